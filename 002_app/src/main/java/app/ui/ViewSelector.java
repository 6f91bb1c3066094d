/*
 * Text view that also carries a nullable Integer priority, unset at construction.
 */
package app.ui;

import android.content.Context;

public final class ViewSelector extends TextViewBase {
    public Integer priority;

    public ViewSelector(Context context, ViewAttrs attrs) {
        super(context, attrs);
    }

}
