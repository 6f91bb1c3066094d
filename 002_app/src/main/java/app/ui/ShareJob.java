/*
 * Runs many small coroutine bodies from one suspend-lambda class, and the value of type picks
 * which body invokeSuspend runs. Cases 0, 1 and 8 run inline; the other numbered types go to
 * static helpers, and any other value falls to the follow-warning helper. The five Object slots
 * hold the captured arguments, and what each slot means depends on type. stateIndex is the resume
 * label that every body shares. invoke goes through create to build a fresh copy bound to the new
 * continuation, then starts that copy. A body suspends by storing its next label and returning
 * COROUTINE_SUSPENDED, and is re-entered with the result.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import androidx.compose.foundation.gestures.ForEachGestureKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.layer.GraphicsLayer;

import com.dalnera.barcelona.creation.ui.EditorPostUltraCarouselKt;
import com.dalnera.barcelona.messaging.chat.ui.message.BasketballMessageEmojiKt;

import dalvik.annotation.optimization.NeverInline;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Arity 2 is passed to super because invoke takes a receiver and a continuation. An instance used
 * with invoke serves only as a template, and create copies its slots into the instance that
 * actually runs.
 */
public final class ShareJob extends SuspendLambda implements Function2 {
    // Selects which coroutine body this instance runs.
    public final int type;
    /**
     * Captured slot whose meaning depends on type. For example, it is the view host for type 1,
     * the Context for type 2, the GraphicsLayer for type 6 and the PointerInputScope for type 10.
     */
    public final Object primary;
    public final Object secondary;
    /**
     * Not final for three reasons. Types 7 and 10 get the invoke receiver here from create and
     * null it before suspending. captureLayer stores the item id here across its suspension point.
     */
    public Object tertiary;
    /**
     * Not final for two reasons. create for type 1 stores the receiver scope here after
     * construction. captureLayer stores its callback here so the callback survives suspension.
     */
    public Object owner;
    public final Object scope;
    /**
     * Resume label. 0 means the first entry. Each body sets the label just before a suspending
     * call, so the next invokeSuspend call enters the branch that continues after that call.
     */
    public int stateIndex;

    /**
     * Constructor for type 1 only. owner stays unset here and is filled with the receiver scope by
     * create.
     */
    public ShareJob(HolderRef holderRef, ShareSession shareSession, ViewHost viewHost, Continuation continuation, Function1 function1) {
        super(2, continuation);
        this.type = 1;
        this.primary = viewHost;
        this.secondary = function1;
        this.tertiary = holderRef;
        this.scope = shareSession;
    }

    /**
     * Constructor for types 13 and 14, which store the two card holders in opposite slots. In both
     * types, the first holder argument feeds the snapshot flow and the second goes to the
     * StateCollector. create passes owner and tertiary in the matching order, so a copy keeps each
     * holder in its slot.
     */
    @NeverInline
    public ShareJob(MutableState mutableState, StateHolder5 stateHolder52, StateHolder5 stateHolder53, CardStateHolder cardStateHolder, CardStateHolder cardStateHolder2, Continuation continuation, int i) {
        super(2, continuation);
        this.type = i;
        if (i != 13) {
            this.tertiary = cardStateHolder;
            this.owner = cardStateHolder2;
        } else {
            this.owner = cardStateHolder;
            this.tertiary = cardStateHolder2;
        }
        this.scope = mutableState;
        this.secondary = stateHolder52;
        this.primary = stateHolder53;
    }

    /**
     * Maps obj to scope, obj2 to owner, obj3 to primary and obj4 to secondary. create for types 7
     * and 10 passes (scope, owner, primary, secondary), so each slot is copied onto itself and
     * tertiary is left free for the receiver.
     */
    @NeverInline
    public ShareJob(Object obj, Object obj2, Object obj3, Object obj4, Continuation continuation, int i) {
        super(2, continuation);
        this.type = i;
        this.primary = obj3;
        this.scope = obj;
        this.secondary = obj4;
        this.owner = obj2;
    }

    /**
     * Maps obj to secondary, obj2 to primary, obj3 to owner, obj4 to tertiary and obj5 to scope.
     * create passes (secondary, primary, owner, tertiary, scope), so every slot keeps its value in
     * the copy.
     */
    @NeverInline
    public ShareJob(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Continuation continuation, int i) {
        super(2, continuation);
        this.type = i;
        this.primary = obj2;
        this.scope = obj5;
        this.owner = obj3;
        this.secondary = obj;
        this.tertiary = obj4;
    }

    /**
     * Constructor for type 6 only. The layer goes to primary, the item to scope and the callback
     * to secondary.
     */
    @NeverInline
    public ShareJob(GraphicsLayer graphicsLayer, CarouselItem carouselItem, Continuation continuation, Function2 function2) {
        super(2, continuation);
        this.type = 6;
        this.secondary = function2;
        this.scope = carouselItem;
        this.primary = graphicsLayer;
    }

