/*
 * Hilt_RequestListFragment casts its component to this interface to inject RequestListFragment.
 */
package com.cynoro.gp.concierge.workflow.ui.list;

public interface RequestListFragment_GeneratedInjector {
  void injectRequestListFragment(RequestListFragment requestListFragment);
}
