/*
 * Shows the car authorization detail layout and has no other logic.
 */
package com.android.develop.ui.carcontrol

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.android.develop.R

class CarAuthDetailActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_car_auth_detail)
    }
}
