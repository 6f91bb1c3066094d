/*
 * Runs one of many small coroutine actions chosen by an integer kind, sharing three untyped slots
 * (ref0, ref1, ref2) whose meaning and casts depend on that kind. A template instance holds the
 * captured references. create copies them into a fresh instance and, for most kinds, also stores
 * the coroutine's input in ref0 or ref1. invoke builds an instance through ComposerUtils.createFor
 * and runs invokeSuspend with Unit. invokeSuspend switches on kind; each branch rethrows a failed
 * resume value, then compares texts and calls callbacks, launches child jobs in a scope, publishes
 * game-score state, restores a local draft with media filtering and logging, or updates a
 * link-limit error in a state flow.
 */
package app.ui;

import android.content.Context;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.runtime.MutableState;

import com.dalnera.api.schemas.TextAppSnippetAttachment;
import com.dalnera.barcelona.R;
import com.dalnera.barcelona.communitycards.model.CommunityTemplateCardAttachment;
import com.dalnera.barcelona.communitycards.model.CommunityTemplateCardPrompt;
import com.dalnera.barcelona.creation.drafts.data.LocalDraftRepository;
import com.dalnera.barcelona.live.gamescore.data.GameScoreRepository;
import com.dalnera.barcelona.permalink.viewmodel.PermalinkContentStateHolder;
import com.dalnera.barcelona.podcasts.model.PodcastEpisodePreviewModel;
import com.dalnera.barcelona.podcasts.model.PodcastShowPreviewModel;
import com.dalnera.common.session.UserSession;
import com.dalnera.user.model.TextAppTagDict;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;

import redex.$StoreFenceHelper;

public final class SuspendActions extends SuspendLambda implements Function2 {
    /**
     * Selects the branch in both invokeSuspend and create. Kinds 11 and 24 have no case in
     * invokeSuspend, so they reach its default branch (notifyIfTextChanged), as does any kind
     * above 27.
     */
    public final int kind;
    /**
     * Not final, because create writes the coroutine's input here for kinds 1, 2, 14, 15, 16, 20
     * and 23, after construction.
     */
    public Object ref0;
    /**
     * Not final, because create writes the coroutine's input here for kinds 0, 3, 7, 11, 12, 13
     * and 24 to 27, after construction.
     */
    public Object ref1;
    /**
     * Every constructor sets this slot, and create always copies it unchanged into the new
     * instance.
     */
    public final Object ref2;

    /**
     * Fills ref0 and ref2 and leaves ref1 for create to fill with the input. The arity 2 passed to
     * SuspendLambda matches the two-argument invoke.
     */
    @NeverInline
    public SuspendActions(Object ref0, Object ref2, Continuation continuation2, int kind2) {
        this.kind = kind2;
        this.ref0 = ref0;
        this.ref2 = ref2;
        super(2, continuation2);
    }

    /**
     * Typed overload used by create for kind 7 and the default (27). For kind 7 the arguments go
     * straight into ref0 and ref2. For any other kind they are swapped, so create's call
     * new(this.ref2, this.ref0, ..., 27) also keeps both slots in place.
     */
    @NeverInline
    public SuspendActions(StateHolder5 ref0, StateHolder5 ref2Param, Continuation continuation, int kind2) {
        this.kind = kind2;
        if (kind2 != 7) {
            this.ref2 = ref0;
            this.ref0 = ref2Param;
        } else {
            this.ref0 = ref0;
            this.ref2 = ref2Param;
        }
        super(2, continuation);
    }

    /**
     * Fills ref1 and ref2 and leaves ref0 for create to store the input.
     */
    @NeverInline
    public SuspendActions(Object ref1, Continuation continuation, Object ref2, int kind2) {
        this.kind = kind2;
        this.ref1 = ref1;
        this.ref2 = ref2;
        super(2, continuation);
    }

    /**
     * Fills all three slots. create passes (this.ref2, this.ref1, this.ref0), so every slot keeps
     * its position. Kinds built this way take no input slot.
     */
    @NeverInline
    public SuspendActions(Object ref2, Object ref1, Object ref0, Continuation continuation, int kind2) {
        this.kind = kind2;
        this.ref2 = ref2;
        this.ref1 = ref1;
        this.ref0 = ref0;
        super(2, continuation);
    }

