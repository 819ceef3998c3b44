/*
 * Keeps one handle from createInterface in ptr and passes it, unchanged and unchecked, as the
 * first argument of the matching IFptrNative call; this class holds no other state, so every value
 * set or read lives behind IFptrNative. The required order is create first, then any mix of the
 * other calls, then destroy. Methods named get_ and put_ read and store single named values on the
 * handle, and the capitalised methods take no argument but the handle, so the only input this
 * class gives them is what earlier put_ calls stored on that same handle. Every put_ and every
 * capitalised method returns the int from IFptrNative unchanged, and any richer result is read
 * back afterwards through get_ calls.
 */
package com.obvonex.drivers.fptr;

import android.content.Context;

import java.util.Date;

/**
 * Реализация IFptr: каждый метод передаётся в IFptrNative с дескриптором из createInterface
 */
public class Fptr implements IFptr {

	/**
	 * Made once with the Fptr and never replaced, since it is final. Which created interface a
	 * call reaches depends on the ptr passed with it, not on this object.
	 */
	private final IFptrNative nativeDriver = new IFptrNative();
	/**
	 * Holds the createInterface handle, with 0 meaning none. It is 0 before create, after a create
	 * that throws, and after destroy. The methods below pass it on without looking at it, so any
	 * call made outside the create-to-destroy window hands 0 to IFptrNative.
	 */
	private long ptr = 0;

	/**
	 * Calls createInterface with the build's generated version code and the given Android Context,
	 * and keeps the returned handle. A return of 0 is the only failure this method detects. It
	 * reports that failure by throwing NullPointerException with a message rather than by
	 * returning a code, so callers catch that type. On failure ptr is left at 0.
	 */
	public void create(Context context) throws NullPointerException {
		ptr = nativeDriver.createInterface(BuildConfig.VERSION_CODE, context);
		// Zero is the only value rejected; any nonzero handle is stored as it is, with no further
		// check.
		if (ptr == 0)
			throw new NullPointerException("Не удалось создать драйвер");
	}

	/**
	 * Hands the current handle to destroyInterface and then clears ptr, so that later calls on
	 * this object pass 0 instead of a handle that was already given to destroyInterface. Calling
	 * destroy a second time therefore passes 0, and what happens then is up to IFptrNative.
	 */
	public void destroy() {
		nativeDriver.destroyInterface(ptr);
		// The reset comes after the call and not before it, because destroyInterface must still
		// receive the real handle.
		ptr = 0;
	}

	/**
	 * Returns the int from getLicenseValid as it is; nothing here turns it into a boolean, so its
	 * meaning is whatever IFptrNative defines.
	 */
	public int get_LicenseValid() {
		return nativeDriver.getLicenseValid(ptr);
	}

	public String get_LicenseExpiredDate() {
		return nativeDriver.getLicenseExpiredDate(ptr);
	}

	public String get_Version() {
		return nativeDriver.getVersion(ptr);
	}

	public String get_DriverName() {
		return nativeDriver.getDriverName(ptr);
	}

	/**
	 * Reads the flag back as a boolean, while put_DeviceEnabled below returns an int. A caller
	 * that wants to know the stored state after a put reads it here, through the same handle.
	 */
	public boolean get_DeviceEnabled() {
		return nativeDriver.getDeviceEnabled(ptr);
	}

	public int put_DeviceEnabled(boolean value) {
		return nativeDriver.putDeviceEnabled(ptr, value);
	}

	/**
	 * Nothing here caches results: each call asks IFptrNative again, so the value reflects
	 * whatever the handle holds at the moment of the call, not a copy taken when an earlier method
	 * returned.
	 */
	public int get_ResultCode() {
		return nativeDriver.getResultCode(ptr);
	}

	public String get_ResultDescription() {
		return nativeDriver.getResultDescription(ptr);
	}

	/**
	 * Together with get_BadParamDescription, this is read in the same way as get_ResultCode: the
	 * value is read from the handle each time and is never kept in this object.
	 */
	public int get_BadParam() {
		return nativeDriver.getBadParam(ptr);
	}

	public String get_BadParamDescription() {
		return nativeDriver.getBadParamDescription(ptr);
	}

	/**
	 * Reads all device settings as one String. The single-setting methods below work per key; this
	 * class does not join the two views together.
	 */
	public String get_DeviceSettings() {
		return nativeDriver.getDeviceSettings(ptr);
	}

	public int put_DeviceSettings(String value) {
		return nativeDriver.putDeviceSettings(ptr, value);
	}

	/**
	 * Looks up one setting by the given key; the key String goes to IFptrNative unchanged.
	 */
	public String get_DeviceSingleSetting(String key) {
		return nativeDriver.getDeviceSingleSetting(ptr, key);
	}

	/**
	 * Three overloads of put_DeviceSingleSetting reach three different native methods, chosen by
	 * the Java compiler from the static type of value. For example, a String goes to the String
	 * variant, 7 to the int variant and 7.5 to the double variant. A long such as 7L cannot narrow
	 * to int, so it widens to double and goes to the double variant, and a char such as 'a' widens
	 * to int and goes to the int variant.
	 */
	public int put_DeviceSingleSetting(String key, String value) {
		return nativeDriver.putDeviceSingleSettingString(ptr, key, value);
	}

	public int put_DeviceSingleSetting(String key, int value) {
		return nativeDriver.putDeviceSingleSettingInt(ptr, key, value);
	}

	public int put_DeviceSingleSetting(String key, double value) {
		return nativeDriver.putDeviceSingleSettingDouble(ptr, key, value);
	}

	/**
	 * Its parameter is named value, not key, yet it is forwarded in the same position that key
	 * takes in get_DeviceSingleSetting.
	 */
	public String get_DeviceSingleSettingMapping(String value) {
		return nativeDriver.getDeviceSingleSettingMapping(ptr, value);
	}

	/**
	 * Passes the handler object itself to putErrorHandler. This class keeps no reference to it, so
	 * how long it stays reachable after the call depends on IFptrNative.
	 */
	public int put_ErrorHandler(ErrorHandler value) {
		return nativeDriver.putErrorHandler(ptr, value);
	}

	public int ShowProperties() {
		return nativeDriver.ShowProperties(ptr);
	}

	/**
	 * Takes no key or value. The only Java-side input it can act on is what the
	 * put_DeviceSingleSetting calls stored earlier on the same handle, and the same holds for
	 * ResetSingleSettings.
	 */
	public int ApplySingleSettings() {
		return nativeDriver.ApplySingleSettings(ptr);
	}

	public int ResetSingleSettings() {
		return nativeDriver.ResetSingleSettings(ptr);
	}

	/**
	 * Caption, CaptionPurpose, CaptionIsSupported and CaptionName are four values, each read or
	 * written on its own. This class does not link them, and the argument-free SetCaption and
	 * GetCaption further down have no Java-side input except values stored like these.
	 */
	public String get_Caption() {
		return nativeDriver.getCaption(ptr);
	}

	public int put_Caption(String value) {
		return nativeDriver.putCaption(ptr, value);
	}

	public int get_CaptionPurpose() {
		return nativeDriver.getCaptionPurpose(ptr);
	}

	public int put_CaptionPurpose(int value) {
		return nativeDriver.putCaptionPurpose(ptr, value);
	}

	/**
	 * Read-only in this class, with no put_ counterpart, and the same holds for get_CaptionName.
	 */
	public boolean get_CaptionIsSupported() {
		return nativeDriver.getCaptionIsSupported(ptr);
	}

	public String get_CaptionName() {
		return nativeDriver.getCaptionName(ptr);
	}

	/**
	 * This group mirrors the Caption group: Value is a double with a purpose, a support flag, a
	 * name and a mapping String. SetValue and GetValue further down are separate argument-free
	 * calls, not aliases of put_Value and get_Value.
	 */
	public double get_Value() {
		return nativeDriver.getValue(ptr);
	}

	public int put_Value(double value) {
		return nativeDriver.putValue(ptr, value);
	}

	public int get_ValuePurpose() {
		return nativeDriver.getValuePurpose(ptr);
	}

