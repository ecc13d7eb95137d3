/*
 * Registers ReimbursementAddBeneficiaryViewModel with Hilt's view-model lookup through two map
 * entries under the same lazy class key. BindsModule, installed in ViewModelComponent, binds the
 * view model into the ViewModel map. KeyModule, installed in ActivityRetainedComponent, adds a
 * true flag to the key set, so the class is known before any view-model component exists.
 */
package com.cynoro.gp.concierge.reimbursement.ui.add_beneficiary;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ReimbursementAddBeneficiaryViewModel_HiltModules {
  private ReimbursementAddBeneficiaryViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ReimbursementAddBeneficiaryViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ReimbursementAddBeneficiaryViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ReimbursementAddBeneficiaryViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
