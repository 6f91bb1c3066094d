/*
 * Renders an agent's avatar and status pill with Jetpack Compose, driven by flows read from the
 * chat view model and its chat client. AgentAvatarContent collects the agent config, avatar data,
 * identity, image URL and clip flows. It chooses a clip by activity code through
 * resolveVariantLabel, then stacks a still image or mark, an optional one-shot fallback clip, a
 * fading poster overlay, and either SingleMediaItem or the cross-fading MediaItemsList. StatusPill
 * reads the same view model, builds an activity label into a rounded pill and places
 * AgentAvatarContent above it. The composables follow the Compose restart-group pattern: build
 * dirty flags from the caller's change bits, skip when nothing changed, keep state and callbacks
 * in remembered slots keyed on their inputs, then register a callback that re-runs the function
 * with the same arguments.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.LruCache;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;

import com.dalnera.barcelona.R;
import com.meta.hatch.model.AvatarVideoVariant;
import com.meta.hatch.ui.chat.client.HatchChatClient;
import com.meta.hatch.ui.chat.media.HatchAvatarClipPosters;
import com.meta.hatch.ui.chat.media.HatchMediaStore;
import com.meta.hatch.ui.chat.view.HatchChatViewModel;
import com.meta.hatch.ui.chat.view.HatchConversationKt;

import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Holds only static members; being abstract, it cannot be instantiated.
 */
public abstract class AgentAvatarViews {

    /**
     * Spring spec built once at class load and exposed for other callers; no method here reads it.
     */
    public static final ReleaseAnimationSpec avatarSpring = ImageUrlFactory.createSpring(null, 0.75F, 200.0F);

    /**
     * Image request for the avatar image URL painter, built once with caching on so repeated
     * compositions can reuse the decoded image.
     */
    public static final DefaultLayout posterImageRequest;

    static {
        // The builder must be fully configured before the DefaultLayout constructor copies it, so
        // cacheEnabled is set first.
        DefaultLayoutBuilder builder = DefaultLayout.newBuilder();
        builder.cacheEnabled = true;
        posterImageRequest = new DefaultLayout(builder);
    }

    /**
     * Maps an activity code to its avatar video variant and looks that variant up in the given map;
     * null when no variant applies to the code.
     */
    public static final String resolveVariantLabel(Integer activityLabel, Map map) {
        // Unboxing happens before any check, so a null code throws NullPointerException; callers
        // pass the code from ActivityLabelBuilder.getActivityIconCode.
        int code = activityLabel.intValue();
        AvatarVideoVariant variant;
        // Trace: 1 or 3 give IDLE; 4, 5 or 7 give WORKING; 6 gives MAKING_SOMETHING; 2, 0,
        // negatives and anything above 7 return null at once, without touching the map. For
        // example, code 5 fails the first test, passes the second and gets WORKING.
        if (code != 1 && code != 3) {
            if (code != 4 && code != 5) {
                if (code == 6) {
                    variant = AvatarVideoVariant.MAKING_SOMETHING;
                } else {
                    if (code != 7) {
                        return null;
                    }
                    variant = AvatarVideoVariant.WORKING;
                }
            } else {
                variant = AvatarVideoVariant.WORKING;
            }
        } else {
            variant = AvatarVideoVariant.IDLE;
        }
        // A variant with no entry in the map also yields null here, so callers cannot tell "no
        // variant for this code" apart from "variant has no clip".
        return ObjectHelpers.getStringFromMap(variant, map);
    }

