/*
 * Holds two shared ConfigKey3 constants, each built by ModelHelpers.newLongWrapper from a long
 * literal.
 */
package app.ui;

public abstract class MobileConfigKeysF {
    public static final ConfigKey3 configKey0 = ModelHelpers.newLongWrapper(36874016518242350L);
    public static final ConfigKey3 configKey1 = ModelHelpers.newLongWrapper(36874016518176813L);
}
