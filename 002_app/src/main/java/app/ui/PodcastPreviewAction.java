/*
 * Immutable value holding a click callback, a label and enabled, visible and selected flags; the
 * constructor runs Preconditions checks on label and onClick before assigning all five public
 * final fields.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class PodcastPreviewAction {
    public final Function1 onClick;
    public final SubListableList label;
    public final boolean isEnabled;
    public final boolean isVisible;
    public final boolean isSelected;

    public PodcastPreviewAction(Function1 onClick, SubListableList label, boolean isEnabled, boolean isVisible, boolean isSelected) {
        Preconditions.checkNotNull(label);
        Preconditions.requireNotNull(onClick);
        this.isEnabled = isEnabled;
        this.isVisible = isVisible;
        this.label = label;
        this.onClick = onClick;
        this.isSelected = isSelected;
    }
}
