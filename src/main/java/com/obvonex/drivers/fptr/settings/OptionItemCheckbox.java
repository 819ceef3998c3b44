/*
 * Check box option whose string form is "1" when checked and "0" otherwise.
 */
package com.obvonex.drivers.fptr.settings;

/**
 * Флажок: значение "1" или "0"
 */
public class OptionItemCheckbox extends OptionItem {
	private boolean checked = false;

	public OptionItemCheckbox(String name, String title, String description) {
		super(itemType.itCheckBox, name, title, description);
	}

	public boolean isChecked() {
		return checked;
	}

	@Override
	public String getValueAsString() {
		return checked ? "1" : "0";
	}

	@Override
	public void setValueAsString(String value) {
		// Any value other than exactly "1", including null or "true", leaves the box unchecked.
		checked = "1".equals(value);
	}
}
