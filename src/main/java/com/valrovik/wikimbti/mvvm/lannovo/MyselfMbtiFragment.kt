/*
 * Lets the user set their own type and nine value. initViews checks one toggle per letter from
 * currentUser.userMbti and loads currentUser.nine into the picker, then runs the base setup. A
 * selection is posted through PostUserMbtiCoroutine on TaskRunner, but only while logged in. The
 * callback decides whether to finish the activity and notify other screens.
 */
package com.valrovik.wikimbti.mvvm.lannovo

import app.manager.net.AccountManager
import app.manager.net.PostUserMbtiCoroutine
import com.jeremyliao.liveeventbus.LiveEventBus
import personality.DimensionGroup as CognitiveFunction
import appdata.currentUser
import task.TaskRunner
import app.ui.ViewClickListener
import app.textfield.ArchiveClickListener

class MyselfMbtiFragment : BaseSelfFragment() {

    override fun initViews() {
        val fb = binding
        val mbti = currentUser.userMbti
        mbti?.let { itMbti ->
            fb.wikiSelect.binding.apply {
                val name = itMbti.name
                // Each letter position checks one toggle of a pair. For INTJ, position 0 checks
                // iButton, then nButton, tButton and jButton. Any other letter throws through
                // error, and a name shorter than four characters throws on indexing.
                val eiButton = when (name[0].toString()) {
                    "E" -> eButton
                    "I" -> iButton
                    else -> error("select status error")
                }
                eiButton.isChecked = true
                val nsButton = when (name[1].toString()) {
                    "N" -> nButton
                    "S" -> sButton
                    else -> error("select status error")
                }
                nsButton.isChecked = true
                val tfButton = when (name[2].toString()) {
                    "T" -> tButton
                    "F" -> fButton
                    else -> error("select status error")
                }
                tfButton.isChecked = true
                val pjButton = when (name[3].toString()) {
                    "P" -> pButton
                    "J" -> jButton
                    else -> error("select status error")
                }
                pjButton.isChecked = true
            }
        }

        fb.btLannoVoGoTest.setOnClickListener(ArchiveClickListener(6, this))

        fb.pickerView.setNine(currentUser.nine)

        super.initViews()
    }

    override fun onMbtiSelected(mbti: CognitiveFunction, nine: String?) {
        if (!AccountManager.isLoggedIn()) return
        val action = PostUserMbtiCoroutine(mbtiType = mbti, nine = nine, onUserInfo = { userInfo ->
            val activity = this.activity as? LannoVoActivity
            val isUpdate = userInfo?.mbti?.let {
                // The reply counts as an update when its mbti matches any entry name, ignoring
                // case. A null userInfo or mbti leaves isUpdate null, so nothing finishes.
                CognitiveFunction.entries.any { mbti -> mbti.name.uppercase() == it.uppercase() }
            }
            when {
                activity?.hasResult == true -> {
                    if (isUpdate == true) {
                        this.activity?.finish()
                    }
                }
                else -> {
                    // Unless the host LannoVoActivity has hasResult set, a successful update also
                    // posts updateUserInfo on LiveEventBus after finishing.
                    if (isUpdate == true) {
                        this.activity?.finish()
                        LiveEventBus.get<Unit>("updateUserInfo").post(Unit)
                    }
                }
            }
        })
        TaskRunner.launch { action.postUserMbti(this) }
    }

    companion object {
        const val DEFAULT_ID = 0
    }
}
