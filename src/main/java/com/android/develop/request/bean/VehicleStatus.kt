/*
 * Bundles one vehicle's status snapshot, nested per subsystem, into a data class whose every
 * property has a default, so a no-argument instance is possible.
 */
package com.android.develop.request.bean

data class VehicleStatus(
    var ac: CarAc = CarAc(),
    var battery: CarBattery = CarBattery(),
    var batteryGB: CarBatteryGB = CarBatteryGB(),
    var currentTimestamp: String = "",
    var doors: CarDoors = CarDoors(),
    var info: CarInfo = CarInfo(),
    var lastTime: Long = 0,
    var mileage: CarMileage = CarMileage(),
    var position: CarPosition = CarPosition(),
    var tyre: CarTyre = CarTyre(),
    var windows: CarWindows = CarWindows()
)