	public int put_ValuePurpose(int value) {
		return nativeDriver.putValuePurpose(ptr, value);
	}

	public boolean get_ValueIsSupported() {
		return nativeDriver.getValueIsSupported(ptr);
	}

	public String get_ValueName() {
		return nativeDriver.getValueName(ptr);
	}

	/**
	 * Read-only; unlike get_DeviceSingleSettingMapping it takes no parameter, so the mapping it
	 * returns depends only on state held behind the handle.
	 */
	public String get_ValueMapping() {
		return nativeDriver.getValueMapping(ptr);
	}

	/**
	 * This general line length is a separate native call from the Rcp, Jrn, Slip and pixel
	 * variants further down; none of them is computed from another in this class.
	 */
	public int get_CharLineLength() {
		return nativeDriver.getCharLineLength(ptr);
	}

	public String get_SerialNumber() {
		return nativeDriver.getSerialNumber(ptr);
	}

	public int put_SerialNumber(String value) {
		return nativeDriver.putSerialNumber(ptr, value);
	}

	/**
	 * Time and date are separate values that are both carried as java.util.Date. put_Time and
	 * put_Date each forward the whole Date object, and this class does not split it into its date
	 * and time parts.
	 */
	public Date get_Time() {
		return nativeDriver.getTime(ptr);
	}

	public int put_Time(Date value) {
		return nativeDriver.putTime(ptr, value);
	}

	public Date get_Date() {
		return nativeDriver.getDate(ptr);
	}

	public int put_Date(Date value) {
		return nativeDriver.putDate(ptr, value);
	}

	/**
	 * Read-only here. get_FNFiscal further down is a different native call, so the two may be read
	 * independently.
	 */
	public boolean get_Fiscal() {
		return nativeDriver.getFiscal(ptr);
	}

	public boolean get_TestMode() {
		return nativeDriver.getTestMode(ptr);
	}

	public int put_TestMode(boolean value) {
		return nativeDriver.putTestMode(ptr, value);
	}

	public boolean get_EnableCheckSumm() {
		return nativeDriver.getEnableCheckSumm(ptr);
	}

	public int put_EnableCheckSumm(boolean value) {
		return nativeDriver.putEnableCheckSumm(ptr, value);
	}

	public String get_UserPassword() {
		return nativeDriver.getUserPassword(ptr);
	}

	public int put_UserPassword(String value) {
		return nativeDriver.putUserPassword(ptr, value);
	}

	/**
	 * Mode is stored with put_Mode, while SetMode and ResetMode take no argument. The only
	 * Java-side way to choose a mode value is therefore an earlier put_Mode on the same handle.
	 */
	public int get_Mode() {
		return nativeDriver.getMode(ptr);
	}

	public int put_Mode(int value) {
		return nativeDriver.putMode(ptr, value);
	}

	public int get_Alignment() {
		return nativeDriver.getAlignment(ptr);
	}

	public int put_Alignment(int value) {
		return nativeDriver.putAlignment(ptr, value);
	}

	public int get_TextWrap() {
		return nativeDriver.getTextWrap(ptr);
	}

	public int put_TextWrap(int value) {
		return nativeDriver.putTextWrap(ptr, value);
	}

	/**
	 * This String value is separate from the argument-free GetBarcode operation further down,
	 * which returns an int status and not the barcode text.
	 */
	public String get_Barcode() {
		return nativeDriver.getBarcode(ptr);
	}

	public int put_Barcode(String value) {
		return nativeDriver.putBarcode(ptr, value);
	}

	public int get_BarcodeType() {
		return nativeDriver.getBarcodeType(ptr);
	}

	public int put_BarcodeType(int value) {
		return nativeDriver.putBarcodeType(ptr, value);
	}

	public boolean get_PrintBarcodeText() {
		return nativeDriver.getPrintBarcodeText(ptr);
	}

	public int put_PrintBarcodeText(boolean value) {
		return nativeDriver.putPrintBarcodeText(ptr, value);
	}

	public int get_SlipDocOrientation() {
		return nativeDriver.getSlipDocOrientation(ptr);
	}

	public int put_SlipDocOrientation(int value) {
		return nativeDriver.putSlipDocOrientation(ptr, value);
	}

	public double get_Scale() {
		return nativeDriver.getScale(ptr);
	}

	public int put_Scale(double value) {
		return nativeDriver.putScale(ptr, value);
	}

	public int get_Height() {
		return nativeDriver.getHeight(ptr);
	}

	public int put_Height(int value) {
		return nativeDriver.putHeight(ptr, value);
	}

	public int get_TypeClose() {
		return nativeDriver.getTypeClose(ptr);
	}

	public int put_TypeClose(int value) {
		return nativeDriver.putTypeClose(ptr, value);
	}

	/**
	 * Summ is a double value on the handle, while GetSumm further down is an argument-free call
	 * returning an int; only letter case separates the two names.
	 */
	public double get_Summ() {
		return nativeDriver.getSumm(ptr);
	}

	public int put_Summ(double value) {
		return nativeDriver.putSumm(ptr, value);
	}

	public int get_CheckType() {
		return nativeDriver.getCheckType(ptr);
	}

	/**
	 * Read-only: CheckType has a setter, but CheckState has none in this class.
	 */
	public int get_CheckState() {
		return nativeDriver.getCheckState(ptr);
	}

	public int put_CheckType(int value) {
		return nativeDriver.putCheckType(ptr, value);
	}

	public int get_CheckNumber() {
		return nativeDriver.getCheckNumber(ptr);
	}

	public int put_CheckNumber(int value) {
		return nativeDriver.putCheckNumber(ptr, value);
	}

	public int get_RegisterNumber() {
		return nativeDriver.getRegisterNumber(ptr);
	}

	public int put_RegisterNumber(int value) {
		return nativeDriver.putRegisterNumber(ptr, value);
	}

	public int get_DocNumber() {
		return nativeDriver.getDocNumber(ptr);
	}

	public int put_DocNumber(int value) {
		return nativeDriver.putDocNumber(ptr, value);
	}

	/**
	 * SessionOpened is read-only, while Session, an int, has both a getter and a setter.
	 */
	public boolean get_SessionOpened() {
		return nativeDriver.getSessionOpened(ptr);
	}

	public int get_Session() {
		return nativeDriver.getSession(ptr);
	}

	public int put_Session(int value) {
		return nativeDriver.putSession(ptr, value);
	}

	public boolean get_CheckPaperPresent() {
		return nativeDriver.getCheckPaperPresent(ptr);
	}

	public boolean get_ControlPaperPresent() {
		return nativeDriver.getControlPaperPresent(ptr);
	}

	/**
	 * PLUNumber, Name, Price, Quantity and Department are separate values on the handle.
	 * Registration, Return, Buy and the related calls further down take no arguments, so these
	 * values reach them only if they were put beforehand.
	 */
	public int get_PLUNumber() {
		return nativeDriver.getPLUNumber(ptr);
	}

	public int put_PLUNumber(int value) {
		return nativeDriver.putPLUNumber(ptr, value);
	}

	public String get_Name() {
		return nativeDriver.getName(ptr);
	}

	public int put_Name(String value) {
		return nativeDriver.putName(ptr, value);
	}

	public double get_Price() {
		return nativeDriver.getPrice(ptr);
	}

	public int put_Price(double value) {
		return nativeDriver.putPrice(ptr, value);
	}

	public double get_Quantity() {
		return nativeDriver.getQuantity(ptr);
	}

	public int put_Quantity(double value) {
		return nativeDriver.putQuantity(ptr, value);
	}

	public int get_Department() {
		return nativeDriver.getDepartment(ptr);
	}

	public int put_Department(int value) {
		return nativeDriver.putDepartment(ptr, value);
	}

	public int get_DiscountType() {
		return nativeDriver.getDiscountType(ptr);
	}

	public int put_DiscountType(int value) {
		return nativeDriver.putDiscountType(ptr, value);
	}

	public int get_ReportType() {
		return nativeDriver.getReportType(ptr);
	}

	public int put_ReportType(int value) {
		return nativeDriver.putReportType(ptr, value);
	}

