/*
 * Hosts the main screen: a bottom tab bar driving a ViewPager2 whose pages cannot be changed by
 * swiping. On creation it checks consent and login state and either opens the login route or
 * forwards a re-handled deep link. It also listens on the event bus for logout and user-info
 * refresh events, pads the content for the system bars except at the top, and fetches remote
 * config to set the latest-version flag. Each touch-down is first offered to the visible page's
 * fragment, then dispatched normally.
 */
package com.valrovik.wikimbti.mvvm.main

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.MotionEvent
import androidx.activity.viewModels
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.viewpager2.widget.ViewPager2
import app.manager.net.AccountManager
import app.common.ActivityBindingDelegates
import app.common.StringResolver
import app.common.ToastKt
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.drake.net.Get
import com.jeremyliao.liveeventbus.LiveEventBus
import com.valrovik.wikimbti.R
import com.valrovik.wikimbti.databinding.ActivityMainBinding
import com.valrovik.wikimbti.mvvm.base.BaseFragment
import com.valrovik.wikimbti.mvvm.deeplink_handler.DeepLinkHandlerActivity
import com.qmuiteam.qmui.widget.tab.QMUIBasicTabSegment
import com.valrovik.wikimbti.mvvm.base.BaseActivity
import config.AppConfig
import app.mainui.CategoryLibraryViewModel
import app.mainui.MainExitCallback
import app.mainui.MainPagerAdapter
import app.mainui.MainStatusBarPageListener
import com.drake.net.utils.scopeNetLife
import com.therouter.router.Navigator

class MainActivity : BaseActivity() {

