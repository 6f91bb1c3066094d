/*
 * Runs one of five composable bodies chosen by $case_id, each called with a composer and a change
 * value. Cases 0, 2, 3 and the default pass target and BitSpreader.spreadOddBits(index) to a
 * render function and never read the change value. Case 1 treats target as a lazy list's item
 * holder and index as a global item position.
 */
package app.ui;

import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;

import kotlin.Unit;

// Several two-argument composable bodies share this class; $case_id selects the one to run.
public final class SelectionActionLambda implements ActionTask9, SuspendFunction2 {
    public final int $case_id;
    public final Object target;
    /**
     * An item position in case 1; in every other case the value handed to spreadOddBits.
     */
    public final int index;

    public SelectionActionLambda(Object target, int index, int caseId) {
        this.$case_id = caseId;
        this.target = target;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Every id other than 0 to 3 runs the default branch, which needs a
        // TextFieldSelectionManager target.
        switch (this.$case_id) {
            case 0:
                ((AnimationClock) this.target).render((_0VN) composerArg, BitSpreader.spreadOddBits(this.index));
                return Unit.INSTANCE;
            case 1:
                ItemsHolder itemsHolder = (ItemsHolder) this.target;
                int itemIndex = this.index;
                _0VN composer = (_0VN) composerArg;
                int changed = ComposerUtils.toInt(changedArg);
                // When shouldExecute reports the call may be skipped, the else branch calls
                // composer.Erx() instead of drawing the item.
                if (ComposerUtils.shouldExecute(composer, changed, ChangeTracker.hasChanges(changed))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(-1645582435);
                    }
                    IndexRange3 interval = itemsHolder.content.intervals.get(itemIndex);
                    // Turns the global position into an offset inside its interval: with
                    // startIndex 10 and itemIndex 13 the item receives 3.
                    int localIndex = itemIndex - interval.startIndex;
                    ComposableFunction4 item = ((ItemWrapper) interval.value).item;
                    ComposeUtils.invokeItem(ItemScopeHolder.INSTANCE, localIndex, composer, item, 6);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(2126048512);
                    }
                } else {
                    composer.Erx();
                }
                return Unit.INSTANCE;
            case 2:
                TextFieldSelectionState startState = (TextFieldSelectionState) this.target;
                int startIndex = this.index;
                _0VN startComposer = (_0VN) composerArg;
                Renderer4 startRenderer = ExpiryTextField.renderer;
                // Cases 2 and 3 differ only in which selection handle they draw from the same
                // state.
                ExpiryTextField.renderStartHandle(startState, startComposer, BitSpreader.spreadOddBits(startIndex));
                return Unit.INSTANCE;
            case 3:
                TextFieldSelectionState endState = (TextFieldSelectionState) this.target;
                int endIndex = this.index;
                _0VN endComposer = (_0VN) composerArg;
                Renderer4 endRenderer = ExpiryTextField.renderer;
                ExpiryTextField.renderEndHandle(endState, endComposer, BitSpreader.spreadOddBits(endIndex));
                return Unit.INSTANCE;
            default:
                FlingResolver.renderHandles((TextFieldSelectionManager) this.target, (_0VN) composerArg, BitSpreader.spreadOddBits(this.index));
                return Unit.INSTANCE;
        }
    }
}
