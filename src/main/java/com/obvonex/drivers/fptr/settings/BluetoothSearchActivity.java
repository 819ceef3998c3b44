/*
 * Lets the user pick a paired Bluetooth device and returns its address and name as the activity
 * result. onCreate builds a one-section list. onStart starts a worker thread that may switch the
 * adapter on and wait for it, then hands filling the list back to the UI thread. A tap on a row
 * parses the row text and closes the activity through closeActivity, which also passes back the
 * three Bluetooth option extras from the launching intent.
 */
package com.obvonex.drivers.fptr.settings;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Set;

/**
 * Выбор сопряжённого Bluetooth-устройства
 */
public class BluetoothSearchActivity extends Activity {
	// Extra
	public static final String EXTRA_DEVICE_ADDRESS = "EXTRA_DEVICE_ADDRESS";
	public static final String EXTRA_DEVICE_NAME = "EXTRA_DEVICE_NAME";
	public static final String EXTRA_BLUETOOTH_AUTOENABLE = "EXTRA_BLUETOOTH_AUTOENABLE";
	public static final String EXTRA_BLUETOOTH_AUTODISABLE = "EXTRA_BLUETOOTH_AUTODISABLE";
	public static final String EXTRA_BLUETOOTH_CONNECTION_TYPE = "EXTRA_BLUETOOTH_CONNECTION_TYPE";

	/**
	 * Upper bound on waiting for the adapter to report enabled after enable(); it is polled every
	 * 100 ms, so there are at most about 50 checks.
	 */
	private static final int ADAPTER_ENABLE_TIMEOUT = 5000; // ms

	// Array adapter with devices
	private ArrayAdapter<String> mPairedDevicesArrayAdapter;
	private SeparatedListAdapter mDataAdapter;

	// Click on device
	private AdapterView.OnItemClickListener mDeviceClickListener = new AdapterView.OnItemClickListener() {
		// Only device rows reach this listener, because SeparatedListAdapter disables header rows.
		// startDiscovery built the text as name, newline, MAC, so lines[0] is the name and
		// lines[1] the address.
		public void onItemClick(AdapterView<?> av, View v, int position, long id) {
			// Rows are "name\nMAC"
			String[] lines = ((TextView) v).getText().toString().split("\n");
			closeActivity(lines[1], lines[0]);
		}
	};

	// Local method to close activity and return result
	private void closeActivity(String deviceAddress, String deviceName) {
		Intent res = new Intent();
		res.putExtra(EXTRA_DEVICE_ADDRESS, deviceAddress);
		res.putExtra(EXTRA_DEVICE_NAME, deviceName);
		// Параметры Bluetooth возвращаются такими, какими пришли
		res.putExtra(EXTRA_BLUETOOTH_AUTOENABLE, getIntent().getStringExtra(EXTRA_BLUETOOTH_AUTOENABLE));
		res.putExtra(EXTRA_BLUETOOTH_AUTODISABLE, getIntent().getStringExtra(EXTRA_BLUETOOTH_AUTODISABLE));
		res.putExtra(EXTRA_BLUETOOTH_CONNECTION_TYPE, getIntent().getStringExtra(EXTRA_BLUETOOTH_CONNECTION_TYPE));

		setResult(Activity.RESULT_OK, res);
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Появление активити справа
		overridePendingTransition(res.get(this, "fptr_pull_in_from_right", "anim"), res.get(this, "fptr_hold", "anim"));

		// Индикатор прогресса в заголовке окна
		requestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS);

		setContentView(res.get(this, "fptr_device_list", "layout"));

		mPairedDevicesArrayAdapter = new ArrayAdapter<String>(this, res.get(this, "fptr_device_name", "layout"));
		mDataAdapter = new SeparatedListAdapter(this);
		// The section is added before listDevices.setAdapter because ListView reads the adapter's
		// view type count only when the adapter is set.
		mDataAdapter.addSection("Сопряжённые устройства", mPairedDevicesArrayAdapter);

		ListView listDevices = (ListView) findViewById(res.get(this, "listDevices", "id"));
		listDevices.setAdapter(mDataAdapter);
		listDevices.setOnItemClickListener(mDeviceClickListener);

		setProgressBarIndeterminateVisibility(true);
		setTitle("Поиск устройств...");
	}

	@Override
	public void onStart() {
		super.onStart();

		// Включение адаптера может занять время, поэтому не в потоке UI
		new Thread(new Runnable() {
			public void run() {
				startDiscovery();
			}
		}).start();
	}

	private void startDiscovery() {
		// getDefaultAdapter gives null on a device without Bluetooth; every later use checks for
		// that, and the list then stays empty.
		final BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();

		// Адаптер включается, если так задано в настройках
		if (adapter != null && !adapter.isEnabled() && "1".equals(getIntent().getStringExtra(EXTRA_BLUETOOTH_AUTOENABLE))
				&& adapter.enable()) {
			// Enabling is attempted only when the adapter is off, the autoenable extra is exactly
			// "1" and enable() accepted the request. The loop then ends when the adapter is on,
			// when 5 s have passed, or on interruption, whichever comes first.
			long timeLimitEnabling = SystemClock.elapsedRealtime() + ADAPTER_ENABLE_TIMEOUT;
			while (!adapter.isEnabled() && SystemClock.elapsedRealtime() <= timeLimitEnabling) {
				try {
					Thread.sleep(100);
				} catch (InterruptedException e) {
					break;
				}
			}
		}

		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// onStart runs on every return to the foreground, so the list is cleared first to
				// avoid showing the same devices twice.
				mPairedDevicesArrayAdapter.clear();

				// Список сопряжённых устройств: BluetoothPort работает только с ними
				if (adapter != null && adapter.isEnabled()) {
					Set<BluetoothDevice> devices = adapter.getBondedDevices();
					for (BluetoothDevice device : devices) {
						mPairedDevicesArrayAdapter.add(device.getName() + "\n" + device.getAddress());
					}
				}

				setProgressBarIndeterminateVisibility(false);
				setTitle("Выбор устройства");
			}
		});
	}
}
