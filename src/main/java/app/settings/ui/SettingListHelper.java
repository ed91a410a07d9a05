/*
 * Flattens setting groups into one list in which each group's non-empty title string comes before
 * its items. It then sets up the RecyclerView with that list as its models, the last-row
 * decoration and the row setup. Example: groups ("A", [x, y]) and ("", [z]) give ["A", x, y, z].
 */
package app.settings.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.valrovik.wikimbti.data.model.SettingGroup;
import com.valrovik.wikimbti.data.model.SettingItem;

import appdata.AppDataKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SettingListHelper {
    public static void bindGroups(RecyclerView view, List groups) {
        ArrayList items = new ArrayList<>();
        Iterator it = groups.iterator();
        while (it.hasNext()) {
            SettingGroup group = (SettingGroup) it.next();
            if (group.getGroupTitle().length() > 0) {
                items.add(group.getGroupTitle());
            }
            List<SettingItem> groupItems = group.getItems();
            AppDataKt.markItems(groupItems);
            items.addAll(groupItems);
        }
        AppDataKt.setupLayout(view, 15);
        // The decoration gets the same flattened list, so its last index counts the title rows
        // too.
        view.addItemDecoration(new LastItemSpacingDecoration(items));
        AppDataKt.setup(view, new SettingListSetup(items, null, null, null, null, null)).setModels(items);
    }
}
