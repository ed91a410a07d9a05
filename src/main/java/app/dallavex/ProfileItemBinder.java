/*
 * Fills one profile row of a list each time the adapter binds it. The holder's view binding is
 * created once, cached on the holder and reused. The Profile model then sets the avatar, the name
 * lines, a status or category line, the type labels and the transition names. ProfileListSetup
 * builds this binder and supplies its three captured values. selfMode switches the row to a review
 * status, the flag stored as $normalStyle hides the type row and unbolds the name, and the list's
 * id keeps transition names distinct per list. Rows whose binding or model can't be obtained are
 * left untouched.
 */
package app.dallavex;

import com.drake.brv.BindingAdapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.valrovik.wikimbti.R;
import com.valrovik.wikimbti.data.model.Profile;

import databinding.ProfileItemBinding;

import app.common.StringResolver;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import appdata.AppDataKt;

import java.lang.reflect.InvocationTargetException;

/**
 * Kotlin function object that receives the bound view holder, returns Unit and is installed
 * through the adapter's onBind.
 */
public final class ProfileItemBinder extends Lambda<Object> implements Function1<Object, Object> {
	public final boolean $normalStyle;
	public final RecyclerView $recyclerView;
	public final boolean $selfMode;

	public ProfileItemBinder(boolean selfMode, boolean normalStyle, RecyclerView recyclerView) {
		super(1);
		this.$selfMode = selfMode;
		this.$normalStyle = normalStyle;
		this.$recyclerView = recyclerView;
	}

