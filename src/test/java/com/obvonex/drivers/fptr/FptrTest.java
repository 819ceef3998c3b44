/*
 * Robolectric tests that drive one Fptr through its IFptr interface. They cover property storage,
 * settings XML and staged single settings, command traffic over a loopback TCP listener and over a
 * shadowed Bluetooth socket, failure when no device is set up, and the launch of the settings
 * screen. Each test gets an instance created against the test Application in create() and released
 * in destroy(), so no property or connection carries over between tests. The transport tests read
 * each command the driver sends as one text line: the command name, then tab-separated Name=value
 * pairs.
 */
package com.obvonex.drivers.fptr;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static com.obvonex.drivers.fptr.settings.SettingsActivityTest.xml;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;

import com.obvonex.drivers.fptr.settings.SettingsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothSocket;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

@RunWith(RobolectricTestRunner.class)
public class FptrTest {
	private final Application app = RuntimeEnvironment.getApplication();
	private final IFptr fptr = new Fptr();

	@Before
	public void create() {
		fptr.create(app);
	}

	@After
	public void destroy() {
		fptr.destroy();
	}

	@Test
	public void lifecycle() {
		assertEquals(0, fptr.put_Name("Товар"));
		assertEquals("Товар", fptr.get_Name());
		assertEquals(0, fptr.put_License("0000"));
		assertEquals(0, fptr.get_LicenseValid());
		// A destroy/create cycle on the same object must drop stored properties, which the empty
		// name below checks.
		fptr.destroy();
		fptr.create(app);
		assertEquals("", fptr.get_Name());
		try {
			// create needs a real Context, so a null one is expected to end in
			// NullPointerException.
			new Fptr().create(null);
			fail();
		} catch (NullPointerException e) {
		}
	}

	// Каждая пара put_X/get_X попадает в свой нативный метод
	@Test
	public void everyPropertyReadsBackWhatWasPut() throws Exception {
		int count = 0;
		// Pairs setters and getters purely by reflection, so any new put_X/get_X pair on IFptr is
		// covered without editing this test.
		for (Method put : IFptr.class.getMethods()) {
			// put_DeviceEnabled opens a connection, which fails without a device, and
			// put_DeviceSettings takes XML that other tests cover, so neither fits a plain
			// store-and-read check.
			if (!put.getName().startsWith("put_") || put.getParameterCount() != 1
					|| put.getName().equals("put_DeviceEnabled") || put.getName().equals("put_DeviceSettings"))
				continue;
			Method get;
			try {
				get = IFptr.class.getMethod("get_" + put.getName().substring(4));
			} catch (NoSuchMethodException e) {
				continue;
			}
			Class<?> type = put.getParameterTypes()[0];
			// A distinct value per property catches getters wired to the wrong native field. For
			// the third pair, n = 3 gives 1003 for int, 3.25 for double, "значение 3" for String
			// and a Date 3000 ms after the epoch; boolean is always true.
			int n = ++count;
			Object value = type == int.class ? (Object) (1000 + n) : type == double.class ? (Object) (n + 0.25)
					: type == String.class ? "значение " + n : type == Date.class ? new Date(1000L * n) : (Object) true;
			assertEquals(put.getName(), 0, put.invoke(fptr, value));
			assertEquals(put.getName(), value, get.invoke(fptr));
			// Turns the flag back off so a boolean left on does not change how the following
			// properties behave.
			if (type == boolean.class)
				put.invoke(fptr, false);
		}
		// Guards against the filter silently matching little or nothing, which would let the loop
		// pass vacuously.
		assertTrue(count > 100);
	}

