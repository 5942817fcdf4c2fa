/*
 * Declares an empty public class with no members, fields or behavior.
 */
package com.torronix;

public class DataBindingTriggerClass {
}
