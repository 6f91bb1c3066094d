/*
 * Bundles three optional callbacks and four display flags into an immutable configuration whose
 * fields are set once by the constructor.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ViewConfig2 {
    public final Function0 onPrimary;
    public final Function0 onSecondary;
    public final boolean animated;
    public final boolean visible;
    public final boolean dismissible;
    public final boolean enabled;
    public final Function1 onSelect;

    public ViewConfig2() {
        // Defaults are all three callbacks null, animated true, visible false, dismissible true
        // and enabled false.
        this(null, null, null, true, false, true, false);
    }

    /**
     * Takes onSelect third even though that field is declared last, so positional calls must
     * follow this parameter order; any callback may be null, as the default constructor shows.
     */
    public ViewConfig2(Function0 onPrimary, Function0 onSecondary, Function1 onSelect, boolean animated, boolean visible, boolean dismissible, boolean enabled) {
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.animated = animated;
        this.visible = visible;
        this.dismissible = dismissible;
        this.enabled = enabled;
        this.onSelect = onSelect;
    }
}
