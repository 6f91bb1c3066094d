/*
 * Exposes ColorSpec.DEFAULT as this interface's DEFAULT constant.
 */
package app.ui;

public interface ColorDefaults {
   ColorSpec DEFAULT = ColorSpec.DEFAULT;
}
