/*
 * Builds the controls overlay of a podcast media viewer as composable functions that all follow
 * one pattern. Each function packs per-parameter change flags into ints, skips its body when
 * nothing changed, fills in omitted arguments, caches callbacks in remembered slots, and ends by
 * registering a restart block that carries its inputs. PodcastViewerControls draws the background
 * column with an optional header or sheet handle, then hands every resolved argument to a content
 * block animated on controlsVisible. MediaControlsPanel lays out a preview card, audio or video
 * playback controls, a dismiss chip, viewer info and the share tooltip. The audio and video paths
 * meet in PlaybackControlsRow and PlaybackProgressBar, while SwarmOverlayControl and DismissButton
 * stand alone.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.podcasts.model.PodcastEpisodePreviewModel;
import com.dalnera.barcelona.podcasts.model.PodcastShowPreviewModel;
import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.session.UserSession;
import com.dalnera.compose.core.theme.BasePrismColors;
import com.dalnera.feed.tifu.swarm.compose.SwarmOverlayKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Abstract and made only of static members, so it serves as a container for the two styling
 * constants and the composable functions below.
 */
public abstract class PodcastViewerControlsKt {
    /**
     * Packed color value passed through UiSupport.color; within this class it is used only as the
     * background of the external-link chip in ExternalShareTooltip.
     */
    public static final long AccentColor = UiSupport.color(3207606320L);
    /**
     * Text-unit size used as both width and height of the inline external-link icon placeholder,
     * and converted through the metrics local to size the icon content itself.
     */
    public static final long DefaultTextSize = TextUnits.defaultSize();

