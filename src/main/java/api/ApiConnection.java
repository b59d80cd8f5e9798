/*
 * Callback contracts a service client uses to report connection, suspension and failure.
 */
package api;

public interface ApiConnection {
    interface Callbacks {
        void onConnected();
        void onConnectionSuspended(int cause);
    }

    interface FailureListener {
        void onConnectionFailed(Exception cause);
    }
}
