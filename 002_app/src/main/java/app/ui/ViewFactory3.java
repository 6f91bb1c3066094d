/*
 * Creates a view object from an Android context and a ComponentService.
 */
package app.ui;

import android.content.Context;

public interface ViewFactory3 {
    Object createView(Context context, ComponentService componentService);
}
