/*
 * Obtains a session's PandoParseConfig from the session's scoped lazy store, passing a
 * ScopedLazyInitializer built with that session. getParseConfig is synchronized, so lookups
 * through one provider run one at a time; the int constructor ignores its argument.
 */
package app.ui;

import com.facebook.pando.PandoParseConfig;

import dalvik.annotation.optimization.NeverInline;

public final class PandoParseConfigProvider {
    public PandoParseConfigProvider() {
    }

    @NeverInline
    public final synchronized PandoParseConfig getParseConfig(SessionHolder10 sessionHolder10) {
        return (PandoParseConfig) sessionHolder10.getScopedLazy(PandoParseConfig.class, new ScopedLazyInitializer(sessionHolder10, 65)).getValue();
    }

    public PandoParseConfigProvider(int i) {
    }
}
