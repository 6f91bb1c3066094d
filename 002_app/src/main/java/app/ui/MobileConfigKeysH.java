/*
 * Holds two shared ConfigKey3 constants, each built by ModelHelpers.newLongWrapper from a long
 * literal.
 */
package app.ui;

public abstract class MobileConfigKeysH {
    public static final ConfigKey3 configKey0 = ModelHelpers.newLongWrapper(36312436659455671L);
    public static final ConfigKey3 configKey1 = ModelHelpers.newLongWrapper(36312436659390134L);
}
