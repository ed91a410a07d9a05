/*
 * Hosts one of three MBTI fragments, chosen by targetFragmentTag, and hands the launching intent's
 * extras to it as arguments. If the tag matches none of them, the activity closes. When an
 * activity started from here returns result code 101, the same code and data become this
 * activity's result and it finishes, so the result travels back to whoever opened this page.
 */
package com.valrovik.wikimbti.mvvm.lannovo

import app.common.ActivityBindingDelegates

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.commit
import com.valrovik.wikimbti.R
import databinding.FragmentContainerBinding
import com.valrovik.wikimbti.mvvm.base.BaseActivity

/**
 * 承载 MBTI 相关 Fragment 的容器页：按 fragmentTag 选择要显示的 Fragment，并转发结果码 101。
 */
class LannoVoActivity : BaseActivity() {

    private val binding by ActivityBindingDelegates.lazyInflate(this, FragmentContainerBinding::inflate)
    var pageTitle = ""
    var hasResult: Boolean = false

    /** The person whose type is voted on, from the "id" extra. */
    val personId: String?
        get() = intent.getStringExtra("id")

    @Override
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data);
        /**结果码为 101 时转发结果并关闭页面*/
        if (resultCode == 101) {
            setResult(101, data)
            finish()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 访问 binding 以完成布局的加载
        binding

        // An unknown or null tag finishes the activity and returns before any fragment is added.
        val fragment = when (targetFragmentTag) {
            "MyselfMbtiFragment" -> MyselfMbtiFragment()
            "PersonalMbtiFragment" -> PersonalMbtiFragment()
            "GalsaLixMbtiFragment" -> GalsaLixMbtiFragment()
            else -> {
                finish()
                return
            }
        }
        fragment.arguments = intent.extras

        // 把 Fragment 添加到容器中
        supportFragmentManager.commit {
            // The fragment is added under the same tag string, so supportFragmentManager can later
            // find it by that tag.
            add(R.id.fragment_container, fragment, targetFragmentTag)
            fragment.arguments = intent.extras
        }
    }
}