	/**
	 * InfoLine and Model have only getters here.
	 */
	public String get_InfoLine() {
		return nativeDriver.getInfoLine(ptr);
	}

	public int get_Model() {
		return nativeDriver.getModel(ptr);
	}

	public boolean get_ClearFlag() {
		return nativeDriver.getClearFlag(ptr);
	}

	public int put_ClearFlag(boolean value) {
		return nativeDriver.putClearFlag(ptr, value);
	}

	/**
	 * FileName is a String value. The directory and file operations further down take no name
	 * argument, so this value and Directory are the Java-side inputs this class offers them.
	 */
	public String get_FileName() {
		return nativeDriver.getFileName(ptr);
	}

	public int put_FileName(String value) {
		return nativeDriver.putFileName(ptr, value);
	}

	public String get_INN() {
		return nativeDriver.getINN(ptr);
	}

	public int put_INN(String value) {
		return nativeDriver.putINN(ptr, value);
	}

	public String get_MachineNumber() {
		return nativeDriver.getMachineNumber(ptr);
	}

	public int put_MachineNumber(String value) {
		return nativeDriver.putMachineNumber(ptr, value);
	}

	/**
	 * License is a String and LicenseNumber an int, each with its own getter and setter.
	 * GetLicense and SetLicense further down are separate argument-free calls returning ints.
	 */
	public String get_License() {
		return nativeDriver.getLicense(ptr);
	}

	public int put_License(String value) {
		return nativeDriver.putLicense(ptr, value);
	}

	public int get_LicenseNumber() {
		return nativeDriver.getLicenseNumber(ptr);
	}

	public int put_LicenseNumber(int value) {
		return nativeDriver.putLicenseNumber(ptr, value);
	}

	/**
	 * Table, Row, Field and FieldType are four independent ints. SetTableField and GetTableField
	 * further down take no arguments, so the cell they address comes from what was put here.
	 */
	public int get_Table() {
		return nativeDriver.getTable(ptr);
	}

	public int put_Table(int value) {
		return nativeDriver.putTable(ptr, value);
	}

	public int get_Row() {
		return nativeDriver.getRow(ptr);
	}

	public int put_Row(int value) {
		return nativeDriver.putRow(ptr, value);
	}

	public int get_Field() {
		return nativeDriver.getField(ptr);
	}

	public int put_Field(int value) {
		return nativeDriver.putField(ptr, value);
	}

	public int get_FieldType() {
		return nativeDriver.getFieldType(ptr);
	}

	public int put_FieldType(int value) {
		return nativeDriver.putFieldType(ptr, value);
	}

	/**
	 * CommandBuffer can be both written and read, while AnswerBuffer further down has only a
	 * getter. RunCommand takes no argument, so a command reaches it only through
	 * put_CommandBuffer.
	 */
	public String get_CommandBuffer() {
		return nativeDriver.getCommandBuffer(ptr);
	}

	public int put_CommandBuffer(String value) {
		return nativeDriver.putCommandBuffer(ptr, value);
	}

	public String get_AnswerBuffer() {
		return nativeDriver.getAnswerBuffer(ptr);
	}

	public Date get_DateEnd() {
		return nativeDriver.getDateEnd(ptr);
	}

	public int put_DateEnd(Date value) {
		return nativeDriver.putDateEnd(ptr, value);
	}

	public int get_SessionEnd() {
		return nativeDriver.getSessionEnd(ptr);
	}

	public int put_SessionEnd(int value) {
		return nativeDriver.putSessionEnd(ptr, value);
	}

	/**
	 * EKLZFlags is read-only, while EKLZKPKNumber can be written; get_EKLZKPK further down is yet
	 * another separate read.
	 */
	public int get_EKLZFlags() {
		return nativeDriver.getEKLZFlags(ptr);
	}

	public int get_EKLZKPKNumber() {
		return nativeDriver.getEKLZKPKNumber(ptr);
	}

	public int put_EKLZKPKNumber(int value) {
		return nativeDriver.putEKLZKPKNumber(ptr, value);
	}

	public int get_UnitType() {
		return nativeDriver.getUnitType(ptr);
	}

	public int put_UnitType(int value) {
		return nativeDriver.putUnitType(ptr, value);
	}

	public int get_PictureNumber() {
		return nativeDriver.getPictureNumber(ptr);
	}

	public int put_PictureNumber(int value) {
		return nativeDriver.putPictureNumber(ptr, value);
	}

	public int get_LeftMargin() {
		return nativeDriver.getLeftMargin(ptr);
	}

	public int put_LeftMargin(int value) {
		return nativeDriver.putLeftMargin(ptr, value);
	}

	/**
	 * Memory and PictureState are read-only, unlike the picture number, left margin and width
	 * values around them.
	 */
	public int get_Memory() {
		return nativeDriver.getMemory(ptr);
	}

	public int get_PictureState() {
		return nativeDriver.getPictureState(ptr);
	}

	public int get_Width() {
		return nativeDriver.getWidth(ptr);
	}

	public int put_Width(int value) {
		return nativeDriver.putWidth(ptr, value);
	}

	public int get_Operator() {
		return nativeDriver.getOperator(ptr);
	}

	public int put_Operator(int value) {
		return nativeDriver.putOperator(ptr, value);
	}

	/**
	 * Six font style flags follow, each a boolean with its own put_ and get_. Setting one does not
	 * change the others here.
	 */
	public int put_FontBold(boolean value) {
		return nativeDriver.putFontBold(ptr, value);
	}

	public boolean get_FontBold() {
		return nativeDriver.getFontBold(ptr);
	}

	public int put_FontItalic(boolean value) {
		return nativeDriver.putFontItalic(ptr, value);
	}

	public boolean get_FontItalic() {
		return nativeDriver.getFontItalic(ptr);
	}

	public int put_FontNegative(boolean value) {
		return nativeDriver.putFontNegative(ptr, value);
	}

	public boolean get_FontNegative() {
		return nativeDriver.getFontNegative(ptr);
	}

	public int put_FontUnderline(boolean value) {
		return nativeDriver.putFontUnderline(ptr, value);
	}

	public boolean get_FontUnderline() {
		return nativeDriver.getFontUnderline(ptr);
	}

	public int put_FontDblHeight(boolean value) {
		return nativeDriver.putFontDblHeight(ptr, value);
	}

	public boolean get_FontDblHeight() {
		return nativeDriver.getFontDblHeight(ptr);
	}

	public int put_FontDblWidth(boolean value) {
		return nativeDriver.putFontDblWidth(ptr, value);
	}

	public boolean get_FontDblWidth() {
		return nativeDriver.getFontDblWidth(ptr);
	}

	public int put_PrintPurpose(int value) {
		return nativeDriver.putPrintPurpose(ptr, value);
	}

	public int get_PrintPurpose() {
		return nativeDriver.getPrintPurpose(ptr);
	}

	/**
	 * Receipt and journal each have four int settings: font, font height, brightness and line
	 * spacing. The two sets are separate native calls, and this class never copies values from one
	 * set to the other.
	 */
	public int put_ReceiptFont(int value) {
		return nativeDriver.putReceiptFont(ptr, value);
	}

	public int get_ReceiptFont() {
		return nativeDriver.getReceiptFont(ptr);
	}

	public int put_ReceiptFontHeight(int value) {
		return nativeDriver.putReceiptFontHeight(ptr, value);
	}

	public int get_ReceiptFontHeight() {
		return nativeDriver.getReceiptFontHeight(ptr);
	}

	public int put_ReceiptBrightness(int value) {
		return nativeDriver.putReceiptBrightness(ptr, value);
	}

	public int get_ReceiptBrightness() {
		return nativeDriver.getReceiptBrightness(ptr);
	}

	public int put_ReceiptLinespacing(int value) {
		return nativeDriver.putReceiptLinespacing(ptr, value);
	}

	public int get_ReceiptLinespacing() {
		return nativeDriver.getReceiptLinespacing(ptr);
	}

	public int put_JournalFont(int value) {
		return nativeDriver.putJournalFont(ptr, value);
	}

	public int get_JournalFont() {
		return nativeDriver.getJournalFont(ptr);
	}

