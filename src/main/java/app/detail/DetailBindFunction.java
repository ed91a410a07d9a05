/*
 * Binds each emitted detail record into the DetailActivity's view binding: the avatar, the name
 * and type labels, two vote summaries, the eight-dimension chart, the subcategory and
 * related-profile lists, the description and the creator line. Every emission first ends the
 * pull-to-refresh. The fields are written only when the value is non-null. Most text labels are
 * overwritten only with a non-empty value that differs from what is shown, so empty fields keep
 * the earlier text. The displayed type label is parsed into the activity's typeList, which is
 * shared with the chart. The two lists are filled only when their context is a BaseActivity.
 */
package app.detail;

import appdata.AppDataKt;
import com.drake.brv.utils.RecyclerUtilsKt;
import java.util.Collections;
import kotlin.collections.CollectionsKt;
import android.content.Context;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.valrovik.wikimbti.R;
import com.valrovik.wikimbti.data.model.Detail;
import com.valrovik.wikimbti.data.model.SubCategory;
import com.valrovik.wikimbti.data.model.Vote;
import com.valrovik.wikimbti.mvvm.detail.DetailActivity;
import com.valrovik.wikimbti.widget.WikiMbtiEightDimensionView;
import com.qmuiteam.qmui.widget.QMUIProgressBar;

import com.valrovik.wikimbti.mvvm.base.BaseActivity;
import app.textfield.FriendArchiveClickListener;
import app.manager.net.DebugConfig;
import app.common.StringResolver;
import com.valrovik.wikimbti.databinding.ActivityDetailBinding;
import databinding.IncludeVoteBinding;

import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Registered as an Observer, so onChanged runs once for each value emitted. It writes into the
 * binding and fields of the activity it holds.
 */
public final class DetailBindFunction implements androidx.lifecycle.Observer<Object> {
    public final DetailActivity activity;

