/*
 * Turns a tap on a sponsored item into navigation and analytics. A handler is built per tap target
 * from the context, session, ad, analytics module and placement. openAdLink walks the ad's links
 * in order and tries web, app-store, deeplink and callback destinations until one opens.
 * resolveAndOpenLink and openAdCaptionLink are suspending paths that resolve a caption link
 * through a WebLinkUseCase and a per-session metadata cache before opening it. Successful opens
 * end in logAdClick, logDeeplink or logCtaTap, openWebDestination is the shared in-app web path,
 * and the static inFlightClicks map is shared by every handler.
 */
package com.dalnera.barcelona.sponsored.clickhandler;

import X.StringTable;
import X.KeyBuilder;
import X.CollectionHelpers;
import X.LogLevel;
import X.BooleanHelpers;
import X.ResourceStrings;
import X.EntryHelpers;
import X.CoroutineHelper;
import X.ArgChecks;
import X.FieldKey;
import X.AppContextHolder;
import X.UriParser;
import X.SilentValue;
import X.LinkState;
import X.GraphQLHelpers;
import X.CaptionFailure;
import X.PackageChecks;
import X.NullSentinel;
import X.CollectionFactory;
import X.AddToCollection;
import X.EventTask;
import X.AdPlacement;
import X.ResultHelper;
import X.AdDestinationType;
import X.AdClickTracker;
import X.AdLink;
import X.ClickCallback;
import X.InAppDeeplinkFactory;
import X._02bn;
import X.DeeplinkStore;
import X._02ed;
import X.AdLogger;
import X.AdsGraphQlRepo;
import X.ResultDeferred;
import X.AnalyticsFactory;
import X.ResultUnwrapper;
import X.AdItem;
import X.ItasInfo;
import X.AdSurface;
import X.ExperimentGate2;
import X.ExperimentSource;
import X.GraphQLNode;
import X.UriParserFactory;
import X.ModuleSource;
import X.Success;
import X._04or;
import X.AnalyticsModuleHolder;
import X.PackageResolution;
import X.ClickLabels;
import X.CaptionContinuation;
import X._06mN;
import X.AdCtaInfo;
import X.ClickType;
import X.ErrorLambdaTwo;
import X.AdEvent;
import X.AppStoreLinkHandler;
import X.AdAnalytics;
import X.AdNavigationFlow;
import X.LinkSupportChecker;
import X.ExtBrowserResolver;
import X.AnalyticsPipeline;
import X.DeeplinkSurface;
import X._09op;
import X.ActivityLauncher;
import X.DeeplinkLogger2;
import X.OverlayManager;
import X.DeeplinkTracker2;
import X._0BZ6;
import X.AdClickParams;
import X.CollectionUtils;
import X.NumberParser;
import X.OverlayFactory;
import X.StoryAdOpener;
import X.StringSplitter;
import X.DeeplinkType;
import X.CaptionResult;
import X.ClickTargetNames;
import X.LogKeyResolver;
import X.SecureUriParser;
import X.OverlayListener;
import X.OpenLinkAction;
import X.NoopAction;
import X.ToastAction;
import X.UriValue;
import X.WebValue;
import X.DeeplinkValue;
import X.StoryValue;
import X.OpenValue;
import X.ResolveContinuation;
import X.FetchFactory;
import X.ErrorLambda;
import X.LaunchFailureLog;
import X.LaunchFailureLogWithPackage;
import X.CaptionAction;
import X.AppStoreLinkFactory;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.core.app.ComponentActivity;
import androidx.fragment.app.FragmentActivity;

import com.facebook.graphql.modelutil.GraphQLData;
import com.dalnera.barcelona.weblink.WebLinkUseCase;
import com.dalnera.barcelona.weblink.data.FetchLinkMetadataCache;
import com.dalnera.common.session.UserSession;

import dalvik.annotation.optimization.NeverInline;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * All instance fields are final and set once in the constructor; the only mutable state the
 * handler touches is the static in-flight map.
 */
public final class AdClickHandler {
    // Keys of link resolutions currently running, so a repeated tap is ignored
    public static final ConcurrentHashMap inFlightClicks = CollectionFactory.newConcurrentMap();
    public final Context context;
    public final UserSession userSession;
    public final AdItem adItem;
    public final AnalyticsModuleHolder analyticsModule;
    /**
     * Placement of the tap; it picks the media_tap versus cta_tap event name, decides whether
     * logDeeplink sends the tracker event, and is logged in string form with most events.
     */
    public final AdPlacement entryPoint;
    /**
     * Passed to AdNavigationFlow.launch only on the web fallback in openAdLink; openWebDestination
     * always launches with false.
     */
    public final boolean allowFallback;
    /**
     * Created once per handler and reused for every parse of web, store and deeplink URIs.
     */
    public final SecureUriParser uriParser;

