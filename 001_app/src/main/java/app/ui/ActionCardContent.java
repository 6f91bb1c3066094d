/*
 * Composable lambda body that places two action buttons on a scope object received as its first
 * argument. The first is a primary action button whose modifier comes from the scope's fillWidth.
 * The second is a secondary ActionButton built on the same scope. Labels and click actions are
 * fixed at construction.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ActionCardContent extends LambdaBase implements Function3 {
    public final Function0 primaryAction;
    public final String primaryLabel;
    public final String secondaryLabel;
    public final Function0 secondaryAction;

    public ActionCardContent(String str, String str2, Function0 function0, Function0 function02) {
        super(3);
        this.primaryAction = function0;
        this.primaryLabel = str;
        this.secondaryLabel = str2;
        this.secondaryAction = function02;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        FeedItemModel2 feedItemModel22 = (FeedItemModel2) obj;
        ComposerHandle composer2 = (ComposerHandle) obj2;
        int iUpdateChangedFlags = CollectionUtils4.updateChangedFlags(obj3);
        ArgumentChecks.checkIndex(feedItemModel22, 0);
        // When the caller sent no change information in mask 6, the composer decides whether the
        // scope argument changed. For example, flags 0 gives 0 & 6 = 0, so changedBitsFor is ORed
        // in, while flags 2 keeps the caller's answer.
        if ((iUpdateChangedFlags & 6) == 0) {
            iUpdateChangedFlags |= HashUtils3.changedBitsFor(composer2, feedItemModel22);
        }
        // A false result from shouldSkipRecomposition skips both buttons; a true one emits them in
        // order.
        if (!CollectionUtils4.shouldSkipRecomposition(composer2, iUpdateChangedFlags, HashUtils3.skipFlag(iUpdateChangedFlags))) {
            composer2.skipToGroupEnd();
        } else {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(2136114974);
            }
            // The primary button's modifier comes from the scope, using 1.0f and true.
            Modifier3 modifier = feedItemModel22.fillWidth(Modifier3.Companion, 1.0f, true);
            ChipData chipData = ChipData.Default;
            ButtonComposables2.actionButton(composer2, modifier, ButtonVariants.Primary, chipData, this.primaryLabel, this.primaryAction, 27648, 992);
            // Only the flag bits in mask 14, which describe the scope argument, are forwarded to
            // the secondary button.
            ButtonComponents2.ActionButton(feedItemModel22, composer2, this.secondaryLabel, this.secondaryAction, iUpdateChangedFlags & 14);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTracing(1381072649);
            }
        }
        return Unit.INSTANCE;
    }
}
