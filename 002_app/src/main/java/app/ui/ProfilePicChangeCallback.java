/*
 * Reacts to the outcome of a profile picture change for one fragment. onStart launches the editor,
 * and onFinish, plus onFail behind a config flag, dismisses the "progress" dialog only while the
 * fragment has a view. onFail records the response's image value in the follow list state store
 * and, for a resumed fragment, shows and logs an error. onSuccess logs the change, may sync the
 * returned account, and may show a toast and launch an upsell flow. onSuccessInBackground caches
 * the new picture's bitmap, or dispatches an upload event when no account came back.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.facebook.common.callercontext.CallerContext;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ProfilePicImageUrl;

import java.util.List;

/**
 * Holds the fragment, its fragment manager, a listener and a session. The listener is used only
 * when it is forwarded to the task posted after a success on a resumed fragment.
 */
public final class ProfilePicChangeCallback extends BaseCallback {
    public final Fragment fragment;
    public final FragmentManagerCompat fragmentManager;
    public final ProfilePicListener listener;
    public final UserSession session;

    /**
     * Only the session is null-checked here. The fragment and manager are checked each time
     * onFinish, or the gated part of onFail, uses them.
     */
    public ProfilePicChangeCallback(Fragment fragment, FragmentManagerCompat fragmentManager, ProfilePicListener profilePicListener, UserSession userSession) {
        Preconditions.requireNonNull(userSession);
        this.session = userSession;
        this.fragment = fragment;
        this.fragmentManager = fragmentManager;
        this.listener = profilePicListener;
    }

    @Override
    public final void onFinish() {
        int startTrace = TraceTokens.startTrace(1642530851);
        Fragment fragment = this.fragment;
        FragmentManagerCompat fragmentManager = this.fragmentManager;
        Preconditions.requireNonNull(fragment);
        Preconditions.assertNotNull(fragmentManager);
        // The "progress" dialog is looked up only while the fragment still has a view, and a
        // missing dialog is ignored.
        if (fragment.getView() != null) {
            ProgressDialogFragment progressDialog = (ProgressDialogFragment) fragmentManager.findFragmentByTag("progress");
            if (progressDialog != null) {
                progressDialog.dismissDialog();
            }
        }
        TraceTokens.endTrace(-1844983327, startTrace);
    }

    @Override
    public final void onStart() {
        int startTrace = TraceTokens.startTrace(640364563);
        ProfilePicHelper.launchEditor(this.fragment, this.fragmentManager);
        TraceTokens.endTrace(19953916, startTrace);
    }

