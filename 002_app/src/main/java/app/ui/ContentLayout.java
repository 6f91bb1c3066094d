/*
 * Renders a feed item's media card as composable UI and avoids redoing work when its inputs have
 * not changed. Each of the three functions follows the same sequence. It opens a restart group and
 * folds the caller's change bits and fresh comparisons into per-argument dirty masks. It skips to
 * the group end when every checked slot reads as unchanged; otherwise it substitutes defaults for
 * omitted arguments and emits its content, and finally it stores a restarter holding its arguments
 * so the composer can rerun it alone. contentLayout builds the outer box, picks a compact layout
 * from the aspect ratio and screen height, starts mediaEffect when a logger is present, and hands
 * a remembered body lambda to ContentContainer. mediaPreview draws the image with an optional
 * attachment chip, gesture overlay and badges, while mediaEffect launches an effect keyed on
 * session and logger.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.typedurl.ImageUrl;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Holds only static composable functions and no fields, so each call depends only on its arguments
 * and the composer's slot table.
 */
public abstract class ContentLayout {
    /**
     * Draws one media preview inside a box: the image, an attachment chip when allowed, a gesture
     * overlay when a gesture callback exists, and the badge row. changed, changed1 and changed2
     * carry three bits per argument slot from the caller, and defaults marks arguments the caller
     * omitted. These masks go unchanged into the restarter so a restart reproduces the call. The
     * two reservedFlag arguments are only forwarded to the restarter.
     */
    public static final void mediaPreview(UiComposer composer, UiModifier modifier, FeedItemController controller,
            MediaItem item, MediaAttachment attachment, MediaPlayerState playerState, MediaSession session,
            MediaLogger logger, MediaConfig config, String contentDescription, Function1 onEvent,
            Function1 onAttachmentClick, Function1 onLayout, Function1 onBadgeClick, Function1 onOverlayGesture,
            ItemAction onAttachmentAction, float aspectRatio, int position, int changed, int changed1, int changed2,
            int defaults, boolean reservedFlag, boolean reservedFlag2, boolean isPending, boolean isExpanded,
            boolean showAttachment, boolean isUploading, boolean fillWidth) {
        // Working copies of the defaultable arguments; they are replaced by their defaults once
        // rendering proceeds, and the restarter captures these copies rather than the raw
        // parameters.
        MediaLogger currentLogger = logger;
        Function1 attachmentClick = onAttachmentClick;
        Function1 layoutCallback = onLayout;
        Function1 badgeClick = onBadgeClick;
        Function1 overlayGesture = onOverlayGesture;
        composer.startRestartGroup(654261182);
        int dirty;
        // Each argument owns three bits: slot 0 starts at bit 1 and each later slot moves up by
        // three. A nonzero caller value means the caller already knows the state, so the composer
        // is only asked when those bits are zero. As the inline overlay gesture check shows, a
        // comparison yields 4 shifted into the slot when the value changed and 2 shifted in when
        // it did not.
        if ((changed & 0x180) == 0) {
            dirty = ChangedFlags.changedBoolSlot2(composer, isPending) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ChangedFlags.changedBoolSlot3(composer, isExpanded);
        }
        // 8192 is the unchanged code for slot 4 (2 shifted left by 12); it is the fallback result
        // when the overlay gesture is compared.
        int unchangedSlot4 = 8192;
        if ((changed & 0x6000) == 0) {
            dirty |= ChangedFlags.changedBoolSlot4(composer, showAttachment);
        }
        if ((0x30000 & changed) == 0) {
            dirty |= ChangedBits.changedSlot5(composer, controller);
        }
        if ((changed & 0x180000) == 0) {
            dirty |= ChangedBits.changedSlot6(composer, playerState);
        }
        // 12582912 is 0xC00000, both bits of slot 7, which is merged in when the attachment click
        // was omitted; if a comparison runs instead, the variable is overwritten with that result.
        int defaultSlot7 = 12582912;
        if ((changed & 0xc00000) == 0) {
            dirty |= ChangedBits.changedSlot7(composer, item);
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= ChangedBits.changedSlot8(composer, session);
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= ChangedBits.changedSlot9(composer, config);
        }
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | ChangedFlags.changedBoolSlot0(composer, isUploading);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= ChangedFlags.changedFloatSlot1(composer, aspectRatio);
        }
        // When the caller omitted fillWidth, both bits of slot 2 are set, so the slot never reads
        // as changed and no comparison is made against the placeholder value.
        int fillWidthDefault = defaults & 0x1000;
        if (fillWidthDefault != 0) {
            dirty1 |= 0x180;
        } else if ((changed1 & 0x180) == 0) {
            dirty1 |= ChangedFlags.changedBoolSlot2(composer, fillWidth);
        }
        if ((changed1 & 0xc00) == 0) {
            dirty1 |= ChangedBits.changedSlot3(composer, contentDescription);
        }
        if ((changed1 & 0x6000) == 0) {
            dirty1 |= ChangedFlags.changedIntSlot4(composer, position);
        }
        if ((changed1 & 0x30000) == 0) {
            dirty1 |= ChangedBits.changedInstanceSlot5(composer, onEvent);
        }
        if ((changed1 & 0x180000) == 0) {
            dirty1 |= ChangedBits.changedInstanceSlot6(composer, onAttachmentAction);
        }
        // The comparison result is stored in defaultSlot7 before being merged, and the variable is
        // not read again afterwards.
        int attachmentClickDefault = defaults & 0x20000;
        if (attachmentClickDefault == 0) {
            if ((changed1 & 0xc00000) == 0) {
                defaultSlot7 = ChangedBits.changedInstanceSlot7(composer, onAttachmentClick);
                dirty1 |= defaultSlot7;
            }
        } else {
            dirty1 |= defaultSlot7;
        }
        if ((changed1 & 0x6000000) == 0) {
            dirty1 |= ChangedBits.changedSlot8(composer, modifier);
        }
        if ((changed1 & 0x30000000) == 0) {
            dirty1 |= ChangedBits.changedSlot9(composer, null);
        }
        int dirty2;
        if ((changed2 & 6) == 0) {
            dirty2 = changed2 | ChangeChecks.changedSlot0(composer, attachment);
        } else {
            dirty2 = changed2;
        }
        // Each defaultable callback in dirty2 follows the same rule: an omitted argument fills its
        // slot with both bits, otherwise the composer compares it only when the caller supplied no
        // bits.
        int layoutDefault = defaults & 0x200000;
        if (layoutDefault != 0) {
            dirty2 |= 0x30;
        } else if ((changed2 & 0x30) == 0) {
            dirty2 |= ChangedBits.changedInstanceSlot1(composer, onLayout);
        }
        int badgeDefault = defaults & 0x400000;
        if (badgeDefault != 0) {
            dirty2 |= 0x180;
        } else if ((changed2 & 0x180) == 0) {
            dirty2 |= ChangedFlags.changedInstanceSlot2(composer, onBadgeClick);
        }
        int loggerDefault = defaults & 0x800000;
        if (loggerDefault != 0) {
            dirty2 |= 0xc00;
        } else if ((changed2 & 0xc00) == 0) {
            dirty2 |= ComposeHelpers.changedSlot3(composer, logger);
        }
        int overlayDefault = defaults & 0x1000000;
        if (overlayDefault != 0) {
            dirty2 |= 0x6000;
        } else if ((changed2 & 0x6000) == 0) {
            // changedInstance compares by reference, giving 16384 (4 in slot 4, changed) or 8192
            // (2 in slot 4, unchanged).
            dirty2 |= composer.changedInstance(onOverlayGesture) ? 16384 : unchangedSlot4;
        }
        // Recompose unless every argument is known to be unchanged.
        boolean shouldRecompose;
        // The masks pick bit 0 plus the middle bit of each checked slot, and a match needs every
        // middle bit set (unchanged or defaulted) and bit 0 clear; slots 0 and 1 of dirty are
        // outside the mask. Example: attachment unchanged (0x2), layout and badge defaulted (0x30,
        // 0x180), logger changed (0x800) and overlay unchanged (0x2000) mask to 0x2092, not 9362
        // (0x2492), so recomposition happens.
        if ((dirty & 0x12492481) == 306783360 && (0x12492493 & dirty1) == 306783378) {
            shouldRecompose = false;
            if ((dirty2 & 0x2493) != 9362) {
                shouldRecompose = true;
            }
        } else {
            shouldRecompose = true;
        }
        // shouldRender combines the dirty bits with the computed decision; when it returns false
        // the existing group is skipped and its earlier output kept.
        if (ComposeCore.shouldRender(composer, dirty, shouldRecompose)) {
            // Defaults are resolved only after the skip decision, so a skipped call never
            // evaluates them.
            fillWidth = ComposeUtils.orDefaultFalse(fillWidthDefault, fillWidth);
            // An omitted attachment click becomes a remembered no-op, so the same lambda instance
            // survives recompositions instead of a new one appearing each pass.
            if (attachmentClickDefault != 0) {
                Object remembered = composer.rememberedValue();
                attachmentClick = (Function1) (remembered == RememberMarker.EMPTY
                        ? ComposeHelpers.rememberNoOp(composer, 236) : remembered);
            }
            // orNullIfDefault turns an omitted callback into null; a null layout callback selects
            // the empty layout branch, and a null overlay gesture selects the aspect-ratio sizing
            // branch.
            layoutCallback = DefaultArgs.orNullIfDefault(onLayout, layoutDefault);
            if (badgeDefault != 0) {
                Object remembered = composer.rememberedValue();
                badgeClick = (Function1) (remembered == RememberMarker.EMPTY
                        ? DefaultArgs.rememberNoOpCallback(composer, 237) : remembered);
            }
            // An omitted logger becomes null, and that null is what the image and the restarter
            // receive.
            if (loggerDefault != 0) {
                currentLogger = null;
            }
            overlayGesture = DefaultArgs.orNullIfDefault(onOverlayGesture, overlayDefault);
            if (ComposeTrace.isTracing()) {
                ComposeTrace.begin(1538795162);
            }
            // The placeholder shows only while collapsed and while something is still in progress:
            // uploading, pending, an active controller, a buffering playback status or loading
            // progress. Expanded previews never show it.
            boolean showPlaceholder = !isExpanded && (isUploading || isPending || controller.state.isActive()
                    || ChangeChecks.isBuffering(playerState.playback.status)
                    || ChangeChecks.isLoading(playerState.progress));
            UiModifier emptyModifier;
            UiModifier baseModifier = emptyModifier = UiModifier.EMPTY;
            // With an overlay gesture the preview fills its parent and is clipped to the
            // extra-large shape. Without one it keeps the given aspect ratio over either full
            // width or an unconstrained modifier. In both cases the caller's modifier is appended
            // last.
            UiModifier sizedModifier = (overlayGesture != null
                    ? ShapeModifiers.clip(SizeModifiers.FILL_MAX_SIZE, TdsShape.xLarge)
                    : AspectRatioModifiers.aspectRatio(fillWidth ? SizeModifiers.FILL_MAX_WIDTH : baseModifier,
                            aspectRatio, false)).then(modifier);
            UiModifier layoutModifier;
            UiComposerImpl composerImpl;
            // Both branches open and close a group with distinct keys so the composer can tell
            // which branch ran. The layout lambda is rebuilt only when the layout callback's slot
            // changed or nothing was remembered yet.
            if (layoutCallback != null) {
                composer.startReplaceGroup(535092380);
                boolean layoutChanged = ChangedBits.slot1Changed(dirty2);
                Object remembered = composer.rememberedValue();
                layoutModifier = ComposeUtils.withCallback(emptyModifier,
                        layoutChanged || remembered == RememberMarker.EMPTY
                                ? EffectHelpers.rememberLayoutCallback(composer, layoutCallback, 32) : remembered);
                composerImpl = (UiComposerImpl) composer;
                UiComposerImpl.endGroup(composerImpl, false);
            } else {
                composerImpl = ScopeHelpers.beginGroup(composer, 535262508);
                UiComposerImpl.endGroup(composerImpl, false);
                layoutModifier = emptyModifier;
            }
            UiModifier boxModifier = sizedModifier.then(layoutModifier);
            LayoutPolicy policy = ComposeUtils.boxPolicy(false);
            int compositeHash = NodeHelpers.currentHash(composer);
            LocalsMap locals = UiComposerImpl.currentLocals(composerImpl);
            UiModifier materialized = ModifierMaterializer.materialize(composer, boxModifier);
            Function0 factory = NodeFactory.CONSTRUCTOR;
            // A node can only be created when the composer has an applier; otherwise the helper
            // reports the invalid state and an exception is thrown before any node exists.
            if (composerImpl.applier == null) {
                NodeHelpers.invalidApplier();
                throw ErrorHelpers.createAndThrow();
            }
            // The box node is created first and then receives the measure policy, composition
            // locals, materialized modifier and composite hash; every child emitted below goes
            // into this box.
            NodeOps.createNode(composer, composerImpl, factory);
            NodeSetters.setNodeProperties(composer, policy, locals, materialized, compositeHash);
            BoxLayoutScope scope = BoxLayoutScope.INSTANCE;
            MediaDimensions dimensions = item.dimensions;
            String mediaId = item.mediaId;
            boolean sameSlot = true;
            FillModifier fillModifier = SizeModifiers.FILL_MAX_SIZE;
            // Expanded previews pass a scale of 2 to the image, collapsed ones 1.
            float scale = isExpanded ? 2.0F : 1.0F;
            ImageUrl imageUrl = item.imageUrl;
            Object remembered = composer.rememberedValue();
            Object emptyMarker = RememberMarker.EMPTY;
            // The image click is a remembered no-op created once, so the image never receives a
            // new lambda across recompositions.
            Function0 onImageClick = (Function0) (remembered == emptyMarker
                    ? DefaultArgs.rememberNoOpAction(composer, 308) : remembered);
            int shiftedDirty1 = dirty1 >> 6;
            // The mask arguments move this call's slots to the image's slot positions. In the
            // first mask, dirty >> 27 & 0xe brings slot 9 (config, bits 28 to 30) to slot 0, and
            // dirty >> 18 & 0x380 brings slot 8 (session) to slot 2. In the second mask, slot 3
            // (contentDescription) of dirty1 lands in slot 1 and slot 4 (position) lands in slot
            // 2. dirty2 << 9 & 0x380000 lifts slot 3 (logger) to slot 6.
            MediaImage.render(composer, fillModifier, null, null, null, session, currentLogger, imageUrl, config,
                    dimensions, mediaId, contentDescription, onImageClick, null, null, scale, 0.0F, position,
                    dirty >> 27 & 0xe | 0x180c00 | dirty >> 18 & 0x380,
                    shiftedDirty1 & 0x70 | 6 | shiftedDirty1 & 0x380, dirty2 << 9 & 0x380000,
                    201163680, false, false, false, showPlaceholder, false, false, false, false, false, false, false);
            // An empty replace group is opened and closed here, so the group sequence at this
            // point is the same on every composition.
            composer.startReplaceGroup(-1944279690);
            UiComposerImpl.endGroup(composerImpl, false);
            String title;
            String subtitle;
            // The attachment block needs a non-null, non-hidden attachment whose title and
            // subtitle are both present; the assignments capture those two strings for the chip.
            // If any check fails, an empty group with a neighbouring key takes the block's place.
            if (attachment != null && !attachment.isHidden && (title = attachment.title) != null
                    && (subtitle = attachment.subtitle) != null) {
                composer.startReplaceGroup(-1943839613);
                // Even with a valid attachment, the chip is drawn only when showAttachment is
                // true; the else branch opens a differently keyed empty group so the nested end
                // below still pairs with a group.
                if (showAttachment) {
                    composer.startReplaceGroup(2074682461);
                    ImageUrl thumbnailUrl = attachment.thumbnailUrl;
                    UiModifier chipModifier = PaddingModifiers.padding(
                            scope.align(Alignments.BOTTOM_END, emptyModifier), TdsSpacing.space3);
                    // The click modifier is rebuilt when the attachment differs, or when slot 7 of
                    // dirty1 (the attachment click, bits 22 to 24) reads exactly 8388608, the
                    // changed code 4 shifted by 21.
                    boolean attachmentChanged = ComposeUtils.changedOrFlag(composer, attachment,
                            (dirty1 & 0x1c00000) != 8388608 ? false : sameSlot);
                    Object rememberedClick = composer.rememberedValue();
                    UiModifier clickableModifier = ComposeUtils.withClick(chipModifier,
                            attachmentChanged || rememberedClick == emptyMarker
                                    ? ClickLambdas.rememberAttachmentClick(composer, attachment, attachmentClick, 22)
                                    : rememberedClick);
                    // The non-short-circuit | makes composer.changed run every pass, so the
                    // attachment comparison is recorded even when the action slot already reports
                    // a change.
                    boolean actionChanged = composer.changed(attachment) | ChangedBits.slot6Changed(dirty1);
                    Object rememberedAction = composer.rememberedValue();
                    if (actionChanged || rememberedAction == emptyMarker) {
                        // The action lambda lives in the slot table and is replaced only when the
                        // attachment or the attachment action changed.
                        rememberedAction = new AttachmentActionLambda(0, attachment, onAttachmentAction);
                        composer.updateRememberedValue(rememberedAction);
                    }
                    AttachmentChip.render(composer, clickableModifier, thumbnailUrl, title, subtitle,
                            (Function0) rememberedAction, 0, 0);
                } else {
                    composer.startReplaceGroup(2075539673);
                }
                // The first end closes the showAttachment group and the second closes the outer
                // attachment group; dropping either would leave the group stack unbalanced.
                UiComposerImpl.endGroup(composerImpl, false);
            } else {
                composer.startReplaceGroup(-1943839614);
            }
            UiComposerImpl.endGroup(composerImpl, false);
            // The overlay is an empty box that matches the parent's size and only carries the
            // gesture handler; its lambda is recreated only when the gesture callback's slot
            // changed.
            if (overlayGesture != null) {
                composer.startReplaceGroup(-1942875079);
                UiModifier overlayModifier = scope.matchParentSize(emptyModifier);
                boolean overlayChanged = ChangedBits.slot4Changed(dirty2);
                Object rememberedGesture = composer.rememberedValue();
                if (overlayChanged || rememberedGesture == emptyMarker) {
                    rememberedGesture = new GestureCallbackLambda(overlayGesture, 6);
                    composer.updateRememberedValue(rememberedGesture);
                }
                EmptyBox.render(composer, GestureModifiers.withGesture(overlayModifier, (Function1) rememberedGesture));
            } else {
                composer.startReplaceGroup(-1942593506);
            }
            UiComposerImpl.endGroup(composerImpl, false);
            // dirty2 << 3 & 0x1c00 moves the badge click from slot 2 (bits 7 to 9) to slot 3, and
            // 0x6000 sets both bits of slot 4 as a constant.
            MediaBadges.render(composer, fillModifier, badgeClick, item.badges, item.badgeSecondary,
                    item.badgePrimary, dirty2 << 3 & 0x1c00 | 0x6000, 0);
            if (ComposeTrace.isTracingIn(composerImpl)) {
                ComposeTrace.end(-1109809663);
            }
        } else {
            // Skipping leaves this group's earlier output in place without running any of the
            // rendering above.
            composer.skipToGroupEnd();
        }
        // A non-null scope means this group can be restarted on its own. The restarter stores the
        // resolved arguments together with the original change and default masks, so a rerun sees
        // the same inputs.
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new MediaPreviewRestarter(modifier, controller, item, attachment, playerState,
                    session, currentLogger, config, contentDescription, onEvent, attachmentClick, layoutCallback,
                    badgeClick, overlayGesture, onAttachmentAction, aspectRatio, position, changed, changed1,
                    changed2, defaults, reservedFlag, reservedFlag2, isPending, isExpanded, showAttachment,
                    isUploading, fillWidth);
        }
    }

    /**
     * Lays out a full feed item as a box that fills its parent. Inside it, ContentContainer
     * receives the page actions, the scroll and drag callbacks, and a body lambda that captures
     * everything the media content needs. Four change masks (changed to changed3) and two default
     * masks (defaults, defaults1) drive the same skip, default and restart sequence as
     * mediaPreview. reservedFlag and reservedFlag2 only reach the restarter.
     */
    public static final void contentLayout(UiComposer composer, FeedItemController controller, MediaItem item,
            MediaPlayerState playerState, MediaSession session, MediaLogger logger, MediaConfig config,
            Float scrollPosition, String contentDescription, Function0 primaryAction, Function0 secondaryAction,
            Function1 containerCallback, Function1 scrollCallback, Function1 dragCallback, Function1 onEvent,
            Function1 onAttachmentClick, Function1 onLayout, Function1 onMediaOpen, Function1 onBadgeClick,
            Function1 onOverlayGesture, ItemAction onPageAction, ItemAction onAttachmentAction,
            ItemAction onFooterAction, Function3 overlayContent, float aspectRatio, int position, int changed,
            int changed1, int changed2, int changed3, int defaults, int defaults1, boolean fillWidth,
            boolean isPending, boolean isExpanded, boolean reservedFlag, boolean showAttachment,
            boolean isUploading, boolean reservedFlag2, boolean skipSemantics, boolean isSelected,
            boolean userScrollEnabled) {
        MediaLogger currentLogger = logger;
        Float currentScroll = scrollPosition;
        Function1 currentScrollCallback = scrollCallback;
        Function1 currentDragCallback = dragCallback;
        Function1 currentMediaOpen = onMediaOpen;
        Function1 currentOverlayGesture = onOverlayGesture;
        ItemAction currentFooterAction = onFooterAction;
        Function3 currentOverlayContent = overlayContent;
        Function1 currentAttachmentClick = onAttachmentClick;
        Function1 currentLayout = onLayout;
        Function1 currentBadgeClick = onBadgeClick;
        // argsFlag is derived once from playerState and primaryAction and then passed to the group
        // ends, the box policy, the semantics modifier and the aspect-ratio lambda in this method.
        int argsFlag = ComposeCore.requireArgs(playerState, primaryAction) ? 1 : 0;
        composer.startRestartGroup(-853525566);
        // 4 is the changed code for slot 0; it is the result used when the overlay content
        // compares as changed.
        int changedSlot0 = 4;
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | ChangeChecks.changedSlot0(composer, playerState);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ChangedBits.changedInstanceSlot1(composer, primaryAction);
        }
        // 128 and 1024 are the unchanged codes for slots 2 and 3 (2 shifted by 6 and by 9), reused
        // as fallbacks for the logger and scroll position comparisons in dirty3.
        int unchangedSlot2 = 128;
        if ((changed & 0x180) == 0) {
            dirty |= ChangedBits.changedSlot2(composer, item);
        }
        int unchangedSlot3 = 1024;
        if ((changed & 0xc00) == 0) {
            dirty |= ChangedFlags.changedFloatSlot3(composer, aspectRatio);
        }
        int fillWidthDefault = defaults & 0x10;
        if (fillWidthDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= ChangedFlags.changedBoolSlot4(composer, fillWidth);
        }
        // These constants are both bits of slots 5, 6, 7 and 9, merged into dirty2 when the
        // matching argument is omitted; when a comparison runs, its result overwrites the variable
        // instead.
        int defaultSlot5 = 196608;
        if ((changed & 0x30000) == 0) {
            dirty |= ChangedBits.changedSlot5(composer, contentDescription);
        }
        int defaultSlot6 = 1572864;
        if ((changed & 0x180000) == 0) {
            dirty |= ChangedFlags.changedBoolSlot6(composer, isPending);
        }
        int defaultSlot7 = 12582912;
        if ((changed & 0xc00000) == 0) {
            dirty |= ChangedFlags.changedBoolSlot7(composer, isExpanded);
        }
        int defaultSlot9 = 805306368;
        if ((changed & 0x30000000) == 0) {
            dirty |= ChangedBits.changedBoolSlot9(composer, showAttachment);
        }
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | ChangedFlags.changedBoolSlot0(composer, isUploading);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= ChangedFlags.changedBoolSlot2(composer, skipSemantics);
        }
        if ((changed1 & 0xc00) == 0) {
            dirty1 |= ChangedFlags.changedIntSlot3(composer, position);
        }
        if ((changed1 & 0x6000) == 0) {
            dirty1 |= ChangedBits.changedSlot4(composer, controller);
        }
        if ((changed1 & 0x30000) == 0) {
            dirty1 |= ChangedBits.changedSlot5(composer, session);
        }
        if ((changed1 & 0x180000) == 0) {
            dirty1 |= ChangedBits.changedSlot6(composer, config);
        }
        if ((changed1 & 0xc00000) == 0) {
            dirty1 |= ChangedFlags.changedBoolSlot7(composer, isSelected);
        }
        if ((changed1 & 0x6000000) == 0) {
            dirty1 |= ChangedBits.changedInstanceSlot8(composer, secondaryAction);
        }
        if ((changed1 & 0x30000000) == 0) {
            dirty1 |= ChangedBits.changedInstanceSlot9(composer, onPageAction);
        }
        int dirty2;
        if ((changed2 & 6) == 0) {
            dirty2 = changed2 | ChangeChecks.changedInstanceSlot0(composer, containerCallback);
        } else {
            dirty2 = changed2;
        }
        int scrollDefault = defaults & 0x200000;
        if (scrollDefault != 0) {
            dirty2 |= 0x30;
        } else if ((changed2 & 0x30) == 0) {
            dirty2 |= ChangedBits.changedInstanceSlot1(composer, scrollCallback);
        }
        int dragDefault = defaults & 0x400000;
        if (dragDefault != 0) {
            dirty2 |= 0x180;
        } else if ((changed2 & 0x180) == 0) {
            dirty2 |= ChangeChecks.changedInstanceSlot2(composer, dragCallback);
        }
        if ((changed2 & 0xc00) == 0) {
            dirty2 |= ChangedBits.changedInstanceSlot3(composer, onEvent);
        }
        if ((changed2 & 0x6000) == 0) {
            dirty2 |= ChangeChecks.changedInstanceSlot4(composer, onAttachmentAction);
        }
        int attachmentClickDefault = defaults & 0x2000000;
        if (attachmentClickDefault == 0) {
            if ((changed2 & 0x30000) == 0) {
                defaultSlot5 = ChangedBits.changedInstanceSlot5(composer, onAttachmentClick);
                dirty2 |= defaultSlot5;
            }
        } else {
            dirty2 |= defaultSlot5;
        }
        int layoutDefault = defaults & 0x4000000;
        if (layoutDefault == 0) {
            if ((changed2 & 0x180000) == 0) {
                defaultSlot6 = ChangedBits.changedInstanceSlot6(composer, onLayout);
                dirty2 |= defaultSlot6;
            }
        } else {
            dirty2 |= defaultSlot6;
        }
        int mediaOpenDefault = defaults & 0x8000000;
        if (mediaOpenDefault == 0) {
            if ((changed2 & 0xc00000) == 0) {
                defaultSlot7 = ChangedBits.changedInstanceSlot7(composer, onMediaOpen);
                dirty2 |= defaultSlot7;
            }
        } else {
            dirty2 |= defaultSlot7;
        }
        int scrollEnabledDefault = defaults & 0x10000000;
        int defaultSlot8 = 100663296;
        if (scrollEnabledDefault == 0) {
            if ((changed2 & 0x6000000) == 0) {
                defaultSlot8 = ChangedFlags.changedBoolSlot8(composer, userScrollEnabled);
                dirty2 |= defaultSlot8;
            }
        } else {
            dirty2 |= defaultSlot8;
        }
        int badgeDefault = defaults & 0x20000000;
        if (badgeDefault == 0) {
            if ((changed2 & 0x30000000) == 0) {
                defaultSlot9 = ChangedBits.changedInstanceSlot9(composer, onBadgeClick);
                dirty2 |= defaultSlot9;
            }
        } else {
            dirty2 |= defaultSlot9;
        }
        int overlayContentDefault = defaults & 0x40000000;
        int dirty3;
        // Omitted overlay content sets both bits of dirty3 slot 0; otherwise the reference
        // comparison yields 4 (changed) or 2 (unchanged).
        if (overlayContentDefault != 0) {
            dirty3 = changed3 | 6;
        } else if ((changed3 & 6) == 0) {
            dirty3 = changed3 | (!composer.changedInstance(overlayContent) ? 2 : changedSlot0);
        } else {
            dirty3 = changed3;
        }
        // defaults1 holds the remaining omitted-argument flags: bit 0 for the footer action, bit 1
        // for the logger, bit 2 for the scroll position and bit 3 for the overlay gesture.
        int footerDefault = defaults1 & 1;
        if (footerDefault != 0) {
            dirty3 |= 0x30;
        } else if ((changed3 & 0x30) == 0) {
            dirty3 |= ChangedFlags.changedInstanceSlot1(composer, onFooterAction);
        }
        int loggerDefault = defaults1 & 2;
        if (loggerDefault != 0) {
            dirty3 |= 0x180;
        } else if ((changed3 & 0x180) == 0) {
            dirty3 |= composer.changed(logger) ? 256 : unchangedSlot2;
        }
        int scrollPositionDefault = defaults1 & 4;
        if (scrollPositionDefault != 0) {
            dirty3 |= 0xc00;
        } else if ((changed3 & 0xc00) == 0) {
            dirty3 |= composer.changed(scrollPosition) ? 2048 : unchangedSlot3;
        }
        int overlayDefault = defaults1 & 8;
        if (overlayDefault != 0) {
            dirty3 |= 0x6000;
        } else if ((changed3 & 0x6000) == 0) {
            dirty3 |= EffectHelpers.changedInstanceSlot4(composer, onOverlayGesture);
        }
        // Recompose unless every argument is known to be unchanged.
        boolean shouldRecompose;
        // Slot 8 of dirty and slot 1 of dirty1 are outside the masks, and neither slot is compared
        // above. Every other checked slot must show its unchanged bit, with bit 0 clear.
        if ((dirty & 0x10492493) == 273228946 && (0x12492483 & dirty1) == 306783362
                && (dirty2 & 0x12492493) == 306783378) {
            shouldRecompose = false;
            if ((dirty3 & 0x2493) != 9362) {
                shouldRecompose = true;
            }
        } else {
            shouldRecompose = true;
        }
        if (ComposeCore.shouldRender(composer, dirty, shouldRecompose)) {
            // Each omitted argument gets its default. fillWidth becomes false and
            // userScrollEnabled true. The scroll, drag, layout, media-open and overlay-gesture
            // callbacks become null. The attachment and badge clicks become remembered no-ops, the
            // overlay content and footer action become shared constants, and the logger and scroll
            // position become null.
            fillWidth = ComposeUtils.orDefaultFalse(fillWidthDefault, fillWidth);
            currentScrollCallback = DefaultArgs.orNullIfDefault(scrollCallback, scrollDefault);
            currentDragCallback = DefaultArgs.orNullIfDefault(dragCallback, dragDefault);
            if (attachmentClickDefault != 0) {
                Object remembered = composer.rememberedValue();
                currentAttachmentClick = (Function1) (remembered == RememberMarker.EMPTY
                        ? ComposeHelpers.rememberNoOp(composer, 238) : remembered);
            }
            currentLayout = DefaultArgs.orNullIfDefault(onLayout, layoutDefault);
            currentMediaOpen = DefaultArgs.orNullIfDefault(onMediaOpen, mediaOpenDefault);
            userScrollEnabled = ComposeUtils.orDefaultTrue(scrollEnabledDefault, userScrollEnabled);
            if (badgeDefault != 0) {
                Object remembered = composer.rememberedValue();
                currentBadgeClick = (Function1) (remembered == RememberMarker.EMPTY
                        ? DefaultArgs.rememberNoOpCallback(composer, 239) : remembered);
            }
            if (overlayContentDefault != 0) {
                currentOverlayContent = ContentDefaults.EMPTY_OVERLAY;
            }
            if (footerDefault != 0) {
                currentFooterAction = ContentDefaults.NO_OP_ACTION;
            }
            if (loggerDefault != 0) {
                currentLogger = null;
            }
            if (scrollPositionDefault != 0) {
                currentScroll = null;
            }
            currentOverlayGesture = DefaultArgs.orNullIfDefault(onOverlayGesture, overlayDefault);
            if (ComposeTrace.isTracing()) {
                ComposeTrace.begin(-171176655);
            }
            // hasOverlay drives four later choices: whether compact items get top padding, whether
            // the box reports metrics, whether the container gets inset padding, and whether the
            // tracking effect is launched.
            boolean hasOverlay = ComposeCore.isNotNull(currentOverlayGesture);
            UiComposerImpl composerImpl;
            boolean compact;
            UiModifier emptyModifier;
            UiModifier itemModifier;
            // Decides compact and the two modifiers. A ratio below 0.5625 is always compact, and
            // exactly 0.5625 is compact only on short screens. A larger value, or NaN (which fails
            // both comparisons), is not compact and leaves both modifiers empty. A compact item
            // without an overlay gets 52 dp of top padding on itemModifier while emptyModifier
            // stays empty.
            sizing: {
                if (aspectRatio < 0.5625F) {
                    composerImpl = ComposeHelpers.beginGroup(composer, -1171890409, argsFlag != 0);
                    compact = true;
                } else {
                    if (ComposeUtils.startGroupTraced(composer, 100746548)) {
                        ComposeTrace.begin(1445910549);
                    }
                    compact = false;
                    // Reached only when aspectRatio is at least 0.5625, so this test holds only
                    // for the exact value 0.5625.
                    if (aspectRatio <= 0.5625F) {
                        composer.startReplaceGroup(-667449656);
                        // Short screens use the compact layout for 9:16 media.
                        if (ComposeLocals.currentConfiguration(composer).screenHeightDp <= 700) {
                            compact = true;
                        }
                    } else {
                        composer.startReplaceGroup(783898381);
                    }
                    composerImpl = (UiComposerImpl) composer;
                    if (ComposeTrace.isTracingAt(composerImpl, argsFlag != 0)) {
                        ComposeTrace.end(-863865849);
                    }
                    UiComposerImpl.endGroup(composerImpl, argsFlag != 0);
                    // Breaking out skips the compact padding choice for non-compact items.
                    if (!compact) {
                        itemModifier = UiModifier.EMPTY;
                        emptyModifier = itemModifier;
                        break sizing;
                    }
                }
                if (!hasOverlay) {
                    emptyModifier = UiModifier.EMPTY;
                    itemModifier = PaddingModifiers.paddingTop(emptyModifier, 52.0F);
                } else {
                    itemModifier = UiModifier.EMPTY;
                    emptyModifier = itemModifier;
                }
            }
            // The media effect runs only when a logger is present. Its aspect-ratio lambda is
            // rebuilt when compact changes or when the aspectRatio slot (slot 3 of dirty) changed.
            if (currentLogger != null) {
                composer.startReplaceGroup(-1171588768);
                boolean ratioChanged = ComposeUtils.changedBoolOr(composer, compact, ChangedBits.slot3Changed(dirty));
                Object remembered = composer.rememberedValue();
                if (ratioChanged || remembered == RememberMarker.EMPTY) {
                    remembered = new AspectRatioLambda(argsFlag, aspectRatio, compact);
                    composer.updateRememberedValue(remembered);
                }
                // dirty3 >> 6 & 0xe moves the logger from dirty3 slot 2 to slot 0, and dirty1 >>
                // 12 & 0x70 moves session from dirty1 slot 5 (bits 16 to 18) to slot 1, matching
                // mediaEffect's logger-then-session order. The callback slot is left zero, so
                // mediaEffect compares the callback itself.
                mediaEffect(composer, session, currentLogger, (Function1) remembered,
                        dirty3 >> 6 & 0xe | dirty1 >> 12 & 0x70);
            } else {
                composer.startReplaceGroup(-1171342752);
            }
            UiComposerImpl.endGroup(composerImpl, argsFlag != 0);
            // host is the current value of a composition local and is one of the keys that rebuild
            // the media open lambda below.
            Object host = CompositionLocals.current(HostLocals.CURRENT_HOST, (UiComposerImpl) composer);
            String label = AppResources.stringResource(composer, 2131955674);
            // metricsState starts as null and is remembered for the life of this group, so the
            // measured metrics persist across recompositions; its value is read once here for the
            // padding calculation.
            Object rememberedState = composer.rememberedValue();
            Object emptyMarker = RememberMarker.EMPTY;
            MutableState metricsState = (MutableState) (rememberedState == emptyMarker
                    ? ChangeChecks.rememberMutableState(composer, null) : rememberedState);
            ScrollMetrics metrics = (ScrollMetrics) metricsState.getValue();
            composer.startReplaceGroup(100774796);
            UiModifier containerModifier = SizeModifiers.FILL_MAX_SIZE;
            UiModifier boxModifier = containerModifier;
            // Only with an overlay does the box carry a layout callback, created once around
            // metricsState; without an overlay, nothing in this method updates that state.
            if (hasOverlay) {
                Object rememberedLayout = composer.rememberedValue();
                if (rememberedLayout == emptyMarker) {
                    rememberedLayout = new MetricsStateLambda(metricsState, 18);
                    composer.updateRememberedValue(rememberedLayout);
                }
                boxModifier = containerModifier.then(ScopeHelpers.withLayoutCallback(emptyModifier, rememberedLayout));
            }
            UiComposerImpl.endGroup(composerImpl, argsFlag != 0);
            LayoutPolicy policy = ComposeUtils.boxPolicy(argsFlag != 0);
            int compositeHash = NodeHelpers.currentHash(composer);
            LocalsMap locals = UiComposerImpl.currentLocals(composerImpl);
            UiModifier materialized = ModifierMaterializer.materialize(composer, boxModifier);
            Function0 factory = NodeFactory.CONSTRUCTOR;
            if (composerImpl.applier == null) {
                NodeHelpers.invalidApplier();
                throw ErrorHelpers.createAndThrow();
            }
            NodeOps.createNode(composer, composerImpl, factory);
            NodeSetters.setNodeProperties(composer, policy, locals, materialized, compositeHash);
            BoxLayoutScope scope = BoxLayoutScope.INSTANCE;
            int itemChangedBits;
            // The open handler is rebuilt when host changes, when the media open slot (dirty2 slot
            // 7) changed, or when the item bits (dirty bits 7 to 9) equal 256, the changed code 4
            // shifted by 6. Those item bits are also kept in itemChangedBits for the tracking
            // effect.
            boolean openChanged = ComposeCore.changedOr(composer, host, ChangedBits.slot7Changed(dirty2))
                    | ComposeCore.bitsEqual(itemChangedBits = dirty & 0x380, 256);
            Object rememberedOpen = composer.rememberedValue();
            if (openChanged || rememberedOpen == emptyMarker) {
                rememberedOpen = new MediaOpenLambda(1, item, currentMediaOpen, host);
                composer.updateRememberedValue(rememberedOpen);
            }
            Function1 onOpen = (Function1) rememberedOpen;
            composer.startReplaceGroup(1442377577);
            if (hasOverlay) {
                if (ComposeUtils.startGroupTraced(composer, 1442376115)) {
                    ComposeTrace.begin(-983296210);
                }
                DensityScope density = ComposeLocals.currentDensity(composer);
                composer.startReplaceGroup(-1955324201);
                // The top inset is the status bar height converted from pixels to dp; with the top
                // bar height added, it becomes the container's top padding.
                float topInset = density.intToDp(InsetsHelpers.statusBars(composer).getTop(density));
                UiComposerImpl.endGroup(composerImpl, argsFlag != 0);
                float bottomPadding;
                // Example: start 0, end 100, height 1000 px and scroll 25 give range 100 and
                // offsetPx 1000 - 25 * 1000 / 100 = 750, which is converted to dp and reduced by
                // 26. A range or height of zero or less keeps offsetPx at 0 and yields -26 dp.
                // Without a scroll position or metrics, the bottom padding is a fixed 200 dp.
                if (currentScroll != null && metrics != null) {
                    // Map the scroll position onto the measured height to place the overlay.
                    float scrollValue = currentScroll.floatValue();
                    float start;
                    float range = metrics.end - (start = metrics.start);
                    float offsetPx = 0.0F;
                    // Guards the division: a zero or negative range keeps offsetPx at 0.
                    if (!(range <= 0.0F)) {
                        int height = metrics.height;
                        if (height > 0) {
                            float heightPx = height;
                            offsetPx = heightPx - (scrollValue - start) * heightPx / range;
                        }
                    }
                    bottomPadding = LayoutHelpers.toDpValue(density.floatToDp(offsetPx) - 26.0F).value;
                } else {
                    bottomPadding = 200.0F;
                }
                containerModifier = PaddingModifiers.paddingEach(containerModifier, 0.0F,
                        topInset + TopBarMetrics.HEIGHT, 0.0F, bottomPadding);
                if (ComposeTrace.isTracing()) {
                    ComposeTrace.end(1349056216);
                }
                UiComposerImpl.endGroup(composerImpl, argsFlag != 0);
            } else {
                composer.startReplaceGroup(1442376949);
                UiComposerImpl.endGroup(composerImpl, argsFlag != 0);
            }
            // Unless skipSemantics is set, the container gets a semantics modifier built from the
            // string resource label; its lambda is rebuilt only when the label text changes.
            if (!skipSemantics) {
                boolean labelChanged = composer.changed(label);
                Object rememberedSemantics = composer.rememberedValue();
                containerModifier = containerModifier.then(ComposeUtils.withSemantics(emptyModifier,
                        labelChanged || rememberedSemantics == emptyMarker
                                ? ComposeHelpers.rememberLabelLambda(composer, label, 28) : rememberedSemantics,
                        argsFlag != 0));
            }
            UiComposerImpl.endGroup(composerImpl, argsFlag != 0);
            // The body lambda captures the box scope, the item modifier and every argument the
            // inner content needs, and is remembered under a fixed key so the container receives a
            // stable composable.
            ComposableLambda body = ComposableLambdas.remember(composer,
                    new ContentBodyLambda(scope, itemModifier, controller, item, playerState, session, currentLogger,
                    config, contentDescription, onEvent, currentAttachmentClick, currentLayout, currentBadgeClick,
                    currentOverlayGesture, onAttachmentAction, currentOverlayContent, aspectRatio, position,
                    isPending, isExpanded, showAttachment, isUploading, skipSemantics, isSelected, fillWidth),
                    -1875502960);
            // These expressions regroup slots from dirty, dirty1 and dirty2 into the positions
            // ContentContainer reads. Reordering parameters on either side means recomputing every
            // shift and mask here.
            int mergedBits = BitHelpers.shiftMerge(dirty1 >> 15, dirty & 0x7e);
            int shiftedDirty2 = dirty2 << 15;
            ContentContainer.render(composer, containerModifier, playerState, primaryAction, secondaryAction, onOpen,
                    containerCallback, currentScrollCallback, currentDragCallback, null, onPageAction, body,
                    ComposeUtils.mergeBits(dirty2 << 3, DefaultArgs.combineBits(shiftedDirty2,
                            MaskHelpers.maskMerge(shiftedDirty2, mergedBits | 0x70000 & shiftedDirty2))),
                    48, 256, userScrollEnabled);
            // With an overlay, an effect keyed on the item's tracking token is launched; its
            // lambda is recreated when the item slot reads as changed.
            if (hasOverlay) {
                composer.startReplaceGroup(1765475537);
                String trackingToken = item.trackingToken;
                boolean itemChanged = ComposeCore.bitsEqual(itemChangedBits, 256);
                Object rememberedEffect = composer.rememberedValue();
                if (itemChanged || rememberedEffect == emptyMarker) {
                    rememberedEffect = new MediaItemLambda(item, 49);
                    composer.updateRememberedValue(rememberedEffect);
                }
                ComposeUtils.launchEffect(composer, rememberedEffect, trackingToken);
            } else {
                composer.startReplaceGroup(1765576442);
            }
            UiComposerImpl.endGroup(composerImpl, argsFlag != 0);
            // dirty3 >> 3 shifts the footer action from dirty3 slot 1 down to slot 0 for the
            // closing helper.
            LayoutHelpers.endContent(composerImpl, composer, currentFooterAction, dirty3 >> 3);
            if (ComposeTrace.isTracing()) {
                ComposeTrace.end(-1966169555);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // The restarter receives the resolved values and the untouched masks. Because defaults and
        // defaults1 are kept, a rerun resolves omitted arguments the same way again.
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new ContentLayoutRestarter(controller, item, playerState, session, currentLogger,
                    config, currentScroll, contentDescription, primaryAction, secondaryAction, containerCallback,
                    currentScrollCallback, currentDragCallback, onEvent, currentAttachmentClick, currentLayout,
                    currentMediaOpen, currentBadgeClick, currentOverlayGesture, onPageAction, onAttachmentAction,
                    currentFooterAction, currentOverlayContent, aspectRatio, position, changed, changed1, changed2,
                    changed3, defaults, defaults1, fillWidth, isPending, isExpanded, reservedFlag, showAttachment,
                    isUploading, reservedFlag2, skipSemantics, isSelected, userScrollEnabled);
        }
    }

    /**
     * Launches a side effect for the session and logger. The launch keys are logger and session;
     * the aspect-ratio callback goes through remembered state, not into the keys.
     */
    public static final void mediaEffect(UiComposer composer, MediaSession session, MediaLogger logger,
            Function1 onAspectRatio, int changed) {
        composer.startRestartGroup(1639223515);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangeChecks.changedSlot0(composer, logger) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ChangeChecks.changedSlot1(composer, session);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ChangeChecks.changedInstanceSlot2(composer, onAspectRatio);
        }
        // 0x93 selects bit 0 and the middle bits of slots 0 to 2. The value 146 (0x92) means
        // logger, session and callback are all unchanged with bit 0 clear, and in that case the
        // body is skipped.
        if (ComposeCore.shouldRender(composer, dirty, ComposeCore.bitsDiffer(dirty & 0x93, 146))) {
            if (ComposeTrace.isTracing()) {
                ComposeTrace.begin(882150859);
            }
            Object coroutineScope = ScopeHelpers.rememberScope(composer);
            MutableState callbackState = StateHelpers.rememberUpdated(composer, onAspectRatio);
            // The effect lambda is rebuilt when the coroutine scope or callback state object
            // differs, when the logger slot reads exactly 4 (changed), or when the session slot
            // changed.
            boolean keysChanged = ComposeCore.changedOrAny(composer, coroutineScope,
                    ComposeCore.changedOr(composer, callbackState, ChangedFlags.slot0Matches(dirty, 4)),
                    ComposeLocals.slot1Changed(dirty));
            Object remembered = composer.rememberedValue();
            if (keysChanged || remembered == RememberMarker.EMPTY) {
                remembered = new SessionEffectLambda(10, session, coroutineScope, callbackState, logger);
                composer.updateRememberedValue(remembered);
            }
            // The effect is launched with logger and session as keys; the trace end runs only when
            // the helper reports that tracing is on.
            if (EffectHelpers.launchEffectTraced(composer, remembered, logger, session)) {
                ComposeTrace.end(1444578272);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restarter keeps the original changed mask, so a rerun repeats the same
            // comparisons.
            restartScope.block = new MediaEffectRestarter(changed, 7, onAspectRatio, logger, session);
        }
    }
}
