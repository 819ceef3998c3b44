/*
 * Declares the driver contract for a fiscal printer device as one large Java interface: named
 * integer and string constants, plus paired get_ and put_ accessors and parameterless action
 * methods that return int. Action methods take no arguments, so the only way to give them input is
 * to set properties with put_ first. Their only return value is the int, so any other result has
 * to be read back through get_ accessors after the call. Settings are handled as string keys and
 * values, and two nested callback interfaces let the caller receive error codes and scanner bytes.
 */
package com.obvonex.drivers.fptr;

import android.content.Context;

import java.util.Date;

/**
 * Implementations keep all mutable state behind these accessors; none of the constants or
 * signatures here carries state of its own.
 */
public interface IFptr {

    /**
     * Key names for the single-setting accessors; they are case-sensitive Java strings, so a key
     * must be passed exactly as spelled here.
     */
    String SETTING_MODEL = "Model";
    String SETTING_PROTOCOL = "Protocol";
    String SETTING_PORT = "Port";
    String SETTING_BAUDRATE = "BaudRate";
    String SETTING_BITS = "Bits";
    String SETTING_PARITY = "Parity";
    String SETTING_STOPBITS = "StopBits";
    String SETTING_FLOWCONTROL = "FlowControl";
    String SETTING_TTYSUFFIX = "TTYSuffix";
    String SETTING_SEARCHDIR = "SearchDir";
    String SETTING_IPADDRESS = "IPAddress";
    String SETTING_IPPORT = "IPPort";
    String SETTING_MACADDRESS = "MACAddress";
    String SETTING_DEVICENAME = "DeviceName";
    String SETTING_BT_AUTOENABLE = "AutoEnableBluetooth";
    String SETTING_BT_AUTODISABLE = "AutoDisableBluetooth";
    String SETTING_BT_CONNECTION_TYPE = "ConnectionType";
    String SETTING_ACCESSPASSWORD = "AccessPassword";
    String SETTING_USERPASSWORD = "UserPassword";
    String SETTING_OFD_PORT = "OfdPort";
    String SETTING_VID = "Vid";
    String SETTING_PID = "Pid";

    /**
     * Port values are upper-case strings, unlike the mixed-case key names above, and suit the
     * String overload of put_DeviceSingleSetting.
     */
    String SETTING_PORT_BLUETOOTH = "BLUETOOTH";
    String SETTING_PORT_USB = "USB";
    String SETTING_PORT_UDPIP = "UDPIP";
    String SETTING_PORT_TCPIP = "TCPIP";
    String SETTING_PORT_NONE = "NONE";

    /**
     * Callback that receives only an int code, registered through put_ErrorHandler; any text for
     * the code has to be fetched separately.
     */
    interface ErrorHandler {
        void onErrorOccurred(int errorCode);
    }

    /**
     * Callback that receives raw bytes from a scanner, registered through put_ScannerEventHandler;
     * the array carries no length or encoding besides its own.
     */
    interface ScannerHandler {
        void onDataHandle(byte[] data);
    }

    /**
     * Model codes are neither contiguous nor sorted, so code must compare against the named
     * constant and never test a numeric range.
     */
    int MODEL_FELICS_RF = 14;
    int MODEL_FELICS_02 = 15;

    int MODEL_FELICS_RK = 24;

    int MODEL_FELICS_3SK = 27;

    int MODEL_FPRINT_02 = 30;

    int MODEL_FPRINT_03 = 31;

    int MODEL_FPRINT_88 = 32;

    int MODEL_FPRINT_5200 = 35;

    int MODEL_FPRINT_11 = 51;

    int MODEL_FPRINT_22 = 52;

    /**
     * Out of declaration order: 47 sits between constants valued 52 and 53, which is why range
     * checks over these codes fail.
     */
    int MODEL_FPRINT_55 = 47;

    int MODEL_FPRINT_77 = 53;

    int MODEL_FPRINT_PAY_01 = 54;

    int MODEL_ATOL_25F = 57;

    int MODEL_ATOL_30F = 61;

    int MODEL_ATOL_55F = 62;

    int MODEL_ATOL_22F = 63;

    int MODEL_ATOL_52F = 64;

    int MODEL_ATOL_03F = 65;

    int MODEL_ATOL_11F = 67;

    int MODEL_ATOL_02F = 68;

    int MODEL_ATOL_77F = 69;

    int MODEL_SM_02 = 71;
    
    int MODEL_ATOL_90F = 72;

    int MODEL_FPRINT_30 = 73;

    int MODEL_EVOTOR_ST2F = 74;

    int MODEL_ATOL_60F = 75;

    int MODEL_ATOL_42FS = 76;

    int MODEL_KAZNACHEY_FA = 77;

    int MODEL_ATOL_15F = 78;

    int MODEL_EVOTOR_ST3F = 79;

    int MODEL_ATOL_50F = 80;

    int MODEL_ATOL_20F = 81;