	@Test
	public void settingsAndSingleSettings() {
		String settings = xml("Model", "67", "Port", "TCPIP");
		assertEquals(0, fptr.put_DeviceSettings(settings));
		assertEquals(settings, fptr.get_DeviceSettings());

		fptr.put_DeviceSingleSetting(IFptr.SETTING_MODEL, IFptr.MODEL_ATOL_30F);
		fptr.put_DeviceSingleSetting(IFptr.SETTING_IPPORT, 5555.0);
		// Single settings are only staged: the model stays "67" until ApplySingleSettings copies
		// the staged values into the active settings.
		assertEquals("67", fptr.get_DeviceSingleSetting(IFptr.SETTING_MODEL));
		assertEquals(0, fptr.ApplySingleSettings());
		assertEquals("61", fptr.get_DeviceSingleSetting(IFptr.SETTING_MODEL));
		assertEquals(61, fptr.get_Model());
		// The port was passed as the double 5555.0 and reads back as "5555", with no fractional
		// part.
		assertEquals("5555", fptr.get_DeviceSingleSetting(IFptr.SETTING_IPPORT));

		fptr.put_DeviceSingleSetting(IFptr.SETTING_PORT, IFptr.SETTING_PORT_USB);
		// Drops the staged USB port, so the following apply leaves the port from the XML, TCPIP,
		// in place.
		fptr.ResetSingleSettings();
		fptr.ApplySingleSettings();
		assertEquals("TCPIP", fptr.get_DeviceSingleSetting(IFptr.SETTING_PORT));
	}

	@Test
	public void receiptOverTcp() throws Exception {
		File logs = Files.createTempDirectory("fptr").toFile();
		// Log path and level are static, so they are set before enabling and the level is reset in
		// finally to keep other tests from logging.
		IFptrNative.setLogPath(logs.getPath());
		IFptrNative.setLogLvl(1);
		// Port 0 lets the system pick a free port, with a backlog of 1 on loopback only; the
		// chosen port is then written into the settings.
		try (ServerSocket register = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
			fptr.put_DeviceSettings(xml("Port", "TCPIP", "IPAddress", "127.0.0.1", "IPPort", "" + register.getLocalPort()));
			assertEquals(0, fptr.put_DeviceEnabled(true));
			assertTrue(fptr.get_DeviceEnabled());
			try (Socket link = register.accept()) {
				// The reply is queued before any command. OpenCheck and Registration leave it
				// unread, and RunCommand returns it as the answer with the CRLF stripped.
				link.getOutputStream().write("00 01\r\n".getBytes(StandardCharsets.UTF_8));
				assertEquals(0, fptr.OpenCheck());
				fptr.put_Name("Молоко");
				fptr.put_Price(50.5);
				fptr.put_Quantity(2);
				assertEquals(0, fptr.Registration());
				fptr.put_CommandBuffer("55 AA");
				assertEquals(0, fptr.RunCommand());
				assertEquals("00 01", fptr.get_AnswerBuffer());

				BufferedReader lines = new BufferedReader(new InputStreamReader(link.getInputStream(), StandardCharsets.UTF_8));
				assertEquals("OpenCheck", lines.readLine());
				// Registration carries the current Name, Price and Quantity; the double price 50.5
				// is sent as "50.5" and the quantity as "2".
				assertEquals("Registration\tName=Молоко\tPrice=50.5\tQuantity=2", lines.readLine());
				assertEquals("RunCommand\tCommandBuffer=55 AA", lines.readLine());

				// Без ответа буфер пуст
				assertEquals(0, fptr.RunCommand());
				assertEquals("", fptr.get_AnswerBuffer());
			}
			assertEquals(0, fptr.put_DeviceEnabled(false));
			assertFalse(fptr.get_DeviceEnabled());
		} finally {
			IFptrNative.setLogLvl(0);
		}
		List<String> log = Files.readAllLines(new File(logs, "fptr.log").toPath());
		// The first log line holds the command name and its result code.
		assertEquals("OpenCheck 0", log.get(0));
	}

