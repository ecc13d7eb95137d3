/*
 * Creates selected fund metrics use cases by constructor injection. The factory holds three
 * providers; get takes one value from each, casts it to its repository type and passes all three
 * to newInstance, which calls the constructor. The arguments keep the constructor's order: capital
 * call, request, then investor repository.
 */
package com.cynoro.gp.concierge.request_capital_call.domain;
import dagger.internal.Factory;
import javax.inject.Provider;

import com.cynoro.gp.concierge.common.data.investor.InvestorRepository;
import com.cynoro.gp.concierge.request_capital_call.data.RequestCapitalCallRepository;
import com.cynoro.gp.concierge.request_capital_call.data.capital_call.CapitalCallRepository;


/**
 * The providers are raw types, so a wrong binding shows up only as ClassCastException at the casts
 * in get, not when the factory is built.
 */
public final class GetSelectedFundMetricsUseCase_Factory implements Factory {
  private final Provider capitalCallRepositoryProvider;

  private final Provider requestCapitalCallRepositoryProvider;

  private final Provider investorRepositoryProvider;

  public GetSelectedFundMetricsUseCase_Factory(
      Provider capitalCallRepositoryProvider,
      Provider requestCapitalCallRepositoryProvider,
      Provider investorRepositoryProvider) {
    this.capitalCallRepositoryProvider = capitalCallRepositoryProvider;
    this.requestCapitalCallRepositoryProvider = requestCapitalCallRepositoryProvider;
    this.investorRepositoryProvider = investorRepositoryProvider;
  }

  @Override
  public GetSelectedFundMetricsUseCase get() {
    // No instance is kept: each get builds a new use case and asks every provider again, so any
    // sharing depends on how those providers are scoped.
    return newInstance((CapitalCallRepository) capitalCallRepositoryProvider.get(), (RequestCapitalCallRepository) requestCapitalCallRepositoryProvider.get(), (InvestorRepository) investorRepositoryProvider.get());
  }

  public static GetSelectedFundMetricsUseCase_Factory create(
      Provider capitalCallRepositoryProvider,
      Provider requestCapitalCallRepositoryProvider,
      Provider investorRepositoryProvider) {
    return new GetSelectedFundMetricsUseCase_Factory(capitalCallRepositoryProvider, requestCapitalCallRepositoryProvider, investorRepositoryProvider);
  }

  public static GetSelectedFundMetricsUseCase newInstance(
      CapitalCallRepository capitalCallRepository,
      RequestCapitalCallRepository requestCapitalCallRepository,
      InvestorRepository investorRepository) {
    return new GetSelectedFundMetricsUseCase(capitalCallRepository, requestCapitalCallRepository, investorRepository);
  }
}
