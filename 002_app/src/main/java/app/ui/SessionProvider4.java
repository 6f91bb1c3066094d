/*
 * Fetches a service by a fixed id from the app context and casts it to PandoConfig; the method is
 * marked never to be inlined.
 */
package app.ui;

import dalvik.annotation.optimization.NeverInline;

public abstract class SessionProvider4 {
    @NeverInline
    public static final PandoConfig getSession() {
        return (PandoConfig) EventLogger10.getService(AppContextProvider2.getContext(), 196612);
    }
}
