/*
 * Exits the whole app when the view is clicked, through the utility library's AppUtils.exitApp.
 */
package app.dallavex;

import android.view.View;

import com.valrovik.wikimbti.mvvm.common.FilingBottomSheetDialog;

public final class FilingClickListener implements View.OnClickListener {
	@Override
	public final void onClick(View view) {
		int defaultCode = FilingBottomSheetDialog.DEFAULT_CODE;
		com.blankj.utilcode.util.AppUtils.exitApp();
	}
}
