/*
 * Supplies the module's SystemTimer through Dagger's Factory interface. get() and the static
 * provideSystemTimer both end in module.provideSystemTimer(), with no input besides the module.
 */
package com.cynoro.gp.concierge.app.di;

import com.cynoro.core.common.util.SystemTimer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideSystemTimerFactory implements Factory {
    private final ApplicationModule module;

    public ApplicationModule_ProvideSystemTimerFactory(ApplicationModule module) {
        this.module = module;
    }

    @Override
    public SystemTimer get() {
        return provideSystemTimer(module);
    }

    public static ApplicationModule_ProvideSystemTimerFactory create(ApplicationModule module) {
        return new ApplicationModule_ProvideSystemTimerFactory(module);
    }

    public static SystemTimer provideSystemTimer(ApplicationModule module) {
        SystemTimer timer = module.provideSystemTimer();
        // A null from the module becomes a NullPointerException here instead of reaching the
        // caller.
        Preconditions.checkNotNullFromProvides(timer);
        return timer;
    }
}