	@Override
	public final Object invoke(Object holder) {
		ProfileItemBinding profileItemBinding = null;
		BindingAdapter.BindingViewHolder onBind = (BindingAdapter.BindingViewHolder) holder;
		Intrinsics.checkNotNullParameter(onBind, "$this$onBind");
		// The binding is cached on the holder, so the reflective bind call runs only on the first
		// bind of each view and later binds reuse it.
		androidx.viewbinding.ViewBinding bindingCache = onBind.getViewBinding();
		if (bindingCache == null) {
			try {
				// The generated binder's static bind method is looked up by its name.
				Object bound = ProfileItemBinding.class.getMethod("bind", View.class).invoke(null, onBind.itemView);
				// A result of any other type counts as no binding, so the row is skipped below.
				if (!(bound instanceof ProfileItemBinding)) {
					bound = null;
				}
				profileItemBinding = (ProfileItemBinding) bound;
				onBind.setViewBinding(profileItemBinding);
			} catch (InvocationTargetException ignored) {
				// Binding failed; the item stays unbound.
			} catch (NoSuchMethodException | IllegalAccessException e) {
				throw sneakyThrow(e);
			}
		} else {
			// A cached binding of another type on the same holder is treated as absent, so this
			// binder leaves that row alone.
			if (!(bindingCache instanceof ProfileItemBinding)) {
				bindingCache = null;
			}
			profileItemBinding = (ProfileItemBinding) bindingCache;
		}
		if (profileItemBinding != null) {
			Object model = onBind.getModel();
			// Only Profile models are drawn; any other model leaves the row as it was, although
			// the binding stays cached.
			if (!(model instanceof Profile)) {
				model = null;
			}
			Profile item = (Profile) model;
			if (item != null) {
				boolean selfMode = this.$selfMode;
				boolean compact = this.$normalStyle;
				RecyclerView recyclerView = this.$recyclerView;
				ShapeableImageView shapeableImageView = profileItemBinding.ivProfileItemAvatar;
				Intrinsics.checkNotNullExpressionValue(shapeableImageView, "ivProfileItemAvatar");
				String img = item.getImg();
				// The avatar loads asynchronously through the shared Coil image loader, and a
				// failed load shows the empty default drawable.
				coil.ImageLoader imageLoader = coil.Coil.imageLoader(shapeableImageView.getContext());
				coil.request.ImageRequest.Builder requestBuilder = new coil.request.ImageRequest.Builder(shapeableImageView.getContext());
				requestBuilder.data(img);
				requestBuilder.target(shapeableImageView);
				requestBuilder.error(R.drawable.img_common_empty_default);
				imageLoader.enqueue(requestBuilder.build());
				// The display name falls back to the MBTI profile text when the name is empty;
				// name "" with profile "X" shows "X" on the main line.
				String displayName = item.getName().length() == 0 ? item.getMbtiProfile() : item.getName();
				TextView nameView = profileItemBinding.tvProfileItemInfoName;
				nameView.setText(displayName);
				// Style 0 is normal and 1 is bold, so rows with this flag set show a plain name.
				nameView.setTypeface(compact ? Typeface.defaultFromStyle(0) : Typeface.defaultFromStyle(1));
				TextView nameEnView = profileItemBinding.tvProfileItemInfoNameEn;
				Intrinsics.checkNotNullExpressionValue(nameEnView, "tvProfileItemInfoNameEn");
				// In self mode the secondary name line is gone. Otherwise it shows the profile
				// text only when the main line shows the name, so the same text never appears
				// twice.
				if (selfMode) {
					nameEnView.setVisibility(8);
				} else {
					nameEnView.setVisibility(0);
					nameEnView.setText(item.getName().length() == 0 ? "" : item.getMbtiProfile());
				}
				Integer textColor = null;
				TextView subCategoryView = profileItemBinding.tvProfileItemInfoSubCategory;
				// Status 1 shows the passed text in the special green and 2 the failed text in the
				// special red. Any other value shows the in-review text, left uncoloured here so
				// it gets the hint colour below.
				if (selfMode) {
					int status = item.getStatus();
					if (status == 1) {
						subCategoryView.setText(subCategoryView.getContext().getString(R.string.self_create_passed));
						Context passedContext = subCategoryView.getContext();
						Intrinsics.checkNotNullExpressionValue(passedContext, "getContext(...)");
						textColor = StringResolver.resolveColor(passedContext, R.attr.mbtiTextColorSpecialGreen);
					} else if (status == 2) {
						subCategoryView.setText(subCategoryView.getContext().getString(R.string.self_create_failed));
						Context failedContext = subCategoryView.getContext();
						Intrinsics.checkNotNullExpressionValue(failedContext, "getContext(...)");
						textColor = StringResolver.resolveColor(failedContext, R.attr.mbtiTextColorSpecialRed);
					} else {
						subCategoryView.setText(subCategoryView.getContext().getString(R.string.self_create_review));
					}
				} else {
					String string;
					// Outside self mode the works text is preferred, and the subcategory is shown
					// only when works is empty.
					if (!(!(item.getWorks().length() == 0))) {
						string = item.getSubcategory();
					} else {
						string = item.getWorks();
					}
					subCategoryView.setText(string);
				}
				// Null here means no status colour was chosen, which covers every non-self row and
				// the in-review status.
				if (textColor == null) {
					Context hintContext = subCategoryView.getContext();
					Intrinsics.checkNotNullExpressionValue(hintContext, "getContext(...)");
					textColor = StringResolver.resolveColor(hintContext, R.attr.mbtiTextColorHint);
				}
				subCategoryView.setTextColor(textColor.intValue());
				View personalityAndSubtype = profileItemBinding.llProfileItemPersonalityAndsubtype;
				Intrinsics.checkNotNullExpressionValue(personalityAndSubtype, "llProfileItemPersonalityAndsubtype");
				// Compact rows hide the whole personality and subtype row, yet its texts are still
				// set below.
				personalityAndSubtype.setVisibility(compact ? 8 : 0);
				profileItemBinding.tvProfileItemPersonality.setText(item.getMbtiType());
				profileItemBinding.tvProfileItemSubtype.setText(item.getEnneagramType());
				Context itemContext = onBind.getContext();
				// Each transition name is the resource text followed by the RecyclerView's id, so
				// the same item in two lists gets distinct names; with id 7 every name ends in
				// "7".
				shapeableImageView.setTransitionName(itemContext.getString(R.string.transition_name_avatar) + recyclerView.getId());
				nameView.setTransitionName(itemContext.getString(R.string.transition_name_info_name) + recyclerView.getId());
				nameEnView.setTransitionName(itemContext.getString(R.string.transition_name_info_name_en) + recyclerView.getId());
				subCategoryView.setTransitionName(itemContext.getString(R.string.transition_name_info_sub_category) + recyclerView.getId());
				TextView personalityView = profileItemBinding.tvProfileItemPersonality;
				personalityView.setTransitionName(itemContext.getString(R.string.transition_name_personality) + recyclerView.getId());
				TextView subtypeView = profileItemBinding.tvProfileItemSubtype;
				subtypeView.setTransitionName(itemContext.getString(R.string.transition_name_subtype) + recyclerView.getId());
				ConstraintLayout constraintLayout = profileItemBinding.rootView;
				Intrinsics.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");
				// The root view and the item go to AppDataKt.bindProfile last, after every child
				// view is filled.
				AppDataKt.bindProfile(constraintLayout, item);
			}
		}
		return Unit.INSTANCE;
	}

	// Rethrows a checked exception without wrapping it, as the Kotlin caller expects.
	@SuppressWarnings("unchecked")
	private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
		throw (E) thrown;
	}
}
