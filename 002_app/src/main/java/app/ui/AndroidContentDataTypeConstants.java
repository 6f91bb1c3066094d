/*
 * Holds shared constants: DEFAULT, an instance of this class, and TYPE_0 to TYPE_2, which wrap 0,
 * 1 and 2. Neither constructor stores anything, so the int passed for DEFAULT is dropped.
 */
package app.ui;

public final class AndroidContentDataTypeConstants {
    public static final AndroidContentDataTypeConstants DEFAULT = new AndroidContentDataTypeConstants(0);
    public static final AndroidContentDataType TYPE_0 = new AndroidContentDataTypeValue(0);
    public static final AndroidContentDataType TYPE_1 = new AndroidContentDataTypeValue(1);
    public static final AndroidContentDataType TYPE_2 = new AndroidContentDataTypeValue(2);

    public AndroidContentDataTypeConstants() {
    }

    public AndroidContentDataTypeConstants(int i) {
    }
}
