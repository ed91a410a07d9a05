/*
 * Drives an Interval from a coroutine: each tick of a fixed-delay ticker channel notifies the
 * onTick listeners and then moves count one step, and when count reaches maxCount the interval's
 * job is cancelled, the state goes idle and onEnd fires.
 */
package app.interval

import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.TickerMode
import kotlinx.coroutines.channels.ticker

internal class IntervalTicker(private val interval: Interval, private val initialDelay: Long = 0) {

    suspend fun run() {
        var lastTick: Long

        // With FIXED_DELAY each period is measured from when the previous tick was consumed, so
        // slow listeners stretch the spacing instead of causing bursts.
        val channel = ticker(interval.unit.toMillis(interval.delay), initialDelay, mode = TickerMode.FIXED_DELAY)
        interval.ticker = channel

        for (tick in channel) {
            interval.onTick.forEach {
                it(interval, interval.count)
            }

            val maxCount = interval.maxCount

            // -1 means no limit; the check runs after onTick, so listeners see the final count
            // before onEnd does.
            if (maxCount != -1L && interval.count == maxCount) {
                interval.job?.cancel()
                interval.state = IntervalStatus.STATE_IDLE

                interval.onEnd.forEach {
                    it(interval, interval.count)
                }
            }

            // Counts down when the start value lies beyond the end value
            interval.count += if (maxCount != -1L && interval.ticks > maxCount) -1 else 1
            lastTick = System.currentTimeMillis()
        }

    }
}
