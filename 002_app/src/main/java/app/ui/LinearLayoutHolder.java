/*
 * Holds a row view and a LinearLayout field that is assigned after construction.
 */
package app.ui;

import android.view.View;
import android.widget.LinearLayout;

public final class LinearLayoutHolder extends ViewHolderBase {
    public LinearLayout linearLayout;

    public LinearLayoutHolder(View view) {
        super(view);
    }
}
