/*
 * Contains nothing but a static block calling SpaceConstructionStatus.values() and a public field
 * that is always null.
 */
package app.ui;

import com.meta.hatch.model.SpaceConstructionStatus;

// Loading this class initializes SpaceConstructionStatus.
public abstract class SpaceConstructionStatusLoader {
    public static final SpaceConstructionStatusLoader $redex_init_class = null;

    static {
        SpaceConstructionStatus.values();
    }
}
