/*
 * Setup block for a BRV BindingAdapter on a RecyclerView: it maps five model classes to their row
 * layouts, registers click listeners on three view ids, and installs HomeCardBinder as the bind
 * callback. Each mapping writes into the adapter's type pool or interface pool, the same split
 * that addType makes.
 */
package app.mainui;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;
import com.valrovik.wikimbti.R;
import java.lang.reflect.Modifier;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KType;

public final class RecyclerSetupConfigurer extends kotlin.jvm.internal.Lambda<Unit> implements Function2<BindingAdapter, RecyclerView, Unit> {
    public static final RecyclerSetupConfigurer INSTANCE = new RecyclerSetupConfigurer();

    public RecyclerSetupConfigurer() {
        super(2);
    }

    @Override
    public final Unit invoke(BindingAdapter adapter, RecyclerView container) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adapter, "$this$setup");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(container, "it");

        // Interfaces go to the interface pool, where a model matches by implementing the type;
        // concrete classes go to the type pool, keyed by exact class. The model's runtime class
        // therefore decides which layout is inflated.
        boolean isInterface = Modifier.isInterface(EmoItem.class.getModifiers());
        Map interfaces2 = adapter.getInterfacePool();
        Map classes2 = adapter.getTypePool();
        // Pools are keyed by the Kotlin KType for the class, not by the Class object.
        KType kType = Reflection.typeOf(EmoItem.class);
        MoodLayoutProvider moodLayoutProvider = MoodLayoutProvider.INSTANCE;
        if (isInterface) {
            interfaces2.put(kType, moodLayoutProvider);
        } else {
            classes2.put(kType, moodLayoutProvider);
        }

        // EmoRecord rows use the eight-dimension layout; each block below repeats the same
        // interface-or-class test.
        boolean isInterface2 = Modifier.isInterface(EmoRecord.class.getModifiers());
        KType kType2 = Reflection.typeOf(EmoRecord.class);
        EightDimensionItemLayout eightDimensionItemLayout = EightDimensionItemLayout.INSTANCE;
        if (isInterface2) {
            interfaces2.put(kType2, eightDimensionItemLayout);
        } else {
            classes2.put(kType2, eightDimensionItemLayout);
        }

        // ContactStarItem rows use the friends layout.
        boolean isInterface3 = Modifier.isInterface(ContactStarItem.class.getModifiers());
        KType kType3 = Reflection.typeOf(ContactStarItem.class);
        FriendsItemLayout friendsItemLayout = FriendsItemLayout.INSTANCE;
        if (isInterface3) {
            interfaces2.put(kType3, friendsItemLayout);
        } else {
            classes2.put(kType3, friendsItemLayout);
        }

        // DiscoverSection rows use the combined relation, AI and eight-type layout.
        boolean isInterface4 = Modifier.isInterface(DiscoverSection.class.getModifiers());
        KType kType4 = Reflection.typeOf(DiscoverSection.class);
        RelationAiEightTypeItemLayout relationAiEightTypeItemLayout = RelationAiEightTypeItemLayout.INSTANCE;
        if (isInterface4) {
            interfaces2.put(kType4, relationAiEightTypeItemLayout);
        } else {
            classes2.put(kType4, relationAiEightTypeItemLayout);
        }

        // ProfileSection rows use the same-MBTI-person layout; DiscoverListUpdater looks for this
        // model at position 4.
        boolean isInterface5 = Modifier.isInterface(ProfileSection.class.getModifiers());
        KType kType5 = Reflection.typeOf(ProfileSection.class);
        SameMbtiPersonItemLayout sameMbtiPersonItemLayout = SameMbtiPersonItemLayout.INSTANCE;
        if (isInterface5) {
            interfaces2.put(kType5, sameMbtiPersonItemLayout);
        } else {
            classes2.put(kType5, sameMbtiPersonItemLayout);
        }

        // An id array makes the adapter listen for clicks on views with those ids in any row; all
        // three listeners do nothing, so taps on these buttons have no effect through this path.
        adapter.onClick(new int[] { R.id.bt_myself_relation_map }, NoOpItemClickListener.INSTANCE);
        adapter.onClick(new int[] { R.id.bt_ai }, AiNoOpItemClickListener.INSTANCE);
        adapter.onClick(new int[] { R.id.bt_eight_dimension_type }, EightDimensionNoOpItemClickListener.INSTANCE);
        // HomeCardBinder runs on each bind, for every registered type.
        adapter.onBind(HomeCardBinder.INSTANCE);

        return Unit.INSTANCE;
    }
}
