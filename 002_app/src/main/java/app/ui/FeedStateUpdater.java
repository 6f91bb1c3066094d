/*
 * A Function0 that copies a batch of feed values into the ComposerState6 held by a MutableState,
 * and does nothing when that state is null. It swaps slot 0 of the lastItemsRef array to the new
 * item list and records pendingIndex under the state's lock. Along the way it may finish a feed
 * clear with the reason rows_reached. Whether the item list changed identity decides which clear
 * test runs. Both paths then copy the same remaining fields.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Updates feed pane state with latest assembler values.
 */
public final class FeedStateUpdater extends LambdaBase implements Function0 {
    /**
     * Slot 0 holds the list applied by the previous invoke. invoke reads it and then overwrites it
     * with items.
     */
    public final SubListableList[] lastItemsRef;
    public final SubListableList items;
    public final Function1 callbackC;
    public final Function1 callbackB;
    public final Integer pendingIndex;
    public final Integer firstIndex;
    public final Long contentRenderTime;
    public final String labelA;
    public final String labelB;
    public final Function1 postResolver;
    public final MutableState state;

    public FeedStateUpdater(MutableState mutableState, Integer num, Integer num2,
            Long l, String str, String str2, Function1 function1, Function1 function12, Function1 function13,
            SubListableList subListableList, SubListableList[] subListableListArr) {
        super(0);
        this.lastItemsRef = subListableListArr;
        this.items = subListableList;
        this.callbackC = function1;
        this.callbackB = function12;
        this.pendingIndex = num;
        this.firstIndex = num2;
        this.contentRenderTime = l;
        this.labelA = str;
        this.labelB = str2;
        this.postResolver = function13;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        Object value = this.state.getValue();
        ComposerState6 composerState6 = (ComposerState6) value;
        if (composerState6 != null) {
            SubListableList[] subListableListArr = this.lastItemsRef;
            // The previous list is read before being overwritten, so the identity test below
            // compares against the old value.
            SubListableList subListableList = subListableListArr[0];
            SubListableList subListableList2 = this.items;
            subListableListArr[0] = subListableList2;
            composerState6.unusedCallbackC = this.callbackC;
            composerState6.unusedCallbackB = this.callbackB;
            Integer num = this.pendingIndex;
            // The state object itself serves as the lock around pendingIndex and the clear check.
            synchronized (value) {
                composerState6.pendingIndex = num;
                Number number = composerState6.maxRowCount;
                // Clears once pendingIndex reaches maxRowCount. For example, 10 against a maximum
                // of 10 clears, while 9 does not. If either value is null, this test is skipped.
                if (num != null && number != null && num.intValue() >= number.intValue() && composerState6.waitingForContent && composerState6.isActive()) {
                    composerState6.markTimestamp("feed_cleared", Clock3.clock.now());
                    ComposerState6.finishFeedClear(composerState6, "rows_reached");
                }
            }
            // The same list instance, or a null previous list on the first call, skips the
            // unknown-limit check.
            if (subListableList == null || subListableList == subListableList2) {
                composerState6.firstIndex = this.firstIndex;
                composerState6.contentRenderTime = this.contentRenderTime;
                composerState6.unusedLabelA = this.labelA;
                composerState6.unusedLabelB = this.labelB;
                composerState6.postResolver = this.postResolver;
                return Unit.INSTANCE;
            } else {
                // The list was replaced: clear the feed if the row limits are not known.
                synchronized (value) {
                    // pendingIndex was just set above, so a null pendingIndex argument makes this
                    // test pass whenever the state is waiting for content and active.
                    if ((composerState6.maxRowCount == null || composerState6.pendingIndex == null) && composerState6.waitingForContent && composerState6.isActive()) {
                        composerState6.markTimestamp("feed_cleared", Clock3.clock.now());
                        ComposerState6.finishFeedClear(composerState6, "rows_reached");
                    }
                }
                composerState6.firstIndex = this.firstIndex;
                composerState6.contentRenderTime = this.contentRenderTime;
                composerState6.unusedLabelA = this.labelA;
                composerState6.unusedLabelB = this.labelB;
                composerState6.postResolver = this.postResolver;
                return Unit.INSTANCE;
            }
        }
        return Unit.INSTANCE;
    }
}
