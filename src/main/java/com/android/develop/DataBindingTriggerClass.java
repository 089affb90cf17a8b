/*
 * An empty class with no members, state or behaviour of its own.
 */
package com.android.develop;

public class DataBindingTriggerClass {
}
