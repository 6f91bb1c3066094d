/*
 * Compose functions for inbox cells. VideoOverlay draws caller content in a full-size clickable
 * box and, under two remembered boolean states, adds a looping avatar video on top.
 * QuickPromotionBanner gets a view model under a fixed log name and renders the banner through a
 * lambda that holds its text. Both follow the restart-group pattern: collect change bits per
 * parameter, skip when unchanged, otherwise emit, then register a block for recomposing with the
 * same arguments.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Video overlay composable for inbox cells, plus the inbox quick promotion banner.
 */
public abstract class InboxVideoOverlay {

    /**
     * Built once in the static initializer from a builder with fadeIn enabled.
     */
    public static final OverlayOptions overlayConfig;

    static {
        OverlayOptionsBuilder builder = OverlayOptions.builder();
        builder.fadeIn = true;
        overlayConfig = new OverlayOptions(builder);
    }

    /**
     * The change bits are laid out as follows: source in bits 1–2, videoUrl in bits 4–5, modifier
     * in bits 7–8 (omitted when bit 2 of `defaults` is set), and content in bits 10–11.
     */
    public static final void VideoOverlay(Composer composer, Modifier3 modifier, Object source, String videoUrl, Function3 content, int changed, int defaults) {
        Modifier3 modifier2 = modifier;
        composer.startRestartGroup(-31218144);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = HashUtils3.instanceChangeBitsFirst(composer, source) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= HashUtils3.changeBitsSecond(composer, videoUrl);
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= ComposeChangeBits.changeBitsThird(composer, modifier);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ComposeChangeBits.instanceChangeBitsFourth(composer, content);
        }
        if (CollectionUtils4.shouldRecompose(composer, dirty, ComposeChangeBits.anyChangeFourParams(dirty))) {
            if (modifierDefault != 0) {
                modifier2 = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(-652076335);
            }
            CompositionLocalKey lifecycleKey = ModifierChainHelper.key;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            // The lifecycle owner is read from the composition local and passed to the clickable
            // modifier with the RESUMED state.
            LifecycleOwnerHandle lifecycleOwner = (LifecycleOwnerHandle) CompositionLocals.consume(lifecycleKey, composerImpl);

            // Overlay state is keyed on (source, videoUrl)
            composer.startMovableGroup(64142365, composer.combineKey(source, videoUrl));
            Object rememberedValue = composer.rememberedValue();
            Object empty = EmptyMarker19.EMPTY;
            // Two boolean states both start false. The video is shown only while the first is true
            // and the second is false.
            MutableState mutableState = (MutableState) ComposeChangeBits.rememberBooleanStateNoInline(composer, rememberedValue, empty, false);
            MutableState mutableState2 = (MutableState) ComposeChangeBits.rememberBooleanStateCached(composer, empty, false);
            Modifier3 readModifier = ImageUrlFactory.withRead(modifier2, ComposeModifiers.readLong(composer));
            LifecycleState lifecycleState = LifecycleState.RESUMED;
            Object rememberedValue2 = composer.rememberedValue();
            // The dismiss callback is created once, while its slot is empty, and captures the
            // first state.
            Modifier3 clickableModifier = ModifierChainHelper.clickableModifier(readModifier, null, lifecycleState, lifecycleOwner,
                    (Function1) (rememberedValue2 == empty ? ComposeUtils.createDismissCallback(composer, mutableState, 165) : rememberedValue2),
                    0.0F, 0L, true);

            MeasurePolicy policy = ImageUrlFactory.createFillPolicy(false);
            int currentCompositeKeyHash = ComposeNodeHelper.currentCompositeKeyHash(composer);
            LocalMap currentLocalMap = ComposerImpl.currentLocalMap(composerImpl);
            Modifier3 resolveModifier = ModifierChain.resolveModifier(composer, clickableModifier);
            Function0 constructor = EmptyLambda.noop;
            // Emitting the box node needs an applier, so the code throws before setNode when there
            // is none.
            if (composerImpl.applier == null) {
                ComposeNodeHelper.throwApplierMissing();
                throw ThrowHelper.createAndThrow();
            }
            ComposerSetter.setNode(composer, composerImpl, constructor);
            NodeUpdater3.updateNode(composer, policy, currentLocalMap, resolveModifier, currentCompositeKeyHash);
            FillModifier boxScope = SizeModifiers.fillMaxSize;
            // The content runs in the full-size box scope. Shifting dirty right by 6 moves
            // content's change bits from 10–11 down to 4–5 for this call.
            ComposerFlags.invokeWithFlags(boxScope, composer, content, dirty >> 6);

            // The video layer is only drawn while the first state is set and the second is not
            if (HashUtils3.readBoolean(mutableState) && !HashUtils3.readBoolean(mutableState2) && videoUrl != null) {
                // Different replace-group keys for the video branch and the empty branch keep
                // their slot contents apart.
                composer.startReplaceGroup(716632041);
                Modifier3 tagged = StringResources2.tagged(boxScope, "muse-inbox-video-overlay");
                // Inside this branch the first state has just been read as true, so both flags are
                // derived from it.
                boolean isPlaying = HashUtils3.readBoolean(mutableState);
                boolean isStopped = !HashUtils3.readBoolean(mutableState);
                Object rememberedValue3 = composer.rememberedValue();
                // The reset callback is created once and captures the second state. The value
                // (dirty >> 3) & 0xe moves videoUrl's bits 4–5 down to 1–2.
                LoopingAvatarVideo.renderLoopingAvatar(composer, tagged, videoUrl,
                        (Function0) (rememberedValue3 == empty ? ComposeUtils.createResetCallback(composer, mutableState2, 290) : rememberedValue3),
                        dirty >> 3 & 0xe | 0x6030, 0, isPlaying, isStopped);
            } else {
                composer.startReplaceGroup(716920341);
            }
            ComposerImpl.setReusing(composerImpl, false);
            ComposerImpl.setReusing(composerImpl, true);
            if (ComposeModifierHelpers.checkChangedAndClear(composerImpl)) {
                ComposerTracing.traceEventEnd(-1233289093);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block passes source, modifier, content and videoUrl back in with the
            // original changed and defaults values.
            endRestartGroup.block = new ThreadsSectionUpdater(source, modifier2, content, videoUrl, changed, defaults, 45);
        }
    }

