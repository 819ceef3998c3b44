/*
 * A runnable sale against a fake register: a background thread accepts one TCP connection on
 * loopback and prints each command line it receives. The main thread builds settings pointing at
 * that listener, enables the device and runs OpenCheck, Registration, Payment and CloseCheck,
 * printing each result code. Disabling and destroying the driver ends the connection, which lets
 * the listener thread finish.
 */
package com.obvonex.drivers.fptr;

import com.obvonex.drivers.fptr.settings.DeviceSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Пример приложения: продажа одного товара. Кассу заменяет слушатель TCP на 127.0.0.1.
 * Запуск: mvn -B test -Dtest=SaleExample
 */
@RunWith(RobolectricTestRunner.class)
public class SaleExample {

	@Test
	public void sale() throws Exception {
		// Port 0 picks a free port and the backlog of 1 fits the single connection; the socket is
		// final because the anonymous thread reads it.
		final ServerSocket register = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
		Thread registerThread = new Thread(new Runnable() {
			public void run() {
				try (Socket link = register.accept()) {
					BufferedReader lines = new BufferedReader(new InputStreamReader(link.getInputStream(), StandardCharsets.UTF_8));
					// Reads until the driver closes the connection, when readLine returns null.
					for (String line = lines.readLine(); line != null; line = lines.readLine())
						System.out.println("Касса получила: " + line.replace('\t', ' '));
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
		registerThread.start();

		IFptr fptr = new Fptr();
		fptr.create(RuntimeEnvironment.getApplication());

		DeviceSettings settings = new DeviceSettings();
		settings.set(IFptr.SETTING_PORT, IFptr.SETTING_PORT_TCPIP);
		settings.set(IFptr.SETTING_IPADDRESS, "127.0.0.1");
		// Settings hold strings, so the numeric port is converted before it is stored.
		settings.set(IFptr.SETTING_IPPORT, String.valueOf(register.getLocalPort()));
		fptr.put_DeviceSettings(settings.toXML());
		System.out.println("put_DeviceEnabled: " + fptr.put_DeviceEnabled(true));

		fptr.put_CheckType(IFptr.CHEQUE_TYPE_SELL);
		System.out.println("OpenCheck: " + fptr.OpenCheck());
		fptr.put_Name("Молоко 1 л");
		fptr.put_Price(89.9);
		fptr.put_Quantity(2);
		System.out.println("Registration: " + fptr.Registration());
		fptr.put_Summ(200);
		fptr.put_TypeClose(0);
		System.out.println("Payment: " + fptr.Payment());
		System.out.println("CloseCheck: " + fptr.CloseCheck());

		fptr.put_DeviceEnabled(false);
		fptr.destroy();
		// The five-second limit keeps the test from hanging if the connection is never closed;
		// closing the listener afterwards also ends an accept that is still waiting, whose
		// exception the thread prints.
		registerThread.join(5000);
		register.close();
	}
}