    /**
     * Draws the mark drawable, sized by a modifier that depends on the session's isFocused flag;
     * it has no inputs besides the composer, so a recomposition is skipped unless the runtime
     * marks it changed.
     */
    public static final void MuseMark(Composer composer, int changed) {
        // The group key and the change check are combined in one call; when it reports no change
        // and skipping is allowed, the else branch jumps past the whole group.
        if (CollectionUtils4.shouldRecompose(composer, changed, ModelFactories.startAndCheckChanged(composer, -1282875921, changed))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTrace(252715682);
            }
            Painter3 painterRes = IconResources.painterResource(composer, R.drawable.hatch_muse_mark);
            ImageComposable2.bindImage(composer, ImageUrlFactory.createSizeModifier(SizeModifiers.scaleSmall, SessionProvider5.getSession(composer).isFocused), painterRes);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTrace(-302969317);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // A null scope means nothing in this group was read that could invalidate it, so no
        // restart callback is needed.
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            // The callback replays MuseMark with the same change flags whenever the scope is
            // invalidated.
            ModifierChain2.setRestartCallback(scopeUpdateEndRestartGroup, changed, 104);
        }
    }

    /**
     * Fades an avatar image in and out. The drawn image comes from the remembered shownSource
     * state rather than straight from the argument, so the effect decides when a new source
     * actually replaces the one on screen.
     */
    public static final void AnimatedAvatarOverlay(Composer composer, Modifier3 modifier, AvatarSource avatarSource, int changed, int defaults, boolean visible) {
        Modifier3 modifier2 = modifier;
        composer.startRestartGroup(-746492796);
        // Change flags for each parameter, as the Compose runtime expects them
        int dirty;
        // Each parameter owns a three-bit slot in the change flags; when the caller's slot is zero
        // the state is unknown, so the composer is asked and the answer is merged into dirty.
        if ((changed & 6) == 0) {
            dirty = ComposerUtils2.changedBits(ComposerHelpers.changedSourceFlag(composer, avatarSource, changed) ? 1 : 0) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposerFlags.boolChangeFlag16(composer, visible);
        }
        // Bit 4 of defaults marks the modifier as omitted; its slot is then forced to 0x180, so it
        // never triggers recomposition by itself.
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= ComposerHelpers.changedBitForObjectG(composer, modifier);
        }
        // The mask keeps the low force bit plus the middle bit of each of the three slots. 146
        // (0x92) is the pattern where every slot reports "same" and nothing is forced, so only
        // then may the body be skipped.
        if (CollectionUtils4.shouldRecompose(composer, dirty, CollectionUtils4.differs(dirty & 0x93, 146))) {
            if (modifierDefault != 0) {
                modifier2 = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTrace(2052566601);
            }
            // The first remembered slot holds the source that is actually shown, seeded with the
            // source passed on first composition.
            Object objValueState = composer.rememberedValue();
            Object emptyMarker = EmptyMarker19.instance;
            MutableState shownSource = (MutableState) BooleanHelper.rememberOrEmpty(composer, objValueState, emptyMarker, avatarSource);
            Object alphaState = composer.rememberedValue();
            // Starting alpha is 1 only when a source exists and visible is true, otherwise 0. So
            // an overlay that is created hidden or empty starts transparent instead of flashing
            // in.
            if (alphaState == emptyMarker) {
                float initialAlpha;
                if (avatarSource != null) {
                    initialAlpha = 1.0F;
                    if (!visible) {
                        initialAlpha = 0.0F;
                    }
                } else {
                    initialAlpha = 0.0F;
                }
                alphaState = SessionProvider5.rememberAlpha(composer, initialAlpha);
            }
            // visible is wrapped in a remembered state so the running effect can read its latest
            // value without being restarted.
            MutableState stateRememberVisible = ComposeFactory.rememberVisible(composer, visible);
            // Slot value 4 means the caller reported the source changed. Bit 8 means the state is
            // uncertain, so the instance is compared directly; in every other case the source
            // counts as unchanged.
            boolean sourceChanged = (dirty & 0xe) == 4 || (dirty & 8) != 0 && composer.changedInstance(avatarSource);
            boolean effectChanged = CollectionUtils4.changedObjectOrFlags(composer, alphaState, composer.changed(stateRememberVisible), sourceChanged);
            Object suspendStepRunner = composer.rememberedValue();
            // The effect object is rebuilt only when the alpha state, the visible state or the
            // source changes; otherwise the previous instance is reused, which keeps the effect's
            // identity stable.
            if (effectChanged || suspendStepRunner == emptyMarker) {
                suspendStepRunner = new SuspendStepRunner(avatarSource, alphaState, stateRememberVisible, shownSource, null, 41);
                composer.updateRememberedValue(suspendStepRunner);
            }
            // The effect is keyed on avatarSource, so a new source restarts it while other
            // recompositions leave it running.
            ImageUrlFactory.runEffect(composer, suspendStepRunner, avatarSource);
            AvatarSource avatarSource2 = (AvatarSource) shownSource.getValue();
            // With no shown source nothing is drawn; a trace block is still opened so the group
            // structure matches the drawing branch.
            if (avatarSource2 == null) {
                ComposerUtils2.startTraceBlock(composer, 574402787);
            } else {
                boolean zChanged = ComposeFactory.changedObject(composer, alphaState, 574402788);
                Object objValueState3 = composer.rememberedValue();
                // The alpha modifier is remembered against alphaState, so the animated value is
                // read at draw time and the image is centred within the modifier's bounds.
                ImageComposable2.bindImageAligned(composer, ImageUrlFactory.createModifier(modifier2, zChanged || objValueState3 == emptyMarker ? ComposeFactory.rememberAlphaState(composer, alphaState, 173) : objValueState3), avatarSource2, ImageScaleModes.CENTER);
                ImageUrlFactory.endEffect(composer);
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTrace(1519419084);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            // Stores the original changed and defaults values so a restart resolves the omitted
            // modifier the same way as this call did.
            scopeUpdateEndRestartGroup.updateCallback = new DeferredAction2(modifier2, avatarSource, changed, defaults, 104, visible);
        }
    }

    /**
     * Shows the media item for mediaId and cross-fades to a new one when the id changes. Five
     * remembered holders describe the switch: the displayed id, the incoming id, whether the
     * incoming item is visible yet, whether the old one has been hidden, and a pending id. The
     * switch coroutine and the per-item fade callbacks read and write these holders.
     */
    public static final void MediaItemsList(Composer composer, Modifier3 modifier, HatchMediaStore hatchMediaStore, String mediaId, int changed, int defaults, boolean enabled, boolean animate) {
        Modifier3 modifier2 = modifier;
        composer.startRestartGroup(-1604118437);
        int dirty;
        // Slots, low to high: mediaId, hatchMediaStore, modifier, enabled, animate; each
        // non-default slot falls back to a composer check when the caller left it at zero.
        if ((changed & 6) == 0) {
            dirty = ChangeTracker.changedObject(composer, mediaId) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposerHelpers.changedBitForObjectA(composer, hatchMediaStore);
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= ComposerHelpers.changedBitForObjectG(composer, modifier);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ComposerFlags.boolChangeFlag1024(composer, enabled);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ComposerFlags.boolChangeFlag8192(composer, animate);
        }
        // 0x2493 keeps the force bit and the middle bit of all five slots; 9362 (0x2492) is the
        // all-"same" pattern that allows skipping.
        if (CollectionUtils4.shouldRecompose(composer, dirty, CollectionUtils4.differs(dirty & 0x2493, 9362))) {
            if (modifierDefault != 0) {
                modifier2 = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTrace(47678483);
            }
            Object objValueState = composer.rememberedValue();
            Object emptyMarker = EmptyMarker19.instance;
            // Displayed id starts null, so the first frame shows nothing until the switch
            // coroutine fills it in.
            MutableState displayedId = (MutableState) BooleanHelper.rememberOrEmpty(composer, objValueState, emptyMarker, null);
            MutableState nextId = (MutableState) ComposerHelpers.rememberNullObject(composer, emptyMarker, null);
            MutableState nextVisible = (MutableState) ComposerHelpers.rememberFlagState(composer, emptyMarker, false);
            MutableState previousHidden = (MutableState) ComposerHelpers.rememberFlagState(composer, emptyMarker, false);
            // pendingId is a plain remembered holder rather than a slot that triggers
            // recomposition; it is passed to the coroutine, the fade callbacks and each item's
            // Function0.
            Object pendingId = ComposerHelpers.rememberNullObject(composer, emptyMarker, null);
            // Checks whether the mediaId slot reports changed; a new id rebuilds the coroutine
            // with the new target so the old coroutine's captured id is not reused.
            boolean idChanged = ComposerFlags.isFlag16(dirty, 4);
            Object switchEffect = composer.rememberedValue();
            if (idChanged || switchEffect == emptyMarker) {
                switchEffect = new MultiStepCoroutine(pendingId, displayedId, nextId, nextVisible, previousHidden, mediaId, null, 6);
                composer.updateRememberedValue(switchEffect);
            }
            // Keyed on mediaId, so each id change restarts the switch sequence with the freshly
            // built coroutine.
            ImageUrlFactory.runEffect(composer, switchEffect, mediaId);
            LayoutPolicy boxLayoutPolicy = ImageUrlFactory.createPolicy(false);
            int keyHash = ComposeNodeHelper.currentKeyHash(composer);
            ComposerRuntime composerRuntime = (ComposerRuntime) composer;
            LocalsSnapshot locals = ComposerRuntime.currentLocals(composerRuntime);
            Modifier3 materialized = ModifierChain.materialize(composer, modifier2);
            Function0 constructor = NodeSetters.CREATE;
            // Creating a layout node needs an applier; without one the composable cannot emit
            // nodes, so it throws instead of continuing.
            if (composerRuntime.applier == null) {
                ComposeNodeHelper.checkNodeReady();
                throw ExceptionFactory.createAndThrow();
            }
            // Opens the box node, then applies its measure policy, locals, modifier and key hash
            // together.
            NodeHelpers.startReusableNode(composer, composerRuntime, constructor);
            NodeUpdater3.applyAll(composer, boxLayoutPolicy, locals, materialized, keyHash);
            composer.startReplaceableGroup(1580872556);
            String displayed = ModifierChain2.getStringState(displayedId);
            String next = ModifierChain2.getStringState(nextId);
            // The shown item and, while a switch is pending, the incoming one
            Iterator iterator = CommonUtils.listOfTwo(displayed, next == null || next.equals(displayedId.getValue()) ? null : next).iterator();
            while (iterator.hasNext()) {
                String itemId = CollectionUtils4.nextString(iterator);
                // A movable group keyed by the item id keeps each item's remembered state with
                // that id when the list order or size changes.
                composer.startMovableGroup(-2129923815, itemId);
                boolean itemChanged = composer.changed(itemId);
                Object objRememberedValue = composer.rememberedValue();
                // The per-item flag called loaded restarts at false whenever this slot gets a
                // different id.
                if (itemChanged || objRememberedValue == emptyMarker) {
                    objRememberedValue = ComposerHelpers.rememberBooleanState(composer, false);
                }
                MutableState loaded = (MutableState) objRememberedValue;
                boolean isNext = LambdaFactory.isEqualString(nextId, itemId);
                float targetAlpha;
                // For the incoming item the target is 0 until nextVisible turns true; for the
                // displayed item it is 0 once previousHidden turns true. Trace: displayed "a",
                // next "b", nextVisible false, previousHidden false gives "b" alpha 0 and "a"
                // alpha 1.
                if (isNext ? !ChangeTracker.readBoolean(nextVisible) : ChangeTracker.readBoolean(previousHidden)) {
                    targetAlpha = 0.0F;
                } else {
                    targetAlpha = 1.0F;
                }
                // Each fade uses the standard easing spec over 300 ms with no delay.
                AnimationTiming fadeSpec = ImageUrlFactory.createSpec(ColorDefaults2.standardSpec, 300, 0);
                boolean zChanged = composer.changed(itemId);
                Object objRememberedValue2 = composer.rememberedValue();
                if (zChanged || objRememberedValue2 == emptyMarker) {
                    // The finish callback closes over every switch holder and this item's id, so
                    // when a fade ends it can update the shared switch state for the right item.
                    objRememberedValue2 = new FadeEndCallback(nextId, displayedId, previousHidden, nextVisible, pendingId, itemId, 17);
                    composer.updateRememberedValue(objRememberedValue2);
                }
                StateHolder31 alphaStateAnimateAlpha = AlphaModifiers.animateAlpha(fadeSpec, composer, (Function1) objRememberedValue2, targetAlpha, 3072, 4);
                boolean zChanged2 = composer.changed(alphaStateAnimateAlpha);
                Object objRememberedValue3 = composer.rememberedValue();
                if (zChanged2 || objRememberedValue3 == emptyMarker) {
                    // Derived state built from the animated alpha and re-created when the
                    // animation state object changes; it feeds the autoplay check below.
                    objRememberedValue3 = ComposeFactory.rememberState(composer, new DeferredValueFunction(alphaStateAnimateAlpha, 162));
                }
                StateHolder31 settledState = (StateHolder31) objRememberedValue3;
                SizeModifier baseModifier = SizeModifiers.scaleSmall;
                boolean zChanged3 = composer.changed(alphaStateAnimateAlpha);
                Object objRememberedValue4 = composer.rememberedValue();
                if (zChanged3 || objRememberedValue4 == emptyMarker) {
                    // The modifier lambda reads the animated alpha inside the modifier rather than
                    // in composition, so alpha frames need not recompose the item.
                    objRememberedValue4 = new MultiplexLambda(alphaStateAnimateAlpha, 114);
                    composer.updateRememberedValue(objRememberedValue4);
                }
                Modifier3 modifierCreateModifier = ImageUrlFactory.createModifier(baseModifier, objRememberedValue4);
                boolean autoPlay;
                // Autoplay only when animation is allowed, no switch is pending, this is the
                // current mediaId shown fully opaque, and the derived settle state reads true;
                // even then it is on only while loaded is still false.
                if (animate && nextId.getValue() == null && !isNext && Objects.equals(itemId, mediaId) && targetAlpha == 1.0F && ChangeTracker.readBooleanState(settledState)) {
                    autoPlay = !ChangeTracker.readBoolean(loaded);
                } else {
                    autoPlay = false;
                }
                // The loaded flag goes to SingleItem both as a 0/1 code and as a boolean.
                int loadedFlag = ChangeTracker.readBoolean(loaded) ? 1 : 0;
                boolean zBooleanValue = ChangeTracker.readBoolean(loaded);
                boolean zChanged4 = composer.changed(itemId);
                Object objRememberedValue5 = composer.rememberedValue();
                if (zChanged4 || objRememberedValue5 == emptyMarker) {
                    objRememberedValue5 = new ActionDispatcher35(nextId, nextVisible, itemId, 54);
                    composer.updateRememberedValue(objRememberedValue5);
                }
                Function1 function1 = (Function1) objRememberedValue5;
                Integer loadedCode = loadedFlag;
                // This Function0 closes over all switch holders plus loaded, so it is rebuilt when
                // loaded or the id changes; the Function1 above is rebuilt only on id change.
                boolean zChangedObjectOr = CollectionUtils4.changedObjectOr(composer, loaded, itemId);
                Object objRememberedValue6 = composer.rememberedValue();
                if (zChangedObjectOr || objRememberedValue6 == emptyMarker) {
                    objRememberedValue6 = new DispatchLambda9(nextId, nextVisible, previousHidden, pendingId, loaded, itemId, 31);
                    composer.updateRememberedValue(objRememberedValue6);
                }
                // The merged flags forward the caller's store and enabled slots from dirty so the
                // child can skip on its own change bits.
                MediaItemComposable.SingleItem(composer, modifierCreateModifier, hatchMediaStore, loadedCode, itemId, null, (Function0) objRememberedValue6, function1, null, null, 0.0F,
                        dirty & 0x70 | 0xd86000 | dirty & 0x1c00, 54, 0, 2289952, enabled, true, false, true, false, false, true,
                        false, false, zBooleanValue, autoPlay, false);
                ComposerRuntime.endGroup(composerRuntime);
            }
            // Closes the item loop's groups and ends tracing when active.
            if (ComposerHelpers.changedBitsMatch(composerRuntime, false)) {
                ComposerTracing.endTrace(-1256385729);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            // The restart callback keeps the raw changed and defaults values so a re-run resolves
            // defaults exactly as this call did.
            scopeUpdateEndRestartGroup.updateCallback = new MediaListLambda(modifier2, hatchMediaStore, mediaId, changed, defaults, 18, animate, enabled);
        }
    }

    /**
     * Shows one media item through ClickableItem. onStart and onFinish are each paired with a
     * remembered boolean flag, and both flags restart at false whenever mediaId changes.
     */
    public static final void SingleMediaItem(Composer composer, Modifier3 modifier, HatchMediaStore hatchMediaStore, String mediaId, Function0 onStart, Function0 onFinish, int changed, int defaults, boolean enabled) {
        Modifier3 modifier2 = modifier;
        composer.startRestartGroup(653573222);
        int dirty;
        // Slots, low to high: mediaId, hatchMediaStore, modifier, enabled, onStart, onFinish.
        if ((changed & 6) == 0) {
            dirty = ChangeTracker.changedObject(composer, mediaId) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposerHelpers.changedBitForObjectA(composer, hatchMediaStore);
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= ComposerHelpers.changedBitForObjectG(composer, modifier);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ComposerFlags.boolChangeFlag1024(composer, enabled);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ChangeTracker.changedFunction(composer, onStart);
        }
        if ((0x30000 & changed) == 0) {
            dirty |= ComposerHelpers.changedBitForObjectB(composer, onFinish);
        }
        // 0x12493 keeps the force bit and the middle bit of all six slots; 74898 (0x12492) is the
        // all-"same" pattern that allows skipping.
        if (CollectionUtils4.shouldRecompose(composer, dirty, CollectionUtils4.differs(0x12493 & dirty, 74898))) {
            if (modifierDefault != 0) {
                modifier2 = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTrace(-1173175617);
            }
            // The three mediaId bits are kept because they key both flags and are forwarded to the
            // child call.
            int idBits = dirty & 0xe;
            boolean idChanged = CollectionUtils4.isMaskSet(idBits, 4);
            Object objValueState = composer.rememberedValue();
            // A changed id, or a first composition, gives a fresh false flag; otherwise the
            // remembered one is reused.
            MutableState startedState = (MutableState) (idChanged || objValueState == EmptyMarker19.instance ? UiHelpers.rememberBooleanState(composer, false) : objValueState);
            boolean idChanged2 = CollectionUtils4.isMaskSet(idBits, 4);
            Object objValueState2 = composer.rememberedValue();
            MutableState finishedState = (MutableState) (idChanged2 || objValueState2 == EmptyMarker19.instance ? UiHelpers.rememberBooleanState(composer, false) : objValueState2);
            // The start wrapper is rebuilt when its flag object changes or the onStart slot
            // reports a change, so it never calls a stale callback.
            boolean zChanged = composer.changed(startedState) | ComposerHelpers.changedBitsMaskA(dirty);
            Object objRememberedValue = composer.rememberedValue();
            if (zChanged || objRememberedValue == EmptyMarker19.instance) {
                objRememberedValue = new SwitchLambda19(startedState, onStart, 108);
                composer.updateRememberedValue(objRememberedValue);
            }
            Function1 function1 = (Function1) objRememberedValue;
            // The same rule applies to the finish wrapper with finishedState and onFinish.
            boolean zChanged2 = composer.changed(finishedState) | BooleanHelper.changedBitsMaskB(dirty);
            Object objRememberedValue2 = composer.rememberedValue();
            // mergeFlags combines dirty with the id bits and fixed bits so the child receives this
            // call's change state for its matching slots.
            MediaItemComposable.ClickableItem(composer, modifier2, hatchMediaStore, mediaId,
                    (Function0) (zChanged2 || objRememberedValue2 == EmptyMarker19.instance ? LambdaFactory.createAction(composer, finishedState, onFinish, 225) : objRememberedValue2),
                    function1, ComposerFlags.mergeFlags(dirty, idBits | 0xc06000), 54, 4186464, enabled, false, false, true);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTrace(67495074);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            // Captures both callbacks and the original flags so a restart rebuilds the same
            // wrappers.
            scopeUpdateEndRestartGroup.updateCallback = new SingleMediaLambda(onStart, hatchMediaStore, modifier2, onFinish, mediaId, changed, defaults, 36, enabled);
        }
    }

    /**
     * Draws a full avatar. The clip is chosen from the agent config, the activity code and the
     * device's animation support. Over a still image or mark it stacks a fallback clip, a poster
     * overlay and a playing media item or list, with an optional dimming layer on top. The
     * defaults bitmask marks which trailing arguments were omitted: bit 1 modifier, 2
     * observeConfig, 4 checkDeviceSupport, 8 allowFallback, 0x10 mediaId, 0x20 dimmed, 0x40
     * onStart, 0x80 onFinish, 0x100 autoPlay.
     */
    public static final void AgentAvatarContent(Composer composer, Modifier3 modifier, String mediaId, Function0 onStart, Function0 onFinish, int changed, int defaults,
            boolean observeConfig, boolean checkDeviceSupport, boolean allowFallback, boolean dimmed, boolean autoPlay) {
        Modifier3 modifier2 = modifier;
        String mediaId2 = mediaId;
        Function0 onStart2 = onStart;
        Function0 onFinish2 = onFinish;
        composer.startRestartGroup(1311165354);
        int modifierDefault = defaults & 1;
        int dirty;
        // An omitted argument gets its slot forced to the static pattern (6, 0x30, 0x180 and so
        // on), so it never marks the call as changed.
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = ChangeTracker.changedObject(composer, modifier) | changed;
        } else {
            dirty = changed;
        }
        int observeDefault = defaults & 2;
        if (observeDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= ComposerFlags.boolChangeFlag16(composer, observeConfig);
        }
        int checkDefault = defaults & 4;
        if (checkDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= ComposerFlags.boolChangeFlag128(composer, checkDeviceSupport);
        }
        int fallbackDefault = defaults & 8;
        if (fallbackDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= ComposerFlags.boolChangeFlag1024(composer, allowFallback);
        }
        int mediaDefault = defaults & 0x10;
        if (mediaDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= ComposerHelpers.changedBitForObjectI(composer, mediaId);
        }
        int dimmedDefault = defaults & 0x20;
        if (dimmedDefault != 0) {
            dirty |= 196608;
        } else if ((changed & 0x30000) == 0) {
            dirty |= ComposerFlags.boolChangeFlag65536(composer, dimmed);
        }
        int startDefault = defaults & 0x40;
        if (startDefault != 0) {
            dirty |= 1572864;
        } else if ((changed & 0x180000) == 0) {
            dirty |= ComposerHelpers.changedBitForObjectC(composer, onStart);
        }
        int finishDefault = defaults & 0x80;
        if (finishDefault != 0) {
            dirty |= 12582912;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= ComposerHelpers.changedBitForObjectD(composer, onFinish);
        }
        int autoPlayDefault = defaults & 0x100;
        if (autoPlayDefault != 0) {
            dirty |= 100663296;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= ComposerFlags.boolChangeFlag33554432(composer, autoPlay);
        }
        // Defaults are resolved only inside the recompose branch; on a skip the original arguments
        // go to the restart callback, which resolves them again next time.
        if (CollectionUtils4.shouldRecompose(composer, dirty, ComposerHelpers.changedBitsEqualA(dirty))) {
            if (modifierDefault != 0) {
                modifier2 = Modifier3.Companion;
            }
            if (observeDefault != 0) {
                // Omitted observeConfig and checkDeviceSupport are plainly false; the other
                // omitted values go through helpers that pick the default from the flag.
                observeConfig = false;
            }
            if (checkDefault != 0) {
                checkDeviceSupport = false;
            }
            allowFallback = ImageUrlFactory.defaultBool(fallbackDefault, allowFallback);
            mediaId2 = ImageUrlFactory.defaultString(mediaId, mediaDefault);
            dimmed = ImageUrlFactory.defaultBool(dimmedDefault, dimmed);
            if (startDefault != 0) {
                // Omitted callbacks get remembered no-op-style actions, so the wrappers downstream
                // keep a stable identity across recompositions.
                Object remembered = composer.rememberedValue();
                onStart2 = (Function0) (remembered == EmptyMarker19.instance ? SessionProvider5.rememberAction(composer, 537) : remembered);
            }
            if (finishDefault != 0) {
                Object remembered = composer.rememberedValue();
                onFinish2 = (Function0) (remembered == EmptyMarker19.instance ? SessionProvider5.rememberAction(composer, 538) : remembered);
            }
            autoPlay = ImageUrlFactory.defaultBool(autoPlayDefault, autoPlay);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTrace(1230676083);
            }

            // Reads the chat view model from composition locals; the client and all flows below
            // come from it, so every avatar shares the view model's state.
            HatchChatViewModel chatViewModel = ModelFactories.getChatViewModel(composer);
            HatchChatClient hatchChatClient = chatViewModel.chatClient;
            AgentConfigFlow configFlow = hatchChatClient.agentConfigFlow;
            BitmapHolder3 cachedPoster = null;
            // Each flow is collected into a state, so a new emission recomposes this function.
            StateHolder31 configState = ImageBinder2.rememberState(composer, null, null, configFlow, 0, 7);
            StateHolder31 avatarDataState = ImageBinder2.rememberState(composer, null, null, chatViewModel.avatarDataFlow, 0, 7);
            StateHolder31 imageUrlState = ImageBinder2.rememberState(composer, null, null, hatchChatClient.avatarImageUrlFlow, 0, 7);
            StateHolder31 identityState = ImageBinder2.rememberState(composer, null, null, hatchChatClient.identityFlow, 0, 7);
            // No identity yet means no avatar id; the null avatarId still keys the groups and
            // remembered slots below.
            IdentityConfig identityConfig = (IdentityConfig) identityState.getValue();
            String avatarId;
            if (identityConfig != null) {
                avatarId = identityConfig.avatarId;
            } else {
                avatarId = null;
            }
            StateHolder31 fallbackClipsState = ImageBinder2.rememberState(composer, null, null, hatchChatClient.fallbackClipsFlow, 0, 7);
            // Clips come from the config headers map unless that map has no IDLE entry, in which
            // case the whole fallback clip map is used instead; the two maps are never merged.
            Map clips = ((AuthConfig) configState.getValue()).headers;
            AvatarVideoVariant idleVariant = AvatarVideoVariant.IDLE;
            if (!clips.containsKey(idleVariant)) {
                clips = (Map) fallbackClipsState.getValue();
            }
            AvatarData avatarData = (AvatarData) avatarDataState.getValue();
            // Uses the config environment and avatar data; the resulting code picks the activity
            // clip from the map chosen above.
            Integer activityCode = ActivityLabelBuilder.getActivityIconCode(((AuthConfig) configState.getValue()).environment, avatarData);
            String activityClip = resolveVariantLabel(activityCode, clips);
            // The config's callbackUrl is used as the id of the still avatar image.
            String avatarImageId = ((AuthConfig) configState.getValue()).callbackUrl;
            boolean configFlag;
            ComposerRuntime composerRuntime;
            // When observeConfig is set, the animation-config local's flag is read; it later
            // disables the media item and the list, and turns off their autoplay.
            if (observeConfig) {
                composer.startReplaceableGroup(1604525458);
                configFlag = ChangeTracker.readBoolean(((AvatarAnimationConfig) LocalReader.read(AvatarLocals.ANIMATION_CONFIG, (ComposerRuntime) composer)).flagState);
                composerRuntime = ImageUrlFactory.closeGroup(composer, false);
            } else {
                // The empty replaceable group keeps the group structure equal in both branches, so
                // the slot table lines up when observeConfig flips.
                observeConfig = false;
                composerRuntime = ComposerUtils2.emptyGroup(composer, -1799317117, false);
                configFlag = false;
            }
            Object deviceState;
            if (checkDeviceSupport) {
                if (ImageUrlFactory.startGroupTraced(composer, 1604527430)) {
                    ComposerTracing.startTrace(-1779623533);
                }
                // The capability check is remembered per application context and exposed as a
                // distinct flow, so the check runs again only when the context changes.
                Context applicationContext = SessionProvider5.getContext(composer).getApplicationContext();
                boolean contextChanged = composer.changed(applicationContext);
                Object remembered = composer.rememberedValue();
                if (contextChanged || remembered == EmptyMarker19.instance) {
                    Context applicationContext2 = applicationContext.getApplicationContext();
                    DeviceCapabilityCheck capabilityCheck = new DeviceCapabilityCheck(applicationContext2, null);
                    DistinctFlow checkFlow = Flows.fromSource(new FlowSource(capabilityCheck));
                    remembered = new TaggedFlow(checkFlow, 33);
                    composer.updateRememberedValue(remembered);
                }
                DistinctFlow supportFlow = (DistinctFlow) remembered;
                // Starts at CHECKING_DEVICE until the flow emits. Since only ANIMATED counts as
                // animated, the static-fallback paths treat a device still being checked as not
                // animated.
                deviceState = ImageBinder2.collectWithInitial(composer, AvatarState.CHECKING_DEVICE, supportFlow, 48).getValue();
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.endTrace(-1566821002);
                }
                ComposerRuntime.endGroups(composerRuntime, false);
            } else {
                composer.startReplaceableGroup(1604529266);
                ComposerRuntime.endGroups(composerRuntime, false);
                // Skipping the check assumes full animation support.
                deviceState = AvatarState.ANIMATED;
            }
            boolean zIsAnimated = LambdaFactory.isAnimated(deviceState, AvatarState.ANIMATED);
            // The image-loaded flag restarts at false when the avatar id or the image id changes,
            // so a new image shows the mark until it loads.
            boolean imageKeyChanged = CollectionUtils4.changedObjectOrFlag(composer, avatarId, composer.changed(avatarImageId));
            Object objRememberedValue = composer.rememberedValue();
            MutableState imageLoaded = (MutableState) (imageKeyChanged || objRememberedValue == EmptyMarker19.instance ? UiHelpers.rememberBooleanState(composer, false) : objRememberedValue);
            // The record of the fallback clip already played resets when the config params map or
            // the avatar id changes, allowing that clip to play again for the new avatar.
            boolean fallbackKeyChanged = CollectionUtils4.changedObjectOr(composer, ((AuthConfig) configState.getValue()).params, avatarId);
            Object objRememberedValue2 = composer.rememberedValue();
            MutableState playedFallback = (MutableState) (fallbackKeyChanged || objRememberedValue2 == EmptyMarker19.instance ? ComposerFlags.rememberObjectState(composer, null) : objRememberedValue2);
            // The fallback clip comes from the config params map for the same activity code, not
            // from the clips map above.
            String fallbackClip = resolveVariantLabel(activityCode, ((AuthConfig) configState.getValue()).params);
            // The fallback is dropped unless it is allowed, the device isn't animated, no media id
            // or activity clip is set, and it differs from the clip already recorded. Trace:
            // allowFallback true, STATIC, mediaId null, no activity clip, params give "x", nothing
            // recorded, so "x" is kept; once the record equals "x", it is dropped.
            if (!allowFallback || zIsAnimated || mediaId2 != null || activityClip != null || LambdaFactory.isEqualString(playedFallback, fallbackClip)) {
                fallbackClip = null;
            }
            boolean clientChanged = composer.changed(hatchChatClient);
            Object objRememberedValue3 = composer.rememberedValue();
            if (clientChanged || objRememberedValue3 == EmptyMarker19.instance) {
                // The poster service is obtained from the client once per client instance; the
                // lambda passed with it receives the view model.
                objRememberedValue3 = (HatchAvatarClipPosters) hatchChatClient.getService(HatchAvatarClipPosters.class, new DeferredAction12(chatViewModel, 26));
                composer.updateRememberedValue(objRememberedValue3);
            }
            HatchAvatarClipPosters hatchAvatarClipPosters = (HatchAvatarClipPosters) objRememberedValue3;
            StateHolder31 posterState = ImageBinder2.rememberState(composer, null, null, hatchAvatarClipPosters.posterFlow, 0, 7);
            AvatarState staticState = AvatarState.STATIC;
            // The clip is allowed only when the device isn't STATIC and no media id overrides it;
            // CHECKING_DEVICE still allows a clip.
            boolean showClip = deviceState != staticState && mediaId2 == null;
            // idleFallback holds only when no identity is known and the chosen clip map is empty.
            boolean idleFallback = identityState.getValue() == null && clips.isEmpty();
            // Clip order: the IDLE entry, else the poster flow's value. It is cleared when an
            // activity code other than NONE applies outside idle fallback, then replaced by the
            // activity clip if there is one, then cleared if clips aren't allowed. Example: code 6
            // with MAKING_SOMETHING mapped to "m" ends as "m".
            String clip = ObjectHelpers.getStringFromMap(idleVariant, clips);
            if (clip == null) {
                clip = (String) posterState.getValue();
            }
            if (!idleFallback && activityCode != IntConstants.NONE) {
                clip = null;
            }
            if (activityClip != null) {
                clip = activityClip;
            }
            if (!showClip) {
                clip = null;
            }
            // The initial poster is worked out again when the clip or the avatar id changes;
            // cachedPoster stays null when there is no clip or no cache hit.
            boolean clipChanged = CollectionUtils4.changedObjectOr(composer, clip, avatarId);
            Object objRememberedValue4 = composer.rememberedValue();
            if (clipChanged || objRememberedValue4 == EmptyMarker19.instance) {
                if (clip != null) {
                    LruCache cache = hatchAvatarClipPosters.cache;
                    String cacheKey = clip;
                    // Normalising the clip can throw IllegalArgumentException; the raw string then
                    // serves as the cache key, so a bad clip string still gets a lookup.
                    try {
                        cacheKey = ClipKeys.normalize(clip);
                    } catch (IllegalArgumentException e) {
                        // keep the raw clip string as the cache key
                    }
                    Bitmap bitmap = (Bitmap) cache.get(cacheKey);
                    if (bitmap != null) {
                        cachedPoster = new BitmapHolder3(bitmap);
                    }
                }
                objRememberedValue4 = ComposerFlags.rememberObjectState(composer, cachedPoster);
            }
            MutableState posterImage = (MutableState) objRememberedValue4;
            boolean clipChanged2 = CollectionUtils4.changedObjectOr(composer, clip, avatarId);
            Object objRememberedValue5 = composer.rememberedValue();
            // posterMissing starts true exactly when no cached poster was found for the current
            // clip.
            MutableState posterMissing = (MutableState) (clipChanged2 || objRememberedValue5 == EmptyMarker19.instance ? UiHelpers.rememberBooleanState(composer, CollectionUtils4.isNull(posterImage.getValue())) : objRememberedValue5);
            Object objRememberedValue6 = composer.rememberedValue();
            Object emptyMarker = EmptyMarker19.instance;
            // lastFrame is the last poster kept by the commit-time sync below; it is used when the
            // current poster is null.
            MutableState lastFrame = (MutableState) BooleanHelper.rememberOrEmpty(composer, objRememberedValue6, emptyMarker, null);
            MutableState firstPass = (MutableState) ComposerHelpers.rememberFlagState(composer, emptyMarker, true);
            Unit unit = Unit.INSTANCE;
            Object readyEffect = composer.rememberedValue();
            // Created once and launched with Unit as its key, so the ready effect runs a single
            // time while this call stays in composition.
            if (readyEffect == emptyMarker) {
                readyEffect = new ReadyFlagEffect(firstPass, null, 34);
                composer.updateRememberedValue(readyEffect);
            }
            ImageUrlFactory.runEffect(composer, readyEffect, unit);
            Boolean animatedBoxed = zIsAnimated;
            // The load effect is rebuilt when the service, the view model, posterMissing, the
            // animated flag, the clip or the poster state change.
            boolean loadChanged = UiHelpers.changedAll(composer, hatchAvatarClipPosters, chatViewModel, posterMissing, ImageUrlFactory.changedBoolean(composer, zIsAnimated, CollectionUtils4.changedObjectOr(composer, clip, posterImage)));
            Object loadEffect = composer.rememberedValue();
            if (loadChanged || loadEffect == emptyMarker) {
                loadEffect = new PosterLoadEffect(hatchAvatarClipPosters, chatViewModel, posterImage, posterMissing, clip, null, 4, zIsAnimated);
                composer.updateRememberedValue(loadEffect);
            }
            // Launched keyed on clip, avatar id and the animated flag, so changing any of them
            // restarts the poster load.
            EffectRunner.launch(composer, loadEffect, clip, avatarId, animatedBoxed);
            boolean posterChanged = composer.changed(posterImage);
            Object syncEffect = composer.rememberedValue();
            if (posterChanged || syncEffect == emptyMarker) {
                syncEffect = new PosterStateSync(posterImage, lastFrame, 223);
                composer.updateRememberedValue(syncEffect);
            }
            // Runs after each successful composition with the poster and last-frame holders,
            // rebuilt only when the poster state object changes.
            EffectRunner.onCommit(composer, syncEffect);
            AvatarSource overlaySource = (AvatarSource) posterImage.getValue();
            // Without a current poster, the last frame is used only while a clip is set and the
            // poster isn't marked missing; otherwise there is no overlay.
            if (overlaySource == null) {
                overlaySource = (AvatarSource) lastFrame.getValue();
                if (overlaySource == null || clip == null || ChangeTracker.readBoolean(posterMissing)) {
                    overlaySource = null;
                }
            }
            boolean hideImage;
            // During the first pass with a clip but no overlay, the still image is hidden unless
            // the poster is missing. Trace: firstPass true, clip "c", overlay null, posterMissing
            // false gives hideImage true.
            if (ChangeTracker.readBoolean(firstPass) && clip != null && overlaySource == null) {
                hideImage = !ChangeTracker.readBoolean(posterMissing);
            } else {
                hideImage = false;
            }
            Alignment alignment = Alignments.CENTER;
            LayoutPolicy outerPolicy = BoxAlignment.createPolicy(alignment, false);
            int outerKey = ImageUrlFactory.toKey(ComposeNodeHelper.compoundKeyHash(composer));
            LocalsSnapshot outerLocals = ComposerRuntime.currentLocals(composerRuntime);
            Modifier3 outerModifier = ModifierChain.materialize(composer, modifier2);
            Function0 constructor = NodeSetters.CREATE;
            // Same applier precondition as for any emitted node: the call throws when no applier
            // is present.
            if (composerRuntime.applier == null) {
                ComposeNodeHelper.checkNodeReady();
                throw ExceptionFactory.createAndThrow();
            }
            NodeHelpers.startReusableNode(composer, composerRuntime, constructor);
            NodeSetter setPolicy = NodeSetters.SET_POLICY;
            // The setters returned here are reused for the inner boxes, so every nested node gets
            // its policy, locals, key and modifier through one chain.
            NodeSetter setLocals = ImageUrlFactory.applyPolicy(composer, outerPolicy, setPolicy);
            NodeSetter setKeyHash = ComposerHelpers.applyLocals(composer, outerLocals, setLocals, outerKey);
            Function1 keyUpdate = NodeSetters.UPDATE_KEY;
            NodeSetter setModifier = ComposerUtils2.applyKey(composer, outerModifier, keyUpdate);
            SizeModifier fill = SizeModifiers.scaleSmall;
            // When dimmed, the content box wraps the fill modifier with a 0.5 fraction; the plain
            // fill modifier is used otherwise.
            Modifier3 contentModifier = dimmed ? UiHelpers.wrapModifier(PaddingModifiers.withFraction(fill, 0.5F)) : fill;
            LayoutPolicy contentPolicy = BoxAlignment.createPolicy(alignment, false);
            int contentKey = ComposerUtils2.keyHash(composer);
            LocalsSnapshot contentLocals = ComposerRuntime.currentLocals(composerRuntime);
            Modifier3 contentMaterialized = ModifierChain.materialize(composer, contentModifier);
            NodeHelpers.startReusableNode(composer, composerRuntime, constructor);
            NodeUpdater3.update(composer, contentPolicy, setPolicy);
            NodeUpdater3.update(composer, contentLocals, setLocals);
            ComposerUtils2.updateKey(composer, keyUpdate, setKeyHash, contentKey);
            NodeUpdater3.update(composer, contentMaterialized, setModifier);
            // Keyed by the avatar id, so switching avatars discards the image group's remembered
            // state instead of reusing it.
            composer.startMovableGroup(-219469230, avatarId);
            boolean hideChanged = composer.changed(hideImage);
            Object hideModifier = composer.rememberedValue();
            // The hide modifier is remembered per hideImage value and applied on top of the fill
            // modifier for the still-image box.
            Modifier3 imageModifier = ImageUrlFactory.createModifier(fill, hideChanged || hideModifier == emptyMarker ? ComposerUtils2.createBoolModifier(composer, 72, hideImage) : hideModifier);
            LayoutPolicy imagePolicy = BoxAlignment.createPolicy(alignment, false);
            int imageKey = ComposerUtils2.keyHash(composer);
            LocalsSnapshot imageLocals = ComposerRuntime.currentLocals(composerRuntime);
            Modifier3 imageMaterialized = ModifierChain.materialize(composer, imageModifier);
            NodeHelpers.startReusableNode(composer, composerRuntime, constructor);
            NodeUpdater3.update(composer, imagePolicy, setPolicy);
            NodeUpdater3.update(composer, imageLocals, setLocals);
            ComposerUtils2.updateKey(composer, keyUpdate, setKeyHash, imageKey);
            NodeUpdater3.update(composer, imageMaterialized, setModifier);
            // With no image id only the mark is drawn. With an id, the mark stays until
            // imageLoaded is true, the URL painter draws while a URL is known and nothing has
            // loaded, and the media store item loads unless the URL already equals the image id.
            if (avatarImageId != null) {
                // Every branch opens a replaceable group with its own key, even when it draws
                // nothing, so the slot table stays aligned whichever branch runs.
                composer.startReplaceableGroup(2027932937);
                if (!ChangeTracker.readBoolean(imageLoaded)) {
                    composer.startReplaceableGroup(1727985344);
                    MuseMark(composer, 0);
                } else {
                    composer.startReplaceableGroup(2027965983);
                }
                if (ModifierChain2.readStateValue(composerRuntime, imageUrlState, false) != null && !ChangeTracker.readBoolean(imageLoaded)) {
                    boolean urlChanged = composer.changed(ModifierChain2.readStateAt(composer, imageUrlState, 2028045653));
                    Object objRememberedValue16 = composer.rememberedValue();
                    if (urlChanged || objRememberedValue16 == emptyMarker) {
                        // A new image model is created only when the URL state changes.
                        objRememberedValue16 = ImageLoader3.create((String) imageUrlState.getValue(), null);
                        composer.updateRememberedValue(objRememberedValue16);
                    }
                    BoardImage boardImage = (BoardImage) objRememberedValue16;
                    DefaultLayout request = posterImageRequest;
                    // Crops into the fill bounds, using the shared caching request and
                    // "HatchAgentAvatar" as its label.
                    PainterBuilder.build(composer, fill, ImageScaleModes.CROP, null, request, boardImage, "HatchAgentAvatar", null, 12585990, 880);
                } else {
                    composer.startReplaceableGroup(2028376671);
                }
                if (!avatarImageId.equals(ModifierChain2.readStateValue(composerRuntime, imageUrlState, false))) {
                    composer.startReplaceableGroup(2028426519);
                    HatchMediaStore hatchMediaStore = hatchChatClient.mediaStore;
                    boolean loadedChanged = composer.changed(imageLoaded);
                    Object objRememberedValue17 = composer.rememberedValue();
                    // The setter built on imageLoaded is the Function1 that the media item calls;
                    // it is rebuilt when the flag holder changes, which ends the mark and URL
                    // painter branches above.
                    MediaItemComposable.MediaItems(composer, fill, null, hatchMediaStore, avatarImageId, null,
                            (Function1) (loadedChanged || objRememberedValue17 == emptyMarker ? ComposeFactory.rememberSetter(composer, imageLoaded, 313) : objRememberedValue17), 384, 390, 11192);
                } else {
                    composer.startReplaceableGroup(2028741727);
                }
                ComposerRuntime.endGroups(composerRuntime, false);
            } else {
                composer.startReplaceableGroup(1728011872);
                MuseMark(composer, 0);
            }
            ComposerRuntime.endGroups(composerRuntime, false);
            // Plays the fallback clip once. StateAction closes over the played-fallback holder and
            // the clip, so it can record the played clip and stop the filter above from choosing
            // it again.
            if (fallbackClip != null) {
                composer.startReplaceableGroup(2028834107);
                HatchMediaStore hatchMediaStore2 = hatchChatClient.mediaStore;
                boolean fallbackChanged = CollectionUtils4.changedObjectOr(composer, playedFallback, fallbackClip);
                Object objRememberedValue18 = composer.rememberedValue();
                if (fallbackChanged || objRememberedValue18 == emptyMarker) {
                    objRememberedValue18 = new StateAction(playedFallback, fallbackClip, 42);
                    composer.updateRememberedValue(objRememberedValue18);
                }
                MediaItemComposable.ActionItem(composer, fill, null, hatchMediaStore2, fallbackClip, null, (Function0) objRememberedValue18, null, null, null, 384, 438, 8952, false, false,
                        false, false, false);
            } else {
                composer.startReplaceableGroup(2029176223);
            }
            ComposerRuntime.endGroups(composerRuntime, false);
            // Closes the image box and the content box before the overlay, so the overlay is laid
            // out in the outer box.
            ComposerRuntime.endGroups(composerRuntime, true);
            ComposerRuntime.endGroup(composerRuntime);
            // The overlay fades over the image and is visible only while firstPass reads true.
            AnimatedAvatarOverlay(composer, fill, overlaySource, 384, 0, ChangeTracker.readBoolean(firstPass));
            // Not animated: only a STATIC device with a media id gets work, and the id is set
            // through an action built from onFinish. CHECKING_DEVICE with a media id draws nothing
            // here.
            if (!zIsAnimated) {
                composer.startReplaceableGroup(1787877425);
                if (mediaId2 != null && deviceState == staticState) {
                    composer.startReplaceableGroup(1787961745);
                    boolean finishChanged = ComposerHelpers.changedBitsMaskC(dirty);
                    Object objRememberedValue19 = composer.rememberedValue();
                    ImageUrlFactory.setString(composer, finishChanged || objRememberedValue19 == emptyMarker ? LambdaFactory.createSetAction(composer, onFinish2, 258) : objRememberedValue19, mediaId2);
                } else {
                    composer.startReplaceableGroup(1788079948);
                }
                ComposerRuntime.endGroups(composerRuntime, false);
            } else if (mediaId2 != null) {
                composer.startReplaceableGroup(1788130354);
                // Shifting dirty right moves the parent's change bits into the child's slots; the
                // fixed 0x180 marks the child's modifier as static. enabled is the opposite of
                // configFlag.
                SingleMediaItem(composer, fill, hatchChatClient.mediaStore, mediaId2, onStart2, onFinish2, ComposerHelpers.combineFlags(dirty >> 6, dirty >> 12 & 0xe | 0x180), 0, !configFlag);
            } else {
                composer.startReplaceableGroup(1788417042);
                // Keyed by avatar id so a new avatar starts the list with fresh switch state
                // instead of cross-fading from the previous avatar's clip.
                composer.startMovableGroup(-219403490, avatarId);
                HatchMediaStore hatchMediaStore3 = hatchChatClient.mediaStore;
                boolean listEnabled = !configFlag;
                boolean listAutoPlay;
                // Autoplay needs both the caller's flag and an unset config flag.
                if (autoPlay) {
                    listAutoPlay = !configFlag;
                } else {
                    listAutoPlay = false;
                }
                MediaItemsList(composer, fill, hatchMediaStore3, clip, 384, 0, listEnabled, listAutoPlay);
                ComposerRuntime.endGroup(composerRuntime);
            }
            ComposerRuntime.endGroups(composerRuntime, false);
            ComposerRuntime.endGroups(composerRuntime, true);
            // The dim layer is drawn last so it covers everything above, using the session's
            // overlay color in the default shape.
            if (dimmed) {
                composer.startReplaceableGroup(-148246791);
                long overlayColor = SessionProvider5.getSession(composer).overlayColor;
                BoxAlignment.drawBox(composer, Backgrounds.withColor(fill, ShapeFactory.DEFAULT_SHAPE, overlayColor), 0);
            } else {
                composer.startReplaceableGroup(-148099758);
            }
            if (ComposerUtils2.endGroupsTraced(composerRuntime, false, true)) {
                ComposerTracing.endTrace(-1094698327);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            // Passes the resolved mediaId and callbacks together with the original defaults, so
            // omitted callbacks are still marked omitted on restart.
            scopeUpdateEndRestartGroup.updateCallback = new DialogInvoker(modifier2, mediaId2, onStart2, onFinish2, changed, defaults, observeConfig, checkDeviceSupport, allowFallback, dimmed, autoPlay);
        }
    }

    /**
     * Draws a rounded status label under the avatar and places AgentAvatarContent on top of it.
     * The label text comes from the activity label. The status text flow becomes the avatar's
     * mediaId, and an animator drives the avatar's alpha and its autoplay.
     */
    public static final void StatusPill(Composer composer, Modifier3 modifier, Function0 onClick, float avatarSize, int changed, int defaults, boolean autoPlay) {
        Modifier3 modifier2 = modifier;
        composer.startRestartGroup(1106385974);
        int dirty;
        // Slots, low to high: avatarSize, modifier, onClick, autoPlay.
        if ((changed & 6) == 0) {
            dirty = ComposerFlags.floatChangeFlag(composer, avatarSize) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= ChangeTracker.changedModifier(composer, modifier);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ChangeTracker.changedLambda(composer, onClick);
        }
        int autoPlayDefault = defaults & 8;
        if (autoPlayDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= ComposerFlags.boolChangeFlag1024(composer, autoPlay);
        }
        // 0x493 keeps the force bit and the middle bit of four slots; 1170 (0x492) is the
        // all-"same" pattern.
        if (CollectionUtils4.shouldRecompose(composer, dirty, CollectionUtils4.differs(dirty & 0x493, 1170))) {
            if (modifierDefault != 0) {
                modifier2 = Modifier3.Companion;
            }
            autoPlay = ImageUrlFactory.defaultBool(autoPlayDefault, autoPlay);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTrace(-1695123983);
            }
            ViewModelLocal viewModelLocal = HatchConversationKt.LocalChatViewModel;
            ComposerRuntime localsComposer = (ComposerRuntime) composer;
            HatchChatViewModel chatViewModel = (HatchChatViewModel) LocalReader.read(viewModelLocal, localsComposer);
            HatchChatClient client = chatViewModel.chatClient;
            StateHolder31 configState = ImageBinder2.rememberState(composer, null, null, client.agentConfigFlow, 0, 7);
            StateHolder31 avatarDataState = ImageBinder2.rememberState(composer, null, null, chatViewModel.avatarDataFlow, 0, 7);
            ColorScheme6 colors = SessionProvider5.getSession(composer);
            ElevationSet elevations = SessionProvider5.getTheme(composer).elevations;
            Object textStyle = LocalReader.read(TypographyLocals.LOCAL_TEXT_STYLE, localsComposer);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTrace(-1620996756);
            }
            // The label part reads the view model local again and collects its own avatar, config
            // and status-flag states, apart from those used by the pill body.
            HatchChatViewModel labelViewModel = (HatchChatViewModel) LocalReader.read(viewModelLocal, localsComposer);
            StateHolder31 labelAvatarState = ImageBinder2.rememberState(composer, null, null, labelViewModel.avatarDataFlow, 0, 7);
            StateHolder31 labelConfigState = ImageBinder2.rememberState(composer, null, null, labelViewModel.chatClient.agentConfigFlow, 0, 7);
            StateHolder31 statusFlagState = ImageBinder2.rememberState(composer, null, null, labelViewModel.statusFlagFlow, 0, 7);
            AvatarData avatarData = (AvatarData) labelAvatarState.getValue();
            ActivityLabel activityLabel = ActivityLabelBuilder.buildActivityLabel((AuthConfig) labelConfigState.getValue(), avatarData, ChangeTracker.readBooleanState(statusFlagState));
            Integer labelRes = activityLabel.variantCode;
            ComposerRuntime composerRuntime;
            String label;
            // A resource code wins; when it is absent, or its string resolves to null, the primary
            // label is used.
            if (labelRes == null) {
                composerRuntime = ComposerUtils2.emptyGroup(composer, -296182062, false);
                label = activityLabel.primaryLabel;
            } else {
                label = StringResources3.getString(composer, ModifierChain2.fromInteger(composer, labelRes, -296182061));
                composerRuntime = ImageUrlFactory.closeGroup(composer, false);
                if (label == null) {
                    label = activityLabel.primaryLabel;
                }
            }
            String secondaryLabel = activityLabel.secondaryLabel;
            // Only when both parts exist is the secondary label combined with the label through a
            // format resource; otherwise the label stays as is, possibly null.
            if (secondaryLabel != null && label != null) {
                composer.startReplaceableGroup(-296058588);
                label = SessionProvider5.formatString(composer, secondaryLabel, label, 2131962972);
            } else {
                composer.startReplaceableGroup(-979379017);
            }
            if (ComposerTracing.endGroupChecked(composerRuntime, false)) {
                ComposerTracing.endTrace(-25578481);
            }
            StateHolder31 statusTextState = ImageBinder2.rememberState(composer, null, null, client.statusTextFlow, 0, 7);
            Object objRememberedValue = composer.rememberedValue();
            Object emptyMarker = EmptyMarker19.instance;
            // The animator is created once and kept for the life of this call; its running state
            // and current value gate avatar autoplay below.
            if (objRememberedValue == emptyMarker) {
                objRememberedValue = FloatRange3.create();
                composer.updateRememberedValue(objRememberedValue);
            }
            Animator4 animator4 = (Animator4) objRememberedValue;
            // pendingDismiss starts null and is shared by the start toggle and the dismiss action.
            Object pendingDismiss = ComposerHelpers.rememberNull(composer, emptyMarker);
            ShapeSpec pillShape = ShapeFactory.rounded();
            // The pill's height bound comes from the screen width and 128, passed through maxDp
            // with 0.
            float maxWidth = ComposerHelpers.maxDp(ModifierChain2.toDp(SessionProvider5.getConfiguration(composer).screenWidthDp, 128.0F), 0.0F).value;
            InteractionTracker interactionTracker = SessionProvider5.getInteractionTracker(composer);
            EventSink6 eventSink6 = (EventSink6) ComposerFlags.rememberEventSink(composer, composer.rememberedValue(), emptyMarker);
            String description = ComposeFactory.stringResourceFor(composer, AuthConfig.fromState(configState), 2131962678);
            RoleSpec role = ImageUrlFactory.roleOf(0);
            boolean trackerChanged = composer.changedInstance(interactionTracker);
            // The click lambda is rebuilt when the onClick slot reports a change or the
            // interaction tracker instance differs.
            boolean clickChanged = ComposerHelpers.changedBitsA(dirty) | trackerChanged;
            Object objRememberedValue2 = composer.rememberedValue();
            // The whole box is clickable with a role and a description resolved from the config.
            Modifier3 clickableModifier = ClickableModifier2.create(null, eventSink6, modifier2, role, description,
                    (Function0) (clickChanged || objRememberedValue2 == emptyMarker ? ComposeFactory.rememberClick(composer, interactionTracker, onClick, 224) : objRememberedValue2), true);
            Alignment alignment = Alignments.TOP_CENTER;
            LayoutPolicy policyAlignInBox = BoxAlignment.createPolicy(alignment, false);
            int keyHash = ImageUrlFactory.toKey(ComposeNodeHelper.compoundKeyHash(composer));
            LocalsSnapshot locals = ComposerRuntime.currentLocals(composerRuntime);
            Modifier3 modifierMaterialize = ModifierChain.materialize(composer, clickableModifier);
            Function0 constructor = NodeSetters.CREATE;
            if (composerRuntime.applier == null) {
                ComposeNodeHelper.checkNodeReady();
                throw ExceptionFactory.createAndThrow();
            }
            NodeHelpers.startReusableNode(composer, composerRuntime, constructor);
            NodeUpdater3.applyAll(composer, policyAlignInBox, locals, modifierMaterialize, keyHash);
            ModifierCompanion companion = Modifier3.Companion;
            // Top padding is avatarSize minus 8, so the pill starts 8 dp above the avatar's bottom
            // edge; for avatarSize 48 the padding is 40.
            Modifier3 modifierWithHeight = SizeModifiers.withHeight(PaddingModifiers.padTop(companion, 0.0F, avatarSize - 8.0F, 0.0F, 0.0F), maxWidth);
            long shadowColor = colors.shadowColor;
            Modifier3 modifierPadHorizontal = PaddingModifiers.padHorizontal(BackgroundModifier.bound(ClipHelper.clip(ShadowHelper.shadow(modifierWithHeight, pillShape, 8.0F, 4, shadowColor, shadowColor), pillShape), pillShape, colors.surfaceColor), 12.0F, 8.0F);
            Object objRememberedValue3 = composer.rememberedValue();
            // The label box is tagged "hatch-status-pill"; its inner text lambda reads the text
            // style, colors, avatar data and config.
            BoxLayout2.draw(composer, alignment, modifierPadHorizontal, label, "hatch-status-pill", (Function1) (objRememberedValue3 == emptyMarker ? ComposeFactory.rememberSemantics(composer, 165) : objRememberedValue3), null,
                    ComposableLambdas.remember(composer, new OverlayLambda2(20, textStyle, colors, avatarDataState, configState), -1590347386), 1600896, 32);
            boolean animatorChanged = composer.changedInstance(animator4);
            Object objRememberedValue4 = composer.rememberedValue();
            // The avatar's alpha modifier reads the animator, and its size uses avatarSize.
            Modifier3 avatarSizeModifier = SizeModifiers.withElevation(ImageUrlFactory.createModifier(companion, animatorChanged || objRememberedValue4 == emptyMarker ? ComposeFactory.rememberAlphaState(composer, animator4, 174) : objRememberedValue4), avatarSize);
            float elevation = elevations.pillElevation;
            ShapeSpec avatarShape = ShapeFactory.DEFAULT_SHAPE;
            Modifier3 avatarClip = ClipHelper.clip(ShadowHelper.shadow(avatarSizeModifier, avatarShape, elevation, 4, shadowColor, shadowColor), avatarShape);
            Object objRememberedValue5 = composer.rememberedValue();
            Modifier3 avatarModifier = ImageUrlFactory.chainModifier(avatarClip, objRememberedValue5 == emptyMarker ? SessionProvider5.rememberZero(composer, 54) : objRememberedValue5);
            String statusText = (String) statusTextState.getValue();
            boolean avatarAutoPlay;
            // Avatar autoplay only when allowed, no status text is set, the animator is idle, and
            // its value has reached 1.0; a fade in progress or a shown status blocks it.
            if (autoPlay && statusTextState.getValue() == null && !animator4.isRunning()) {
                avatarAutoPlay = Animator4.currentValue(animator4) == 1.0F;
            } else {
                avatarAutoPlay = false;
            }
            boolean toggleChanged = ComposerFlags.changedPair(composer, pendingDismiss, animator4);
            Object objRememberedValue6 = composer.rememberedValue();
            Function0 onAvatarStart = (Function0) (toggleChanged || objRememberedValue6 == emptyMarker ? LambdaFactory.createToggle(composer, animator4, pendingDismiss, 93) : objRememberedValue6);
            boolean dismissChanged = UiHelpers.changedTriple(composer, pendingDismiss, animator4, chatViewModel);
            Object objRememberedValue7 = composer.rememberedValue();
            // Status text is passed as mediaId, so a non-null text sends an animated avatar down
            // the single-item path. Defaults 32 marks dimmed as omitted, so the literal false
            // after it is replaced by the resolved default.
            AgentAvatarContent(composer, avatarModifier, statusText, onAvatarStart,
                    (Function0) (dismissChanged || objRememberedValue7 == emptyMarker ? ActionFactory.createDismiss(composer, animator4, pendingDismiss, chatViewModel, 77) : objRememberedValue7),
                    3504, 32, true, true, true, false, avatarAutoPlay);
            if (ComposerTracing.endGroupChecked(composerRuntime, true)) {
                ComposerTracing.endTrace(338327522);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            // Replays the pill with the original flags and resolved autoPlay when the scope is
            // invalidated.
            scopeUpdateEndRestartGroup.updateCallback = new StatusPillLambda(modifier2, onClick, avatarSize, changed, defaults, 8, autoPlay);
        }
    }
}
