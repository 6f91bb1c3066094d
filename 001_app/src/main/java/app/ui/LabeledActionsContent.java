/*
 * Emits three text action buttons for a feed item, each with its own captured label and callback.
 * invoke casts the arguments, adds the feed item's change state to the flags when the caller left
 * it unset, and then either skips the group or emits the buttons in order.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class LabeledActionsContent extends LambdaBase implements Function3 {
    public final String firstLabel;
    public final String secondLabel;
    public final String thirdLabel;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Function0 thirdAction;

    public LabeledActionsContent(String firstLabel, String secondLabel, String thirdLabel, Function0 firstAction, Function0 secondAction, Function0 thirdAction) {
        super(3);
        this.firstLabel = firstLabel;
        this.firstAction = firstAction;
        this.secondLabel = secondLabel;
        this.secondAction = secondAction;
        this.thirdLabel = thirdLabel;
        this.thirdAction = thirdAction;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        Composer composer = (Composer)p2;
        int flags = ComposerUtils.changedBits(p3);

        FeedItemModel2 feedItemModel2ref = (FeedItemModel2)p1;

        Preconditions.requireNonNull(feedItemModel2ref);

        // Both 0x6 bits clear means the caller did not supply the feed item's change state, so it
        // is computed from the composer here.
        if ((flags & 0x6) == 0)
        {

            flags |= ChangeTracker.changedObject(composer, feedItemModel2ref);
        }

        if (!ComposerUtils.shouldRecompose(composer, flags, ChangeTracker.maskForChanged(flags)))
        {
            composer.skipToGroupEnd();
        }
        else
            {

            if (ComposerTracing.isTracingActive())
            {
                ComposerTracing.traceEventStart(-482464996);
            }

                // Each button gets only the feed item's bits (0xe), so its skip decision depends
                // on the item alone.
                ButtonComponents2.ActionButton(feedItemModel2ref, composer, firstLabel, firstAction, flags & 0xe);

                ButtonComponents2.ActionButton(feedItemModel2ref, composer, secondLabel, secondAction, flags & 0xe);

                ButtonComponents2.ActionButton(feedItemModel2ref, composer, thirdLabel, thirdAction, flags & 0xe);

            if (ComposerTracing.isTracingActive())
            {
                ComposerTracing.traceEventEnd(-937884474);
            }
        }

        return Unit.INSTANCE;
    }
}
