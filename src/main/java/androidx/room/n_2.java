/*
 * Holds a fixed array of table names for subclasses, which receive a Set through a.
 */
package androidx.room;

import java.util.Set;

public abstract class n_2 {
    public final String[] a;

    public n_2(String[] tables) {
        tf.a_2.t("tables", tables);
        this.a = tables;
    }

    public abstract void a(Set set);
}
