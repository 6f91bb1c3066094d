/*
 * Renders chat media attachments as composable UI. constrainedSize fits an aspect ratio inside
 * bounds. aspectRatioImage wraps imageContent in a centred box when the media size is known.
 * postActionBar looks up an attachment config by key and, when one exists, builds the player, zoom
 * container, toggle row and an animated overlay. captionRow stacks playbackControls (play, seek
 * bar, mute) above a text renderer. Every composable follows one protocol: open a group, merge
 * each parameter's slot of changed into dirty, then skip or rebuild remembered values keyed on
 * those bits, and finally end the restart group and install an updateScope that calls again with
 * the same arguments.
 */
package app.ui;

import android.app.Application;
import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.dalnera.barcelona.feed.post.toast.PostToastHelper;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ImageUrl;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Abstract and holding only static members, so it works as a namespace for the composables and the
 * size helper below.
 */
public abstract class ChatAttachmentRow {

    /**
     * Calculate a constrained size that maintains aspect ratio within max bounds.
     */
    public static final Pair2 constrainedSize(float maxWidthPx, float maxHeightPx, float aspectRatio) {
        // Both dimensions start at the bounds and come back unchanged when either bound is not
        // above zero or aspectRatio is zero or negative.
        float width = maxWidthPx;
        float height = maxHeightPx;

        if (FloatOps.compare(maxWidthPx, 0.0F) > 0 && FloatOps.compare(maxHeightPx, 0.0F) > 0 && !(aspectRatio <= 0.0F)) {
            // Comparing the box's own ratio with the target decides which side limits the result.
            // For bounds 300x200 and aspect 1.0, ratio 1.5 > 1.0, so width becomes 1.0*200 = 200
            // and height stays 200. With aspect 2.0, 1.5 is not greater, so height becomes 300/2 =
            // 150 and width stays 300.
            float ratio = maxWidthPx / maxHeightPx;
            if (ratio > aspectRatio) {
                width = aspectRatio * maxHeightPx;
            } else {
                height = maxWidthPx / aspectRatio;
            }
        }

        // Each value goes through ImageUrlFactory.toDp before being paired as (width, height).
        return CollectionUtils4.pairOf(ImageUrlFactory.toDp(width), ImageUrlFactory.toDp(height));
    }