    /**
     * Again out of order: 25 falls between the FELICS values 24 and 27, and the next three
     * constants jump to 113, 150 and 114.
     */
    int MODEL_SHTRIH_FR_K = 25;

    int MODEL_SHTRIH_LIGHT_FR_K = 113;

    int MODEL_SHTRIH_M_PTK = 150;

    int MODEL_PIRIT_FR_K = 114;

    /**
     * Protocol selectors, with 0 as the default choice and two numbered alternatives.
     */
    int PROTOCOL_DEFAULT = 0;

    int PROTOCOL_ATOL2 = 1;

    int PROTOCOL_ATOL3 = 2;

    /**
     * Mode numbers 0 to 7, passed through put_Mode; SetMode and ResetMode take no arguments, so
     * the value must already be set.
     */
    int MODE_SELECT = 0;

    int MODE_REGISTRATION = 1;

    int MODE_REPORT_NO_CLEAR = 2;

    int MODE_REPORT_CLEAR = 3;

    int MODE_PROGRAMMING = 4;

    int MODE_FISCAL_MEMORY = 5;

    int MODE_EKLZ = 6;

    int MODE_EXTRA = 7;

    /**
     * Cheque states share their numbers with the CHEQUE_TYPE constants, so an open sell cheque
     * reports state 1, the same value as CHEQUE_TYPE_SELL; only state 0 has no matching type.
     */
    int CHEQUE_STATE_CLOSED = 0;

    int CHEQUE_STATE_SELL = 1;

    int CHEQUE_STATE_RETURN = 2;

    int CHEQUE_STATE_ANNULATE = 3;

    int CHEQUE_STATE_BUY = 4;

    int CHEQUE_STATE_RETURN_BUY = 5;

    int CHEQUE_STATE_ANNULATE_BUY = 6;

    int CHEQUE_STATE_SELL_CORRECTION = 7;

    int CHEQUE_STATE_SELL_RETURN_CORRECTION = 8;

    int CHEQUE_STATE_BUY_CORRECTION = 9;

    int CHEQUE_STATE_BUY_RETURN_CORRECTION = 10;
    
    /**
     * Numbered 1 to 10 with the same suffixes as the states above, so a type value compares
     * directly against get_CheckState.
     */
    int CHEQUE_TYPE_SELL = 1;

    int CHEQUE_TYPE_RETURN = 2;

    int CHEQUE_TYPE_ANNULATE = 3;

    int CHEQUE_TYPE_BUY = 4;

    int CHEQUE_TYPE_RETURN_BUY = 5;

    int CHEQUE_TYPE_ANNULATE_BUY = 6;

    int CHEQUE_TYPE_SELL_CORRECTION = 7;

    int CHEQUE_TYPE_SELL_RETURN_CORRECTION = 8;

    int CHEQUE_TYPE_BUY_CORRECTION = 9;

    int CHEQUE_TYPE_BUY_RETURN_CORRECTION = 10;

    /**
     * Follows the same 1 to 10 numbering as the cheque types, but adds STORNO at 0, which has no
     * cheque-type counterpart.
     */
    int REGISTRATION_TYPE_STORNO = 0;

    int REGISTRATION_TYPE_SELL = 1;

    int REGISTRATION_TYPE_RETURN = 2;

    int REGISTRATION_TYPE_ANNULATE = 3;

    int REGISTRATION_TYPE_BUY = 4;

    int REGISTRATION_TYPE_RETURN_BUY = 5;

    int REGISTRATION_TYPE_ANNULATE_BUY = 6;

    int REGISTRATION_TYPE_SELL_CORRECTION = 7;

    int REGISTRATION_TYPE_SELL_RETURN_CORRECTION = 8;

    int REGISTRATION_TYPE_BUY_CORRECTION = 9;

    int REGISTRATION_TYPE_BUY_RETURN_CORRECTION = 10;

    /**
     * Alignment and wrap values both start at 0; wrap 0 leaves text unwrapped.
     */
    int ALIGNMENT_LEFT = 0;

    int ALIGNMENT_CENTER = 1;

    int ALIGNMENT_RIGHT = 2;

    int WRAP_NONE = 0;

    int WRAP_WORD = 1;

    int WRAP_LINE = 2;

    /**
     * Barcode symbologies numbered 0 to 11, passed through put_BarcodeType before PrintBarcode or
     * AddBarcode.
     */
    int BARCODE_TYPE_EAN8 = 0;

    int BARCODE_TYPE_EAN13 = 1;

    int BARCODE_TYPE_UPCA = 2;

    int BARCODE_TYPE_CODE39 = 3;

    int BARCODE_TYPE_QRCODE = 4;

    int BARCODE_TYPE_PDF417 = 5;

    int BARCODE_TYPE_ITF14 = 6;

    int BARCODE_TYPE_INTERLEAVED_2_OF_5 = 7;

    int BARCODE_TYPE_UPCE = 8;

    int BARCODE_TYPE_CODABAR = 9;

    int BARCODE_TYPE_CODE93 = 10;

    int BARCODE_TYPE_CODE128 = 11;