    @Override
    public final void onFail(ApiResponse apiResponse) {
        int startTrace = TraceTokens.startTrace(1108465884);
        Preconditions.checkIndex(apiResponse, 0);
        UserSession userSession = this.session;
        // On failure, the progress dialog is dismissed here only when this config flag is on;
        // onFinish dismisses it either way.
        if (CollectionUtils4.isConfigEnabled(CollectionUtils4.getConfigReader(userSession, false), 36317053751730187L)) {
            Fragment progressHost = this.fragment;
            FragmentManagerCompat fragmentManager = this.fragmentManager;
            Preconditions.requireNonNull(progressHost);
            Preconditions.assertNotNull(fragmentManager);
            if (progressHost.getView() != null) {
                ProgressDialogFragment progressDialog = (ProgressDialogFragment) fragmentManager.findFragmentByTag("progress");
                if (progressDialog != null) {
                    progressDialog.dismissDialog();
                }
            }
        }
        // The result may be null. The first entry of getImageUrls is preferred, falling back to
        // getImageUrl when that list is null or yields no first item; a null result gives null.
        Displayable displayable = (Displayable) apiResponse.getResult();
        String string;
        if (displayable != null) {
            List imageUrls = displayable.getImageUrls();
            if (imageUrls != null) {
                string = (String) ListUtils4.getFirstItem(imageUrls);
                if (string == null) {
                    string = displayable.getImageUrl();
                }
            } else {
                string = displayable.getImageUrl();
            }
        } else {
            string = null;
        }
        // The extracted value is posted even when it is null. It is then stored with the user id
        // in the session's state store and flagged as a pending update.
        ExpandedPictureLogger.eventBus.postEvent(new TaskDispatcher5(string, displayable, 0));
        FollowListStateStore stateStore = FollowListStateStore.getInstance(userSession);
        String userId = displayable != null ? displayable.getUserId() : null;
        stateStore.pendingUpdate = true;
        stateStore.imageUrl = string;
        stateStore.userId = userId;
        Fragment fragment = this.fragment;
        MarkerLogger4 environment2;
        int markerAction;
        // Only a resumed fragment shows and logs the error and ends the marker with action 3.
        // Otherwise the marker ends with action 4 and nothing is shown.
        if (fragment.isResumed()) {
            Context context = fragment.requireContext();
            String message;
            // The message is chosen in order: the first getImageUrls entry when that list is
            // non-empty (the log then gets the Displayable's toString instead of the message),
            // else getImageUrl, else a string resource. A null result uses the resource directly.
            if (displayable != null) {
                List messages = displayable.getImageUrls();
                if (messages != null && !messages.isEmpty()) {
                    message = (String) messages.get(0);
                    ProfilePicErrorNotifier.show(context, userSession, message);
                    EditFlowLogger.getInstance(userSession).logError(EditFlowType.EDIT_PROFILE_PIC_FLOW, displayable.toString());
                } else {
                    message = displayable.getImageUrl();
                    if (message == null) {
                        message = context.getString(2131959504);
                    }
                    ProfilePicErrorNotifier.show(context, userSession, message);
                    EditFlowLogger.getInstance(userSession).logError(EditFlowType.EDIT_PROFILE_PIC_FLOW, message);
                }
            } else {
                message = context.getString(2131959504);
                ProfilePicErrorNotifier.show(context, userSession, message);
                EditFlowLogger.getInstance(userSession).logError(EditFlowType.EDIT_PROFILE_PIC_FLOW, message);
            }
            // Besides the notifier, the chosen message goes to the main handler in a
            // FailureMessageTask that also carries this callback.
            UserSessionHelper.getInstance(userSession).logFailure(displayable);
            UserSessionHelper.getInstance(userSession).logProfileState(AnalyticsEventDelegate.createEvent(Constants2.PROFILE_PICTURE));
            ExpandedPictureLogger.mainHandler.post(new FailureMessageTask(this, message));
            environment2 = Environment2.getInstance();
            markerAction = 3;
        } else {
            environment2 = Environment2.getInstance();
            markerAction = 4;
        }
        environment2.markerEnd(18297178, (short) markerAction);
        TraceTokens.endTrace(677653660, startTrace);
    }

