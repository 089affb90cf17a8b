/*
 * Declares an empty public class that holds no state and defines no behavior.
 */
package com.android.develop.request.bean;

public class BluetoothHelper {
}
