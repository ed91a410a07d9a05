/*
 * Runs on every page change of the viewer. When the builder has a page callback, it turns off the
 * light status bar on that callback's DetailActivity. It reuses the variant cached in
 * StatusBarMode.type by ImageViewerDialog's dismiss listener, so with type 0 nothing changes.
 */
package ui.imageviewer;

import android.app.Activity;

import callback.ViewerCallback;

import com.valrovik.wikimbti.mvvm.detail.DetailActivity;

import gc.l_2;

import hc.i_2;
import hc.k_2;

import statusbar.StatusBarMode;

import tb.o_2;

public final class PageChangeListener extends k_2 implements l_2 {
	public final ImageViewerDialog<?> owner;

	public PageChangeListener(ImageViewerDialog<?> imageViewerDialog) {
		super(1);
		this.owner = imageViewerDialog;
	}

	@Override // gc.l_2
	public final Object invoke(Object position) {
		((Number) position).intValue();
		ViewerCallback pageCallback = this.owner.builderData.b;
		if (pageCallback != null) {
			// The owner is cast to DetailActivity, so an owner of any other type throws
			// ClassCastException.
			Activity activity = (DetailActivity) pageCallback.owner;
			int noFlag = DetailActivity.NO_FLAG;
			i_2.f(activity, "this$0");
			int currentApi = StatusBarMode.type;
			if (currentApi == 1) {
				StatusBarMode.setVersionedLightMode(activity.getWindow(), false);
			} else if (currentApi == 2) {
				StatusBarMode.setAlternateLightMode(activity.getWindow(), false);
			} else if (currentApi == 3) {
				StatusBarMode.setStandardLightMode(activity.getWindow(), false);
			}
		}
		return o_2.a;
	}
}
