/*
 * Back-press handler for the main activity that needs two presses to exit, keeping the time of the
 * last press in the main view model.
 */
package app.mainui;

import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import com.valrovik.wikimbti.R;
import com.valrovik.wikimbti.mvvm.main.MainActivity;

public final class MainExitCallback extends OnBackPressedCallback {

    public final MainActivity activity;

    public MainExitCallback(MainActivity activity) {
        // Constructed enabled, so it intercepts back presses as soon as it is registered.
        super(true);
        this.activity = activity;
    }

    @Override
    public final void handleOnBackPressed() {
        long currentTime = System.currentTimeMillis();
        // Example: a press at 10,000 ms after one at 8,500 ms gives 1,500, at most 2,000, so the
        // activity finishes; a longer gap stores the new time and shows the hint toast.
        if (currentTime - activity.getMainViewModel().lastBackPressTime <= 2000L) {
            activity.finish();
            return;
        }
        activity.getMainViewModel().lastBackPressTime = System.currentTimeMillis();
        Toast.makeText(activity, activity.getString(R.string.press_again_to_exit_the_app), 0).show();
    }

}
