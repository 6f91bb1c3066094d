/*
 * Owns one SimpleProvider built with a fixed key, exposed as SessionCache5.
 */
package app.ui;

import dalvik.annotation.optimization.NeverInline;

public final class ProviderHolder9 {
    public final SessionCache5 valueProvider = new SimpleProvider(65609);

    @NeverInline
    public ProviderHolder9() {
    }
}
