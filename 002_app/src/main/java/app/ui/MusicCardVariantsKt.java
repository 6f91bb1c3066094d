/*
 * Renders one music track as a card in a layout chosen from CarouselLayout, using the Compose
 * restart-group pattern. It first folds each parameter's change state into two bit words, dirty
 * and dirty1. It then either skips the body or fills in defaults for the parameters flagged in
 * defaults. The body creates a player for track.audioUrl and remembers a playback job, a logger,
 * per-URL boolean state and a modifier block, then passes a remembered content lambda holding all
 * of this to SegmentPlayerFactory.playerHost. The restart block set at the end replays the call
 * with the resolved values when the scope is invalidated.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.audio.model.MusicTrackModel;
import com.dalnera.common.session.UserSession;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Holds only static members; defaultVariants becomes the layouts argument when the caller leaves
 * that parameter to its default.
 */
public abstract class MusicCardVariantsKt {

    // Default layouts for music cards
    public static final ItemList2 defaultVariants = ImmutableList2.immutableListOf(new CarouselLayout[]{
            CarouselLayout.ScrollableLyricsCard, CarouselLayout.CompactSongBar, CarouselLayout.VinylCard});

    /**
     * Single music card shown in one of several layouts
     */
    public static final void MusicCardVariant(Composer composer, Modifier modifier, CarouselLayout view,
            MusicTrackModel track, CardEventListener listener, LyricsState lyricsState, String sessionTag,
            Function0 onPlayPause, Function0 onDismiss, Function1 onLayoutChange, Function1 onSelect,
            ItemList2 layouts, int index, int startOffset, int changed, int changed1, int defaults) {
        // Working copies of parameters that the defaults step may overwrite; the body and the
        // restart block read these, so an omitted argument is passed on in its resolved form.
        CardEventListener listenerValue = listener;
        String tag = sessionTag;
        Function1 layoutChange = onLayoutChange;
        ItemList2 layoutList = layouts;
        CarouselLayout layoutValue = view;
        Function1 select = onSelect;
        Function0 dismiss = onDismiss;
        // Computed before the group opens; the same flag seeds the boolean states below and is
        // passed to playerHost.
        boolean flag = ChangeTracker2.requireBothNonNullFlag(onPlayPause, modifier);
        composer.startRestartGroup(1726714947);
        int dirty;
        // Each parameter owns a slot of bits in changed and dirty, as in Compose's generated code;
        // a slot the caller left at zero is filled by asking the composer whether the argument
        // changed, and a nonzero slot is taken as given.
        if ((changed & 6) == 0) {
            dirty = ChangeFlags.instanceBits(composer, track) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposerHelpers.lambdaBitsSlot1(composer, onPlayPause);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ComposerHelpers.instanceBitsSlot2(composer, modifier);
        }
        // Bits of defaults mark omitted parameters: 0x8 tag, 0x10 index, 0x20 view, 0x40 layouts,
        // 0x80 layout-change callback, 0x100 startOffset, 0x200 select, 0x400 dismiss, 0x800
        // listener, 0x1000 lyrics; an omitted parameter gets fixed slot bits instead of a
        // comparison, because its value is replaced below.
        int tagDefault = defaults & 8;
        if (tagDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= ComposerHelpers.stringBitsSlot3(composer, sessionTag);
        }
        int indexDefault = defaults & 0x10;
        if (indexDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= FloatUtils.intBitsSlot4(composer, index);
        }
        int viewDefault = defaults & 0x20;
        if (viewDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= FloatUtils.intBitsSlot5(composer, FloatUtils.ordinalOf(view));
        }
        int layoutsDefault = defaults & 0x40;
        int layoutsBits = 1572864;
        if (layoutsDefault == 0) {
            if ((changed & 0x180000) == 0) {
                layoutsBits = ComposerHelpers.instanceBitsSlot6(composer, layouts);
                dirty |= layoutsBits;
            }
        } else {
            dirty |= layoutsBits;
        }
        int layoutChangeDefault = defaults & 0x80;
        int layoutChangeBits = 12582912;
        if (layoutChangeDefault == 0) {
            if ((changed & 0xc00000) == 0) {
                layoutChangeBits = ComposerHelpers.lambdaBitsSlot7(composer, onLayoutChange);
                dirty |= layoutChangeBits;
            }
        } else {
            dirty |= layoutChangeBits;
        }
        // startOffset is compared as a plain int: a change gives 0x4000000, while no change or an
        // omitted value gives 0x2000000, and the default case later clears this slot with mask
        // 0xf1ffffff.
        if ((changed & 0x6000000) == 0) {
            int offsetBits;
            if ((defaults & 0x100) == 0) {
                boolean offsetChanged = composer.changed(startOffset);
                offsetBits = 67108864;
                if (!offsetChanged) {
                    offsetBits = 33554432;
                }
            } else {
                offsetBits = 33554432;
            }
            dirty |= offsetBits;
        }
        int selectDefault = defaults & 0x200;
        int selectBits = 805306368;
        if (selectDefault == 0) {
            if ((changed & 0x30000000) == 0) {
                selectDefault = 0;
                selectBits = ComposerHelpers.lambdaBitsSlot9(composer, onSelect);
                dirty |= selectBits;
            }
        } else {
            dirty |= selectBits;
        }
        // dirty1 starts from changed1 and holds the slots for onDismiss, listener and lyricsState.
        int dismissDefault = defaults & 0x400;
        int dirty1;
        if (dismissDefault != 0) {
            dirty1 = changed1 | 6;
        } else {
            dismissDefault = 0;
            if ((changed1 & 6) == 0) {
                dirty1 = changed1 | ChangeFlags.lambdaBits(composer, onDismiss);
            } else {
                dirty1 = changed1;
            }
        }
        int listenerDefault = defaults & 0x800;
        if (listenerDefault != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            dirty1 |= GroupFlags.slot1Bits(ComposerHelpers.changedForSlot1(composer, listener, changed1) ? 1 : 0);
        }
        int lyricsDefault = defaults & 0x1000;
        LyricsState lyricsValue = lyricsState;
        if (lyricsDefault != 0) {
            dirty1 |= 0x180;
        } else if ((changed1 & 0x180) == 0) {
            dirty1 |= ComposerHelpers.instanceBitsSlot2(composer, lyricsState);
        }
        boolean shouldRun;
        // The body is skipped only when dirty masked with 0x12492493 equals 306783378 and dirty1
        // masked with 0x93 equals 146; any other combination in either word sets shouldRun.
        if ((dirty & 0x12492493) == 306783378) {
            shouldRun = false;
            if ((dirty1 & 0x93) != 146) {
                shouldRun = true;
            }
        } else {
            shouldRun = true;
        }
        LyricsState resolvedLyrics;
        if (GroupFlags.shouldExecute(composer, dirty, shouldRun)) {
            composer.startDefaults();
            // When bit 1 of changed is set and the composer reports its defaults as still valid,
            // the defaults group is skipped and the locals keep the passed values; otherwise each
            // omitted parameter gets its default.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 0x100) != 0) {
                    dirty &= 0xf1ffffff;
                }
                resolvedLyrics = lyricsValue;
            } else {
                // Apply parameter defaults
                if (tagDefault != 0) {
                    tag = null;
                }
                // Example: defaults = 0x30 sets index to 0 and the layout to ScrollableLyricsCard,
                // while tag, layouts and the callbacks keep the caller's values.
                if (indexDefault != 0) {
                    index = 0;
                }
                if (viewDefault != 0) {
                    layoutValue = CarouselLayout.ScrollableLyricsCard;
                }
                if (layoutsDefault != 0) {
                    layoutList = defaultVariants;
                }
                if (layoutChangeDefault != 0) {
                    layoutChange = null;
                }
                if ((defaults & 0x100) != 0) {
                    startOffset = 0;
                    dirty &= 0xf1ffffff;
                }
                select = ComposeUtils.bindSelectFlag(onSelect, selectDefault);
                dismiss = ComposeUtils.bindFlag(onDismiss, dismissDefault);
                if (listenerDefault != 0) {
                    listenerValue = null;
                }
                // resolvedLyrics is null when lyricsState was omitted and the passed state
                // otherwise; this value, not lyricsValue, reaches the modifier block, the content
                // and the restart block.
                resolvedLyrics = null;
                if (lyricsDefault == 0) {
                    resolvedLyrics = lyricsValue;
                }
            }
            if (ComposeUtils.isDebugLogEnabled(composer)) {
                ComposerTracing.traceStart(-1858671788);
            }
            String audioUrl = track.audioUrl;
            // The player is created from the track's audio URL, and most remembered values below
            // are keyed to it or to that URL.
            Player player = SegmentPlayerFactory.createPlayer(composer, audioUrl);
            SessionKey2 sessionKey = UserSessionKey.key;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            UserSession session = FloatUtils.consumeSession(sessionKey, composerImpl);
            Lifecycle lifecycle = MathUtil.getLifecycle2(
                    LocalReader.consume(LifecycleKey.localLifecycleOwner, composerImpl));
            PlaybackController controller = PlaybackControllers.rememberController(composer);
            // The job is rebuilt whenever the lifecycle, player or controller instance changes,
            // and is applied as an effect keyed on audioUrl.
            boolean jobChanged = ChangeChecks.changedAny(composer, lifecycle, player, controller);
            Object job = composer.rememberedValue();
            if (jobChanged || job == ComposerEmpty.Empty) {
                job = new GuardedJob(player, controller, lifecycle, null, 18);
                composer.updateRemembered(job);
            }
            SurfaceDepthSessionFactory.applyEffectWithKey(composer, job, audioUrl);
            HostController host = (HostController) LocalReader.consume(HostLocals.LocalHost, composerImpl);
            Object loggerValue = composer.rememberedValue();
            Object empty = ComposerEmpty.Empty;
            // The logger is created once for this slot and is not recreated when the track
            // changes.
            if (loggerValue == empty) {
                loggerValue = BundleUtils2.newSessionKey("ig_text_feed_composer");
                composer.updateRemembered(loggerValue);
            }
            ComposerLogger logger = (ComposerLogger) loggerValue;
            LayoutSpec spec = LayoutSpecs.forLayout(layoutValue);
            // A fresh boolean state seeded from flag is made whenever audioUrl changes, so state
            // tied to one URL does not carry over to the next.
            boolean urlChanged = composer.changed(audioUrl);
            Object urlState = composer.rememberedValue();
            if (urlChanged || urlState == empty) {
                urlState = ComposerHelpers.rememberNewBooleanState(composer, flag);
            }
            MutableState firstState = (MutableState) ComposerHelpers.rememberBooleanStateNoInline(composer,
                    composer.rememberedValue(), empty, flag);
            int trackKey = track.trackKey;
            MutableState secondState = (MutableState) ComposerHelpers.rememberNullableStateCached(composer, empty, null);
            // The reset effect is built once from both states and applied as a disposable effect
            // keyed on audioUrl.
            Object reset = composer.rememberedValue();
            if (reset == empty) {
                reset = new StateResetEffect(firstState, secondState, 13);
                composer.updateRemembered(reset);
            }
            SurfaceDepthSessionFactory.applyDisposableEffect(composer, reset, audioUrl);
            // The modifier block is rebuilt when the layout spec, URL state, session or logger
            // changes, when the track slot reports a change, when the listener slot does (32 under
            // mask 0x70, or bit 0x40 together with a changed instance), or when the lyrics slot
            // does.
            boolean modifierChanged = FloatUtils.changedOrFlag(composer, spec,
                    ChangeChecks.changedAnyOf(composer, urlState, session, logger))
                    | ComposerHelpers.slot0Changed(dirty)
                    | ((dirty1 & 0x70) == 32 || (dirty1 & 0x40) != 0 && composer.changedInstance(listenerValue))
                    | SlotChecks.slot2Changed(dirty1);
            Object modifierBlock = composer.rememberedValue();
            if (modifierChanged || modifierBlock == empty) {
                modifierBlock = new VariantModifierBlock(2, spec, logger, session, listenerValue, urlState,
                        resolvedLyrics, track);
                composer.updateRemembered(modifierBlock);
            }
            Modifier observedModifier = SurfaceDepthSessionFactory.thenObserver(modifier, modifierBlock);
            // The content lambda is remembered under a fixed key and captures the states, host,
            // spec, player, callbacks, layout list, trackKey and startOffset.
            ComposableLambda content = ComposableLambdas.remember(composer,
                    new VariantContent(firstState, secondState, host, spec, layoutValue, track, controller, player,
                            listenerValue, resolvedLyrics, logger, session, onPlayPause, dismiss, layoutChange, select,
                            layoutList, trackKey, startOffset),
                    570406065);
            // Shifting by three moves each slot down one position to match playerHost's
            // parameters: tag's bits 0xc00 become 0x180 inside mask 0x380, and index's bits 0x6000
            // become 0xc00 inside mask 0x1c00, with 0x30000 added as a constant.
            int shifted = dirty >> 3;
            SegmentPlayerFactory.playerHost(composer, observedModifier, player, tag, content, index,
                    shifted & 0x1c00 | (shifted & 0x380 | 0x30000), 16, flag);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(-1974251920);
            }
        } else {
            composer.skipToGroupEnd();
            resolvedLyrics = lyricsValue;
        }
        // A non-null scope gets a restart block holding the resolved values and the original
        // changed, changed1 and defaults words, so recomposition repeats this call.
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new MusicCardVariantRestart(modifier, layoutValue, track, listenerValue,
                    resolvedLyrics, tag, onPlayPause, dismiss, layoutChange, select, layoutList, index, startOffset,
                    changed, changed1, defaults);
        }
    }
}