    /**
     * AUTO is 2, not 0, so a zero BarcodePrintType selects software printing rather than automatic
     * choice.
     */
    int BARCODE_PRINTTYPE_SOFTWARE = 0;

    int BARCODE_PRINTTYPE_HARDWARE = 1;

    int BARCODE_PRINTTYPE_AUTO = 2;

    /**
     * QR error-correction levels L, M, Q and H take 1 to 4; 0 leaves the level to the default.
     */
    int BARCODE_QR_CORRECTION_DEFAULT = 0;

    int BARCODE_QR_CORRECTION_L = 1;

    int BARCODE_QR_CORRECTION_M = 2;

    int BARCODE_QR_CORRECTION_Q = 3;

    int BARCODE_QR_CORRECTION_H = 4;

    /**
     * Character encoding for QR content, separate from the encoding mode below; both are set
     * independently.
     */
    int BARCODE_QR_ENCODING_ISO8859 = 0;

    int BARCODE_QR_ENCODING_UTF8 = 1;

    /**
     * QR encoding modes run 0 to 3 through put_BarcodeEncodingMode; 0 here is a mode, not a
     * default.
     */
    int BARCODE_QR_ENCODING_MODE_NUMBERS = 0;

    int BARCODE_QR_ENCODING_MODE_NUMBERS_LETTERS = 1;

    int BARCODE_QR_ENCODING_MODE_8BIT = 2;

    int BARCODE_QR_ENCODING_MODE_ECI = 3;

    /**
     * PDF417 packing modes, where 0 is the default rather than a specific packing.
     */
    int BARCODE_PDF417_PACKING_MODE_DEFAULT = 0;

    int BARCODE_PDF417_PACKING_MODE_TEXT = 1;

    int BARCODE_PDF417_PACKING_MODE_BIN = 2;

    int BARCODE_PDF417_PACKING_MODE_NUMBERS = 3;

    /**
     * Report codes are not contiguous: 9, 16 to 18, 21, 37 and 40 are skipped, so iterating from
     * the first value to the last would hit undefined codes.
     */
    int REPORT_CR_CLEAR = 0;

    int REPORT_Z = 1;

    int REPORT_X = 2;

    int REPORT_FISCAL_DATES_REDUSED = 3;

    int REPORT_FISCAL_SESSIONS_REDUSED = 4;

    int REPORT_FISCAL_DATES_FULL = 5;

    int REPORT_FISCAL_SESSIONS_FULL = 6;

    int REPORT_DEPARTMENTS = 7;

    int REPORT_CASHIERS = 8;

    int REPORT_HOURS = 10;

    int REPORT_QUANTITY = 11;

    int REPORT_RIBBON = 12;

    int REPORT_RIBBON_CHEQUE = 13;

    int REPORT_DUMP_RIBBON = 14;

    int REPORT_DUMP_RIBBON_CHEQUE = 15;

    int REPORT_ROM = 19;

    int REPORT_ROM_UNIT = 20;

    int REPORT_EKLZ_ACTIVATION_TOTAL = 22;

    int REPORT_EKLZ_SESSION_TOTAL = 23;

    int REPORT_EKLZ_SESSION_CR = 24;

    int REPORT_EKLZ_KPK_DOC = 25;

    int REPORT_EKLZ_DATES_DEPARTMENTS_REDUCED = 26;

    int REPORT_EKLZ_DATES_DEPARTMENTS_FULL = 27;

    int REPORT_EKLZ_DATES_SESSIONS_TOTAL_REDUCED = 28;

    int REPORT_EKLZ_DATES_SESSIONS_TOTAL_FULL = 29;

    int REPORT_EKLZ_SESSIONS_DEPARTMENTS_REDUCED = 30;

    int REPORT_EKLZ_SESSIONS_DEPARTMENTS_FULL = 31;

    int REPORT_EKLZ_SESSIONS_TOTAL_REDUCED = 32;

    int REPORT_EKLZ_SESSIONS_TOTAL_FULL = 33;

    int REPORT_DOCUMENT_BY_NUMBER = 34;

    int REPORT_CR_PRINT_FULL = 35;

    int REPORT_CR_PRINT_REDUCED = 36;

    int REPORT_SERVICE = 38;

    int REPORT_SD = 39;

    int REPORT_JOURNAL_DATA = 41;

    int REPORT_ACCOUNTING_STATE = 42;

    int REPORT_PRINT_INFO = 43;

    int REPORT_TEST_DEVICE = 44;

    int REPORT_OFD_CONNECTION_DIAGNOSTIC = 45;

    int REPORT_LAST_DOCUMENT = 46;

    int REPORT_SESSION_TOTAL_COUNTERS = 47;

    int REPORT_FN_TOTAL_COUNTERS = 48;

    int REPORT_NOT_SENT_DOCS_COUNTERS = 49;

    /**
     * Chosen with put_DiscountType: 0 treats the discount as an amount, 1 as a percentage.
     */
    int DISCOUNT_SUMM = 0;

