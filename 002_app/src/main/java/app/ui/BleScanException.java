/*
 * Scan failure exception: the message is a fixed prefix plus BleErrorNames' name for the code, or
 * else a given message and cause.
 */
package app.ui;

public final class BleScanException extends Exception {
    public BleScanException(Integer errorCode) {
        super(StringUtils.concat("Ble scan error: ", BleErrorNames.errorName(errorCode)));
    }

    public BleScanException(String message, Throwable cause) {
        super(message, cause);
    }
}
