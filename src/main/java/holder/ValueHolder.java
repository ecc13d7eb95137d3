/*
 * A mutable box holding one StoredValue reference, which is null until it is assigned.
 */
package holder;

import common.StoredValue;

public final class ValueHolder
{
    public StoredValue value;
}
