/*
 * Immutable holder of an Android Context, a service context and a task scope; note that the
 * constructor takes them in a different order from the fields.
 */
package app.ui;

import android.content.Context;

public final class ContextBundle {
    public final Context context;
    public final TaskScope scope;
    public final ServiceContext2 serviceContext;

    public ContextBundle(Context context, ServiceContext2 serviceContext2, TaskScope taskScope) {
        this.context = context;
        this.serviceContext = serviceContext2;
        this.scope = taskScope;
    }
}
