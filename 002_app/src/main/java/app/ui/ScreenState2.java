/*
 * Mutable screen holder for a navigator, a session, three lifecycle callbacks, arguments and a
 * controller; every field starts null until assigned.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScreenState2 {
    public Modifier3 navigator;
    public StateFlowHolder3 session;
    public Function0<Unit> onEnter;
    public Function0<Unit> onExit;
    public Function0<Unit> onResume;
    public ScreenArgs args;
    public ScreenController state;
}
