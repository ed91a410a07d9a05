/*
 * Backs a delegated property that yields the bind-phone fragment; nothing is cached, so getValue
 * runs on every read.
 */
package com.valrovik.wikimbti.mvvm.login

import androidx.fragment.app.FragmentManager
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import kotlin.reflect.full.createInstance

// 优先复用按标签找到的 Fragment，找不到时新建实例
class BindPhoneFragmentDelegate<T, V>(private val fragmentManager: FragmentManager) : ReadOnlyProperty<T, V> {
    /**
     * The cast is unchecked, so a wrong V fails only where the caller uses the value.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: T, property: KProperty<*>): V =
        (fragmentManager.findFragmentByTag("BindPhoneFragment") ?: BindPhoneFragment::class.createInstance()) as V
}
