/*
 * Line-limit type whose Companion exposes LineLimitsDefaults.INSTANCE.
 */
package app.ui;

public interface TextFieldLineLimits {
    LineLimitsDefaults Companion = LineLimitsDefaults.INSTANCE;
}
