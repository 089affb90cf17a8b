/*
 * Declares no endpoints; APIRequest.service builds its proxy on the base host.
 */
package com.android.develop.request.api

interface APIService {
}
