/*
 * Has no behavior beyond a static block that calls HatchMediaLayout.values(), and its public field
 * is always null.
 */
package app.ui;

import com.meta.hatch.model.HatchMediaLayout;

// Loading this class initializes HatchMediaLayout.
public abstract class HatchMediaLayoutLoader {
    public static final HatchMediaLayoutLoader $redex_init_class = null;

    static {
        HatchMediaLayout.values();
    }
}
