/*
 * Declares an empty singleton object named Error with no members.
 */
package com.android.develop.common

object Error
