/*
 * Shared click listener whose actionId picks one of five behaviours, with subject and payload cast
 * to whatever that branch needs. Branches 0 to 2 work on a RecyclerView view holder: branch 0 asks
 * AccountManager.requireLogin to run an analysis action, and branches 1 and 2 build a browser page
 * address and open it through TheRouter's browser container route. Branch 3 records an analytics
 * event for a search result title and passes its index to a callback. The default branch hides the
 * keyboard in GalsaLixActivity. If actionId does not match the objects supplied, the mismatch
 * surfaces as a ClassCastException at click time.
 */
package app.mainui;

import com.drake.brv.BindingAdapter;

import com.therouter.router.Navigator;

import android.content.Context;
import android.os.BaseBundle;
import android.view.View;

import com.valrovik.wikimbti.data.model.Emo;
import com.valrovik.wikimbti.data.model.SearchResultTitle;
import com.valrovik.wikimbti.data.model.UserInfo;
import com.valrovik.wikimbti.mvvm.self_create.GalsaLixActivity;

import java.util.List;

import app.analytics.Analytics;
import app.manager.net.AccountManager;
import app.manager.net.DebugConfig;
import appdata.AppDataKt;
import databinding.ActivityGalsaLixBinding;
import personality.Dimension;
import personality.DimensionGroup;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MultiActionClickListener implements View.OnClickListener {
    public final int actionId;
    public final Object subject;
    public final Object payload;

    /**
     * Stores the first argument as subject and the last as payload.
     */
    public MultiActionClickListener(Object obj, int i, Object obj2) {
        this.actionId = i;
        this.subject = obj;
        this.payload = obj2;
    }

    /**
     * Argument order differs from the other constructor: the first argument becomes the payload
     * and the view holder becomes the subject, matching the casts in branches 0 to 2.
     */
    public MultiActionClickListener(Object obj, BindingAdapter.BindingViewHolder itemViewHolder, int i) {
        this.actionId = i;
        this.payload = obj;
        this.subject = itemViewHolder;
    }

    @Override
    public final void onClick(View view) {
        int i = this.actionId;
        Object obj = this.subject;
        Object obj2 = this.payload;
        switch (i) {
            case 0:
                BindingAdapter.BindingViewHolder holder = (BindingAdapter.BindingViewHolder) obj;
                String analyseUrl = (String) obj2;
                Intrinsics.checkNotNullParameter(holder, "$this_refreshRelationAndAiAndEightTypeView");
                Intrinsics.checkNotNullParameter(analyseUrl, "$analyseUrl");
                AccountManager accountManager = AccountManager.INSTANCE;
                Context context = holder.getContext();
                AnalyseClickAction analyseClickAction = new AnalyseClickAction(analyseUrl, holder);
                accountManager.requireLogin(context, analyseClickAction);
                return;
            case 1:
                // The Emo payload may be null; string concatenation then writes the text null for
                // each of the three query values.
                Emo emo = (Emo) obj2;
                BindingAdapter.BindingViewHolder holder2 = (BindingAdapter.BindingViewHolder) obj;
                Intrinsics.checkNotNullParameter(holder2, "$this_refreshMoodView");
                // DebugConfig.isDebugMode chooses between two base addresses. The emotion, octuple
                // list and mbti values are appended without encoding, in the same order in both.
                String url = DebugConfig.INSTANCE.isDebugMode() ? "https://app.example/emotionAndroidTest/#/pages/emotionResult/index?emotion=" + (emo != null ? emo.getEmo() : null) + "&octupleList=" + (emo != null ? emo.getOctupleList() : null) + "&mbti=" + (emo != null ? emo.getMbti() : null) : "https://app.example/emotionAndroid/#/pages/emotionResult/index?emotion=" + (emo != null ? emo.getEmo() : null) + "&octupleList=" + (emo != null ? emo.getOctupleList() : null) + "&mbti=" + (emo != null ? emo.getMbti() : null);
                // The browser container route receives the page address as targetUrl and the
                // fragment route to show inside it as targetFragmentTag. Navigation starts from
                // the holder's context.
                Navigator routeRequest = new Navigator("/browser/BrowserContainer");
                BaseBundle baseBundle = routeRequest.getExtras();
                baseBundle.putString("targetUrl", url);
                baseBundle.putString("targetFragmentTag", "/browser/Browser_fra");
                routeRequest.navigation(holder2.getContext());
                return;
            case 2:
                DimensionGroup it = (DimensionGroup) obj2;
                BindingAdapter.BindingViewHolder holder3 = (BindingAdapter.BindingViewHolder) obj;
                Intrinsics.checkNotNullParameter(it, "$it");
                Intrinsics.checkNotNullParameter(holder3, "$this_refreshEightDimensionTypeView");
                Object obj3 = null;
                // Scans getEntries for the same instance as the clicked group. A group not among
                // the entries, or one with null dimensions, falls through to the
                // IllegalArgumentException below.
                java.util.List allGroups = DimensionGroup.getEntries();
                java.util.Iterator it2 = allGroups.iterator();
                while (it2.hasNext()) {
                    Object next = it2.next();
                    if (((DimensionGroup) next) == it) {
                        obj3 = next;
                        break;
                    }
                }
                DimensionGroup dimensionGroup = (DimensionGroup) obj3;
                if (dimensionGroup != null) {
                    List<Dimension> dimensions = dimensionGroup.getDimensions();
                    if (dimensions != null) {
                        // Only the first dimension of the group is sent; for an empty list it is
                        // null and the text null is appended.
                        Dimension dimension = kotlin.collections.CollectionsKt.firstOrNull(dimensions);
                        StringBuilder builder = new StringBuilder(DebugConfig.INSTANCE.isDebugMode()
                                ? "https://app.example/octupleAnimationAndroidTest/#/pages/home/index?mbti="
                                : "https://app.example/octupleAnimationAndroid/#/pages/home/index?mbti=");
                        UserInfo currentUser = AppDataKt.getCurrentUser();
                        // Without a current user, a freshly constructed UserInfo supplies the mbti
                        // value, so the address is still built.
                        builder.append((currentUser == null
                                ? new UserInfo() : currentUser).getMbti());
                        builder.append("&octuple=");
                        builder.append(dimension != null ? dimension.name() : null);
                        String str = builder.toString();
                        Navigator routeRequest2 = new Navigator("/browser/BrowserContainer");
                        BaseBundle baseBundle2 = routeRequest2.getExtras();
                        baseBundle2.putString("targetUrl", str);
                        baseBundle2.putString("targetFragmentTag", "/browser/Browser_fra");
                        routeRequest2.navigation(holder3.getContext());
                        return;
                    }
                }
                throw new IllegalArgumentException();
            case 3:
                SearchResultTitle searchResultTitle = (SearchResultTitle) obj;
                Function1 clickMoreCallback = (Function1) obj2;
                Intrinsics.checkNotNullParameter(searchResultTitle, "$searchResultTitle");
                Intrinsics.checkNotNullParameter(clickMoreCallback, "$clickMoreCallback");
                // Indexes 1 and 2 each log their own event; any other index logs nothing but still
                // reaches the callback. For example, index 2 logs the person-more event and then
                // calls the callback with 2.
                switch (searchResultTitle.getIndex()) {
                    case 1:
                        Analytics.trackEvent("searchResult_groupMore");
                        break;
                    case 2:
                        Analytics.trackEvent("searchResult_personMore");
                        break;
                }
                clickMoreCallback.invoke(Integer.valueOf(searchResultTitle.getIndex()));
                return;
            default:
                GalsaLixActivity activity = (GalsaLixActivity) obj;
                ActivityGalsaLixBinding binding = (ActivityGalsaLixBinding) obj2;
                int i2 = GalsaLixActivity.initialFlag;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                // Hides the keyboard, then clears focus from the name input.
                com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(activity);
                binding.workNameInput.clearFocus();
                return;
        }
    }
}
