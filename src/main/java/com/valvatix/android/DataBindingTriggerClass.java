/*
 * Declares an empty public class with no fields or methods.
 */
package com.valvatix.android;

public class DataBindingTriggerClass {
}
