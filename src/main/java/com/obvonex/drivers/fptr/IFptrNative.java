/*
 * Declares the Java side of a JNI binding: a static block loads the fptr library, and the methods
 * declared native here are implemented by that library. createInterface returns a long handle, and
 * every other instance method takes that handle as its first argument, ptr. The class stores no
 * handle itself, so one instance can work with any handle it is given. Lowercase get/put pairs
 * read and write values kept against a handle. Capitalized methods take only ptr and return int,
 * so any input they use must be set earlier through put calls on the same handle, and any other
 * result must be read back with separate calls. Besides loading the library, the only Java code
 * keeps the registered error and scanner handlers in fields.
 */
package com.obvonex.drivers.fptr;

import java.util.Date;

/**
 * Нативный интерфейс к драйверу
 *
 */

public class IFptrNative {

	private static final String TAG = "IFptrNative";

	/**
	 * Holds the last scanner handler passed to putScannerHandler on this instance, whichever ptr
	 * it was passed with. A later call, including one with null, replaces it and drops this
	 * class's reference to the earlier handler.
	 */
	private IFptr.ScannerHandler scannerHandler = null;
	/**
	 * Holds the last error handler passed to putErrorHandler on this instance, whichever ptr it
	 * was passed with. A second registration replaces the reference, so one instance keeps only
	 * one error handler alive.
	 */
	private IFptr.ErrorHandler errorHandler = null;

    static {
        // Runs once, when the class is initialized. System.loadLibrary maps fptr to the platform's
        // library file name. If the library cannot be loaded, UnsatisfiedLinkError propagates out
        // of class initialization and later uses of the class fail, so no native method here can
        // be reached.
        System.loadLibrary("fptr");
    }

    /** Нативные методы работы с LogFile*/
	
	public native static void setLogPath(String logPath);
	/**
	 * Like setLogPath, these logging setters are static and take no handle, so they can be called
	 * before any createInterface.
	 */
	public native static void setLogLvl(int logLvl);
	public native static void setLogRotation(int logRotation);

	
	/**
	 * Returns the long that the rest of the API takes as ptr. Java keeps no copy, so the caller
	 * owns it and must pass that same value back to destroyInterface. params is a plain Object, so
	 * the compiler accepts anything, and what it has to be is decided by the native code.
	 */
	public native long createInterface(int version, Object params);
	/**
	 * Nothing on the Java side clears a handle after this call, so the caller must stop using that
	 * ptr value itself. The handler fields are not reset here either.
	 */
	public native void destroyInterface(long ptr);

	/**
	 * License validity comes back as an int and the expiry date as a String; there is no Date
	 * conversion here, unlike getTime and getDate.
	 */
	public native int getLicenseValid(long ptr);
	public native String getLicenseExpiredDate(long ptr);
	
	public native String getVersion(long ptr);
	public native String getDriverName(long ptr);
	
	
	/**
	 * Enabled state is read as a boolean but written through a call that returns int, the same
	 * shape every put method in this class has.
	 */
	public native boolean getDeviceEnabled(long ptr);
	public native int putDeviceEnabled(long ptr, boolean deviceEnabled);
	/**
	 * These take nothing besides ptr, so they report state held on that handle, not the outcome of
	 * a particular call passed in.
	 */
	public native int getResultCode(long ptr);
	public native String getResultDescription(long ptr);
	/**
	 * Pairs a numeric value with a text description, in the same way as the result code pair
	 * above.
	 */
	public native int getBadParam(long ptr);
	public native String getBadParamDescription(long ptr);
	/**
	 * The whole settings block travels as a single String, while the single-setting methods below
	 * address one entry by paramName.
	 */
	public native String getDeviceSettings(long ptr);
	public native int putDeviceSettings(long ptr, String deviceSettings);
	public native String getDeviceSingleSetting(long ptr,String paramName);
	
	/**
	 * Each value type has its own method name rather than an overload, and each binds to its own
	 * native symbol. Pick the one that matches the Java type being written.
	 */
	public native int  putDeviceSingleSettingString(long ptr,String paramName,String paramValue);
	public native int  putDeviceSingleSettingInt(long ptr,String paramName,int paramValue);
	public native int  putDeviceSingleSettingDouble(long ptr,String paramName,double paramValue);
	
	public native String getDeviceSingleSettingMapping(long ptr,String paramName);
	
	// Ссылка на обработчик сохраняется, чтобы его не удалил сборщик мусора
	public int putErrorHandler(long ptr, IFptr.ErrorHandler errorHandler) {
		// Assigned before the native call and never undone, so the handler stays referenced
		// whatever int the native call returns.
		this.errorHandler = errorHandler;
		// The native result is returned unchanged; no Java-side check is made on it.
		return putErrorHandlerNative(ptr, errorHandler);
	}
	
