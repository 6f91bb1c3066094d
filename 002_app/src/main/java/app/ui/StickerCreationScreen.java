/*
 * Composes the sticker creation screen for one sticker id. It first folds the caller's change
 * flags and composer checks into dirty and dirty1, then hands them with a must-run flag to
 * shouldExecute and bypasses the body when that returns false. Otherwise it fills in defaults and
 * remembers state tied to the sticker: creation status, share visibility, retry count, captured
 * image and overlay dismissal, most of it rebuilt when the id slot of dirty reads 32. It builds
 * cached actions over a StickerCreationCoordinator, a session repository and a WhoCanUseSaver,
 * emits a full-size box holding StickerCreationContent and, once the box is positioned, an overlay
 * layer. Last, it registers a restarter that repeats the call with the same inputs.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.customsticker.data.CustomStickerRepositoryImpl;
import com.dalnera.barcelona.feed.mediaviewer.highlight.ui.StickerCreationCoordinator;
import com.dalnera.barcelona.feed.mediaviewer.highlight.ui.WhoCanUseSaver;
import com.dalnera.common.session.UserSession;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

abstract class StickerCreationScreenKt {
    /**
     * defaults is a bitmask of omitted optional arguments: 0x40 modifier, 0x80 overlay, 0x100
     * brushPair, 0x200 immutableList, 0x400 the repository provider and 0x2000 onDone. changed
     * holds 3-bit slots for coordinator, stickerId, image, displayName, labels, session, modifier,
     * overlay, brushPair and list in that order, and changed1 holds slots for provider, onPosted,
     * onCancel and onDone; bit 0 of changed is a separate flag.
     */
    public static final void renderStickerCreation(Composer composer, Modifier modifier,
            CustomStickerRepositoryProvider customStickerRepositoryProvider, PngImageBuffer pngImageBuffer,
            BrushPair brushPair, StickerLabels labels, StickerCreationCoordinator stickerCreationCoordinator,
            StickerOverlay overlay, UserSession userSession, String displayName, Function0 onCancel,
            Function0 onDone, Function1 onPosted, ImmutableList immutableList, int changed, int changed1,
            int defaults, long stickerId) {
        // These locals start as the arguments and are overwritten by defaults below; the restarter
        // at the end receives these resolved values rather than the raw arguments.
        BrushPair currentBrushPair = brushPair;
        StickerOverlay currentOverlay = overlay;
        Modifier currentModifier = modifier;
        ImmutableList currentList = immutableList;
        CustomStickerRepositoryProvider currentProvider = customStickerRepositoryProvider;
        Function0 currentOnDone = onDone;
        // Coordinator, onPosted and onCancel must be non-null, and these checks run before the
        // restart group opens.
        NullChecks.checkNotNullIndexed(stickerCreationCoordinator, 0);
        NullChecks.checkNotNullParam(onPosted);
        NullChecks.checkNotNullArg(onCancel);
        // The group opened here is closed by endRestartGroup at the end, on both the run path and
        // the skip path.
        composer.startRestartGroup(569192264);
        // Collect the per-parameter change bits of the first parameter group.
        int dirty;
        // Slot i sits under mask 0xE shifted left by 3*i. Only when its two low bits are zero in
        // changed, meaning the caller did not report the parameter, is the composer asked.
        // Example: slot 1, stickerId, is tested with 0x30 and, if unreported, filled from
        // changedLongSlot1.
        if ((changed & 6) == 0) {
            dirty = changed | ComposeBits.slotBits0(
                    ComposeHelpers.changedParam(composer, stickerCreationCoordinator, changed) ? 1 : 0);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeChangeBits.changedLongSlot1(composer, stickerId);
        }
        PngImageBuffer defaultImage = pngImageBuffer;
        if ((changed & 0x180) == 0) {
            dirty |= ComposeState.changedSlot2(composer, pngImageBuffer);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ComposeHelpers.changedSlot3(composer, displayName);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ComposeValues.slotBits4(ComposeHelpers.changedMasked(composer, labels, 32768, changed) ? 1 : 0);
        }
        if ((0x30000 & changed) == 0) {
            dirty |= ComposeHelpers.changedSlot5(composer, userSession);
        }
        // A defaulted modifier gets 0x180000, the two low bits of slot 6, without asking the
        // composer, and that value passes the skip test below. Overlay (0xC00000), brushPair
        // (0x6000000) and the list (0x30000000) follow the same pattern in slots 7 to 9.
        int modifierDefault = defaults & 0x40;
        int modifierBits = 1572864;
        if (modifierDefault == 0) {
            if ((changed & 0x180000) == 0) {
                modifierDefault = 0;
                modifierBits = ComposeHelpers.changedSlot6(composer, modifier);
                dirty |= modifierBits;
            }
        } else {
            dirty |= modifierBits;
        }
        int overlayDefault = defaults & 0x80;
        int overlayBits = 12582912;
        if (overlayDefault == 0) {
            if ((changed & 0xc00000) == 0) {
                overlayBits = ComposeBits.slotBits7(
                        ComposeHelpers.changedMasked(composer, overlay, changed, 16777216) ? 1 : 0);
                dirty |= overlayBits;
            }
        } else {
            dirty |= overlayBits;
        }
        int brushPairDefault = defaults & 0x100;
        int brushPairBits = 100663296;
        if (brushPairDefault == 0) {
            if ((changed & 0x6000000) == 0) {
                brushPairBits = ComposeBits.slotBits8(
                        ComposeHelpers.changedMasked(composer, brushPair, changed, 134217728) ? 1 : 0);
                dirty |= brushPairBits;
            }
        } else {
            dirty |= brushPairBits;
        }
        int listDefault = defaults & 0x200;
        int listBits = 805306368;
        if (listDefault == 0) {
            listDefault = 0;
            if ((changed & 0x30000000) == 0) {
                listBits = ComposeHelpers.changedSlot9(composer, immutableList);
                dirty |= listBits;
            }
        } else {
            dirty |= listBits;
        }
        // Change bits of the second parameter group.
        int dirty1;
        // The provider slot of dirty1 becomes 4 when the composer reports a change and 2
        // otherwise. A defaulted provider always gets 2, because its default value is only
        // resolved inside the body.
        if ((changed1 & 6) == 0) {
            int providerBits;
            if ((defaults & 0x400) == 0) {
                boolean providerChanged = ComposeHelpers.changedParam(composer, customStickerRepositoryProvider, changed1);
                providerBits = 4;
                if (!providerChanged) {
                    providerBits = 2;
                }
            } else {
                providerBits = 2;
            }
            dirty1 = providerBits | changed1;
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= ComposeChangeBits.changedInstanceSlot1(composer, onPosted);
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= ComposeChangeBits.changedInstanceSlot2(composer, onCancel);
        }
        // A defaulted onDone marks slot 3 of dirty1 with both low bits (0xC00), so the composer is
        // not asked and the slot passes the skip test.
        int onDoneDefault = defaults & 0x2000;
        if (onDoneDefault != 0) {
            dirty1 |= 0xc00;
        } else if ((changed1 & 0xc00) == 0) {
            dirty1 |= ComposeChangeBits.changedInstanceSlot3(composer, onDone);
        }
        boolean mustRun;
        // mustRun is false only when bit 0 of dirty is clear and the lowest bit of every slot is
        // set. 0x12492493 selects bit 0 plus bits 1, 4, ..., 28, and the expected value is the
        // same without bit 0; 0x493 against 0x492 applies the same test to the four slots of
        // dirty1. Example: if the stickerId slot holds 0x20, bit 4 is clear, so mustRun becomes
        // true.
        if ((dirty & 0x12492493) == 306783378) {
            mustRun = false;
            if ((dirty1 & 0x493) != 1170) {
                mustRun = true;
            }
        } else {
            mustRun = true;
        }
        if (CommonHelpers.shouldExecute(composer, dirty, mustRun)) {
            composer.startDefaults();
            // With bit 0 of changed set and defaults still valid, the locals keep the argument
            // values and no default is applied. The provider slot is still cleared so that the
            // provider check further down asks the composer.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 0x400) != 0) {
                    dirty1 &= ~0xe;
                }
            } else {
                // Defaults: an empty Modifier, no overlay, no brush pair and an empty token list.
                if (modifierDefault != 0) {
                    currentModifier = Modifier.Companion;
                }
                if (overlayDefault != 0) {
                    currentOverlay = null;
                }
                if (brushPairDefault != 0) {
                    currentBrushPair = null;
                }
                if (listDefault != 0) {
                    currentList = EmptyImmutableList.INSTANCE;
                }
                if ((defaults & 0x400) != 0) {
                    // The default provider comes from ServiceLocator. Clearing slot 0 of dirty1
                    // (mask 0xE) makes the later provider test fall through to composer.changed,
                    // since 0 XOR 6 = 6 exceeds 4.
                    currentProvider = (CustomStickerRepositoryProvider) ServiceLocator.get(1422).getInstance();
                    dirty1 &= ~0xe;
                }
                if (onDoneDefault != 0) {
                    // The default onDone lambda is created once and then read back from the
                    // composer on later passes.
                    Object rememberedOnDone = composer.rememberedValue();
                    currentOnDone = (Function0) (rememberedOnDone == ComposerSentinel.EMPTY
                            ? ComposeUtils.rememberLambda(composer, 290) : rememberedOnDone);
                }
            }
            if (ComposeUtils.isTraceInProgress(composer)) {
                ComposerTracing.traceStart(-623064377);
            }
            // idBits is the stickerId slot of dirty (mask 0x70); several remembered values below
            // are rebuilt whenever it equals 32, even if they are already cached.
            int idBits = dirty & 0x70;
            boolean idChanged = ComposeChangeBits.isChangedBits(idBits);
            Object rememberedController = composer.rememberedValue();
            // Each remember step reads the next cached slot and replaces it when its inputs
            // changed or the slot is still EMPTY. The order of these reads must stay the same on
            // every pass, because slots are matched by position. The sheet controller is replaced
            // when isChangedBits reports the id slot.
            if (idChanged || rememberedController == ComposerSentinel.EMPTY) {
                rememberedController = new ModalSheetController();
                ((ComposerImpl) composer).updateCachedValue(rememberedController);
            }
            ModalSheetController sheetController = (ModalSheetController) rememberedController;
            // Sheet state is rebuilt for a changed id or a changed token list slot.
            boolean sheetStateChanged = ComposeChangeBits.isChangedBits(idBits) | ComposeHelpers.listSlotChanged(dirty);
            Object rememberedSheetState = composer.rememberedValue();
            if (sheetStateChanged || rememberedSheetState == ComposerSentinel.EMPTY) {
                // The token list must be non-null; the defaulted list is empty and gives a sheet
                // with no tokens.
                NullChecks.checkNotNullIndexed(currentList, 0);
                StickerSheetState newSheetState = new StickerSheetState();
                rememberedSheetState = newSheetState;
                // Keep only the first entry for each key.
                HashSet seenKeys = ObjectHelpers.newHashSet();
                ArrayList distinctTokens = CommonHelpers.newArrayList();
                Iterator iterator = currentList.iterator();
                while (iterator.hasNext()) {
                    Object token;
                    Object item = token = iterator.next();
                    // Each item is cast to String to derive its key, so a non-String item fails
                    // with ClassCastException.
                    ComposeChangeBits.addDistinct(ObjectHelpers.keyOf((String) token), item, seenKeys, distinctTokens);
                }
                FrozenList tokenList = ImmutableLists.toImmutableList(distinctTokens);
                StructuralPolicy policy = StructuralPolicy.INSTANCE;
                // All four sheet fields are structural-equality states; nothing starts selected
                // and both flags start false.
                newSheetState.tokens = StateFactory.newMutableState(policy, tokenList);
                newSheetState.selectedTokens = StateFactory.newMutableState(policy, EmptyImmutableList.INSTANCE);
                Boolean initialFlag = false;
                newSheetState.expanded = StateFactory.newMutableState(policy, initialFlag);
                newSheetState.busy = StateFactory.newMutableState(policy, initialFlag);
                // This volatile write follows every field store above, so under the Java memory
                // model a thread that later reads the same volatile sees those fields set.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                ((ComposerImpl) composer).updateCachedValue(rememberedSheetState);
            }
            StickerSheetState sheetState = (StickerSheetState) rememberedSheetState;
            Object rememberedHelper = composer.rememberedValue();
            Object empty = ComposerSentinel.EMPTY;
            if (rememberedHelper == empty) {
                // The animation helper is fetched from ServiceLocator the first time and then
                // reused from the cache.
                rememberedHelper = (AnimationHelper) ServiceLocator.get(1437).getInstance();
                composer.updateRememberedValue(rememberedHelper);
            }
            AnimationHelper animationHelper = (AnimationHelper) rememberedHelper;
            Object postedFlag = composer.rememberedValue();
            if (postedFlag == empty) {
                // One AtomicBoolean, created false and only created while the slot is empty, is
                // shared by the post action, the cancel action and the dispose effect.
                postedFlag = ObjectHelpers.newAtomicBoolean(false);
                composer.updateRememberedValue(postedFlag);
            }
            boolean stateReset = CommonHelpers.intEquals(idBits, 32);
            Object rememberedState = composer.rememberedValue();
            // creationState starts null and is reset to null when idBits is 32; a null value falls
            // through to the default status label below.
            MutableState creationState = (MutableState) (stateReset || rememberedState == empty
                    ? ComposeChangeBits.rememberMutableState(composer, null) : rememberedState);
            // onCancel and labels are wrapped in remembered holders, and the cached status effect,
            // cancel action and dispose effect receive these holders instead of the raw values.
            MutableState onCancelState = UpdatedStates.rememberUpdated(composer, onCancel);
            MutableState labelsState = UpdatedStates.rememberUpdated(composer, labels);
            boolean sessionChanged = composer.changed(userSession);
            boolean providerChanged;
            // providerChanged comes from slot 0 of dirty1: a value of 4 counts as changed
            // outright, and when the slot XOR 6 exceeds 4 the composer decides. Example: a slot of
            // 2 gives 2 XOR 6 = 4, so neither path fires and the result is false; a cleared slot
            // of 0 gives 6, and composer.changed decides.
            if ((dirty1 & 0xe ^ 6) <= 4 || !composer.changed(currentProvider)) {
                providerChanged = false;
                if ((dirty1 & 6) == 4) {
                    providerChanged = true;
                }
            } else {
                providerChanged = true;
            }
            boolean repositoryChanged = sessionChanged | providerChanged;
            Object repository = composer.rememberedValue();
            // The repository is fetched from the session's service registry by class, and only
            // while a provider is present. A null provider leaves the repository null, which in
            // turn leaves the saver null. It is rebuilt when the session or the provider changes.
            if (repositoryChanged || repository == empty) {
                if (currentProvider != null) {
                    repository = (CustomStickerRepositoryImpl) CommonHelpers.getOrCreateService(userSession,
                            CustomStickerRepositoryImpl.class, new PrefetchStickerTaskInvoker(userSession, 0));
                } else {
                    repository = null;
                }
                composer.updateRememberedValue(repository);
            }
            boolean saverDepsChanged = CommonHelpers.changedBoth(composer, userSession, repository);
            int coordinatorBits = dirty & 0xe;
            // The saver is rebuilt when the session, the repository or the coordinator changes.
            // For the coordinator, a slot value of 4 counts as changed and bit 3 defers to the
            // composer; the later actions reuse the same test.
            boolean saverChanged = saverDepsChanged
                    | (coordinatorBits == 4 || (dirty & 8) != 0 && composer.changed(stickerCreationCoordinator));
            Object rememberedSaver = composer.rememberedValue();
            if (saverChanged || rememberedSaver == empty) {
                // Without a repository there is no saver, so visibility falls back to the privacy
                // default and no visibility button is offered.
                if (repository != null) {
                    rememberedSaver = (WhoCanUseSaver) CommonHelpers.getOrCreateService(userSession, WhoCanUseSaver.class,
                            new SaverFactory(5, stickerCreationCoordinator, repository, userSession));
                } else {
                    rememberedSaver = null;
                }
                composer.updateRememberedValue(rememberedSaver);
            }
            WhoCanUseSaver saver = (WhoCanUseSaver) rememberedSaver;
            boolean privacyChanged = composer.changed(userSession);
            Object rememberedPrivacy = composer.rememberedValue();
            // The privacy flag is recomputed only when the session changes; it is true unless the
            // highlighter session's resolved status equals PrivacyStatusPublic.
            if (privacyChanged || rememberedPrivacy == empty) {
                // Stays true when the privacy status cannot be resolved.
                boolean isOnlyYou = true;
                resolve: {
                    PrivacyStatus status;
                    PrivacyStatus publicStatus;
                    try {
                        status = PrivacyResolver.resolvePrivacy(HighlighterSession.forSession(userSession).getState());
                        publicStatus = PrivacyStatus.PrivacyStatusPublic;
                    } catch (Exception e) {
                        break resolve;
                    }
                    isOnlyYou = !ComposeValues.equalsPrivacy(status, publicStatus);
                }
                rememberedPrivacy = ComposeRemember.rememberBoolean(composer, isOnlyYou);
            }
            boolean onlyYou = CommonHelpers.unboxBoolean(rememberedPrivacy);
            ShareVisibility defaultVisibility;
            // Example: a public status gives onlyYou false and a default of ANYONE; any other
            // resolved status, or a failure to resolve, gives ONLY_YOU.
            if (onlyYou) {
                defaultVisibility = ShareVisibility.ONLY_YOU;
            } else {
                defaultVisibility = ShareVisibility.ANYONE;
            }
            boolean visibilityChanged = ComposeRemember.changedBooleanOr(composer, onlyYou, CommonHelpers.intEquals(idBits, 32));
            Object rememberedVisibility = composer.rememberedValue();
            Object lock;
            // The initial visibility is the saver's stored value for this sticker id, read under
            // the saver's lock. With no saver or no stored entry, the privacy default is used. It
            // is recomputed when onlyYou changes or idBits is 32.
            if (visibilityChanged || rememberedVisibility == empty) {
                ShareVisibility initialVisibility;
                if (saver != null) {
                    lock = saver.lock;
                    synchronized (lock) {
                        initialVisibility = (ShareVisibility) saver.visibilities.get(stickerId);
                    }
                    if (initialVisibility == null) {
                        initialVisibility = defaultVisibility;
                    }
                } else {
                    initialVisibility = defaultVisibility;
                }
                rememberedVisibility = ComposeState.rememberStateOf(composer, initialVisibility);
            }
            MutableState visibilityState = (MutableState) rememberedVisibility;
            boolean savedReset = CommonHelpers.intEquals(idBits, 32);
            Object rememberedSaved = composer.rememberedValue();
            // savedVisibilityState is seeded from saver.resolveVisibility, or from the default
            // without a saver. Unlike visibilityState, it is not recomputed when onlyYou changes.
            MutableState savedVisibilityState = (MutableState) (savedReset || rememberedSaved == empty
                    ? ComposeChangeBits.rememberMutableState(composer,
                            saver != null ? saver.resolveVisibility(defaultVisibility, stickerId) : defaultVisibility)
                    : rememberedSaved);
            boolean sheetReset = CommonHelpers.intEquals(idBits, 32);
            Object rememberedSheetVisible = composer.rememberedValue();
            MutableState visibilitySheetVisible = (MutableState) (sheetReset || rememberedSheetVisible == empty
                    ? ComposeHelpers.rememberBooleanState(composer, false) : rememberedSheetVisible);
            boolean retryReset = CommonHelpers.intEquals(idBits, 32);
            Object rememberedRetryCount = composer.rememberedValue();
            // The retry count starts at 0 and is handed to RetryAction; its current value is
            // passed with the id when the status effect is launched.
            MutableState retryCountState = (MutableState) (retryReset || rememberedRetryCount == empty
                    ? ComposeState.rememberStateOf(composer, Integer.valueOf(0)) : rememberedRetryCount);
            String savedMessage = StringResources.stringResource(composer, 2131955130);
            Long boxedId = stickerId;
            Integer retryCount = StateReaders.readInteger(retryCountState);
            // The status effect is rebuilt when the sheet controller, saver, cancel holder,
            // creation state or coordinator instance changes, or when idBits is 32.
            boolean effectChanged = ChangeChecks.changedInstancesAnd(composer, sheetController, saver, onCancelState,
                    ComposeUtils.changedWithFlags(composer, creationState,
                            coordinatorBits == 4 || (dirty & 8) != 0 && composer.changedInstance(stickerCreationCoordinator),
                            CommonHelpers.intEquals(idBits, 32)));
            Object statusEffect = composer.rememberedValue();
            if (effectChanged || statusEffect == empty) {
                statusEffect = new StickerStatusEffect(creationState, onCancelState, sheetController,
                        stickerCreationCoordinator, saver, null, stickerId);
                composer.updateRememberedValue(statusEffect);
            }
            // The boxed id and the current retry count are passed with the effect as its keys.
            ComposeRemember.launchedEffect(composer, statusEffect, boxedId, retryCount);
            AudienceState value = (AudienceState) creationState.getValue();
            boolean isSelected;
            String statusLabel;
            // A selected state uses selectedLabel. A pending state maps status ordinal 4 to
            // activeLabel, 5 to inactiveLabel, and any other ordinal or a null status to
            // fallbackLabel. Any other value, including the initial null, uses defaultLabel.
            // Example: pending with ordinal 5 shows inactiveLabel.
            if (isSelected = value instanceof SelectedAudienceState) {
                statusLabel = labels.selectedLabel;
            } else if (value instanceof PendingAudienceState) {
                ProcessingStatus status = ((PendingAudienceState) value).status;
                if (status != null) {
                    int ordinal = status.ordinal();
                    if (ordinal == 4) {
                        statusLabel = labels.activeLabel;
                    } else if (ordinal == 5) {
                        statusLabel = labels.inactiveLabel;
                    } else {
                        statusLabel = labels.fallbackLabel;
                    }
                } else {
                    statusLabel = labels.fallbackLabel;
                }
            } else {
                statusLabel = labels.defaultLabel;
            }
            String wrappedName;
            if (displayName != null) {
                // The display name is wrapped through BidiText; a null name stays null and later
                // suppresses the shared-by text.
                wrappedName = BidiText.getInstance().wrapBidi(displayName);
            } else {
                wrappedName = null;
            }
            Object rememberedOffset = composer.rememberedValue();
            // offsetState holds the box's packed position and positionedState whether the box has
            // been placed; PositionCallback, attached to the box below, is built over both.
            MutableState offsetState = (MutableState) (rememberedOffset == empty
                    ? ComposeState.rememberStateOf(composer, StateReaders.createZeroOffset()) : rememberedOffset);
            MutableState positionedState = (MutableState) ComposeHelpers.rememberFlagState(composer, empty, false);
            boolean referenceReset = CommonHelpers.intEquals(idBits, 32);
            Object reference = composer.rememberedValue();
            if (referenceReset || reference == empty) {
                AtomicReference newReference;
                // A fresh empty reference for each sticker id; the reference callback and the
                // overlay-shown callback are both built over it.
                reference = newReference = new AtomicReference<>(null);
                composer.updateRememberedValue(newReference);
            }
            // The dismissed flag resets when the overlay argument changes (slot 7 equal to
            // 0x800000, or bit 0x1000000 plus a composer check) or when idBits is 32, so a new
            // overlay can be shown again.
            boolean overlayReset = ((dirty & 0x1c00000) == 8388608
                    || (0x1000000 & dirty) != 0 && composer.changed(currentOverlay)) | CommonHelpers.intEquals(idBits, 32);
            Object rememberedDismissed = composer.rememberedValue();
            MutableState overlayDismissed = (MutableState) (overlayReset || rememberedDismissed == empty
                    ? ComposeHelpers.rememberBooleanState(composer, false) : rememberedDismissed);
            boolean imageReset = CommonHelpers.intEquals(idBits, 32);
            Object rememberedImage = composer.rememberedValue();
            // capturedImageState starts null; OverlayDismissAction is given this holder, and a
            // non-null value replaces the overlay image and sets hasCapturedImage below.
            MutableState capturedImageState = (MutableState) (imageReset || rememberedImage == empty
                    ? ComposeState.rememberStateOf(composer, null) : rememberedImage);
            MutableState onDoneState = UpdatedStates.rememberUpdated(composer, currentOnDone);
            StickerOverlay visibleOverlay;
            // The overlay is drawn only if one was passed, it has not been dismissed and the box
            // has been positioned, because its bounds depend on the box offset.
            if (currentOverlay != null && !ComposeState.readBoolean(overlayDismissed)) {
                boolean overlayPositioned = ComposeState.readBoolean(positionedState);
                visibleOverlay = currentOverlay;
                if (!overlayPositioned) {
                    visibleOverlay = null;
                }
            } else {
                visibleOverlay = null;
            }
            long offset = OffsetStates.readPackedOffset(offsetState);
            boolean positioned = ComposeState.readBoolean(positionedState);
            // The shifted brush pair is recomputed when the offset, the positioned flag or the
            // brushPair argument changes; slot 8 uses 0x4000000 for changed and bit 0x8000000 to
            // consult the composer.
            boolean brushChanged = ComposeRemember.changedLongOr(composer, offset, (dirty & 0xe000000) == 67108864
                    || (0x8000000 & dirty) != 0 && composer.changed(currentBrushPair));
            boolean shiftedChanged = composer.changed(positioned) | brushChanged;
            Object shifted = composer.rememberedValue();
            if (shiftedChanged || shifted == empty) {
                // Move the brush pair into the coordinates of the positioned box.
                if (currentBrushPair != null && ComposeState.readBoolean(positionedState)) {
                    // Bounds are moved by the negated, rounded box offset. Example: left 100 with
                    // an x offset of 40.6 gives dx = -41 and a new left of 59. The image is reused
                    // as is and must be non-null.
                    PixelBounds bounds = currentBrushPair.bounds;
                    int dx = -MathHelpers.roundToInt(Offsets.xOf(offsetState.getValue()));
                    int dy = -MathHelpers.roundToInt(ComposeState.unpackY(OffsetStates.readPackedOffset(offsetState)));
                    int left = bounds.left + dx;
                    int top = bounds.top + dy;
                    int right = bounds.right + dx;
                    int bottom = bounds.bottom + dy;
                    PixelBounds shiftedBounds = new PixelBounds(left, top, right, bottom);
                    StickerImage brushImage = currentBrushPair.image;
                    NullChecks.checkNotNullIndexed(brushImage, 0);
                    BrushPair shiftedPair = new BrushPair();
                    shifted = shiftedPair;
                    shiftedPair.image = brushImage;
                    shiftedPair.bounds = shiftedBounds;
                    // As with the sheet state, this volatile write follows every field store of
                    // the new pair.
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                } else {
                    shifted = null;
                }
                composer.updateRememberedValue(shifted);
            }
            BrushPair shiftedBrushPair = (BrushPair) shifted;
            PixelBounds overlayBounds;
            if (visibleOverlay != null) {
                // The overlay bounds subtract the same rounded offset, so overlay and brush pair
                // are shifted identically.
                int dx = MathHelpers.roundToInt(Offsets.xOf(offsetState.getValue()));
                int dy = MathHelpers.roundToInt(ComposeState.unpackY(OffsetStates.readPackedOffset(offsetState)));
                PixelBounds bounds = visibleOverlay.bounds;
                int left = bounds.left - dx;
                int top = bounds.top - dy;
                int right = bounds.right - dx;
                int bottom = bounds.bottom - dy;
                overlayBounds = new PixelBounds(left, top, right, bottom);
            } else {
                overlayBounds = null;
            }
            FillModifier fillModifier = FillModifiers.MAX_SIZE;
            // The caller's modifier is extended to fill the maximum size before the position
            // callback, created once, is attached.
            Modifier filledModifier = currentModifier.then(fillModifier);
            Object positionCallback = composer.rememberedValue();
            if (positionCallback == empty) {
                positionCallback = new PositionCallback(offsetState, positionedState, 24);
                composer.updateRememberedValue(positionCallback);
            }
            Modifier boxModifier = LayoutModifiers.onGloballyPositioned(filledModifier, (Function1) positionCallback);
            BoxMeasurePolicy measurePolicy = ComposeRemember.boxMeasurePolicy(false);
            int compositeKeyHash = ComposeBits.currentCompositeKeyHash(composer);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            LocalValues localValues = ComposerImpl.currentLocalMap(composerImpl);
            Modifier materialized = ModifierMaterializer.materialize(composer, boxModifier);
            Function0 nodeFactory = NodeFactory.CONSTRUCTOR;
            // The box node can only be created with an applier present; otherwise an error is
            // created and thrown.
            if (composerImpl.applier == null) {
                ComposeErrors.invalidApplier();
                throw ErrorHelper.createAndThrow();
            }
            NodeHelpers.createOrReuseNode(composer, composerImpl, nodeFactory);
            NodeUpdater.update(composer, measurePolicy, localValues, materialized, compositeKeyHash);
            SelectedAudienceState selected;
            PngImageBuffer previewImage;
            // The preview is the selected state's preview image when there is one, otherwise the
            // pngImageBuffer argument.
            if (!isSelected || (selected = (SelectedAudienceState) value) == null
                    || (previewImage = selected.previewImage) == null) {
                previewImage = defaultImage;
            }
            // A captured image takes precedence over the overlay's own image; with neither, the
            // content gets null.
            StickerImage overlayImage = (StickerImage) capturedImageState.getValue();
            if (overlayImage == null) {
                if (currentOverlay != null) {
                    overlayImage = currentOverlay.image;
                } else {
                    overlayImage = null;
                }
            }
            boolean hasCapturedImage = CommonHelpers.isNonNull(capturedImageState.getValue());
            String sharedByText;
            // Both branches open and close a replace group under distinct keys, so the slots of
            // the formatted-text branch are never matched against the empty one.
            if (wrappedName == null) {
                composer.startReplaceGroup(1708704873);
                ComposerImpl.endGroup(composerImpl, false);
                sharedByText = null;
            } else {
                composer.startReplaceGroup(1708704874);
                sharedByText = ComposeUtils.stringResourceWithArg(composer, wrappedName, 2131955113);
                ComposerImpl.endGroup(composerImpl, false);
            }
            Function0 onRetry;
            retry: {
                // A retry callback is offered in every state except a pending one for which the
                // coordinator, checked under its lock, refuses a retry; that case passes null.
                if (value instanceof PendingAudienceState) {
                    lock = stickerCreationCoordinator.lock;
                    boolean canRetry;
                    synchronized (lock) {
                        canRetry = StickerCreationCoordinator.canRetry(stickerCreationCoordinator, stickerId);
                    }
                    if (!canRetry) {
                        composer.startReplaceGroup(1709184754);
                        ComposerImpl.endGroup(composerImpl, false);
                        onRetry = null;
                        break retry;
                    }
                }
                composer.startReplaceGroup(1709224713);
                // The retry action is rebuilt when creationState, sheetController, retryCountState
                // or the coordinator changes, or when idBits is 32.
                boolean retryChanged = ComposeHelpers.changedInstances3(composer, creationState, sheetController,
                        retryCountState,
                        (coordinatorBits == 4 || (dirty & 8) != 0 && composer.changedInstance(stickerCreationCoordinator))
                                | CommonHelpers.intEquals(idBits, 32));
                Object retryAction = composer.rememberedValue();
                if (retryChanged || retryAction == empty) {
                    retryAction = new RetryAction(3, stickerId, creationState, retryCountState, sheetController,
                            stickerCreationCoordinator);
                    composer.updateRememberedValue(retryAction);
                }
                onRetry = StateFactory.endGroupWithLambda(composerImpl, retryAction, false);
            }
            boolean referenceChanged = composer.changedInstance(reference);
            Object referenceCallback = composer.rememberedValue();
            if (referenceChanged || referenceCallback == empty) {
                referenceCallback = new ReferenceCallback(reference, 12);
                composer.updateRememberedValue(referenceCallback);
            }
            AdaptedFunction referenceSetter = (AdaptedFunction) referenceCallback;
            ShareVisibility visibility = (ShareVisibility) visibilityState.getValue();
            Function0 onVisibilityClick;
            // The visibility button requires a saver and a state that is not pending; its lambda
            // is built over the sheet-visible flag and cached inside its own group.
            if (saver != null && !(creationState.getValue() instanceof PendingAudienceState)) {
                boolean sheetChanged = ComposeUtils.startGroupChanged(composer, visibilitySheetVisible, 1709599937);
                Object toggle = composer.rememberedValue();
                onVisibilityClick = StateFactory.endGroupWithLambda(composerImpl, sheetChanged || toggle == empty
                        ? ComposeUtils.rememberStateLambda(composer, visibilitySheetVisible, 105) : toggle, false);
            } else {
                composer.startReplaceGroup(1709559730);
                ComposerImpl.endGroup(composerImpl, false);
                onVisibilityClick = null;
            }
            boolean showVisibilitySheet;
            // The sheet shows only while its flag is set and creation is not pending; the flag
            // itself is left untouched while pending.
            if (ComposeState.readBoolean(visibilitySheetVisible)) {
                boolean pending = creationState.getValue() instanceof PendingAudienceState;
                showVisibilitySheet = true;
                if (pending) {
                    showVisibilitySheet = false;
                }
            } else {
                showVisibilitySheet = false;
            }
            boolean notOnlyYou = !onlyYou;
            boolean postChanged = ComposeHelpers.changedPairOr(composer, capturedImageState, creationState,
                    composer.changedInstance(postedFlag)
                            | (coordinatorBits == 4 || (dirty & 8) != 0 && composer.changedInstance(stickerCreationCoordinator)),
                    CommonHelpers.intEquals(idBits, 32));
            // The post action is also rebuilt when onPosted's slot in dirty1 reports a change,
            // since it captures that callback directly rather than through a holder.
            boolean postActionChanged = ComposeChangeBits.hasSlot1Change(dirty1) | postChanged;
            Object postAction = composer.rememberedValue();
            if (postActionChanged || postAction == empty) {
                postAction = new PostAction(1, stickerId, capturedImageState, creationState, stickerCreationCoordinator,
                        postedFlag, onPosted);
                composer.updateRememberedValue(postAction);
            }
            Function0 onPost = (Function0) postAction;
            boolean cancelChanged = ComposeUtils.changedWithFlags(composer, onCancelState,
                    composer.changedInstance(postedFlag)
                            | (coordinatorBits == 4 || (dirty & 8) != 0 && composer.changedInstance(stickerCreationCoordinator)),
                    CommonHelpers.intEquals(idBits, 32));
            Object cancelAction = composer.rememberedValue();
            if (cancelChanged || cancelAction == empty) {
                // The cancel action captures the onCancel holder, the coordinator and the shared
                // posted flag.
                cancelAction = new CancelAction(3, stickerId, onCancelState, stickerCreationCoordinator, postedFlag);
                composer.updateRememberedValue(cancelAction);
            }
            Function0 onCancelClick = (Function0) cancelAction;
            Function1 onReferenceSet = (Function1) referenceSetter;
            // The visibility handler is rebuilt when the saved message, the sheet flag, a
            // visibility or creation holder, the saver, onlyYou or the session changes, and also
            // whenever idBits is 32.
            boolean visibilityHandlerChanged = ComposeHelpers.changedPairOr(composer, savedMessage, visibilitySheetVisible,
                    ComposeState.changedInstancesOr(composer, visibilityState, creationState, savedVisibilityState,
                            StateReaders.changedInstanceAndBoolean(composer, saver, onlyYou)
                                    | CommonHelpers.intEquals(idBits, 32)),
                    composer.changedInstance(userSession));
            Object visibilityHandler = composer.rememberedValue();
            if (visibilityHandlerChanged || visibilityHandler == empty) {
                visibilityHandler = new VisibilityChangeHandler(visibilityState, creationState, savedVisibilityState,
                        visibilitySheetVisible, saver, userSession, savedMessage, stickerId, onlyYou);
                composer.updateRememberedValue(visibilityHandler);
            }
            // Only the fill modifier goes to the content, because the caller's modifier is already
            // on the enclosing box.
            StickerCreationContent.render(composer, fillModifier, overlayImage, previewImage, visibility,
                    animationHelper, shiftedBrushPair, sheetController, sheetState, wrappedName, statusLabel,
                    sharedByText, onPost, onCancelClick, onRetry, onVisibilityClick, onReferenceSet,
                    (Function1) visibilityHandler, 1572872, 1073741824, 0, showVisibilitySheet, notOnlyYou,
                    hasCapturedImage);
            // The overlay layer needs both a visible overlay and translated bounds; the else
            // branch opens an empty group under another key, so either branch is closed by the
            // first endGroup below.
            if (visibleOverlay != null && overlayBounds != null) {
                composer.startReplaceGroup(1709954608);
                StickerImage overlayStickerImage = visibleOverlay.image;
                boolean callbackChanged = composer.changedInstance(reference);
                Object rememberedCallback = composer.rememberedValue();
                Function0 onOverlayShown = (Function0) (AdaptedFunction) (callbackChanged || rememberedCallback == empty
                        ? ComposeValues.rememberCallback(composer, reference, 42) : rememberedCallback);
                // The dismiss action is rebuilt when the captured-image holder, the overlay, the
                // onDone holder or the dismissed flag changes; onDone reaches it through its
                // holder.
                boolean dismissChanged = ComposeHelpers.changedInstances3(composer, capturedImageState, visibleOverlay,
                        onDoneState, composer.changed(overlayDismissed));
                Object dismissAction = composer.rememberedValue();
                if (dismissChanged || dismissAction == empty) {
                    dismissAction = new OverlayDismissAction(4, visibleOverlay, overlayDismissed, onDoneState,
                            capturedImageState);
                    composer.updateRememberedValue(dismissAction);
                }
                StickerOverlayLayer.show(composer, null, overlayStickerImage, overlayBounds, onOverlayShown,
                        (Function0) dismissAction, 0, 8);
            } else {
                composer.startReplaceGroup(1710235220);
            }
            // The first endGroup closes whichever overlay group was opened; the second closes the
            // box node.
            ComposerImpl.endGroup(composerImpl, false);
            ComposerImpl.endGroup(composerImpl, true);
            // The dispose effect is rebuilt on a change to the posted flag, session, labels holder
            // or coordinator, or when idBits is 32, and is run with the boxed id as its key.
            boolean disposeChanged = ChangeChecks.changedInstancesAnd(composer, postedFlag, userSession, labelsState,
                    (coordinatorBits == 4 || (dirty & 8) != 0 && composer.changedInstance(stickerCreationCoordinator))
                            | CommonHelpers.intEquals(idBits, 32));
            Object disposeEffect = composer.rememberedValue();
            if (disposeChanged || disposeEffect == empty) {
                disposeEffect = new StickerDisposeEffect(1, stickerId, labelsState, userSession,
                        stickerCreationCoordinator, postedFlag);
                composer.updateRememberedValue(disposeEffect);
            }
            if (ComposeValues.runEffect(composer, disposeEffect, boxedId)) {
                ComposerTracing.traceEnd(377089121);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // The restarter receives the resolved locals for modifier, provider, brush pair, overlay,
        // onDone and list, but the original pngImageBuffer, flags and defaults mask, so a restart
        // repeats this call with the same inputs.
        EndFrameCallback endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new StickerCreationRestarter(currentModifier, currentProvider, pngImageBuffer,
                    currentBrushPair, labels, stickerCreationCoordinator, currentOverlay, userSession, displayName,
                    onCancel, currentOnDone, onPosted, currentList, changed, changed1, defaults, stickerId);
        }
    }
}