    @Override
    public final void onSuccess(Object obj) {
        int startTrace = TraceTokens.startTrace(-47451057);
        ObjectPayloadE objectPayloadE = (ObjectPayloadE) obj;
        int startTrace2 = TraceTokens.startTrace(-2005810350);
        Preconditions.checkIndex(objectPayloadE, 0);
        // These events are logged for every success, before the fragment's state is checked: an
        // upload event with code 5, the edit-flow status, a success event and the profile state.
        ExpandedPictureLogger.eventBus.dispatch(CommonHelpers.uploadEvent(5));
        UserSession userSession = this.session;
        EditFlowLogger editFlowLogger = EditFlowLogger.getInstance(userSession);
        EditFlowType editFlowType = EditFlowType.EDIT_PROFILE_PIC_FLOW;
        editFlowLogger.logStatus(editFlowType, Constants2.DEFAULT_SOURCE);
        UserSessionHelper.getInstance(userSession).logSuccess("profile_picture_change_successful");
        UserSessionHelper.getInstance(userSession).logProfileState(AnalyticsEventDelegate.createEvent(Constants2.PROFILE_PICTURE));
        LinkedAccount linkedAccount = objectPayloadE.value;
        // This is false when no account came back. It decides below whether the returned account
        // must still be synced with the session.
        boolean hasLinkedAccount = linkedAccount != null ? ProfilePicHelper.hasLinkedAccount(userSession, linkedAccount) : false;
        Fragment fragment = this.fragment;
        // A fragment that is not resumed only ends the marker with action 4, and none of the work
        // below runs.
        if (fragment.isResumed()) {
            LinkedAccount linkedAccount2 = objectPayloadE.value;
            ProfilePicListener profilePicListener = this.listener;
            if (!hasLinkedAccount && linkedAccount2 != null) {
                linkedAccount2.syncAccount(userSession);
            }
            // The labelled blocks form a decision chain. Breaking showUpsell skips both the toast
            // and the upsell, breaking checkToast goes to the toast path, and breaking
            // launchUpsell skips the toast and jumps to flow selection.
            showUpsell:
            {
                if (fragment.isAdded()) {
                    int showToast;
                    // showToast is 1 only when the FeatureGate is disabled; an enabled gate
                    // suppresses the toast.
                    if (((FeatureGate) CollectionUtils4.getOrCreate(userSession, FeatureGate.class, new ScopedInstanceFactory(userSession, 84))).isEnabled()) {
                        CollectionUtils4.getOrCreate(userSession, FeatureGate.class, new ScopedInstanceFactory(userSession, 84));
                        showToast = 0;
                    } else {
                        showToast = 1;
                    }
                    launchUpsell:
                    {
                        checkToast:
                        {
                            // With an account present, a set consent preference sends control to
                            // the toast path unless the first flag is on. Under the second flag,
                            // the NUX key is also marked and logged as seen the first time. If
                            // control is not diverted, an eligible NUX key with the quick
                            // promotion gate off jumps straight to flow selection.
                            if (linkedAccount2 != null) {
                                ProfilePicUpsellGate upsellGate = (ProfilePicUpsellGate) CollectionUtils4.getOrCreate(userSession, ProfilePicUpsellGate.class, new ScopedServiceFactory(userSession, 65));
                                NuxEligibilityStore eligibilityStore = NuxEligibilityStore.getInstance(upsellGate.session);
                                String nuxKey = StringTable.getString(814);
                                boolean eligible = eligibilityStore.isEligible(nuxKey);
                                UserSession gateSession = upsellGate.session;
                                ConfigReader gateConfigReader = CollectionUtils4.getConfigReader(gateSession, false);
                                if (!ObjectHelpers.getMobileConfigBool(ExperimentGroup.PROFILE_PIC_SCOPE, gateConfigReader, 36313884063304985L)) {
                                    if (CollectionUtils4.isConfigEnabled(CollectionUtils4.getConfigReader(gateSession, false), 36313884063960350L)) {
                                        UserSession ownerSession = upsellGate.session;
                                        AiConsentPrefsFactory prefsFactory = AiConsentPrefsFactory.getInstance(ownerSession);
                                        Preconditions.checkIndex(prefsFactory, 0);
                                        if (prefsFactory.sharedPrefs.getBoolean(StringTable.getString(1189), false)) {
                                            if (!NuxSeenTracker.hasSeen(ownerSession, nuxKey)) {
                                                NuxSeenTracker.markSeen(ownerSession, nuxKey);
                                                NuxSeenTracker.logSeen(ownerSession, nuxKey);
                                            }
                                            break checkToast;
                                        }
                                    } else {
                                        AiConsentPrefsFactory prefsFactory = AiConsentPrefsFactory.getInstance(gateSession);
                                        Preconditions.checkIndex(prefsFactory, 0);
                                        if (prefsFactory.sharedPrefs.getBoolean(StringTable.getString(1189), false)) {
                                            break checkToast;
                                        }
                                    }
                                }
                                if (!QuickPromotionGate.getInstance(upsellGate.session).isEnabled(CallerContext.A00(ProfilePicUpsellGate.class), StringTable.getString(2215)) && eligible) {
                                    break launchUpsell;
                                }
                            }
                        }
                        // On the toast path, the message resource depends on the account's
                        // isPublic, with a missing value treated as public. No account, or a
                        // non-public one, uses the other resource.
                        if (showToast != 0) {
                            Context applicationContext = fragment.requireActivity().getApplicationContext();
                            int messageRes;
                            if (linkedAccount2 != null) {
                                boolean isPublic = CollectionUtils4.getBooleanOrDefault(linkedAccount2.profileData.isPublic, true);
                                messageRes = 2131967850;
                                if (!isPublic) {
                                    messageRes = 2131967846;
                                }
                            } else {
                                messageRes = 2131967846;
                            }
                            ToastUtils.showToast(applicationContext, messageRes);
                        }
                        // After the toast step, a null account ends the upsell handling, because
                        // the flow selection below reads its profile data.
                        if (linkedAccount2 == null) {
                            break showUpsell;
                        }
                    }
                    FragmentActivity activity;
                    String flow;
                    selectFlow:
                    {
                        // Flow "9" is chosen for a non-public account when the settings show
                        // upsellEnabled or upsellPending. Otherwise flow "21" is chosen only when
                        // the session flag resetter has a pending reset, and with neither the
                        // upsell is skipped.
                        if (!CollectionUtils4.getBooleanOrDefault(linkedAccount2.profileData.isPublic, true)) {
                            SettingsUpdate h = SettingsStore.getInstance(userSession).settings;
                            if (h.upsellEnabled || h.upsellPending) {
                                activity = fragment.requireActivity();
                                flow = "9";
                                break selectFlow;
                            }
                        }
                        if (!((SessionFlagResetter) CollectionUtils4.getOrCreate(userSession, SessionFlagResetter.class, new ScopedServiceFactory(userSession, 63))).hasPendingReset) {
                            break showUpsell;
                        }
                        activity = fragment.requireActivity();
                        flow = "21";
                    }
                    SettingsStore.getInstance(userSession);
                    MarkerLogger4 markerLogger = Environment2.getInstance();
                    markerLogger.markerStart(857807376);
                    InteractionTracer.mark(227);
                    // The launcher is published as the current upsell before its task is
                    // scheduled. Flow "9" then either stores the upsell-seen preference or shows
                    // the profile photo upsell, depending on a config flag, and flow "21" shows
                    // the import upsell.
                    UpsellLauncher upsellLauncher = new UpsellLauncher(activity, userSession);
                    ActiveUpsellHolder.current = upsellLauncher;
                    upsellLauncher.mode = 2;
                    markerLogger.markerStart(857803746);
                    markerLogger.markerAnnotate(857803746, "flow", "9");
                    upsellLauncher.flowId = flow;
                    TaskScheduler.schedule(new UpsellLaunchTask(upsellLauncher));
                    if ("9".equals(flow)) {
                        ConfigReader configReader = MobileConfigProvider.getConfigReader(userSession, false);
                        if (ObjectHelpers.getMobileConfigBool(ExperimentGroup.PROFILE_PIC_SCOPE, configReader, 36319716628837009L)) {
                            PrefsEditor editor = AiConsentPrefsFactory.getInstance(userSession).sharedPrefs.edit();
                            editor.putBoolean("fx_cal_profile_pic_is_upsell_seen", true);
                            editor.apply();
                        } else {
                            UpsellNotifier.showUpsell(userSession, "IG_PROFILE_PHOTO_CHANGE_UPSELL");
                        }
                    } else if ("21".equals(flow)) {
                        UpsellNotifier.showUpsell(userSession, "IG_IMPORT_FROM_FB_UPSELL");
                    }
                }
            }
            // Every success on a resumed fragment, whether or not an upsell ran, records one photo
            // in the media metadata, marks the marker point and posts a ResumedFragmentTask
            // carrying the listener.
            MediaMetadataBuilder.getInstance(userSession).setMediaCount(MediaType8.PHOTO, 1);
            Environment2.getInstance().markerPoint(18297178);
            ExpandedPictureLogger.mainHandler.post(new ResumedFragmentTask(fragment, profilePicListener, userSession));
        } else {
            Environment2.getInstance().markerEnd(18297178, (short) 4);
        }
        TraceTokens.endTrace(-147287802, startTrace2);
        TraceTokens.endTrace(-432608067, startTrace);
    }

