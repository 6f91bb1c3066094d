/*
 * Renders a file row and a sync-status panel with an optional confirmation dialog as composable
 * functions. Each function takes an explicit composer and packed change-flag ints. Each one first
 * builds dirty bitmasks, asking the composer about any parameter the caller left unmarked. It then
 * either runs its body or calls Erx, and finally, when AYy returns a scope, stores an object
 * holding its arguments in that scope's A06 field. Inside a body, callbacks and state holders are
 * cached: the value read with EUR is reused unless its inputs changed or it still equals the
 * _0WH.A00 sentinel, in which case a new one is built and passed to EzV. renderSyncStatus calls
 * renderConfirmDialog whenever its saved message state holds a non-null message.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Holds only static functions and is abstract, so it serves purely as a container for the
 * renderers below.
 */
public abstract class SyncScreenKt {
    /**
     * Draws one file row by forwarding fileItem, the style taken from itemState and a set of
     * id-bound callbacks to ItemRow.showPostActionState; changed and changed1 carry per-parameter
     * change bits and defaults bit 0x4000 marks an omitted modifier.
     */
    public static final void renderFileItem(_0VN composer, _0JM modifier, FileItem fileItem, ItemState2 itemState,
            Function0 clickAction, Function0 secondClickAction, Function0 thirdClickAction, Function0 fourthClickAction,
            Function1 itemHandler, Function1 idHandler, Function1 secondIdHandler, Function1 thirdIdHandler,
            ItemCallback idCallback, ItemCallback secondIdCallback, ComposableFunction4 itemContent, int changed,
            int changed1, int defaults, boolean highlightCurrent) {
        _0JM actualModifier = modifier;
        composer.EtO(-145088206);
        // Collect which parameters changed since the last composition.
        int dirty;
        // Each parameter owns a 3-bit slot (slot 0 in bits 1-3, slot 1 in bits 4-6, and so on);
        // masks 6, 0x30, 0x180 and onward pick the caller's bits for each slot, and only when
        // those are zero is the composer asked and its answer ORed in.
        if ((changed & 6) == 0) {
            dirty = ChangeTracker2.toChangedFlag(ComposerHelpers.changedArg(composer, fileItem, changed) ? 1 : 0) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ChangeTracker.changedSlot1(composer, itemState);
        }
        // 256 is the upper bit of slot 2 and marks highlightCurrent as changed; 128, the lower
        // bit, marks it unchanged.
        int changedBit = 256;
        if ((changed & 0x180) == 0) {
            dirty |= ChangeTracker.changedSlot2(composer, itemHandler);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ComposerHelpers.changedSlot3(composer, clickAction);
        }
        // 8192 is the lower (unchanged) bit of slot 4 in dirty1, used for the modifier, while
        // 16384 is its upper (changed) bit.
        int sameBit = 8192;
        if ((changed & 0x6000) == 0) {
            dirty |= ChangeTracker.changedSlot4(composer, idHandler);
        }
        if ((changed & 0x30000) == 0) {
            dirty |= ComposerHelpers.changedSlot5(composer, secondClickAction);
        }
        if ((changed & 0x180000) == 0) {
            dirty |= ComposerHelpers.changedSlot6(composer, secondIdHandler);
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= ComposerHelpers.changedSlot7(composer, idCallback);
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= ComposerHelpers.changedSlot8(composer, secondIdCallback);
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= ComposerHelpers.changedSlot9(composer, thirdIdHandler);
        }
        // dirty1 carries the slots that do not fit in one int: itemContent, thirdClickAction,
        // highlightCurrent, fourthClickAction and modifier as slots 0 to 4.
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | ChangeTracker.changedSlot0(composer, itemContent);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= ActionStateHelper.changedSlot1(composer, thirdClickAction);
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= !composer.ALj(highlightCurrent) ? 128 : changedBit;
        }
        if ((changed1 & 0xc00) == 0) {
            dirty1 |= ComposerFlags.changedSlot3(composer, fourthClickAction);
        }
        // An omitted modifier sets both slot-4 bits (0x6000), so its lower bit reads as unchanged
        // in the skip test and the composer is never asked about it.
        int defaultModifier = defaults & 0x4000;
        if (defaultModifier != 0) {
            dirty1 |= 0x6000;
        } else if ((changed1 & 0x6000) == 0) {
            dirty1 |= composer.ALi(modifier) ? 16384 : sameBit;
        }
        boolean noChange = false;
        // Skip the body when nothing changed and skipping is allowed.
        boolean shouldRun;
        // 0x12492492 requires bit 0 clear and the lower bit of all ten slots set; for example, if
        // only clickAction changed, slot 3 holds its upper bit instead and the equality fails, so
        // shouldRun becomes true. The dirty1 test does the same for its five slots with 0x2492.
        if ((dirty & 0x12492493) == 306783378) {
            shouldRun = false;
            if ((dirty1 & 0x2493) != 9362) {
                shouldRun = true;
            }
        } else {
            shouldRun = true;
        }
        if (ComposerUtils.shouldExecute(composer, dirty, shouldRun)) {
            // The default replaces the modifier only on the path that runs the body; when skipped,
            // the caller's modifier is what the scope object receives.
            if (defaultModifier != 0) {
                actualModifier = _0JM.A00;
            }
            if (_0WT.A02()) {
                _0WT.A01(-215846374);
            }
            // The item id is a key for every cached callback below, so a row showing a different
            // item rebuilds all of them.
            String id = fileItem.getId();
            _4oZ firstLocal = _0XQ.A05;
            _6lZ composerImpl = (_6lZ) composer;
            // These two values are read from the composer and feed only the thirdIdAction cache,
            // which is rebuilt when either one changes.
            Object firstValue = _0WO.A02(firstLocal, composerImpl);
            Object secondValue = _0WO.A02(_0XQ.A0E, composerImpl);
            ItemPainter painter = itemState.painterFor(fileItem);
            ItemColors colors = itemState.colors;
            ItemShape shape = itemState.shape;
            boolean active = itemState.isActive();
            boolean isCurrent;
            // isCurrent is true only when highlighting is requested and fileItem equals the
            // element of itemState.items at itemState.index.
            if (highlightCurrent) {
                boolean matchesCurrent = fileItem.equals(ListUtils5.itemAt(itemState.items, itemState.index));
                isCurrent = true;
                if (!matchesCurrent) {
                    isCurrent = false;
                }
            } else {
                isCurrent = false;
            }
            boolean showAction = itemState.showAction;
            boolean showStatus = itemState.showStatus;
            boolean showTitle = itemState.showTitle;
            // idAction is rebuilt when the id or idHandler (slot 4) changes, or when nothing has
            // been cached yet.
            boolean idHandlerChanged = ComposerUtils.changedOr(composer, id, ComposerHelpers.isSlot4Changed(dirty));
            Object rememberedIdAction = composer.EUR();
            Function0 idAction = (Function0) (idHandlerChanged || rememberedIdAction == _0WH.A00
                    ? ChangeTracker2.createIdAction(composer, id, idHandler, 132) : rememberedIdAction);
            boolean secondIdHandlerChanged = ComposerUtils.changedOr(composer, id, ComposerHelpers.isSlot6Changed(dirty));
            Object rememberedSecondIdAction = composer.EUR();
            Function0 secondIdAction = (Function0) (secondIdHandlerChanged || rememberedSecondIdAction == _0WH.A00
                    ? ChangeTracker2.createIdAction(composer, id, secondIdHandler, 133) : rememberedSecondIdAction);
            // 0x1c00000 covers slot 7 (bits 22-24), the idCallback slot, so a change to either the
            // id or idCallback yields a new EffectLambda.
            boolean idCallbackChanged = ComposerUtils.changedOr(composer, id, BooleanHelper.isSlot7Changed(0x1c00000 & dirty));
            Object rememberedIdCallback = composer.EUR();
            if (idCallbackChanged || rememberedIdCallback == _0WH.A00) {
                rememberedIdCallback = new EffectLambda(id, idCallback, 14);
                composer.EzV(rememberedIdCallback);
            }
            Function1 idCallbackHandler = (Function1) rememberedIdCallback;
            // 0xe000000 covers slot 8 (bits 25-27); a value of 0x4000000 is its upper bit, meaning
            // secondIdCallback changed.
            boolean secondIdCallbackChanged = ComposerUtils.changedOr(composer, id,
                    ComposerUtils.matches(dirty & 0xe000000, 67108864));
            Object rememberedSecondIdCallback = composer.EUR();
            if (secondIdCallbackChanged || rememberedSecondIdCallback == _0WH.A00) {
                rememberedSecondIdCallback = new EffectLambda(id, secondIdCallback, 15);
                composer.EzV(rememberedSecondIdCallback);
            }
            Function1 secondIdCallbackHandler = (Function1) rememberedSecondIdCallback;
            // thirdIdAction depends on the id, both values read from the composer and
            // thirdIdHandler (slot 9, upper bit 0x20000000).
            boolean thirdIdHandlerChanged = ComposeFactory.changedWith(composer, id,
                    ComposerFlags.changedPair(composer, firstValue, secondValue),
                    ComposerUtils.matches(dirty & 0x70000000, 536870912));
            Object rememberedThirdIdAction = composer.EUR();
            if (thirdIdHandlerChanged || rememberedThirdIdAction == _0WH.A00) {
                rememberedThirdIdAction = new ActionHandler4(secondValue, thirdIdHandler, firstValue, id, 18);
                composer.EzV(rememberedThirdIdAction);
            }
            Function0 thirdIdAction = (Function0) rememberedThirdIdAction;
            // (dirty1 & 0xe) == 4 means the upper bit of itemContent's slot is set; otherwise
            // noChange (false) lets only the id decide.
            boolean contentChanged = ComposerUtils.changedOr(composer, id, (dirty1 & 0xe) == 4 ? true : noChange);
            Object rememberedContent = composer.EUR();
            if (contentChanged || rememberedContent == _0WH.A00) {
                rememberedContent = new ItemDeleteAction(id, itemContent, 20);
                composer.EzV(rememberedContent);
            }
            // The flag arguments move slots into new positions: dirty & 0xe keeps fileItem's bits,
            // dirty << 21 & 0x70000000 moves itemHandler's bits 7-9 to 28-30, and dirty1 >> 12 &
            // 0xe moves the modifier's bits 13-15 down to 1-3, so reordering arguments requires
            // redoing these shifts.
            ItemRow.showPostActionState(composer, actualModifier, fileItem, painter, shape, colors, clickAction, idAction,
                    secondClickAction, secondIdAction, thirdIdAction, thirdClickAction, fourthClickAction, itemHandler,
                    idCallbackHandler, secondIdCallbackHandler, (Function3) rememberedContent,
                    dirty & 0xe | dirty << 21 & 0x70000000,
                    ImageUrlFactory.combineFlags(dirty1 << 21, dirty >> 9 & 0x38e) | dirty1 << 18 & 0x70000000,
                    dirty1 >> 12 & 0xe, 0, active, isCurrent, showAction, showStatus, showTitle);
            if (_0WT.A02()) {
                _0WT.A00(749059320);
            }
        } else {
            // Erx runs only on the skipped path, in place of drawing the row.
            composer.Erx();
        }
        // The stored FileItemRow keeps every argument except the composer, including the original
        // changed, changed1 and defaults values.
        _0WR scope = composer.AYy();
        if (scope != null) {
            scope.A06 = new FileItemRow(actualModifier, fileItem, itemState, clickAction, secondClickAction,
                    thirdClickAction, fourthClickAction, itemHandler, idHandler, secondIdHandler, thirdIdHandler,
                    idCallback, secondIdCallback, itemContent, changed, changed1, defaults, highlightCurrent);
        }
    }

    /**
     * Draws the sync screen for itemState: it starts a status effect when a status is present,
     * sets up saved slots, a result launcher and message state, renders the content container, and
     * shows a confirmation dialog while a message is pending. defaults bit 0x8000 marks an omitted
     * modifier.
     */
    public static final void renderSyncStatus(_0VN composer, _0JM modifier, ItemState2 itemState,
            Function0 clickAction, Function0 secondClickAction, Function0 thirdClickAction,
            Function0 fourthClickAction, Function0 fifthClickAction, Function0 statusAction, Function1 itemHandler,
            Function1 secondItemHandler, Function1 thirdItemHandler, Function1 fourthItemHandler,
            ItemCallback resultCallback, ItemCallback idCallback, ItemCallback secondIdCallback,
            ComposableFunction4 itemContent, int changed, int changed1, int defaults) {
        _0JM actualModifier = modifier;
        // argsFlag is used only as the last value passed to SyncStatusRow.
        int argsFlag = ComposerUtils.checkPair(itemState, clickAction) ? 1 : 0;
        ComposerRobustness.requireArg(secondClickAction, 2);
        // handlerMask is tested against dirty later to decide whether the StateProducer cache is
        // rebuilt.
        int handlerMask = ChangeTracker2.checkPairMask(itemHandler, secondItemHandler, 3);
        ComposerRobustness.requireArg(resultCallback, 5);
        ComposerRobustness.requireCallback(thirdClickAction);
        ComposerRobustness.requireAction(fourthClickAction);
        ComposerFlags.requireAll(thirdItemHandler, idCallback, secondIdCallback, fourthItemHandler);
        ComposerRobustness.requireContent(itemContent);
        BooleanHelper.requirePair(fifthClickAction, statusAction);
        composer.EtO(745720053);
        // Collect which parameters changed since the last composition.
        int dirty;
        // In dirty, slots 0 to 9 are itemState, clickAction, secondClickAction, itemHandler,
        // secondItemHandler, resultCallback, thirdClickAction, fourthClickAction, thirdItemHandler
        // and idCallback; dirty1 holds secondIdCallback, fourthItemHandler, itemContent,
        // fifthClickAction, statusAction and modifier.
        if ((changed & 6) == 0) {
            dirty = changed | ChangeTracker.changedInstanceSlot0(composer, itemState);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposerHelpers.changedSlot1(composer, clickAction);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ChangeTracker.changedSlot2(composer, secondClickAction);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ComposerHelpers.changedSlot3(composer, itemHandler);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ChangeTracker.changedSlot4(composer, secondItemHandler);
        }
        if ((changed & 0x30000) == 0) {
            dirty |= ComposerHelpers.changedSlot5(composer, resultCallback);
        }
        if ((changed & 0x180000) == 0) {
            dirty |= ComposerHelpers.changedSlot6(composer, thirdClickAction);
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= ComposerHelpers.changedSlot7(composer, fourthClickAction);
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= ComposerHelpers.changedSlot8(composer, thirdItemHandler);
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= ComposerHelpers.changedSlot9(composer, idCallback);
        }
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | ChangeTracker.changedSlot0(composer, secondIdCallback);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= ActionStateHelper.changedSlot1(composer, fourthItemHandler);
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= ComposerFlags.changedSlot2(composer, itemContent);
        }
        if ((changed1 & 0xc00) == 0) {
            dirty1 |= ComposerFlags.changedLambdaSlot3(composer, fifthClickAction);
        }
        if ((changed1 & 0x6000) == 0) {
            dirty1 |= ChangeTracker.changedSlot4(composer, statusAction);
        }
        // An omitted modifier fills both bits of dirty1 slot 5 (0x30000), which the skip test
        // reads as unchanged.
        int defaultModifier = defaults & 0x8000;
        if (defaultModifier != 0) {
            dirty1 |= 0x30000;
        } else if ((changed1 & 0x30000) == 0) {
            dirty1 |= ComposerHelpers.changedModifierSlot5(composer, modifier);
        }
        // Skip the body when nothing changed and skipping is allowed.
        boolean shouldRun;
        // 74898 is 0x12492: the lower bits of dirty1's six slots set and bit 0 clear; any upper
        // bit set instead makes shouldRun true.
        if ((dirty & 0x12492493) == 306783378) {
            shouldRun = false;
            if ((0x12493 & dirty1) != 74898) {
                shouldRun = true;
            }
        } else {
            shouldRun = true;
        }
        if (ComposerUtils.shouldExecute(composer, dirty, shouldRun)) {
            if (defaultModifier != 0) {
                actualModifier = _0JM.A00;
            }
            if (_0WT.A02()) {
                _0WT.A01(-1973469135);
            }
            // Settings are read through the remembered slot and shared by the status effect and
            // the content lambda.
            Object rememberedSettings = composer.EUR();
            Object empty = _0WH.A00;
            ComposerSettings settings = (ComposerSettings) BooleanHelper.rememberSettings(composer, rememberedSettings, empty);
            SyncStatus status = itemState.status;
            if (status != null) {
                composer.EtM(-2118746783);
                // Ordinals 0, 1 and 2 each get their own title, 3 and 4 share one, and any other
                // ordinal ends in the exception from ErrorThrower.fail.
                int ordinal = status.ordinal();
                int titleRes;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3 && ordinal != 4) {
                                throw ErrorThrower.fail(composer, -622536412, false);
                            }
                            composer.EtM(-622518349);
                            titleRes = 2131955399;
                        } else {
                            composer.EtM(-622524986);
                            titleRes = 2131955397;
                        }
                    } else {
                        composer.EtM(-622530009);
                        titleRes = 2131955396;
                    }
                } else {
                    composer.EtM(-622534617);
                    titleRes = 2131955403;
                }
                String title = StringResources.getString(composer, titleRes);
                _6lZ statusComposer = ImageUrlFactory.rememberComposer(composer, false);
                String subtitle;
                StatusStyle style;
                subtitleResolved: {
                    int subtitleRes;
                    // Only ordinals 3 and 4 have a subtitle; for any other ordinal, both subtitle
                    // and style stay null and the labelled block is exited early.
                    if (ordinal != 3) {
                        if (ordinal != 4) {
                            composer.EtM(-2117617144);
                            _6lZ.A0O(statusComposer, false);
                            subtitle = null;
                            composer.EtM(-2117247252);
                            _6lZ.A0O(statusComposer, false);
                            style = null;
                            break subtitleResolved;
                        }
                        composer.EtM(-622510510);
                        subtitleRes = 2131955398;
                    } else {
                        composer.EtM(-622504232);
                        subtitleRes = 2131955402;
                    }
                    subtitle = ComposeFactory.resolveString(composer, statusComposer, subtitleRes, false);
                    // A style is looked up only when the subtitle resolved to a non-null string.
                    if (subtitle != null) {
                        style = ComposeFactory.resolveStatusEffect(composer, -2117247251).style;
                        _6lZ.A0O(statusComposer, false);
                    } else {
                        composer.EtM(-2117247252);
                        _6lZ.A0O(statusComposer, false);
                        style = null;
                    }
                }
                // These keys are passed to launchEffect alongside the cached StatusEffect.
                Object[] effectKeys = {status, title, subtitle, style, new StatusArgs(5)};
                boolean keysChanged = ImageUrlFactory.changedKeys(composer, 5,
                        ChangeTracker.changedAll(composer, title, subtitle, style, composer.ALg(ordinal)));
                // The effect is rebuilt when statusAction (dirty1 slot 4) changed or when title,
                // subtitle, style or ordinal changed.
                boolean effectChanged = ComposerHelpers.isSlot4Changed(dirty1) | keysChanged;
                Object rememberedEffect = composer.EUR();
                if (effectChanged || rememberedEffect == empty) {
                    rememberedEffect = new StatusEffect(style, settings, status, title, subtitle, null, statusAction, 5);
                    composer.EzV(rememberedEffect);
                }
                IteratorUtils.launchEffect(composer, rememberedEffect, effectKeys);
            } else {
                composer.EtM(-2116859379);
            }
            _6lZ groupComposer = ImageUrlFactory.rememberComposer(composer, false);
            Object[] slotKeys = new Object[0];
            Object rememberedSlot = composer.EUR();
            // When the remembered value is the sentinel, a new session slot is created as the
            // initial value; slotKeys is empty, so no key forces a reset.
            Object savedSlot = IteratorUtils.rememberSaved(composer,
                    rememberedSlot == empty ? SessionProvider2.newSessionSlot(composer, 27) : rememberedSlot, slotKeys);
            Object[] messageKeys = new Object[0];
            Object rememberedMessage = composer.EUR();
            MutableState messageState = ComposeFactory.rememberSavableState(composer,
                    rememberedMessage == empty ? SessionProvider2.newSessionSlot(composer, 28) : rememberedMessage,
                    messageKeys);
            Object rememberedSetter = composer.EUR();
            // The setter is built only when nothing is cached, so it stays bound to the first
            // messageState it captured.
            Function1 messageSetter = (Function1) (rememberedSetter == empty
                    ? ComposeFactory.rememberFunction1(composer, messageState, 176) : rememberedSetter);
            Object[] activeKeys = {itemState.isActive()};
            boolean noChange = false;
            // The StateProducer feeding activeState is rebuilt when the handler bits given by
            // handlerMask differ in dirty; activeState is also keyed on itemState.isActive().
            boolean producerChanged = ComposerFlags.isChanged(dirty, handlerMask);
            Object rememberedProducer = composer.EUR();
            if (producerChanged || rememberedProducer == empty) {
                rememberedProducer = new StateProducer(itemState, 15);
                composer.EzV(rememberedProducer);
            }
            MutableState activeState = SessionProvider2.rememberKeyedState(composer, rememberedProducer, activeKeys, 0);
            ResultContract contract = new ResultContract(0);
            boolean slotChanged = composer.ALi(savedSlot);
            // 0x70000 covers slot 5, resultCallback; the result callback is rebuilt when that
            // changes or when savedSlot differs from the value the composer last saw.
            boolean resultChanged = BooleanHelper.isSlot5Changed(0x70000 & dirty) | slotChanged;
            Object rememberedResult = composer.EUR();
            ResultLauncher launcher = ResultLaunchers.remember(contract, composer,
                    (Function1) (resultChanged || rememberedResult == empty
                            ? ActionStateHelper.createResultCallback(composer, resultCallback, savedSlot, 51)
                            : rememberedResult));
            boolean launcherChanged = composer.ALi(launcher);
            Object rememberedLaunch = composer.EUR();
            // launch wraps the launcher together with savedSlot and is rebuilt whenever the
            // launcher object changes.
            if (launcherChanged || rememberedLaunch == empty) {
                rememberedLaunch = new LaunchCallback(34, savedSlot, launcher);
                composer.EzV(rememberedLaunch);
            }
            Function1 launch = (Function1) rememberedLaunch;
            _0JM contentModifier = ModifierWrapper.wrap(composer, ModifierChain2.applyBase(actualModifier));
            long timestamp = ImageUrlFactory.getTimestamp(composer);
            // The content lambda receives most of the callbacks plus launch and messageSetter, so
            // items shown in it can set the message that opens the dialog below.
            ContentContainer.render(composer, contentModifier,
                    _0WE.A00(composer,
                    new StatusLambda(activeState, settings, itemState, clickAction, thirdClickAction,
                    fourthClickAction, fifthClickAction, secondClickAction, itemHandler, messageSetter,
                    secondItemHandler, launch, thirdItemHandler, fourthItemHandler, idCallback, secondIdCallback,
                    itemContent), 1341753701), timestamp);
            String message = ModifierChain2.getStringState(messageState);
            // A null message draws no dialog; the two branches open groups with different keys.
            if (message == null) {
                composer.EtM(-2108122092);
            } else {
                composer.EtM(-2108122091);
                boolean showTitle = itemState.showTitle;
                // 0x380000 covers slot 6, thirdClickAction; 0x100000 is its upper bit, so the
                // dismiss callback is rebuilt when thirdClickAction changed or the message state
                // object changed.
                boolean dismissChanged = composer.ALi(messageState) | ((dirty & 0x380000) == 1048576 ? true : noChange);
                Object rememberedDismiss = composer.EUR();
                if (dismissChanged || rememberedDismiss == empty) {
                    rememberedDismiss = new SessionCallback3(messageState, thirdClickAction, 123);
                    composer.EzV(rememberedDismiss);
                }
                Function0 dismissAction = (Function0) rememberedDismiss;
                // The confirm callback captures launch, the state and the current message, so it
                // is rebuilt when any of the three changes.
                boolean confirmChanged = ComposerHelpers.changedAny(composer, messageState, launch, message);
                Object rememberedConfirm = composer.EUR();
                if (confirmChanged || rememberedConfirm == empty) {
                    rememberedConfirm = new ClickHandlerFactory(launch, messageState, message, 8);
                    composer.EzV(rememberedConfirm);
                }
                Function0 confirmAction = (Function0) rememberedConfirm;
                boolean stateChanged = composer.ALi(messageState);
                Object rememberedClose = composer.EUR();
                // Passing 0 as changed leaves every slot unmarked, so renderConfirmDialog asks the
                // composer about each of its inputs; showTitle controls whether it shows a second
                // button.
                renderConfirmDialog(composer, dismissAction, confirmAction,
                        (Function0) (stateChanged || rememberedClose == empty
                                ? ChangeTracker2.createStateAction(composer, messageState, 266) : rememberedClose),
                        0, showTitle);
            }
            if (_0WT.A04(groupComposer, false)) {
                _0WT.A00(-1677895017);
            }
        } else {
            composer.Erx();
        }
        _0WR scope = composer.AYy();
        if (scope != null) {
            // SyncStatusRow receives the arguments in a different order from this function,
            // together with the original flag ints and argsFlag.
            scope.A06 = new SyncStatusRow(actualModifier, itemState, resultCallback, fourthClickAction, idCallback,
                    secondItemHandler, secondClickAction, fourthItemHandler, thirdClickAction, statusAction,
                    thirdItemHandler, itemHandler, secondIdCallback, clickAction, fifthClickAction, itemContent,
                    changed, changed1, defaults, argsFlag);
        }
    }

    /**
     * Shows a confirmation dialog with one or two buttons; showSecondary adds a second button for
     * secondaryAction, and dismissAction serves both the labelled dismiss text and the dialog's
     * own dismiss.
     */
    public static final void renderConfirmDialog(_0VN composer, Function0 secondaryAction, Function0 primaryAction,
            Function0 dismissAction, int changed, boolean showSecondary) {
        composer.EtO(-652591290);
        int dirty;
        // Slots 0 to 3 are showSecondary, secondaryAction, primaryAction and dismissAction.
        if ((changed & 6) == 0) {
            dirty = ComposerFlags.changedBooleanSlot0(composer, showSecondary) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposerHelpers.changedSlot1(composer, secondaryAction);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ChangeTracker.changedSlot2(composer, primaryAction);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ComposerHelpers.changedSlot3(composer, dismissAction);
        }
        // 0x493 checks bit 0 plus the lower bits of slots 0 to 3; the body is skipped only when
        // the masked value equals 1170 (0x492), meaning all four inputs are unchanged.
        if (ComposerUtils.shouldExecute(composer, dirty, ComposerUtils.differs(dirty & 0x493, 1170))) {
            if (_0WT.A02()) {
                _0WT.A01(431804384);
            }
            String primaryLabel = StringResources.getString(composer, 2131955392);
            // The primary button gets the primary style only when a secondary button is also
            // shown; alone, it uses the secondary style.
            Integer primaryStyle = showSecondary ? ButtonStyles.PRIMARY : ButtonStyles.SECONDARY;
            ButtonConfig primaryButton = new ButtonConfig(primaryStyle, primaryLabel, null, primaryAction, true, false);
            String dialogText = StringResources.getString(composer, 2131955394);
            ButtonConfig firstButton;
            // With showSecondary, the secondary button goes first and the primary second; without
            // it, the primary button moves into the first position and the second is null.
            if (showSecondary) {
                composer.EtM(1970598613);
                String secondaryLabel = StringResources.getString(composer, 2131955393);
                Integer secondaryStyle = ButtonStyles.SECONDARY;
                firstButton = new ButtonConfig(secondaryStyle, secondaryLabel, null, secondaryAction, true, false);
                ImageUrlFactory.endGroup(composer, false);
            } else {
                ChangeTracker2.skipGroup(composer, 1970919959, false);
                firstButton = primaryButton;
                primaryButton = null;
            }
            // dirty >> 9 & 0xe moves dismissAction's bits 10-12 down to bits 1-3 for the dialog
            // call.
            AppDialog.renderConfirmation(composer, firstButton, primaryButton,
                    TextDrawer.bindTextLayout(StringResources.getString(composer, 2131955373), dismissAction, true),
                    null, dialogText, dismissAction, dirty >> 9 & 0xe, 262082);
            if (_0WT.A02()) {
                _0WT.A00(-1858306316);
            }
        } else {
            composer.Erx();
        }
        _0WR scope = composer.AYy();
        if (scope != null) {
            // The stored object captures all five arguments so the dialog can be called again with
            // the same inputs.
            scope.A06 = new ChatPrefillLambda(secondaryAction, primaryAction, dismissAction, changed, 19, showSecondary);
        }
    }
}
