/*
 * Opens an RFCOMM connection to an already bonded Bluetooth device whose MAC address comes from
 * XML settings, and exposes it as a byte port with timed reads and plain writes. It can switch the
 * adapter on at open and off at close. A ReceiverThread copies every chunk arriving on the socket
 * into the shared list mData, which is guarded by lock. read polls that list until the requested
 * count is present or the read timeout passes. A BroadcastReceiver is registered in open and
 * unregistered in close; on ACL disconnects, adapter shutdown or bond loss for the configured
 * address it empties the buffer, clears isConnected and passes EC_CONNECTION_LOST to the error
 * handler, as a failed write also does. The expected order is setSettings, open, read and write,
 * then close or destroy.
 */
package com.obvonex.drivers.fptr;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;

import com.obvonex.drivers.fptr.settings.DeviceSettings;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

public class BluetoothPort {

  /**
   * UUID of the Serial Port Profile (SPP).
   */
  private static final UUID MY_UUID = UUID
          .fromString("00001101-0000-1000-8000-00805F9B34FB");

  private static final String TAG = "TransportBluetooth";

  /**
   * Guards mData, which the receiver thread fills through addData while callers drain or empty it
   * through getData and clearData.
   */
  private final Object lock = new Object();
  /**
   * Code handed to the error handler on every connection-loss path: a failed write and the
   * disconnect, adapter-off and bond-lost broadcasts.
   */
  private final static int EC_CONNECTION_LOST = -21;
  /**
   * Captured in connectToDevice; the broadcast receiver confirms pairing requests automatically
   * only when this was BOND_BONDED at open time.
   */
  private int bondStateOnOpening = BluetoothDevice.BOND_NONE;
  private static final int ADAPTER_ENABLE_TIMEOUT = 5000; // ms

  /**
   * Both flags are overwritten by setSettings, becoming true only when the setting equals "1",
   * ignoring case.
   */
  private boolean autoEnableBluetooth = true;
  private boolean autoDisableBluetooth = false;
  private static final int CONNECTION_TYPE_NORMAL = 1;
  private static final int CONNECTION_TYPE_INSECURE = 2;
  private static final int CONNECTION_TYPE_REFLECTION = 3;


  /**
   * Selects the socket-creation branch in doConnect; a value other than 1, 2 or 3 matches no
   * branch, so no socket is created and open fails after its retries.
   */
  private int connectionType = CONNECTION_TYPE_NORMAL;
  private String deviceAddr = "";
  private BluetoothAdapter adapter = null;
  private BluetoothSocket socket = null;
  private InputStream inStream;
  private OutputStream outStream;
  private boolean isOpened = false;
  /**
   * Cleared from the broadcast receiver and from write while isConnected() may be called
   * elsewhere, so it is volatile to make those changes visible across threads.
   */
  private volatile boolean isConnected = false;
  /**
   * Read timeout in milliseconds; the constructor sets it to 2000.
   */
  private int timeRead;
  /**
   * FIFO of received bytes: addData appends at the tail and getData removes from the head.
   */
  private List<Byte> mData = new ArrayList<Byte>();
  private ReceiverThread mReceiverThread = null;
  private Context mContext = null;
  private IFptr.ErrorHandler mErrorHandler = null;

  /**
   * getDefaultAdapter returns null on hardware without Bluetooth, and then enableBluetooth and
   * connectToDevice both refuse to connect.
   */
  BluetoothPort(Context context) {
    adapter = BluetoothAdapter.getDefaultAdapter();
    setTimeouts(2000);
    mContext = context;
  }

  private void raiseError(int errorCode) {
    if (mErrorHandler != null) {
      mErrorHandler.onErrorOccurred(errorCode);
    }
  }

  // to be used in LOG calls
  private String bondState(int state) {
    switch (state) {
      case BluetoothDevice.BOND_NONE:
        return "NONE";

      case BluetoothDevice.BOND_BONDING:
        return "BONDING";

      case BluetoothDevice.BOND_BONDED:
        return "BONDED";

      default:
        return "???";
    }
  }


  public void destroy() {
    close();
  }

  @Override
  protected void finalize() throws Throwable {
    destroy();
    super.finalize();
  }

  public void setErrorHandler(IFptr.ErrorHandler errorHandler) {
    mErrorHandler = errorHandler;
  }

