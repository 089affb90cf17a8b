/*
 * Empty repository that declares no methods beyond those inherited from BaseRepository.
 */
package com.android.develop.request.repository

import com.solbetro.develop.library.common.request.BaseRepository

class DiscoverRepository : BaseRepository() {
}
