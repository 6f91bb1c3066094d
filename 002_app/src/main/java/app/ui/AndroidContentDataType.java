/*
 * Declares a type whose only member is DEFAULT, a constant that points to
 * AndroidContentDataTypeConstants.DEFAULT.
 */
package app.ui;

public interface AndroidContentDataType {
    public static final AndroidContentDataTypeConstants DEFAULT = AndroidContentDataTypeConstants.DEFAULT;
}
