/*
 * Stand-in for the driver's native library libfptr (the maker's library cannot be had here).
 * Заменитель нативной библиотеки драйвера для сборки и тестов: не настоящий драйвер ККТ.
 *
 * Each handle keeps its properties as text: putX stores, getX returns the stored value (else 0,
 * false, "" or null); get_Model answers the settings' Model. A command writes one line to the
 * link that the settings' Port names: the command's name, then each property put since the
 * previous command as Name=value, separated by tabs. Settings are the DeviceSettings XML,
 * handled through the Java class itself.
 */
#include <jni.h>
#include <netdb.h>
#include <stdint.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <sys/socket.h>
#include <sys/time.h>
#include <unistd.h>

#define EC_OK 0
#define EC_NOT_ENABLED -1
#define EC_NO_PORT -3
#define EC_CONNECTION_LOST -21
#define READ_TIMEOUT 2000 /* ms, как у BluetoothPort */
#define FLAG_ACTIVITY_NEW_TASK 0x10000000

typedef struct {
	char *name;
	char *value;
	int dirty; /* изменено после последней команды */
} Prop;

typedef struct {
	Prop *items;
	int count;
} Props;

typedef struct {
	jobject context, errorHandler, scannerHandler, port; /* port: BluetoothPort */
	Props props, singles;
	char *settings;
	int enabled, fd, udp;
	int result;
	char description[256];
} Handle;

static char *logPath = NULL;
static int logLvl = 0, logRotation = 0;

#define H(ptr) ((Handle *) (intptr_t) (ptr))

static Prop *find(Props *p, const char *name) {
	for (int i = 0; i < p->count; i++)
		if (!strcmp(p->items[i].name, name))
			return &p->items[i];
	return NULL;
}

static void set(Props *p, const char *name, const char *value, int dirty) {
	Prop *prop = find(p, name);
	if (!prop) {
		p->items = realloc(p->items, (p->count + 1) * sizeof(Prop));
		prop = &p->items[p->count++];
		prop->name = strdup(name);
	} else
		free(prop->value);
	prop->value = strdup(value);
	prop->dirty = dirty;
}

static void clear(Props *p) {
	for (int i = 0; i < p->count; i++) {
		free(p->items[i].name);
		free(p->items[i].value);
	}
	free(p->items);
	p->items = NULL;
	p->count = 0;
}

/* Копия строки Java в UTF-8; null даёт "" */
static char *text(JNIEnv *env, jstring s) {
	if (!s)
		return strdup("");
	const char *chars = (*env)->GetStringUTFChars(env, s, NULL);
	char *copy = strdup(chars);
	(*env)->ReleaseStringUTFChars(env, s, chars);
	return copy;
}

/* Кратчайшая запись числа, которая читается обратно без потерь */
static const char *number(char *buf, double v) {
	snprintf(buf, 32, "%.15g", v);
	if (strtod(buf, NULL) != v)
		snprintf(buf, 32, "%.17g", v);
	return buf;
}

/* Исключение Java превращается в ошибку */
static int failed(JNIEnv *env) {
	if (!(*env)->ExceptionCheck(env))
		return 0;
	(*env)->ExceptionDescribe(env);
	(*env)->ExceptionClear(env);
	return 1;
}

static jint result(Handle *h, int code, const char *description) {
	h->result = code;
	snprintf(h->description, sizeof(h->description), "%s", description);
	return code;
}

#define OK(h) result(h, EC_OK, "Ошибок нет")

static jint put(jlong ptr, const char *name, const char *value) {
	set(&H(ptr)->props, name, value, 1);
	return OK(H(ptr));
}

static const char *get(jlong ptr, const char *name) {
	Prop *prop = find(&H(ptr)->props, name);
	return prop ? prop->value : NULL;
}

static jobject newDate(JNIEnv *env, jlong time) {
	jclass c = (*env)->FindClass(env, "java/util/Date");
	return (*env)->NewObject(env, c, (*env)->GetMethodID(env, c, "<init>", "(J)V"), time);
}

static jlong dateTime(JNIEnv *env, jobject date) {
	jclass c = (*env)->GetObjectClass(env, date);
	return (*env)->CallLongMethod(env, date, (*env)->GetMethodID(env, c, "getTime", "()J"));
}