    @NeverInline
    public AdClickHandler(Context context, AdItem adItem, UserSession userSession, AnalyticsModuleHolder analyticsModule, AdPlacement entryPoint, boolean allowFallback) {
        // Only these three are checked; adItem and entryPoint are dereferenced directly by later
        // methods, so callers must pass them non-null.
        ArgChecks.requireNonNull(context, userSession, analyticsModule);
        this.context = context;
        this.userSession = userSession;
        this.adItem = adItem;
        this.analyticsModule = analyticsModule;
        this.entryPoint = entryPoint;
        this.allowFallback = allowFallback;
        this.uriParser = new UriParserFactory("IgSecureUriParser").parser;
    }

    /**
     * Static and given the handler explicitly; the destination name is derived from the link's
     * destination type and the placement is logged as its string. targetUrl may be null, as the
     * callback destination passes it.
     */
    public static final void logAdClick(AdClickHandler handler, AdLink link, String targetUrl, String clickType) {
        AdAnalytics.INSTANCE.logDestination(handler.adItem, handler.userSession, handler.analyticsModule, targetUrl, ResultHelper.destinationName(link.destinationType()), clickType, handler.entryPoint.toString());
    }

    /**
     * Records a deeplink open. The ad id is split on underscores: the first part, parsed in base
     * 10, becomes a long id, falling back to 0 when it is missing or not numeric, and the element
     * at index 1 is parsed as a second id. For example adId "123_456" yields 123 and 456, while
     * "abc" yields 0 for the first id.
     */
    private final void logDeeplink(String deeplinkUri) {
        AdItem ad = this.adItem;
        String adId = ad.adId;
        String first = (String) CollectionUtils.firstOrNull(StringSplitter.split(adId, new String[]{"_"}));
        Number number;
        long longValue;
        if (first != null && (number = NumberParser.parseNumber(first, 10)) != null) {
            longValue = number.longValue();
        } else {
            longValue = 0L;
        }
        Long parsed = BooleanHelpers.parseLong(CollectionFactory.elementAt(StringSplitter.split(adId, new String[]{"_"}), 1));
        AdPlacement currentEntryPoint = this.entryPoint;
        boolean trackDeeplink;
        // Only the two install placements send the tracker event; every other placement instead
        // marks the link handled in DeeplinkStore after the logger call.
        if (currentEntryPoint != AdPlacement.THREADS_ADS_VIDEO_WATCH_AND_INSTALL) {
            trackDeeplink = false;
            if (currentEntryPoint == AdPlacement.THREADS_ADS_PERMALINK_AND_INSTALL) {
                trackDeeplink = true;
                DeeplinkTracker2.track(this.analyticsModule.getModuleName(), "instagram_deeplink", deeplinkUri, this.userSession);
            }
        } else {
            trackDeeplink = true;
            DeeplinkTracker2.track(this.analyticsModule.getModuleName(), "instagram_deeplink", deeplinkUri, this.userSession);
        }
        UserSession userSession2 = this.userSession;
        DeeplinkLogger2 deeplinkLogger = DeeplinkLogger2.getInstance(userSession2);
        ModuleSource moduleSource = this.analyticsModule;
        String moduleName = moduleSource.getModuleName();
        String sourceId = ad.sourceId;
        deeplinkLogger.logDeeplink(DeeplinkSurface.BODY_TEXT, DeeplinkType.DEEPLINK, parsed, null, null, deeplinkUri, moduleName, sourceId, null, longValue);
        // trackDeeplink is true exactly when the tracker ran, so each call either tracks or marks
        // handled, never both.
        if (!trackDeeplink) {
            DeeplinkStore.getInstance(userSession2).markHandled(moduleSource.getModuleName(), "instagram_deeplink", deeplinkUri);
        }
    }

    /**
     * Opens targetUrl through the in-app AdNavigationFlow with fallback disabled, then logs a
     * click event and a web destination for the ad.
     */
    private final void openWebDestination(String targetUrl, String clickType, ClickCallback clickCallback) {
        AdPlacement resolvedEntryPoint = this.entryPoint;
        // The tap is logged before navigation starts, so it is recorded first regardless of what
        // the flow does.
        logCtaTap(resolvedEntryPoint == AdPlacement.THREADS_ADS_MEDIA_TAP ? "media_tap" : "cta_tap");
        _0BZ6.A0X(targetUrl);
        _0BZ6.A0Y(clickType);
        Context br = this.context;
        UserSession userSession3 = this.userSession;
        AnalyticsModuleHolder flow = this.analyticsModule;
        String moduleName = flow.getModuleName();
        AdItem ad = this.adItem;
        AdCtaInfo ctaInfo = ad.ctaInfo;
        // The CTA link stands in for the ad id whenever the ad has CTA info; the same choice is
        // made in resolveAndOpenLink, logCtaTap and the web fallback of openAdLink.
        String adId = ctaInfo != null ? ctaInfo.ctaLink : ad.adId;
        new AdNavigationFlow(br, ad, userSession3, resolvedEntryPoint, targetUrl, moduleName, adId, null, null, clickCallback).launch(false);
        AdAnalytics analytics = AdAnalytics.INSTANCE;
        String clickLabel = ClickLabels.resolve(LogLevel.DEFAULT);
        String targetName = ClickTargetNames.resolve(LogLevel.AD_LINK);
        Long ownerIdLong = NumberParser.parseLongValue(ad.ownerId);
        String sourceId = ad.sourceId;
        String placement = resolvedEntryPoint.toString();
        AdAnalytics.logEvent(userSession3, ownerIdLong, clickLabel, targetName, clickType, sourceId, placement);
        analytics.logDestination(ad, userSession3, flow, clickType, "AD_DESTINATION_WEB", LogKeyResolver.resolve(LogLevel.WEB), placement);
    }

