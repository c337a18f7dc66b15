package com.brareto.damcard;

import android.nfc.INfcTag;
import android.nfc.NdefMessage;
import android.nfc.Tag;
import android.nfc.TransceiveResult;
import android.os.Bundle;
import android.os.IBinder;

import java.nio.charset.Charset;
import java.util.Arrays;

/**
 * Stand-in for a MIFARE Classic 1K card (a device): 16 sectors of 4 blocks of 16 bytes, keys A and
 * B in each sector's trailer. It answers the phone's NFC service (android.nfc.INfcTag) only as the
 * card would: authentication with a wrong key fails, a block reads only in the sector last opened,
 * and key A never reads back. The app's own reader code, through android.nfc.tech.MifareClassic,
 * does the rest.
 */
public class MifareClassicCard implements INfcTag {
	private static final int NFC_A = 1;
	private static final int MIFARE_CLASSIC = 8;

	private final byte[] uid;
	private final byte[][] blocks = new byte[64][16];
	private int openSector = -1;

	/** A card with this UID whose sectors all open with these keys. */
	public MifareClassicCard(byte[] uid, byte[] keyA, byte[] keyB) {
		this.uid = uid;
		System.arraycopy(uid, 0, blocks[0], 0, 4);
		blocks[0][4] = (byte) (uid[0] ^ uid[1] ^ uid[2] ^ uid[3]);
		blocks[0][5] = 0x08;
		blocks[0][6] = 0x04;
		for (int sector = 0; sector < 16; sector++) {
			byte[] trailer = blocks[sector * 4 + 3];
			System.arraycopy(keyA, 0, trailer, 0, 6);
			trailer[6] = (byte) 0xFF;
			trailer[7] = 0x07;
			trailer[8] = (byte) 0x80;
			trailer[9] = 0x69;
			System.arraycopy(keyB, 0, trailer, 10, 6);
		}
	}

	/** Writes text (Windows-1256, at most 16 bytes) into a data block, as a card writer does. */
	public void write(int block, String text) {
		byte[] bytes = text.getBytes(Charset.forName("Windows-1256"));
		Arrays.fill(blocks[block], (byte) 0);
		System.arraycopy(bytes, 0, blocks[block], 0, bytes.length);
	}

	/** The card as the phone's NFC service presents it. */
	public Tag tag() {
		Bundle nfcA = new Bundle();
		nfcA.putShort("sak", (short) 0x08);
		nfcA.putByteArray("atqa", new byte[] { 0x04, 0x00 });
		return new Tag(uid, new int[] { NFC_A, MIFARE_CLASSIC }, new Bundle[] { nfcA, new Bundle() },
				1, 0, this);
	}

	@Override
	public synchronized TransceiveResult transceive(int handle, byte[] data, boolean raw) {
		int block = data[1] & 0xFF;
		if ((data[0] == 0x60 || data[0] == 0x61) && data.length == 12) {
			byte[] trailer = blocks[block / 4 * 4 + 3];
			int keyAt = data[0] == 0x60 ? 0 : 10;
			boolean match = Arrays.equals(Arrays.copyOfRange(trailer, keyAt, keyAt + 6),
					Arrays.copyOfRange(data, 6, 12));
			openSector = match ? block / 4 : -1;
			return new TransceiveResult(match ? TransceiveResult.RESULT_SUCCESS : TransceiveResult.RESULT_FAILURE,
					new byte[0]);
		}
		if (data[0] == 0x30 && block / 4 == openSector) {
			byte[] read = blocks[block].clone();
			if (block % 4 == 3) {
				Arrays.fill(read, 0, 6, (byte) 0);
			}
			return new TransceiveResult(TransceiveResult.RESULT_SUCCESS, read);
		}
		// A write (0xA0, as MifareClassic.writeBlock sends) fails here; a real card with these
		// access bits, the factory setting, lets a sector opened with either key write its data
		// blocks.
		return new TransceiveResult(TransceiveResult.RESULT_FAILURE, null);
	}

	@Override
	public synchronized int connect(int handle, int technology) {
		openSector = -1;
		return 0;
	}

	@Override
	public synchronized int reconnect(int handle) {
		openSector = -1;
		return 0;
	}

	@Override
	public int[] getTechList(int handle) {
		return new int[] { NFC_A, MIFARE_CLASSIC };
	}

	@Override
	public boolean isPresent(int handle) {
		// Always true, as if the card never left; the NFC service reports false once a card is out
		// of the field.
		return true;
	}

	@Override
	public boolean isTagUpToDate(long cookie) {
		return true;
	}

	@Override
	public void resetTimeouts() {
	}

	@Override
	public int getMaxTransceiveLength(int technology) {
		return 253;
	}

	// NDEF and the rest: a MIFARE Classic card the app reads raw has none of it

	@Override
	public boolean isNdef(int handle) {
		return false;
	}

	@Override
	public NdefMessage ndefRead(int handle) {
		return null;
	}

	@Override
	public int ndefWrite(int handle, NdefMessage message) {
		return -1;
	}

	@Override
	public int ndefMakeReadOnly(int handle) {
		return -1;
	}

	@Override
	public boolean ndefIsWritable(int handle) {
		return false;
	}

	@Override
	public int formatNdef(int handle, byte[] key) {
		return -1;
	}

	@Override
	public Tag rediscover(int handle) {
		return null;
	}

	@Override
	public int setTimeout(int technology, int timeout) {
		return 0;
	}

	@Override
	public int getTimeout(int technology) {
		return 0;
	}

	@Override
	public boolean canMakeReadOnly(int ndefType) {
		return false;
	}

	@Override
	public boolean getExtendedLengthApdusSupported() {
		return false;
	}

	@Override
	public IBinder asBinder() {
		return null;
	}
}
