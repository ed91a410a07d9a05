/*
 * Click listener for the theme bottom sheet. It carries the settings activity, the screen's
 * recycler binding and the row position captured when ThemeSheetAction opened the sheet.
 */
package app.settings.ui;

import com.valrovik.wikimbti.mvvm.setting.SettingsActivity;

import android.view.View;

import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import databinding.RecyclerBinding;

public final class ThemeOptionListener implements QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener {

    public final SettingsActivity activity;
    public final RecyclerBinding settingsItem;
    public final int position;

    public ThemeOptionListener(SettingsActivity settingsActivity, RecyclerBinding recyclerBinding, int position) {
        this.activity = settingsActivity;
        this.settingsItem = recyclerBinding;
        this.position = position;
    }

    /** A chosen option (0 follow system, 1 day, 2 night) applies its theme and relabels the row. */
    @Override
    public final void onClick(QMUIBottomSheet dialog, View itemView, int option, String tag) {
        // The sheet is dismissed before the theme is applied; the refresher then runs
        // synchronously on the click thread.
        dialog.dismiss();
        new ThemeItemRefresher(option, settingsItem, position).run();
    }

}
