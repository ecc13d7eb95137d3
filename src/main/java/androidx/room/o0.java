/*
 * Context element keyed by the shared key B, holding z and an AtomicInteger that starts at zero.
 * Its four other eg.h_2 methods each delegate to a j8.c_2 helper, passing this.
 */
package androidx.room;

import java.util.concurrent.atomic.AtomicInteger;

public final class o0 implements eg.h_2 {
    /**
     * One static key shared by every instance and returned by getKey.
     */
    public static final f8.l_2 B = new f8.l_2();
    public final eg.g_2 z;
    public final AtomicInteger A;

    public o0(eg.g_2 z) {
        this.z = z;
        this.A = new AtomicInteger(0);
    }

    @Override // eg.h_2
    public final Object S(Object initial, lg.n_2 operation) {
        return j8.c_2.z(this, initial, operation);
    }

    @Override // eg.h_2
    public final eg.i_2 getKey() {
        return B;
    }

    @Override // eg.h_2
    public final eg.j_2 p0(eg.i_2 key) {
        return j8.c_2.g0(this, key);
    }

    @Override // eg.h_2
    public final eg.h_2 Q(eg.i_2 key) {
        return j8.c_2.D(this, key);
    }

    @Override // eg.h_2
    public final eg.j_2 t(eg.j_2 other) {
        return j8.c_2.l0(this, other);
    }
}