    /**
     * Kind 14. ref0 is the received list of game scores, ref2 the state callback and ref1 the
     * controller. The callback gets exactly one of three states. Afterwards, live updates start or
     * stop depending on whether any game is in progress.
     */
    public static Object publishItems(Object o, Object o1) {
        SuspendActions suspendActions = (SuspendActions) o;
        List list = (List) suspendActions.ref0;
        ResultKt.throwOnFailure(o1);
        Function1 function1 = (Function1) suspendActions.ref2;
        Object scoresState;
        // A null list means no data at all and maps to Unavailable. This is distinct from an empty
        // list, which maps to Empty. A null list also leaves hasGameInProgress false, so updates
        // are stopped below.
        if (list == null) {
            scoresState = GameScoresUnavailable.INSTANCE;
        } else if (list.isEmpty()) {
            scoresState = GameScoresEmpty.INSTANCE;
        } else {
            // Each score becomes one UI model in the same order. For example, two scores give a
            // Loaded state whose scores list has two entries.
            AbstractCollection uiModels = ListUtils.newListSizedLike(list);
            for (GameScore gameScore : (List<GameScore>) list) {
                uiModels.add(GameScoreUiMapper.toUiModel(gameScore));
            }
            ReadOnlyList scores = ReadOnlyLists.copyOf(uiModels);
            Preconditions.checkNotNull(scores);
            GameScoresLoaded loaded = new GameScoresLoaded();
            scoresState = loaded;
            loaded.scores = scores;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
        }
        // The state is published before updates are started or stopped, so the callback sees the
        // list that triggered that decision.
        function1.invoke(scoresState);
        boolean hasGameInProgress = false;
        if (list != null) {
            // Stops at the first IN_PROGRESS game. For example, [FINAL, IN_PROGRESS] starts
            // updates for controller.gameId, while [FINAL, FINAL] stops them.
            for (GameScore gameScore : (List<GameScore>) list) {
                if (gameScore.status == GameStatus.IN_PROGRESS) {
                    hasGameInProgress = true;
                    break;
                }
            }
        }
        // Live updates run only while at least one game is in progress
        if (hasGameInProgress) {
            GameScoreController controller = (GameScoreController) suspendActions.ref1;
            GameScoreRepository repository = controller.repository;
            // With no repository the start call is skipped and Unit is still returned.
            if (repository != null) {
                repository.startUpdates(controller.gameId);
            }
            return Unit.INSTANCE;
        }
        GameScoreRepository repository = ((GameScoreController) suspendActions.ref1).repository;
        if (repository != null) {
            repository.stopUpdates();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 4. ref0 is the state holding a map of envelopes, ref1 the state to receive field values
     * and ref2 the card attachment. Field values are rebuilt from the attachment's prompts unless
     * an envelope is already being composed.
     */
    public static Object refreshAttachmentPrompts(Object o, Object o1) {
        SuspendActions suspendActions = (SuspendActions) o;
        ResultKt.throwOnFailure(o1);
        Collection values = ((Map) ((MutableState) suspendActions.ref0).getValue()).values();
        // If any envelope has a non-null composition, the method returns and existing field values
        // are left untouched.
        for (Envelope envelope : (Collection<Envelope>) values) {
            if (envelope.composition != null) {
                return Unit.INSTANCE;
            }
        }
        MutableState mutableState = (MutableState) suspendActions.ref1;
        CommunityTemplateCardAttachment attachment = (CommunityTemplateCardAttachment) suspendActions.ref2;
        List prompts = attachment.prompts;
        AbstractCollection fieldValues = ListUtils.newListSizedLike(prompts);
        // One text value per prompt, in prompt order. A prompt with no stored answer gets an empty
        // text. For example, three prompts with answers for the first two give three values, the
        // last one empty.
        for (CommunityTemplateCardPrompt prompt : (List<CommunityTemplateCardPrompt>) prompts) {
            String answer = attachment.findAnswer(prompt.id);
            if (answer == null) {
                answer = "";
            }
            fieldValues.add(TextValueFactory.fromText(answer));
        }
        mutableState.setValue(ReadOnlyLists.copyOf(fieldValues));
        return Unit.INSTANCE;
    }

    /**
     * Kind 7. ref1 is the received string, ref0 the source whose current text ComposerUtils reads,
     * and ref2 holds the callback. The callback runs only when the received text differs from the
     * current text, which avoids echoing back an unchanged value.
     */
    public static Object notifyIfChanged(Object o, Object o1) {
        SuspendActions suspendActions = (SuspendActions) o;
        String str = (String) suspendActions.ref1;
        ResultKt.throwOnFailure(o1);
        if (!Preconditions.areEqual(str, ComposerUtils.currentText(suspendActions.ref0))) {
            Function1 function1 = ComposeHelpers.latestCallback(suspendActions.ref2);
            long selection = ComposeFontSize.DEFAULT;
            function1.invoke(new Envelope(str, selection));
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 13. ref1 is the received scope, and ref0 and ref2 are the two targets. Both jobs are
     * launched in the scope with an empty context, and the method returns without waiting for
     * either.
     */
    public static Object runPairedLoads(Object o, Object o1) {
        SuspendActions suspendActions = (SuspendActions) o;
        CoroutineScope scope = (CoroutineScope) suspendActions.ref1;
        ResultKt.throwOnFailure(o1);
        Object first = suspendActions.ref0;
        SingleTargetJob firstJob = new SingleTargetJob(first, null, 50);
        EmptyCoroutineContext context = EmptyCoroutineContext.INSTANCE;
        CoroutineLaunchers.launch(context, firstJob, scope);
        Object second = suspendActions.ref2;
        CoroutineLaunchers.launch(context, new SingleTargetJob(second, null, 51), scope);
        return Unit.INSTANCE;
    }

    /**
     * Default kind. Same as notifyIfChanged, but the current text comes from the envelope in ref0.
     */
    public static Object notifyIfTextChanged(Object o, Object o1) {
        SuspendActions suspendActions = (SuspendActions) o;
        String str = (String) suspendActions.ref1;
        ResultKt.throwOnFailure(o1);
        if (!Preconditions.areEqual(str, ((Envelope) suspendActions.ref0).annotatedText.text)) {
            Function1 function1 = ComposeHelpers.latestCallback(suspendActions.ref2);
            long selection = ComposeFontSize.DEFAULT;
            function1.invoke(new Envelope(str, selection));
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 12. The first target's job is launched and the value from CoroutineLaunchers.async for
     * the second target's job is returned as the coroutine's result.
     */
    public static Object loadAndAwait(Object o, Object o1) {
        SuspendActions suspendActions = (SuspendActions) o;
        CoroutineScope scope = (CoroutineScope) suspendActions.ref1;
        ResultKt.throwOnFailure(o1);
        Object first = suspendActions.ref0;
        SingleTargetJob firstJob = new SingleTargetJob(first, null, 46);
        EmptyCoroutineContext context = EmptyCoroutineContext.INSTANCE;
        CoroutineLaunchers.launch(context, firstJob, scope);
        Object second = suspendActions.ref2;
        return CoroutineLaunchers.async(context, new SingleTargetJob(second, null, 47), scope);
    }

    /**
     * Kind 16. ref0 is the received scope. Note the argument order: the pair job takes (second,
     * first), and the triple job takes first, then second in its third position.
     */
    public static Object loadPair(Object o, Object o1) {
        SuspendActions suspendActions = (SuspendActions) o;
        CoroutineScope scope = (CoroutineScope) suspendActions.ref0;
        ResultKt.throwOnFailure(o1);
        Object first = suspendActions.ref1;
        Object second = suspendActions.ref2;
        PairTargetJob pairJob = new PairTargetJob(second, first, null, 47);
        EmptyCoroutineContext context = EmptyCoroutineContext.INSTANCE;
        CoroutineLaunchers.launch(context, pairJob, scope);
        return CoroutineLaunchers.async(context, new TripleTargetJob(first, null, second, 33), scope);
    }

    /**
     * Kind 22. The day of month becomes one more than the value A07 returns from the pager. For
     * example, 4 gives day 5. The Calendar inside the state is changed in place and the state
     * itself is not reassigned. A lenient Calendar rolls a day past the month's end into the next
     * month when its fields are next computed.
     */
    public static Object advanceCalendarDay(Object o, Object o1) {
        SuspendActions suspendActions = (SuspendActions) o;
        ResultKt.throwOnFailure(o1);
        int day = ((PagerState) suspendActions.ref2).A07() + 1;
        ((Calendar) ((MutableState) suspendActions.ref1).getValue()).set(Calendar.DAY_OF_MONTH, day);
        // The callback in ref0 runs after the calendar has been updated, so it sees the new day.
        ComposerUtils.invokeCallback(suspendActions.ref0);
        return Unit.INSTANCE;
    }

    /**
     * Kind 26. Unlike notifyIfChanged, ref0 is called directly as the callback rather than through
     * latestCallback, and the current text comes from the envelope in ref2.
     */
    public static Object notifySelectionChanged(Object o, Object o1) {
        SuspendActions suspendActions = (SuspendActions) o;
        String str = (String) suspendActions.ref1;
        ResultKt.throwOnFailure(o1);
        if (!Preconditions.areEqual(str, ((Envelope) suspendActions.ref2).annotatedText.text)) {
            Function1 function1 = (Function1) suspendActions.ref0;
            long selection = ComposeFontSize.DEFAULT;
            function1.invoke(new Envelope(str, selection));
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 27. ref1 is the received value and ref2 holds the current value. The callback in ref0
     * runs only when the two are not equal.
     */
    public static Object notifyValueChanged(Object o, Object o1) {
        SuspendActions suspendActions = (SuspendActions) o;
        Object value = suspendActions.ref1;
        ResultKt.throwOnFailure(o1);
        StateHolder5 stateHolder5 = (StateHolder5) suspendActions.ref2;
        EqualityPolicy policy = EqualityPolicies.DEFAULT;
        if (!Preconditions.areEqual(value, stateHolder5.getValue())) {
            ComposeHelpers.latestCallback(suspendActions.ref0).invoke(value);
        }
        return Unit.INSTANCE;
    }

    /**
     * Kinds 17 and 18. The ref0 callback runs first, then the three-argument function gets the
     * target with the same default flag in both flag positions.
     */
    public static Object invokeWithFlags(Object o, Object o1) {
        SuspendActions suspendActions = (SuspendActions) o;
        ResultKt.throwOnFailure(o1);
        ComposerUtils.invokeCallback(suspendActions.ref0);
        Function3 function3 = (Function3) suspendActions.ref1;
        Object target = suspendActions.ref2;
        Boolean flag = ComposeHelpers.defaultFlag();
        function3.invoke(target, flag, flag);
        return Unit.INSTANCE;
    }

    /**
     * Kind 9. Dismisses first, then hides the keyboard if one was captured (null is skipped), then
     * runs the ref1 callback.
     */
    public static Object collectFlowState(Object o, Object o1) {
        SuspendActions suspendActions = (SuspendActions) o;
        ResultKt.throwOnFailure(o1);
        ((DismissController) suspendActions.ref2).dismiss();
        KeyboardController keyboardController = (KeyboardController) suspendActions.ref0;
        if (keyboardController != null) {
            keyboardController.hide();
        }
        ComposerUtils.invokeCallback(suspendActions.ref1);
        return Unit.INSTANCE;
    }

    /**
     * Kind 20. ref0 is the received link count, ref1 the permalink screen model and ref2 the
     * context used for resources.
     */
    public static Object updateErrorMessage(Object o, Object o1) {
        SuspendActions suspendActions = (SuspendActions) o;
        Number number = (Integer) suspendActions.ref0;
        ResultKt.throwOnFailure(o1);
        String errorMessage;
        LinkLimitStateHolder linkLimitStateHolder;
        // With a count, the plural message is chosen and formatted with that count. For example, 5
        // picks the quantity form for 5 and inserts 5. Without a count, the message already in the
        // content state is reused.
        if (number != null) {
            errorMessage = ((Context) suspendActions.ref2).getResources()
                    .getQuantityString(R.plurals.barcelona_permalink_max_link_error_message, number.intValue(), number);
            Preconditions.checkNotNullExpressionValue(errorMessage);
            linkLimitStateHolder = ((PermalinkScreenModel) suspendActions.ref1).contentStateHolder.linkLimitStateHolder;
        } else {
            PermalinkContentStateHolder contentStateHolder = ((PermalinkScreenModel) suspendActions.ref1).contentStateHolder;
            linkLimitStateHolder = contentStateHolder.linkLimitStateHolder;
            errorMessage = ((PermalinkContentState) contentStateHolder.contentState.getValue()).linkErrorMessage;
        }
        MutableStateFlow stateFlow = linkLimitStateHolder.state;
        Object current;
        LinkLimitState linkLimitState;
        // Retry until the copy with the new message replaces the current state
        do {
            // Each pass reads the latest state and keeps its other four fields, so concurrent
            // changes to them are not lost.
            current = stateFlow.getValue();
            linkLimitState = (LinkLimitState) current;
        } while (!stateFlow.compareAndSet(current, new LinkLimitState(linkLimitState.primaryText,
                linkLimitState.isVisible, linkLimitState.isDismissible, linkLimitState.secondaryText, errorMessage)));
        return Unit.INSTANCE;
    }

    /**
     * Kind 1. ref0 is the received scope, ref1 the selection node and ref2 the pointer scope. The
     * three jobs share one SelectionAction instance and the node's selection state.
     */
    public static Object collectSelection(Object o, Object o1) {
        SuspendActions suspendActions = (SuspendActions) o;
        ResultKt.throwOnFailure(o1);
        CoroutineScope scope = (CoroutineScope) suspendActions.ref0;
        TextFieldSelectionNode selectionNode = (TextFieldSelectionNode) suspendActions.ref1;
        TextFieldSelectionState selectionState = selectionNode.selectionState;
        PointerScope pointerScope = (PointerScope) suspendActions.ref2;
        SelectionAction selectionAction = new SelectionAction(7, selectionState, selectionNode);
        CoroutineStart start = CoroutineStart.UNDISPATCHED;
        PairTargetJob firstJob = new PairTargetJob(selectionState, pointerScope, null, 9);
        EmptyCoroutineContext context = EmptyCoroutineContext.INSTANCE;
        // Each job is launched with CoroutineStart.UNDISPATCHED, in this order: the pair job, the
        // gesture job, then the triple job.
        CoroutineLaunchers.launchWithStart(context, firstJob, scope, start);
        CoroutineLaunchers.launchWithStart(context,
                new SelectionGestureJob(pointerScope, selectionAction, selectionNode, selectionState, null, 0), scope, start);
        CoroutineLaunchers.launchWithStart(context,
                new TripleTargetJob(pointerScope, selectionState, selectionAction, null, 4), scope, start);
        return Unit.INSTANCE;
    }

    /**
     * Kind 25. ref1 is the received scope. A snapshot flow reads from the source, is wrapped in a
     * transformed stream, and is collected in the scope by a job that gets both the target and the
     * source.
     */
    public static Object collectFlow(Object o, Object o1) {
        SuspendActions suspendActions = (SuspendActions) o;
        CoroutineScope scope = (CoroutineScope) suspendActions.ref1;
        ResultKt.throwOnFailure(o1);
        Object source = suspendActions.ref0;
        ValueStream valueStream = SnapshotFlows.snapshotFlow(new ValueReader(source, 329));
        TransformedStream transformedStream = new TransformedStream(valueStream, 35);
        Object target = suspendActions.ref2;
        ComposeHelpers.collectIn(new FlowCollectJob(target, source, null, 23), scope, transformedStream);
        return Unit.INSTANCE;
    }

    /**
     * Kind 2. Three pair jobs over the same selection state and pointer scope start undispatched
     * in order. The value returned for the last launch becomes the result.
     */
    public static Object launchSelectionJobs(Object o, Object o1) {
        SuspendActions suspendActions = (SuspendActions) o;
        ResultKt.throwOnFailure(o1);
        CoroutineScope scope = (CoroutineScope) suspendActions.ref0;
        CoroutineStart start = CoroutineStart.UNDISPATCHED;
        TextFieldSelectionState selectionState = (TextFieldSelectionState) suspendActions.ref1;
        PointerScope pointerScope = (PointerScope) suspendActions.ref2;
        PairTargetJob firstJob = new PairTargetJob(selectionState, pointerScope, null, 10);
        EmptyCoroutineContext context = EmptyCoroutineContext.INSTANCE;
        CoroutineLaunchers.launchWithStart(context, firstJob, scope, start);
        CoroutineLaunchers.launchWithStart(context, new PairTargetJob(selectionState, pointerScope, null, 11), scope, start);
        return CoroutineLaunchers.launchWithStart(context, new PairTargetJob(selectionState, pointerScope, null, 12), scope, start);
    }

    /**
     * Kind 15. ref0 is the received scope. Both pair jobs take (second, first), and a third job
     * observes only the first target. None are awaited.
     */
    public static Object launchPairedJobs(Object o, Object o1) {
        SuspendActions suspendActions = (SuspendActions) o;
        CoroutineScope scope = (CoroutineScope) suspendActions.ref0;
        ResultKt.throwOnFailure(o1);
        Object first = suspendActions.ref1;
        Object second = suspendActions.ref2;
        PairTargetJob firstJob = new PairTargetJob(second, first, null, 45);
        EmptyCoroutineContext context = EmptyCoroutineContext.INSTANCE;
        CoroutineLaunchers.launch(context, firstJob, scope);
        CoroutineLaunchers.launch(context, new PairTargetJob(second, first, null, 46), scope);
        CoroutineLaunchers.launch(context, new TargetObserverJob(first, null, 8), scope);
        return Unit.INSTANCE;
    }

    /**
     * Kind 10. Walks the set in its iteration order and remembers the last element also found in
     * the current list. For example, iterating a, b, c against [c, a] ends with c.
     */
    public static Object selectLastAvailable(Object o, Object o1) {
        SuspendActions suspendActions = (SuspendActions) o;
        ResultKt.throwOnFailure(o1);
        Set set = (Set) suspendActions.ref0;
        StateHolder5 availableItems = (StateHolder5) suspendActions.ref2;
        Object lastMatch = null;
        for (Object candidate : set) {
            if (((List) availableItems.getValue()).contains(candidate)) {
                lastMatch = candidate;
            }
        }
        // With no match the selected state keeps its previous value rather than being set to null.
        if (lastMatch != null) {
            ((MutableState) suspendActions.ref1).setValue(lastMatch);
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 19. Writes the envelope text into the draft and the state only when it differs from
     * both. If the draft already holds the text, the state is left as it is.
     */
    public static Object syncTextState(Object o, Object o1) {
        SuspendActions suspendActions = (SuspendActions) o;
        ResultKt.throwOnFailure(o1);
        String newText = ((Envelope) suspendActions.ref0).annotatedText.text;
        MutableState mutableState = (MutableState) suspendActions.ref2;
        if (!Preconditions.areEqual(newText, mutableState.getValue())) {
            DraftDatabase draftDatabase = (DraftDatabase) suspendActions.ref1;
            if (!Preconditions.areEqual(draftDatabase.getText().toString(), newText)) {
                ThreadRenamer.applyText(draftDatabase, newText);
                mutableState.setValue(newText);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 0. ref1 is the received scope. Two pair jobs taking (second, first) start undispatched
     * in order, and the value returned for the second launch is the result.
     */
    public static Object collectTimed37(Object o, Object o1) {
        SuspendActions suspendActions = (SuspendActions) o;
        ResultKt.throwOnFailure(o1);
        CoroutineScope scope = (CoroutineScope) suspendActions.ref1;
        CoroutineStart start = CoroutineStart.UNDISPATCHED;
        Object first = suspendActions.ref0;
        Object second = suspendActions.ref2;
        PairTargetJob firstJob = new PairTargetJob(second, first, null, 4);
        EmptyCoroutineContext context = EmptyCoroutineContext.INSTANCE;
        CoroutineLaunchers.launchWithStart(context, firstJob, scope, start);
        return CoroutineLaunchers.launchWithStart(context, new PairTargetJob(second, first, null, 5), scope, start);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Each branch handles a failed resume value before touching the slots, so a failure never
        // reaches the casts.
        switch (this.kind) {
            case 0:
                return collectTimed37(this, obj);
            case 1:
                return collectSelection(this, obj);
            case 2:
                return launchSelectionJobs(this, obj);
            case 3: {
                String str = (String) this.ref1;
                if (obj instanceof Result.Failure) {
                    ResultKt.throwOnFailure(obj);
                }
                // Kind 3. Same comparison as notifySelectionChanged, but the current envelope is
                // read from the state holder in ref2.
                if (!Preconditions.areEqual(str, ((Envelope) ((StateHolder5) this.ref2).getValue()).annotatedText.text)) {
                    ((Function1) this.ref0).invoke(new Envelope(str, ComposeFontSize.DEFAULT));
                }
                return Unit.INSTANCE;
            }
            case 4:
                return refreshAttachmentPrompts(this, obj);
            case 5: {
                ResultKt.throwOnFailure(obj);
                // Kind 5. Restores the composer's local draft. ref1 is the repository, ref2 the
                // module info and ref0 the optional save parameters.
                LocalDraftRepository localDraftRepository = (LocalDraftRepository) this.ref1;
                LocalDraft localDraft = LocalDraftRepository.loadDraft(DraftLoadSource.COMPOSER_RESTORE, localDraftRepository);
                Object lock = localDraftRepository.lock;
                synchronized (lock) {
                    // The loaded draft, possibly null, is stored under the repository lock before
                    // anything else. A missing draft therefore clears currentDraft and, through
                    // the loop below, the draft id flow.
                    localDraftRepository.currentDraft = localDraft;
                }
                MutableStateFlow draftIdFlow = localDraftRepository.draftIdFlow;
                // Retries until the flow holds this draft's id, or null when there is no draft.
                while (!draftIdFlow.compareAndSet(draftIdFlow.getValue(), localDraft != null ? localDraft.draftId : null)) {
                }
                if (localDraft == null) {
                    return null;
                }
                DraftEventLogger draftEventLogger = DraftEventLogger.INSTANCE;
                String draftId = localDraft.draftId;
                String loggedDraftId = draftId;
                // Logging uses an empty string when the draft has no id, while the draft itself
                // keeps the null id.
                if (draftId == null) {
                    loggedDraftId = "";
                }
                UserSession userSession = localDraftRepository.userSession;
                ModuleInfo moduleInfo = (ModuleInfo) this.ref2;
                DraftSaveParams draftSaveParams = (DraftSaveParams) this.ref0;
                Preconditions.checkNotNull(loggedDraftId);
                Preconditions.checkNotNullParameter(moduleInfo);
                AnalyticsEvent analyticsEvent = AnalyticsLoggerProvider.get(moduleInfo, userSession)
                        .createEvent("barcelona_composer_creation_restore_draft_success");
                TypedEvent typedEvent = new TypedEvent(analyticsEvent, 54);
                // Fields are added and the event is logged only when the event is sampled. The
                // DraftEventLogger call below runs either way.
                if (typedEvent.event.isSampled()) {
                    typedEvent.addString("draft_id", loggedDraftId);
                    String sessionId = ComposerSessionTracker.INSTANCE.currentSessionId();
                    typedEvent.setSessionId(sessionId == null ? "" : sessionId);
                    typedEvent.addString("module_name", moduleInfo.getModuleName());
                    typedEvent.addValue(draftSaveParams != null ? EntryPointMapper.toLoggingValue(draftSaveParams) : null, "entry_point");
                    typedEvent.log();
                }
                draftEventLogger.logEvent(DraftEvent.LOAD_SUCCESS_FROM_LOCAL, draftSaveParams, moduleInfo, userSession, null, draftId == null ? "" : draftId);
                ArrayList arrayList = new ArrayList();
                boolean mediaChanged = false;
                for (LocalDraftThreadItem threadItem : (List<LocalDraftThreadItem>) localDraft.items) {
                    List mediaItems = threadItem.mediaItems;
                    ArrayList arrayList2 = new ArrayList();
                    // Keep only media whose local files are still available
                    for (Object item : mediaItems) {
                        DraftMediaItem draftMediaItem = (DraftMediaItem) item;
                        AdBanner adBanner = draftMediaItem.adBanner;
                        if (adBanner != null) {
                            if (!LocalDraftRepository.isMediaAvailable(localDraftRepository, adBanner.image.getUrl(), true)) {
                                continue;
                            }
                        } else {
                            MediaItemModel mediaItemModel = draftMediaItem.mediaItem;
                            if (mediaItemModel != null) {
                                if (!LocalDraftRepository.isMediaAvailable(localDraftRepository, mediaItemModel.filePath, false)) {
                                    continue;
                                }
                            } else if (draftMediaItem.remoteContent == null && draftMediaItem.embeddedContent == null) {
                                continue;
                            }
                        }
                        arrayList2.add(item);
                    }
                    // An item is rebuilt only when filtering removed something. The copy keeps
                    // every other field and swaps in the filtered media list. For example, media
                    // [A present, B missing] becomes [A].
                    if (!mediaItems.equals(arrayList2)) {
                        String text = threadItem.text;
                        String title = threadItem.title;
                        DraftItemConfig itemConfig = threadItem.itemConfig;
                        ItemListHolder13 itemListHolder13 = threadItem.itemListHolder;
                        DraftItemContext itemContext = threadItem.itemContext;
                        List mentions = threadItem.mentions;
                        LocationBadgeDetails locationBadgeDetails = threadItem.locationBadgeDetails;
                        List entities = threadItem.entities;
                        boolean hidden = threadItem.hidden;
                        boolean pinned = threadItem.pinned;
                        String subtitle = threadItem.subtitle;
                        Boolean bool = threadItem.enabled;
                        TextAppSnippetAttachment textAppSnippetAttachment = threadItem.snippetAttachment;
                        List links = threadItem.links;
                        PodcastEpisodePreviewModel podcastEpisodePreviewModel = threadItem.podcastEpisodePreview;
                        PodcastShowPreviewModel podcastShowPreviewModel = threadItem.podcastShowPreview;
                        PodcastGuestDraft podcastGuestDraft = threadItem.podcastGuestDraft;
                        PodcastTranscriptDraft podcastTranscriptDraft = threadItem.podcastTranscriptDraft;
                        GuestInfo guestInfo = threadItem.guestInfo;
                        String caption = threadItem.caption;
                        List options = threadItem.options;
                        List tags = threadItem.tags;
                        String label = threadItem.label;
                        List ranges = threadItem.ranges;
                        String note = threadItem.note;
                        String reference = threadItem.reference;
                        Integer count = threadItem.count;
                        boolean edited = threadItem.edited;
                        String key = threadItem.key;
                        arrayList.add(new LocalDraftThreadItem(textAppSnippetAttachment, podcastGuestDraft, podcastTranscriptDraft,
                                itemConfig, itemListHolder13, itemContext, guestInfo, podcastEpisodePreviewModel,
                                podcastShowPreviewModel, locationBadgeDetails, bool, count, text, title, subtitle, caption,
                                label, note, reference, key, arrayList2, mentions, entities, links, options, tags, ranges,
                                hidden, pinned, edited));
                        mediaChanged = true;
                        continue;
                    }
                    // Items whose media all survived are reused as they are.
                    arrayList.add(threadItem);
                }
                // When any item lost media, an error report is raised under the repository's
                // logging tag plus ":load_media".
                if (mediaChanged) {
                    ErrorReport2 errorReport = ErrorReporter3.INSTANCE.get(((ChapterRepository) localDraftRepository).loggingTag.concat(":load_media"));
                    if (errorReport != null) {
                        errorReport.report();
                    }
                    // Only with the gate enabled does the filtered draft replace currentDraft and
                    // get returned. With it disabled, the unfiltered draft loaded above is
                    // returned.
                    if (DraftGates.isMediaFilterEnabled(userSession)) {
                        synchronized (lock) {
                            localDraftRepository.currentDraft = new LocalDraft(localDraft.metadata, localDraft.edited, draftId,
                                    arrayList, localDraft.reply, localDraft.restored, localDraft.threaded, localDraft.autoSaved);
                        }
                        return localDraftRepository.currentDraft;
                    }
                }
                return localDraft;
            }
            case 6: {
                // Kind 6. Same logic as syncTextState.
                if (obj instanceof Result.Failure) {
                    ResultKt.throwOnFailure(obj);
                }
                String newText = ((Envelope) this.ref0).annotatedText.text;
                MutableState mutableState = (MutableState) this.ref2;
                if (!Preconditions.areEqual(newText, mutableState.getValue())) {
                    DraftDatabase draftDatabase = (DraftDatabase) this.ref1;
                    if (!Preconditions.areEqual(draftDatabase.getText().toString(), newText)) {
                        ThreadRenamer.applyText(draftDatabase, newText);
                        mutableState.setValue(newText);
                    }
                }
                return Unit.INSTANCE;
            }
            case 7:
                return notifyIfChanged(this, obj);
            case 8:
                ResultKt.throwOnFailure(obj);
                // Kind 8. Passes the two states and the bounds provider to ViewportSync.
                ViewportSync.update((MutableState) this.ref1, (MutableState) this.ref2, (ViewportBoundsProvider) this.ref0);
                return Unit.INSTANCE;
            case 9:
                return collectFlowState(this, obj);
            case 10:
                return selectLastAvailable(this, obj);
            case 12:
                return loadAndAwait(this, obj);
            case 13:
                return runPairedLoads(this, obj);
            case 14:
                return publishItems(this, obj);
            case 15:
                return launchPairedJobs(this, obj);
            case 16:
                return loadPair(this, obj);
            case 17:
            case 18:
                return invokeWithFlags(this, obj);
            case 19:
                return syncTextState(this, obj);
            case 20:
                return updateErrorMessage(this, obj);
            case 21:
                // Kind 21. Reads the current two-argument function from the state and calls it
                // with both int values. For example, holders at 3 and 7 give invoke(3, 7).
                ResultKt.throwOnFailure(obj);
                ((Function2) ((StateHolder5) this.ref0).getValue()).invoke(new Integer(((MutableIntHolder2) this.ref1).getIntValue()), new Integer(((MutableIntHolder2) this.ref2).getIntValue()));
                return Unit.INSTANCE;
            case 22:
                return advanceCalendarDay(this, obj);
            case 23: {
                // Kind 23. ref0 is the received map, ref1 the action logger and ref2 holds the
                // previous snapshot.
                Map map = (Map) this.ref0;
                if (obj instanceof Result.Failure) {
                    ResultKt.throwOnFailure(obj);
                }
                ActionLogger actionLogger = (ActionLogger) this.ref1;
                TextAppTagDict textAppTagDict = actionLogger.tagDict;
                String query = actionLogger.query;
                // The active query falls back to the pending one. With neither, the method returns
                // before the stored snapshot or tag state are touched.
                if (query == null) {
                    query = actionLogger.pendingQuery;
                    if (query == null) {
                        return Unit.INSTANCE;
                    }
                }
                StateSnapshot stateSnapshot = actionLogger.tagResults.resolve(query, map);
                if (stateSnapshot != null) {
                    StateSnapshot previousSnapshot = (StateSnapshot) ((ValueHolder4) this.ref2).value;
                    // A query is marked exhausted when the previous snapshot for the same key was
                    // complete and the new one is neither complete nor loading, with no count left
                    // after excluding the user's own. For example, count 1 with includesSelf
                    // leaves 0, and " Foo " is stored as "foo".
                    if (previousSnapshot != null && previousSnapshot.isComplete) {
                        String previousKey = previousSnapshot.item.key;
                        CommunityVotingItem communityVotingItem = stateSnapshot.item;
                        if (previousKey.equals(communityVotingItem.key) && !stateSnapshot.isComplete && !stateSnapshot.isLoading() && communityVotingItem.count - (communityVotingItem.includesSelf ? 1 : 0) <= 0) {
                            actionLogger.queryTracker.exhaustedQueries.add(StringUtils3.trim(query).toString().toLowerCase(Locale.ROOT));
                        }
                    }
                }
                ((ValueHolder4) this.ref2).value = stateSnapshot;
                // The new snapshot is stored even when null, and the tag state is refreshed for
                // every resolved query.
                ActionLogger.updateTagState(actionLogger, textAppTagDict, query);
                return Unit.INSTANCE;
            }
            case 25:
                return collectFlow(this, obj);
            case 26:
                return notifySelectionChanged(this, obj);
            case 27:
                return notifyValueChanged(this, obj);
            default:
                return notifyIfTextChanged(this, obj);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The object ComposerUtils.createFor builds from the two arguments and this template is
        // cast to SuspendActions and started with Unit as its resume value.
        return ((SuspendActions) ComposerUtils.createFor(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies the captured slots into a new instance with the same kind. Kinds 0, 3, 7, 11 to
        // 13 and 24 to 26 store the input in ref1. Kinds 1, 2, 14 to 16, 20 and 23 store it in
        // ref0. The remaining kinds ignore it.
        switch (this.kind) {
            case 0: {
                SuspendActions suspendActions = new SuspendActions(this.ref0, this.ref2, continuation, 0);
                suspendActions.ref1 = obj;
                return suspendActions;
            }
            case 1: {
                SuspendActions suspendActions = new SuspendActions(this.ref1, continuation, this.ref2, 1);
                suspendActions.ref0 = obj;
                return suspendActions;
            }
            case 2: {
                SuspendActions suspendActions = new SuspendActions(this.ref1, continuation, this.ref2, 2);
                suspendActions.ref0 = obj;
                return suspendActions;
            }
            case 3: {
                SuspendActions suspendActions = new SuspendActions(this.ref0, this.ref2, continuation, 3);
                suspendActions.ref1 = obj;
                return suspendActions;
            }
            case 4:
                return new SuspendActions(this.ref2, this.ref1, this.ref0, continuation, 4);
            case 5:
                return new SuspendActions(this.ref2, this.ref1, this.ref0, continuation, 5);
            case 6:
                return new SuspendActions(this.ref2, this.ref1, this.ref0, continuation, 6);
            case 7: {
                SuspendActions suspendActions = new SuspendActions((StateHolder5) this.ref0, (StateHolder5) this.ref2, continuation, 7);
                suspendActions.ref1 = obj;
                return suspendActions;
            }
            case 8:
                return new SuspendActions(this.ref2, this.ref1, this.ref0, continuation, 8);
            case 9:
                return new SuspendActions(this.ref2, this.ref1, this.ref0, continuation, 9);
            case 10:
                return new SuspendActions(this.ref2, this.ref1, this.ref0, continuation, 10);
            case 11: {
                SuspendActions suspendActions = new SuspendActions(this.ref0, this.ref2, continuation, 11);
                suspendActions.ref1 = obj;
                return suspendActions;
            }
            case 12: {
                SuspendActions suspendActions = new SuspendActions(this.ref0, this.ref2, continuation, 12);
                suspendActions.ref1 = obj;
                return suspendActions;
            }
            case 13: {
                SuspendActions suspendActions = new SuspendActions(this.ref0, this.ref2, continuation, 13);
                suspendActions.ref1 = obj;
                return suspendActions;
            }
            case 14: {
                SuspendActions suspendActions = new SuspendActions(this.ref1, continuation, this.ref2, 14);
                suspendActions.ref0 = obj;
                return suspendActions;
            }
            case 15: {
                SuspendActions suspendActions = new SuspendActions(this.ref1, continuation, this.ref2, 15);
                suspendActions.ref0 = obj;
                return suspendActions;
            }
            case 16: {
                SuspendActions suspendActions = new SuspendActions(this.ref1, continuation, this.ref2, 16);
                suspendActions.ref0 = obj;
                return suspendActions;
            }
            case 17:
                return new SuspendActions(this.ref2, this.ref1, this.ref0, continuation, 17);
            case 18:
                return new SuspendActions(this.ref2, this.ref1, this.ref0, continuation, 18);
            case 19:
                return new SuspendActions(this.ref2, this.ref1, this.ref0, continuation, 19);
            case 20: {
                SuspendActions suspendActions = new SuspendActions(this.ref1, continuation, this.ref2, 20);
                suspendActions.ref0 = obj;
                return suspendActions;
            }
            case 21:
                return new SuspendActions(this.ref2, this.ref1, this.ref0, continuation, 21);
            case 22:
                return new SuspendActions(this.ref2, this.ref1, this.ref0, continuation, 22);
            case 23: {
                SuspendActions suspendActions = new SuspendActions(this.ref1, continuation, this.ref2, 23);
                suspendActions.ref0 = obj;
                return suspendActions;
            }
            case 24: {
                SuspendActions suspendActions = new SuspendActions(this.ref0, this.ref2, continuation, 24);
                suspendActions.ref1 = obj;
                return suspendActions;
            }
            case 25: {
                SuspendActions suspendActions = new SuspendActions(this.ref0, this.ref2, continuation, 25);
                suspendActions.ref1 = obj;
                return suspendActions;
            }
            case 26: {
                SuspendActions suspendActions = new SuspendActions(this.ref0, this.ref2, continuation, 26);
                suspendActions.ref1 = obj;
                return suspendActions;
            }
            default: {
                // Builds kind 27 whatever this instance's kind is, and stores the input in ref1 as
                // notifyValueChanged expects.
                SuspendActions suspendActions = new SuspendActions((StateHolder5) this.ref2, (StateHolder5) this.ref0, continuation, 27);
                suspendActions.ref1 = obj;
                return suspendActions;
            }
        }
    }
}
