/*
 * Wraps one k_2 source so it can be passed wherever an accept callback or a boolean test e is
 * expected. accept forwards the source and value to acceptValue, and e forwards them to
 * isResourceReady.
 */
package com.cynoro.core.common.resource_provider;

import df.l_2;

import lg.k_2;

public final
class ResourceConsumerAdapter
implements df.c_2,
l_2 {
    public final k_2 source;

    public ResourceConsumerAdapter(k_2 source) {
        this.source = source;
    }

    @Override
    public final void accept(Object object) {
        ResourceProviderFactory$ResourceProviderImpl$sourceStream$2.acceptValue(this.source, object);
    }

    @Override
    public final boolean e(Object object) {
        return ResourceUtilsKt.isResourceReady(this.source, object);
    }
}
