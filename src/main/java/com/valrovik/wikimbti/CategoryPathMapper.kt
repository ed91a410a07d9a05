package com.valrovik.wikimbti

import sb.PathMapper

class CategoryPathMapper : PathMapper() {
    override fun map(agentPath: String?): String? {
        if (agentPath == "/category/category_library") {
            return "/category/CategoryLibrary"
        }
        return agentPath
    }
}