	public int put_JournalFontHeight(int value) {
		return nativeDriver.putJournalFontHeight(ptr, value);
	}

	public int get_JournalFontHeight() {
		return nativeDriver.getJournalFontHeight(ptr);
	}

	public int put_JournalBrightness(int value) {
		return nativeDriver.putJournalBrightness(ptr, value);
	}

	public int get_JournalBrightness() {
		return nativeDriver.getJournalBrightness(ptr);
	}

	public int put_JournalLinespacing(int value) {
		return nativeDriver.putJournalLinespacing(ptr, value);
	}

	public int get_JournalLinespacing() {
		return nativeDriver.getJournalLinespacing(ptr);
	}

	public int put_SummPointPosition(int value) {
		return nativeDriver.putSummPointPosition(ptr, value);
	}

	public int get_SummPointPosition() {
		return nativeDriver.getSummPointPosition(ptr);
	}

	public int put_TaxNumber(int value) {
		return nativeDriver.putTaxNumber(ptr, value);
	}

	public int get_TaxNumber() {
		return nativeDriver.getTaxNumber(ptr);
	}

	public int put_BarcodePrintType(int value) {
		return nativeDriver.putBarcodePrintType(ptr, value);
	}

	public int get_BarcodePrintType() {
		return nativeDriver.getBarcodePrintType(ptr);
	}

	public int put_BarcodeControlCode(boolean value) {
		return nativeDriver.putBarcodeControlCode(ptr, value);
	}

	public boolean get_BarcodeControlCode() {
		return nativeDriver.getBarcodeControlCode(ptr);
	}

	public int put_BarcodeCorrection(int value) {
		return nativeDriver.putBarcodeCorrection(ptr, value);
	}

	public int get_BarcodeCorrection() {
		return nativeDriver.getBarcodeCorrection(ptr);
	}

	public int put_BarcodeEncoding(int value) {
		return nativeDriver.putBarcodeEncoding(ptr, value);
	}

	public int get_BarcodeEncoding() {
		return nativeDriver.getBarcodeEncoding(ptr);
	}

	public int put_BarcodeEncodingMode(int value) {
		return nativeDriver.putBarcodeEncodingMode(ptr, value);
	}

	public int get_BarcodeEncodingMode() {
		return nativeDriver.getBarcodeEncodingMode(ptr);
	}

	public int put_FeedValue(int value) {
		return nativeDriver.putFeedValue(ptr, value);
	}

	public int get_FeedValue() {
		return nativeDriver.getFeedValue(ptr);
	}

	/**
	 * Returns a long like ptr itself, but this class neither stores it nor passes it anywhere.
	 */
	public long get_ClsPtr() {
		return nativeDriver.getClsPtr(ptr);
	}

	/**
	 * These seven length getters, three pixel and four character, are read-only and are each
	 * fetched with a separate native call.
	 */
	public int get_PixelLineLength() {
		return nativeDriver.getPixelLineLength(ptr);
	}

	public int get_RcpPixelLineLength() {
		return nativeDriver.getRcpPixelLineLength(ptr);
	}

	public int get_JrnPixelLineLength() {
		return nativeDriver.getJrnPixelLineLength(ptr);
	}

	public int get_SlipPixelLineLength() {
		return nativeDriver.getSlipPixelLineLength(ptr);
	}

	public int get_RcpCharLineLength() {
		return nativeDriver.getRcpCharLineLength(ptr);
	}

	public int get_JrnCharLineLength() {
		return nativeDriver.getJrnCharLineLength(ptr);
	}

	public int get_SlipCharLineLength() {
		return nativeDriver.getSlipCharLineLength(ptr);
	}

	public int put_Count(int value) {
		return nativeDriver.putCount(ptr, value);
	}

	public int get_Count() {
		return nativeDriver.getCount(ptr);
	}

	public int put_SlotNumber(int value) {
		return nativeDriver.putSlotNumber(ptr, value);
	}

	public int get_SlotNumber() {
		return nativeDriver.getSlotNumber(ptr);
	}

	/**
	 * DrawerOpened, CoverOpened and BatteryLow are read-only booleans, each read fresh on every
	 * call.
	 */
	public boolean get_DrawerOpened() {
		return nativeDriver.getDrawerOpened(ptr);
	}

	public boolean get_CoverOpened() {
		return nativeDriver.getCoverOpened(ptr);
	}

	public boolean get_BatteryLow() {
		return nativeDriver.getBatteryLow(ptr);
	}

	/**
	 * VerHi, VerLo and Build are Strings returned as they are; this class does not combine them
	 * into one version value.
	 */
	public String get_VerHi() {
		return nativeDriver.getVerHi(ptr);
	}

	public String get_VerLo() {
		return nativeDriver.getVerLo(ptr);
	}

	public String get_Build() {
		return nativeDriver.getBuild(ptr);
	}

	public int get_Codepage() {
		return nativeDriver.getCodepage(ptr);
	}

	/**
	 * Remainder and Change are read-only doubles.
	 */
	public double get_Remainder() {
		return nativeDriver.getRemainder(ptr);
	}

	public double get_Change() {
		return nativeDriver.getChange(ptr);
	}

	public int get_LogicalNumber() {
		return nativeDriver.getLogicalNumber(ptr);
	}

	public int put_LogicalNumber(int value) {
		return nativeDriver.putLogicalNumber(ptr, value);
	}

	public int get_OperationType() {
		return nativeDriver.getOperationType(ptr);
	}

	public int put_OperationType(int value) {
		return nativeDriver.putOperationType(ptr, value);
	}

	public int put_DiscountNumber(int value) {
		return nativeDriver.putDiscountNumber(ptr, value);
	}

	public int get_DiscountNumber() {
		return nativeDriver.getDiscountNumber(ptr);
	}

	public int put_CounterType(int value) {
		return nativeDriver.putCounterType(ptr, value);
	}

	public int get_CounterType() {
		return nativeDriver.getCounterType(ptr);
	}

	/**
	 * PowerSupplyValue, a double, and PowerSupplyState, an int, are read-only, while
	 * PowerSupplyType has both a getter and a setter.
	 */
	public double get_PowerSupplyValue() {
		return nativeDriver.getPowerSupplyValue(ptr);
	}

	public int get_PowerSupplyState() {
		return nativeDriver.getPowerSupplyState(ptr);
	}

	public int put_PowerSupplyType(int value) {
		return nativeDriver.putPowerSupplyType(ptr, value);
	}

	public int get_PowerSupplyType() {
		return nativeDriver.getPowerSupplyType(ptr);
	}

	public int put_StepCounterType(int value) {
		return nativeDriver.putStepCounterType(ptr, value);
	}

	public int get_StepCounterType() {
		return nativeDriver.getStepCounterType(ptr);
	}

	public int put_Destination(int value) {
		return nativeDriver.putDestination(ptr, value);
	}

	public int get_Destination() {
		return nativeDriver.getDestination(ptr);
	}

	/**
	 * The barcode layout values (pixel proportions, proportions, columns, rows, packing mode) are
	 * ints set one by one.
	 */
	public int put_BarcodePixelProportions(int value) {
		return nativeDriver.putBarcodePixelProportions(ptr, value);
	}

	public int get_BarcodePixelProportions() {
		return nativeDriver.getBarcodePixelProportions(ptr);
	}

	public int put_BarcodeProportions(int value) {
		return nativeDriver.putBarcodeProportions(ptr, value);
	}

	public int get_BarcodeProportions() {
		return nativeDriver.getBarcodeProportions(ptr);
	}

	public int put_BarcodeColumns(int value) {
		return nativeDriver.putBarcodeColumns(ptr, value);
	}

	public int get_BarcodeColumns() {
		return nativeDriver.getBarcodeColumns(ptr);
	}

	public int put_BarcodeRows(int value) {
		return nativeDriver.putBarcodeRows(ptr, value);
	}

	public int get_BarcodeRows() {
		return nativeDriver.getBarcodeRows(ptr);
	}

	public int put_BarcodePackingMode(int value) {
		return nativeDriver.putBarcodePackingMode(ptr, value);
	}

	public int get_BarcodePackingMode() {
		return nativeDriver.getBarcodePackingMode(ptr);
	}

