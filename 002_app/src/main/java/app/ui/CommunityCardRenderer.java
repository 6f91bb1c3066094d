/*
 * Renders a community template card as a Compose composable, plus a small helper that decides
 * whether the join action is available. The renderer first folds its parameters into Compose
 * change bits to decide whether it can skip. It then resolves omitted arguments and works out
 * which gestures are live from the callbacks, the answer count and the lifecycle. It remembers a
 * swipe state, keyed by the entry transition or the attachment, and wires that state into effects,
 * a pointer handler and layer, position and draw callbacks around a swipeable card body. Below the
 * card it can add a join row with avatars, a weekly answer count and a label or loading indicator,
 * and then an optional divider. The join helper returns false unless it is enabled and has both
 * ids; otherwise it reads a boolean from the join state's flow or falls back to a remembered
 * lambda.
 */
package app.ui;

import android.animation.ValueAnimator;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.communitycards.model.CommunityCardEntryTransition;
import com.dalnera.barcelona.communitycards.model.CommunityTemplateCardAttachment;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class CommunityCardRenderer {
    /**
     * Draws one card and registers a restart block so Compose can rerun it with the same
     * arguments. Only attachment is required; bits in defaults mark which other arguments the
     * caller omitted. changed and changed1 carry the caller's change knowledge. Each parameter has
     * a 3-bit slot after the force bit 0: attachment is slot 0, then modifier, joinState,
     * onCardClick, onSwipe, onJoinClick, onVisible, onPageChange, transition and showDivider.
     * isJoining, showPageIndicator and startPadding fill the slots of changed1.
     */
    public static final void renderCommunityCard(Composer composer, Modifier3 modifier, CommunityCardEntryTransition transition,
            CommunityTemplateCardAttachment attachment, Integer joinState, Function0 onCardClick, Function0 onJoinClick,
            Function0 onVisible, Function1 onSwipe, Function1 onPageChange, float startPadding, int changed, int changed1,
            int defaults, boolean showDivider, boolean isJoining, boolean showPageIndicator) {
        // These locals start as the arguments and are later swapped for defaults, so the restart
        // block at the end captures the resolved values rather than the raw ones.
        Modifier3 currentModifier = modifier;
        CommunityCardEntryTransition currentTransition = transition;
        Integer currentJoinState = joinState;
        Function0 currentOnCardClick = onCardClick;
        Function0 currentOnJoinClick = onJoinClick;
        Function0 currentOnVisible = onVisible;
        Function1 currentOnSwipe = onSwipe;
        Function1 currentOnPageChange = onPageChange;
        CommunityTemplateCardAttachment currentAttachment = attachment;
        ArgumentChecks.checkNotNull(attachment, 0);
        composer.startRestartGroup(2125480571);
        // Changed/default bit masks follow the Compose parameter encoding.
        int dirty;
        // A slot that is still zero means the caller did not know whether the value changed, so
        // the composer is asked. Otherwise the caller's bits are trusted as they are.
        if ((changed & 6) == 0) {
            dirty = ComposeOps.changedFlag0(composer, attachment) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        // For an omitted argument the whole slot is set (0x30 for the modifier), so no change
        // check is made. That value is replaced by a fixed default further down.
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= ComposeOps.changedFlag1(composer, modifier);
        }
        int joinStateDefault = defaults & 4;
        if (joinStateDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= ComposeChecks.changedIntFlag2(composer, ComposeNodes.ordinalOf(joinState));
        }
        int cardClickDefault = defaults & 8;
        if (cardClickDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= ComposeFlags.changedFlag3(composer, onCardClick);
        }
        int swipeDefault = defaults & 0x10;
        if (swipeDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= ComposeOps.changedFlag4(composer, onSwipe);
        }
        int joinClickDefault = defaults & 0x20;
        // 196608 is 0x30000, the full slot mask for onJoinClick. It plays the same role as 0x30
        // above, and the next four blocks follow the same pattern with their own slot masks.
        int joinClickBits = 196608;
        if (joinClickDefault == 0) {
            if ((changed & 0x30000) == 0) {
                joinClickBits = ComposeFlags.changedFlag5(composer, onJoinClick);
                dirty |= joinClickBits;
            }
        } else {
            dirty |= joinClickBits;
        }
        int visibleDefault = defaults & 0x40;
        int visibleBits = 1572864;
        if (visibleDefault == 0) {
            if ((changed & 0x180000) == 0) {
                visibleBits = ComposeFlags.changedFlag6(composer, onVisible);
                dirty |= visibleBits;
            }
        } else {
            dirty |= visibleBits;
        }
        int pageChangeDefault = defaults & 0x80;
        int pageChangeBits = 12582912;
        if (pageChangeDefault == 0) {
            if ((changed & 0xc00000) == 0) {
                pageChangeBits = ComposeFlags.changedFlag7(composer, onPageChange);
                dirty |= pageChangeBits;
            }
        } else {
            dirty |= pageChangeBits;
        }
        int transitionDefault = defaults & 0x100;
        int transitionBits = 100663296;
        if (transitionDefault == 0) {
            if ((changed & 0x6000000) == 0) {
                transitionDefault = 0;
                transitionBits = ComposeFlags.changedFlag8(composer, transition);
                dirty |= transitionBits;
            }
        } else {
            dirty |= transitionBits;
        }
        int dividerDefault = defaults & 0x200;
        int dividerBits = 805306368;
        if (dividerDefault == 0) {
            if ((changed & 0x30000000) == 0) {
                dividerDefault = 0;
                dividerBits = ComposeFlags.changedBooleanFlag9(composer, showDivider);
                dirty |= dividerBits;
            }
        } else {
            dirty |= dividerBits;
        }
        int joiningDefault = defaults & 0x400;
        // dirty1 holds the second word of change bits, for isJoining, showPageIndicator and
        // startPadding, in that slot order.
        int dirty1;
        if (joiningDefault != 0) {
            dirty1 = changed1 | 6;
        } else {
            joiningDefault = 0;
            if ((changed1 & 6) == 0) {
                dirty1 = changed1 | ComposeChecks.changedBooleanFlag0(composer, isJoining);
            } else {
                dirty1 = changed1;
            }
        }
        if ((changed1 & 0x30) == 0) {
            int indicatorBits;
            // A changed showPageIndicator sets 32 (the "different" bit of slot 1) and an unchanged
            // one sets 16 (the "same" bit). When the argument is omitted, 16 is used because its
            // value is computed later rather than compared.
            if ((defaults & 0x800) == 0) {
                boolean indicatorChanged = composer.changed(showPageIndicator);
                indicatorBits = 32;
                if (!indicatorChanged) {
                    indicatorBits = 16;
                }
            } else {
                indicatorBits = 16;
            }
            dirty1 |= indicatorBits;
        }
        int paddingDefault = defaults & 0x1000;
        if (paddingDefault != 0) {
            dirty1 |= 0x180;
        } else if ((changed1 & 0x180) == 0) {
            dirty1 |= ComposeChecks.changedFloatFlag2(composer, startPadding);
        }
        boolean mustCompose;
        // The mask keeps the force bit and the "same" bit of every slot. Equality with 306783378
        // (the mask minus bit 0) means nothing is forced and every parameter is known unchanged.
        // Example: if only onSwipe differs, its slot reads 4 rather than 2, so the test fails and
        // the body recomposes. dirty1 is checked the same way with 0x93 against 146.
        if ((dirty & 0x12492493) == 306783378) {
            mustCompose = false;
            if ((dirty1 & 0x93) != 146) {
                mustCompose = true;
            }
        } else {
            mustCompose = true;
        }
        if (ComposeGuards.shouldCompose(composer, dirty, mustCompose)) {
            composer.startDefaults();
            // When a forced recomposition arrives with defaults still valid, the defaults group is
            // skipped and the previous resolution stands. The showPageIndicator slot bits are
            // cleared if that value is a computed default, so they are not passed on as the
            // caller's.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 0x800) != 0) {
                    dirty1 &= ~0x70;
                }
            } else {
                // Fresh resolution of omitted arguments: the base modifier, the HIDDEN join state
                // and null callbacks and transition. The HIDDEN join state later suppresses the
                // join row.
                if (modifierDefault != 0) {
                    currentModifier = Modifier3.Companion;
                }
                if (joinStateDefault != 0) {
                    currentJoinState = JoinStates.HIDDEN;
                }
                if (cardClickDefault != 0) {
                    currentOnCardClick = null;
                }
                if (swipeDefault != 0) {
                    currentOnSwipe = null;
                }
                if (joinClickDefault != 0) {
                    currentOnJoinClick = null;
                }
                currentOnVisible = ComposeDefaults.defaultFunction0(onVisible, visibleDefault);
                currentOnPageChange = ComposeDefaults.defaultFunction1(onPageChange, pageChangeDefault);
                if (transitionDefault != 0) {
                    currentTransition = null;
                }
                showDivider = ComposeCalls.falseIfDefault(dividerDefault, showDivider);
                isJoining = ComposeCalls.falseIfDefault(joiningDefault, isJoining);
                // The default page indicator is shown only when there is a card click or swipe
                // callback and answerCount is above 1. Example: onSwipe set and answerCount 3
                // gives true; answerCount 1, null, or no callbacks gives false.
                if ((defaults & 0x800) != 0) {
                    if (currentOnCardClick != null || currentOnSwipe != null) {
                        Number number = attachment.answerCount;
                        if (number != null) {
                            int intValue = number.intValue();
                            showPageIndicator = true;
                            if (intValue <= 1) {
                                showPageIndicator = false;
                            }
                        } else {
                            showPageIndicator = false;
                        }
                    } else {
                        showPageIndicator = false;
                    }
                    // The slot is cleared because this value was derived here, not passed in, so
                    // its change bits would be meaningless to the child that receives them.
                    dirty1 &= ~0x70;
                }
                // An omitted startPadding becomes zero, so the card adds no extra leading inset.
                if (paddingDefault != 0) {
                    startPadding = 0.0F;
                }
            }
            if (ComposeDefaults.isTracing(composer)) {
                ComposeTracing.traceStart(1855740956);
            }
            // The coroutine scope is remembered with the composition. It is passed into the
            // visibility effect so that work it starts is tied to this card's place in the tree.
            Object coroutineScope = ComposeEffects.rememberCoroutineScope(composer);
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceStart(1317670719);
            }
            CompositionLocalKey configKey = VisibilityConfigLocal.LOCAL;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            VisibilityConfig visibilityConfig = (VisibilityConfig) CompositionLocals.consume(configKey, composerImpl);
            boolean isResumed;
            // isResumed is true only when visibility tracking is enabled with both lifecycle and
            // resume tracking, and the lifecycle is at least RESUMED. In every other case it stays
            // false, which turns off the pager, swipe and expanded content below. The two replace
            // groups keep the lifecycle state read in its own slot range.
            if (visibilityConfig.enabled && visibilityConfig.trackLifecycle && visibilityConfig.trackResume) {
                composer.startReplaceGroup(-1789041528);
                isResumed = ((LifecycleState) LifecycleStates.currentStateAsState(composer,
                        ComposeLocals.currentLifecycleOwner(composer)).getValue()).isAtLeast(LifecycleState.RESUMED);
            } else {
                isResumed = false;
                composer.startReplaceGroup(374288717);
            }
            if (ComposeTracing.endGroupTracing(composerImpl, false)) {
                ComposeTracing.traceEnd(-1997730176);
            }
            // The pager runs only with a page-change callback, more than one answer and a resumed
            // lifecycle. Example: answerCount 2 while resumed gives true; the same card while
            // paused gives false.
            boolean pagerEnabled;
            if (currentOnPageChange != null) {
                Number number = attachment.answerCount;
                if (number != null) {
                    int intValue = number.intValue();
                    pagerEnabled = true;
                    if (intValue <= 1 || !isResumed) {
                        pagerEnabled = false;
                    }
                } else {
                    pagerEnabled = false;
                }
            } else {
                pagerEnabled = false;
            }
            // Swiping needs an onSwipe callback and a resumed lifecycle; the answer count does not
            // matter here.
            boolean swipeEnabled;
            if (currentOnSwipe != null) {
                swipeEnabled = true;
                if (!isResumed) {
                    swipeEnabled = false;
                }
            } else {
                swipeEnabled = false;
            }
            CompositionLocalKey transitionHostKey = TransitionHostLocal.LOCAL;
            Object transitionHost = CompositionLocals.consume(transitionHostKey, composerImpl);
            Object stateKey;
            CommunityCardEntryTransition activeTransition;
            // The transition becomes active only when a transition was passed, a host is present
            // in the composition, and system animators are enabled
            // (ValueAnimator.areAnimatorsEnabled). Otherwise activeTransition is null. The swipe
            // state is still keyed by the transition if one was given, and by the attachment if
            // not.
            resolveTransition: {
                if (currentTransition != null && transitionHost != null) {
                    boolean areAnimatorsEnabled = ValueAnimator.areAnimatorsEnabled();
                    activeTransition = currentTransition;
                    if (areAnimatorsEnabled) {
                        stateKey = currentTransition;
                        break resolveTransition;
                    }
                }
                activeTransition = null;
                stateKey = currentAttachment;
                if (currentTransition != null) {
                    stateKey = currentTransition;
                }
            }
            // Gestures are on when either the pager or swipe is enabled.
            boolean gesturesEnabled;
            if (!pagerEnabled) {
                gesturesEnabled = false;
                if (swipeEnabled) {
                    gesturesEnabled = true;
                }
            } else {
                gesturesEnabled = true;
            }
            boolean hasTransition = ComposeGuards.isNotNull(activeTransition);
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceStart(612371119);
            }
            // The swipe state is rebuilt whenever stateKey changes. A new transition or attachment
            // therefore starts from a fresh CardSwipeState instead of carrying over an earlier
            // drag.
            boolean stateKeyChanged = composer.changed(stateKey);
            Object swipeStateValue = composer.rememberedValue();
            if (stateKeyChanged || swipeStateValue == ComposerEmpty.EMPTY) {
                swipeStateValue = new CardSwipeState();
                composerImpl.updateValue(swipeStateValue);
            }
            CardSwipeState swipeState = (CardSwipeState) swipeStateValue;
            LifecycleOwnerHandle lifecycleOwner = ComposeLocals.currentLifecycleOwner(composer);
            Object transitionHostValue = CompositionLocals.consume(transitionHostKey, composerImpl);
            Boolean gesturesEnabledBoxed = gesturesEnabled;
            Boolean hasTransitionBoxed = hasTransition;
            // The sync effect is recreated when the swipe state, the gesture flag or the
            // transition presence changes. The same three values key the launched effect, so it
            // restarts on any of them.
            boolean syncChanged = ComposeDefaults.changedSyncInputs(composer, swipeState,
                    ComposeLocals.changedBoolean(composer, gesturesEnabled),
                    ComposeNodes.flagOf(composer.changed(hasTransition) ? 1 : 0));
            Object syncEffect = composer.rememberedValue();
            if (syncChanged || syncEffect == ComposerEmpty.EMPTY) {
                syncEffect = new CardSwipeSyncEffect(swipeState, 0, gesturesEnabled, hasTransition);
                composer.updateRememberedValue(syncEffect);
            }
            ComposeEffects.launchedEffect(composer, syncEffect, swipeState, gesturesEnabledBoxed, hasTransitionBoxed);
            // The resume effect restarts when the swipe state, its current dragging flag, the
            // transition presence or the lifecycle owner changes. Reading draggingState here makes
            // each drag start and end a new key.
            Object[] resumeKeys = new Object[4];
            MutableState draggingState = swipeState.draggingState;
            resumeKeys[0] = swipeState;
            resumeKeys[1] = ComposeOps.readBoolean(draggingState);
            resumeKeys[2] = hasTransitionBoxed;
            resumeKeys[3] = lifecycleOwner;
            boolean resumeChanged = ComposeChecks.changedOwnerAndHost(composer, lifecycleOwner, transitionHostValue,
                    ComposeCalls.changedHolderWith(composer, swipeState, ComposeLocals.changedBoolean(composer, hasTransition)));
            Object resumeEffect = composer.rememberedValue();
            if (resumeChanged || resumeEffect == ComposerEmpty.EMPTY) {
                resumeEffect = new CardSwipeResumeEffect(transitionHostValue, lifecycleOwner, swipeState, null, 0, hasTransition);
                composer.updateRememberedValue(resumeEffect);
            }
            ComposeEffects.launchedEffectKeys(composer, resumeEffect, resumeKeys);
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEnd(15420481);
            }
            // This effect is keyed on the swipe state and both enable flags, so toggling the pager
            // or swipe restarts it.
            Boolean pagerEnabledBoxed = pagerEnabled;
            Boolean swipeEnabledBoxed = swipeEnabled;
            boolean holderChanged = composer.changed(swipeState);
            Object holderEffect = composer.rememberedValue();
            ComposeEffects.launchedEffect(composer,
                    holderChanged || holderEffect == ComposerEmpty.EMPTY
                            ? ComposeLambdas.rememberHolderCallback(composer, swipeState, 20) : holderEffect,
                    swipeState, pagerEnabledBoxed, swipeEnabledBoxed);
            // Swipe progress is recreated with each new swipe state, so progress never outlives
            // the state it tracks.
            boolean progressChanged = composer.changed(swipeState);
            Object swipeProgress = composer.rememberedValue();
            if (progressChanged || swipeProgress == ComposerEmpty.EMPTY) {
                swipeProgress = new SwipeProgress(0);
                composerImpl.updateValue(swipeProgress);
            }
            Object rememberedScope = composer.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            Object swipeScope = ComposeChecks.rememberScopeValue(composer, rememberedScope, empty);
            // Enable flags, callbacks and the transition reach the handler as remembered state
            // holders rather than raw values, and the handler is given the holders.
            MutableState pagerEnabledState = UpdatedStates.rememberUpdated(composer, pagerEnabledBoxed);
            MutableState swipeEnabledState = UpdatedStates.rememberUpdated(composer, swipeEnabledBoxed);
            MutableState onPageChangeState = UpdatedStates.rememberUpdated(composer, currentOnPageChange);
            MutableState onSwipeState = UpdatedStates.rememberUpdated(composer, currentOnSwipe);
            MutableState transitionState = UpdatedStates.rememberUpdated(composer, activeTransition);
            // The SwipeHandler is rebuilt only when one of its inputs changes: progress, the
            // holders, the scope, the transition or the swipe state. Stable inputs keep the same
            // instance across recompositions.
            boolean handlerChanged = ComposeGuards.changedWith(composer, swipeProgress,
                    ComposeOps.changedStates(composer, pagerEnabledState, swipeEnabledState, transitionState,
                    ComposeGuards.changedWith(composer, swipeScope,
                            ComposeChanges.changedAny(composer, activeTransition, onPageChangeState, onSwipeState, swipeState))));
            Object swipeHandler = composer.rememberedValue();
            if (handlerChanged || swipeHandler == empty) {
                swipeHandler = new SwipeHandler(1, onSwipeState, activeTransition, pagerEnabledState, transitionState,
                        swipeEnabledState, onPageChangeState, swipeState, swipeScope, swipeProgress);
                composer.updateRememberedValue(swipeHandler);
            }
            // With onSwipe present, a tap goes through SwipeClickHandler, which shares the swipe
            // handler and state, and onCardClick is not used. Without it, a tap calls onCardClick
            // directly. The two replace group keys keep each branch's remembered slots apart.
            Function0 cardClick;
            if (currentOnSwipe != null) {
                composer.startReplaceGroup(-507843031);
                boolean clickChanged = ComposeChanges.changedAny(composer, swipeEnabledState, swipeState, activeTransition, swipeHandler);
                Object clickHandler = composer.rememberedValue();
                if (clickChanged || clickHandler == empty) {
                    clickHandler = new SwipeClickHandler(7, swipeEnabledState, swipeHandler, swipeState, activeTransition);
                    composer.updateRememberedValue(clickHandler);
                }
                cardClick = ComposeEffects.endGroupWith(composerImpl, clickHandler, false);
            } else {
                composer.startReplaceGroup(-1817488282);
                ComposerImpl.endGroup(composerImpl, false);
                cardClick = currentOnCardClick;
            }
            // The content identity is the transition when there is one, otherwise the attachment's
            // contentKey. It is combined with cardId and promptId into one key.
            Object contentId = currentTransition == null ? attachment.contentKey : currentTransition;
            String cardId = attachment.cardId;
            String promptId = attachment.promptId;
            CardContentKey key;
            CardContentKey contentKey = key = new CardContentKey(contentId, cardId, promptId);
            // Both the expanded flag and the visible flag reset to false whenever the content key
            // changes, so visibility is tracked per card content.
            boolean keyChanged = composer.changed(key);
            Object expandedValue = composer.rememberedValue();
            MutableState expandedState = (MutableState) (keyChanged || expandedValue == empty
                    ? ComposeFlags.rememberBooleanState(composer, false) : expandedValue);
            boolean keyChanged1 = composer.changed(contentKey);
            Object visibleFlag = composer.rememberedValue();
            if (keyChanged1 || visibleFlag == empty) {
                visibleFlag = ComposeFlags.rememberBooleanState(composer, false);
            }
            MutableState onVisibleState = UpdatedStates.rememberUpdated(composer, currentOnVisible);
            // The visibility effect restarts when the content key, the expanded value, the resume
            // state or the presence of onVisible changes. onVisible itself is read through
            // onVisibleState, so swapping one non-null callback for another does not restart it.
            Object[] visibilityKeys = new Object[4];
            Object expandedNow = expandedState.getValue();
            Boolean resumedBoxed = isResumed;
            Boolean hasOnVisible = ComposeGuards.isNotNull(currentOnVisible);
            visibilityKeys[0] = contentKey;
            visibilityKeys[1] = expandedNow;
            visibilityKeys[2] = resumedBoxed;
            visibilityKeys[3] = hasOnVisible;
            boolean visibilityChanged = ComposeGuards.changedWith(composer, coroutineScope,
                    ComposeFlags.changedVisibilityInputs(composer, onVisibleState, visibleFlag,
                            composer.changed(expandedState), composer.changed(isResumed)));
            Object visibilityEffect = composer.rememberedValue();
            if (visibilityChanged || visibilityEffect == empty) {
                visibilityEffect = new VisibilityEffect(onVisibleState, coroutineScope, visibleFlag, expandedState, null, 1, isResumed);
                composer.updateRememberedValue(visibilityEffect);
            }
            ComposeEffects.launchedEffectKeys(composer, visibilityEffect, visibilityKeys);
            // The movable group keyed on the content key lets Compose keep this card's slots with
            // its content when the card moves among siblings.
            composer.startMovableGroup(-1817458535, contentKey);
            LayoutPolicy columnPolicy = ComposeDefaults.columnPolicy(composer, 0);
            int keyHash = ComposeCalls.toKeyHash(CompositeKeys.currentCompositeKey(composer));
            LocalMapHandle localMap = ComposerImpl.currentLocalMap(composerImpl);
            Modifier3 materialized = ModifierMaterializer.materialize(composer, currentModifier);
            Function0 nodeFactory = NodeSetters.CONSTRUCTOR;
            // Building a layout node needs an applier. Without one, this fails with a thrown error
            // instead of composing detached nodes.
            if (composerImpl.applier == null) {
                CompositeKeys.invalidApplier();
                throw Errors.createAndThrow();
            }
            NodeCreation.createNode(composer, composerImpl, nodeFactory);
            NodeSetter setPolicy = NodeSetters.SET_POLICY;
            NodeSetter setLocals = ComposeCalls.policySetter(composer, columnPolicy, setPolicy);
            NodeSetter setKeyHash = ComposeFlags.localsSetter(composer, localMap, setLocals, keyHash);
            Function1 keyHashSetter = NodeSetters.SET_KEY_HASH;
            NodeSetter setModifier = ComposeNodes.modifierSetter(composer, materialized, keyHashSetter);
            ModifierCompanion modifierCompanion = Modifier3.Companion;
            float space2 = TdsSpacing.space2;
            // The tap modifier is added only when a click target exists, so a card with neither
            // onSwipe nor onCardClick gets no click handling.
            Modifier3 paddedModifier = PaddingModifiers.padding(modifierCompanion, startPadding, space2, 0.0F, space2)
                    .then(cardClick == null ? modifierCompanion
                            : ComposeSupport.clickable(ClickIndication.DEFAULT, modifierCompanion, cardClick));
            boolean expandedChanged = composer.changed(expandedState);
            Object sizeCallback = composer.rememberedValue();
            // The size-change callback is remembered per expandedState and is bound to that state.
            Modifier3 boxModifier = LayoutModifiers.onSizeChanged(paddedModifier, (Function1) (expandedChanged || sizeCallback == empty
                    ? ComposeNodes.rememberSizeCallback(composer, expandedState, 24) : sizeCallback));
            LayoutPolicy boxPolicy = ComposeCalls.boxPolicy(false);
            int boxKeyHash = ComposeNodes.currentKeyHash(composer);
            LocalMapHandle boxLocals = ComposerImpl.currentLocalMap(composerImpl);
            Modifier3 boxMaterialized = ModifierMaterializer.materialize(composer, boxModifier);
            NodeCreation.createNode(composer, composerImpl, nodeFactory);
            NodeUpdates.set(composer, boxPolicy, setPolicy);
            NodeUpdates.set(composer, boxLocals, setLocals);
            ComposeNodes.updateKeyHash(composer, keyHashSetter, setKeyHash, boxKeyHash);
            BoxScopeHandle boxScope = ComposeEffects.boxScope(composer, boxMaterialized, setModifier);
            // Content counts as expanded only while expandedState is true and the lifecycle is
            // resumed.
            boolean contentExpanded;
            if (ComposeOps.readBoolean(expandedState)) {
                contentExpanded = true;
                if (!isResumed) {
                    contentExpanded = false;
                }
            } else {
                contentExpanded = false;
            }
            // The child gets the showPageIndicator slot bits from dirty1 (0x70) with 6 added as
            // its slot 0 bits.
            CardContent.render(boxScope, composer, contentKey, dirty1 & 0x70 | 6, showPageIndicator, contentExpanded);
            Modifier3 swipeTarget = TestTags.testTag(modifierCompanion, "community-card-swipe-target");
            boolean handlerChanged1 = composer.changed(swipeHandler);
            Object swipeCallback = composer.rememberedValue();
            if (handlerChanged1 || swipeCallback == empty) {
                swipeCallback = ComposeNodes.rememberSwipeCallback(composer, swipeHandler, 28);
            }
            // Both must be non-null before the gesture and layer modifiers are built on them.
            ArgumentChecks.checkNotNull(swipeTarget, 0);
            ArgumentChecks.checkNotNull(swipeCallback, 3);
            if (ComposeCalls.startGroupTracing(composer, -318697152)) {
                ComposeTracing.traceStart(251042034);
            }
            DragScope dragScope = (DragScope) ComposeFlags.rememberDragScope(composer, empty);
            MutableState swipeCallbackState = UpdatedStates.rememberUpdated(composer, swipeCallback);
            MutableState pagerEnabledState1 = UpdatedStates.rememberUpdated(composer, pagerEnabledBoxed);
            GestureContext gestureContext = (GestureContext) ComposeEffects.currentGestureContext(composer);
            int traceKey;
            // Pointer input is attached only while the pager is enabled. Its keys are the swipe
            // state, the pager flag, the drag scope and the gesture context, so a change to any of
            // them restarts pointer handling.
            if (!pagerEnabled) {
                if (ComposeTracing.isTraceInProgress()) {
                    traceKey = 558843691;
                    ComposeTracing.traceEnd(traceKey);
                }
            } else {
                Object[] pointerKeys = {swipeState, pagerEnabledBoxed, dragScope, gestureContext};
                boolean pointerChanged = ComposeFlags.changedPointerInputs(composer, gestureContext, dragScope,
                        ComposeCalls.changedHolderWith(composer, pagerEnabledState1, ComposeNodes.changedHolder(composer, swipeState)),
                        composer.changed(swipeCallbackState));
                Object pointerHandler = composer.rememberedValue();
                if (pointerChanged || pointerHandler == empty) {
                    pointerHandler = new SwipePointerHandler(0, swipeState, pagerEnabledState1, dragScope, gestureContext, swipeCallbackState);
                    composer.updateRememberedValue(pointerHandler);
                }
                swipeTarget = PointerInputs.pointerInput(swipeTarget, (PointerInputEventHandler) pointerHandler, pointerKeys);
                if (ComposeTracing.isTraceInProgress()) {
                    traceKey = 672356045;
                    ComposeTracing.traceEnd(traceKey);
                }
            }
            // The layer, position and draw callbacks are each rebuilt only when the swipe state or
            // the progress instance changes. They are chained in order onto the swipe target.
            boolean layerChanged = ComposeStyles.changedHolderIn(composer, composerImpl, swipeState, false);
            Object layerCallback = composer.rememberedValue();
            Modifier3 layerModifier = LayerModifiers.layer(swipeTarget, (Function1) (layerChanged || layerCallback == empty
                    ? ComposeLambdas.rememberHolderCallback(composer, swipeState, 21) : layerCallback));
            boolean positionChanged = composer.changed(swipeState);
            Object positionCallback = composer.rememberedValue();
            Modifier3 positionModifier = ComposeCalls.withPositionCallback(layerModifier, positionChanged || positionCallback == empty
                    ? ComposeDefaults.rememberStateModifierCallback(composer, swipeState, 21) : positionCallback);
            boolean progressInstanceChanged = composer.changedInstance(swipeProgress);
            Object drawCallback = composer.rememberedValue();
            Modifier3 cardModifier = ComposeEffects.withDrawCallback(positionModifier, progressInstanceChanged || drawCallback == empty
                    ? ComposeNodes.rememberSizeCallback(composer, swipeProgress, 25) : drawCallback);
            boolean dismissChanged = composer.changed(swipeState);
            Object dismissValue = composer.rememberedValue();
            Function0 onDismiss = (Function0) (dismissChanged || dismissValue == empty
                    ? ComposeNodes.rememberDismissCallback(composer, swipeState, 43) : dismissValue);
            // The settled handler captures pagerEnabled and swipeEnabled by value, so it is
            // rebuilt whenever either of them, the progress or the swipe state changes.
            boolean settledChanged = ComposeGuards.changedWith(composer, swipeProgress,
                    ComposeChecks.changedBooleans(composer, pagerEnabled, composer.changed(swipeState), swipeEnabled));
            Object onSettled = composer.rememberedValue();
            if (settledChanged || onSettled == empty) {
                onSettled = new SwipeSettledHandler(swipeProgress, swipeState, 1, pagerEnabled, swipeEnabled);
                composer.updateRememberedValue(onSettled);
            }
            SwipeableCard.render(composer, cardModifier, activeTransition, onDismiss, (Function0) onSettled,
                    ComposableLambdas.create(composer, new CardBodyContent(attachment, 3), -1798433171), 196656, 0, true);
            ComposerImpl.endGroup(composerImpl, true);
            // The join row appears only when the join state is not HIDDEN and a join callback
            // exists. An omitted joinState or onJoinClick hides it.
            if (currentJoinState != JoinStates.HIDDEN && currentOnJoinClick != null) {
                composer.startReplaceGroup(-1782412449);
                List participantList = attachment.participants;
                // The participant list is copied once per list instance and kept as a remembered
                // immutable list. An unchanged list reuses the copy.
                boolean participantsChanged = composer.changed(participantList);
                Object participantsValue = composer.rememberedValue();
                if (participantsChanged || participantsValue == empty) {
                    ArrayList convertedParticipants = Lists.withCapacityOf(participantList);
                    Iterator iterator = participantList.iterator();
                    while (iterator.hasNext()) {
                        ListOps.addItem(ComposeGuards.nextItem(iterator), convertedParticipants);
                    }
                    participantsValue = ComposeDefaults.rememberImmutableList(composer, convertedParticipants);
                }
                ImmutableListHandle participants = (ImmutableListHandle) participantsValue;
                // The ALTERNATE join state selects a different string resource for the label.
                String joinLabel = StringResources.get(composer, currentJoinState == JoinStates.ALTERNATE ? 2131953553 : 2131953547);
                Modifier3 joinPadding = PaddingModifiers.padding(modifierCompanion, 0.0F, space2, 0.0F, 0.0F);
                // Join semantics are rebuilt when the label text or the isJoining slot bits
                // change, so accessibility text follows the joining state.
                boolean labelChanged = ComposeGuards.changedTextWith(composer, joinLabel, ComposeChecks.isChangedBits(dirty1, 4));
                Object joinSemantics = composer.rememberedValue();
                if (labelChanged || joinSemantics == empty) {
                    joinSemantics = new JoinButtonSemantics(joinLabel, isJoining, 0);
                    composer.updateRememberedValue(joinSemantics);
                }
                Modifier3 semanticsModifier = ComposeCalls.semantics(joinPadding, joinSemantics, false);
                // !isJoining is passed with the join click, so the click setting follows the
                // joining flag.
                Modifier3 joinRowModifier = ClickModifiers.clickable(Roles.DEFAULT, semanticsModifier, currentOnJoinClick, 0, !isJoining);
                LayoutPolicy rowPolicy = ComposeNodes.rowPolicy(composer, TdsSpacing.space1);
                int rowKeyHash = ComposeNodes.currentKeyHash(composer);
                LocalMapHandle rowLocals = ComposerImpl.currentLocalMap(composerImpl);
                Modifier3 rowMaterialized = ModifierMaterializer.materialize(composer, joinRowModifier);
                NodeCreation.createNode(composer, composerImpl, nodeFactory);
                NodeUpdates.set(composer, rowPolicy, setPolicy);
                NodeUpdates.set(composer, rowLocals, setLocals);
                ComposeNodes.updateKeyHash(composer, keyHashSetter, setKeyHash, rowKeyHash);
                RowScopeHandle rowScope = ComposeCalls.rowScope(composer, rowMaterialized, setModifier);
                AvatarStack.render(composer, null, participants, 0, 118, ComposeCalls.avatarSize(composer));
                Integer answerCount = attachment.answerCount;
                // The weekly count is shown only when answerCount is positive. The plural form
                // uses the raw integer, while the displayed number is formatted for the current
                // locale. Example: 1 picks the singular form and 5 the plural.
                if (answerCount != null && answerCount.intValue() > 0) {
                    composer.startReplaceGroup(649562850);
                    String weeklyCountText = ResourceText.pluralString(composer,
                            NumberFormats.format(ComposeSupport.currentLocale(composer), answerCount),
                            R.plurals.barcelona_community_cards_answers_this_week, answerCount.intValue());
                    TextStyleHandle captionStyle = ComposeStyles.captionStyle(composer);
                    long captionColor = ComposeCalls.secondaryTextColor(composer);
                    TextRender.text(composer, TestTags.testTag(rowScope.align(modifierCompanion), "community-card-weekly-count"),
                            captionStyle, weeklyCountText, captionColor);
                    ComposerImpl.endGroup(composerImpl, false);
                } else {
                    composer.startReplaceGroup(650457541);
                    ComposerImpl.endGroup(composerImpl, false);
                }
                LayoutPolicy labelBoxPolicy = BoxPolicies.boxPolicy(Alignments.CENTER, false);
                int labelKeyHash = ComposeNodes.currentKeyHash(composer);
                LocalMapHandle labelLocals = ComposerImpl.currentLocalMap(composerImpl);
                Modifier3 labelMaterialized = ModifierMaterializer.materialize(composer, modifierCompanion);
                NodeCreation.createNode(composer, composerImpl, nodeFactory);
                NodeUpdates.set(composer, labelBoxPolicy, setPolicy);
                NodeUpdates.set(composer, labelLocals, setLocals);
                ComposeNodes.updateKeyHash(composer, keyHashSetter, setKeyHash, labelKeyHash);
                NodeUpdates.set(composer, labelMaterialized, setModifier);
                long labelColor = ComposeCalls.secondaryTextColor(composer);
                TextStyleHandle labelStyle = ComposeStyles.labelStyle(composer);
                Modifier3 labelModifier;
                // While joining, the label is kept at alpha 0 instead of being removed. It still
                // takes up space, so the centered box keeps its size while the loading indicator
                // fills it.
                if (isJoining) {
                    composer.startReplaceGroup(1444175335);
                    Modifier3 hiddenModifier = AlphaModifiers.alpha(modifierCompanion, 0.0F);
                    Object hiddenCallback = composer.rememberedValue();
                    labelModifier = ComposeCalls.withSemanticsCallback(hiddenModifier, hiddenCallback == empty
                            ? ComposeDefaults.rememberAlphaCallback(composer, 59) : hiddenCallback);
                    ComposerImpl.endGroup(composerImpl, false);
                } else {
                    labelModifier = ComposeGroups.emptyModifierGroup(composer, composerImpl, modifierCompanion, 1444267529, false);
                }
                TextRender.text(composer, labelModifier, labelStyle, joinLabel, labelColor);
                if (isJoining) {
                    composer.startReplaceGroup(1444369426);
                    LoadingIndicator.render(composer, TestTags.testTag(ComposeStyles.fillMaxSize(modifierCompanion),
                            "community-card-join-loading"), LoadingIndicatorDefaults.size(composer));
                } else {
                    composer.startReplaceGroup(1444597183);
                }
                ComposeGroupEnds.endGroups(composerImpl, false, true);
            } else {
                composer.startReplaceGroup(-1779117180);
            }
            ComposerImpl.endGroup(composerImpl, false);
            // The divider goes below the whole card, offset by space2, only when showDivider is
            // set.
            if (showDivider) {
                composer.startReplaceGroup(-1779075578);
                Divider.render(composer, PaddingModifiers.padding(modifierCompanion, 0.0F, space2, 0.0F, 0.0F), null,
                        Divider.defaultColor(composer), 0, 4);
            } else {
                composer.startReplaceGroup(-1778915804);
            }
            ComposerImpl.endGroup(composerImpl, false);
            ComposerImpl.endGroup(composerImpl, true);
            if (ComposeGroups.isTracingAfterNode(composerImpl)) {
                ComposeTracing.traceEnd(1669929073);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // A restart scope exists when this group can be recomposed alone. The block captures the
        // resolved values and the original change and default bits so the rerun matches this call.
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new RenderCommunityCardRestart(currentModifier, currentTransition, attachment,
                    currentJoinState, currentOnCardClick, currentOnJoinClick, currentOnVisible, currentOnSwipe,
                    currentOnPageChange, startPadding, changed, changed1, defaults, showDivider, isJoining, showPageIndicator);
        }
    }

    /**
     * Returns whether joining is possible. enabled and both ids must hold, or the answer is false
     * without touching the scope. When there is no joinState, the answer comes from a remembered
     * fallback. Otherwise it is the joinState flow's latest value, with the fallback used while
     * that value is null.
     */
    public static final boolean canJoinCommunity(Composer composer, CommunityCardJoinState joinState, Integer joinStatus,
            String primaryId, String secondaryId, boolean enabled, boolean joinedByDefault) {
        composer.startReplaceGroup(-1900083595);
        if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceStart(1058658057);
        }
        boolean falseValue = false;
        if (enabled && !TextChecks.isNullOrEmpty(primaryId) && !TextChecks.isNullOrEmpty(secondaryId)) {
            Object coroutineScope = ComposeEffects.rememberCoroutineScope(composer);
            // The fallback lambda is rebuilt when the scope, joinStatus or joinedByDefault
            // changes, so it always reflects the current inputs.
            boolean inputsChanged = ComposeGuards.changedScopeWith(composer, coroutineScope,
                    ComposeFlags.changedInt(composer, joinStatus), composer.changed(joinedByDefault) ? true : falseValue);
            Object rememberedFallback = composer.rememberedValue();
            Function0 fallback = (Function0) (inputsChanged || rememberedFallback == ComposerEmpty.EMPTY
                    ? ComposeGroupEnds.rememberFallback(composer, coroutineScope, joinStatus, 11, joinedByDefault)
                    : rememberedFallback);
            boolean result;
            int traceKey;
            if (joinState == null) {
                result = ComposeOps.invokeBoolean(fallback);
                if (ComposeTracing.isTraceInProgress()) {
                    traceKey = 1696975240;
                    ComposeTracing.traceEnd(traceKey);
                }
            } else {
                // The movable group is keyed on the scope, both ids and the join state. Switching
                // any of them gives the flow collection its own slot instead of reusing the
                // previous state.
                composer.startMovableGroup(-619213952,
                        composer.joinKey(composer.joinKey(composer.joinKey(coroutineScope, secondaryId), primaryId), joinState));
                StateSeed initial = joinState.initial;
                // Collection starts from joinState.initial. Example: a null initial value with no
                // emission yet makes the result come from the fallback.
                Boolean value = (Boolean) FlowStates.collectAsState(composer, joinState.flow, initial, 0).getValue();
                result = value == null ? (Boolean) fallback.invoke() : value;
                if (ComposeNodes.isTracingAfterEnd(composer)) {
                    traceKey = 1482596144;
                    ComposeTracing.traceEnd(traceKey);
                }
            }
            ComposeCalls.endReplaceGroup(composer, false);
            return result;
        }
        if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEnd(1757626901);
        }
        // This early path still closes the replace group opened on entry, so the group structure
        // stays balanced when the checks fail.
        ComposeCalls.endReplaceGroup(composer, false);
        return false;
    }
}
