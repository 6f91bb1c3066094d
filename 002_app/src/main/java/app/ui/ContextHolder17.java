/*
 * A BaseEvent carrying an Android Context, with the EventSession that is also handed to BaseEvent.
 */
package app.ui;

import android.content.Context;

public final class ContextHolder17 extends BaseEvent {
    public final Context context;
    public final EventSession host;

    public ContextHolder17(final Context context, final EventSession host) {
        this.context = context;
        this.host = host;
        super(host);
    }
}
