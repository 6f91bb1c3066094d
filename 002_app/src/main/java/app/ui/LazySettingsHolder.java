/*
 * Loader plus its cached result; FollowButtonTouchHandler fills the volatile cachedSettings with
 * double-checked locking on this object.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class LazySettingsHolder {
    public volatile ButtonNameCache cachedSettings;
    public final Function0 loader;

    public LazySettingsHolder(Function0 function0) {
        this.loader = function0;
    }
}
