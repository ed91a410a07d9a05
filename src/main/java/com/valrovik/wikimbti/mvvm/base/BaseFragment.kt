/*
 * Base fragment that builds its view from an inflater supplied by the subclass. onCreateView
 * stores the result in binding and returns its root, so binding is usable only from onCreateView
 * onward. In onCreate, TheRouter injects routed extras into subclass fields. getHostActivity
 * returns the activity only when it is a BaseActivity. The remaining overrides just call Fragment,
 * and onAttach, onViewCreated, onResume and onDestroyView stay open for subclasses.
 */
package com.valrovik.wikimbti.mvvm.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.therouter.TheRouter

abstract class BaseFragment<T : ViewBinding> : Fragment() {
    /**
     * Reading this before onCreateView assigns it throws UninitializedPropertyAccessException.
     * onDestroyView does not reset it.
     */
    lateinit var binding: T

    /**
     * Usually a generated Binding::inflate reference. It is called with attachToParent false, so
     * the fragment manager attaches the returned root itself.
     */
    abstract fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> T

    /** getHostActivity under the name that the pay callbacks use. */
    fun getBaseActivity() = getHostActivity()

    /**
     * Returns null when the fragment is not attached or the host is not a BaseActivity.
     */
    fun getHostActivity() : BaseActivity? {
        return (activity as? BaseActivity)
    }

    open fun dispatchTouch(event: MotionEvent) {
    }

    override fun onAttach(context: Context) {
        super<Fragment>.onAttach(context)
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super<Fragment>.onCreate(savedInstanceState)
        TheRouter.inject(this)
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Creates new binding class through inflater param.
        binding = getBindingInflater().invoke(inflater, container, false)
        return binding!!.root
    }

    final override fun onDestroy() {
        super<Fragment>.onDestroy()
    }

    final override fun onStop() {
        super<Fragment>.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super<Fragment>.onViewCreated(view, savedInstanceState)
    }

    final override fun onPause() {
        super<Fragment>.onPause()
    }

    override fun onResume() {
        super<Fragment>.onResume()
    }

    override fun onDestroyView() {
        super<Fragment>.onDestroyView()
    }

    final override fun onDetach() {
        super<Fragment>.onDetach()
    }

    final override fun onStart() {
        super<Fragment>.onStart()
    }
}
