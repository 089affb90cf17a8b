package com.solbetro.develop.library.tools.permission

/**
 * 权限说明：权限名、标题与申请原因
 */
class VMPermissionBean(val permission: String, val title: String, val reason: String)
