/*
 * Mutable options for a configuration update: an optional callback and key set, a mode that starts
 * at a shared default, and two flags that start false.
 */
package app.ui;

import com.facebook.mobileconfig.factory.MobileConfigUpdateConfigsCallback;

import dalvik.annotation.optimization.NeverInline;

import java.util.Set;

public final class ConfigUpdateOptions {
    public MobileConfigUpdateConfigsCallback callback = null;
    public Integer mode = Constants2.DEFAULT_MODE;
    public Set keys = null;
    public boolean enabled = false;
    public boolean pending = false;

    @NeverInline
    public ConfigUpdateOptions() {
    }
}
