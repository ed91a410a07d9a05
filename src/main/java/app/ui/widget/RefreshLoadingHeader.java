package app.ui.widget;

import android.annotation.SuppressLint;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.blankj.utilcode.util.k_2;
import com.valrovik.wikimbti.WikiMbtiApplication;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import kotlin.jvm.internal.Intrinsics;
import ra.c;
import ra.e_2;
import sa.b_2;

/**
 * Refresh header that shows a centered 20-unit spinning icon in a view at least 60 units tall.
 */
public final class RefreshLoadingHeader extends FrameLayout implements c {

  public final ImageView loadingIcon;
  public final ma.b_2 loadingDrawable;

  public RefreshLoadingHeader(WikiMbtiApplication context) {
    super(context, null, 0, 0);
    ImageView icon = new ImageView(context);
    float f = 20;
    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(k_2.a(f), k_2.a(f));
    layoutParams.gravity = Gravity.CENTER;
    icon.setLayoutParams(layoutParams);
    loadingDrawable = new ma.b_2();
    icon.setImageDrawable(loadingDrawable);
    loadingIcon = icon;
    addView(loadingIcon);
    setMinimumHeight(k_2.a(60));
  }

  @Override
  public sa.c getSpinnerStyle() {
    return sa.c.d;
  }

  @Override
  public View getView() {
    return this;
  }

  @Override
  @SuppressLint({"RestrictedApi"})
  public final void a(e_2 refreshLayout, b_2 oldState,
      b_2 newState) {
    Intrinsics.checkNotNullParameter(refreshLayout, "refreshLayout");
    Intrinsics.checkNotNullParameter(oldState, "oldState");
    Intrinsics.checkNotNullParameter(newState, "newState");
    // Ordinals 0 and 1 of the new state bring the icon back after it was hidden when the previous
    // refresh finished; all other states leave it as it is.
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
  public final void b(e_2 refreshLayout, int i, int i2) {
    Intrinsics.checkNotNullParameter(refreshLayout, "refreshLayout");
    // Starts the spinner animation when the refresh begins.
    loadingDrawable.start();
  }

  @Override
  @SuppressLint({"RestrictedApi"})
  public final void d(float f, int i, int i2) {
  }

  @Override
  @SuppressLint({"RestrictedApi"})
  public final void e(float f, int i, int i2, int i3,
      boolean z) {
  }

  @Override
  @SuppressLint({"RestrictedApi"})
  public final void f(e_2 refreshLayout, int i, int i2) {
    Intrinsics.checkNotNullParameter(refreshLayout, "refreshLayout");
  }

  @Override
  public final boolean g() {
    // Returning false leaves this header without support for horizontal drag.
    return false;
  }

  @Override
  @SuppressLint({"RestrictedApi"})
  public final int i(e_2 refreshLayout, boolean z) {
    Intrinsics.checkNotNullParameter(refreshLayout, "refreshLayout");
    // When the refresh finishes, the animation stops and the icon is hidden until the state
    // changes again.
    loadingDrawable.stop();
    loadingIcon.setVisibility(GONE);
    // Asks the refresh layout to wait 500 milliseconds before it collapses the header.
    return 500;
  }

  @Override
  @SuppressLint({"RestrictedApi"})
  public void setPrimaryColors(int... colors) {
    Intrinsics.checkNotNullParameter(colors, "colors");
  }

  @Override
  @SuppressLint({"RestrictedApi"})
  public final void h(SmartRefreshLayout.i_2 kernel, int i, int i2) {
    Intrinsics.checkNotNullParameter(kernel, "kernel");
  }
}
