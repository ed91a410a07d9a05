/*
 * Builds an AlertDialog whose content view is an image viewer configured from the builder data.
 * The constructor copies the zoom, swipe, padding, background and start settings onto the viewer
 * and registers the page-change and dismiss callbacks. It then adds three listeners: the back key
 * resets zoom or closes, showing runs the opening transition, and dismissing restores a light
 * status bar for the detail screen. The viewer and the dialog are created once per instance, and
 * every listener reads the shared builderData field.
 */
package ui.imageviewer;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import callback.ViewerCallback;

import com.valrovik.wikimbti.R;
import com.valrovik.wikimbti.mvvm.detail.DetailActivity;

import detail.DetailDismissCallback;

import hc.i_2;

import j4.k_2;
import j4.l_2;

import java.util.Iterator;

import jb.d_2;
import jb.h_2;
import jb.j_2;
import jb.m_2;

import statusbar.RomInfo;
import statusbar.StatusBarMode;

import tb.o_2;

import util.AppDataKt;

public final class ImageViewerDialog<T> {
	public final hb.a_2<T> builderData;
	public final jb.b_2<T> viewer;
	public boolean animateOpen;
	public final AlertDialog dialog;

	public ImageViewerDialog(Context context, hb.a_2<T> builderData) {
		i_2.g(context, "context");
		i_2.g(builderData, "builderData");
		this.builderData = builderData;
		jb.b_2<T> imageViewer = new jb.b_2<>(context);
		this.viewer = imageViewer;
		this.animateOpen = true;
		imageViewer.setZoomingAllowed$imageviewer_release(builderData.f);
		imageViewer.setSwipeToDismissAllowed$imageviewer_release(builderData.g);
		imageViewer.setContainerPadding$imageviewer_release(builderData.d);
		imageViewer.setImagesMargin$imageviewer_release(0);
		imageViewer.setOverlayView$imageviewer_release(null);
		imageViewer.setBackgroundColor(builderData.a);
		imageViewer.f(builderData.h, builderData.i);
		imageViewer.setOnPageChange$imageviewer_release(new PageChangeListener(this));
		imageViewer.setOnDismiss$imageviewer_release(new DismissListener(this));
		// The no-status-bar style is chosen when builderData.e is true, and the default viewer
		// style otherwise.
		AlertDialog.Builder builder = new AlertDialog.Builder(context, builderData.e ? R.style.ImageViewerDialog_NoStatusBar : R.style.ImageViewerDialog_Default);
		// The viewer becomes the dialog's custom view through the builder's params.
		builder.a.i = imageViewer;
		builder.a.f = new DialogInterface.OnKeyListener() {
			@Override // android.content.DialogInterface.OnKeyListener
			public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
				i_2.b(event, "event");
				ImageViewerDialog<T> this$0 = ImageViewerDialog.this;
				this$0.getClass();
				// Only an uncancelled back-key release is handled, so key-down events pass
				// through. Returning true stops the dialog from closing itself on back.
				if (keyCode == 4 && event.getAction() == 1 && !event.isCanceled()) {
					jb.b_2<T> pager = this$0.viewer;
					// When pager.e() is true, back resets zoom instead of closing. The holder
					// whose position equals the current page is scaled to its minimum around half
					// its right and bottom edges, which is (540, 960) for a 1080 by 1920 view. If
					// no holder matches, nothing happens but the key is still consumed.
					if (pager.e()) {
						gb.a_2<T> pagerAdapter = pager.n;
						if (pagerAdapter != null) {
							int currentPosition = pager.getCurrentPosition$imageviewer_release();
							Iterator it = pagerAdapter.d.iterator();
							Object found;
							while (true) {
								if (!it.hasNext()) {
									found = null;
									break;
								}
								found = it.next();
								gb.a_2.a_3 holder = (gb.a_2.a_3) found;
								if (holder.a == currentPosition) {
									break;
								}
							}
							gb.a_2.a_3 currentHolder = (gb.a_2.a_3) found;
							if (currentHolder != null) {
								k_2 zoomableView = currentHolder.d;
								i_2.g(zoomableView, "$this$resetScale");
								float minimumScale = zoomableView.getMinimumScale();
								l_2 attacher = zoomableView.a_5;
								View attachedView = attacher.h;
								attacher.g(minimumScale, attachedView.getRight() / 2, attachedView.getBottom() / 2, true);
								o_2 unit = o_2.a;
							}
						}
					} else {
						// Otherwise pager.d() is called instead of resetting zoom.
						pager.d();
					}
					return true;
				}
				// Other keys return false, so the dialog handles them as usual.
				return false;
			}
		};
		AlertDialog alertDialog = builder.a();
		alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
			@Override // android.content.DialogInterface.OnShowListener
			public final void onShow(DialogInterface dialogInterface) {
				ImageViewerDialog<T> this$0 = ImageViewerDialog.this;
				jb.b_2<T> imageViewer2 = this$0.viewer;
				this$0.builderData.getClass();
				boolean animate = this$0.animateOpen;
				// Opening starts with the transition frame visible and the pager hidden. If a
				// loader is set, it first draws into the transition image.
				View transitionContainer = imageViewer2.j;
				i_2.g(transitionContainer, "$this$makeVisible");
				transitionContainer.setVisibility(0);
				View pagerView = imageViewer2.m;
				i_2.g(pagerView, "$this$makeGone");
				pagerView.setVisibility(8);
				imageViewer2.l = null;
				ViewerCallback imageLoader = imageViewer2.x;
				ImageView transitionImage = imageViewer2.k;
				if (imageLoader != null) {
					imageViewer2.w.get(imageViewer2.z);
					imageLoader.loadInto(transitionImage);
				}
				i_2.g(transitionImage, "$this$copyBitmapFrom");
				FrameLayout transitionFrame = imageViewer2.j;
				jb.o_2 transitionAnimator = new jb.o_2(transitionImage, transitionFrame);
				// Each show stores a new transition animator on the viewer and attaches a new
				// swipe handler, built from the viewer's callbacks, as the touch listener.
				imageViewer2.y = transitionAnimator;
				h_2 animateCheck = new h_2(imageViewer2);
				jb.i_2 dismissAction = new jb.i_2(imageViewer2);
				j_2 moveAction = new j_2(imageViewer2);
				ViewGroup parentView = imageViewer2.i;
				eb.a_2 swipeHandler = new eb.a_2(parentView, dismissAction, moveAction, animateCheck);
				imageViewer2.r = swipeHandler;
				imageViewer2.g.setOnTouchListener(swipeHandler);
				if (animate) {
					int[] containerPadding = imageViewer2.e;
					jb.c openStartAction = new jb.c(imageViewer2);
					d_2 animateOpenHandler = new d_2(imageViewer2);
					i_2.g(containerPadding, "containerPadding");
					// The animated open runs only if the animator's source view is visible on
					// screen. The start action then receives 200L, and the rest is posted to the
					// view group so it runs after pending layout. Otherwise the open handler is
					// invoked at once, skipping the transition.
					if (AppDataKt.isVisibleOnScreen(transitionAnimator.c)) {
						openStartAction.invoke(200L);
						transitionAnimator.a = true;
						transitionAnimator.c();
						ViewGroup viewGroup = transitionAnimator.b();
						viewGroup.post(new m_2(viewGroup, transitionAnimator, animateOpenHandler, containerPadding));
						return;
					}
					animateOpenHandler.invoke();
					return;
				}
				// Without animation the pager is shown at full alpha in place of the transition
				// frame.
				imageViewer2.h.setAlpha(1.0f);
				i_2.g(transitionFrame, "$this$makeGone");
				transitionFrame.setVisibility(8);
				View pagerView2 = imageViewer2.m;
				i_2.g(pagerView2, "$this$makeVisible");
				pagerView2.setVisibility(0);
			}
		});
		alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
			@Override // android.content.DialogInterface.OnDismissListener
			public final void onDismiss(DialogInterface dialogInterface) {
				hb.a_2<T> currentData = ImageViewerDialog.this.builderData;
				// The status bar changes only when a dismiss callback is set and the device model
				// doesn't contain the one excluded model string.
				DetailDismissCallback dismissCallback = currentData.c;
				if (dismissCallback != null) {
					int noFlag = DetailActivity.NO_FLAG;
					Activity activity = dismissCallback.activity;
					String[] romNames = RomInfo.names;
					String model = Build.MODEL;
					if (!(model != null && model.toLowerCase().contains("zte c2016"))) {
						// StatusBarMode.type caches which light-mode call works, with 0 meaning
						// unresolved. The first dismissal tries the versioned call only for ROM
						// versions v5 to v8, then the alternate call, then falls back to the
						// standard call, storing 1, 2 or 3. Later dismissals call the cached
						// variant directly.
						int mode = StatusBarMode.type;
						if (mode == 0) {
							String romVersion = RomInfo.version;
							"v9".equals(romVersion);
							if (("v5".equals(romVersion) || "v6".equals(romVersion) || "v7".equals(romVersion) || "v8".equals(romVersion))
									&& StatusBarMode.setVersionedLightMode(activity.getWindow(), true)) {
								StatusBarMode.type = 1;
							} else if (StatusBarMode.setAlternateLightMode(activity.getWindow(), true)) {
								StatusBarMode.type = 2;
							} else {
								StatusBarMode.setStandardLightMode(activity.getWindow(), true);
								StatusBarMode.type = 3;
							}
						} else if (mode == 1) {
							StatusBarMode.setVersionedLightMode(activity.getWindow(), true);
						} else if (mode == 2) {
							StatusBarMode.setAlternateLightMode(activity.getWindow(), true);
						} else if (mode == 3) {
							StatusBarMode.setStandardLightMode(activity.getWindow(), true);
						}
					}
				}
			}
		});
		this.dialog = alertDialog;
	}
}
