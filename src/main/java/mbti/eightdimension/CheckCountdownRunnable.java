/*
 * Runs a once-per-second countdown on a button, using the activity's countdownSeconds counter,
 * which each run decrements. While time remains it shows the seconds left and posts itself again
 * after 1000 ms. At zero it enables the button, attaches a ClickDispatcher to the
 * personality-check button and shows the confirm label.
 */
package mbti.eightdimension;

import com.google.android.material.button.MaterialButton;
import com.valrovik.wikimbti.R;
import com.valrovik.wikimbti.mvvm.eight_dimension.EightDimensionActivity;

import app.adapter.ClickDispatcher;
import databinding.ActivityEightDimensionBinding;

public final class CheckCountdownRunnable implements Runnable {
    public final EightDimensionActivity activity;
    public final MaterialButton button;
    public final ActivityEightDimensionBinding binding;
    public final String confirmText;
    public final String text;

    public CheckCountdownRunnable(EightDimensionActivity eightDimensionActivity, MaterialButton materialButton, ActivityEightDimensionBinding activityEightDimensionBinding, String text, String confirmText) {
        this.activity = eightDimensionActivity;
        this.button = materialButton;
        this.binding = activityEightDimensionBinding;
        this.text = text;
        this.confirmText = confirmText;
    }

    public final void run() {
        this.activity.countdownSeconds -= 1;
        int i = this.activity.countdownSeconds;
        // For example, starting at 3 the runs show 2 and then 1, and the third run reaches 0 and
        // stops reposting. The counter must be at least 1 when first posted, because from 0 it
        // goes negative and never reaches this branch.
        if (i == 0) {
            this.button.setEnabled(true);
            this.binding.btPersonalityCheck.setOnClickListener(new ClickDispatcher(1, this.text, this.confirmText, this.activity));
            this.button.setText(this.activity.getString(R.string.personality_check_confirm, new Object[]{this.text}));
            return;
        }
        this.button.setText(this.activity.getString(R.string.personality_check_tips, new Object[]{Integer.valueOf(i)}));
        this.button.postDelayed(this, 1000);
    }
}
