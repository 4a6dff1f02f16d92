/*
 * Declares an empty final class with no members, state or behavior.
 */
package com.peldevo.delivery.app;

public final class BaseApplication_ComponentTreeDeps {
}