	/**
	 * Each Use flag is a boolean separate from the matching value: put_BarcodeRows does not set
	 * BarcodeUseRows or the reverse, so a caller that needs both must put both.
	 */
	public int put_BarcodeUseProportions(boolean value) {
		return nativeDriver.putBarcodeUseProportions(ptr, value);
	}

	public boolean get_BarcodeUseProportions() {
		return nativeDriver.getBarcodeUseProportions(ptr);
	}

	public int put_BarcodeUseRows(boolean value) {
		return nativeDriver.putBarcodeUseRows(ptr, value);
	}

	public boolean get_BarcodeUseRows() {
		return nativeDriver.getBarcodeUseRows(ptr);
	}

	public int put_BarcodeUseColumns(boolean value) {
		return nativeDriver.putBarcodeUseColumns(ptr, value);
	}

	public boolean get_BarcodeUseColumns() {
		return nativeDriver.getBarcodeUseColumns(ptr);
	}

	public int put_BarcodeUseCorrection(boolean value) {
		return nativeDriver.putBarcodeUseCorrection(ptr, value);
	}

	public boolean get_BarcodeUseCorrection() {
		return nativeDriver.getBarcodeUseCorrection(ptr);
	}

	public int put_BarcodeUseCodeWords(boolean value) {
		return nativeDriver.putBarcodeUseCodeWords(ptr, value);
	}

	public boolean get_BarcodeUseCodeWords() {
		return nativeDriver.getBarcodeUseCodeWords(ptr);
	}

	public int put_BarcodeInvert(boolean value) {
		return nativeDriver.putBarcodeInvert(ptr, value);
	}

	public boolean get_BarcodeInvert() {
		return nativeDriver.getBarcodeInvert(ptr);
	}

	/**
	 * DeferredPrint and BarcodeNumber sit beside the argument-free AddBarcode,
	 * PrintBarcodeByNumber, DeleteLastBarcode and ClearBarcodeArray calls further down, whose only
	 * Java-side input is such values.
	 */
	public int put_BarcodeDeferredPrint(boolean value) {
		return nativeDriver.putBarcodeDeferredPrint(ptr, value);
	}

	public boolean get_BarcodeDeferredPrint() {
		return nativeDriver.getBarcodeDeferredPrint(ptr);
	}

	public int put_BarcodeNumber(int value) {
		return nativeDriver.putBarcodeNumber(ptr, value);
	}

	public int get_BarcodeNumber() {
		return nativeDriver.getBarcodeNumber(ptr);
	}

	/**
	 * Drawer on and off timeouts and the drawer on quantity are plain ints. OpenDrawer and
	 * AdvancedOpenDrawer take no arguments, so this class passes these values to them only through
	 * the handle.
	 */
	public int put_DrawerOnTimeout(int value) {
		return nativeDriver.putDrawerOnTimeout(ptr, value);
	}

	public int get_DrawerOnTimeout() {
		return nativeDriver.getDrawerOnTimeout(ptr);
	}

	public int put_DrawerOffTimeout(int value) {
		return nativeDriver.putDrawerOffTimeout(ptr, value);
	}

	public int get_DrawerOffTimeout() {
		return nativeDriver.getDrawerOffTimeout(ptr);
	}

	public int put_DrawerOnQuantity(int value) {
		return nativeDriver.putDrawerOnQuantity(ptr, value);
	}

	public int get_DrawerOnQuantity() {
		return nativeDriver.getDrawerOnQuantity(ptr);
	}

	/**
	 * Frequency and Duration are separate ints. Beep and Sound further down take no arguments.
	 */
	public int put_Frequency(int value) {
		return nativeDriver.putFrequency(ptr, value);
	}

	public int get_Frequency() {
		return nativeDriver.getFrequency(ptr);
	}

	public int put_Duration(int value) {
		return nativeDriver.putDuration(ptr, value);
	}

	public int get_Duration() {
		return nativeDriver.getDuration(ptr);
	}

	/**
	 * Directory, FileSize, FileOpenType, FileOpenMode, FileOffset and FileReadSize are the file
	 * values this class can store; the file and directory operations further down take no
	 * parameters of their own.
	 */
	public int put_Directory(String value) {
		return nativeDriver.putDirectory(ptr, value);
	}

	public String get_Directory() {
		return nativeDriver.getDirectory(ptr);
	}

	public int put_FileSize(int value) {
		return nativeDriver.putFileSize(ptr, value);
	}

	public int get_FileSize() {
		return nativeDriver.getFileSize(ptr);
	}

	public int put_FileOpenType(int value) {
		return nativeDriver.putFileOpenType(ptr, value);
	}

	public int get_FileOpenType() {
		return nativeDriver.getFileOpenType(ptr);
	}

	public int put_FileOpenMode(int value) {
		return nativeDriver.putFileOpenMode(ptr, value);
	}

	public int get_FileOpenMode() {
		return nativeDriver.getFileOpenMode(ptr);
	}

	public int put_FileOffset(int value) {
		return nativeDriver.putFileOffset(ptr, value);
	}

	public int get_FileOffset() {
		return nativeDriver.getFileOffset(ptr);
	}

	public int put_FileReadSize(int value) {
		return nativeDriver.putFileReadSize(ptr, value);
	}

	public int get_FileReadSize() {
		return nativeDriver.getFileReadSize(ptr);
	}

	/**
	 * SetMode and ResetMode are single forwarded calls. This class keeps no record of which was
	 * called last, so it cannot report the current mode itself; that comes from GetCurrentMode or
	 * get_Mode.
	 */
	public int SetMode() {
		return nativeDriver.SetMode(ptr);
	}

	public int ResetMode() {
		return nativeDriver.ResetMode(ptr);
	}

	public int Beep() {
		return nativeDriver.Beep(ptr);
	}

	public int Sound() {
		return nativeDriver.Sound(ptr);
	}

	public int OpenDrawer() {
		return nativeDriver.OpenDrawer(ptr);
	}

	public int AdvancedOpenDrawer() {
		return nativeDriver.AdvancedOpenDrawer(ptr);
	}

	public int FullCut() {
		return nativeDriver.FullCut(ptr);
	}

	public int PartialCut() {
		return nativeDriver.PartialCut(ptr);
	}

	public int Feed() {
		return nativeDriver.Feed(ptr);
	}

	/**
	 * Nothing in this class enforces that OpenDirectory comes before ReadDirectory or
	 * CloseDirectory, or that OpenFile comes before ReadFile or CloseFile; each forwards a single
	 * call regardless of the ones before it.
	 */
	public int OpenDirectory() {
		return nativeDriver.OpenDirectory(ptr);
	}

	public int ReadDirectory() {
		return nativeDriver.ReadDirectory(ptr);
	}

	public int CloseDirectory() {
		return nativeDriver.CloseDirectory(ptr);
	}

	public int OpenFile() {
		return nativeDriver.OpenFile(ptr);
	}

	public int CloseFile() {
		return nativeDriver.CloseFile(ptr);
	}

	public int DeleteFileFromSD() {
		return nativeDriver.DeleteFileFromSD(ptr);
	}

	public int WriteFileToSD() {
		return nativeDriver.WriteFileToSD(ptr);
	}

	public int ReadFile() {
		return nativeDriver.ReadFile(ptr);
	}

	/**
	 * GetStatus, GetRegister, GetRange and GetSumm return only an int here, so any data they
	 * produce must be read afterwards through the get_ methods of the same handle.
	 */
	public int GetStatus() {
		return nativeDriver.GetStatus(ptr);
	}

	public int GetRegister() {
		return nativeDriver.GetRegister(ptr);
	}

	public int GetRange() {
		return nativeDriver.GetRange(ptr);
	}

	public int GetSumm() {
		return nativeDriver.GetSumm(ptr);
	}

	public int OpenSession() {
		return nativeDriver.OpenSession(ptr);
	}

	public int CashIncome() {
		return nativeDriver.CashIncome(ptr);
	}

	public int CashOutcome() {
		return nativeDriver.CashOutcome(ptr);
	}

	public int Report() {
		return nativeDriver.Report(ptr);
	}

