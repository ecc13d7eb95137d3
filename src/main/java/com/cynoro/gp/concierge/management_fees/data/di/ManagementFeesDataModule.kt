/*
 * Binds ManagementFeesRepository in Hilt's singleton component to the implementation built around
 * the injected service.
 */
package com.cynoro.gp.concierge.management_fees.data.di

import com.cynoro.gp.concierge.management_fees.data.ManagementFeesRepository
import com.cynoro.gp.concierge.management_fees.data.ManagementFeesRepositoryImpl
import com.cynoro.gp.concierge.management_fees.service.ManagementFeesService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class ManagementFeesDataModule {

  /**
   * There is no scope annotation, so each injection site gets a new repository instance, even
   * though the module sits in the singleton component.
   */
  @Provides
  fun provideManagementFeesRepository(
    managementFeesService: ManagementFeesService
  ): ManagementFeesRepository = ManagementFeesRepositoryImpl(managementFeesService)
}
