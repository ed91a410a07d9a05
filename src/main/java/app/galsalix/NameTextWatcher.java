/*
 * Starts a name search each time the name field's text changes and keeps the latest job on the
 * activity. Non-empty text cancels the stored job and launches TriggerSearchNameTask on the main
 * dispatcher. Empty text only cancels the job and hides the loading row. Only onTextChanged does
 * work; the other two callbacks are empty.
 */
package app.galsalix;

import android.text.Editable;
import android.text.TextWatcher;

import com.valrovik.wikimbti.R;
import com.valrovik.wikimbti.mvvm.self_create.GalsaLixActivity;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import appdata.AppDataKt;
import app.common.StringResolver;

public final class NameTextWatcher implements TextWatcher {


    public final GalsaLixActivity activity;

    public NameTextWatcher(GalsaLixActivity galsaLixActivity) {
        this.activity = galsaLixActivity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        String text = String.valueOf(charSequence);
        boolean notEmpty = text.length() > 0;
        GalsaLixActivity galsaLixActivity = this.activity;
        if (notEmpty) {
            // Cancels the previous search before starting a new one.
            Job job = galsaLixActivity.job;
            if (job != null) {
                job.cancel(null);
            }

            // The new job is stored on the activity so the next keystroke, or clearing the field,
            // can cancel it.
            galsaLixActivity.job = AppDataKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), null, new TriggerSearchNameTask(galsaLixActivity, text), 3);
        } else {
            // An empty name starts no search and cancels a pending one.
            if (galsaLixActivity.job != null) {
                galsaLixActivity.job.cancel(null);
            }
            // 8 is GONE.
            galsaLixActivity.getBinding().llLoading.setVisibility(8);
        }

        // This runs on both branches, so a red or green result color from an earlier check clears
        // as soon as the text changes.
        galsaLixActivity.getBinding().etName.setTextColor(StringResolver.resolveColor(galsaLixActivity, R.attr.colorOnSurface));
    }

}