	/**
	 * Calling this directly skips the field assignment in putErrorHandler, so this class then
	 * holds no reference to the handler.
	 */
	public native int  putErrorHandlerNative(long ptr, IFptr.ErrorHandler errorHandler);
	
	public native int  ShowProperties(long ptr);
	/**
	 * ApplySingleSettings and ResetSingleSettings take no paramName, so they cannot target one
	 * entry the way the single-setting getters and putters do.
	 */
	public native int  ApplySingleSettings(long ptr);
	public native int  ResetSingleSettings(long ptr);
	/**
	 * Caption and value below share one layout: a text or number, a purpose code, an IsSupported
	 * flag and a name, all read and written per handle.
	 */
	public native String getCaption(long ptr);
	public native int  putCaption(long ptr, String caption);
	public native int  getCaptionPurpose(long ptr);
	public native int  putCaptionPurpose(long ptr, int captionPurpose);
	public native boolean getCaptionIsSupported(long ptr);
	public native String getCaptionName(long ptr);
	public native double  getValue(long ptr);
	public native int  putValue(long ptr, double value);
	public native int  getValuePurpose(long ptr);
	public native int  putValuePurpose(long ptr, int valuePurpose);
	public native boolean getValueIsSupported(long ptr);
	
	public native String getValueName(long ptr);
	public native String getValueMapping(long ptr);
	public native int  getCharLineLength(long ptr);
	public native String getSerialNumber(long ptr);
	public native int  putSerialNumber(long ptr, String serialNumber);
	/**
	 * Time and date are each carried as a whole java.util.Date. Which fields of that Date matter
	 * is decided on the native side.
	 */
	public native Date getTime(long ptr);
	public native int  putTime(long ptr, Date time);
	public native Date getDate(long ptr);
	public native int  putDate(long ptr, Date date);
	public native boolean getFiscal(long ptr);
	public native boolean getTestMode(long ptr);
	public native int  putTestMode(long ptr, boolean testMode);
	public native boolean getEnableCheckSumm(long ptr);
	public native int  putEnableCheckSumm(long ptr, boolean enableCheckSumm);
	/**
	 * The password is passed as a String, not as a number or a char array.
	 */
	public native String getUserPassword(long ptr);
	public native int  putUserPassword(long ptr, String userPassword);
	
	/**
	 * No int parameter in this class is range-checked in Java, so a mode, type or index code
	 * outside what the device accepts reaches the native side unchanged.
	 */
	public native int  getMode(long ptr);
	public native int  putMode(long ptr, int mode);
	public native int  getAlignment(long ptr);
	public native int  putAlignment(long ptr, int alignment);
	public native int  getTextWrap(long ptr);
	public native int  putTextWrap(long ptr, int textWrap);
	
