/*
 * Mutable request record; all fields are public, with references null and isCancelled false until
 * a caller sets them.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RequestState {
    public String id;
    public RequestManager manager;
    public RequestInfo request;
    public Function0<Unit> completion;
    public Integer priority;
    public boolean isCancelled;
}
