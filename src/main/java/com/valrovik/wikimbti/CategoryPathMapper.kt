/*
 * Rewrites one router path to another form during navigation; every other path, including null, is
 * returned unchanged.
 */
package com.valrovik.wikimbti

import com.therouter.router.interceptor.NavigatorPathFixHandle

class CategoryPathMapper : NavigatorPathFixHandle() {
    override fun fix(agentPath: String?): String? {
        if (agentPath == "/category/category_library") {
            return "/category/CategoryLibrary"
        }
        return agentPath
    }
}
