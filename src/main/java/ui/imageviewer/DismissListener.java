/*
 * Dismisses the owning ImageViewerDialog's AlertDialog, and that dialog's constructor registers it
 * as the viewer's dismiss handler.
 */
package ui.imageviewer;

import gc.a_2;

import hc.k_2;

import tb.o_2;

public final class DismissListener extends k_2 implements a_2 {
	public final ImageViewerDialog<?> owner;

	public DismissListener(ImageViewerDialog<?> imageViewerDialog) {
		super(0);
		this.owner = imageViewerDialog;
	}

	@Override // gc.a_2
	public final Object invoke() {
		this.owner.dialog.dismiss();
		return o_2.a;
	}
}
