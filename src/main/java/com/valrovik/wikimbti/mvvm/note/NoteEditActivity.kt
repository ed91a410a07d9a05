/*
 * Sets up the note editing screen's toolbar, giving its right button a save label and a width that
 * fits its text.
 */
package com.valrovik.wikimbti.mvvm.note

import app.common.ActivityBindingDelegates

import android.os.Bundle
import android.view.ViewGroup
import com.valrovik.wikimbti.mvvm.base.BaseActivity
import com.valrovik.wikimbti.databinding.ActivityNoteEditBinding

class NoteEditActivity : BaseActivity() {
    private val binding by ActivityBindingDelegates.lazyInflate(this, ActivityNoteEditBinding::inflate)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        // 右侧按钮宽度自适应

        binding.toolbar.rightButton.layoutParams.apply {
            width = ViewGroup.LayoutParams.WRAP_CONTENT
            binding.toolbar.rightButton.text = "保存"
            // Assigning the params back is what applies the new width.
            binding.toolbar.rightButton.layoutParams = this
        }
    }
}