    /**
     * Tries up to three ways to open a store link and returns whether any started. First, a
     * supported, installed and ready store handler behind a session gate attaches storeUrl to a
     * VIEW intent launched for result. Next, a plain VIEW intent with the parsed URL, pinned to a
     * store package when the URL has a market scheme and a market app is available. Last, if that
     * fails and packageName is given, the app's own launch intent.
     */
    private final boolean launchAppStore(Context launchContext, AppStoreLinkHandler appStoreHandler, String storeUrl, String packageName) {
        boolean launched;
        if (appStoreHandler != null && appStoreHandler.isSupported() && appStoreHandler.isInstalled() && appStoreHandler.isReady()
                && CollectionHelpers.isGateEnabled(CollectionHelpers.gateFor(this.userSession, false), 36320906334976083L)) {
            Context ownContext = this.context;
            // The overlay path launches for result and so needs an Activity; with any other
            // context it is skipped.
            if (ownContext instanceof Activity) {
                Activity activity = (Activity) ownContext;
                Intent overlayIntent = EntryHelpers.createIntent("android.intent.action.VIEW");
                appStoreHandler.attachTo(overlayIntent, storeUrl);
                try {
                    launched = ActivityLauncher.launchForResult(activity, overlayIntent, 0);
                    // A false result here, like an ActivityNotFoundException, falls through to the
                    // plain intent rather than returning.
                    if (launched) {
                        return launched;
                    }
                } catch (ActivityNotFoundException e) {
                    LaunchFailureLog launchFailureLog = new LaunchFailureLog(storeUrl, overlayIntent, 35);
                    AdLogger.INSTANCE.logException(LogLevel.GENERAL, "AdClickHandler.launchGooglePlayStoreOverlay failed", e, launchFailureLog);
                }
            }
        }
        // Launched from this.context rather than launchContext, so this step does not need an
        // Activity.
        Intent pIntent = EntryHelpers.createIntent("android.intent.action.VIEW").setFlags(268435456).setData(UriParser.parseUri(this.uriParser, storeUrl, true));
        _0BZ6.A0I(pIntent);
        if ((storeUrl.startsWith("market://") || storeUrl.startsWith(ResourceStrings.get(596))) && PackageChecks.isMarketAvailable(this.context)) {
            pIntent.setPackage(StringTable.get(444));
        }
        launched = ActivityLauncher.launchPlain(this.context, pIntent);
        // The package launch fallback runs only for an Activity launchContext and only after the
        // plain intent failed; a missing launch intent leaves launched false without logging.
        if (!launched && packageName != null && launchContext instanceof Activity) {
            Activity activity = (Activity) launchContext;
            Intent launchIntent = activity.getApplicationContext().getPackageManager()
                    .getLaunchIntentForPackage(packageName);
            launched = false;
            if (launchIntent != null) {
                try {
                    launched = ActivityLauncher.launchForResult(activity, launchIntent, 0);
                    if (launched) {
                        return launched;
                    }
                } catch (ActivityNotFoundException e) {
                    LaunchFailureLog launchFailureLog = new LaunchFailureLog(storeUrl, launchIntent, 34);
                    String msg = ResourceStrings.get(676);
                    AdLogger.INSTANCE.logException(LogLevel.GENERAL, msg, e, launchFailureLog);
                }
                // Reached when the launch returned false or threw; both cases log the package name
                // with the store URL and the method returns false.
                LaunchFailureLogWithPackage launchFailureLog = new LaunchFailureLogWithPackage(storeUrl, packageName, 26, launchIntent);
                String msg = ResourceStrings.get(131);
                AdLogger.INSTANCE.logLazy(LogLevel.GENERAL, msg, launchFailureLog);
            }
        }
        return launched;
    }

