package com.brareto.damcard;

import android.content.Intent;
import android.view.View;

/**
 * Starts the zaymanlist activity from the held tmenu activity each time the bound view is clicked.
 */
class ZaymanlistOpener implements View.OnClickListener {
	final tmenu menu;

	ZaymanlistOpener(tmenu menu) {
		this.menu = menu;}

	public void onClick(View view) {menu.startActivity(new Intent(menu, zaymanlist.class));}
	
}
