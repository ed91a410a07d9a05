package listener

import android.view.View
import app.manager.net.AccountManager
import com.valrovik.wikimbti.mvvm.browser.MbtiTestBrowserActivity

/** The test page's "bind data to WeChat": the user signs in, so the results join the account. */
class UserInfoMbtiClickListener(private val kind: Int, private val activity: MbtiTestBrowserActivity) : View.OnClickListener {
    /**
     * Every click, signed in or not, goes through requireLogin with this activity.
     */
    override fun onClick(v: View) = AccountManager.requireLogin(activity, null)
}