    /**
     * Suspending entry for a caption link: resolves link through the use case, reads the resulting
     * LinkState and opens it. The frame's state selects where execution continues: 0 is a fresh
     * call, 1 resumes after openLink and 2 after openAdCaptionLink. Fields parked on the frame
     * before each suspension are restored on resume. Returns COROUTINE_SUSPENDED while waiting,
     * otherwise Unit.
     */
    public final Object resolveAndOpenLink(WebLinkUseCase webLinkUseCase, String link, _02bn continuation, ClickCallback clickCallback) {
        WebLinkUseCase useCase = webLinkUseCase;
        ClickCallback callback = clickCallback;
        ResolveContinuation frame;
        // A passed frame is reused only if it is this method's frame type with tag 19 and the high
        // bit of state set; the bit is cleared so the switch below sees the real label, otherwise
        // a new frame wraps the caller's continuation.
        if (continuation instanceof ResolveContinuation && ((ResolveContinuation) continuation).tag == 19
                && (((ResolveContinuation) continuation).state & Integer.MIN_VALUE) != 0) {
            frame = (ResolveContinuation) continuation;
            frame.state -= Integer.MIN_VALUE;
        } else {
            frame = new ResolveContinuation(this, continuation, 19, 42);
        }
        Object obj = frame.result;
        Object objHolder = _02ed.COROUTINE_SUSPENDED;
        int label = frame.state;
        Object key;
        // Suspension points: 1 = link resolution, 2 = caption link lookup
        if (label != 0) {
            if (label != 1) {
                if (label != 2) {
                    throw CollectionHelpers.unreachable();
                }
                key = frame.key;
                try {
                    // Result of the caption lookup; the key is released whether it succeeded or
                    // threw.
                    ResultUnwrapper.throwIfFailure(obj);
                } catch (Throwable t) {
                    inFlightClicks.remove(key);
                    throw t;
                }
                inFlightClicks.remove(key);
                return Unit.INSTANCE;
            }
            // Resuming after openLink: the use case and callback were parked on the frame because
            // locals do not survive suspension.
            key = frame.key;
            useCase = (WebLinkUseCase) frame.useCase;
            callback = (ClickCallback) frame.callback;
            try {
                ResultUnwrapper.throwIfFailure(obj);
            } catch (Throwable t) {
                inFlightClicks.remove(key);
                throw t;
            }
        } else {
            ResultUnwrapper.throwIfFailure(obj);
            AdItem ad = this.adItem;
            // The key joins the owner id and the link with a slash; putIfAbsent checks and claims
            // in one atomic step, so a second tap on the same owner and link while one is in
            // flight returns at once without opening anything.
            key = KeyBuilder.joinKey(ad.ownerId, "/", link);
            if (inFlightClicks.putIfAbsent(key, true) != null) {
                return Unit.INSTANCE;
            }
            try {
                Context context = this.context;
                String moduleName = this.analyticsModule.getModuleName();
                AdPlacement adPlacement = this.entryPoint;
                AdCtaInfo ctaInfo = ad.ctaInfo;
                String adId = ctaInfo != null ? ctaInfo.ctaLink : ad.adId;
                // Saved before the call so they are available when the frame resumes at label 1.
                frame.callback = clickCallback;
                frame.useCase = webLinkUseCase;
                frame.key = key;
                frame.state = 1;
                // openLink's return value is only compared with the suspend marker; its outcome is
                // read from the use case's event flow below.
                if (webLinkUseCase.openLink(context, adPlacement, null, link, moduleName, adId, null, frame) == objHolder) {
                    return objHolder;
                }
            } catch (Throwable t) {
                inFlightClicks.remove(key);
                throw t;
            }
        }
        try {
            // The current value of the use case's state flow decides the destination: OpenValue
            // opens its URL with its text as click type; deeplink, web and story values go through
            // the caption lookup; UriValue opens its URI string as both URL and click type;
            // SilentValue does nothing; anything else shows a toast.
            LinkState value = (LinkState) useCase.eventChannel.flow.getValue();
            if (value instanceof OpenValue) {
                OpenValue openValue = (OpenValue) value;
                openWebDestination(openValue.url, openValue.text, callback);
            } else {
                boolean isDeeplink = value instanceof DeeplinkValue;
                if (!isDeeplink && !(value instanceof WebValue) && !(value instanceof StoryValue)) {
                    if (value instanceof UriValue) {
                        Uri affectUrl = ((UriValue) value).uri;
                        openWebDestination(CoroutineHelper.uriString(affectUrl), CoroutineHelper.uriString(affectUrl), callback);
                    } else if (!(value instanceof SilentValue)) {
                        Context context2 = this.context;
                        Toast.makeText(context2, context2.getString(2131973568), 0).show();
                    }
                } else {
                    String validationUrl = isDeeplink ? ((DeeplinkValue) value).uri
                            : value instanceof WebValue ? ((WebValue) value).url : ((StoryValue) value).uri;
                    // The use case and callback are dropped from the frame because label 2 needs
                    // only the key; the callback is passed straight to openAdCaptionLink.
                    frame.callback = null;
                    frame.useCase = null;
                    frame.key = key;
                    frame.state = 2;
                    // If the lookup suspends, the key stays claimed until the resume at label 2
                    // removes it.
                    if (openAdCaptionLink(validationUrl, frame, callback) == objHolder) {
                        return objHolder;
                    }
                }
            }
        } catch (Throwable t) {
            inFlightClicks.remove(key);
            throw t;
        }
        // Completion without a suspension releases the key here.
        inFlightClicks.remove(key);
        return Unit.INSTANCE;
    }

