/*
 * Calls HatchMediaLayout.values() once, when this class is first initialized.
 */
package app.ui;

import com.meta.hatch.model.HatchMediaLayout;

public abstract class MediaLayoutInit {
    public static final MediaLayoutInit initClassHolder = null;

    static {
        HatchMediaLayout.values();
    }
}
