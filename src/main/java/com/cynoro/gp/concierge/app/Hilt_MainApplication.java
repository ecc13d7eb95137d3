/*
 * Application base that builds the app-wide dependency component and uses it to fill the fields of
 * the concrete MainApplication during onCreate. The component manager holds a supplier that builds
 * the singleton component, seeded with this application as its context module. hiltInternalInject
 * fetches that component and runs its MainApplication injector; this cast only succeeds when the
 * running object is a MainApplication.
 */
package com.cynoro.gp.concierge.app;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_MainApplication extends Application implements GeneratedComponentManager {

    private boolean _inject = false;
    private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
            return DaggerMainApplication_HiltComponents_SingletonC.builder()
                    .applicationContextModule(new ApplicationContextModule(Hilt_MainApplication.this))
                    .build();
        }
    });

    public final ApplicationComponentManager componentManager() {
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * The flag is set before injecting, so repeat calls do nothing and a failed injection is not
     * retried; onCreate runs it before super.onCreate returns.
     */
    public void hiltInternalInject() {
        if (!_inject) {
            _inject = true;
            ((MainApplication_GeneratedInjector) generatedComponent())
                    .injectMainApplication((MainApplication) this);
        }
    }

    @Override
    public void onCreate() {
        hiltInternalInject();
        super.onCreate();
    }
}