    /**
     * Shows imageContent on its own when mediaState has no positive size. Otherwise it renders a
     * centred box whose content lambda receives the size, url and mediaState. Slots in changed are
     * mediaState 0x6, url 0x30 and modifier 0x180, and bit 0x4 of defaults means the modifier was
     * omitted.
     */
    public static final void aspectRatioImage(UiComposer composer, Modifier2 modifier, MediaState4 mediaState, ImageUrl url,
            int changed, int defaults) {
        Modifier2 currentModifier = modifier;
        composer.startGroup(-306596426);
        int dirty;
        // A zero slot means the caller supplied no change information, so the composer is asked
        // and its answer is merged into dirty. A non-zero slot is taken as given.
        if ((changed & 6) == 0) {
            dirty = ComposeHelpers.toBit(ComposeChangeBits.changedBitForEnumOrdinal(composer, mediaState, changed) ? 1 : 0)
                    | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= HashUtils3.changedObject(composer, url);
        }
        int modifierDefault = defaults & 4;
        // When the modifier is defaulted, its slot is filled with 0x180 and the composer is not
        // asked. Modifier2.Companion is substituted only once the body actually runs.
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectG(composer, modifier);
        }
        ScopeUpdate scope;
        int variant;
        // The labelled block lets both the fallback path and the normal path break out to one
        // shared updateScope assignment, each with its own variant tag.
        body: {
            // shouldSkip chooses between running the body and skipToGroupEnd. When it skips,
            // nothing below runs and the previously emitted output stays.
            if (CollectionUtils4.shouldSkip(composer, dirty, ComposeChangeBits.changedBitsMask(dirty))) {
                if (modifierDefault != 0) {
                    currentModifier = Modifier2.Companion;
                }
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceEventStart(1975552172);
                }
                // A null or non-positive size takes the fallback. For example, a size of 0.0
                // renders the plain image with no aspect box.
                Number size = mediaState.size.value;
                if (size == null || size.floatValue() <= 0.0F) {
                    // No known size: render the image without an aspect ratio box
                    composer.startReplaceGroup(1581581452);
                    // dirty & 0x3fe forwards the three parameter slots unchanged, because
                    // imageContent keeps mediaState, url and modifier in the same slot positions.
                    imageContent(composer, currentModifier, mediaState, url, dirty & 0x3fe, 0);
                    if (ComposeHelpers.endOrWarn(composer, false)) {
                        ComposerTracing.traceEventEnd(-1932582923);
                    }
                    // The fallback closes the restart group itself. If no scope comes back, it
                    // returns without registering a restart.
                    scope = composer.endRestartGroup();
                    if (scope != null) {
                        variant = 46;
                        break body;
                    }
                    return;
                }
                boolean localFlag = ComposeHelpers2.changedBoolLocal(composer, 1581735212);
                // dirty >> 6 & 0xe moves the modifier's slot (0x180) down into the low slot (0x6)
                // of the flags passed to render, combined with the constant 0xc30.
                CompositionLocals.render(composer, AlignmentConstants.center, currentModifier,
                        ComposableLambdaFactory.create(composer, new ComposeLambda10(3, size, url, mediaState), 1953756960),
                        dirty >> 6 & 0xe | 0xc30, 4, localFlag);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceEventEnd(-1047739125);
                }
            } else {
                composer.skipToGroupEnd();
            }
            // On the normal path, closing the group yields the restart scope. A null scope means
            // there is nothing to restart, so the method returns.
            scope = composer.endRestartGroup();
            if (scope == null) {
                return;
            }
            // Tag 47 marks the normal path, distinct from the 46 used after the fallback render.
            variant = 47;
        }
        // The restart lambda captures the original changed and defaults plus the resolved
        // modifier, so recomposing just this scope re-enters with the same inputs.
        scope.updateScope = new DispatchLambda6(changed, defaults, variant, mediaState, url, currentModifier);
    }

    /**
     * Draws a ThumbnailBox placeholder and, once visibleState reads true, the image from url on
     * top of it. visibleState starts false. It is bound into an AnimationCoroutine built from
     * showImage and a delay that depends on the remembered playback status. Slots match
     * aspectRatioImage: mediaState 0x6, url 0x30, modifier 0x180.
     */
    public static final void imageContent(UiComposer composer, Modifier2 modifier, MediaState4 mediaState, ImageUrl url,
            int changed, int defaults) {
        Modifier2 currentModifier = modifier;
        composer.startGroup(-698866480);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ComposeHelpers.toBit(ComposeChangeBits.changedBitForEnumOrdinal(composer, mediaState, changed) ? 1 : 0)
                    | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= HashUtils3.changedObject(composer, url);
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectG(composer, modifier);
        }
        if (CollectionUtils4.shouldSkip(composer, dirty, ComposeChangeBits.changedBitsMask(dirty))) {
            if (modifierDefault != 0) {
                currentModifier = Modifier2.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(1784848451);
            }
            int mediaBits = dirty & 0xe;
            // The key is 1 in two cases: the media slot reads 4, or bit 8 is set and the composer
            // sees a new mediaState. Otherwise the slot is trusted as unchanged.
            int mediaChanged = mediaBits != 4 && ((dirty & 8) == 0 || !composer.changed(mediaState)) ? 0 : 1;
            // The status is captured when mediaState first appears or changes, and is then kept.
            // Later status changes on the same mediaState do not update it.
            Object status = composer.rememberedValue();
            if (mediaChanged != 0 || status == EmptyMarker19.Empty) {
                status = MediaState4.playbackOf(mediaState).playbackStatus;
                composer.updateValue(status);
            }
            boolean showImage;
            // The image is allowed only with a non-null url, and only while the status is IDLE or
            // ERROR or the media state flag is not true. For example, a PLAYING media whose state
            // reads true gives showImage false.
            if (url != null && (MediaState4.playbackOf(mediaState).playbackStatus == PlaybackStatus.IDLE
                    || MediaState4.playbackOf(mediaState).playbackStatus == PlaybackStatus.ERROR
                    || !HashUtils3.isTrue(mediaState.state))) {
                showImage = true;
            } else {
                showImage = false;
            }
            long delay;
            // The delay follows the remembered status, not the current one: 750 when it was
            // PLAYING at capture, otherwise 150.
            if (status == PlaybackStatus.PLAYING) {
                delay = 750L;
            } else {
                delay = 150L;
            }
            boolean mediaChangedFlag = mediaBits == 4 || (dirty & 8) != 0 && composer.changed(mediaState);
            boolean keysChanged = ComposeFlags.changedIntOrFlag(dirty) | mediaChangedFlag;
            Object rememberedVisible = composer.rememberedValue();
            // visibleState is recreated as false whenever the media slot test or
            // changedIntOrFlag(dirty) reports a change, so a new media goes back to the hidden
            // state.
            MutableState visibleState = (MutableState) (keysChanged || rememberedVisible == EmptyMarker19.Empty
                    ? ComposeModifiers.rememberBooleanState(composer, false)
                    : rememberedVisible);
            // A change in any of these five values relaunches the effect through invokeKeys. That
            // includes the live playback status and state flag, which the remembered status does
            // not follow.
            Object[] effectKeys = {mediaState, url, showImage, MediaState4.playbackOf(mediaState).playbackStatus,
                    (Boolean) mediaState.state.getValue()};
            boolean visibleChanged = ComposeHelpers.changedBoolState(composer, visibleState, showImage);
            // The effect object is rebuilt only when the delay, the mediaState instance or the
            // visibleState/showImage pairing changes. Relaunching is then decided by effectKeys.
            boolean effectChanged = ComposeUtils.changedThree(composer, delay,
                    mediaBits == 4 || (dirty & 8) != 0 && composer.changedInstance(mediaState), visibleChanged);
            Object effect = composer.rememberedValue();
            if (effectChanged || effect == EmptyMarker19.Empty) {
                effect = new AnimationCoroutine(visibleState, mediaState, null, 0, delay, showImage);
                composer.updateValue(effect);
            }
            ComposeEffects.invokeKeys(composer, effect, effectKeys);
            Modifier2 wrapped = ChampionStringHelper.wrapModifier(composer, currentModifier);
            LayoutPolicy policy = ImageUrlFactory.boxPolicy(false);
            int compositeKey = ComposeHelpers.currentCompositeKey(composer);
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            PersistentFeedMap locals = UiComposerImpl.localMap(composerImpl);
            Modifier2 materialized = ModifierChain.materialize(composer, wrapped);
            Function0 factory = EmptyLambda.materializeFn;
            // When the applier is null, the call reports it and the next line throws, so no node
            // is ever created without an applier.
            if (composerImpl.applier == null) {
                ComposeNodeHelper.invalidApplier();
                throw RuntimeErrors.createAndThrow();
            }
            // The box node is created and given its policy, locals, materialized modifier and
            // composite key before its children are composed.
            ComposeNodeFactory.createNode(composer, composerImpl, factory);
            NodeUpdater.setAll(composer, policy, locals, materialized, compositeKey);
            Alignment4 fill = SheetModifiers.defaultAlign;
            // The thumbnail is always composed, underneath any image. Its flags keep the
            // mediaState slot and add the fixed bits 0x30.
            ThumbnailBox.render(composer, fill, mediaState, mediaBits | 0x30, 4, false);
            if (HashUtils3.isTrue(visibleState)) {
                composer.startReplaceGroup(480951425);
                // If visibleState is true but url is null, the method throws through
                // ViewUtils.missingUrl instead of rendering.
                if (url == null) {
                    throw ViewUtils.missingUrl();
                }
                ImageRenderer3.render(composer, fill, AlignmentChoice.DEFAULT, url);
            } else {
                // The hidden case still opens a replace group with its own key, so each branch has
                // a distinct group identity.
                composer.startReplaceGroup(481146508);
            }
            if (ComposeHelpers.changedRestart(composerImpl, false, true)) {
                ComposerTracing.traceEventEnd(1222340995);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new DispatchLambda6(changed, defaults, 48, mediaState, url, currentModifier);
        }
    }

    /**
     * Builds the viewer for the attachment stored under attachmentKey. It reads the config from
     * AttachmentRegistry, builds the action state and effects, and, when a config exists, renders
     * the player, zoom container, toggle row and overlay. Bit 0x40 of defaults defaults the
     * modifier. Bit 0x200 means repository is created through a view-model factory instead of
     * coming from the caller.
     */
    public static final void postActionBar(UiComposer composer, Modifier2 modifier, ChatThreadRepository repository,
            ActionHandler15 actionHandler, CommunityController controller, String sessionKey, String attachmentKey,
            Function0 onDismiss, Function3 onAction, AnimatedContent2 animatedContent, int changed, int defaults,
            boolean enabled) {
        Modifier2 currentModifier = modifier;
        ChatThreadRepository currentRepository = repository;
        // sameKey is 1 when equalsStrings finds sessionKey and attachmentKey equal, and 0
        // otherwise. It is later passed to ZoomPanController, PodcastActionState and setFlag.
        int sameKey = CollectionUtils4.equalsStrings(sessionKey, attachmentKey) ? 1 : 0;
        int handlerBits = ComposeHelpers.handlerBits(actionHandler, controller);
        // onDismiss, onAction and animatedContent are checked before any group is opened.
        ParamChecks.checkNotNull(onDismiss);
        ParamChecks.checkParam(onAction, 7);
        ParamChecks.requireNonNull(animatedContent);
        composer.startGroup(1040452566);
        int dirty;
        // Slots in changed are sessionKey 0x6, attachmentKey 0x30, enabled 0x180, actionHandler
        // 0xc00, controller 0x6000, onDismiss 0x30000, modifier 0x180000, onAction 0xc00000,
        // animatedContent 0x6000000 and repository 0x30000000.
        if ((changed & 6) == 0) {
            dirty = HashUtils3.changedValue(composer, sessionKey) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= HashUtils3.changedObject(composer, attachmentKey);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ComposeFlags.changedBoolFlag(composer, enabled);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectH(composer, actionHandler);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectI(composer, controller);
        }
        if ((0x30000 & changed) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectB(composer, onDismiss);
        }
        int modifierDefault = defaults & 0x40;
        // 1572864 equals 0x180000, the full modifier slot, and is what gets merged when the
        // modifier is defaulted.
        int modifierBit = 1572864;
        if (modifierDefault == 0) {
            if ((changed & 0x180000) == 0) {
                modifierBit = ComposeChangeBits.changedBitForObjectK(composer, modifier);
                dirty |= modifierBit;
            }
        } else {
            dirty |= modifierBit;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectD(composer, onAction);
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectE(composer, animatedContent);
        }
        if ((changed & 0x30000000) == 0) {
            int repositoryBit;
            // For the repository slot, 0x20000000 records a changed instance, and 0x10000000 an
            // unchanged or defaulted one.
            if ((defaults & 0x200) == 0) {
                boolean repositoryInstanceChanged = composer.changed(repository);
                repositoryBit = 536870912;
                if (!repositoryInstanceChanged) {
                    repositoryBit = 268435456;
                }
            } else {
                repositoryBit = 268435456;
            }
            dirty |= repositoryBit;
        }
        if (CollectionUtils4.shouldSkip(composer, dirty, ComposeChangeBits.changedBitsMaskB(dirty))) {
            composer.startDefaults();
            // Inside startDefaults, when bit 1 of changed is set and the composer is not skipping,
            // default resolution is skipped and a defaulted repository's slot is cleared.
            // Otherwise the defaults are computed below.
            if ((changed & 1) != 0 && !composer.getSkipping()) {
                composer.skipToGroupEnd();
                if ((defaults & 0x200) != 0) {
                    dirty &= 0x8fffffff;
                }
            } else {
                if (modifierDefault != 0) {
                    currentModifier = Modifier2.Companion;
                }
                if ((defaults & 0x200) != 0) {
                    // Default repository: create it through the view model factory
                    UserSession session = SessionProvider5.current(composer);
                    AnalyticsModule module = (AnalyticsModule) LocalReader.read(MenuStateKey.Key, (UiComposerImpl) composer);
                    Application application = ComposeModifiers.currentApplication(composer,
                            AndroidCompositionLocals_androidKt.A01);
                    EmojiCatalogFunction creator = new EmojiCatalogFunction(166);
                    ParamChecks.checkParam(session, 0);
                    ParamChecks.checkParam(module, sameKey);
                    // The factory receives the session, analytics module, sessionKey, application,
                    // onAction and creator. The store owner then resolves a ChatThreadRepository
                    // for the class, keyed by sessionKey.
                    ThreadViewModelFactory factory = new ThreadViewModelFactory();
                    factory.session = session;
                    factory.module = module;
                    factory.key = sessionKey;
                    factory.application = application;
                    factory.onAction = onAction;
                    factory.creator = creator;
                    StoreOwner owner = ComposeUtils.currentOwner(composer);
                    // A null store owner throws through ImageUrlFactory.missingOwner before any
                    // repository is created.
                    if (owner == null) {
                        throw ImageUrlFactory.missingOwner();
                    }
                    currentRepository = (ChatThreadRepository) ComposeLambdaFactory.create(factory, owner,
                            ComposeChangeBits.resolveCreationExtras(owner), ChatThreadRepository.class, sessionKey);
                    // 0x8fffffff clears bits 28 to 30, the repository's slot, after a repository
                    // has been created here.
                    dirty &= 0x8fffffff;
                }
            }
            if (ComposeUtils.isInserting(composer)) {
                ComposerTracing.traceEventStart(-1371599255);
            }
            // attachmentBits isolates the attachmentKey slot. Both changedAt32 and the later
            // equalsInt(…, 32) treat the value 32 as a reported change of attachmentKey.
            int attachmentBits = dirty & 0x70;
            boolean attachmentChanged = ComposeFlags.changedAt32(attachmentBits);
            Object rememberedConfig = composer.rememberedValue();
            if (attachmentChanged || rememberedConfig == EmptyMarker19.Empty) {
                // The config is looked up only when attachmentKey is reported changed or nothing
                // is remembered yet. A missing entry leaves null, which suppresses the whole
                // viewer below.
                rememberedConfig = (AttachmentConfig) AttachmentRegistry.cache.get(attachmentKey);
                composer.updateValue(rememberedConfig);
            }
            AttachmentConfig config = (AttachmentConfig) rememberedConfig;
            // mediaRefState follows the repository's mediaRef and is handed to the overlay content
            // further down.
            StateHolder31 mediaRefState = RegistryHolder.initState(composer, null, null, currentRepository.mediaRef, 0, 7);
            UserSession session = ComposeLambdaFactory.currentSession(composer);
            LocalKey moduleKey = MenuStateKey.Key;
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            AnalyticsModule module = (AnalyticsModule) LocalReader.read(moduleKey, composerImpl);
            Context context = SessionProvider5.currentContext(composer);
            Object rememberedQueue = composer.rememberedValue();
            Object empty = EmptyMarker19.Empty;
            // The remembered banner queue is wrapped by ThreadToastFactory into the
            // PostToastHelper that the action state uses.
            PostToastHelper helper = ThreadToastFactory.create(composer,
                    (BannerQueue) ComposeHelpers2.rememberBannerQueue(composer, rememberedQueue, empty), 6);
            // AnalyticsLogger8.log receives the module name on every pass that runs this body, not
            // only the first.
            AnalyticsLogger8.log(composer, module.getModuleName());
            boolean repositoryChanged;
            // If the repository slot was cleared to 0 after creating it, 0 ^ 0x30000000 =
            // 0x30000000 exceeds 0x20000000, so the composer is asked. If the slot reads
            // 0x20000000, the XOR gives 0x10000000, which falls to the second test, and that test
            // sets repositoryChanged. A slot of 0x10000000 leaves it false.
            if ((0x70000000 & dirty ^ 0x30000000) <= 536870912 || !composer.changed(currentRepository)) {
                repositoryChanged = false;
                if ((dirty & 0x30000000) == 536870912) {
                    repositoryChanged = true;
                }
            } else {
                repositoryChanged = true;
            }
            // The action state is rebuilt when context, helper, session, module, the handler or
            // controller slots, the repository or the content slot change.
            boolean actionsChanged = CollectionUtils4.changedWith(composer, context,
                    HashUtils3.changedAll(composer, helper, session, module,
                            ComposeChangeBits.hasHandlerChanged(dirty) | repositoryChanged
                                    | ComposeChangeBits.hasControllerChanged(dirty)))
                    | ComposeChangeBits.hasContentChanged(dirty);
            Object rememberedActions = composer.rememberedValue();
            if (actionsChanged || rememberedActions == empty) {
                DeepLinkLambda openLink = new DeepLinkLambda(11, currentRepository, context);
                // featureEnabled is read from the session's config under a fixed numeric id and
                // stays frozen in the action state until that state is rebuilt.
                boolean featureEnabled = CollectionUtils4.isEnabled(CollectionUtils4.configOf(session), 36324406734310070L);
                rememberedActions = new PodcastActionState(context, currentRepository, actionHandler, helper, controller,
                        session, module, openLink, animatedContent, sameKey != 0, featureEnabled);
                // The new action state is stored through pendingAction rather than updateValue.
                composerImpl.pendingAction(rememberedActions);
            }
            boolean keyChanged = CollectionUtils4.equalsInt(attachmentBits, 32);
            Object rememberedKeyEffect = composer.rememberedValue();
            // The key effect is rebuilt only when attachmentKey is reported changed, and is then
            // run keyed on attachmentKey.
            ImageUrlFactory.runEffect(composer, keyChanged || rememberedKeyEffect == empty
                    ? ComposeHelpers.makeEffect(composer, attachmentKey, 27)
                    : rememberedKeyEffect, attachmentKey);
            // dismissBlock is rebuilt when config or the onDismiss slot changes, and is launched
            // with config as its key.
            boolean configChanged = composer.changed(config) | ComposeChangeBits.hasCallbackChanged(dirty);
            Object rememberedDismissBlock = composer.rememberedValue();
            Callback2 dismissBlock = (Callback2) (configChanged || rememberedDismissBlock == empty
                    ? EffectFactory.create(composer, onDismiss, config, 19)
                    : rememberedDismissBlock);
            boolean noKeyMatch = false;
            LaunchedEffects.launch(composer, config, dismissBlock);
            // Repository events are collected on every pass through the body, whether or not a
            // config exists.
            ThreadEvents events = currentRepository.events.current;
            boolean noStateMatch = false;
            EventCollector.collect(composer, events, 0);
            // With no config, only an empty replace group is emitted. The viewer shows nothing,
            // while the effects above still run.
            if (config == null) {
                ComposeHelpers.replaceGroupEmpty(composer, -653461313, false);
            } else {
                composer.startReplaceGroup(-653461312);
                MediaSource media = config.media;
                boolean mediaChanged = composer.changed(media);
                int sessionBits = dirty & 0xe;
                // This and the following remembered values (loaded, sync, text-empty, viewer key
                // and tag) are recreated when media changes or when the session slot bits equal
                // handlerBits.
                boolean loadedKeyChanged = mediaChanged | (sessionBits == handlerBits ? true : noStateMatch);
                Object rememberedLoaded = composer.rememberedValue();
                MutableState loadedState = (MutableState) (loadedKeyChanged || rememberedLoaded == empty
                        ? ComposeModifiers.rememberBooleanState(composer, false)
                        : rememberedLoaded);
                boolean loadedChanged = composer.changed(loadedState);
                Object rememberedLoadedCallback = composer.rememberedValue();
                ComposeEffects.runWithTwoArgs(composer, loadedChanged || rememberedLoadedCallback == empty
                        ? ComposeUtils.stateCallback(composer, loadedState, 92)
                        : rememberedLoadedCallback, media, sessionKey);
                boolean syncKeyChanged = composer.changed(media) | CollectionUtils4.equalsInt(sessionBits, handlerBits);
                Object syncState = composer.rememberedValue();
                if (syncKeyChanged || syncState == empty) {
                    syncState = ComposeModifiers.rememberBooleanState(composer, false);
                }
                boolean textKeyChanged = composer.changed(media) | (sessionBits == handlerBits ? true : noKeyMatch);
                Object textEmptyState = composer.rememberedValue();
                if (textKeyChanged || textEmptyState == empty) {
                    // textEmpty is true when config.text is null or has length 0. Any text of
                    // length one or more gives false.
                    String initialText = config.text;
                    boolean textEmpty;
                    if (initialText != null) {
                        int length = initialText.length();
                        textEmpty = false;
                        if (length == 0) {
                            textEmpty = true;
                        }
                    } else {
                        textEmpty = true;
                    }
                    textEmptyState = ComposeModifiers.rememberBooleanState(composer, textEmpty);
                }
                String text = config.text;
                boolean textChanged = CollectionUtils4.changedPair(composer, config, textEmptyState);
                Object textEffect = composer.rememberedValue();
                if (textChanged || textEffect == empty) {
                    textEffect = new TextStateEffect(config, textEmptyState, null, 24);
                    composer.updateValue(textEffect);
                }
                // The text effect relaunches when media, sessionKey or text changes.
                LaunchedEffects.launchKeys(composer, media, sessionKey, text, (Callback2) textEffect);
                // targetAlpha is 1 once loadedState reads true and 0 before that. It is animated
                // with the spec built from 180 and 0.
                float targetAlpha = ComposeHelpers.toFloat(HashUtils3.isTrue(loadedState) ? 1 : 0);
                StateHolder31 alpha = AlphaModifiers.animate(ComposeUtils.spec(180, 0), composer, targetAlpha);
                long background = ThemeProvider2.colors(composer).backgroundColor;
                Alignment4 fill = SheetModifiers.defaultAlign;
                Modifier2 filled = currentModifier.padding(fill);
                boolean drawChanged = ChampionFlowHelper.changedAlpha(composer, alpha, background);
                Object rememberedDraw = composer.rememberedValue();
                // The box's draw modifier reads the animated alpha and the theme background, and
                // is rebuilt when either changes.
                Modifier2 boxModifier = DrawModifiers.clickableModifier(filled, drawChanged || rememberedDraw == empty
                        ? ChampionStringHelper.makeFlow(composer, alpha, 18, background)
                        : rememberedDraw);
                Alignment contentAlignment = AlignmentConstants.centerStart;
                LayoutPolicy boxPolicy = BoxAlignment.box(contentAlignment, false);
                int compositeKey = ComposeNodeHelper.currentKey(composer);
                PersistentFeedMap locals = UiComposerImpl.localMap(composerImpl);
                Modifier2 materialized = ModifierChain.materialize(composer, boxModifier);
                Function0 factory = EmptyLambda.materializeFn;
                if (composerImpl.applier == null) {
                    ComposeNodeHelper.invalidApplier();
                    throw RuntimeErrors.createAndThrow();
                }
                ComposeNodeFactory.createNode(composer, composerImpl, factory);
                NodeUpdater.setAll(composer, boxPolicy, locals, materialized, compositeKey);
                AudioBubbleValue boxScope = AudioBubbleValue.DEFAULT;
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceEventStart(-341987521);
                }
                PlaybackState3 playback = config.playback;
                boolean playbackChanged = composer.changed(playback);
                Object rememberedPlayback = composer.rememberedValue();
                // A copy of config.playback is made with the same status, position, duration,
                // muted and extras, passing false as the last argument. It is kept until
                // config.playback changes.
                if (playbackChanged || rememberedPlayback == empty) {
                    rememberedPlayback = PlaybackState3.create(playback.playbackStatus, playback.position, playback.duration,
                            playback.muted, playback.extras, false);
                    composer.updateValue(rememberedPlayback);
                }
                PlaybackState3 initialPlayback = (PlaybackState3) rememberedPlayback;
                boolean initialChanged = composer.changed(initialPlayback);
                Object rememberedPlayerConfig = composer.rememberedValue();
                if (initialChanged || rememberedPlayerConfig == empty) {
                    Integer mode = Constants2.C;
                    Float ratio = config.ratio;
                    // PlayerConfig pairs that copy with config.ratio and the constant mode. It is
                    // stored through pendingAction and rebuilt only when the copy changes.
                    rememberedPlayerConfig = new PlayerConfig(initialPlayback, ratio, mode);
                    composerImpl.pendingAction(rememberedPlayerConfig);
                }
                PlayerConfig playerConfig = (PlayerConfig) rememberedPlayerConfig;
                MediaSource source = config.media;
                composer.startReplaceGroup(198244346);
                // mediaState is remembered from the media source and player config. Everything
                // below reads playback through it.
                MediaState4 mediaState = MediaStateFactory.remember(composer, source, playerConfig);
                if (ComposerTracing.endGroupAndCheck(composerImpl, false)) {
                    ComposerTracing.traceEventEnd(228942901);
                }
                Object viewerLocal = LocalReader.read(PlayerLocals.Key, composerImpl);
                boolean viewerKeyChanged = composer.changed(media) | CollectionUtils4.equalsInt(sessionBits, handlerBits);
                Object rememberedViewerKey = composer.rememberedValue();
                if (viewerKeyChanged || rememberedViewerKey == empty) {
                    // viewerKey and viewerTag both come from ViewerKeys.keyFor(media, sessionKey).
                    // The tag is that key with "viewer_" in front.
                    rememberedViewerKey = ViewerKeys.keyFor(media, sessionKey);
                    composer.updateValue(rememberedViewerKey);
                }
                String viewerKey = (String) rememberedViewerKey;
                boolean viewerTagChanged = composer.changed(media) | CollectionUtils4.equalsInt(sessionBits, handlerBits);
                Object rememberedViewerTag = composer.rememberedValue();
                if (viewerTagChanged || rememberedViewerTag == empty) {
                    ParamChecks.checkParam(media, 0);
                    rememberedViewerTag = Strings2.concat("viewer_", ViewerKeys.keyFor(media, sessionKey));
                    composer.updateValue(rememberedViewerTag);
                }
                String viewerTag = (String) rememberedViewerTag;
                ZoomState zoomState = ZoomPanController.create(composer, null, sameKey);
                // controlsVisible and overlayVisible both start false. Together with zoomState
                // they feed overlayShown.
                MutableState controlsVisible = (MutableState) ComposeChangeBits.rememberBooleanObj(composer, empty, false);
                MutableState overlayVisible = (MutableState) ComposeChangeBits.rememberBooleanObj(composer, empty, false);
                Object rememberedOverlay = composer.rememberedValue();
                StateHolder31 overlayShown = (StateHolder31) (rememberedOverlay == empty
                        ? ComposeUtils.remember(composer, new OverlayStateLambda(8, controlsVisible, overlayVisible, zoomState))
                        : rememberedOverlay);
                Object rememberedZoomActive = composer.rememberedValue();
                // zoomActive is derived from overlayShown and created once. Only the empty marker
                // is checked, so later passes never rebuild it.
                StateHolder31 zoomActive = (StateHolder31) (rememberedZoomActive == empty
                        ? ComposeUtils.remember(composer, new DerivedLambda(overlayShown, 257))
                        : rememberedZoomActive);
                boolean mediaStateChanged = composer.changedInstance(mediaState);
                Object rememberedMediaEffect = composer.rememberedValue();
                if (mediaStateChanged || rememberedMediaEffect == empty) {
                    rememberedMediaEffect = new MediaEffectLambda(mediaState, 6);
                    composer.updateValue(rememberedMediaEffect);
                }
                ImageUrlFactory.runEffect(composer, rememberedMediaEffect, mediaState);
                // zoomState.enabled is written from zoomActive on every pass, so the zoom
                // controller tracks the derived value.
                zoomState.enabled = HashUtils3.readBool(zoomActive);
                Boolean active = config.active;
                Object playing = mediaState.state.getValue();
                // The sync effect is rebuilt on a change to config, mediaState or syncState. It
                // relaunches whenever mediaState, config.active or the current playing value
                // changes.
                boolean syncChanged = ComposeModifiers.changedTriple(composer, config, mediaState, syncState);
                Object rememberedSync = composer.rememberedValue();
                if (syncChanged || rememberedSync == empty) {
                    rememberedSync = new PlaybackSyncLambda(8, syncState, config, mediaState);
                    composer.updateValue(rememberedSync);
                }
                ComposeEffects.runWithThreeArgs(composer, rememberedSync, mediaState, active, playing);
                boolean viewerChanged = CollectionUtils4.changedPair(composer, viewerLocal, viewerTag);
                Object rememberedViewer = composer.rememberedValue();
                if (viewerChanged || rememberedViewer == empty) {
                    rememberedViewer = new ViewerLambda(viewerTag, viewerLocal, 7);
                    composer.updateValue(rememberedViewer);
                }
                Function1 onViewer = (Function1) rememberedViewer;
                // onShowControls, zoomBlock and onZoom are created once and reused for the life of
                // this group, since only the empty marker is checked.
                Object rememberedShowControls = composer.rememberedValue();
                if (rememberedShowControls == empty) {
                    rememberedShowControls = new ShowControlsLambda(controlsVisible, overlayShown, 51);
                    composer.updateValue(rememberedShowControls);
                }
                Function0 onShowControls = (Function0) rememberedShowControls;
                Object rememberedZoomBlock = composer.rememberedValue();
                Callback2 zoomBlock = (Callback2) (rememberedZoomBlock == empty
                        ? ComposeUtils.suspendBlock(composer, 108)
                        : rememberedZoomBlock);
                Object rememberedOnZoom = composer.rememberedValue();
                Function1 onZoom = (Function1) (rememberedOnZoom == empty ? ComposeUtils.callback1(composer, 214) : rememberedOnZoom);
                ModifierCompanion companion = Modifier2.Companion;
                // dirty >> 12 & 0x70 moves onDismiss's slot from 0x30000 to 0x30 in the flags
                // given to ZoomableContainer. The content lambda receives the text-empty state,
                // player, config, viewer key and viewer tag.
                ZoomableContainer.render(composer, fill, zoomState, onDismiss, onShowControls, onViewer, onZoom, null, null,
                        null, zoomBlock,
                        ComposableLambdaFactory.create(composer,
                                new WidgetContentLambda(textEmptyState, mediaState, config, viewerKey, viewerTag, 0),
                                1790152282),
                        dirty >> 12 & 0x70 | 0x36c00, 54, 960, false);
                boolean zoomed = HashUtils3.readBool(zoomActive);
                Modifier2 toggleModifier = boxScope.placement(contentAlignment, companion);
                Object rememberedToggle = composer.rememberedValue();
                // ToggleRow receives onDismiss and the zoomed flag. dirty >> 6 & 0x1c00 shifts
                // onDismiss's slot from 0x30000 to 0xc00.
                ToggleRowKt.ToggleRow(composer, toggleModifier, onDismiss,
                        (Function0) (rememberedToggle == empty ? ComposeUtils.callback0(composer, 291) : rememberedToggle),
                        null, null, null, null, null, dirty >> 6 & 0x1c00 | 0x6030, 0, 16352, zoomed, false, false, false,
                        false, false);
                // The overlay shows while zoom is active or overlayVisible is true. Its content
                // gets the actions, mediaRef state, player, repository, overlay flag, sessionKey
                // and enabled.
                boolean overlayShowing = HashUtils3.readBool(zoomActive) || HashUtils3.isTrue(overlayVisible);
                AnimatedVisibilityHelper.animate(AnimateSpecHelper.defaultSpec(), AnimateSpecHelper.defaultEnter(), composer,
                        ComposeEffects.alignedModifier(boxScope, companion),
                        ComposableLambdaFactory.create(composer,
                                new LiveChatAttachmentContent(rememberedActions, mediaRefState, mediaState, currentRepository,
                                        overlayVisible, sessionKey, 0, enabled),
                                -1259754166),
                        overlayShowing);
                UiComposerImpl.setFlag(composerImpl, sameKey != 0);
                UiComposerImpl.setFlag(composerImpl, false);
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventEnd(-692373940);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures the resolved modifier and repository together with the
            // original changed and defaults.
            scope.updateScope = new DispatchLambda35(currentModifier, currentRepository, actionHandler, controller,
                    sessionKey, attachmentKey, onDismiss, onAction, animatedContent, changed, defaults, enabled);
        }
    }

    /**
     * Draws the image at url in a box filling the modifier. url uses slot 0x6 and modifier slot
     * 0x30, and bit 0x2 of defaults means the modifier was omitted.
     */
    public static final void circularImage(UiComposer composer, Modifier2 modifier, ImageUrl url, int changed, int defaults) {
        Modifier2 currentModifier = modifier;
        composer.startGroup(252403298);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | HashUtils3.changedValue(composer, url);
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= HashUtils3.changedObject(composer, modifier);
        }

        if (CollectionUtils4.shouldSkip(composer, dirty, HashUtils3.maskFor(dirty))) {
            if (modifierDefault != 0) {
                currentModifier = Modifier2.Companion;
            }

            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(396576262);
            }

            // dirty is passed whole, so drawImageBox sees url's slot in the same position.
            DrawModifiers.drawImageBox(composer,
                    ChampionStringHelper.wrapModifier(composer, ComposeUtils3.fill(currentModifier)),
                    AlignmentChoice.DEFAULT, url, dirty);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventEnd(-1237802954);
            }
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new ButtonLambda(currentModifier, url, changed, defaults, 68);
        }
    }

    /**
     * Lays out a column over the theme background, with insets and symmetric padding from
     * TdsSpacing.space2 and space4. It holds playbackControls followed by a box with
     * ContentRenderer, which shows text, actions and mediaConfig under the expanded and enabled
     * flags.
     */
    public static final void captionRow(UiComposer composer, MediaState4 mediaState, PodcastActionState actions,
            MediaConfig mediaConfig, String text, Function1 onSeek, int changed, boolean expanded, boolean enabled) {
        composer.startGroup(-425280869);
        int dirty;
        // Slots in changed are mediaState 0x6, text 0x30, mediaConfig 0x180, actions 0xc00,
        // expanded 0x6000, enabled 0x30000 and onSeek 0x180000.
        if ((changed & 6) == 0) {
            dirty = ComposeHelpers.toBit(ComposeChangeBits.changedBitForEnumOrdinal(composer, mediaState, changed) ? 1 : 0)
                    | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= HashUtils3.changedObject(composer, text);
        }
        if ((changed & 0x180) == 0) {
            dirty |= FlagBits.toBit256(ComposeChangeBits.changedBitForBoolean(composer, mediaConfig, changed) ? 1 : 0);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectH(composer, actions);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ComposeFlags.changedBoolFlag16(composer, expanded);
        }
        if ((0x30000 & changed) == 0) {
            dirty |= ComposeFlags.changedBoolFlag65536(composer, enabled);
        }
        if ((0x180000 & changed) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectC(composer, onSeek);
        }
        if (CollectionUtils4.shouldSkip(composer, dirty, ComposeChangeBits.changedBitsMaskC(dirty))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(1743900315);
            }
            long background = ThemeProvider2.colors(composer).backgroundColor;
            HorizontalAlignment alignment = AlignmentConstants.top;
            ModifierCompanion companion = Modifier2.Companion;
            boolean backgroundChanged = composer.changedLong(background);
            Object rememberedBackground = composer.rememberedValue();
            // The background draw lambda is rebuilt only when the theme background colour value
            // changes.
            Modifier2 backgroundModifier = DrawModifiers.focusModifier(companion,
                    backgroundChanged || rememberedBackground == EmptyMarker19.Empty
                            ? ChampionStringHelper.makeBackgroundDraw(composer, 17, background)
                            : rememberedBackground);
            InsetsHolder insets = ContextHolder2.current(composer);
            Modifier2 insetModifier = InsetsModifiers.apply(new ContextHolder3(insets, 47), backgroundModifier);
            Alignment4 fillWidth = SheetModifiers.defaultAlignEnd;
            Modifier2 paddedModifier = ComposeUtils3.paddingSymmetric(insetModifier.padding(fillWidth), TdsSpacing.space2,
                    TdsSpacing.space4);
            LayoutPolicy columnPolicy = ComposeUtils3.columnPolicy(composer, alignment);
            int columnKey = ImageUrlFactory.currentKey(ComposeNodeHelper.currentKey2(composer));
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            PersistentFeedMap columnLocals = UiComposerImpl.localMap(composerImpl);
            Modifier2 columnModifier = ModifierChain.materialize(composer, paddedModifier);
            Function0 factory = EmptyLambda.materializeFn;
            if (composerImpl.applier == null) {
                ComposeNodeHelper.invalidApplier();
                throw RuntimeErrors.createAndThrow();
            }
            // The column node is created first. The setter callbacks built next are reused for the
            // inner box node further down.
            ComposeNodeFactory.createNode(composer, composerImpl, factory);
            Callback2 setPolicy = EmptyLambda.setPolicy;
            Callback2 setLocals = ImageUrlFactory.applyPolicy(composer, columnPolicy, setPolicy);
            Callback2 setKey = ComposeChangeBits.applyLocals(composer, columnLocals, setLocals, columnKey);
            Function1 keyUpdater = EmptyLambda.keyUpdater;
            Callback2 setModifier = ComposeHelpers.applyModifier(composer, columnModifier, keyUpdater);
            // mediaState's slot stays at 0xe, while dirty >> 15 & 0x70 moves onSeek's slot from
            // 0x180000 to 0x30, its position in playbackControls.
            playbackControls(composer, mediaState, onSeek, dirty & 0xe | dirty >> 15 & 0x70);
            LayoutPolicy boxPolicy = ImageUrlFactory.defaultPolicy(false);
            int boxKey = ComposeHelpers.currentCompositeKey(composer);
            PersistentFeedMap boxLocals = UiComposerImpl.localMap(composerImpl);
            Modifier2 boxModifier = ModifierChain.materialize(composer, fillWidth);
            ComposeNodeFactory.createNode(composer, composerImpl, factory);
            NodeUpdater.set(composer, boxPolicy, setPolicy);
            NodeUpdater.set(composer, boxLocals, setLocals);
            ComposeHelpers.applyKey(composer, keyUpdater, setKey, boxKey);
            NodeUpdater.set(composer, boxModifier, setModifier);
            // The renderer's flags merge dirty << 3 with bits from dirty >> 9 and dirty >> 3 &
            // 0xe, and 480 is passed as its defaults mask.
            ContentRenderer.render(composer, null, null, actions, mediaConfig, null, text,
                    ComposeHelpers2.mergeFlags(dirty << 3, ComposeUtils.mergeBits(dirty >> 9, dirty >> 3 & 0xe)), 480,
                    expanded, enabled, false);
            if (ComposeChangeBits.isChangedMarker(composerImpl)) {
                ComposerTracing.traceEventEnd(-939779937);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda stores every argument together with the original changed and a
            // fixed 1.
            scope.updateScope = new CaptionRowLambda(mediaState, onSeek, mediaConfig, actions, text, changed, 1, enabled,
                    expanded);
        }
    }

    /**
     * Renders a row with a play/pause button, a seek bar and a mute control, all bound to
     * mediaState. wasPlaying, seekCompleted, dragging and a long seek position starting at 0 are
     * recreated whenever mediaState changes. The seek-start, seek-change and seek-end lambdas
     * share these states, so every stage of one drag sees the same values.
     */
    public static final void playbackControls(UiComposer composer, MediaState4 mediaState, Function1 onSeek, int changed) {
        composer.startGroup(533837321);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed
                    | ComposeHelpers.toBit(ComposeChangeBits.changedBitForEnumOrdinal(composer, mediaState, changed) ? 1 : 0);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectA(composer, onSeek);
        }
        // Only the mediaState and onSeek slots matter here. shouldSkip uses maskBits(dirty & 0x13,
        // 18).
        if (CollectionUtils4.shouldSkip(composer, dirty, CollectionUtils4.maskBits(dirty & 0x13, 18))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(-478514929);
            }
            int mediaBits = dirty & 0xe;
            // Each of these keys is 1 when the media slot reads 4, or when bit 8 is set and the
            // composer sees a new mediaState. A new media therefore starts with every flag false
            // and the seek value at 0.
            int wasPlayingKey = mediaBits != 4 && ((dirty & 8) == 0 || !composer.changed(mediaState)) ? 0 : 1;
            Object wasPlaying = composer.rememberedValue();
            if (wasPlayingKey != 0 || wasPlaying == EmptyMarker19.Empty) {
                wasPlaying = ComposeModifiers.rememberBooleanState(composer, false);
            }
            int seekCompletedKey = mediaBits != 4 && ((dirty & 8) == 0 || !composer.changed(mediaState)) ? 0 : 1;
            Object seekCompleted = composer.rememberedValue();
            if (seekCompletedKey != 0 || seekCompleted == EmptyMarker19.Empty) {
                seekCompleted = ComposeModifiers.rememberBooleanState(composer, false);
            }
            int draggingKey = mediaBits != 4 && ((dirty & 8) == 0 || !composer.changed(mediaState)) ? 0 : 1;
            Object rememberedDragging = composer.rememberedValue();
            MutableState draggingState = (MutableState) (draggingKey != 0 || rememberedDragging == EmptyMarker19.Empty
                    ? ComposeModifiers.rememberBooleanState(composer, false)
                    : rememberedDragging);
            int seekKey = mediaBits != 4 && ((dirty & 8) == 0 || !composer.changed(mediaState)) ? 0 : 1;
            Object rememberedSeek = composer.rememberedValue();
            MutableState seekState = (MutableState) (seekKey != 0 || rememberedSeek == EmptyMarker19.Empty
                    ? HashUtils3.rememberState(composer, Long.valueOf(0L))
                    : rememberedSeek);
            PlaybackState3 playback = MediaState4.playbackOf(mediaState);
            long duration = playback.duration;
            // A negative duration clamps to 0 before the cast. For example, duration -1 gives
            // maxProgress 0, while 90000 stays 90000.
            int maxProgress = (int) (duration >= 0L ? duration : 0L);
            long position = playback.position;
            boolean dragging = HashUtils3.isTrue(draggingState);
            // Progress is re-derived when the seek value, position, maxProgress or dragging flag
            // changes. ProgressLambda receives maxProgress, playback, draggingState and seekState.
            boolean progressChanged = ComposeUtils.changedThree(composer, ChampionFlowHelper.readLong(seekState),
                    ImageUrlFactory.changedLongWith(composer, position, composer.changedInt(maxProgress)),
                    composer.changedBoolean(dragging));
            Object rememberedProgress = composer.rememberedValue();
            MutableState progressState = StateHolderFactory.create(composer,
                    HashUtils3.derivedFromState((StateHolder31) (progressChanged || rememberedProgress == EmptyMarker19.Empty
                            ? ComposeFlags.rememberDerived(composer,
                                    new ProgressLambda(maxProgress, 9, playback, draggingState, seekState))
                            : rememberedProgress)));
            int progressKey = mediaBits != 4 && ((dirty & 8) == 0 || !composer.changed(mediaState)) ? 0 : 1;
            Object rememberedProgressFn = composer.rememberedValue();
            // progressFn reads progressState and is rebuilt only for a new mediaState.
            Function0 progressFn = (Function0) (progressKey != 0 || rememberedProgressFn == EmptyMarker19.Empty
                    ? ComposeHelpers.rememberCallback(composer, progressState, 256)
                    : rememberedProgressFn);
            ModifierCompanion companion = Modifier2.Companion;
            Alignment4 fillWidth = SheetModifiers.defaultAlignEnd;
            LayoutPolicy boxPolicy = ImageUrlFactory.defaultPolicy(false);
            int boxKey = ImageUrlFactory.currentKey(ComposeNodeHelper.currentKey2(composer));
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            PersistentFeedMap boxLocals = UiComposerImpl.localMap(composerImpl);
            Modifier2 boxModifier = ModifierChain.materialize(composer, fillWidth);
            Function0 factory = EmptyLambda.materializeFn;
            if (composerImpl.applier == null) {
                ComposeNodeHelper.invalidApplier();
                throw RuntimeErrors.createAndThrow();
            }
            // The outer box node's setter callbacks are reused for the row node created next.
            ComposeNodeFactory.createNode(composer, composerImpl, factory);
            Callback2 setPolicy = EmptyLambda.setPolicy;
            Callback2 setLocals = ImageUrlFactory.applyPolicy(composer, boxPolicy, setPolicy);
            Callback2 setKey = ComposeChangeBits.applyLocals(composer, boxLocals, setLocals, boxKey);
            Function1 keyUpdater = EmptyLambda.keyUpdater;
            Callback2 setModifier = ComposeHelpers.applyModifier(composer, boxModifier, keyUpdater);
            LayoutPolicy rowPolicy = ComposeUtils.rowPolicy(composer);
            int rowKey = ComposeHelpers.currentCompositeKey(composer);
            PersistentFeedMap rowLocals = UiComposerImpl.localMap(composerImpl);
            Modifier2 rowModifier = ModifierChain.materialize(composer, fillWidth);
            ComposeNodeFactory.createNode(composer, composerImpl, factory);
            NodeUpdater.set(composer, rowPolicy, setPolicy);
            NodeUpdater.set(composer, rowLocals, setLocals);
            ComposeHelpers.applyKey(composer, keyUpdater, setKey, rowKey);
            RowSlot row = ImageUrlFactory.rowScope(composer, rowModifier, setModifier);
            // The play toggle is rebuilt when the playback snapshot or mediaState changes. It
            // differs from the mute toggle below only in using tag 8 instead of 9.
            boolean playChanged = composer.changed(playback)
                    | (mediaBits == 4 || (dirty & 8) != 0 && composer.changedInstance(mediaState));
            Object rememberedPlay = composer.rememberedValue();
            if (playChanged || rememberedPlay == EmptyMarker19.Empty) {
                rememberedPlay = new PlaybackToggleLambda(mediaState, playback, 8);
                composer.updateValue(rememberedPlay);
            }
            Function0 onTogglePlay = (Function0) rememberedPlay;
            // playing is true only for PLAYING. Any other status renders the button as not
            // playing.
            boolean playing = CollectionUtils4.isSame(playback.playbackStatus, PlaybackStatus.PLAYING);
            float buttonSize = TdsSpacing.space11;
            PlayPauseButton.render(composer, SheetModifiers.padTop8(companion, buttonSize), onTogglePlay, 0.0F, 0, 8, playing);
            boolean seekStartChanged = CollectionUtils4.changedWith(composer, seekState,
                    ComposeModifiers.changedQuad(composer, draggingState, wasPlaying, playback, seekCompleted))
                    | (mediaBits == 4 || (dirty & 8) != 0 && composer.changedInstance(mediaState));
            Object rememberedSeekStart = composer.rememberedValue();
            if (seekStartChanged || rememberedSeekStart == EmptyMarker19.Empty) {
                // onSeekStart receives the dragging, playback, seekCompleted, wasPlaying,
                // mediaState and seek values, and is rebuilt when any of them or mediaState
                // changes.
                rememberedSeekStart = new SeekStartLambda(7, draggingState, playback, seekCompleted, wasPlaying, mediaState,
                        seekState);
                composer.updateValue(rememberedSeekStart);
            }
            Function0 onSeekStart = (Function0) rememberedSeekStart;
            boolean seekChanged = ComposeHelpers.changedStateInt(composer, seekState, maxProgress)
                    | (mediaBits == 4 || (dirty & 8) != 0 && composer.changedInstance(mediaState));
            Object rememberedSeekChange = composer.rememberedValue();
            if (seekChanged || rememberedSeekChange == EmptyMarker19.Empty) {
                // onSeekChange is bound to maxProgress, so a change in duration rebuilds it.
                rememberedSeekChange = new SeekChangeLambda(maxProgress, 8, seekState, mediaState);
                composer.updateValue(rememberedSeekChange);
            }
            Function1 onSeekChange = (Function1) rememberedSeekChange;
            boolean seekEndChanged = HashUtils3.changedAll(composer, seekState, wasPlaying, seekCompleted,
                    composer.changed(draggingState)
                            | (mediaBits == 4 || (dirty & 8) != 0 && composer.changedInstance(mediaState)));
            Object rememberedSeekEnd = composer.rememberedValue();
            if (seekEndChanged || rememberedSeekEnd == EmptyMarker19.Empty) {
                // onSeekEnd shares the dragging, wasPlaying, seek and seekCompleted states with
                // onSeekStart.
                rememberedSeekEnd = new SeekEndLambda(7, draggingState, mediaState, wasPlaying, seekState, seekCompleted);
                composer.updateValue(rememberedSeekEnd);
            }
            Function0 onSeekEnd = (Function0) rememberedSeekEnd;
            // dirty << 18 & 0x1c00000 lifts onSeek's slot from 0x30 to 0xc00000 in the seek bar's
            // flags. The bar is aligned in the row, padded horizontally by space2 and spans 0 to
            // maxProgress.
            SeekBar.render(composer, PaddingModifiers.paddingHorizontal(row.align(companion), TdsSpacing.space2, 0.0F), null,
                    progressFn, onSeekStart, onSeekEnd, onSeekChange, onSeek, 1.0F, maxProgress,
                    dirty << 18 & 0x1c00000 | 0x30000, 256);
            boolean muteChanged = ImageUrlFactory.changedPlayback(composer, playback,
                    mediaBits == 4 || (dirty & 8) != 0 && composer.changedInstance(mediaState));
            Object rememberedMute = composer.rememberedValue();
            if (muteChanged || rememberedMute == EmptyMarker19.Empty) {
                rememberedMute = new PlaybackToggleLambda(mediaState, playback, 9);
                composer.updateValue(rememberedMute);
            }
            Function0 onToggleMute = (Function0) rememberedMute;
            boolean muted = playback.muted;
            // The mute control passes the muted flag and onToggleMute to ProgressIndicator2, sized
            // by space11 through padTop8 like the play button.
            ProgressIndicator2.render(composer, SheetModifiers.padTop8(companion, buttonSize), onToggleMute, 0.0F, 0, 8,
                    muted);
            if (ComposeChangeBits.isChangedMarker(composerImpl)) {
                ComposerTracing.traceEventEnd(1611023004);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            // setScope installs the restart with the original changed and tag 47.
            ImageUrlFactory.setScope(scope, mediaState, onSeek, changed, 47);
        }
    }
}
