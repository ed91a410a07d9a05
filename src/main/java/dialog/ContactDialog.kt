package dialog

import android.app.Activity
import helper.showDialog

/**
 * The dialog that reports a contact import: confirming runs onConfirm, cancelling runs onCancel.
 */
fun Activity.showContactDialog(title: String, content: String, confirmText: String, onConfirm: () -> Unit, onCancel: () -> Unit) =
    showDialog(this, title, content, confirmText.ifEmpty { null }, onConfirm, onCancel)
