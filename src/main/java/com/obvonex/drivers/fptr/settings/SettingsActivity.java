/*
 * Edits a device's connection settings as a list of option rows and hands them back as XML.
 * onCreate loads a DeviceSettings from the DEVICE_SETTINGS extra or from saved state.
 * createOptionsAdapter turns its values into spinner, device and numeric options, and
 * getResultData copies the options back into the same DeviceSettings and serializes it. Tapping
 * the device row opens a search or entry screen chosen by the port spinner, and onActivityResult
 * puts that screen's answer into the device option. A back press returns the XML with RESULT_OK,
 * and devicePort records which port the device option's address was built for.
 */
package com.obvonex.drivers.fptr.settings;

import android.app.Activity;
import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ListView;

import com.obvonex.drivers.fptr.IFptr;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class SettingsActivity extends ListActivity {

	/**
	 * Key of the settings XML, used for the incoming extra, for saved state and for the result
	 * this screen returns.
	 */
	public final static String DEVICE_SETTINGS = "ECR_DEVICE_SETTINGS";
	/**
	 * These flags choose which model groups the model spinner lists; when the key is absent from
	 * extras or saved state they default to true.
	 */
	public final static String EXTRA_SHOW_NEW_MODELS = "EXTRA_ECR_SHOW_NP_MODELS";
	public final static String EXTRA_SHOW_OLD_MODELS = "EXTRA_ECR_SHOW_OLD_MODELS";
	
	private static final int REQUEST_SELECT_DEVICE = 1;

	/**
	 * Kept as a field because getResultData, onListItemClick and onActivityResult all read the
	 * port currently chosen on screen from it.
	 */
	private OptionItemSpinner spinnerPort; // Порт
	private OptionItemArrayAdapter optionsAdapter; // Адаптер данных
	private List<OptionItem> options = null; // Список опций
	private DeviceSettings settings = new DeviceSettings(); // Настройки
	/**
	 * These field values apply only when there are neither extras nor saved state; then new models
	 * are hidden and old ones are shown.
	 */
	private boolean showNewModels = false;
	private boolean showOldModels = true;
	/**
	 * Set by getResultData to the visible label of the chosen model.
	 */
	private String deviceName = "";
	/**
	 * Only createOptionsAdapter and a successful device selection in onActivityResult change this
	 * value.
	 */
	private String devicePort = ""; // Порт, к которому относится адрес в опции устройства

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Появление активити справа
		overridePendingTransition(res.get(this, "fptr_pull_in_from_right", "anim"), res.get(this, "fptr_hold", "anim"));

		// Основное отображение
		setContentView(res.get(this, "fptr_settings_layout", "layout"));

		// Восстановление данных из SavedInstanceState
		if (savedInstanceState == null) {
			// Получение настроек из EXTRA
			Bundle extras = getIntent().getExtras();
			// Without extras, settings keep whatever DeviceSettings holds after construction, and
			// both flags keep their field values.
			if (extras != null) {
				// Загрузка настроек принтера
				settings.fromXML(extras.getString(SettingsActivity.DEVICE_SETTINGS));
				// Должны ли отображаться новые модели
				showNewModels = extras.getBoolean(SettingsActivity.EXTRA_SHOW_NEW_MODELS, true);
				// Должны ли отображаться старые модели
				showOldModels = extras.getBoolean(SettingsActivity.EXTRA_SHOW_OLD_MODELS, true);
			}
		} else {
			// Saved state wins over the intent, so edits made before a recreation survive; it
			// holds the output of getResultData.
			settings.fromXML(savedInstanceState.getString(SettingsActivity.DEVICE_SETTINGS));
			showNewModels = savedInstanceState.getBoolean(SettingsActivity.EXTRA_SHOW_NEW_MODELS, true);
			showOldModels = savedInstanceState.getBoolean(SettingsActivity.EXTRA_SHOW_OLD_MODELS, true);
		}

		// Создание списка опций и заполнение его параметрами
		createOptionsAdapter();
		// createOptionsAdapter must run first because it replaces options. The adapter wraps that
		// list, so later changes to the items show after notifyDataSetChanged.
		optionsAdapter = new OptionItemArrayAdapter(this, options);

		// Установка опций
		setListAdapter(optionsAdapter);
	}

	@Override
	public void onPause() {
		// The exit animation is set on pause, so it applies whenever this screen leaves, not only
		// on a back press.
		overridePendingTransition(res.get(this, "fptr_hold", "anim"), res.get(this, "fptr_pull_out_to_right", "anim"));
		super.onPause();
	}

	@Override
	public void onBackPressed() {
		// Формирование ответа
		Intent i = new Intent();
		// Сохранение настроек в EXTRA
		i.putExtra(SettingsActivity.DEVICE_SETTINGS, getResultData());

		// This is set before super.onBackPressed finishes the activity, so the result is in place
		// when the caller receives it.
		setResult(Activity.RESULT_OK, i);
		super.onBackPressed();
	}

	// Сохранение полей, если пользователь свернул приложение
	@Override
	public void onSaveInstanceState(Bundle savedInstanceState)
	{
		// This call writes the current on-screen values into settings first, so a recreated
		// activity rebuilds its options from what the user edited.
		savedInstanceState.putString(SettingsActivity.DEVICE_SETTINGS, getResultData());
		savedInstanceState.putBoolean(SettingsActivity.EXTRA_SHOW_NEW_MODELS, showNewModels);
		savedInstanceState.putBoolean(SettingsActivity.EXTRA_SHOW_OLD_MODELS, showOldModels);
		super.onSaveInstanceState(savedInstanceState);
	}

	// Формирование опций на окне настроек
	private void createOptionsAdapter() {
		// Удаление предыдущих опций
		options = new ArrayList<OptionItem>();

		// Названия моделей и их номера
		List<String> models = new LinkedList<String>();
		// This list is parallel to models: the label at index i belongs to the number at index i.
		// Both lists must grow in the same order and by the same count.
		List<String> modelsNumbers = new LinkedList<String>();

		// Получение только старых моделей
		if (showOldModels) {
			models.add("FPrint-02К / ЕНВД");
			models.add("FPrint-03К / ЕНВД");
			models.add("FPrint-88К / ЕНВД");
			models.add("FPrint-5200К / ЕНВД");
			models.add("FPrint-55ПТК / К / ЕНВД");
			models.add("FPrint-11ПТК / К / ЕНВД");
			models.add("FPrint-22ПТК / К / ЕНВД");
			models.add("FPrint-77ПТК / ЕНВД");
			models.add("FPrintPay-01ПТК / ЕНВД");
			models.add("FPrint-30ЕНВД");

			modelsNumbers.add(String.valueOf(IFptr.MODEL_FPRINT_02));
			modelsNumbers.add(String.valueOf(IFptr.MODEL_FPRINT_03));
			modelsNumbers.add(String.valueOf(IFptr.MODEL_FPRINT_88));
			modelsNumbers.add(String.valueOf(IFptr.MODEL_FPRINT_5200));
			modelsNumbers.add(String.valueOf(IFptr.MODEL_FPRINT_55));
			modelsNumbers.add(String.valueOf(IFptr.MODEL_FPRINT_11));
			modelsNumbers.add(String.valueOf(IFptr.MODEL_FPRINT_22));
			modelsNumbers.add(String.valueOf(IFptr.MODEL_FPRINT_77));
			modelsNumbers.add(String.valueOf(IFptr.MODEL_FPRINT_PAY_01));
			modelsNumbers.add(String.valueOf(IFptr.MODEL_FPRINT_30));
		}

		// Получение только новых моделей
		if (showNewModels) {
			models.add("АТОЛ 11Ф");
			models.add("АТОЛ 15Ф");
			models.add("АТОЛ 20Ф");
			models.add("АТОЛ 22Ф");
			models.add("АТОЛ 25Ф");
			models.add("АТОЛ 30Ф");
			models.add("АТОЛ 42ФC");
			models.add("АТОЛ 50Ф");
			models.add("АТОЛ 52Ф");
			models.add("АТОЛ 55Ф");
			models.add("АТОЛ 60Ф");
			models.add("АТОЛ 77Ф");
			models.add("АТОЛ 90Ф");
			models.add("ЭВОТОР СТ2Ф");
			models.add("ЭВОТОР СТ3Ф");
			models.add("Казначей ФА");

			modelsNumbers.add(String.valueOf(IFptr.MODEL_ATOL_11F));
			modelsNumbers.add(String.valueOf(IFptr.MODEL_ATOL_15F));
			modelsNumbers.add(String.valueOf(IFptr.MODEL_ATOL_20F));
			modelsNumbers.add(String.valueOf(IFptr.MODEL_ATOL_22F));
			modelsNumbers.add(String.valueOf(IFptr.MODEL_ATOL_25F));
			modelsNumbers.add(String.valueOf(IFptr.MODEL_ATOL_30F));
			modelsNumbers.add(String.valueOf(IFptr.MODEL_ATOL_42FS));
			modelsNumbers.add(String.valueOf(IFptr.MODEL_ATOL_50F));
			modelsNumbers.add(String.valueOf(IFptr.MODEL_ATOL_52F));
			modelsNumbers.add(String.valueOf(IFptr.MODEL_ATOL_55F));
			modelsNumbers.add(String.valueOf(IFptr.MODEL_ATOL_60F));
			modelsNumbers.add(String.valueOf(IFptr.MODEL_ATOL_77F));
			modelsNumbers.add(String.valueOf(IFptr.MODEL_ATOL_90F));
			modelsNumbers.add(String.valueOf(IFptr.MODEL_EVOTOR_ST2F));
			modelsNumbers.add(String.valueOf(IFptr.MODEL_EVOTOR_ST3F));
			modelsNumbers.add(String.valueOf(IFptr.MODEL_KAZNACHEY_FA));
		}

		// Выбор модели ККТ
		OptionItemSpinner opSpinner = new OptionItemSpinner("Model", "Модель ККТ", "");
		// Labels and model numbers go in as two aligned arrays, and the chosen model is kept in
		// settings as the number's text.
		opSpinner.setValues(models.toArray(new String[models.size()]), modelsNumbers.toArray(new String[modelsNumbers.size()]));
		opSpinner.setPrompt("Выберите модель ККТ");
		opSpinner.setValueAsString(settings.get("Model"));
		options.add(opSpinner);

		// Выбор протокола
		String[] arrayProtocols = { "По умолчанию", "АТОЛ 2", "АТОЛ 3" };
		String[] arrayProtocolNumbers = { String.valueOf(IFptr.PROTOCOL_DEFAULT),
				String.valueOf(IFptr.PROTOCOL_ATOL2), String.valueOf(IFptr.PROTOCOL_ATOL3) };
		opSpinner = new OptionItemSpinner("Protocol", "Протокол", "");
		opSpinner.setValues(arrayProtocols, arrayProtocolNumbers);
		opSpinner.setPrompt("Выберите протокол ККТ");
		opSpinner.setValueAsString(settings.get("Protocol"));
		options.add(opSpinner);

		// Спинер порта
		String[] arrayPorts = { "Bluetooth", "UDP/IP", "TCP/IP", "USB" };
		// These are the values stored under Port. This class compares the same strings to pick the
		// address format and the search screen.
		String[] arrayPortValues = { "BLUETOOTH", "UDPIP", "TCPIP", "USB" };
		spinnerPort = new OptionItemSpinner("Port", "Порт", "Способ связи");
		spinnerPort.setValues(arrayPorts, arrayPortValues);
		spinnerPort.setPrompt("Выберите порт");
		spinnerPort.setValueAsString(settings.get("Port"));
		options.add(spinnerPort);

		// Опция выбора устройства
		OptionItemDevice opDevice = new OptionItemDevice("MACAddress", "Устройство", "");
		// Records the port this address is built for, so getResultData can tell whether the
		// address still matches the spinner.
		devicePort = settings.get("Port");
		// For any Port value other than the four handled here, the device option gets neither an
		// address nor a name.
		if (settings.get("Port").equals("BLUETOOTH")) {
			opDevice.setDeviceAddr(settings.get("MACAddress"));
			opDevice.setDeviceName(settings.get("DeviceName"));
		} else if (settings.get("Port").equals("UDPIP")
				|| settings.get("Port").equals("TCPIP")) {
			// TCP and UDP addresses are shown as host:port, and getResultData splits them back on
			// the colon.
			opDevice.setDeviceAddr(settings.get("IPAddress") + ":" + settings.get("IPPort"));
			opDevice.setDeviceName(settings.get("DeviceName"));
		} else if (settings.get("Port").equals("USB")) {
			try {
				int vid = Integer.parseInt(settings.get("Vid"));
				int pid = Integer.parseInt(settings.get("Pid"));
				// Vid and Pid are stored in decimal but shown in hex: Vid 1027 and Pid 24577 give
				// 0403:6001. getResultData parses both halves back with radix 16.
				opDevice.setDeviceAddr(String.format("%04X:%04X", vid, pid));
			} catch (NumberFormatException e) {
				// A missing or non-numeric Vid or Pid leaves the address empty instead of
				// throwing.
				opDevice.setDeviceAddr(""); // По умолчанию
			}
		}
		options.add(opDevice);

		// Пароль администратора
		OptionItemNumericEdit opNumeric = new OptionItemNumericEdit("AccessPassword", "Пароль доступа",
				"Пароль доступа к ККТ");
		opNumeric.setValueAsString(settings.get("AccessPassword"));
		options.add(opNumeric);

		// Пароль пользователя
		opNumeric = new OptionItemNumericEdit("UserPassword", "Пароль пользователя", "");
		opNumeric.setValueAsString(settings.get("UserPassword"));
		options.add(opNumeric);

		// These are the choices for the OFD connection; NONE is stored when no channel is used.
		String[] arrayPortsOfd = { "Нет", "USB", "Bluetooth" };
		String[] arrayPortOfdValues = { "NONE", "USB", "BLUETOOTH" };
		opSpinner = new OptionItemSpinner("OfdPort", "Связь с ОФД", "Способ связи с ОФД");
		opSpinner.setValues(arrayPortsOfd, arrayPortOfdValues);
		opSpinner.setPrompt("Выберите порт");
		opSpinner.setValueAsString(settings.get("OfdPort"));
		options.add(opSpinner);
	}

	// Получение данных из формы
	private String getResultData() {
		// Before createOptionsAdapter has run there are no options to collect, so null is returned
		// instead of XML.
		if (options == null)
			return null;

		// Обработка всех опций
		OptionItemDevice deviceOpt;
		for (int i = 0; i < options.size(); i++) {
			OptionItem opt = options.get(i);

			// Every option except the device row stores its value under its own name; the device
			// row is split into several keys below.
			if (opt.type != OptionItem.itemType.itDevice) {
				settings.set(opt.getName(), opt.getValueAsString());

				if (opt.getName().equals("Model")) {
					// The spinner's label is recorded here, not the model number.
					deviceName = ((OptionItemSpinner) opt).getLabel();
				}
			} else {
				deviceOpt = (OptionItemDevice) opt;
				// The device address is read according to the port selected on screen, not the
				// port saved in settings. An address left from the port shown before a switch is
				// not stored.
				String currentPort = spinnerPort.getValueAsString();

				// When the spinner port differs from devicePort, the selector becomes an empty
				// string, which matches no case. For example, if settings held BLUETOOTH and the
				// user switched to TCPIP without picking a device, the MAC address is not written
				// as IPAddress.
				switch (currentPort.equals(devicePort) ? currentPort : "") {
				case "BLUETOOTH":
					settings.set("MACAddress", deviceOpt.getDeviceAddr());
					break;

				case "UDPIP":
				case "TCPIP":
					String addr = deviceOpt.getDeviceAddr();
					String[] parts = addr.split(":");
					// Only text with exactly one colon is stored; any other text leaves IPAddress
					// and IPPort as they were.
					if (parts.length == 2) {
						settings.set("IPAddress", parts[0]);
						settings.set("IPPort", parts[1]);
					}
					break;

				case "USB":
					addr = deviceOpt.getDeviceAddr();
					parts = addr.split(":");
					if (parts.length == 2) {
						try {
							// Hex halves go back to decimal, so 0403 becomes 1027. Vid is written
							// before Pid is parsed, so a bad Pid half can leave a new Vid beside
							// the old Pid.
							settings.set("Vid", String.valueOf(Integer.parseInt(parts[0], 16)));
							settings.set("Pid", String.valueOf(Integer.parseInt(parts[1], 16)));
						} catch (Exception e) {
						}
					}
					break;
				}

				// DeviceName is written even when the port did not match and the address was
				// skipped.
				settings.set("DeviceName", deviceOpt.getDeviceName());
			}
		}

		return settings.toXML();
	}

	// Обработка нажатия на опцию
	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		// Only clicks from this screen's own list are handled.
		if (l == getListView()) {
			switch (options.get(position).type) {
			case itCheckBox:
				OptionItemCheckbox item = (OptionItemCheckbox) options.get(position);
				// Получение чекбокса и изменение состояние по клику
				CompoundButton btn = (CompoundButton) v.findViewById(res.get(this, "checkBox", "id"));
				// The new check state comes from the item's state, not from the view's.
				if (btn != null)
					btn.setChecked(!item.isChecked());
				break;
			case itDevice:
				Intent intent;
				// The screen opened follows the port chosen now, which may differ from the saved
				// Port.
				String currentPort = spinnerPort.getValueAsString();
				if (currentPort.equals("BLUETOOTH")) {
					intent = new Intent(this, BluetoothSearchActivity.class);

					// Stored Bluetooth options are passed in, and onActivityResult writes the
					// returned values back under the same keys.
					intent.putExtra("EXTRA_BLUETOOTH_AUTOENABLE",
							settings.get("AutoEnableBluetooth"));
					intent.putExtra("EXTRA_BLUETOOTH_AUTODISABLE",
							settings.get("AutoDisableBluetooth"));
					intent.putExtra("EXTRA_BLUETOOTH_CONNECTION_TYPE",
							settings.get("ConnectionType"));
				} else if (currentPort.equals("UDPIP")) {
					intent = new Intent(this, UDPSearchActivity.class);
				} else if (currentPort.equals("USB")) {
					intent = new Intent(this, USBSearchActivity.class);
				} else if (currentPort.equals("TCPIP")) {
					intent = new Intent(this, TCPSettingsActivity.class);
					intent.putExtra(TCPSettingsActivity.EXTRA_DEVICE_ADDRESS, settings.get("IPAddress"));
					intent.putExtra(TCPSettingsActivity.EXTRA_DEVICE_PORT, settings.get("IPPort"));
				} else {
					// When no known port is chosen, no screen is started.
					return;
				}

				startActivityForResult(intent, REQUEST_SELECT_DEVICE);
				break;
			default:
				break;
			}
		}
	}

	// Обработчик ответа из других форм
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode == REQUEST_SELECT_DEVICE) {
			// Устройство выбрано в окне поиска или настройки
			if (resultCode == Activity.RESULT_OK) {
				// Find "OptionItemDevice"
				OptionItemDevice deviceOpt = null;
				// The loop keeps the last OptionItemDevice in the list; createOptionsAdapter adds
				// exactly one.
				for (OptionItem opt : options) {
					if (opt instanceof OptionItemDevice)
						deviceOpt = (OptionItemDevice) opt;
				}

				// Result keys differ per screen: Bluetooth and TCP use their own extras, while UDP
				// and USB both use device_address/device_port or the USBSearchActivity constants.
				Bundle bundle  = data.getExtras();

				if (spinnerPort.getValueAsString().equals("BLUETOOTH")) {
					// When the Bluetooth result lacks an address or a name, the previous value is
					// kept.
					deviceOpt.setDeviceAddr(bundle.getString("EXTRA_DEVICE_ADDRESS", deviceOpt.getDeviceAddr()));
					deviceOpt.setDeviceName(bundle.getString("EXTRA_DEVICE_NAME", deviceOpt.getDeviceName()));

					settings.set("AutoEnableBluetooth",
							bundle.getString("EXTRA_BLUETOOTH_AUTOENABLE"));
					settings.set("AutoDisableBluetooth",
							bundle.getString("EXTRA_BLUETOOTH_AUTODISABLE"));
					settings.set("ConnectionType",
							bundle.getString("EXTRA_BLUETOOTH_CONNECTION_TYPE"));
				} else if (spinnerPort.getValueAsString().equals("UDPIP")) {
					deviceOpt.setDeviceAddr(
							bundle.getString("device_address") +
									":" +
									bundle.getString("device_port"));
					deviceOpt.setDeviceName(bundle.getString("device_name"));
				} else if (spinnerPort.getValueAsString().equals("USB")) {
					deviceOpt.setDeviceAddr(
							bundle.getString(USBSearchActivity.EXTRA_DEVICE_VID) +
									":" +
									bundle.getString(USBSearchActivity.EXTRA_DEVICE_PID));
					deviceOpt.setDeviceName(bundle.getString(USBSearchActivity.EXTRA_DEVICE_NAME));
				} else if (spinnerPort.getValueAsString().equals("TCPIP")) {
					// The TCP entry screen returns no name, so DeviceName is cleared.
					deviceOpt.setDeviceAddr(bundle.getString(TCPSettingsActivity.EXTRA_DEVICE_ADDRESS) + ":" + bundle.getString(TCPSettingsActivity.EXTRA_DEVICE_PORT));
					deviceOpt.setDeviceName("");
				}

				// Marks the address as built for the current port, so the getResultData call after
				// it stores the address in settings at once; the returned XML is not used.
				devicePort = spinnerPort.getValueAsString();
				getResultData();
				// Redraws the rows so the device row shows the new address.
				optionsAdapter.notifyDataSetChanged();
			}
		}
	}
}