	@Test
	public void bluetoothThroughBluetoothPort() throws Exception {
		shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
		BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
		adapter.enable();
		BluetoothDevice device = adapter.getRemoteDevice("00:11:22:AA:BB:CC");
		shadowOf(device).setBondState(BluetoothDevice.BOND_BONDED);
		final List<Integer> errors = new ArrayList<Integer>();
		fptr.put_ErrorHandler(new IFptr.ErrorHandler() {
			public void onErrorOccurred(int errorCode) {
				errors.add(errorCode);
			}
		});
		// Сначала тот же экземпляр связывается по UDP
		try (DatagramSocket register = new DatagramSocket(0, InetAddress.getByName("127.0.0.1"))) {
			// The same instance first connects and disconnects over UDP, so the Bluetooth setup
			// below has to work after another transport was used.
			fptr.put_DeviceSettings(xml("Port", "UDPIP", "IPAddress", "127.0.0.1", "IPPort", "" + register.getLocalPort()));
			assertEquals(0, fptr.put_DeviceEnabled(true));
			fptr.put_DeviceEnabled(false);
		}
		// Адрес в настройках строчными буквами
		fptr.put_DeviceSettings(xml("Port", "BLUETOOTH", "MACAddress", "00:11:22:aa:bb:cc", "ConnectionType", "1"));
		assertEquals(0, fptr.put_DeviceEnabled(true));
		fptr.put_Summ(100);
		assertEquals(0, fptr.Payment());
		// The UUID here is random, so reading the driver's output this way relies on the shadow
		// device handing back the socket the driver wrote to.
		ShadowBluetoothSocket socket = shadowOf(device.createRfcommSocketToServiceRecord(UUID.randomUUID()));
		BufferedReader lines = new BufferedReader(new InputStreamReader(socket.getOutputStreamSink(), StandardCharsets.UTF_8));
		assertEquals("Payment\tSumm=100", lines.readLine());
		// The newline ends the answer, and it does not appear in AnswerBuffer.
		socket.getInputStreamFeeder().write("BT-ANSWER\n".getBytes(StandardCharsets.UTF_8));
		fptr.put_CommandBuffer("AA");
		assertEquals(0, fptr.RunCommand());
		assertEquals("BT-ANSWER", fptr.get_AnswerBuffer());

		app.sendBroadcast(new Intent(BluetoothDevice.ACTION_ACL_DISCONNECTED).putExtra(BluetoothDevice.EXTRA_DEVICE, device));
		// The disconnect broadcast is only delivered once the main looper runs; the handler must
		// then have received exactly one code, -21.
		shadowOf(getMainLooper()).idle();
		assertEquals(List.of(-21), errors);
		fptr.put_DeviceEnabled(false);

		// Несопряжённое устройство
		fptr.put_DeviceSettings(xml("Port", "BLUETOOTH", "MACAddress", "00:11:22:33:44:66"));
		// An unbonded address must make enabling fail with a negative code and leave the device
		// disabled.
		assertTrue(fptr.put_DeviceEnabled(true) < 0);
		assertFalse(fptr.get_DeviceEnabled());
	}

	@Test
	public void commandWithoutDeviceFails() {
		// Without put_DeviceEnabled any command fails, and the negative code and a non-empty
		// description stay readable afterwards.
		assertTrue(fptr.OpenCheck() < 0);
		assertTrue(fptr.get_ResultCode() < 0);
		assertNotEquals("", fptr.get_ResultDescription());
		fptr.put_DeviceSettings(xml("Port", "NONE"));
		assertTrue(fptr.put_DeviceEnabled(true) < 0);
		assertFalse(fptr.get_DeviceEnabled());
	}

	@Test
	public void showPropertiesStartsSettings() {
		fptr.put_DeviceSettings(xml("Port", "USB", "Vid", "1234"));
		assertEquals(0, fptr.ShowProperties());
		Intent intent = shadowOf(app).getNextStartedActivity();
		assertEquals(SettingsActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals(fptr.get_DeviceSettings(), intent.getStringExtra(SettingsActivity.DEVICE_SETTINGS));
		// The activity is started from the Application context, which is not an Activity, so
		// Android requires FLAG_ACTIVITY_NEW_TASK.
		assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
	}
}
