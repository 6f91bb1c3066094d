/*
 * Holds two context objects and two config sources side by side.
 */
package app.ui;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;

public final class MobileConfigHolder {
    public MobileConfigUnsafeContext unsafeContextA;
    public ConfigSourceA configA;
    public ConfigSourceB configB;
    public MobileConfigUnsafeContext unsafeContextB;
}
