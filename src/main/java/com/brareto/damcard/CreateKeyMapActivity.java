package com.brareto.damcard;

import android.app.AlertDialog;
import android.nfc.NfcAdapter;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Toast;

import java.io.File;
import java.io.FileFilter;
import java.io.IOException;

/**
 * Finds the keys of the card held to the phone, sector by sector, with the key files (*.keys) of
 * the KEYS_DIR folder, and answers RESULT_OK once they open the card. Started by ReadTagActivity.
 */
public class CreateKeyMapActivity extends BaseSessionActivity {
	Handler handler = new Handler();
	ProgressBar progressBar;
	Button readButton;
	int currentIndex;
	int startIndex;
	int totalCount;
	boolean reading;
	private File keysDir;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_create_key_map);
		progressBar = (ProgressBar) findViewById(R.id.progressBar);
		readButton = (Button) findViewById(R.id.readButton);
		keysDir = new File(getIntent().getStringExtra("com.example.nfcread.KEYS_DIR"));
		// BUTTON_TEXT names a string resource
		readButton.setText(getResources().getIdentifier(
				getIntent().getStringExtra("com.example.nfcread.BUTTON_TEXT"), "string", getPackageName()));

		NfcAdapter adapter = NfcAdapter.getDefaultAdapter(this);
		if (adapter == null) {
			new AlertDialog.Builder(this).setMessage("این گوشی NFC ندارد")
					.setPositiveButton("باشه", new OkFinishListener(this))
					.setOnCancelListener(new CancelFinishListener(this)).show();
		} else if (!adapter.isEnabled()) {
			new AlertDialog.Builder(this).setMessage("NFC خاموش است. آن را روشن کنید")
					.setPositiveButton("تنظیمات NFC", new NfcSettingsClickListener(this))
					.setNegativeButton("انصراف", new CancelClickListener(this))
					.setOnCancelListener(new FinishOnCancelListener(this)).show();
		}
	}

	/** The read button (layout onClick): starts the key search on the card last held to the phone. */
	public void onReadKeys(View view) throws IOException {
		if (NfcTagUtils.getTag() == null) {
			Toast.makeText(this, "کارت را به گوشی نزدیک کنید", Toast.LENGTH_LONG).show();
			return;
		}
		KeyReader keyReader = new KeyReader(NfcTagUtils.getTag());
		if (keyReader.getLastSector() < 0) {
			Toast.makeText(this, "این کارت MIFARE Classic نیست", Toast.LENGTH_LONG).show();
			return;
		}
		File[] keyFiles = keysDir.listFiles(new FileFilter() {
			public boolean accept(File file) {
				return file.getName().endsWith(".keys");
			}
		});
		if (keyFiles == null || !keyReader.setKeyFiles(keyFiles)) {
			Toast.makeText(this, "فایل کلید در DamCard/files پیدا نشد", Toast.LENGTH_LONG).show();
			return;
		}
		startIndex = 0;
		currentIndex = startIndex;
		totalCount = keyReader.getLastSector();
		progressBar.setMax(totalCount - startIndex + 1);
		readButton.setEnabled(false);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		reading = true;
		new Thread(new KeyReadLoop(this, keyReader)).start();
	}

	/** The search is over: with keys for the card, hands them on and answers RESULT_OK. */
	void onKeysRead(KeyReader keyReader) {
		if (keyReader.getKeyMap().size() == 0) {
			NfcTagUtils.handleSectorData(null);
			Toast.makeText(this, "کلید این کارت در فایل‌های کلید نیست", Toast.LENGTH_LONG).show();
			return;
		}
		NfcTagUtils.handleSectorData(keyReader.getKeyMap());
		setResult(RESULT_OK);
		finish();
	}
}
