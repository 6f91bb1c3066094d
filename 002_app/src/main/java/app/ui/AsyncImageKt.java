/*
 * Renders an image from a string url inside a Compose composition, and provides a helper that
 * decides from device and configuration state whether a feature is on. AsyncImage first records
 * which parameters changed and fills in defaults, then remembers whether the url is loadable. An
 * unloadable url gets a solid-colour placeholder and a retry effect keyed on the url. A loadable
 * url builds a chain of remembered objects, each rebuilt only when its keys change: feature flags,
 * a load request, an optional frame tracker, a resolved image kind, and a draw state wrapping an
 * AsyncImageDrawable. Three launched effects and a lifecycle visibility modifier act on that draw
 * state before it is drawn. Every exit that ends the restart group with a non-null scope stores an
 * AsyncImageRestarter, so the call can be replayed with the same arguments.
 */
package app.ui;

import android.content.Context;
import android.net.Uri;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ParcelableSnapshotMutableIntState;

import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ImageUrl;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Groups static composable functions; its one field is the process-wide request counter.
 */
public abstract class AsyncImageKt {

    /**
     * Numbers FrameTracker instances. incrementAndGet makes the first id 1 and the next 2, and
     * keeps the ids distinct even when compositions run on different threads.
     */
    public static final AtomicInteger requestCounter = new AtomicInteger();

