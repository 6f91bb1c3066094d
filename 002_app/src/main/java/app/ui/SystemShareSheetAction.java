/*
 * Handles a tap on the system share sheet option. It first records the share with
 * ShareDestinationTracker, then switches on the ordinal of the superclass's shareTarget. Each case
 * picks one flow: the generic share entry, a GraphQL request whose callback shares the fetched
 * link, a highlight, reel or media share sheet, or group-invite logging. Cases that break out of
 * the switch then find where the system sheet ranks among destinations and log a share tap with
 * that position; cases that return skip this, and several ordinals throw.
 */
package app.ui;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.loader.app.LoaderManager;

import com.facebook.graphql.modelutil.GraphQLData;
import com.dalnera.common.session.UserSession;
import com.dalnera.direct.groupinvites.models.InviteLinkShareInfo;
import com.dalnera.model.reels.ReelItem;

import java.util.ArrayList;

public final class SystemShareSheetAction extends ShareOption {
    public FragmentManagerCompat fragmentManager;
    public FragmentActivity activity;
    public LoaderManager loaderManager;
    /**
     * Read only for ordinal 99; when it is null, that case neither opens a sheet nor logs.
     */
    public DataSource6 entryPoint;
    public UserSession userSession;
    public ActionBarConfigurable analyticsModule;
    /**
     * Supplies the context for the tracker on every click and schedules the live, audio and
     * location requests, so it must be set before any click.
     */
    public IgFragment fragment;
    /**
     * Passed to most flows so they can run it when their share finishes.
     */
    public Runnable onComplete;