    int DISCOUNT_PERCENT = 1;

    int CASH_INCOME = 0;

    int CASH_OUTCOME = 1;

    /**
     * Field value types used with put_FieldType, which is needed before SetTableField or
     * GetTableField so the value is read or written in the right form.
     */
    int FIELD_INTEGER = 0;

    int FIELD_STRING = 1;

    int FIELD_BUFFER = 2;

    int FIELD_INTEGER_BIN = 3;

    int FIELD_STRING_EX = 4;

    /**
     * Unit numbers start at 1; 0 is not a defined unit.
     */
    int UNIT_MAIN = 1;

    int UNIT_FISCAL_MEMORY = 2;

    int UNIT_BOOT_BLOCK = 3;

    int UNIT_PRINTER = 4;

    int UNIT_PRINTER_BOOT_BLOCK = 5;

    /**
     * Values returned by get_PictureState.
     */
    int PICTURE_CLOSED = 0;

    int PICTURE_OPENED = 1;

    /**
     * Print destinations, with 2 covering both receipt and journal.
     */
    int PRINTPURPOSE_RECEIPT = 0;

    int PRINTPURPOSE_JOURNAL = 1;

    int PRINTPURPOSE_EVERYWHERE = 2;

    /**
     * Font 0 defers to the device's own settings rather than naming a size; the sizes are given as
     * they appear in the names.
     */
    int FONT_BY_SETTINGS = 0;

    int FONT_12x24 = 1;

    int FONT_12x20 = 2;

    int FONT_12x16 = 3;

    int FONT_12x10 = 4;

    int FONT_12x10_BOLD = 5;

    int FONT_10x14 = 6;

    /**
     * Height 0 likewise defers to device settings.
     */
    int FONTHEIGHT_BY_SETTINGS = 0;

    int FONTHEIGHT_STRETCHED = 1;

    int FONTHEIGHT_SINGLE = 2;

    /**
     * Destination 0 applies to the whole check, 1 to a single position.
     */
    int DESTINATION_CHECK = 0;

    int DESTINATION_POSITION = 1;

    /**
     * Pin pad and modem modes share the values 0, 1 and 2 for off, sync and async.
     */
    int PINPAD_MODE_OFF = 0;

    int PINPAD_MODE_SYNC = 1;

    int PINPAD_MODE_ASYNC = 2;

    int MODEM_MODE_OFF = 0;

    int MODEM_MODE_SYNC = 1;

    int MODEM_MODE_ASYNC = 2;

    /**
     * Scanner modes differ: async is 1 here but 2 for pin pad and modem, so these constants must
     * not be swapped between families.
     */
    int SCANER_MODE_OFF = 0;

    int SCANER_MODE_ASYNC = 1;

    /**
     * Modem states 0 to 8, as returned by get_ModemStatus after GetModemStatus.
     */
    int MODEM_STATE_OFF = 0;

    int MODEM_STATE_INIT = 1;

    int MODEM_STATE_NOT_CONNECTED = 2;

    int MODEM_STATE_CONNECTING = 3;

    int MODEM_STATE_CONNECTED = 4;

    int MODEM_STATE_DISCONNECTING = 5;

    int MODEM_STATE_BUSY = 6;

    int MODEM_STATE_GPRS_ESTABLISHED = 7;

    int MODEM_STATE_TCP_DISCONNECTING = 8;

    /**
     * Whatever type is chosen, the value still travels as a String through
     * put_FiscalPropertyValue, so integer and time types are passed as text.
     */
    int FISCAL_PROPERTY_TYPE_RAW = 0;

    int FISCAL_PROPERTY_TYPE_BYTE = 1;

    int FISCAL_PROPERTY_TYPE_INT16 = 2;

    int FISCAL_PROPERTY_TYPE_INT32 = 3;

    int FISCAL_PROPERTY_TYPE_UNIXTIME = 4;

    int FISCAL_PROPERTY_TYPE_STRING = 5;

    /**
     * Counter width selectors used with put_CounterDimension.
     */
    int COUNTER_DIMENSION_7BCD = 0;

    int COUNTER_DIMENSION_9BCD = 1;

    /**
     * Tax selectors, where 0 takes the tax from the department instead of naming a rate.
     */
    int TAX_VAT_BY_DEPARTMENT = 0;

    int TAX_VAT_0 = 1;

    int TAX_VAT_10 = 2;

    int TAX_VAT_18 = 3;

    int TAX_VAT_NO = 4;

    int TAX_VAT_110 = 5;

    int TAX_VAT_118 = 6;

    /**
     * Takes an Android Context; the signature declares NullPointerException, an unchecked type, so
     * callers are not forced to catch it.
     */
    void create(Context context) throws NullPointerException;

    /**
     * No return value, so a failure during teardown cannot be reported through the int code.
     */
    void destroy();

    int get_LicenseValid();

    String get_LicenseExpiredDate();

    String get_Version();

    String get_DriverName();

    boolean get_DeviceEnabled();