    public DetailBindFunction(DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        // Any non-null value that is not a Detail throws ClassCastException here. A null passes
        // the cast and only stops the refresh.
        Detail detail = (Detail) obj;
        DetailActivity detailActivity = activity;
        // This is done before the null check, so the refresh indicator stops even for a null
        // emission.
        detailActivity.getBinding().refreshLayout.finishRefresh(true);
        if (detail != null) {
            ActivityDetailBinding binding = detailActivity.getBinding();
            // Skips the image request when the head URL is empty or equals the activity's
            // avatarUrl field, so the same picture is not loaded again.
            if (!Intrinsics.areEqual(detail.getHead(), detailActivity.avatarUrl) && detail.getHead().length() > 0) {
                ShapeableImageView shapeableImageView = binding.ivDetailAvatar;
                String head = detail.getHead();
                coil.ImageLoader imageLoader = coil.Coil.imageLoader(shapeableImageView.getContext());
                Context context = shapeableImageView.getContext();
                coil.request.ImageRequest.Builder requestBuilder = new coil.request.ImageRequest.Builder(context);
                requestBuilder.data(head);
                requestBuilder.target(shapeableImageView);
                // A failed load shows the common empty placeholder instead.
                requestBuilder.error(R.drawable.img_common_empty_default);
                imageLoader.enqueue(requestBuilder.build());
            }
            TextView textView = binding.tvDetailName;
            String name = detail.getName();
            // An empty name falls back to mbtiProfile. If both are empty, the check below keeps
            // the old label text.
            if (name.length() == 0) {
                name = detail.getMbtiProfile();
            }
            if (!Intrinsics.areEqual(name, textView.getText()) && name.length() > 0) {
                textView.setText(name);
            }
            // Only under this debug flag does tapping the name open the name-editing dialog
            // (action 0 of DetailClickListener).
            if (DebugConfig.INSTANCE.isOpenChangeDetailName()) {
                textView.setOnClickListener(new DetailClickListener(detailActivity, 0, detail));
            }
            TextView textView2 = binding.tvDetailProfileName;
            String mbtiProfile = detail.getMbtiProfile();
            if (!Intrinsics.areEqual(mbtiProfile, textView2.getText()) && mbtiProfile.length() > 0) {
                textView2.setText(mbtiProfile);
            }
            TextView textView3 = binding.tvDetailTypeName;
            String mbtiType = detail.getMbtiType();
            if (!Intrinsics.areEqual(mbtiType, textView3.getText()) && mbtiType.length() > 0) {
                textView3.setText(mbtiType);
            }
            TextView textView4 = binding.tvDetailTypeNumberName;
            String enneagramType = detail.getEnneagramType();
            if (!Intrinsics.areEqual(enneagramType, textView4.getText()) && enneagramType.length() > 0) {
                textView4.setText(enneagramType);
            }
            List<Vote> one = detail.getOne();
            // sortedWith returns a new list ordered by count, highest first, and leaves the source
            // list as it was. firstOrNull and getOrNull give null for short lists, so a one-entry
            // list leaves vote1 null.
            List sortedOne = one != null ? CollectionsKt.sortedWith((Iterable) one, new VoteCountComparator<>()) : null;
            Vote vote = sortedOne != null ? (Vote) CollectionsKt.firstOrNull(sortedOne) : null;
            Vote vote1 = sortedOne != null ? (Vote) CollectionsKt.getOrNull(sortedOne, 1) : null;
            List<Vote> nine = detail.getNine();
            // VoteCountReverseComparator also orders by count from highest to lowest, so vote2 and
            // vote3 are the top two entries of the nine list.
            List sortedNine = nine != null ? CollectionsKt.sortedWith((Iterable) nine, new VoteCountReverseComparator<>()) : null;
            Vote vote2 = sortedNine != null ? (Vote) CollectionsKt.firstOrNull(sortedNine) : null;
            Vote vote3 = sortedNine != null ? (Vote) CollectionsKt.getOrNull(sortedNine, 1) : null;
            List<Vote> one2 = detail.getOne();
            // The counts of both lists are summed separately. For example, one-list counts 10 and
            // 5 plus a nine-list count of 3 show a total of 18.
            int nineCount = 0;
            int all = 0;
            if (one2 != null) {
                for (Vote item : one2) {
                    all += item.getTheCount();
                }
            }
            List<Vote> nine2 = detail.getNine();
            if (nine2 != null) {
                for (Vote item : nine2) {
                    nineCount += item.getTheCount();
                }
            }
            Object[] objArr = new Object[1];
            IncludeVoteBinding voteBinding = binding.voteLayout;
            TextView textView5 = voteBinding.tvOneVoteAllNum;
            String string = detailActivity.getString(R.string.all_vote_num);
            objArr[0] = Integer.valueOf(all + nineCount);
            String strFormat = String.format(string, Arrays.copyOf(objArr, 1));
            textView5.setText(strFormat);
            // These top counts serve as the denominators for the runner-up bars. A missing top
            // vote gives 0.
            int theCount = vote != null ? vote.getTheCount() : 0;
            int theCount2 = vote2 != null ? vote2.getTheCount() : 0;
            TextView textView6 = voteBinding.tvOneFirst;
            // The label and bar of each entry are hidden when that vote is absent.
            textView6.setVisibility(vote != null ? 0 : 8);
            StringBuilder sb2 = new StringBuilder();
            String str;
            // "XXXX" appears only when a vote exists but its personality type is null. A missing
            // vote hides the label anyway.
            if (vote == null || (str = vote.getPersonalityType()) == null) {
                str = "XXXX";
            }
            sb2.append(str);
            sb2.append('（');
            sb2.append(vote != null ? Integer.valueOf(vote.getTheCount()) : 0);
            sb2.append('）');
            textView6.setText(sb2.toString());
            QMUIProgressBar oneFirstProgress = voteBinding.pbOneFirst;
            oneFirstProgress.setVisibility(vote != null ? 0 : 8);
            oneFirstProgress.setMaxValue(100);
            // The leading bar is always full because it is the reference that the runner-up is
            // measured against.
            oneFirstProgress.setProgress(100);
            TextView textView7 = voteBinding.tvOneSecond;
            textView7.setVisibility(vote1 != null ? 0 : 8);
            StringBuilder sb3 = new StringBuilder();
            String str2;
            if (vote1 == null || (str2 = vote1.getPersonalityType()) == null) {
                str2 = "XXXX";
            }
            sb3.append(str2);
            sb3.append(" (");
            sb3.append(vote1 != null ? Integer.valueOf(vote1.getTheCount()) : 0);
            sb3.append('）');
            textView7.setText(sb3.toString());
            QMUIProgressBar oneSecondProgress = voteBinding.pbOneSecond;
            oneSecondProgress.setVisibility(vote1 != null ? 0 : 8);
            oneSecondProgress.setMaxValue(100);
            // The runner-up bar is scaled against the top vote count.
            int theCount3 = (int) ((float) (vote1 != null ? vote1.getTheCount() : 0) / theCount * 100);
            // For example, a top count of 40 and a runner-up of 30 give 30 / 40 × 100 = 75.
            oneSecondProgress.setProgress(theCount3);
            TextView textView8 = voteBinding.tvNineFirst;
            textView8.setVisibility(vote2 != null ? 0 : 8);
            StringBuilder sb4 = new StringBuilder();
            String str3;
            if (vote2 == null || (str3 = vote2.getPersonalityType()) == null) {
                str3 = "XXXX";
            }
            sb4.append(str3);
            sb4.append(" (");
            sb4.append(vote2 != null ? Integer.valueOf(vote2.getTheCount()) : 0);
            sb4.append('）');
            textView8.setText(sb4.toString());
            QMUIProgressBar nineFirstProgress = voteBinding.pbNineFirst;
            nineFirstProgress.setVisibility(vote2 != null ? 0 : 8);
            nineFirstProgress.setMaxValue(100);
            nineFirstProgress.setProgress(100);
            TextView textView9 = voteBinding.tvNineSecond;
            textView9.setVisibility(vote3 != null ? 0 : 8);
            StringBuilder sb5 = new StringBuilder();
            String str4;
            if (vote3 == null || (str4 = vote3.getPersonalityType()) == null) {
                str4 = "XXXX";
            }
            sb5.append(str4);
            sb5.append(" (");
            sb5.append(vote3 != null ? Integer.valueOf(vote3.getTheCount()) : 0);
            sb5.append('）');
            textView9.setText(sb5.toString());
            QMUIProgressBar nineSecondProgress = voteBinding.pbNineSecond;
            nineSecondProgress.setVisibility(vote3 != null ? 0 : 8);
            nineSecondProgress.setMaxValue(100);
            // The same scaling uses the nine list's top count. Counts 20 and 5 give a bar of 25.
            int theCount4 = (int) ((float) (vote3 != null ? vote3.getTheCount() : 0) / theCount2 * 100);
            nineSecondProgress.setProgress(theCount4);
            // New listeners are set on each emission and replace those set before. The nine card's
            // listener captures the current detail.
            FriendArchiveClickListener friendArchiveClickListener = new FriendArchiveClickListener(2, detailActivity);
            voteBinding.oneVoteCard.setOnClickListener(friendArchiveClickListener);
            FriendClickListener detailActionClickListener = new FriendClickListener(detail, 0, detailActivity);
            voteBinding.nineVoteCard.setOnClickListener(detailActionClickListener);
            // The type is parsed from the label's text, not from detail.getMbtiType(). When the
            // new type is empty, the previously shown type is parsed instead. The result is stored
            // on the activity.
            List typeList = response.ResponseHelperKt.parseTypes(textView3.getText().toString());
            detailActivity.typeList = typeList;
            WikiMbtiEightDimensionView wikiMbtiEightDimensionView = binding.eightDimensionView;
            MbtiExplainLauncher explainLauncher = new MbtiExplainLauncher(detail, wikiMbtiEightDimensionView);
            // Taps on a chart dimension go to MbtiExplainLauncher with this detail.
            wikiMbtiEightDimensionView.bindData(typeList, Collections.emptyList(), "personDetail_function", Collections.emptyList(), explainLauncher);
            RecyclerView recyclerView = binding.rvDetailSubcategory;
            StringBuilder sb6 = new StringBuilder();
            // Works and subcategory are joined with " | " only when both are present. "A" and "B"
            // give "A | B", one alone gives itself, and both empty give "".
            if (detail.getWorks().length() > 0) {
                sb6.append(detail.getWorks());
            }
            if (detail.getWorks().length() > 0 && detail.getSubcategory().length() > 0) {
                sb6.append(" | ");
            }
            if (detail.getSubcategory().length() > 0) {
                sb6.append(detail.getSubcategory());
            }
            String subcategoryText = sb6.toString();
            // The list always gets exactly one row, even when the joined text is empty.
            List subCategories = Collections.singletonList(new SubCategory(subcategoryText));
            String subCatId = detail.getSubCatId();
            Context context2 = recyclerView.getContext();
            // When the context is not a BaseActivity, the list is neither configured nor filled.
            BaseActivity baseActivity = context2 instanceof BaseActivity ? (BaseActivity) context2 : null;
            if (baseActivity != null) {
                AppDataKt.linear(recyclerView, 14);
                // onChanged runs on every emission, so this guard stops a new divider from
                // stacking onto the list each time.
                if (recyclerView.getItemDecorationCount() < 1) {
                    RecyclerUtilsKt.divider(recyclerView, SmallDividerConfig.INSTANCE);
                }
                // SubcategorySetup receives the subcategory id, and the single-row model list
                // replaces any earlier models.
                AppDataKt.setup(recyclerView, new SubcategorySetup(subCatId)).setModels(subCategories);
            }
            RecyclerView recyclerView2 = binding.rvDetailRelatedProfile;
            List<Detail> related = detail.getRelated();
            Context context3 = recyclerView2.getContext();
            BaseActivity baseActivity2 = context3 instanceof BaseActivity ? (BaseActivity) context3 : null;
            if (baseActivity2 != null) {
                AppDataKt.linear(recyclerView2, 14);
                if (recyclerView2.getItemDecorationCount() < 1) {
                    RecyclerUtilsKt.divider(recyclerView2, LargeDividerConfig.INSTANCE);
                }
                // Related profiles are shown with the layout, binder and click handling that
                // RelatedProfileSetup registers.
                AppDataKt.setup(recyclerView2, RelatedProfileSetup.INSTANCE).setModels(related);
            }
            TextView textView10 = binding.tvDescription;
            // The description view is hidden when the description is empty. Its text is still set.
            textView10.setVisibility(detail.getDescription().length() > 0 ? 0 : 8);
            textView10.setText(detail.getDescription());
            // The creator line is shown only when usr is non-empty.
            boolean hasSource = detail.getUsr().length() > 0;
            TextView textView11 = binding.tvSourceOfCreation;
            if (hasSource) {
                textView11.setVisibility(0);
                String string3 = detailActivity.getString(R.string.source_of_creation, new Object[]{detail.getUsr()});
                SpannableString spannableString = new SpannableString(string3);
                // indexOf finds the first place where usr occurs in the formatted string. The span
                // covers usr's length from there and colours that name with the theme's
                // colorPrimary.
                int usrStart = string3.indexOf(detail.getUsr());
                Context context4 = detailActivity.getBinding().rootView.getContext();
                int primaryColor = StringResolver.resolveColor(context4, R.attr.colorPrimary);
                spannableString.setSpan(new ForegroundColorSpan(primaryColor), usrStart, detail.getUsr().length() + usrStart, 33);
                textView11.setText(spannableString);
            } else {
                textView11.setVisibility(8);
            }
        }
    }
}
