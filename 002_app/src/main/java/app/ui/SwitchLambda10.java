/*
 * Dispatches one two-argument callback to one of 28 behaviors chosen by an integer tag: tags 0
 * through 26 each have a case, and every other value runs the default branch. Each branch casts
 * the four captured objects to the types it needs. Fifteen branches are composable bodies: they
 * receive a composer and boxed changed flags, skip their group when nothing changed, and otherwise
 * remember callbacks in a fixed slot order before calling a render function. The other thirteen
 * are event handlers for clicks, selections, drags, scroll updates, account switching and direct
 * sharing; they update state, log and launch work. Every branch returns Unit, and a tag paired
 * with the wrong kind of captures fails with a ClassCastException at the first cast.
 */
package app.ui;

import android.content.Context;
import android.os.BaseBundle;

import androidx.compose.runtime.MutableState;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dalnera.avatars.unlockables.data.model.AvatarQuestModel;
import com.dalnera.barcelona.communitypicker.ui.NuxCommunityPickerV2ViewModel;
import com.dalnera.barcelona.creation.viewmodel.NewThreadViewModel;
import com.dalnera.barcelona.reactions.ui.ReactionChipRise;
import com.dalnera.basel.text.composer.TextComposerFragment;
import com.dalnera.basel.text.composer.ui.compose.TextComposerBottomSheetContentKt;
import com.dalnera.basel.text.composer.viewmodel.AiStyleTextViewModel;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ImageUrl;
import com.dalnera.model.direct.DirectThreadKey;
import com.dalnera.model.mediasize.ExtendedImageUrl;
import com.dalnera.notifications.badging.plugin.BadgingPluginImpl;
import com.meta.compose.material.bottomsheet.ModalBottomSheetState;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import libraries.foa.products.accountswitcher.model.UserAccountInfo;

import redex.$StoreFenceHelper;

/**
 * Passes arity 2 to the lambda base and implements the two-argument interface, so one instance can
 * stand in wherever a two-argument callback is expected. All its state is the tag plus four
 * captured references, which stay fixed after construction. Each call therefore depends only on
 * its arguments and on the current contents of the captured objects, and the same instance can be
 * invoked many times.
 */
