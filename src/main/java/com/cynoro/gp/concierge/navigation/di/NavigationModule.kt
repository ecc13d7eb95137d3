package com.cynoro.gp.concierge.navigation.di

import com.cynoro.gp.concierge.navigation.ConciergeNavigator
import dagger.Module
import dagger.Provides

@Module
class NavigationModule {

    /**
     * No scope annotation, so Dagger builds a fresh ConciergeNavigator for every injection
     * request.
     */
    @Provides
    internal fun provideConciergeNavigator(): ConciergeNavigator {
        return ConciergeNavigator()
    }
}
