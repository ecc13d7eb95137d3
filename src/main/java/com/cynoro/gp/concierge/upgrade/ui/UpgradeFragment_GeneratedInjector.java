/*
 * Cast target for the fragment component in Hilt_UpgradeFragment.inject, which calls it to fill an
 * UpgradeFragment.
 */
package com.cynoro.gp.concierge.upgrade.ui;

public interface UpgradeFragment_GeneratedInjector {
  void injectUpgradeFragment(UpgradeFragment upgrade_fragment);
}
