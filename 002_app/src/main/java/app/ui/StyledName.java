/*
 * Style value naming an entry and carrying an enabled flag, with its parent style as source. The
 * volatile writes in the constructor order the field stores around setting enabled.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class StyledName extends StyleBase {
    public boolean enabled;

    public StyledName(StyleSource styleSource, String str, boolean z) {
        super.source = styleSource;
        name = str;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        this.enabled = z;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    public StyledName() {
    }

    public final StyledName withName(String str) {
        Checks.checkNotNullParameter(str);
        // Derives a style that has this one as its source and keeps the enabled flag. The name
        // must be non-null.
        return new StyledName(this, str, enabled);
    }
}