    /**
     * Takes the Composer first and three bitmask ints. changed1 and changed2 carry the caller's
     * known change state for the two parameter groups. defaultsFlags marks which optional
     * parameters were omitted and must take their defaults.
     */
    public static final void AsyncImage(
            Composer composer,
            Modifier modifier3,
            ImageContentScale contentScaleParam,
            ImageKind imageKindParam,
            ImageOptions imageOptionsParam,
            ImageScale imageScaleParam,
            ImageUrl imageUrlObject,
            Integer fallbackResId,
            String stringUrl,
            String contentDescriptionParam,
            Function0 onSuccessCallback,
            Function0 onRetryCallback,
            Function0 onErrorCallback,
            int imageWidth,
            int imageHeight,
            int changed1,
            int changed2,
            int defaultsFlags,
            boolean removeCacheEntry,
            boolean inspectFeature,
            boolean allowResample) {
        // These are working copies that the default-filling block may replace; the restarters
        // below receive these resolved values, not the raw parameters.
        ImageContentScale contentScale = contentScaleParam;
        ImageKind imageKind = imageKindParam;
        ImageOptions imageOptions = imageOptionsParam;
        ImageScale imageScale = imageScaleParam;
        ImageUrl imageUrl = imageUrlObject;
        Integer fallbackResId1 = fallbackResId;
        Function0 onSuccess = onSuccessCallback;
        Function0 onRetry = onRetryCallback;
        Function0 onError = onErrorCallback;
        Modifier modifier = modifier3;
        // stringUrl is the only parameter checked for null here; contentScale is checked later,
        // and only when no imageKind is given.
        Checks.checkNotNullParameter(stringUrl, 0);
        // Opens the restart group. The placeholder path and the final path each close it with
        // their own endRestartGroup.
        composer.startRestartGroup(-848633776);

        // Change flags for the first parameter group, three bits per parameter
        int dirty;
        // Each parameter owns a three-bit field. If the caller left stringUrl's low bits at zero,
        // its change state is unknown and the composer is asked; otherwise the caller's bits are
        // kept as they are.
        if ((changed1 & 6) == 0) {
            dirty = ComposeHelpers.changedFirst(composer, stringUrl) | changed1;
        } else {
            dirty = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty |= ComposeHelpers.changedSecond(composer, contentDescriptionParam);
        }
        int modifierDefault = defaultsFlags & 4;
        if (modifierDefault != 0) {
            // An omitted parameter gets its whole field set, so it is treated as settled rather
            // than compared. For example, defaultsFlags 0x4 sets 0x180 here and later swaps in
            // Modifier.Companion.
            dirty |= 0x180;
        } else if ((changed1 & 0x180) == 0) {
            dirty |= DirtyBits.changedThird(composer, modifier3);
        }
        int removeCacheDefault = defaultsFlags & 8;
        if (removeCacheDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed1 & 0xc00) == 0) {
            dirty |= ComposeUtils.changedFourth(composer, removeCacheEntry);
        }
        int fallbackDefault = defaultsFlags & 0x10;
        if (fallbackDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed1 & 0x6000) == 0) {
            dirty |= DirtyBits.changedFifth(composer, fallbackResId);
        }
        int contentScaleDefault = defaultsFlags & 0x20;
        if (contentScaleDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed1 & 0x30000) == 0) {
            dirty |= DirtyBits.changedSixth(composer, contentScaleParam);
        }
        int imageKindDefault = defaultsFlags & 0x40;
        if (imageKindDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed1 & 0x180000) == 0) {
            dirty |= DirtyBits.changedSeventh(composer, imageKindParam);
        }
        int widthDefault = defaultsFlags & 0x80;
        if (widthDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed1 & 0xc00000) == 0) {
            dirty |= ComposeUtils.changedEighth(composer, imageWidth);
        }
        int heightDefault = defaultsFlags & 0x100;
        if (heightDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed1 & 0x6000000) == 0) {
            dirty |= ComposeUtils.changedNinth(composer, imageHeight);
        }
        int imageScaleDefault = defaultsFlags & 0x200;
        if (imageScaleDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed1 & 0x30000000) == 0) {
            int scaleOrdinal;
            // A null scale maps to -1, so it differs from every enum constant, whose ordinals
            // start at 0.
            if (imageScaleParam == null) {
                scaleOrdinal = -1;
            } else {
                scaleOrdinal = imageScaleParam.ordinal();
            }
            dirty |= DirtyBits.changedTenth(composer, scaleOrdinal);
        }

        // Change flags for the second parameter group
        int inspectDefault = defaultsFlags & 0x400;
        // The second group starts at bit zero of changed2, with the same three-bit layout, and
        // uses the next defaultsFlags bits, 0x400 through 0x10000.
        int dirty1;
        if (inspectDefault != 0) {
            dirty1 = changed2 | 6;
        } else if ((changed2 & 6) == 0) {
            dirty1 = changed2 | ComposeUtils.changedFirst(composer, inspectFeature);
        } else {
            dirty1 = changed2;
        }
        int allowResampleDefault = defaultsFlags & 0x800;
        if (allowResampleDefault != 0) {
            dirty1 |= 0x30;
        } else if ((changed2 & 0x30) == 0) {
            dirty1 |= ComposeUtils.changedSecond(composer, allowResample);
        }
        int onSuccessDefault = defaultsFlags & 0x1000;
        if (onSuccessDefault != 0) {
            dirty1 |= 0x180;
        } else if ((changed2 & 0x180) == 0) {
            dirty1 |= ComposeHelpers.changedThird(composer, onSuccessCallback);
        }
        int onRetryDefault = defaultsFlags & 0x2000;
        if (onRetryDefault != 0) {
            dirty1 |= 0xc00;
        } else if ((changed2 & 0xc00) == 0) {
            dirty1 |= DirtyBits.changedFourth(composer, onRetryCallback);
        }
        int onErrorDefault = defaultsFlags & 0x4000;
        if (onErrorDefault != 0) {
            dirty1 |= 0x6000;
        } else if ((changed2 & 0x6000) == 0) {
            dirty1 |= ComposeHelpers.changedFifth(composer, onErrorCallback);
        }
        int imageUrlDefault = defaultsFlags & 0x8000;
        if (imageUrlDefault != 0) {
            dirty1 |= 0x30000;
        } else if ((changed2 & 0x30000) == 0) {
            dirty1 |= DirtyBits.changedSixth(composer, imageUrlObject);
        }
        int optionsDefault = defaultsFlags & 0x10000;
        if (optionsDefault != 0) {
            dirty1 |= 0x180000;
        } else if ((changed2 & 0x180000) == 0) {
            // Options are compared by the key ComposeUtils.keyOf derives, not by the options
            // object itself.
            dirty1 |= ComposeUtils.changedSeventh(composer, ComposeUtils.keyOf(imageOptionsParam));
        }

        boolean hasChanges;
        // When both masked groups equal their fixed patterns, no parameter reports a change,
        // hasChanges stays false, and shouldCompose may skip the body. Any other bit pattern
        // forces composition.
        if ((0x12492493 & dirty) == 306783378) {
            hasChanges = false;
            if ((0x92493 & dirty1) != 599186) {
                hasChanges = true;
            }
        } else {
            hasChanges = true;
        }
        ScopeUpdate scope;
        AsyncImageRestarter restarter;
        // Defaults are filled only inside this branch, so the skip path hands the unmodified
        // parameters to the restarter.
        if (ComposerUtils.shouldCompose(composer, dirty, hasChanges)) {
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            if (removeCacheDefault != 0) {
                // An omitted removeCacheEntry defaults to true. The other two booleans get their
                // defaults from defaultIfMasked instead.
                removeCacheEntry = true;
            }
            if (fallbackDefault != 0) {
                fallbackResId1 = null;
            }
            if (contentScaleDefault != 0) {
                contentScale = ImageContentScaleDefault.DEFAULT;
            }
            if (imageKindDefault != 0) {
                imageKind = null;
            }
            if (widthDefault != 0) {
                // Width and height default to -1, and these values flow into both the size lambda
                // and the drawable.
                imageWidth = -1;
            }
            if (heightDefault != 0) {
                imageHeight = -1;
            }
            if (imageScaleDefault != 0) {
                imageScale = null;
            }
            inspectFeature = ComposeSupport.defaultIfMasked(inspectDefault, inspectFeature);
            allowResample = ComposeSupport.defaultIfMasked(allowResampleDefault, allowResample);
            onSuccess = ComposeFunctions.defaultFunction(onSuccessCallback, onSuccessDefault);
            onRetry = ComposeFunctions.defaultFunction(onRetryCallback, onRetryDefault);
            onError = ComposeFunctions.defaultFunction(onErrorCallback, onErrorDefault);
            if (imageUrlDefault != 0) {
                imageUrl = null;
            }
            if (optionsDefault != 0) {
                imageOptions = null;
            }
            if (CompositionTracing.isTraceInProgress()) {
                CompositionTracing.traceEventStart(408179798);
            }

            Context context = CompositionLocals.currentContext(composer);
            UserSession userSession = CompositionLocals.currentSession(composer);
            AnalyticsModule defaultModule = CompositionLocals.currentAnalyticsModule(composer);
            CompositionLocalKey moduleKey = LocalAnalyticsModule.KEY;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            // The module from LocalAnalyticsModule wins when present; otherwise the default module
            // is used.
            AnalyticsModule analyticsModule = (AnalyticsModule) CompositionLocalReader.consume(moduleKey, composerImpl);
            if (analyticsModule == null) {
                analyticsModule = defaultModule;
            }
            // moduleName always comes from the default module, even when an override module was
            // found.
            String moduleName = defaultModule.getModuleName();
            // These are stringUrl's three change bits, reused below by several remembered values
            // so they rebuild when the url changes.
            int urlBits = dirty & 0xe;
            boolean urlChanged = ComposeUtils.isFirstChanged(urlBits);
            Object rememberedValue = composer.rememberedValue();
            // Loadability is recomputed only when the url's bits report a change or on the first
            // pass, while the slot is still EMPTY; otherwise the stored Boolean is reused.
            if (urlChanged || rememberedValue == EmptySlot.EMPTY) {
                // The url is loadable if it has a known scheme; web urls also need a host
                boolean isLoadableUrl = false;
                // A blank url stays not loadable and is never parsed.
                if (!StringUtil.isBlank(stringUrl)) {
                    Uri uri = null;
                    try {
                        // A SecurityException or UnsupportedOperationException from parsing leaves
                        // uri null, which also makes the url not loadable.
                        uri = UriParser.parse(stringUrl);
                    } catch (SecurityException | UnsupportedOperationException e) {
                    }
                    if (uri != null) {
                        String scheme = uri.getScheme();
                        if (scheme != null) {
                            // Matching runs on the lower-cased scheme, so a scheme written HTTPS
                            // matches like https.
                            String lowerCaseScheme = TextCase.toLowerCase(scheme);
                            // The switch jumps on the scheme's hash, and each case then confirms
                            // with equals, so another scheme sharing a hash is still rejected.
                            // Schemes that hit no case stay not loadable.
                            switch (lowerCaseScheme.hashCode()) {
                                case -368816979:
                                    isLoadableUrl = lowerCaseScheme.equals(StringTable.get(49));
                                    break;
                                case 3143036:
                                    isLoadableUrl = lowerCaseScheme.equals("file");
                                    break;
                                // Web schemes also need a non-blank host. A null or blank host is
                                // rejected, while a url with host h and path /a is accepted.
                                case 3213448:
                                case 99617003:
                                    if (lowerCaseScheme.equals("http") || lowerCaseScheme.equals("https")) {
                                        String host = uri.getHost();
                                        if (host != null && !StringUtil.isBlank(host)) {
                                            isLoadableUrl = true;
                                        }
                                    }
                                    break;
                                case 93121264:
                                    isLoadableUrl = lowerCaseScheme.equals("asset");
                                    break;
                                case 951530617:
                                    isLoadableUrl = lowerCaseScheme.equals("content");
                                    break;
                                default:
                                    break;
                            }
                        }
                    }
                }
                // The result goes into the slot, so later passes reuse it until the url changes.
                rememberedValue = ComposeSupport.rememberBoolean(composer, isLoadableUrl);
            }
            // Unloadable branch: it closes the restart group itself and returns early, so nothing
            // below runs for this url.
            if (!ComposerUtils.unboxBoolean(rememberedValue)) {
                // Url can't be loaded: draw a placeholder instead
                composer.startReplaceGroup(-1470332773);
                // onRetry goes into a remembered state, and the retry effect is built from that
                // state and the holder, not from the function itself.
                MutableState onRetryState = StateHelpers.rememberUpdated(composer, onRetry);
                Object holder = composer.rememberedValue();
                Object empty = EmptySlot.EMPTY;
                if (holder == empty) {
                    // The holder is created once and kept in the slot for later passes.
                    holder = StateFactory.create();
                    composer.updateRememberedValue(holder);
                }
                boolean effectChanged = ComposerUtils.changedBoth(composer, onRetryState, holder);
                Object effect = composer.rememberedValue();
                // The effect is keyed on stringUrl alone, so it relaunches when the url changes.
                // Its lambda is rebuilt when the retry state or the holder changes, or on the
                // first pass.
                ComposeSupport.launchedEffect(composer,
                        effectChanged || effect == empty ? SourceEffects.rememberEffect(composer, holder, onRetryState, 33) : effect,
                        stringUrl);
                Object placeholder = composer.rememberedValue();
                if (placeholder == empty) {
                    // The painter is created once with the placeholder colour and reused on later
                    // passes.
                    long color = ColorDefaults.PLACEHOLDER_COLOR;
                    placeholder = new SolidColorPainter(color);
                    composerImpl.updateValue(placeholder);
                }
                // Forwards the content description and modifier change bits from dirty to
                // drawPainter.
                ImageComposables.drawPainter(composer, modifier, null, (ImagePainter) placeholder, contentDescriptionParam,
                        dirty & 0x380 | (8 | dirty & 0x70), 120);
                if (GroupSupport.endGroupIsTracing(composer, false)) {
                    CompositionTracing.traceEventEnd(-748920533);
                }
                scope = composer.endRestartGroup();
                if (scope != null) {
                    // Stores a restarter carrying the resolved arguments, so a later recomposition
                    // can re-run AsyncImage for this call.
                    restarter = new AsyncImageRestarter(modifier, contentScale, imageKind, imageOptions, imageScale, imageUrl,
                            fallbackResId1, stringUrl, contentDescriptionParam, onSuccess, onRetry, onError, imageWidth,
                            imageHeight, changed1, changed2, defaultsFlags, 0, removeCacheEntry, inspectFeature, allowResample);
                    scope.restartBlock = restarter;
                    return;
                }
                return;
            }

            // groupScope is the ComposerImpl returned by startGroup, and it closes each group
            // opened from here on.
            ComposerImpl groupScope = GroupSupport.startGroup(composer, -1469880142, false);
            boolean contextChanged = composer.changed(context);
            Object supportedValue = composer.rememberedValue();
            boolean trackVisibility;
            boolean lazyOption;
            boolean decodeOption;
            boolean perfLogging;
            boolean notifyLoad;
            // The flag reads happen only when the remembered DeviceInfo.isTablet(context) result
            // is true; that result is recomputed when context changes. Otherwise every flag is
            // false.
            if (ComposerUtils.unboxBoolean(contextChanged || supportedValue == EmptySlot.EMPTY
                    ? ComposeSupport.rememberBoolean(composer, DeviceInfo.isTablet(context)) : supportedValue)) {
                // Each reader lambda is created once per slot and then reread on every pass, so a
                // flag's value can change without a new lambda.
                Object trackVisibilityReader = ComposeSupport.startGroupAndRemembered(composer, 506778191);
                Object empty = EmptySlot.EMPTY;
                if (trackVisibilityReader == empty) {
                    trackVisibilityReader = new FlagLambda(167);
                    composer.updateRememberedValue(trackVisibilityReader);
                }
                trackVisibility = ComposeUtils.readFlag(composer, trackVisibilityReader);
                ComposerImpl.endGroup(groupScope, false);

                Object lazyOptionReader = ComposeSupport.startGroupAndRemembered(composer, 506783746);
                if (lazyOptionReader == empty) {
                    lazyOptionReader = new FlagLambda(164);
                    composer.updateRememberedValue(lazyOptionReader);
                }
                lazyOption = ComposeUtils.readFlag(composer, lazyOptionReader);
                ComposerImpl.endGroup(groupScope, false);

                Object decodeOptionReader = ComposeSupport.startGroupAndRemembered(composer, 506788802);
                if (decodeOptionReader == empty) {
                    decodeOptionReader = new FlagLambda(166);
                    composer.updateRememberedValue(decodeOptionReader);
                }
                decodeOption = ComposeUtils.readFlag(composer, decodeOptionReader);
                ComposerImpl.endGroup(groupScope, false);

                Object perfLoggingReader = ComposeSupport.startGroupAndRemembered(composer, 506793985);
                if (perfLoggingReader == empty) {
                    perfLoggingReader = new FlagLambda(165);
                    composer.updateRememberedValue(perfLoggingReader);
                }
                perfLogging = ComposeUtils.readFlag(composer, perfLoggingReader);
                ComposerImpl.endGroup(groupScope, false);

                composer.startReplaceGroup(506799283);
                boolean perfLoggingChanged = composer.changedBoolean(perfLogging);
                Object notifyLoadReader = composer.rememberedValue();
                // This reader captures perfLogging, so it is rebuilt whenever perfLogging flips.
                if (perfLoggingChanged || notifyLoadReader == empty) {
                    notifyLoadReader = new BooleanLambda(perfLogging, 21);
                    composer.updateRememberedValue(notifyLoadReader);
                }
                notifyLoad = ComposeUtils.readFlag(composer, notifyLoadReader);
                ComposerImpl.endGroup(groupScope, false);
            } else {
                // This branch opens and closes one empty group per flag instead of reading the
                // flags.
                composer.startReplaceGroup(-1469744026);
                ComposerImpl.endGroup(groupScope, false);
                trackVisibility = false;
                composer.startReplaceGroup(-1469571821);
                ComposerImpl.endGroup(groupScope, false);
                composer.startReplaceGroup(-1469415085);
                ComposerImpl.endGroup(groupScope, false);
                decodeOption = false;
                composer.startReplaceGroup(-1469254412);
                ComposerImpl.endGroup(groupScope, false);
                perfLogging = false;
                lazyOption = false;
                composer.startReplaceGroup(-1469090174);
                ComposerImpl.endGroup(groupScope, false);
                notifyLoad = false;
            }

            // ImageCallbacks and LoadListener below receive these states rather than the callback
            // functions.
            MutableState onRetryState = StateHelpers.rememberUpdated(composer, onRetry);
            MutableState onSuccessState = StateHelpers.rememberUpdated(composer, onSuccess);
            MutableState onErrorState = StateHelpers.rememberUpdated(composer, onError);
            // compositeKey is the composition's current hash as a string; it keys the load request
            // and is passed into it.
            String compositeKey = String.valueOf(CompositeKeys.currentHash(composer));
            Object sizeValue = composer.rememberedValue();
            Object empty = EmptySlot.EMPTY;
            // sizeState starts at a packed 0 and is shared by the request's ImageSizeLambda and by
            // the SizeChangedLambda in the layout modifier.
            MutableState sizeState = (MutableState) (sizeValue == empty
                    ? ComposeUtils.rememberState(composer, new PackedLong(0L)) : sizeValue);

            // The request is rebuilt when analyticsModule, compositeKey or imageUrl's bits change.
            // Without an imageUrl, null is remembered and loadRequest is null.
            boolean requestChanged = ComposeHelpers.changedPair(composer, analyticsModule, compositeKey,
                    ChangeChecks.isSixthChanged(dirty1 & 0x70000));
            Object requestValue = composer.rememberedValue();
            if (requestChanged || requestValue == empty) {
                if (imageUrl != null) {
                    ImageSizeLambda sizeCallback = new ImageSizeLambda(sizeState, imageHeight, imageWidth, 10);
                    ImageLoaderConfig loaderConfig = ImageLoaderDefaults.DEFAULT;
                    // The loader config is always ImageLoaderDefaults.DEFAULT.
                    requestValue = new ImageLoadRequest(loaderConfig, analyticsModule, imageUrl, compositeKey, sizeCallback);
                } else {
                    requestValue = null;
                }
                composer.updateRememberedValue(requestValue);
            }
            ImageLoadRequest loadRequest = (ImageLoadRequest) requestValue;

            // The tracker is rebuilt when moduleName, userSession, the url or perfLogging changes.
            // It exists only when perfLogging is on and PerfLoggerProvider.get() returns a logger;
            // otherwise null is remembered.
            boolean trackerChanged = ChangeChecks.changedWithFlag(composer, moduleName,
                    composer.changed(userSession) | ComposeUtils.isFirstChanged(urlBits), perfLogging);
            Object trackerValue = composer.rememberedValue();
            if (trackerChanged || trackerValue == empty) {
                PerfLogger perfLogger;
                if (perfLogging && (perfLogger = PerfLoggerProvider.get()) != null) {
                    ViewportState viewportState = new ViewportState();
                    // Each new tracker takes the next shared id. The first tracker in the process
                    // gets 1, and a rebuild after a url change takes a fresh id.
                    Integer requestId = requestCounter.incrementAndGet();
                    trackerValue = new FrameTracker(perfLogger, viewportState, requestId);
                } else {
                    trackerValue = null;
                }
                composer.updateRememberedValue(trackerValue);
            }
            FrameTracker frameTracker = (FrameTracker) trackerValue;

            // Without an explicit image kind, derive one from the content scale
            boolean kindChanged = composer.changed(imageKind) | ChangeChecks.isSixthChanged(dirty & 0x70000);
            // The resolved kind is recomputed only when imageKind or contentScale's bits change.
            Object kindValue = composer.rememberedValue();
            if (kindChanged || kindValue == empty) {
                // An explicit imageKind wins. Otherwise contentScale must be non-null and selects
                // the kind; for example, CROP gives CENTER_CROP.
                if (imageKind == null) {
                    Checks.checkNotNullParameter(contentScale, 0);
                    if (contentScale.equals(ImageContentScaleDefault.CROP)) {
                        kindValue = ImageKind.CENTER_CROP;
                    } else if (contentScale.equals(ImageContentScaleDefault.FILL_BOUNDS)) {
                        kindValue = ImageKind.FIT_XY;
                    } else if (contentScale.equals(ImageContentScaleDefault.INSIDE)) {
                        kindValue = ImageKind.CENTER_INSIDE;
                    } else if (contentScale.equals(ImageContentScaleDefault.NONE)) {
                        kindValue = ImageKind.CENTER;
                    } else if (!contentScale.equals(ImageContentScaleDefault.FILL_WIDTH)
                            && !contentScale.equals(ImageContentScaleDefault.FILL_HEIGHT)) {
                        // Any scale outside the six named ones falls back to FIT_CENTER.
                        kindValue = ImageKind.FIT_CENTER;
                    } else {
                        // FILL_WIDTH and FILL_HEIGHT map to no fixed kind, so the scale itself is
                        // wrapped in a ContentScaleHolder.
                        ContentScaleHolder contentScaleHolder = new ContentScaleHolder();
                        kindValue = contentScaleHolder;
                        contentScaleHolder.contentScale = contentScale;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    }
                } else {
                    kindValue = imageKind;
                }
                composer.updateRememberedValue(kindValue);
            }
            ImageKind resolvedKind = (ImageKind) kindValue;

            // Only whether onError is null feeds the key, because that decides whether a
            // LoadListener is built; the function itself reaches the listener through
            // onErrorState.
            boolean hasOnError = ComposerUtils.isNotNull(onError);
            boolean sessionChanged = ComposerUtils.changedAny(composer, context, userSession);
            // Rebuild keys for the draw state: the url, context and session, moduleName,
            // resolvedKind, lazyOption, decodeOption, frameTracker, notifyLoad, hasOnError,
            // fallbackResId's bits, and several other bit groups from dirty and dirty1.
            boolean drawableInputsChanged = ComposeSupport.changedWith(composer, hasOnError,
                    ChangeChecks.changedWithFlag(composer, frameTracker,
                            ComposeUtils.changedWith(composer, lazyOption,
                                    ComposeFunctions.changedObject(composer, resolvedKind,
                                            ComposeFunctions.changedObject(composer, moduleName,
                                                    ComposeUtils.isFirstChanged(urlBits), sessionChanged)
                                                    | DirtyBits.isKeyChanged(dirty),
                                            DirtyBits.isSizeChanged(dirty))
                                            | DirtyBits.isScaleChanged(dirty),
                                    decodeOption)
                                    | ComposeUtils.isFifthChanged(0xe000 & dirty)
                                    | DirtyBits.isOptionChanged(dirty1),
                            notifyLoad));
            boolean drawStateChanged = DirtyBits.isToggleChanged(dirty1) | drawableInputsChanged
                    | DirtyBits.isSwitchChanged(dirty1);
            Object drawStateValue = composer.rememberedValue();
            // A new draw state replaces the old one as a whole, so the states, effects and movable
            // group keyed on drawState below restart with it.
            if (drawStateChanged || drawStateValue == empty) {
                ImageCallbacks imageCallbacks = new ImageCallbacks(onSuccessState, onRetryState, frameTracker, loadRequest);
                // A LoadListener is built only when notifyLoad is true or an onError callback
                // exists; with neither, null is passed.
                LoadListener loadListener = !notifyLoad && onError == null
                        ? null : new LoadListener(frameTracker, onErrorState, stringUrl, 8, notifyLoad);
                ImageListenerConfig listenerConfig = new ImageListenerConfig(imageOptions, fallbackResId1, loadListener,
                        removeCacheEntry, lazyOption, decodeOption, allowResample, inspectFeature);
                // The drawable receives resolvedKind, imageScale, the callbacks, the listener
                // config, and the width and height, which are -1 when omitted.
                AsyncImageDrawable drawable = new AsyncImageDrawable(context, null, resolvedKind, imageScale, imageCallbacks,
                        userSession, listenerConfig, moduleName, null, stringUrl, imageWidth, imageHeight, false, false, true,
                        false, false, false, false);
                ImageDrawState newDrawState = new ImageDrawState();
                drawStateValue = newDrawState;
                newDrawState.drawable = drawable;
                newDrawState.imageState = StateFactory.create();
                // invalidations starts at 0, and intrinsicSize is packed from the drawable's
                // intrinsic width and height at the moment the draw state is created.
                newDrawState.invalidations = new ParcelableSnapshotMutableIntState(0);
                long packedSize = ComposeHelpers.packSize(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                newDrawState.intrinsicSize = ComposerUtils.mutableStateOf(new IntrinsicSize(packedSize));
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                composer.updateRememberedValue(drawStateValue);
            }
            ImageDrawState drawState = (ImageDrawState) drawStateValue;

            // visibleState is recreated when drawState or trackVisibility changes. It starts true
            // when visibility is not tracked and false when it is.
            boolean visibleChanged = ComposeReads.changedWithBoolean(composer, drawState, trackVisibility);
            Object visibleValue = composer.rememberedValue();
            MutableState visibleState = (MutableState) (visibleChanged || visibleValue == empty
                    ? BooleanStates.rememberBooleanState(composer, !trackVisibility) : visibleValue);
            boolean drawStateKeyChanged = composer.changed(drawState);
            Object boundsValue = composer.rememberedValue();
            // boundsState is reset to a packed 0 for each new draw state.
            MutableState boundsState = (MutableState) (drawStateKeyChanged || boundsValue == empty
                    ? ComposeHelpers.rememberValueState(composer, new PackedLong(0L)) : boundsValue);

            Object visible = visibleState.getValue();
            Boolean trackVisibilityKey = trackVisibility;
            // The first effect relaunches when loadRequest, the current visibility or
            // trackVisibility changes. Its lambda is rebuilt when visibleState, loadRequest or
            // trackVisibility changes.
            boolean requestEffectChanged = ChangeChecks.changedTriple(composer, visibleState, loadRequest,
                    composer.changedBoolean(trackVisibility));
            Object requestEffect = composer.rememberedValue();
            EffectSupport.launchedEffect(composer, requestEffectChanged || requestEffect == empty
                    ? EffectLambdas.rememberEffect(composer, loadRequest, visibleState, 42, trackVisibility) : requestEffect,
                    loadRequest, visible, trackVisibilityKey);

            Boolean removeCacheKey = removeCacheEntry;
            Object visibleNow = visibleState.getValue();
            // The second effect is keyed on drawState, removeCacheEntry and the current
            // visibility. Its lambda is rebuilt when visibleState or drawState changes, or when a
            // bit group of dirty does.
            boolean drawEffectChanged = ComposerUtils.changedBoth(composer, visibleState, drawState)
                    | DirtyBits.isFlagChanged(dirty);
            Object drawEffect = composer.rememberedValue();
            EffectSupport.launchedEffect(composer, drawEffectChanged || drawEffect == empty
                    ? EffectLambdas.rememberEffect(composer, drawState, visibleState, 43, removeCacheEntry) : drawEffect,
                    drawState, removeCacheKey, visibleNow);

            // The third effect's lambda captures stringUrl and frameTracker and is rebuilt when
            // the tracker instance changes or the url bits match 4. The effect relaunches on a
            // change to drawState, frameTracker or stringUrl.
            boolean trackerEffectChanged = composer.changedInstance(frameTracker) | ComposerUtils.isEqual(urlBits, 4);
            Object trackerEffect = composer.rememberedValue();
            if (trackerEffectChanged || trackerEffect == empty) {
                trackerEffect = new UrlEffectLambda(stringUrl, frameTracker, 22);
                composer.updateRememberedValue(trackerEffect);
            }
            EffectSupport.launchedEffect(composer, trackerEffect, drawState, frameTracker, stringUrl);

            LifecycleOwnerHolder lifecycleOwnerHolder = (LifecycleOwnerHolder) CompositionLocalReader.consume(
                    LifecycleModifiers.LOCAL_OWNER, composerImpl);
            Modifier lifecycleModifier;
            // With neither visibility tracking nor a tracker, an empty group stands in and no
            // lifecycle modifier is added.
            if (!trackVisibility && frameTracker == null) {
                lifecycleModifier = ComposeFunctions.emptyModifierGroup(composer, groupScope, 507003960, false);
            } else {
                ModifierScope modifierScope = ComposeSupport.startModifierGroup(composer, -1463237927);
                // The visibility lambda is rebuilt when drawState, boundsState, moduleName,
                // visibleState, frameTracker, the url, lazyOption or trackVisibility changes.
                boolean visibilityLambdaChanged = ComposerUtils.changedOr(composer, drawState,
                        ChangeChecks.changedWithFlag(composer, boundsState,
                                ChangeChecks.changedWithFlag(composer, moduleName,
                                        ComposerUtils.changedBoth(composer, visibleState, frameTracker) | (urlBits == 4),
                                        lazyOption),
                                trackVisibility));
                Object visibilityLambda = composer.rememberedValue();
                if (visibilityLambdaChanged || visibilityLambda == empty) {
                    visibilityLambda = new VisibilityLambda(visibleState, boundsState, frameTracker, drawState, stringUrl,
                            moduleName, lazyOption, trackVisibility);
                    composer.updateRememberedValue(visibilityLambda);
                }
                Function1 onVisibilityChanged = (Function1) visibilityLambda;
                // The lifecycle modifier uses LifecycleState.STARTED and the owner read from
                // LOCAL_OWNER, and takes the visibility lambda as its callback.
                lifecycleModifier = LifecycleModifiers.create(modifierScope, null, LifecycleState.STARTED,
                        lifecycleOwnerHolder, onVisibilityChanged, 0.0F, 0L, false);
                ComposerImpl.endGroup(groupScope, false);
            }

            // The movable group is keyed on drawState.
            composer.startMovableGroup(507004694, drawState);
            // The image is always drawn with FILL_BOUNDS; the caller's contentScale only shapes
            // resolvedKind.
            ImageContentScale drawContentScale = ImageContentScaleDefault.FILL_BOUNDS;
            boolean boundsChanged = composer.changed(boundsState);
            Object sizeChangedLambda = composer.rememberedValue();
            if (boundsChanged || sizeChangedLambda == empty) {
                sizeChangedLambda = new SizeChangedLambda(boundsState, sizeState, 88);
                composer.updateRememberedValue(sizeChangedLambda);
            }
            // Modifier order is the caller's modifier, then the size-change callback holding
            // boundsState and sizeState, then the lifecycle modifier.
            ImageComposables.drawImage(composer,
                    LayoutModifiers.onSizeChanged(modifier, (Function1) sizeChangedLambda).then(lifecycleModifier),
                    drawState, drawContentScale, contentDescriptionParam, dirty & 0x70 | 0x6000);
            if (GroupEnds.endGroupIsTracing(groupScope)) {
                CompositionTracing.traceEventEnd(-1010823971);
            }
        } else {
            // Skip path: no defaults are filled and no remembered value is read or written.
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        // This is the same restarter as on the placeholder path, with the resolved arguments and
        // the original change and default masks.
        restarter = new AsyncImageRestarter(modifier, contentScale, imageKind, imageOptions, imageScale, imageUrl,
                fallbackResId1, stringUrl, contentDescriptionParam, onSuccess, onRetry, onError, imageWidth, imageHeight,
                changed1, changed2, defaultsFlags, 1, removeCacheEntry, inspectFeature, allowResample);
        scope.restartBlock = restarter;
    }

    /**
     * On a device where the remembered isLandscape check is true, returns one config flag.
     * Otherwise returns false unless the remembered isTablet check passes and a second config flag
     * is set; in that case returns true unless the module name appears in a configured list.
     */
    public static final boolean isEnabled(Composer composer) {
        if (ComposeSupport.startTracedGroup(composer, 1911469335)) {
            CompositionTracing.traceEventStart(-1417382153);
        }
        Context context = CompositionLocals.currentContext(composer);
        boolean contextChanged = composer.changed(context);
        Object rememberedValue = composer.rememberedValue();
        boolean enabled;
        ComposerImpl groupScope;
        if (!ComposerUtils.unboxBoolean(contextChanged || rememberedValue == EmptySlot.EMPTY
                ? ComposeSupport.rememberBoolean(composer, DeviceInfo.isLandscape(context)) : rememberedValue)) {
            groupScope = EffectSupport.startGroup(composer, 1906805547);
            ComposerImpl.endGroup(groupScope, false);
            boolean contextChangedAgain = composer.changed(context);
            Object supportedValue = composer.rememberedValue();
            // Off landscape, a device whose remembered isTablet result is false gets false at
            // once.
            if (!ComposerUtils.unboxBoolean(contextChangedAgain || supportedValue == EmptySlot.EMPTY
                    ? ComposeSupport.rememberBoolean(composer, DeviceInfo.isTablet(context)) : supportedValue)) {
                if (CompositionTracing.isTraceInProgress()) {
                    CompositionTracing.traceEventEnd(-10917169);
                }
                ComposerImpl.endGroup(groupScope, false);
                return false;
            }
            // moduleName comes from LocalModuleName, not from the analytics module that AsyncImage
            // uses.
            String moduleName = ComposeReads.readString(composer, LocalModuleName.KEY);
            Object flagReader = composer.rememberedValue();
            Object empty = EmptySlot.EMPTY;
            // A second config flag gates the list check; when that flag is false, the result is
            // false.
            if (!ComposeUtils.readFlag(composer, flagReader == empty
                    ? ComposeFunctions.rememberConfigLambda(composer, 169) : flagReader)) {
                if (CompositionTracing.isTraceInProgress()) {
                    CompositionTracing.traceEventEnd(-1944205348);
                }
                ComposerImpl.endGroup(groupScope, false);
                return false;
            }
            Object listReader = composer.rememberedValue();
            Object listValue = ConfigReader.read(composer, (Function1) (listReader == empty
                    ? ComposeFunctions.rememberConfigLambda(composer, 170) : listReader));
            // A null list value fails here instead of being treated as empty.
            Checks.checkNotNull(listValue);
            String excludedModules = (String) listValue;
            // The list match is recomputed only when moduleName or the list string changes.
            boolean listChanged = ComposerUtils.changedAny(composer, moduleName, excludedModules);
            Object result = composer.rememberedValue();
            if (listChanged || result == empty) {
                Checks.checkNotNullParameter(moduleName, 0);
                // Enabled unless the module appears in the configured list
                List segments = StringSplitter.split(excludedModules, 1);
                // Example: segments " a " and "b" with moduleName a give false, because " a "
                // trims to a. Empty or blank segments are skipped, so they never match.
                boolean notListed = true;
                // An empty collection skips the loop and leaves notListed true.
                if (!(segments instanceof Collection) || !segments.isEmpty()) {
                    Iterator iterator = segments.iterator();
                    while (iterator.hasNext()) {
                        String segment = ComposerUtils.nextString(iterator);
                        if (ComposeFunctions.trim(segment).length() > 0 && moduleName.equals(ComposeFunctions.trim(segment))) {
                            notListed = false;
                            break;
                        }
                    }
                }
                result = ComposeSupport.rememberBoolean(composer, notListed);
            }
            enabled = ComposerUtils.unboxBoolean(result);
            if (CompositionTracing.isTraceInProgress()) {
                CompositionTracing.traceEventEnd(-895366917);
            }
        } else {
            // Landscape path: the result is a single config flag read, with no list check.
            Object flagReader = ComposeSupport.startGroupAndRemembered(composer, 1906711369);
            enabled = ComposeUtils.readFlag(composer, flagReader == EmptySlot.EMPTY
                    ? ComposeFunctions.rememberConfigLambda(composer, 168) : flagReader);
            groupScope = (ComposerImpl) composer;
            if (GroupEnds.endGroupIsTracing(groupScope)) {
                CompositionTracing.traceEventEnd(-850343755);
            }
        }
        // Both branches close groupScope here; the early returns above close it themselves before
        // returning.
        ComposerImpl.endGroup(groupScope, false);
        return enabled;
    }
}
