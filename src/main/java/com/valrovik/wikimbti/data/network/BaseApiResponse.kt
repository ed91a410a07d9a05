package com.valrovik.wikimbti.data.network

import androidx.annotation.Keep

/**
 * API：状态返回
 */
@Keep
data class BaseApiResponse<T>(
    val code: Int = -1,
    val msg: String = "",
    val data: T
)
