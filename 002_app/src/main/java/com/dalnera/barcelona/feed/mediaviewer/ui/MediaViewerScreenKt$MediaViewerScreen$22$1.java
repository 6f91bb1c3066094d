/*
 * Sizes and opens the destination view for the ad on the current media page, in one pass with no
 * suspension. It first computes a sheet ratio from the page's media aspect and the given sizes,
 * and writes the scaled sheet height into hasClickedState. It then reads the ad's action type: one
 * value opens a media view for an app-install ad, another opens the ad's first web link in a
 * browser sheet, and both log clicks and analytics. The callbacks built up front tie the dismiss,
 * ratio, image-size, result and sheet-open states to whichever view is launched. It ends by
 * writing into handledState whether a view was launched, or else the initial eligibility result.
 */
package com.dalnera.barcelona.feed.mediaviewer.ui;

import X.CoroutineUtils;
import X.IntConstants;
import X.StringConstants;
import X.CollectionUtils;
import X.CollectionHelper;
import X.ScrollHelper;
import X.ActionType;
import X.ComposerStateAccess;
import X.StateHelpers;
import X.MusicLearnMoreEntry;
import X.AdDestinationType;
import X.SaveAnalyticsLogger;
import X.AdLink;
import X.PagerWrapper;
import X.AdBrowserConfig;
import X.SuspendLambda;
import X.Continuation;
import X.MobileConfigProvider;
import X.MobileConfig;
import X.ValueRef;
import X.ResultHandler;
import X.ClickCallback;
import X.ExperimentGroups;
import X.ResultUtils;
import X.AdFieldsHolder;
import X.AdOwner;
import X.SendParams;
import X.AnalyticsModuleHolder;
import X.AdEligibility;
import X.MediaCache;
import X.ViewerState;
import X.EntryTracker;
import X.AdMediaInfo;
import X.MapFactory;
import X.AdIntentFactory;
import X.AdCtaInfo;
import X.BrowserArgs;
import X.ClickType;
import X.AdAnalytics;
import X.AdMediaUtils;
import X.ArgumentChecks;
import X.AdInteractionBuilder;
import X.AdLaunchers;
import X.CollectionUtils3;
import X.EntryType;
import X.MathUtils;
import X.AdSurface;
import X.AdInteractionType;
import X.ClickSource;
import X.LogKeyResolver;
import X.MediaOptions;
import X.AdMediaOptionsFactory;
import X.EntryRecorder;
import X.ActivityDismissListener;
import X.DismissListener;
import X.LaunchListener;
import X.TrackingParamsFactory;
import X.ClickEvent;
import X.SheetDismissHandler;
import X.BrowserCallback;
import X.SheetCallback;
import X.SizeInfo;
import X.Function2;
import X.LaunchCallback;
import X.AdLoggerHolder;

import android.app.Activity;
import android.content.Context;

import androidx.compose.runtime.MutableState;

import com.facebook.browser.common.viewmode.IABViewModeLaunchConfig$HalfSheet;
import com.dalnera.barcelona.R;
import com.dalnera.common.session.UserSession;

import kotlin.Unit;

public final class MediaViewerScreenKt$MediaViewerScreen$22$1 extends SuspendLambda implements Function2 {
    public final MediaCache itemCache;
    public final PagerWrapper adHolder;
    public final Context context;
    public final float startSize;
    public final float endSize;
    public final float minSize;
    public final ScrollHelper scrollHelper;
    public final UserSession userSession;
    public final AdOwner mediaItem;
    public final AnalyticsModuleHolder analyticsModule;
    public final ViewerState viewerState;
    public final MutableState hasClickedState;
    public final MutableState dismissState;
    public final MutableState ratioState;
    public final MutableState imageSizeState;
    public final MutableState resultState;
    public final MutableState sheetOpenState;
    public final MutableState handledState;

    public MediaViewerScreenKt$MediaViewerScreen$22$1(Context context, MutableState hasClickedState, MutableState dismissState, MutableState ratioState,
                                                 MutableState imageSizeState, MutableState resultState, MutableState sheetOpenState, MutableState handledState,
                                                 ScrollHelper scrollHelper, PagerWrapper adHolder, MediaCache itemCache, ViewerState viewerState,
                                                 AdOwner mediaItem, UserSession userSession, AnalyticsModuleHolder analyticsModule,
                                                 Continuation continuation, float startSize, float endSize, float minSize) {
        super(2, continuation);
        this.itemCache = itemCache;
        this.adHolder = adHolder;
        this.context = context;
        this.startSize = startSize;
        this.endSize = endSize;
        this.minSize = minSize;
        this.scrollHelper = scrollHelper;
        this.userSession = userSession;
        this.mediaItem = mediaItem;
        this.analyticsModule = analyticsModule;
        this.viewerState = viewerState;
        this.hasClickedState = hasClickedState;
        this.dismissState = dismissState;
        this.ratioState = ratioState;
        this.imageSizeState = imageSizeState;
        this.resultState = resultState;
        this.sheetOpenState = sheetOpenState;
        this.handledState = handledState;
    }

