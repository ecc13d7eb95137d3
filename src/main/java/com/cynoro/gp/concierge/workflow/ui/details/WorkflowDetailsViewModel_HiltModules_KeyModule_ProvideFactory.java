package com.cynoro.gp.concierge.workflow.ui.details;

import j8.c_2;

import zf.a_2;

public final class WorkflowDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements a_2 {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Returns one shared instance; the factory holds no state, and the holder defers creating it
   * until create() first runs.
   */
  public static WorkflowDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = WorkflowDetailsViewModel_HiltModules.KeyModule.provide();
    c_2.l(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final WorkflowDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WorkflowDetailsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