    @Override
    public final void onSuccessInBackground(Object obj) {
        int i;
        int startTrace = TraceTokens.startTrace(-1418940736);
        ObjectPayloadE objectPayloadE = (ObjectPayloadE) obj;
        int startTrace2 = ViewUtils.startTrace(objectPayloadE, 1402074663);
        // With an account returned, a profile picture URL is built from two fields of its tree
        // node, and the bitmap from the image cache's fetch is cached. That bitmap is null when
        // the cache or the request is absent. Without an account, an upload event with code 6 is
        // dispatched.
        LinkedAccount linkedAccount = objectPayloadE.value;
        if (linkedAccount != null) {
            TreeNode4 treeNode = linkedAccount.getTreeNode(-1627711566, "ig4a-instagram-schema");
            CallerContext callerContext = ExpandedPictureLogger.callerContext;
            UserSession userSession = this.session;
            ProfilePicImageUrl imageUrl = new ProfilePicImageUrl(treeNode.getStringObject(1782139044), treeNode.getStringField(3355));
            StaticImage1 imageCache = StaticImage1.getInstance();
            Bitmap bitmap = null;
            if (imageCache != null) {
                ImageRequest3 imageRequest = imageCache.fetch(imageUrl, null);
                if (imageRequest != null) {
                    bitmap = imageRequest.bitmap;
                }
            }
            ProfilePicCache.cacheBitmap(treeNode.getStringField(3355), bitmap);
            treeNode.getStringObject(1782139044);
            Preconditions.requireNonNull(treeNode.getStringField(3355));
            Preconditions.checkNotNull(userSession);
            i = -972734187;
        } else {
            ExpandedPictureLogger.eventBus.dispatch(CommonHelpers.uploadEvent(6));
            i = -2033945477;
        }
        TraceTokens.endTrace(i, startTrace2);
        TraceTokens.endTrace(337487938, startTrace);
    }
}
