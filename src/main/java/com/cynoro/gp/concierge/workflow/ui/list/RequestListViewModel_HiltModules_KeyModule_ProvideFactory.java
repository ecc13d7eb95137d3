/*
 * Supplies the RequestListViewModel key-set entry to Dagger by returning KeyModule's constant;
 * create hands every caller the one shared instance.
 */
package com.cynoro.gp.concierge.workflow.ui.list;

import dagger.internal.Preconditions;

public final class RequestListViewModel_HiltModules_KeyModule_ProvideFactory implements dagger.internal.Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RequestListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    boolean key = RequestListViewModel_HiltModules.KeyModule.provide();
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first loaded, which happens on the first create() call.
     */
    private static final RequestListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RequestListViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
