/*
 * Hosts one CategoryLibraryFragment in a plain container layout and passes the launching intent's
 * extras to it as fragment arguments.
 */
package com.valrovik.wikimbti.mvvm.category

import app.common.ActivityBindingDelegates

import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.commit
import com.valrovik.wikimbti.R
import databinding.FragmentContainerBinding
import com.valrovik.wikimbti.mvvm.base.BaseActivity

class CategoryLibraryActivity : BaseActivity(){

    private val binding: FragmentContainerBinding by ActivityBindingDelegates.lazyInflate(this, CategoryLibraryBindingInflater)


    private object CategoryLibraryBindingInflater:(LayoutInflater)->FragmentContainerBinding{
        override fun invoke(inflater: LayoutInflater): FragmentContainerBinding {
            return FragmentContainerBinding.inflate(inflater)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 访问 binding，触发延迟加载的布局
        binding

        // After recreation the fragment manager restores the existing fragment, so adding only on
        // first creation avoids stacking a second copy in the container.
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                add(R.id.fragment_container, CategoryLibraryFragment().apply {
                    arguments = intent.extras
                }, "CategoryLibraryFragment")
            }
        }
    }

}
