/*
 * Renders one card-sheet item by checking its runtime type and calling the matching card
 * composable with callbacks built from the parameters. First it packs a change state for every
 * parameter into three masks (calc, calc23, flag4Bit), using the caller's $changed masks and
 * asking the composer only where those masks say nothing. When every parameter is reported
 * unchanged, the composer may skip the body. Otherwise the defaults marked in $default are applied
 * and the user session is read from the composition locals. Each type branch then remembers its
 * lambdas, keyed on the mask slots of the values they capture. The method always ends by
 * registering a restart lambda that holds the resolved arguments, so a later recomposition can run
 * it again.
 */
package X;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ParcelableSnapshotMutableState;

import com.dalnera.barcelona.feed.post.ui.animation.CountStaggerKt;
import com.dalnera.barcelona.topics.usecase.TopicCommunityUseCase;
import com.dalnera.common.session.UserSession;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Holds only the static renderState entry point, and being abstract it cannot be instantiated
 * directly.
 */
public abstract class CardSheetContent {

    /**
     * $changed, $changed1 and $changed2 carry the caller's change state, in 3-bit slots, for the
     * parameters listed in the order checked below. $default marks, from bit 16 (65536) upward,
     * which of eventLogger, dismissFn, closeFn, outerModifier, resetFn, isActive, isReady, label
     * and listSource should be replaced by their defaults. item must be one of the types tested
     * below, or the method throws.
     */
    public static final void renderState(Composer composer, UiModifier outerModifier, PostTagController postTagController,
            CardActions cardActions, ActionDispatcher actionDispatcher, Callbacks callbacks,
            SuggestedUsersListener suggestedUsersListener, CardSheetItem item, ActionHandler actionHandler,
            ListSource listSource, String label, Function0 openFn, Function0 dismissFn, Function0 closeFn,
            Function0 resetFn, Function1 onItemClick, Function1 onTagClick, Function1 onVideoFinished,
            SuspendFunction2 impressionFn, Function3 bindFn, ContentTransition animTransition, EventLogger eventLogger,
            int $changed, int $changed1, int $changed2, int $default, boolean isSearchMode, boolean isVisible,
            boolean isActive, boolean isReady) {

        // Working copies let defaults be substituted without touching the parameters, and the
        // restart lambda at the end receives these resolved values.
        ListSource resolvedSource = listSource;
        String resolvedLabel = label;
        Function0 resolvedReset = resetFn;
        EventLogger resolvedEventLogger = eventLogger;
        Function0 resolvedDismiss = dismissFn;
        Function0 resolvedClose = closeFn;
        UiModifier resolvedModifier = outerModifier;

        // Opens the group that endRestartGroup closes at the bottom, and every path between them,
        // including the skip path, must reach that call.
        composer.startRestartGroup(-1054495382);
        int calc;
        // Slot 0 of calc belongs to item and covers bits 1–3, masked here by 6. A zero slot means
        // the caller knows nothing, so the composer is asked: 4 means changed and 2 means same. If
        // the caller already filled the slot, its value is kept.
        if (($changed & 6) == 0) {
            calc = $changed | (composer.changed(item) ? 4 : 2);
        } else {
            calc = $changed;
        }
        // Each later parameter uses the next slot, three bits higher: isSearchMode at 48 (16 same
        // / 32 changed), isVisible at 384, actionHandler at 3072, and so on up to bindFn at
        // 805306368 (bits 28–29).
        if (($changed & 48) == 0) {
            calc |= composer.changed(isSearchMode) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            calc |= composer.changed(isVisible) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            calc |= composer.changed(actionHandler) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            calc |= composer.changed(actionDispatcher) ? 16384 : 8192;
        }
        if (($changed & 196608) == 0) {
            // Bit 262144 is the third bit of the callbacks slot. When it is set, the comparison is
            // done by instance identity through changedInstance; when it is clear,
            // composer.changed is used.
            calc |= (($changed & 262144) == 0 ? composer.changed(callbacks) : composer.changedInstance(callbacks)) ? 131072 : 65536;
        }
        if (($changed & 1572864) == 0) {
            calc |= (($changed & 2097152) == 0 ? composer.changed(suggestedUsersListener) : composer.changedInstance(suggestedUsersListener)) ? 1048576 : 524288;
        }
        if (($changed & 12582912) == 0) {
            // openFn, like the other function parameters, is always compared by instance through
            // changedInstance.
            calc |= composer.changedInstance(openFn) ? 8388608 : 4194304;
        }
        if (($changed & 100663296) == 0) {
            calc |= composer.changed(postTagController) ? 67108864 : 33554432;
        }
        if (($changed & 805306368) == 0) {
            calc |= composer.changedInstance(bindFn) ? 536870912 : 268435456;
        }
        // calc23 repeats the scheme for the second group from $changed1: impressionFn,
        // onItemClick, animTransition, onTagClick, onVideoFinished, cardActions, eventLogger,
        // dismissFn, closeFn and outerModifier, in slots 0–9.
        int calc23;
        if (($changed1 & 6) == 0) {
            calc23 = $changed1 | (composer.changedInstance(impressionFn) ? 4 : 2);
        } else {
            calc23 = $changed1;
        }
        if (($changed1 & 48) == 0) {
            calc23 |= composer.changedInstance(onItemClick) ? 32 : 16;
        }
        if (($changed1 & 384) == 0) {
            calc23 |= composer.changedInstance(animTransition) ? 256 : 128;
        }
        if (($changed1 & 3072) == 0) {
            calc23 |= composer.changedInstance(onTagClick) ? 2048 : 1024;
        }
        if (($changed1 & 24576) == 0) {
            calc23 |= composer.changedInstance(onVideoFinished) ? 16384 : 8192;
        }
        if ((196608 & $changed1) == 0) {
            calc23 |= (($changed1 & 262144) == 0 ? composer.changed(cardActions) : composer.changedInstance(cardActions)) ? 131072 : 65536;
        }
        // For a defaulted parameter, the composer is not asked and both slot bits are forced on.
        // For eventLogger that is 1572864 = 524288 | 1048576, the same and changed bits of slot 6.
        int loggerDefault = $default & 65536;
        if (loggerDefault == 0) {
            if (($changed1 & 1572864) == 0) {
                calc23 |= composer.changed(eventLogger) ? 1048576 : 524288;
            }
        } else {
            // A forced slot has its lower bit set, so it passes the skip test at 155. It also
            // fails later tests such as (calc23 & 234881024) == 67108864, so a defaulted value
            // never counts as changed.
            calc23 |= 1572864;
        }
        int dismissDefault = $default & 131072;
        if (dismissDefault == 0) {
            if (($changed1 & 12582912) == 0) {
                calc23 |= composer.changedInstance(dismissFn) ? 8388608 : 4194304;
            }
        } else {
            calc23 |= 12582912;
        }
        int closeDefault = $default & 262144;
        if (closeDefault == 0) {
            if (($changed1 & 100663296) == 0) {
                calc23 |= composer.changedInstance(closeFn) ? 67108864 : 33554432;
            }
        } else {
            calc23 |= 100663296;
        }
        int modifierDefault = $default & 524288;
        if (modifierDefault == 0) {
            if (($changed1 & 805306368) == 0) {
                calc23 |= composer.changed(outerModifier) ? 536870912 : 268435456;
            }
        } else {
            calc23 |= 805306368;
        }
        // flag4Bit is the third mask and starts from $changed2. It covers resetFn, isActive,
        // isReady, label and listSource in slots 0–4. Here the defaulted case is tested first and
        // forces both bits.
        int resetDefault = $default & 1048576;
        int flag4Bit;
        if (resetDefault != 0) {
            flag4Bit = $changed2 | 6;
        } else if (($changed2 & 6) == 0) {
            flag4Bit = $changed2 | (composer.changedInstance(resetFn) ? 4 : 2);
        } else {
            flag4Bit = $changed2;
        }
        int activeDefault = $default & 2097152;
        if (activeDefault != 0) {
            flag4Bit |= 48;
        } else if (($changed2 & 48) == 0) {
            flag4Bit |= composer.changed(isActive) ? 32 : 16;
        }
        int readyDefault = $default & 4194304;
        if (readyDefault != 0) {
            flag4Bit |= 384;
        } else if (($changed2 & 384) == 0) {
            flag4Bit |= composer.changed(isReady) ? 256 : 128;
        }
        int labelDefault = $default & 8388608;
        if (labelDefault != 0) {
            flag4Bit |= 3072;
        } else if (($changed2 & 3072) == 0) {
            flag4Bit |= composer.changed(label) ? 2048 : 1024;
        }
        int sourceDefault = $default & 16777216;
        if (sourceDefault != 0) {
            flag4Bit |= 24576;
        } else if (($changed2 & 24576) == 0) {
            // For listSource, bit 32768 (the third bit of slot 4) chooses an identity comparison
            // instead of composer.changed.
            flag4Bit |= ((32768 & $changed2) == 0 ? composer.changed(listSource) : composer.changedInstance(listSource)) ? 16384 : 8192;
        }
        boolean shouldGuard;
        // The mask 306783379 keeps bit 0 plus the lower bit of each of the ten slots, and
        // 306783378 requires all those lower bits set with bit 0 clear. A slot holding 4 (changed)
        // lacks its lower bit and breaks the match. For example, if item changed, calc has bit 1
        // clear, the test fails and shouldGuard becomes true.
        if ((calc & 306783379) == 306783378 && (306783379 & calc23) == 306783378) {
            shouldGuard = false;
            // The same test for the five slots of flag4Bit: mask 9363 keeps bit 0 and bits 1, 4,
            // 7, 10 and 13. If any of these five parameters changed, shouldGuard becomes true even
            // when the first two masks matched.
            if ((flag4Bit & 9363) != 9362) {
                shouldGuard = true;
            }
        } else {
            shouldGuard = true;
        }
        // When shouldExecute returns false, the else branch at the end skips the whole group.
        // Otherwise the body below recomputes the output.
        if (composer.shouldExecute(calc & 1, shouldGuard)) {
            // Apply defaults for parameters flagged in $default.
            if (loggerDefault != 0) {
                // Defaults are applied only inside the executed body. The masks above still record
                // the defaulted slots as settled.
                resolvedEventLogger = EventLoggers.EMPTY;
            }
            if (dismissDefault != 0) {
                // Default dismiss and close callbacks are stored in the composer on first use,
                // checked only against EmptyMarker.EMPTY, and then reused by later passes. They
                // are not rebuilt when other inputs change.
                Object rememberedDismiss = composer.rememberedValue();
                if (rememberedDismiss == EmptyMarker.EMPTY) {
                    LocalFactory localFactory = new LocalFactory(29);
                    rememberedDismiss = localFactory;
                    composer.updateRememberedValue(localFactory);
                }
                resolvedDismiss = (Function0) rememberedDismiss;
            }
            if (closeDefault != 0) {
                Object rememberedClosePopup = composer.rememberedValue();
                if (rememberedClosePopup == EmptyMarker.EMPTY) {
                    DefaultClock defaultClock = new DefaultClock(50);
                    rememberedClosePopup = defaultClock;
                    composer.updateRememberedValue(defaultClock);
                }
                resolvedClose = (Function0) rememberedClosePopup;
            }
            if (modifierDefault != 0) {
                // The remaining defaults are constants or null, so they need no remembered
                // storage.
                resolvedModifier = UiModifier.Companion;
            }
            if (resetDefault != 0) {
                resolvedReset = null;
            }
            if (activeDefault != 0) {
                isActive = false;
            }
            if (readyDefault != 0) {
                isReady = false;
            }
            if (labelDefault != 0) {
                resolvedLabel = null;
            }
            if (sourceDefault != 0) {
                resolvedSource = null;
            }

            // Tracing calls run only while the composer reports tracing as active.
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(-348204545);
            }
            ProvidableLocal sessionKey = SessionLocal.KEY;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            // The user session comes from the composition locals under SessionLocal.KEY. Several
            // branches below use it to key their remembered objects.
            UserSession userSession = (UserSession) LocalReader.read(sessionKey, ComposerImpl.currentLocals(composerImpl));
            // Each branch opens its own replaceable group with a distinct key, so when item
            // switches type, the slots of the old branch are not reused by the new one.
            if (item instanceof ReturnCueInput) {
                composer.startReplaceableGroup(-1079227961);
                Object moduleInfo = LocalReader.read(ModuleInfoKeys.KEY, ComposerImpl.currentLocals(composerImpl));
                boolean changed = composer.changed(userSession);
                Object rememberedSessionData = composer.rememberedValue();
                // Session services are rebuilt whenever the session value changes, and also on
                // first composition.
                if (changed || rememberedSessionData == EmptyMarker.EMPTY) {
                    rememberedSessionData = SessionServices.create(userSession);
                    composer.updateRememberedValue(rememberedSessionData);
                }
                ReturnCueInput returnCueInput = (ReturnCueInput) item;
                int firstCount = returnCueInput.firstCount;
                int secondCount = returnCueInput.secondCount;
                // Non-short-circuit | is used so that every changed and changedInstance call runs
                // on each pass, and the composer's stored comparison values stay in a fixed order.
                // calc & 14 == 4 means item was reported changed.
                boolean changed3 = composer.changedInstance(rememberedSessionData) | ((calc & 14) == 4)
                        | composer.changedInstance(userSession) | composer.changed(moduleInfo);
                // resetBits is the resetFn slot from flag4Bit, and a value of 4 means resetFn
                // changed.
                int resetBits = flag4Bit & 14;
                boolean changed5 = (resetBits == 4) | changed3;
                Object rememberedClick = composer.rememberedValue();
                if (changed5 || rememberedClick == EmptyMarker.EMPTY) {
                    rememberedClick = new ReturnCueOpenLambda(1, rememberedSessionData, item, resolvedReset, moduleInfo, userSession);
                    composer.updateRememberedValue(rememberedClick);
                }
                Function0 function0 = (Function0) rememberedClick;
                // calc23 & 234881024 isolates the closeFn slot (bits 25–27), and 67108864 is its
                // changed value.
                boolean changed6 = (resetBits == 4) | (composer.changedInstance(userSession) | composer.changed(moduleInfo))
                        | ((calc23 & 234881024) == 67108864);
                Object rememberedConsume = composer.rememberedValue();
                if (changed6 || rememberedConsume == EmptyMarker.EMPTY) {
                    rememberedConsume = new ReturnCueDismissLambda(2, userSession, resolvedReset, moduleInfo, resolvedClose);
                    composer.updateRememberedValue(rememberedConsume);
                }
                // (calc23 >> 27) & 14 moves the outerModifier slot from bits 28–30 down to bits
                // 1–3 of the mask passed on. For example, calc23 holding 536870912 (changed) gives
                // 4.
                ReturnCueComposables.ReturnCueCard(composer, resolvedModifier, function0, (Function0) rememberedConsume, firstCount, secondCount, (calc23 >> 27) & 14, 0);
                // Every branch closes its group through endProvider before control reaches the
                // shared tracing end.
                ComposerImpl.endProvider(composerImpl, false);
            } else if (item instanceof CardSheetInputA) {
                composer.startReplaceableGroup(-1078025750);
                Object rememberedSession1 = composer.rememberedValue();
                Object emptyMarker = EmptyMarker.EMPTY;
                if (rememberedSession1 == emptyMarker) {
                    rememberedSession1 = new BooleanReaderA(55);
                    composer.updateRememberedValue(rememberedSession1);
                }
                // Both flags are read through SessionValues.rememberSessionValue with reader
                // lambdas that are created once. The int given to each BooleanReaderA selects
                // which value is read.
                boolean isSessionAccountDisabled = (Boolean) SessionValues.rememberSessionValue(composer, (Function1) rememberedSession1);
                Object rememberedSession2 = composer.rememberedValue();
                if (rememberedSession2 == emptyMarker) {
                    rememberedSession2 = new BooleanReaderA(53);
                    composer.updateRememberedValue(rememberedSession2);
                }
                boolean isSessionAccountFollowing = (Boolean) SessionValues.rememberSessionValue(composer, (Function1) rememberedSession2);
                CardSheetInputA cardSheetInputA = (CardSheetInputA) item;
                // The card state is recreated with CardSheetAState(0) whenever the item's stateKey
                // changes, so its state resets per key and not per pass. It is stored with
                // recordValue and not updateRememberedValue.
                boolean changed7 = composer.changed(cardSheetInputA.stateKey);
                Object rememberedState = composer.rememberedValue();
                if (changed7 || rememberedState == emptyMarker) {
                    rememberedState = new CardSheetAState(0);
                    composerImpl.recordValue(rememberedState);
                }
                CardSheetAState cardSheetAState = (CardSheetAState) rememberedState;
                // i3 is the postTagController slot (bits 25–27) and itemBits the item slot. i3 ==
                // 67108864 and itemBits == 4 mean changed.
                int i3 = calc & 234881024;
                int itemBits = calc & 14;
                boolean changed8 = (i3 == 67108864) | (itemBits == 4);
                Object rememberedHeaderLambda = composer.rememberedValue();
                if (changed8 || rememberedHeaderLambda == emptyMarker) {
                    rememberedHeaderLambda = new CardSheetLambdaA(0, postTagController, item);
                    composer.updateRememberedValue(rememberedHeaderLambda);
                }
                Function3 usedHeaderLambda = (Function3) rememberedHeaderLambda;
                int count = cardSheetInputA.count;
                ItemList itemList = cardSheetInputA.items;
                // i4 is the callbacks slot. It counts as changed when it holds 131072, or when its
                // identity bit 262144 is set and changedInstance now reports a new instance.
                int i4 = calc & 458752;
                // The item-click lambda captures callbacks, resetFn, the header lambda, the card
                // state and the following flag, so a change in any of these rebuilds it.
                boolean z = ((flag4Bit & 14) == 4)
                        | ((i4 == 131072 || (calc & 262144) != 0 && composer.changedInstance(callbacks))
                        | composer.changed(isSessionAccountFollowing) | composer.changedInstance(cardSheetAState))
                        | composer.changed(usedHeaderLambda);
                Object rememberedOnItemClickLambda = composer.rememberedValue();
                if (z || rememberedOnItemClickLambda == emptyMarker) {
                    rememberedOnItemClickLambda = new CardSheetLambdaB(0, callbacks, resolvedReset, usedHeaderLambda, cardSheetAState, isSessionAccountFollowing);
                    composer.updateRememberedValue(rememberedOnItemClickLambda);
                }
                Function1 args3 = (Function1) rememberedOnItemClickLambda;
                boolean z2 = i3 == 67108864;
                Object rememberedSessionData2 = composer.rememberedValue();
                if (z2 || rememberedSessionData2 == emptyMarker) {
                    rememberedSessionData2 = new CardSheetLambdaC(postTagController, 1);
                    composer.updateRememberedValue(rememberedSessionData2);
                }
                SuspendFunction2 args2 = (SuspendFunction2) rememberedSessionData2;
                boolean onItemClickInvalidate2 = (itemBits == 4)
                        | (i4 == 131072 || (calc & 262144) != 0 && composer.changedInstance(callbacks));
                Object rememberedClickLambda = composer.rememberedValue();
                if (onItemClickInvalidate2 || rememberedClickLambda == emptyMarker) {
                    rememberedClickLambda = new CardSheetLambdaD(3, callbacks, item);
                    composer.updateRememberedValue(rememberedClickLambda);
                }
                Function0 usedClickCallback = (Function0) rememberedClickLambda;
                // calc & 1879048192 isolates the bindFn slot (bits 28–30), where 536870912 means
                // changed.
                boolean z3 = ((calc & 1879048192) == 536870912) | (i3 == 67108864);
                Object rememberedCloseCallback = composer.rememberedValue();
                if (z3 || rememberedCloseCallback == emptyMarker) {
                    rememberedCloseCallback = new CardSheetHandler(0, postTagController, bindFn);
                    composer.updateRememberedValue(rememberedCloseCallback);
                }
                SuspendFunction2 bind = (SuspendFunction2) rememberedCloseCallback;
                boolean onItemClickInvalidate3 = (i4 == 131072 || (calc & 262144) != 0 && composer.changedInstance(callbacks))
                        | (i3 == 67108864);
                Object rememberedCloseLambda = composer.rememberedValue();
                if (onItemClickInvalidate3 || rememberedCloseLambda == emptyMarker) {
                    rememberedCloseLambda = new CardSheetHandler(1, postTagController, callbacks);
                    composer.updateRememberedValue(rememberedCloseLambda);
                }
                SuspendFunction2 impression = (SuspendFunction2) rememberedCloseLambda;
                // calc & 7168 is the actionHandler slot, and 2048 means it changed.
                boolean z4 = (i3 == 67108864) | ((calc & 7168) == 2048);
                Object rememberedReset = composer.rememberedValue();
                if (z4 || rememberedReset == emptyMarker) {
                    rememberedReset = new CardSheetLambdaE(postTagController, actionHandler, 1);
                    composer.updateRememberedValue(rememberedReset);
                }
                SuspendFunction2 actionClick = (SuspendFunction2) rememberedReset;
                // The follow toggle lambda depends only on values computed in this branch, so it
                // is keyed on them and not on any parameter mask.
                boolean z5 = composer.changed(isSessionAccountFollowing) | composer.changed(usedHeaderLambda) | composer.changedInstance(cardSheetAState);
                Object rememberedVideoFinished = composer.rememberedValue();
                if (z5 || rememberedVideoFinished == emptyMarker) {
                    rememberedVideoFinished = new FollowToggleLambda(cardSheetAState, usedHeaderLambda, isSessionAccountFollowing);
                    composer.updateRememberedValue(rememberedVideoFinished);
                }
                // The carousel receives the items list and count straight from the item each pass.
                // Only the callbacks are remembered.
                CardCarousel.render(composer, null, usedClickCallback, args3, args2, bind, impression, actionClick, (SuspendFunction2) rememberedVideoFinished, itemList, count, 0, 0, 256, isSessionAccountDisabled);
                ComposerImpl.endProvider(composerImpl, false);
            } else if (item instanceof CardSheetInputB) {
                composer.startReplaceableGroup(-1074414467);
                ActionBarConfigurable actionBarConfigurable = (ActionBarConfigurable) LocalReader.read(ModuleInfoKeys.KEY, ComposerImpl.currentLocals(composerImpl));
                CardSheetInputB cardSheetInputB = (CardSheetInputB) item;
                ItemList subListableList = cardSheetInputB.locations;
                LocationBadgeDetails locationBadgeDetails;
                // Only the first location is used: it is null when the locations list is null, and
                // otherwise whatever ListUtils.firstOrNull returns.
                if (subListableList != null) {
                    locationBadgeDetails = (LocationBadgeDetails) ListUtils.firstOrNull(subListableList);
                } else {
                    locationBadgeDetails = null;
                }
                Object rememberedSession3 = composer.rememberedValue();
                Object emptyMarker2 = EmptyMarker.EMPTY;
                if (rememberedSession3 == emptyMarker2) {
                    rememberedSession3 = new BooleanReaderA(59);
                    composer.updateRememberedValue(rememberedSession3);
                }
                boolean isSessionAccountDisabled2 = (Boolean) SessionValues.rememberSessionValue(composer, (Function1) rememberedSession3);
                Object rememberedSession4 = composer.rememberedValue();
                if (rememberedSession4 == emptyMarker2) {
                    rememberedSession4 = new BooleanReaderA(56);
                    composer.updateRememberedValue(rememberedSession4);
                }
                boolean isSessionAccountPrivate = (Boolean) SessionValues.rememberSessionValue(composer, (Function1) rememberedSession4);
                Object rememberedSession5 = composer.rememberedValue();
                if (rememberedSession5 == emptyMarker2) {
                    rememberedSession5 = new BooleanReaderA(54);
                    composer.updateRememberedValue(rememberedSession5);
                }
                boolean isSessionAccountFollowing2 = (Boolean) SessionValues.rememberSessionValue(composer, (Function1) rememberedSession5);
                // As in the previous branch, the card state is recreated whenever stateKey
                // changes.
                boolean changed9 = composer.changed(cardSheetInputB.stateKey);
                Object rememberedState2 = composer.rememberedValue();
                if (changed9 || rememberedState2 == emptyMarker2) {
                    rememberedState2 = new CardSheetAState(0);
                    composerImpl.recordValue(rememberedState2);
                }
                CardSheetAState cardSheetAState2 = (CardSheetAState) rememberedState2;
                // The left slot lambda is rebuilt when postTagController or item changes, or when
                // the chosen location value changes.
                boolean z6 = ((calc & 234881024) == 67108864) | ((calc & 14) == 4) | composer.changed(locationBadgeDetails);
                Object rememberedLeft = composer.rememberedValue();
                if (z6 || rememberedLeft == emptyMarker2) {
                    rememberedLeft = new CardSheetLambdaF(1, locationBadgeDetails, item, postTagController);
                    composer.updateRememberedValue(rememberedLeft);
                }
                Function3 usedLeftSlot = (Function3) rememberedLeft;
                // z7, true only when entries is non-empty, is passed to VisibilityAnimator.animate
                // together with the enter and exit specs, and the content lambda captures
                // everything the card needs.
                boolean z7 = !cardSheetInputB.entries.isEmpty();
                VisibilityAnimator.animate(LayoutSpecs.ENTER, LayoutSpecs.EXIT, composer, null, null,
                        ComposableLambdaFactory.create(composer,
                        new CardSheetComposable(postTagController, cardSheetAState2, actionDispatcher, item, actionHandler,
                        locationBadgeDetails, userSession, actionBarConfigurable, resolvedReset, impressionFn, usedLeftSlot,
                        bindFn, animTransition, isSessionAccountDisabled2, isSessionAccountFollowing2, isSessionAccountPrivate),
                        139949058), 196608, 18, z7);
                ComposerImpl.endProvider(composerImpl, false);
            } else if (item instanceof CardSheetInputC) {
                composer.startReplaceableGroup(-1067629032);
                ItemList itemList2 = ((CardSheetInputC) item).items;
                int i5 = calc & 234881024;
                // The refresh lambda depends on actionHandler and postTagController, so either
                // slot reporting changed (2048 or 67108864) rebuilds it.
                boolean z9 = ((calc & 7168) == 2048) | (i5 == 67108864);
                Object rememberedLeftSlot2 = composer.rememberedValue();
                if (z9 || rememberedLeftSlot2 == EmptyMarker.EMPTY) {
                    rememberedLeftSlot2 = new CardSheetLambdaE(postTagController, actionHandler, 2);
                    composer.updateRememberedValue(rememberedLeftSlot2);
                }
                SuspendFunction2 refresh = (SuspendFunction2) rememberedLeftSlot2;
                boolean z10 = i5 == 67108864;
                Object rememberedRefresh = composer.rememberedValue();
                if (z10 || rememberedRefresh == EmptyMarker.EMPTY) {
                    rememberedRefresh = new ClickLambda(postTagController, 2);
                    composer.updateRememberedValue(rememberedRefresh);
                }
                // (calc >> 12) & 7168 moves the openFn slot from bits 22–24 to bits 10–12 of the
                // mask passed on, so openFn's change state is carried without asking the composer
                // again.
                TopicsRow.render(composer, null, openFn, refresh, (SuspendFunction2) rememberedRefresh, itemList2, (calc >> 12) & 7168, 16);
                ComposerImpl.endProvider(composerImpl, false);
            } else if (item instanceof CardSheetInputD) {
                composer.startReplaceableGroup(-1066719523);
                CardSheetInputD cardSheetInputD = (CardSheetInputD) item;
                String str4 = cardSheetInputD.title;
                String str2 = cardSheetInputD.subtitle;
                ItemList itemList3 = cardSheetInputD.items;
                int i6 = calc & 7168;
                int i7 = calc & 234881024;
                // i6 is the actionHandler slot and i7 the postTagController slot, each compared
                // with its changed value.
                boolean z11 = (i6 == 2048) | (i7 == 67108864);
                Object rememberedTop = composer.rememberedValue();
                if (z11 || rememberedTop == EmptyMarker.EMPTY) {
                    rememberedTop = new CardSheetLambdaE(postTagController, actionHandler, 3);
                    composer.updateRememberedValue(rememberedTop);
                }
                SuspendFunction2 action = (SuspendFunction2) rememberedTop;
                boolean z12 = i7 == 67108864;
                Object rememberedAction2 = composer.rememberedValue();
                if (z12 || rememberedAction2 == EmptyMarker.EMPTY) {
                    rememberedAction2 = new ClickLambda(postTagController, 3);
                    composer.updateRememberedValue(rememberedAction2);
                }
                SuspendFunction2 dismiss = (SuspendFunction2) rememberedAction2;
                boolean z13 = i6 == 2048;
                Object rememberedDismiss = composer.rememberedValue();
                if (z13 || rememberedDismiss == EmptyMarker.EMPTY) {
                    // The dismiss lambda captures only actionHandler, so it is rebuilt only when
                    // that slot reports changed.
                    rememberedDismiss = new ClickLambdaFactoryHolder(actionHandler, 21);
                    composer.updateRememberedValue(rememberedDismiss);
                }
                // (calc >> 3) & 3670016 moves the openFn slot from bits 22–24 down to bits 19–21
                // of the mask passed on.
                HeaderCard.render(composer, null, str4, str2, openFn, (Function1) rememberedDismiss, action, dismiss, itemList3, (calc >> 3) & 3670016, 128);
                ComposerImpl.endProvider(composerImpl, false);
            } else if (item instanceof CardSheetInputE) {
                composer.startReplaceableGroup(-1065430698);
                // The holder is rebuilt when actionDispatcher's slot (calc & 57344) is 16384 or
                // the session changes, and is stored with recordValue.
                boolean z14 = ((calc & 57344) == 16384) | composer.changed(userSession);
                Object rememberedUtil = composer.rememberedValue();
                if (z14 || rememberedUtil == EmptyMarker.EMPTY) {
                    rememberedUtil = new CardSheetHolder(actionDispatcher, userSession);
                    composerImpl.recordValue(rememberedUtil);
                }
                CardSheetHolder cardSheetHolder = (CardSheetHolder) rememberedUtil;
                // These values are provided as composition locals to the content lambda below:
                // isActive, the resolved list source, the item's tracking key, isReady, and true
                // for ThunkFactory.LOCAL.
                ProvidedLocalValue[] providedValues = {CardSheetKeyA.LOCAL.provides(isActive),
                        CardSheetKeyB.SOURCE.provides(resolvedSource),
                        CardSheetKeyB.TRACKING_KEY.provides(((CardSheetInputE) item).getTrackingKey()),
                        CountStaggerKt.LocalCountStagger.provides(isReady), ThunkFactory.LOCAL.provides(true)};
                ComposeContentHost.provideAll(composer, ComposableLambdaFactory.create(composer,
                        new CardSheetLambdaH(resolvedModifier, cardSheetHolder, item, actionHandler, resolvedLabel, onItemClick, isSearchMode, isVisible),
                        1915236295), providedValues, 48);
                ComposerImpl.endProvider(composerImpl, false);
            } else if (item instanceof CardSheetInputF) {
                // The suggestion card is passed to VisibilityAnimator.animate with a flag that is
                // true only when the item's entries are non-empty.
                composer.startReplaceableGroup(-1064109106);
                boolean z15 = !((CardSheetInputF) item).entries.isEmpty();
                VisibilityAnimator.animate(CardSheetKeys.ENTER, CardSheetKeys.EXIT, composer, null, null,
                        ComposableLambdaFactory.create(composer, new CardSheetLambdaF(0, item, onTagClick, suggestedUsersListener), 1953578622),
                        196608, 18, z15);
                ComposerImpl.endProvider(composerImpl, false);
            } else if (item instanceof CardSheetInputG) {
                composer.startReplaceableGroup(-1063407824);
                // Draws a string resource through a modifier built with alpha value 0.0F. No
                // callbacks or remembered values are involved.
                ModifierChainHelper.render(composer, AlphaModifierFactory.create(UiModifier.Companion, 0.0F, false),
                        StringResources.load(composer, 2131956336), 6, 0);
                ComposerImpl.endProvider(composerImpl, false);
            } else if (item instanceof CardSheetInputH) {
                composer.startReplaceableGroup(-1063049743);
                CardSheetInputH cardSheetInputH = (CardSheetInputH) item;
                String text = cardSheetInputH.title;
                // The title, subtitle and action come straight from the item, and no state is
                // remembered here.
                ClickLambdaFactory.render(composer, null, cardSheetInputH.action, text, 0, 8, cardSheetInputH.subtitle);
                ComposerImpl.endProvider(composerImpl, false);
            } else if (item instanceof TagAttachment) {
                // The module name for the card is read from the locals under ModuleInfoKeys.KEY
                // and cast to AnalyticsModule.
                composer.startReplaceableGroup(-1062821397);
                String moduleName = ((AnalyticsModule) LocalReader.read(ModuleInfoKeys.KEY, ComposerImpl.currentLocals(composerImpl))).getModuleName();
                Object rememberedSession6 = composer.rememberedValue();
                if (rememberedSession6 == EmptyMarker.EMPTY) {
                    rememberedSession6 = new BooleanReaderA(57);
                    composer.updateRememberedValue(rememberedSession6);
                }
                boolean isSessionAccountDisabled3 = (Boolean) SessionValues.rememberSessionValue(composer, (Function1) rememberedSession6);
                // The attachment is shown through VisibilityAnimator.animate only while its hidden
                // field is false. The enter and exit transitions combine a TweenSpec on
                // Easings.STANDARD with the default transitions.
                boolean z17 = !((TagAttachment) item).hidden;
                Easing easing = Easings.STANDARD;
                VisibilityAnimator.animate(Transitions.enterWith(new TweenSpec(easing, 500, 0)).plus(Transitions.enterDefault(null, 15)),
                        Transitions.exitWith(new TweenSpec(easing, 1000, 0)).plus(Transitions.exitDefault(null, 15)), composer, null, null,
                        ComposableLambdaFactory.create(composer,
                        new CardSheetLambdaI(postTagController, item, actionHandler, moduleName, onVideoFinished, 0, isSessionAccountDisabled3),
                        1166317147), 200064, 18, z17);
                ComposerImpl.endProvider(composerImpl, false);
            } else if (item instanceof TagAttachmentAlt) {
                // Mirrors the TagAttachment branch. It differs in the flag reader, the group keys
                // and the mode value 1 instead of 0 passed to CardSheetLambdaI.
                composer.startReplaceableGroup(-1061679667);
                String moduleName2 = ((AnalyticsModule) LocalReader.read(ModuleInfoKeys.KEY, ComposerImpl.currentLocals(composerImpl))).getModuleName();
                Object rememberedSession7 = composer.rememberedValue();
                if (rememberedSession7 == EmptyMarker.EMPTY) {
                    rememberedSession7 = new BooleanReaderA(58);
                    composer.updateRememberedValue(rememberedSession7);
                }
                boolean isSessionAccountDisabled4 = (Boolean) SessionValues.rememberSessionValue(composer, (Function1) rememberedSession7);
                boolean z19 = !((TagAttachmentAlt) item).hidden;
                Easing easing2 = Easings.STANDARD;
                VisibilityAnimator.animate(Transitions.enterWith(new TweenSpec(easing2, 500, 0)).plus(Transitions.enterDefault(null, 15)),
                        Transitions.exitWith(new TweenSpec(easing2, 1000, 0)).plus(Transitions.exitDefault(null, 15)), composer, null, null,
                        ComposableLambdaFactory.create(composer,
                        new CardSheetLambdaI(postTagController, item, actionHandler, moduleName2, onVideoFinished, 1, isSessionAccountDisabled4),
                        -1161312555), 200064, 18, z19);
                ComposerImpl.endProvider(composerImpl, false);
            } else if (item instanceof CardState) {
                composer.startReplaceableGroup(-1059963445);
                Object obj2 = LocalReader.read(ModuleInfoKeys.KEY, ComposerImpl.currentLocals(composerImpl));
                CardState cardState = (CardState) item;
                // Only the first entry is used to look up an override, and with no first entry the
                // override is null.
                CommunityCardEntry communityCardEntry = (CommunityCardEntry) ListUtils.firstOrNull(cardState.entries);
                int itemBits2 = calc & 14;
                boolean changed10 = itemBits2 == 4;
                Object rememberedTryStatePair = composer.rememberedValue();
                // The override is recomputed only when item's slot reports changed or on first
                // composition, so a new item clears any previous override.
                if (changed10 || rememberedTryStatePair == EmptyMarker.EMPTY) {
                    if (communityCardEntry != null) {
                        rememberedTryStatePair = cardState.overrideFor(communityCardEntry.entryId);
                    } else {
                        rememberedTryStatePair = null;
                    }
                    composer.updateRememberedValue(rememberedTryStatePair);
                }
                boolean changed11 = itemBits2 == 4;
                Object rememberedTryNotifyState = composer.rememberedValue();
                CardState originalCardState = cardState;
                // The mutable state starts from that override and is rebuilt under the same
                // condition, so it never carries an override from one item to the next.
                if (changed11 || rememberedTryNotifyState == EmptyMarker.EMPTY) {
                    rememberedTryNotifyState = new ParcelableSnapshotMutableState(EqualityPolicy.INSTANCE, rememberedTryStatePair);
                    composerImpl.recordValue(rememberedTryNotifyState);
                }
                MutableState mutableState = (MutableState) rememberedTryNotifyState;
                // The effect is rebuilt when the state object, the initial override or the session
                // instance changes. ComposerEffects.launch then runs it keyed on the session and
                // the item.
                boolean z24 = composer.changed(mutableState) | composer.changed(rememberedTryStatePair) | composer.changedInstance(userSession);
                Object rememberedSubscribeState = composer.rememberedValue();
                if (z24 || rememberedSubscribeState == EmptyMarker.EMPTY) {
                    rememberedSubscribeState = new CardSheetEffect(rememberedTryStatePair, mutableState, userSession, null, 1);
                    composer.updateRememberedValue(rememberedSubscribeState);
                }
                ComposerEffects.launch(composer, userSession, item, (SuspendFunction2) rememberedSubscribeState);
                // If the state holds an override, a copy of the card with the override's summary
                // and items replaces cardState for rendering only.
                CommunityOverride override = (CommunityOverride) mutableState.getValue();
                if (override != null) {
                    ItemList overrideItems = override.items;
                    cardState = CardState.withOverride(cardState, override.summary, overrideItems);
                }
                // The logging key and the holder inputs come from the card as passed in, not the overridden copy.
                String str6 = originalCardState.topicId;
                String subtopicId = originalCardState.subtopicId;
                // The key joins topicId and subtopicId with "|", and a null subtopicId becomes an
                // empty string. For example, topicId "t1" with subtopicId null gives "t1|".
                String rememberedAllSubscribed = StringUtils.concat(str6, "|", subtopicId == null ? "" : subtopicId);
                String str7 = originalCardState.communityId;
                boolean z25 = originalCardState.joined;
                boolean sessionChanged = composer.changed(userSession);
                // The holder is rebuilt when topicId, the session, communityId or joined changes.
                // Its fetch lambda wraps a new TopicCommunityUseCase built from the session.
                boolean changed12 = composer.changed(str6) | sessionChanged | composer.changed(str7) | composer.changed(z25);
                Object rememberedLoadStates = composer.rememberedValue();
                if (changed12 || rememberedLoadStates == EmptyMarker.EMPTY) {
                    TopicCommunityUseCase topicCommunityUseCase = new TopicCommunityUseCase(userSession, false);
                    TopicFetchLambda topicFetchLambda = new TopicFetchLambda(2, topicCommunityUseCase, item);
                    SessionLambda sessionLambda = new SessionLambda(userSession, 40);
                    rememberedLoadStates = new CardSheetHolderB(topicFetchLambda, sessionLambda, z25);
                    composerImpl.recordValue(rememberedLoadStates);
                }
                CardSheetHolderB cardSheetHolderB = (CardSheetHolderB) rememberedLoadStates;
                // currentIndex is read on every pass and passed to the feed unit. It may be null.
                Integer num = cardSheetHolderB.currentIndex();
                boolean z13 = composer.changedInstance(userSession) | composer.changed(obj2);
                int controllerBits = calc & 234881024;
                // The refresh lambda captures the state, item, session, module info,
                // postTagController, actionHandler and holder, so a change to any of them rebuilds
                // it.
                boolean z14 = (controllerBits == 67108864) | z13 | (itemBits2 == 4) | composer.changed(mutableState) | composer.changed(cardSheetHolderB);
                int handlerBits = calc & 7168;
                boolean changed13 = z14 | (handlerBits == 2048);
                Object rememberedRefresh2 = composer.rememberedValue();
                if (changed13 || rememberedRefresh2 == EmptyMarker.EMPTY) {
                    rememberedRefresh2 = new CardSheetLambdaJ(1, mutableState, item, userSession, obj2, postTagController, actionHandler, cardSheetHolderB);
                    composer.updateRememberedValue(rememberedRefresh2);
                }
                SuspendFunction2 refresh3 = (SuspendFunction2) rememberedRefresh2;
                boolean z16 = composer.changedInstance(userSession) | composer.changed(mutableState) | composer.changed(cardSheetHolderB)
                        | (controllerBits == 67108864) | (itemBits2 == 4) | (handlerBits == 2048);
                // dispatcherBits is the actionDispatcher slot, and 16384 means changed.
                int dispatcherBits = 57344 & calc;
                boolean z28 = z16 | (dispatcherBits == 16384);
                Object rememberedNavigateToProfile = composer.rememberedValue();
                if (z28 || rememberedNavigateToProfile == EmptyMarker.EMPTY) {
                    rememberedNavigateToProfile = new CardSheetLambdaK(0, mutableState, cardSheetHolderB, postTagController, actionDispatcher, item, actionHandler, userSession);
                    composer.updateRememberedValue(rememberedNavigateToProfile);
                }
                Function0 navigateToProfile = (Function0) rememberedNavigateToProfile;
                boolean z27 = (dispatcherBits == 16384) | (itemBits2 == 4);
                Object rememberedFollowAll = composer.rememberedValue();
                if (z27 || rememberedFollowAll == EmptyMarker.EMPTY) {
                    rememberedFollowAll = new CardSheetLambdaL(5, actionDispatcher, item);
                    composer.updateRememberedValue(rememberedFollowAll);
                }
                Function0 followAll = (Function0) rememberedFollowAll;
                // The question and impression lambdas both capture the logging key, so a new key
                // string rebuilds them even when item is unchanged.
                boolean z29 = (controllerBits == 67108864) | (itemBits2 == 4) | composer.changed(rememberedAllSubscribed);
                Object rememberedMakeQuestion = composer.rememberedValue();
                if (z29 || rememberedMakeQuestion == EmptyMarker.EMPTY) {
                    rememberedMakeQuestion = new DeferredAction(item, postTagController, rememberedAllSubscribed, 1);
                    composer.updateRememberedValue(rememberedMakeQuestion);
                }
                Function0 makeQuestion = (Function0) rememberedMakeQuestion;
                boolean z30 = (controllerBits == 67108864) | (itemBits2 == 4) | composer.changed(rememberedAllSubscribed);
                Object rememberedImpression2 = composer.rememberedValue();
                if (z30 || rememberedImpression2 == EmptyMarker.EMPTY) {
                    rememberedImpression2 = new ImpressionLoggingLambda(postTagController, item, rememberedAllSubscribed, 0);
                    composer.updateRememberedValue(rememberedImpression2);
                }
                // The feed unit gets cardState, which may be the overridden copy, while the
                // lambdas above keep the original item.
                CommunityIntroCardsFeedUnit.render(composer, null, cardState, num, navigateToProfile, followAll, makeQuestion, refresh3, (SuspendFunction2) rememberedImpression2, 0, 16);
                ComposerImpl.endProvider(composerImpl, false);
            } else if (item instanceof CardSheetInputJ) {
                composer.startReplaceableGroup(-1056047153);
                String moduleName3 = ((AnalyticsModule) LocalReader.read(ModuleInfoKeys.KEY, ComposerImpl.currentLocals(composerImpl))).getModuleName();
                CardSheetInputJ cardSheetInputJ = (CardSheetInputJ) item;
                // A changed module name rebuilds the confirm lambda just as a changed
                // actionHandler does.
                boolean handlerChanged = ((calc & 7168) == 2048) | composer.changed(moduleName3);
                int controllerBits2 = calc & 234881024;
                int itemBits3 = calc & 14;
                boolean z21 = handlerChanged | (controllerBits2 == 67108864) | (itemBits3 == 4);
                Object rememberedNoUser = composer.rememberedValue();
                if (z21 || rememberedNoUser == EmptyMarker.EMPTY) {
                    rememberedNoUser = new CardSheetLambdaQ(actionHandler, item, postTagController, moduleName3, 0);
                    composer.updateRememberedValue(rememberedNoUser);
                }
                Function1 onConfirm = (Function1) rememberedNoUser;
                // calc23 & 57344 is the onVideoFinished slot, and 16384 means changed.
                boolean z22 = (controllerBits2 == 67108864) | (itemBits3 == 4) | ((calc23 & 57344) == 16384);
                Object rememberedOnDismiss = composer.rememberedValue();
                if (z22 || rememberedOnDismiss == EmptyMarker.EMPTY) {
                    rememberedOnDismiss = new CardSheetLambdaR(4, onVideoFinished, item, postTagController);
                    composer.updateRememberedValue(rememberedOnDismiss);
                }
                Function0 onDismiss2 = (Function0) rememberedOnDismiss;
                ModifierCompanion modifierCompanion = UiModifier.Companion;
                boolean z23 = (controllerBits2 == 67108864) | (itemBits3 == 4);
                Object rememberedListener = composer.rememberedValue();
                if (z23 || rememberedListener == EmptyMarker.EMPTY) {
                    rememberedListener = new DeferredCall(10, item, postTagController);
                    composer.updateRememberedValue(rememberedListener);
                }
                Function1 function1 = (Function1) rememberedListener;
                // The click listener is applied through a modifier built with
                // LifecycleState.STARTED, and itemBits3 passes item's slot on as the mask.
                CardMenu.render(composer, ClickableModifier.create(modifierCompanion, null, LifecycleState.STARTED, function1, 0.0F, 0L, false), cardSheetInputJ, onDismiss2, onConfirm, itemBits3, 0);
                ComposerImpl.endProvider(composerImpl, false);
            } else if (item instanceof CardModelB) {
                composer.startReplaceableGroup(-1055172457);
                CardModelB cardModelB2;
                // A non-empty resolved logger is attached to a copy of the model, so when the
                // logger is defaulted the item is used as is.
                if (!resolvedEventLogger.isEmpty()) {
                    cardModelB2 = CardModelB.withLogger((CardModelB) item, resolvedEventLogger);
                } else {
                    cardModelB2 = (CardModelB) item;
                }
                // The movable group is keyed by the cache key, primaryKey and secondaryKey joined
                // together, so its remembered slots follow the model's identity and not its
                // position.
                composer.startMovableGroup(243062913, composer.joinKey(composer.joinKey(cardModelB2.getCacheKey(), cardModelB2.primaryKey), cardModelB2.secondaryKey));
                // i8 is the cardActions slot in calc23. Its identity bit 262144 enables a
                // changedInstance check, as in the callbacks tests above.
                int i8 = calc23 & 458752;
                boolean changed14 = i8 == 131072 || (calc23 & 262144) != 0 && composer.changedInstance(cardActions);
                Object rememberedUnlike = composer.rememberedValue();
                if (changed14 || rememberedUnlike == EmptyMarker.EMPTY) {
                    rememberedUnlike = new CardSheetLambdaM(cardActions, 0);
                    composer.updateRememberedValue(rememberedUnlike);
                }
                Function1 onUnlike = (Function1) rememberedUnlike;
                boolean changed15 = i8 == 131072 || (calc23 & 262144) != 0 && composer.changedInstance(cardActions);
                Object rememberedCacheKey2 = composer.rememberedValue();
                if (changed15 || rememberedCacheKey2 == EmptyMarker.EMPTY) {
                    rememberedCacheKey2 = new CardSheetLambdaM(cardActions, 1);
                    composer.updateRememberedValue(rememberedCacheKey2);
                }
                Function1 onRelease = (Function1) rememberedCacheKey2;
                // The text-change and action lambdas also capture the model, so a different
                // cardModelB2 rebuilds them even when cardActions is unchanged.
                boolean z31 = (i8 == 131072 || (calc23 & 262144) != 0 && composer.changedInstance(cardActions)) | composer.changed(cardModelB2);
                Object rememberedA07 = composer.rememberedValue();
                if (z31 || rememberedA07 == EmptyMarker.EMPTY) {
                    rememberedA07 = new CardSheetLambdaN(1, cardActions, cardModelB2);
                    composer.updateRememberedValue(rememberedA07);
                }
                Function1 onTextChanged = (Function1) rememberedA07;
                boolean changed16 = i8 == 131072 || (calc23 & 262144) != 0 && composer.changedInstance(cardActions);
                Object rememberedA08 = composer.rememberedValue();
                if (changed16 || rememberedA08 == EmptyMarker.EMPTY) {
                    rememberedA08 = new CardSheetLambdaO(cardActions, 0);
                    composer.updateRememberedValue(rememberedA08);
                }
                Function0 onTextSubmitted = (Function0) rememberedA08;
                boolean z32 = (i8 == 131072 || (calc23 & 262144) != 0 && composer.changedInstance(cardActions)) | composer.changed(cardModelB2);
                Object rememberedA09 = composer.rememberedValue();
                if (z32 || rememberedA09 == EmptyMarker.EMPTY) {
                    rememberedA09 = new CardSheetLambdaE(4, cardModelB2, cardActions);
                    composer.updateRememberedValue(rememberedA09);
                }
                SuspendFunction2 args = (SuspendFunction2) rememberedA09;
                boolean changed17 = i8 == 131072 || (calc23 & 262144) != 0 && composer.changedInstance(cardActions);
                Object rememberedA010 = composer.rememberedValue();
                if (changed17 || rememberedA010 == EmptyMarker.EMPTY) {
                    rememberedA010 = new CardSheetLambdaM(cardActions, 2);
                    composer.updateRememberedValue(rememberedA010);
                }
                Function1 onCTAClick = (Function1) rememberedA010;
                boolean changed18 = i8 == 131072 || (calc23 & 262144) != 0 && composer.changedInstance(cardActions);
                Object rememberedA011 = composer.rememberedValue();
                if (changed18 || rememberedA011 == EmptyMarker.EMPTY) {
                    rememberedA011 = new CardSheetLambdaM(cardActions, 3);
                    composer.updateRememberedValue(rememberedA011);
                }
                CardModelView.render(composer, null, cardModelB2, onTextSubmitted, onUnlike, onRelease, onTextChanged, onCTAClick, (Function1) rememberedA011, args, 0, 256);
                ComposerImpl.discardGroup(composerImpl);
                ComposerImpl.endProvider(composerImpl, false);
            } else {
                // An item of any type not listed above closes its group and then throws
                // IllegalStateError, so no card is drawn for it.
                composer.startReplaceableGroup(242303901);
                ComposerImpl.endProvider(composerImpl, false);
                throw new IllegalStateError(0);
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventEnd(2115716930);
            }
        } else {
            // On the skip path nothing is recomputed, and the output of the previous pass stays in
            // place.
            composer.skipToGroupEnd();
        }

        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        // endRestartGroup may return null, and then no restart lambda is stored. The lambda keeps
        // the original masks, so when it runs again $default still marks the same slots and the
        // same defaults are applied.
        if (endRestartGroup != null) {
            // Re-invokes this function with the same arguments on recomposition.
            endRestartGroup.block = new CardSheetRestartLambda(resolvedModifier, postTagController, cardActions, actionDispatcher,
                    callbacks, suggestedUsersListener, item, actionHandler, resolvedSource, resolvedLabel, openFn,
                    resolvedDismiss, resolvedClose, resolvedReset, onItemClick, onTagClick, onVideoFinished, impressionFn,
                    bindFn, animTransition, resolvedEventLogger, $changed, $changed1, $changed2, $default, isSearchMode,
                    isVisible, isActive, isReady);
        }
    }
}
