/*
 * Reacts to the callbacks of one share action for one media item, turning the chosen share option
 * into a concrete action and analytics records. The constructor only captures context: the
 * activity and anchor view, the fragment manager, the analytics module and user session, the
 * media, and the identifiers passed to the share. onStepEvent reads the share URL from the event
 * payload and branches on shareOption. It then copies the link, starts a chat share or hands a
 * parameter map to ShareDispatcher, logs external_share_option_tapped and runs onShared.
 * onStepStart logs under the same event name without a URL, onDismiss and onCancel dispatch
 * matching actions for the fragment manager, and every callback brackets its work with TraceTokens
 * begin and end calls.
 */
package app.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.dalnera.common.session.UserSession;

import java.util.HashMap;

/**
 * Every field is final and set once in the constructor, so a handler stays bound to one option and
 * one media item; handling another choice needs a new instance.
 */
public final class ExternalShareHandler extends BaseCallback {
    /**
     * Selects the branch taken in onStepEvent and is logged as share_option; it is also compared
     * against the copy_link literal to decide whether the dismiss, cancel and onShared steps run.
     */
    public final String shareOption;
    public final Activity activity;
    public final View anchorView;
    public final String chatTarget;
    public final String conversationId;
    public final String sourceModule;
    public final boolean shouldNavigate;
    public final String broadcastId;
    /**
     * Supplies the media owner for the share map through its model field, and the media_owner_id
     * analytics value through MediaOwner.getOwnerId.
     */
    public final ShareMedia shareParams;
    public final String shareLocation;
    public final AnalyticsModule analyticsSession;
    public final UserSession userSession;
    /**
     * When true, onStepStart and onStepEvent both leave out the external_share_option_tapped
     * event, but onStepStart still calls ShareActions.logShareResponse and onShared can still run.
     */
    public final boolean skipAnalytics;
    public final String mediaId;
    /**
     * May be null; each callback that runs it checks for null first.
     */
    public final Runnable onShared;
    /**
     * Holds the fragment manager passed to the constructor and is the only value given to
     * DismissAction and CancelAction.
     */
    public final FragmentManagerCompat sharedItem;

    /**
     * Several String parameters sit side by side and are matched only by position, in the order
     * shareOption, chatTarget, conversationId, sourceModule, broadcastId, shareLocation, mediaId;
     * a swap still compiles but puts values under the wrong map keys and analytics fields.
     */
    public ExternalShareHandler(Activity activity, View view, FragmentManagerCompat fragmentManager, AnalyticsModule logger, UserSession session, ShareMedia shareParams, Runnable runnable, String shareOption, String chatTarget, String conversationId, String sourceModule, String broadcastId, String shareLocation, String mediaId, boolean shouldNavigate, boolean skipAnalytics) {
        super();
        this.shareOption = shareOption;
        this.activity = activity;
        this.anchorView = view;
        this.chatTarget = chatTarget;
        this.conversationId = conversationId;
        this.sourceModule = sourceModule;
        this.shouldNavigate = shouldNavigate;
        this.broadcastId = broadcastId;
        this.shareParams = shareParams;
        this.shareLocation = shareLocation;
        this.analyticsSession = logger;
        this.userSession = session;
        this.skipAnalytics = skipAnalytics;
        this.mediaId = mediaId;
        this.onShared = runnable;
        this.sharedItem = fragmentManager;
    }

    @Override
    public final void onDismiss() {
        // The begin call returns a token that the matching end call must receive, so the end call
        // sits after the branch and runs on both paths.
        int token = TraceTokens.begin(-1766546205);
        // When shareOption is the copy_link literal nothing is dispatched; any other option,
        // including one that onStepEvent does not recognise, posts a DismissAction built from the
        // fragment manager.
        if (this.shareOption != "copy_link") {
            FragmentManagerCompat fragmentManagerCompat = this.sharedItem;
            DismissAction dismissAction = new DismissAction(fragmentManagerCompat);
            ActionDispatcher.dispatch(dismissAction);
        }
        TraceTokens.end(-764926707, token);
    }

