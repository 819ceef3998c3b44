package com.obvonex.drivers.fptr.settings;

import android.content.Context;

/**
 * Поиск ресурсов по имени: библиотека не имеет своего R, её ресурсы лежат в пакете приложения.
 */
public class res {
	// Идентификатор ресурса с данным именем и типом, 0 если такого нет
	public static int get(Context context, String name, String type) {
		return context.getResources().getIdentifier(name, type, context.getPackageName());
	}
}
