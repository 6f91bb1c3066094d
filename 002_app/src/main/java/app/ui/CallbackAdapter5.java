/*
 * Writes each boolean change into the holder's store under the key fixed at construction, and does
 * nothing else.
 */
package app.ui;

import dalvik.annotation.optimization.NeverInline;

public final class CallbackAdapter5 implements BooleanListener {
    public final SettingsHolder holder;
    public final String key;

    @NeverInline
    public CallbackAdapter5(SettingsHolder settingsHolder, String str) {
        this.holder = settingsHolder;
        this.key = str;
    }

    @Override
    public final void onChanged(boolean z) {
        this.holder.store.put(this.key, z);
    }
}
