/*
 * Supplies a CapitalCallApprovalRepository by taking a CapitalCallApprovalService from its
 * provider and passing it to the module's provideCapitalCallApprovalRepository method. The static
 * create and provideCapitalCallApprovalRepository methods can be used without a factory instance.
 * get joins the two using the stored module and provider.
 */
package com.cynoro.gp.concierge.capital_call_approval.data.di;
import dagger.internal.Factory;
import javax.inject.Provider;

import com.cynoro.gp.concierge.capital_call_approval.data.CapitalCallApprovalRepository;
import com.cynoro.gp.concierge.capital_call_approval.service.CapitalCallApprovalService;



public final class CapitalCallApprovalDataModule_ProvideCapitalCallApprovalRepositoryFactory implements Factory {
    private final Provider capitalCallApprovalServiceProvider;
    private final CapitalCallApprovalDataModule module;

    public CapitalCallApprovalDataModule_ProvideCapitalCallApprovalRepositoryFactory(CapitalCallApprovalDataModule capitalCallApprovalDataModule, Provider provider) {
        this.module = capitalCallApprovalDataModule;
        this.capitalCallApprovalServiceProvider = provider;
    }

    public static CapitalCallApprovalDataModule_ProvideCapitalCallApprovalRepositoryFactory create(CapitalCallApprovalDataModule capitalCallApprovalDataModule, Provider provider) {
        return new CapitalCallApprovalDataModule_ProvideCapitalCallApprovalRepositoryFactory(capitalCallApprovalDataModule, provider);
    }

    /**
     * A null repository from the module is rejected by checkNotNullFromProvides, so the failure
     * shows up here and null never reaches dependents.
     */
    public static CapitalCallApprovalRepository provideCapitalCallApprovalRepository(CapitalCallApprovalDataModule capitalCallApprovalDataModule, CapitalCallApprovalService capitalCallApprovalService) {
        CapitalCallApprovalRepository provideCapitalCallApprovalRepository = capitalCallApprovalDataModule.provideCapitalCallApprovalRepository(capitalCallApprovalService);
        dagger.internal.Preconditions.checkNotNullFromProvides(provideCapitalCallApprovalRepository);
        return provideCapitalCallApprovalRepository;
    }

    @Override
    public CapitalCallApprovalRepository get() {
        // The provider is asked again on each call, and nothing is cached here, so each get
        // returns whatever the module builds at that moment.
        return provideCapitalCallApprovalRepository(this.module, (CapitalCallApprovalService) this.capitalCallApprovalServiceProvider.get());
    }
}
