/*
 * Builds and shows the theme picker bottom sheet for a settings row, putting the sheet's views
 * together by hand. invoke fills BottomSheetOptions with a title, three option items and a checked
 * index derived from the stored night mode. It then creates a BottomSheetBuilder and adds to its
 * content layout a styled title view, a RecyclerView list and, only when requested, a cancel
 * button, and finally shows the sheet. The row index passed to invoke travels in
 * ThemeOptionListener, so the chosen theme can relabel that row.
 */
package app.settings.ui;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.valrovik.wikimbti.R;
import com.valrovik.wikimbti.mvvm.setting.SettingsActivity;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;

import bottomsheet.BottomSheetBuilder;
import bottomsheet.BottomSheetBuilder.BottomSheetOptions;
import bottomsheet.BottomSheetItem;
import bottomsheet.BottomSheetItemDecoration;
import bottomsheet.BottomSheetLayoutManager;
import bottomsheet.BottomSheetListAdapter;
import bottomsheet.SheetCancelClickListener;
import bottomsheet.SheetItemClickListener;
import app.common.StringResolver;
import databinding.RecyclerBinding;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import layout.DividerLayoutHelper;
import layout.LayoutHelperButton;
import layout.PriorityLinearLayout;
import config.AppConfig;
import res.ResHelper;
import skin.SkinHelper;
import skin.SkinManager;
import skin.SkinValueBuilder;

public final class ThemeSheetAction extends Lambda implements Function1 {

    public final SettingsActivity activity;
    /**
     * Binding of the settings screen's list, forwarded so the chosen theme can relabel the clicked
     * row.
     */
    public final RecyclerBinding binding;

    public ThemeSheetAction(SettingsActivity activity, RecyclerBinding recyclerBinding) {
        super(1);
        this.activity = activity;
        this.binding = recyclerBinding;
    }

