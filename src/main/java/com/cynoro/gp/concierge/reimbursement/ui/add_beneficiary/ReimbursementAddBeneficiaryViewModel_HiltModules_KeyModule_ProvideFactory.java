/*
 * Exposes KeyModule.provide's constant true as a Provider; create always returns the one instance
 * kept in InstanceHolder.
 */
package com.cynoro.gp.concierge.reimbursement.ui.add_beneficiary;
import javax.inject.Provider;



public final class ReimbursementAddBeneficiaryViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ReimbursementAddBeneficiaryViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    boolean key = ReimbursementAddBeneficiaryViewModel_HiltModules.KeyModule.provide();
    // The boolean is boxed for this check, so it can never be null and the check always passes.
    dagger.internal.Preconditions.checkNotNull(key);
    return key;
  }

  /**
   * Because INSTANCE lives in a nested class, the JVM creates it only when create first reads it,
   * and class initialization makes it a single object.
   */
  public static final class InstanceHolder {
    private static final ReimbursementAddBeneficiaryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReimbursementAddBeneficiaryViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
