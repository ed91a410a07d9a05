package com.valrovik.wikimbti.mvvm.base

import android.os.Bundle
import android.os.Handler

import androidx.lifecycle.o_2

import e.d_2
import e.g_2

import m8.w_2

open class BaseActivity : d_2() {

    /**
     * Created on first use and bound to the main looper.
     */
    private val mainHandler by lazy { Handler(mainLooper) }
    val lifecycleHelper = w_2.m
    init {
        arrayListOf<Any>()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Switch the global mode to 1 and reapply it to every live delegate
        if (g_2.n != 1) {
            g_2.n = 1
            // Iteration holds the g_2.t lock so the set of delegates cannot change while each one
            // is reapplied.
            synchronized(g_2.t) {
                for (reference in g_2.s) {
                    // A reference may already be cleared; such entries are skipped rather than
                    // removed.
                    val delegate = reference.get()
                    delegate?.d()
                }
            }
        }
        j(u6.a_2())
        p.a(object : androidx.lifecycle.d_2 {
            override fun onDestroy(owner: o_2) {
                lifecycleHelper
            }
        })
    }
}