	public int NewDocument() {
		return nativeDriver.NewDocument(ptr);
	}

	/**
	 * The check calls from OpenCheck to CloseCheck are single forwarded calls with no state
	 * machine on the Java side. Calling Registration with no open check, or CloseCheck twice, is
	 * passed on as it is.
	 */
	public int OpenCheck() {
		return nativeDriver.OpenCheck(ptr);
	}

	public int Registration() {
		return nativeDriver.Registration(ptr);
	}

	public int Annulate() {
		return nativeDriver.Annulate(ptr);
	}

	public int Return() {
		return nativeDriver.Return(ptr);
	}

	public int Buy() {
		return nativeDriver.Buy(ptr);
	}

	public int BuyReturn() {
		return nativeDriver.BuyReturn(ptr);
	}

	public int BuyAnnulate() {
		return nativeDriver.BuyAnnulate(ptr);
	}

	public int Storno() {
		return nativeDriver.Storno(ptr);
	}

	public int Discount() {
		return nativeDriver.Discount(ptr);
	}

	public int Charge() {
		return nativeDriver.Charge(ptr);
	}

	public int ResetChargeDiscount() {
		return nativeDriver.ResetChargeDiscount(ptr);
	}

	/**
	 * Payment takes no amount; the Summ value and the other put_ values on the handle are the only
	 * Java-side inputs this class offers it.
	 */
	public int Payment() {
		return nativeDriver.Payment(ptr);
	}

	public int StornoPayment() {
		return nativeDriver.StornoPayment(ptr);
	}

	public int CancelCheck() {
		return nativeDriver.CancelCheck(ptr);
	}

	public int CloseCheck() {
		return nativeDriver.CloseCheck(ptr);
	}

	public int SummTax() {
		return nativeDriver.SummTax(ptr);
	}

	public int StornoTax() {
		return nativeDriver.StornoTax(ptr);
	}

	public int PrintString() {
		return nativeDriver.PrintString(ptr);
	}

	public int AddTextField() {
		return nativeDriver.AddTextField(ptr);
	}

	public int PrintFormattedText() {
		return nativeDriver.PrintFormattedText(ptr);
	}

	public int PrintHeader() {
		return nativeDriver.PrintHeader(ptr);
	}

	public int PrintFooter() {
		return nativeDriver.PrintFooter(ptr);
	}

	/**
	 * BeginDocument and EndDocument are not paired or counted here. The same applies to
	 * BeginReport and EndReport, BeginAdd and EndAdd, and BeginFormFiscalProperty and
	 * EndFormFiscalProperty.
	 */
	public int BeginDocument() {
		return nativeDriver.BeginDocument(ptr);
	}

	public int EndDocument() {
		return nativeDriver.EndDocument(ptr);
	}

	public int PrintLastCheckCopy() {
		return nativeDriver.PrintLastCheckCopy(ptr);
	}

	public int PrintBarcode() {
		return nativeDriver.PrintBarcode(ptr);
	}

	public int PrintPicture() {
		return nativeDriver.PrintPicture(ptr);
	}

	public int GetPictureArrayStatus() {
		return nativeDriver.GetPictureArrayStatus(ptr);
	}

	public int GetPictureStatus() {
		return nativeDriver.GetPictureStatus(ptr);
	}

	public int PrintPictureByNumber() {
		return nativeDriver.PrintPictureByNumber(ptr);
	}

	public int AddPicture() {
		return nativeDriver.AddPicture(ptr);
	}

	public int AddPictureFromFile() {
		return nativeDriver.AddPictureFromFile(ptr);
	}

	public int DeleteLastPicture() {
		return nativeDriver.DeleteLastPicture(ptr);
	}

	public int ClearPictureArray() {
		return nativeDriver.ClearPictureArray(ptr);
	}

	public int GetPicture() {
		return nativeDriver.GetPicture(ptr);
	}

	public int ClearBarcodeArray() {
		return nativeDriver.ClearBarcodeArray(ptr);
	}

	public int GetBarcode() {
		return nativeDriver.GetBarcode(ptr);
	}

	public int PrintBarcodeByNumber() {
		return nativeDriver.PrintBarcodeByNumber(ptr);
	}

	public int DeleteLastBarcode() {
		return nativeDriver.DeleteLastBarcode(ptr);
	}

	public int BeginReport() {
		return nativeDriver.BeginReport(ptr);
	}

	/**
	 * GetRecord returns only an int; the record's contents, if any, come back through get_ calls
	 * on the handle.
	 */
	public int GetRecord() {
		return nativeDriver.GetRecord(ptr);
	}

	public int EndReport() {
		return nativeDriver.EndReport(ptr);
	}

	public int BeginAdd() {
		return nativeDriver.BeginAdd(ptr);
	}

	public int SetRecord() {
		return nativeDriver.SetRecord(ptr);
	}

	public int EndAdd() {
		return nativeDriver.EndAdd(ptr);
	}

	/**
	 * SetCaption and GetCaption differ from put_Caption and get_Caption only in letter case and
	 * return type: these return int statuses from separate native methods, and the same is true of
	 * SetValue and GetValue and of SetTableField and GetTableField.
	 */
	public int SetCaption() {
		return nativeDriver.SetCaption(ptr);
	}

	public int GetCaption() {
		return nativeDriver.GetCaption(ptr);
	}

	public int SetValue() {
		return nativeDriver.SetValue(ptr);
	}

	public int GetValue() {
		return nativeDriver.GetValue(ptr);
	}

	public int SetTableField() {
		return nativeDriver.SetTableField(ptr);
	}

	public int GetTableField() {
		return nativeDriver.GetTableField(ptr);
	}

	public int Fiscalization() {
		return nativeDriver.Fiscalization(ptr);
	}

	public int ResetSummary() {
		return nativeDriver.ResetSummary(ptr);
	}

	/**
	 * SetDate and SetTime take no Date, unlike put_Date and put_Time; their only Java-side input
	 * is what those setters stored.
	 */
	public int SetDate() {
		return nativeDriver.SetDate(ptr);
	}

	public int SetTime() {
		return nativeDriver.SetTime(ptr);
	}

	public int GetLicense() {
		return nativeDriver.GetLicense(ptr);
	}

	public int SetLicense() {
		return nativeDriver.SetLicense(ptr);
	}

	public int SetPointPosition() {
		return nativeDriver.SetPointPosition(ptr);
	}

	public int SetSerialNumber() {
		return nativeDriver.SetSerialNumber(ptr);
	}

	public int InitTables() {
		return nativeDriver.InitTables(ptr);
	}

	public int TechZero() {
		return nativeDriver.TechZero(ptr);
	}

	/**
	 * Forwards with no argument; CommandBuffer, put beforehand, is the only Java-side command
	 * input, and get_AnswerBuffer is read afterwards.
	 */
	public int RunCommand() {
		return nativeDriver.RunCommand(ptr);
	}

	public int TestConnector() {
		return nativeDriver.TestConnector(ptr);
	}

	public int DemoPrint() {
		return nativeDriver.DemoPrint(ptr);
	}

	public int PowerOff() {
		return nativeDriver.PowerOff(ptr);
	}

	public int ClearOutput() {
		return nativeDriver.ClearOutput(ptr);
	}

	public int WriteData() {
		return nativeDriver.WriteData(ptr);
	}

	public int EKLZActivate() {
		return nativeDriver.EKLZActivate(ptr);
	}

	public int EKLZCloseArchive() {
		return nativeDriver.EKLZCloseArchive(ptr);
	}

	public int EKLZGetStatus() {
		return nativeDriver.EKLZGetStatus(ptr);
	}

	/**
	 * The Java name says ScannerEventHandler but the forwarded method is putScannerHandler, so
	 * searching IFptrNative for the Java name finds nothing. The handler object itself is passed
	 * and no copy is kept here.
	 */
	public int put_ScannerEventHandler(ScannerHandler value) {
		return nativeDriver.putScannerHandler(ptr, value);
	}

	/**
	 * Returned as a long and passed straight through. The same holds for get_PinPadDevice,
	 * get_ModemDevice and get_WiFiDevice.
	 */
	public long get_ScannerPortHandler() {
		return nativeDriver.getScannerPortHandler(ptr);
	}

