/*
 * Sends shared content into an external assistant app as a prompt carried by a deep link.
 * handleShareClick checks the activity and payload, logs a download-link tap event, and picks
 * dispatch type 12 when the app is installed or 13 when fallback is allowed. It then gives a link
 * payload's permalink straight to a dispatcher, schedules an audio or location permalink request,
 * or opens a promote sheet for the media payload. The static shareToMetaAi turns a permalink into
 * a promptresponse URI and launches it, logging success through onShareLaunched, or logs a failure
 * when the permalink is blank or the app is gone.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.loader.app.LoaderManager;

import com.dalnera.common.session.UserSession;
import com.dalnera.model.reels.ReelItem;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class MetaAiShareAction extends ExternalAppShareOption {
    /**
     * Its entryPoint is the growth entry point written into each sampled tap event.
     */
    public static final EntryPoint6 defaultSource = EntryPoint6.META_AI_RESHARE;
    public ActionBarConfigurable analyticsModule;
    public MetaAiSharePayload shareData;
    /**
     * Sent as the enableautosend parameter, and only on the non-prompt path of shareToMetaAi.
     */
    public boolean autoSend;
    /**
     * Matters only when the app is not installed: false ends the click after logging, true
     * continues with dispatch type 13.
     */
    public boolean fallbackEnabled;
    /**
     * Weak, so the action does not hold the activity alive; once it is cleared, handleShareClick
     * returns before doing anything.
     */
    public WeakReference activityRef;
    public UserSession userSession;
    public Context context;
    public FragmentManagerCompat fragmentManager;
    public LoaderManager loaderManager;

    /**
     * Passes every argument to the superclass; the public fields the share methods read are not
     * assigned here.
     */
    public MetaAiShareAction(Context context, FragmentActivity activity, FragmentManagerCompat fragmentManager, LoaderManager loaderManager, DataSource6 defaultEntryPoint, UserSession userSession, ActionBarConfigurable analyticsModule, ContentType2 contentType2, ShareChannel shareChannel, Runnable runnable, int styleRes, int priority) {
        super(context, activity, fragmentManager, loaderManager, defaultEntryPoint, userSession, analyticsModule, contentType2, shareChannel, runnable, styleRes, priority);
    }

    // Opens the Meta AI app with a prompt built from the permalink, or logs why that was not possible.
    public static final void shareToMetaAi(MetaAiShareAction action, MetaAiSharePayload payload, String permalink) {
        // Set only on the two failure paths and then wrapped in the exception passed to the
        // failure log.
        String errorMessage;
        // A null or blank permalink goes straight to the failure log with the "blank" message.
        if (permalink != null && !TextChecks.isBlank(permalink)) {
            Context context = action.context;
            UserSession userSession = action.userSession;
            // The same source value 0 goes to both the install check and the launch.
            Integer appSource = 0;
            // Installation is checked again here, after the permalink is known; if the app is
            // missing, the failure message says it was removed during the fetch.
            if (MetaAiAppLauncher.isAppInstalled(context, userSession, appSource, true)) {
                MetaAiAppLauncher launcher = MetaAiAppLauncher.INSTANCE;
                UserSession launchSession = action.userSession;
                Context launchContext = action.context;
                // Used only on the non-prompt path, as the first word group of the prompt text.
                String sharePrefix = launchContext.getString(2131960563);
                boolean autoSend = action.autoSend;
                Uri.Builder builder;
                // The prompt path sends the permalink text alone and adds no enableautosend
                // parameter.
                if (payload.sendAsPrompt) {
                    String promptText;
                    if (payload instanceof MetaAiAudioPayload) {
                        String trimmed = StringHelpers.trimmed(permalink);
                        // listOfNotNull drops the leading null and an empty trimmed value, so the
                        // space join gives just the trimmed permalink, or nothing when it is
                        // empty.
                        promptText = TextJoiner.join(" ", CommonUtils.listOfNotNull(null, trimmed.length() <= 0 ? null : trimmed));
                    } else {
                        promptText = StringHelpers.trimmed(permalink);
                    }
                    builder = CommonHelpers.parseUri("meta-ai://promptresponse").buildUpon()
                            .appendQueryParameter("prompttext", StringHelpers.trimmed(promptText));
                } else {
                    // The prefix and the permalink, each trimmed, are collected in order and
                    // joined with one space, so prefix P and permalink L give the prompt "P L".
                    List parts = CoreUtils.listOf(StringHelpers.trimmed(sharePrefix), StringHelpers.trimmed(permalink));
                    ArrayList promptParts = CollectionUtils4.newArrayList();
                    Iterator iterator = parts.iterator();
                    while (iterator.hasNext()) {
                        ListHelpers.collectNext(promptParts, iterator);
                    }
                    String promptText = TextJoiner.join(" ", promptParts);
                    // enableautosend becomes the text "true" or "false" from the autoSend field.
                    builder = CommonHelpers.parseUri("meta-ai://promptresponse").buildUpon()
                            .appendQueryParameter("prompttext", promptText)
                            .appendQueryParameter("enableautosend", String.valueOf(autoSend));
                }
                // Both paths append entrylocation=TAB_COMPOSER before launching; success is logged
                // after the launch, and the return skips the failure log.
                launcher.launch(launchContext, launchSession, appSource, CollectionUtils4.buildUriString(UriHelpers.appendParameter(builder, "entrylocation", "TAB_COMPOSER")), null);
                onShareLaunched(action, permalink);
                return;
            }
            errorMessage = "Meta AI app was removed during permalink fetch";
        } else {
            errorMessage = "Meta AI share permalink was blank";
        }
        // The failure log carries the media id as a string when there is one, the sheet name and
        // the channel "meta_ai".
        UserSession userSession = action.userSession;
        ActionBarConfigurable module = action.analyticsModule;
        Long mediaId = action.getMediaId();
        ShareActions.logShareFailure(module, userSession, mediaId != null ? CoreUtils.stringOf(mediaId) : null, action.getSheetName(), "meta_ai", CollectionUtils4.newException(errorMessage));
    }

    /**
     * Logs a successful share with the media id as a string or null, the sheet name, channel
     * "meta_ai", the permalink and the tracking id.
     */
    public static final void onShareLaunched(MetaAiShareAction action, String permalink) {
        UserSession userSession = action.userSession;
        ActionBarConfigurable module = action.analyticsModule;
        Long mediaId = action.getMediaId();
        ShareActions.logShareSuccess(module, userSession, null, null, mediaId != null ? CoreUtils.stringOf(mediaId) : null, action.getSheetName(), "meta_ai", permalink, action.getTrackingId(), null, null, false);
    }

    /**
     * The order matters: guards first, then the tap event, then the dispatch choice, then a branch
     * on the payload type captured at the start.
     */
    @Override
    public final void handleShareClick(View view) {
        // With a cleared activity or no payload, nothing is logged and nothing is shared.
        Activity activity = (Activity) this.activityRef.get();
        if (activity == null) {
            return;
        }
        MetaAiSharePayload shareData = this.shareData;
        if (shareData == null) {
            return;
        }

        ContentType2 shareTarget = ((ShareOption) this).shareTarget;
        // Content types outside PRELOADED_TYPES get initShareData first; the branching below still
        // uses the payload captured above, and the field is read again only for the logging
        // suffix.
        if (!ContentType2.PRELOADED_TYPES.contains(shareTarget)) {
            initShareData();
        }

        // Computed once; it goes into the event and decides the dispatch type below.
        boolean installed = MetaAiAppLauncher.isAppInstalled(this.context, this.userSession, 0, true);
        UserSession userSession = this.userSession;
        ActionBarConfigurable module = this.analyticsModule;
        GrowthEntryPoint entryPoint = defaultSource.entryPoint;
        MetaAiSharePayload shareData1 = this.shareData;
        String suffix;
        String campaignType;
        // A suffix "story" gives "ig_post_reshare_c50_story"; with no payload or no suffix the
        // plain base name is used.
        if (shareData1 != null && (suffix = shareData1.loggingSuffix) != null) {
            campaignType = "ig_post_reshare_c50_".concat(suffix);
        } else {
            campaignType = "ig_post_reshare_c50";
        }
        Long mediaId = getMediaId();
        if (!((Object) "" instanceof MediaModel4) && !((Object) "" instanceof ReelItem)) {
            mediaId = null;
        }
        AnalyticsEvent event = AnalyticsLoggers.get(module, userSession).createEvent("ig_c50_download_link_tap");
        // Fields are added and the event committed only when it is sampled; an unsampled tap still
        // continues to the share.
        if (event.isSampled()) {
            EventHelpers.addCampaignInfo(GrowthCampaignType.NONE.key, entryPoint, event, "ig_post_reshare_c50");
            event.addString("growth_campaign_type_dynamic", campaignType);
            EventHelpers.addMediaInfo(event, mediaId, installed);
            String moduleNameV2 = module.getModuleNameV2();
            // The V2 module name wins, and getModuleName is used only when it is null.
            EventFields.addModule(event, moduleNameV2 == null ? module.getModuleName() : moduleNameV2);
            event.addBoolean("is_vibes_installed", null);
            event.addBoolean("is_hatch_installed", null);
            event.addEnum(GrowthTargetApp.C50, "growth_target_app");
            event.addLong("lifetime_impression_count", null);
            EventCommitter.commit(event);
        }

        // Without the app and without fallback, the click stops here, after the tap has been
        // logged.
        int dispatchType;
        if (!installed) {
            if (!this.fallbackEnabled) {
                return;
            }
            dispatchType = 13;
        } else {
            dispatchType = 12;
        }
        // The single dispatcher every branch below feeds with a permalink or a sheet result.
        Function1 dispatcher = new ActionDispatcher2(dispatchType, shareData, this);

        // Only the media singleton goes to the promote sheet at the end; every other payload needs
        // a permalink.
        if (!shareData.equals(MetaAiMediaPayload.INSTANCE)) {
            if (shareData instanceof MetaAiUserPayload) {
                // A user payload ends the click with the exception from Errors.missingValue.
                throw Errors.missingValue("user");
            }
            String targetId;
            IgGraphQLQuery request;
            Object mapper;
            String failureEvent;
            // Audio and location payloads each pick a request, a result mapper and a failure event
            // name; a link payload already holds its permalink and skips the network, and any
            // other type throws.
            if (shareData instanceof MetaAiAudioPayload) {
                targetId = ((MetaAiAudioPayload) shareData).audioId;
                request = AudioPermalinkRequest.create(userSession, ShareDestinationType.META_AI, targetId, module.getModuleName());
                mapper = AudioPermalinkMapper.INSTANCE;
                failureEvent = "share_audio_to_meta_ai_failed";
            } else {
                if (shareData instanceof MetaAiLinkPayload) {
                    dispatcher.invoke(((MetaAiLinkPayload) shareData).permalink);
                    return;
                }
                if (!(shareData instanceof MetaAiLocationPayload)) {
                    throw CollectionUtils4.noWhenBranchMatched();
                }
                targetId = ((MetaAiLocationPayload) shareData).locationId;
                request = LocationPermalinkRequest.create(userSession, ShareDestinationType.META_AI, targetId, module.getModuleName());
                mapper = MiscUtils.mapperFor(174);
                failureEvent = "share_location_to_meta_ai_failed";
            }
            FragmentManagerCompat fragmentManager = this.fragmentManager;
            // The failure handler gets the target id and the failure event name together with type
            // 13.
            DispatchingLambda2 onFailure = new DispatchingLambda2(activity, this, targetId, failureEvent, 13);
            PermalinkFetchCallback fetchCallback = new PermalinkFetchCallback(fragmentManager, dispatcher, mapper, onFailure, 1);
            LoaderManager loaderManager = this.loaderManager;
            // The callback is attached before scheduling so it is in place when the request runs
            // against the activity and loader manager.
            request.callback = fetchCallback;
            Dispatcher9.schedule(activity, loaderManager, request);
            return;
        }

        // The media payload opens the promote sheet with destination META_AI and the channel's
        // analytics name, and the dispatcher is wrapped as the sheet's result callback.
        FragmentManagerCompat fragmentManager = this.fragmentManager;
        MediaModel4 media = (MediaModel4) (Object) "";
        String sheetName = getSheetName();
        LoaderManager loaderManager = this.loaderManager;
        String channelName = ShareChannel.META_AI.analyticsName;
        ShareDestinationType targetApp = ShareDestinationType.META_AI;
        ShareSheetLauncher3.launchPromoteSheet(
            activity,
            fragmentManager,
            loaderManager,
            new FunctionResultCallback(dispatcher, 5),
            userSession,
            media,
            module,
            null,
            LinkShareDefaults.INSTANCE,
            targetApp,
            null,
            null,
            sheetName,
            channelName,
            true,
            false
        );
    }
}
