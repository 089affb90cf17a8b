package com.android.develop.blueTooth

/*
   *
   *从蓝牙接收的数据回调
*/
class BlueReceiveCallBack(var type: Int = 0, var requestData: ByteArray? = null)
