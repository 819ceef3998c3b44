/*
 * Device option holding an address and a display name; only the address is its string value.
 */
package com.obvonex.drivers.fptr.settings;

/**
 * Устройство для связи: адрес и имя
 */
public class OptionItemDevice extends OptionItem {
	private String deviceAddr = "";
	private String deviceName = "";

	public OptionItemDevice(String name, String title, String description) {
		super(itemType.itDevice, name, title, description);
	}

	public String getDeviceAddr() {
		return deviceAddr;
	}

	public void setDeviceAddr(String deviceAddr) {
		this.deviceAddr = deviceAddr;
	}

	public String getDeviceName() {
		return deviceName;
	}

	public void setDeviceName(String deviceName) {
		this.deviceName = deviceName;
	}

	@Override
	public String getValueAsString() {
		return deviceAddr;
	}

	@Override
	public void setValueAsString(String value) {
		// This changes the address only, so the stored display name may no longer match it until
		// setDeviceName is called.
		deviceAddr = value;
	}
}
