/*
 * Button handler for the delete input dialog. It reads the typed body number and opens a yes/no
 * confirmation. Yes runs DeleteRecordClickListener on the same text field; no only closes the
 * confirmation.
 */
package com.brareto.damcard;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

class ConfirmDeleteClickListener implements android.view.View.OnClickListener {
	private final AlertDialog dialog;
	private final EditText textInput;
	final AbestaniList parent;

	ConfirmDeleteClickListener(AbestaniList parent, EditText textInput,
			AlertDialog dialog) {
		this.parent = parent;
		this.textInput = textInput;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {

		String s = textInput.getText().toString().trim();
		// The text is trimmed first, so blank or all-space input does nothing and the input dialog
		// stays open.
		if (!s.equals("")) {
			AlertDialog.Builder builder = new AlertDialog.Builder((parent));
			builder.setMessage("آیا از حذف این دام اطمینان دارید؟");
			builder.setPositiveButton("بلی",
					new DeleteRecordClickListener(this, textInput));
			builder.setNegativeButton("خیر", new CancelDialogClickListener(this));
			builder.show();
			// The input dialog closes after the confirmation is shown; the yes handler still reads
			// the EditText kept in its constructor.
			dialog.dismiss();
		}

	}

}