	public native String getBarcode(long ptr);
	public native int  putBarcode(long ptr, String barcode);
	public native int  getBarcodeType(long ptr);
	public native int  putBarcodeType(long ptr, int barcodeType);
	public native boolean getPrintBarcodeText(long ptr);
	public native int  putPrintBarcodeText(long ptr, boolean printBarcodeText);
	public native int  getSlipDocOrientation(long ptr);
	public native int  putSlipDocOrientation(long ptr, int slipDocOrientation);
	public native double  getScale(long ptr);
	public native int  putScale(long ptr, double scale);
	public native int  getHeight(long ptr);
	public native int  putHeight(long ptr, int height);
	public native int  getTypeClose(long ptr);
	public native int  putTypeClose(long ptr, int typeClose);
	/**
	 * Amounts such as summ, price, quantity and value are carried as double, so they get binary
	 * rounding. For example, 0.1 has no exact double form, and callers must round for display
	 * themselves.
	 */
	public native double  getSumm(long ptr);
	public native int  putSumm(long ptr, double summ);
	public native int  getCheckType(long ptr);
	/**
	 * Check state has a getter only, unlike checkType beside it, so it can be read but not set
	 * from Java.
	 */
	public native int  getCheckState(long ptr);
	public native int  putCheckType(long ptr, int checkType);
	public native int  getCheckNumber(long ptr);
	public native int  putCheckNumber(long ptr, int checkNumber);
	public native int  getRegisterNumber(long ptr);
	public native int  putRegisterNumber(long ptr, int registerNumber);
	public native int  getDocNumber(long ptr);
	public native int  putDocNumber(long ptr, int docNumber);
	public native boolean getSessionOpened(long ptr);
	public native int  getSession(long ptr);
	public native int  putSession(long ptr, int session);
	public native boolean getCheckPaperPresent(long ptr);
	public native boolean getControlPaperPresent(long ptr);
	public native int  getPLUNumber(long ptr);
	public native int  putPLUNumber(long ptr, int pLUNumber);
	public native String getName(long ptr);
	public native int  putName(long ptr, String name);
	public native double  getPrice(long ptr);
	public native int  putPrice(long ptr, double price);
	public native double  getQuantity(long ptr);
	public native int  putQuantity(long ptr, double quantity);
	public native int  getDepartment(long ptr);
	public native int  putDepartment(long ptr, int department);
	public native int  getDiscountType(long ptr);
	public native int  putDiscountType(long ptr, int discountType);
	public native int  getReportType(long ptr);
	public native int  putReportType(long ptr, int reportType);
	/**
	 * getInfoLine and getModel have no put counterpart, so both are read-only from Java.
	 */
	public native String getInfoLine(long ptr);
	public native int  getModel(long ptr);
	public native boolean getClearFlag(long ptr);
	public native int  putClearFlag(long ptr, boolean clearFlag);
	public native String getFileName(long ptr);
	public native int  putFileName(long ptr, String fileName);
	public native String getINN(long ptr);
	public native int  putINN(long ptr, String iNN);
	public native String getMachineNumber(long ptr);
	public native int  putMachineNumber(long ptr, String machineNumber);
	public native String getLicense(long ptr);
	public native int  putLicense(long ptr, String license);
	public native int  getLicenseNumber(long ptr);
	public native int  putLicenseNumber(long ptr, int licenseNumber);
	public native int  getTable(long ptr);
	public native int  putTable(long ptr, int table);
	public native int  getRow(long ptr);
	public native int  putRow(long ptr, int row);
	public native int  getField(long ptr);
	public native int  putField(long ptr, int field);
	public native int  getFieldType(long ptr);
	public native int  putFieldType(long ptr, int fieldType);
	/**
	 * The command buffer is written and the answer buffer is only read, both as String.
	 */
	public native String getCommandBuffer(long ptr);
	public native int  putCommandBuffer(long ptr, String commandBuffer);
	public native String getAnswerBuffer(long ptr);
	public native Date getDateEnd(long ptr);
	public native int  putDateEnd(long ptr, Date dateEnd);
	public native int  getSessionEnd(long ptr);
	public native int  putSessionEnd(long ptr, int sessionEnd);
	public native int  getEKLZFlags(long ptr);
	
	public native int  getEKLZKPKNumber(long ptr);
	public native int  putEKLZKPKNumber(long ptr, int eKLZKPKNumber);
	public native int  getUnitType(long ptr);
	public native int  putUnitType(long ptr, int unitType);
	public native int  getPictureNumber(long ptr);
	public native int  putPictureNumber(long ptr, int pictureNumber);
	public native int  getLeftMargin(long ptr);
	public native int  putLeftMargin(long ptr, int leftMargin);
	public native int  getMemory(long ptr);
	public native int  getPictureState(long ptr);
	public native int  getWidth(long ptr);
	public native int  putWidth(long ptr, int width);
	public native int  getOperator(long ptr);
	public native int  putOperator(long ptr, int operator);
	
	public native int  putFontBold(long ptr, boolean fontBold);
	public native boolean getFontBold(long ptr);
	public native int  putFontItalic(long ptr, boolean fontItalic);
	public native boolean getFontItalic(long ptr);
	public native int  putFontNegative(long ptr, boolean fontNegative);
	public native boolean getFontNegative(long ptr);
	public native int  putFontUnderline(long ptr, boolean fontUnderline);
	public native boolean getFontUnderline(long ptr);
	public native int  putFontDblHeight(long ptr, boolean fontDblHeight);
	public native boolean getFontDblHeight(long ptr);
	public native int  putFontDblWidth(long ptr, boolean fontDblWidth);
	public native boolean getFontDblWidth(long ptr);
	
	public native int  putPrintPurpose(long ptr, int printPurpose);
	public native int  getPrintPurpose(long ptr);
	
	public native int  putReceiptFont(long ptr, int caption);
	public native int  getReceiptFont(long ptr);
	public native int  putReceiptFontHeight(long ptr, int height);
	public native int  getReceiptFontHeight(long ptr);
	public native int  putReceiptBrightness(long ptr, int brightness);
	public native int  getReceiptBrightness(long ptr);
	public native int  putReceiptLinespacing(long ptr, int linespacing);
	public native int  getReceiptLinespacing(long ptr);
	
