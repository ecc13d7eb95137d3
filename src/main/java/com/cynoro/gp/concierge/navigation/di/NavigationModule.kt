package com.cynoro.gp.concierge.navigation.di

import com.cynoro.gp.concierge.navigation.ConciergeNavigator
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class NavigationModule {

    /**
     * One navigator app-wide, so the events that view models send reach MainActivity.
     */
    @Provides
    @Singleton
    internal fun provideConciergeNavigator(): ConciergeNavigator {
        return ConciergeNavigator()
    }
}
