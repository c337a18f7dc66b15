/*
 * Starts the listfahli activity from the held tmenu activity each time the bound view is clicked.
 */
package com.brareto.damcard;

import android.content.Intent;
import android.view.View;

class ListfahliOpener implements View.OnClickListener {
	final tmenu menu;

	ListfahliOpener(tmenu menu) {
		this.menu = menu;
	}

	public void onClick(View view) {
		menu.startActivity(new Intent(menu, listfahli.class));}
}
