/*
 * Calls the app's network operations directly against the test server, then checks both the
 * callback outcome and the server's served log. Each test passes an Outcome as the callback. Its
 * success or failure method pumps the main looper until one answer arrives, then asserts which
 * kind of answer it was. The served log pins the order of requests.
 */
package com.solsatix.beno.client.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.solsatix.beno.client.android.network.RequestCallBack;
import com.solsatix.beno.client.android.network.ResponseModel;
import com.solsatix.beno.client.android.network.ServiceErrorResponse;
import com.solsatix.beno.client.android.network.ServiceInfo;
import com.solsatix.beno.client.android.network.operations.BenoOperations;
import com.solsatix.beno.client.android.network.operations.LoginOperations;
import com.solsatix.beno.client.android.network.operations.PersonSearchOperations;
import com.solsatix.beno.client.android.network.response.GetEnvironmentParametersResponse;
import com.solsatix.beno.client.android.network.response.GetPersonResponse;
import com.solsatix.beno.model.Parameter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.solsatix.beno.utils.Enums;

/**
 * The rules the start rests on, through the app's own operations, RequestHelper, interceptor, AES
 * and TikXml adapters against the stand-in server: encrypted round trip, token only where needed,
 * a Failure answer reaching the caller's onFailure with its code.
 */
@RunWith(RobolectricTestRunner.class)
public class ProtocolTest {

    /**
     * Every seeded param row's Key and Value must come back unchanged. Comparing whole maps also
     * catches extra or missing parameters, and the emptiness check keeps two empty maps from
     * passing.
     */
    @Test
    public void environmentParametersComeBackDecryptedAndParsed() throws Exception {
        try (AppRunner app = new AppRunner()) {
            Outcome outcome = new Outcome();
            // The call returns before its answer does; outcome.success() waits for that answer.
            BenoOperations.GetEnvironmentParameters(outcome, ServiceInfo.GET_ENVIRONMENT_PARAMETERS, "corbonecrm");

            Map<String, String> received = new HashMap<>();
            for (Parameter parameter : ((GetEnvironmentParametersResponse) outcome.success()).getParameters()) {
                received.put(parameter.getKey(), parameter.getValue());
            }
            Map<String, String> seeded = new HashMap<>();
            for (Map<String, String> row : app.server.state().rows("param")) {
                seeded.put(row.get("Key"), row.get("Value"));
            }
            assertFalse(seeded.isEmpty());
            assertEquals(seeded, received);
        }
    }

    /**
     * The served log must equal exactly this list: Login runs with no token request, and GetPerson
     * is preceded by one GetServerToken.
     */
    @Test
    public void onlyServicesOutsideTheNoTokenListFetchAServerTokenFirst() throws Exception {
        try (AppRunner app = new AppRunner()) {
            Outcome login = new Outcome();
            LoginOperations.Login(login, ServiceInfo.LOGIN, "demo@example.com", "Demo.1234", "corbonecrm", "agent", "");
            assertEquals("P1001", login.success().IdentityNo);

            Outcome person = new Outcome();
            PersonSearchOperations.GetPerson(person, ServiceInfo.GET_PERSON, 0, "", Enums.ActionType.VOID);
            assertEquals("P1001", ((GetPersonResponse) person.success()).personInfoBasic.getIdentityNo());

            assertEquals(List.of("Login", "GetServerToken", "GetPerson"), app.server.served);
        }
    }

    /**
     * A wrong password must come back through onFailure as a service error with code L100;
     * failure() also asserts that onSuccess was not called.
     */
    @Test
    public void failureAnswerReachesOnFailureWithItsErrorCode() throws Exception {
        try (AppRunner app = new AppRunner()) {
            Outcome outcome = new Outcome();
            LoginOperations.Login(outcome, ServiceInfo.LOGIN, "demo@example.com", "wrong", "corbonecrm", "agent", "");
            ServiceErrorResponse error = outcome.failure();
            assertEquals("L100", error.code);
            assertEquals(ServiceErrorResponse.TYPE.SERVICE_ERROR, error.getType());
        }
    }

    /** A RequestCallBack that keeps the one answer the app posts to the main looper. */
    private static final class Outcome implements RequestCallBack {
        /**
         * At most one of these two fields is expected to be set; success and failure each assert
         * that the other stays null.
         */
        private ResponseModel response;
        private ServiceErrorResponse error;

        @Override
        public void serviceRequestOnSuccess(int requestCode, ServiceInfo serviceInfo, ResponseModel responseModel, Object... data) {
            response = responseModel;
        }

        @Override
        public void serviceRequestOnFailure(int requestCode, ServiceInfo serviceInfo, ServiceErrorResponse errorResponse, Object... data) {
            error = errorResponse;
        }

        ResponseModel success() throws InterruptedException {
            await();
            assertTrue("failed: " + error, error == null);
            assertNotNull(response);
            return response;
        }

        ServiceErrorResponse failure() throws InterruptedException {
            await();
            assertTrue("succeeded: " + response, response == null);
            assertNotNull(error);
            return error;
        }

        /**
         * Polls for up to 30 seconds, sleeping 20 ms and then running the main looper's queued
         * tasks each round, and stops once either field is set. On timeout both fields stay null,
         * so the caller's assertNotNull fails.
         */
        private void await() throws InterruptedException {
            long end = System.currentTimeMillis() + 30000;
            while (response == null && error == null && System.currentTimeMillis() < end) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
        }
    }
}
