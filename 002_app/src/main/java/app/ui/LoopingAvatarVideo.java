/*
 * Plays a video URL as a looping player drawn through ShimmerRenderer. A name-based UUID from the
 * URL's parsed path (or the whole URL when there is no path) is combined with a fixed prefix into
 * a key. That key builds a remembered DIRECT_VOD media item, whose label keys the
 * VideoPlayerController. When onLongClick is non-null, a player effect keyed on videoUrl runs with
 * a lambda built from remembered state holding the callback, and the modifier gets a click handler
 * built from the controller. While LoadingChecker reports loading, nothing is drawn and the
 * function leaves early.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import java.util.UUID;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class LoopingAvatarVideo {

    // ========================================================================
    // COMPOSABLE: Looping avatar video.
    // The player key is derived from the path of the video URL.
    // ========================================================================
    public static final void renderLoopingAvatar(Composer composer, Modifier3 modifier, String videoUrl,
            Function0 onLongClick, int changed, int defaults, boolean isEnabled, boolean useDynamicIntensity) {
        Modifier3 modifier2 = modifier;
        Function0 callback = onLongClick;
        composer.startRestartGroup(963635128);
        int dirty;
        // Slots in changed: videoUrl 0x6, modifier 0x30, isEnabled 0x180, useDynamicIntensity
        // 0xc00, onLongClick 0x6000; the matching defaults bits are 2, 4, 8 and 0x10.
        if ((changed & 6) == 0) {
            dirty = HashUtils3.changedFirst(composer, videoUrl) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= HashUtils3.changedSecond(composer, modifier);
        }
        int enabledDefault = defaults & 4;
        if (enabledDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= ComposeHelpers.boolChangeFlag128(composer, isEnabled);
        }
        int intensityDefault = defaults & 8;
        if (intensityDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= ComposeHelpers.boolChangeFlag1024(composer, useDynamicIntensity);
        }
        int callbackDefault = defaults & 0x10;
        if (callbackDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= HashUtils3.changedCallbackB(composer, onLongClick);
        }
        ScopeUpdate scopeUpdate;
        // The restart lambda receives 1 when rendering stopped early while loading, 2 otherwise.
        int restartFlag;
        // Every path that gets a scope back leaves this labeled block with restartFlag set, so the
        // one assignment after it installs the restart lambda; paths with no scope return
        // directly.
        restart: {
            if (CollectionUtils4.needsRecomposition(composer, dirty, ComposeChangeBits.isChangedBitsDifferentF(dirty))) {
                if (modifierDefault != 0) {
                    modifier2 = Modifier3.Companion;
                }
                // Omitted values resolve here: useDynamicIntensity falls back to false, and
                // onLongClick is resolved by defaultIfMasked, which may leave callback null.
                isEnabled = ImageUrlFactory.resolveBoolean(enabledDefault, isEnabled);
                if (intensityDefault != 0) {
                    useDynamicIntensity = false;
                }
                callback = ComposeUtils.defaultIfMasked(onLongClick, callbackDefault);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceStart(-282744724);
                }
                // The early exit has to end tracing and the restart group itself, because return
                // and break skip the closing steps that follow the if.
                if (LoadingChecker.isLoading(composer)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(-1980285178);
                    }
                    scopeUpdate = composer.endRestartGroup();
                    if (scopeUpdate != null) {
                        restartFlag = 1;
                        break restart;
                    }
                    return;
                }
                // The key is recomputed only when the url bits report a change or nothing is
                // stored yet, and URLs whose parsed paths are equal share a key.
                boolean urlChanged = ComposeHelpers.maskEquals(dirty, 4);
                Object ruleTypeKey = composer.rememberedValue();
                if (urlChanged || ruleTypeKey == EmptyMarker19.EMPTY) {
                    String path = ObjectHelpers.parseUri(videoUrl).getPath();
                    ruleTypeKey = HashUtils3.hashPrefixed("bcn_looping_avatar_",
                            UUID.nameUUIDFromBytes((path == null ? videoUrl : path).getBytes(CharsetConstants.DEFAULT_CHARSET)));
                    composer.updateRememberedValue(ruleTypeKey);
                }
                String str2 = (String) ruleTypeKey;
                boolean keyChanged = composer.changedValue(str2);
                Object player = composer.rememberedValue();
                // A new key rebuilds the media item: built as DIRECT_VOD with the key, summary set
                // to videoUrl and pinned false.
                if (keyChanged || player == EmptyMarker19.EMPTY) {
                    MediaType7 media7 = MediaType7.DIRECT_VOD;
                    MediaItemBuilder2 mediaItemBuilder2 = new MediaItemBuilder2(media7, str2);
                    mediaItemBuilder2.summary = videoUrl;
                    mediaItemBuilder2.pinned = false;
                    player = mediaItemBuilder2.build();
                    composer.updateRememberedValue(player);
                }
                Author3 author3 = (Author3) player;
                String playerKey = author3.label;
                VideoPlayerController videoPlayerController = PlayerFactory2.createControllerDefault(composer, null,
                        new PlayerOptions(true, false, false, false, 128766), playerKey, 990);
                // The effect lambda is built from the state object rather than the raw callback,
                // so it is rebuilt only when changedValue reports a different state object.
                MutableState mutableState = MutableStateFactory.rememberState(composer, callback);
                if (callback != null) {
                    composer.startReplaceableGroup(93723032);
                    Object[] effectKeys = {videoUrl};
                    boolean stateChanged = composer.changedValue(mutableState);
                    Object effectCallback = composer.rememberedValue();
                    PlayerEffect.runEffect(composer, videoPlayerController,
                            (Function0) (stateChanged || effectCallback == EmptyMarker19.EMPTY
                                    ? ComposerHelpers.rememberCallback(composer, mutableState, 172)
                                    : effectCallback),
                            effectKeys, 0);
                    ImageUrlFactory.endScope(composer, false);
                } else {
                    // With no callback, a group is skipped under its own key, so the structure
                    // stays consistent with the effect branch.
                    ComposerHelpers.skipGroup(composer, 93924842, false);
                }
                // The click handler is built from the controller, so it is rebuilt whenever a new
                // controller is created.
                boolean controllerChanged = composer.changedValue(videoPlayerController);
                Object clickValue = composer.rememberedValue();
                Modifier3 modifier5 = ImageUrlFactory.applyClickable(modifier2,
                        controllerChanged || clickValue == EmptyMarker19.EMPTY
                                ? ComposerHelpers.rememberClick(composer, videoPlayerController, 14)
                                : clickValue);
                // Remembered with no key, NoOpLambda.instance is stored on first composition and
                // the same object is passed to renderShimmer afterwards.
                Object rule = composer.rememberedValue();
                if (rule == EmptyMarker19.EMPTY) {
                    rule = NoOpLambda.instance;
                    composer.updateRememberedValue(rule);
                }
                Function1 function1 = (Function1) (ActionCallback4) rule;
                // dirty << 3 moves each slot up one position: for example, videoUrl's 0x6 lands at
                // 0x30, and shifted & 0x1c00 carries dirty's 0x380 bits (the isEnabled slot) into
                // the next slot up.
                int shifted = dirty << 3;
                ShimmerRenderer.renderShimmer(composer, modifier5, videoPlayerController, author3, null, function1, 0.0F,
                        ImageUrlFactory.combineBits(shifted, shifted & 0x1c00 | 0x180000), 160, isEnabled,
                        useDynamicIntensity);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceEnd(-1953978574);
                }
            } else {
                composer.skipToGroupEnd();
            }
            // On the normal path the restart group closes here, and a non-null scope leads to the
            // lambda with restartFlag 2.
            scopeUpdate = composer.endRestartGroup();
            if (scopeUpdate == null) {
                return;
            }
            restartFlag = 2;
        }
        scopeUpdate.block = new AvatarRecomposeLambda(modifier2, videoUrl, callback, changed, defaults, restartFlag,
                isEnabled, useDynamicIntensity);
    }

}
