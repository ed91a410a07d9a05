/*
 * Routes one shared click handler to one of eight actions, picked by the integer kind fixed at
 * construction. On each click, target is cast to the type that kind expects, so a wrong kind and
 * target pair throws ClassCastException only when the view is clicked. Each branch then
 * null-checks the cast target before acting. The actions are: ask AccountManager for login,
 * navigate by route, show a confirm dialog, check a button, or dispatch a back press.
 */
package app.textfield;

import android.content.Context;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.material.button.MaterialButton;
import com.valrovik.wikimbti.R;
import com.valrovik.wikimbti.mvvm.browser.AiChatBrowserFragment;
import com.valrovik.wikimbti.mvvm.category.CategoryLibraryFragment;
import com.valrovik.wikimbti.mvvm.main.DiscoverFragment;
import com.valrovik.wikimbti.mvvm.search.SearchHistoryFragment;
import com.valrovik.wikimbti.mvvm.lannovo.MyselfMbtiFragment;
import com.valrovik.wikimbti.widget.WikiMbtiSelectView;
import com.valrovik.wikimbti.widget.WikiMbtiToolbar;

import com.drake.brv.BindingAdapter;
import app.common.ActivityBindingDelegates;
import androidx.activity.ComponentActivity;
import app.mainui.ActivityFragmentOpener;
import app.manager.net.AccountManager;
import app.manager.net.DebugConfig;
import com.valrovik.wikimbti.mvvm.base.BaseActivity;
import callbacks.NoOpAction;
import helper.ResponseHelperKt;
import com.therouter.router.Navigator;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click listener shared by several screens; {@code kind} selects which action runs on {@code target}.
 */
public final class ArchiveClickListener implements View.OnClickListener {
	/**
	 * Each kind from 1 to 7 expects its own target type; see onClick.
	 */
	public final int kind;
	/**
	 * Its runtime type must match what the branch for kind casts to, for example a MaterialButton
	 * for kind 7.
	 */
	public final Object target;

	public ArchiveClickListener(int kind, Object target) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final void onClick(View view) {
		// Arrow cases never fall through, so exactly one branch runs per click.
		switch (kind) {
			case 1 -> {
				Fragment fragment = (AiChatBrowserFragment) target;
				int rustDefaultValue = AiChatBrowserFragment.DEFAULT_VALUE;
				Intrinsics.checkNotNullParameter(fragment, "this$0");
				// Kind 1 asks for login with a no-op follow-up action, so a logged-in user sees
				// nothing happen.
				AccountManager.INSTANCE.requireLogin(fragment.getContext(), NoOpAction.instance);
			}
			case 2 -> {
				Fragment fragment = (CategoryLibraryFragment) target;
				int rustDefaultFlag = CategoryLibraryFragment.DEFAULT_FLAG;
				Intrinsics.checkNotNullParameter(fragment, "this$0");
				new Navigator("/self_create/GalsaLix").navigation(fragment.getContext());
			}
			case 3 -> {
				DiscoverFragment fragment = (DiscoverFragment) target;
				int rustDefaultCode = DiscoverFragment.DEFAULT_CODE;
				Intrinsics.checkNotNullParameter(fragment, "this$0");
				String url;
				// Debug mode swaps only the page address; the browser route and fragment tag
				// extras stay the same.
				if (DebugConfig.INSTANCE.isDebugMode()) {
					url = "https://test.app.example/octupleAndroidTest/#/pages/result/index?from=watch&mbti=ENTP";
				} else {
					url = "https://test.app.example/octupleAndroid/#/pages/result/index?from=watch&mbti=ENTP";
				}
				Navigator request = new Navigator("/browser/BrowserContainer");
				request.getExtras().putString("targetUrl", url);
				request.getExtras().putString("targetFragmentTag", "/browser/Browser_fra");
				// Navigating from the fragment rather than a context ties the launch to that
				// fragment.
				request.navigation(fragment);
			}
			case 4 -> {
				BindingAdapter.BindingViewHolder holder = (BindingAdapter.BindingViewHolder) target;
				Intrinsics.checkNotNullParameter(holder, "$this_refreshEightDimensionTypeView");
				AccountManager manager = AccountManager.INSTANCE;
				// For kind 4, the opener wrapping the list holder is the action AccountManager
				// runs once login is satisfied.
				ActivityFragmentOpener opener = new ActivityFragmentOpener(holder);
				manager.requireLogin(holder.getContext(), opener);
			}
			case 5 -> {
				SearchHistoryFragment fragment = (SearchHistoryFragment) target;
				int rustInitialPosition = SearchHistoryFragment.initialPosition;
				Intrinsics.checkNotNullParameter(fragment, "this$0");
				Context context = fragment.getContext();
				// A fragment that is not attached has no context, and then the click is ignored
				// and no dialog is shown.
				if (context != null) {
					String content = fragment.getString(R.string.delete_confirm);
					Intrinsics.checkNotNullExpressionValue(content, "getString(...)");
					// Confirming the dialog hands the fragment to ClearHistoryAction, which runs
					// the deletion.
					ResponseHelperKt.showDialog(context, content, null, fragment.getString(R.string.delete), new SearchHistoryFragment.ClearHistoryAction(fragment), null, 486);
				}
			}
			case 6 -> {
				Fragment fragment = (MyselfMbtiFragment) target;
				int rustDefaultId = MyselfMbtiFragment.DEFAULT_ID;
				Intrinsics.checkNotNullParameter(fragment, "this$0");
				androidx.fragment.app.FragmentActivity activity = fragment.getActivity();
				// The personality screen opens only when the host activity is a BaseActivity;
				// other hosts ignore the click.
				if (activity instanceof BaseActivity) {
					BaseActivity baseActivity = (BaseActivity) activity;
					if (baseActivity != null) {
						ActivityBindingDelegates.showPersonality(baseActivity);
					}
				}
			}
			case 7 -> {
				MaterialButton button = (MaterialButton) target;
				int rustInitialState = WikiMbtiSelectView.INITIAL_STATE;
				Intrinsics.checkNotNullParameter(button, "$this_run");
				// Toggling only while unchecked means a click can check the button but never
				// uncheck it.
				if (!button.isChecked()) {
					button.toggle();
				}
			}
			default -> {
				// Any kind outside 1 to 7 lands here, so its target must be a BaseActivity.
				ComponentActivity activity = (BaseActivity) target;
				int rustInitialState = WikiMbtiToolbar.INITIAL_STATE;
				Intrinsics.checkNotNullParameter(activity, "$this_run");
				activity.getOnBackPressedDispatcher().onBackPressed();
			}
		}
	}
}
