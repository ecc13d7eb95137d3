/*
 * The interface that Hilt_NonFaFragment.inject() casts the component to, so it can fill a
 * NonFaFragment's members.
 */
package com.cynoro.gp.concierge.non_fa.ui;

public interface NonFaFragment_GeneratedInjector {
  void injectNonFaFragment(NonFaFragment nonFaFragment);
}
