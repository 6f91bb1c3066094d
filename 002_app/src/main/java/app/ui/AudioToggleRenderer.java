/*
 * Wires a video player controller into composition for an audio toggle. renderAudioToggle computes
 * change bits for its six parameters, fills in defaults for volume and label, then registers a
 * series of keyed effects. Each effect is backed by a lambda cached in the composer's remembered
 * slots and rebuilt only when its inputs changed. When the controller's config enables audio
 * state, it also calls setupAudioState and forwards its own change bits, so that function can skip
 * its own comparisons. Both functions store a restart block that calls them again with the
 * caller's original flags.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ParcelableSnapshotMutableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class AudioToggleRenderer {
    /**
     * changed packs three bits per parameter: controller 6, audioOn 48, showLabel 384. A zero slot
     * is filled by asking the composer, where the lower bit (2, 16, 128) means unchanged and the
     * higher bit (4, 32, 256) means changed.
     */
    public static final void setupAudioState(Composer composer, VideoPlayerController videoController, int changed, boolean audioOn, boolean showLabel) {
        composer.startRestartGroup(-1265711697);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.changed(videoController) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(audioOn) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(showLabel) ? 256 : 128;
        }
        // Skips only when value 1 is clear and every slot reads unchanged. For example, 2|16|128 =
        // 146 skips, while a changed controller gives 4|16|128, which masks to 144 and runs.
        if (!composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            composer.skipToGroupEnd();
            ScopeUpdate restart = composer.endRestartGroup();
            if (restart != null) {
                // Captures changed, not dirty, so the rerun compares its arguments afresh.
                restart.updateBlock = new AudioRecomposeBlock(videoController, changed, audioOn, showLabel);
            }
        } else {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTrace(1857756688);
            }
            MutableState audioState = MutableStateFactory.rememberState(composer, audioOn);
            MutableState labelState = MutableStateFactory.rememberState(composer, showLabel);
            // (dirty & 14) == 4 is true when the controller slot reads changed. If that holds, or
            // either remembered state object differs, the AudioStateLambda is rebuilt.
            boolean changedController = composer.changed(audioState) | ((dirty & 14) == 4) | composer.changed(labelState);
            Object memoized = composer.rememberedValue();
            if (changedController || (memoized == EmptyMarker19.EMPTY)) {
                memoized = new AudioStateLambda(2, labelState, videoController, audioState);
                composer.updateRememberedValue(memoized);
            }
            ComposeEffect.effectKey(composer, videoController, (Function1) memoized);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTrace(1822589138);
            }
            ScopeUpdate endRestartGroup = composer.endRestartGroup();
            if (endRestartGroup != null) {
                endRestartGroup.updateBlock = new AudioRecomposeBlock(videoController, changed, audioOn, showLabel);
            }
        }
    }

    public static final void renderAudioToggle(Composer composer, VideoPlayerController controller, Author3 author, String label, float volume, int changed, int defaults, boolean audioOn, boolean showLabel) {
        Preconditions.checkIndex(controller, 3);
        int extra = changed;
        composer.startRestartGroup(-1463975684);
        // Slots are author 2/4, audioOn 16/32, showLabel 128/256, controller 1024/2048, volume
        // 8192/16384 and label 65536/131072 (unchanged/changed). In defaults, bit 16 marks volume
        // as defaulted and bit 32 marks label.
        if ((extra & 6) == 0) {
            extra |= composer.changed(author) ? 4 : 2;
        }
        if ((extra & 48) == 0) {
            extra |= composer.changed(audioOn) ? 32 : 16;
        }
        if ((extra & 384) == 0) {
            extra |= composer.changed(showLabel) ? 256 : 128;
        }
        if ((extra & 3072) == 0) {
            extra |= composer.changed(controller) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            // A defaulted volume gets both of its low bits, and the skip mask reads that as
            // unchanged.
            extra |= 24576;
        } else if ((extra & 24576) == 0) {
            extra |= composer.changed(volume) ? 16384 : 8192;
        }
        if ((extra & 196608) == 0) {
            // A defaulted label is always marked unchanged (65536).
            extra |= ((defaults & 32) == 0)
                    ? (composer.changed(label) ? 131072 : 65536)
                    : 65536;
        }
        // 74898 is the unchanged bit of all six slots. Any slot reading changed, or value 1 being
        // set, makes the masked value differ, and the body runs.
        if (composer.shouldExecute(extra & 1, (extra & 74899) != 74898)) {
            composer.startDefaults();
            // Defaults are substituted only when value 1 is clear or getSkipping is true.
            // Otherwise a forced rerun from the restart block keeps its captured volume and label.
            if ((changed & 1) == 0 || composer.getSkipping()) {
                if ((defaults & 16) != 0) {
                    volume = 1f;
                }
                if ((defaults & 32) != 0) {
                    // Clears bits 65536 through 262144, the whole label slot.
                    extra &= ~(7 << 16);
                    label = "unknown";
                }
            } else {
                composer.skipToGroupEnd();
                if ((defaults & 32) != 0) {
                    extra &= ~(7 << 16);
                }
            }
            composer.endDefaults();

            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTrace(1648021224);
            }
            // The cast requires the composer to be a ComposerImpl; any other implementation throws
            // ClassCastException.
            ComposerImpl composerImpl = (ComposerImpl) composer;
            Object lifecycleOwner = CompositionLocalReader.read(
                    LocalKey.localLifecycleOwner,
                    ComposerImpl.getCompositionLocalMap(composerImpl)
            );
            boolean dark = ((BoolSource2) CompositionLocalReader.read(
                    CompositionLocals.darkModeLocal,
                    ComposerImpl.getCompositionLocalMap(composerImpl)
            )).isDark();

            Boolean showLabelKey = showLabel;
            MutableState showLabelState = MutableStateFactory.rememberState(composer, showLabelKey);
            MutableState labelState = MutableStateFactory.rememberState(composer, label);

            QuotedMediaConfig config = controller.config;
            Function0 quotedMediaCallback = config.onAction;
            int authorBits = extra & 14;
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTrace(1098274119);
            }
            // author.enabled is remembered under the author's label, so wasEnabled is its value
            // when this label was first composed. A new label re-seeds it.
            String authorLabel = author.label;
            boolean labelChanged = composer.changed(authorLabel);
            Object initial = composer.rememberedValue();
            if (labelChanged || (initial == EmptyMarker19.EMPTY)) {
                initial = author.enabled;
                composer.updateRememberedValue(initial);
            }
            boolean wasEnabled = (Boolean) initial;
            boolean labelChangedAgain = composer.changed(authorLabel);
            Object holder = composer.rememberedValue();
            if (labelChangedAgain || (holder == EmptyMarker19.EMPTY)) {
                // The enabled holder starts as UnsetValue.INSTANCE and is replaced whenever the
                // author's label changes.
                holder = new ParcelableSnapshotMutableState(UnsetValue.INSTANCE, null);
                composer.updateRememberedValue(holder);
            }
            MutableState enabledState = (MutableState) holder;
            // True only when the item was not enabled when first remembered but is now
            boolean turnedOn = !wasEnabled && author.enabled;
            boolean turnedOnChanged = composer.changed(turnedOn) | composer.changed(enabledState);
            // The side effect is rebuilt when the callback, turnedOn or the holder changes, so it
            // is created with the current values.
            boolean effectChanged = composer.changed(quotedMediaCallback) | turnedOnChanged;
            Object effect = composer.rememberedValue();
            if (effectChanged || (effect == EmptyMarker19.EMPTY)) {
                effect = new EnabledStateEffect(enabledState, quotedMediaCallback, 1, turnedOn);
                composer.updateRememberedValue(effect);
            }
            ComposeEffect.sideEffect(composer, (Function0) effect);
            boolean enabledNow = Preconditions.areEqual(enabledState.getValue(), true);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTrace(-57563800);
            }
            Boolean enabledKey = enabledNow;

            int controllerBits = extra & 7168;
            // 2048 is the controller slot's changed bit and 4 is the author's; either one rebuilds
            // DispatchLambda34.
            boolean keyChanged = (controllerBits == 2048) | (authorBits == 4);
            Object memoized = composer.rememberedValue();
            if (keyChanged || (memoized == EmptyMarker19.EMPTY)) {
                memoized = new DispatchLambda34(36, controller, author);
                composer.updateRememberedValue(memoized);
            }
            ComposeEffect.effectKeys(
                    composer,
                    authorLabel,
                    enabledKey,
                    controller,
                    (Function1) memoized
            );

            // changedInstance compares the lifecycle owner by instance. A new owner, a new label
            // state or a changed controller rebuilds DispatchLambda36.
            boolean lifecycleChanged = (controllerBits == 2048) | composer.changed(showLabelState)
                    | composer.changedInstance(lifecycleOwner);
            Object memoized2 = composer.rememberedValue();
            if (lifecycleChanged || (memoized2 == EmptyMarker19.EMPTY)) {
                memoized2 = new DispatchLambda36(6, controller, showLabelState, lifecycleOwner);
                composer.updateRememberedValue(memoized2);
            }
            ComposeEffect.effectKeyed(
                    composer, lifecycleOwner, controller, (Function1) memoized2
            );

            Boolean darkKey = dark;
            // The dark-mode effect follows the same rule, keyed on the current dark flag.
            boolean darkChanged = (controllerBits == 2048) | composer.changed(dark)
                    | composer.changed(showLabelState);
            Object memoized3 = composer.rememberedValue();
            if (darkChanged || (memoized3 == EmptyMarker19.EMPTY)) {
                memoized3 = new AudioPlaybackLambda(showLabelState, controller, 3, dark);
                composer.updateRememberedValue(memoized3);
            }
            ComposeEffect.effectKeyed(
                    composer, darkKey, controller, (Function1) memoized3
            );

            // The toggle action runs against these four keys. It is rebuilt when the controller,
            // audioOn or showLabel slot reads changed (2048, 32, 256).
            Object[] keys = new Object[]{ authorLabel, enabledKey, audioOn, controller };
            int audioOnBits = extra & 112;
            int showLabelBits = extra & 896;
            boolean clickChanged = (controllerBits == 2048) | (audioOnBits == 32) | (showLabelBits == 256);
            Object memoized4 = composer.rememberedValue();
            if (clickChanged || (memoized4 == EmptyMarker19.EMPTY)) {
                memoized4 = new AudioToggleAction(controller, audioOn, showLabel);
                composer.updateRememberedValue(memoized4);
            }
            ComposeEffect.effectArray(
                    composer, (Function1) memoized4, keys
            );

            Float volumeKey = volume;
            // 57344 masks the volume slot and 16384 is its changed bit, so a defaulted volume
            // (24576) never matches.
            boolean volumeChanged = (controllerBits == 2048) | ((57344 & extra) == 16384)
                    | (showLabelBits == 256) | composer.changed(labelState);
            Object obj = composer.rememberedValue();
            if (volumeChanged || (obj == EmptyMarker19.EMPTY)) {
                obj = new VolumeSliderAction(labelState, controller, volume, showLabel);
                composer.updateRememberedValue(obj);
            }
            Function1 slider = (Function1) obj;

            // Shifting right by 9 moves the controller slot (1024..4096) to 2..8, the first slot
            // of setupAudioState; for example, 2048 becomes 4. The audioOn and showLabel bits
            // already sit where setupAudioState expects them.
            int a = extra >> 9;
            ComposeEffect.effectKeys(
                    composer, showLabelKey, volumeKey, controller, slider
            );

            if (config.audioStateEnabled) {
                // The two branches use different group keys, so the composer keeps their slots
                // apart.
                composer.startReplaceableGroup(2095304892);
                AudioToggleRenderer.setupAudioState(composer, controller, a & 14 | audioOnBits | showLabelBits, audioOn, showLabel);
            } else {
                composer.startReplaceableGroup(2095376006);
            }

            ComposerImpl.completeNode(composerImpl, false);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTrace(-1834371138);
            }
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Captures the caller's changed and defaults, together with volume and label as
            // possibly defaulted above.
            endRestartGroup.updateBlock = new AudioToggleContent(
                    controller, author, label, volume, changed, defaults, audioOn, showLabel
            );
        }
    }
}
