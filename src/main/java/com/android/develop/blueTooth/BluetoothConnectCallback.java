/*
 * Callback for a socket connection attempt: success with the socket, failure with a message, or
 * cancel.
 */
package com.android.develop.blueTooth;

import android.bluetooth.BluetoothSocket;

public interface BluetoothConnectCallback {
    void connectSuccess(BluetoothSocket socket);

    void connectFailed(String error);

    void connectCancel();
}