	public native int  putJournalFont(long ptr, int caption);
	public native int  getJournalFont(long ptr);
	public native int  putJournalFontHeight(long ptr, int height);
	public native int  getJournalFontHeight(long ptr);
	public native int  putJournalBrightness(long ptr, int brightness);
	public native int  getJournalBrightness(long ptr);
	public native int  putJournalLinespacing(long ptr, int linespacing);
	public native int  getJournalLinespacing(long ptr);
	
	public native int  putSummPointPosition(long ptr, int summPointPosition);
	public native int  getSummPointPosition(long ptr);
	public native int  putTaxNumber(long ptr, int taxNumber);
	public native int  getTaxNumber(long ptr);
	
	
	public native int  putBarcodePrintType(long ptr, int barcodePrintType);
	public native int  getBarcodePrintType(long ptr);
	public native int  putBarcodeControlCode(long ptr, boolean barcodeControlCode);
	public native boolean getBarcodeControlCode(long ptr);
	public native int  putBarcodeCorrection(long ptr, int barcodeCorrection);
	public native int  getBarcodeCorrection(long ptr);
	public native int  putBarcodeEncoding(long ptr, int barcodeEncoding);
	public native int  getBarcodeEncoding(long ptr);
	public native int  putBarcodeEncodingMode(long ptr, int barcodeEncodingMode);
	public native int  getBarcodeEncodingMode(long ptr);
	public native int  putFeedValue(long ptr, int feedValue);
	public native int  getFeedValue(long ptr);
	/**
	 * Returns a raw long, like createInterface. Java can only hold it or pass it back.
	 */
	public native long getClsPtr(long ptr);
	public native int  getPixelLineLength(long ptr);
	
	/**
	 * Character and pixel line lengths come in separate receipt, journal and slip variants, next
	 * to the general getCharLineLength and getPixelLineLength.
	 */
	public native int  getRcpPixelLineLength(long ptr);
	public native int  getJrnPixelLineLength(long ptr);
	public native int  getSlipPixelLineLength(long ptr);
	public native int  getRcpCharLineLength(long ptr);
	public native int  getJrnCharLineLength(long ptr);
	public native int  getSlipCharLineLength(long ptr);
	
	public native int  putCount(long ptr, int Count);
	public native int  getCount(long ptr);
	public native int  putSlotNumber(long ptr, int slotNumber);
	public native int  getSlotNumber(long ptr);
	public native boolean getDrawerOpened(long ptr);
	public native boolean getCoverOpened(long ptr);
	public native boolean getBatteryLow(long ptr);
	public native String getVerHi(long ptr);
	public native String getVerLo(long ptr);
	public native String getBuild(long ptr);
	public native int  getCodepage(long ptr);
	public native double  getRemainder(long ptr);
	public native double  getChange(long ptr);
	public native int  getLogicalNumber(long ptr);
	public native int  putLogicalNumber(long ptr, int logicalNumber);
	public native int  getOperationType(long ptr);
	public native int  putOperationType(long ptr, int operationType);
	
	public native int  putDiscountNumber(long ptr, int discountNumber);
	public native int  getDiscountNumber(long ptr);
	public native int  putCounterType(long ptr, int counterType);
	public native int  getCounterType(long ptr);
	public native double  getPowerSupplyValue(long ptr);
	public native int  getPowerSupplyState(long ptr);
	public native int  putPowerSupplyType(long ptr, int powerSupplyType);
	public native int  getPowerSupplyType(long ptr);
	public native int  putStepCounterType(long ptr, int stepCounterType);
	public native int  getStepCounterType(long ptr);
	public native int  putDestination(long ptr, int destination);
	public native int  getDestination(long ptr);
	public native int  putBarcodePixelProportions(long ptr, int barcodePixelProportions);
	public native int  getBarcodePixelProportions(long ptr);
	public native int  putBarcodeProportions(long ptr, int barcodeProportions);
	public native int  getBarcodeProportions(long ptr);
	public native int  putBarcodeColumns(long ptr, int barcodeColumns);
	public native int  getBarcodeColumns(long ptr);
	public native int  putBarcodeRows(long ptr, int barcodeRows);
	public native int  getBarcodeRows(long ptr);
	public native int  putBarcodePackingMode(long ptr, int barcodePackingMode);
	public native int  getBarcodePackingMode(long ptr);
	
