package action

/** A click's work, run by ViewClickListener's first kind. */
fun interface ClickAction {
    /**
     * Takes and returns nothing, so any state the click needs is captured when the action is
     * built.
     */
    fun perform()
}
