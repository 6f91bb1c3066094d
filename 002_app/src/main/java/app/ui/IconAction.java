/*
 * Pairs a drawable resource id with a click callback; both count for equality and hashing.
 */
package app.ui;

import com.dalnera.barcelona.R;

import kotlin.jvm.functions.Function0;

public final class IconAction {
    public final int iconRes;
    public final Function0 onClick;

    public IconAction(Function0 onClick, int iconRes, int defaultsMask) {
        // When bit 0 of defaultsMask is set, the iconRes argument is ignored and a fixed arrow
        // drawable is used; other bits have no effect.
        this.iconRes = (defaultsMask & 1) != 0 ? R.drawable.instagram_arrow_left_outline_24 : iconRes;
        this.onClick = onClick;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (this == obj) {
            z = true;
        } else if (!(obj instanceof IconAction) || this.iconRes != ((IconAction) obj).iconRes || !this.onClick.equals(((IconAction) obj).onClick)) {
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // 2131963323 is a fixed resource id folded into the hash
        return CollectionUtils4.hashObjectAfter(this.onClick, (this.iconRes * 31 + 2131963323) * 31);
    }
}