    /**
     * Returns an int code, while the getter returns a plain boolean.
     */
    int put_DeviceEnabled(boolean value);

    /**
     * Each put_ and action method returns an int; this getter and the description beside it expose
     * the last outcome as a code and as text.
     */
    int get_ResultCode();

    String get_ResultDescription();

    /**
     * Index and text of the argument that caused the last failure.
     */
    int get_BadParam();

    String get_BadParamDescription();

    /**
     * Handles every setting as one string, as opposed to the key-by-key accessors below.
     */
    String get_DeviceSettings();

    int put_DeviceSettings(String value);

    /**
     * Reads one setting by a SETTING_ key; values come back as String even when they were stored
     * through the int or double overload.
     */
    String get_DeviceSingleSetting(String key);

    int put_DeviceSingleSetting(String key, String value);

    /**
     * The int and double overloads let numeric settings such as BaudRate or IPPort be stored
     * without formatting them by hand.
     */
    int put_DeviceSingleSetting(String key, int value);

    int put_DeviceSingleSetting(String key, double value);

    /**
     * Takes a value rather than a key and returns a String; what the mapping yields depends on the
     * implementation.
     */
    String get_DeviceSingleSettingMapping(String value);

    /**
     * Registers the callback; the int result is the code for the registration itself, not a device
     * error.
     */
    int put_ErrorHandler(ErrorHandler value);

    int ShowProperties();

    /**
     * Takes no arguments, so whatever it applies has to be state the implementation already holds,
     * such as values staged with put_DeviceSingleSetting.
     */
    int ApplySingleSettings();

    int ResetSingleSettings();

    /**
     * Caption text and purpose are staged here, then moved by SetCaption or GetCaption, which take
     * no arguments.
     */
    String get_Caption();

    int put_Caption(String value);

    int get_CaptionPurpose();

    int put_CaptionPurpose(int value);

    boolean get_CaptionIsSupported();

    String get_CaptionName();

    /**
     * Numeric counterpart of the caption accessors, staged for SetValue and GetValue.
     */
    double get_Value();

    int put_Value(double value);

    int get_ValuePurpose();

    int put_ValuePurpose(int value);

    boolean get_ValueIsSupported();

    String get_ValueName();

    String get_ValueMapping();

    int get_CharLineLength();

    String get_SerialNumber();

    int put_SerialNumber(String value);

    /**
     * Time and date are separate java.util.Date properties; Date is mutable, so a returned
     * instance should not be altered and reused.
     */
    Date get_Time();

    int put_Time(Date value);

    Date get_Date();

    int put_Date(Date value);

    boolean get_Fiscal();

    boolean get_TestMode();

    int put_TestMode(boolean value);

    boolean get_EnableCheckSumm();

    int put_EnableCheckSumm(boolean value);

    String get_UserPassword();

    int put_UserPassword(String value);

    int get_Mode();

    int put_Mode(int value);

    int get_Alignment();

    int put_Alignment(int value);

    int get_TextWrap();

    int put_TextWrap(int value);

    String get_Barcode();

    int put_Barcode(String value);

    int get_BarcodeType();

    int put_BarcodeType(int value);

    boolean get_PrintBarcodeText();

    int put_PrintBarcodeText(boolean value);

    int get_SlipDocOrientation();

    int put_SlipDocOrientation(int value);

    double get_Scale();

    int put_Scale(double value);

    int get_Height();

    int put_Height(int value);

    int get_TypeClose();

    int put_TypeClose(int value);

    double get_Summ();

    int put_Summ(double value);

    /**
     * Check type has a setter but check state does not: the state can only be read.
     */
    int get_CheckType();

    int get_CheckState();

    int put_CheckType(int value);

    int get_CheckNumber();

    int put_CheckNumber(int value);

    int get_RegisterNumber();

    int put_RegisterNumber(int value);

    int get_DocNumber();

    int put_DocNumber(int value);

    boolean get_SessionOpened();

    int get_Session();

    int put_Session(int value);

    boolean get_CheckPaperPresent();

    boolean get_ControlPaperPresent();

    int get_PLUNumber();

    int put_PLUNumber(int value);

    String get_Name();

    int put_Name(String value);

    double get_Price();

    int put_Price(double value);

    double get_Quantity();

    int put_Quantity(double value);

    int get_Department();

    int put_Department(int value);

    int get_DiscountType();

    int put_DiscountType(int value);

    int get_ReportType();

    int put_ReportType(int value);

    String get_InfoLine();

    int get_Model();

    boolean get_ClearFlag();

    int put_ClearFlag(boolean value);

    String get_FileName();

    int put_FileName(String value);

    String get_INN();

    int put_INN(String value);

    String get_MachineNumber();

    int put_MachineNumber(String value);

    String get_License();

    int put_License(String value);

    int get_LicenseNumber();

    int put_LicenseNumber(int value);

    /**
     * Table, row, field and field type locate a table cell; all four must be set before
     * SetTableField or GetTableField, as those take no arguments.
     */
    int get_Table();