    @Override
    public final void onCancel() {
        int token = TraceTokens.begin(2046181895);
        // Same condition as onDismiss, but it posts a CancelAction, so the two callbacks differ
        // only in the action type.
        if (this.shareOption != "copy_link") {
            FragmentManagerCompat fragmentManagerCompat = this.sharedItem;
            CancelAction cancelAction = new CancelAction(fragmentManagerCompat);
            ActionDispatcher.dispatch(cancelAction);
        }
        TraceTokens.end(-2090929576, token);
    }

    @Override
    public final void onStepStart(ApiResponse response) {
        int token = ViewUtils.beginTrace(response, 48648256);
        // The base class handles the response before any logging here.
        super.onStepStart(response);
        UserSession userSession = this.userSession;
        AnalyticsModule logger = this.analyticsSession;
        String mediaId = this.mediaId;
        String shareLocation = this.shareLocation;
        String shareOption = this.shareOption;
        // Logs the response details together with the share context on every call, whatever
        // skipAnalytics says.
        ShareActions.logShareResponse(logger, userSession, mediaId, shareLocation, shareOption, response.getDetails());
        if (!this.skipAnalytics) {
            // A null owner id leaves media_owner_id out of the event and does not stop it.
            String ownerId = MediaOwner.getOwnerId(this.shareParams);
            String location = shareLocation;
            // These NullChecks calls run only when analytics is on, so with skipAnalytics set a
            // null location, module or session never reaches them.
            NullChecks.requireString(location);
            NullChecks.requireModule(logger);
            NullChecks.requireSession(userSession);
            // This record has no url field, unlike the one built in onStepEvent under the same
            // event name; a handler that receives both callbacks therefore emits two records with
            // this name.
            AdEventLogger eventLogger = AdEventLogger.create(logger, "external_share_option_tapped");
            eventLogger.put("media_id", mediaId);
            eventLogger.put("share_location", location);
            eventLogger.put("share_option", shareOption);
            if (ownerId != null) {
                eventLogger.put("media_owner_id", ownerId);
            }
            ViewUtils.sendEvent(eventLogger, userSession);
        }
        Runnable runnable = this.onShared;
        // Runs onShared after logging unless the option is the copy_link literal; the local
        // shareOption is the field value read above.
        if (runnable != null && shareOption != "copy_link") {
            runnable.run();
        }
        TraceTokens.end(-81466158, token);
    }

