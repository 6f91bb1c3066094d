/*
 * Dialog setup of context, drawable delegate and title, falling back to a resource string when no
 * title is given.
 */
package app.ui;

import android.content.Context;

public class TitledDialogConfig {
    public final String title;
    public final Context context;
    public final AnimatedDrawable2 delegate;
    public final Integer priority;
    public boolean dismissed;
    public boolean shown;

    public TitledDialogConfig(Context context, AnimatedDrawable2 drawable, String title) {
        this.context = context;
        this.delegate = drawable;
        this.title = title == null ? ViewUtils.getStringFromResources(context.getResources(), 2131970411) : title;
        // Every instance gets the same default priority; dismissed and shown start false.
        this.priority = Constants2.DEFAULT_PRIORITY;
    }
}