    /**
     * Body for type 14. It builds a snapshot-derived flow from the holder in tertiary and collects
     * it with a StateCollector in mode 1, which gets the holder in owner. Type 13 does the same
     * with the two slots exchanged and mode 0.
     */
    public static Object invokeSuspend$runLayerAnimation(Object coroutine, Object obj) {
        ShareJob job = (ShareJob) coroutine;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // On resume, the only work left is to rethrow a failed collection; otherwise the body
        // completes with Unit.
        if (job.stateIndex != 0) {
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            Object stateSource = job.tertiary;
            Flow flowSnapshotFlow = FlowFactory2.createDerivedState(new ProviderLambda(stateSource, 33));
            CardStateHolder cardStateHolder = (CardStateHolder) job.owner;
            MutableState mutableState = (MutableState) job.scope;
            StateHolder5 stateHolder52 = (StateHolder5) job.secondary;
            StateHolder5 stateHolder53 = (StateHolder5) job.primary;
            StateCollector stateCollector = new StateCollector(
                mutableState,
                stateHolder52,
                stateHolder53,
                cardStateHolder,
                null,
                1);
            // The label is set before collecting, so a suspended collection resumes into the first
            // branch.
            job.stateIndex = 1;
            if (Collect.collectWith(job, stateCollector, flowSnapshotFlow) == coroutineSingletons)
                return coroutineSingletons;
        }
        return Unit.INSTANCE;
    }

