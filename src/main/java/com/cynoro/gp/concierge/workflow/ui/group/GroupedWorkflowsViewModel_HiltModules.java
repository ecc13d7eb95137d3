package com.cynoro.gp.concierge.workflow.ui.group;

import androidx.lifecycle.ViewModel;

/**
 * Hilt modules for {@link GroupedWorkflowsViewModel}.
 */
public final class GroupedWorkflowsViewModel_HiltModules {
  private GroupedWorkflowsViewModel_HiltModules() {
  }

  /**
   * Binds the view model under the ViewModel type so that it can be found by the key below.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(GroupedWorkflowsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The key is the fully qualified class name. It must be updated if the class is renamed or
     * moved.
     */
    public static String provide() {
      return "com.cynoro.gp.concierge.workflow.ui.group.GroupedWorkflowsViewModel";
    }
  }
}
