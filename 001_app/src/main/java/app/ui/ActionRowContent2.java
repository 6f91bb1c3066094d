/*
 * Draws a row of two text action buttons followed by a trailing icon button, using the strings,
 * callbacks and icon resource captured at construction. invoke casts its arguments to a feed item
 * model and a Composer, adds the feed item's change state to the flag bits, and then either skips
 * the group or emits the three buttons in order.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ActionRowContent2 extends LambdaBase implements Function3 {
    public final String label;
    public final String firstTitle;
    public final int iconResId;
    public final String secondTitle;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Function0 trailingAction;

    /**
     * The parameter order differs from the field order: thirdAction is stored as trailingAction,
     * and label and iconResId are used only by the trailing icon button.
     */
    public ActionRowContent2(String firstTitle, String secondTitle, String label, Function0 firstAction, Function0 secondAction, Function0 thirdAction, int iconResId) {
        super(3);

        this.firstTitle = firstTitle;
        this.firstAction = firstAction;
        this.secondTitle = secondTitle;
        this.secondAction = secondAction;
        this.trailingAction = thirdAction;
        this.iconResId = iconResId;
        this.label = label;
    }

    @Override
    public final Object invoke(Object feedItem, Object composer, Object flags) {
        Composer composer2 = (Composer)composer;
        int changedBits = ComposerUtils.changedBits(flags);

        FeedItemModel2 feedItem2 = (FeedItemModel2)feedItem;

        Preconditions.checkIndex(feedItem2, 0);

        // When both 0x6 bits are clear, the caller supplied no change state for the feed item, so
        // it is worked out here against the composer before the skip test.
        if ((changedBits & 0x6) == 0)
        {

            changedBits |= ChangeTracker.changedObject(composer2, feedItem2);
        }

        if (!ComposerUtils.shouldRecompose(composer2, changedBits, ChangeTracker.maskForChanged(changedBits)))
        {
            composer2.skipToGroupEnd();
        }
        else
        {

            if (ComposerTracing.isTracingActive())
            {
                ComposerTracing.traceEventStart(433471997);
            }

            // Both text buttons get only the feed item's bits (mask 0xe), so their own skip checks
            // depend on the item alone.
            ButtonComponents2.ActionButton(feedItem2, composer2, firstTitle, firstAction, changedBits & 0xe);

            ButtonComponents2.ActionButton(feedItem2, composer2, secondTitle, secondAction, changedBits & 0xe);

            // The icon button gets a null first argument, the default icon type and style, and the
            // captured label, trailing callback and icon resource; the packed int arguments are
            // passed on unchanged.
            IconButtonRenderer2.renderIcon(
            composer2,
            null,
            IconTypes.Default,
            ButtonStyle4.Default,
            label,
            trailingAction,
            iconResId,
            0x36000, 72, false
            );

            if (ComposerTracing.isTracingActive())
            {
                ComposerTracing.traceEventEnd(-1564709428);
            }
        }

    return Unit.INSTANCE;

    }
}
