/*
 * Exposes the DefaultOptions.INSTANCE singleton as this interface's instance constant.
 */
package app.ui;

public interface DefaultOptionsHolder {

    DefaultOptions instance = DefaultOptions.INSTANCE;
}
