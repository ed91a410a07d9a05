package app.input

/** Receives the text that an input dialog confirms. */
fun interface TextSubmitCallback {
    /**
     * The text may be null, so implementations must handle the case of no input.
     */
    fun onTextSubmit(text: String?)
}
