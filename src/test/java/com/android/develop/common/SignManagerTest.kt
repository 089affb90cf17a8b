/*
 * Storing a user must leave no plain phone number in the "sitech_app" shared preferences, while
 * getCurrUser still returns the phone in readable form.
 */
package com.android.develop.common

import android.content.Context
import com.android.develop.app.App
import com.android.develop.request.bean.UserInfo
import com.android.develop.testing.StopKoinRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SignManagerTest {
    @get:Rule
    val koin = StopKoinRule()

    @Test
    fun storedUserKeepsThePhoneOnlyEncoded() {
        SignManager.setCurrUser(UserInfo(phonenumber = "13800000001"))

        // All stored values are joined into one string, so the check covers every key, whatever
        // name the user is stored under.
        val stored = App.appContext.getSharedPreferences("sitech_app", Context.MODE_PRIVATE).all.values.joinToString()
        assertFalse(stored.contains("13800000001"))
        assertEquals("13800000001", SignManager.getCurrUser()!!.phonenumber)
    }
}
