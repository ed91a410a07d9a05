package app.mainui

/** The moderation switch that GET approve last reported. */
object ModerationSettings {
    /**
     * Starts false, so moderation is off until GET approve reports otherwise. The value is
     * process-wide and held only in memory.
     */
    var moderationMode = false
}