/* Настройки: объект DeviceSettings проекта */
static jobject newSettings(JNIEnv *env, const char *xml) {
	jclass c = (*env)->FindClass(env, "com/obvonex/drivers/fptr/settings/DeviceSettings");
	jobject s = (*env)->NewObject(env, c, (*env)->GetMethodID(env, c, "<init>", "()V"));
	jstring x = (*env)->NewStringUTF(env, xml);
	(*env)->CallVoidMethod(env, s, (*env)->GetMethodID(env, c, "fromXML", "(Ljava/lang/String;)V"), x);
	(*env)->DeleteLocalRef(env, x);
	return s;
}

static void storeSettings(JNIEnv *env, Handle *h, jobject s) {
	jclass c = (*env)->GetObjectClass(env, s);
	jstring x = (*env)->CallObjectMethod(env, s, (*env)->GetMethodID(env, c, "toXML", "()Ljava/lang/String;"));
	free(h->settings);
	h->settings = text(env, x);
}

static char *setting(JNIEnv *env, Handle *h, const char *key) {
	jobject s = newSettings(env, h->settings);
	jclass c = (*env)->GetObjectClass(env, s);
	jstring k = (*env)->NewStringUTF(env, key);
	char *value = text(env, (*env)->CallObjectMethod(env, s,
			(*env)->GetMethodID(env, c, "get", "(Ljava/lang/String;)Ljava/lang/String;"), k));
	(*env)->DeleteLocalRef(env, k);
	(*env)->DeleteLocalRef(env, s);
	return value;
}

static jmethodID portMethod(JNIEnv *env, Handle *h, const char *name, const char *signature) {
	return (*env)->GetMethodID(env, (*env)->GetObjectClass(env, h->port), name, signature);
}

static void closeLink(JNIEnv *env, Handle *h) {
	if (h->port) {
		(*env)->CallVoidMethod(env, h->port, portMethod(env, h, "close", "()V"));
		failed(env);
		(*env)->DeleteGlobalRef(env, h->port);
		h->port = NULL;
	}
	if (h->fd >= 0)
		close(h->fd);
	h->fd = -1;
	h->enabled = 0;
}

static int openSocket(const char *host, const char *port, int type) {
	struct addrinfo hints = {0}, *ai;
	struct timeval timeout = {READ_TIMEOUT / 1000, READ_TIMEOUT % 1000 * 1000};
	hints.ai_family = AF_UNSPEC;
	hints.ai_socktype = type;
	if (getaddrinfo(host, port, &hints, &ai))
		return -1;
	int fd = socket(ai->ai_family, ai->ai_socktype, 0);
	if (fd >= 0 && (setsockopt(fd, SOL_SOCKET, SO_RCVTIMEO, &timeout, sizeof(timeout))
			|| connect(fd, ai->ai_addr, ai->ai_addrlen))) {
		close(fd);
		fd = -1;
	}
	freeaddrinfo(ai);
	return fd;
}

/* BluetoothPort создаётся здесь, как его создаёт драйвер: с настройками и обработчиком ошибок */
static int openBluetooth(JNIEnv *env, Handle *h) {
	jclass c = (*env)->FindClass(env, "com/obvonex/drivers/fptr/BluetoothPort");
	jobject port = (*env)->NewObject(env, c, (*env)->GetMethodID(env, c, "<init>", "(Landroid/content/Context;)V"), h->context);
	if (failed(env))
		return 0;
	jstring x = (*env)->NewStringUTF(env, h->settings);
	(*env)->CallVoidMethod(env, port, (*env)->GetMethodID(env, c, "setSettings", "(Ljava/lang/String;)V"), x);
	(*env)->CallVoidMethod(env, port, (*env)->GetMethodID(env, c, "setErrorHandler",
			"(Lcom/obvonex/drivers/fptr/IFptr$ErrorHandler;)V"), h->errorHandler);
	(*env)->CallVoidMethod(env, port, (*env)->GetMethodID(env, c, "open", "()V"));
	if (failed(env) || !(*env)->CallBooleanMethod(env, port, (*env)->GetMethodID(env, c, "isOpened", "()Z")))
		return 0;
	h->port = (*env)->NewGlobalRef(env, port);
	return 1;
}

