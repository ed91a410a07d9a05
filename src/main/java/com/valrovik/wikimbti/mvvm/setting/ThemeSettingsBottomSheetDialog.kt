/*
 * Declares a bottom sheet dialog fragment that adds nothing to its base class.
 */
package com.valrovik.wikimbti.mvvm.setting

import com.valrovik.wikimbti.mvvm.base.BaseBottomSheetDialogFragment

class ThemeSettingsBottomSheetDialog : BaseBottomSheetDialogFragment()
