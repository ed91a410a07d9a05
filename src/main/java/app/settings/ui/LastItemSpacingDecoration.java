/*
 * Item decoration that adds bottom space only to the row whose adapter position equals the last
 * index of the list it was given, and leaves other rows as they are.
 */
package app.settings.ui;

import com.blankj.utilcode.util.SizeUtils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;


import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class LastItemSpacingDecoration extends RecyclerView.ItemDecoration {
    /**
     * Only the size of this list is read, so it has to match the adapter's item count for the
     * space to land on the final row.
     */
    public final List<Object> groupItems;

    public LastItemSpacingDecoration(ArrayList arrayList) {
        this.groupItems = arrayList;
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(rect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        // Extra bottom space below the last entry of the list
        if (recyclerView.getChildAdapterPosition(view) == this.groupItems.size() - 1) {
            // dp2px turns 80dp into pixels for the screen density, for example 240px at 3x. With 7
            // items, only position 6 gets this offset.
            rect.bottom = SizeUtils.dp2px(80);
        }
    }
}
