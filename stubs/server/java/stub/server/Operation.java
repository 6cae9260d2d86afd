// Stand-in server of the app's backend, for tests and the start command: one SOAP operation.
package stub.server;

/**
 * Answers one decrypted request from the request and the state. Runs while holding the state's
 * lock, so it may read and change the state freely.
 */
@FunctionalInterface
public interface Operation {

    Reply handle(SoapRequest request, State state);
}
