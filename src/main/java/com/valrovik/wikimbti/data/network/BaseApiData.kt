package com.valrovik.wikimbti.data.network

import androidx.annotation.Keep

/**
 * API：返回数据
 */
@Keep
data class BaseApiData<T>(
    val count: Int = 0,
    val data: T,
    val limit: Int = 0,
    val page: Int = 0
)
