// Stand-in for drake Net's scopes: a coroutine on the main thread, cancelled with its owner, whose error
// goes to NetConfig.errorHandler.
package com.drake.net.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.drake.net.NetConfig
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

private val netErrors = CoroutineExceptionHandler { _, e -> NetConfig.errorHandler.onError(e) }

fun LifecycleOwner.scopeNetLife(block: suspend CoroutineScope.() -> Unit): Job =
    lifecycleScope.launch(netErrors, block = block)

fun ViewModel.scopeNetLife(block: suspend CoroutineScope.() -> Unit): Job =
    viewModelScope.launch(netErrors, block = block)

/** A scope that belongs to no screen: it runs until its block ends. */
fun scopeNet(block: suspend CoroutineScope.() -> Unit): Job =
    MainScope().launch(netErrors + Dispatchers.Main, block = block)
