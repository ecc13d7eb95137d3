package com.cynoro.gp.concierge.workflow.ui.list;

import androidx.lifecycle.ViewModel;

/**
 * Hilt modules for {@link RequestListViewModel}.
 */
public final class RequestListViewModel_HiltModules {
  private RequestListViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds under ViewModel so that the lookup by the key below returns this view model.
     */
    public abstract ViewModel binds(RequestListViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The key equals the fully qualified class name. Renaming or moving the class requires
     * updating it.
     */
    public static String provide() {
      return "com.cynoro.gp.concierge.workflow.ui.list.RequestListViewModel";
    }
  }
}
