/*
 * Fires one completion callback once every listed part has reported finishing, but only while the
 * isCurrent check holds true. Each part gets its own callback from completionFor. When that
 * callback runs while current and its id is still pending, the id is removed and finishIfReady
 * tests whether the pending set is empty.
 */
package com.meta.maps.fancypins;

import X.TimeUtils;
import X.Preconditions;
import X.CollectionUtils3;

import java.util.Collection;
import java.util.Set;

import kotlin.jvm.functions.Function0;

public final class FancyPinDisappearCompletionTracker {
    public FancyPinPartApplyCompletion completion;
    public final Function0<Boolean> isCurrent;
    public final Set<String> pendingPartIds;

    public FancyPinDisappearCompletionTracker(Collection<String> partIds, Function0<Boolean> isCurrent, FancyPinPartApplyCompletion completion) {
        Preconditions.checkParam0NotNull(partIds);
        Preconditions.checkParam1NotNull(isCurrent);
        this.isCurrent = isCurrent;
        this.completion = completion;
        this.pendingPartIds = CollectionUtils3.toMutableSet(partIds);
        // With an empty part collection, completion fires here, during construction, if isCurrent
        // is true.
        finishIfReady();
    }

    final void finishIfReady() {
        if (this.pendingPartIds.isEmpty() && TimeUtils.invokeAsBoolean(this.isCurrent)) {
            FancyPinPartApplyCompletion fancyPinPartApplyCompletion = this.completion;
            if (fancyPinPartApplyCompletion != null) {
                fancyPinPartApplyCompletion.onComplete();
            }
            // Nulled after firing, so a later finishIfReady cannot invoke it a second time.
            this.completion = null;
        }
    }

    public final FancyPinPartApplyCompletion completionFor(final String partId) {
        Preconditions.checkParam0NotNull(partId);
        return new FancyPinPartApplyCompletion() {
            @Override
            public void onComplete() {
                // remove returns false for ids that are unknown or already reported, so a repeated
                // report does nothing. A report made while not current is dropped and leaves its
                // id pending.
                if (TimeUtils.invokeAsBoolean(isCurrent) && pendingPartIds.remove(partId)) {
                    finishIfReady();
                }
            }
        };
    }
}
