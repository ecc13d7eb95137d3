/*
 * Supplies the KeyModule map value through one shared factory instance. get() delegates to the
 * static provide(), which calls KeyModule.provide() and checks the result.
 */
package com.cynoro.gp.concierge.workflow.ui.details;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class WorkflowDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WorkflowDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The nested holder class means INSTANCE is created on first use of create, and is shared by
    // every caller afterwards.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // KeyModule.provide() always returns true, so this key is always true.
    boolean key = WorkflowDetailsViewModel_HiltModules.KeyModule.provide();
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final WorkflowDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WorkflowDetailsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
