/*
 * Carries one HTTP result: an error state defaulting to Success, optional data and optional paging
 * metadata.
 */
package com.zenlarex.higgses.manager.vm

import com.zenlarex.higgses.http.HttpError
import com.zenlarex.higgses.http.PageMeta

class HttpLiveData<T>(
    val httpError: HttpError = HttpError.Success,
    val data: T? = null,
    val meta: PageMeta? = null
)
