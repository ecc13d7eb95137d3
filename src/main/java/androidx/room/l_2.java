/*
 * Binder interface with two calls that take a callback and one call that sends an int with a
 * string array.
 */
package androidx.room;

import android.os.IInterface;
import android.os.RemoteException;

public interface l_2 extends IInterface {
    void v(int i, String[] strArr) throws RemoteException;

    int q(j_2 callback, String str);

    void y(j_2 callback, int i);
}
