/*
 * Immutable bundle of the Android context, user session, composer host and composer callbacks,
 * assigned once in the constructor without null checks.
 */
package app.ui;

import android.content.Context;

import com.dalnera.common.session.UserSession;

public final class ComposerDependencies {
    public final ComposerCallbacks callbacks;
    public final Context context;
    /**
     * Holds the ComposerHost argument despite its generic field name.
     */
    public final ComposerHost dependency;
    public final UserSession userSession;

    public ComposerDependencies(Context context2, UserSession userSession2, ComposerHost composerHost, ComposerCallbacks composerCallbacks) {
        this.userSession = userSession2;
        this.context = context2;
        this.dependency = composerHost;
        this.callbacks = composerCallbacks;
    }
}
