/*
 * Chains a list of draft mutations into one mutation: each receives the draft returned by the one
 * before it, in list order. If any mutation reports DraftMutationStopped, the remaining ones still
 * run, but the combined result is a DraftMutationStopped carrying the final draft; otherwise the
 * result is a DraftMutationSuccess. The iterator and the stopped flag live in the continuation, so
 * a mutation that suspends resumes the chain at the next element.
 */
package com.dalnera.creation.capture.quickcapture.sundial.viewmodel.drafts;

import X.ClipsTimelineState;
import X.CollectionHelpers;
import X.ComposeContinuation;
import X.Continuation;
import X.CoroutineSingletons;
import X.DraftMutation;
import X.DraftMutationResult;
import X.DraftMutationStopped;
import X.DraftMutationSuccess;
import X.Preconditions;
import X.ResultUnwrapper;

import java.util.Iterator;
import java.util.List;

import redex.$StoreFenceHelper;

public final class ComposeDraftMutationsKt$composeDraftMutations$1
        implements DraftMutation {
    /**
     * Applied in order; an empty list returns a success wrapping the input draft.
     */
    public final List mutations;

    public ComposeDraftMutationsKt$composeDraftMutations$1(List list) {
        this.mutations = list;
    }

    @Override
    public final Object apply(
            ClipsTimelineState w, Continuation continuation) {
        ComposeContinuation composeContinuation;
        int label;
        // Reuse the continuation when resuming, otherwise start a new one.
        if (continuation instanceof ComposeContinuation
                && (composeContinuation = (ComposeContinuation) continuation).kind == 0
                && ((label = composeContinuation.tag) & Integer.MIN_VALUE) != 0) {
            composeContinuation.tag = label - Integer.MIN_VALUE;
        } else {
            composeContinuation = new ComposeContinuation(this, continuation, 0);
        }
        Object object = composeContinuation.value;
        CoroutineSingletons object2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        int tag = composeContinuation.tag;
        Iterator iterator;
        int n;
        // Tag 1 means resuming after a mutation suspended: the iterator and stopped flag are
        // restored, and the resumed result supplies the next draft.
        if (tag != 0) {
            if (tag != 1) {
                throw CollectionHelpers.illegalState();
            }
            n = composeContinuation.flag;
            iterator = (Iterator) composeContinuation.secondValue;
            ResultUnwrapper.unwrap(object);
            DraftMutationResult result = (DraftMutationResult) object;
            w = result.getDraft();
            if (result instanceof DraftMutationStopped) {
                n = 1;
            }
        } else {
            ResultUnwrapper.unwrap(object);
            iterator = mutations.iterator();
            n = 0;
        }
        while (iterator.hasNext()) {
            DraftMutation mutation = (DraftMutation) iterator.next();
            // The state is saved before each call because that call may suspend and the loop must
            // continue from here on resume.
            composeContinuation.secondValue = iterator;
            composeContinuation.flag = n;
            composeContinuation.tag = 1;
            Object object4 = mutation.apply(w, composeContinuation);
            if (object4 == object2) {
                return object2;
            }
            DraftMutationResult result = (DraftMutationResult) object4;
            w = result.getDraft();
            if (result instanceof DraftMutationStopped) {
                n = 1;
            }
        }
        // Once set, n is never cleared. For example, with three mutations where the second stops,
        // the third still runs and the result is Stopped with the third's draft.
        if (n != 0) {
            return new DraftMutationStopped(w);
        }
        Preconditions.checkNotNull(w);
        DraftMutationSuccess eqo = new DraftMutationSuccess();
        eqo.draft = w;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return eqo;
    }
}
