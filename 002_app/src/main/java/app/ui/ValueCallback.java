/*
 * Holds a one-argument callback together with an InstallUserInfo source.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class ValueCallback {
    public Function1 callback;
    public InstallUserInfo source;
}
