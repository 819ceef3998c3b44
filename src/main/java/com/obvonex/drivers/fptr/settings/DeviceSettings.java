/*
 * Holds connection settings as an ordered map of name to text value and converts it to and from a
 * flat XML form of value elements inside a settings root. fromXML replaces the whole map, get and
 * set read and write single entries, and toXML writes the entries back in map order.
 */
package com.obvonex.drivers.fptr.settings;

import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlSerializer;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Настройки связи с ККТ в виде XML: <settings><value name="Port">TCPIP</value>…</settings>
 */
public class DeviceSettings {
	/**
	 * LinkedHashMap keeps the order in which names were first read or set, and toXML writes them
	 * in that order.
	 */
	private final Map<String, String> values = new LinkedHashMap<String, String>();

	// Загрузка настроек; пустой или испорченный XML даёт пустые настройки
	public void fromXML(String xml) {
		values.clear();
		if (xml == null || xml.isEmpty())
			return;
		try {
			XmlPullParser parser = Xml.newPullParser();
			parser.setInput(new StringReader(xml));
			for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
				if (event == XmlPullParser.START_TAG && parser.getName().equals("value")) {
					String name = parser.getAttributeValue(null, "name");
					// nextText reads the element's text and leaves the parser on its end tag, so
					// the loop's next() moves on to the following element; a repeated name keeps
					// the last value.
					values.put(name, parser.nextText());
				}
			}
		} catch (Exception e) {
			// A failure partway through also drops the entries already read, so no partial
			// settings remain.
			values.clear();
		}
	}

	public String toXML() {
		try {
			XmlSerializer serializer = Xml.newSerializer();
			StringWriter writer = new StringWriter();
			serializer.setOutput(writer);
			serializer.startTag(null, "settings");
			for (Map.Entry<String, String> e : values.entrySet()) {
				serializer.startTag(null, "value").attribute(null, "name", e.getKey()).text(e.getValue())
						.endTag(null, "value");
			}
			serializer.endTag(null, "settings");
			serializer.endDocument();
			return writer.toString();
		} catch (Exception e) {
			return "";
		}
	}

	// Значение параметра, "" если его нет
	public String get(String key) {
		String value = values.get(key);
		return value == null ? "" : value;
	}

	public void set(String key, String value) {
		values.put(key, value == null ? "" : value);
	}
}
