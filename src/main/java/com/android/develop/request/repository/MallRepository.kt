package com.android.develop.request.repository

import com.solbetro.develop.library.common.request.BaseRepository

/**
 *
 * 说明：商店数据仓库
 */
class MallRepository : BaseRepository() {

}
