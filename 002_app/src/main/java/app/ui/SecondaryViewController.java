/*
 * ViewControllerBase subclass that adds nothing, forwarding its view, config and callback to the
 * base constructor.
 */
package app.ui;

import android.view.View;

public final class SecondaryViewController extends ViewControllerBase {
    public SecondaryViewController(View view, ViewConfig viewConfig, ViewCallback viewCallback) {
        super(view, viewConfig, viewCallback);
    }
}
