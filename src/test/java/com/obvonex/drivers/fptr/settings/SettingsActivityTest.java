/*
 * Robolectric tests for the settings screen and the device pickers it opens. Each test builds
 * settings XML with xml(), starts SettingsActivity with it as an extra, works the list rows and
 * pickers, then presses Back and parses the XML result. A picker is started for result by clicking
 * the device row; the test builds it from the intent SettingsActivity started, selects an entry,
 * and passes the picker's result back into SettingsActivity by hand. Views are found through
 * res.get by resource name.
 */
package com.obvonex.drivers.fptr.settings;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.ReflectionHelpers.ClassParameter.from;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.hardware.usb.UsbConfiguration;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
	/**
	 * List position of the device row; the tests use position 0 for the model spinner, 2 for the
	 * port spinner and 4 for the password field.
	 */
	private static final int DEVICE_ROW = 3;
	private final Application app = RuntimeEnvironment.getApplication();

	/**
	 * Takes alternating names and values, so an odd number of arguments throws
	 * ArrayIndexOutOfBoundsException on the missing value.
	 */
	public static String xml(String... pairs) {
		DeviceSettings settings = new DeviceSettings();
		for (int i = 0; i < pairs.length; i += 2)
			settings.set(pairs[i], pairs[i + 1]);
		return settings.toXML();
	}

	private SettingsActivity start(Intent intent) {
		SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
		// setup() runs the activity up to resumed, and idling the main looper runs work it posted
		// during startup.
		shadowOf(getMainLooper()).idle();
		return activity;
	}

	private SettingsActivity start(String settings) {
		return start(new Intent(app, SettingsActivity.class).putExtra(SettingsActivity.DEVICE_SETTINGS, settings));
	}

	// Строка списка на экране, с прокруткой к ней
	private static View row(ListView list, int position) {
		list.setSelection(position);
		shadowOf(getMainLooper()).idle();
		// A ListView only has children for visible rows, so the position is offset by the first
		// visible one; for example, position 4 with row 2 first on screen is child 2.
		return list.getChildAt(position - list.getFirstVisiblePosition());
	}

	private static int id(Activity activity, String name) {
		return res.get(activity, name, "id");
	}

	// Back возвращает настройки
	private static DeviceSettings back(SettingsActivity activity) {
		activity.onBackPressed();
		// Back must finish with RESULT_OK and hand the edited settings back as XML.
		assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
		DeviceSettings settings = new DeviceSettings();
		settings.fromXML(shadowOf(activity).getResultIntent().getStringExtra(SettingsActivity.DEVICE_SETTINGS));
		return settings;
	}

	// Клик по устройству открывает окно выбора, его ответ возвращается в настройки
	private static Intent openPicker(SettingsActivity activity, Class<?> picker) {
		shadowOf(activity.getListView()).performItemClick(DEVICE_ROW);
		// The picker must be started for result, or receiveResult in pick would have no request to
		// answer.
		Intent intent = shadowOf(activity).getNextStartedActivityForResult().intent;
		assertEquals(picker.getName(), intent.getComponent().getClassName());
		return intent;
	}

	private static void pick(SettingsActivity settings, Intent intent, Activity picker, int position) {
		ListView list = (ListView) picker.findViewById(id(picker, "listDevices"));
		// Pickers fill their list asynchronously, so this waits up to 500 rounds of 10 ms, idling
		// the main looper each time, until the row at the wanted position exists.
		for (int i = 0; i < 500 && list.getAdapter().getCount() <= position; i++) {
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
			}
			shadowOf(getMainLooper()).idle();
		}
		// Row 0 is not clickable, which is why the tests pick position 1.
		assertFalse(list.getAdapter().isEnabled(0));
		shadowOf(list).performItemClick(position);
		assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
		// Robolectric does not route the picker's result by itself, so it is passed to
		// SettingsActivity against the original request intent.
		shadowOf(settings).receiveResult(intent, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
	}

	@Test
	public void showsAndEditsSettings() {
		SettingsActivity activity = start(new Intent(app, SettingsActivity.class)
				.putExtra(SettingsActivity.DEVICE_SETTINGS, xml("Model", "67", "Port", "TCPIP", "IPAddress", "127.0.0.1",
						"IPPort", "5555", "AccessPassword", "30", "Extra", "keep"))
				.putExtra(SettingsActivity.EXTRA_SHOW_NEW_MODELS, true));
		ListView list = activity.getListView();

		Spinner model = (Spinner) row(list, 0).findViewById(id(activity, "spinner"));
		assertEquals("АТОЛ 11Ф", model.getSelectedItem());
		assertEquals(26, model.getCount());
		// Index 15 shows "АТОЛ 30Ф", which is saved as "61".
		model.setSelection(15);
		shadowOf(getMainLooper()).idle();
		assertEquals("АТОЛ 30Ф", model.getSelectedItem());
		// The device row shows the TCP address and port joined by a colon.
		assertEquals("127.0.0.1:5555", ((android.widget.TextView) row(list, DEVICE_ROW).findViewById(id(activity, "device"))).getText().toString().trim());
		EditText password = (EditText) row(list, 4).findViewById(id(activity, "edit"));
		assertEquals("30", password.getText().toString());
		password.setText("1234");

		DeviceSettings result = back(activity);
		assertEquals("61", result.get("Model"));
		assertEquals("1234", result.get("AccessPassword"));
		assertEquals("TCPIP", result.get("Port"));
		assertEquals("127.0.0.1", result.get("IPAddress"));
		assertEquals("5555", result.get("IPPort"));
		// A key the screen does not show, Extra, comes back unchanged.
		assertEquals("keep", result.get("Extra"));
	}

	@Test
	public void tcpDialogReturnsAddressAndPort() {
		SettingsActivity activity = start(xml("Port", "TCPIP", "IPAddress", "127.0.0.1", "IPPort", "5555"));
		Intent intent = openPicker(activity, TCPSettingsActivity.class);
		TCPSettingsActivity tcp = Robolectric.buildActivity(TCPSettingsActivity.class, intent).setup().get();
		EditText address = (EditText) tcp.findViewById(id(tcp, "editAddress"));
		EditText port = (EditText) tcp.findViewById(id(tcp, "editPort"));
		assertEquals("127.0.0.1", address.getText().toString());
		assertEquals("5555", port.getText().toString());

		// Порт от 1 до 65535: 0 и 70000 не принимаются
		port.setText("0");
		// The port filter allows only 1 to 65535, so "0" is rejected and the field stays empty.
		assertEquals("", port.getText().toString());
		port.setText("7000");
		port.append("0");
		// Appending "0" would make 70000, so the edit is refused and 7000 remains.
		assertEquals("7000", port.getText().toString());
		address.setText("localhost");
		tcp.findViewById(id(tcp, "buttonOk")).performClick();
		assertEquals(Activity.RESULT_OK, shadowOf(tcp).getResultCode());
		shadowOf(activity).receiveResult(intent, Activity.RESULT_OK, shadowOf(tcp).getResultIntent());

		DeviceSettings result = back(activity);
		assertEquals("localhost", result.get("IPAddress"));
		assertEquals("7000", result.get("IPPort"));
	}

	@Test
	public void usbPickerReturnsVidAndPid() throws Exception {
		// UsbDevice has no public constructor, so the shadowed manager is fed one built by
		// reflection with vendor 1234 and product 10.
		UsbDevice device = ReflectionHelpers.callConstructor(UsbDevice.class, from(String.class, "/dev/bus/usb/001/002"),
				from(int.class, 1234), from(int.class, 10), from(int.class, 0), from(int.class, 0), from(int.class, 0),
				from(String.class, null), from(String.class, null), from(String.class, "1.0"),
				from(UsbConfiguration[].class, new UsbConfiguration[0]),
				new ReflectionHelpers.ClassParameter(Class.forName("android.hardware.usb.IUsbSerialReader"),
						ReflectionHelpers.callConstructor(Class.forName("android.hardware.usb.IUsbSerialReader$Default"))),
				from(boolean.class, false), from(boolean.class, false), from(boolean.class, false),
				from(boolean.class, false), from(boolean.class, false));
		// true registers the device with permission granted, so the picker does not have to ask
		// for it.
		shadowOf(app.getSystemService(UsbManager.class)).addOrUpdateUsbDevice(device, true);
		// Окно выбора следует порту, выбранному на экране
		SettingsActivity activity = start(xml("Port", "TCPIP"));
		((Spinner) row(activity.getListView(), 2).findViewById(id(activity, "spinner"))).setSelection(3);
		shadowOf(getMainLooper()).idle();
		// Port index 3 is USB here, and the picker opened depends on that on-screen choice rather
		// than on the TCPIP in the XML.
		Intent intent = openPicker(activity, USBSearchActivity.class);
		USBSearchActivity usb = Robolectric.buildActivity(USBSearchActivity.class, intent).setup().get();
		pick(activity, intent, usb, 1);
		// The picker reports the vendor as four hex digits, with 1234 becoming 04D2, while the
		// settings below keep decimal "1234".
		assertEquals("04D2", shadowOf(usb).getResultIntent().getStringExtra(USBSearchActivity.EXTRA_DEVICE_VID));

		DeviceSettings result = back(activity);
		assertEquals("USB", result.get("Port"));
		assertEquals("1234", result.get("Vid"));
		assertEquals("10", result.get("Pid"));
	}

	@Test
	public void bluetoothPickerEnablesAdapterAndReturnsBondedDevice() {
		shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
		BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
		// The adapter starts disabled, and the bonded device must still be listed and returned.
		adapter.disable();
		BluetoothDevice device = adapter.getRemoteDevice("00:11:22:33:44:55");
		shadowOf(device).setName("Принтер");
		shadowOf(adapter).setBondedDevices(Collections.singleton(device));
		SettingsActivity activity = start(xml("Port", "BLUETOOTH", "AutoEnableBluetooth", "1",
				"AutoDisableBluetooth", "0", "ConnectionType", "2"));
		Intent intent = openPicker(activity, BluetoothSearchActivity.class);
		BluetoothSearchActivity bluetooth = Robolectric.buildActivity(BluetoothSearchActivity.class, intent).setup().get();
		pick(activity, intent, bluetooth, 1);

		DeviceSettings result = back(activity);
		assertEquals("00:11:22:33:44:55", result.get("MACAddress"));
		assertEquals("Принтер", result.get("DeviceName"));
		assertEquals("1", result.get("AutoEnableBluetooth"));
		assertEquals("0", result.get("AutoDisableBluetooth"));
		// The three Bluetooth options from the starting XML must come through the pick unchanged.
		assertEquals("2", result.get("ConnectionType"));
	}

	@Test
	public void udpSearchListsReplies() throws Exception {
		// The responder answers the first probe it gets, sending "Касса" in UTF-8 back to the
		// sender's address; errors are swallowed, so a missing reply only shows up as pick timing
		// out.
		try (final DatagramSocket responder = new DatagramSocket(0, InetAddress.getByName("127.0.0.1"))) {
			new Thread(new Runnable() {
				public void run() {
					try {
						DatagramPacket probe = new DatagramPacket(new byte[64], 64);
						responder.receive(probe);
						byte[] name = "Касса".getBytes(StandardCharsets.UTF_8);
						responder.send(new DatagramPacket(name, name.length, probe.getSocketAddress()));
					} catch (Exception e) {
					}
				}
			}).start();
			SettingsActivity activity = start(xml("Port", "UDPIP"));
			// The extras are added after SettingsActivity started the picker and before it is
			// built, pointing the search at this loopback responder instead of its default target.
			Intent intent = openPicker(activity, UDPSearchActivity.class)
					.putExtra(UDPSearchActivity.EXTRA_SEARCH_ADDRESS, "127.0.0.1")
					.putExtra(UDPSearchActivity.EXTRA_SEARCH_PORT, responder.getLocalPort());
			UDPSearchActivity udp = Robolectric.buildActivity(UDPSearchActivity.class, intent).setup().get();
			pick(activity, intent, udp, 1);

			DeviceSettings result = back(activity);
			assertEquals("127.0.0.1", result.get("IPAddress"));
			assertEquals(String.valueOf(responder.getLocalPort()), result.get("IPPort"));
			// The address, port and device name all come from the reply that was picked.
			assertEquals("Касса", result.get("DeviceName"));
		}
	}

	// Смена порта без выбора устройства не переносит адрес прежнего порта
	@Test
	public void switchedPortKeepsItsOwnAddress() {
		SettingsActivity activity = start(xml("Port", "TCPIP", "IPAddress", "127.0.0.1", "IPPort", "5555",
				"MACAddress", "00:11:22:33:44:55"));
		((Spinner) row(activity.getListView(), 2).findViewById(id(activity, "spinner"))).setSelection(0);
		shadowOf(getMainLooper()).idle();

		DeviceSettings result = back(activity);
		// Port index 0 is BLUETOOTH; the MAC from the starting XML is returned, not the TCP
		// address.
		assertEquals("BLUETOOTH", result.get("Port"));
		assertEquals("00:11:22:33:44:55", result.get("MACAddress"));
	}

	@Test
	public void missingOrBrokenSettingsOpenWithDefaults() {
		// Без extras только старые модели, и после пересоздания окна тоже
		SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class, new Intent(app, SettingsActivity.class))
				.setup().recreate().get();
		// recreate() rebuilds the activity after setup, checking the defaults survive a recreated
		// window.
		shadowOf(getMainLooper()).idle();
		Spinner model = (Spinner) row(activity.getListView(), 0).findViewById(id(activity, "spinner"));
		assertEquals(10, model.getCount());
		// With no settings the default model is shown, and it is saved as "30".
		assertEquals("FPrint-02К / ЕНВД", model.getSelectedItem());

		// Truncated XML must not crash the screen; it opens with defaults: model "30", port
		// BLUETOOTH and an empty password.
		DeviceSettings result = back(start("<settings><value name="));
		assertEquals("30", result.get("Model"));
		assertEquals("BLUETOOTH", result.get("Port"));
		assertEquals("", result.get("AccessPassword"));
	}
}
