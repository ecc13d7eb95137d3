package com.cynoro.gp.concierge.management_fees.data.di

import com.cynoro.gp.concierge.management_fees.data.ManagementFeesRepository
import com.cynoro.gp.concierge.management_fees.data.ManagementFeesRepositoryImpl
import com.cynoro.gp.concierge.management_fees.service.ManagementFeesService

/**
 * The repository implementation is internal, so outside its module it is reachable only as the
 * interface returned here.
 */
class ManagementFeesDataModule {

  /**
   * Each call builds a new ManagementFeesRepositoryImpl around the given service.
   */
  fun provideManagementFeesRepository(
    managementFeesService: ManagementFeesService
  ): ManagementFeesRepository = ManagementFeesRepositoryImpl(managementFeesService)
}