    @Override
    public final void handleShareClick(View view) {
        ArrayList shareTargets = ShareDestinationTracker.DEFAULT_DESTINATIONS;
        UserSession userSession = this.userSession;
        IgFragment fragment = this.fragment;
        // The tracker uses the application context, and the share is recorded before the switch,
        // so even content types that later throw are counted.
        ShareDestinationTracker tracker = ShareDestinationTracker.getInstance(CoreUtils.appContext(fragment.requireContext()), userSession);
        tracker.recordShare("system_share_sheet");
        ContentType2 shareTarget = super.shareTarget;

        // Routing uses ordinal numbers, so adding or reordering ContentType2 constants changes
        // which flow each type gets.
        switch (shareTarget.ordinal()) {
            case 11:
            case 90:
            case 116:
                // These types open the generic share entry on the SHARE_SHEET channel.
                ShareOption.launchShareEntry(this.activity, this.analyticsModule, userSession, ShareChannel.SHARE_SHEET, ShareEntry.INSTANCE);
                break;
            case 20:
            case 21:
            case 22: {
                // The live flow builds a share model from the account data and fetches a share
                // link; its callback gets the fragment's manager, the logger, the model,
                // onComplete and the sheet name.
                GraphQLData uiContext = ((LinkedAccount) (Object) "").getGraphQLData(488133350, "itas-android");
                ComponentContext3 context3 = CommonUtils.componentContextOf(uiContext, "itas-android", 0, 488133350);
                LiveShareModel shareModel = new LiveShareModel(context3, uiContext);
                AnalyticsLogger10 logger = this.analyticsModule;
                String sheetName = getSheetName();
                Runnable onComplete = this.onComplete;
                FragmentManagerCompat fragmentManager = fragment.mFragmentManager;
                GraphQLRequestCallback listener = new LiveShareCallback(fragment, fragmentManager, logger, userSession, shareModel, onComplete, sheetName);
                shareModel.data.C51(-265713450);
                // The request is built with an empty id and the logger's module name, and the
                // callback is set before the fragment schedules it.
                IgGraphQLQuery request = ShareLinkRequest.create(userSession, "", logger.getModuleName());
                request.callback = listener;
                fragment.scheduleFragment(request);
                break;
            }
            case 24:
            case 25:
                if ((Object) "" instanceof LinkedAccount) {
                    GraphQLData uiContext = ((LinkedAccount) (Object) "").getGraphQLData(308461568, "itas-android");
                    CreatorPartnershipShare.share(uiContext, userSession, shareTarget.name(), true);
                    ShareOption.launchShareEntry(this.activity, this.analyticsModule, userSession, ShareChannel.SHARE_SHEET, ShareEntry.INSTANCE);
                }
                break;
            case 27:
            case 28:
            case 43:
            case 52:
            case 56: {
                // These media types go to MediaShareHandler with the fragment, onComplete and the
                // sheet name.
                MediaShareHandler mediaShareHandler = MediaShareHandler.INSTANCE;
                FragmentActivity activity2 = this.activity;
                MediaModel4 media = (MediaModel4) (Object) "";
                ActionBarConfigurable adClickContext2 = this.analyticsModule;
                String sheetName = getSheetName();
                mediaShareHandler.share(activity2, null, fragment, userSession, media, adClickContext2, null, null, this.onComplete, sheetName);
                break;
            }
            case 35: {
                // The highlight flow returns instead of breaking, so no ranked-position tap is
                // logged for it here.
                ReelItem reelItem = (ReelItem) (Object) "";
                FragmentActivity activity4 = this.activity;
                FragmentManagerCompat fragmentManager4 = this.fragmentManager;
                LinkedAccount linkedAccount = reelItem.A0E;
                GraphQLData uiContext = linkedAccount.getGraphQLData(1268906673, "itas-android");
                ComponentContext3 context4 = CollectionUtils4.createComponentContext("itas-android", 1268906673);
                HighlightShareModel shareModel = new HighlightShareModel(context4, uiContext);
                ActionBarConfigurable adClickContext4 = this.analyticsModule;
                LoaderManager loader4 = this.loaderManager;
                String identifier = TreeNode4.readStringValue(shareModel);
                ShareDestinationType targetApp = ShareDestinationType.SYSTEM_SHARE_SHEET;
                // The highlight share model feeds both the sheet's callback and the identifier
                // read from it.
                ShareSheetLauncher3.launchHighlightShareSheet(activity4, fragmentManager4, loader4, new HighlightShareCallback(activity4, userSession, adClickContext4, reelItem, shareModel), userSession, adClickContext4, reelItem, targetApp, identifier, "system_share_sheet", true);
                return;
            }
            case 38: {
                // The reel flow shares the composite's media together with its content id and
                // inviting module, marked with the "system_share_sheet" destination.
                MediaComposite mediaComposite = ((ReelItem) (Object) "").A04;
                FragmentActivity activity3 = this.activity;
                FragmentManagerCompat fragmentManager3 = this.fragmentManager;
                LoaderManager loader3 = this.loaderManager;
                ShareMedia shareMedia = ShareMediaFactory.create(mediaComposite.getMedia());
                String contentId = mediaComposite.contentId;
                String invitingModule = mediaComposite.invitingModule;
                ActionBarConfigurable adClickContext3 = this.analyticsModule;
                String sheetName3 = getSheetName();
                Runnable onComplete3 = this.onComplete;
                ShareEntry.shareReelMedia(activity3, null, fragmentManager3, loader3, adClickContext3, userSession, shareMedia, onComplete3, contentId, invitingModule, sheetName3, "system_share_sheet", "", true);
                break;
            }
            case 53:
                // Ordinals 53 and 121 end the click with the exception from Errors.missingValue.
                throw Errors.missingValue("getLink");
            case 66: {
                AnalyticsLogger10 logger = this.analyticsModule;
                String sheetName = getSheetName();
                Runnable onComplete = this.onComplete;
                FragmentManagerCompat fragmentManager = fragment.mFragmentManager;
                // Audio (66) and location (67) use the same callback class and differ only in its
                // last integer, 2 or 3, and in the request builder.
                GraphQLRequestCallback listener = new PermalinkShareCallback(fragment, fragmentManager, logger, userSession, onComplete, sheetName, 2);
                IgGraphQLQuery request = AudioPermalinkRequest.create(userSession, ShareDestinationType.SYSTEM_SHARE_SHEET, "", logger.getModuleName());
                request.callback = listener;
                fragment.scheduleFragment(request);
                break;
            }
            case 67: {
                AnalyticsLogger10 logger = this.analyticsModule;
                String sheetName = getSheetName();
                Runnable onComplete = this.onComplete;
                FragmentManagerCompat fragmentManager = fragment.mFragmentManager;
                GraphQLRequestCallback listener = new PermalinkShareCallback(fragment, fragmentManager, logger, userSession, onComplete, sheetName, 3);
                IgGraphQLQuery request = LocationPermalinkRequest.create(userSession, ShareDestinationType.SYSTEM_SHARE_SHEET, "", logger.getModuleName());
                request.callback = listener;
                fragment.scheduleFragment(request);
                break;
            }
            // Breaks without sharing, but the tap is still logged below.
            case 87:
                break;
            case 99: {
                // This case returns on every path, so the final tap log never runs for it; the
                // sheet and the event log each run only when entryPoint is set.
                DataSource6 entryPoint = this.entryPoint;
                if (entryPoint != null) {
                    BottomSheetLauncher2.launch(fragment, entryPoint, this.analyticsModule, userSession, ShareChannel.SHARE_SHEET, this.onComplete);
                }
                DataSource6 source = this.entryPoint;
                if (source != null) {
                    ShareEventLogger.log(source, ShareSurface.SYSTEM_SHARE_SHEET, userSession, ShareIntentFactory.create(this.activity, userSession));
                    return;
                }
                return;
            }
            case 102: {
                // The invite-classmate request is scheduled through the activity and loader
                // manager rather than the fragment, and the tapped view goes to its callback.
                ShareChannel source = ShareChannel.SHARE_SHEET;
                FragmentActivity activity = this.activity;
                FragmentManagerCompat fragmentManager = this.fragmentManager;
                LoaderManager loader = this.loaderManager;
                ActionBarConfigurable adClickContext = this.analyticsModule;
                Runnable onComplete = this.onComplete;
                InviteClassmateCallback listener = new InviteClassmateCallback(activity, view, fragmentManager, adClickContext, userSession, source, onComplete);
                Integer sourceType = source.sourceType;
                IgGraphQLQuery request = InviteLinkRequest.create(DataSource6.SCHOOLS_INVITE_CLASSMATE, userSession, sourceType);
                request.callback = listener;
                Dispatcher9.schedule(activity, loader, request);
                break;
            }
            case 111:
            case 115: {
                // Opens the share sheet and then logs the group invite for the system sheet
                // destination.
                InviteLinkShareInfo inviteLinkShareInfo = (InviteLinkShareInfo) (Object) "";
                ShareEntry.INSTANCE.openShareSheet(this.activity, this.analyticsModule, userSession, ShareChannel.SHARE_SHEET);
                GroupInviteShareLogger.log(userSession, inviteLinkShareInfo, "system_share_sheet");
                break;
            }
            case 121:
                throw Errors.missingValue("getIfyContent");
            default:
                // Any unlisted ordinal throws, and the message includes the content type's name.
                throw ExceptionBuilders.withMessage("unsupported content type: ", shareTarget.name());
        }

        // The position is the index of "system_share_sheet" in the ranked list, so a list ending
        // in it after one other entry gives 1; an absent entry (-1) is logged as null.
        int index = tracker.getRankedDestinations(null, shareTarget).indexOf("system_share_sheet");
        Long position;
        if (index >= 0) {
            position = CommonHelpers.boxLong(index);
        } else {
            position = null;
        }
        ActionBarConfigurable analyticsModule3 = this.analyticsModule;
        String resolvedContentId = resolveContentId();
        String sheetName5 = getSheetName();
        getTrackingId();
        logReelShare();
        // The tap log carries the position, the resolved content id, the sheet name and the
        // superclass's contentId, after logReelShare has run.
        ShareActions.logShareTap(analyticsModule3, userSession, position, resolvedContentId, sheetName5, "system_share_sheet", super.contentId);
    }
}
