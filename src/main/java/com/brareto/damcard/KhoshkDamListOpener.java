/*
 * Starts the KhoshkDamList activity from the held tmenu activity each time the bound view is
 * clicked.
 */
package com.brareto.damcard;

import android.content.Intent;
import android.view.View;

class KhoshkDamListOpener implements View.OnClickListener {
	final tmenu menu;

	KhoshkDamListOpener(tmenu menu) {
		this.menu = menu;
	}

	public void onClick(View view) {
		menu.startActivity(new Intent(menu, KhoshkDamList.class));}
}
