package com.cynoro.gp.concierge.workflow.ui.group;

import dagger.internal.Preconditions;

/**
 * Supplies the view model key. Every caller of create() gets the same shared instance.
 */
public final class GroupedWorkflowsViewModel_HiltModules_KeyModule_ProvideFactory implements dagger.internal.Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static GroupedWorkflowsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Delegates to KeyModule so that the key is defined in one place.
   */
  public static boolean provide() {
    boolean key = GroupedWorkflowsViewModel_HiltModules.KeyModule.provide();
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  /**
   * Lazy holder: the instance is built the first time create() is called. Java class
   * initialization makes that thread-safe.
   */
  public static final class InstanceHolder {
    private static final GroupedWorkflowsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GroupedWorkflowsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
