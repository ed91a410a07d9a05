/*
 * Imports contacts shared under a share id into the current user's list, then reports the outcome
 * in a dialog on the hosting activity. Invoke fetches the shared entries with a GET, posts each
 * one back as a new contact in order, and may then send a message request. Any exception in that
 * sequence shows a failure dialog that can copy the share id to the clipboard. On success,
 * confirming opens the main screen's tab at index 1, either by finishing activities stacked above
 * an existing MainActivity or by starting a fresh task; every dialog button ends by finishing this
 * activity.
 */
package app.dallavex

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.ActivityUtils
import com.drake.net.Get
import com.drake.net.Post
import com.valrovik.wikimbti.data.model.DallaVexModel
import com.valrovik.wikimbti.mvvm.common.ForcedPopupActivity
import com.valrovik.wikimbti.mvvm.main.MainActivity
import app.manager.net.DebugConfig
import dialog.showContactDialog
import kotlinx.coroutines.CoroutineScope

/**
 * 收好友协程
 */
class SaveFriendCoroutine(private val shareId: String,
                          private val shareMy: String,
                          private val activity : ForcedPopupActivity,
                           private val shareGroup: String,
                          private val userId: String) {

    /**
     * Requests run in the caller's scope, and each await suspends until its request finishes, so
     * contacts are posted one at a time.
     */
    suspend operator fun invoke(scope: CoroutineScope) {

        // An empty share id skips everything, so no dialog appears and the activity stays open.
        if(shareId.length > 0){
            try {
                val data: List<DallaVexModel> = scope.Get<List<DallaVexModel>>("contact/share") {
                    param("shareId", shareId)
                }.await()

                // Entries are posted in list order. If one post throws, the earlier ones stay
                // saved and the rest are skipped. An empty list posts nothing and still reaches
                // the success dialog.
                for (item in data) {
                    scope.Post<Any>("contact") {
                        json(
                            "name" to item.name,
                            "mbti" to item.mbti
                        )
                    }.await()
                }
                // Sent only when shareMy is non-empty. Its value is not part of the body, only
                // shareId and userId are.
                if(shareMy.length > 0){
                    scope.Post<Any>("contact/message") {
                        json(
                            "shareId" to shareId ,"user_id" to userId
                        )
                    }.await()
                }
            }catch (e:Exception){
                // In debug mode the message also shows shareMy, shareGroup and userId.
                activity.showContactDialog(
                        "保存失败",
                    if(DebugConfig.INSTANCE.isDebugMode()){"点击复制当前分享id前往首页-关系页面手动添加\n shareMy:$shareMy  shareGroup:$shareGroup  userId:$userId"}else{"点击复制当前分享id前往首页-关系页面手动添加"},
                    "",
                    {
                        // The positive button copies the share id as plain text, labelled with the
                        // package name, so the user can add the contact by hand. It then closes
                        // the activity.
                        val myClipboard =
                            Utils.getApp().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        val myClip = ClipData.newPlainText(Utils.getApp().packageName, shareId)
                        myClipboard.setPrimaryClip(myClip)
                        activity.finish()},
                    { activity.finish()},

                    )

                // Returning here keeps the success dialog from also showing.
                return
            }




            // Only the dialog display is guarded here. If showing it throws, the failure dialog
            // below takes its place.
            try {
                activity.showContactDialog(
                        "保存成功",
                        if(DebugConfig.INSTANCE.isDebugMode()){"你已成功保存分享的朋友,是否前往首页-关系? \n shareMy:$shareMy  shareGroup:$shareGroup  userId:$userId"}else{"你已成功保存分享的朋友,是否前往首页-关系?"},
                        "",
                        {

                            // Picks the first MainActivity found in the tracked activity list.
                            val mainActivity = ActivityUtils.getActivityList().firstOrNull { it is MainActivity } as MainActivity?
                            if (mainActivity != null) {
                                // close everything opened on top of the main screen
                                for (item in ActivityUtils.getActivityList()){
                                    // Finishing stops at MainActivity, so only activities listed
                                    // before it are closed. overridePendingTransition(0,0)
                                    // suppresses their close animations.
                                    if(item == mainActivity)break
                                    item.finish()
                                    item.overridePendingTransition(0,0)

                                }
                                // Posting to the pager's message queue defers the tab switch until
                                // the view has handled its pending work.
                                mainActivity.binding.vp2MainContainer.post {
                                    mainActivity.binding.tabLayoutMainBottomBar.selectTab(1)
                                }
                            } else {
                                // With no MainActivity alive, CLEAR_TASK together with NEW_TASK
                                // starts it as the root of a new task, clearing the old one.
                                val intent = Intent(activity, MainActivity::class.java)
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                activity.startActivity(intent)
                            }

                            // Runs after either navigation path, so this popup never stays behind.
                            activity.finish()},
                        {   activity.finish()},

                        )
            }catch (e:Exception){
               // This is the same copy-id failure dialog shown when the save requests fail.
               activity.showContactDialog(
                        "保存失败",
                   if(DebugConfig.INSTANCE.isDebugMode()){"点击复制当前分享id前往首页-关系页面手动添加\n shareMy:$shareMy  shareGroup:$shareGroup  userId:$userId"}else{"点击复制当前分享id前往首页-关系页面手动添加"},
                        "",
                        {
                            val myClipboard =
                                Utils.getApp().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                            val myClip = ClipData.newPlainText(Utils.getApp().packageName, shareId)
                            myClipboard.setPrimaryClip(myClip)
                            activity.finish()},
                        { activity.finish()},

                    )

                return
            }

        }
    }
}
