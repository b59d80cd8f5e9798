/*
 * Client that binds to a remote service through ServiceClient, supplying the service descriptor,
 * the start action and a minimum APK version taken from the constructor. Once connected, the
 * binder is turned into a GassServiceInterface, either the local object when it is in the same
 * process or a new wrapper around the binder. getService then returns that interface, cast from
 * the connected service.
 */
package app.media;

import android.content.Context;
import android.os.DeadObjectException;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import api.ApiConnection;
import client.ServiceClient;

public final class GassServiceClient extends ServiceClient {
    public final int version;

    /**
     * The version given here is what getMinApkVersion reports.
     */
    public GassServiceClient(Context context, Looper looper, ApiConnection.Callbacks callbacks, ApiConnection.FailureListener failureListener, int version) {
        super(context, looper, 116, callbacks, failureListener);
        this.version = version;
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.gass.internal.IGassService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.gass.START";
    }

    @Override
    public final int getMinApkVersion() {
        return this.version;
    }

    public final GassServiceInterface getService() throws DeadObjectException {
        return (GassServiceInterface) getConnectedService();
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        GassServiceInterface gassServiceInterface;
        if (iBinder == null) {
            gassServiceInterface = null;
        } else {
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.gass.internal.IGassService");
            if (queryLocalInterface instanceof GassServiceInterface) {
                gassServiceInterface = (GassServiceInterface) queryLocalInterface;
            } else {
                gassServiceInterface = new GassServiceInterface(iBinder);
            }
        }
        return gassServiceInterface;
    }
}
