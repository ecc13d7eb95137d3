/*
 * Maps a value using the k_2 input and a mode fixed at construction. Mode 0 uses mapToResource,
 * mode 1 uses mapToLoadable, and any other mode, for example 2 or -1, uses mapResourceStream.
 */
package com.cynoro.core.common.resource_provider;

import df.k_2;

public final
class ResourceMapperAdapter
implements k_2 {
    public final int mode;
    public final lg.k_2 input;

    public ResourceMapperAdapter(lg.k_2 input, int mode) {
        this.mode = mode;
        this.input = input;
    }

    @Override
    public final Object apply(Object object) {
        switch (this.mode) {
            default: {
                return ResourceUtilsKt.mapResourceStream(this.input, object);
            }
            case 1: {
                return ResourceUtilsKt.mapToLoadable(this.input, object);
            }
            case 0: 
        }
        return ResourceUtilsKt$toLoadableResource$1.mapToResource(this.input, object);
    }
}
