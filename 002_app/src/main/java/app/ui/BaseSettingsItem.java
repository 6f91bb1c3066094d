/*
 * Abstract settings item base that adds no members beyond implementing CallbackInterface.
 */
package app.ui;

public abstract class BaseSettingsItem implements CallbackInterface {
}
