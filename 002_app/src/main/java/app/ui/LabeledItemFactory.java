/*
 * Builds a label whose name field is the source's sender and whose sender field holds the string
 * resource, resolved against the context and wrapped as styled text.
 */
package app.ui;

import android.content.Context;

public abstract class LabeledItemFactory {
    public static final NamedFlag2 buildLabel(Context context, LabelSource labelSource, int stringResId) {
        NamedFlag2 label = new NamedFlag2(0);
        label.name = labelSource.sender;
        label.sender = new StyledText2(context.getString(stringResId));
        return label;
    }
}
