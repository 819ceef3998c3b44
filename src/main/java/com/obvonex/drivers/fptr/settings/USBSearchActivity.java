/*
 * Lists the USB devices that UsbManager reports and returns the one the user taps. Each device
 * becomes a row showing USB and then its vendor and product ids as four hex digits each. The click
 * listener splits that row text back into a name, vid and pid and finishes with RESULT_OK. Each
 * onStart refills the list through a worker thread that posts the work to the UI thread.
 */
package com.obvonex.drivers.fptr.settings;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Выбор подключённого USB-устройства
 */
public class USBSearchActivity extends Activity {
	// Extra
	
	public static final String EXTRA_DEVICE_NAME = "device_name";
	/**
	 * Vid and pid are returned as hex text such as 0403; SettingsActivity joins them with a colon
	 * and parses them with radix 16.
	 */
	public static final String EXTRA_DEVICE_VID = "device_vid";
	public static final String EXTRA_DEVICE_PID = "device_pid";

	// Array adapter with devices
	private ArrayAdapter<String> mNewDevicesArrayAdapter;
	/**
	 * This adapter wraps mNewDevicesArrayAdapter under one section header and is the one the list
	 * view uses.
	 */
	private SeparatedListAdapter mDataAdapter;

	// Click on device
	private AdapterView.OnItemClickListener mDeviceClickListener = new AdapterView.OnItemClickListener(){
		public void onItemClick(AdapterView<?> av, View v, int position, long id){
			// Get vendor, pid and name
			String[] lines = ((TextView) v).getText().toString().split("\n");
			
			closeActivity(lines[0], lines[1].split(":")[0], lines[1].split(":")[1]);
		}
	};

	// Local method to close activity and return result
	private void closeActivity(String deviceName, String deviceVid, String devicePid){
		// Create intent
		Intent res = new Intent();
		res.putExtra(EXTRA_DEVICE_NAME, deviceName);
		res.putExtra(EXTRA_DEVICE_VID, deviceVid);
		res.putExtra(EXTRA_DEVICE_PID, devicePid);
		
		// Set result, close activity
		setResult(Activity.RESULT_OK, res);
		// Finishing right after setResult delivers the choice to
		// SettingsActivity.onActivityResult.
		finish();
	}
	
	/**
	 * Активити создана
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		
		// Появление активити справа
		overridePendingTransition(res.get(this, "fptr_pull_in_from_right", "anim"), res.get(this, "fptr_hold", "anim"));

		// Индикатор прогресса в заголовке окна
		requestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS);
		
		// Закладка для отображения результатов поиска
		setContentView(res.get(this, "fptr_device_list", "layout"));
		
		// Each row uses the fptr_device_name layout, and the click listener reads a row's text by
		// casting its view to TextView.
		mNewDevicesArrayAdapter = new ArrayAdapter<String>(this, res.get(this, "fptr_device_name", "layout"));
		mDataAdapter = new SeparatedListAdapter(this);
		
		// Добавляем массив в списочный адаптер
		mDataAdapter.addSection("Доступные устройства", mNewDevicesArrayAdapter);
		
		// Список устройств
		ListView listDevices = (ListView) findViewById(res.get(this, "listDevices", "id"));
		listDevices.setAdapter(mDataAdapter);
		listDevices.setOnItemClickListener(mDeviceClickListener);
		
		// The progress indicator stays on until startDiscovery has filled the list.
		setProgressBarIndeterminateVisibility(true);
		setTitle("Поиск устройств...");
	}
	
	/**
	 * Окно стало видимым, начинаем поиск
	 */
	@Override
	public void onStart() {
		super.onStart();
		
		// Запуск асинхронной задачи
		new Thread(new Runnable(){
			public void run(){
				// The thread only posts the listing to the UI thread, where the adapters, progress
				// and title are changed.
				startDiscovery();
    		}
		}).start();
	}
	
	/**
	 * Заполнение списка подключённых USB-устройств
	 */
	private void startDiscovery(){
		// Old rows are cleared first, so each onStart shows the devices attached now without
		// duplicates.
		runOnUiThread(new Runnable(){
			@Override
			public void run(){
				// Clear array adapter
				mNewDevicesArrayAdapter.clear();
				
				UsbManager manager = (UsbManager) getSystemService(Context.USB_SERVICE);
				
				// Список устройств
		        HashMap<String, UsbDevice> deviceList = manager.getDeviceList();
		        
		        // The map's keys are not used; only the vendor and product ids of each device
		        // reach a row.
		        Iterator<Map.Entry<String, UsbDevice>> deviceIterator = deviceList.entrySet().iterator();
		        while(deviceIterator.hasNext()){
		            Map.Entry<String, UsbDevice> e = deviceIterator.next();
		            
		            // For example, vendor 1027 and product 24577 give the row USB, then 0403:6001
		            // on the next line.
		            mNewDevicesArrayAdapter.add(String.format("%s\n%04X:%04X", "USB", e.getValue().getVendorId(), e.getValue().getProductId()));
		        }
		        
				setProgressBarIndeterminateVisibility(false);
				setTitle("Выбор устройства");
			}
		});
	}
}
