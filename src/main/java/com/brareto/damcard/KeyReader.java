package com.brareto.damcard;

import android.nfc.Tag;
import android.nfc.tech.MifareClassic;
import android.util.SparseArray;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads a MIFARE Classic card. readNext tries the keys of the key files on one sector after the
 * other, each as key A and as key B, and keeps the ones that open it; readSectors then reads every
 * sector of such a key map as lines of 32 hex digits, one line a block.
 */
class KeyReader {
	private final MifareClassic card;
	private final List<byte[]> keys = new ArrayList<byte[]>();
	private final SparseArray<byte[][]> keyMap = new SparseArray<byte[][]>();
	private int sector = -1;

	KeyReader(Tag tag) {
		card = MifareClassic.get(tag);
	}

	/**
	 * Loads the keys: one key of 12 hex digits a line; other lines are passed over. Returns
	 * whether the files held any key.
	 */
	boolean setKeyFiles(File[] files) throws IOException {
		for (File file : files) {
			BufferedReader reader = new BufferedReader(new FileReader(file));
			String line;
			while ((line = reader.readLine()) != null) {
				line = line.trim();
				if (line.matches("[0-9A-Fa-f]{12}")) {
					keys.add(hexToBytes(line));
				}
			}
			reader.close();
		}
		return !keys.isEmpty();
	}

	/** The card's last sector number, or -1 when the tag is not a MIFARE Classic card. */
	int getLastSector() {
		return card == null ? -1 : card.getSectorCount() - 1;
	}

	/** Looks for the keys of the next sector; returns its number, or -1 when the card is gone. */
	int readNext() {
		sector++;
		try {
			if (!card.isConnected()) {
				card.connect();
			}
			byte[][] found = new byte[2][];
			for (byte[] key : keys) {
				if (card.authenticateSectorWithKeyA(sector, key)) {
					found[0] = key;
					break;
				}
			}
			for (byte[] key : keys) {
				if (card.authenticateSectorWithKeyB(sector, key)) {
					found[1] = key;
					break;
				}
			}
			if (found[0] != null || found[1] != null) {
				keyMap.put(sector, found);
			}
			return sector;
		} catch (IOException e) {
			return -1;
		}
	}

	SparseArray<byte[][]> getKeyMap() {
		return keyMap;
	}

	/** Reads each sector of the key map; a sector that no longer opens is left out. */
	SparseArray<String[]> readSectors(SparseArray<byte[][]> keys) {
		SparseArray<String[]> sectors = new SparseArray<String[]>();
		try {
			card.connect();
			for (int i = 0; i < keys.size(); i++) {
				int s = keys.keyAt(i);
				byte[][] sectorKeys = keys.valueAt(i);
				boolean open = sectorKeys[0] != null
						? card.authenticateSectorWithKeyA(s, sectorKeys[0])
						: card.authenticateSectorWithKeyB(s, sectorKeys[1]);
				if (!open) {
					continue;
				}
				String[] blocks = new String[card.getBlockCountInSector(s)];
				for (int b = 0; b < blocks.length; b++) {
					blocks[b] = NfcTagUtils.uidToString(card.readBlock(card.sectorToBlock(s) + b));
				}
				sectors.put(s, blocks);
			}
		} catch (IOException e) {
			// the card was taken away: what was read so far is all there is
		}
		return sectors;
	}

	void release() {
		try {
			card.close();
		} catch (IOException e) {
			// nothing left to close
		}
	}

	private static byte[] hexToBytes(String hex) {
		byte[] bytes = new byte[hex.length() / 2];
		for (int i = 0; i < bytes.length; i++) {
			bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
		}
		return bytes;
	}
}
