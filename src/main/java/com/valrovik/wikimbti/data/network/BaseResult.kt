/*
 * Bundles one request's outcome: its RequestStatus, a nullable response, a cache flag defaulting
 * to false, and any error.
 */
package com.valrovik.wikimbti.data.network

import androidx.annotation.Keep

import b7.RequestStatus

/**
 * 请求结果：请求状态、返回数据、是否来自缓存及异常
 */
@Keep
data class BaseResult<T>(
    val requestStatus: RequestStatus,
    val baseApiResponse: BaseApiResponse<T>?,
    val isCache: Boolean = false,
    val error: Throwable? = null
) {
    /**
     * Empty companion that extension functions on BaseResult.Companion can target.
     */
    companion object
}
