// Stand-in for the image picker library's media-scan helper: asks the system media scanner to add
// a saved file to the gallery, and tells the listener (if any) when it is done.
package com.ypx.imagepicker.utils;

import android.content.Context;
import android.media.MediaScannerConnection;

public class PSingleMediaScanner {
    public interface ScanListener {
        void onScanFinish();
    }

    public static void refresh(Context context, String path, ScanListener listener) {
        MediaScannerConnection.scanFile(context.getApplicationContext(), new String[]{path}, null,
                (scannedPath, uri) -> {
                    if (listener != null) listener.onScanFinish();
                });
    }
}
