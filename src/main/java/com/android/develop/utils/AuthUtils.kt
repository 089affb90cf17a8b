/*
 * Declares the class AuthUtils, which has no members.
 */
package com.android.develop.utils

class AuthUtils {
}
