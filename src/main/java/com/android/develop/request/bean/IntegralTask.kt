package com.android.develop.request.bean

/**
 *@描述 积分任务
 */
class IntegralTask(
    var taskId: String = "",
    var taskName: String = "",
    var taskDescribption: String = "",
    var pointNum: Int = 0,
    var taskValidNum: Int = 0,
    var taskExecNum: Int = 0,
    var taskCode: String = "",
    var taskType: Int = 1,
) {
}
