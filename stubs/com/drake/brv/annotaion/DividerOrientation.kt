// Stand-in for drake BRV's divider orientation (its package is spelt "annotaion").
package com.drake.brv.annotaion

enum class DividerOrientation { HORIZONTAL, VERTICAL, GRID }
