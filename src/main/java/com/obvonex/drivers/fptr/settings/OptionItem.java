/*
 * Base for one row of the settings screen, holding the parameter name, title, description and row
 * type; subclasses convert their state to and from a string.
 */
package com.obvonex.drivers.fptr.settings;

/**
 * Опция окна настроек: имя параметра в настройках, заголовок и описание
 */
public abstract class OptionItem {
	public enum itemType {
		itSpinner, itNumericEdit, itDevice, itCheckBox
	}

	/**
	 * OptionItemArrayAdapter uses the ordinal of this value as the list view type.
	 */
	public itemType type;
	private String name;
	private String title;
	private String description;

	protected OptionItem(itemType type, String name, String title, String description) {
		this.type = type;
		this.name = name;
		this.title = title;
		this.description = description;
	}

	public String getName() {
		return name;
	}

	public String getTitle() {
		return title;
	}

	public String getDescription() {
		return description;
	}

	public abstract String getValueAsString();

	public abstract void setValueAsString(String value);
}
