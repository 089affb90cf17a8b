// Stand-in for the image picker library's picked item: file path, content-uri string, cropped or
// remote URL, and its Uri (the one set, else made from uriPath, else from the file path).
package com.ypx.imagepicker.bean;

import android.net.Uri;

import java.io.File;

public class ImageItem {
    private String path;
    private String uriPath;
    private String cropUrl;
    private Uri uri;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getUriPath() {
        return uriPath;
    }

    public void setUriPath(String uriPath) {
        this.uriPath = uriPath;
    }

    public String getCropUrl() {
        return cropUrl;
    }

    public void setCropUrl(String cropUrl) {
        this.cropUrl = cropUrl;
    }

    public Uri getUri() {
        if (uri != null) return uri;
        if (uriPath != null && !uriPath.isEmpty()) return Uri.parse(uriPath);
        if (path != null && !path.isEmpty()) return Uri.fromFile(new File(path));
        return null;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }
}
