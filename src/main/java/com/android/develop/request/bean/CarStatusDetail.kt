/*
 * Groups one vehicle's activation flag, VIN, control id, status, production details, sales data
 * and role; master defaults to true.
 */
package com.android.develop.request.bean

class CarStatusDetail(
    var activation: Boolean = false,
    var vin: String="",
    var controlId: String = "",
    var vehicleStat: VehicleStatus = VehicleStatus(),
    var master: Boolean = true,
    var production: CarProduction = CarProduction(),
    var dmsSales: CarDmsSales = CarDmsSales(),
    var role: String=""
)
