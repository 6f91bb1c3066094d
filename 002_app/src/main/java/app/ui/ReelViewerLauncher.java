/*
 * Opens the stories reel viewer for a tapped tray item. The selected item is matched against the
 * tray, and the reel ids to show are chosen and ordered: the whole tray, a single reel, or an
 * ordering built from gated steps. The resulting lists, the starting index and a rebuilt viewer
 * config are stored on the launcher's fields. Those fields are then read back into a fragment
 * argument Bundle, and a modal activity is started with it. Flow markers and page-load events are
 * logged along the way, and no viewer opens when the host is not ready to animate.
 */
package app.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dalnera.common.session.UserSession;
import com.dalnera.modal.TransparentModalActivity;
import com.dalnera.model.reels.ReelItem;
import com.dalnera.model.reels.ReelViewerConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ReelViewerLauncher {
    public AnalyticsModule containerModule;
    public String containerModuleOverride;
    public RecyclerScrollListener flowHelper;
    public String launchedReelId;
    public UserSession mUserSession;
    public AnimationHandle mVideoSTHandle;
    public LauncherHost mVideoSTLauncherHost;
    public ArrayList mVideoSTSelectedReelsIds;
    public int mVideoSTSelectedStoryReelIndex;
    public ArrayList mVideoSTSourceReelsIds;
    public Map mediaRequestParams;
    public UserListSummary reelTraySummary;
    public ReelViewerConfig reelViewerConfig;
    public AbsListView.OnScrollListener scrollListener;
    public String traySessionId;
    public boolean useContainerModuleOverride;

    /**
     * Static entry point that takes the launcher instance as delegate and mutates its fields.
     * viewerActivityOverride may be null, in which case the transparent modal activity is used.
     * The selected reel's reelId must appear in stickersInTray, or the viewer starts at index 0
     * with an empty selection.
     */
    public static void launch(PromptStickerItem selectedReel, ReelSourceModule sourceModule, ReelViewerLauncher delegate, Class viewerActivityOverride, List<PromptStickerItem> stickersInTray) {
        Class cls = viewerActivityOverride;
        String reelIdStr = null;
        boolean isFullTrayType = false;
        boolean autoPlay = false;
        boolean isOwnedBySession = false;
        boolean hasReplay = false;
        boolean isUnseen = false;
        PageLoadDispatcher.instance.logPoint("stories_viewer", "reelViewerLauncher");
        FlowSession flowSession = FlowSession.forSession(delegate.mUserSession);
        UserSession userSession = flowSession.session;
        boolean hasNoReelIds = selectedReel.getReelIds(userSession).isEmpty();
        int itemServerPosition = -1;
        // With no reel ids the index is -1, otherwise it is getCount for the session, and that
        // index is used to look up the reel item.
        int itemIndex = hasNoReelIds ? -1 : selectedReel.getCount(userSession);
        ReelItem reelItem = selectedReel.getItem(userSession, itemIndex);
        String startingItemId = selectedReel.reelId;
        // An item id takes part in the flow id only when the item exists and its promo type is not
        // NONE.
        String itemId = (reelItem != null && reelItem.mShopPromo != ReelItemTypes.NONE) ? reelItem.id : null;
        // The flow id is keyed on the hash of the starting reel id joined with the item id, or
        // with nothing when there is no item id. Markers for one launch therefore share an id.
        long flowId = flowSession.logger.generateFlowId(17313040, StringHelpers.concat(startingItemId, itemId != null ? itemId : "").hashCode());
        flowSession.logger.flowMarkPoint(flowId, "launcher_no_preload");
        UserSession userSession2 = delegate.mUserSession;
        FlowSession.forSession(userSession2).logger.flowMarkPoint(flowId, "launcher_handle_start");
        LauncherHost contentInfo = delegate.mVideoSTLauncherHost;
        boolean isReadyToAnimate = contentInfo.isReadyToAnimate();
        // When the host cannot animate, the else branch clears the flow markers, records the
        // blocked reason and returns without opening anything.
        if (isReadyToAnimate) {
            // With this gate on, the animator view is hidden only when no insets can be read or
            // the insets state reports visible for type 8. With the gate off, it is always hidden.
            boolean gate = AppUtils.isEnabled(AppUtils.getGate(userSession2, false), 36327026665544231L);
            if (gate) {
                View animationView = contentInfo.getAnimatorView();
                RootInsets insets = animationView != null ? InsetsUtils.getInsets(animationView) : null;
                if (insets == null || insets.state.isVisible(8)) {
                    View animationView2 = contentInfo.getAnimatorView();
                    ClipsPositionLogger.setViewVisible(animationView2, false);
                }
            } else {
                View animationView3 = contentInfo.getAnimatorView();
                ClipsPositionLogger.setViewVisible(animationView3, false);
            }
            // A zero flow id skips the launch-config marker. The markers that follow are logged
            // regardless.
            if (flowId != 0) {
                FlowSession flowSession2 = FlowSession.forSession(delegate.mUserSession);

                String strConcat = StringHelpers.concat("launcher_handle_index_", "no_launch_config");
                flowSession2.logger.flowMarkPoint(flowId, strConcat);
            }
            FlowSession flowSession3 = FlowSession.forSession(userSession2);

            String str = "launcher_handle_no_animator";
            flowSession3.logger.flowMarkPoint(flowId, str);
            FlowSession flowSession4 = FlowSession.forSession(userSession2);
            String str2 = "launcher_handle_no_animation";
            flowSession4.logger.flowMarkPoint(flowId, str2);
            PageLoadDispatcher.instance.logEvent("stories_viewer", "story_pog_viewer_launching");
            AnimationHandle animationHandle = delegate.mVideoSTHandle;
            String animationHandleId = animationHandle != null ? animationHandle.handleId : null;
            UserSession session = delegate.mUserSession;
            // A null session fails here, before any tray work starts.
            Checks.checkNotNull(session);
            ArrayList selectedReelsIds = AppUtils.newArrayList();
            ArrayList allReelsIdsFed = AppUtils.newArrayList();
            // The summary counts cover the whole tray, not just the reels chosen below. They feed
            // the count arguments written into the bundle.
            UserListSummary localReelTray = new UserListSummary(stickersInTray, session);
            PromptStickerItem matchedReel = null;
            // The loop does not break, so if two tray items share the starting id, the later one
            // becomes matchedReel. Every tray id, including duplicates, goes into allReelsIdsFed
            // in tray order.
            for (PromptStickerItem nextUser : stickersInTray) {
                String id = nextUser.reelId;
                if (Checks.areEqual(id, startingItemId)) {
                    matchedReel = nextUser;
                }
                allReelsIdsFed.add(id);
            }
            // With no match, all flags stay false, selectedReelsIds stays empty and
            // itemServerPosition stays -1.
            if (matchedReel != null) {
                reelIdStr = matchedReel.reelId;
                boolean isViewedBySession = matchedReel.isViewedBy(session);
                isFullTrayType = true;
                isUnseen = !isViewedBySession;
                autoPlay = matchedReel.autoPlay;
                String currentUserId = ReelUtils.currentUserId(session);
                ReelOwner owner = matchedReel.owner;
                OwnerUser ownerUser;
                String ownerId;
                if (owner != null && (ownerUser = owner.getUser()) != null) {
                    ownerId = ownerUser.getId();
                } else {
                    ownerId = null;
                }
                // A missing owner or owner user gives a null ownerId, so the reel is then not
                // owned by the session.
                isOwnedBySession = currentUserId.equals(ownerId);
                // A reel that is neither pinned nor blocked and whose mode is not DEFAULT is not
                // treated as a full-tray reel. A pinned or blocked reel keeps the flag even with a
                // non-default mode.
                if (!matchedReel.isPinned() && !matchedReel.isBlocked() && matchedReel.mode != StickerMode.DEFAULT) {
                    isFullTrayType = false;
                }
                hasReplay = matchedReel.hasReplay();
            }
            selectedReelsIds.clear();
            if (matchedReel != null) {
                // For the user's own full-tray reel, every tray id is selected in tray order,
                // duplicates included.
                if (isOwnedBySession && isFullTrayType) {
                    for (int i = 0; i < stickersInTray.size(); i++) {
                        selectedReelsIds.add(stickersInTray.get(i).reelId);
                    }
                } else if (autoPlay) {
                    selectedReelsIds.add(reelIdStr);
                } else {
                    // This is the remaining case: the order comes from ReelOrdering, driven by an
                    // ordered list of steps that all carry the selected reel id.
                    boolean isOwnReel = isOwnedBySession && !isFullTrayType;
                    boolean isViewed = !isUnseen;
                    ReelOrderingSteps orderingSteps = new ReelOrderingSteps();
                    String userId = session.userId;
                    UserStep userStep = new UserStep();
                    userStep.userId = userId;
                    userStep.reelId = reelIdStr;
                    ViewedStep viewedStep = new ViewedStep(0);
                    viewedStep.reelId = reelIdStr;
                    SessionStep sessionStep = new SessionStep();
                    sessionStep.session = session;
                    sessionStep.reelId = reelIdStr;
                    ReelOnlyStep reelOnlyStep = new ReelOnlyStep(0);
                    reelOnlyStep.reelId = reelIdStr;
                    SessionReelStep sessionReelStep = new SessionReelStep();
                    sessionReelStep.session = session;
                    sessionReelStep.reelId = reelIdStr;
                    PreviewStep previewStep = new PreviewStep();
                    previewStep.session = session;
                    previewStep.reelId = reelIdStr;
                    ReplayStep replayStep = new ReplayStep(0);
                    replayStep.reelId = reelIdStr;
                    replayStep.replayable = hasReplay;
                    // Steps are appended in a fixed sequence. The session step always goes first
                    // and the reel-only step always follows it. The viewed step comes between them
                    // only for the user's own reel, and preview, session-reel and replay steps are
                    // appended only under their conditions. The user step is built here but
                    // appended only in the gated passes below.
                    List list = orderingSteps.steps;
                    list.add(sessionStep);
                    if (isOwnReel) {
                        list.add(viewedStep);
                    }
                    list.add(reelOnlyStep);
                    if (isOwnReel && isViewed && AppUtils.isEnabled(MobileConfigProvider.getGate(session, false), 36313433092066026L)) {
                        list.add(previewStep);
                    }
                    if (isUnseen) {
                        list.add(sessionReelStep);
                    }
                    if (AppUtils.isEnabled(MobileConfigProvider.getGate(session, false), 36323444660389241L)) {
                        list.add(replayStep);
                    }
                    // The first ordering runs before the gated passes. Each pass that appends the
                    // user step re-runs orderFor over the original tray with the longer step list.
                    ArrayList orderedReels = ReelOrdering.orderFor(orderingSteps, stickersInTray);
                    // For reels that are not the user's own, this gate re-orders only when the
                    // session store's pending items are non-empty. Otherwise it just starts an
                    // image prefetch and keeps the first ordering.
                    if (AppUtils.isEnabled(MobileConfigProvider.getGate(session, false), 36321292881770994L) && !isOwnReel) {
                        if (!ContinuationSink.isEmpty(((SessionStore) ServiceLocator.getService(AppContext.getContext(), 676)).forSession(session).pendingItems)) {
                            list.add(userStep);
                            orderedReels = ReelOrdering.orderFor(orderingSteps, stickersInTray);
                            boolean skipViewed = AppUtils.isEnabled(MobileConfigProvider.getGate(session, false), 36321292881836531L);
                            int selectedReelItemServerPosition = 0;
                            // Linear search for the selected reel in the new order. If it is
                            // absent, the loop ends with the order unchanged.
                            while (true) {
                                if (selectedReelItemServerPosition >= orderedReels.size()) {
                                    break;
                                }
                                PromptStickerItem reel = (PromptStickerItem) orderedReels.get(selectedReelItemServerPosition);
                                String reelId = reel.reelId;
                                if (Checks.areEqual(reelId, reelIdStr)) {
                                    if (selectedReelItemServerPosition != -1) {
                                        // Reels ahead of the selected one, optionally without the viewed ones
                                        ArrayList leadingReels = AppUtils.newArrayList();
                                        for (int i2 = 0; i2 < selectedReelItemServerPosition; i2++) {
                                            if (!skipViewed || !((PromptStickerItem) orderedReels.get(i2)).isViewedBy(session)) {
                                                leadingReels.add(orderedReels.get(i2));
                                            }
                                        }
                                        ArrayList remainingReels = AppUtils.newArrayList();
                                        int size = orderedReels.size();
                                        for (int i3 = selectedReelItemServerPosition; i3 < size; i3++) {
                                            remainingReels.add(orderedReels.get(i3));
                                        }
                                        orderedReels = ListOps.combine(leadingReels, remainingReels);
                                    }
                                    break;
                                }
                                selectedReelItemServerPosition++;
                            }
                        } else {
                            ImagePrefetcher.prefetch(session);
                        }
                    }
                    // This second pass needs both gates and a reel that is not the user's own. It
                    // repeats the pending-items check and, when the check fails, falls back to the
                    // same prefetch.
                    if (AppUtils.isEnabled(MobileConfigProvider.getGate(session, false), 36324393848162960L) && AppUtils.isEnabled(MobileConfigProvider.getGate(session, false), 36324393848359571L) && !isOwnReel) {
                        if (!ContinuationSink.isEmpty(((SessionStore) ServiceLocator.getService(AppContext.getContext(), 676)).forSession(session).pendingItems)) {
                            list.add(userStep);
                            orderedReels = ReelOrdering.orderFor(orderingSteps, stickersInTray);
                            int selectedReelItemServerPosition2 = 0;
                            while (true) {
                                if (selectedReelItemServerPosition2 >= orderedReels.size()) {
                                    break;
                                }
                                PromptStickerItem reel2 = (PromptStickerItem) orderedReels.get(selectedReelItemServerPosition2);
                                String reelId2 = reel2.reelId;
                                if (Checks.areEqual(reelId2, reelIdStr)) {
                                    if (selectedReelItemServerPosition2 != -1) {
                                        // Keep only unviewed, non-empty reels ahead of the selected one
                                        List moreReels = ListOps.copyFrom(orderedReels, selectedReelItemServerPosition2);
                                        ArrayList unviewedReels = AppUtils.newArrayList();
                                        for (Object candidate : moreReels) {
                                            PromptStickerItem candidateReel = (PromptStickerItem) candidate;
                                            if (!candidateReel.isViewedBy(session) && candidateReel.getCount(session) > 0) {
                                                unviewedReels.add(candidate);
                                            }
                                        }
                                        // takeLast is asked for size minus position reels. With 5
                                        // reels and the selection at 2, that is the last 3,
                                        // starting with the selected reel.
                                        orderedReels = ListOps.combine(unviewedReels, ListOps.takeLast(orderedReels, orderedReels.size() - selectedReelItemServerPosition2));
                                    }
                                    break;
                                }
                                selectedReelItemServerPosition2++;
                            }
                        } else {
                            ImagePrefetcher.prefetch(session);
                        }
                    }
                    // Only this branch fills the list after the clear above, so finding it
                    // non-empty here means an invariant has broken, and the method throws instead
                    // of appending.
                    if (!selectedReelsIds.isEmpty()) {
                        throw ExceptionFactory.newIllegalStateException();
                    }
                    Iterator reelIterator = orderedReels.iterator();
                    while (reelIterator.hasNext()) {
                        selectedReelsIds.add(ReelUtils.nextReel(reelIterator).reelId);
                    }
                }
                itemServerPosition = selectedReelsIds.indexOf(reelIdStr);
            }
            int idx = Math.max(itemServerPosition, 0);
            // These fields must be assigned before the bundle is built, because the bundle reads
            // its values back from them.
            delegate.reelTraySummary = localReelTray;
            delegate.mVideoSTSelectedReelsIds = selectedReelsIds;
            delegate.mVideoSTSourceReelsIds = allReelsIdsFed;
            delegate.mVideoSTSelectedStoryReelIndex = idx;
            delegate.launchedReelId = startingItemId;
            ReelViewerConfig previousConfig = delegate.reelViewerConfig;
            ReelViewerConfigBuilder configBuilder;
            // Without a previous config, the builder keeps its defaults. Otherwise each mode is
            // carried over, and viewerFlow is carried only when it is non-null, so a null keeps
            // the builder's default.
            if (previousConfig == null) {
                configBuilder = new ReelViewerConfigBuilder();
            } else {
                configBuilder = new ReelViewerConfigBuilder();
                configBuilder.entrySource = previousConfig.entrySource;
                configBuilder.launchMode = previousConfig.launchMode;
                configBuilder.trayMode = previousConfig.trayMode;
                configBuilder.loopMode = previousConfig.loopMode;
                configBuilder.overlayMode = previousConfig.overlayMode;
                configBuilder.audioMode = previousConfig.audioMode;
                configBuilder.gestureMode = previousConfig.gestureMode;
                Integer viewerFlow = previousConfig.viewerFlow;
                if (viewerFlow != null) {
                    configBuilder.viewerFlow = viewerFlow;
                }
            }
            delegate.reelViewerConfig = new ReelViewerConfig(configBuilder);
            // Arguments for the viewer fragment. Most keys are set explicitly to null or false, so
            // the viewer receives defined values for options this launcher does not use.
            Bundle bundle = BundleFactory.newBundle();
            ArrayList selectedReelIdsList = delegate.mVideoSTSelectedReelsIds;
            bundle.putStringArrayList("ReelViewerFragment.ARGUMENTS_KEY_EXTRA_SELECTED_REEL_IDS", selectedReelIdsList);
            ArrayList sourceReelIdsList = delegate.mVideoSTSourceReelsIds;
            bundle.putStringArrayList("ReelViewerFragment.ARGUMENTS_KEY_EXTRA_SOURCE_REEL_IDS", sourceReelIdsList);
            String launchedReel = delegate.launchedReelId;
            bundle.putString("ReelViewerFragment.ARGUMENTS_KEY_EXTRA_LAUNCHED_REEL_ID", launchedReel);

            String str3 = "ReelViewerFragment.ARGUMENTS_KEY_EXTRA_SOURCE_MODULE";

            bundle.putSerializable(str3, sourceModule);
            String containerModule;
            // The override string is used as-is even if null, and a null name leaves the key out
            // of the bundle. Without the override flag, containerModule must be non-null.
            if (delegate.useContainerModuleOverride) {
                containerModule = delegate.containerModuleOverride;
            } else {
                containerModule = delegate.containerModule.getModuleName();
            }

            String str4 = "ReelViewerFragment.ARGUMENTS_KEY_EXTRA_SOURCE_CONTAINER_MODULE";

            if (containerModule != null) {
                bundle.putString(str4, containerModule);
            }
            bundle.putString("ReelViewerFragment.ARGUMENTS_KEY_EXTRA_PUSH_NOTIF_TYPE", null);

            String str5 = "ReelViewerFragment.ARGUMENTS_KEY_EXTRA_TRAY_SESSION_ID";

            bundle.putString(str5, delegate.traySessionId);
            bundle.putBoolean("ReelViewerFragment.ARGUMENTS_KEY_EXTRA_FORCE_LOAD_REELS", false);
            bundle.putInt("ReelViewerFragment.ARGUMENTS_KEY_SELECTED_REEL_INDEX", delegate.mVideoSTSelectedStoryReelIndex);
            UserListSummary userListSummary = delegate.reelTraySummary;
            // The story and live counts come from the tray summary. The own-story flag is true
            // when the own-story count is non-zero.
            if (userListSummary != null) {
                ResultCounts counts = userListSummary.counts;
                int viewedStoryCount = counts.storyCounts.viewedCount;

                String str6 = "ReelViewerFragment.ARGUMENTS_KEY_EXTRA_VIEWED_STORY_REEL_COUNT";

                bundle.putInt(str6, viewedStoryCount);
                int newStoryCount = counts.storyCounts.count;

                String str7 = "ReelViewerFragment.ARGUMENTS_KEY_EXTRA_NEW_STORY_REEL_COUNT";

                bundle.putInt(str7, newStoryCount);
                bundle.putBoolean("ReelViewerFragment.ARGUMENTS_KEY_EXTRA_HAS_OWN_STORY_REEL", counts.storyCounts.ownStoryCount != 0);
                int liveReelCount = counts.liveCounts.count;

                String str8 = "ReelViewerFragment.ARGUMENTS_KEY_EXTRA_LIVE_REEL_COUNT";

                bundle.putInt(str8, liveReelCount);
            }
            bundle.putString("ReelViewerFragment.ARGUMENTS_KEY_EXTRA_STORY_RANKING_TOKEN", null);
            bundle.putString("ReelViewerFragment.ARGUMENTS_KEY_EXTRA_TREND_ID", null);
            bundle.remove("ReelViewerFragment.ARGUMENTS_KEY_EXTRA_TREND_POSITION");
            bundle.putLong("ReelViewerFragment.ARGUMENTS_REEL_VIEWER_LAUNCH_START_TIMESTAMP", 0L);
            bundle.putBoolean("ReelViewerFragment.ARGUMENTS_REEL_VIEWER_LAUNCH_PRELOAD_SUCCESS", false);
            bundle.putBoolean("ReelViewerFragment.ARGUMENTS_KEY_EXTRA_SHOW_DASHBOARD", false);
            bundle.putBoolean("ReelViewerFragment.ARGUMENTS_KEY_EXTRA_FORCE_VIEWERS_LIST", false);
            bundle.putBoolean("ReelViewerFragment.ARGUMENTS_KEY_EXTRA_SHOW_REPORT", false);
            bundle.putBoolean("ReelViewerFragment.ARGUMENTS_KEY_EXTRA_SHOW_MISINFORMATION_FACT_CHECK", false);
            bundle.putBoolean("ReelViewerFragment.ARGUMENTS_KEY_EXTRA_SHOW_STORY_COMMENT_SHEET", false);
            bundle.putStringArrayList("ReelViewerFragment.ARGUMENTS_KEY_EXTRA_STORY_MENTIONS_PRESELECTED_USER_IDS", null);
            bundle.putBoolean("ReelViewerFragment.ARGUMENTS_KEY_ANIMATE_INTERSTITIAL_OVERLAY", false);
            Map reelToMediaRequestParams = delegate.mediaRequestParams;
            HashMap hashMap = null;
            // Each MediaRequestKey is replaced by its reelId, so two keys with the same reel id
            // collapse into one entry, and the later one iterated wins. The result is copied into
            // a HashMap, which is Serializable, before putSerializable. With no params, null is
            // stored.
            if (reelToMediaRequestParams != null) {
                Map stringBasedReelToMediaRequestParams = MapOps.createLinkedHashMapForMap(reelToMediaRequestParams);
                Iterator entryIterator = AppUtils.entryIterator(reelToMediaRequestParams);
                while (entryIterator.hasNext()) {
                    Map.Entry entry = AppUtils.nextEntry(entryIterator);
                    MediaRequestKey key = (MediaRequestKey) entry.getKey();
                    stringBasedReelToMediaRequestParams.put(key.reelId, entry.getValue());
                }
                hashMap = new HashMap(stringBasedReelToMediaRequestParams);
            }

            String str10 = "ReelViewerFragment.ARGUMENTS_KEY_EXTRA_MEDIA_REQUEST_PARAMS";

            bundle.putSerializable(str10, hashMap);
            bundle.putString("ReelViewerFragment.ARGUMENTS_KEY_REEL_VIEWER_ANIMATOR_HANDLE", null);
            // The hide-animation handle id comes from delegate.mVideoSTHandle, or is null when
            // that handle is absent.
            bundle.putString("ReelViewerFragment.ARGUMENTS_KEY_REEL_VIEWER_HIDE_ANIMATION_COORDINATOR_HANDLE", animationHandleId);
            bundle.putSerializable("ReelViewerFragment.ARGUMENTS_KEY_EXTRA_REEL_TO_REEL_ITEM_IDS_FILTER", null);
            bundle.putString("ReelViewerFragment.ARGUMENTS_KEY_EXTRA_DATA_CUT_FILTERING_TAG", null);
            ReelViewerConfig reelViewerConfigToRestore = delegate.reelViewerConfig;

            String str11 = "ReelViewerFragment.ARGUMENTS_KEY_EXTRA_REEL_VIEWER_CONFIG";

            bundle.putParcelable(str11, reelViewerConfigToRestore);
            bundle.putBoolean("ReelViewerFragment.ARGUMENTS_KEY_EXTRA_ENTERING_FROM_TRAY_END_CARD", false);
            bundle.putBoolean("ReelViewerFragment.ARGUMENTS_KEY_LAUNCHED_FROM_STORY_DIGEST", false);
            bundle.putString("ReelViewerFragment.ARGUMENTS_KEY_LOGGING_MODULE_OVERRIDE", null);
            // Service 82 is started only when the selected reel carries a launch token.
            if (selectedReel.launchToken != null) {
                SessionServices.getService(delegate.mUserSession, 82).start();
            }
            FragmentActivity activity = contentInfo.getActivity();
            if (cls == null) {
                cls = TransparentModalActivity.class;
            }
            ModalLauncher presenter = new ModalLauncher(activity, bundle, delegate.mUserSession, cls, "reel_viewer");
            presenter.transition = ModalTransition.REEL_VIEWER;
            // -16777216 is the ARGB int 0xFF000000, opaque black.
            presenter.backgroundColor = -16777216;
            int requestCode = contentInfo.getRequestCode();
            // A request code of -1 means a plain start. Any other code starts for a result,
            // delivered to the target fragment when the host has one and to the activity
            // otherwise.
            if (requestCode != -1) {
                Fragment targetFragment = contentInfo.getTargetFragment();
                if (targetFragment != null) {
                    presenter.startForFragment(targetFragment, requestCode);
                } else {
                    presenter.startForResult(activity, requestCode);
                }
            } else {
                presenter.start(activity);
            }
        } else {
            FlowSession flowSession5 = FlowSession.forSession(userSession2);
            // The flow markers are cleared before the early-return point is logged.
            flowSession5.markers.clear();
            flowSession5.logger.flowMarkPoint(flowId, "launcher_handle_early_return");
            PageLoadDispatcher.instance.logAttribute("stories_viewer", "story_pog_blocked_reason", "not_resumed_handle_animation");
            PageLoadDispatcher.instance.logEvent("stories_viewer", "story_pog_blocked");
        }
    }
}