    @Override
    public final Object invoke(Object obj) {
        int checkedIndex;
        String label;
        ArrayList list;
        // The argument is the clicked row's position, kept for ThemeOptionListener rather than
        // discarded as in the other row actions.
        int intValue = ((Number) obj).intValue();
        SettingsActivity settingsActivity = this.activity;
        BottomSheetOptions bottomSheetOptions = new BottomSheetOptions(settingsActivity);
        bottomSheetOptions.title = StringResolver.getString(R.string.theme_settings);
        // With addCancelButton false, the cancel-button block further down is skipped; draggable
        // is applied to the sheet behavior just before show.
        bottomSheetOptions.addCancelButton = false;
        bottomSheetOptions.draggable = true;
        bottomSheetOptions.showCheckMark = true;
        // Stored mode 1 checks row 1 (day) and 2 checks row 2 (night); -1 or any other value
        // checks row 0 (follow system), matching the item order built below.
        switch (AppConfig.INSTANCE.getNightMode()) {
            case 1:
                checkedIndex = 1;
                break;
            case 2:
                checkedIndex = 2;
                break;
            default:
                checkedIndex = 0;
                break;
        }
        bottomSheetOptions.checkedIndex = checkedIndex;
        bottomSheetOptions.itemClickListener = new ThemeOptionListener(settingsActivity, this.binding, intValue);
        // Captured before the list adapter is created, because the adapter takes it in its
        // constructor.
        boolean showCheckMark = bottomSheetOptions.showCheckMark;
        int zero = 0;
        int index = 0;
        // Adds exactly three items, each tagged with its index as text, "0" to "2"; list holds the
        // items after the loop for copying into the adapter.
        while (true) {
            list = bottomSheetOptions.items;
            if (index >= 3) {
                break;
            }
            switch (index) {
                case 0:
                    label = StringResolver.getString(R.string.follow_system_theme);
                    break;
                case 1:
                    label = StringResolver.getString(R.string.day_theme);
                    break;
                case 2:
                    label = StringResolver.getString(R.string.night_theme);
                    break;
                default:
                    label = "";
                    break;
            }
            // Label order must match the checkedIndex mapping above and ThemeItemRefresher's
            // option mapping: 0 system, 1 day, 2 night.
            list.add(new BottomSheetItem(label, String.valueOf(index)));
            index++;
        }
        int titleStyle = R.attr.qmui_bottom_sheet_title_style;
        BottomSheetBuilder bottomSheetBuilder = new BottomSheetBuilder(bottomSheetOptions.context);
        bottomSheetOptions.sheet = bottomSheetBuilder;
        Context sheetContext = bottomSheetBuilder.getContext();
        // The content layout is cleared first, so views end up in this order: title, list, then
        // cancel button.
        bottomSheetOptions.sheet.contentLayout.removeAllViews();
        QMUISpanTouchFixTextView qMUISpanTouchFixTextView = null;
        CharSequence charSequence = bottomSheetOptions.title;
        QMUISpanTouchFixTextView qMUISpanTouchFixTextView2 = qMUISpanTouchFixTextView;
        int hasTitle = zero;
        // A null or empty title adds no title view; hasTitle is only ever 0 or 1.
        if (charSequence != null && charSequence.length() != 0) {
            hasTitle = 1;
        }
        if (hasTitle != 0) {
            QMUISpanTouchFixTextView qMUISpanTouchFixTextView3 = new QMUISpanTouchFixTextView(sheetContext, null);
            qMUISpanTouchFixTextView3.setId(R.id.qmui_bottom_sheet_title);
            qMUISpanTouchFixTextView3.setText(bottomSheetOptions.title);
            // The divider settings give the title only a bottom separator, height 1 and no insets,
            // in the theme's separator color; invalidate redraws the title with them.
            int separatorColor = ResHelper.getAttrColor(R.attr.qmui_skin_support_bottom_sheet_separator_color, sheetContext.getTheme());
            DividerLayoutHelper layoutHelper = qMUISpanTouchFixTextView3.d;
            layoutHelper.bottomDividerInsetLeft = zero;
            layoutHelper.bottomDividerInsetRight = zero;
            layoutHelper.bottomDividerColor = separatorColor;
            layoutHelper.bottomDividerHeight = 1;
            layoutHelper.leftDividerWidth = zero;
            layoutHelper.rightDividerWidth = zero;
            layoutHelper.topDividerHeight = zero;
            qMUISpanTouchFixTextView3.invalidate();
            ResHelper.applyStyle(qMUISpanTouchFixTextView3, titleStyle);
            // Text color and bottom separator are registered as skin attribute values on the
            // title; acquire is paired with release once the values are set.
            SkinValueBuilder titleSkin = SkinValueBuilder.acquire();
            titleSkin.values.put("textColor", String.valueOf(R.attr.qmui_skin_support_bottom_sheet_title_text_color));
            titleSkin.values.put("bottomSeparator", String.valueOf(R.attr.qmui_skin_support_bottom_sheet_separator_color));
            SkinHelper.setSkinValue(qMUISpanTouchFixTextView3, titleSkin);
            SkinValueBuilder.release(titleSkin);
            qMUISpanTouchFixTextView2 = qMUISpanTouchFixTextView3;
        }
        if (qMUISpanTouchFixTextView2 != null) {
            BottomSheetBuilder bottomSheetBuilder2 = bottomSheetOptions.sheet;
            bottomSheetBuilder2.getClass();
            PriorityLinearLayout.LayoutParams layoutParams = new PriorityLinearLayout.LayoutParams(-2);
            layoutParams.priority = 1;
            bottomSheetBuilder2.contentLayout.addView(qMUISpanTouchFixTextView2, layoutParams);
        }
        BottomSheetBuilder bottomSheetBuilder3 = bottomSheetOptions.sheet;
        RecyclerView recyclerView = new RecyclerView(sheetContext, null);
        // Over-scroll mode 2 is View.OVER_SCROLL_NEVER, so the list shows no over-scroll effect.
        recyclerView.setOverScrollMode(2);
        BottomSheetListAdapter listAdapter = new BottomSheetListAdapter(showCheckMark);
        recyclerView.setAdapter(listAdapter);
        recyclerView.setLayoutManager(new BottomSheetLayoutManager());
        recyclerView.g(new BottomSheetItemDecoration(sheetContext));
        // Header and footer views are cleared and the items replaced, so the adapter holds only
        // the three options.
        listAdapter.headerView = null;
        listAdapter.footerView = null;
        ArrayList arrayList = listAdapter.items;
        arrayList.clear();
        if (list != null) {
            arrayList.addAll(list);
        }
        listAdapter.notifyDataSetChanged();
        // The click listener wraps the options, whose itemClickListener is the
        // ThemeOptionListener, together with the builder the sheet belongs to.
        listAdapter.itemClickListener = new SheetItemClickListener(bottomSheetOptions, bottomSheetBuilder3);
        // checkedIndex is copied into the adapter after the items, and the adapter is notified
        // again so the rows rebind with it.
        listAdapter.checkedIndex = bottomSheetOptions.checkedIndex;
        listAdapter.notifyDataSetChanged();
        recyclerView.h0(zero + bottomSheetOptions.checkedIndex);
        PriorityLinearLayout.LayoutParams layoutParams2 = new PriorityLinearLayout.LayoutParams(-2);
        layoutParams2.priority = 1;
        bottomSheetOptions.sheet.contentLayout.addView(recyclerView, layoutParams2);
        BottomSheetBuilder bottomSheetBuilder4 = bottomSheetOptions.sheet;
        // Built only when addCancelButton is set; a null or empty cancelText falls back to the
        // library's cancel string.
        if (bottomSheetOptions.addCancelButton) {
            LayoutHelperButton cancelButton = new LayoutHelperButton(sheetContext);
            cancelButton.setId(R.id.qmui_bottom_sheet_cancel);
            String str = bottomSheetOptions.cancelText;
            if (str == null || str.isEmpty()) {
                bottomSheetOptions.cancelText = sheetContext.getString(R.string.qmui_cancel);
            }
            cancelButton.setPadding(zero, zero, zero, zero);
            cancelButton.setBackground(ResHelper.getAttrDrawable(R.attr.qmui_skin_support_bottom_sheet_cancel_bg, sheetContext, sheetContext.getTheme()));
            cancelButton.setText(bottomSheetOptions.cancelText);
            ResHelper.applyStyle(cancelButton, R.attr.qmui_bottom_sheet_cancel_style);
            cancelButton.setOnClickListener(new SheetCancelClickListener(bottomSheetBuilder4));
            int separatorColor = ResHelper.getAttrColor(R.attr.qmui_skin_support_bottom_sheet_separator_color, sheetContext.getTheme());
            DividerLayoutHelper buttonHelper = cancelButton.layoutHelper;
            buttonHelper.topDividerInsetLeft = zero;
            buttonHelper.topDividerInsetRight = zero;
            buttonHelper.topDividerHeight = 1;
            buttonHelper.topDividerColor = separatorColor;
            buttonHelper.leftDividerWidth = 0;
            buttonHelper.rightDividerWidth = 0;
            buttonHelper.bottomDividerHeight = 0;
            cancelButton.invalidate();
            SkinValueBuilder cancelSkin = SkinValueBuilder.acquire();
            cancelSkin.values.put("textColor", String.valueOf(R.attr.qmui_skin_support_bottom_sheet_cancel_text_color));
            cancelSkin.values.put("topSeparator", String.valueOf(R.attr.qmui_skin_support_bottom_sheet_separator_color));
            cancelSkin.background(R.attr.qmui_skin_support_bottom_sheet_cancel_bg);
            SkinHelper.setSkinValue(cancelButton, cancelSkin);
            SkinValueBuilder.release(cancelSkin);
            int buttonHeight = ResHelper.getAttrDimen(sheetContext, R.attr.qmui_bottom_sheet_cancel_btn_height);
            PriorityLinearLayout.LayoutParams layoutParams3 = new PriorityLinearLayout.LayoutParams(buttonHeight);
            bottomSheetBuilder4.contentLayout.addView(cancelButton, layoutParams3);
        }
        BottomSheetBuilder bottomSheetBuilder5 = bottomSheetOptions.sheet;
        SkinManager skinManager = bottomSheetBuilder5.skinManager;
        // Any skin manager the builder holds is unregistered and the reference cleared before the
        // sheet is shown.
        if (skinManager != null) {
            skinManager.unregister(bottomSheetBuilder5);
        }
        bottomSheetBuilder5.skinManager = null;
        bottomSheetBuilder5.isShowing();
        BottomSheetBuilder bottomSheetBuilder6 = bottomSheetOptions.sheet;
        // The draggable option reaches the sheet only here, copied to the behavior just before
        // show.
        bottomSheetBuilder6.behavior.draggable = bottomSheetOptions.draggable;
        bottomSheetBuilder6.show();
        return Unit.INSTANCE;
    }
}
