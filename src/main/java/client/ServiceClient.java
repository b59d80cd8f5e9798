/*
 * Binds to a remote service and hands out its interface once bound. connect builds an intent from
 * the subclass's start action, limited to one fixed package, and binds with auto-create. The
 * connection callbacks run through a Handler on the given looper: a connect wraps the binder with
 * createServiceInterface and sets the shared connected flag before notifying callbacks, and a
 * disconnect reverses both. getConnectedService reads that shared state, so it succeeds only after
 * the connect callback has run. A refused bind and a runtime exception from bindService both reach
 * the failure listener.
 */
package client;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.DeadObjectException;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import api.ApiConnection;

public abstract class ServiceClient {
    private final Context context;
    /**
     * Used as the bind executor through handler::post, so every ServiceConnection callback runs on
     * the looper passed to the constructor.
     */
    private final Handler handler;
    private final ApiConnection.Callbacks callbacks;
    private final ApiConnection.FailureListener failureListener;
    private boolean connected;
    private IInterface service;

    public ServiceClient(Context context, Looper looper, int serviceId, ApiConnection.Callbacks callbacks, ApiConnection.FailureListener failureListener) {
        this.context = context;
        this.handler = new Handler(looper);
        this.callbacks = callbacks;
        this.failureListener = failureListener;
    }

    public abstract String getServiceDescriptor();
    public abstract String getStartServiceAction();
    public abstract int getMinApkVersion();
    public abstract IInterface createServiceInterface(IBinder binder);

    public void connect() {
        Intent intent = new Intent(getStartServiceAction()).setPackage("com.google.android.gms");
        ServiceConnection connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder binder) {
                // The interface is stored and the flag set before callbacks fire, so a callback
                // that calls getConnectedService already gets the service.
                service = createServiceInterface(binder);
                connected = true;
                callbacks.onConnected();
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                // Clearing both makes getConnectedService throw again until a later connect
                // callback restores them.
                connected = false;
                service = null;
                callbacks.onConnectionSuspended(1);
            }
        };
        try {
            // A false return means nothing could be bound; it is reported as an
            // IllegalStateException that names the action.
            if (!context.bindService(intent, Context.BIND_AUTO_CREATE, handler::post, connection)) {
                failureListener.onConnectionFailed(new IllegalStateException("Cannot bind " + intent.getAction()));
            }
        } catch (RuntimeException e) {
            failureListener.onConnectionFailed(e);
        }
    }

    public IInterface getConnectedService() throws DeadObjectException {
        if (!connected) throw new DeadObjectException();
        return service;
    }
}
