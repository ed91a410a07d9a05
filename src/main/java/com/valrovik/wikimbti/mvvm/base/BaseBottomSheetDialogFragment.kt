/*
 * Base class for bottom-sheet dialogs. In onCreate, TheRouter injects routed extras such as
 * targetUrl into the instance. getBottomSheetBehavior reaches the sheet's behavior through the
 * dialog window. showSafely adds the sheet with one transaction that first removes the fragment
 * found under the same tag. The other lifecycle overrides only call the superclass, and most of
 * them are final, so subclasses cannot replace them.
 */
package com.valrovik.wikimbti.mvvm.base

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.LogUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.valrovik.wikimbti.R
import com.therouter.TheRouter

abstract class BaseBottomSheetDialogFragment : BottomSheetDialogFragment() {
    var label: String = ""

    /** Injected by TheRouter from the "targetUrl" extra. */
    @JvmField
    var targetUrl: String? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState)
    }

    /**
     * Requires the dialog to exist, because requireDialog throws before one is created. Returns
     * null when there is no window or no design_bottom_sheet view in it, so callers must check for
     * null before using the behavior.
     */
    fun getBottomSheetBehavior(): BottomSheetBehavior<View>? {
        val view = requireDialog().window?.findViewById<View>(R.id.design_bottom_sheet)
        return if (view != null) BottomSheetBehavior.from(view) else null
    }

    final override fun onAttach(context: Context) {
        super<BottomSheetDialogFragment>.onAttach(context)
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super<BottomSheetDialogFragment>.onCreate(savedInstanceState)
        // Runs after the superclass onCreate, so routed extras are already in fields such as
        // targetUrl before the dialog or its views are built.
        TheRouter.inject(this)
    }

    final override fun onPause() {
        super<BottomSheetDialogFragment>.onPause()
    }

    final override fun onResume() {
        super<BottomSheetDialogFragment>.onResume()
    }

    final override fun onDestroy() {
        super<BottomSheetDialogFragment>.onDestroy()
    }

    final override fun onDestroyView() {
        super<BottomSheetDialogFragment>.onDestroyView()
    }

    final override fun onDetach() {
        super<BottomSheetDialogFragment>.onDetach()
    }

    final override fun onStop() {
        super<BottomSheetDialogFragment>.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super<BottomSheetDialogFragment>.onViewCreated(view, savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
    }

    /**
     * Shows this sheet under tag. The fragment currently found under that tag is removed in the
     * same transaction that adds this one, and commit() applies both later rather than
     * immediately.
     */
    fun showSafely(manager: FragmentManager, tag: String) {
        try {
            // 通过反射重置 DialogFragment 内部的显示状态字段
            val nField = DialogFragment::class.java.getDeclaredField("n")
            // If getDeclaredField finds no field with this name, it throws. Control then jumps to
            // the fallback show() below without touching the manager.
            nField.isAccessible = true
            nField.setBoolean(this, false)

            val oField = DialogFragment::class.java.getDeclaredField("o")
            oField.isAccessible = true
            oField.setBoolean(this, true)

            val transition = manager.beginTransaction()
            val prevFragment = manager.findFragmentByTag(tag)
            if (prevFragment != null) {
                transition.remove(prevFragment)
            }
            transition.add(this, tag)
            transition.commit()
        } catch (e: Exception) {
            // 回退到标准的 show()
            try {
                // Falls back to the standard show(). If that also throws, the error is only logged
                // and the sheet is not shown.
                show(manager, tag)
            } catch (ex: Exception) {
                LogUtils.e(ex.message)
            }
        }
    }
}
