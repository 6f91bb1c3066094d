/*
 * Returns the root views of every window attached to this process, as reported by WindowInspector
 * on API 29 and later.
 */
package app.ui;

import android.view.View;
import android.view.inspector.WindowInspector;

import java.util.List;

public abstract class GlobalWindowViews {
    public static final List getWindowViews() {
        List<View> globalWindowViews = WindowInspector.getGlobalWindowViews();
        Preconditions.checkResultNotNull(globalWindowViews);
        return globalWindowViews;
    }
}