    int put_Table(int value);

    int get_Row();

    int put_Row(int value);

    int get_Field();

    int put_Field(int value);

    int get_FieldType();

    int put_FieldType(int value);

    /**
     * Raw command text goes in here and the reply comes back through get_AnswerBuffer, with
     * RunCommand moving it.
     */
    String get_CommandBuffer();

    int put_CommandBuffer(String value);

    String get_AnswerBuffer();

    Date get_DateEnd();

    int put_DateEnd(Date value);

    int get_SessionEnd();

    int put_SessionEnd(int value);

    int get_EKLZFlags();

    int get_EKLZKPKNumber();

    int put_EKLZKPKNumber(int value);

    int get_UnitType();

    int put_UnitType(int value);

    int get_PictureNumber();

    int put_PictureNumber(int value);

    int get_LeftMargin();

    int put_LeftMargin(int value);

    int get_Memory();

    int get_PictureState();

    int get_Width();

    int put_Width(int value);

    int get_Operator();

    int put_Operator(int value);

    int put_FontBold(boolean value);

    boolean get_FontBold();

    int put_FontItalic(boolean value);

    boolean get_FontItalic();

    int put_FontNegative(boolean value);

    boolean get_FontNegative();

    int put_FontUnderline(boolean value);

    boolean get_FontUnderline();

    int put_FontDblHeight(boolean value);

    boolean get_FontDblHeight();

    int put_FontDblWidth(boolean value);

    boolean get_FontDblWidth();

    int put_PrintPurpose(int value);

    int get_PrintPurpose();

    int put_ReceiptFont(int value);

    int get_ReceiptFont();

    int put_ReceiptFontHeight(int value);

    int get_ReceiptFontHeight();

    int put_ReceiptBrightness(int value);

    int get_ReceiptBrightness();

    int put_ReceiptLinespacing(int value);

    int get_ReceiptLinespacing();

    int put_JournalFont(int value);

    int get_JournalFont();

    int put_JournalFontHeight(int value);

    int get_JournalFontHeight();

    int put_JournalBrightness(int value);

    int get_JournalBrightness();

    int put_JournalLinespacing(int value);

    int get_JournalLinespacing();

    int put_SummPointPosition(int value);

    int get_SummPointPosition();

    int put_TaxNumber(int value);

    int get_TaxNumber();

    int put_BarcodePrintType(int value);

    int get_BarcodePrintType();

    int put_BarcodeControlCode(boolean value);

    boolean get_BarcodeControlCode();

    int put_BarcodeCorrection(int value);

    int get_BarcodeCorrection();

    int put_BarcodeEncoding(int value);

    int get_BarcodeEncoding();

    int put_BarcodeEncodingMode(int value);

    int get_BarcodeEncodingMode();

    int put_FeedValue(int value);

    int get_FeedValue();

    /**
     * Returns a long, unlike the int-valued properties around it; its meaning is left to the
     * implementation.
     */
    long get_ClsPtr();

    /**
     * Line lengths come as pixel and character counts for receipt, journal and slip, alongside the
     * overall values.
     */
    int get_PixelLineLength();

    int get_RcpPixelLineLength();

    int get_JrnPixelLineLength();

    int get_SlipPixelLineLength();

    int get_RcpCharLineLength();

    int get_JrnCharLineLength();

    int get_SlipCharLineLength();

    int put_Count(int value);

    int get_Count();

    int put_SlotNumber(int value);

    int get_SlotNumber();

    boolean get_DrawerOpened();

    boolean get_CoverOpened();

    boolean get_BatteryLow();

    String get_VerHi();

    String get_VerLo();

    String get_Build();

    int get_Codepage();

    double get_Remainder();

    double get_Change();

    int get_LogicalNumber();

    int put_LogicalNumber(int value);

    int get_OperationType();

    int put_OperationType(int value);

    int put_DiscountNumber(int value);

    int get_DiscountNumber();

    int put_CounterType(int value);

    int get_CounterType();

    double get_PowerSupplyValue();

    int get_PowerSupplyState();

    int put_PowerSupplyType(int value);

    int get_PowerSupplyType();

    int put_StepCounterType(int value);

    int get_StepCounterType();

    int put_Destination(int value);

    int get_Destination();

    int put_BarcodePixelProportions(int value);

    int get_BarcodePixelProportions();

    int put_BarcodeProportions(int value);

    int get_BarcodeProportions();

    int put_BarcodeColumns(int value);

    int get_BarcodeColumns();

    int put_BarcodeRows(int value);

    int get_BarcodeRows();

    int put_BarcodePackingMode(int value);

    int get_BarcodePackingMode();

    int put_BarcodeUseProportions(boolean value);

    boolean get_BarcodeUseProportions();

    int put_BarcodeUseRows(boolean value);

    boolean get_BarcodeUseRows();

    int put_BarcodeUseColumns(boolean value);

    boolean get_BarcodeUseColumns();

    int put_BarcodeUseCorrection(boolean value);

    boolean get_BarcodeUseCorrection();

