/*
 * Holds a province's identifiers, name and city list as a Parcelable.
 */
package com.android.develop.request.bean

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Suppresses lint's missing-CREATOR warning because Parcelize generates the CREATOR.
 */
@SuppressLint("ParcelCreator")
@Parcelize
class Province(
    var rid: String="",
    var name: String="",
    var agency_id: String="",
    var list: MutableList<City> = mutableListOf()
) : Parcelable