    /**
     * Looks up caption metadata for link in the session's FetchLinkMetadataCache and maps the
     * result to one action: open the link, do nothing, or show a toast. A passed frame is reused
     * only with tag 40 and the high state bit set, as in resolveAndOpenLink; state 1 is the single
     * resume point after the fetch.
     */
    public final Object openAdCaptionLink(String link, _02bn continuation, ClickCallback clickCallback) {
        CaptionContinuation frame;
        int label;
        if (continuation instanceof CaptionContinuation && (frame = (CaptionContinuation) continuation).tag == 40
                && ((label = frame.state) & Integer.MIN_VALUE) != 0) {
            frame.state = label - Integer.MIN_VALUE;
        } else {
            frame = new CaptionContinuation(this, continuation, 40);
        }
        Object obj = frame.result;
        Object objHolder = _02ed.COROUTINE_SUSPENDED;
        int state = frame.state;
        if (state != 0) {
            if (state != 1) {
                throw CollectionHelpers.unreachable();
            }
            clickCallback = (ClickCallback) frame.callback;
            // On resume the callback and link come back from the frame, where start stored them
            // before the fetch.
            link = CollectionFactory.restoreString(frame.link, obj);
        } else {
            ResultUnwrapper.throwIfFailure(obj);
            Class<FetchLinkMetadataCache> cls = FetchLinkMetadataCache.class;
            UserSession userSession = this.userSession;
            // The cache is created on first use and afterwards shared per session through
            // getOrCreate.
            FetchLinkMetadataCache cache = (FetchLinkMetadataCache) CollectionHelpers.getOrCreate(userSession, cls, new FetchFactory(userSession, 31));
            CaptionContinuation.start(link, clickCallback, frame, 1);
            obj = cache.fetch(link, "ad_caption_link", frame);
            if (obj == objHolder) {
                return objHolder;
            }
        }
        _04or fetchResult = (_04or) obj;
        _0BZ6.A0X(fetchResult);
        _0BZ6.A0b(link, 1);
        CaptionAction captionAction;
        // A success with a blocked reason does nothing, a success with non-empty text opens the
        // link, and empty text or a CaptionFailure shows the toast; any other result type throws.
        if (fetchResult instanceof Success) {
            CaptionResult gplCaptionResult = (CaptionResult) ((Success) fetchResult).value;
            if (gplCaptionResult.blockedReason != null) {
                captionAction = (CaptionAction) NoopAction.INSTANCE;
            } else {
                String captionText = gplCaptionResult.text;
                if (captionText.length() > 0) {
                    OpenLinkAction openLinkAction = new OpenLinkAction();
                    captionAction = openLinkAction;
                    openLinkAction.text = captionText;
                    openLinkAction.link = link;
                } else {
                    captionAction = (CaptionAction) ToastAction.INSTANCE;
                }
            }
        } else {
            if (!(fetchResult instanceof CaptionFailure)) {
                throw CollectionHelpers.unknownResult();
            }
            captionAction = (CaptionAction) ToastAction.INSTANCE;
        }
        if (captionAction instanceof OpenLinkAction) {
            OpenLinkAction openLinkAction = (OpenLinkAction) captionAction;
            openWebDestination(openLinkAction.text, openLinkAction.link, clickCallback);
        } else if (!(captionAction instanceof NoopAction)) {
            if (!(captionAction instanceof ToastAction)) {
                throw CollectionHelpers.unknownResult();
            }
            Context context2 = this.context;
            Toast.makeText(context2, context2.getString(2131973568), 0).show();
        }
        return Unit.INSTANCE;
    }

    /**
     * Opens the ad in the story surface; the CTA type is boxed when the ad has CTA info and null
     * otherwise.
     */
    public final void openStoryViewer() {
        UserSession userSession4 = this.userSession;
        AnalyticsModuleHolder flow5 = this.analyticsModule;
        AdItem adItem2 = this.adItem;
        AdSurface surface = AdSurface.STORY;
        AdCtaInfo adCtaInfo = adItem2.ctaInfo;
        Integer ctaType = adCtaInfo != null ? Integer.valueOf(adCtaInfo.ctaType) : null;
        StoryAdOpener.open(this.context, surface, adItem2, userSession4, flow5, ctaType);
    }

    /**
     * Shows one overlay built for this ad, paired with one listener that holds the surface and
     * this handler, through the session's OverlayManager.
     */
    public final void showAdOverlay(AdSurface surface) {
        AdItem adItem2 = this.adItem;
        AnalyticsModuleHolder flow3 = this.analyticsModule;
        Context context4 = this.context;
        OverlayFactory factory = new OverlayFactory(context4, adItem2, flow3);
        OverlayManager.getInstance(this.userSession).show(Collections.singletonList(new OverlayListener(surface, this)), Collections.singletonList(factory.build()));
    }