  public boolean isConnected() {
    // Without a Context no disconnect receiver is registered, so link loss cannot be observed and
    // the port always reports itself connected.
    return mContext == null || this.isConnected;
  }

  public void setSettings(String settings) {

    // If ConnectionType does not parse as an integer, the previous connection type is kept.
    DeviceSettings deviceSettings = new DeviceSettings();
    deviceSettings.fromXML(settings);

    autoEnableBluetooth = (deviceSettings.get("AutoEnableBluetooth").equalsIgnoreCase("1"));
    autoDisableBluetooth = (deviceSettings.get("AutoDisableBluetooth").equalsIgnoreCase("1"));
    deviceAddr = deviceSettings.get("MACAddress");
    try {
      this.connectionType = Integer.parseInt(deviceSettings.get("ConnectionType"));
    } catch (NumberFormatException _e) {

    }

  }

  /**
   * Runs adapter enabling, connecting and receiver registration in that order; any failure returns
   * silently with isOpened still false, so callers must check isOpened(). Calling it while already
   * open does nothing.
   */
  public void open() {
    if (isOpened) {
      return;
    }

    if (!enableBluetooth()) {
      return;
    }

    if (!connectToDevice()) {
      return;
    }

    // register the BroadcastReceiver for catching disconnection event
    if (mContext != null) {
      IntentFilter filter = new IntentFilter();
      filter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
      filter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);
      filter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECT_REQUESTED);
      filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
      filter.addAction(BluetoothDevice.ACTION_PAIRING_REQUEST); //нужно чтобы не вываливалось окно с запросом кода сопряжения
      mContext.registerReceiver(mDisconnectReceiver, filter);
    }

    isOpened = true;
  }

  public void close() {
    if (!isOpened) {
      return;
    }

    // Exceptions from unregistering, for example when the receiver is not registered, are ignored
    // so the rest of the teardown still runs.
    try {
      if (mContext != null) {
        mContext.unregisterReceiver(mDisconnectReceiver);
      }
    } catch (Exception _e) {
    }

    // Teardown takes at least one second, because disconnectFromDevice pauses after closing the
    // socket.
    isOpened = false;
    purge();
    disconnectFromDevice();
    disableBluetooth();
  }

  public boolean isOpened() {
    return isOpened;
  }

  /**
   * Returns exactly length bytes or null. Example: with timeRead 2000 and 3 bytes buffered,
   * read(5) polls getData without sleeping until two more bytes arrive or 2000 ms pass; on timeout
   * the 3 bytes stay buffered for the next call.
   */
  public byte[] read(int length) {

    if (!isOpened()) {
      return null;
    }

    if (length <= 0) {
      return null;
    }

    long timeBegin = SystemClock.elapsedRealtime();
    long timeLimitRead = timeBegin + timeRead;

    while (SystemClock.elapsedRealtime() <= timeLimitRead) {
      byte[] data = getData(length);
      if (data == null) {
        continue;
      }
      return data;
    }
    return null;
  }

  /**
   * Returns data.length on success, 0 when the port is closed or data is null, and -1 on
   * IOException, which also drops buffered input and reports EC_CONNECTION_LOST.
   */
  public int write(byte[] data) {
    if (!isOpened()) {

      return 0;
    }

    if (data == null) {
      return 0;
    }

    int writed = 0;
    try {
      outStream.write(data);
      outStream.flush();
      writed = data.length;
    } catch (IOException e) {
      writed = -1;
      e.printStackTrace();
      clearData();
      isConnected = false;
      raiseError(EC_CONNECTION_LOST);
      Log.d(TAG, "Connection lost (while write)");
    }
    return writed;
  }

  public void setTimeouts(int timeoutRead) {
    // -1 means keep the current timeout; any other value is stored. Even 0 lets read check the
    // buffer at least once, because its loop condition is inclusive.
    if (timeoutRead != -1) {
      this.timeRead = timeoutRead;
    }
  }

  public void purge() {
    clearData();
  }

  private boolean enableBluetooth() {
    if (this.adapter == null) {
      Log.d(TAG, "No bluetooth adapter present.");
      return false;
    }

    // When the adapter is off and auto-enable is not set, this still returns true; connectToDevice
    // then rejects the disabled adapter.
    if (!this.adapter.isEnabled()) {
      if (autoEnableBluetooth) {
        waitForBluetoothEnabling();
        // ... and check again
        if (!this.adapter.isEnabled()) {
          Log.d(TAG, "Cannot enable bluetooth adapter.");
          return false;
        }
      }
    }

    return true;
  }

  private void waitForBluetoothEnabling() {
    // If enable() refuses the request, nothing is waited for. Otherwise the adapter is polled
    // every 100 ms for up to 5000 ms, and an interrupt ends the wait early; enableBluetooth checks
    // the adapter state again afterwards.
    if (!adapter.enable()) {
      return;
    }
    long timeBegin = SystemClock.elapsedRealtime();
    long timeLimitEnabling = timeBegin + ADAPTER_ENABLE_TIMEOUT;
    while (SystemClock.elapsedRealtime() <= timeLimitEnabling) {
      if (adapter.isEnabled()) {
        return;
      }
      try {
        Thread.sleep(100);
      } catch (InterruptedException e) {
        e.printStackTrace();
        return;
      }
    }
  }

  private void disableBluetooth() {
    if (this.adapter == null) {
      return;
    }

    if (!this.adapter.isEnabled()) {
      return;
    }

    // The adapter is switched off only when AutoDisableBluetooth was "1", even if it was already
    // on before open.
    if (autoDisableBluetooth) {
      this.adapter.disable();
      Log.d(TAG, "Disabling bluetooth adapter.");
    }
  }

  /**
   * Creates a socket in one of three ways: secure SPP lookup, insecure SPP lookup through
   * reflection, or createRfcommSocket on channel 1 through reflection. Reflection failures are
   * only printed and leave the socket null. If connect fails, the socket is closed and null is
   * returned, so connectToDevice can retry.
   */
  private BluetoothSocket doConnect(BluetoothDevice device) {

    Log.d(TAG, "Creating bluetooth socket...");

    BluetoothSocket tmpBluetoothSocket = null;
    try {
        if (connectionType == CONNECTION_TYPE_INSECURE) {
            Log.d(TAG, "... using insecure socket");
            try {
                Method m = device.getClass().getMethod("createInsecureRfcommSocketToServiceRecord", UUID.class);
                tmpBluetoothSocket = (BluetoothSocket) m.invoke(device, MY_UUID);
            } catch (SecurityException e) {
                e.printStackTrace();
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }

        } else if (connectionType == CONNECTION_TYPE_REFLECTION) {

            Log.d(TAG, "... using creating socket directly");
            try {
                Method m = device.getClass().getMethod("createRfcommSocket", int.class);
                tmpBluetoothSocket = (BluetoothSocket) m.invoke(device, 1);
            } catch (SecurityException e) {
                e.printStackTrace();
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }

        } else if (connectionType == CONNECTION_TYPE_NORMAL) {

            Log.d(TAG, "... using secure version");
            tmpBluetoothSocket = device
                    .createRfcommSocketToServiceRecord(MY_UUID);

        }

    } catch (IOException e) {
        e.printStackTrace();
        return null;
    }

    if (tmpBluetoothSocket == null) {
        // cant create bluetooth socket
        return null;
    }

    try {
        Log.d(TAG, "Connecting to remote bluetooth device.");
        // This is a blocking call and will only return on a successful connection
        // or an exception
        tmpBluetoothSocket.connect();
    } catch (IOException e) {
        Log.d(TAG, "Cannot connect to remote device.");
        e.printStackTrace();
        // Close the socket
        try {
            tmpBluetoothSocket.close();
        } catch (IOException close_e) {

        }
        tmpBluetoothSocket = null;
        return null;
    }

    Log.d(TAG, "Connection to remote device established.");
    return tmpBluetoothSocket;
  }

  /**
   * Requires an adapter that is present and enabled, a valid address and a device already bonded
   * in system settings; otherwise it returns false without connecting.
   */
  private boolean connectToDevice() {
    if (adapter == null) {
      return false;
    }

    if (!adapter.isEnabled()) {
      return false;
    }

    if (deviceAddr == null) {
      return false;
    }

    // Проверка MAC адреса
    if (!BluetoothAdapter.checkBluetoothAddress(deviceAddr.toUpperCase(Locale.getDefault()))) {
      Log.d(TAG, String.format("Invalid MAC <%s>", deviceAddr.toUpperCase(Locale.getDefault())));
      return false;
    }

    Log.d(TAG, String.format("Getting remote bluetooth device for MAC <%s>", deviceAddr.toUpperCase(Locale.getDefault())));
    // проверка наличия удаленного устройства

    BluetoothDevice device;
    try {
      device = adapter.getRemoteDevice(deviceAddr.toUpperCase(Locale.getDefault()));
    } catch (IllegalArgumentException e) {
      Log.d(TAG, "Cannot get remote device.");
      e.printStackTrace();
      device = null;
    }

    if (device == null) {
      return false;
    }

    // Any running discovery is stopped before connecting.
    adapter.cancelDiscovery();
    bondStateOnOpening = device.getBondState();
    if (bondStateOnOpening != BluetoothDevice.BOND_BONDED) {
      // выходим если устройство не было сопряжено в настройках
      return false;
    }

    // Попытки соединения с удалённым устройством
    int cntAttempt = 3;
    // Up to three attempts, with a one-second pause after each failed one, including the last, so
    // a device that never answers costs about three seconds plus the connect timeouts.
    for (int i = 0; i < cntAttempt; i++) {
      socket = doConnect(device);
      if (socket == null) {
        sleep(1000);
      } else {
        // break, because we got a socket
        break;
      }
    }

    // если не удалось создать соединение, возвращаем ошибку
    if (socket == null) {
      return false;
    }

    // Теперь, когда мы имеем связанный сокет, получаем соответствующие потоки
    //  чтения и записи
    InputStream tmpIn;
    OutputStream tmpOut;
    try {
      tmpIn = socket.getInputStream();
      tmpOut = socket.getOutputStream();
    } catch (IOException e) {
      e.printStackTrace();
      // Close the socket
      try {
        socket.close();
      } catch (IOException e2) {
        e2.printStackTrace();
      }
      socket = null;
      return false;
    }

    // The streams are stored before the receiver thread starts, and isConnected is set last, so a
    // true value means both the socket and the reader are in place.
    inStream = tmpIn;
    outStream = tmpOut;
    mReceiverThread = new ReceiverThread(inStream);
    mReceiverThread.start();
    isConnected = true;

    return true;
  }

  // Отключение от устройства
  private void disconnectFromDevice() {
    Log.d(TAG, "Disconnecting from device.");

    // cancel only sets a flag; the thread actually stops when its blocking read throws, which
    // closing the socket below brings about.
    if (mReceiverThread != null) {
      mReceiverThread.cancel();
      mReceiverThread = null;
    }

    inStream = null;
    outStream = null;

    if (socket != null) {
      try {
        socket.close();
      } catch (IOException e) {
      }
      socket = null;
    }
    isConnected = false;

    // небольшая пауза после отключения
    sleep(1000);
  }

  private void sleep(int ms) {
    try {
      // An interrupt only shortens the pause; the interrupt is not re-raised.
      Thread.sleep(ms);
    } catch (InterruptedException e) {
    }
  }

  private void addData(byte[] data) {
    synchronized (lock) {
      for (byte aData : data) {
        mData.add(aData);
      }
    }
  }

  /**
   * All or nothing: returns null if fewer than length bytes are buffered; otherwise it removes
   * exactly length bytes from the front. Example: with 7 bytes buffered, getData(4) returns the
   * first 4 and leaves 3.
   */
  private byte[] getData(int length) {
    synchronized (lock) {
      if (mData.size() < length) {
        return null;
      }

      byte[] res = new byte[length];
      for (int i = 0; i < length; i++) {
        res[i] = mData.remove(0);
      }

      return res;
    }
  }

  private void clearData() {
    synchronized (lock) {
      mData.clear();
    }
  }

  /**
   * Each device-specific event is matched to deviceAddr ignoring case, because connectToDevice
   * upper-cases the address while the stored setting may not be.
   */
  final private BroadcastReceiver mDisconnectReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      String action = intent.getAction();
      String deviceAddress;
      Log.d(TAG, intent.getAction());
      if (BluetoothDevice.ACTION_PAIRING_REQUEST.equals(action)) {
        // Pairing is confirmed through reflection so no pairing-code prompt appears, and only for
        // a device that was already bonded when the port opened.
        if (bondStateOnOpening == BluetoothDevice.BOND_BONDED) {
          BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
          if (device != null) {
            deviceAddress = device.getAddress();
            // Events for other devices are ignored; the address is compared with deviceAddr
            // ignoring case, as connecting upper-cases it.
            if (!deviceAddress.equalsIgnoreCase(deviceAddr)) {
              return;
            }
          } else {
            // this should not happen
            return;
          }
          try {
            Log.d(TAG, BluetoothPort.this.toString() + " " + action);
            device.getClass().getMethod("setPairingConfirmation", boolean.class).invoke(device, true);
          } catch (Exception e) {
            e.printStackTrace();
          }
        }
      } else if (BluetoothDevice.ACTION_ACL_DISCONNECTED.equals(action)
              || BluetoothDevice.ACTION_ACL_DISCONNECT_REQUESTED.equals(action)) {
        BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
        if (device != null) {
          deviceAddress = device.getAddress();
          if (!deviceAddress.equalsIgnoreCase(deviceAddr)) {
            return;
          }
        } else {
          // this should not happen
          return;
        }
        // Clearing isConnected makes this fire once per connection, so later disconnect or adapter
        // events do not report the loss again.
        if (isOpened && isConnected) {
          Log.d(TAG, BluetoothPort.this.toString() + " " + action);
          clearData();
          isConnected = false;
          raiseError(EC_CONNECTION_LOST);
          Log.d(TAG, "Connection lost (disconnected)");
        }

      } else if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(action)) {
        Bundle bundle = intent.getExtras();
        int state = bundle.getInt(BluetoothAdapter.EXTRA_STATE);
        // Both the off and turning-off states are treated as loss, so the error is reported as
        // soon as shutdown starts.
        if (state == BluetoothAdapter.STATE_OFF || state == BluetoothAdapter.STATE_TURNING_OFF) {
          // connection is surely lost
          if (isOpened && isConnected) {
            Log.d(TAG, BluetoothPort.this.toString() + " " + action);
            clearData();
            isConnected = false;
            raiseError(EC_CONNECTION_LOST);
            Log.d(TAG, "Connection lost (adapter disabled)");
          }
        }
      } else if (BluetoothDevice.ACTION_BOND_STATE_CHANGED.equals(action)) {
        BluetoothDevice bluetoothDevice = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
        if (bluetoothDevice != null) {
          deviceAddress = bluetoothDevice.getAddress();
          if (!deviceAddress.equalsIgnoreCase(deviceAddr)) {
            return; // пришли не наши драйверу события
          }
        } else {
          // this should not happen
          return;
        }
        if (isOpened && isConnected) {
          Log.d(TAG, BluetoothPort.this.toString() + " " + action);
          // The new state is read from the device itself rather than from the intent extras;
          // anything other than BONDED counts as a lost connection.
          int newBondState = bluetoothDevice.getBondState();

          Log.d(TAG, String.format("Bond state of <%s> changed to %s", deviceAddr, bondState(newBondState)));
          if (newBondState != BluetoothDevice.BOND_BONDED) {
            // connection is surely lost
            clearData();
            isConnected = false;
            raiseError(EC_CONNECTION_LOST);
            Log.d(TAG, "Connection lost (bond losted)");
          }
        }
      }
    }
  };

  /**
   * Background reader that moves socket input into mData until cancelled or until reading fails.
   */
  private class ReceiverThread extends Thread {
    private InputStream mInStream;
    private boolean mCanceled = false;

    public ReceiverThread(InputStream in) {
      mInStream = in;
    }

    public void cancel() {
      mCanceled = true;
    }

    @Override
    public void run() {
      // Each read copies only the bytes actually received out of the reused 1024-byte buffer,
      // because addData keeps the array it is given.
      byte[] buffer = new byte[1024];
      // Any Throwable, such as the IOException raised when the socket is closed, ends the thread
      // silently; the loss itself is reported through the broadcast receiver or write, not here.
      try {
        while (true) {
          if (mCanceled) {
              break;
          }

          if (mInStream == null) {
            continue;
          }

          int size = mInStream.read(buffer);
          byte[] out = new byte[size];
          System.arraycopy(buffer, 0, out, 0, size);
          addData(out);
        }
      } catch (Throwable e) {

      }
    }
  }

}