    @Override
    public final Continuation create(Object data, Continuation continuation) {
        // Copies every captured state, helper and size into a new instance with the new
        // continuation; the incoming data is unused.
        MediaViewerScreenKt$MediaViewerScreen$22$1 mediaviewerscreenkt = new MediaViewerScreenKt$MediaViewerScreen$22$1(this.context, this.hasClickedState, this.dismissState, this.ratioState, this.imageSizeState, this.resultState, this.sheetOpenState, this.handledState, this.scrollHelper, this.adHolder, this.itemCache, this.viewerState, this.mediaItem, this.userSession, this.analyticsModule, continuation, this.startSize, this.endSize, this.minSize);
        return mediaviewerscreenkt;
    }

    @Override
    public final Object invoke(Object data, Object continuation) {
        // Builds an instance for the continuation and runs its body directly; the body never
        // suspends, so it completes within this call.
        return ((MediaViewerScreenKt$MediaViewerScreen$22$1) CoroutineUtils.create(continuation, data, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultUtils.throwOnFailure($result);
        // Looks up the size record for the pager's current page index in the item cache.
        SizeInfo info = (SizeInfo) this.itemCache.sizes.get(this.adHolder.pager.getIndex());
        Context context = this.context;
        float startSize = this.startSize;
        float endSize = this.endSize;
        int height = info.getHeight();
        int width = info.getWidth();
        float minSize = this.minSize;
        // Context is checked before it is used to read a resource dimension.
        ArgumentChecks.checkArg(context, 0);
        float iconWidth = context.getResources().getDimension(R.dimen.abc_dropdownitem_icon_width);
        // Height-to-width ratio, floored at 1, times endSize: a 900x1600 portrait image gives
        // 1.78, and with endSize 300 a height of about 533, while a 1600x900 landscape image is
        // floored to 1, giving 300.
        float scaledHeight = Math.max(1.0F, height * 1.0F / width) * endSize;
        float availableHeight = startSize - minSize;
        // Fraction of the available height left after the scaled media plus the icon width; with
        // startSize 2000, minSize 200, the 533 above and an icon width of 48, it is (1800 - 533 +
        // 48) / 1800, about 0.73.
        float ratio = (availableHeight - scaledHeight + iconWidth) / availableHeight;
        // Share of the available height for the sheet, clamped to [0.45, 1]; non-finite values fall back to 0.45.
        float sheetRatio;
        // The check fails for NaN and infinity, which arise when startSize equals minSize so
        // availableHeight is 0; a finite ratio above 1 or below 0.45 is clamped, so 0.73 stays as
        // is.
        if (Math.abs(ratio) <= Float.MAX_VALUE) {
            sheetRatio = MathUtils.clamp(ratio, 0.45F, 1.0F);
        } else {
            sheetRatio = 0.45F;
        }
        MutableState hasClickedState = this.hasClickedState;
        ScrollHelper scrollHelper = this.scrollHelper;
        // Stores the scaled sheet height, 1800 times 0.73 or about 1315 in the example, before any
        // launch, so it is set even when no ad view opens.
        StateHelpers.setValue(hasClickedState, scrollHelper.scale(availableHeight * sheetRatio));
        MutableState handledState = this.handledState;
        UserSession session = this.userSession;
        AdOwner mediaItem = this.mediaItem;
        AnalyticsModuleHolder analyticsModule = this.analyticsModule;
        String mediaId = this.viewerState.mediaId;
        MutableState dismissState = this.dismissState;
        MutableState ratioState = this.ratioState;
        // These three callbacks are built once and handed to whichever launch path runs, linking
        // the ratio, dismiss, image-size, result and sheet-open states to the launched view.
        ClickCallback clickCallback = new ClickCallback(16, ratioState, dismissState);
        SheetDismissHandler dismissHandler = new SheetDismissHandler(ratioState, scrollHelper, startSize, minSize, 0);
        MutableState imageSizeState = this.imageSizeState;
        MutableState resultState = this.resultState;
        MutableState sheetOpenState = this.sheetOpenState;
        ResultHandler resultHandler = new ResultHandler(5, sheetOpenState, imageSizeState, resultState);
        // Starting value for handled; only a successful launch below overrides it with true, so
        // for ads without fields or with an unhandled action type this eligibility result is what
        // gets stored.
        boolean handled = CollectionUtils.isEligible(session, mediaItem);
        ArgumentChecks.checkArg(analyticsModule, 3);
        ArgumentChecks.checkNotNull(mediaId);
        AdFieldsHolder adFields = mediaItem.adFields;
        if (adFields != null) {
            // Reads the action type enum with the unset value as default; its ordinal then picks
            // the path.
            ActionType actionType = (ActionType) adFields.fields.getEnumValue(ActionType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 1205427403);
            if (actionType != null) {
                int ordinal = actionType.ordinal();
                // Ordinal 1 takes the else branch; any ordinal other than 1 or 2 launches nothing.
                if (ordinal != 1) {
                    // Mobile app install ad.
                    if (ordinal == 2 && AdEligibility.isEligible(mediaItem, session)) {
                        AdMediaInfo adMediaInfo = AdMediaUtils.get(mediaItem);
                        // The install path needs media info and an Activity context; if either is
                        // missing, handled keeps its starting value.
                        if (adMediaInfo != null && context instanceof Activity) {
                            Activity activity = (Activity) context;
                            AdSurface surface = AdSurface.X_AND_Y_X_TYPE_THREADS_FEED;
                            AdInteractionType interactionType = AdInteractionType.X_AND_Y_Y_TYPE_MOBILE_APP_INSTALL;
                            String analyticsId = mediaItem.analyticsId;
                            ClickSource clickSource = ClickSource.X_AND_Y_CLICK_SOURCE_THREADS_FEED_VIDEO;
                            ClickEvent clickEvent = new ClickEvent(clickSource, surface, interactionType, analyticsModule, session, mediaId, analyticsId);
                            // Options combine tracking params, the click event and the shared
                            // callbacks, with clickCallback wrapped in a sheet callback, and
                            // receive sheetRatio.
                            MediaOptions options = AdMediaOptionsFactory.create(TrackingParamsFactory.create(mediaItem, session, analyticsModule, 3, false), session, clickEvent, resultHandler,
                                    new SheetCallback(clickCallback, 62), dismissHandler, sheetRatio, false);
                            // Playback in the launched view does not autoplay and is not muted,
                            // and a click is routed to a listener bound to the activity.
                            options.autoPlay = false;
                            options.muted = false;
                            options.onClick = new ActivityDismissListener(activity, 0);
                            // The same sheetRatio is passed to the launcher, along with a callback
                            // capturing the ad, context, session, media info and analytics module.
                            AdLaunchers.launch(activity, adMediaInfo, mediaItem, options, analyticsModule.getModuleName(), new LaunchCallback(17, mediaItem, context, session, adMediaInfo, analyticsModule),
                                    sheetRatio);
                            // Logging and click tracking happen only after the launch call
                            // returns, and handled is then forced to true.
                            AdLoggerHolder.INSTANCE.log(adMediaInfo, mediaItem, session);
                            clickEvent.track(3);
                            handled = true;
                        }
                    }
                } else {
                    // Web destination ad: open the link in the in-app browser half sheet.
                    SendParams sendParams = mediaItem.sendParams;
                    if (sendParams != null) {
                        // Only the first link in the send params is considered, and only if its
                        // destination type is web.
                        AdLink link = (AdLink) CollectionUtils3.first(sendParams);
                        if (link != null && link.getType() == AdDestinationType.AD_DESTINATION_WEB) {
                            String url = link.url;
                            if (url != null) {
                                boolean isImage;
                                MusicLearnMoreEntry entryPoint;
                                // A media type equal to INT3 is treated as an image; image ads
                                // need a separate eligibility check, and on failure handledState
                                // is still written before the early return.
                                if (mediaItem.mediaType == IntConstants.INT3) {
                                    isImage = true;
                                    if (!AdEligibility.isImageEligible(mediaItem, session)) {
                                        CoroutineUtils.set(handledState, handled);
                                        return Unit.INSTANCE;
                                    }
                                    entryPoint = MusicLearnMoreEntry.THREADS_ADS_IMAGE_WATCH_AND_BROWSE;
                                } else {
                                    isImage = false;
                                    entryPoint = MusicLearnMoreEntry.THREADS_ADS_VIDEO_WATCH_AND_BROWSE;
                                }
                                String moduleName = analyticsModule.getModuleName();
                                IABViewModeLaunchConfig$HalfSheet halfSheet = IABViewModeLaunchConfig$HalfSheet.INSTANCE;
                                String linkUrl = mediaItem.linkUrl;
                                String title = link.title;
                                BrowserArgs browserArgs = AdMediaOptionsFactory.defaultArgs;
                                ArgumentChecks.checkNotNullValue(moduleName);
                                // The browser intent carries the entry point, url, module name,
                                // link url and link title, wrapped in a half-sheet config with the
                                // default browser args.
                                AdBrowserConfig browserConfig = AdBrowserConfig.createConfig(AdIntentFactory.create(context, null, mediaItem, session, entryPoint, url, moduleName, linkUrl, title,
                                        null), halfSheet, browserArgs, false, false);
                                AdSurface surface = AdSurface.X_AND_Y_X_TYPE_THREADS_FEED;
                                AdInteractionType interactionType = AdInteractionType.X_AND_Y_Y_TYPE_BROWSER;
                                String analyticsId = mediaItem.analyticsId;
                                // Click source follows the image or video choice; surface and
                                // interaction type are fixed for this path.
                                ClickSource clickSource = isImage ? ClickSource.X_AND_Y_CLICK_SOURCE_THREADS_FEED_IMAGE
                                        : ClickSource.X_AND_Y_CLICK_SOURCE_THREADS_FEED_VIDEO;
                                ClickEvent clickEvent = new ClickEvent(clickSource, surface, interactionType, analyticsModule, session, mediaId, analyticsId);
                                ValueRef ref = ComposerStateAccess.createRef();
                                TrackingParamsFactory trackingParams = TrackingParamsFactory.create(mediaItem, session, analyticsModule, 3, false);
                                // A mobile config flag read for the session is passed through to
                                // the options factory.
                                boolean configEnabled = CoroutineUtils.isEnabled(MobileConfigProvider.get(session, false), 36330595780946831L);
                                // Here clickCallback is wrapped in a browser callback that also
                                // gets the ad, a fresh value ref, the browser config and the
                                // session.
                                MediaOptions options = AdMediaOptionsFactory.create(trackingParams, session, clickEvent, resultHandler,
                                        new BrowserCallback(13, mediaItem, ref, browserConfig, clickCallback, session), dismissHandler, sheetRatio, configEnabled);
                                // The browser config is attached to the options and also given to
                                // the dismiss listener before launching.
                                options.browserConfig = browserConfig;
                                options.onDismiss = new DismissListener(browserConfig, 1);
                                options.muted = false;
                                options.onClick = new LaunchListener(context, mediaItem, session, analyticsModule);
                                // This cast requires context to be an Activity, else it throws
                                // ClassCastException.
                                options.build().launch((Activity) context, browserConfig);
                                String linkId = mediaItem.linkId;
                                String entry;
                                // The entry label differs for image and video ads and is recorded
                                // only when the ad has a link id.
                                if (isImage) {
                                    entry = "image_and_browse";
                                } else {
                                    entry = StringConstants.get(351);
                                }
                                if (linkId != null) {
                                    EntryTracker.get(session).track(linkId, entry);
                                    EntryRecorder.record(EntryType.AD_ENTRY, session, linkId, MapFactory.create("entry", entry));
                                }
                                AdAnalytics analytics = AdAnalytics.INSTANCE;
                                String clickKey = LogKeyResolver.get(IntConstants.CLICK_KEY);
                                String entryPointName = entryPoint.toString();
                                // Web click analytics take the url, the fixed destination label,
                                // the resolved click key and the entry point name.
                                analytics.track(mediaItem, session, analyticsModule, url, "AD_DESTINATION_WEB", clickKey, entryPointName);
                                MobileConfig config = MobileConfigProvider.get(session, false);
                                // Extra CTA logging runs only when this experiment check passes
                                // for the session's config.
                                if (CollectionHelper.isEnabled(ExperimentGroups.DEFAULT_OPTIONS, config, 2342169851196233755L)) {
                                    ClickType clickType = ClickType.CTA_CLICK;
                                    AdCtaInfo ctaInfo = mediaItem.ctaInfo;
                                    // Without CTA info, the title falls back to linkUrl and the id
                                    // to 0.
                                    String ctaTitle = ctaInfo != null ? ctaInfo.title : linkUrl;
                                    SaveAnalyticsLogger.log(session, analyticsModule,
                                            new AdInteractionBuilder(null, null, null, null, null, null, null, null, null, null, null,
                                            null, entryPointName, null, null, null, null, null, null, null, null, null, null, null,
                                            null, null, null, null, null, false, false), clickType, ctaTitle,
                                            ctaInfo != null ? ctaInfo.id : 0);
                                    int ctaId;
                                    if (ctaInfo != null) {
                                        // linkUrl is reused to carry the CTA title, so logClick
                                        // below gets the same title and id as the log call above.
                                        linkUrl = ctaInfo.title;
                                        ctaId = ctaInfo.id;
                                    } else {
                                        ctaId = 0;
                                    }
                                    SaveAnalyticsLogger.logClick(session, analyticsModule, linkUrl, ctaId);
                                }
                                // Reached only after the browser launched; records the click and
                                // marks the event handled.
                                clickEvent.track(3);
                                handled = true;
                            }
                        }
                    }
                }
            }
        }
        // Stores true when either launch ran, otherwise the starting eligibility value.
        CoroutineUtils.set(handledState, handled);
        return Unit.INSTANCE;
    }
}
