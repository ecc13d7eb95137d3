/*
 * An empty final class that declares no fields or methods.
 */
package com.cynoro.gp.concierge.app;

public final class MainApplication_ComponentTreeDeps {
}
