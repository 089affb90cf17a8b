package com.android.develop.request.bean

/**
 *@描述 积分任务状态
 */
class IntegralTaskStatus (
        var taskStatus :Boolean = false,
        var describe :String = ""
)