    /**
     * Body for type 2. It chooses a title and subtitle resource from the subclass of the event in
     * owner and shows a dialog through the object in scope. When the dialog returns result ordinal
     * 2, it runs the undo action that matches the event.
     */
    public static Object invokeSuspend$showWarningDialog(Object coroutine, Object result) {
        ShareJob job = (ShareJob) coroutine;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (job.stateIndex != 0) {
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            Context context = (Context) job.primary;
            FeedbackToast toast = (FeedbackToast) job.owner;
            NullChecks.checkParameter(context, 0);
            NullChecks.checkParameter(toast, 1);
            // The instanceof result is kept because the subtitle step tests the same condition
            // again.
            boolean simple = toast instanceof SimpleEvent;
            String title;
            // The labelled block lets the setting case for ordinals 2 to 4 leave with the empty
            // title and skip the getString lookup. Every other path sets titleRes and falls to the
            // lookup.
            resolveTitle: {
                int titleRes;
                if (simple) {
                    titleRes = 2131953179;
                } else if (toast instanceof SimpleAltEvent) {
                    titleRes = 2131953180;
                } else if (toast instanceof PostEvent) {
                    titleRes = 2131953189;
                } else if (!(toast instanceof SeeLessEvent)) {
                    if (!(toast instanceof SettingEvent)) {
                        // LinkEvent and PlainEvent share one title resource, and OtherEvent gets
                        // its own.
                        if (!(toast instanceof LinkEvent) && !(toast instanceof PlainEvent)) {
                            if (!(toast instanceof OtherEvent)) {
                                // Any event subclass not named in this chain throws, so the set of
                                // events is handled as closed.
                                throw ComposerUtils.unreachable();
                            }
                            titleRes = 2131970286;
                        } else {
                            titleRes = 2131953186;
                        }
                    } else {
                        // For a SettingEvent the title depends on the option type. Ordinal 0 has
                        // its own resource. Ordinal 1 reuses the SeeLessEvent resource. Ordinals 2
                        // to 4 get no title. Any other ordinal throws.
                        int ordinal = ((SettingEvent) toast).option.type.ordinal();
                        if (ordinal == 0) {
                            titleRes = 2131953185;
                        } else {
                            if (ordinal != 1) {
                                title = "";
                                if (ordinal != 2 && ordinal != 3 && ordinal != 4) {
                                    throw ComposerUtils.unreachable();
                                }
                                break resolveTitle;
                            }
                            titleRes = 2131953188;
                        }
                    }
                } else {
                    titleRes = 2131953188;
                }
                title = context.getString(titleRes);
            }
            // The subtitle stays null for the two simple events, PlainEvent and OtherEvent.
            // PostEvent, SeeLessEvent and SettingEvent share one resource. LinkEvent gets one only
            // when its target is non-null.
            String subtitle = null;
            if (!simple && !(toast instanceof SimpleAltEvent)) {
                if (!(toast instanceof PostEvent) && !(toast instanceof SeeLessEvent) && !(toast instanceof SettingEvent)) {
                    if (!(toast instanceof LinkEvent)) {
                        if (!(toast instanceof PlainEvent) && !(toast instanceof OtherEvent)) {
                            throw ComposerUtils.unreachable();
                        }
                    } else if (((LinkEvent) toast).target != null) {
                        subtitle = context.getString(2131953187);
                    }
                } else {
                    subtitle = context.getString(2131953190);
                }
            }
            Integer defaultIcon = IntConstants.noIcon;
            String toastId = toast.id;
            // Only LinkEvent gets the link icon. defaultIcon is passed as the first argument for
            // other events and always as the second.
            Integer icon = toast instanceof LinkEvent ? IntConstants.linkIcon : defaultIcon;
            ComposerSettings dialogs = (ComposerSettings) job.scope;
            // The label is set before showing the dialog. Both the first pass and the resume path
            // reach the result handling below, with result holding the dialog outcome.
            job.stateIndex = 1;
            result = dialogs.showSimple(icon, defaultIcon, title, subtitle, toastId, job);
            if (result == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // Ordinals 0 and 1 end the body with no action. Ordinal 2 runs the undo. Any other ordinal
        // throws.
        int ordinal = ((ToastResult) result).ordinal();
        if (ordinal != 0 && ordinal != 1) {
            if (ordinal != 2) {
                throw ComposerUtils.unreachable();
            }
            // The event is read from owner again because locals from before the suspension are
            // gone on the resume path.
            FeedbackToast toast = (FeedbackToast) job.owner;
            Object undoTarget = job.tertiary;
            // All three actions are built up front, but at most one is invoked, chosen by event
            // type. The simple events, PlainEvent and OtherEvent invoke none.
            PostUndoAction postUndoAction = new PostUndoAction(undoTarget, 0);
            SettingUndoAction settingUndoAction = new SettingUndoAction(undoTarget, 0);
            Object targetHandler = job.secondary;
            TargetAction targetAction = new TargetAction(targetHandler, 1);
            NullChecks.checkNotNull(toast);
            if (!(toast instanceof SimpleEvent) && !(toast instanceof SimpleAltEvent)) {
                FeedPost post;
                String source;
                // PostEvent and SeeLessEvent both undo through postUndoAction and differ only in
                // the source tag they pass.
                if (toast instanceof PostEvent) {
                    post = ((PostEvent) toast).post;
                    source = LoggingStrings.get(438);
                    postUndoAction.invoke(post, source);
                } else if (!(toast instanceof SeeLessEvent)) {
                    if (toast instanceof SettingEvent) {
                        settingUndoAction.invoke(((SettingEvent) toast).option);
                    } else if (toast instanceof LinkEvent) {
                        String target = ((LinkEvent) toast).target;
                        // A link event with a null target does nothing, which matches it having
                        // shown no subtitle.
                        if (target != null) {
                            targetAction.invoke(target);
                        }
                    } else if (!(toast instanceof PlainEvent) && !(toast instanceof OtherEvent)) {
                        throw ComposerUtils.unreachable();
                    }
                } else {
                    post = ((SeeLessEvent) toast).post;
                    source = "see_less_undo";
                    postUndoAction.invoke(post, source);
                }
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Body for type 4, a timed sequence of seven steps. It waits 400 ms, snaps the scope
     * Animatable, sets the owner flag, fades over 1100 ms and waits 100 ms. It then moves the
     * secondary Animatable over 200 ms, waits 100 ms and clears both flags. Each nested labelled
     * block closes after one step, so resuming breaks out to the step after the one that
     * suspended.
     */
    public static Object invokeSuspend$animateFade(Object coroutine, Object result1) {
        ShareJob job = (ShareJob) coroutine;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = job.stateIndex;
        // This is the fade target used when the anchor in primary is End.
        float visibleAlpha = 1.0F;
        finish: {
            afterHide: {
                afterPause: {
                    afterFade: {
                        afterSnap: {
                            // Dispatch by label. Label 1 falls through to the snap. Label 2 jumps
                            // past the snap, 3 past the fade, 4 past the pause and 5 past the
                            // hide. Any other label jumps to the final reset.
                            if (label != 0) {
                                if (label != 1) {
                                    if (label != 2) {
                                        if (label != 3) {
                                            if (label != 4) {
                                                if (label != 5) {
                                                    ResultKt.throwOnFailure(result1);
                                                    break finish;
                                                }
                                                ResultKt.throwOnFailure(result1);
                                                break afterHide;
                                            }
                                            ResultKt.throwOnFailure(result1);
                                            break afterPause;
                                        }
                                        ResultKt.throwOnFailure(result1);
                                        break afterFade;
                                    }
                                    ResultKt.throwOnFailure(result1);
                                    break afterSnap;
                                }
                                ResultKt.throwOnFailure(result1);
                            } else {
                                ResultKt.throwOnFailure(result1);
                                job.stateIndex = 1;
                                // Initial 400 ms wait. Resuming with label 1 continues from the
                                // snap.
                                if (DelayHelper.delay(job, 400L) == coroutineSingletons) {
                                    return coroutineSingletons;
                                }
                            }
                            Animatable2 animatable2Owner = (Animatable2) job.scope;
                            // The start value is the opposite of the fade target. If the anchor is
                            // End, the Animatable snaps to 0 and then fades to 1. Otherwise it
                            // snaps to 1 and fades to 0.
                            Float snapTarget = ImageUrlFactory.boxFloat(((MutableState) job.primary).getValue() == AnchorValue.End ? 0.0F : 1.0F);
                            job.stateIndex = 2;
                            if (animatable2Owner.snapTo(snapTarget, job) == coroutineSingletons) {
                                return coroutineSingletons;
                            }
                        }
                        // The owner flag turns true only after the snap has finished, and the
                        // final step sets it false again.
                        ComposerUtils.setBoolean((MutableState) job.owner, true);
                        Animatable2 animatable2Tween = (Animatable2) job.scope;
                        // Worked case: with the anchor at End, the snap above gave 0.0 and this
                        // target is 1.0, so the value rises over 1100 ms.
                        Float fadeTarget = ImageUrlFactory.boxFloat(((MutableState) job.primary).getValue() != AnchorValue.End ? 0.0F : visibleAlpha);
                        AnimationSpec animationSpec = ComposeFactory.tween(1100, 0);
                        job.stateIndex = 3;
                        if (Animatable2.animateTo(animatable2Tween, animationSpec, fadeTarget, job) == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    }
                    // There is a 100 ms pause between the main fade and the second Animatable.
                    job.stateIndex = 4;
                    if (DelayHelper.delay(job, 100L) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                // A second, separate Animatable from secondary moves to targetAlpha over 200 ms
                // after the pause.
                Animatable2 animatable2Hide = (Animatable2) job.secondary;
                Float hideTarget = ComposeFactory.targetAlpha();
                AnimationSpec hideSpec = ComposeFactory.tween(200, 0);
                job.stateIndex = 5;
                if (Animatable2.animateTo(animatable2Hide, hideSpec, hideTarget, job) == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
            // A last 100 ms wait runs before the flags are reset.
            job.stateIndex = 6;
            if (DelayHelper.delay(job, 100L) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // Both the owner and tertiary states are set to false, and this only happens after every
        // earlier step has completed without throwing.
        MutableState shownState = (MutableState) job.owner;
        Boolean hidden = false;
        shownState.setValue(hidden);
        ((MutableState) job.tertiary).setValue(hidden);
        return Unit.INSTANCE;
    }

    /**
     * Body for type 10. It hands the receiver, which create put in tertiary, and three other slots
     * to a GestureHandler, then runs forEachGesture on the PointerInputScope in primary.
     */
    public static Object invokeSuspend$observeGestures(Object coroutine, Object obj) {
        ShareJob job = (ShareJob) coroutine;
        Object pending = job.tertiary;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (job.stateIndex != 0) {
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            PointerInputScope pointerInputScope = (PointerInputScope) job.primary;
            Object scopeValue = job.scope;
            Object secondaryValue = job.secondary;
            Object ownerValue = job.owner;
            GestureHandler gestureHandler = new GestureHandler(secondaryValue, scopeValue, ownerValue, pending, null, 1);
            // tertiary is nulled before suspending, so this instance no longer refers to the
            // receiver while the gesture loop runs. The handler already holds it.
            job.tertiary = null;
            job.stateIndex = 1;
            if (ForEachGestureKt.forEachGesture(pointerInputScope, job, gestureHandler) == coroutineSingletons)
                return coroutineSingletons;
        }
        return Unit.INSTANCE;
    }

    /**
     * Passes both arguments and this template to the helper, casts the result to ShareJob, and
     * starts it by calling invokeSuspend with Unit. This instance's own label is never advanced.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShareJob) ComposerUtils.createUnintercepted(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            CoroutineSingletons coroutineSingletons;
            Object next;
            switch (this.type) {
                // Type 0 scrolls the text cursor into view. It maps the selection end through the
                // offset mapper, gets a cursor rectangle from the layout, and suspends in
                // bringIntoView.
                case 0: {
                    coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int label = this.stateIndex;
                    // A failed result is detected by its FailureResult type before anything is
                    // cast.
                    boolean failed = result instanceof FailureResult;
                    // Resuming with any label other than 0 ignores a successful result and only
                    // rethrows a failure.
                    if (label != 0) {
                        if (!failed) {
                            return Unit.INSTANCE;
                        }
                        ResultKt.throwOnFailure(result);
                        return Unit.INSTANCE;
                    }
                    if (failed) {
                        ResultKt.throwOnFailure(result);
                    }
                    ViewRequester requester = (ViewRequester) this.primary;
                    EditValue editValue = (EditValue) this.tertiary;
                    TextDelegate delegate = ((TextLayoutHolder) this.owner).delegate;
                    TextLayout layout = ((LayoutResultHolder) this.secondary).result;
                    OffsetMapper offsetMapper = (OffsetMapper) this.scope;
                    // The label is set before the rectangle is computed. The work up to
                    // bringIntoView does not suspend, so the resume branch sees the label as 1.
                    this.stateIndex = 1;
                    int offset = offsetMapper.originalToTransformed(TextRanges.end(editValue.selection));
                    Bounds bounds;
                    // An offset at or past the end of the text has no character of its own. For
                    // example, with a text of length 3 and the cursor at 3, the rectangle of
                    // offset 2 is used instead.
                    if (offset >= layout.input.text.length()) {
                        if (offset == 0) {
                            // Empty text: use the height of a default line
                            TextStyleSpec style = delegate.style;
                            DensityInfo density = delegate.density;
                            // The height comes from the low 32 bits of the packed long returned by
                            // measureDefault. It is cast to int, then widened to float for a
                            // 1-pixel-wide box at the origin.
                            float height = (int) (TextMeasure.measureDefault(style, delegate.fontResolver, density) & 0xffffffffL);
                            bounds = new Bounds(0.0F, 0.0F, 1.0F, height);
                        } else {
                            offset--;
                            bounds = layout.getCursorRect(offset);
                        }
                    } else {
                        bounds = layout.getCursorRect(offset);
                    }
                    next = requester.bringIntoView(bounds, this);
                    break;
                }
                // Type 1 builds a text input session for the view in the host. While the session
                // runs, the session is published in the HolderRef from tertiary. Every way out
                // clears that reference and throws.
                case 1: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    Throwable failure;
                    if (this.stateIndex != 0) {
                        // On resume, a failure clears the holder and rethrows. A success falls
                        // through to the throw below, which clears the holder as well.
                        try {
                            if (result instanceof FailureResult) {
                                ResultKt.throwOnFailure(result);
                            }
                        } catch (Throwable e) {
                            failure = e;
                            ((HolderRef) this.tertiary).current = null;
                            throw failure;
                        }
                    } else {
                        if (result instanceof FailureResult) {
                            ResultKt.throwOnFailure(result);
                        }
                        // owner holds the receiver that create stored; it is used here as the
                        // scope for the optional launch.
                        CoroutineScope coroutineScope = (CoroutineScope) this.owner;
                        Function1 managerFactory = InputMethodManagers.factory;
                        ViewHost viewHost = (ViewHost) this.primary;
                        View view = viewHost.getView();
                        InputMethodManagerWrapper manager = (InputMethodManagerWrapper) managerFactory.invoke(view);
                        ShareSession shareSession = (ShareSession) this.scope;
                        SessionCallback sessionCallback = new SessionCallback(shareSession);
                        TextInputSession inputSession = new TextInputSession(view, manager, sessionCallback);
                        if (InputFlags.enabled) {
                            Object holder = this.tertiary;
                            InputJob inputJob = new InputJob(manager, holder, null, 6);
                            // The extra InputJob is launched only when the flag is enabled. It
                            // gets the same manager and holder and starts in the receiver scope.
                            Builders.launch(LaunchMode.immediate, inputJob, coroutineScope);
                        }
                        Function1 onSession = (Function1) this.secondary;
                        // The callback is optional; a null secondary skips it.
                        if (onSession != null) {
                            onSession.invoke(inputSession);
                        }
                        ((HolderRef) this.tertiary).current = inputSession;
                        try {
                            this.stateIndex = 1;
                            if (viewHost.runSession(inputSession, this) == suspended) {
                                return suspended;
                            }
                        } catch (Throwable e) {
                            failure = e;
                            ((HolderRef) this.tertiary).current = null;
                            throw failure;
                        }
                    }
                    // The session is not expected to return normally
                    try {
                        throw new UnreachableException(0);
                    } catch (Throwable e) {
                        failure = e;
                    }
                    ((HolderRef) this.tertiary).current = null;
                    // The holder is cleared before the final throw, so it never keeps a session
                    // whose run has ended.
                    throw failure;
                }
                case 2:
                    return invokeSuspend$showWarningDialog(this, result);
                case 3:
                    return invokeSuspend$scrollToFocusedItem(this, result);
                case 4:
                    return invokeSuspend$animateFade(this, result);
                case 5:
                    return invokeSuspend$collectCardInfo(this, result);
                case 6:
                    return invokeSuspend$captureLayer(this, result);
                case 7:
                    return invokeSuspend$collectFlowItems(this, result);
                case 8:
                    // Type 8 collects a snapshot-derived flow built from primary, owner, secondary
                    // and tertiary, through an EmptyPageSource into a StateHandler3 bound to
                    // scope. The result goes to the shared tail.
                    coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    if (this.stateIndex == 0) {
                        ResultKt.throwOnFailure(result);
                        Object ownerValue = this.owner;
                        Object tertiaryValue = this.tertiary;
                        Object secondaryValue = this.secondary;
                        Object primaryValue = this.primary;
                        Flow flowSnapshotFlow = FlowFactory2.createDerivedState(new ProductDetailsSelectionAction(0, primaryValue, ownerValue, secondaryValue, tertiaryValue));
                        EmptyPageSource pageSource = new EmptyPageSource(flowSnapshotFlow, 9);
                        Object scopeValue = this.scope;
                        StateHandler3 stateHandler3 = new StateHandler3(scopeValue, 11);
                        this.stateIndex = 1;
                        next = pageSource.collect(stateHandler3, this);
                        break;
                    }
                    ResultKt.throwOnFailure(result);
                    return Unit.INSTANCE;
                case 9:
                    return invokeSuspend$playNuxAnimation(this, result);
                case 10:
                    return invokeSuspend$observeGestures(this, result);
                case 11:
                    return invokeSuspend$recordBasketballNuxTap(this, result);
                case 12:
                    return invokeSuspend$collectFlow(this, result);
                case 13:
                    return invokeSuspend1$animateLayerOffset(this, result);
                case 14:
                    return invokeSuspend$runLayerAnimation(this, result);
                default:
                    return invokeSuspend$sendFollowWarningAction(this, result);
            }
            // Shared tail for cases 0 and 8. It passes a suspension through; otherwise the body
            // finishes with Unit.
            if (next == coroutineSingletons) {
                return coroutineSingletons;
            }
            return Unit.INSTANCE;
        } catch (Throwable createFailure) {
            throw rethrow(createFailure);
        }
    }

    /**
     * Copies the captured slots into a new instance bound to continuation. obj is the receiver.
     * Only types 1, 7 and 10 keep it: in owner for type 1 and in tertiary for types 7 and 10. The
     * other types discard it.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.type) {
            case 0:
                return new ShareJob(this.secondary, this.primary, this.owner, this.tertiary, this.scope, continuation, 0);
            case 1:
                ViewHost viewHost = (ViewHost) this.primary;
                Function1 function1 = (Function1) this.secondary;
                HolderRef holderRef = (HolderRef) this.tertiary;
                ShareSession shareSession = (ShareSession) this.scope;
                ShareJob shareJob = new ShareJob(holderRef, shareSession, viewHost, continuation, function1);
                // Type 1 reads this receiver back from owner as its CoroutineScope.
                shareJob.owner = obj;
                return shareJob;
            case 2:
                return new ShareJob(this.secondary, this.primary, this.owner, this.tertiary, this.scope, continuation, 2);
            case 3:
                return new ShareJob(this.secondary, this.primary, this.owner, this.tertiary, this.scope, continuation, 3);
            case 4:
                return new ShareJob(this.secondary, this.primary, this.owner, this.tertiary, this.scope, continuation, 4);
            case 5:
                return new ShareJob(this.secondary, this.primary, this.owner, this.tertiary, this.scope, continuation, 5);
            case 6:
                Function2 function2 = (Function2) this.secondary;
                CarouselItem carouselItem = (CarouselItem) this.scope;
                GraphicsLayer graphicsLayer = (GraphicsLayer) this.primary;
                return new ShareJob(graphicsLayer, carouselItem, continuation, function2);
            case 7:
                ShareJob shareJob2 = new ShareJob(this.scope, this.owner, this.primary, this.secondary, continuation, 7);
                // collectFlowItems reads this receiver from tertiary before clearing the slot.
                shareJob2.tertiary = obj;
                return shareJob2;
            case 8:
                return new ShareJob(this.secondary, this.primary, this.owner, this.tertiary, this.scope, continuation, 8);
            case 9:
                return new ShareJob(this.secondary, this.primary, this.owner, this.tertiary, this.scope, continuation, 9);
            case 10:
                ShareJob shareJob3 = new ShareJob(this.scope, this.owner, this.primary, this.secondary, continuation, 10);
                // observeGestures takes this receiver from tertiary the same way.
                shareJob3.tertiary = obj;
                return shareJob3;
            case 11:
                return new ShareJob(this.secondary, this.primary, this.owner, this.tertiary, this.scope, continuation, 11);
            case 12:
                return new ShareJob(this.secondary, this.primary, this.owner, this.tertiary, this.scope, continuation, 12);
            case 13:
                // Passing owner before tertiary matches the type 13 constructor, which stores its
                // first holder in owner.
                return new ShareJob((MutableState) this.scope, (StateHolder5) this.secondary, (StateHolder5) this.primary, (CardStateHolder) this.owner, (CardStateHolder) this.tertiary, continuation, 13);
            case 14:
                // Here tertiary comes first, because for type 14 the constructor stores its first
                // holder in tertiary.
                return new ShareJob((MutableState) this.scope, (StateHolder5) this.secondary, (StateHolder5) this.primary, (CardStateHolder) this.tertiary, (CardStateHolder) this.owner, continuation, 14);
            default:
                // Any type outside 0 to 14 is copied as 15, which invokeSuspend still sends to the
                // default body.
                return new ShareJob(this.secondary, this.primary, this.owner, this.tertiary, this.scope, continuation, 15);
        }
    }

    /**
     * Body for type 7. It derives a flow from scope, wraps it in a FlowStage, and collects it into
     * a ShareSink in mode 2 that gets the receiver together with secondary, owner and primary.
     */
    public static Object invokeSuspend$collectFlowItems(Object coroutine, Object obj) {
        ShareJob job = (ShareJob) coroutine;
        Object pending = job.tertiary;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (job.stateIndex != 0) {
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            Object source = job.scope;
            Flow flowSnapshotFlow = FlowFactory2.createDerivedState(new ShareMenuThunk(source, 51));
            FlowStage flowStage = new FlowStage(flowSnapshotFlow, 6);
            Object ownerValue = job.owner;
            Object secondaryValue = job.secondary;
            Object primaryValue = job.primary;
            ShareSink warmUpFlowCollector = new ShareSink(2,
                pending,
                secondaryValue,
                ownerValue,
                primaryValue);
            // The receiver is dropped from tertiary once the sink holds it, before the collection
            // suspends.
            job.tertiary = null;
            job.stateIndex = 1;
            if (flowStage.collect(warmUpFlowCollector, job) == coroutineSingletons)
                return coroutineSingletons;
        }
        return Unit.INSTANCE;
    }

    /**
     * Body for type 5. It builds a late derived state from tertiary, primary and secondary, wraps
     * it as a flow, and collects it into a collector bound to scope and owner.
     */
    public static Object invokeSuspend$collectCardInfo(Object coroutine, Object obj) {
        ShareJob job = (ShareJob) coroutine;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (job.stateIndex != 0) {
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            Object tertiaryValue = job.tertiary;
            Object primaryValue = job.primary;
            Object secondaryValue = job.secondary;
            MergedFlow mergedFlow = FlowOps.wrap(ComposerFlags.newDerivedStateLate(new CardInfoAction(0,
                tertiaryValue,
                primaryValue,
                secondaryValue)
            ));
            Object ownerValue = job.owner;
            Object scopeValue = job.scope;
            SerpStreamCollector notificationSink = new SerpStreamCollector(6,
                scopeValue,
                ownerValue);
            job.stateIndex = 1;
            if (mergedFlow.collect(notificationSink, job) == coroutineSingletons)
                return coroutineSingletons;
        }
        return Unit.INSTANCE;
    }

    /**
     * Body for type 3, built on two int holders. tertiary holds a target index, and -1 means none.
     * scope holds the last index scrolled to. primary gives the current focused index, and owner
     * is the LazyListState that is scrolled.
     */
    public static Object invokeSuspend$scrollToFocusedItem(Object coroutine, Object result1) {
        ShareJob job = (ShareJob) coroutine;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (job.stateIndex != 0) {
            ResultKt.throwOnFailure(result1);
        } else {
            ResultKt.throwOnFailure(result1);
            MutableIntHolder2 mutableIntState = (MutableIntHolder2) job.tertiary;
            // The target is reached once the focused index is at or past it. For example, with a
            // target of 5 and a focused index of 6, both holders reset to -1.
            if (mutableIntState.get() >= 0 && ComposerFlags.stateIntValue((StateHolder5) job.primary) >= mutableIntState.get()) {
                mutableIntState.set(-1);
                ((MutableIntHolder2) job.scope).set(-1);
            }
            // A scroll happens only when the isUnchanged check on secondary fails and no target is
            // set. The focused index must also be 0 or more and differ from the last index
            // scrolled to.
            if (!ChangeTracker.isUnchanged((MutableState) job.secondary) && mutableIntState.get() < 0) {
                StateHolder5 focusedHolder = (StateHolder5) job.primary;
                if (ComposerFlags.stateIntValue(focusedHolder) >= 0) {
                    int currentIndex = ComposerFlags.stateIntValue(focusedHolder);
                    MutableIntHolder2 scrolledIndex = (MutableIntHolder2) job.scope;
                    if (currentIndex != scrolledIndex.get()) {
                        // The index is recorded before scrolling, so a repeat run with the same
                        // focused index does not scroll again.
                        scrolledIndex.set(ComposerFlags.stateIntValue(focusedHolder));
                        LazyListState listState = (LazyListState) job.owner;
                        int focusedIndex = ComposerFlags.stateIntValue(focusedHolder);
                        job.stateIndex = 1;
                        if (ImageUrlFactory.scrollToIndex(listState, job, focusedIndex) == coroutineSingletons)
                            return coroutineSingletons;
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Body for type 9. It sets the owner flag and dismisses the object in scope, then combines a
     * size-derived flow with a first step and runs it with a second step.
     */
    public static Object invokeSuspend$playNuxAnimation(Object coroutine, Object obj) {
        ShareJob job = (ShareJob) coroutine;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (job.stateIndex != 0) {
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            MutableState visibleState = (MutableState) job.owner;
            float spacing = NuxConstants.spacing;
            ComposerUtils.setBoolean(visibleState, true);
            ((Dismissible2) job.scope).dismiss();
            LayoutInfo layoutInfo = (LayoutInfo) job.tertiary;
            DensityInfo densityInfo = (DensityInfo) job.primary;
            Flow flowSnapshotFlow = FlowFactory2.createDerivedState(new SizeProvider(layoutInfo, densityInfo, 5));
            NuxStepLambda firstStep = new NuxStepLambda(7, null);
            CombinedFlow combinedFlow = new CombinedFlow(firstStep, flowSnapshotFlow, 10);
            NuxStepLambda secondStep = new NuxStepLambda(8, null);
            job.stateIndex = 1;
            if (FlowRunner.run(job, secondStep, combinedFlow) == coroutineSingletons)
                return coroutineSingletons;
        }
        ((CommentsController2) job.secondary).setEnabled(false);
        return Unit.INSTANCE;
    }

    /**
     * Body for type 11. It shows through the scope callback, plays the animation, hides again,
     * then raises a stored tap counter and clears the pending owner.
     */
    public static Object invokeSuspend$recordBasketballNuxTap(Object coroutine, Object obj) {
        ShareJob job = (ShareJob) coroutine;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (job.stateIndex != 0) {
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            ComposeFactory.setVisibility(true, (Function1) job.scope);
            Animatable2 anim = (Animatable2) job.secondary;
            ActivityHolder sw = (ActivityHolder) job.primary;
            job.stateIndex = 1;
            if (BasketballMessageEmojiKt.playNux(anim, sw, job) == coroutineSingletons)
                return coroutineSingletons;
        }
        // Visibility is reset only when playback finished; a failure thrown on resume skips this
        // and the counter.
        ComposeFactory.setVisibility(false, (Function1) job.scope);
        PreferenceStore prefs = ((BannerState) job.tertiary).prefs;
        PreferenceEditor edit = prefs.edit();
        // The counter starts at 0 when absent, so the first completed play stores 1, and a stored
        // 2 becomes 3.
        edit.putInt("basketball_tap_to_play_nux_tap_count",
            prefs.getInt("basketball_tap_to_play_nux_tap_count", 0) + 1);
        edit.apply();
        ComposerUtils.clearPending(job.owner);
        return Unit.INSTANCE;
    }

    /**
     * Body for type 12. It derives a late state from primary and collects it into a ShareSink in
     * mode 3 that gets the other four slots.
     */
    public static Object invokeSuspend$collectFlow(Object coroutine, Object obj) {
        ShareJob job = (ShareJob) coroutine;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (job.stateIndex != 0) {
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            Object primaryValue = job.primary;
            EmptyPageSource pageSource = ComposerFlags.newDerivedStateLate(new ShareMenuThunk(primaryValue, 119));
            Object scopeValue = job.scope;
            Object ownerValue = job.owner;
            Object secondaryValue = job.secondary;
            Object tertiaryValue = job.tertiary;
            ShareSink notificationSink = new ShareSink(3,
                secondaryValue,
                ownerValue,
                tertiaryValue,
                scopeValue);
            job.stateIndex = 1;
            if (pageSource.collect(notificationSink, job) == coroutineSingletons)
                return coroutineSingletons;
        }
        return Unit.INSTANCE;
    }

    /**
     * Body for type 13. It derives a flow from the holder in owner and collects it with a
     * StateCollector in mode 0 that gets the holder in tertiary.
     */
    public static Object invokeSuspend1$animateLayerOffset(Object coroutine, Object obj) {
        ShareJob job = (ShareJob) coroutine;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (job.stateIndex != 0) {
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            Object stateSource = job.owner;
            Flow flowSnapshotFlow = FlowFactory2.createDerivedState(new ProviderLambda(stateSource, 32));
            CardStateHolder cardStateHolder = (CardStateHolder) job.tertiary;
            MutableState mutableState = (MutableState) job.scope;
            StateHolder5 stateHolder52 = (StateHolder5) job.secondary;
            StateHolder5 stateHolder53 = (StateHolder5) job.primary;
            StateCollector actionCountCollector = new StateCollector(
                mutableState,
                stateHolder52,
                stateHolder53,
                cardStateHolder,
                null,
                0);
            job.stateIndex = 1;
            if (Collect.collectWith(job, actionCountCollector, flowSnapshotFlow) == coroutineSingletons)
                return coroutineSingletons;
        }
        return Unit.INSTANCE;
    }

    /**
     * Body for type 6. It captures the GraphicsLayer and then passes the item id and the captured
     * result to the callback.
     */
    public static Object invokeSuspend$captureLayer(Object coroutine, Object obj) {
        ShareJob job = (ShareJob) coroutine;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Object itemId;
        Function2 callback;
        if (job.stateIndex != 0) {
            // Resume path: the callback and id come back from the slots they were saved in,
            // because locals do not survive suspension.
            itemId = job.tertiary;
            callback = (Function2) job.owner;
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            callback = (Function2) job.secondary;
            itemId = ((CarouselItem) job.scope).getId();
            GraphicsLayer graphicsLayer = (GraphicsLayer) job.primary;
            // The callback and id are saved into owner and tertiary before suspending, for the
            // resume path above.
            job.owner = callback;
            job.tertiary = itemId;
            job.stateIndex = 1;
            obj = EditorPostUltraCarouselKt.captureLayer(graphicsLayer, job);
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // obj is the capture result on both paths, either returned directly or delivered on
        // resume.
        callback.invoke(itemId, obj);
        return Unit.INSTANCE;
    }

    /**
     * Default body, run for type 15 and any type not matched above. It builds a parameter map from
     * the follow request in owner and runs an asynchronous action through the context, host and
     * context objects in scope, tertiary and secondary.
     */
    public static Object invokeSuspend$sendFollowWarningAction(Object coroutine, Object obj) {
        ShareJob job = (ShareJob) coroutine;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (job.stateIndex != 0) {
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            FollowRequest followRequest = (FollowRequest) job.owner;
            UserInfo user = followRequest.user;
            ProactiveWarning warning = user.warning;
            String harm;
            // The harm type falls back to an empty string when the user has no warning or the
            // warning has no harm type.
            if (warning == null || (harm = warning.getHarmType()) == null) {
                harm = "";
            }
            ProactiveWarning currentWarning = user.warning;
            // Unlike the harm type, tracking data stays null when it is absent, and null is put in
            // the map as it is.
            String trackingData = currentWarning != null ? currentWarning.getTrackingData() : null;
            KeyValue trackingEntry = ComposerUtils.pair(ParamStrings.get(284), trackingData);
            KeyValue targetEntry = ComposerUtils.pair("target_user_id", followRequest.getUserId());
            // A primary value of exactly 1 selects FOLLOW; any other value selects
            // ACCEPT_FOLLOW_REQUEST.
            String action = ComposerUtils.toInt(job.primary) != 1 ? "ACCEPT_FOLLOW_REQUEST" : "FOLLOW";
            Map params = MapUtils.mapOf(trackingEntry, targetEntry, ComposerUtils.pair(KeyStrings.get(1004), action), ComposerUtils.pair("harm", harm));
            Context context = (Context) job.scope;
            GarvoriaHost garvoriaHost = (GarvoriaHost) job.tertiary;
            GarvoriaContext garvoriaContext = (GarvoriaContext) job.secondary;
            job.stateIndex = 1;
            if (GarvoriaActions.runAsyncAction(context, null, garvoriaContext, garvoriaHost, "com.garvoria.www.bcn.proactive_warning.async_action", params, job, new ActionCallback(4))
                    == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * The unchecked cast to T lets any Throwable, checked ones included, be thrown without being
     * declared. The method never returns; its RuntimeException return type only lets callers write
     * throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
