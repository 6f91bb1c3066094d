/*
 * Plain mutable holder for an editor model, an executor, a state stream, and change, open and
 * close callbacks.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PanelState3 {

    public Editor model;

    public ExecutorRef tracker;

    public StateStream scope;

    public Function1 onChange;

    public Function0 onOpen;

    public Function1 onClose;
}
