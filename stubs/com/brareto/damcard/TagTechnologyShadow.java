package com.brareto.damcard;

import static org.robolectric.util.reflector.Reflector.reflector;

import java.io.IOException;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowBasicTagTechnology;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/**
 * Part of the phone stand-in: connecting to a card (android.nfc.tech) as a phone does, through
 * the card's NFC service. Robolectric's own shadow only flips a flag, so no card is ever reached.
 */
@Implements(className = "android.nfc.tech.BasicTagTechnology")
public class TagTechnologyShadow extends ShadowBasicTagTechnology {
	@RealObject
	private Object technology;

	@Implementation
	protected boolean isConnected() {
		return reflector(Framework.class, technology).isConnected();
	}

	@Implementation
	protected void connect() throws IOException {
		reflector(Framework.class, technology).connect();
	}

	/**
	 * Swallows IOException, while the framework's close declares it.
	 */
	@Implementation
	protected void close() {
		try {
			reflector(Framework.class, technology).close();
		} catch (IOException e) {
			// the card was already gone
		}
	}

	@ForType(className = "android.nfc.tech.BasicTagTechnology")
	interface Framework {
		@Direct
		boolean isConnected();

		@Direct
		void connect() throws IOException;

		@Direct
		void close() throws IOException;
	}
}
