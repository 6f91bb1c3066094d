/*
 * Plain holder grouping a renderer, a user session and a change callback.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import kotlin.jvm.functions.Function1;

public final class EditorDependencies {
    public Renderer renderer;
    public UserSession userSession;
    public Function1 onChange;
}
