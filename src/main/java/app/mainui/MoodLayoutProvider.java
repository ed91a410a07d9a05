/*
 * Layout chooser for EmoItem models: it returns the item_myself_mood layout id for every model and
 * ignores the position.
 */
package app.mainui;

import com.valrovik.wikimbti.R;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MoodLayoutProvider extends Lambda implements Function2 {
    public static final MoodLayoutProvider INSTANCE = new MoodLayoutProvider();

    public MoodLayoutProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The casts throw if the first argument is not an EmoItem or the second is not a non-null
        // Number.
        EmoItem addType = (EmoItem) obj;
        ((Number) obj2).intValue();
        Intrinsics.checkNotNullParameter(addType, "$this$addType");
        return Integer.valueOf(R.layout.item_myself_mood);
    }
}
