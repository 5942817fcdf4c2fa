/*
 * Declares an empty final class that has no fields or methods.
 */
package com.torronix.utils;

public final class AppController_ComponentTreeDeps {
}