	public native int  putBarcodeUseProportions(long ptr, boolean barcodeUseProportions);
	public native boolean getBarcodeUseProportions(long ptr);
	public native int  putBarcodeUseRows(long ptr, boolean barcodeUseRows);
	public native boolean getBarcodeUseRows(long ptr);
	public native int  putBarcodeUseColumns(long ptr, boolean barcodeUseColumns);
	public native boolean getBarcodeUseColumns(long ptr);
	public native int  putBarcodeUseCorrection(long ptr, boolean barcodeUseCorrection);
	public native boolean getBarcodeUseCorrection(long ptr);
	public native int  putBarcodeUseCodeWords(long ptr, boolean barcodeUseCodeWords);
	public native boolean getBarcodeUseCodeWords(long ptr);
	public native int  putBarcodeInvert(long ptr, boolean barcodeInvert);
	public native boolean getBarcodeInvert(long ptr);
	public native int  putBarcodeDeferredPrint(long ptr, boolean barcodeDeferredPrint);
	public native boolean getBarcodeDeferredPrint(long ptr);
	public native int  putBarcodeNumber(long ptr, int barcodeNumber);
	public native int  getBarcodeNumber(long ptr);
	public native int  putDrawerOnTimeout(long ptr, int drawerOnTimeout);
	public native int  getDrawerOnTimeout(long ptr);
	public native int  putDrawerOffTimeout(long ptr, int drawerOffTimeout);
	public native int  getDrawerOffTimeout(long ptr);
	public native int  putDrawerOnQuantity(long ptr, int drawerOnQuantity);
	public native int  getDrawerOnQuantity(long ptr);
	public native int  putFrequency(long ptr, int frequency);
	public native int  getFrequency(long ptr);
	public native int  putDuration(long ptr, int duration);
	public native int  getDuration(long ptr);
	public native int  putDirectory(long ptr, String directory);
	public native String getDirectory(long ptr);
	public native int  putFileSize(long ptr, int fileSize);
	public native int  getFileSize(long ptr);

	public native int  putFileOpenType(long ptr, int fileOpenType);
	public native int  getFileOpenType(long ptr);
	public native int  putFileOpenMode(long ptr, int fileOpenMode);
	public native int  getFileOpenMode(long ptr);
	public native int  putFileOffset(long ptr, int fileOffset);
	public native int  getFileOffset(long ptr);
	public native int  putFileReadSize(long ptr, int fileReadSize);
	public native int  getFileReadSize(long ptr);
	
	/**
	 * SetMode here is an operation, separate from putMode, which only stores a mode value; the two
	 * differ by name, not signature shape.
	 */
	public native int  SetMode(long ptr);
	public native int  ResetMode(long ptr);
	public native int  Beep(long ptr);
	public native int  Sound(long ptr);
	public native int  OpenDrawer(long ptr);
	public native int  AdvancedOpenDrawer(long ptr);
	public native int  FullCut(long ptr);
	public native int  PartialCut(long ptr);
	public native int  Feed(long ptr);
	public native int  OpenDirectory(long ptr);
	public native int  ReadDirectory(long ptr);
	public native int  CloseDirectory(long ptr);
	public native int  OpenFile(long ptr);
	public native int  CloseFile(long ptr);
	public native int  DeleteFileFromSD(long ptr);
	public native int  WriteFileToSD(long ptr);
	public native int  ReadFile(long ptr);
	
	/**
	 * GetSumm runs an operation and returns int, while getSumm reads the stored double. The names
	 * differ only in the case of the first letter, and since Java is case-sensitive both exist
	 * side by side.
	 */
	public native int  GetStatus(long ptr);
	public native int  GetRegister(long ptr);
	public native int  GetRange(long ptr);
	public native int  GetSumm(long ptr);
	public native int  OpenSession(long ptr);

	/**
	 * Nothing in Java enforces an order among receipt operations such as OpenCheck, Registration,
	 * Payment and CloseCheck, so any sequencing rule must be kept by the caller.
	 */
	public native int  CashIncome(long ptr);
	public native int  CashOutcome(long ptr);
	public native int  Report(long ptr);
	public native int  NewDocument(long ptr);
	public native int  OpenCheck(long ptr);
	public native int  Registration(long ptr);
	public native int  Annulate(long ptr);
	public native int  Return(long ptr);
	public native int  Buy(long ptr);
	public native int  BuyReturn(long ptr);
	public native int  BuyAnnulate(long ptr);
	public native int  Storno(long ptr);
	public native int  Discount(long ptr);
	public native int  Charge(long ptr);
	public native int  ResetChargeDiscount(long ptr);
	public native int  Payment(long ptr);
	public native int  StornoPayment(long ptr);
	public native int  CancelCheck(long ptr);
	public native int  CloseCheck(long ptr);
	public native int  SummTax(long ptr);
	public native int  StornoTax(long ptr);
	