    /**
     * Composes the full-width controls column. The five changed ints carry what the caller already
     * knows about each argument, and defaults and defaults1 mark which optional arguments were
     * omitted. The body rebuilds that knowledge as dirty to dirty4, one three-bit slot per
     * parameter, then replaces omitted arguments inside the compose branch. It then emits the
     * background, the header or sheet handle, a spacer and the animated controls content.
     * viewerState must be non-null, since its panel is read on every composing pass.
     */
    public static final void PodcastViewerControls(ComposerApi composer, UiModifier controlsModifier, UiModifier modifier,
            ColorValue backgroundColor, SheetController sheetController, ViewerExtras viewerExtras,
            ViewerContext viewerContext, SwarmTarget swarmTarget, ViewerState viewerState,
            PlayerController playerController, ViewerMetadata metadata, PodcastEpisodePreviewModel episodePreview,
            PodcastShowPreviewModel showPreview, AudioPlayer audioPlayer, VideoPlayer videoPlayer,
            SeekPreviewSource seekPreview, Boolean showMuteButton, Integer mediaIndex, String mediaId,
            String externalLink, String description, String sourceName, Function0 onHeaderClick,
            Function0 onPrimaryAction, Function0 onControlsClick, Function0 onPreviewClick, Function0 onPreviewAction,
            Function0 onPreviewClose, Function0 onPlayPause, Function0 onExit, Function1 onExternalLinkClick,
            Function1 onScrubbingChange, Function1 onTooltipChange, Function1 onSheetDrag,
            Function1 onSwarmPositioned, Function1 onOverlayEvent, Function1 onAnchorChange,
            Function1 onBackgroundTap, OverlayAnchor overlayAnchor, int changed, int changed1, int changed2,
            int changed3, int changed4, int defaults, int defaults1, long startMs, long endMs, boolean showCaption,
            boolean showAuthor, boolean showExternalLink, boolean showHeader, boolean controlsVisible,
            boolean fullscreen, boolean previewExpanded, boolean previewHighlighted) {
        // These locals start as the raw arguments and are overwritten with defaults only inside
        // the compose branch; the restart block at the end receives them together with the
        // original changed and defaults ints.
        UiModifier resolvedModifier = modifier;
        ColorValue resolvedBackground = backgroundColor;
        ViewerExtras resolvedExtras = viewerExtras;
        SwarmTarget resolvedSwarmTarget = swarmTarget;
        PodcastEpisodePreviewModel resolvedEpisode = episodePreview;
        PodcastShowPreviewModel resolvedShow = showPreview;
        AudioPlayer resolvedAudioPlayer = audioPlayer;
        Integer resolvedIndex = mediaIndex;
        Function0 resolvedOnPreviewClick = onPreviewClick;
        Function0 resolvedOnPreviewAction = onPreviewAction;
        Function0 resolvedOnPreviewClose = onPreviewClose;
        Function0 resolvedOnPlayPause = onPlayPause;
        Function0 resolvedOnExit = onExit;
        Function1 resolvedOnBackgroundTap = onBackgroundTap;
        OverlayAnchor resolvedAnchor = overlayAnchor;
        Function1 resolvedOnSwarmPositioned = onSwarmPositioned;
        Function0 resolvedOnControlsClick = onControlsClick;
        Function1 resolvedOnOverlayEvent = onOverlayEvent;
        Function1 resolvedOnAnchorChange = onAnchorChange;
        // Opens a restartable group under this key; endRestart sits after the whole if/else so the
        // group is closed on both the compose path and the skip path.
        composer.startRestart(1114568373);
        // Change-tracking bits, one slot per parameter.
        int slot0Changed = 4;
        int dirty;
        // Slot i occupies bits 3i+1 to 3i+3. If the caller already set either of the two low bits
        // (6 shifted by 3i), its answer is kept; otherwise the composer compares the argument with
        // the stored one. A result of 2 shifted by 3i means same, 4 shifted means different, and
        // the third bit is the uncertain marker that the changedUnstable calls pass in. For
        // mediaId in slot 0, an equal string gives 2 and a new one gives 4.
        if ((changed & 6) == 0) {
            dirty = ChangeFlags.valueSlot0(composer, mediaId) | changed;
        } else {
            dirty = changed;
        }
        // Named pattern constants hold the "different" or "same" value of one slot position so
        // later groups at that position can reuse it: slot1Changed (4 shifted by 3) serves the
        // mediaIndex check in dirty4, and slot2Changed (4 shifted by 6) serves the swarmTarget
        // check.
        int slot1Changed = 32;
        if ((changed & 0x30) == 0) {
            dirty |= ChangeFlags.valueSlot1(composer, externalLink);
        }
        int slot2Changed = 256;
        if ((changed & 0x180) == 0) {
            dirty |= DirtyChecks.valueSlot2(composer, description);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= DirtyChecks.valueSlot3(composer, videoPlayer);
        }
        // 8192 is 2 shifted by 12, the "same" value of slot 4; the onAnchorChange check in dirty4
        // falls back to it when the callback instance is unchanged.
        int slot4Unchanged = 8192;
        if ((changed & 0x6000) == 0) {
            dirty |= DirtyChecks.valueSlot4(composer, seekPreview);
        }
        if ((changed & 0x30000) == 0) {
            dirty |= DirtyChecks.valueSlot5(composer, playerController);
        }
        if ((changed & 0x180000) == 0) {
            dirty |= DirtyChecks.valueSlot6(composer, showMuteButton);
        }
        if ((changed & 0xc00000) == 0) {
            // Long arguments go through changedLong, and the 0 or 1 result is placed into slot 7
            // by bitSlot7, so any change of startMs marks its slot as different; endMs follows the
            // same path into slot 8.
            dirty |= RememberHelpers.bitSlot7(composer.changedLong(startMs) ? 1 : 0);
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= RememberHelpers.bitSlot8(composer.changedLong(endMs) ? 1 : 0);
        }
        if ((0x30000000 & changed) == 0) {
            dirty |= DirtyChecks.valueSlot9(composer, sourceName);
        }
        // dirty1 restarts at slot 0 with the display flags, then controlsModifier,
        // sheetController, viewerState and viewerContext, ten slots in all.
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = SlotFlags.booleanSlot0(composer, showCaption) | changed1;
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= SlotFlags.booleanSlot1(composer, showAuthor);
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= SlotFlags.booleanSlot2(composer, showExternalLink);
        }
        if ((changed1 & 0xc00) == 0) {
            dirty1 |= SlotFlags.booleanSlot3(composer, showHeader);
        }
        if ((changed1 & 0x6000) == 0) {
            dirty1 |= DirtyChecks.valueSlot4(composer, controlsModifier);
        }
        if ((changed1 & 0x30000) == 0) {
            dirty1 |= SlotFlags.booleanSlot5(composer, controlsVisible);
        }
        if ((changed1 & 0x180000) == 0) {
            dirty1 |= SlotFlags.booleanSlot6(composer, fullscreen);
        }
        if ((changed1 & 0xc00000) == 0) {
            // sheetController and viewerState go through changedUnstable together with changed1
            // and the uncertain bit of their slot: bit 24 (16777216) for slot 7 and bit 27
            // (134217728) for slot 8.
            dirty1 |= RememberHelpers.bitSlot7(
                    DirtyChecks.changedUnstable(composer, sheetController, changed1, 16777216) ? 1 : 0);
        }
        if ((changed1 & 0x6000000) == 0) {
            dirty1 |= RememberHelpers.bitSlot8(
                    DirtyChecks.changedUnstable(composer, viewerState, changed1, 134217728) ? 1 : 0);
        }
        if ((changed1 & 0x30000000) == 0) {
            dirty1 |= DirtyChecks.valueSlot9(composer, viewerContext);
        }
        // dirty2 holds metadata and six callbacks in slots 0 to 6, then the defaultable modifier,
        // onSwarmPositioned and overlayAnchor in slots 7 to 9.
        int dirty2;
        if ((changed2 & 6) == 0) {
            dirty2 = changed2 | ChangeFlags.valueSlot0(composer, metadata);
        } else {
            dirty2 = changed2;
        }
        if ((changed2 & 0x30) == 0) {
            dirty2 |= DirtyChecks.instanceSlot1(composer, onExternalLinkClick);
        }
        if ((changed2 & 0x180) == 0) {
            dirty2 |= ChangeFlags.instanceSlot2(composer, onScrubbingChange);
        }
        if ((changed2 & 0xc00) == 0) {
            dirty2 |= DirtyChecks.instanceSlot3(composer, onTooltipChange);
        }
        if ((changed2 & 0x6000) == 0) {
            dirty2 |= ChangeFlags.instanceSlot4(composer, onHeaderClick);
        }
        if ((changed2 & 0x30000) == 0) {
            dirty2 |= DirtyChecks.instanceSlot5(composer, onSheetDrag);
        }
        if ((changed2 & 0x180000) == 0) {
            dirty2 |= DirtyChecks.instanceSlot6(composer, onPrimaryAction);
        }
        // A set defaults bit marks an omitted argument. Its slot is forced to the 6 pattern, which
        // the skip test accepts like "same", and the real argument is ignored until it is replaced
        // inside the compose branch. The bit number equals the parameter's overall slot index,
        // counting ten slots per dirty int: modifier is dirty2 slot 7, so overall 27, and 1
        // shifted by 27 is 0x8000000.
        int defaultModifier = defaults & 0x8000000;
        if (defaultModifier != 0) {
            dirty2 |= 0xc00000;
        } else if ((changed2 & 0xc00000) == 0) {
            dirty2 |= DirtyChecks.valueSlot7(composer, modifier);
        }
        int defaultSwarmPositioned = defaults & 0x10000000;
        // 100663296 is 6 shifted by 24, the forced pattern of slot 8. When onSwarmPositioned is
        // supplied and the caller gave no slot info, the variable is overwritten with the computed
        // bits before they are ORed in.
        int swarmBits = 100663296;
        if (defaultSwarmPositioned == 0) {
            if ((changed2 & 0x6000000) == 0) {
                swarmBits = DirtyChecks.instanceSlot8(composer, onSwarmPositioned);
                dirty2 |= swarmBits;
            }
        } else {
            dirty2 |= swarmBits;
        }
        int defaultAnchor = defaults & 0x20000000;
        // 805306368 is 6 shifted by 27 for slot 9; overlayAnchor is compared through
        // changedUnstable with bit 30 (1073741824) as its uncertain marker.
        int anchorBits = 805306368;
        if (defaultAnchor == 0) {
            if ((changed2 & 0x30000000) == 0) {
                anchorBits = RememberHelpers.bitSlot9(
                        DirtyChecks.changedUnstable(composer, overlayAnchor, changed2, 1073741824) ? 1 : 0);
                dirty2 |= anchorBits;
            }
        } else {
            dirty2 |= anchorBits;
        }
        // onControlsClick is overall slot 30, the last bit used in defaults. The optional
        // arguments from episodePreview (overall 31) onward continue in defaults1 at bit 0, so
        // each defaults1 bit is the overall slot index minus 31.
        int defaultControlsClick = defaults & 0x40000000;
        int dirty3;
        if (defaultControlsClick != 0) {
            dirty3 = changed3 | 6;
        } else if ((changed3 & 6) == 0) {
            dirty3 = changed3 | ChangeFlags.instanceSlot0(composer, onControlsClick);
        } else {
            dirty3 = changed3;
        }
        int defaultEpisode = defaults1 & 1;
        if (defaultEpisode != 0) {
            dirty3 |= 0x30;
        } else if ((changed3 & 0x30) == 0) {
            dirty3 |= ChangeFlags.valueSlot1(composer, episodePreview);
        }
        int defaultShow = defaults1 & 2;
        if (defaultShow != 0) {
            dirty3 |= 0x180;
        } else if ((changed3 & 0x180) == 0) {
            dirty3 |= DirtyChecks.valueSlot2(composer, showPreview);
        }
        int defaultPreviewClick = defaults1 & 4;
        if (defaultPreviewClick != 0) {
            dirty3 |= 0xc00;
        } else if ((changed3 & 0xc00) == 0) {
            dirty3 |= DirtyChecks.instanceSlot3(composer, onPreviewClick);
        }
        int defaultPreviewAction = defaults1 & 8;
        if (defaultPreviewAction != 0) {
            dirty3 |= 0x6000;
        } else if ((changed3 & 0x6000) == 0) {
            dirty3 |= ChangeFlags.instanceSlot4(composer, onPreviewAction);
        }
        int defaultExpanded = defaults1 & 0x10;
        if (defaultExpanded != 0) {
            dirty3 |= 0x30000;
        } else if ((changed3 & 0x30000) == 0) {
            dirty3 |= SlotFlags.booleanSlot5(composer, previewExpanded);
        }
        int defaultHighlighted = defaults1 & 0x20;
        if (defaultHighlighted != 0) {
            dirty3 |= 0x180000;
        } else if ((changed3 & 0x180000) == 0) {
            dirty3 |= SlotFlags.booleanSlot6(composer, previewHighlighted);
        }
        int defaultPreviewClose = defaults1 & 0x40;
        if (defaultPreviewClose != 0) {
            dirty3 |= 0xc00000;
        } else if ((changed3 & 0xc00000) == 0) {
            dirty3 |= DirtyChecks.instanceSlot7(composer, onPreviewClose);
        }
        int defaultAudioPlayer = defaults1 & 0x80;
        int audioBits = 100663296;
        if (defaultAudioPlayer == 0) {
            if ((changed3 & 0x6000000) == 0) {
                defaultAudioPlayer = 0;
                audioBits = DirtyChecks.valueSlot8(composer, audioPlayer);
                dirty3 |= audioBits;
            }
        } else {
            dirty3 |= audioBits;
        }
        int defaultPlayPause = defaults1 & 0x100;
        int playPauseBits = 805306368;
        if (defaultPlayPause == 0) {
            if ((changed3 & 0x30000000) == 0) {
                defaultPlayPause = 0;
                playPauseBits = DirtyChecks.instanceSlot9(composer, onPlayPause);
                dirty3 |= playPauseBits;
            }
        } else {
            dirty3 |= playPauseBits;
        }
        // backgroundColor is overall slot 40, dirty4 slot 0, so its defaults1 bit is 40 minus 31,
        // bit 9 (0x200).
        int defaultBackground = defaults1 & 0x200;
        int dirty4;
        if (defaultBackground != 0) {
            dirty4 = changed4 | 6;
        } else {
            defaultBackground = 0;
            if ((changed4 & 6) == 0) {
                // The color is compared by value: an equal color gives 2, a different one gives
                // slot0Changed (4).
                dirty4 = changed4 | (!composer.changedValue(backgroundColor) ? 2 : slot0Changed);
            } else {
                dirty4 = changed4;
            }
        }
        int defaultIndex = defaults1 & 0x400;
        if (defaultIndex != 0) {
            dirty4 |= 0x30;
        } else if ((changed4 & 0x30) == 0) {
            // A null mediaIndex is compared as -1, so going from null to an explicit -1 reads as
            // unchanged; any other change of the number yields slot1Changed (32), and no change
            // yields 16.
            int indexValue;
            if (mediaIndex == null) {
                defaultIndex = 0;
                indexValue = -1;
            } else {
                indexValue = mediaIndex.intValue();
                defaultIndex = 0;
            }
            dirty4 |= !composer.changedInt(indexValue) ? 16 : slot1Changed;
        }
        int defaultSwarmTarget;
        if ((defaultSwarmTarget = defaults1 & 0x800) != 0) {
            dirty4 |= 0x180;
        } else if ((changed4 & 0x180) == 0) {
            // swarmTarget is checked through changedUnstableSlot2 with changed4, giving 128 (same)
            // or slot2Changed (256).
            dirty4 |= !DirtyChecks.changedUnstableSlot2(composer, swarmTarget, changed4) ? 128 : slot2Changed;
        }
        int defaultOverlayEvent;
        if ((defaultOverlayEvent = defaults1 & 0x1000) != 0) {
            dirty4 |= 0xc00;
        } else if ((changed4 & 0xc00) == 0) {
            dirty4 |= SlotFlags.instanceSlot3(composer, onOverlayEvent);
        }
        int defaultAnchorChange;
        if ((defaultAnchorChange = defaults1 & 0x2000) != 0) {
            dirty4 |= 0x6000;
        } else if ((changed4 & 0x6000) == 0) {
            // The ternary order is flipped compared with its neighbours: a changed onAnchorChange
            // instance gives 16384 (4 shifted by 12), an unchanged one slot4Unchanged (8192).
            dirty4 |= composer.changedInstance(onAnchorChange) ? 16384 : slot4Unchanged;
        }
        int defaultBackgroundTap = defaults1 & 0x4000;
        if (defaultBackgroundTap != 0) {
            dirty4 |= 0x30000;
        } else if ((changed4 & 0x30000) == 0) {
            defaultBackgroundTap = 0;
            dirty4 |= DirtyChecks.instanceSlot5(composer, onBackgroundTap);
        }
        int defaultExit = defaults1 & 0x8000;
        if (defaultExit != 0) {
            dirty4 |= 0x180000;
        } else if ((changed4 & 0x180000) == 0) {
            dirty4 |= DirtyChecks.instanceSlot6(composer, onExit);
        }
        int defaultExtras = defaults1 & 0x10000;
        if (defaultExtras != 0) {
            dirty4 |= 0xc00000;
        } else if ((changed4 & 0xc00000) == 0) {
            dirty4 |= DirtyChecks.valueSlot7(composer, viewerExtras);
        }
        // 0x12492493 selects bit 0 plus bit 3i+1 of each of the ten slots, and 306783378
        // (0x12492492) is the same mask without bit 0. An int matches only when bit 0 is clear and
        // every slot has its low bit set, which both the "same" (2) and the forced-default (6)
        // patterns do and "different" (4) does not. dirty4 has only eight slots, so it uses the
        // shorter mask 0x492493 and target 4793490. Any mismatch sets changedAny.
        boolean changedAny;
        if ((dirty & 0x12492493) == 306783378 && (0x12492493 & dirty1) == 306783378
                && (dirty2 & 0x12492493) == 306783378 && (dirty3 & 0x12492493) == 306783378) {
            changedAny = false;
            if ((0x492493 & dirty4) != 4793490) {
                changedAny = true;
            }
        } else {
            changedAny = true;
        }
        // When shouldCompose agrees, the defaults are resolved and the tree is emitted; otherwise
        // skipToGroupEnd skips the group and only the restart block below is refreshed.
        if (ComposeGuards.shouldCompose(composer, dirty, changedAny)) {
            if (defaultModifier != 0) {
                resolvedModifier = UiModifier.ROOT;
            }
            if (defaultSwarmPositioned != 0) {
                // An omitted callback is filled from a remembered slot. On the first pass the slot
                // holds the EMPTY sentinel and the helper supplies a no-op; later passes reuse the
                // cached instance, so the callback keeps the same identity and downstream instance
                // checks report "same".
                Object cached = composer.rememberedValue();
                resolvedOnSwarmPositioned = (Function1) (cached == RememberSlot.EMPTY
                        ? DefaultLambdas.rememberNoOpCallback(composer, 220) : cached);
            }
            if (defaultAnchor != 0) {
                resolvedAnchor = null;
            }
            if (defaultControlsClick != 0) {
                Object cached = composer.rememberedValue();
                resolvedOnControlsClick = (Function0) (cached == RememberSlot.EMPTY
                        ? RememberHelpers.rememberEmptyAction(composer, 295) : cached);
            }
            // Omitted preview models, audio player, background, swarm target and extras all
            // resolve to null rather than to placeholder objects.
            if (defaultEpisode != 0) {
                resolvedEpisode = null;
            }
            if (defaultShow != 0) {
                resolvedShow = null;
            }
            // These helpers take each argument together with its defaults bit, so the choice
            // between the caller's callback or flag and a default happens here rather than in the
            // dirty tracking above.
            resolvedOnPreviewClick = DefaultLambdas.orDefaultAction(onPreviewClick, defaultPreviewClick);
            resolvedOnPreviewAction = DefaultLambdas.orDefaultAction(onPreviewAction, defaultPreviewAction);
            previewExpanded = LayoutHelpers.resolveFlag(defaultExpanded, previewExpanded);
            previewHighlighted = LayoutHelpers.resolveFlag(defaultHighlighted, previewHighlighted);
            resolvedOnPreviewClose = DefaultLambdas.orDefaultAction(onPreviewClose, defaultPreviewClose);
            if (defaultAudioPlayer != 0) {
                resolvedAudioPlayer = null;
            }
            resolvedOnPlayPause = DefaultLambdas.orDefaultAction(onPlayPause, defaultPlayPause);
            if (defaultBackground != 0) {
                resolvedBackground = null;
            }
            if (defaultIndex != 0) {
                // An omitted mediaIndex becomes IntegerDefaults.DEFAULT instead of null.
                resolvedIndex = IntegerDefaults.DEFAULT;
            }
            if (defaultSwarmTarget != 0) {
                resolvedSwarmTarget = null;
            }
            if (defaultOverlayEvent != 0) {
                Object cached = composer.rememberedValue();
                resolvedOnOverlayEvent = (Function1) (cached == RememberSlot.EMPTY
                        ? RememberHelpers.rememberEmptyCallback(composer, 221) : cached);
            }
            if (defaultAnchorChange != 0) {
                Object cached = composer.rememberedValue();
                resolvedOnAnchorChange = (Function1) (cached == RememberSlot.EMPTY
                        ? SessionLocals.rememberIgnoredCallback(composer, 51) : cached);
            }
            resolvedOnBackgroundTap = DefaultLambdas.orDefaultCallback(onBackgroundTap, defaultBackgroundTap);
            resolvedOnExit = DefaultLambdas.orDefaultAction(onExit, defaultExit);
            if (defaultExtras != 0) {
                resolvedExtras = null;
            }
            if (Tracing.isTracing()) {
                Tracing.traceStart(46935017);
            }
            // The header and the sheet handle are chosen from viewerState.panel. A non-null panel
            // that is not active sets showHeaderArea and draws no handle. An active panel gives
            // neither. With no panel, a non-null sheetController draws the handle and sets
            // sheetHandleShown; without a controller, neither is drawn.
            PanelState panelState = viewerState.panel;
            int showHeaderArea;
            boolean sheetHandleShown;
            headerArea: {
                if (panelState != null) {
                    boolean active = panelState.isActive();
                    showHeaderArea = 1;
                    if (!active) {
                        sheetHandleShown = false;
                        // The early break and the final no-handle branch open the same replace
                        // key, while the handle branch opens a different one, so the two layouts
                        // are kept as distinct groups between passes.
                        composer.startReplace(-282260595);
                        break headerArea;
                    }
                }
                showHeaderArea = 0;
                if (panelState == null && sheetController != null) {
                    composer.startReplace(-283114924);
                    // The handle animates in when the sheet position equals SheetPosition.Expanded
                    // and out otherwise; it stays composed in both cases, so sheetHandleShown is
                    // true even while the handle is hidden.
                    boolean expanded = ComposeGuards.isEqual(sheetController.position, SheetPosition.Expanded);
                    RootModifier handleRoot = UiModifier.ROOT;
                    sheetHandleShown = true;
                    UiModifier handleModifier = ModifierWrappers.wrap(HostLocals.currentContext(composer), handleRoot);
                    PointerKey pointerKey = PointerKey.DEFAULT;
                    // The drag handler is rebuilt when onSheetDrag's slot reports a change, when
                    // sheetController's slot is exactly "different" (0x800000 within 0x1c00000),
                    // or when its uncertain bit 0x1000000 is set and changedInstance finds a new
                    // controller object; otherwise the remembered handler is reused.
                    boolean dragChanged = DirtyChecks.slot5Changed(dirty2)
                            | ((0x1c00000 & dirty1) == 8388608
                                    || (0x1000000 & dirty1) != 0 && composer.changedInstance(sheetController));
                    Object cached = composer.rememberedValue();
                    UiModifier draggableModifier = LayoutHelpers.pointerModifier(pointerKey, handleModifier,
                            dragChanged || cached == RememberSlot.EMPTY
                                    ? SheetHelpers.rememberDragHandler(composer, sheetController, onSheetDrag, 5)
                                    : cached);
                    VisibilityAnimations.animatedVisibility(Transitions.enter(), Transitions.exit(), composer,
                            draggableModifier, SheetHandleContent.INSTANCE, expanded);
                } else {
                    sheetHandleShown = false;
                    composer.startReplace(-282260595);
                }
            }
            // An omitted or null backgroundColor falls back to the theme's background color;
            // otherwise the stored value of the supplied color is used.
            ComposerState composerState = LayoutHelpers.currentState(composer, false);
            long background;
            if (resolvedBackground == null) {
                background = LayoutHelpers.themeColors(composer, 1653464452).background;
                ComposerState.endGroup(composerState, false);
            } else {
                composer.startReplace(1653463398);
                ComposerState.endGroup(composerState, false);
                background = resolvedBackground.value;
            }
            UserSession session = SessionLocals.currentSession(composer);
            // A session config flag is read on each composing pass and stored in the draw block
            // with the color; a change in either one rebuilds that block below.
            boolean roundedBackground = ComposeGuards.isEnabled(ComposeGuards.configOf(session), 36324406734178997L);
            composer.startReplace(1653472341);
            UiModifier tapModifier;
            // The tap modifier is chained onto resolvedModifier only when a background tap
            // callback is non-null. Its remembered handler is rebuilt when onBackgroundTap's slot
            // 5 in dirty4 reports a change.
            if (resolvedOnBackgroundTap != null) {
                RootModifier tapRoot = UiModifier.ROOT;
                boolean tapChanged = DirtyChecks.slot5Changed(dirty4);
                Object cached = composer.rememberedValue();
                tapModifier = resolvedModifier.then(UiSupport.tapModifier(tapRoot,
                        tapChanged || cached == RememberSlot.EMPTY
                                ? RememberHelpers.rememberTapHandler(composer, resolvedOnBackgroundTap, 46)
                                : cached));
            } else {
                tapModifier = resolvedModifier;
            }
            ComposerState.endGroup(composerState, false);
            // changedBoolean is evaluated first as an argument, then changedLongOr combines it
            // with the color comparison, so both inputs are recorded on every pass before the
            // cached draw block is checked.
            boolean backgroundChanged = LayoutHelpers.changedLongOr(composer, background,
                    composer.changedBoolean(roundedBackground));
            Object drawBlock = composer.rememberedValue();
            if (backgroundChanged || drawBlock == RememberSlot.EMPTY) {
                drawBlock = new BackgroundDrawBlock(background, 0, roundedBackground);
                composer.updateRememberedValue(drawBlock);
            }
            // The background is drawn behind the tap-aware chain, and padding is added after it,
            // so the colored area and the tap target both include the padded space.
            UiModifier drawnModifier = DrawModifiers.drawBehind(tapModifier, (Function1) drawBlock);
            HostContext hostContext = HostLocals.currentContext(composer);
            UiModifier contextModifier = ModifierWrappers.wrap(new ContextModifierBlock(hostContext, 47), drawnModifier);
            SizeModifier fillWidth = SizeModifiers.FILL_WIDTH;
            UiModifier widthModifier = contextModifier.then(fillWidth);
            float space2 = TdsSpacing.space2;
            // Padding uses space2, a fixed 30, space2 and space4 in the helper's four-side order.
            UiModifier paddedModifier = PaddingModifiers.padding(widthModifier, space2, 30.0F, space2,
                    TdsSpacing.space4);
            LayoutPolicy columnPolicy = DefaultLambdas.columnPolicy(composer, 0);
            int compoundKey = CompositionKeys.currentKey(composer);
            LocalsMap locals = ComposerState.currentLocals(composerState);
            UiModifier materialized = ModifierMaterializer.materialize(composer, paddedModifier);
            Function0 constructor = NodeSetters.CONSTRUCTOR;
            // A node can only be created with an applier present; without one the helper reports
            // an invalid applier and the method throws before creating the column.
            if (composerState.applier == null) {
                CompositionKeys.invalidApplier();
                throw NodeErrors.createAndThrow();
            }
            NodeCreation.createNode(composer, composerState, constructor);
            NodeUpdates.initNode(composer, columnPolicy, locals, materialized, compoundKey);
            ColumnArea columnArea = ColumnArea.INSTANCE;
            // The header is placed at the top of the column only when the panel rules above set
            // showHeaderArea, and its visibility then animates on showHeader. The flags shift
            // showHeader's slot (dirty1 slot 3, bits 10 to 12) right by 6 into the 0x70 position.
            if (showHeaderArea != 0) {
                RootModifier headerRoot = LayoutHelpers.rootInGroup(composer, 2097860908);
                UiModifier headerModifier = columnArea.aligned(Alignments.TOP, headerRoot);
                VisibilityAnimations.animatedVisibilityInColumn(Transitions.enter(), Transitions.exit(), columnArea,
                        composer, headerModifier, null,
                        ComposableLambdas.create(composer,
                                new HeaderContentBlock(viewerState, session, onHeaderClick, mediaId, 2), -951419938),
                        dirty1 >> 6 & 0x70 | 0x186c06, 16, showHeader);
            } else {
                composer.startReplace(2098769239);
            }
            ComposerState.endGroup(composerState, false);
            RootModifier root = UiModifier.ROOT;
            // A full-width spacer of height space2 separates the header area from the controls
            // below.
            Spacers.spacer(composer, SizeModifiers.height(root, space2).then(fillWidth));
            // The transition runs between values of controlsVisible under the label
            // mediaViewerControlsTransition. Its content block captures every resolved argument,
            // including sheetHandleShown from above. controlsVisible's slot (dirty1 slot 5, bits
            // 16 to 18) is shifted right by 15 into 0xe.
            ContentTransitions.animatedTransition(composer, null, root, controlsVisible,
                    "mediaViewerControlsTransition", null, null,
                    ComposableLambdas.create(composer,
                            new ControlsContentBlock(resolvedModifier, controlsModifier, sheetController,
                                    resolvedExtras, viewerContext, resolvedSwarmTarget, viewerState, playerController,
                                    metadata, resolvedEpisode, resolvedShow, resolvedAudioPlayer, videoPlayer,
                                    seekPreview, showMuteButton, resolvedIndex, mediaId, externalLink, description,
                                    sourceName, onPrimaryAction, resolvedOnControlsClick, resolvedOnPreviewClick,
                                    resolvedOnPreviewAction, resolvedOnPreviewClose, resolvedOnPlayPause,
                                    resolvedOnExit, onExternalLinkClick, onScrubbingChange, onTooltipChange,
                                    onSheetDrag, resolvedOnSwarmPositioned, resolvedOnOverlayEvent,
                                    resolvedOnAnchorChange, resolvedAnchor, startMs, endMs, sheetHandleShown,
                                    showCaption, showAuthor, showExternalLink, previewExpanded, previewHighlighted,
                                    fullscreen),
                            969684846),
                    dirty1 >> 15 & 0xe | 0x186030, 44);
            if (Tracing.closeGroupTracing(composerState)) {
                Tracing.traceEnd(-358963469);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // When endRestart returns an updater, the restart block stores the resolved arguments
        // together with the original changed and defaults ints, so the function can be invoked
        // again with the same inputs.
        ScopeUpdater scopeUpdater = composer.endRestart();
        if (scopeUpdater != null) {
            scopeUpdater.block = new PodcastViewerControlsRestart(controlsModifier, resolvedModifier,
                    resolvedBackground, sheetController, resolvedExtras, viewerContext, resolvedSwarmTarget,
                    viewerState, playerController, metadata, resolvedEpisode, resolvedShow, resolvedAudioPlayer,
                    videoPlayer, seekPreview, showMuteButton, resolvedIndex, mediaId, externalLink, description,
                    sourceName, onHeaderClick, onPrimaryAction, resolvedOnControlsClick, resolvedOnPreviewClick,
                    resolvedOnPreviewAction, resolvedOnPreviewClose, resolvedOnPlayPause, resolvedOnExit,
                    onExternalLinkClick, onScrubbingChange, onTooltipChange, onSheetDrag, resolvedOnSwarmPositioned,
                    resolvedOnOverlayEvent, resolvedOnAnchorChange, resolvedOnBackgroundTap, resolvedAnchor, changed,
                    changed1, changed2, changed3, changed4, defaults, defaults1, startMs, endMs, showCaption,
                    showAuthor, showExternalLink, showHeader, controlsVisible, fullscreen, previewExpanded,
                    previewHighlighted);
        }
    }

    /**
     * Lays out the inner controls column. Without an audio player it shows an episode or show
     * preview card. With an audio player and a play/pause callback it shows audio controls;
     * otherwise it shows video controls when a video player exists. Then come the dismiss chip
     * when onExit is available, and an inner column with viewer info and, when showExternalLink is
     * set, the share tooltip. changed to changed2 carry three slot groups, and defaults marks
     * omitted arguments from bit 18 upward.
     */
    public static final void MediaControlsPanel(ComposerApi composer, UiModifier modifier, ViewerExtras viewerExtras,
            ViewerContext viewerContext, ViewerState viewerState, PlayerController playerController,
            PodcastEpisodePreviewModel episodePreview, PodcastShowPreviewModel showPreview, AudioPlayer audioPlayer,
            VideoPlayer videoPlayer, SeekPreviewSource seekPreview, Boolean showMuteButton, String mediaId,
            String externalLink, Function0 onControlsClick, Function0 onPreviewClick, Function0 onPreviewAction,
            Function0 onPreviewClose, Function0 onPlayPause, Function0 onExit, Function1 onExternalLinkClick,
            Function1 onScrubbingChange, Function1 onTooltipChange, OverlayAnchor overlayAnchor, int changed,
            int changed1, int changed2, int defaults, long startMs, long endMs, boolean showCaption,
            boolean showAuthor, boolean showExternalLink, boolean previewExpanded, boolean previewHighlighted) {
        ViewerExtras resolvedExtras = viewerExtras;
        PodcastEpisodePreviewModel resolvedEpisode = episodePreview;
        PodcastShowPreviewModel resolvedShow = showPreview;
        Function0 resolvedOnPreviewClick = onPreviewClick;
        Function0 resolvedOnPreviewAction = onPreviewAction;
        Function0 resolvedOnPreviewClose = onPreviewClose;
        Function0 resolvedOnPlayPause = onPlayPause;
        Function0 resolvedOnExit = onExit;
        OverlayAnchor resolvedAnchor = overlayAnchor;
        Function0 resolvedOnControlsClick = onControlsClick;
        composer.startRestart(-843535270);
        // Uses the same three-bit slots as PodcastViewerControls. dirty holds mediaId,
        // videoPlayer, seekPreview, playerController, audioPlayer, showMuteButton, startMs, endMs,
        // externalLink and showCaption.
        int slot0Changed = 4;
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | ChangeFlags.valueSlot0(composer, mediaId);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ChangeFlags.valueSlot1(composer, videoPlayer);
        }
        if ((changed & 0x180) == 0) {
            dirty |= DirtyChecks.valueSlot2(composer, seekPreview);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= DirtyChecks.valueSlot3(composer, playerController);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= DirtyChecks.valueSlot4(composer, audioPlayer);
        }
        // 196608 is 6 shifted by 15, the forced pattern of slot 5, used only for
        // previewHighlighted in dirty2. slot6Changed (4 shifted by 18) serves onPreviewClose and
        // slot7Unchanged (2 shifted by 21) serves onPlayPause.
        int highlightedBits = 196608;
        if ((changed & 0x30000) == 0) {
            dirty |= DirtyChecks.valueSlot5(composer, showMuteButton);
        }
        int slot6Changed = 1048576;
        if ((changed & 0x180000) == 0) {
            dirty |= SlotBits.bitSlot6(composer.changedLong(startMs) ? 1 : 0);
        }
        int slot7Unchanged = 4194304;
        if ((changed & 0xc00000) == 0) {
            dirty |= RememberHelpers.bitSlot7(composer.changedLong(endMs) ? 1 : 0);
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= DirtyChecks.valueSlot8(composer, externalLink);
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= DirtyChecks.booleanSlot9(composer, showCaption);
        }
        // dirty1 has eight slots: showAuthor, showExternalLink, modifier, viewerState,
        // viewerContext, then the link, scrubbing and tooltip callbacks.
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | SlotFlags.booleanSlot0(composer, showAuthor);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= SlotFlags.booleanSlot1(composer, showExternalLink);
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= DirtyChecks.valueSlot2(composer, modifier);
        }
        if ((changed1 & 0xc00) == 0) {
            dirty1 |= ComposeGuards.bitSlot3(DirtyChecks.changedUnstableSlot3(composer, viewerState, changed1) ? 1 : 0);
        }
        if ((changed1 & 0x6000) == 0) {
            dirty1 |= DirtyChecks.valueSlot4(composer, viewerContext);
        }
        if ((changed1 & 0x30000) == 0) {
            dirty1 |= DirtyChecks.instanceSlot5(composer, onExternalLinkClick);
        }
        if ((changed1 & 0x180000) == 0) {
            dirty1 |= DirtyChecks.instanceSlot6(composer, onScrubbingChange);
        }
        if ((changed1 & 0xc00000) == 0) {
            dirty1 |= DirtyChecks.instanceSlot7(composer, onTooltipChange);
        }
        // defaults bits follow overall slot indices. Bits 18 and 19 fall on dirty1 slots 8 and 9,
        // which are left unused, and they stand for overlayAnchor and onControlsClick, neither of
        // which has a tracked slot. Bits 20 to 29 map in order onto dirty2 slots 0 to 9, starting
        // with episodePreview.
        int defaultEpisode = defaults & 0x100000;
        int dirty2;
        if (defaultEpisode != 0) {
            dirty2 = changed2 | 6;
        } else if ((changed2 & 6) == 0) {
            dirty2 = changed2 | (!composer.changedValue(episodePreview) ? 2 : slot0Changed);
        } else {
            dirty2 = changed2;
        }
        int defaultShow = defaults & 0x200000;
        if (defaultShow != 0) {
            dirty2 |= 0x30;
        } else if ((changed2 & 0x30) == 0) {
            dirty2 |= ChangeFlags.valueSlot1(composer, showPreview);
        }
        int defaultPreviewClick = defaults & 0x400000;
        if (defaultPreviewClick != 0) {
            dirty2 |= 0x180;
        } else if ((changed2 & 0x180) == 0) {
            dirty2 |= ChangeFlags.instanceSlot2(composer, onPreviewClick);
        }
        int defaultPreviewAction = defaults & 0x800000;
        if (defaultPreviewAction != 0) {
            dirty2 |= 0xc00;
        } else if ((changed2 & 0xc00) == 0) {
            dirty2 |= DirtyChecks.instanceSlot3(composer, onPreviewAction);
        }
        int defaultExpanded = defaults & 0x1000000;
        if (defaultExpanded != 0) {
            dirty2 |= 0x6000;
        } else if ((changed2 & 0x6000) == 0) {
            dirty2 |= SlotFlags.booleanSlot4(composer, previewExpanded);
        }
        int defaultHighlighted = defaults & 0x2000000;
        if (defaultHighlighted == 0) {
            if ((changed2 & 0x30000) == 0) {
                highlightedBits = SlotFlags.booleanSlot5(composer, previewHighlighted);
                dirty2 |= highlightedBits;
            }
        } else {
            dirty2 |= highlightedBits;
        }
        int defaultPreviewClose = defaults & 0x4000000;
        if (defaultPreviewClose != 0) {
            dirty2 |= 0x180000;
        } else if ((changed2 & 0x180000) == 0) {
            dirty2 |= !composer.changedInstance(onPreviewClose) ? 524288 : slot6Changed;
        }
        int defaultPlayPause = defaults & 0x8000000;
        if (defaultPlayPause != 0) {
            dirty2 |= 0xc00000;
        } else if ((changed2 & 0xc00000) == 0) {
            dirty2 |= composer.changedInstance(onPlayPause) ? 8388608 : slot7Unchanged;
        }
        int defaultExit = defaults & 0x10000000;
        int exitBits = 100663296;
        if (defaultExit == 0) {
            if ((changed2 & 0x6000000) == 0) {
                exitBits = DirtyChecks.instanceSlot8(composer, onExit);
                dirty2 |= exitBits;
            }
        } else {
            dirty2 |= exitBits;
        }
        int defaultExtras = defaults & 0x20000000;
        int extrasBits = 805306368;
        if (defaultExtras == 0) {
            if ((changed2 & 0x30000000) == 0) {
                extrasBits = DirtyChecks.valueSlot9(composer, viewerExtras);
                dirty2 |= extrasBits;
            }
        } else {
            dirty2 |= extrasBits;
        }
        boolean changedAny;
        // The body is skipped only when all ten slots of dirty and dirty2 and the eight of dirty1
        // read "same" or forced-default with bit 0 clear. overlayAnchor and onControlsClick are
        // not tracked, so a change in only those two does not by itself trigger composition.
        if ((dirty & 0x12492493) == 306783378 && (0x492493 & dirty1) == 4793490) {
            changedAny = false;
            if ((0x12492493 & dirty2) != 306783378) {
                changedAny = true;
            }
        } else {
            changedAny = true;
        }
        if (ComposeGuards.shouldCompose(composer, dirty, changedAny)) {
            // These two defaults are read straight from defaults bits 18 and 19 because no slot
            // variable was computed for them.
            if ((defaults & 0x40000) != 0) {
                resolvedAnchor = null;
            }
            if ((defaults & 0x80000) != 0) {
                Object cached = composer.rememberedValue();
                resolvedOnControlsClick = (Function0) (cached == RememberSlot.EMPTY
                        ? RememberHelpers.rememberEmptyAction(composer, 294) : cached);
            }
            if (defaultEpisode != 0) {
                resolvedEpisode = null;
            }
            if (defaultShow != 0) {
                resolvedShow = null;
            }
            resolvedOnPreviewClick = DefaultLambdas.orDefaultAction(onPreviewClick, defaultPreviewClick);
            resolvedOnPreviewAction = DefaultLambdas.orDefaultAction(onPreviewAction, defaultPreviewAction);
            previewExpanded = LayoutHelpers.resolveFlag(defaultExpanded, previewExpanded);
            previewHighlighted = LayoutHelpers.resolveFlag(defaultHighlighted, previewHighlighted);
            resolvedOnPreviewClose = DefaultLambdas.orDefaultAction(onPreviewClose, defaultPreviewClose);
            resolvedOnPlayPause = DefaultLambdas.orDefaultAction(onPlayPause, defaultPlayPause);
            resolvedOnExit = DefaultLambdas.orDefaultAction(onExit, defaultExit);
            if (defaultExtras != 0) {
                resolvedExtras = null;
            }
            if (Tracing.isTracing()) {
                Tracing.traceStart(-1220959419);
            }
            Object cached = composer.rememberedValue();
            Object empty = RememberSlot.EMPTY;
            // Remembered tooltip flag, false on the first pass; it drives the alpha animation
            // below, is passed as tooltipShown to ExternalShareTooltip, and is handed to the
            // callback block built for that tooltip.
            MutableState tooltipShown = (MutableState) DirtyChecks.rememberBooleanState(composer, cached, empty, false);
            // Dims the controls while the tooltip is shown.
            AnimatedFloat contentAlpha = FloatAnimations.animate(null, composer, null,
                    ChangeFlags.booleanValue(tooltipShown) ? 0.3F : 1.0F, 0, 30);
            RootModifier root = UiModifier.ROOT;
            LayoutPolicy columnPolicy = DefaultLambdas.columnPolicy(composer, 0);
            int compoundKey = LayoutHelpers.hashKey(CompositionKeys.currentKeyObject(composer));
            ComposerState composerState = (ComposerState) composer;
            LocalsMap locals = ComposerState.currentLocals(composerState);
            UiModifier materialized = ModifierMaterializer.materialize(composer, root);
            Function0 constructor = NodeSetters.CONSTRUCTOR;
            if (composerState.applier == null) {
                CompositionKeys.invalidApplier();
                throw NodeErrors.createAndThrow();
            }
            NodeCreation.createNode(composer, composerState, constructor);
            NodeSetter setPolicy;
            // The setters are kept in named copies because the inner column below reuses the same
            // policy, locals, key and modifier setters to update its own node.
            NodeSetter setPolicyRef = setPolicy = NodeSetters.SET_POLICY;
            NodeSetter setLocals;
            NodeSetter setLocalsRef = setLocals = LayoutHelpers.applyPolicy(composer, columnPolicy, setPolicy);
            NodeSetter setKey = DirtyChecks.applyLocals(composer, locals, setLocals, compoundKey);
            Function1 setCompositeKey;
            Function1 setCompositeKeyRef = setCompositeKey = NodeSetters.SET_KEY;
            NodeSetter setModifier = RememberHelpers.materializeSetter(composer, materialized, setCompositeKey);
            Object previewObject;
            PreviewItem previewItem;
            // An episode preview takes priority over a show preview; with neither, previewItem
            // stays null and no card is drawn.
            if (resolvedEpisode != null) {
                previewObject = new EpisodePreviewItem(resolvedEpisode);
                previewItem = (PreviewItem) previewObject;
            } else if (resolvedShow == null) {
                previewItem = null;
            } else {
                previewObject = new ShowPreviewItem(resolvedShow);
                previewItem = (PreviewItem) previewObject;
            }
            previewSection: {
                // This branch tests the raw audioPlayer argument. With an audio player and a
                // non-null play/pause callback, the audio controls are drawn and the labelled
                // block is left, skipping video. With no audio player, or an audio player but no
                // play/pause callback, control falls through to the video check.
                if (audioPlayer == null) {
                    composer.startReplace(1753024506);
                    if (previewItem == null) {
                        composer.startReplace(-1490815161);
                        ComposerState.endGroup(composerState, false);
                    } else {
                        composer.startReplace(-1490815160);
                        CardDecoration decoration = CardDecoration.NONE;
                        CardVariant variant = CardVariant.PRIMARY;
                        ShapeToken medium = TdsShape.medium;
                        SizeModifier fillWidth = SizeModifiers.FILL_WIDTH;
                        float space2_5 = TdsSpacing.space2_5;
                        // The card sits in a full-width modifier padded with space2_5, space3,
                        // space2_5 and a fixed 9.
                        UiModifier cardModifier = PaddingModifiers.padding(fillWidth, space2_5, TdsSpacing.space3,
                                space2_5, 9.0F);
                        // The card's click and action callbacks are wrapped in remembered actions,
                        // rebuilt when dirty2 reports a change in the onPreviewClick slot (2) or
                        // the onPreviewAction slot (3).
                        boolean previewClickChanged = DirtyChecks.slot2Changed(dirty2);
                        Object cachedPreviewClick = composer.rememberedValue();
                        Function0 previewClick = (Function0) (previewClickChanged || cachedPreviewClick == empty
                                ? RememberHelpers.rememberPreviewAction(composer, resolvedOnPreviewClick, 261)
                                : cachedPreviewClick);
                        boolean previewActionChanged = DirtyChecks.slot3Changed(dirty2);
                        Object cachedPreviewAction = composer.rememberedValue();
                        Function0 previewAction = (Function0) (previewActionChanged || cachedPreviewAction == empty
                                ? RememberHelpers.rememberPreviewAction(composer, resolvedOnPreviewAction, 262)
                                : cachedPreviewAction);
                        InsetValues cardInsets = LayoutHelpers.uniformInsets(0.0F);
                        Boolean cardFlag = false;
                        int shiftedDirty = dirty2 >> 15;
                        // previewExpanded's slot (dirty2 bits 13 to 15) is shifted left by 15 into
                        // bits 28 to 30, and previewHighlighted's slot (bits 16 to 18) is shifted
                        // right by 15 into 0xe, so the card's own change ints receive these two
                        // arguments' states.
                        PreviewCards.previewCard(composer, cardModifier, medium, cardInsets, decoration, variant,
                                previewItem, cardFlag, null, previewClick, null, previewAction, null,
                                resolvedOnPreviewClose, dirty2 << 15 & 0x70000000 | 0x36,
                                UiSupport.packFlags(shiftedDirty & 0xe, 102264192, shiftedDirty), 655680, false,
                                previewExpanded, previewHighlighted, false, true, true, false);
                        ComposerState.endGroup(composerState, false);
                    }
                    ComposerState.endGroup(composerState, false);
                } else {
                    composer.startReplace(-1489804002);
                    ComposerState.endGroup(composerState, false);
                    // The audio controls receive the animated content alpha, so they fade together
                    // with the rest of the panel while the tooltip flag is set.
                    if (resolvedOnPlayPause != null) {
                        composer.startReplace(-1489733911);
                        AudioPlaybackControls(composer, null, audioPlayer, resolvedOnPlayPause, onScrubbingChange,
                                ChangeFlags.floatValue(contentAlpha),
                                LayoutHelpers.mergeFlags(dirty1 >> 6, dirty >> 12 & 0xe | dirty2 >> 18 & 0x70), 4);
                        ComposerState.endGroup(composerState, false);
                        break previewSection;
                    }
                }
                if (videoPlayer != null) {
                    composer.startReplace(-1489328679);
                    // The nested merges remap slots into PlayerPlaybackControls' order. For
                    // example, modifier moves from dirty1 slot 2 into slot 0 by shifting right by
                    // 6, videoPlayer stays in slot 1, and showMuteButton moves from dirty slot 5
                    // into slot 3 by shifting right by 6.
                    PlayerPlaybackControls(composer, modifier, playerController, videoPlayer, seekPreview,
                            showMuteButton, onScrubbingChange, ChangeFlags.floatValue(contentAlpha),
                            LayoutHelpers.mergeFlagsHigh(dirty << 12,
                                    LayoutHelpers.mergeFlagsWide(dirty1 >> 3,
                                            UiSupport.mergeLow(dirty, dirty1 >> 6 & 0xe | dirty & 0x70)
                                                    | dirty >> 6 & 0x1c00)),
                            0);
                    ComposerState.endGroup(composerState, false);
                } else {
                    composer.startReplace(-1489010402);
                    ComposerState.endGroup(composerState, false);
                }
            }
            float controlsAlpha;
            // When an exit callback is available, the dismiss chip is emitted before the info
            // column and the info layer uses 0.6 alpha; otherwise the factor is 1. onExit's slot 8
            // in dirty2 is shifted right by 24 into the chip's slot 0.
            if (resolvedOnExit != null) {
                composer.startReplace(-1488973884);
                DismissButton(composer, resolvedOnExit, dirty2 >> 24 & 0xe);
                ComposerState.endGroup(composerState, false);
                controlsAlpha = 0.6F;
            } else {
                composer.startReplace(-1488918146);
                ComposerState.endGroup(composerState, false);
                controlsAlpha = 1.0F;
            }
            HorizontalAlignment centerHorizontal = Alignments.CENTER_HORIZONTAL;
            // The children are spread apart when there is an external link or an exit chip, and
            // stacked from the top otherwise; an exit chip also adds space1 in the first padding
            // position.
            VerticalArrangement arrangement = !showExternalLink && resolvedOnExit == null ? Arrangements.TOP
                    : Arrangements.SPACE_BETWEEN;
            SizeModifier fillWidth = SizeModifiers.FILL_WIDTH;
            float space1 = TdsSpacing.space1;
            UiModifier rowModifier = PaddingModifiers.padding(fillWidth, 0.0F, 0.0F, 0.0F, space1);
            UiModifier paddedRow = resolvedOnExit != null
                    ? rowModifier.then(PaddingModifiers.padding(root, space1, 0.0F, 0.0F, 0.0F))
                    : rowModifier;
            LayoutPolicy rowPolicy = LayoutPolicies.columnPolicy(arrangement, composer, centerHorizontal);
            int rowKey = RememberHelpers.currentKey(composer);
            LocalsMap rowLocals = ComposerState.currentLocals(composerState);
            UiModifier rowMaterialized = ModifierMaterializer.materialize(composer, paddedRow);
            NodeCreation.createNode(composer, composerState, constructor);
            NodeUpdates.setValue(composer, rowPolicy, setPolicyRef);
            NodeUpdates.setValue(composer, rowLocals, setLocalsRef);
            RememberHelpers.applyCompositeKey(composer, setCompositeKeyRef, setKey, rowKey);
            LayoutScope columnScope = LayoutHelpers.columnScopeFor(composer, rowMaterialized, setModifier);
            boolean hasExit = ComposeGuards.isPresent(resolvedOnExit);
            // The layer block combines the animated content alpha with the exit factor, and is
            // rebuilt when the factor changes or the animated value object differs.
            boolean alphaChanged = LayoutHelpers.changedFloatOr(composer, controlsAlpha,
                    composer.changedValue(contentAlpha));
            Object alphaBlock = composer.rememberedValue();
            if (alphaChanged || alphaBlock == empty) {
                alphaBlock = new AlphaDrawBlock(contentAlpha, controlsAlpha, 14);
                composer.updateRememberedValue(alphaBlock);
            }
            // ViewerInfo renders inside the alpha layer, with null in place of an optional
            // argument and hasExit as its last flag.
            ViewerInfo.render(composer, LayoutHelpers.layerModifier(root, alphaBlock), resolvedExtras, viewerContext,
                    viewerState, null, mediaId,
                    SlotFlags.mergeFlags(dirty1, dirty & 0xe | dirty >> 24 & 0x70 | dirty1 << 6 & 0x380)
                            | dirty2 >> 6 & 0x1c00000,
                    256, showCaption, showAuthor, hasExit);
            // A weight spacer pushes the share chip to the far end of the inner column. The chip's
            // callback block wraps the tooltip state and onTooltipChange, and is rebuilt when
            // onTooltipChange's slot (dirty1 slot 7, mask 0x1c00000) is exactly "different"
            // (0x800000).
            if (showExternalLink) {
                composer.startReplace(2142652490);
                TextHelpers.weightSpacer(columnScope, composer, root);
                ComposerState.endGroup(composerState, false);
                composer.startReplace(2142740592);
                boolean tooltipShownValue = ChangeFlags.booleanValue(tooltipShown);
                boolean tooltipCallbackChanged = SlotFlags.maskEquals(29360128, dirty1, 8388608);
                Object tooltipBlock = composer.rememberedValue();
                if (tooltipCallbackChanged || tooltipBlock == empty) {
                    tooltipBlock = new StateCallbackBlock(tooltipShown, onTooltipChange, 12);
                    composer.updateRememberedValue(tooltipBlock);
                }
                ExternalShareTooltip(composer, null, viewerState, externalLink, onExternalLinkClick,
                        (Function1) tooltipBlock,
                        dirty1 & 0x70000 | LayoutHelpers.mergeFlags(dirty1 << 3, dirty >> 15 & 0x1ff0), 128, startMs,
                        endMs, tooltipShownValue);
            } else {
                // The no-link path opens two replace groups with their own keys in the same order
                // as the link path, so the group structure stays balanced; the shared endGroup
                // after the if/else closes the second one.
                composer.startReplace(2142706306);
                ComposerState.endGroup(composerState, false);
                composer.startReplace(2143219170);
            }
            ComposerState.endGroup(composerState, false);
            if (DirtyChecks.closeNodeTracing(composerState)) {
                Tracing.traceEnd(152689204);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdater scopeUpdater = composer.endRestart();
        if (scopeUpdater != null) {
            scopeUpdater.block = new MediaControlsPanelRestart(modifier, resolvedExtras, viewerContext, viewerState,
                    playerController, resolvedEpisode, resolvedShow, audioPlayer, videoPlayer, seekPreview,
                    showMuteButton, mediaId, externalLink, resolvedOnControlsClick, resolvedOnPreviewClick,
                    resolvedOnPreviewAction, resolvedOnPreviewClose, resolvedOnPlayPause, resolvedOnExit,
                    onExternalLinkClick, onScrubbingChange, onTooltipChange, resolvedAnchor, changed, changed1,
                    changed2, defaults, startMs, endMs, showCaption, showAuthor, showExternalLink, previewExpanded,
                    previewHighlighted);
        }
    }

    /**
     * Shows the swarm overlay for one media item when the session gate allows mediaIndex and the
     * target's mediaId (null when there is no target) equals mediaId; otherwise it emits an empty
     * replace group. mediaIndex is unboxed during change tracking whenever the caller gives no
     * slot info, so it must be non-null then. defaults bit 5 omits modifier, which then becomes
     * UiModifier.ROOT.
     */
    public static final void SwarmOverlayControl(ComposerApi composer, UiModifier modifier, SwarmTarget swarmTarget,
            Integer mediaIndex, String mediaId, Function1 onSwarmEvent, Function1 onAnchorPositioned, int changed,
            int defaults) {
        UiModifier resolvedModifier = modifier;
        composer.startRestart(2008326213);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangeFlags.valueSlot0(composer, mediaId) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= SlotFlags.intSlot1(composer, mediaIndex.intValue());
        }
        if ((changed & 0x180) == 0) {
            dirty |= SheetHelpers.bitSlot2(DirtyChecks.changedUnstableSlot2(composer, swarmTarget, changed) ? 1 : 0);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= DirtyChecks.instanceSlot3(composer, onSwarmEvent);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ChangeFlags.instanceSlot4(composer, onAnchorPositioned);
        }
        int defaultModifier = defaults & 0x20;
        int modifierBits = 196608;
        if (defaultModifier == 0) {
            if ((0x30000 & changed) == 0) {
                modifierBits = DirtyChecks.valueSlot5(composer, modifier);
                dirty |= modifierBits;
            }
        } else {
            dirty |= modifierBits;
        }
        boolean unchangedFlag = false;
        // differs applies the same test as the larger functions to six slots: mask 0x12493 against
        // 74898 (0x12492).
        if (ComposeGuards.shouldCompose(composer, dirty, ComposeGuards.differs(0x12493 & dirty, 74898))) {
            if (defaultModifier != 0) {
                resolvedModifier = UiModifier.ROOT;
            }
            if (Tracing.isTracing()) {
                Tracing.traceStart(1313855470);
            }
            if (SwarmGate.isEnabled(SessionLocals.currentSession(composer), mediaIndex)
                    && KotlinChecks.areEqual(swarmTarget != null ? swarmTarget.mediaId : null, mediaId)) {
                composer.startReplace(1152428461);
                OverlayAnchor anchor = swarmTarget.anchor;
                // The positioning callback is remembered per anchor and rebuilt when the anchor
                // object differs, or when onAnchorPositioned's slot (mask 0xe000) is exactly
                // 16384, "different".
                boolean anchorChanged = LayoutHelpers.changedObjectOr(composer, anchor,
                        (0xe000 & dirty) == 16384 ? true : unchangedFlag);
                Object positionBlock = composer.rememberedValue();
                if (anchorChanged || positionBlock == RememberSlot.EMPTY) {
                    positionBlock = new AnchorPositionBlock(onAnchorPositioned, anchor, 20);
                    composer.updateRememberedValue(positionBlock);
                }
                // onSwarmEvent's slot 3 bits are shifted right by 3 into bits 7 to 9 of the
                // overlay's change int, and a constant pattern is ORed in for the fixed arguments.
                SwarmOverlayKt.SwarmOverlay(composer,
                        PositionModifiers.onPositioned(resolvedModifier, (Function1) positionBlock), onSwarmEvent, null,
                        anchor, 10.0F, 10.0F, dirty >> 3 & 0x380 | 0x36000, 8);
            } else {
                composer.startReplace(1152812861);
            }
            if (RememberHelpers.tracingAfterEnd(composer)) {
                Tracing.traceEnd(-766217987);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdater scopeUpdater = composer.endRestart();
        if (scopeUpdater != null) {
            scopeUpdater.block = new SwarmOverlayControlRestart(mediaIndex, onAnchorPositioned, onSwarmEvent,
                    resolvedModifier, swarmTarget, mediaId, changed, defaults, 8);
        }
    }

    /**
     * Draws the external-link chip: a box clipped to TdsShape.xLarge over AccentColor, holding a
     * tooltip and a close button. The tooltip text is a string resource followed by an inline
     * icon. A remembered link action built from viewerState, the session, the host, externalLink,
     * onExternalLinkClick and the startMs and endMs range is passed to the tooltip, and both
     * dismissal paths go through onTooltipChange. tooltipShown is owned by the caller.
     */
    public static final void ExternalShareTooltip(ComposerApi composer, UiModifier modifier, ViewerState viewerState,
            String externalLink, Function1 onExternalLinkClick, Function1 onTooltipChange, int changed, int defaults,
            long startMs, long endMs, boolean tooltipShown) {
        UiModifier resolvedModifier = modifier;
        composer.startRestart(-256336496);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = SlotFlags.booleanSlot0(composer, tooltipShown) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= SlotFlags.longSlot1(composer, startMs);
        }
        if ((changed & 0x180) == 0) {
            dirty |= SlotFlags.longSlot2(composer, endMs);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= DirtyChecks.valueSlot3(composer, externalLink);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= SlotBits.bitSlot4(DirtyChecks.changedUnstable(composer, viewerState, changed, 32768) ? 1 : 0);
        }
        if ((0x30000 & changed) == 0) {
            dirty |= DirtyChecks.instanceSlot5(composer, onExternalLinkClick);
        }
        if ((0x180000 & changed) == 0) {
            dirty |= DirtyChecks.instanceSlot6(composer, onTooltipChange);
        }
        int defaultModifier = defaults & 0x80;
        // 12582912 is 6 shifted by 21, the forced pattern of modifier's slot 7, which matches
        // defaults bit 7 (0x80).
        int modifierBits = 12582912;
        if (defaultModifier == 0) {
            if ((changed & 0xc00000) == 0) {
                modifierBits = DirtyChecks.valueSlot7(composer, modifier);
                dirty |= modifierBits;
            }
        } else {
            dirty |= modifierBits;
        }
        // dirtyEightSlots performs the skip test over all eight slots that the larger functions
        // spell out with masks.
        if (ComposeGuards.shouldCompose(composer, dirty, DirtyChecks.dirtyEightSlots(dirty))) {
            if (defaultModifier != 0) {
                resolvedModifier = UiModifier.ROOT;
            }
            if (Tracing.isTracing()) {
                Tracing.traceStart(1450892223);
            }
            // The session and host come from composition locals and are captured by the link
            // action; a change in either rebuilds that action.
            UserSession session = SessionLocals.currentSession(composer);
            ActivityHost host = SessionLocals.currentHost(composer);
            // The order is padding, then clip, then background, so the space3 padding lies outside
            // the clipped, colored area.
            UiModifier chipModifier = LayoutHelpers.backgroundModifier(ClipModifiers.clip(
                    PaddingModifiers.padding(resolvedModifier, 0.0F, 0.0F, TdsSpacing.space3, 0.0F), TdsShape.xLarge),
                    AccentColor);
            LayoutPolicy boxPolicy = BoxLayouts.boxPolicy(Alignments.CENTER, false);
            int compoundKey = LayoutHelpers.hashKey(CompositionKeys.currentKeyObject(composer));
            ComposerState composerState = (ComposerState) composer;
            LocalsMap locals = ComposerState.currentLocals(composerState);
            UiModifier materialized = ModifierMaterializer.materialize(composer, chipModifier);
            Function0 constructor = NodeSetters.CONSTRUCTOR;
            if (composerState.applier == null) {
                CompositionKeys.invalidApplier();
                throw NodeErrors.createAndThrow();
            }
            NodeCreation.createNode(composer, composerState, constructor);
            NodeUpdates.initNode(composer, boxPolicy, locals, materialized, compoundKey);
            long iconSize = DefaultTextSize;
            LocalKey metricsLocal = CompositionLocals.METRICS;
            // The icon size is converted once through the METRICS local and captured by the inline
            // icon block, while the placeholder keeps the unconverted text-unit size for both
            // width and height.
            float iconSizeValue = ((UnitConverter) LocalReader.read(metricsLocal, composerState)).toSize(iconSize);
            TextBuilder textBuilder = DefaultLambdas.newTextBuilder();
            // The text begins with a string resource looked up by id and then adds one inline slot
            // whose key, external_ig, ties it to the entry of the inlineContent map built below.
            TextHelpers.appendString(composer, textBuilder, 2131954980);
            // Placeholder character that the inline icon replaces.
            InlineText.appendInline(textBuilder, "external_ig", "\ufffd");
            StyledText tooltipText = textBuilder.build();
            LocalReader.read(metricsLocal, composerState);
            InlinePlaceholder placeholder = new InlinePlaceholder(iconSize, iconSize, 4);
            ComposableBlock iconContent = ComposableLambdas.create(composer, new InlineIconBlock(iconSizeValue, 2),
                    -1074632007);
            InlineContentMap inlineContent = SlotFlags.singletonMap("external_ig",
                    new InlineContentEntry(placeholder, iconContent));
            TooltipDirection direction = TooltipDirection.DOWN_RIGHT;
            if (Tracing.isTracing()) {
                Tracing.traceStart(1312614911);
            }
            // The text uses the current content color over the fixed dark tooltip background.
            long textColor = LayoutHelpers.contentColor(composer);
            long tooltipBackground = BasePrismColors.TOOLTIP_DARK_BG;
            TooltipColors tooltipColors = new TooltipColors(textColor, tooltipBackground);
            if (Tracing.isTracing()) {
                Tracing.traceEnd(1438316633);
            }
            // tooltipCallbackBits isolates onTooltipChange's slot 6 (bits 19 to 21); both the
            // dismiss action and the close action are rebuilt when it reports a change, and reused
            // otherwise.
            int tooltipCallbackBits = 0x380000 & dirty;
            boolean dismissChanged = MaskChecks.slot6Changed(tooltipCallbackBits);
            Object cachedDismiss = composer.rememberedValue();
            Function0 dismissAction = (Function0) (dismissChanged || cachedDismiss == RememberSlot.EMPTY
                    ? DefaultLambdas.rememberDismissAction(composer, onTooltipChange, 61) : cachedDismiss);
            // The link action is rebuilt when the session or host changes, when viewerState's slot
            // is exactly "different" (16384 within 0xe000), when its uncertain bit 0x8000 is set
            // and changedInstance finds a new instance, or when the startMs, endMs, externalLink
            // or onExternalLinkClick slots change.
            boolean linkChanged = SlotFlags.changedAll(composer, session, host,
                    (0xe000 & dirty) == 16384 || (dirty & 0x8000) != 0 && composer.changedInstance(viewerState))
                    | SlotFlags.slot1Changed(dirty) | DirtyChecks.slot2Changed(dirty) | DirtyChecks.slot3Changed(dirty)
                    | DirtyChecks.slot5Differs(dirty);
            Object linkAction = composer.rememberedValue();
            if (linkChanged || linkAction == RememberSlot.EMPTY) {
                linkAction = new ExternalLinkBlock(viewerState, session, host, externalLink, onExternalLinkClick,
                        startMs, endMs);
                composer.updateRememberedValue(linkAction);
            }
            // tooltipShown's slot 0 is shifted left by 3 into bits 4 to 6 of the tooltip's change
            // int.
            Tooltips.tooltip(composer, null, tooltipText, tooltipColors, direction, null, dismissAction, null,
                    (Function0) linkAction, inlineContent, 0, dirty << 3 & 0x70 | 0x180, 0, 6096, 0L, 0L,
                    tooltipShown, false);
            boolean closeChanged = MaskChecks.slot6Changed(tooltipCallbackBits);
            Object cachedClose = composer.rememberedValue();
            Function0 closeAction = (Function0) (closeChanged || cachedClose == RememberSlot.EMPTY
                    ? RememberHelpers.rememberCloseAction(composer, onTooltipChange, 62) : cachedClose);
            // The close button sits in the same centered box as the tooltip, with 15 of padding on
            // its x axis.
            CloseButtons.closeButton(composer, PaddingModifiers.paddingXY(UiModifier.ROOT, 15.0F, 0.0F), closeAction,
                    390, 0, true);
            if (Tracing.closeGroupsTracing(composerState, true)) {
                Tracing.traceEnd(1095592219);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdater scopeUpdater = composer.endRestart();
        if (scopeUpdater != null) {
            scopeUpdater.block = new ExternalShareTooltipRestart(resolvedModifier, viewerState, externalLink,
                    onExternalLinkClick, onTooltipChange, changed, defaults, startMs, endMs, tooltipShown);
        }
    }

    /**
     * Adapts a video player and its controller to PlaybackControlsRow. On each composing pass it
     * reads paused state, current duration and mute state, builds remembered callbacks around the
     * controller and the player, and forwards alpha, scrubbing and the seek preview.
     * playerController and videoPlayer must be non-null, since the body dereferences both.
     * defaults bit 0 omits modifier and bit 6 omits seekPreview, in line with their slot numbers.
     */
    public static final void PlayerPlaybackControls(ComposerApi composer, UiModifier modifier,
            PlayerController playerController, VideoPlayer videoPlayer, SeekPreviewSource seekPreview,
            Boolean showMuteButton, Function1 onScrubbingChange, float alpha, int changed, int defaults) {
        SeekPreviewSource resolvedPreview = seekPreview;
        UiModifier resolvedModifier = modifier;
        composer.startRestart(1719683337);
        int defaultModifier = defaults & 1;
        int dirty;
        if (defaultModifier != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            // Here the slot values are computed inline: 4 shifted by 3i when the value changed, 2
            // shifted when it did not. With modifier unchanged and videoPlayer changed, dirty
            // gains 2 and 32, giving 34.
            dirty = (composer.changedValue(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedValue(videoPlayer) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedValue(playerController) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedValue(showMuteButton) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedFloat(alpha) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onScrubbingChange) ? 131072 : 65536;
        }
        // 1572864 is 6 shifted by 18, the forced pattern of slot 6; when seekPreview is supplied,
        // the inline check yields 524288 or 1048576, that is 2 or 4 shifted by 18.
        int defaultPreview = defaults & 0x40;
        int previewBits = 1572864;
        if (defaultPreview == 0) {
            if ((0x180000 & changed) == 0) {
                boolean previewChanged = composer.changedValue(seekPreview);
                previewBits = 524288;
                if (previewChanged) {
                    previewBits = 1048576;
                }
                dirty |= previewBits;
            }
        } else {
            dirty |= previewBits;
        }
        int unchangedFlag = 0;
        // 0x92493 covers bit 0 and the low bit of all seven slots; the test against 599186
        // (0x92492) passes only when every slot reads "same" or forced-default, and bit 0 is also
        // passed directly.
        if (composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            if (defaultModifier != 0) {
                resolvedModifier = UiModifier.ROOT;
            }
            if (defaultPreview != 0) {
                resolvedPreview = null;
            }
            if (Tracing.isTracing()) {
                Tracing.traceStart(120030676);
            }
            // These values are read, not remembered, so they are refreshed on every composing
            // pass; the row gets playing as the inverse of isPaused.
            boolean playing = !playerController.isPaused();
            int duration = videoPlayer.duration.current();
            // Comparing with Boolean.TRUE makes a null showMuteButton act as false.
            boolean muteVisible = Boolean.valueOf(true).equals(showMuteButton);
            boolean muted = videoPlayer.audio.isMuted();
            // Each callback is rebuilt only when the input it captures changes. The
            // controller-based play/pause and seek-start blocks rebuild when the controller slot
            // is exactly 256 (4 shifted by 6). The player-based progress, seek-to and mute blocks
            // rebuild when the player slot is exactly 32. The seek-end toggle captures both, so it
            // rebuilds on either.
            int controllerBits = dirty & 0x380;
            int playPauseChanged = controllerBits == 256 ? 1 : 0;
            Object cachedPlayPause = composer.rememberedValue();
            if (playPauseChanged != 0 || cachedPlayPause == RememberSlot.EMPTY) {
                cachedPlayPause = new PlayerActionBlock(playerController, 8);
                composer.updateRememberedValue(cachedPlayPause);
            }
            Function0 playPause = (Function0) cachedPlayPause;
            int playerBits = dirty & 0x70;
            int progressChanged = playerBits == 32 ? 1 : 0;
            Object cachedProgress = composer.rememberedValue();
            if (progressChanged != 0 || cachedProgress == RememberSlot.EMPTY) {
                cachedProgress = new VideoProgressBlock(videoPlayer, 1);
                composer.updateRememberedValue(cachedProgress);
            }
            Function0 progress = (Function0) cachedProgress;
            int seekStartChanged = controllerBits == 256 ? 1 : 0;
            Object cachedSeekStart = composer.rememberedValue();
            if (seekStartChanged != 0 || cachedSeekStart == RememberSlot.EMPTY) {
                cachedSeekStart = new PlayerActionBlock(playerController, 9);
                composer.updateRememberedValue(cachedSeekStart);
            }
            Function0 seekStart = (Function0) cachedSeekStart;
            int seekToChanged = playerBits == 32 ? 1 : 0;
            Object cachedSeekTo = composer.rememberedValue();
            if (seekToChanged != 0 || cachedSeekTo == RememberSlot.EMPTY) {
                cachedSeekTo = new VideoSeekBlock(videoPlayer, 47);
                composer.updateRememberedValue(cachedSeekTo);
            }
            Function1 seekTo = (Function1) cachedSeekTo;
            int seekEndChanged = (controllerBits == 256 ? 1 : 0) | (playerBits == 32 ? 1 : 0);
            Object cachedSeekEnd = composer.rememberedValue();
            if (seekEndChanged != 0 || cachedSeekEnd == RememberSlot.EMPTY) {
                cachedSeekEnd = new PlayerToggleBlock(10, playerController, videoPlayer);
                composer.updateRememberedValue(cachedSeekEnd);
            }
            Function0 seekEnd = (Function0) cachedSeekEnd;
            int muteChanged = playerBits == 32 ? 1 : unchangedFlag;
            Object cachedMute = composer.rememberedValue();
            if (muteChanged != 0 || cachedMute == RememberSlot.EMPTY) {
                cachedMute = new VideoMuteBlock(videoPlayer, 109);
                composer.updateRememberedValue(cachedMute);
            }
            Function0 muteToggle = (Function0) cachedMute;
            // shiftedDirty realigns slots for PlaybackControlsRow's changed1. Alpha (slot 4, bits
            // 13 to 15) moves to 0x70, onScrubbingChange (slot 5) to 0x380 and seekPreview (slot
            // 6) to 0x1c00, while modifier stays at 0xe. changed is 0, so the row computes its
            // first group itself, and defaults is 0 because every argument is supplied.
            int shiftedDirty = dirty >> 9;
            PlaybackControlsRow(composer, resolvedModifier, resolvedPreview, playPause, progress, seekStart, seekEnd,
                    muteToggle, seekTo, onScrubbingChange, alpha, duration, 0,
                    dirty & 0xe | shiftedDirty & 0x70 | shiftedDirty & 0x380 | shiftedDirty & 0x1c00, 0, playing,
                    muteVisible, muted);
            if (Tracing.isTracing()) {
                Tracing.traceEnd(-23296504);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdater scopeUpdater = composer.endRestart();
        if (scopeUpdater != null) {
            scopeUpdater.block = new PlayerPlaybackControlsRestart(resolvedModifier, resolvedPreview,
                    onScrubbingChange, showMuteButton, playerController, videoPlayer, alpha, changed, defaults, 0);
        }
    }

    /**
     * Adapts an AudioPlayer to PlaybackControlsRow. playing means the player state equals
     * PlaybackState.Play, duration is the progress total cast to int, and the mute button is
     * always shown with the player's mute state. No seek preview is passed. defaults bits 2, 3 and
     * 4 omit modifier, alpha (then 1.0) and onScrubbingChange (then a remembered no-op), in line
     * with their slot numbers.
     */
    public static final void AudioPlaybackControls(ComposerApi composer, UiModifier modifier, AudioPlayer audioPlayer,
            Function0 onPlayPause, Function1 onScrubbingChange, float alpha, int changed, int defaults) {
        UiModifier resolvedModifier = modifier;
        Function1 resolvedOnScrubbingChange = onScrubbingChange;
        composer.startRestart(-1564517628);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangeFlags.valueSlot0(composer, audioPlayer) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= DirtyChecks.instanceSlot1(composer, onPlayPause);
        }
        int defaultModifier = defaults & 4;
        if (defaultModifier != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= DirtyChecks.valueSlot2(composer, modifier);
        }
        int defaultAlpha = defaults & 8;
        if (defaultAlpha != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= SlotFlags.floatSlot3(composer, alpha);
        }
        int defaultScrubbing = defaults & 0x10;
        if (defaultScrubbing != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= ChangeFlags.instanceSlot4(composer, onScrubbingChange);
        }
        if (ComposeGuards.shouldCompose(composer, dirty, DirtyChecks.dirtyFiveSlots(dirty))) {
            if (defaultModifier != 0) {
                resolvedModifier = UiModifier.ROOT;
            }
            if (defaultAlpha != 0) {
                alpha = 1.0F;
            }
            if (defaultScrubbing != 0) {
                Object cached = composer.rememberedValue();
                resolvedOnScrubbingChange = (Function1) (cached == RememberSlot.EMPTY
                        ? DefaultLambdas.rememberNoOpCallback(composer, 218) : cached);
            }
            if (Tracing.isTracing()) {
                Tracing.traceStart(-2029972779);
            }
            boolean playing = ComposeGuards.isEqual(audioPlayer.state(), PlaybackState.Play);
            int duration = (int) audioPlayer.progress().total;
            boolean muted = audioPlayer.isMuted();
            // playerBits is slot 0 alone; the value 4 means the audioPlayer argument differs, and
            // then the progress, seek-to, seek-end and mute blocks are all rebuilt, otherwise
            // reused.
            int playerBits = dirty & 0xe;
            boolean progressChanged = ComposeGuards.intEquals(playerBits, 4);
            Object cachedProgress = composer.rememberedValue();
            if (progressChanged || cachedProgress == RememberSlot.EMPTY) {
                cachedProgress = new AudioProgressBlock(audioPlayer, 13);
                composer.updateRememberedValue(cachedProgress);
            }
            Function0 progress = (Function0) cachedProgress;
            // The seek-start action is created only while its slot holds the EMPTY sentinel and is
            // tied to no argument, so later passes always reuse it.
            Object cachedSeekStart = composer.rememberedValue();
            Object empty = RememberSlot.EMPTY;
            Function0 seekStart = (Function0) (cachedSeekStart == empty
                    ? DefaultLambdas.rememberNoOpAction(composer, 293) : cachedSeekStart);
            boolean seekToChanged = ComposeGuards.intEquals(playerBits, 4);
            Object cachedSeekTo = composer.rememberedValue();
            if (seekToChanged || cachedSeekTo == empty) {
                cachedSeekTo = new AudioSeekBlock(audioPlayer, 17);
                composer.updateRememberedValue(cachedSeekTo);
            }
            Function1 seekTo = (Function1) cachedSeekTo;
            boolean seekEndChanged = ComposeGuards.intEquals(playerBits, 4);
            Object cachedSeekEnd = composer.rememberedValue();
            if (seekEndChanged || cachedSeekEnd == empty) {
                cachedSeekEnd = new AudioActionBlock(audioPlayer, 12);
                composer.updateRememberedValue(cachedSeekEnd);
            }
            Function0 seekEnd = (Function0) cachedSeekEnd;
            boolean muteChanged = ComposeGuards.intEquals(playerBits, 4);
            Object cachedMute = composer.rememberedValue();
            if (muteChanged || cachedMute == empty) {
                cachedMute = new AudioActionBlock(audioPlayer, 13);
                composer.updateRememberedValue(cachedMute);
            }
            // onPlayPause's slot 1 passes straight through. 0xc06000 marks seek-start (slot 4) and
            // showMute (slot 7) with the forced pattern, since both are fixed here. dirty shifted
            // right by 6 and masked with 0x3fe moves modifier, alpha and scrubbing (slots 2 to 4)
            // into changed1 slots 0 to 2. defaults 8192 is bit 13, the seek-preview default of
            // PlaybackControlsRow.
            PlaybackControlsRow(composer, resolvedModifier, null, onPlayPause, progress, seekStart, seekEnd,
                    (Function0) cachedMute, seekTo, resolvedOnScrubbingChange, alpha, duration,
                    dirty & 0x70 | 0xc06000, dirty >> 6 & 0x3fe, 8192, playing, true, muted);
            if (Tracing.isTracing()) {
                Tracing.traceEnd(-846519223);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdater scopeUpdater = composer.endRestart();
        if (scopeUpdater != null) {
            scopeUpdater.block = new AudioPlaybackControlsRestart(resolvedOnScrubbingChange, audioPlayer,
                    resolvedModifier, onPlayPause, alpha, changed, defaults, 5);
        }
    }

    /**
     * Lays out a full-width row: a play/pause button of size space11, a progress bar taking the
     * remaining width with space2 padding, and a mute button of the same size when showMute is
     * set. alpha reaches both buttons through remembered layer blocks and is passed on to the
     * progress bar. changed covers ten slots from playing to onMuteToggle; changed1 covers
     * modifier, alpha, onScrubbingChange and seekPreview, which defaults bits 10 to 13 can omit.
     */
    public static final void PlaybackControlsRow(ComposerApi composer, UiModifier modifier,
            SeekPreviewSource seekPreview, Function0 onPlayPause, Function0 progress, Function0 onSeekStart,
            Function0 onSeekEnd, Function0 onMuteToggle, Function1 onSeekTo, Function1 onScrubbingChange, float alpha,
            int duration, int changed, int changed1, int defaults, boolean playing, boolean showMute,
            boolean muted) {
        UiModifier resolvedModifier = modifier;
        SeekPreviewSource resolvedPreview = seekPreview;
        Function1 resolvedOnScrubbingChange = onScrubbingChange;
        composer.startRestart(653740451);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = SlotFlags.booleanSlot0(composer, playing) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= DirtyChecks.instanceSlot1(composer, onPlayPause);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ChangeFlags.instanceSlot2(composer, progress);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= SlotFlags.intSlot3(composer, duration);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ChangeFlags.instanceSlot4(composer, onSeekStart);
        }
        if ((0x30000 & changed) == 0) {
            dirty |= DirtyChecks.instanceSlot5(composer, onSeekTo);
        }
        if ((0x180000 & changed) == 0) {
            dirty |= DirtyChecks.instanceSlot6(composer, onSeekEnd);
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= SlotFlags.booleanSlot7(composer, showMute);
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= SlotFlags.booleanSlot8(composer, muted);
        }
        if ((0x30000000 & changed) == 0) {
            dirty |= DirtyChecks.instanceSlot9(composer, onMuteToggle);
        }
        int defaultModifier = defaults & 0x400;
        int dirty1;
        if (defaultModifier != 0) {
            dirty1 = changed1 | 6;
        } else {
            defaultModifier = 0;
            if ((changed1 & 6) == 0) {
                dirty1 = changed1 | ChangeFlags.valueSlot0(composer, modifier);
            } else {
                dirty1 = changed1;
            }
        }
        int defaultAlpha = defaults & 0x800;
        if (defaultAlpha != 0) {
            dirty1 |= 0x30;
        } else {
            defaultAlpha = 0;
            if ((changed1 & 0x30) == 0) {
                dirty1 |= SlotFlags.floatSlot1(composer, alpha);
            }
        }
        int defaultScrubbing = defaults & 0x1000;
        if (defaultScrubbing != 0) {
            dirty1 |= 0x180;
        } else if ((changed1 & 0x180) == 0) {
            dirty1 |= ChangeFlags.instanceSlot2(composer, onScrubbingChange);
        }
        int defaultPreview = defaults & 0x2000;
        if (defaultPreview != 0) {
            dirty1 |= 0xc00;
        } else if ((changed1 & 0xc00) == 0) {
            dirty1 |= RememberHelpers.valueSlot3(composer, seekPreview);
        }
        boolean changedAny;
        // The skip test runs over the ten slots of dirty and the four of dirty1, which uses mask
        // 0x493 against 1170 (0x492).
        if ((dirty & 0x12492493) == 306783378) {
            changedAny = false;
            if ((dirty1 & 0x493) != 1170) {
                changedAny = true;
            }
        } else {
            changedAny = true;
        }
        if (ComposeGuards.shouldCompose(composer, dirty, changedAny)) {
            if (defaultModifier != 0) {
                resolvedModifier = UiModifier.ROOT;
            }
            if (defaultAlpha != 0) {
                alpha = 1.0F;
            }
            if (defaultScrubbing != 0) {
                Object cached = composer.rememberedValue();
                resolvedOnScrubbingChange = (Function1) (cached == RememberSlot.EMPTY
                        ? DefaultLambdas.rememberNoOpCallback(composer, 219) : cached);
            }
            if (defaultPreview != 0) {
                resolvedPreview = null;
            }
            if (Tracing.isTracing()) {
                Tracing.traceStart(215500392);
            }
            HorizontalAlignment centerHorizontal = Alignments.CENTER_HORIZONTAL;
            UiModifier fillModifier = LayoutHelpers.fillWidth(resolvedModifier);
            LayoutPolicy rowPolicy = LayoutHelpers.rowPolicy(composer, centerHorizontal);
            int compoundKey = LayoutHelpers.hashKey(CompositionKeys.currentKeyObject(composer));
            ComposerState composerState = (ComposerState) composer;
            LocalsMap locals = ComposerState.currentLocals(composerState);
            UiModifier materialized = ModifierMaterializer.materialize(composer, fillModifier);
            Function0 constructor = NodeSetters.CONSTRUCTOR;
            if (composerState.applier == null) {
                CompositionKeys.invalidApplier();
                throw NodeErrors.createAndThrow();
            }
            NodeCreation.createNode(composer, composerState, constructor);
            NodeUpdates.initNode(composer, rowPolicy, locals, materialized, compoundKey);
            LayoutScope rowScope = LayoutScope.INSTANCE;
            RootModifier root = UiModifier.ROOT;
            float space11 = TdsSpacing.space11;
            UiModifier buttonSize = SizeModifiers.size(root, space11);
            // Alpha blocks are rebuilt only when alpha's slot in dirty1 is exactly 32,
            // "different"; a defaulted alpha is forced to 0x30, which is not 32, so the cached
            // block is kept.
            int alphaBits = dirty1 & 0x70;
            boolean alphaChanged = ComposeGuards.intEquals(alphaBits, 32);
            Object alphaBlock = composer.rememberedValue();
            if (alphaChanged || alphaBlock == RememberSlot.EMPTY) {
                alphaBlock = new AlphaLayerBlock(alpha, 13);
                composer.updateRememberedValue(alphaBlock);
            }
            PlayPauseButtons.playPauseButton(composer, LayoutHelpers.layerModifier(buttonSize, alphaBlock), onPlayPause,
                    0.0F, UiSupport.mergeFirst(dirty, dirty >> 3 & 0xe), 8, playing);
            // The bar's change int is assembled from both groups. dirty shifted right by 6 maps
            // progress, duration, onSeekStart, onSeekTo and onSeekEnd to the bar's slots 0 to 4.
            // dirty1 shifted left by 12 maps alpha to slot 5, and shifted left by 15 it maps
            // scrubbing and preview to slots 7 and 8.
            PlaybackProgressBar(composer, PaddingModifiers.paddingXY(rowScope.weighted(root), TdsSpacing.space2, 0.0F),
                    resolvedPreview, progress, onSeekStart, onSeekEnd, onSeekTo, resolvedOnScrubbingChange, alpha,
                    duration, MaskChecks.mergeHigh(dirty1 << 15, LayoutHelpers.mergeFlagsWide(dirty1 << 12,
                            dirty >> 6 & 0xfffe)),
                    0);
            // The mute button and its alpha block live in a replace group present only when
            // showMute is set; the other branch opens a different key, so toggling showMute swaps
            // the group.
            if (showMute) {
                composer.startReplace(799825908);
                UiModifier muteSize = SizeModifiers.size(root, space11);
                boolean muteAlphaChanged = ComposeGuards.intEquals(alphaBits, 32);
                Object muteAlphaBlock = composer.rememberedValue();
                if (muteAlphaChanged || muteAlphaBlock == RememberSlot.EMPTY) {
                    muteAlphaBlock = new AlphaLayerBlock(alpha, 14);
                    composer.updateRememberedValue(muteAlphaBlock);
                }
                MuteButtons.muteButton(composer, LayoutHelpers.layerModifier(muteSize, muteAlphaBlock), onMuteToggle,
                        0.0F, dirty >> 27 & 0xe | dirty >> 21 & 0x70, 8, muted);
            } else {
                composer.startReplace(800017147);
            }
            if (DirtyChecks.closeNodeTracingWith(composerState, false)) {
                Tracing.traceEnd(2078204066);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdater scopeUpdater = composer.endRestart();
        if (scopeUpdater != null) {
            scopeUpdater.block = new PlaybackControlsRowRestart(resolvedModifier, resolvedPreview, onPlayPause,
                    progress, onSeekStart, onSeekEnd, onMuteToggle, onSeekTo, resolvedOnScrubbingChange, alpha,
                    duration, changed, changed1, defaults, playing, showMute, muted);
        }
    }

    /**
     * Draws the seek bar with an optional seek-preview overlay. The shown position is progress()
     * times duration unless a config flag hides it. The seek-start and seek-end blocks capture a
     * shared remembered scrubbing state together with the caller's callbacks and
     * onScrubbingChange, and the seek-to block captures onSeekTo with a remembered coroutine
     * scope. defaults bits 6, 7 and 8 omit modifier, onScrubbingChange and seekPreview.
     */
    public static final void PlaybackProgressBar(ComposerApi composer, UiModifier modifier,
            SeekPreviewSource seekPreview, Function0 progress, Function0 onSeekStart, Function0 onSeekEnd,
            Function1 onSeekTo, Function1 onScrubbingChange, float alpha, int duration, int changed, int defaults) {
        UiModifier resolvedModifier = modifier;
        SeekPreviewSource resolvedPreview = seekPreview;
        Function1 resolvedOnScrubbingChange = onScrubbingChange;
        composer.startRestart(-680083568);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangeFlags.instanceSlot0(composer, progress) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= SlotFlags.intSlot1(composer, duration);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ChangeFlags.instanceSlot2(composer, onSeekStart);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= DirtyChecks.instanceSlot3(composer, onSeekTo);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ChangeFlags.instanceSlot4(composer, onSeekEnd);
        }
        if ((0x30000 & changed) == 0) {
            dirty |= SlotFlags.floatSlot5(composer, alpha);
        }
        int defaultModifier = defaults & 0x40;
        int modifierBits = 1572864;
        if (defaultModifier == 0) {
            if ((changed & 0x180000) == 0) {
                modifierBits = DirtyChecks.valueSlot6(composer, modifier);
                dirty |= modifierBits;
            }
        } else {
            dirty |= modifierBits;
        }
        int defaultScrubbing = defaults & 0x80;
        int scrubbingBits = 12582912;
        if (defaultScrubbing == 0) {
            if ((changed & 0xc00000) == 0) {
                scrubbingBits = DirtyChecks.instanceSlot7(composer, onScrubbingChange);
                dirty |= scrubbingBits;
            }
        } else {
            dirty |= scrubbingBits;
        }
        int defaultPreview = defaults & 0x100;
        int previewBits = 100663296;
        if (defaultPreview == 0) {
            if ((changed & 0x6000000) == 0) {
                previewBits = DirtyChecks.valueSlot8(composer, seekPreview);
                dirty |= previewBits;
            }
        } else {
            dirty |= previewBits;
        }
        if (ComposeGuards.shouldCompose(composer, dirty, DirtyChecks.dirtyNineSlots(dirty))) {
            if (defaultModifier != 0) {
                resolvedModifier = UiModifier.ROOT;
            }
            if (defaultScrubbing != 0) {
                Object cached = composer.rememberedValue();
                resolvedOnScrubbingChange = (Function1) (cached == RememberSlot.EMPTY
                        ? DefaultLambdas.rememberNoOpCallback(composer, 222) : cached);
            }
            if (defaultPreview != 0) {
                resolvedPreview = null;
            }
            if (Tracing.isTracing()) {
                Tracing.traceStart(946701786);
            }
            // The hide-position flag is read from the config source once and cached, and is read
            // again only when the config source object changes.
            ConfigSource configSource = SessionLocals.currentConfigSource(composer);
            boolean configChanged = composer.changedValue(configSource);
            Object hidePositionValue = composer.rememberedValue();
            if (configChanged || hidePositionValue == RememberSlot.EMPTY) {
                hidePositionValue = ConfigReader.read(ComposeGuards.configFor(configSource, false), 36330488406764379L);
                composer.updateRememberedValue(hidePositionValue);
            }
            boolean hidePosition = ComposeGuards.asBoolean(hidePositionValue);
            // Preview enablement is cached as well and recomputed when the config source or the
            // seekPreview slot (8) changes; a null or unavailable source disables the preview
            // without consulting config.
            boolean previewChanged = composer.changedValue(configSource) | DirtyChecks.slot8Changed(dirty);
            Object previewEnabledValue = composer.rememberedValue();
            if (previewChanged || previewEnabledValue == RememberSlot.EMPTY) {
                boolean enablePreview;
                if (resolvedPreview != null && SeekPreviews.isAvailable(resolvedPreview)) {
                    boolean configEnabled = ComposeGuards.isEnabled(ComposeGuards.configFor(configSource, false),
                            36324406733720242L);
                    enablePreview = true;
                    if (!configEnabled) {
                        enablePreview = false;
                    }
                } else {
                    enablePreview = false;
                }
                previewEnabledValue = LayoutHelpers.storeRemembered(composer, enablePreview);
            }
            boolean showPreview = ComposeGuards.asBoolean(previewEnabledValue);
            Object cachedState = composer.rememberedValue();
            Object empty = RememberSlot.EMPTY;
            // The scrubbing state starts false and is shared by the seek-start and seek-end blocks
            // and read for the preview overlay, so all three use the same drag state.
            MutableState scrubbing = (MutableState) DirtyChecks.rememberBooleanState(composer, cachedState, empty, false);
            Object coroutineScope = DirtyChecks.rememberScope(composer, composer.rememberedValue(), empty);
            HorizontalAlignment centerHorizontal = Alignments.CENTER_HORIZONTAL;
            LayoutPolicy rowPolicy = LayoutPolicies.rowPolicy(Arrangements.TOP, composer, centerHorizontal);
            int compoundKey = LayoutHelpers.hashKey(CompositionKeys.currentKeyObject(composer));
            ComposerState composerState = (ComposerState) composer;
            LocalsMap locals = ComposerState.currentLocals(composerState);
            UiModifier materialized = ModifierMaterializer.materialize(composer, resolvedModifier);
            Function0 constructor = NodeSetters.CONSTRUCTOR;
            if (composerState.applier == null) {
                CompositionKeys.invalidApplier();
                throw NodeErrors.createAndThrow();
            }
            NodeCreation.createNode(composer, composerState, constructor);
            NodeSetter setPolicy = NodeSetters.SET_POLICY;
            NodeSetter setLocals = LayoutHelpers.applyPolicy(composer, rowPolicy, setPolicy);
            NodeSetter setKey = DirtyChecks.applyLocals(composer, locals, setLocals, compoundKey);
            Function1 setCompositeKey = NodeSetters.SET_KEY;
            NodeSetter setModifier = RememberHelpers.materializeSetter(composer, materialized, setCompositeKey);
            LayoutScope rowScope = LayoutScope.INSTANCE;
            RootModifier root = UiModifier.ROOT;
            // The seek bar lives in a box weighted to take the row's free width, and the preview
            // overlay fills that same box.
            UiModifier weightedModifier = rowScope.weighted(root);
            LayoutPolicy boxPolicy = LayoutHelpers.boxPolicy(false);
            int boxKey = RememberHelpers.currentKey(composer);
            LocalsMap boxLocals = ComposerState.currentLocals(composerState);
            UiModifier boxMaterialized = ModifierMaterializer.materialize(composer, weightedModifier);
            NodeCreation.createNode(composer, composerState, constructor);
            NodeUpdates.setValue(composer, boxPolicy, setPolicy);
            NodeUpdates.setValue(composer, boxLocals, setLocals);
            RememberHelpers.applyCompositeKey(composer, setCompositeKey, setKey, boxKey);
            BoxScopeArea boxArea = UiSupport.boxScopeFor(composer, boxMaterialized, setModifier);
            UiModifier barModifier = LayoutHelpers.fillWidth(SizeModifiers.height(root, TdsSpacing.space11));
            // Seek-start is rebuilt when the onScrubbingChange slot 7 changes, the progress slot
            // is exactly 4, or the onSeekStart slot 2 changes. Seek-to depends on onSeekTo's slot
            // 3, and seek-end on slot 7 or onSeekEnd's slot 4. The scrubbing state and coroutine
            // scope are remembered objects and appear in none of these tests.
            boolean progressChanged = SlotFlags.slot0Equals(dirty, 4);
            int scrubbingMask = 0x1c00000 & dirty;
            boolean seekStartChanged = MaskChecks.slot7Changed(scrubbingMask) | progressChanged
                    | DirtyChecks.slot2Changed(dirty);
            Object seekStartBlock = composer.rememberedValue();
            if (seekStartChanged || seekStartBlock == empty) {
                seekStartBlock = new SeekStartBlock(2, scrubbing, progress, onSeekStart, resolvedOnScrubbingChange,
                        coroutineScope);
                composer.updateRememberedValue(seekStartBlock);
            }
            Function0 seekStart = (Function0) seekStartBlock;
            boolean seekToChanged = DirtyChecks.slot3Changed(dirty);
            Object seekToBlock = composer.rememberedValue();
            if (seekToChanged || seekToBlock == empty) {
                seekToBlock = new StateCallbackBlock(13, onSeekTo, coroutineScope);
                composer.updateRememberedValue(seekToBlock);
            }
            Function1 seekTo = (Function1) seekToBlock;
            boolean seekEndChanged = MaskChecks.slot7Changed(scrubbingMask) | DirtyChecks.slot4Changed(dirty);
            Object seekEndBlock = composer.rememberedValue();
            if (seekEndChanged || seekEndBlock == empty) {
                seekEndBlock = new SeekEndBlock(scrubbing, onSeekEnd, resolvedOnScrubbingChange, 9);
                composer.updateRememberedValue(seekEndBlock);
            }
            Function0 seekEnd = (Function0) seekEndBlock;
            // Example: progress() returning 0.25 with duration 240 gives position 60; the int cast
            // truncates toward zero, and the position is computed once per composing pass.
            Integer position = hidePosition ? null : Integer.valueOf((int) (ChangeFlags.invokeFloat(progress) * duration));
            SeekBarElement seekBar = new SeekBarElement(position, progress, progress, seekStart, seekEnd, seekTo, alpha,
                    duration);
            BoxLayouts.box(composer, ModifierMaterializer.withElement(barModifier, InspectorDefaults.NONE, seekBar), 0);
            if (showPreview && resolvedPreview != null) {
                composer.startReplace(705182616);
                boolean scrubbingValue = ChangeFlags.booleanValue(scrubbing);
                Object scopeBlock = composer.rememberedValue();
                // The scope action is created only while its slot is empty and is never rebuilt,
                // since the coroutineScope it wraps is itself remembered.
                if (scopeBlock == empty) {
                    scopeBlock = new ScopeActionBlock(coroutineScope, 61);
                    composer.updateRememberedValue(scopeBlock);
                }
                Function0 scopeAction = (Function0) scopeBlock;
                // The preview receives the box's fill area, the same duration as the bar and the
                // current scrubbing value read from the shared state.
                SeekPreviews.seekPreview(composer, boxArea.fillArea(root), resolvedPreview, scopeAction, duration,
                        UiSupport.mergeFlags(dirty, dirty >> 24 & 0xe | 0x180), 0, scrubbingValue);
            } else {
                composer.startReplace(705444008);
            }
            ComposerState.endGroup(composerState, false);
            if (DirtyChecks.closeNodeTracing(composerState)) {
                Tracing.traceEnd(-997542799);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdater scopeUpdater = composer.endRestart();
        if (scopeUpdater != null) {
            scopeUpdater.block = new PlaybackProgressBarRestart(resolvedModifier, resolvedPreview, progress,
                    onSeekStart, onSeekEnd, onSeekTo, resolvedOnScrubbingChange, alpha, duration, changed, defaults);
        }
    }

    /**
     * Emits the exit chip padded with space2 and space3 and bound to onExit; its single tracked
     * slot decides whether the chip is recomposed or skipped, and the restart block keeps onExit
     * with the original changed int.
     */
    public static final void DismissButton(ComposerApi composer, Function0 onExit, int changed) {
        composer.startRestart(1964522343);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangeFlags.instanceSlot0(composer, onExit) | changed;
        } else {
            dirty = changed;
        }
        if (ComposeGuards.shouldCompose(composer, dirty, SlotFlags.dirtyOneSlot(dirty))) {
            if (Tracing.isTracing()) {
                Tracing.traceStart(-1297702474);
            }
            RootModifier root = UiModifier.ROOT;
            float space2 = TdsSpacing.space2;
            float space3 = TdsSpacing.space3;
            ExitChips.exitChip(composer, PaddingModifiers.padding(root, space2, space3, space2, space3), onExit,
                    dirty & 0xe, 0);
            if (Tracing.isTracing()) {
                Tracing.traceEnd(-477300786);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdater scopeUpdater = composer.endRestart();
        if (scopeUpdater != null) {
            scopeUpdater.block = new DismissButtonRestart(onExit, changed, 58);
        }
    }
}