    int put_BarcodeUseCodeWords(boolean value);

    boolean get_BarcodeUseCodeWords();

    int put_BarcodeInvert(boolean value);

    boolean get_BarcodeInvert();

    int put_BarcodeDeferredPrint(boolean value);

    boolean get_BarcodeDeferredPrint();

    int put_BarcodeNumber(int value);

    int get_BarcodeNumber();

    int put_DrawerOnTimeout(int value);

    int get_DrawerOnTimeout();

    int put_DrawerOffTimeout(int value);

    int get_DrawerOffTimeout();

    int put_DrawerOnQuantity(int value);

    int get_DrawerOnQuantity();

    int put_Frequency(int value);

    int get_Frequency();

    int put_Duration(int value);

    int get_Duration();

    int put_Directory(String value);

    String get_Directory();

    int put_FileSize(int value);

    int get_FileSize();

    int put_FileOpenType(int value);

    int get_FileOpenType();

    int put_FileOpenMode(int value);

    int get_FileOpenMode();

    int put_FileOffset(int value);

    int get_FileOffset();

    int put_FileReadSize(int value);

    int get_FileReadSize();

    /**
     * Uses the mode and password properties already set, since it takes no arguments.
     */
    int SetMode();

    int ResetMode();

    int Beep();

    int Sound();

    int OpenDrawer();

    int AdvancedOpenDrawer();

    int FullCut();

    int PartialCut();

    int Feed();

    int OpenDirectory();

    int ReadDirectory();

    int CloseDirectory();

    int OpenFile();

    int CloseFile();

    int DeleteFileFromSD();

    int WriteFileToSD();

    int ReadFile();

    /**
     * Returns only a code; device status is then read back through the get_ accessors.
     */
    int GetStatus();

    int GetRegister();

    int GetRange();

    int GetSumm();

    int OpenSession();

    int CashIncome();

    int CashOutcome();

    int Report();

    int NewDocument();

    /**
     * Each receipt operation takes no arguments, so its inputs, such as name, price, quantity,
     * department and summ, come from properties set beforehand.
     */
    int OpenCheck();

    int Registration();

    int Annulate();

    int Return();

    int Buy();

    int BuyReturn();

    int BuyAnnulate();

    int Storno();

    int Discount();

    int Charge();

    int ResetChargeDiscount();

    int Payment();

    int StornoPayment();

    int CancelCheck();

    int CloseCheck();

    int SummTax();

    int StornoTax();

    int PrintString();

    int AddTextField();

    int PrintFormattedText();

    int PrintHeader();

    int PrintFooter();

    int BeginDocument();

    int EndDocument();

    int PrintLastCheckCopy();

    int PrintBarcode();

    int PrintPicture();

    int GetPictureArrayStatus();

    int GetPictureStatus();

    int PrintPictureByNumber();

    int AddPicture();

    int AddPictureFromFile();

    int DeleteLastPicture();

    int ClearPictureArray();

    int GetPicture();

    int ClearBarcodeArray();

    int GetBarcode();

    int PrintBarcodeByNumber();

    int DeleteLastBarcode();

    /**
     * Report reading and record adding are split into Begin, record and End calls by name; nothing
     * in the signatures enforces that order.
     */
    int BeginReport();

    int GetRecord();

    int EndReport();

    int BeginAdd();

    int SetRecord();

    int EndAdd();

    int SetCaption();

    int GetCaption();

    int SetValue();

    int GetValue();

    int SetTableField();

    int GetTableField();

    int Fiscalization();

    int ResetSummary();

    int SetDate();

    int SetTime();

    int GetLicense();

    int SetLicense();

    int SetPointPosition();

    int SetSerialNumber();

    int InitTables();

    int TechZero();

    /**
     * Works on the command buffer set earlier; the reply text goes to get_AnswerBuffer.
     */
    int RunCommand();

    int TestConnector();

    int DemoPrint();

    int PowerOff();

    int ClearOutput();

    int WriteData();

    int EKLZActivate();

    int EKLZCloseArchive();

    int EKLZGetStatus();

    /**
     * Scanner bytes arrive through the registered handler, while get_ScannerPortHandler returns a
     * long.
     */
    int put_ScannerEventHandler(ScannerHandler value);

    long get_ScannerPortHandler();

    int put_ScannerMode(int value);

    int get_ScannerMode();

    /**
     * Pin pad mode is set before power, open, read and write calls, none of which take arguments.
     */
    int put_PinPadMode(int value);

    int get_PinPadMode();

    int PowerOnPinPad();

    int PowerOffPinPad();

    int WritePinPad();

    int ReadPinPad();

    long get_PinPadDevice();

    /**
     * Modem calls mirror the pin pad set, with address, port and connection type staged
     * beforehand.
     */
    int put_ModemMode(int value);

    int get_ModemMode();

    int PowerOnModem();

    int PowerOffModem();

    int WriteModem();

    int ReadModem();

    long get_ModemDevice();

