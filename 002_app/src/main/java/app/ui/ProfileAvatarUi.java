/*
 * Composes a profile avatar that can play media. renderAvatar records which of its many parameters
 * changed and skips itself when none did; otherwise it fills in defaults, derives display flags,
 * sets up remembered callbacks and effects, and hands everything to AvatarContainer.render through
 * a remembered content lambda. renderAvatarDefault and renderAvatarWithCallback only call
 * renderAvatar with fixed values and default masks, while renderAvatarPlaceholder draws a static
 * image through AvatarImage.render. Each composing method opens a restart group and, on closing
 * it, stores a lambda that carries its arguments and flags so the same call can be replayed.
 * Remembered values are matched by call order, so the sequence of rememberedValue calls must stay
 * the same on every composition.
 */
package app.ui;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ImageUrl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ProfileAvatarUi {

    /**
     * changedFlags, changedFlags1 and changedFlags2 pack three bits per parameter from the caller.
     * defaultFlags has one bit per optional parameter, from 0x20 for interactive up to 0x8000000
     * for reducedMotion. A set default bit means the passed value is ignored and replaced by its
     * default once the body runs.
     */
    public static final void renderAvatar(UiComposer composer, Modifier32 modifier, Modifier32 avatarModifier,
            Modifier32 ringModifier, Modifier32 badgeModifier, AvatarPlayerState playerState,
            MediaActions mediaActions, ImageUrl imageUrl, AvatarMedia media, ProfileUser user,
            String contentDescription, String label, Function0 onClick, Function0 onLongClick,
            Function1 onMuteChanged, float alpha, float offset, int style, int changedFlags, int changedFlags1,
            int changedFlags2, int defaultFlags, boolean highlightEnabled, boolean interactive, boolean selected,
            boolean showBorder, boolean playbackEnabled, boolean showControls, boolean suppressPreview,
            boolean forceOverlay, boolean startMuted, boolean hideBadge, boolean reducedMotion) {
        // These locals hold the values actually used: defaulted parameters are overwritten here,
        // and the restart lambda captures these locals rather than the raw arguments.
        Modifier32 avatarModifier1 = avatarModifier;
        MediaActions mediaActions1 = mediaActions;
        ImageUrl imageUrl1 = imageUrl;
        String label1 = label;
        Function0 onLongClick1 = onLongClick;
        Function1 onMuteChanged1 = onMuteChanged;
        Modifier32 modifier1 = modifier;
        Modifier32 ringModifier1 = ringModifier;
        Function0 onClick1 = onClick;
        Modifier32 badgeModifier1 = badgeModifier;
        // media, user and playerState have no default bit and are checked before the restart group
        // opens.
        NullChecks.checkNotNullParameter(media, 0);
        NullChecks.checkNotNullParameter(user, 1);
        NullChecks.checkNotNull(playerState);
        composer.startRestartGroup(-1603471);
        // Collect which parameters changed so the group can be skipped when nothing did.
        int dirty;
        // The same slot rule applies to every parameter. If the caller left the slot at zero, the
        // composer is asked and the slot gets 0b10 (changed) or 0b01 (same); for media that is 4
        // or 2 in bits 1–2. Otherwise the caller's bits are kept, and bit 0 of changedFlags is
        // carried into dirty in both branches.
        if ((changedFlags & 6) == 0) {
            dirty = (composer.changed(media) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= composer.changed(user) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= composer.changed(playerState) ? 256 : 128;
        }
        // 2048 and 16384 are kept in locals and reused as the "changed" values for the offset and
        // onLongClick slots of dirty2 (bits 11–12 and 14–15).
        int offsetChangedBit = 2048;
        if ((changedFlags & 0xc00) == 0) {
            dirty |= composer.changedBoolean(highlightEnabled) ? 2048 : 1024;
        }
        int longClickChangedBit = 16384;
        String resolvedDescription = contentDescription;
        if ((changedFlags & 0x6000) == 0) {
            dirty |= composer.changed(contentDescription) ? 16384 : 8192;
        }
        // A set default bit stores 0b11 in the slot (0x30000 here), which has its low bit set and
        // passes the skip test like an unchanged value, so a defaulted parameter alone never
        // forces the body to run.
        int defaultInteractive = defaultFlags & 0x20;
        if (defaultInteractive != 0) {
            dirty |= 0x30000;
        } else if ((changedFlags & 0x30000) == 0) {
            dirty |= composer.changedBoolean(interactive) ? 131072 : 65536;
        }
        int defaultModifier = defaultFlags & 0x40;
        // mediaActionsBits and reducedMotionBits start as the static values for the dirty2 slots
        // at bits 19–20 and 22–23, and are used as-is when those parameters are defaulted.
        int mediaActionsBits = 1572864;
        if (defaultModifier != 0) {
            dirty |= 0x180000;
        } else if ((changedFlags & 0x180000) == 0) {
            dirty |= composer.changed(modifier) ? 1048576 : 524288;
        }
        int reducedMotionBits = 12582912;
        int defaultAvatarModifier;
        if ((defaultAvatarModifier = defaultFlags & 0x80) != 0) {
            dirty |= 0xc00000;
        } else if ((changedFlags & 0xc00000) == 0) {
            dirty |= composer.changed(avatarModifier) ? 8388608 : 4194304;
        }
        int defaultRingModifier = defaultFlags & 0x100;
        // ringModifierBits starts as the static value 0x6000000; when the composer is asked it
        // becomes 0x2000000 (same) or 0x4000000 (changed).
        int ringModifierBits = 100663296;
        if (defaultRingModifier == 0) {
            if ((changedFlags & 0x6000000) == 0) {
                defaultRingModifier = 0;
                boolean isChanged = composer.changed(ringModifier);
                ringModifierBits = 33554432;
                if (isChanged) {
                    ringModifierBits = 67108864;
                }
                dirty |= ringModifierBits;
            }
        } else {
            dirty |= ringModifierBits;
        }
        int defaultSelected = defaultFlags & 0x200;
        int selectedBits = 805306368;
        if (defaultSelected == 0) {
            if ((changedFlags & 0x30000000) == 0) {
                defaultSelected = 0;
                boolean isChanged = composer.changedBoolean(selected);
                selectedBits = 268435456;
                if (isChanged) {
                    selectedBits = 536870912;
                }
                dirty |= selectedBits;
            }
        } else {
            dirty |= selectedBits;
        }
        int defaultOnClick = defaultFlags & 0x400;
        // The second group comes from changedFlags1. It has ten slots in order: onClick, label,
        // style, showBorder, alpha, playbackEnabled, showControls, imageUrl, suppressPreview and
        // forceOverlay.
        int partialDirty1;
        if (defaultOnClick != 0) {
            partialDirty1 = changedFlags1 | 6;
        } else {
            defaultOnClick = 0;
            if ((changedFlags1 & 6) == 0) {
                // Function parameters are compared with changedInstance, other objects with
                // changed, and primitives with the typed variants.
                partialDirty1 = changedFlags1 | (composer.changedInstance(onClick) ? 4 : 2);
            } else {
                partialDirty1 = changedFlags1;
            }
        }
        int defaultLabel = defaultFlags & 0x800;
        if (defaultLabel != 0) {
            partialDirty1 |= 0x30;
        } else {
            defaultLabel = 0;
            if ((changedFlags1 & 0x30) == 0) {
                partialDirty1 |= composer.changed(label) ? 32 : 16;
            }
        }
        int defaultStyle;
        if ((defaultStyle = defaultFlags & 0x1000) != 0) {
            partialDirty1 |= 0x180;
        } else if ((changedFlags1 & 0x180) == 0) {
            partialDirty1 |= composer.changedInt(style) ? 256 : 128;
        }
        int defaultShowBorder;
        if ((defaultShowBorder = defaultFlags & 0x2000) != 0) {
            partialDirty1 |= 0xc00;
        } else if ((changedFlags1 & 0xc00) == 0) {
            partialDirty1 |= composer.changedBoolean(showBorder) ? 2048 : 1024;
        }
        int defaultAlpha = defaultFlags & 0x4000;
        // dirty1 is first computed as if alpha were defaulted, then replaced with partialDirty1
        // when the alpha default bit is clear.
        int dirty1 = partialDirty1 | 0x6000;
        if (defaultAlpha == 0) {
            dirty1 = partialDirty1;
            if ((changedFlags1 & 0x6000) == 0) {
                dirty1 = partialDirty1 | (composer.changedFloat(alpha) ? 16384 : 8192);
            }
        }
        int defaultPlayback = defaultFlags & 0x8000;
        if (defaultPlayback != 0) {
            dirty1 |= 0x30000;
        } else if ((changedFlags1 & 0x30000) == 0) {
            dirty1 |= composer.changedBoolean(playbackEnabled) ? 131072 : 65536;
        }
        int defaultShowControls = defaultFlags & 0x10000;
        if (defaultShowControls != 0) {
            dirty1 |= 0x180000;
        } else if ((changedFlags1 & 0x180000) == 0) {
            dirty1 |= composer.changedBoolean(showControls) ? 1048576 : 524288;
        }
        int defaultImageUrl = defaultFlags & 0x20000;
        if (defaultImageUrl != 0) {
            dirty1 |= 0xc00000;
        } else if ((changedFlags1 & 0xc00000) == 0) {
            dirty1 |= composer.changed(imageUrl) ? 8388608 : 4194304;
        }
        int defaultSuppressPreview = defaultFlags & 0x40000;
        int suppressPreviewBits = 100663296;
        if (defaultSuppressPreview == 0) {
            if ((changedFlags1 & 0x6000000) == 0) {
                boolean isChanged = composer.changedBoolean(suppressPreview);
                suppressPreviewBits = 33554432;
                if (isChanged) {
                    suppressPreviewBits = 67108864;
                }
                dirty1 |= suppressPreviewBits;
            }
        } else {
            dirty1 |= suppressPreviewBits;
        }
        int defaultForceOverlay = defaultFlags & 0x80000;
        int forceOverlayBits = 805306368;
        if (defaultForceOverlay == 0) {
            if ((changedFlags1 & 0x30000000) == 0) {
                boolean isChanged = composer.changedBoolean(forceOverlay);
                forceOverlayBits = 268435456;
                if (isChanged) {
                    forceOverlayBits = 536870912;
                }
                dirty1 |= forceOverlayBits;
            }
        } else {
            dirty1 |= forceOverlayBits;
        }
        int defaultOnMuteChanged = defaultFlags & 0x100000;
        // The third group has eight slots: onMuteChanged, startMuted, hideBadge, offset,
        // onLongClick, badgeModifier, mediaActions and reducedMotion.
        int dirty2;
        if (defaultOnMuteChanged != 0) {
            dirty2 = changedFlags2 | 6;
        } else if ((changedFlags2 & 6) == 0) {
            dirty2 = changedFlags2 | (composer.changedInstance(onMuteChanged) ? 4 : 2);
        } else {
            dirty2 = changedFlags2;
        }
        int defaultStartMuted = defaultFlags & 0x200000;
        if (defaultStartMuted != 0) {
            dirty2 |= 0x30;
        } else if ((changedFlags2 & 0x30) == 0) {
            dirty2 |= composer.changedBoolean(startMuted) ? 32 : 16;
        }
        int defaultHideBadge = defaultFlags & 0x400000;
        if (defaultHideBadge != 0) {
            dirty2 |= 0x180;
        } else if ((changedFlags2 & 0x180) == 0) {
            dirty2 |= composer.changedBoolean(hideBadge) ? 256 : 128;
        }
        int defaultOffset = defaultFlags & 0x800000;
        if (defaultOffset != 0) {
            dirty2 |= 0xc00;
        } else if ((changedFlags2 & 0xc00) == 0) {
            // The test is negated: an unchanged offset stores 1024, and a changed one stores the
            // 2048 kept in offsetChangedBit.
            dirty2 |= !composer.changedFloat(offset) ? 1024 : offsetChangedBit;
        }
        int defaultOnLongClick = defaultFlags & 0x1000000;
        if (defaultOnLongClick != 0) {
            dirty2 |= 0x6000;
        } else if ((changedFlags2 & 0x6000) == 0) {
            dirty2 |= !composer.changedInstance(onLongClick) ? 8192 : longClickChangedBit;
        }
        int defaultBadgeModifier = defaultFlags & 0x2000000;
        if (defaultBadgeModifier != 0) {
            dirty2 |= 0x30000;
        } else if ((changedFlags2 & 0x30000) == 0) {
            dirty2 |= composer.changed(badgeModifier) ? 131072 : 65536;
        }
        int defaultMediaActions = defaultFlags & 0x4000000;
        if (defaultMediaActions == 0) {
            if ((changedFlags2 & 0x180000) == 0) {
                boolean isChanged = composer.changed(mediaActions);
                mediaActionsBits = 524288;
                if (isChanged) {
                    mediaActionsBits = 1048576;
                }
                dirty2 |= mediaActionsBits;
            }
        } else {
            dirty2 |= mediaActionsBits;
        }
        int defaultReducedMotion = defaultFlags & 0x8000000;
        if (defaultReducedMotion == 0) {
            if ((changedFlags2 & 0xc00000) == 0) {
                boolean isChanged = composer.changedBoolean(reducedMotion);
                reducedMotionBits = 4194304;
                if (isChanged) {
                    reducedMotionBits = 8388608;
                }
                dirty2 |= reducedMotionBits;
            }
        } else {
            dirty2 |= reducedMotionBits;
        }
        boolean mustRecompose;
        // 0x12492493 selects bit 0 and the low bit of all ten slots. Equality with 0x12492492
        // means every slot is same or static and no force bit is set. For example, a changed media
        // puts 4 in bits 1–2, bit 1 becomes 0, the comparison fails and mustRecompose becomes
        // true. dirty2 uses the narrower mask 0x492493 for its eight slots.
        if ((dirty & 0x12492493) == 306783378 && (0x12492493 & dirty1) == 306783378) {
            mustRecompose = false;
            if ((dirty2 & 0x492493) != 4793490) {
                mustRecompose = true;
            }
        } else {
            mustRecompose = true;
        }
        // The composer decides from bit 0 of dirty and mustRecompose whether to run the body;
        // otherwise skipToGroupEnd keeps the previous output.
        if (composer.shouldExecute(dirty & 1, mustRecompose)) {
            // Defaults are applied only inside the executing branch, so a skipped call never
            // evaluates them.
            if (defaultInteractive != 0) {
                interactive = true;
            }
            if (defaultModifier != 0) {
                modifier1 = Modifier32.Companion;
            }
            if (defaultAvatarModifier != 0) {
                avatarModifier1 = Modifier32.Companion;
            }
            if (defaultRingModifier != 0) {
                ringModifier1 = Modifier32.Companion;
            }
            if (defaultSelected != 0) {
                selected = false;
            }
            // The default onClick is an IndexedFunction0(47) created on first composition and
            // stored in the slot table, so the same instance comes back on every later
            // composition.
            if (defaultOnClick != 0) {
                Object rememberedClick = composer.rememberedValue();
                if (rememberedClick == EmptyMarker19.EMPTY) {
                    IndexedFunction0 noOpClick;
                    rememberedClick = noOpClick = new IndexedFunction0(47);
                    composer.updateRememberedValue(noOpClick);
                }
                onClick1 = (Function0) rememberedClick;
            }
            if (defaultLabel != 0) {
                label1 = null;
            }
            if (defaultStyle != 0) {
                style = 0;
            }
            if (defaultShowBorder != 0) {
                showBorder = false;
            }
            if (defaultAlpha != 0) {
                alpha = 1.0F;
            }
            if (defaultPlayback != 0) {
                playbackEnabled = true;
            }
            if (defaultShowControls != 0) {
                showControls = false;
            }
            if (defaultImageUrl != 0) {
                imageUrl1 = null;
            }
            if (defaultSuppressPreview != 0) {
                suppressPreview = false;
            }
            if (defaultForceOverlay != 0) {
                forceOverlay = false;
            }
            if (defaultOnMuteChanged != 0) {
                onMuteChanged1 = null;
            }
            if (defaultStartMuted != 0) {
                startMuted = false;
            }
            if (defaultHideBadge != 0) {
                hideBadge = false;
            }
            if (defaultOffset != 0) {
                offset = 0.0F;
            }
            if (defaultOnLongClick != 0) {
                onLongClick1 = null;
            }
            if (defaultBadgeModifier != 0) {
                badgeModifier1 = Modifier32.Companion;
            }
            if (defaultMediaActions != 0) {
                mediaActions1 = null;
            }
            if (defaultReducedMotion != 0) {
                reducedMotion = false;
            }
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(590955146);
            }
            // hasHost is true whenever the AvatarHostLocal composition local holds any non-null
            // value.
            CompositionLocalKey hostLocal = AvatarHostLocal.LOCAL;
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            Object host = CompositionLocalReader.read(hostLocal, UiComposerImpl.currentLocalMap(composerImpl));
            boolean hasHost = false;
            if (host != null) {
                hasHost = true;
            }
            PlayingAvatar playingAvatar = (PlayingAvatar) CompositionLocalReader.read(PlayingAvatarLocal.LOCAL,
                    UiComposerImpl.currentLocalMap(composerImpl));
            // playerReady is playbackEnabled AND playerState.playerReady; the state is read only
            // when playback is enabled.
            boolean playerReady;
            if (playbackEnabled) {
                boolean ready = (Boolean) playerState.playerReady.getValue();
                playerReady = true;
                if (!ready) {
                    playerReady = false;
                }
            } else {
                playerReady = false;
            }
            // showStatic is true only when the player is not muting and not ready. For example,
            // playbackEnabled false makes playerReady false, so a player that is not muting shows
            // static.
            boolean showStatic;
            if (!playerState.isMuting()) {
                showStatic = true;
                if (playerReady) {
                    showStatic = false;
                }
            } else {
                showStatic = false;
            }
            boolean playing = (Boolean) playerState.playing.getValue();
            // isCurrent is 1 only when a PlayingAvatar is provided and its userId equals this
            // user's id; with no PlayingAvatar it is 0.
            int isCurrent;
            if (playingAvatar != null) {
                String userId = user.id;
                NullChecks.checkNotNullParameter(userId, 0);
                boolean equals = userId.equals(playingAvatar.userId);
                isCurrent = 1;
                if (!equals) {
                    isCurrent = 0;
                }
            } else {
                isCurrent = 0;
            }
            // showOverlay needs forceOverlay, a host or active playback, and is cleared for the
            // avatar that is currently playing. For example, playing true with a matching userId
            // gives false.
            boolean showOverlay;
            if (forceOverlay || hasHost || playing) {
                showOverlay = true;
                if (isCurrent != 0) {
                    showOverlay = false;
                }
            } else {
                showOverlay = false;
            }
            // The highlight is shown only when it is enabled and no host is present.
            boolean showHighlight;
            if (highlightEnabled) {
                showHighlight = true;
                if (hasHost) {
                    showHighlight = false;
                }
            } else {
                showHighlight = false;
            }
            // A null contentDescription is replaced by a string resource. Each branch opens a
            // replace group under its own key, so the two cases keep separate groups in the
            // composition.
            if (contentDescription == null) {
                composer.startReplaceGroup(-1540856489);
                resolvedDescription = StringResources.get(composer, 2131955677);
                UiComposerImpl.endGroup(composerImpl, false);
            } else {
                composer.startReplaceGroup(-1540857233);
                UiComposerImpl.endGroup(composerImpl, false);
            }
            UserSession session = (UserSession) CompositionLocalReader.read(SessionLocal.LOCAL,
                    UiComposerImpl.currentLocalMap(composerImpl));
            ViewportTracker viewportTracker = (ViewportTracker) CompositionLocalReader.read(ViewportLocals.TRACKER,
                    UiComposerImpl.currentLocalMap(composerImpl));
            // AvatarLayoutState is remembered per viewport tracker. A different tracker builds a
            // fresh state, and a missing tracker stores null, which the disposable effect then
            // receives as its key.
            boolean trackerChanged = composer.changed(viewportTracker);
            Object layoutStateValue = composer.rememberedValue();
            if (trackerChanged || layoutStateValue == EmptyMarker19.EMPTY) {
                if (viewportTracker != null) {
                    layoutStateValue = new AvatarLayoutState(viewportTracker);
                } else {
                    layoutStateValue = null;
                }
                composer.updateRememberedValue(layoutStateValue);
            }
            AvatarLayoutState layoutState = (AvatarLayoutState) layoutStateValue;
            // The effect lambda is rebuilt whenever the layoutState instance changes, and
            // disposableEffect is keyed on that same instance.
            boolean layoutStateChanged = composer.changedInstance(layoutState);
            Object layoutEffect = composer.rememberedValue();
            if (layoutStateChanged || layoutEffect == EmptyMarker19.EMPTY) {
                layoutEffect = new IndexedEffectFunction(layoutState, 27);
                composer.updateRememberedValue(layoutEffect);
            }
            Effects.disposableEffect(composer, layoutState, (Function1) layoutEffect);
            // previewAllowed is recomputed when session or hasHost changes, or when
            // suppressPreview or playbackEnabled is marked changed. The tests (dirty1 & 0xe000000)
            // == 0x4000000 and (dirty1 & 0x70000) == 0x20000 match only the "changed" pattern of
            // those slots, so a defaulted or unchanged value does not trigger recomputation.
            boolean previewKeysChanged = composer.changed(session) | composer.changedBoolean(hasHost)
                    | (dirty1 & 0xe000000) == 67108864 | (dirty1 & 0x70000) == 131072;
            Object previewValue = composer.rememberedValue();
            if (previewKeysChanged || previewValue == EmptyMarker19.EMPTY) {
                boolean previewEnabled;
                // Preview requires no host, no suppression, enabled playback and the session's
                // mobile config flag read through As7; session is checked only on this path.
                if (!hasHost && !suppressPreview && playbackEnabled) {
                    NullChecks.checkNotNullParameter(session, 0);
                    boolean configEnabled = ((MobileConfigUnsafeContext) MobileConfigs.get(session, false))
                            .As7(36332708904924150L);
                    previewEnabled = true;
                    if (!configEnabled) {
                        previewEnabled = false;
                    }
                } else {
                    previewEnabled = false;
                }
                previewValue = previewEnabled;
                composer.updateRememberedValue(previewValue);
            }
            boolean previewAllowed = (Boolean) previewValue;
            Unit unit = Unit.INSTANCE;
            // mediaBits == 4 and playerStateBits == 256 mean media and playerState were reported
            // changed in this call. They key the launch block, the state callback, the visible
            // state and the action callback below.
            int mediaBits = dirty & 0xe;
            int playerStateBits;
            int launchKeysChanged = ((playerStateBits = dirty & 0x380) == 256 ? 1 : 0) | (mediaBits == 4 ? 1 : 0);
            Object launchBlock = composer.rememberedValue();
            // The suspend block captures media and playerState and is replaced when either
            // changes, while launchedEffect itself is keyed on Unit.
            if (launchKeysChanged != 0 || launchBlock == EmptyMarker19.EMPTY) {
                launchBlock = new IndexedSuspendBlock(media, playerState, null, 6);
                composer.updateRememberedValue(launchBlock);
            }
            Effects.launchedEffect(composer, unit, (SuspendBlock) launchBlock);
            int stateChanged = playerStateBits == 256 ? 1 : 0;
            Object stateCallback = composer.rememberedValue();
            if (stateChanged != 0 || stateCallback == EmptyMarker19.EMPTY) {
                // The state callback captures only playerState and is rebuilt only when
                // playerState is reported changed.
                stateCallback = new IndexedStateFunction(playerState, 48);
                composer.updateRememberedValue(stateCallback);
            }
            Function0 playerStateCallback = (Function0) stateCallback;
            int mediaChanged = mediaBits == 4 ? 1 : 0;
            // visibleState is a snapshot state starting at false. It is created on first
            // composition or when media changes; noChange is false on both paths and feeds the
            // sessionEffect key below.
            Object visibleState = composer.rememberedValue();
            boolean noChange;
            rememberState: {
                if (mediaChanged == 0) {
                    Object empty = EmptyMarker19.EMPTY;
                    noChange = false;
                    if (visibleState != empty) {
                        break rememberState;
                    }
                }
                noChange = false;
                Boolean initial = false;
                EqualityPolicy policy = EqualityPolicy.INSTANCE;
                visibleState = new ParcelableSnapshotMutableState(policy, initial);
                composer.updateRememberedValue(visibleState);
            }
            // The visibility effect captures visibleState and media, is keyed on media, and is
            // rebuilt when either of them differs.
            boolean visibleKeysChanged = composer.changed(visibleState) | mediaBits == 4;
            Object visibleEffect = composer.rememberedValue();
            if (visibleKeysChanged || visibleEffect == EmptyMarker19.EMPTY) {
                visibleEffect = new IndexedPairFunction(17, visibleState, media);
                composer.updateRememberedValue(visibleEffect);
            }
            Effects.disposableEffect(composer, media, (Function1) visibleEffect);
            // onAction captures visibleState, playerState, session and media, and is rebuilt when
            // any of them changes.
            boolean actionKeysChanged = playerStateBits == 256 | mediaBits == 4 | composer.changed(visibleState)
                    | composer.changedInstance(session);
            Object actionValue = composer.rememberedValue();
            if (actionKeysChanged || actionValue == EmptyMarker19.EMPTY) {
                actionValue = new IndexedActionFunction(1, visibleState, playerState, session, media);
                composer.updateRememberedValue(actionValue);
            }
            Function0 onAction = (Function0) actionValue;
            // SessionScopedHelper is remembered per session. The two-key disposable effect below
            // is keyed on media and this helper, so a new session or new media restarts it.
            boolean sessionChanged = composer.changed(session);
            Object sessionHelper = composer.rememberedValue();
            if (sessionChanged || sessionHelper == EmptyMarker19.EMPTY) {
                sessionHelper = new SessionScopedHelper(session);
                composer.updateRememberedValue(sessionHelper);
            }
            boolean sessionKeysChanged = (mediaBits == 4 ? true : noChange) | composer.changedInstance(sessionHelper);
            Object sessionEffect = composer.rememberedValue();
            if (sessionKeysChanged || sessionEffect == EmptyMarker19.EMPTY) {
                sessionEffect = new IndexedPairFunction(18, sessionHelper, media);
                composer.updateRememberedValue(sessionEffect);
            }
            Effects.disposableEffectTwoKeys(composer, media, sessionHelper, (Function1) sessionEffect);
            // All derived flags and resolved values go into one content lambda, remembered under a
            // fixed key and passed to AvatarContainer.render as its content.
            ComposableLambdaHolder content = ComposableLambdas.remember(composer,
                    new AvatarContentLambda(avatarModifier1, badgeModifier1, ringModifier1, playingAvatar,
                    playerState, mediaActions1, layoutState, session, imageUrl1, media, user, resolvedDescription,
                    onClick1, onLongClick1, onAction, playerStateCallback, onMuteChanged1, offset, alpha,
                    showHighlight, interactive, selected, hasHost, suppressPreview, showStatic, showOverlay,
                    previewAllowed, playerReady, playbackEnabled, showBorder, showControls, hideBadge, startMuted,
                    reducedMotion), 955403999);
            // This call's change bits are moved into the callee's slots. playerState (dirty bits
            // 7–9) goes to bits 1–3, and modifier (dirty bits 19–21) goes to bits 4–6. label and
            // style move from dirty1 bits 4–9 to bits 7–12, and playbackEnabled moves from dirty1
            // bits 16–18 to bits 13–15. 0x30000 marks the content lambda as static.
            int shiftedDirty1 = dirty1 << 3;
            AvatarContainer.render(composer, modifier1, playerState, label1, content, style,
                    dirty >> 6 & 0xe | 0x30000 | dirty >> 15 & 0x70 | shiftedDirty1 & 0x380 | shiftedDirty1 & 0x1c00
                    | dirty1 >> 3 & 0xe000, 0, playbackEnabled);
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventEnd(652228089);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // When a scope is returned, its update block gets the defaulted locals plus the original
        // flags and the original contentDescription, so a replay resolves the description and the
        // defaults again.
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new AvatarRestartLambda(modifier1, avatarModifier1, ringModifier1, badgeModifier1,
                    playerState, mediaActions1, imageUrl1, media, user, contentDescription, label1, onClick1,
                    onLongClick1, onMuteChanged1, alpha, offset, style, changedFlags, changedFlags1, changedFlags2,
                    defaultFlags, highlightEnabled, interactive, selected, showBorder, playbackEnabled, showControls,
                    suppressPreview, forceOverlay, startMuted, hideBadge, reducedMotion);
        }
    }

    /**
     * The mask 268302240 sets every default bit from 0x20 to 0x8000000 except 0x40 (modifier),
     * 0x800 (label) and 0x20000 (imageUrl). Those three come from the caller and the rest take
     * their defaults; for example, the 0.0 passed for alpha becomes 1.0 and playbackEnabled
     * becomes true.
     */
    public static final void renderAvatarDefault(UiComposer composer, Modifier32 modifier,
            AvatarPlayerState playerState, ImageUrl imageUrl, AvatarMedia media, ProfileUser user,
            String contentDescription, String label, int changedFlags, int changedFlags1) {
        renderAvatar(composer, modifier, null, null, null, playerState, null, imageUrl, media, user,
                contentDescription, label, null, null, null, 0.0F, 0.0F, 0, changedFlags, changedFlags1, 0, 268302240,
                false, false, false, false, false, false, false, false, false, false, false);
    }

    /**
     * The caller's defaultFlags are passed through unchanged, while interactive, selected,
     * showBorder, playbackEnabled, startMuted, hideBadge and reducedMotion are fixed to false and
     * changedFlags2 to 0. A value is replaced only where its default bit is set; for example,
     * playbackEnabled stays false unless bit 0x8000 is set, which turns it into true.
     */
    public static final void renderAvatarWithCallback(UiComposer composer, Modifier32 modifier,
            AvatarPlayerState playerState, ImageUrl imageUrl, AvatarMedia media, ProfileUser user,
            String contentDescription, String label, Function0 onClick, int style, int changedFlags,
            int changedFlags1, int defaultFlags, boolean highlightEnabled, boolean showControls,
            boolean suppressPreview, boolean forceOverlay) {
        renderAvatar(composer, modifier, null, null, null, playerState, null, imageUrl, media, user,
                contentDescription, label, onClick, null, null, 0.0F, 0.0F, style, changedFlags, changedFlags1, 0,
                defaultFlags, highlightEnabled, false, false, false, false, showControls, suppressPreview,
                forceOverlay, false, false, false);
    }

    public static final void renderAvatarPlaceholder(UiComposer composer, Modifier32 modifier, ImageUrl imageUrl,
            Function0 onClick, int changedFlags, int defaultFlags) {
        Function0 onClick1 = onClick;
        Modifier32 modifier1 = modifier;
        composer.startRestartGroup(-1749424593);
        int dirty;
        // There are three slots, for imageUrl (bits 1–2), modifier (bits 4–5) and onClick (bits
        // 7–8); default bits 2 and 4 cover modifier and onClick.
        if ((changedFlags & 6) == 0) {
            dirty = (composer.changed(imageUrl) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        int defaultModifier = defaultFlags & 2;
        if (defaultModifier != 0) {
            dirty |= 0x30;
        } else if ((changedFlags & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        int defaultOnClick = defaultFlags & 4;
        if (defaultOnClick != 0) {
            dirty |= 0x180;
        } else if ((changedFlags & 0x180) == 0) {
            dirty |= composer.changedInstance(onClick) ? 256 : 128;
        }
        // (dirty & 0x93) != 0x92 checks bit 0 and the low bit of the three slots, the same skip
        // rule as renderAvatar at a smaller size.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            if (defaultModifier != 0) {
                modifier1 = Modifier32.Companion;
            }
            if (defaultOnClick != 0) {
                onClick1 = null;
            }
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(-340129534);
            }
            String description = StringResources.get(composer, 2131955540);
            // imageUrl's bits pass through in bits 1–3, and onClick's bits 7–9 move to bits 25–27,
            // alongside the fixed bits 0x6000; modifier's bits are not forwarded.
            AvatarImage.render(composer, null, ModifierDefaults.base.then(modifier1), null, ImageScaling.DEFAULT,
                    null, null, imageUrl, null, description, null, onClick1, null, 0.0F,
                    dirty & 0xe | 0x6000 | dirty << 18 & 0xe000000, 0, 65256, 0L, false, false);
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventEnd(1677825140);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // The restart lambda gets the original flags with the defaulted modifier and onClick, so a
        // replay applies the defaults the same way.
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new PlaceholderRestartLambda(changedFlags, defaultFlags, 0, modifier1, imageUrl,
                    onClick1);
        }
    }
}
