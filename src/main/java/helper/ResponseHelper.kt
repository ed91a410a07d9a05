package helper

import android.content.Context
import androidx.appcompat.app.AlertDialog

/**
 * A confirm dialog: confirming runs onConfirm, cancelling runs onCancel.
 */
fun showDialog(
    context: Context,
    title: String?,
    content: String?,
    confirmText: String?,
    onConfirm: (() -> Unit)?,
    onCancel: (() -> Unit)?,
) {
    // A null confirmText falls back to the platform OK label. Dismissing with back or outside
    // touch runs neither callback.
    AlertDialog.Builder(context)
        .setTitle(title)
        .setMessage(content)
        .setPositiveButton(confirmText ?: context.getString(android.R.string.ok)) { _, _ -> onConfirm?.invoke() }
        .setNegativeButton(android.R.string.cancel) { _, _ -> onCancel?.invoke() }
        .show()
}

/** The same dialog as Java reaches it; [defaults] is Kotlin's mask of defaulted arguments. */
fun showDialog(
    context: Context,
    title: String?,
    content: String?,
    confirmText: String?,
    onConfirm: (() -> Unit)?,
    onCancel: (() -> Unit)?,
    defaults: Int,
) = showDialog(context, title, content, confirmText, onConfirm, onCancel)