	/**
	 * The print operations take no text or data argument, so anything they print has to be set on
	 * the handle beforehand.
	 */
	public native int  PrintString(long ptr);
	public native int  AddTextField(long ptr);
	public native int  PrintFormattedText(long ptr);
	public native int  PrintHeader(long ptr);
	public native int  PrintFooter(long ptr);
	public native int  BeginDocument(long ptr);
	public native int  EndDocument(long ptr);
	public native int  PrintLastCheckCopy(long ptr);
	public native int  PrintBarcode(long ptr);
	public native int  PrintPicture(long ptr);

	/**
	 * Picture and barcode arrays are handled through separate Add, Get, Delete, Clear and status
	 * calls. Nothing here ties them together, so calling them in a workable order is the caller's
	 * job.
	 */
	public native int  GetPictureArrayStatus(long ptr);
	public native int  GetPictureStatus(long ptr);
	public native int  PrintPictureByNumber(long ptr);
	public native int  AddPicture(long ptr);

	public native int  AddPictureFromFile(long ptr);
	public native int  DeleteLastPicture(long ptr);
	public native int  ClearPictureArray(long ptr);
	public native int  GetPicture(long ptr);
	
	public native int  ClearBarcodeArray(long ptr);
	public native int  GetBarcode(long ptr);
	public native int  PrintBarcodeByNumber(long ptr);
	public native int  DeleteLastBarcode(long ptr);
	
	/**
	 * The Begin/End and BeginAdd/EndAdd calls are declared independently. The Java side does not
	 * pair them or check that an End follows its Begin.
	 */
	public native int  BeginReport(long ptr);
	public native int  GetRecord(long ptr);
	public native int  EndReport(long ptr);
	public native int  BeginAdd(long ptr);
	public native int  SetRecord(long ptr);
	public native int  EndAdd(long ptr);
	/**
	 * SetCaption and GetCaption are operations returning int. The String caption itself is read
	 * with the lowercase getCaption and written with putCaption.
	 */
	public native int  SetCaption(long ptr);
	public native int  GetCaption(long ptr);
	
	/**
	 * Likewise, GetValue returns an int, while the double value is read with getValue.
	 */
	public native int  SetValue(long ptr);
	public native int  GetValue(long ptr);
	public native int  SetTableField(long ptr);
	public native int  GetTableField(long ptr);
	public native int  Fiscalization(long ptr);
	public native int  ResetSummary(long ptr);
	public native int  SetDate(long ptr);
	public native int  SetTime(long ptr);
	/**
	 * GetLicense is an int operation. The String license is read with getLicense and the number
	 * with getLicenseNumber.
	 */
	public native int  GetLicense(long ptr);
	public native int  SetLicense(long ptr);
	
	public native int  SetPointPosition(long ptr);
	public native int  SetSerialNumber(long ptr);
	public native int  InitTables(long ptr);
	public native int  TechZero(long ptr);
	public native int  RunCommand(long ptr);
	public native int  TestConnector(long ptr);
	public native int  DemoPrint(long ptr);
	public native int  PowerOff(long ptr);
	
	public native int  FlushBuffer(long ptr);
	public native int  ClearOutput(long ptr);
	public native int  WriteData(long ptr);
	
	public native int  EKLZActivate(long ptr);
	public native int  EKLZCloseArchive(long ptr);
	public native int  EKLZGetStatus(long ptr);
	
	// Ссылка на обработчик сохраняется, чтобы его не удалил сборщик мусора
	public int  putScannerHandler(long ptr, IFptr.ScannerHandler scannerHandler) {
		// Same retention as putErrorHandler: the field is set first and kept whatever the native
		// call returns, and only one scanner handler per instance is held.
		this.scannerHandler = scannerHandler;
		return putScannerHandlerNative(ptr, scannerHandler);
	}
	
	/**
	 * Calling this directly bypasses the field assignment in putScannerHandler above.
	 */
	public native int  putScannerHandlerNative(long ptr, IFptr.ScannerHandler scannerHandler);
	
	/**
	 * Another raw long from the native side, usable from Java only as an opaque value.
	 */
	public native long getScannerPortHandler(long ptr);

	
	public native int  putScannerMode(long ptr, int scannerMode);
	public native int  getScannerMode(long ptr);

	/**
	 * The pin pad, modem and WiFi groups repeat one layout: a mode value, PowerOn and PowerOff,
	 * Write and Read, Open and Close, a long device value and status reads. The modem and WiFi
	 * groups also add connection type, address and port.
	 */
	public native int  putPinPadMode(long ptr, int pinPadMode);
	public native int  getPinPadMode(long ptr);
	
