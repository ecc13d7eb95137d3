package com.cynoro.gp.concierge.common.data.user;

import io.reactivex.functions.Function;
import kotlin.jvm.functions.Function1;

/**
 * Rx function that passes each value, together with {@link #target}, to one of
 * the user repository's lambda methods, chosen by {@link #branch}.
 */
public final class ResultMapper implements Function {
    public final Function1 target;
    public final int branch;

    public ResultMapper(Function1 target, int branch) {
        this.branch = branch;
        this.target = target;
    }

    @Override
    public final Object apply(final Object it) {
        // The branch is fixed at construction. 0 and 1 go to the fetchUser lambdas and 2 to
        // getUserFlowable. Any other value, negative ones included, falls through to
        // applyFetchUser.
        switch (this.branch) {
            case 0:
                return UserRepositoryImpl$fetchUser$1.mapUser(target, it);
            case 1:
                return UserRepositoryImpl$fetchUser$1.flatMapSetUser(target, it);
            case 2:
                return UserRepositoryImpl.applyGetUserFlowable(target, it);
            default:
                return UserRepositoryImpl.applyFetchUser(target, it);
        }
    }
}
