/*
 * Deferred builder of ViewportConfig: each invoke creates a new config from the session and
 * enabled flag in settings, the four captured flags and the fixed values 250, 15 and 6.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class ViewportConfigFactory extends LambdaBase implements Function0 {
    public final ViewportSettings settings;
    public final boolean flagA;
    public final boolean flagB;
    public final boolean flagC;
    public final boolean flagD;

    public ViewportConfigFactory(ViewportSettings settings, boolean flagA, boolean flagB,
                          boolean flagC, boolean flagD) {
        super(0);
        this.flagA = flagA;
        this.settings = settings;
        this.flagB = flagB;
        this.flagC = flagC;
        this.flagD = flagD;
    }

    @Override
    public final Object invoke() {
        boolean a = this.flagA;
        ViewportSettings s = this.settings;
        // The session and enabled values are read from settings when invoke runs, while the four
        // flags are fixed at construction.
        Session5 session = s.session;
        boolean b = this.flagB;
        boolean c = this.flagC;
        boolean d = this.flagD;
        boolean e = s.enabled;
        return new ViewportConfig(session, 250, 15, 6, a, b, c, d, e);
    }
}