	public native int  PowerOnPinPad(long ptr);
	public native int  PowerOffPinPad(long ptr);
	public native int  WritePinPad(long ptr);
	public native int  ReadPinPad(long ptr);

	public native long getPinPadDevice(long ptr);
	
	public native int  putModemMode(long ptr, int modemMode);
	public native int  getModemMode(long ptr);
	
	public native int  PowerOnModem(long ptr);
	public native int  PowerOffModem(long ptr);
	public native int  WriteModem(long ptr);
	public native int  ReadModem(long ptr);

	public native long getModemDevice(long ptr);
	
	/**
	 * Read size and the need-result flag carry no device name, and getWriteSize below has no
	 * setter.
	 */
	public native int  putReadSize(long ptr, int readSize);
	public native int  getReadSize(long ptr);
	public native int  putNeedResultFlag(long ptr, boolean needResultFlag);
	public native boolean getNeedResultFlag(long ptr);
	
	public native int  OpenPinPad(long ptr);
	public native int  ClosePinPad(long ptr);
	public native int  OpenModem(long ptr);
	public native int  CloseModem(long ptr);

	/**
	 * The address is a String and the port a plain int; neither is format-checked in Java.
	 */
	public native int  putModemConnectionType(long ptr, int modemConnectionType);
	public native int  getModemConnectionType(long ptr);
	public native int  putModemAddress(long ptr, String modemAddress);
	public native String getModemAddress(long ptr);
	public native int  putModemPort(long ptr, int modemPort);
	public native int  getModemPort(long ptr);	

	/**
	 * GetModemStatus and getModemStatus both take ptr and return int, differing only in the first
	 * letter, so a typo compiles and silently calls the other one.
	 */
	public native int  GetModemStatus(long ptr);
	public native int  GetPinPadStatus(long ptr);
	
	public native int  getWriteSize(long ptr);
	public native int  getModemStatus(long ptr);
	public native int  getModemSignal(long ptr);
	public native String getModemOperator(long ptr);
	public native String getModemError(long ptr);
	
	/**
	 * GetDeviceMetrics returns an int, while the description text is read with
	 * getDeviceDescription.
	 */
	public native int  GetDeviceMetrics(long ptr);
	public native String getDeviceDescription(long ptr);
	
	/**
	 * GetCurrentMode is an operation; the printer state flags after it are plain boolean reads
	 * with no setters.
	 */
	public native int  GetCurrentMode(long ptr);
	public native boolean getOutOfPaper(long ptr);
	public native boolean getPrinterConnectionFailed(long ptr);
	public native boolean getPrinterMechanismError(long ptr);
	public native boolean getPrinterCutMechanismError(long ptr);
	public native boolean getPrinterOverheatError(long ptr);

	public native int  GetCurrentStatus(long ptr);
	public native int  GetLastSummary(long ptr);
	public native int  getAdvancedMode(long ptr);
	
	public native int  putBottomMargin(long ptr, int bottomMargin);
	public native int  getBottomMargin(long ptr);
	/**
	 * EKLZGetKPK is the operation; getEKLZKPK reads an int and is separate from getEKLZKPKNumber
	 * and its setter above.
	 */
	public native int  EKLZGetKPK(long ptr);
	public native int  getEKLZKPK(long ptr);
	public native int  putBarcodeVersion(long ptr, int barcodeVersion);
	public native int  getBarcodeVersion(long ptr);

	public native int  putTaxPassword(long ptr, String taxPassword);
	public native String getTaxPassword(long ptr);
	public native int  putClassifier(long ptr, String classifier);
	public native String getClassifier(long ptr);
	/**
	 * A fiscal property is built from a number, a String value, a type, a print flag and a user
	 * flag, each set by its own call. WriteFiscalProperty and AddFiscalProperty take only ptr, so
	 * these must be put first.
	 */
	public native int  putFiscalPropertyNumber(long ptr, int fiscalPropertyNumber);
	public native int  getFiscalPropertyNumber(long ptr);
	public native int  putFiscalPropertyValue(long ptr, String fiscalPropertyValue);
	public native String getFiscalPropertyValue(long ptr);
	public native int  putFiscalPropertyType(long ptr, int fiscalPropertyType);
	public native int  getFiscalPropertyType(long ptr);
	public native int  putFiscalPropertyPrint(long ptr, boolean fiscalPropertyPrint);
	public native boolean getFiscalPropertyPrint(long ptr);

	public native int  WriteFiscalProperty(long ptr);
	public native int  ReadFiscalProperty(long ptr);
	
