/*
 * Moves the browser fragment's bottom bar and web view along with the soft keyboard animation.
 * onPrepare records the bar's window y before the insets change, and onStart records it again once
 * the end layout is in place. onProgress then translates both views by the remaining fraction of
 * that distance, so they slide from the old position to the new one. This relies on the framework
 * calling prepare, then start, then progress. The startY and endY fields carry the positions
 * between those calls.
 */
package callbacks;

import androidx.viewbinding.ViewBinding;

import com.valrovik.wikimbti.mvvm.browser.BrowserFragment;

import com.valrovik.wikimbti.databinding.FragmentBrowserBinding;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.view.WindowInsetsAnimationCompat;
import androidx.core.view.WindowInsetsCompat;

public final class BrowserInsetsAnimationCallback extends WindowInsetsAnimationCompat.Callback {
    public final BrowserFragment fragment;
    public int startY;
    public int endY;

    public BrowserInsetsAnimationCallback(BrowserFragment browserFragment) {
        super(1);
        this.fragment = browserFragment;
    }

    @Override
    public final WindowInsetsCompat onProgress(WindowInsetsCompat insets, List<WindowInsetsAnimationCompat> list) {
        Object obj;
        Intrinsics.checkNotNullParameter(insets, "insets");
        Intrinsics.checkNotNullParameter(list, "runningAnimations");
        Iterator it = list.iterator();
        // find the first running animation whose type mask contains the IME bit
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if ((((WindowInsetsAnimationCompat) obj).getTypeMask() & WindowInsetsCompat.Type.ime()) != 0) {
                break;
            }
        }
        WindowInsetsAnimationCompat insetsAnimation = (WindowInsetsAnimationCompat) obj;
        // Progress events without an IME animation leave both views as they are. The insets are
        // returned unconsumed in every case.
        if (insetsAnimation != null) {
            float f = 1;
            // The offset shrinks from startY - endY down to 0 as the fraction runs from 0 to 1.
            // For example, startY 1800, endY 1200 and fraction 0.25 give 0.75 × 600 = 450 px,
            // pushing the views back toward their old position.
            float fraction = (f - insetsAnimation.getFraction()) * (this.startY - this.endY);
            BrowserFragment browserFragment = this.fragment;
            BrowserFragment.getBinding(browserFragment).bottomBar.setTranslationY(fraction);
            ViewBinding viewBinding = browserFragment.binding;
            Intrinsics.checkNotNull(viewBinding);
            ((FragmentBrowserBinding) viewBinding).webView.setTranslationY(fraction);
        }
        return insets;
    }

    @Override
    public final WindowInsetsAnimationCompat.BoundsCompat onStart(WindowInsetsAnimationCompat insetsAnimation, WindowInsetsAnimationCompat.BoundsCompat bounds) {
        Intrinsics.checkNotNullParameter(insetsAnimation, "animation");
        Intrinsics.checkNotNullParameter(bounds, "bounds");
        int[] iArr = new int[2];
        BrowserFragment.getBinding(this.fragment).bottomBar.getLocationInWindow(iArr);
        // Index 1 is the y coordinate. It is read in onStart, after the end-state layout, so it is
        // the target position.
        this.endY = iArr[1];
        return bounds;
    }

    @Override
    public final void onPrepare(WindowInsetsAnimationCompat insetsAnimation) {
        int[] iArr = new int[2];
        BrowserFragment.getBinding(this.fragment).bottomBar.getLocationInWindow(iArr);
        // Captured before the insets change, so this is where the slide begins.
        this.startY = iArr[1];
    }
}
