/*
 * Composes a layout node for a creation session, whose content and media source come from two
 * remembered callbacks that share one remembered MutableState. The caller's changed bits and
 * composer comparisons for ten arguments are merged into a dirty mask, and the method skips to the
 * group end when shouldExecute says nothing needs redoing. Otherwise it reads density, user
 * session and analytics logger through LocalValues, starts an effect keyed on timelineState that
 * also holds the state, and emits the node. The node receives an aligned modifier plus the two
 * callbacks, and the restart block repeats the call with the original arguments.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.dalnera.common.session.UserSession;
import com.dalnera.creation.base.session.CreationSession;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class SessionComposable {

    public static final void render(ComposerHandle composer, Modifier3 modifier, CreationSession creationSession,
            ItemBuffer frameBuffer, Function0 onCancel, Function0 onNext, Function1 onMediaClick,
            Function1 onEditFrame, TimelineSource timelineState, int type, int mediaSourceType, int changed,
            int defaults) {
        Modifier3 resolvedModifier = modifier;
        StringResolver2.checkCallbacks(onCancel, onMediaClick, onNext);
        AdsResponseConverter.checkOnEditFrameNotNull(onEditFrame);
        AdsResponseConverter.checkFrameBufferNotNull(frameBuffer);
        composer.startRestartGroup(1393082642);
        int dirty;
        // Slots follow the order of these comparisons: 0 creationSession, 1 onCancel, 2
        // onMediaClick, 3 onNext, 4 onEditFrame, 5 frameBuffer, 6 type, 7 mediaSourceType, 8
        // timelineState, 9 modifier. Each slot is three bits wide, starting at bit 1.
        if ((changed & 6) == 0) {
            dirty = ComposerParams.changedSlot0(composer, creationSession) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= DirtyFlags.changedSlot1(composer, onCancel);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ComposerParams.changedSlot2(composer, onMediaClick);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= DirtyFlags.changedSlot3(composer, onNext);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ComposerParams.changedSlot4(composer, onEditFrame);
        }
        if ((0x30000 & changed) == 0) {
            dirty |= DirtyFlags.changedSlot5(composer, frameBuffer);
        }
        if ((0x180000 & changed) == 0) {
            dirty |= ComposerFlags.changedIntSlot6(composer, type);
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= ComposerFlags.changedIntSlot7(composer, mediaSourceType);
        }
        if ((changed & 0x6000000) == 0) {
            // For timelineState, the caller's bit 27 (134217728), the top bit of slot 8, is passed
            // along with changed so that the comparison can depend on it.
            dirty |= FlagBits.instanceBits(
                    DirtyFlags.changedInstanceSlot8(composer, timelineState, changed, 134217728) ? 1 : 0);
        }
        // Bit 9 of defaults marks an omitted modifier. Its slot is then set to 805306368
        // (0x30000000), both low state bits of slot 9, and Modifier3.Companion is used instead.
        int modifierDefault = defaults & 0x200;
        int modifierBits = 805306368;
        if (modifierDefault == 0) {
            if ((changed & 0x30000000) == 0) {
                modifierBits = DirtyFlags.changedModifierSlot9(composer, modifier);
                dirty |= modifierBits;
            }
        } else {
            dirty |= modifierBits;
        }
        if (CollectionUtils4.shouldExecute(composer, dirty, DirtyFlags.hasDirtyChanges(dirty))) {
            if (modifierDefault != 0) {
                resolvedModifier = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTrace(856427600);
            }
            ScreenDensity density = LocalValues.currentDensity(composer);
            UserSession userSession = LocalValues.currentUserSession(composer);
            AnalyticsLogger10 analyticsLogger = LocalValues.currentAnalyticsLogger(composer);
            Object rememberedState = composer.rememberedValue();
            Object empty = EmptyMarker19.EMPTY;
            // This one MutableState is captured by the timeline effect, the content callback and
            // the media source callback, so all three read and write the same value.
            MutableState state = (MutableState) ComposeUtils3.rememberState(composer, rememberedState, empty, null);
            // The result is 1 when slot 8 equals 67108864 (0x4000000, its middle bit alone), or
            // when bit 27 is set and the composer reports that timelineState changed. Otherwise it
            // is 0 and the stored effect is kept.
            int timelineChanged = (0xe000000 & dirty) != 67108864
                    && ((dirty & 0x8000000) == 0 || !composer.changed(timelineState)) ? 0 : 1;
            Object effect = composer.rememberedValue();
            if (timelineChanged != 0 || effect == empty) {
                effect = new TimelineEffectLambda(state, timelineState, null, 40);
                composer.updateRememberedValue(effect);
            }
            ImageUrlFactory.launchEffect(composer, effect, timelineState);
            LayoutMeasurePolicy measurePolicy = ImageUrlFactory.createMeasurePolicy(false);
            int compositeKeyHash = ImageUrlFactory.toPx(NodeHelpers.currentCompositeKeyHash(composer));
            ComposerRuntime composerRuntime = (ComposerRuntime) composer;
            PersistentFeedMap compositionLocalMap = ComposerRuntime.currentLocalMap(composerRuntime);
            Modifier3 materialized = ModifierChain.chainModifier(composer, resolvedModifier);
            Function0 nodeConstructor = NodeFactory.CONSTRUCTOR;
            // Node creation needs an applier; without one, the method ends by throwing instead of
            // emitting.
            if (composerRuntime.applier == null) {
                NodeHelpers.invalidApplier();
                throw ThrowHelper.createAndThrow();
            }
            // The node must exist before applyUpdates sets its measure policy, local map, modifier
            // and key hash.
            NodeCreation.createNode(composer, composerRuntime, nodeConstructor);
            NodeUpdater.applyUpdates(composer, measurePolicy, compositionLocalMap, materialized, compositeKeyHash);
            AlignScope alignScope = AlignScope.INSTANCE;
            EmptyModifier emptyModifier = Modifier3.Companion;
            // The modifier handed to renderContainer is built from the empty companion, not from
            // resolvedModifier, which was used only for the node above.
            Modifier3 wrapped = ImageUrlFactory.wrapModifier(
                    SizeModifiers.horizontalAlignModifier(AlignmentConstants.Start, emptyModifier, false));
            Modifier3 aligned = alignScope.align(AlignmentConstants.End, wrapped);
            // The flag combines comparisons of density, creationSession, userSession,
            // analyticsLogger and frameBuffer with the dirty bits for onCancel, onMediaClick,
            // onNext, onEditFrame and type. mediaSourceType and timelineState take no part in it.
            boolean contentChanged = ComposeRemember.changedWith(composer, density,
                    BlockContainer.changedAny(composer, creationSession, userSession, analyticsLogger, frameBuffer)
                            | ComposerFlags.isSlot1Changed(dirty) | DirtyFlags.isSlot2Changed(dirty)
                            | DirtyFlags.isSlot3Changed(dirty),
                    DirtyFlags.isSlot4Changed(dirty)) | DirtyFlags.isSlot6Changed(dirty);
            Object contentCallback = composer.rememberedValue();
            if (contentChanged || contentCallback == empty) {
                contentCallback = new SessionContentLambda(state, density, analyticsLogger, userSession,
                        creationSession, frameBuffer, onCancel, onNext, onMediaClick, onEditFrame, type);
                composer.updateRememberedValue(contentCallback);
            }
            Function1 contentHandler = (Function1) contentCallback;
            // The media source callback depends only on creationSession and mediaSourceType (slot
            // 7).
            boolean sourceChanged = composer.changed(creationSession) | DirtyFlags.isSlot7Changed(dirty);
            Object sourceCallback = composer.rememberedValue();
            if (sourceChanged || sourceCallback == empty) {
                sourceCallback = new MediaSourceLambda(mediaSourceType, 44, creationSession, state);
                composer.updateRememberedValue(sourceCallback);
            }
            ChoiceClickable.renderContainer(composer, aligned, contentHandler, (Function1) sourceCallback);
            if (ComposerTracing.isTracingActiveAfterNode(composerRuntime)) {
                ComposerTracing.endTrace(-1804842927);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // Captures every argument with the original changed and defaults, but with
            // resolvedModifier in place of modifier.
            scopeUpdate.updateBlock = new SessionRestartLambda(resolvedModifier, creationSession, frameBuffer,
                    onCancel, onNext, onMediaClick, onEditFrame, timelineState, type, mediaSourceType, changed,
                    defaults);
        }
    }
}
