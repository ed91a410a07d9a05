// Stand-in for XPopup's PopupInfo (com.github.li-xiaojun:XPopup, which no registry here serves): how a
// popup shows, as the app sets it.
package popup

class DialogStyle {
    /** Back and a touch outside close the popup unless this is false. */
    @JvmField var cancelable: Boolean? = null
    @JvmField var autoOpenKeyboard = false
    @JvmField var fullScreen = false
    @JvmField var showTitle: Boolean? = null
    @JvmField var showCancel = false
    /** An input popup closes itself after it hands on its text. */
    @JvmField var autoDismiss = true
}
