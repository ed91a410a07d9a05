package app.settings.ui;

import com.valrovik.wikimbti.mvvm.setting.SettingsActivity;

import bottomsheet.BottomSheetBuilder;
import databinding.RecyclerBinding;

/**
 * Keeps the activity, the list binding and the settings row position, so a chosen theme can
 * refresh that row.
 */
public final class ThemeOptionListener implements BottomSheetBuilder.BottomSheetOptions.BottomSheetListener {

    public final SettingsActivity activity;
    public final RecyclerBinding settingsItem;
    public final int position;

    public ThemeOptionListener(SettingsActivity settingsActivity, RecyclerBinding recyclerBinding, int position) {
        this.activity = settingsActivity;
        this.settingsItem = recyclerBinding;
        this.position = position;
    }

}
