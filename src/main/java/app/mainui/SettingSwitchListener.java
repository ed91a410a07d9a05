/*
 * A checked-change listener that looks up the switch callback on the SettingItem each time the
 * switch flips, so a callback set after the listener is attached is still used.
 */
package app.mainui;

import android.widget.CompoundButton;

import com.valrovik.wikimbti.data.model.SettingItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// Forwards checked-change events to the setting item's switch listener.
public final class SettingSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingItem model;

    public SettingSwitchListener(SettingItem model) {
        this.model = model;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        SettingItem settingItem = model;
        Intrinsics.checkNotNullParameter(settingItem, "$model");
        Function1<Boolean, Unit> function1 = settingItem.getSwitchCheckedChangeListener();
        // When the item has no switch callback, the change is dropped.
        if (function1 != null) {
            function1.invoke(isChecked);
        }
    }
}
