/*
 * Holds width, height and padding ints with an Android Context.
 */
package app.ui;

import android.content.Context;

public final class ContextLayout {
    public int width;
    public int height;
    public int padding;
    public Context context;
}