    /**
     * ReadSize sets how much to read, and get_WriteSize reports how much was written.
     */
    int put_ReadSize(int value);

    int get_ReadSize();

    int put_NeedResultFlag(boolean value);

    boolean get_NeedResultFlag();

    int OpenPinPad();

    int ClosePinPad();

    int OpenModem();

    int CloseModem();

    int put_ModemConnectionType(int value);

    int get_ModemConnectionType();

    int put_ModemAddress(String value);

    String get_ModemAddress();

    int put_ModemPort(int value);

    int get_ModemPort();

    int GetModemStatus();

    int GetPinPadStatus();

    int get_WriteSize();

    int get_ModemStatus();

    int get_ModemSignal();

    String get_ModemOperator();

    String get_ModemError();

    int GetDeviceMetrics();

    String get_DeviceDescription();

    int GetCurrentMode();

    boolean get_OutOfPaper();

    boolean get_PrinterConnectionFailed();

    boolean get_PrinterMechanismError();

    boolean get_PrinterCutMechanismError();

    boolean get_PrinterOverheatError();

    int GetCurrentStatus();

    int GetLastSummary();

    int get_AdvancedMode();

    int put_BottomMargin(int value);

    int get_BottomMargin();

    int EKLZGetKPK();

    int get_EKLZKPK();

    int put_BarcodeVersion(int value);

    int get_BarcodeVersion();

    int put_TaxPassword(String value);

    String get_TaxPassword();

    int put_Classifier(String value);

    String get_Classifier();

    /**
     * A fiscal property is described by number, value, type, print flag and user flag before it is
     * written, read or added.
     */
    int put_FiscalPropertyNumber(int value);

    int get_FiscalPropertyNumber();

    int put_FiscalPropertyValue(String value);

    String get_FiscalPropertyValue();

    int put_FiscalPropertyType(int value);

    int get_FiscalPropertyType();

    int put_FiscalPropertyPrint(boolean value);

    boolean get_FiscalPropertyPrint();

    /**
     * Write and read take no arguments and act on the fiscal property fields above.
     */
    int WriteFiscalProperty();

    int ReadFiscalProperty();

    boolean get_HasNotSendedDocs();

    int RunFNCommand();

    int get_CounterDimension();

    int put_CounterDimension(int value);

    double get_DiscountInSession();

    double get_ChargeInSession();

    int get_NetworkError();

    int get_OFDError();

    int get_FNError();

    /**
     * Timeouts are whole ints; their unit is not stated in the signatures.
     */
    int get_TimeoutACK();

    int put_TimeoutACK(int value);

    int get_TimeoutENQ();

    int put_TimeoutENQ(int value);

    /**
     * Adds a barcode using the barcode properties set before the call; the number and array-status
     * calls work on the stored set.
     */
    int AddBarcode();

    int GetBarcodeArrayStatus();

    /**
     * Correction calls for sell, sell return, buy and buy return, matching the four correction
     * cheque types 7 to 10.
     */
    int Correction();

    int ReturnCorrection();

    int BuyCorrection();

    int BuyReturnCorrection();

    int put_PrintCheck(boolean value);

    boolean get_PrintCheck();

    int get_FNState();

    int GetUnitVersion();

    double get_TaxSum();

    int put_TaxSum(double value);

    int get_TaxMode();

    int put_TaxMode(int value);

    int get_PositionType();

    int put_PositionType(int value);

    int get_PositionPaymentType();

    int put_PositionPaymentType(int value);

    /**
     * Fiscal properties build up through AddFiscalProperty until ResetFiscalProperties clears
     * them.
     */
    int AddFiscalProperty();

    int ResetFiscalProperties();

    int get_FfdVersion();

    int get_DeviceFfdVersion();

    int get_FNFfdVersion();

    /**
     * Command code, error code and error data describe the last failing command in more detail
     * than the result code.
     */
    int get_CommandCode();

    int get_ErrorCode();

    String get_ErrorData();

    int put_PositionSum(double value);

    double get_PositionSum();

    int put_FiscalPropertyUser(boolean value);

    boolean get_FiscalPropertyUser();

    /**
     * WiFi calls follow the same open, power, read, write and status shape as the modem calls.
     */
    int put_WiFiMode(int value);

    int get_WiFiMode();

    int WriteWiFi();

    int ReadWiFi();

    long get_WiFiDevice();

    int PowerOnWiFi();

    int PowerOffWiFi();

    int put_WiFiConnectionType(int value);

    int get_WiFiConnectionType();

    int put_WiFiAddress(String value);

    String get_WiFiAddress();

    int put_WiFiPort(int value);

    int get_WiFiPort();

    int GetWiFiStatus();

    int get_WiFiStatus();

    int OpenWiFi();

    int CloseWiFi();

    boolean get_FNFiscal();

    boolean get_ENVDMode();

    /**
     * Begin and End bracket the building of a fiscal property by name; the caller must keep the
     * pair in order.
     */
    int BeginFormFiscalProperty();

    int EndFormFiscalProperty();
}
