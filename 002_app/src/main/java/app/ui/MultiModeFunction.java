/*
 * Dispatches on mode to one of many small component, media and login tasks, each reading its
 * inputs from firstArg and secondArg and casting them to the types its case expects. Side-effect
 * cases, such as running actions, setting prompt data, crop rects or settings, and opening login
 * forms, break out of the switch and return Unit. Other cases return a value, such as a chosen
 * media item, a pixel-size holder, a drawable, a gesture detector, a config builder or a context
 * wrapper. The login cases chain: 27 and 26 hand ComposeActionThunk follow-ups to the login form,
 * and 25 passes a new instance in mode 24 as its post-login callback.
 */
package app.ui;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;

import com.facebook.common.callercontext.ContextChain;
import com.facebook.litho.widget.LithoScrollView;
import com.facebook.videolite.instagram.VideoIngestionStep;
import com.google.common.collect.ImmutableList;
import com.dalnera.api.schemas.XDTClipsMetaAIContentDeepDivePromptData;
import com.dalnera.barcelona.R;
import com.dalnera.common.garvoria.GarvoriaParseResult;
import com.dalnera.common.session.UserSession;
import com.dalnera.model.reels.ReelItem;
import com.dalnera.reels.interactive.Interactive;

import java.util.AbstractCollection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MultiModeFunction extends LambdaBase implements Function0 {
    public final Object firstArg;
    public final Object secondArg;
    /**
     * Chooses the case in invoke; every value from 0 to 32 except 12 and 13 has its own case.
     */
    public final int mode;

    /**
     * Stores its parameters crosswise: the parameter named firstArg ends up in the field
     * secondArg, and secondArg in firstArg. Case 25 relies on this when it builds new
     * MultiModeFunction(24, request2, cfg), which leaves cfg in firstArg and request2 in
     * secondArg, just as case 24 reads them.
     */
    public MultiModeFunction(int mode, Object firstArg, Object secondArg) {
        super(0);
        this.mode = mode;
        this.secondArg = firstArg;
        this.firstArg = secondArg;
    }

    /**
     * Here each parameter lands in the field of the same name, whatever the mode.
     */
    public MultiModeFunction(TimestampHolder firstArg, InputState secondArg, int mode) {
        super(0);
        this.mode = mode;
        if (this.mode != 4) {
            this.secondArg = secondArg;
            this.firstArg = firstArg;
        } else {
            this.firstArg = firstArg;
            this.secondArg = secondArg;
        }
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 31:
                MediaSource settings = (MediaSource) firstArg;
                // Only engagement sources and session-wrapped sources are accepted; any other
                // MediaSource throws. For a wrapped source with children, the carousel child at
                // the clamped index is preferred, and the source itself is returned when that
                // lookup gives null or there are no children.
                if (!(settings instanceof EngagementMediaSource)) {
                    if (!(settings instanceof SessionSourceWrapper)) {
                        throw CoreUtils.unexpectedState();
                    }
                    MediaModel mediaModel = ((SessionSourceWrapper) settings).source;
                    if (mediaModel.hasChildren()) {
                        MediaModel carousel = MediaUtils.getCarouselChild(mediaModel, ((ClampHolder) secondArg).value);
                        if (carousel != null) return carousel;
                    }
                    return mediaModel;
                }
                EngagementSettings engSettings = ((EngagementMediaSource) settings).settings;
                MediaModel containerMedia = engSettings.container;
                // For engagement sources the container is returned unless it is eligible and its
                // eligible list has an item at the clamped index; e.g. index 2 of a two-item list
                // falls back to the container.
                if (EligibilityChecker.isEligible(containerMedia)) {
                    ImmutableList eligibleMedia = engSettings.getEligibleItems();
                    if (eligibleMedia != null) {
                        Object media = ListUtils.getOrNull(eligibleMedia, ((ClampHolder) secondArg).value);
                        if (media != null) return media;
                    }
                }
                return containerMedia;
            case 15:
                ((PendingAction) firstArg).run();
                break;
            case 16:
                ((MediaModel) firstArg).setDeepDivePrompt(((XDTClipsMetaAIContentDeepDivePromptData) secondArg));
                break;
            case 17:
                // Same target as case 16, but the prompt data is fetched from a source object at
                // invoke time instead of being passed in.
                PromptDataSource src = (PromptDataSource) secondArg;
                MediaModel media = (MediaModel) firstArg;
                XDTClipsMetaAIContentDeepDivePromptData data = src.getPromptData();
                media.setDeepDivePrompt(data);
                break;
            case 5:
                long timestamp = ((InputState) secondArg).timestamp;
                int value = -1;
                // A timestamp equal to the sentinel made from -1 yields a count of -1; any other
                // value is converted to pixels through the component context.
                if (timestamp != SpacingFactory.toLongSentinel(-1)) {
                    value = SpacingFactory.toPixels(((ComponentScope) firstArg).componentContext, timestamp);
                }
                CountHolder holder = new CountHolder();
                holder.count = value;
                return holder;
            case 32:
                MediaSource media2 = (MediaSource) firstArg;
                // Unlike case 31 there is no fallback: the carousel child lookup's result is
                // returned as is.
                return MediaUtils.getCarouselChild(media2.getMedia(), ((ClampHolder) secondArg).value);
            case 30:
                PendingMedia props = (PendingMedia) firstArg;
                PendingMedia dest = (PendingMedia) secondArg;
                dest.requestSettings = props.copySettings;
                break;
            case 29:
                PendingMedia sourceSettings = (PendingMedia) firstArg;
                Rect cropRect = (Rect) secondArg;
                sourceSettings.setCropRect(cropRect);
                break;
            case 28:
                AssetRequest request = (AssetRequest) secondArg;
                AssetValue assetValue = request.valueHolder.value;
                // Only static asset values can be loaded; any other value kind in the request
                // throws.
                if (assetValue instanceof StaticAssetValue) {
                    StaticAssetValue staticAsset = (StaticAssetValue) assetValue;
                    return AssetLoader.INSTANCE.loadAsset(((ComponentScope) firstArg).componentContext.androidContext,
                            request.options, null, staticAsset.asset);
                }
                throw CoreUtils.unexpectedState();
            case 27:
                ComponentScope cfg = (ComponentScope) firstArg;
                RenderContext componentContext = cfg.componentContext;
                // The logger is looked up before onDismiss runs, so a missing logger throws with
                // nothing dismissed, whereas a missing LoginFormHost throws only after onDismiss
                // and the keyboard hiding have already happened.
                Object eventLogger = componentContext.getContextValue(EventLogger.class);
                if ((eventLogger == null)) throw CoreUtils.illegalState("Required value was null.");

                DismissHandler dismissHandler = (DismissHandler) secondArg;
                dismissHandler.onDismiss.invoke();

                Context context = componentContext.androidContext;
                KeyboardUtils.hideKeyboard(context);

                Object loginFormHost = componentContext.getContextValue(LoginFormHost.class);
                if ((loginFormHost == null)) throw CoreUtils.illegalState("Required value was null.");

                LoginFormHost formHost = ((LoginFormHost) loginFormHost);
                // The login form receives a config-gated thunk and a ComposeActionThunk in mode 26
                // carrying the logger, scope and handler for the next step.
                formHost.showLoginForm(context, dismissHandler.userId,
                        ConfigGateThunk.create(dismissHandler, 1149),
                        new ComposeActionThunk(26, eventLogger, cfg, dismissHandler));
                break;
            case 26:
                cfg = (ComponentScope) firstArg;
                componentContext = cfg.componentContext;
                // Same preconditions as case 27: both context values must be present. The event is
                // logged and onLongClick runs before the host lookup can fail.
                Object foundEventLogger = componentContext.getContextValue(EventLogger.class);
                if ((foundEventLogger == null)) throw CoreUtils.illegalState("Required value was null.");
                EventLogger eventLogger2 = (EventLogger) foundEventLogger;
                eventLogger2.logEvent("aymh_single_profile_login_clicked");

                ProfilePhotoRow profilePhotoRow = (ProfilePhotoRow) secondArg;
                profilePhotoRow.onLongClick.invoke();

                Object foundLoginFormHost = componentContext.getContextValue(LoginFormHost.class);
                if ((foundLoginFormHost == null)) throw CoreUtils.illegalState("Required value was null.");
                LoginFormHost loginFormHost2 = (LoginFormHost) foundLoginFormHost;
                Context photoContext = componentContext.androidContext;
                // Passes the row's photo where case 27 passes a user id, with the follow-up thunk
                // in mode 25.
                loginFormHost2.showLoginForm(photoContext, profilePhotoRow.photo,
                        ConfigGateThunk.create(profilePhotoRow, 1148),
                        new ComposeActionThunk(25, eventLogger2, cfg, profilePhotoRow));
                break;
            case 25:
                cfg = (ComponentScope) firstArg;
                MediaFetchRequestFactory request2 = (MediaFetchRequestFactory) secondArg;
                RenderContext cc = cfg.componentContext;

                Object loginFormHostObj = cc.getContextValue(LoginFormHost.class);
                // This path throws ViewUtils.createError rather than an illegal-state error when
                // the host is missing.
                if ((loginFormHostObj == null)) throw ViewUtils.createError();
                LoginFormHost host = (LoginFormHost) loginFormHostObj;

                Context loginContext = cc.androidContext;
                // Built with the crosswise constructor, so case 24 finds cfg in firstArg and this
                // request in secondArg.
                Function0 afterLoginCallback = new MultiModeFunction(24, request2, cfg);
                host.showLoginForm(loginContext, request2.source, null, afterLoginCallback);

                // The cancel callback is invoked in this same call, as soon as showLoginForm
                // returns.
                Function0 cancelCallback = request2.cancelCallback;
                cancelCallback.invoke();
                break;
            case 24:
                cfg = (ComponentScope) firstArg;
                Object foundLogger = cfg.componentContext.getContextValue(EventLogger.class);
                if (foundLogger == null) throw ViewUtils.createError();
                // The logger is required, and the completion callback runs only after the handler
                // returns.
                ActionHandler.INSTANCE.handle(cfg, (EventLogger) foundLogger);

                Function0 successCallback = ((MediaFetchRequestFactory) secondArg).completeCallback;
                successCallback.invoke();
                break;
            case 23:
                cfg = (ComponentScope) firstArg;
                ShapeBadgeModelFactory model = (ShapeBadgeModelFactory) secondArg;
                boolean hasStroke = model.visible;
                int strokeColor = model.cornerRadius;
                long sizeD = model.durationC;

                // mutate gives the drawable its own state before the color filter is applied, so
                // other users of the same resource are not tinted; models that are not visible
                // skip both steps, and model.cornerRadius is the color passed to the filter.
                Drawable drawable = ResourceResolver.resolveDrawable(cfg, model.strokeWidth);
                if (hasStroke) {
                    drawable = drawable.mutate();
                    ViewHelpers.setColorFilterWithMode(PorterDuff.Mode.SRC_ATOP, drawable, strokeColor);
                }
                // The durationC value is converted to pixels and used for both width and height,
                // which makes the bounds square.
                int pixelSize = SpacingFactory.toPixels(cfg.componentContext, sizeD);
                drawable.setBounds(0, 0, pixelSize, pixelSize);
                return drawable;
            case 22:
                Object strategy = secondArg;
                final ComponentScope _conf = (ComponentScope) firstArg;
                // The detector's action is an ActionThunk in mode 3 holding the scope and the
                // strategy object.
                ActionThunk action = new ActionThunk(3, _conf, strategy);
                GestureDetectorImpl gestureDetector = new GestureDetectorImpl(
                        _conf.componentContext.androidContext,
                        action);
                return gestureDetector;
            case 21:
                ReelItem reelItem = (ReelItem) firstArg;
                // Cases 21 and 20 differ only in the boolean passed to SpilloverGate.evaluate:
                // true here, false in case 20.
                return SpilloverGate.evaluate((UserSession) secondArg, reelItem, true);
            case 20:
                ReelItem reelItemIV = (ReelItem) firstArg;
                return SpilloverGate.evaluate((UserSession) secondArg, reelItemIV, false);
            case 19: {
                ReelItem storyItem = (ReelItem) secondArg;
                StickerType stickerType = (StickerType) firstArg;
                // Item types 0 and 2 read interactives from the reel media, types 1 and 5 ask
                // MediaUtils for stickers, and any other type returns null.
                int itemType = storyItem.type.intValue();
                if (itemType != 0 && itemType != 2) {
                    if (itemType != 1 && itemType != 5) {
                        return null;
                    }
                    return MediaUtils.getStickersOfType(storyItem.getMedia(), stickerType);
                }
                // Collect the interactive elements of the requested type
                List interactives = storyItem.getReelMedia().media.interactives;
                AbstractCollection matching = CoreUtils.newArrayList();
                for (Object interactive : interactives) {
                    // Sticker types are compared by identity; when no interactive has the type, an
                    // empty list is returned, not null.
                    if (((Interactive) interactive).type == stickerType) {
                        matching.add(interactive);
                    }
                }
                return matching;
            }
            case 18: {
                ConfigureContext configCtx = (ConfigureContext) firstArg;
                UserSession prefSession = (UserSession) secondArg;
                PendingMedia pendingMedia = configCtx.pendingMedia;
                // Whether files are copied is decided from the session and the pending media
                // before publishing, and the publisher's result is wrapped before it is returned.
                boolean copyFiles = CopyPolicy.shouldCopy(prefSession, pendingMedia);
                return CoreUtils.wrap(PendingMediaPublisher.INSTANCE.copyAndFilterMedia(prefSession, pendingMedia, copyFiles));
            }
            case 14: {
                ComponentScope scope = (ComponentScope) firstArg;
                GarvoriaHostConfig conf = (GarvoriaHostConfig) secondArg;
                RenderContext componentContext2 = scope.componentContext;
                Object chainAny = componentContext2.getContextValue(ContextChain.class);
                final SparseArray extensions = PaintFactory.newSparseArray();
                final SparseArray parentExtensions = conf.values;
                // Parent entries are copied first, so each put below replaces any parent value
                // under the same key.
                if (parentExtensions != null) {
                    int sz = parentExtensions.size();
                    for (int i = 0; i < sz; ++i) {
                        ParcelBooleanReader.copySparseEntry(parentExtensions, extensions, i);
                    }
                }
                LithoConfigHolder lithoConf = componentContext2.config;
                // A disabled builder turns off incremental mount; otherwise the parent's value for
                // that key, if any, stays.
                if (!lithoConf.builder.enabled) {
                    final SparseArray _sp = extensions;
                    ViewHelpers.putBooleanAt(_sp,
                            R.id.bk_context_key_incremental_mount_enabled, false);
                }
                if (chainAny != null) {
                    final SparseArray _sp2 = extensions;
                    _sp2.put(R.id.bk_context_key_context_chain, chainAny);
                }
                extensions.put(R.id.bk_context_key_litho_config, lithoConf);
                GarvoriaParseResult parseResult = conf.parseResult;
                ParserDefaults defaults = ParserDefaults.INSTANCE;
                GarvoriaInterpreter interpreter = new GarvoriaInterpreter(parseResult, defaults);
                SignalsHolder signals = conf.signalsHolder;
                GarvoriaExperiments internalExp = signals.getGate();
                boolean useCapture = internalExp.getConfig().isSignalsEnabled();
                // The signals config is stored only when signals are enabled, but the enabled flag
                // itself is always written, as false when off.
                if (useCapture) {
                    SignalsConfig cfg2 = internalExp.getConfig();
                    Checks.checkNotNull(cfg2);
                    extensions.put(R.id.bk_context_key_signals_config,
                            CoroutineHelpers.buildSignalsConfig(cfg2, false));
                }
                ViewHelpers.putBooleanAt(extensions,
                        R.id.bk_context_key_is_signals_enabled, useCapture);

                if (parentExtensions != null) {
                    Object logger = parentExtensions.get(R.id.bk_context_key_performance_logger);
                    if (logger instanceof PerformanceLogger) {
                        PerformanceLogger perfLogger = (PerformanceLogger) logger;
                        if (perfLogger != null) {
                            // Each call takes the next counter value, so each interpreter created
                            // here gets its own marker id for start and annotate.
                            int markerId = MarkerIds.counter.getAndIncrement();
                            perfLogger.start(5, markerId);
                            perfLogger.annotate(5, markerId, "instance", markerId);
                        }
                    }
                }
                // The render callback queue entry is always set, carrying whether the config asks
                // for the render queue.
                boolean renderCallbackQueue = internalExp.getConfig().shouldUseRenderQueue();
                extensions.put(R.id.bk_context_key_render_callback_queue,
                        new RenderQueueCallback(renderCallbackQueue));

                BinderContext binderContext = GarvoriaContextFactory.create(componentContext2.androidContext,
                        extensions, interpreter, signals, parseResult.mLoggingId);
                // Walk up the context wrappers to find the lifecycle host, if any
                LifecycleHost lifecycleOwner = null;
                Context lifecycleCtx = binderContext.context;
                Checks.checkNotNull(lifecycleCtx);
                // The walk stops at the first context that is a LifecycleHost or is not a
                // ContextWrapper; e.g. a host wrapped twice is found after two getBaseContext
                // steps, while a chain ending in a plain context leaves lifecycleOwner null.
                if (!(lifecycleCtx instanceof LifecycleHost)) {
                    if (lifecycleCtx instanceof ContextWrapper) {
                        do {
                            lifecycleCtx = ((ContextWrapper) lifecycleCtx).getBaseContext();
                            if (!(lifecycleCtx instanceof ContextWrapper)) break;
                        } while (!(lifecycleCtx instanceof LifecycleHost));

                        if (lifecycleCtx instanceof LifecycleHost) {
                            lifecycleOwner = (LifecycleHost) lifecycleCtx;
                        }
                    }
                } else {
                    lifecycleOwner = (LifecycleHost) lifecycleCtx;
                }
                // lifecycleOwner is null here when no host was found along the chain.
                return CoreUtils.createWrapper(binderContext, lifecycleOwner);
            }
            case 8: {
                cfg = (ComponentScope) firstArg;
                RenderContext cc2 = cfg.componentContext;
                ConfigResolver cfg2 = cc2.config.builder;
                PreviewState previewState = (PreviewState) secondArg;
                boolean flag = previewState.flag;
                // Returns the existing builder when its enabled flag already matches
                // previewState.flag, and otherwise the result of withEnabled.
                if (flag != cfg2.enabled) {
                    cfg2 = ConfigResolver.withEnabled(cfg2, flag);
                }
                return cfg2;
            }
            case 10:
            case 11: {
                ConfigureContext item = (ConfigureContext) firstArg;
                VideoIngestionStep step = (VideoIngestionStep) secondArg;
                // Cases 10 and 11 share this path, and the step runs against the configure
                // context.
                return VideoIngestionStep.run(step, item);
            }
            case 9:
                cfg = (ComponentScope) firstArg;
                PreviewState timestampHolder = (PreviewState) secondArg;
                long timestamp2 = timestampHolder.timestamp;
                int pixels = SpacingFactory.toPixels(cfg.componentContext, timestamp2);
                SizeHolder sizeHolder = new SizeHolder(0);
                // Pixels from the preview timestamp are stored in a new holder; the 0 given to the
                // constructor is overwritten.
                sizeHolder.value = pixels;
                return sizeHolder;
            case 1:
            case 2:
                // no-op function
                return Unit.INSTANCE;
            case 7:
                PreviewState holder2 = (PreviewState) secondArg;
                ScrollHolder scrollHolder = holder2.scrollHolder;
                // When the preview state holds a scroll holder, its view, if any, is reset and the
                // reference cleared; only without a holder is the view in firstArg reset.
                if (scrollHolder != null) {
                    LithoScrollView scrollView = scrollHolder.scrollView;
                    if (scrollView != null) {
                        scrollView.setScrollPosition(null);
                    }
                    scrollHolder.scrollView = null;
                } else {
                    ((LithoScrollView) firstArg).setScrollPosition(null);
                }
                return Unit.INSTANCE;
            case 6:
                DrawableComponent drawableComponent = (DrawableComponent) secondArg;
                return drawableComponent.drawable == null ? null : drawableComponent.drawable;
            case 3:
                cfg = (ComponentScope) firstArg;
                int[] attrs = {android.R.attr.textColorHighlight};

                RenderContext ctx3 = cfg.componentContext;
                // Resolves textColorHighlight against the context's theme. recycle in the finally
                // block frees the TypedArray even if getColor throws, 0 is returned when the
                // attribute is unset, and the int comes back boxed as an Integer.
                TypedArray styledAttributes = ctx3.androidContext.obtainStyledAttributes(null, attrs, 0, 0);
                int minTime;
                Checks.checkNotNull(styledAttributes);

                try {
                    minTime = styledAttributes.getColor(0, 0);
                } finally {
                    styledAttributes.recycle();
                }
                return minTime;
            case 4:
                cfg = (ComponentScope) firstArg;
                RenderContext cc3 = cfg.componentContext;
                ConfigResolver resolver = cc3.config.builder;
                boolean resnipe = false;
                // resnipe2 is true exactly when resolver.enabled is true, so only an enabled
                // builder goes through disable; a disabled one is returned as is.
                boolean resnipe2 = resnipe != resolver.enabled;

                if (resnipe2) {
                    resolver = ConfigResolver.disable(resolver);
                }
                return resolver;
            case 0:
                long minTime2 = ActionsFactory.defaultTimeoutMs;
                ComponentScope secondArg1 = (ComponentScope) secondArg;
                // The default timeout value is converted to pixels and used as the image size, and
                // the card type's priority serves both as the priority and as the request id.
                int size = SpacingFactory.toPixels(secondArg1.componentContext, minTime2);

                ImageRequestBuilder builder = PaintFactory.newBuilder();
                builder.setTransform(ImageKind.standard);
                builder.uri = ImageSizeFactory.forSize(size);
                int token1 = ((CardType) firstArg).getPriority();
                builder.setPriority(token1);
                builder.cacheEnabled = true;
                builder.callerContext = null;
                builder.requestId = token1;
                builder.listener = null;
                builder.progressive = true;
                return PaintFactory.build(builder);
            // Reached for modes 12 and 13 and for any number outside 0 to 32.
            default:
                MediaModel defaultMedia = (MediaModel) firstArg;
                return MediaResolver.resolve((UserSession) secondArg, defaultMedia);
        }
        // Side-effect cases that break out of the switch land here and return Unit.
        return Unit.INSTANCE;
    }

}
