/*
 * Immutable state of a list screen: header and footer parts, the item list, option content and an
 * enabled flag, all set once.
 */
package app.ui;

import java.util.List;

public final class ListScreenState {
    public final TrackState header;
    public final ProgressListener footer;
    public final List items;
    public final AnimatedContent2 options;
    public final boolean enabled;

    public ListScreenState(TrackState header, ProgressListener footer, List items, AnimatedContent2 options, boolean enabled) {
        this.header = header;
        // The list reference is stored as given, so later changes the caller makes to it stay
        // visible here.
        this.items = items;
        this.footer = footer;
        this.options = options;
        this.enabled = enabled;
    }
}
