/*
 * Publishes one shared constant set of ten FontType values, built once at class load.
 */
package app.ui;

import java.util.Set;

public abstract class FontRoomTypes {
    public static final Set TYPES = CollectionUtils.setOf(new FontType[]{FontType.A0K, FontType.A0N, FontType.A0M, FontType.A0L, FontType.A0J, FontType.A0B, FontType.A0A, FontType.A05, FontType.A0I, FontType.A0D});
}
