/*
 * A CallbackInterface holder of a View, its BaseCallback anchor and MediaModel4 content.
 */
package app.ui;

import android.view.View;

public final class ViewAnchorItem implements CallbackInterface {
    public View view;
    public BaseCallback anchor;
    public MediaModel4 content;
}
