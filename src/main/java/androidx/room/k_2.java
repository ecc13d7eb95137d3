/*
 * Client-side Binder proxy that sends calls for the
 * "androidx.room.IMultiInstanceInvalidationService" interface through the remote binder e. Each
 * call writes the interface token and its arguments into a Parcel and transacts a fixed code. q
 * (code 1) sends a callback and a name and reads back an int; y (code 2) sends a callback and an
 * int; v (code 3) sends an int and a string array one way, without a reply. e must be set before
 * any call.
 */
package androidx.room;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class k_2 implements l_2 {
    /**
     * Remote binder that every transaction goes to. It is null until assigned, and calls made
     * before then fail.
     */
    public IBinder e;

    @Override // androidx.room.l_2
    public final IBinder asBinder() {
        return e;
    }

    /**
     * The int is read only after readException, which rethrows any exception the remote side
     * wrote. Both parcels are recycled in the finally block whether or not the transaction
     * succeeds.
     */
    @Override // androidx.room.l_2
    public final int q(j_2 callback, String name) {
        Parcel parcel;
        Parcel reply;
        try {
            parcel = Parcel.obtain();
            reply = Parcel.obtain();
            try {
                parcel.writeInterfaceToken("androidx.room.IMultiInstanceInvalidationService");
                parcel.writeStrongInterface(callback);
                parcel.writeString(name);
                e.transact(1, parcel, reply, 0);
                reply.readException();
                return reply.readInt();
            } finally {
                reply.recycle();
                parcel.recycle();
            }
        } catch (Throwable thrown) {
            // Any failure, including a checked RemoteException, leaves the method unchecked
            // through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    @Override // androidx.room.l_2
    public final void y(j_2 callback, int i) {
        Parcel parcel;
        Parcel reply;
        try {
            parcel = Parcel.obtain();
            reply = Parcel.obtain();
            try {
                parcel.writeInterfaceToken("androidx.room.IMultiInstanceInvalidationService");
                parcel.writeStrongInterface(callback);
                parcel.writeInt(i);
                e.transact(2, parcel, reply, 0);
                reply.readException();
            } finally {
                reply.recycle();
                parcel.recycle();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override // androidx.room.l_2
    public final void v(int i, String[] strArr) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("androidx.room.IMultiInstanceInvalidationService");
            parcel.writeInt(i);
            parcel.writeStringArray(strArr);
            e.transact(3, parcel, null, 1);
        } finally {
            parcel.recycle();
        }
    }

    // Rethrows checked exceptions such as RemoteException without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original throwable is thrown unchanged and the
        // declared RuntimeException return is never produced.
        throw (T) thrown;
    }
}
