package com.cynoro.gp.concierge.workflow.ui.details;

import androidx.lifecycle.ViewModel;

public final class WorkflowDetailsViewModel_HiltModules {
  private WorkflowDetailsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(WorkflowDetailsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The key is the view model's fully qualified class name written as a literal, so it does not
     * follow renames.
     */
    public static String provide() {
      return "com.cynoro.gp.concierge.workflow.ui.details.WorkflowDetailsViewModel";
    }
  }
}
