/*
 * Wraps a binder as an IInterface, so asBinder returns exactly the binder given to the
 * constructor.
 */
package app.media;

import android.os.IBinder;
import android.os.IInterface;

public class GassServiceInterface implements IInterface {
    private final IBinder binder;

    public GassServiceInterface(IBinder binder) { this.binder = binder; }

    @Override
    public IBinder asBinder() { return binder; }
}
