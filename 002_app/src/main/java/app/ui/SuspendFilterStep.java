/*
 * Combines an upstream value with a boolean flag inside a three-argument suspend lambda whose last
 * argument is the continuation. Calling invoke builds a fresh instance holding the value and the
 * unboxed flag, then runs invokeSuspend at once with Unit; the variant picks one of nine rules.
 * Variants 3 and 6 take the flag first and the value second. Variant 7 keeps the ThreadStateInput
 * it was built with and takes only the flag from the call. The rest take the value first.
 */
package app.ui;

import dalvik.annotation.optimization.NeverInline;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class SuspendFilterStep extends SuspendLambdaBase implements Function3 {
    public boolean flag;
    /**
     * Holds the upstream input, or for variant 7 the ThreadStateInput given at construction.
     */
    public Object value;
    public final int variant;

    public SuspendFilterStep(int i, CoroutineContinuation continuation) {
        super(3, continuation);
        this.variant = i;
    }

    /**
     * Builds the variant 7 lambda, the only variant whose value is fixed here instead of taken
     * from invoke.
     */
    @NeverInline
    public SuspendFilterStep(ThreadStateInput threadStateInput, CoroutineContinuation continuation) {
        super(3, continuation);
        this.variant = 7;
        this.value = threadStateInput;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0: {
                // The cases follow one pattern: the second argument is unboxed as the flag and the
                // first is stored as value, except where noted.
                boolean flag0 = RuntimeHelpers.unboxBoolean(obj2);
                SuspendFilterStep suspendFilterStep = new SuspendFilterStep(0, (CoroutineContinuation) obj3);
                suspendFilterStep.value = obj;
                suspendFilterStep.flag = flag0;
                return suspendFilterStep.invokeSuspend(Unit.INSTANCE);
            }
            case 1: {
                boolean flag1 = RuntimeHelpers.unboxBoolean(obj2);
                SuspendFilterStep suspendFilterStep2 = new SuspendFilterStep(1, (CoroutineContinuation) obj3);
                suspendFilterStep2.value = obj;
                suspendFilterStep2.flag = flag1;
                return suspendFilterStep2.invokeSuspend(Unit.INSTANCE);
            }
            case 2: {
                boolean flag2 = RuntimeHelpers.unboxBoolean(obj2);
                SuspendFilterStep suspendFilterStep3 = new SuspendFilterStep(2, (CoroutineContinuation) obj3);
                suspendFilterStep3.value = obj;
                suspendFilterStep3.flag = flag2;
                return suspendFilterStep3.invokeSuspend(Unit.INSTANCE);
            }
            case 3: {
                // The flag comes from the first argument here, the value from the second
                boolean flag3 = RuntimeHelpers.unboxBoolean(obj);
                SuspendFilterStep suspendFilterStep4 = new SuspendFilterStep(3, (CoroutineContinuation) obj3);
                suspendFilterStep4.flag = flag3;
                suspendFilterStep4.value = obj2;
                return suspendFilterStep4.invokeSuspend(Unit.INSTANCE);
            }
            case 4: {
                boolean flag4 = RuntimeHelpers.unboxBoolean(obj2);
                SuspendFilterStep suspendFilterStep5 = new SuspendFilterStep(4, (CoroutineContinuation) obj3);
                suspendFilterStep5.value = obj;
                suspendFilterStep5.flag = flag4;
                return suspendFilterStep5.invokeSuspend(Unit.INSTANCE);
            }
            case 5: {
                boolean flag5 = RuntimeHelpers.unboxBoolean(obj2);
                SuspendFilterStep suspendFilterStep6 = new SuspendFilterStep(5, (CoroutineContinuation) obj3);
                suspendFilterStep6.value = obj;
                suspendFilterStep6.flag = flag5;
                return suspendFilterStep6.invokeSuspend(Unit.INSTANCE);
            }
            case 6: {
                // The flag comes from the first argument here, the value from the second
                boolean flag6 = RuntimeHelpers.unboxBoolean(obj);
                SuspendFilterStep suspendFilterStep7 = new SuspendFilterStep(6, (CoroutineContinuation) obj3);
                suspendFilterStep7.flag = flag6;
                suspendFilterStep7.value = obj2;
                return suspendFilterStep7.invokeSuspend(Unit.INSTANCE);
            }
            case 7: {
                boolean flag7 = RuntimeHelpers.unboxBoolean(obj2);
                // The first argument is ignored; the copy gets this instance's ThreadStateInput
                // through the dedicated constructor.
                SuspendFilterStep suspendFilterStep8 = new SuspendFilterStep((ThreadStateInput) this.value, (CoroutineContinuation) obj3);
                suspendFilterStep8.flag = flag7;
                return suspendFilterStep8.invokeSuspend(Unit.INSTANCE);
            }
            // Any variant outside 0 to 7 lands here, and the copy is built as variant 8.
            default: {
                boolean flag8 = RuntimeHelpers.unboxBoolean(obj2);
                SuspendFilterStep suspendFilterStep9 = new SuspendFilterStep(8, (CoroutineContinuation) obj3);
                suspendFilterStep9.value = obj;
                suspendFilterStep9.flag = flag8;
                return suspendFilterStep9.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.variant) {
            case 0: {
                ThreadListState threadListState = (ThreadListState) this.value;
                boolean z = this.flag;
                RuntimeHelpers.throwOnFailure(obj);
                // A non-null list state gives READY with its users and true, whatever the flag. A
                // null state gives EMPTY with the default alignment and the flag itself.
                if (threadListState != null) {
                    return new SuggestedUsersUiState(EnumValues.READY, threadListState.users, true);
                }
                return new SuggestedUsersUiState(EnumValues.EMPTY, Alignment7.DEFAULT, z);
            }
            case 1: {
                SerpFeedUiState serpFeedUiState = (SerpFeedUiState) this.value;
                boolean z1 = this.flag;
                ResultChecks.throwOnFailure(obj);
                // Only the feed of the UI state is passed on, paired with the flag.
                return ResultBuilders.withFlag(serpFeedUiState.feed, z1);
            }
            case 2: {
                Object obj2 = this.value;
                boolean z2 = this.flag;
                ResultChecks.throwOnFailure(obj);
                // The value passes through only when the flag is true; otherwise the result is
                // null.
                if (z2) {
                    return obj2;
                }
                return null;
            }
            case 3: {
                boolean z3 = this.flag;
                Object obj3 = this.value;
                ResultChecks.throwOnFailure(obj);
                // True only when the flag is set and the value is the very EditorTool.STYLE
                // constant.
                return z3 && obj3 == EditorTool.STYLE;
            }
            case 4: {
                Object obj4 = this.value;
                boolean z4 = this.flag;
                ResultChecks.throwOnFailure(obj);
                // The value is paired with the flag as it is, with no unwrapping.
                return ResultBuilders.withFlag(obj4, z4);
            }
            case 5: {
                List list = (List) this.value;
                boolean z5 = this.flag;
                ResultChecks.throwOnFailure(obj);
                // With the flag off, the same list is returned unchanged; with it on, a new list
                // of copied states is built.
                if (z5) {
                    ArrayList filteredStates = CollectionHelpers.newArrayListFor(list);
                    for (SerpFeedState serpFeedState : (List<SerpFeedState>) list) {
                        List items = serpFeedState.items;
                        ArrayList visibleItems = new ArrayList<>();
                        for (Object item : items) {
                            // HiddenItem entries are dropped, so items [a, hidden, b] become [a,
                            // b] in the copy.
                            if (!(item instanceof HiddenItem)) {
                                visibleItems.add(item);
                            }
                        }
                        filteredStates.add(SerpFeedState.copyWithItems(serpFeedState, visibleItems));
                    }
                    return filteredStates;
                }
                return list;
            }
            case 6: {
                boolean z6 = this.flag;
                Object obj5 = this.value;
                ResultChecks.throwOnFailure(obj);
                boolean matches = true;
                // matches stays true for InitialState, any ProgressState or FinishedState, and
                // becomes false for anything else.
                if (!Preconditions.areEqual(obj5, InitialState.INSTANCE) && !(obj5 instanceof ProgressState) && !Preconditions.areEqual(obj5, FinishedState.INSTANCE)) {
                    matches = false;
                }
                // The flag is inverted. For example, flag false with FinishedState gives
                // withFlag(true, true).
                return ResultBuilders.withFlag(!z6, matches);
            }
            case 7: {
                boolean z7 = this.flag;
                ResultChecks.throwOnFailure(obj);
                ThreadStateInput threadStateInput = (ThreadStateInput) this.value;
                // Linear search over a snapshot of participants for the first entry whose id
                // equals userId; participantEntry is null when none matches.
                Iterator iterator = threadStateInput.participants.snapshot().iterator();
                ParticipantEntry participantEntry;
                while (true) {
                    if (!iterator.hasNext()) {
                        participantEntry = null;
                        break;
                    }
                    participantEntry = (ParticipantEntry) iterator.next();
                    if (Preconditions.areEqual(participantEntry.id, threadStateInput.userId)) {
                        break;
                    }
                }
                ParticipantMeta participantMeta = null;
                // A match that is not eligible still leaves meta null, but it is not counted as
                // missing.
                if (participantEntry != null && ParticipantChecks.isEligible(participantEntry)) {
                    participantMeta = participantEntry.meta;
                }
                // missing needs both the flag and no match. For example, flag true with no
                // participant for userId gives meta null, enabled true and missing true.
                boolean missing = z7 && participantEntry == null;
                ParticipantResult participantResult = new ParticipantResult();
                participantResult.meta = participantMeta;
                // enabled simply mirrors the flag.
                participantResult.enabled = z7;
                participantResult.missing = missing;
                return participantResult;
            }
            default: {
                ThreadParams2 threadParams2 = (ThreadParams2) this.value;
                boolean z8 = this.flag;
                ResultChecks.throwOnFailure(obj);
                // The mapper receives the inverted flag.
                return ThreadParamsMapper.map(threadParams2, !z8);
            }
        }
    }
}