	public native boolean getHasNotSendedDocs(long ptr);
	public native int  RunFNCommand(long ptr);

	public native int  getCounterDimension(long ptr);
	public native int  putCounterDimension(long ptr, int counterDimension);
	
	/**
	 * Session discount and charge totals are read-only doubles.
	 */
	public native double getDiscountInSession(long ptr);
	public native double getChargeInSession(long ptr);
	
	/**
	 * Network, OFD and FN errors are three separate int reads, apart from getResultCode and
	 * getErrorCode.
	 */
	public native int getNetworkError(long ptr);
	public native int getOFDError(long ptr);
	public native int getFNError(long ptr);

	/**
	 * Both timeouts are plain ints passed through unchanged; Java applies no unit conversion.
	 */
	public native int  getTimeoutACK(long ptr);
	public native int  putTimeoutACK(long ptr, int timeoutACK);
	public native int  getTimeoutENQ(long ptr);
	public native int  putTimeoutENQ(long ptr, int timeoutENQ);

	public native int  AddBarcode(long ptr);
	public native int  GetBarcodeArrayStatus(long ptr);

	public native int  Correction(long ptr);
	public native int  ReturnCorrection(long ptr);
	public native int  BuyCorrection(long ptr);
	public native int  BuyReturnCorrection(long ptr);

	public native int  putPrintCheck(long ptr, boolean printCheck);
	public native boolean getPrintCheck(long ptr);

	public native int  getFNState(long ptr);
	public native int  GetUnitVersion(long ptr);

	/**
	 * The tax sum is a double like the other amounts, while tax mode, position type and position
	 * payment type are ints.
	 */
	public native double  getTaxSum(long ptr);
	public native int  putTaxSum(long ptr, double taxSum);

	public native int  getTaxMode(long ptr);
	public native int  putTaxMode(long ptr, int taxMode);

	public native int  getPositionType(long ptr);
	public native int  putPositionType(long ptr, int positionType);
	public native int  getPositionPaymentType(long ptr);
	public native int  putPositionPaymentType(long ptr, int positionPaymentType);

	public native int  AddFiscalProperty(long ptr);
	public native int  ResetFiscalProperties(long ptr);
	/**
	 * Three separate int version reads, for the handle, the device and the FN.
	 */
	public native int getFfdVersion(long ptr);
	public native int getDeviceFfdVersion(long ptr);
	public native int getFNFfdVersion(long ptr);

	public native int getCommandCode(long ptr);
	
	/**
	 * getErrorCode comes with a String of error data, a third code-and-text pair beside the result
	 * code and bad param pairs.
	 */
	public native int getErrorCode(long ptr);
	public native String getErrorData(long ptr);

	public native int putPositionSum(long ptr, double positionSum);
	public native double getPositionSum(long ptr);
	
	public native int  putFiscalPropertyUser(long ptr, boolean fiscalPropertyUser);
	public native boolean getFiscalPropertyUser(long ptr);
	
	public native int  putWiFiMode(long ptr, int WiFiMode);
	public native int  getWiFiMode(long ptr);
	
	public native int  WriteWiFi(long ptr);
	public native int  ReadWiFi(long ptr);
	
	/**
	 * A raw long like getModemDevice and getPinPadDevice, usable from Java only as an opaque
	 * value.
	 */
	public native long getWiFiDevice(long ptr);
	
	public native int  PowerOnWiFi(long ptr);
	public native int  PowerOffWiFi(long ptr);

	public native int  putWiFiConnectionType(long ptr, int WiFiConnectionType);
	public native int  getWiFiConnectionType(long ptr);
	public native int  putWiFiAddress(long ptr, String WiFiAddress);
	public native String getWiFiAddress(long ptr);
	public native int  putWiFiPort(long ptr, int WiFiPort);
	public native int  getWiFiPort(long ptr);
	
	/**
	 * As with the modem status pair, GetWiFiStatus and getWiFiStatus both return int and differ
	 * only in the case of the first letter.
	 */
	public native int  GetWiFiStatus(long ptr);
	public native int  getWiFiStatus(long ptr);
	
	public native int  OpenWiFi(long ptr);
	public native int  CloseWiFi(long ptr);

	/**
	 * Read-only boolean flags with no setter in this class.
	 */
	public native boolean  getFNFiscal(long ptr);

	public native boolean  getENVDMode(long ptr);

	/**
	 * Begin and End for forming a fiscal property are separate calls, and nothing in Java pairs
	 * them.
	 */
	public native int  BeginFormFiscalProperty(long ptr);
	public native int  EndFormFiscalProperty(long ptr);
}