    /**
     * Logs a CTA click and a tap for the ad, then a named tap event only when eventName is
     * non-null. The click parameters carry only the placement string, and the CTA type defaults to
     * 0 when the ad has no CTA info.
     */
    public final void logCtaTap(String eventName) {
        AdItem adItem2 = this.adItem;
        AdCtaInfo adCtaInfo = adItem2.ctaInfo;
        String adId;
        if (adCtaInfo != null) {
            adId = adCtaInfo.ctaLink;
        } else {
            adId = adItem2.adId;
        }
        UserSession userSession3 = this.userSession;
        ClickType clickType = ClickType.CTA_CLICK;
        String placementStr = this.entryPoint.toString();
        AdClickParams clickParams = new AdClickParams(null, null, null, null, null, null, null, null, null, null, null, null, placementStr, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, false);
        int ctaType = adCtaInfo != null ? adCtaInfo.ctaType : 0;
        AnalyticsModuleHolder analyticsFlow = this.analyticsModule;
        AdClickTracker.logClick(userSession3, analyticsFlow, clickParams, clickType, adId, ctaType);
        AdClickTracker.logTap(userSession3, analyticsFlow, adId, adCtaInfo != null ? adCtaInfo.ctaType : 0);
        if (eventName != null) {
            AdClickTracker.logTapEvent(userSession3, analyticsFlow, adId, eventName, null, adCtaInfo != null ? adCtaInfo.ctaType : 0);
        }
    }

