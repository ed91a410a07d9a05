/*
 * Binds one search result row of the BRV adapter to whichever of four layouts it holds: a person
 * profile, an eight-dimension chart, a section header or a works entry. It first resolves the
 * row's ViewBinding, creating one by reflection on the first bind and caching it on the holder. It
 * then fills only the views of the binding that matched, reading the row model and skipping
 * silently when the model is of another type. Header rows forward their more-button clicks to the
 * callback given at construction, and chart rows open the browser through
 * OpenOctupleBrowserAction.
 */
package app.search;

import com.drake.brv.BindingAdapter;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.mainui.MultiActionClickListener;

import com.google.android.material.imageview.ShapeableImageView;
import com.valrovik.wikimbti.R;
import com.valrovik.wikimbti.data.model.Profile;
import com.valrovik.wikimbti.data.model.SearchResultTitle;
import com.valrovik.wikimbti.data.model.Works;
import com.valrovik.wikimbti.widget.WikiMbtiEightDimensionView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import appdata.AppDataKt;

import databinding.EightDimensionBinding2;
import databinding.ProfileItemBinding;
import databinding.SearchResultHeaderBinding;
import databinding.WorksItemBinding;

import personality.DimensionGroup;

import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SearchResultBinder extends Lambda implements Function1 {
    /**
     * Receives header more-button clicks through MultiActionClickListener; SearchResultListSetup
     * passes its header callback here.
     */
    public final Function1<Integer, Unit> onTitleClick;

    public SearchResultBinder(Function1<? super Integer, Unit> function1) {
        super(1);
        this.onTitleClick = (Function1<Integer, Unit>) function1;
    }

    @Override
    public final Object invoke(Object holder) {
        try {
            BindingAdapter.BindingViewHolder itemViewHolder = (BindingAdapter.BindingViewHolder) holder;
            Intrinsics.checkNotNullParameter(itemViewHolder, "$this$onBind");
            ViewBinding binding = itemViewHolder.getViewBinding();
            View itemView = itemViewHolder.itemView;
            ProfileItemBinding profileItemBinding;
            // On a holder's first bind no binding is cached, so each layout's generated static
            // bind(View) is tried in turn by reflection. If that call throws, the
            // InvocationTargetException is caught and that layout counts as absent. The first
            // binding that succeeds is stored with setViewBinding, so later checks see a non-null
            // binding of another class and yield null, leaving at most one of the four bindings
            // non-null.
            if (binding == null) {
                try {
                    // Any reflection failure other than InvocationTargetException, such as a
                    // missing bind method, reaches the outer catch and is rethrown.
                    Object bound = ProfileItemBinding.class.getMethod("bind", View.class).invoke(null, itemView);
                    profileItemBinding = bound instanceof ProfileItemBinding ? (ProfileItemBinding) bound : null;
                    itemViewHolder.setViewBinding(profileItemBinding);
                } catch (InvocationTargetException unused1) {
                    profileItemBinding = null;
                }
            } else {
                // On rebinding, the cached binding is reused, and only its class decides which
                // block below runs.
                profileItemBinding = binding instanceof ProfileItemBinding ? (ProfileItemBinding) binding : null;
            }
            binding = itemViewHolder.getViewBinding();
            EightDimensionBinding2 eightDimensionBinding2;
            if (binding == null) {
                try {
                    Object bound = EightDimensionBinding2.class.getMethod("bind", View.class).invoke(null, itemView);
                    eightDimensionBinding2 = bound instanceof EightDimensionBinding2 ? (EightDimensionBinding2) bound : null;
                    itemViewHolder.setViewBinding(eightDimensionBinding2);
                } catch (InvocationTargetException unused2) {
                    eightDimensionBinding2 = null;
                }
            } else {
                eightDimensionBinding2 = binding instanceof EightDimensionBinding2 ? (EightDimensionBinding2) binding : null;
            }
            binding = itemViewHolder.getViewBinding();
            SearchResultHeaderBinding searchResultHeaderBinding;
            if (binding == null) {
                try {
                    Object bound = SearchResultHeaderBinding.class.getMethod("bind", View.class).invoke(null, itemView);
                    searchResultHeaderBinding = bound instanceof SearchResultHeaderBinding ? (SearchResultHeaderBinding) bound : null;
                    itemViewHolder.setViewBinding(searchResultHeaderBinding);
                } catch (InvocationTargetException unused3) {
                    searchResultHeaderBinding = null;
                }
            } else {
                searchResultHeaderBinding = binding instanceof SearchResultHeaderBinding ? (SearchResultHeaderBinding) binding : null;
            }
            binding = itemViewHolder.getViewBinding();
            WorksItemBinding worksItemBinding;
            if (binding == null) {
                try {
                    Object bound = WorksItemBinding.class.getMethod("bind", View.class).invoke(null, itemView);
                    worksItemBinding = bound instanceof WorksItemBinding ? (WorksItemBinding) bound : null;
                    itemViewHolder.setViewBinding(worksItemBinding);
                } catch (InvocationTargetException unused4) {
                    worksItemBinding = null;
                }
            } else {
                worksItemBinding = binding instanceof WorksItemBinding ? (WorksItemBinding) binding : null;
            }
            if (profileItemBinding != null) {
                Object model = itemViewHolder.getModel();
                Profile profile = model instanceof Profile ? (Profile) model : null;
                if (profile != null) {
                    ShapeableImageView avatar = profileItemBinding.ivProfileItemAvatar;
                    Intrinsics.checkNotNullExpressionValue(avatar, "ivProfileItemAvatar");
                    String img = profile.getImg();
                    // The avatar load is queued on Coil's shared loader and completes
                    // asynchronously; a failed load shows the default empty image.
                    coil.ImageLoader imageLoader = coil.Coil.imageLoader(avatar.getContext());
                    coil.request.ImageRequest.Builder requestBuilder = new coil.request.ImageRequest.Builder(avatar.getContext());
                    requestBuilder.data(img);
                    requestBuilder.target(avatar);
                    requestBuilder.error(R.drawable.img_common_empty_default);
                    imageLoader.enqueue(requestBuilder.build());
                    String name = profile.getName();
                    // An empty name puts mbtiProfile on the main line and leaves the second line
                    // empty. Otherwise the name is the main line and mbtiProfile the second.
                    if (name.length() == 0) {
                        name = profile.getMbtiProfile();
                    }
                    profileItemBinding.name.setText(name);
                    name = profile.getName();
                    if (name.length() == 0) {
                        name = "";
                    } else {
                        name = profile.getMbtiProfile();
                    }
                    profileItemBinding.nameEn.setText(name);
                    name = profile.getWorks();
                    // The works text falls back to the subcategory only when works is empty.
                    if (name.length() == 0) {
                        name = profile.getSubcategory();
                    }
                    profileItemBinding.subCategory.setText(name);
                    profileItemBinding.personality.setText(profile.getMbtiType());
                    profileItemBinding.subtype.setText(profile.getEnneagramType());
                    ConstraintLayout constraintLayout = profileItemBinding.rootView;
                    Intrinsics.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");
                    AppDataKt.bindModel(constraintLayout, profile);
                }
            }
            if (eightDimensionBinding2 != null) {
                Object model = itemViewHolder.getModel();
                DimensionGroup dimensionGroup = model instanceof DimensionGroup ? (DimensionGroup) model : null;
                if (dimensionGroup != null) {
                    WikiMbtiEightDimensionView wikiMbtiEightDimensionView = eightDimensionBinding2.wikiMbtiEightDimension;
                    Intrinsics.checkNotNullExpressionValue(wikiMbtiEightDimensionView, "wikiMbtiEightDimension");
                    // The chart gets the dimension group, the event label searchResult_function
                    // and an OpenOctupleBrowserAction holding this holder, whose Context later
                    // starts the browser route.
                    WikiMbtiEightDimensionView.bind(wikiMbtiEightDimensionView, dimensionGroup, null, "searchResult_function", null, new OpenOctupleBrowserAction(itemViewHolder), 10);
                }
            }
            if (searchResultHeaderBinding != null) {
                Object model = itemViewHolder.getModel();
                SearchResultTitle title = model instanceof SearchResultTitle ? (SearchResultTitle) model : null;
                if (title != null) {
                    searchResultHeaderBinding.title.setText(title.getTitle());
                    // A new listener is set on every bind, replacing the one left from the row's
                    // previous model.
                    searchResultHeaderBinding.more.setOnClickListener(new MultiActionClickListener(title, 3, this.onTitleClick));
                }
            }
            if (worksItemBinding != null) {
                Object model = itemViewHolder.getModel();
                Works works = model instanceof Works ? (Works) model : null;
                if (works != null) {
                    int i = 0;
                    for (Object user : works.getUsers()) {
                        int next = i + 1;
                        // A negative index occurs only after the int counter wraps, and that
                        // branch never continues to the avatar code.
                        if (i < 0) {
                            AppDataKt.throwIndexOverflow();
                            throw null;
                        }
                        Profile profile = (Profile) user;
                        // Index 0 targets avatar1, index 1 avatar2, and every later index avatar3,
                        // so with five users the third to fifth all queue loads into avatar3.
                        QMUIRadiusImageView qMUIRadiusImageView = i != 0 ? i != 1 ? worksItemBinding.avatar3 : worksItemBinding.avatar2 : worksItemBinding.avatar1;
                        Intrinsics.checkNotNull(qMUIRadiusImageView);
                        String img = profile.getImg();
                        coil.ImageLoader imageLoader = coil.Coil.imageLoader(qMUIRadiusImageView.getContext());
                        coil.request.ImageRequest.Builder requestBuilder = new coil.request.ImageRequest.Builder(qMUIRadiusImageView.getContext());
                        requestBuilder.data(img);
                        requestBuilder.target(qMUIRadiusImageView);
                        requestBuilder.error(R.drawable.img_common_empty_default);
                        imageLoader.enqueue(requestBuilder.build());
                        i = next;
                    }
                    String name2 = works.getName();
                    // Same fallback as for profiles: an empty name puts enName on the main line
                    // and leaves the second line empty.
                    if (name2.length() == 0) {
                        name2 = works.getEnName();
                    }
                    worksItemBinding.name.setText(name2);
                    name2 = works.getName();
                    if (name2.length() == 0) {
                        name2 = "";
                    } else {
                        name2 = works.getEnName();
                    }
                    worksItemBinding.nameEn.setText(name2);
                    TextView textView = worksItemBinding.subCategory;
                    name2 = textView.getContext().getString(R.string.in_total_count);
                    Intrinsics.checkNotNullExpressionValue(name2, "getString(...)");
                    // The localized in_total_count pattern gets the user count as its single
                    // string argument; for example, userCount 12 fills in 12.
                    String format = String.format(name2, Arrays.copyOf(new Object[]{String.valueOf(works.getUserCount())}, 1));
                    Intrinsics.checkNotNullExpressionValue(format, "format(...)");
                    textView.setText(format);
                    ConstraintLayout constraintLayout2 = worksItemBinding.rootView;
                    Intrinsics.checkNotNullExpressionValue(constraintLayout2, "getRoot(...)");
                    AppDataKt.bindModel(constraintLayout2, works);
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            // Any Throwable, checked reflection exceptions included, leaves invoke unchanged even
            // though Function1.invoke declares none.
            throw sneakyThrow(throwable);
        }
    }

    // rethrows checked reflection exceptions unchanged
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // T is inferred as RuntimeException at the call site, so the unchecked cast lets a checked
        // exception pass without a throws clause. The return type exists only so callers can write
        // throw sneakyThrow(...).
        throw (T) throwable;
    }
}
