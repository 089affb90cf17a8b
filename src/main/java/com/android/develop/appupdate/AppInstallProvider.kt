/*
 * Subclasses FileProvider so the app can share downloaded files through content URIs.
 */
package com.android.develop.appupdate

import androidx.core.content.FileProvider

class AppInstallProvider : FileProvider() {
}
