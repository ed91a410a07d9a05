package login

import android.os.CountDownTimer
import androidx.lifecycle.MutableLiveData

/** The one-minute wait before another code may be asked for; [seconds] counts it down. */
class SmsCountdown : CountDownTimer(60_000L, 1_000L) {
    /**
     * 0 means no wait is running and a code may be asked for.
     */
    val seconds = MutableLiveData(0)

    fun reset() {
        // cancel never calls onFinish, so the count is zeroed here by hand.
        cancel()
        seconds.value = 0
    }

    override fun onTick(millisUntilFinished: Long) {
        // Whole seconds, rounded down: 59 400 ms left shows 59.
        seconds.value = (millisUntilFinished / 1000).toInt()
    }

    override fun onFinish() {
        seconds.value = 0
    }
}
