/*
 * Abstract base that adds no members to i5.e_2.
 */
package androidx.room;

public abstract class m0_2 implements i5.e_2 {
}