static int writeLink(JNIEnv *env, Handle *h, const char *data, int length) {
	if (!h->port)
		return send(h->fd, data, length, MSG_NOSIGNAL) == length;
	jbyteArray bytes = (*env)->NewByteArray(env, length);
	(*env)->SetByteArrayRegion(env, bytes, 0, length, (const jbyte *) data);
	jint written = (*env)->CallIntMethod(env, h->port, portMethod(env, h, "write", "([B)I"), bytes);
	(*env)->DeleteLocalRef(env, bytes);
	return !failed(env) && written == length;
}

/* Одна строка ответа; пустая, если за время ожидания ничего не пришло */
static void readLine(JNIEnv *env, Handle *h, char *line, int size) {
	int length = 0;
	while (length < size - 1) {
		if (h->port) {
			jbyteArray b = (*env)->CallObjectMethod(env, h->port, portMethod(env, h, "read", "(I)[B"), 1);
			if (failed(env) || !b)
				break;
			(*env)->GetByteArrayRegion(env, b, 0, 1, (jbyte *) &line[length++]);
			(*env)->DeleteLocalRef(env, b);
		} else {
			int n = recv(h->fd, line + length, h->udp ? size - 1 - length : 1, 0);
			if (n <= 0)
				break;
			length += n;
		}
		if (h->udp || line[length - 1] == '\n')
			break;
	}
	while (length > 0 && (line[length - 1] == '\n' || line[length - 1] == '\r'))
		length--;
	line[length] = 0;
}

static void logCommand(const char *name, int code) {
	if (!logPath || !*logPath || logLvl <= 0)
		return;
	char file[4096];
	snprintf(file, sizeof(file), "%s/fptr.log", logPath);
	FILE *f = fopen(file, "a");
	if (f) {
		fprintf(f, "%s %d\n", name, code);
		fclose(f);
	}
}

static jint command(JNIEnv *env, jlong ptr, const char *name) {
	Handle *h = H(ptr);
	jint code;
	if (!h->enabled) {
		code = result(h, EC_NOT_ENABLED, "Нет связи с устройством: устройство не включено");
	} else {
		size_t length = strlen(name) + 2;
		for (int i = 0; i < h->props.count; i++)
			if (h->props.items[i].dirty)
				length += strlen(h->props.items[i].name) + strlen(h->props.items[i].value) + 2;
		char *line = malloc(length);
		strcpy(line, name);
		for (int i = 0; i < h->props.count; i++) {
			Prop *p = &h->props.items[i];
			if (p->dirty) {
				strcat(strcat(strcat(strcat(line, "\t"), p->name), "="), p->value);
				p->dirty = 0;
			}
		}
		strcat(line, "\n");
		code = writeLink(env, h, line, strlen(line)) ? OK(h)
				: result(h, EC_CONNECTION_LOST, "Соединение потеряно");
		free(line);
	}
	logCommand(name, code);
	return code;
}

#define FN(type, name) \
	JNIEXPORT type JNICALL Java_com_obvonex_drivers_fptr_IFptrNative_##name(JNIEnv *env, jobject self, jlong ptr)
#define FN1(type, name, arg) \
	JNIEXPORT type JNICALL Java_com_obvonex_drivers_fptr_IFptrNative_##name(JNIEnv *env, jobject self, jlong ptr, arg)