    /**
     * Renders the inbox quick promotion banner through a view model obtained under a fixed log
     * name. The text is remembered, keyed on the current owner.
     */
    public static final void QuickPromotionBanner(Composer composer, Modifier3 modifier, String text, String actionText, int changed, int defaults) {
        Modifier3 modifier2 = modifier;
        composer.startRestartGroup(1173086873);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = HashUtils3.changeBitsFirst(composer, text) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= HashUtils3.changeBitsSecond(composer, actionText);
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= ComposeChangeBits.changeBitsThird(composer, modifier);
        }
        if (CollectionUtils4.shouldRecompose(composer, dirty, CollectionUtils4.maskEqualsValue(dirty & 0x93, 146))) {
            if (modifierDefault != 0) {
                modifier2 = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(1448639182);
            }
            Object owner = LocalProviders.currentOwner(composer);
            Object logName = composer.rememberedValue();
            Object empty = EmptyMarker19.EMPTY;
            // The log name is created once, on first composition, and reused afterwards.
            if (logName == empty) {
                logName = new SearchLogName("threads_muse_inbox_qp");
                composer.updateRememberedValue(logName);
            }
            // The non-short-circuit `|` makes changedObject run on every pass, whatever the
            // dirty-bit test returns.
            boolean keysChanged = composer.changedObject(owner) | ChangeMasks.slotMatches(dirty, 4);
            Object rememberedValue = composer.rememberedValue();
            // The remembered text is recomputed when the owner or the dirty-bit test signals a
            // change, and otherwise taken from the slot.
            Object rememberedText = keysChanged || rememberedValue == empty ? ComposeModifiers.rememberImageUrl(composer, text) : rememberedValue;
            // The content lambda captures the owner, the resolved modifier, the remembered text
            // and actionText. Tracing ends only when this call returns true.
            if (ComposeUtils3.changedWithInvalidation(composer, ChampionViewModelFactory.instance.provide(logName),
                    new LoginFlowLambda(owner, modifier2, rememberedText, actionText, 11), 1469765081)) {
                ComposerTracing.traceEventEnd(140302303);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block keeps modifier, text and actionText for recomposition.
            endRestartGroup.block = new ChampionInfoLambda(modifier2, text, actionText, changed, defaults, 14);
        }
    }
}
