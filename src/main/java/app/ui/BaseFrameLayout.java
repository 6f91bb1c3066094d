/*
 * An abstract FrameLayout whose only constructor passes a null Context to the superclass.
 */
package app.ui;

import android.widget.FrameLayout;

public abstract class BaseFrameLayout extends FrameLayout {
    protected BaseFrameLayout() {
        super(null);
    }
}
