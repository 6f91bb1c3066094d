/*
 * Plain holder for a source, session, value and default value, a click callback, two NodeSetters
 * and enabled and selected flags.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import kotlin.jvm.functions.Function0;

public final class ComposeState4 {
    public ComposeSource source;
    public UserSession session;
    public Object value;
    public Object defaultValue;
    public Function0 onClick;
    public NodeSetter modifier;
    public NodeSetter contentModifier;
    public boolean isEnabled;
    public boolean isSelected;
}
