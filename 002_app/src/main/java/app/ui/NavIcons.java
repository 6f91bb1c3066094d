/*
 * Holds two shared navigation icon specs, back and close. Each pairs a drawable with an integer
 * id, and a default instance is also provided.
 */
package app.ui;

import com.dalnera.barcelona.R;

import redex.$StoreFenceHelper;

public final class NavIcons {
    public static final NavIcons DEFAULT = new NavIcons(0);
    public static final IconSpec backIcon = new IconSpec(null, R.drawable.instagram_arrow_left_outline_24, 2131963323);
    public static final IconSpec closeIcon = new IconSpec(null, R.drawable.instagram_x_outline_24, 2131960787);

    static {
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    public NavIcons() {}

    public NavIcons(int i) {}
}
