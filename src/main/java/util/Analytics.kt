package util

/**
 * Values kept for the run; the app's version name is read once by WikiMbtiWebView.
 */
object Analytics {
    /**
     * A static field for Java; null until something sets it.
     */
    @JvmField
    var appVersionName: String? = null
}
