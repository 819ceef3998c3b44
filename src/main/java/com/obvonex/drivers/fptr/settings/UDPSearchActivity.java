/*
 * Finds network devices by sending one UDP request to a broadcast address and listing every reply
 * as a device, then returns the tapped device's address, port and name. onStart runs the search on
 * a worker thread that posts each reply to the UI thread. onStop closes the shared socket to end
 * that search early. The click listener parses the row text built from a reply back into the
 * result.
 */
package com.obvonex.drivers.fptr.settings;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;

/**
 * Поиск устройств в сети: один широковещательный запрос, каждый ответ - устройство
 */
public class UDPSearchActivity extends Activity {
	// Extra
	public static final String EXTRA_DEVICE_ADDRESS = "device_address";
	public static final String EXTRA_DEVICE_PORT = "device_port";
	public static final String EXTRA_DEVICE_NAME = "device_name";
	// Куда отправляется запрос
	public static final String EXTRA_SEARCH_ADDRESS = "search_address";
	public static final String EXTRA_SEARCH_PORT = "search_port";

	private static final String SEARCH_ADDRESS = "255.255.255.255";
	private static final int SEARCH_PORT = 5555;
	private static final int SEARCH_TIMEOUT = 3000; // ms
	/**
	 * The request payload is sent as ASCII, while replies are read as UTF-8 text.
	 */
	private static final byte[] SEARCH_REQUEST = "FPTR_SEARCH".getBytes(StandardCharsets.US_ASCII);

	// Array adapter with devices
	private ArrayAdapter<String> mNewDevicesArrayAdapter;
	private SeparatedListAdapter mDataAdapter;
	/**
	 * Written by the search thread and read by onStop on the UI thread; volatile makes the new
	 * socket visible to onStop.
	 */
	private volatile DatagramSocket mSocket = null;

	// Click on device
	private AdapterView.OnItemClickListener mDeviceClickListener = new AdapterView.OnItemClickListener() {
		public void onItemClick(AdapterView<?> av, View v, int position, long id) {
			// Rows are "name\naddress:port"
			String[] lines = ((TextView) v).getText().toString().split("\n");
			int colon = lines[1].lastIndexOf(':');
			closeActivity(lines[1].substring(0, colon), lines[1].substring(colon + 1), lines[0]);
		}
	};

	// Local method to close activity and return result
	private void closeActivity(String deviceAddress, String devicePort, String deviceName) {
		Intent res = new Intent();
		res.putExtra(EXTRA_DEVICE_ADDRESS, deviceAddress);
		res.putExtra(EXTRA_DEVICE_PORT, devicePort);
		res.putExtra(EXTRA_DEVICE_NAME, deviceName);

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

		mNewDevicesArrayAdapter = new ArrayAdapter<String>(this, res.get(this, "fptr_device_name", "layout"));
		mDataAdapter = new SeparatedListAdapter(this);
		mDataAdapter.addSection("Доступные устройства", mNewDevicesArrayAdapter);

		ListView listDevices = (ListView) findViewById(res.get(this, "listDevices", "id"));
		listDevices.setAdapter(mDataAdapter);
		listDevices.setOnItemClickListener(mDeviceClickListener);

		setProgressBarIndeterminateVisibility(true);
		setTitle("Поиск устройств...");
	}

	@Override
	public void onStart() {
		super.onStart();

		new Thread(new Runnable() {
			public void run() {
				startDiscovery();
			}
		}).start();
	}

	@Override
	public void onStop() {
		// Закрытие сокета прерывает ожидание ответов
		DatagramSocket socket = mSocket;
		if (socket != null)
			socket.close();
		super.onStop();
	}

	private void startDiscovery() {
		String address = getIntent().getStringExtra(EXTRA_SEARCH_ADDRESS);
		int port = getIntent().getIntExtra(EXTRA_SEARCH_PORT, SEARCH_PORT);
		try (DatagramSocket socket = new DatagramSocket()) {
			mSocket = socket;
			socket.setBroadcast(true);
			// The timeout applies to each receive, so the search ends once 3 s pass with no new
			// reply, not 3 s after sending.
			socket.setSoTimeout(SEARCH_TIMEOUT);
			socket.send(new DatagramPacket(SEARCH_REQUEST, SEARCH_REQUEST.length,
					InetAddress.getByName(address == null ? SEARCH_ADDRESS : address), port));

			// Ответы собираются, пока они приходят
			byte[] buffer = new byte[1024];
			// The buffer is reused for every packet, so the row string is built from it before the
			// next receive overwrites it; a reply longer than 1024 bytes is cut to that size.
			while (true) {
				DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
				socket.receive(packet);
				// The row is the trimmed reply text, a newline, then the sender's address and
				// port, which is the format onItemClick parses.
				final String row = String.format("%s\n%s:%d",
						new String(packet.getData(), 0, packet.getLength(), StandardCharsets.UTF_8).trim(),
						packet.getAddress().getHostAddress(), packet.getPort());
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						mNewDevicesArrayAdapter.add(row);
					}
				});
			}
		} catch (SocketTimeoutException e) {
			// Поиск окончен
		} catch (Exception e) {
			// This also runs when onStop closes the socket during receive, and on send or address
			// errors; the title still changes below.
			e.printStackTrace();
		}

		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				setProgressBarIndeterminateVisibility(false);
				setTitle("Выбор устройства");
			}
		});
	}
}