	public int put_ScannerMode(int value) {
		return nativeDriver.putScannerMode(ptr, value);
	}

	public int get_ScannerMode() {
		return nativeDriver.getScannerMode(ptr);
	}

	/**
	 * PinPad, Modem and WiFi each have the same outline: a mode setter and getter, power on and
	 * off, open and close, write and read, and a long device value, each a separate native call.
	 * Modem and WiFi also carry a connection type, address, port and status.
	 */
	public int put_PinPadMode(int value) {
		return nativeDriver.putPinPadMode(ptr, value);
	}

	public int get_PinPadMode() {
		return nativeDriver.getPinPadMode(ptr);
	}

	public int PowerOnPinPad() {
		return nativeDriver.PowerOnPinPad(ptr);
	}

	public int PowerOffPinPad() {
		return nativeDriver.PowerOffPinPad(ptr);
	}

	public int WritePinPad() {
		return nativeDriver.WritePinPad(ptr);
	}

	public int ReadPinPad() {
		return nativeDriver.ReadPinPad(ptr);
	}

	public long get_PinPadDevice() {
		return nativeDriver.getPinPadDevice(ptr);
	}

	public int put_ModemMode(int value) {
		return nativeDriver.putModemMode(ptr, value);
	}

	public int get_ModemMode() {
		return nativeDriver.getModemMode(ptr);
	}

	public int PowerOnModem() {
		return nativeDriver.PowerOnModem(ptr);
	}

	public int PowerOffModem() {
		return nativeDriver.PowerOffModem(ptr);
	}

	public int WriteModem() {
		return nativeDriver.WriteModem(ptr);
	}

	public int ReadModem() {
		return nativeDriver.ReadModem(ptr);
	}

	public long get_ModemDevice() {
		return nativeDriver.getModemDevice(ptr);
	}

	/**
	 * ReadSize and WriteSize have no device prefix; they are the only read and write size
	 * accessors in this class for the PinPad, Modem and WiFi calls. WriteSize is read-only.
	 */
	public int put_ReadSize(int value) {
		return nativeDriver.putReadSize(ptr, value);
	}

	public int get_ReadSize() {
		return nativeDriver.getReadSize(ptr);
	}

	/**
	 * NeedResultFlag is a boolean value with both a setter and a getter.
	 */
	public int put_NeedResultFlag(boolean value) {
		return nativeDriver.putNeedResultFlag(ptr, value);
	}

	public boolean get_NeedResultFlag() {
		return nativeDriver.getNeedResultFlag(ptr);
	}

	public int OpenPinPad() {
		return nativeDriver.OpenPinPad(ptr);
	}

	public int ClosePinPad() {
		return nativeDriver.ClosePinPad(ptr);
	}

	public int OpenModem() {
		return nativeDriver.OpenModem(ptr);
	}

	public int CloseModem() {
		return nativeDriver.CloseModem(ptr);
	}

	public int put_ModemConnectionType(int value) {
		return nativeDriver.putModemConnectionType(ptr, value);
	}

	public int get_ModemConnectionType() {
		return nativeDriver.getModemConnectionType(ptr);
	}

	public int put_ModemAddress(String value) {
		return nativeDriver.putModemAddress(ptr, value);
	}

	public String get_ModemAddress() {
		return nativeDriver.getModemAddress(ptr);
	}

	public int put_ModemPort(int value) {
		return nativeDriver.putModemPort(ptr, value);
	}

	public int get_ModemPort() {
		return nativeDriver.getModemPort(ptr);
	}

	/**
	 * GetModemStatus returns an int from the call, while get_ModemStatus further down reads a
	 * stored value; GetWiFiStatus and get_WiFiStatus form the same kind of pair.
	 */
	public int GetModemStatus() {
		return nativeDriver.GetModemStatus(ptr);
	}

	public int GetPinPadStatus() {
		return nativeDriver.GetPinPadStatus(ptr);
	}

	public int get_WriteSize() {
		return nativeDriver.getWriteSize(ptr);
	}

	public int get_ModemStatus() {
		return nativeDriver.getModemStatus(ptr);
	}

	/**
	 * ModemSignal, ModemOperator and ModemError are read-only and have no WiFi equivalents in this
	 * class.
	 */
	public int get_ModemSignal() {
		return nativeDriver.getModemSignal(ptr);
	}

	public String get_ModemOperator() {
		return nativeDriver.getModemOperator(ptr);
	}

	public String get_ModemError() {
		return nativeDriver.getModemError(ptr);
	}

	public int GetDeviceMetrics() {
		return nativeDriver.GetDeviceMetrics(ptr);
	}

	public String get_DeviceDescription() {
		return nativeDriver.getDeviceDescription(ptr);
	}

	public int GetCurrentMode() {
		return nativeDriver.GetCurrentMode(ptr);
	}

	/**
	 * These five printer flags are read-only booleans. GetCurrentStatus follows them as a separate
	 * call returning an int.
	 */
	public boolean get_OutOfPaper() {
		return nativeDriver.getOutOfPaper(ptr);
	}

	public boolean get_PrinterConnectionFailed() {
		return nativeDriver.getPrinterConnectionFailed(ptr);
	}

	public boolean get_PrinterMechanismError() {
		return nativeDriver.getPrinterMechanismError(ptr);
	}

	public boolean get_PrinterCutMechanismError() {
		return nativeDriver.getPrinterCutMechanismError(ptr);
	}

	public boolean get_PrinterOverheatError() {
		return nativeDriver.getPrinterOverheatError(ptr);
	}

	public int GetCurrentStatus() {
		return nativeDriver.GetCurrentStatus(ptr);
	}

	public int GetLastSummary() {
		return nativeDriver.GetLastSummary(ptr);
	}

	/**
	 * AdvancedMode has only a getter here, unlike Mode, which also has put_Mode.
	 */
	public int get_AdvancedMode() {
		return nativeDriver.getAdvancedMode(ptr);
	}

	public int put_BottomMargin(int value) {
		return nativeDriver.putBottomMargin(ptr, value);
	}

	public int get_BottomMargin() {
		return nativeDriver.getBottomMargin(ptr);
	}

	public int EKLZGetKPK() {
		return nativeDriver.EKLZGetKPK(ptr);
	}

	public int get_EKLZKPK() {
		return nativeDriver.getEKLZKPK(ptr);
	}

	public int put_BarcodeVersion(int value) {
		return nativeDriver.putBarcodeVersion(ptr, value);
	}

	public int get_BarcodeVersion() {
		return nativeDriver.getBarcodeVersion(ptr);
	}

	public int put_TaxPassword(String value) {
		return nativeDriver.putTaxPassword(ptr, value);
	}

	public String get_TaxPassword() {
		return nativeDriver.getTaxPassword(ptr);
	}

	public int put_Classifier(String value) {
		return nativeDriver.putClassifier(ptr, value);
	}

	public String get_Classifier() {
		return nativeDriver.getClassifier(ptr);
	}

	/**
	 * A fiscal property is described by separate values: number, String value, type and two
	 * booleans, Print and User. WriteFiscalProperty, ReadFiscalProperty and AddFiscalProperty take
	 * no arguments, so the property they handle is whatever was put here beforehand.
	 */
	public int put_FiscalPropertyNumber(int value) {
		return nativeDriver.putFiscalPropertyNumber(ptr, value);
	}

	public int get_FiscalPropertyNumber() {
		return nativeDriver.getFiscalPropertyNumber(ptr);
	}

	public int put_FiscalPropertyValue(String value) {
		return nativeDriver.putFiscalPropertyValue(ptr, value);
	}

	public String get_FiscalPropertyValue() {
		return nativeDriver.getFiscalPropertyValue(ptr);
	}

	public int put_FiscalPropertyType(int value) {
		return nativeDriver.putFiscalPropertyType(ptr, value);
	}

	public int get_FiscalPropertyType() {
		return nativeDriver.getFiscalPropertyType(ptr);
	}

	public int put_FiscalPropertyPrint(boolean value) {
		return nativeDriver.putFiscalPropertyPrint(ptr, value);
	}

