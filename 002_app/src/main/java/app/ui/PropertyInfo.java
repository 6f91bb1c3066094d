/*
 * Property metadata that also reports const and lateinit flags.
 */
package app.ui;

public interface PropertyInfo extends PropertyBase {
    boolean isConst();

    boolean isLateinit();
}
