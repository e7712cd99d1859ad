/*
 * Holds a single access token string, which defaults to empty.
 */
package com.zenlarex.higgses.ui.common.data

open class AccessTokenData(
    val access_token: String = ""
)
