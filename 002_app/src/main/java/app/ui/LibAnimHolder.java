/*
 * Creates its own LibAnim instance at construction and keeps it in a final field.
 */
package app.ui;

import com.facebook.onecamera.modules.animation.LibAnim;

public final class LibAnimHolder {
    public final LibAnim animation = new LibAnim();
}
