package app.request

/**
 * The handle of one image request; [RequestInfo] is the kind bound to a view target.
 */
internal interface RequestDisposable