public final class SwitchLambda10 extends LambdaBase implements SuspendFunction2 {
    /**
     * Read once per invoke call to pick the branch. Negative values and values above 26 are not
     * rejected; they silently run the default direct-share branch, so a new tag needs its own case
     * before any caller uses it.
     */
    public final int tag;
    /**
     * The four captures have no fixed types, and each branch decides what they hold, so the
     * argument order in the constructor call must match the branch. For example, tag 0 reads first
     * as the input to store, second as a possibly null Set, third as a CartSession and fourth as a
     * SelectorSpec, while the default branch reads first as a Context.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Stores the tag and the captures without checking them, so a null or wrongly typed capture
     * shows up only when the matching branch casts or dereferences it. The order of the
     * assignments has no effect because nothing reads the fields until invoke.
     */
    public SwitchLambda10(int tag, Object first, Object second, Object third, Object fourth) {
        super(2);
        this.tag = tag;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.second = second;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // Captured once so that every branch returns the same Unit singleton.
        Unit unit = Unit.INSTANCE;
        switch (tag) {
            case 0: {
                // Tag 0 handles a click on web content. arg1 is the page id that keys every map
                // write below, and arg2 is an optional marker session used to time the script
                // work.
                String pageId = (String) arg1;
                MarkerSession markerSession = (MarkerSession) arg2;
                NullChecks.checkIndex(pageId, 0);
                // The chat store comes from the cart session's lazy holder, so the first click
                // initializes it and later clicks reuse whatever the holder returns.
                CartSession cartSession = (CartSession) this.third;
                ChatStore chatStore = (ChatStore) cartSession.chatStoreLazy.getValue();
                SelectorSpec selector = (SelectorSpec) this.fourth;
                Object messageInput = first;
                java.util.Set chatUriSet = (java.util.Set) this.second;
                ConnectionState2 connectionState2 = chatStore.eventLogger;
                // The click is tracked before any state changes, so it is recorded even if
                // building or submitting the request throws later.
                connectionState2.trackEvent(TrackingSource.UNKNOWN, null, "WebContent", pageId, "onClick", null, null, null);
                // Both maps are keyed by page id. A second click on the same page replaces the
                // earlier pending input, and also the earlier marker session when one is given; a
                // null marker leaves any previous session for that page in place.
                chatStore.pendingInputs.put(pageId, messageInput);
                if (markerSession != null) {
                    chatStore.markerSessions.put(pageId, markerSession);
                }
                RequestPayload payload;
                // A null or empty URI set gives a payload that carries only the context. Only a
                // non-empty set needs the selector converted to JSON and the set formatted; the
                // text payload carries both, with the page id as its key.
                if (chatUriSet == null || chatUriSet.isEmpty()) {
                    Context context = chatStore.context;
                    NullChecks.checkIndex(context, 0);
                    ContextPayload contextPayload = new ContextPayload();
                    payload = contextPayload;
                    contextPayload.context = context;
                } else {
                    String selectorJson = SelectorJsonConverter.toSelectorJson(selector);
                    String formatted = SetFormatter.format(chatUriSet);
                    Context context2 = chatStore.context;
                    NullChecks.checkIndex(context2, 0);
                    TextPayload textPayload = new TextPayload();
                    payload = textPayload;
                    textPayload.selectorJson = selectorJson;
                    textPayload.key = pageId;
                    textPayload.setJson = formatted;
                    textPayload.context = context2;
                }
                $StoreFenceHelper.DUMMY_VOLATILE = 0;

                // The injection start is marked inside the try block. If marking or submission
                // throws, the catch completes the same marker, so the timing span is not left
                // open.
                try {
                    if (markerSession != null) {
                        markerSession.markJsInjectionStart();
                    }
                    // Two callbacks bound to the same store, marker and page id are wrapped
                    // together in one task. The runner receives the task, the payload chosen above
                    // and a zero constant. Which callback fires for which outcome is decided by
                    // those task types, not here.
                    ConsentLambda consentLambda = new ConsentLambda(markerSession, chatStore, pageId, 3);
                    ThreadParamActionFunction threadParamActionFunction = new ThreadParamActionFunction(chatStore, markerSession, pageId, 1);
                    ViewCallbacks3 viewCallbacks3 = chatStore.taskRunner;
                    Integer integer = Constants2.ZERO;
                    viewCallbacks3.submit(new TaskWrapper(1, threadParamActionFunction, consentLambda), payload, integer);
                    // On success, control leaves the switch and the method returns Unit at its
                    // end.
                    break;
                } catch (Exception exc) {
                    if (markerSession != null) {
                        markerSession.complete();
                    }
                    ErrorType errorType = ErrorType.JS;
                    String message = exc.getMessage();
                    String str = (message == null) ? "JS execution failed for onClick listener" : message;
                    connectionState2.trackError(errorType, "WebContent", pageId, "onClick", str, false);
                    throw exc;
                }
            }

            case 1: {
                // Tag 1 is a composable body. The changed flags are unboxed, and the low two bits
                // compared with 2 feed the skip check. When no recomposition is needed, the else
                // branch skips the whole group and leaves the remembered slots below untouched.
                UiComposer composer = (UiComposer) arg1;
                int halfBit = CollectionUtils4.asChangedInt(arg2);
                if (CollectionUtils4.shouldRecompose(composer, halfBit, CollectionUtils4.maskEqualsInt(halfBit & 3, 2))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(1004858967);
                    }
                    MarkerInterfaceZ markerInterfaceZ = (MarkerInterfaceZ) CollectionUtils4.unwrapValue(this.fourth);
                    QuestState2 questState2 = (QuestState2) CollectionUtils4.unwrapValue(this.second);
                    QuestHolder questHolder = (QuestHolder) this.third;
                    LazyValue3 lazyValue3 = questHolder.viewModelLazy;
                    Object value = lazyValue3.getValue();
                    // Each remember block compares the current view model with the one stored at
                    // this slot. It builds a new callback only when the view model changed or the
                    // slot is still empty (EmptyMarker); otherwise it reuses the stored one. Slots
                    // are matched by position, so these blocks must run in the same order on every
                    // pass. Inserting, removing or reordering one shifts every later slot and
                    // pairs callbacks with the wrong inputs.
                    boolean changed = composer.changed(value);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == EmptyMarker.INSTANCE) {
                        rememberedValue = new BoundMethodReference(value, 1);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function1 function1 = (Function1) (ActionCallback4) rememberedValue;
                    Object value2 = lazyValue3.getValue();
                    boolean changed2 = composer.changed(value2);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (changed2 || rememberedValue2 == EmptyMarker.INSTANCE) {
                        rememberedValue2 = new BoundMethodReference(value2, 2);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    Function1 function12 = (Function1) (ActionCallback4) rememberedValue2;
                    Object value3 = lazyValue3.getValue();
                    boolean changed3 = composer.changed(value3);
                    Object rememberedValue3 = composer.rememberedValue();
                    if (changed3 || rememberedValue3 == EmptyMarker.INSTANCE) {
                        rememberedValue3 = new DispatchingFunctionReference(value3, 1);
                        composer.updateRememberedValue(rememberedValue3);
                    }
                    QuadFunction quadFunction = (QuadFunction) (ActionCallback4) rememberedValue3;
                    Object value4 = lazyValue3.getValue();
                    boolean changed4 = composer.changed(value4);
                    Object rememberedValue4 = composer.rememberedValue();
                    if (changed4 || rememberedValue4 == EmptyMarker.INSTANCE) {
                        rememberedValue4 = new MultiTargetFunctionAdapter(value4, 0);
                        composer.updateRememberedValue(rememberedValue4);
                    }
                    Function3 function3 = (Function3) (ActionCallback4) rememberedValue4;
                    QuestReferral referral = questHolder.referral;
                    // Rendering cannot go on without the referral. When it is still unset, the
                    // helper raises the uninitialized-property error, and the throw that follows
                    // makes sure the branch never continues with null.
                    if (referral == null) {
                        NullChecks.throwUninitializedProperty("referral");
                        throw ExceptionFactory2.createAndThrow();
                    }
                    StateHolder31 stateHolder31 = (StateHolder31) this.first;
                    AvatarQuestModel avatarQuestModel = (AvatarQuestModel) stateHolder31.getValue();
                    Object value5 = lazyValue3.getValue();
                    boolean changed5 = composer.changed(value5);
                    Object rememberedValue5 = composer.rememberedValue();
                    if (changed5 || rememberedValue5 == EmptyMarker.INSTANCE) {
                        rememberedValue5 = new ActionDispatcher22(value5, 26);
                        composer.updateRememberedValue(rememberedValue5);
                    }
                    Function0 function0 = (Function0) (ActionCallback4) rememberedValue5;
                    // This callback captures both the quest holder and the state holder, so it is
                    // rebuilt when either of them changes, not only when the view model does.
                    boolean changedObjectAndInt = ChangeTracker2.changedObjectAndInt(composer, questHolder, stateHolder31);
                    Object rememberedValue6 = composer.rememberedValue();
                    if (changedObjectAndInt || rememberedValue6 == EmptyMarker.INSTANCE) {
                        rememberedValue6 = new ActionDispatcher11(3, stateHolder31, questHolder);
                        composer.updateRememberedValue(rememberedValue6);
                    }
                    // The callbacks are matched to the render function purely by position. Several
                    // share a function type, so swapping two of them would compile but wire the
                    // wrong actions.
                    ReactionButton.render(composer, null, avatarQuestModel, referral, markerInterfaceZ, questState2, function0, (Function0) rememberedValue6, function1, function12, function3, quadFunction, 0, 0, 1);
                    // The trace end is emitted only while tracing is active; both paths return
                    // Unit.
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(1629066923);
                        return unit;
                    }
                    return unit;
                } else {
                    composer.skipToGroupEnd();
                    return unit;
                }
            }

            case 2: {
                // Tag 2 first sets the fourth capture's boolean state to true and the second
                // capture's int state to 3000. It then starts the animator provided for the first
                // capture, which runs a reset action after the configured duration in
                // milliseconds. Both state writes happen before the animation starts, so observers
                // already see the new values when it begins.
                StateUtils3.setStateTrue(this.fourth);
                ModifierChain2.setStateInt((MutableState) this.second, 3000);
                Wrapper wrapper = (Wrapper) this.third;
                Animator2 animator2 = AnimatorProvider.provide((BinderContext) first);
                ResetAction resetAction = new ResetAction();
                long millis = wrapper.config.durationMs;
                animator2.start(resetAction, millis);
                return unit;
            }

            case 3: {
                String str = (String) arg1;
                // Tag 3 handles a tap on a suggested community. arg1 is the community id string,
                // and the changed-string helper derives an int from arg2 that is handed to the
                // logger.
                int halfBit2 = ComposeArgs.changedString(arg2, str);
                UserSession userSession = (UserSession) this.fourth;
                AnalyticsLogger10 analyticsLogger10 = CommunityPickerNuxLogger.defaultLoggerProvider;
                CommunityPickerState2 communityPickerState2 = (CommunityPickerState2) CollectionUtils4.unwrapValue(this.second);
                // The logged toggle direction comes from the selection as it was before
                // selectCommunity runs. An id already in selectedIds logs TOGGLE_OFF, and any
                // other id logs TOGGLE_ON. Moving the select call above this line would invert the
                // logged action.
                ToggleAction3 toggleAction3 = communityPickerState2.selectedIds.contains(str) ? ToggleAction3.TOGGLE_OFF : ToggleAction3.TOGGLE_ON;
                CommunityItem communityItem = (CommunityItem) first;
                // Both the tapped id string and the item's own id are converted to longs for the
                // log. Logging happens before the selection, so a failure inside logging prevents
                // the selection.
                CommunityPickerNuxLogger.logSuggestionClick(EntryPoint.PROFILE, toggleAction3, analyticsLogger10, userSession, halfBit2, NumberParser.parseLong(str), ResultFactory.getLongValue(communityItem.id));
                ((NuxCommunityPickerV2ViewModel) this.third).selectCommunity(str);
                return unit;
            }

            case 4: {
                // Tag 4 renders a component from the first and second captures. Its content
                // argument is a pair built from the fourth and third captures, recomputed only
                // when either one changed or the slot is empty.
                UiComposer composer2 = (UiComposer) arg1;
                int halfBit3 = CollectionUtils4.asChangedInt(arg2);
                if (CollectionUtils4.shouldRecompose(composer2, halfBit3, CollectionUtils4.maskEqualsInt(halfBit3 & 3, 2))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(294977190);
                    }
                    QuadFunction quadFunction2 = (QuadFunction) this.second;
                    Object obj = first;
                    Object obj2 = this.third;
                    boolean changed6 = composer2.changed(obj2);
                    Object obj3 = this.fourth;
                    boolean changedAnd = CollectionUtils4.changedAnd(composer2, obj3, changed6);
                    Object rememberedValue7 = composer2.rememberedValue();
                    if (changedAnd || rememberedValue7 == EmptyMarker.INSTANCE) {
                        rememberedValue7 = ComposeLambdaFactory.joinedPair(composer2, obj3, obj2, 27);
                    }
                    ComposeUtils.renderComponent(obj, rememberedValue7, composer2, quadFunction2, 0);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(1221067498);
                        return unit;
                    }
                    return unit;
                } else {
                    composer2.skipToGroupEnd();
                    return unit;
                }
            }

            case 5: {
                UiComposer composer3 = (UiComposer) arg1;
                int halfBit4 = CollectionUtils4.asChangedInt(arg2);
                if (CollectionUtils4.shouldRecompose(composer3, halfBit4, HashUtils3.isChangedInt(halfBit4))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(828525930);
                    }
                    // Tag 5 reads the typeahead state three times, for the editor, the active flag
                    // and the expanded flag. Each read goes through the state holder, so every
                    // pass uses the current values of all three.
                    StateHolder31 stateHolder312 = (StateHolder31) this.fourth;
                    EditorModel editorModel = ((EditorTypeaheadState) stateHolder312.getValue()).editor;
                    boolean isActive = ((EditorTypeaheadState) stateHolder312.getValue()).isActive;
                    Object obj4 = this.third;
                    // The two callbacks built on the third capture occupy consecutive slots. Each
                    // is rebuilt only when the check on that capture reports a change or its slot
                    // is empty.
                    boolean changed7 = composer3.changedInstance(obj4);
                    Object rememberedValue8 = composer3.rememberedValue();
                    if (changed7 || rememberedValue8 == EmptyMarker.INSTANCE) {
                        rememberedValue8 = new ComposeSwitchLambda(obj4, 6);
                        composer3.updateRememberedValue(rememberedValue8);
                    }
                    Function3 function32 = (Function3) rememberedValue8;
                    boolean changedInstance = composer3.changedInstance(obj4);
                    Object rememberedValue9 = composer3.rememberedValue();
                    if (changedInstance || rememberedValue9 == EmptyMarker.INSTANCE) {
                        rememberedValue9 = new ActionDispatcher20(obj4, 1);
                        composer3.updateRememberedValue(rememberedValue9);
                    }
                    QuadFunction quadFunction3 = (QuadFunction) rememberedValue9;
                    // This slot is filled only when it is empty and is never refreshed, so the
                    // holder made on the first composition is reused for the life of this group.
                    Object rememberedValue10 = composer3.rememberedValue();
                    Object obj5 = EmptyMarker.INSTANCE;
                    if (rememberedValue10 == obj5) {
                        rememberedValue10 = SnapshotValueHelper.rememberIntHolder(composer3, 22);
                    }
                    Function3 function33 = (Function3) rememberedValue10;
                    Function0 function04 = (Function0) first;
                    // The second capture supplies the scope whose weight modifier sizes the filter
                    // bar, called with 1.0f and true.
                    Modifier3 jm = ((ModifierScope) this.second).weight(SizeModifiers.scaleLarge, 1.0f, true);
                    boolean isExpanded = ((EditorTypeaheadState) stateHolder312.getValue()).isExpanded;
                    boolean changedInstance2 = composer3.changedInstance(obj4);
                    Object rememberedValue11 = composer3.rememberedValue();
                    if (changedInstance2 || rememberedValue11 == obj5) {
                        rememberedValue11 = LambdaRemembers.rememberLambda(composer3, obj4, 27);
                    }
                    Function0 function05 = (Function0) (ActionCallback4) rememberedValue11;
                    boolean changedInstance3 = composer3.changedInstance(obj4);
                    Object rememberedValue12 = composer3.rememberedValue();
                    if (changedInstance3 || rememberedValue12 == obj5) {
                        rememberedValue12 = ComposeLambdaFactory.rememberValueBinding(composer3, obj4, 24);
                    }
                    Function1 function13 = (Function1) (ActionCallback4) rememberedValue12;
                    // The trailing booleans pass the active and expanded values read above,
                    // followed by a fixed false. The function arguments are matched by position,
                    // as in the other render calls.
                    FilterBar.render(composer3, jm, editorModel, function04, function05, null, null, function13, function32, function33, quadFunction3, null, 24576, 0, 7680, isActive, isExpanded, false);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(1485795484);
                        return unit;
                    }
                    return unit;
                } else {
                    composer3.skipToGroupEnd();
                    return unit;
                }
            }

            case 6: {
                String str2 = (String) arg1;
                int halfBit5 = ComposeArgs.changedString(arg2, str2);
                // Tag 6 checks whether the current thread audience contains the members-only
                // value. If it does, the mode update marks the thread members-only, and an action
                // is launched in the first capture's scope with the second capture, the string
                // argument and the derived int. If it does not, the update removes that mode and
                // nothing is launched.
                boolean z5 = LambdaRemembers.containsValue(((ThreadState6) CollectionUtils4.unwrapValue(this.fourth)).audience, Audience2.CommunityMembersOnly);
                ((NewThreadViewModel) this.third).updateMode(!z5 ? ThreadAction2.RemoveCommunityMembersOnly : ThreadAction2.MarkAsCommunityMembersOnly, Constants2.CONST_N, null);
                if (z5) {
                    CollectionUtils4.launchIn(new CommunityLaunchAction(this.second, str2, null, halfBit5, 1), (CoroutineScopeHolder) first);
                }
                return unit;
            }

            case 7: {
                UiComposer composer4 = (UiComposer) arg1;
                int halfBit6 = CollectionUtils4.asChangedInt(arg2);
                if (CollectionUtils4.shouldRecompose(composer4, halfBit6, HashUtils3.isChangedInt(halfBit6))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(1644656431);
                    }
                    ActionTarget2 actionTarget2 = (ActionTarget2) this.second;
                    // The callback from getCallback is created once, when the slot is empty, and
                    // then reused. Its result still goes through changedFunctionResult, and that
                    // boolean is passed to the quote picker row.
                    Object rememberedValue13 = composer4.rememberedValue();
                    Object obj6 = EmptyMarker.INSTANCE;
                    if (rememberedValue13 == obj6) {
                        rememberedValue13 = ComposeUtils.getCallback(composer4, 55);
                    }
                    boolean changedFunctionResult = ChangeTracker2.changedFunctionResult(composer4, rememberedValue13);
                    CardEventListener cardEventListener = (CardEventListener) first;
                    Object obj7 = this.fourth;
                    boolean changedInstance4 = composer4.changedInstance(obj7);
                    Object rememberedValue14 = composer4.rememberedValue();
                    if (changedInstance4 || rememberedValue14 == obj6) {
                        rememberedValue14 = new ActionRunner5(obj7, 6);
                        composer4.updateRememberedValue(rememberedValue14);
                    }
                    Function0 function06 = (Function0) rememberedValue14;
                    ComposerToolbarUtils.QuotePickerRow(composer4, (Modifier3) this.third, actionTarget2, cardEventListener, function06, 0, 0, changedFunctionResult);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(-608140552);
                        return unit;
                    }
                    return unit;
                } else {
                    composer4.skipToGroupEnd();
                    return unit;
                }
            }

            case 8: {
                String str3 = (String) arg1;
                boolean unboxBoolChecked = ComposeLambdaFactory.unboxBoolChecked(arg2, str3);
                // Tag 8 handles a text submit, and blank text does nothing. Otherwise the model
                // flag is set only when the loading, retryable and fatal flags of the report are
                // all false and the fourth capture, called with the text, returns non-null. The
                // text state is then reset to empty text, but only when arg2 is true.
                if (!StringUtils3.isBlank(str3)) {
                    StateHolder31 stateHolder313 = (StateHolder31) this.second;
                    if (!((DiagnosticsReport) stateHolder313.getValue()).isLoading && !((DiagnosticsReport) stateHolder313.getValue()).isRetryable && !((DiagnosticsReport) stateHolder313.getValue()).isFatal && ValueHelpers.invokeFunction1(this.fourth, str3) != null) {
                        CollectionUtils4.setBoolean(((ModelHolder) this.third).flag, true);
                        if (unboxBoolChecked) {
                            ((MutableState) first).setValue(ComposeLambdaFactory.createEmptyText());
                        }
                    }
                }
                return unit;
            }

            case 9: {
                UiComposer composer5 = (UiComposer) arg1;
                int halfBit7 = CollectionUtils4.asChangedInt(arg2);
                boolean boolChecked = false;
                if (CollectionUtils4.shouldRecompose(composer5, halfBit7, CollectionUtils4.maskEqualsInt(halfBit7 & 3, 2))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(-689496983);
                    }
                    DramaViewModel dramaViewModel = (DramaViewModel) this.fourth;
                    // Three states are collected: the view model's connection state, the second
                    // capture's source, and a network-type flow that starts at NONE. Only a
                    // current value of WIFI sets the boolean passed last to the install prompt.
                    // Every other value, including the initial NONE, leaves it false.
                    StateHolder31 collectState = StateCollector2.collectState(composer5, null, null, dramaViewModel.connectionState, 0, 7);
                    StateHolder31 collectState2 = StateCollector2.collectState(composer5, null, null, ((ModelState) this.second).source, 0, 7);
                    StateHolder31 collectFlow = StateCollector2.collectFlow(composer5, Ordinal.NONE, (NetworkTypeSource) first, 48);
                    ConnState value6 = (ConnState) collectState.getValue();
                    if (collectFlow.getValue() == Ordinal.WIFI) {
                        boolChecked = true;
                    }
                    WrappedValueA value7 = (WrappedValueA) collectState2.getValue();
                    boolean changed8 = composer5.changed(dramaViewModel);
                    Object rememberedValue15 = composer5.rememberedValue();
                    if (changed8 || rememberedValue15 == EmptyMarker.INSTANCE) {
                        rememberedValue15 = new ReferenceDispatcher2(dramaViewModel, 36);
                        composer5.updateRememberedValue(rememberedValue15);
                    }
                    ActionCallback4 actionCallback42 = (ActionCallback4) rememberedValue15;
                    Object obj8 = this.third;
                    boolean changed9 = composer5.changed(obj8);
                    Object rememberedValue16 = composer5.rememberedValue();
                    if (changed9 || rememberedValue16 == EmptyMarker.INSTANCE) {
                        rememberedValue16 = RememberHelpers.rememberEntry(composer5, obj8, 13);
                    }
                    ActionCallback4 actionCallback43 = (ActionCallback4) rememberedValue16;
                    boolean changedTwoObjects = ChangeTracker2.changedTwoObjects(composer5, obj8, dramaViewModel);
                    Object rememberedValue17 = composer5.rememberedValue();
                    if (changedTwoObjects || rememberedValue17 == EmptyMarker.INSTANCE) {
                        // The five view-action invokers use selectors 5 through 9 with the same
                        // two captures. Each has its own slot and is rebuilt when either the third
                        // capture or the view model changes, so they always act on the current
                        // pair.
                        rememberedValue17 = new ViewActionInvoker(5, dramaViewModel, obj8);
                        composer5.updateRememberedValue(rememberedValue17);
                    }
                    Function0 function07 = (Function0) rememberedValue17;
                    Function1 function14 = (Function1) actionCallback42;
                    Function0 function08 = (Function0) actionCallback43;
                    boolean changedTwoObjects2 = ChangeTracker2.changedTwoObjects(composer5, obj8, dramaViewModel);
                    Object rememberedValue18 = composer5.rememberedValue();
                    if (changedTwoObjects2 || rememberedValue18 == EmptyMarker.INSTANCE) {
                        rememberedValue18 = new ViewActionInvoker(6, dramaViewModel, obj8);
                        composer5.updateRememberedValue(rememberedValue18);
                    }
                    Function0 function09 = (Function0) rememberedValue18;
                    boolean changedTwoObjects3 = ChangeTracker2.changedTwoObjects(composer5, obj8, dramaViewModel);
                    Object rememberedValue19 = composer5.rememberedValue();
                    if (changedTwoObjects3 || rememberedValue19 == EmptyMarker.INSTANCE) {
                        rememberedValue19 = new ViewActionInvoker(7, dramaViewModel, obj8);
                        composer5.updateRememberedValue(rememberedValue19);
                    }
                    Function0 function010 = (Function0) rememberedValue19;
                    boolean changedTwoObjects4 = ChangeTracker2.changedTwoObjects(composer5, obj8, dramaViewModel);
                    Object rememberedValue20 = composer5.rememberedValue();
                    if (changedTwoObjects4 || rememberedValue20 == EmptyMarker.INSTANCE) {
                        rememberedValue20 = new ViewActionInvoker(8, dramaViewModel, obj8);
                        composer5.updateRememberedValue(rememberedValue20);
                    }
                    Function0 function011 = (Function0) rememberedValue20;
                    boolean changedTwoObjects5 = ChangeTracker2.changedTwoObjects(composer5, obj8, dramaViewModel);
                    Object rememberedValue21 = composer5.rememberedValue();
                    if (changedTwoObjects5 || rememberedValue21 == EmptyMarker.INSTANCE) {
                        rememberedValue21 = new ViewActionInvoker(9, dramaViewModel, obj8);
                        composer5.updateRememberedValue(rememberedValue21);
                    }
                    InstallPromptView.renderInstallPrompt(composer5, null, value6, value7, function07, function08, function09, function010, function011, (Function0) rememberedValue21, function14, 0, 0, 4, boolChecked);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(-235410375);
                        return unit;
                    }
                    return unit;
                } else {
                    composer5.skipToGroupEnd();
                    return unit;
                }
            }

            case 10: {
                // Tag 10 receives two floats, f and f2, and acts only when the threshold lies
                // strictly between them with f below it.
                float f = CollectionUtils4.asFloat(arg1);
                float f2 = CollectionUtils4.asFloat(arg2);
                // both states hold packed values; the low 32 bits are compared
                float f3 = (float) (((int) (SnapshotValueHelper.getPackedLong((MutableState) this.fourth) & 4294967295L)) - ((int) (4294967295L & SnapshotValueHelper.getPackedLong((MutableState) this.second))));
                // On a crossing, a change is signalled on the third capture first, and then the
                // first capture's flag is disabled.
                if (f < f3 && f2 > f3) {
                    SessionProvider2.notifyChange(this.third);
                    RememberHelpers.disableFlag(first);
                }
                return unit;
            }

            case 11: {
                UiComposer composer6 = (UiComposer) arg1;
                int halfBit8 = CollectionUtils4.asChangedInt(arg2);
                if (CollectionUtils4.shouldRecompose(composer6, halfBit8, HashUtils3.isChangedInt(halfBit8))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(-2067454111);
                    }
                    Object obj9 = this.fourth;
                    boolean changedInstance5 = composer6.changedInstance(obj9);
                    Object obj10 = this.second;
                    boolean changedAnd2 = CollectionUtils4.changedAnd(composer6, obj10, changedInstance5);
                    Object obj11 = first;
                    // The first callback depends on the fourth, second and first captures, and the
                    // second callback on the fourth, second and third. Each change check chains
                    // the previous result, so a change in any one capture forces a rebuild. The
                    // two function objects take their captures in different orders, so the
                    // argument order of each constructor call matters.
                    boolean changedOr = CollectionUtils4.changedOr(composer6, obj11, changedAnd2);
                    Object rememberedValue22 = composer6.rememberedValue();
                    if (changedOr || rememberedValue22 == EmptyMarker.INSTANCE) {
                        rememberedValue22 = new ThreadActionFunction(18, obj11, obj10, obj9);
                        composer6.updateRememberedValue(rememberedValue22);
                    }
                    Function0 function012 = (Function0) rememberedValue22;
                    boolean changedTwo = CollectionUtils4.changedTwo(composer6, obj9, obj10);
                    Object obj12 = this.third;
                    boolean changedOr2 = CollectionUtils4.changedOr(composer6, obj12, changedTwo);
                    Object rememberedValue23 = composer6.rememberedValue();
                    if (changedOr2 || rememberedValue23 == EmptyMarker.INSTANCE) {
                        rememberedValue23 = new ThreadActionFunction(19, obj10, obj9, obj12);
                        composer6.updateRememberedValue(rememberedValue23);
                    }
                    Function0 function015 = (Function0) rememberedValue23;
                    Alignment4 alignment = SizeModifiers.scaleLarge;
                    boolean changedTwo2 = CollectionUtils4.changedTwo(composer6, obj9, obj10);
                    Object rememberedValue24 = composer6.rememberedValue();
                    if (changedTwo2 || rememberedValue24 == EmptyMarker.INSTANCE) {
                        // The click handler for the alignment modifier comes from a pair
                        // remembered on the fourth and second captures and is rebuilt when either
                        // changes.
                        rememberedValue24 = RememberHelpers.rememberPair(composer6, obj9, obj10, 20);
                    }
                    ActionCard.renderActionCard(composer6, ClickableModifier.withAlignment(alignment, (Function1) rememberedValue24), function012, function015, 0, 0);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(-659523997);
                        return unit;
                    }
                    return unit;
                } else {
                    composer6.skipToGroupEnd();
                    return unit;
                }
            }

            case 12: {
                UiComposer composer7 = (UiComposer) arg1;
                int halfBit9 = CollectionUtils4.asChangedInt(arg2);
                if (CollectionUtils4.shouldRecompose(composer7, halfBit9, HashUtils3.isChangedInt(halfBit9))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(-140081228);
                    }
                    MutableIntHolder2 mutableIntHolder2 = (MutableIntHolder2) this.fourth;
                    TextBadge badge = ReactionLayouts.CRYING_EMOJI;
                    // The group is started with a key string derived from the fourth capture, so
                    // content for different keys is tracked separately.
                    composer7.startReplaceGroup(106521508, ComposeUtils.getKeyString(mutableIntHolder2));
                    boolean booleanState = StateUtils3.getBooleanState(this.second);
                    ReactionLayouts.ReactionChipSection(composer7, (ReactionChipRise) first, (ImageUrl) this.third, 48, booleanState);
                    // Here the closing trace call depends on the recompose-complete check, not on
                    // the tracing flag used at the start.
                    if (ComposeArgs.isRecomposeComplete(composer7)) {
                        ComposerTracing.traceEnd(-2120879761);
                        return unit;
                    }
                    return unit;
                } else {
                    composer7.skipToGroupEnd();
                    return unit;
                }
            }

            case 13: {
                UiComposer composer8 = (UiComposer) arg1;
                int halfBit10 = CollectionUtils4.asChangedInt(arg2);
                if (CollectionUtils4.shouldRecompose(composer8, halfBit10, CollectionUtils4.maskEqualsInt(halfBit10 & 3, 2))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(-1850707482);
                    }
                    // The two branches start groups with different keys, so flipping the boolean
                    // state changes the group identity. Only the true branch renders the third
                    // capture as content. Both branches then disable the image-url setting and
                    // pass the first capture's slot function on.
                    if (StateUtils3.getBooleanState(this.fourth)) {
                        composer8.startGroup(793164442);
                        ComposeUtils.renderContent(composer8, (SuspendFunction2) this.third, 0);
                    } else {
                        composer8.startGroup(793185584);
                    }
                    ImageUrlFactory.setEnabled(composer8, false);
                    if (StateUtils3.changedNullable(this.second, composer8, (Function3) first, 6)) {
                        ComposerTracing.traceEnd(348701788);
                        return unit;
                    }
                    return unit;
                } else {
                    composer8.skipToGroupEnd();
                    return unit;
                }
            }

            case 14: {
                // Tag 14 handles a thread event plus a boolean flag. The view state is unwrapped
                // from the fourth capture and must not be null; the header config comes from the
                // third capture.
                ThreadEvent event = (ThreadEvent) arg1;
                Boolean flag = (Boolean) arg2;
                boolean booleanValue = flag;
                NullChecks.checkIndex(event, 0);
                SerpViewState serpViewState = (SerpViewState) CollectionUtils4.unwrapValue(this.fourth);
                HeaderConfig2 headerConfig2 = (HeaderConfig2) this.third;
                NullChecks.checkNotNull(serpViewState);
                Object handled;
                // A timestamped event with the flag set builds a time window. With the flag false,
                // the event goes to the header config instead. Six other event kinds are also
                // passed to the header config, and any other event type throws.
                if (event instanceof TimestampedEntry2) {
                    if (booleanValue) {
                        boolean z7 = event instanceof TimestampedEntry;
                        // The event's time value is multiplied by 1000 to give the window start.
                        long timeMillis = ((TimestampedEntry2) event).getTimeMillis() * 1000L;
                        List list = serpViewState.items;
                        long j2 = 1672560000000L;
                        // For a TimestampedEntry event, the last-seen value is the last
                        // TimestampedKey item's time times 1000, or a fixed default when there is
                        // none, plus 86,400,000 ms (24 hours). For other timestamped events it
                        // stays at the fixed default, without the extra day.
                        if (z7) {
                            ArrayList newList = CollectionUtils4.newList();
                            for (Object obj13 : list) {
                                if (obj13 instanceof TimestampedKey) {
                                    newList.add(obj13);
                                }
                            }
                            TimestampedEntry2 timestampedEntry2 = (TimestampedEntry2) ListUtils4.lastOrNull(newList);
                            if (timestampedEntry2 != null) {
                                j2 = 1000L * timestampedEntry2.getTimeMillis();
                            }
                            j2 += 86400000L;
                        }
                        long endTime;
                        // For a TimestampedEntry event, the end time is the start of tomorrow,
                        // using Calendar field 6 (DAY_OF_YEAR) plus one. Otherwise it is the last
                        // TimestampedEntry item's time times 1000, or the start of tomorrow when
                        // there is none, minus one day. Example: a last item time of 200,000 gives
                        // 200,000,000 minus 86,400,000, which is 113,600,000.
                        if (z7) {
                            Calendar instance = Calendar.getInstance();
                            instance.add(6, 1);
                            endTime = ApiParamsBuilder.startOfDayMillis(instance);
                        } else {
                            ArrayList newList = CollectionUtils4.newList();
                            for (Object obj13 : list) {
                                if (obj13 instanceof TimestampedEntry) {
                                    newList.add(obj13);
                                }
                            }
                            TimestampedEntry2 timestampedEntry2 = (TimestampedEntry2) ListUtils4.lastOrNull(newList);
                            long limit;
                            if (timestampedEntry2 != null) {
                                limit = timestampedEntry2.getTimeMillis() * 1000L;
                            } else {
                                Calendar instance = Calendar.getInstance();
                                instance.add(6, 1);
                                limit = ApiParamsBuilder.startOfDayMillis(instance);
                            }
                            endTime = limit - 86400000L;
                        }
                        TimeWindow timeWindow = new TimeWindow();
                        handled = timeWindow;
                        timeWindow.startTime = timeMillis;
                        timeWindow.lastSeen = j2;
                        timeWindow.endTime = endTime;
                        // active records whether the event was a TimestampedEntry.
                        timeWindow.active = z7;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    } else {
                        flag = false;
                        headerConfig2.applyEvent(event, flag);
                        handled = Handled.INSTANCE;
                    }
                } else if (!(event instanceof CacheKey16) && !(event instanceof ThreadEventA) && !event.equals(ThreadEventB.INSTANCE) && !event.equals(ThreadEventC.INSTANCE) && !(event instanceof ThreadEventD) && !(event instanceof StringPair9)) {
                    throw CollectionUtils4.createIllegal();
                } else {
                    headerConfig2.applyEvent(event, flag);
                    handled = Handled.INSTANCE;
                }
                // Only a built time window reaches the second capture's callback, with start, last
                // seen, end and active in that order, after which the first capture's flag is
                // cleared. The handled marker skips both steps.
                if (handled instanceof TimeWindow) {
                    QuadFunction quadFunction4 = (QuadFunction) this.second;
                    TimeWindow timeWindow2 = (TimeWindow) handled;
                    quadFunction4.invoke(timeWindow2.startTime, timeWindow2.lastSeen, timeWindow2.endTime, timeWindow2.active);
                    ContextHelpers.setFlag(first, false);
                }
                return unit;
            }

            case 15: {
                String str4 = (String) arg1;
                String castToStringChecked = RememberHelpers.castToStringChecked(arg2, str4);
                Object obj14 = first;
                // Tag 15 acts only when the first capture is the same object as the second
                // capture's current state value; otherwise the call is ignored. For the community
                // scope, a pair is passed to the fourth callback, with the string argument as its
                // key and the string derived from arg2 as its label. Any other scope calls the
                // third callback with the scope, the arg2 string and then the string argument, so
                // the two strings swap places between the two paths.
                if (obj14 == ObjectHelpers.getStateValue(this.second)) {
                    if (obj14 == SearchScope2.COMMUNITY) {
                        Function1 function16 = (Function1) this.fourth;
                        StringPair9 stringPair9 = new StringPair9();
                        stringPair9.key = str4;
                        stringPair9.label = castToStringChecked;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        function16.invoke(stringPair9);
                    } else {
                        ((Function3) this.third).invoke(obj14, castToStringChecked, str4);
                    }
                }

                return unit;
            }

            case 16: {
                int unboxIntChecked = ComposeLambdaFactory.unboxIntChecked(arg1, arg2);
                // Tag 16 routes by tap source, compared by identity. A long press first logs the
                // card index, if a logger was captured. It then calls the first capture with the
                // index and source, and the fourth with the index alone. Any other source only
                // calls the second capture with the index and source.
                if (arg2 == AdTapSource.THREADS_ADS_LONG_PRESS) {
                    CardIndexLogger cardIndexLogger = (CardIndexLogger) this.third;
                    if (cardIndexLogger != null) {
                        CardIndexLogger.logCardIndex(ActionEvent.LONG_PRESS, cardIndexLogger, unboxIntChecked);
                    }
                    ((SuspendFunction2) first).invoke(Integer.valueOf(unboxIntChecked), arg2);
                    ((Function1) this.fourth).invoke(Integer.valueOf(unboxIntChecked));
                } else {
                    ((SuspendFunction2) this.second).invoke(Integer.valueOf(unboxIntChecked), arg2);
                }

                return unit;
            }

            case 17: {
                UiComposer composer9 = (UiComposer) arg1;
                int halfBit11 = CollectionUtils4.asChangedInt(arg2);
                if (CollectionUtils4.shouldRecompose(composer9, halfBit11, CollectionUtils4.maskEqualsInt(halfBit11 & 3, 2))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(-131000917);
                    }
                    // Tag 17 builds the text-composer bottom sheet from the fragment in the third
                    // capture. requireParentFragment throws when the fragment has no parent, so
                    // this branch fails before rendering anything in that case. The state is
                    // synced before any field below is read.
                    TextComposerFragment textComposerFragment = (TextComposerFragment) this.third;
                    Fragment requireParentFragment = textComposerFragment.requireParentFragment();
                    TextComposerFragment.syncState(textComposerFragment);
                    // Padding is dropped only when the fragment has content items and the current
                    // state is one of the two empty-state types. In every other case, including an
                    // empty content list, 50 units of padding are applied on all sides.
                    Modifier3 jm2 = (CollectionUtils4.isNotEmpty(textComposerFragment.contentItems) && (((StateHolder31) this.second).getValue() instanceof EmptyStateC2 || ((StateHolder31) this.second).getValue() instanceof EmptyStateA2)) ? Modifier3.Companion : SizeModifiers.padAll(Modifier3.Companion, 50.0f);
                    BaseBundle baseBundle = textComposerFragment.mArguments;
                    String string;
                    // A missing argument bundle and a missing draft id both give an empty draft id
                    // string.
                    if (baseBundle == null || (string = baseBundle.getString("ARG_DRAFT_ID")) == null) {
                        string = "";
                    }
                    LauncherRepository.prepare(textComposerFragment);
                    float f4 = textComposerFragment.sheetHeight;
                    boolean changed10 = composer9.changed(textComposerFragment);
                    Object rememberedValue25 = composer9.rememberedValue();
                    if (changed10 || rememberedValue25 == EmptyMarker.INSTANCE) {
                        rememberedValue25 = RememberHelpers.rememberState(composer9, textComposerFragment, 70);
                    }
                    ActionCallback4 callback25 = (ActionCallback4) rememberedValue25;
                    LazyValue3 lazyValue32 = textComposerFragment.viewModelLazy;
                    // Most callbacks from here on are keyed on the lazy view model's current value
                    // and rebuilt only when it changes; the numbered helpers tell otherwise
                    // identical bindings apart. The slot order must stay fixed across
                    // compositions, and each callback's later cast must match the parameter it is
                    // passed to.
                    Object value8 = lazyValue32.getValue();
                    boolean changed11 = composer9.changed(value8);
                    Object rememberedValue26 = composer9.rememberedValue();
                    if (changed11 || rememberedValue26 == EmptyMarker.INSTANCE) {
                        rememberedValue26 = ComposeUtils3.rememberLongValue(composer9, value8, 48);
                    }
                    ActionCallback4 callback26 = (ActionCallback4) rememberedValue26;
                    Object value9 = lazyValue32.getValue();
                    boolean changed12 = composer9.changed(value9);
                    Object rememberedValue27 = composer9.rememberedValue();
                    if (changed12 || rememberedValue27 == EmptyMarker.INSTANCE) {
                        rememberedValue27 = ComposeUtils3.rememberLongValue(composer9, value9, 49);
                    }
                    ActionCallback4 callback27 = (ActionCallback4) rememberedValue27;
                    Object value10 = lazyValue32.getValue();
                    boolean changed13 = composer9.changed(value10);
                    Object rememberedValue28 = composer9.rememberedValue();
                    if (changed13 || rememberedValue28 == EmptyMarker.INSTANCE) {
                        rememberedValue28 = ComposeUtils3.rememberLongValue(composer9, value10, 50);
                    }
                    ActionCallback4 callback28 = (ActionCallback4) rememberedValue28;
                    Object value11 = lazyValue32.getValue();
                    boolean changed14 = composer9.changed(value11);
                    Object rememberedValue29 = composer9.rememberedValue();
                    if (changed14 || rememberedValue29 == EmptyMarker.INSTANCE) {
                        rememberedValue29 = ComposeUtils3.rememberPairValue(composer9, value11, 2);
                    }
                    ActionCallback4 callback29 = (ActionCallback4) rememberedValue29;
                    Object value12 = lazyValue32.getValue();
                    boolean changed15 = composer9.changed(value12);
                    Object rememberedValue30 = composer9.rememberedValue();
                    if (changed15 || rememberedValue30 == EmptyMarker.INSTANCE) {
                        rememberedValue30 = ComposeUtils3.rememberPairCallback(composer9, value12, 37);
                    }
                    ActionCallback4 callback30 = (ActionCallback4) rememberedValue30;
                    Object value13 = lazyValue32.getValue();
                    boolean changed16 = composer9.changed(value13);
                    Object rememberedValue31 = composer9.rememberedValue();
                    if (changed16 || rememberedValue31 == EmptyMarker.INSTANCE) {
                        rememberedValue31 = RememberHelpers.rememberValueHolder(composer9, value13, 3);
                    }
                    ActionCallback4 callback31 = (ActionCallback4) rememberedValue31;
                    Object value14 = lazyValue32.getValue();
                    boolean changed17 = composer9.changed(value14);
                    Object rememberedValue32 = composer9.rememberedValue();
                    if (changed17 || rememberedValue32 == EmptyMarker.INSTANCE) {
                        rememberedValue32 = RememberHelpers.rememberValueHolder(composer9, value14, 4);
                    }
                    ActionCallback4 callback32 = (ActionCallback4) rememberedValue32;
                    Object value15 = lazyValue32.getValue();
                    boolean changed18 = composer9.changed(value15);
                    Object rememberedValue33 = composer9.rememberedValue();
                    if (changed18 || rememberedValue33 == EmptyMarker.INSTANCE) {
                        rememberedValue33 = RememberHelpers.rememberValueAction(composer9, value15, 43);
                    }
                    ActionCallback4 callback33 = (ActionCallback4) rememberedValue33;
                    Object value16 = lazyValue32.getValue();
                    boolean changed19 = composer9.changed(value16);
                    Object rememberedValue34 = composer9.rememberedValue();
                    if (changed19 || rememberedValue34 == EmptyMarker.INSTANCE) {
                        rememberedValue34 = ValueHelpers.rememberCacheSlot(composer9, value16, 68);
                    }
                    ActionCallback4 callback34 = (ActionCallback4) rememberedValue34;
                    Object value17 = lazyValue32.getValue();
                    boolean changed20 = composer9.changed(value17);
                    Object rememberedValue35 = composer9.rememberedValue();
                    if (changed20 || rememberedValue35 == EmptyMarker.INSTANCE) {
                        rememberedValue35 = ValueHelpers.rememberCacheSlot(composer9, value17, 69);
                    }
                    ActionCallback4 callback35 = (ActionCallback4) rememberedValue35;
                    ObservableState textState = TextComposerFragment.requireComposerViewModel(textComposerFragment).textState;
                    Object value18 = lazyValue32.getValue();
                    boolean changed21 = composer9.changed(value18);
                    Object rememberedValue36 = composer9.rememberedValue();
                    if (changed21 || rememberedValue36 == EmptyMarker.INSTANCE) {
                        rememberedValue36 = new DispatchingFunctionReference(value18, 7);
                        composer9.updateRememberedValue(rememberedValue36);
                    }
                    ActionCallback4 callback36 = (ActionCallback4) rememberedValue36;
                    Object value19 = lazyValue32.getValue();
                    boolean changed22 = composer9.changed(value19);
                    Object rememberedValue37 = composer9.rememberedValue();
                    if (changed22 || rememberedValue37 == EmptyMarker.INSTANCE) {
                        rememberedValue37 = RememberHelpers.rememberValueAction(composer9, value19, 44);
                    }
                    ActionCallback4 callback37 = (ActionCallback4) rememberedValue37;
                    Object value20 = lazyValue32.getValue();
                    boolean changed23 = composer9.changed(value20);
                    Object rememberedValue38 = composer9.rememberedValue();
                    if (changed23 || rememberedValue38 == EmptyMarker.INSTANCE) {
                        rememberedValue38 = RememberHelpers.rememberValueAction(composer9, value20, 45);
                    }
                    ActionCallback4 callback38 = (ActionCallback4) rememberedValue38;
                    Object value21 = lazyValue32.getValue();
                    boolean changed24 = composer9.changed(value21);
                    Object rememberedValue39 = composer9.rememberedValue();
                    if (changed24 || rememberedValue39 == EmptyMarker.INSTANCE) {
                        rememberedValue39 = RememberHelpers.rememberValueAction(composer9, value21, 46);
                    }
                    ActionCallback4 callback39 = (ActionCallback4) rememberedValue39;
                    Object value22 = lazyValue32.getValue();
                    boolean changed25 = composer9.changed(value22);
                    Object rememberedValue40 = composer9.rememberedValue();
                    if (changed25 || rememberedValue40 == EmptyMarker.INSTANCE) {
                        rememberedValue40 = RememberHelpers.rememberValueAction(composer9, value22, 47);
                    }
                    ActionCallback4 callback40 = (ActionCallback4) rememberedValue40;
                    Object value23 = lazyValue32.getValue();
                    boolean changed26 = composer9.changed(value23);
                    Object rememberedValue41 = composer9.rememberedValue();
                    if (changed26 || rememberedValue41 == EmptyMarker.INSTANCE) {
                        rememberedValue41 = new ComposerUtils3Binding(value23, 25);
                        composer9.updateRememberedValue(rememberedValue41);
                    }
                    ActionCallback4 callback41 = (ActionCallback4) rememberedValue41;
                    Object value24 = lazyValue32.getValue();
                    boolean changed27 = composer9.changed(value24);
                    Object rememberedValue42 = composer9.rememberedValue();
                    if (changed27 || rememberedValue42 == EmptyMarker.INSTANCE) {
                        rememberedValue42 = new ComposerStateAction(value24, 36);
                        composer9.updateRememberedValue(rememberedValue42);
                    }
                    ActionCallback4 callback42 = (ActionCallback4) rememberedValue42;
                    Object value25 = lazyValue32.getValue();
                    boolean changed28 = composer9.changed(value25);
                    Object rememberedValue43 = composer9.rememberedValue();
                    if (changed28 || rememberedValue43 == EmptyMarker.INSTANCE) {
                        rememberedValue43 = RememberHelpers.rememberValueHolder(composer9, value25, 0);
                    }
                    ActionCallback4 callback43 = (ActionCallback4) rememberedValue43;
                    Object value26 = lazyValue32.getValue();
                    boolean changed29 = composer9.changed(value26);
                    Object rememberedValue44 = composer9.rememberedValue();
                    if (changed29 || rememberedValue44 == EmptyMarker.INSTANCE) {
                        rememberedValue44 = RememberHelpers.rememberValueHolder(composer9, value26, 1);
                    }
                    ActionCallback4 callback44 = (ActionCallback4) rememberedValue44;
                    // The ratio comes from the unwrapped first capture and is passed on as a
                    // possibly null Float.
                    Float f5 = ((FloatToggle) CollectionUtils4.unwrapValue(first)).ratio;
                    Object value27 = textComposerFragment.toolbarViewModelLazy.getValue();
                    boolean changed30 = composer9.changed(value27);
                    Object rememberedValue45 = composer9.rememberedValue();
                    if (changed30 || rememberedValue45 == EmptyMarker.INSTANCE) {
                        rememberedValue45 = new ComposerUtils3Binding(value27, 26);
                        composer9.updateRememberedValue(rememberedValue45);
                    }
                    ActionCallback4 callback45 = (ActionCallback4) rememberedValue45;
                    ComposerTheme value28 = (ComposerTheme) textComposerFragment.themeLazy.getValue();
                    ComposerLayoutState value29 = (ComposerLayoutState) textComposerFragment.layoutStateLazy.getValue();
                    // These callbacks are keyed on the fragment rather than the view model. A
                    // view-model change alone keeps them, and a different fragment rebuilds them.
                    boolean changed31 = composer9.changed(textComposerFragment);
                    Object rememberedValue46 = composer9.rememberedValue();
                    if (changed31 || rememberedValue46 == EmptyMarker.INSTANCE) {
                        rememberedValue46 = new ComposerUtilsFn(textComposerFragment, 9);
                        composer9.updateRememberedValue(rememberedValue46);
                    }
                    Function0 function1 = (Function0) rememberedValue46;
                    boolean changed32 = composer9.changed(textComposerFragment);
                    Object rememberedValue47 = composer9.rememberedValue();
                    if (changed32 || rememberedValue47 == EmptyMarker.INSTANCE) {
                        rememberedValue47 = new ComposerLambda(textComposerFragment, 10);
                        composer9.updateRememberedValue(rememberedValue47);
                    }
                    Function0 function2 = (Function0) rememberedValue47;
                    boolean changed33 = composer9.changed(textComposerFragment);
                    Object rememberedValue48 = composer9.rememberedValue();
                    if (changed33 || rememberedValue48 == EmptyMarker.INSTANCE) {
                        rememberedValue48 = new ComposerLambda(textComposerFragment, 11);
                        composer9.updateRememberedValue(rememberedValue48);
                    }
                    Function0 function3 = (Function0) rememberedValue48;
                    boolean changed34 = composer9.changed(textComposerFragment);
                    Object obj15 = this.fourth;
                    // This callback also captures the fourth capture, so a change in either the
                    // fragment or that capture rebuilds it.
                    boolean changedAnd3 = CollectionUtils4.changedAnd(composer9, obj15, changed34);
                    Object rememberedValue49 = composer9.rememberedValue();
                    if (changedAnd3 || rememberedValue49 == EmptyMarker.INSTANCE) {
                        rememberedValue49 = new ActionDispatcher16(14, obj15, textComposerFragment);
                        composer9.updateRememberedValue(rememberedValue49);
                    }
                    Function1 function4 = (Function1) rememberedValue49;
                    Function0 function5 = (Function0) callback25;
                    boolean changed35 = composer9.changed(textComposerFragment);
                    Object rememberedValue50 = composer9.rememberedValue();
                    if (changed35 || rememberedValue50 == EmptyMarker.INSTANCE) {
                        rememberedValue50 = new ModalBottomSheetLambda(textComposerFragment, 2);
                        composer9.updateRememberedValue(rememberedValue50);
                    }
                    SuspendFunction2 kpk1 = (SuspendFunction2) rememberedValue50;
                    boolean changed36 = composer9.changed(textComposerFragment);
                    Object rememberedValue51 = composer9.rememberedValue();
                    if (changed36 || rememberedValue51 == EmptyMarker.INSTANCE) {
                        rememberedValue51 = new ComposerUtilsFn2(textComposerFragment, 31);
                        composer9.updateRememberedValue(rememberedValue51);
                    }
                    Function1 function6 = (Function1) rememberedValue51;
                    Function0 function7 = (Function0) callback43;
                    Function0 function8 = (Function0) callback29;
                    SuspendFunction2 kpk2 = (SuspendFunction2) callback30;
                    Function0 function9 = (Function0) callback31;
                    Function0 function10 = (Function0) callback44;
                    Function0 function11 = (Function0) callback32;
                    SuspendFunction2 kpk3 = (SuspendFunction2) callback42;
                    Function1 function12 = (Function1) callback27;
                    Function1 function13 = (Function1) callback28;
                    Function1 function14 = (Function1) callback26;
                    Function0 function15 = (Function0) callback41;
                    QuadFunction quadFunction5 = (QuadFunction) callback36;
                    Function1 function16 = (Function1) callback37;
                    Function1 function17 = (Function1) callback38;
                    Function1 function18 = (Function1) callback39;
                    Function1 function19 = (Function1) callback40;
                    Function1 function20 = (Function1) callback33;
                    // The arguments are matched purely by position. Many share a function type, so
                    // a swap would compile without error. The view-model callbacks are cast here
                    // to the types this function expects.
                    TextComposerBottomSheetContentKt.forwardStateCoroutine(composer9, jm2, requireParentFragment, value29, value28, f5, string, null, function1, function2, function3, function5, function7, function8, function9, function10, function11, function15, (Function0) callback34, (Function0) callback35, (Function0) callback45, function4, function6, function12, function13, function14, function16, function17, function18, function19, function20, kpk1, kpk2, kpk3, quadFunction5, textState, f4, 0, 0, 0, 0, 0, 0);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(1048662462);
                        return unit;
                    }
                    return unit;
                } else {
                    composer9.skipToGroupEnd();
                    return unit;
                }
            }

            case 18: {
                UiComposer composer10 = (UiComposer) arg1;
                int halfBit12 = CollectionUtils4.asChangedInt(arg2);
                if (CollectionUtils4.shouldRecompose(composer10, halfBit12, HashUtils3.isChangedInt(halfBit12))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(-1055406160);
                    }
                    Object obj16 = this.third;
                    Object obj17 = this.second;
                    Object obj18 = this.fourth;
                    // Tag 18 wraps a slot-content lambda over the fourth, third and second
                    // captures in a composable lambda with a fixed key, then passes it with the
                    // first capture's slot function. The trace end depends on the check's result.
                    if (StateUtils3.changedNullable(ComposableLambdaFactory.create(composer10, new SlotContentLambda(8, obj18, obj16, obj17), -581968866), composer10, (Function3) first, 6)) {
                        ComposerTracing.traceEnd(-39439408);
                        return unit;
                    }
                    return unit;
                } else {
                    composer10.skipToGroupEnd();
                    return unit;
                }
            }

            case 19: {
                ListItemState itemState = (ListItemState) arg1;
                StateHelpers.consumeInt(arg2);
                NullChecks.requireNonNull(itemState);
                // Tag 19 handles choosing a style item. When the item has a selected value, that
                // value is moved to the front of the stored preset order, which is saved as a
                // pipe-joined string. Example: presets a, b, c with c selected become c, a, b and
                // are saved as "c|a|b". A value not in the list is simply put in front, and with
                // duplicates only the first occurrence is removed.
                AiStyleTextViewModel aiStyleTextViewModel = (AiStyleTextViewModel) this.first;
                Object o = itemState.selected;
                PresetStore presetStore = aiStyleTextViewModel.presetStore;
                if (o != null) {
                    ArrayList mutableList = ListUtils4.toMutableList(PresetStore.getPresets(presetStore));
                    mutableList.remove(o);
                    mutableList.add(0, o);
                    String joinedString = ActivityTeardown.joinToString("|", mutableList);
                    // apply queues the preference write in the background rather than committing
                    // it before the method returns.
                    presetStore.preferences.edit().putString("preset_order_list", joinedString).apply();
                }

                // The state is set even when the selected value is null, which clears it. The
                // second capture gets the item state if it is present, and the fourth callback
                // runs only when both the value and the callback are non-null.
                StateHelpers.setMutableState(this.third, o);
                RememberHelpers.invokeIfPresent(this.second, itemState);
                if (o != null && this.fourth != null) {
                    ((Function1) this.fourth).invoke(o);
                }

                return unit;
            }

            case 20: {
                UiComposer composer11 = (UiComposer) arg1;
                int halfBit13 = CollectionUtils4.asChangedInt(arg2);
                if (CollectionUtils4.shouldRecompose(composer11, halfBit13, HashUtils3.isChangedInt(halfBit13))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(-1540245217);
                    }
                    // Tag 20 renders defaults under the fixed "number_ticker" name. It passes an
                    // interactor taken from the third capture's lazy holder and a content lambda
                    // over the first, second and fourth captures.
                    ComposeListRenderer.renderOnlyDefaults(composer11, ObjectHelpers.getInteractor(((NumberTickerState) this.third).lazy), "number_ticker", ComposableLambdaFactory.create(composer11, new ContentLambda(10, first, this.second, this.fourth), 596104383));
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(-1075495197);
                        return unit;
                    }
                    return unit;
                } else {
                    composer11.skipToGroupEnd();
                    return unit;
                }
            }

            case 21: {
                UiComposer composer12 = (UiComposer) arg1;
                int halfBit14 = CollectionUtils4.asChangedInt(arg2);
                if (CollectionUtils4.shouldRecompose(composer12, halfBit14, HashUtils3.isChangedInt(halfBit14))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(1038895242);
                    }
                    Object emptyMarker = EmptyMarker.INSTANCE;
                    // Tag 21 shows a bottom sheet described by the third capture. A session value
                    // is remembered first, and the sheet state starts Hidden and uses the spec's
                    // sheet config.
                    Object rememberSessionOr = ChangeTracker2.rememberSessionOr(composer12, composer12.rememberedValue(), emptyMarker);
                    BottomSheetSpec sheetSpec = (BottomSheetSpec) this.third;
                    UiComposerImpl composerImpl = StateHelpers.asScopeWithIndex(composer12, 757144006);
                    UiComposerImpl.endGroup(composerImpl, false);
                    composer12.startGroup(757243206);
                    UiComposerImpl.endGroup(composerImpl, false);
                    boolean showHeader = sheetSpec.showHeader;
                    ModalBottomSheetState sheetState = ModalBottomSheetStateFactory.create(null, composer12, SheetVisibility.Hidden, sheetSpec.sheetConfig, null, 6, 6);
                    Function0 dismissAction = (Function0) first;
                    // The action runner bundles the dismiss action with the second and fourth
                    // captures, and the same dismiss action is also passed on its own. The
                    // argument 8 << 6 evaluates to 512.
                    BottomSheetFragmentContent.render(composer12, null, null, sheetSpec.analyticsLogger, sheetSpec.userSession, sheetState, null, sheetSpec.primaryText, sheetSpec.secondaryText, null, sheetSpec.tertiaryText, new ActionRunner9(13, dismissAction, this.second, this.fourth), sheetSpec.onDismiss, dismissAction, ComposableLambdaFactory.create(composer12, new BrowserActionLambda(sheetSpec, sheetState, 13, showHeader), -1803248785), null, 8 << 6, 0, 48, 64, sheetSpec.timeMillis, sheetSpec.isExpanded, sheetSpec.isDismissible, false, sheetSpec.isFullScreen, false, false);
                    Unit unit2 = unit;
                    // After rendering, a callback over the sheet state and the remembered session
                    // is bound. It is rebuilt when either object differs or the slot is empty;
                    // otherwise the stored callback is bound again.
                    boolean changedTwoObjects = ChangeTracker2.changedTwoObjects(composer12, rememberSessionOr, sheetState);
                    Object rememberedValue = composer12.rememberedValue();
                    ImageUrlFactory.bindRemembered(composer12, changedTwoObjects || rememberedValue == emptyMarker ? ComposeUtils3.rememberStateCallback(composer12, sheetState, rememberSessionOr, 49) : rememberedValue, unit2);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(277513765);
                    }
                    return unit2;
                } else {
                    composer12.skipToGroupEnd();
                    return unit;
                }
            }

            case 22: {
                BoundsValue boundsValue = (BoundsValue) arg1;
                NullChecks.requireNonNull(boundsValue);
                // update runs before the timestamp is read, so the calculation uses the refreshed
                // value.
                boundsValue.update();
                long timestamp = boundsValue.timestamp;
                // The normalized timestamp minus the first capture's baseline is clamped to the
                // range -10 to 10 and then scaled as 0.3 × d × (1 + |d| / 10). Examples: d = 5
                // gives 0.3 × 5 × 1.5 = 2.25, and d = 10 gives 6. A raw difference of -12 clamps
                // to -10 and gives -6, so the result never exceeds 6 in magnitude.
                float f6 = CoerceKt.coerceInFloat(HashUtils3.normalize(timestamp) - ((CounterHolder2) first).baseline, -10.0f, 10.0f);
                // The collector is launched in the fourth capture's scope. The scroll to the new
                // position, with the same timestamp, runs straight after the launch call.
                CollectionUtils4.launchIn(new FloatCollector(this.second, null, 0.3f * f6 * (1.0f + Math.abs(f6 / 10.0f)), 7), (CoroutineScopeHolder) this.fourth);
                ((ScrollTarget) this.third).scrollTo(boundsValue.position, timestamp);
                return unit;
            }

            case 23: {
                UiComposer composer13 = (UiComposer) arg1;
                int halfBit15 = CollectionUtils4.asChangedInt(arg2);
                if (CollectionUtils4.shouldRecompose(composer13, halfBit15, HashUtils3.isChangedInt(halfBit15))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(-473404655);
                    }
                    // Tag 23 renders product details from the current insights state. Two actions
                    // come straight from the second and first captures, and a third is remembered
                    // on the third capture.
                    StateHolder31 stateHolder314 = (StateHolder31) this.fourth;
                    ChartColorSet chartColorSet = ProductDetailsSheetComponent.CHART_COLORS;
                    InsightsUiState insightsUiState = (InsightsUiState) stateHolder314.getValue();
                    Function0 function037 = (Function0) this.second;
                    Function0 function038 = (Function0) first;
                    Object obj19 = this.third;
                    boolean changed37 = composer13.changed(obj19);
                    Object rememberedValue53 = composer13.rememberedValue();
                    if (changed37 || rememberedValue53 == EmptyMarker.INSTANCE) {
                        rememberedValue53 = LambdaRemembers.rememberValueCallback(composer13, obj19, 23);
                    }
                    ProductDetailsSheetComponent.render(composer13, null, insightsUiState, function037, function038, (Function0) (ActionCallback4) rememberedValue53, 432, 16);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(-1465077116);
                        return unit;
                    }
                    return unit;
                } else {
                    composer13.skipToGroupEnd();
                    return unit;
                }
            }

            case 24: {
                // Tag 24 handles a tap on an account in the switcher. It logs the switch,
                // refreshes badges when the account reports a positive count, launches a deep link
                // for the account's app type, and then dismisses the container, unless something
                // before that point throws.
                UserAccountInfo userAccountInfo = (UserAccountInfo) arg1;
                NullChecks.checkIndex(userAccountInfo, 0);
                PaginationState co = (PaginationState) this.third;
                ServiceContext2 accountSelector = co.accountSelector;
                String str5 = co.userId;
                String str6 = co.source;
                Context hostContext = ContextHelpers.getHostContext(this.fourth);
                CdsContainer container = (CdsContainer) first;
                Fragment fragment = container.getFragment();
                // Whether the user id is selected in the account selector is computed once and
                // reused for the log, the switch arguments and every launch call.
                boolean isSelected = CollectionUtils4.isSelected(accountSelector, str5);
                NullChecks.checkIndex(str6, 2);
                UserSession session = ConfigKeyFactory.toSession(accountSelector);
                String str7 = userAccountInfo.appType;
                int hashCode = str7.hashCode();
                // The app type string is matched by hash first and then confirmed with equals. A
                // string that shares a hash but differs in content maps to FACEBOOK. Exactly two
                // values map to their own type, and every other value is logged as FACEBOOK.
                ThreadsAppType threadsAppType = (hashCode != -1577559662) ? ((hashCode == -1479469166 && str7.equals("INSTAGRAM")) ? ThreadsAppType.INSTAGRAM : ThreadsAppType.FACEBOOK) : str7.equals("WHATSAPP") ? ThreadsAppType.WHATSAPP : ThreadsAppType.FACEBOOK;
                ThreadsAppType threadsAppType2 = ThreadsAppType.THREADS;
                ThreadsAccountHelper threadsAccountHelper = ThreadsAccountHelper.INSTANCE;
                threadsAccountHelper.logSwitch(ThreadsAccountHelper.toEntryPoint(str5), threadsAppType, threadsAppType2, session, null, str6, userAccountInfo, isSelected, false, isSelected);
                String badgeCountText = userAccountInfo.badgeCount;
                if (badgeCountText != null) {
                    // The badge count text is parsed as a long, so non-numeric text throws
                    // NumberFormatException and stops the branch before the launch and the
                    // dismissal. Only counts above zero update badges; zero and negative counts
                    // skip the block. The int cast keeps the low 32 bits, so a count of 5 stays 5.
                    long parseLong = Long.parseLong(badgeCountText);
                    if (parseLong > 0L) {
                        int count = (int) parseLong;
                        ((BadgeStore) ((BadgingPluginImpl) BadgingPluginProvider.get(session)).badgeStoreLazy.getValue()).state.pendingBadges.clear();
                        Integer badgeType = Constants2.BADGE_TYPE;
                        BadgeSurface horizontalSurface = BadgeSurface.HORIZONTAL_ACCOUNT_SWITCHER;
                        BadgeSurface switcherSurface = BadgeSurface.ACCOUNT_SWITCHER;
                        BadgeUpdate switcherUpdate = new BadgeUpdate(switcherSurface, null, null, null, count, count, 0, false, false, false);
                        BadgeStore badgeStore = (BadgeStore) ((BadgingPluginImpl) BadgingPluginProvider.get(session)).badgeStoreLazy.getValue();
                        Integer origin = Constants2.ZERO;
                        // The store is updated for the switcher surface, while the event logger
                        // gets a separate update for the horizontal surface with the same count.
                        BadgeStore.update(badgeStore, switcherUpdate, badgeType, origin, Constants2.CONST_N, "click", null);
                        BadgeEventLogger badgeEventLogger = (BadgeEventLogger) ((BadgingPluginImpl) BadgingPluginProvider.get(session)).badgeEventLoggerLazy.getValue();
                        BadgeUpdate horizontalUpdate = new BadgeUpdate(horizontalSurface, null, null, null, count, count, 0, false, false, false);
                        BadgeEventBuilder builder = new BadgeEventBuilder(0);
                        Integer eventType = builder.eventType = Constants2.BADGE_EVENT;
                        builder.origin = origin;
                        BadgeEvent badgeEvent = new BadgeEvent();
                        badgeEvent.eventType = eventType;
                        badgeEvent.origin = origin;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        badgeEventLogger.log(badgeEvent, horizontalUpdate);
                    }
                }
                if (hostContext == null) {
                    threadsAccountHelper.logError("Unable to horizontal switch to target account because context is null");
                } else {
                    String str8 = userAccountInfo.obfuscatedId;
                    FragmentActivity activity = fragment.getActivity();
                    long currentTimeMillis = System.currentTimeMillis();
                    if (activity == null) {
                        threadsAccountHelper.logError("Unable to horizontal switch to target account because activity is null");
                    } else if (str8 == null) {
                        threadsAccountHelper.logError("Unable to horizontal switch to target account because obfuscatedId is null");
                    } else {
                        DeeplinkLauncher launcher = DeeplinkLauncherFactory.get(session);
                        // Each of the three recognized app types has its own launch. The first two
                        // parse a link looked up by index and log an error when it does not parse.
                        // The third parses its link with a different helper and launches directly.
                        // Any other type launches nothing.
                        boolean isFacebook = "FACEBOOK".equals(str7);
                        String callerKey = StringTable.get(2931);
                        String sourceKey = StringTable3.lookupString(809);
                        if (isFacebook) {
                            String deeplink = StringTable.get(1213);
                            android.net.Uri parseNullable = null;
                            try {
                                parseNullable = UriParser.parseNullable(deeplink);
                            } catch (SecurityException | UnsupportedOperationException e) {
                                // an unusable link is reported below
                            }
                            if (parseNullable != null) {
                                // The signals string is "switcher" for an empty user id and
                                // "switcher_" plus the id otherwise, so id 42 gives "switcher_42".
                                String signalsString = str5.length() == 0 ? "switcher" : Strings.concat("switcher_", str5);
                                Pair2 callerPair = CollectionUtils4.pairOf(callerKey, "IG_ANDROID");
                                // The start time is the wall-clock value read once above, so all
                                // the extras from one tap share it.
                                Pair2 startTimePair = CollectionUtils4.pairOf("start_time", String.valueOf(currentTimeMillis));
                                Pair2 sourcePair = CollectionUtils4.pairOf(sourceKey, str6);
                                java.util.Map extras = MapBuilders.mapOfWithPairs("destination_url", Strings.concat("fb://", "feed"), callerPair, startTimePair, sourcePair);
                                ShareSource shareSource = ShareSource.FACEBOOK;
                                EmptyMapHolder emptyMap = EmptyMapHolder.INSTANCE;
                                launcher.launch(hostContext, parseNullable, null, new DeeplinkParams("b4a", "b4a_switcher_fb_acquisition", null, null, null, emptyMap), str8, "xav_switcher", signalsString, str6, null, null, extras, emptyMap, emptyMap, shareSource, new SwitchArgs(session, str6, 0), isSelected);
                            } else {
                                threadsAccountHelper.logError("Unable to horizontal switch to Facebook because the deeplink url did not parse");
                            }
                        } else if ("WHATSAPP".equals(str7)) {
                            String deeplink = StringTable.get(2202);
                            android.net.Uri parseNullable2 = null;
                            try {
                                parseNullable2 = UriParser.parseNullable(deeplink);
                            } catch (SecurityException | UnsupportedOperationException e) {
                                // an unusable link is reported below
                            }
                            if (parseNullable2 != null) {
                                String signalsString2 = str5.length() == 0 ? "switcher" : Strings.concat("switcher_", str5);
                                java.util.Map extras = MapBuilders.mapOfWithPair(sourceKey, str6, CollectionUtils4.pairOf("destination_url", "whatsapp://send?purpose=inter_app_switch"));
                                ShareSource shareSource = ShareSource.WHATSAPP;
                                EmptyMapHolder emptyMap = EmptyMapHolder.INSTANCE;
                                launcher.launch(hostContext, parseNullable2, null, new DeeplinkParams("b4a", "b4a_switcher_wa_acquisition", null, null, null, emptyMap), str8, "xav_switcher", signalsString2, str6, "xe_switcher_wa_deeplink", null, extras, emptyMap, emptyMap, shareSource, new SwitchArgsB(str6, str8, str5, session), isSelected);
                            } else {
                                threadsAccountHelper.logError("Unable to horizontal switch to WhatsApp because the deeplink url did not parse");
                            }
                        } else if ("INSTAGRAM".equals(str7)) {
                            String signalsString3 = str5.length() == 0 ? "switcher" : Strings.concat("switcher_", str5);
                            Pair2 callerPair = CollectionUtils4.pairOf(callerKey, "FB_ANDROID");
                            Pair2 startTimePair = CollectionUtils4.pairOf("start_time", String.valueOf(currentTimeMillis));
                            Pair2 sourcePair = CollectionUtils4.pairOf(sourceKey, str6);
                            java.util.Map extras = MapBuilders.mapOfWithPairs("destination_url", StringTable.get(2250), callerPair, startTimePair, sourcePair);
                            android.net.Uri parseUrl = UriParser.parseUrl(StringTable.get(2204));
                            ShareSource shareSource = ShareSource.INSTAGRAM;
                            // The first branch always passes 0 here; this branch passes 1 when the
                            // user is selected and 0 otherwise.
                            SwitchArgs switchArgs = new SwitchArgs(session, str6, isSelected ? 1 : 0);
                            EmptyMapHolder emptyMap = EmptyMapHolder.INSTANCE;
                            launcher.launch(hostContext, parseUrl, null, null, str8, "xav_switcher", signalsString3, null, null, null, extras, emptyMap, emptyMap, shareSource, switchArgs, isSelected);
                        }
                    }
                }

                // Dismissal runs after every launch attempt and every error log, so the container
                // closes even when no switch happened.
                container.dismiss(null);
                return unit;
            }

            case 25: {
                UiComposer composer14 = (UiComposer) arg1;
                int halfBit16 = CollectionUtils4.asChangedInt(arg2);
                if (CollectionUtils4.shouldRecompose(composer14, halfBit16, HashUtils3.isChangedInt(halfBit16))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(-883069714);
                    }
                    ListSectionSpec sectionSpec = (ListSectionSpec) this.third;
                    ListSectionController controller = (ListSectionController) first;
                    ComposeScopeKey scopeKey = (ComposeScopeKey) this.fourth;
                    // Tag 25 renders a list section. Its callback captures the controller and the
                    // second capture and is rebuilt when either changes.
                    boolean changed38 = composer14.changed(controller);
                    Object obj20 = this.second;
                    boolean changedAnd4 = CollectionUtils4.changedAnd(composer14, obj20, changed38);
                    Object rememberedValue54 = composer14.rememberedValue();
                    if (changedAnd4 || rememberedValue54 == EmptyMarker.INSTANCE) {
                        rememberedValue54 = new MultiplexFunction1(19, controller, obj20);
                        composer14.updateRememberedValue(rememberedValue54);
                    }
                    ListSection.render(composer14, scopeKey, controller, sectionSpec, (Function1) rememberedValue54, 64);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(-807605227);
                        return unit;
                    }
                    return unit;
                } else {
                    composer14.skipToGroupEnd();
                    return unit;
                }
            }

            case 26: {
                UiComposer composer15 = (UiComposer) arg1;
                int halfBit17 = CollectionUtils4.asChangedInt(arg2);
                if (CollectionUtils4.shouldRecompose(composer15, halfBit17, CollectionUtils4.maskEqualsInt(halfBit17 & 3, 2))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(-455977930);
                    }
                    ReplyState2 replyState = (ReplyState2) this.second;
                    TextListenerHolder textListenerHolder = (TextListenerHolder) first;
                    // The modifier applies an animation driven by the impression tracker in the
                    // third capture.
                    Modifier3 applyAnimation = AnimatedViewModifier.applyAnimation(Modifier3.Companion, (ViewImpressionTracker) this.third);
                    Object obj21 = this.fourth;
                    ComposableLambda2 trailingContent = null;
                    UiComposerImpl composerImpl;
                    ComposableLambda2 leadingContent;
                    // Without a fourth capture, no leading or trailing content is built and both
                    // are passed as null. With one, both are composable lambdas over it, each
                    // created inside its own group. The different group keys on each path keep the
                    // slot layouts of the two cases apart.
                    if (obj21 == null) {
                        composerImpl = StateHelpers.asScopeWithIndex(composer15, -1468633835);
                        UiComposerImpl.endGroup(composerImpl, false);
                        leadingContent = null;
                        composer15.startGroup(-1468085259);
                    } else {
                        composer15.startGroup(-1468574098);
                        leadingContent = ComposableLambdaFactory.create(composer15, new SheetTransformLambda(obj21, 33), -2119423869);
                        composerImpl = (UiComposerImpl) composer15;
                        UiComposerImpl.endGroup(composerImpl, false);
                        composer15.startGroup(-1468026266);
                        trailingContent = ComposableLambdaFactory.create(composer15, new ComposeLambda12(obj21, 47), -1565934211);
                    }
                    UiComposerImpl.endGroup(composerImpl, false);
                    ReplyItemLayout.render(composer15, applyAnimation, textListenerHolder, null, replyState, leadingContent, trailingContent, 0, 2);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(1504788473);
                    }
                    return unit;
                } else {
                    composer15.skipToGroupEnd();
                    return unit;
                }
            }

            default: {
                // The default branch sends a shared media item into a direct thread. arg1 is the
                // message id, and arg2 is a boolean whose negation decides whether the share flow
                // starts at the end.
                String messageId = (String) arg1;
                boolean booleanValue2 = CollectionUtils4.unboxBoolean(arg2);
                NullChecks.checkIndex(messageId, 0);
                Context context3 = (Context) first;
                ItemState itemState = (ItemState) this.third;
                UserSession userSession2 = itemState.userSession;
                DirectShareSendParams sendParams = (DirectShareSendParams) this.fourth;
                MediaItem8 mediaItem = (MediaItem8) this.second;
                // Each item-state field is invoked and turned into a string. The user session and
                // message text are then required to be non-null before the sender is created.
                String signalsString4 = ValueHelpers.invokeAsString(itemState.messageText);
                String signalsString5 = ValueHelpers.invokeAsString(itemState.ctaText);
                String signalsString6 = ValueHelpers.invokeAsString(itemState.adId);
                boolean z9 = !booleanValue2;
                String signalsString7 = ValueHelpers.invokeAsString(itemState.trackingToken);
                boolean isVisible = ItemState.isVisible(itemState);
                String signalsString8 = ValueHelpers.invokeAsString(itemState.pageId);
                StringRes charSequence = ObjectHelpers.getStringRes(794);
                StringRes charSequence2 = ObjectHelpers.getStringRes(795);
                NullChecks.requireNonNullValue(userSession2);
                NullChecks.checkNotNullString(signalsString4);
                Sender sender = DirectShareHelper.create(userSession2, sendParams, messageId, signalsString4, signalsString5, signalsString8, signalsString7, null, isVisible);
                // Creating the sender can return null, and then this step sends nothing. The
                // thread payload below is still built and sent either way.
                if (sender != null) {
                    sender.send();
                }
                ThreadRowView holder = sendParams.rowView;
                RecipientModel recipient = RecipientModel.fromMedia(holder.getHolder());
                // The thread key combines the row's thread key with a one-element list that holds
                // the recipient's id.
                DirectThreadKey key = new DirectThreadKey(sendParams.thread.getKey(), Collections.singletonList(recipient.getId()));
                ThreadRegistry registry = ThreadRegistry.forSession(userSession2);
                // The request key adds "_ctd" to the message id, so message id m1 gives m1_ctd.
                String str9 = messageId + "_ctd";
                String threadCtdKey = DirectShareHelper.getKeyFor(userSession2, signalsString6);
                UserSession userSession3 = registry.userSession;
                RequestContext2 requestContext = ContextProvider2.create(userSession3, ThreadKeys.toThreadId(userSession3, key), threadCtdKey, str9, null, signalsString7);
                // The stored thread entry for this key is removed before the pending payload is
                // built and sent.
                DirectThreadStoreHelper.getThreadStore(userSession3).remove(key);
                System.currentTimeMillis();
                ThreadPayload payload = new ThreadPayload(requestContext, key);
                payload.contentType = ContentType2.SHARE_PENDING;
                payload.threadKey = key;
                payload.userSession = userSession3;
                String str10 = mediaItem.title;
                // A null title fails this check, and a null image url throws; both happen before
                // anything is sent. Width and height are cast to int, which drops any fractional
                // part.
                NullChecks.requireNonNullString(str10);
                payload.title = str10;
                ImageUrl url = mediaItem.imageUrl;
                if (url == null) {
                    throw ViewUtils.createNullPointer();
                }
                payload.imageUrl = new ExtendedImageUrl(url.getUrl(), (int) mediaItem.width, (int) mediaItem.height);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                DirectThreadService.shared.forSession(userSession3).send(payload);
                // The metrics record the sent share against the registry's thread source and the
                // key's thread id.
                ThreadMetrics metrics = (ThreadMetrics) ViewUtils.getService(userSession3, 81940);
                String threadId = key.threadId;
                metrics.record(ContentType2.SHARE_SENT, registry.threadSource, threadId);
                // The share flow starts only when arg2 was false.
                if (z9) {
                    DirectShareHelper.start(context3, userSession2, holder, sendParams.entryPoint, "", signalsString4, charSequence, charSequence2, false);
                }
                // The item state is notified last, after the send call and after the share flow
                // has started, if it did.
                itemState.notifyDone();
                return unit;
            }
        }
        // Reached only through tag 0's break; every other branch returns inside the switch.
        return unit;
    }
}
