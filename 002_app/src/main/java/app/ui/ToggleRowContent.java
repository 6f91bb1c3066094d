/*
 * Stores the arguments of a toggle-style feedback button so it can be rendered later. When invoked
 * with a composer and flags, it renders the button through FeedbackButton.renderFeedbackButton.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleRowContent extends LambdaBase implements BiCallable {
    public final Function0 onToggle;
    public final int count;
    public final boolean isChecked;
    public final boolean isExpanded;
    public final String label;
    public final boolean isVisible;
    public final int heightDp;
    public final int widthDp;

    public ToggleRowContent(String label, Function0 onToggle, int count, int heightDp, int widthDp, boolean isChecked, boolean isExpanded, boolean isVisible) {
        // Arity 2 matches invoke's composer and flags arguments.
        super(2);
        this.count = count;
        this.isChecked = isChecked;
        this.isExpanded = isExpanded;
        this.label = label;
        this.onToggle = onToggle;
        this.isVisible = isVisible;
        this.heightDp = heightDp;
        this.widthDp = widthDp;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerHandle composer = ComposerUtils.composerOf(obj, obj2);
        // heightDp is the value passed through updateChangedFlags; the other values go as stored,
        // in constructor order.
        FeedbackButton.renderFeedbackButton(composer, this.label, this.onToggle, this.count, ChangedFlags.updateChangedFlags(this.heightDp), this.widthDp, this.isChecked, this.isExpanded, this.isVisible);
        return Unit.INSTANCE;
    }
}