	public boolean get_FiscalPropertyPrint() {
		return nativeDriver.getFiscalPropertyPrint(ptr);
	}

	public int WriteFiscalProperty() {
		return nativeDriver.WriteFiscalProperty(ptr);
	}

	public int ReadFiscalProperty() {
		return nativeDriver.ReadFiscalProperty(ptr);
	}

	/**
	 * Read-only boolean, forwarded under its name as it stands.
	 */
	public boolean get_HasNotSendedDocs() {
		return nativeDriver.getHasNotSendedDocs(ptr);
	}

	public int RunFNCommand() {
		return nativeDriver.RunFNCommand(ptr);
	}

	public int get_CounterDimension() {
		return nativeDriver.getCounterDimension(ptr);
	}

	public int put_CounterDimension(int value) {
		return nativeDriver.putCounterDimension(ptr, value);
	}

	/**
	 * DiscountInSession and ChargeInSession are read-only doubles.
	 */
	public double get_DiscountInSession() {
		return nativeDriver.getDiscountInSession(ptr);
	}

	public double get_ChargeInSession() {
		return nativeDriver.getChargeInSession(ptr);
	}

	/**
	 * NetworkError, OFDError and FNError are three separate read-only ints, each read with its own
	 * native call.
	 */
	public int get_NetworkError() {
		return nativeDriver.getNetworkError(ptr);
	}

	public int get_OFDError() {
		return nativeDriver.getOFDError(ptr);
	}

	public int get_FNError() {
		return nativeDriver.getFNError(ptr);
	}

	/**
	 * TimeoutACK and TimeoutENQ are ints with both setters and getters; this class applies no unit
	 * or range to them.
	 */
	public int get_TimeoutACK() {
		return nativeDriver.getTimeoutACK(ptr);
	}

	public int put_TimeoutACK(int value) {
		return nativeDriver.putTimeoutACK(ptr, value);
	}

	public int get_TimeoutENQ() {
		return nativeDriver.getTimeoutENQ(ptr);
	}

	public int put_TimeoutENQ(int value) {
		return nativeDriver.putTimeoutENQ(ptr, value);
	}

	public int AddBarcode() {
		return nativeDriver.AddBarcode(ptr);
	}

	public int GetBarcodeArrayStatus() {
		return nativeDriver.GetBarcodeArrayStatus(ptr);
	}

	/**
	 * The four correction calls take no arguments and differ only in which native method they
	 * reach.
	 */
	public int Correction() {
		return nativeDriver.Correction(ptr);
	}

	public int ReturnCorrection() {
		return nativeDriver.ReturnCorrection(ptr);
	}

	public int BuyCorrection() {
		return nativeDriver.BuyCorrection(ptr);
	}

	public int BuyReturnCorrection() {
		return nativeDriver.BuyReturnCorrection(ptr);
	}

	public int put_PrintCheck(boolean value) {
		return nativeDriver.putPrintCheck(ptr, value);
	}

	public boolean get_PrintCheck() {
		return nativeDriver.getPrintCheck(ptr);
	}

	public int get_FNState() {
		return nativeDriver.getFNState(ptr);
	}

	public int GetUnitVersion() {
		return nativeDriver.GetUnitVersion(ptr);
	}

	/**
	 * TaxSum is a double, while TaxMode, PositionType and PositionPaymentType are ints, all stored
	 * with separate setters.
	 */
	public double get_TaxSum() {
		return nativeDriver.getTaxSum(ptr);
	}

	public int put_TaxSum(double value) {
		return nativeDriver.putTaxSum(ptr, value);
	}

	public int get_TaxMode() {
		return nativeDriver.getTaxMode(ptr);
	}

	public int put_TaxMode(int value) {
		return nativeDriver.putTaxMode(ptr, value);
	}

	public int get_PositionType() {
		return nativeDriver.getPositionType(ptr);
	}

	public int put_PositionType(int value) {
		return nativeDriver.putPositionType(ptr, value);
	}

	public int get_PositionPaymentType() {
		return nativeDriver.getPositionPaymentType(ptr);
	}

	public int put_PositionPaymentType(int value) {
		return nativeDriver.putPositionPaymentType(ptr, value);
	}

	public int AddFiscalProperty() {
		return nativeDriver.AddFiscalProperty(ptr);
	}

	public int ResetFiscalProperties() {
		return nativeDriver.ResetFiscalProperties(ptr);
	}

	/**
	 * FfdVersion, DeviceFfdVersion and FNFfdVersion are three separate reads; this class does not
	 * compare them.
	 */
	public int get_FfdVersion() {
		return nativeDriver.getFfdVersion(ptr);
	}

	public int get_DeviceFfdVersion() {
		return nativeDriver.getDeviceFfdVersion(ptr);
	}

	public int get_FNFfdVersion() {
		return nativeDriver.getFNFfdVersion(ptr);
	}

	/**
	 * CommandCode, ErrorCode and ErrorData are read-only.
	 */
	public int get_CommandCode() {
		return nativeDriver.getCommandCode(ptr);
	}

	public int get_ErrorCode() {
		return nativeDriver.getErrorCode(ptr);
	}

	public String get_ErrorData() {
		return nativeDriver.getErrorData(ptr);
	}

	/**
	 * PositionSum is a double stored apart from Price and Quantity; this class never computes one
	 * from the others.
	 */
	public int put_PositionSum(double value) {
		return nativeDriver.putPositionSum(ptr, value);
	}

	public double get_PositionSum() {
		return nativeDriver.getPositionSum(ptr);
	}

	public int put_FiscalPropertyUser(boolean value) {
		return nativeDriver.putFiscalPropertyUser(ptr, value);
	}

	public boolean get_FiscalPropertyUser() {
		return nativeDriver.getFiscalPropertyUser(ptr);
	}

	public int put_WiFiMode(int value) {
		return nativeDriver.putWiFiMode(ptr, value);
	}

	public int get_WiFiMode() {
		return nativeDriver.getWiFiMode(ptr);
	}

	public int WriteWiFi() {
		return nativeDriver.WriteWiFi(ptr);
	}

	public int ReadWiFi() {
		return nativeDriver.ReadWiFi(ptr);
	}

	public long get_WiFiDevice() {
		return nativeDriver.getWiFiDevice(ptr);
	}

	public int PowerOnWiFi() {
		return nativeDriver.PowerOnWiFi(ptr);
	}

	public int PowerOffWiFi() {
		return nativeDriver.PowerOffWiFi(ptr);
	}

	public int put_WiFiConnectionType(int value) {
		return nativeDriver.putWiFiConnectionType(ptr, value);
	}

	public int get_WiFiConnectionType() {
		return nativeDriver.getWiFiConnectionType(ptr);
	}

	public int put_WiFiAddress(String value) {
		return nativeDriver.putWiFiAddress(ptr, value);
	}

	public String get_WiFiAddress() {
		return nativeDriver.getWiFiAddress(ptr);
	}

	public int put_WiFiPort(int value) {
		return nativeDriver.putWiFiPort(ptr, value);
	}

	public int get_WiFiPort() {
		return nativeDriver.getWiFiPort(ptr);
	}

	public int GetWiFiStatus() {
		return nativeDriver.GetWiFiStatus(ptr);
	}

	public int get_WiFiStatus() {
		return nativeDriver.getWiFiStatus(ptr);
	}

	public int OpenWiFi() {
		return nativeDriver.OpenWiFi(ptr);
	}

	public int CloseWiFi() {
		return nativeDriver.CloseWiFi(ptr);
	}

	/**
	 * FNFiscal and ENVDMode are read-only booleans; FNFiscal is a different native call from
	 * get_Fiscal.
	 */
	public boolean get_FNFiscal() {
		return nativeDriver.getFNFiscal(ptr);
	}

	public boolean get_ENVDMode() {
		return nativeDriver.getENVDMode(ptr);
	}

	public int BeginFormFiscalProperty() {
		return nativeDriver.BeginFormFiscalProperty(ptr);
	}

	public int EndFormFiscalProperty() {
		return nativeDriver.EndFormFiscalProperty(ptr);
	}
}
