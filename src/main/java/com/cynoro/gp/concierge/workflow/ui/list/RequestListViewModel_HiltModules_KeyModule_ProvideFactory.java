package com.cynoro.gp.concierge.workflow.ui.list;

import j8.c_2;

/**
 * Provider for the view model key. create() always returns the same shared instance.
 */
public final class RequestListViewModel_HiltModules_KeyModule_ProvideFactory implements zf.a_2 {
  @Override
  public String get() {
    return provide();
  }

  public static RequestListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = RequestListViewModel_HiltModules.KeyModule.provide();
    c_2.l(key);
    return key;
  }

  /**
   * Lazy holder: the instance is created on the first create() call. Class initialization makes
   * that thread-safe.
   */
  public static final class InstanceHolder {
    private static final RequestListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RequestListViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