    /**
     * Built through the view model's own Factory; the updateUserInfo event below calls into it to
     * refetch user data.
     */
    val mainViewModel: CategoryLibraryViewModel by viewModels { CategoryLibraryViewModel.Factory }
    /**
     * Inflated lazily on first access, so touching binding from any method creates the view tree
     * if it does not exist yet.
     */
    val binding: ActivityMainBinding by ActivityBindingDelegates.lazyInflate(this, ActivityMainBinding::inflate)

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Only ACTION_DOWN is forwarded, so a fragment sees the start of each gesture but not its
     * moves; the event always continues to super afterwards.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev != null && ev.action == MotionEvent.ACTION_DOWN) {
            val i = binding.vp2MainContainer.currentItem
            // Looks up the page fragment by the tag "f" plus the current position; if no fragment
            // has that tag or it is not a BaseFragment, nothing is forwarded.
            val fragment = supportFragmentManager.findFragmentByTag("f$i")
            (fragment as? BaseFragment<*>)?.dispatchTouch(ev)
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        installSplashScreen()
        super.onCreate(savedInstanceState)

        // Consent is required in every case; after that, either a logged-in account or debug mode
        // counts as logged in.
        val isLogin = AppConfig.isAgreed() && (AccountManager.isLoggedIn() || AppConfig.isDebugMode)

        if (isLogin) {
            // The rehandle extra makes this screen pass its intent data on to the deep-link
            // handler, and only for a logged-in user.
            if (intent.getBooleanExtra("rehandle", false)) {
                ToastKt.showCenterToast("获取到rehandle")
                startActivity(Intent(this, DeepLinkHandlerActivity::class.java).apply {
                    data = intent.data
                })
            }
        } else {

            // Screen setup below still runs after this navigation, so the main UI exists
            // underneath the login screen.
            Navigator("/login/Login")
                .withBoolean("hideSkipLogin", false)
                .withBoolean("exitAppWhenFinish", true)  // 返回时退出应用
                .navigation(this)

        }


        WindowCompat.setDecorFitsSystemWindows(window, false)
        // 根布局处理系统栏的窗口边距
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Top padding stays 0 so content draws under the status bar, while the side and bottom
            // insets keep it clear of the navigation bar.
            view.setPadding(systemBars.left, 0, systemBars.right, systemBars.bottom)
            insets
        }

        // 监听登录状态变化
        LiveEventBus.get<Boolean>("isLogin").observe(this) {
            // Only a false value opens login; true is ignored. The observer is tied to this
            // activity's lifecycle.
            if (!it) {
                Navigator("/login/Login")
                    .withBoolean("hideSkipLogin", false)
                    .withBoolean("exitAppWhenFinish", true)
                    .navigation(this)
            }
        }

        // Any payload, whatever its type, triggers a user-info reload.
        LiveEventBus.get<Any>("updateUserInfo").observe(this) {
            mainViewModel.getUserInfoFromNet()
        }

        onBackPressedDispatcher.addCallback(this, MainExitCallback(this))
        binding.tabLayoutMainBottomBar.apply {
            // Tab order sets the index each tab gets, so it must match the page order of
            // MainPagerAdapter; all four tabs share colors, bold typeface and 18dp text.
            tabBuilder()
                .setText(context.getString(R.string.home_page))
                .setColor(StringResolver.resolveColor(this@MainActivity, R.attr.mbtiIconColorGeneral), StringResolver.resolveColor(this@MainActivity, R.attr.mbtiTextColorGeneral))
                .setTypeface(Typeface.defaultFromStyle(Typeface.BOLD), Typeface.defaultFromStyle(Typeface.BOLD))
                .setTextSize(SizeUtils.dp2px(18f), SizeUtils.dp2px(18f))
                .build(context)
                .let { item ->
                    addTab(item)
                }
            tabBuilder()
                .setText(getString(R.string.friends))
                .setColor(StringResolver.resolveColor(this@MainActivity, R.attr.mbtiIconColorGeneral), StringResolver.resolveColor(this@MainActivity, R.attr.mbtiTextColorGeneral))
                .setTypeface(Typeface.defaultFromStyle(Typeface.BOLD), Typeface.defaultFromStyle(Typeface.BOLD))
                .setTextSize(SizeUtils.dp2px(18f), SizeUtils.dp2px(18f))
                .build(context)
                .let { item ->
                    addTab(item)
                }
            tabBuilder()
                .setText(getString(R.string.person))
                .setColor(StringResolver.resolveColor(this@MainActivity, R.attr.mbtiIconColorGeneral), StringResolver.resolveColor(this@MainActivity, R.attr.mbtiTextColorGeneral))
                .setTypeface(Typeface.defaultFromStyle(Typeface.BOLD), Typeface.defaultFromStyle(Typeface.BOLD))
                .setTextSize(SizeUtils.dp2px(18f), SizeUtils.dp2px(18f))
                .build(context)
                .let { item ->
                    addTab(item)
                }
            tabBuilder()
                .setText(getString(R.string.profile))
                .setColor(StringResolver.resolveColor(this@MainActivity, R.attr.mbtiIconColorGeneral), StringResolver.resolveColor(this@MainActivity, R.attr.mbtiTextColorGeneral))
                .setTypeface(Typeface.defaultFromStyle(Typeface.BOLD), Typeface.defaultFromStyle(Typeface.BOLD))
                .setTextSize(SizeUtils.dp2px(18f), SizeUtils.dp2px(18f))
                .build(context)
                .let { item ->
                    addTab(item)
                }
            updateTopDivider(0, 0, SizeUtils.dp2px(1f), StringResolver.resolveColor(this@MainActivity, R.attr.mbtiSurfaceColorDivider))

            setMode(QMUIBasicTabSegment.MODE_FIXED)

            setupWithViewPager(binding.vp2MainContainer)

        }
        //禁用滑动切页功能
        binding.vp2MainContainer.apply {
            // With swiping disabled, the tab bar is the only user control that changes pages.
            isUserInputEnabled = false
            // The default limit keeps no extra pages alive beyond the pager's own caching.
            offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
            adapter = MainPagerAdapter(this@MainActivity)
            registerOnPageChangeCallback(MainStatusBarPageListener(this@MainActivity))
        }
        //导航栏颜色定义
        window.navigationBarColor = StringResolver.resolveColor(this@MainActivity, R.attr.colorSurface)
        // After recreation the pager restores its position, and posting the call lets that settle
        // before the bottom tab is reselected to match.
        if (savedInstanceState != null) {
            binding.root.post {
                // 恢复后同步底部标签与当前页面
                binding.tabLayoutMainBottomBar.selectTab(binding.vp2MainContainer.currentItem)
            }
        }
        // The request runs in a scope bound to this activity's lifecycle, so it is cancelled if
        // the activity is destroyed.
        scopeNetLife {
            Get<Any>("android/config") {}
                .await()
                .let {
                    try {
                        @Suppress("UNCHECKED_CAST")
                        val latestVersion =
                            (it as? Map<String, Any>)?.getOrDefault("latest_version", "") == "0.6.2"
                        AppConfig.isLatestVersion = latestVersion
                    } catch (e: Exception) {
                        // A failure only logs its message and leaves isLatestVersion unchanged.
                        LogUtils.e(e.message)
                    }
                }
        }
    }

}
