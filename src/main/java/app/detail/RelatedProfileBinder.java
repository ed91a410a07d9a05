/*
 * Binds one related-profile row. It loads the avatar with Coil and sets the name and type texts
 * from the row's Detail model. A model that is not a Detail is treated as null, so every field is
 * cleared rather than causing a failure.
 */
package app.detail;

import com.drake.brv.BindingAdapter;

import com.google.android.material.imageview.ShapeableImageView;
import com.valrovik.wikimbti.R;
import com.valrovik.wikimbti.data.model.Detail;

import databinding.RelatedProfileBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RelatedProfileBinder extends Lambda implements Function1 {
    public static final RelatedProfileBinder INSTANCE = new RelatedProfileBinder();

    public RelatedProfileBinder() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        BindingAdapter.BindingViewHolder itemViewHolder = (BindingAdapter.BindingViewHolder) obj;
        RelatedProfileBinding relatedProfileBinding = RelatedProfileBinding.bind(itemViewHolder.itemView);
        Object model = itemViewHolder.getModel();
        // A model of any other type becomes null instead of throwing ClassCastException.
        Detail detail = model instanceof Detail ? (Detail) model : null;
        ShapeableImageView shapeableImageView = relatedProfileBinding.avatarImage;
        String head = detail != null ? detail.getHead() : null;
        coil.ImageLoader imageLoader = coil.Coil.imageLoader(shapeableImageView.getContext());
        coil.request.ImageRequest.Builder requestBuilder = new coil.request.ImageRequest.Builder(shapeableImageView.getContext());
        requestBuilder.data(head);
        requestBuilder.target(shapeableImageView);
        // A failed or empty request shows the common empty placeholder.
        requestBuilder.error(R.drawable.img_common_empty_default);
        imageLoader.enqueue(requestBuilder.build());
        String name = detail != null ? detail.getName() : null;
        String displayName = null;
        // A null name becomes "" so that the length check below cannot throw.
        if (name == null) {
            name = "";
        }
        // An empty name falls back to mbtiProfile. If there is no detail, the text is set to null,
        // which clears it.
        if (name.length() == 0) {
            if (detail != null) {
                displayName = detail.getMbtiProfile();
            }
        } else {
            displayName = name;
        }
        relatedProfileBinding.nameText.setText(displayName);
        relatedProfileBinding.personalityText.setText(detail != null ? detail.getMbtiType() : null);
        return Unit.INSTANCE;
    }
}