    @Override
    public final void onStepEvent(Object event) {
        int token = TraceTokens.begin(-1788634076);
        // The event must be a ShareEvent whose payload is a TreeModel, or one of the two casts
        // throws a ClassCastException.
        ShareEvent shareEvent = (ShareEvent) event;
        int innerToken = ViewUtils.beginTrace(shareEvent, -1479587595);
        // This URL feeds every branch: it goes into the share bundle, the url map entry, the
        // clipboard or the chat launcher, and into the url analytics field when it is non-null.
        String shareUrl = ((TreeModel) shareEvent.payload).tree.getStringField(-345816898);
        // Built once before branching, though only the dispatcher branches pass it on.
        Bundle bundle = ViewHelper.createShareBundle(shareUrl);
        String option = this.shareOption;
        // Each case matches on hashCode and then confirms with equals, so only an exact option
        // value acts; a value that matches no case does nothing here but still reaches the
        // analytics and onShared steps below.
        switch (option.hashCode()) {
            // Seven of the nine cases, this one included, run the same dispatcher code and differ
            // only in the option value that reaches it, so a change to the map or to the share
            // call has to be made in all seven.
            case -1436108013: {
                if (option.equals("messenger")) {
                    ShareDispatcher shareDispatcher = ShareDispatcher.INSTANCE;
                    String conversationId = this.conversationId;
                    String sourceModule = this.sourceModule;
                    // Here option equals a different literal, so it cannot be the
                    // system_share_sheet instance and the flag is false; only the
                    // system_share_sheet case can set it true.
                    boolean isSystemSheet = option == "system_share_sheet";
                    boolean shouldNavigate = this.shouldNavigate;
                    Activity activity = this.activity;
                    String broadcastId = this.broadcastId;
                    MediaOwner owner = ViewUtils.getOwner(this.shareParams.model, -1603145041);
                    String shareLocation = this.shareLocation;
                    AnalyticsModule analyticsModule = this.analyticsSession;
                    UserSession userSession = this.userSession;
                    NullChecks.requireActivity(activity);
                    NullChecks.checkSession(userSession);
                    HashMap map = ModelHelpers.newHashMap();
                    map.put("url", shareUrl);
                    // The broadcast id fills three keys, broadcast_id, reel_id and item_id, so all
                    // three always carry the same value.
                    map.put("broadcast_id", broadcastId);
                    map.put("reel_id", broadcastId);
                    map.put("item_id", broadcastId);
                    map.put("user_id", ViewUtils.getUserId(owner));
                    // Stored under a key built by StringDecoder.decodeRange with fixed arguments,
                    // next to user_id; both values come from the owner looked up above.
                    String ownerValue = CommonUtils.getStringOrEmpty(owner);
                    map.put(StringDecoder.decodeRange(10, 8, 75), ownerValue);
                    map.put("share_surface", shareLocation);
                    // The second argument is null and the last flag is always true; the bundle
                    // carries the URL, and the map carries it again under url.
                    shareDispatcher.share(activity, null, bundle, analyticsModule, userSession, conversationId, sourceModule, map, EmptyOptions.INSTANCE, isSystemSheet, shouldNavigate, true);
                    break;
                }
                break;
            }
            case -916346253: {
                if (option.equals("twitter")) {
                    ShareDispatcher shareDispatcher = ShareDispatcher.INSTANCE;
                    String conversationId = this.conversationId;
                    String sourceModule = this.sourceModule;
                    boolean isSystemSheet = option == "system_share_sheet";
                    boolean shouldNavigate = this.shouldNavigate;
                    Activity activity = this.activity;
                    String broadcastId = this.broadcastId;
                    MediaOwner owner = ViewUtils.getOwner(this.shareParams.model, -1603145041);
                    String shareLocation = this.shareLocation;
                    AnalyticsModule analyticsModule = this.analyticsSession;
                    UserSession userSession = this.userSession;
                    NullChecks.requireActivity(activity);
                    NullChecks.checkSession(userSession);
                    HashMap map = ModelHelpers.newHashMap();
                    map.put("url", shareUrl);
                    map.put("broadcast_id", broadcastId);
                    map.put("reel_id", broadcastId);
                    map.put("item_id", broadcastId);
                    map.put("user_id", ViewUtils.getUserId(owner));
                    String ownerValue = CommonUtils.getStringOrEmpty(owner);
                    map.put(StringDecoder.decodeRange(10, 8, 75), ownerValue);
                    map.put("share_surface", shareLocation);
                    shareDispatcher.share(activity, null, bundle, analyticsModule, userSession, conversationId, sourceModule, map, EmptyOptions.INSTANCE, isSystemSheet, shouldNavigate, true);
                    break;
                }
                break;
            }
            case -266143003: {
                // Passes only the activity, chatTarget and the URL to ChatShareLauncher; the
                // bundle, the map and the conversation id play no part on this path.
                if (option.equals("user_sms")) {
                    ChatShareLauncher.INSTANCE.launch(this.activity, this.chatTarget, shareUrl);
                    break;
                }
                break;
            }
            case 284397090: {
                if (option.equals("snapchat")) {
                    ShareDispatcher shareDispatcher = ShareDispatcher.INSTANCE;
                    String conversationId = this.conversationId;
                    String sourceModule = this.sourceModule;
                    boolean isSystemSheet = option == "system_share_sheet";
                    boolean shouldNavigate = this.shouldNavigate;
                    Activity activity = this.activity;
                    String broadcastId = this.broadcastId;
                    MediaOwner owner = ViewUtils.getOwner(this.shareParams.model, -1603145041);
                    String shareLocation = this.shareLocation;
                    AnalyticsModule analyticsModule = this.analyticsSession;
                    UserSession userSession = this.userSession;
                    NullChecks.requireActivity(activity);
                    NullChecks.checkSession(userSession);
                    HashMap map = ModelHelpers.newHashMap();
                    map.put("url", shareUrl);
                    map.put("broadcast_id", broadcastId);
                    map.put("reel_id", broadcastId);
                    map.put("item_id", broadcastId);
                    map.put("user_id", ViewUtils.getUserId(owner));
                    String ownerValue = CommonUtils.getStringOrEmpty(owner);
                    map.put(StringDecoder.decodeRange(10, 8, 75), ownerValue);
                    map.put("share_surface", shareLocation);
                    shareDispatcher.share(activity, null, bundle, analyticsModule, userSession, conversationId, sourceModule, map, EmptyOptions.INSTANCE, isSystemSheet, shouldNavigate, true);
                    break;
                }
                break;
            }
            case 389639919: {
                if (option.equals("system_share_sheet")) {
                    ShareDispatcher shareDispatcher = ShareDispatcher.INSTANCE;
                    String conversationId = this.conversationId;
                    String sourceModule = this.sourceModule;
                    // In this case the flag can be true because option has already matched the
                    // system_share_sheet literal by content; the share call itself is the same as
                    // in the other dispatcher cases.
                    boolean isSystemSheet = option == "system_share_sheet";
                    boolean shouldNavigate = this.shouldNavigate;
                    Activity activity = this.activity;
                    String broadcastId = this.broadcastId;
                    MediaOwner owner = ViewUtils.getOwner(this.shareParams.model, -1603145041);
                    String shareLocation = this.shareLocation;
                    AnalyticsModule analyticsModule = this.analyticsSession;
                    UserSession userSession = this.userSession;
                    NullChecks.requireActivity(activity);
                    NullChecks.checkSession(userSession);
                    HashMap map = ModelHelpers.newHashMap();
                    map.put("url", shareUrl);
                    map.put("broadcast_id", broadcastId);
                    map.put("reel_id", broadcastId);
                    map.put("item_id", broadcastId);
                    map.put("user_id", ViewUtils.getUserId(owner));
                    String ownerValue = CommonUtils.getStringOrEmpty(owner);
                    map.put(StringDecoder.decodeRange(10, 8, 75), ownerValue);
                    map.put("share_surface", shareLocation);
                    shareDispatcher.share(activity, null, bundle, analyticsModule, userSession, conversationId, sourceModule, map, EmptyOptions.INSTANCE, isSystemSheet, shouldNavigate, true);
                    break;
                }
                break;
            }
            case 497130182: {
                if (option.equals("facebook")) {
                    ShareDispatcher shareDispatcher = ShareDispatcher.INSTANCE;
                    String conversationId = this.conversationId;
                    String sourceModule = this.sourceModule;
                    boolean isSystemSheet = option == "system_share_sheet";
                    boolean shouldNavigate = this.shouldNavigate;
                    Activity activity = this.activity;
                    String broadcastId = this.broadcastId;
                    MediaOwner owner = ViewUtils.getOwner(this.shareParams.model, -1603145041);
                    String shareLocation = this.shareLocation;
                    AnalyticsModule analyticsModule = this.analyticsSession;
                    UserSession userSession = this.userSession;
                    NullChecks.requireActivity(activity);
                    NullChecks.checkSession(userSession);
                    HashMap map = ModelHelpers.newHashMap();
                    map.put("url", shareUrl);
                    map.put("broadcast_id", broadcastId);
                    map.put("reel_id", broadcastId);
                    map.put("item_id", broadcastId);
                    map.put("user_id", ViewUtils.getUserId(owner));
                    String ownerValue = CommonUtils.getStringOrEmpty(owner);
                    map.put(StringDecoder.decodeRange(10, 8, 75), ownerValue);
                    map.put("share_surface", shareLocation);
                    shareDispatcher.share(activity, null, bundle, analyticsModule, userSession, conversationId, sourceModule, map, EmptyOptions.INSTANCE, isSystemSheet, shouldNavigate, true);
                    break;
                }
                break;
            }
            case 1505434244: {
                if (option.equals("copy_link")) {
                    Activity activity = this.activity;
                    // Copies the URL through ContextHelper and shows CopyLinkFeedback anchored to
                    // anchorView; no other branch uses the anchor view.
                    ContextHelper.copyText(activity, shareUrl);
                    CopyLinkFeedback.show(activity, this.anchorView, true);
                    break;
                }
                break;
            }
            case 1539093419: {
                if (option.equals("barcelona")) {
                    ShareDispatcher shareDispatcher = ShareDispatcher.INSTANCE;
                    String conversationId = this.conversationId;
                    String sourceModule = this.sourceModule;
                    boolean isSystemSheet = option == "system_share_sheet";
                    boolean shouldNavigate = this.shouldNavigate;
                    Activity activity = this.activity;
                    String broadcastId = this.broadcastId;
                    MediaOwner owner = ViewUtils.getOwner(this.shareParams.model, -1603145041);
                    String shareLocation = this.shareLocation;
                    AnalyticsModule analyticsModule = this.analyticsSession;
                    UserSession userSession = this.userSession;
                    NullChecks.requireActivity(activity);
                    NullChecks.checkSession(userSession);
                    HashMap map = ModelHelpers.newHashMap();
                    map.put("url", shareUrl);
                    map.put("broadcast_id", broadcastId);
                    map.put("reel_id", broadcastId);
                    map.put("item_id", broadcastId);
                    map.put("user_id", ViewUtils.getUserId(owner));
                    String ownerValue = CommonUtils.getStringOrEmpty(owner);
                    map.put(StringDecoder.decodeRange(10, 8, 75), ownerValue);
                    map.put("share_surface", shareLocation);
                    shareDispatcher.share(activity, null, bundle, analyticsModule, userSession, conversationId, sourceModule, map, EmptyOptions.INSTANCE, isSystemSheet, shouldNavigate, true);
                    break;
                }
                break;
            }
            case 1934780818: {
                if (option.equals("whatsapp")) {
                    ShareDispatcher shareDispatcher = ShareDispatcher.INSTANCE;
                    String conversationId = this.conversationId;
                    String sourceModule = this.sourceModule;
                    boolean isSystemSheet = option == "system_share_sheet";
                    boolean shouldNavigate = this.shouldNavigate;
                    Activity activity = this.activity;
                    String broadcastId = this.broadcastId;
                    MediaOwner owner = ViewUtils.getOwner(this.shareParams.model, -1603145041);
                    String shareLocation = this.shareLocation;
                    AnalyticsModule analyticsModule = this.analyticsSession;
                    UserSession userSession = this.userSession;
                    NullChecks.requireActivity(activity);
                    NullChecks.checkSession(userSession);
                    HashMap map = ModelHelpers.newHashMap();
                    map.put("url", shareUrl);
                    map.put("broadcast_id", broadcastId);
                    map.put("reel_id", broadcastId);
                    map.put("item_id", broadcastId);
                    map.put("user_id", ViewUtils.getUserId(owner));
                    String ownerValue = CommonUtils.getStringOrEmpty(owner);
                    map.put(StringDecoder.decodeRange(10, 8, 75), ownerValue);
                    map.put("share_surface", shareLocation);
                    shareDispatcher.share(activity, null, bundle, analyticsModule, userSession, conversationId, sourceModule, map, EmptyOptions.INSTANCE, isSystemSheet, shouldNavigate, true);
                    break;
                }
                break;
            }
        }
        // Runs after the switch whichever branch ran, including none; option here is still the
        // shareOption field.
        if (!this.skipAnalytics) {
            String mediaId = this.mediaId;
            String shareLocation = this.shareLocation;
            // As in onStepStart, a null owner id leaves out media_owner_id, and a null URL
            // likewise leaves out url.
            String ownerId = MediaOwner.getOwnerId(this.shareParams);
            AnalyticsModule analyticsModule = this.analyticsSession;
            UserSession userSession = this.userSession;
            NullChecks.requireString(shareLocation);
            NullChecks.requireModule(analyticsModule);
            NullChecks.requireSession(userSession);
            AdEventLogger eventLogger = AdEventLogger.create(analyticsModule, "external_share_option_tapped");
            eventLogger.put("media_id", mediaId);
            eventLogger.put("share_location", shareLocation);
            eventLogger.put("share_option", option);
            if (ownerId != null) {
                eventLogger.put("media_owner_id", ownerId);
            }
            if (shareUrl != null) {
                eventLogger.put("url", shareUrl);
            }
            ViewUtils.sendEvent(eventLogger, userSession);
        }
        Runnable runnable = this.onShared;
        // Skipped for the copy_link literal, so copying a link never runs onShared from either
        // callback.
        if (runnable != null && option != "copy_link") {
            runnable.run();
        }
        // Ends the inner trace before the outer one, the reverse of the order in which they began.
        TraceTokens.end(-1427218715, innerToken);
        TraceTokens.end(864641670, token);
    }
}
