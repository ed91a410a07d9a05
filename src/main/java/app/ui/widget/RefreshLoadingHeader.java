/*
 * Pull-to-refresh header for SmartRefreshLayout that shows only a centred spinning progress icon.
 * The constructor builds the icon. The layout then calls onStateChanged to reveal it,
 * onStartAnimator to start the spin and onFinish to stop and hide it. Drag, release, colour and
 * kernel callbacks do nothing beyond Kotlin null checks, and horizontal drag is reported as
 * unsupported.
 */
package app.ui.widget;

import android.annotation.SuppressLint;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.blankj.utilcode.util.SizeUtils;
import com.valrovik.wikimbti.WikiMbtiApplication;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import kotlin.jvm.internal.Intrinsics;
import com.scwang.smart.drawable.ProgressDrawable;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

public final class RefreshLoadingHeader extends FrameLayout implements RefreshHeader {

  public final ImageView loadingIcon;
  public final ProgressDrawable loadingDrawable;

  public RefreshLoadingHeader(WikiMbtiApplication context) {
    super(context, null, 0, 0);
    ImageView icon = new ImageView(context);
    float f = 20;
    // The icon is a 20dp square converted to pixels, for example 40px on a screen with density 2.
    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(SizeUtils.dp2px(f), SizeUtils.dp2px(f));
    layoutParams.gravity = Gravity.CENTER;
    icon.setLayoutParams(layoutParams);
    loadingDrawable = new ProgressDrawable();
    icon.setImageDrawable(loadingDrawable);
    loadingIcon = icon;
    addView(loadingIcon);
    // The header is at least 60dp tall, which leaves room around the 20dp icon.
    setMinimumHeight(SizeUtils.dp2px(60));
  }

  @Override
  public SpinnerStyle getSpinnerStyle() {
    // Translate style moves the header along with the content as it is pulled.
    return SpinnerStyle.Translate;
  }

  @Override
  public View getView() {
    return this;
  }

  @Override
  @SuppressLint({"RestrictedApi"})
  public final void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState,
      RefreshState newState) {
    Intrinsics.checkNotNullParameter(refreshLayout, "refreshLayout");
    Intrinsics.checkNotNullParameter(oldState, "oldState");
    Intrinsics.checkNotNullParameter(newState, "newState");
    // Only the first two RefreshState constants, by declaration order, make the icon visible again
    // after onFinish has hidden it. Other states leave its visibility unchanged.
    switch (newState.ordinal()) {
    case 0:
    case 1:
      loadingIcon.setVisibility(VISIBLE);
      return;
    default:
      return;
    }
  }

  @Override
  @SuppressLint({"RestrictedApi"})
  public final void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight) {
    Intrinsics.checkNotNullParameter(refreshLayout, "refreshLayout");
    // Started each time the layout begins its header animation, and paired with stop in onFinish.
    loadingDrawable.start();
  }

  @Override
  @SuppressLint({"RestrictedApi"})
  public final void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {
  }

  @Override
  @SuppressLint({"RestrictedApi"})
  public final void onMoving(boolean isDragging, float percent, int offset, int height,
      int maxDragHeight) {
  }

  @Override
  @SuppressLint({"RestrictedApi"})
  public final void onReleased(RefreshLayout refreshLayout, int height, int maxDragHeight) {
    Intrinsics.checkNotNullParameter(refreshLayout, "refreshLayout");
  }

  @Override
  public final boolean isSupportHorizontalDrag() {
    return false;
  }

  @Override
  @SuppressLint({"RestrictedApi"})
  public final int onFinish(RefreshLayout refreshLayout, boolean success) {
    Intrinsics.checkNotNullParameter(refreshLayout, "refreshLayout");
    loadingDrawable.stop();
    loadingIcon.setVisibility(GONE);
    // The returned 500 is the delay in milliseconds that the layout waits before closing the
    // header after finishing.
    return 500;
  }

  @Override
  @SuppressLint({"RestrictedApi"})
  public void setPrimaryColors(int... colors) {
    Intrinsics.checkNotNullParameter(colors, "colors");
  }

  @Override
  @SuppressLint({"RestrictedApi"})
  public final void onInitialized(RefreshKernel kernel, int height, int maxDragHeight) {
    Intrinsics.checkNotNullParameter(kernel, "kernel");
  }

  @Override
  public boolean autoOpen(int duration, float dragRate, boolean animationOnly) {
    return false;
  }
}