    /**
     * Walks the ad's links in list order and stops at the first destination that opens. A web link
     * ends the walk on every outcome, app-store and deeplink links fall through to the next link
     * when they lack data or cannot launch, and a callback link hands off to onOpenCallback. With
     * logTap false, logCtaTap still logs the click and tap but no named event.
     */
    public final void openAdLink(Function3 onOpenCallback, ClickCallback clickCallback, boolean logTap) {
        logCtaTap(logTap ? this.entryPoint == AdPlacement.THREADS_ADS_MEDIA_TAP ? "media_tap" : "cta_tap" : null);
        AdItem ad = this.adItem;
        List links = ad.links;
        // A null list does nothing beyond the tap logging; an empty list reaches the no-link log
        // below.
        if (links != null) {
            for (AdLink adLink : (List<AdLink>) links) {
                AdDestinationType type = adLink.destinationType();
                // Ordinals 0, 1 and 2 are the web, app-store and deeplink destinations named in
                // their log messages and 6 is the callback destination; a null type or any other
                // ordinal is logged as unknown and the walk moves on.
                if (type != null) {
                    int typeOrdinal = type.ordinal();
                    if (typeOrdinal == 0) {
                        String webUri = adLink.webUri;
                        // A web link without a URI ends the whole walk, so later links are never
                        // tried.
                        if (webUri == null) {
                            AdLogger.INSTANCE.logLazy(LogLevel.GENERAL, "AdClickHandler.openWebLink missing webUri for AD_DESTINATION_WEB",
                                    new ErrorLambda(this, 19));
                            return;
                        }
                        Uri webUri2 = UriParser.parseUri(this.uriParser, webUri, true);
                        if (webUri2 == null) {
                            // An unparseable URI also returns, without logging.
                            return;
                        }
                        Intent target = new Intent("android.intent.action.VIEW", webUri2).setFlags(65536);
                        _0BZ6.A0I(target);
                        Context context = this.context;
                        // The resolved value picks how to open the URI: 0 opens an in-app deeplink
                        // activity, 1 launches the intent as is, 3 pins the intent to a fixed
                        // package before the family-app launch and 4 uses that launch unpinned;
                        // any other value goes straight to the web flow.
                        int resolveTarget = PackageChecks.resolveTarget(context, target);
                        appLaunch:
                        {
                            boolean launched;
                            String clickLabel;
                            if (resolveTarget != 0) {
                                if (resolveTarget != 1) {
                                    if (resolveTarget != 3) {
                                        if (resolveTarget != 4) {
                                            break appLaunch;
                                        }
                                    } else {
                                        target.setPackage("com.dalnera.android");
                                    }
                                    AnalyticsPipeline.INSTANCE.trackIntent(target, AppContextHolder.INSTANCE, "AdClickHandler.openFamilyAppDeeplink");
                                    launched = ActivityLauncher.launchFamilyApp(context, target);
                                } else {
                                    launched = ActivityLauncher.launchOrFalse(context, target);
                                }
                                // Deeplink logging happens whether or not the launch succeeded;
                                // only a successful launch logs the click and returns.
                                logDeeplink(webUri);
                                clickLabel = LogKeyResolver.resolve(LogLevel.IN_APP);
                            } else {
                                Intent inAppIntentData = InAppDeeplinkFactory.DEFAULT.get().createIntent(context, 67108864);
                                inAppIntentData.setData(webUri2);
                                AnalyticsPipeline.INSTANCE.trackIntent(inAppIntentData, AppContextHolder.INSTANCE, "AdClickHandler.openInAppDeeplink");
                                launched = ActivityLauncher.launchInApp(context, inAppIntentData);
                                logDeeplink(webUri);
                                clickLabel = LogKeyResolver.resolve(LogLevel.IN_APP);
                                // The in-app branch always marks the link handled, in addition to
                                // what logDeeplink does for the placement.
                                DeeplinkStore.getInstance(this.userSession).markHandled(this.analyticsModule.getModuleName(), "instagram_deeplink", webUri);
                            }
                            if (launched) {
                                logAdClick(this, adLink, webUri, clickLabel);
                                return;
                            }
                        }
                        // No app could take the link: open it in the web flow
                        UserSession userSession = this.userSession;
                        AdPlacement placement = this.entryPoint;
                        String moduleName = this.analyticsModule.getModuleName();
                        AdCtaInfo ctaInfo = ad.ctaInfo;
                        String adId = ctaInfo != null ? ctaInfo.ctaLink : ad.adId;
                        String title = adLink.title;
                        // allowFallback is handed to the navigation flow here; the event then logs
                        // the web URI as the click target.
                        new AdNavigationFlow(context, ad, userSession, placement, webUri, moduleName, adId, title, null, clickCallback).launch(this.allowFallback);
                        String clickLabel = ClickLabels.resolve(LogLevel.DEFAULT);
                        String targetName = ClickTargetNames.resolve(LogLevel.AD_LINK);
                        AdAnalytics.logEvent(userSession, NumberParser.parseLongValue(ad.ownerId), clickLabel, targetName, webUri, ad.sourceId, placement.toString());
                        logAdClick(this, adLink, webUri, LogKeyResolver.resolve(LogLevel.WEB));
                        return;
                    }
                    if (typeOrdinal == 1) {
                        // The store handler comes from an experiment-gated factory; its own checks
                        // in launchAppStore decide whether the overlay path is tried.
                        AppStoreLinkFactory appStoreFactory = (AppStoreLinkFactory) ExperimentGate2.get(ExperimentSource.current(), 602);
                        Context fac = this.context;
                        UserSession userSession = this.userSession;
                        AppStoreLinkHandler handler = appStoreFactory.create(fac, userSession);
                        String storeParams = adLink.storeParams;
                        boolean emptyStoreParams;
                        // Null and empty store params both count as absent.
                        if (storeParams != null && storeParams.length() != 0) {
                            emptyStoreParams = false;
                        } else {
                            emptyStoreParams = true;
                        }
                        boolean hasStoreParams = !emptyStoreParams;
                        String packageName = adLink.packageName;
                        if (packageName == null) {
                            AdLogger.INSTANCE.logLazy(LogLevel.GENERAL,
                                    "AdClickHandler.openAppStoreLink missing packageName for AD_DESTINATION_APP_STORE",
                                    new ErrorLambda(this, 17));
                            continue;
                        }
                        // The market URI is built from the package, referrer and store params,
                        // with hasStoreParams telling the builder whether params are present.
                        String storeUrl = CoroutineHelper.uriString(PackageChecks.buildMarketUri(packageName, adLink.referrer, storeParams, hasStoreParams));
                        boolean launched = launchAppStore(fac, handler, storeUrl, packageName);
                        // The ad event below is sent whenever the ad's model is found for the
                        // session and the context is a FragmentActivity, regardless of whether the
                        // store launched.
                        _09op adModel = AdsGraphQlRepo.forSession(userSession).dataSourceFor(ad.adId);
                        if (adModel != null && fac instanceof FragmentActivity) {
                            ComponentActivity activity = (ComponentActivity) fac;
                            ExperimentGate2.logExposure(601);
                            AnalyticsModuleHolder analyticsModuleFinal = this.analyticsModule;
                            GraphQLData data = adModel.AE0(-1500347988, "ig4a-instagram-schema");
                            _06mN itasSource = _06mN.A00;
                            GraphQLNode appNode = BooleanHelpers.getModel(data, -1742880079, 0);
                            AdEvent event = new AdEvent();
                            event.timestampMs = System.currentTimeMillis();
                            GraphQLNode ctaModel = GraphQLHelpers.getModel(appNode, 1462198458);
                            new ItasInfo(itasSource, 1462198458, "itas-android");
                            // The CTA label comes from one field when the model has it and
                            // otherwise from a string field read directly.
                            event.ctaLabel = GraphQLHelpers.hasField(ctaModel, 621) ? (String) NullSentinel.getOrNull(ctaModel, FieldKey.keyFor(622)) : ctaModel.getStringField(-1133964731);
                            event.analyticsData = AnalyticsFactory.create(analyticsModuleFinal, userSession);
                            event.surface = "app";
                            event.link = storeUrl;
                            event.extraData = null;
                            ResultDeferred deferred = AddToCollection.create();
                            // The event task is queued on the activity's component with a fresh
                            // deferred result that nothing here awaits.
                            activity.A00.A06(new EventTask(2, deferred, event));
                        }
                        // A failed store launch moves on to the next link instead of returning.
                        if (!launched) {
                            continue;
                        }
                        logDeeplink(storeUrl);
                        logAdClick(this, adLink, storeUrl, LogKeyResolver.resolve(LogLevel.APP_STORE));
                        return;
                    }
                    if (typeOrdinal == 2) {
                        String extStr = adLink.deeplinkUri;
                        if (extStr == null) {
                            AdLogger.INSTANCE.logLazy(LogLevel.GENERAL,
                                    "AdClickHandler.openDeepLink missing deeplinkUri for AD_DESTINATION_DEEPLINK", new ErrorLambda(this, 18));
                            continue;
                        }
                        SecureUriParser parser = this.uriParser;
                        _0BZ6.A0b(parser, 1);
                        Uri extBrowserUri = UriParser.parseUri(parser, extStr, true);
                        boolean isExtBrowser;
                        // A deeplink counts as an external-browser link only if it parses, is a
                        // web URI, has host extbrowser and carries a url query parameter.
                        if (extBrowserUri != null && ResultHelper.isWebUri(extBrowserUri) && "extbrowser".equals(extBrowserUri.getHost())) {
                            isExtBrowser = extBrowserUri.getQueryParameter("url") != null;
                        } else {
                            isExtBrowser = false;
                        }
                        Context context = this.context;
                        boolean launched;
                        if (isExtBrowser) {
                            UserSession extSession = this.userSession;
                            launched = false;
                            openBrowser:
                            {
                                Uri retrieved;
                                try {
                                    // The link is parsed again without the secure parser to read
                                    // its url parameter; a SecurityException leaves launched
                                    // false.
                                    retrieved = UriParser.parseUriUnchecked(extStr);
                                } catch (SecurityException e) {
                                    break openBrowser;
                                }
                                String urlParam = retrieved.getQueryParameter("url");
                                if (urlParam != null) {
                                    // The inner URL is parsed with the secure parser; when a
                                    // browser package resolves, the intent is pinned to it,
                                    // otherwise the platform chooses the handler.
                                    Uri targetUri = UriParser.parseRelativeUri(parser, urlParam);
                                    if (targetUri != null) {
                                        Intent browserIntent = new Intent("android.intent.action.VIEW", targetUri)
                                                .addCategory(StringTable.get(417));
                                        _0BZ6.A0I(browserIntent);
                                        ExtBrowserResolver resolver = new ExtBrowserResolver(context, extSession);
                                        PackageResolution packageResolution = resolver.browserResolver.resolve(targetUri, resolver.userSession, resolver.context);
                                        if (packageResolution != null) {
                                            browserIntent.setPackage(packageResolution.packageName);
                                        }
                                        launched = ActivityLauncher.launchExternalBrowser(context, browserIntent);
                                    }
                                }
                            }
                            // The external-browser event is logged even when nothing launched.
                            String resolvedClickLabel = ClickLabels.resolve(LogLevel.EXTERNAL_BROWSER);
                            String resolvedTargetName = ClickTargetNames.resolve(LogLevel.AD_LINK);
                            AdAnalytics.logEvent(extSession, NumberParser.parseLongValue(ad.ownerId), resolvedClickLabel, resolvedTargetName, extStr, ad.sourceId, this.entryPoint.toString());
                        } else {
                            String packageNameForSupport = adLink.packageName;
                            // Other deeplinks open only if LinkSupportChecker accepts them given
                            // the link's package and fallback flag; unsupported ones move on to
                            // the next link.
                            if (!LinkSupportChecker.isSupported(context, extStr, packageNameForSupport, CollectionHelpers.asFlag(adLink.fallbackEnabled, true))) {
                                continue;
                            }
                            // A null store handler skips the overlay attempt in launchAppStore, so
                            // the deeplink goes through the plain VIEW intent and then the package
                            // launch intent.
                            launched = launchAppStore(context, null, extStr, packageNameForSupport);
                        }
                        if (launched) {
                            logDeeplink(extStr);
                            logAdClick(this, adLink, extStr, LogKeyResolver.resolve(LogLevel.DEFAULT));
                            return;
                        }
                        continue;
                    }
                    if (typeOrdinal == 6) {
                        // A callback link without a URL is skipped; with one, the click is logged
                        // with no target URL and onOpenCallback, if given, receives the URL, owner
                        // id and source id.
                        String callbackUrl = adLink.callbackUrl;
                        if (callbackUrl != null) {
                            logAdClick(this, adLink, null, LogKeyResolver.resolve(LogLevel.GENERAL));
                            if (onOpenCallback != null) {
                                onOpenCallback.invoke(callbackUrl, ad.ownerId, ad.sourceId);
                            }
                            return;
                        }
                        continue;
                    }
                }
                // Reached for a null type or an ordinal without a branch; the walk continues with
                // the next link.
                AdLogger.INSTANCE.logLazy(LogLevel.GENERAL, "AdClickHandler.openAdLink unknown link type", new ErrorLambdaTwo(12, this, adLink));
            }
            // Logged once every link has been tried without a return, including when the list is
            // empty.
            AdLogger.INSTANCE.logLazy(LogLevel.GENERAL, "AdClickHandler.openAdLink no link could be opened", new ErrorLambdaTwo(13, this, links));
        }
    }
}
