/*
 * Supplies the item layout for Detail rows. Both arguments are ignored, so every Detail row uses
 * the same layout.
 */
package app.detail;

import com.valrovik.wikimbti.R;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class RelatedProfileLayoutProvider extends Lambda implements Function2 {
    public static final RelatedProfileLayoutProvider INSTANCE = new RelatedProfileLayoutProvider();

    public RelatedProfileLayoutProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return Integer.valueOf(R.layout.item_detail_related_profile);
    }
}