#define GET_I(N) FN(jint, get##N) { const char *t = get(ptr, #N); return t ? atoi(t) : 0; }
#define GET_J(N) FN(jlong, get##N) { const char *t = get(ptr, #N); return t ? atoll(t) : 0; }
#define GET_D(N) FN(jdouble, get##N) { const char *t = get(ptr, #N); return t ? strtod(t, NULL) : 0; }
#define GET_Z(N) FN(jboolean, get##N) { const char *t = get(ptr, #N); return t && atoi(t); }
#define GET_S(N) FN(jstring, get##N) { const char *t = get(ptr, #N); return (*env)->NewStringUTF(env, t ? t : ""); }
#define GET_T(N) FN(jobject, get##N) { const char *t = get(ptr, #N); return t && *t ? newDate(env, atoll(t)) : NULL; }
#define PUT_I(N) FN1(jint, put##N, jint v) { char b[32]; snprintf(b, 32, "%d", v); return put(ptr, #N, b); }
#define PUT_D(N) FN1(jint, put##N, jdouble v) { char b[32]; return put(ptr, #N, number(b, v)); }
#define PUT_Z(N) FN1(jint, put##N, jboolean v) { return put(ptr, #N, v ? "1" : "0"); }
#define PUT_S(N) FN1(jint, put##N, jstring v) { char *t = text(env, v); jint r = put(ptr, #N, t); free(t); return r; }
#define PUT_T(N) FN1(jint, put##N, jobject v) { \
	char b[32] = ""; if (v) snprintf(b, 32, "%lld", (long long) dateTime(env, v)); return put(ptr, #N, b); }
#define PROP_I(N) GET_I(N) PUT_I(N)
#define PROP_D(N) GET_D(N) PUT_D(N)
#define PROP_Z(N) GET_Z(N) PUT_Z(N)
#define PROP_S(N) GET_S(N) PUT_S(N)
#define PROP_T(N) GET_T(N) PUT_T(N)
#define CMD(N) FN(jint, N) { return command(env, ptr, #N); }

JNIEXPORT void JNICALL Java_com_obvonex_drivers_fptr_IFptrNative_setLogPath(JNIEnv *env, jclass c, jstring path) {
	free(logPath);
	logPath = text(env, path);
}

JNIEXPORT void JNICALL Java_com_obvonex_drivers_fptr_IFptrNative_setLogLvl(JNIEnv *env, jclass c, jint level) {
	logLvl = level;
}

JNIEXPORT void JNICALL Java_com_obvonex_drivers_fptr_IFptrNative_setLogRotation(JNIEnv *env, jclass c, jint rotation) {
	logRotation = rotation;
}

JNIEXPORT jlong JNICALL Java_com_obvonex_drivers_fptr_IFptrNative_createInterface(JNIEnv *env, jobject self, jint version, jobject context) {
	if (!context)
		return 0;
	Handle *h = calloc(1, sizeof(Handle));
	h->context = (*env)->NewGlobalRef(env, context);
	h->fd = -1;
	storeSettings(env, h, newSettings(env, ""));
	OK(h);
	return (jlong) (intptr_t) h;
}

FN(void, destroyInterface) {
	Handle *h = H(ptr);
	if (!h)
		return;
	closeLink(env, h);
	(*env)->DeleteGlobalRef(env, h->context);
	if (h->errorHandler)
		(*env)->DeleteGlobalRef(env, h->errorHandler);
	if (h->scannerHandler)
		(*env)->DeleteGlobalRef(env, h->scannerHandler);
	clear(&h->props);
	clear(&h->singles);
	free(h->settings);
	free(h);
}

/* Лицензии у заменителя нет */
FN(jint, getLicenseValid) { return 0; }
FN(jstring, getLicenseExpiredDate) { return (*env)->NewStringUTF(env, ""); }

FN(jboolean, getDeviceEnabled) { return H(ptr)->enabled; }

FN1(jint, putDeviceEnabled, jboolean enabled) {
	Handle *h = H(ptr);
	if (!enabled) {
		closeLink(env, h);
		return OK(h);
	}
	if (h->enabled)
		return OK(h);
	char *port = setting(env, h, "Port");
	jint code = OK(h);
	h->udp = !strcmp(port, "UDPIP");
	if (!strcmp(port, "BLUETOOTH")) {
		h->enabled = openBluetooth(env, h);
	} else if (!strcmp(port, "TCPIP") || h->udp) {
		char *address = setting(env, h, "IPAddress"), *number = setting(env, h, "IPPort");
		h->fd = openSocket(address, number, h->udp ? SOCK_DGRAM : SOCK_STREAM);
		h->enabled = h->fd >= 0;
		free(address);
		free(number);
	} else {
		code = result(h, EC_NO_PORT, "Порт не поддерживается");
	}
	if (!code && !h->enabled)
		code = result(h, EC_NOT_ENABLED, "Нет связи с устройством");
	free(port);
	return code;
}

/* Модель выбирается настройкой SETTING_MODEL */
FN(jint, getModel) {
	char *model = setting(env, H(ptr), "Model");
	jint value = atoi(model);
	free(model);
	return value;
}

FN(jint, getResultCode) { return H(ptr)->result; }
FN(jstring, getResultDescription) { return (*env)->NewStringUTF(env, H(ptr)->description); }

FN(jstring, getDeviceSettings) { return (*env)->NewStringUTF(env, H(ptr)->settings); }

FN1(jint, putDeviceSettings, jstring xml) {
	char *t = text(env, xml);
	storeSettings(env, H(ptr), newSettings(env, t));
	free(t);
	return OK(H(ptr));
}

FN1(jstring, getDeviceSingleSetting, jstring key) {
	char *k = text(env, key), *value = setting(env, H(ptr), k);
	jstring s = (*env)->NewStringUTF(env, value);
	free(k);
	free(value);
	return s;
}

/* Отдельные параметры ждут ApplySingleSettings */
static jint single(JNIEnv *env, jlong ptr, jstring key, const char *value) {
	char *k = text(env, key);
	set(&H(ptr)->singles, k, value, 0);
	free(k);
	return OK(H(ptr));
}

JNIEXPORT jint JNICALL Java_com_obvonex_drivers_fptr_IFptrNative_putDeviceSingleSettingString(JNIEnv *env, jobject self, jlong ptr, jstring key, jstring value) {
	char *v = text(env, value);
	jint code = single(env, ptr, key, v);
	free(v);
	return code;
}

JNIEXPORT jint JNICALL Java_com_obvonex_drivers_fptr_IFptrNative_putDeviceSingleSettingInt(JNIEnv *env, jobject self, jlong ptr, jstring key, jint value) {
	char b[32];
	snprintf(b, 32, "%d", value);
	return single(env, ptr, key, b);
}

JNIEXPORT jint JNICALL Java_com_obvonex_drivers_fptr_IFptrNative_putDeviceSingleSettingDouble(JNIEnv *env, jobject self, jlong ptr, jstring key, jdouble value) {
	char b[32];
	return single(env, ptr, key, number(b, value));
}

FN1(jstring, getDeviceSingleSettingMapping, jstring value) { return (*env)->NewStringUTF(env, ""); }

FN(jint, ApplySingleSettings) {
	Handle *h = H(ptr);
	jobject s = newSettings(env, h->settings);
	jmethodID setter = (*env)->GetMethodID(env, (*env)->GetObjectClass(env, s), "set", "(Ljava/lang/String;Ljava/lang/String;)V");
	for (int i = 0; i < h->singles.count; i++) {
		jstring k = (*env)->NewStringUTF(env, h->singles.items[i].name);
		jstring v = (*env)->NewStringUTF(env, h->singles.items[i].value);
		(*env)->CallVoidMethod(env, s, setter, k, v);
		(*env)->DeleteLocalRef(env, k);
		(*env)->DeleteLocalRef(env, v);
	}
	storeSettings(env, h, s);
	clear(&h->singles);
	return OK(h);
}

FN(jint, ResetSingleSettings) {
	clear(&H(ptr)->singles);
	return OK(H(ptr));
}

static jint handler(JNIEnv *env, jobject *slot, jobject value, Handle *h) {
	if (*slot)
		(*env)->DeleteGlobalRef(env, *slot);
	*slot = value ? (*env)->NewGlobalRef(env, value) : NULL;
	return OK(h);
}

FN1(jint, putErrorHandlerNative, jobject value) { return handler(env, &H(ptr)->errorHandler, value, H(ptr)); }
FN1(jint, putScannerHandlerNative, jobject value) { return handler(env, &H(ptr)->scannerHandler, value, H(ptr)); }

/* Окно настроек с текущими настройками */
FN(jint, ShowProperties) {
	Handle *h = H(ptr);
	jclass ic = (*env)->FindClass(env, "android/content/Intent");
	jclass sc = (*env)->FindClass(env, "com/obvonex/drivers/fptr/settings/SettingsActivity");
	jobject intent = (*env)->NewObject(env, ic, (*env)->GetMethodID(env, ic, "<init>", "(Landroid/content/Context;Ljava/lang/Class;)V"), h->context, sc);
	jobject key = (*env)->GetStaticObjectField(env, sc, (*env)->GetStaticFieldID(env, sc, "DEVICE_SETTINGS", "Ljava/lang/String;"));
	(*env)->CallObjectMethod(env, intent, (*env)->GetMethodID(env, ic, "putExtra", "(Ljava/lang/String;Ljava/lang/String;)Landroid/content/Intent;"),
			key, (*env)->NewStringUTF(env, h->settings));
	(*env)->CallObjectMethod(env, intent, (*env)->GetMethodID(env, ic, "addFlags", "(I)Landroid/content/Intent;"), FLAG_ACTIVITY_NEW_TASK);
	(*env)->CallVoidMethod(env, h->context, (*env)->GetMethodID(env, (*env)->GetObjectClass(env, h->context), "startActivity", "(Landroid/content/Intent;)V"), intent);
	return failed(env) ? result(h, EC_NOT_ENABLED, "Не удалось открыть окно настроек") : OK(h);
}

/* Команда и одна строка ответа в AnswerBuffer */
FN(jint, RunCommand) {
	Handle *h = H(ptr);
	char line[4096] = "";
	jint code = command(env, ptr, "RunCommand");
	if (!code)
		readLine(env, h, line, sizeof(line));
	set(&h->props, "AnswerBuffer", line, 0);
	return code;
}

PROP_I(CaptionPurpose) PROP_I(ValuePurpose) PROP_I(Mode) PROP_I(Alignment) PROP_I(TextWrap)
PROP_I(BarcodeType) PROP_I(SlipDocOrientation) PROP_I(Height) PROP_I(TypeClose) PROP_I(CheckType)
PROP_I(CheckNumber) PROP_I(RegisterNumber) PROP_I(DocNumber) PROP_I(Session) PROP_I(PLUNumber)
PROP_I(Department) PROP_I(DiscountType) PROP_I(ReportType) PROP_I(LicenseNumber) PROP_I(Table)
PROP_I(Row) PROP_I(Field) PROP_I(FieldType) PROP_I(SessionEnd) PROP_I(EKLZKPKNumber)
PROP_I(UnitType) PROP_I(PictureNumber) PROP_I(LeftMargin) PROP_I(Width) PROP_I(Operator)
PROP_I(PrintPurpose) PROP_I(ReceiptFont) PROP_I(ReceiptFontHeight) PROP_I(ReceiptBrightness)
PROP_I(ReceiptLinespacing) PROP_I(JournalFont) PROP_I(JournalFontHeight) PROP_I(JournalBrightness)
PROP_I(JournalLinespacing) PROP_I(SummPointPosition) PROP_I(TaxNumber) PROP_I(BarcodePrintType)
PROP_I(BarcodeCorrection) PROP_I(BarcodeEncoding) PROP_I(BarcodeEncodingMode) PROP_I(FeedValue)
PROP_I(Count) PROP_I(SlotNumber) PROP_I(LogicalNumber) PROP_I(OperationType) PROP_I(DiscountNumber)
PROP_I(CounterType) PROP_I(PowerSupplyType) PROP_I(StepCounterType) PROP_I(Destination)
PROP_I(BarcodePixelProportions) PROP_I(BarcodeProportions) PROP_I(BarcodeColumns)
PROP_I(BarcodeRows) PROP_I(BarcodePackingMode) PROP_I(BarcodeNumber) PROP_I(DrawerOnTimeout)
PROP_I(DrawerOffTimeout) PROP_I(DrawerOnQuantity) PROP_I(Frequency) PROP_I(Duration)
PROP_I(FileSize) PROP_I(FileOpenType) PROP_I(FileOpenMode) PROP_I(FileOffset) PROP_I(FileReadSize)
PROP_I(ScannerMode) PROP_I(PinPadMode) PROP_I(ModemMode) PROP_I(ReadSize)
PROP_I(ModemConnectionType) PROP_I(ModemPort) PROP_I(BottomMargin) PROP_I(BarcodeVersion)
PROP_I(FiscalPropertyNumber) PROP_I(FiscalPropertyType) PROP_I(CounterDimension) PROP_I(TimeoutACK)
PROP_I(TimeoutENQ) PROP_I(TaxMode) PROP_I(PositionType) PROP_I(PositionPaymentType)
PROP_I(WiFiMode) PROP_I(WiFiConnectionType) PROP_I(WiFiPort)
GET_I(BadParam) GET_I(CharLineLength) GET_I(CheckState) GET_I(EKLZFlags) GET_I(Memory)
GET_I(PictureState) GET_I(PixelLineLength) GET_I(RcpPixelLineLength) GET_I(JrnPixelLineLength)
GET_I(SlipPixelLineLength) GET_I(RcpCharLineLength) GET_I(JrnCharLineLength)
GET_I(SlipCharLineLength) GET_I(Codepage) GET_I(PowerSupplyState) GET_I(WriteSize)
GET_I(ModemStatus) GET_I(ModemSignal) GET_I(AdvancedMode) GET_I(EKLZKPK) GET_I(NetworkError)
GET_I(OFDError) GET_I(FNError) GET_I(FNState) GET_I(FfdVersion) GET_I(DeviceFfdVersion)
GET_I(FNFfdVersion) GET_I(CommandCode) GET_I(ErrorCode) GET_I(WiFiStatus)
PROP_D(Value) PROP_D(Scale) PROP_D(Summ) PROP_D(Price) PROP_D(Quantity) PROP_D(TaxSum)
PROP_D(PositionSum)
GET_D(Remainder) GET_D(Change) GET_D(PowerSupplyValue) GET_D(DiscountInSession)
GET_D(ChargeInSession)
PROP_Z(TestMode) PROP_Z(EnableCheckSumm) PROP_Z(PrintBarcodeText) PROP_Z(ClearFlag)
PROP_Z(FontBold) PROP_Z(FontItalic) PROP_Z(FontNegative) PROP_Z(FontUnderline)
PROP_Z(FontDblHeight) PROP_Z(FontDblWidth) PROP_Z(BarcodeControlCode) PROP_Z(BarcodeUseProportions)
PROP_Z(BarcodeUseRows) PROP_Z(BarcodeUseColumns) PROP_Z(BarcodeUseCorrection)
PROP_Z(BarcodeUseCodeWords) PROP_Z(BarcodeInvert) PROP_Z(BarcodeDeferredPrint)
PROP_Z(NeedResultFlag) PROP_Z(FiscalPropertyPrint) PROP_Z(PrintCheck) PROP_Z(FiscalPropertyUser)
GET_Z(CaptionIsSupported) GET_Z(ValueIsSupported) GET_Z(Fiscal) GET_Z(SessionOpened)
GET_Z(CheckPaperPresent) GET_Z(ControlPaperPresent) GET_Z(DrawerOpened) GET_Z(CoverOpened)
GET_Z(BatteryLow) GET_Z(OutOfPaper) GET_Z(PrinterConnectionFailed) GET_Z(PrinterMechanismError)
GET_Z(PrinterCutMechanismError) GET_Z(PrinterOverheatError) GET_Z(HasNotSendedDocs) GET_Z(FNFiscal)
GET_Z(ENVDMode)
PROP_S(Caption) PROP_S(SerialNumber) PROP_S(UserPassword) PROP_S(Barcode) PROP_S(Name)
PROP_S(FileName) PROP_S(INN) PROP_S(MachineNumber) PROP_S(License) PROP_S(CommandBuffer)
PROP_S(Directory) PROP_S(ModemAddress) PROP_S(TaxPassword) PROP_S(Classifier)
PROP_S(FiscalPropertyValue) PROP_S(WiFiAddress)
GET_S(Version) GET_S(DriverName) GET_S(BadParamDescription) GET_S(CaptionName) GET_S(ValueName)
GET_S(ValueMapping) GET_S(InfoLine) GET_S(AnswerBuffer) GET_S(VerHi) GET_S(VerLo) GET_S(Build)
GET_S(ModemOperator) GET_S(ModemError) GET_S(DeviceDescription) GET_S(ErrorData)
PROP_T(Time) PROP_T(Date) PROP_T(DateEnd)
GET_J(ClsPtr) GET_J(ScannerPortHandler) GET_J(PinPadDevice) GET_J(ModemDevice) GET_J(WiFiDevice)
CMD(SetMode) CMD(ResetMode) CMD(Beep) CMD(Sound) CMD(OpenDrawer) CMD(AdvancedOpenDrawer)
CMD(FullCut) CMD(PartialCut) CMD(Feed) CMD(OpenDirectory) CMD(ReadDirectory) CMD(CloseDirectory)
CMD(OpenFile) CMD(CloseFile) CMD(DeleteFileFromSD) CMD(WriteFileToSD) CMD(ReadFile) CMD(GetStatus)
CMD(GetRegister) CMD(GetRange) CMD(GetSumm) CMD(OpenSession) CMD(CashIncome) CMD(CashOutcome)
CMD(Report) CMD(NewDocument) CMD(OpenCheck) CMD(Registration) CMD(Annulate) CMD(Return) CMD(Buy)
CMD(BuyReturn) CMD(BuyAnnulate) CMD(Storno) CMD(Discount) CMD(Charge) CMD(ResetChargeDiscount)
CMD(Payment) CMD(StornoPayment) CMD(CancelCheck) CMD(CloseCheck) CMD(SummTax) CMD(StornoTax)
CMD(PrintString) CMD(AddTextField) CMD(PrintFormattedText) CMD(PrintHeader) CMD(PrintFooter)
CMD(BeginDocument) CMD(EndDocument) CMD(PrintLastCheckCopy) CMD(PrintBarcode) CMD(PrintPicture)
CMD(GetPictureArrayStatus) CMD(GetPictureStatus) CMD(PrintPictureByNumber) CMD(AddPicture)
CMD(AddPictureFromFile) CMD(DeleteLastPicture) CMD(ClearPictureArray) CMD(GetPicture)
CMD(ClearBarcodeArray) CMD(GetBarcode) CMD(PrintBarcodeByNumber) CMD(DeleteLastBarcode)
CMD(BeginReport) CMD(GetRecord) CMD(EndReport) CMD(BeginAdd) CMD(SetRecord) CMD(EndAdd)
CMD(SetCaption) CMD(GetCaption) CMD(SetValue) CMD(GetValue) CMD(SetTableField) CMD(GetTableField)
CMD(Fiscalization) CMD(ResetSummary) CMD(SetDate) CMD(SetTime) CMD(GetLicense) CMD(SetLicense)
CMD(SetPointPosition) CMD(SetSerialNumber) CMD(InitTables) CMD(TechZero) CMD(TestConnector)
CMD(DemoPrint) CMD(PowerOff) CMD(FlushBuffer) CMD(ClearOutput) CMD(WriteData) CMD(EKLZActivate)
CMD(EKLZCloseArchive) CMD(EKLZGetStatus) CMD(PowerOnPinPad) CMD(PowerOffPinPad) CMD(WritePinPad)
CMD(ReadPinPad) CMD(PowerOnModem) CMD(PowerOffModem) CMD(WriteModem) CMD(ReadModem) CMD(OpenPinPad)
CMD(ClosePinPad) CMD(OpenModem) CMD(CloseModem) CMD(GetModemStatus) CMD(GetPinPadStatus)
CMD(GetDeviceMetrics) CMD(GetCurrentMode) CMD(GetCurrentStatus) CMD(GetLastSummary) CMD(EKLZGetKPK)
CMD(WriteFiscalProperty) CMD(ReadFiscalProperty) CMD(RunFNCommand) CMD(AddBarcode)
CMD(GetBarcodeArrayStatus) CMD(Correction) CMD(ReturnCorrection) CMD(BuyCorrection)
CMD(BuyReturnCorrection) CMD(GetUnitVersion) CMD(AddFiscalProperty) CMD(ResetFiscalProperties)
CMD(WriteWiFi) CMD(ReadWiFi) CMD(PowerOnWiFi) CMD(PowerOffWiFi) CMD(GetWiFiStatus) CMD(OpenWiFi)
CMD(CloseWiFi) CMD(BeginFormFiscalProperty) CMD(EndFormFiscalProperty)
