/*
 * A single zero-argument callback whose invoke switches on the kind given at construction and
 * casts firstArg and secondArg to whatever that branch needs. The SSO branches read an
 * AccountInfo's id, token and flags and submit them with a LoginFlow through a login, logged-out
 * or switch-accounts view model. They then rewrite that model's state in a loop that re-reads the
 * value until ANV accepts the result. Kinds 17, 18 and 21 leave the switch early and share one
 * submit-and-dialog tail at the end of invoke. The remaining branches log analytics events,
 * forward keys or route names to a Function1, or open URLs, and every path returns Unit.INSTANCE.
 */
package app.ui;

import X.ARP;
import X._6jZ;

import com.dalnera.barcelona.local.data.CityBadgeCard;
import com.dalnera.barcelona.local.data.CityBadgeModel;
import com.dalnera.barcelona.login.viewmodel.LoggedOutSwitchAccountsViewModel;
import com.dalnera.barcelona.login.viewmodel.LoginViewModel;
import com.dalnera.barcelona.login.viewmodel.SwitchAccountsViewModel;
import com.dalnera.barcelona.onboarding.data.OnboardingRepository;
import com.dalnera.barcelona.profile.viewmodel.ProfileViewModel;
import com.dalnera.common.session.UserSession;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Function0 callbacks selected by kind: SSO login submits, logging and state updates
public final class LoginSsoCallback extends _6jZ implements Function0 {
    /**
     * Selects the branch in invoke and is fixed at construction. Any value without its own case
     * reaches default, which requires secondArg to be a Function1.
     */
    public final int kind;
    /**
     * What this holds depends on kind. In the SSO kinds it is an AccountInfo, and in others a
     * callback, handler or item. Kinds 1, 2, 4 and 37 put the callback or handler in secondArg
     * instead.
     */
    public final Object firstArg;
    /**
     * The partner of firstArg, usually the view model, logger or callback that acts on it. A value
     * of the wrong type for the kind only fails as a ClassCastException when invoke runs.
     */
    public final Object secondArg;

    /**
     * Stores the three values unchanged and checks nothing, so the pairing of kind and argument
     * types must be right at the call site.
     */
    public LoginSsoCallback(int kind, Object firstArg, Object secondArg) {
        super(0);
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final Object invoke() {
        // These locals are assigned only by kinds 17, 18 and 21, which break to the shared tail
        // after the switch. Every other case returns inside the switch, so the tail never reads an
        // unassigned value.
        LoggedOutSwitchAccountsViewModel loggedOutModel;
        LoginFlow flow;
        String token;
        Boolean isVerified;
        Boolean flagB;
        Boolean isPreferred;
        Boolean defaultFlag;
        Long userId;
        LoginViewModel loginModel;
        LoginFlow flow1;
        SwitchAccountsViewModel switchModel;
        LoginFlow flow2;
        String switchToken;
        Boolean switchIsVerified;
        Boolean switchFlagB;
        Boolean switchIsPreferred;
        Boolean switchDefaultFlag;
        Long switchUserId;
        ARP stateFlow;
        Object value;
        switch (this.kind) {
            // Collects the FB_IG_HL_SSO parameters, including the long id, token and flags, for a
            // logged-out account switch. The submit happens in the shared tail.
            case 17:
                {
                    loggedOutModel = (LoggedOutSwitchAccountsViewModel) secondArg;
                    flow = LoginFlow.FB_IG_HL_SSO;
                    AccountInfo account = (AccountInfo) firstArg;
                    userId = AccountInfo.getLongId(account);
                    token = account.token;
                    isVerified = account.isVerified;
                    flagB = AccountInfo.getBooleanFlag(account);
                    isPreferred = account.isPreferred;
                    defaultFlag = CollectionUtils.defaultFlag();
                }
                break;

            // Submits an FB_IG_HL_SSO login with the account's user id and token, then calls
            // finishLogin. The finish step always follows the submit.
            case 22:
                {
                    loginModel = (LoginViewModel) secondArg;
                    flow1 = LoginFlow.FB_IG_HL_SSO;
                    AccountInfo account = (AccountInfo) firstArg;
                    userId = AccountInfo.getLongId(account);
                    token = account.token;
                    LoginViewModel.submitLogin(flow1, loginModel, account.isVerified, AccountInfo.getBooleanFlag(account),
                        account.isPreferred, CollectionUtils.defaultFlag(), userId, null, null, token, null);
                    LoginViewModel.finishLogin(loginModel);
                }
                return Unit.INSTANCE;

            // Switch-accounts variant of kind 17. It submits at once, then puts an empty
            // LoginErrorDialog into the ProfileState.
            case 26:
                {
                    switchModel = (SwitchAccountsViewModel) secondArg;
                    flow2 = LoginFlow.FB_IG_HL_SSO;
                    AccountInfo account = (AccountInfo) firstArg;
                    switchUserId = AccountInfo.getLongId(account);
                    switchToken = account.token;
                    switchIsVerified = account.isVerified;
                    switchFlagB = AccountInfo.getBooleanFlag(account);
                    switchIsPreferred = account.isPreferred;
                    switchDefaultFlag = CollectionUtils.defaultFlag();
                    switchModel.submitSwitch(flow2, switchIsVerified, switchFlagB, switchIsPreferred, switchDefaultFlag,
                        switchUserId, null, switchToken, null);
                    stateFlow = switchModel.stateFlow;
                    // Each pass re-reads the current value and builds the dialog state from it. If
                    // ANV returns false, the update is recomputed from fresh state instead of
                    // overwriting a newer value with a stale one.
                    while (true) {
                        value = stateFlow.getValue();
                        ProfileState withDialog = ProfileState.withDialog(new LoginErrorDialog("", "", "", ""), (ProfileState) value);
                        if (stateFlow.ANV(value, withDialog)) {
                            break;
                        }
                    }
                }
                return Unit.INSTANCE;

            // Logs "tap_nonself_qr_code" with the share target's analytics, QR source and a fresh
            // timestamp before setting the firstArg state to true.
            case 33:
                {
                    ShareTarget qrSheetDeps = (ShareTarget) secondArg;
                    ProfileEventLogger.logNonSelfQrCode(
                        qrSheetDeps.analytics,
                        "tap_nonself_qr_code",
                        qrSheetDeps.qrSource,
                        HashUtils.getTimestamp()
                    );
                    ComposeStateUtils.setStateTrue(firstArg);
                }
                return Unit.INSTANCE;

            // Kinds 34, 35, 36 and 8 all behave the same way: they pass the ListItem's route name
            // to the Function1 in firstArg.
            case 35:
                {
                    Function1 routeCallback = (Function1) firstArg;
                    routeCallback.invoke(ViewMathUtils.getRouteName((ListItem) this.secondArg));
                }
                return Unit.INSTANCE;

            case 34:
                {
                    Function1 function = (Function1) firstArg;
                    function.invoke(ViewMathUtils.getRouteName((ListItem) secondArg));
                }
                return Unit.INSTANCE;

            // Removes the composer tag. The tag id is read from the current state before the loop
            // clears the badge, so the event records the tag being removed, or null if none was
            // set.
            case 0:
                {
                    DisclaimerImpressionLogger logger = (DisclaimerImpressionLogger) this.secondArg;
                    UserSession session = logger.session;
                    AnalyticsModule analytics = logger.analytics;
                    ARP stateFlow2 = logger.stateFlow;
                    TopicTag tag = ((ComposerUiState) stateFlow2.getValue()).badge;
                    String tagId = tag != null ? tag.id : null;
                    // Builds the "barcelona_composer_tag_remove" event from the logger's analytics
                    // and session.
                    NavigationEventBuilder event = ObjectHelpers.createEntry(
                        ComposeHelpers.createSessionAccess(analytics, session).createEvent("barcelona_composer_tag_remove"),
                        66
                    );
                    // The nav chain and tag_id are set and the event is sent only when shouldLog
                    // approves it. The state update below runs either way.
                    if (ObjectHelpers.shouldLog(event)) {
                        event.setNavChain(UiHelpers.getActiveSessionIdForLog(event, analytics));
                        event.putString("tag_id", LayoutInflaterUtils.wrapString(tagId));
                        event.logEvent();
                    }

                    while (true) {
                        Object current = stateFlow2.getValue();
                        ComposerUiState state = (ComposerUiState) current;
                        // The copy passes null in the badge position and keeps the thread,
                        // loading, uploading, posting and nudge fields from the value just read.
                        ComposerUiState updated = ComposerUiState.copy(
                            state.thread,
                            null,
                            state.isLoading,
                            state.isUploading,
                            state.isPosting,
                            state.showNudge
                        );
                        if (stateFlow2.ANV(current, updated)) {
                            break;
                        }
                    }
                    // Consumes firstArg only after the badge has been cleared from state.
                    CollectionUtils.consumeValue(firstArg);
                }
                return Unit.INSTANCE;

            // Kinds 14 and 15 log "profile_consent_go_back" for the "profile_consent" screen with
            // the consent state's analytics and device config, then consume firstArg.
            case 14:
            case 15:
                {
                    ProfileConsentState consentState = (ProfileConsentState) this.secondArg;
                    DeviceConfig deviceConfig = consentState.deviceConfig;
                    OnboardingUtils.INSTANCE
                        .logConsentAction(consentState.analytics, deviceConfig, "profile_consent_go_back", "profile_consent");
                    CollectionUtils.consumeValue(firstArg);
                }
                return Unit.INSTANCE;

            case 36:
            case 8:
                ((Function1) firstArg).invoke(ViewMathUtils.getRouteName((ListItem) secondArg));
                return Unit.INSTANCE;

            // Passes the wrapped entity's id to the handler's onItemSelected.
            case 5:
                ((AmaCaptionHandler) firstArg).onItemSelected(((EntityListItem) secondArg).entity.id);
                return Unit.INSTANCE;

            // Consumes firstArg first. It then logs "tap_share_this_profile" with the profile id,
            // the username as source, display name, handle and a timestamp, and invokes
            // onShareClick last.
            case 32:
                {
                    CollectionUtils.consumeValue(firstArg);
                    ProfileViewModel vm = (ProfileViewModel) secondArg;
                    String source = vm.username;
                    ProfileDetails profile = vm.profile;
                    ProfileEventLogger.logShareProfile(vm.profileIds.id, null, "tap_share_this_profile", source, profile.displayName, profile.handle, null, HashUtils.getTimestamp(), null);
                    vm.onShareClick.invoke();
                }
                return Unit.INSTANCE;

            case 37:
                {
                    Object back = firstArg;
                    // A null firstArg skips the call entirely, so secondArg is never invoked with
                    // null.
                    if (back != null) {
                        ObjectHelpers.invokeFunction1(secondArg, back);
                    }
                }
                return Unit.INSTANCE;

            // Kinds 6 and 7 open the media item's URL through the UrlHandler in firstArg. A null
            // URL does nothing.
            case 6:
            case 7:
                {
                    MediaListItem message = (MediaListItem) this.secondArg;
                    String url = message.mediaItem.url;
                    if (url != null) {
                        UrlHandler navigator = (UrlHandler) this.firstArg;
                        navigator.openUrl(url);
                    }
                }
                return Unit.INSTANCE;

            // Logs onboarding for the account through the logged-out model's analytics and device
            // config, then resets its LoggedOutState.
            case 19:
                OnboardingUtils.INSTANCE.logOnboarding(
                    ((AccountInfo) this.firstArg).id,
                    ((LoggedOutSwitchAccountsViewModel) this.secondArg).analytics,
                    ((LoggedOutSwitchAccountsViewModel) this.secondArg).deviceConfig,
                    CollectionUtils.defaultFlag(),
                    AccountInfo.getBooleanFlag((AccountInfo) this.firstArg),
                    AccountInfo.getLongId((AccountInfo) this.firstArg),
                    null
                );
                stateFlow = ((LoggedOutSwitchAccountsViewModel) this.secondArg).stateFlow;

                while (true) {
                    value = stateFlow.getValue();
                    LoggedOutState reset = LoggedOutState.reset((LoggedOutState) value);
                    if (stateFlow.ANV(value, reset)) {
                        break;
                    }
                }
                return Unit.INSTANCE;

            // Treats the same ListItem as a NudgeState. It parses the title with NumberParser and
            // passes the route name, subtitle, count and dismissible flag to showNudge as the
            // external-share eyebrow nudge.
            case 3:
                {
                    AmaCaptionHandler handler = (AmaCaptionHandler) firstArg;
                    ThreadNavigator nudgeKind = ThreadNavigator.EXTERNAL_SHARE_NUDGE_EYEBROW;
                    ListItem nudgeData = (ListItem) secondArg;
                    NudgeState nudge = (NudgeState) nudgeData;
                    handler.showNudge(nudgeKind, NumberParser.parseNumber(nudge.title), ViewMathUtils.getRouteName(nudgeData),
                        nudge.subtitle, nudge.count, nudge.dismissible);
                }
                return Unit.INSTANCE;

            // Here the handler is in secondArg. The badge card's city id and name go to
            // onCityBadgeClick with a null third argument.
            case 4:
                {
                    AmaCaptionHandler handler = (AmaCaptionHandler) secondArg;
                    CityBadgeModel badgeModel = ((CityBadgeCard) firstArg).badgeModel;
                    handler.onCityBadgeClick(badgeModel.cityId, badgeModel.cityName, null);
                }
                return Unit.INSTANCE;

            // Kinds 1 and 2 pass the SelectableItem's key to the Function1 in secondArg.
            case 1:
            case 2:
                {
                    Function1 keyCallback = (Function1) this.secondArg;
                    keyCallback.invoke(((SelectableItem) this.firstArg).key);
                }
                return Unit.INSTANCE;

            // Same as kind 22 except that the flow is FB_NHL_SSO.
            case 23:
                {
                    loginModel = (LoginViewModel) secondArg;
                    flow1 = LoginFlow.FB_NHL_SSO;
                    AccountInfo account = (AccountInfo) firstArg;
                    userId = AccountInfo.getLongId(account);
                    token = account.token;
                    LoginViewModel.submitLogin(flow1, loginModel, account.isVerified, AccountInfo.getBooleanFlag(account),
                        account.isPreferred, CollectionUtils.defaultFlag(), userId, null, null, token, null);
                    LoginViewModel.finishLogin(loginModel);
                }
                return Unit.INSTANCE;

            // Same as kind 17 except that the flow is FB_NHL_SSO, and it also finishes in the
            // shared tail.
            case 18:
                {
                    loggedOutModel = (LoggedOutSwitchAccountsViewModel) secondArg;
                    flow = LoginFlow.FB_NHL_SSO;
                    AccountInfo account = (AccountInfo) firstArg;
                    userId = AccountInfo.getLongId(account);
                    token = account.token;
                    isVerified = account.isVerified;
                    flagB = AccountInfo.getBooleanFlag(account);
                    isPreferred = account.isPreferred;
                    defaultFlag = CollectionUtils.defaultFlag();
                }
                break;

            // IG_SSO through the logged-out model. Unlike the FB kinds, it passes null where they
            // pass the user id and passes account.source in the slot they leave null. An empty
            // error dialog follows.
            case 20:
                {
                    loggedOutModel = (LoggedOutSwitchAccountsViewModel) secondArg;
                    AccountInfo account = (AccountInfo) this.firstArg;
                    String ssoToken = account.token;
                    LoggedOutSwitchAccountsViewModel.submitLogin(LoginFlow.IG_SSO, loggedOutModel, account.isVerified,
                        AccountInfo.getBooleanFlag(account), account.isPreferred, CollectionUtils.defaultFlag(), null,
                        account.source, ssoToken, null);
                    stateFlow = loggedOutModel.stateFlow;
                    while (true) {
                        value = stateFlow.getValue();
                        LoggedOutState createDialog = LoggedOutState.withDialog(
                            new LoginErrorDialog("", "", "", ""),
                            (LoggedOutState) value
                        );
                        if (stateFlow.ANV(value, createDialog)) {
                            break;
                        }
                    }
                }
                return Unit.INSTANCE;

            // Same as kind 17, except that the default flag comes from ComposeUtils rather than
            // CollectionUtils.
            case 21:
                {
                    loggedOutModel = (LoggedOutSwitchAccountsViewModel) secondArg;
                    flow = LoginFlow.FB_IG_HL_SSO;
                    AccountInfo account = (AccountInfo) this.firstArg;
                    userId = AccountInfo.getLongId(account);
                    token = account.token;
                    isVerified = account.isVerified;
                    flagB = AccountInfo.getBooleanFlag(account);
                    isPreferred = account.isPreferred;
                    defaultFlag = ComposeUtils.defaultFlag();
                }
                break;

            case 24:
                {
                    // SSO failure in login
                    PerfMarkers.logger.logError("sso_api_failed", null);
                    // Logs the failure before submitting. The IG_SSO call passes null for the user
                    // id slot that kind 22 fills, and moves the long id to the slot right before
                    // the token, after account.source.
                    LoginViewModel vmAfterSso = (LoginViewModel) secondArg;
                    LoginFlow ssoFlow = LoginFlow.IG_SSO;
                    AccountInfo accInfo = (AccountInfo) firstArg;
                    String ssoToken = accInfo.token;
                    LoginViewModel.submitLogin(ssoFlow, vmAfterSso, accInfo.isVerified, AccountInfo.getBooleanFlag(accInfo),
                        accInfo.isPreferred, CollectionUtils.defaultFlag(), null, accInfo.source,
                        AccountInfo.getLongId(accInfo), ssoToken, null);
                    LoginViewModel.finishLogin(vmAfterSso);
                }
                return Unit.INSTANCE;

            case 25:
                {
                    // SSO failure: end the perf marker, submit the login and reset the state
                    LoginViewModel vmFallback = (LoginViewModel) secondArg;
                    // Ends the performance marker before the error is logged and the login is
                    // submitted.
                    vmFallback.perfLogger.markerEnd(358226863, (short) 3);
                    PerfMarkers.logger.logError("sso_api_failed", null);
                    LoginFlow fflow = LoginFlow.FB_IG_HL_SSO;
                    AccountInfo accountInfo = (AccountInfo) firstArg;
                    Long loginUserId = AccountInfo.getLongId(accountInfo);
                    String fToken = accountInfo.token;
                    // Passes a literal false where the other kinds pass defaultFlag, and supplies
                    // both the user id and account.source.
                    LoginViewModel.submitLogin(fflow, vmFallback, accountInfo.isVerified, AccountInfo.getBooleanFlag(accountInfo),
                        accountInfo.isPreferred, false, loginUserId, accountInfo.source, null, fToken, null);
                    ColdStartFlags coldFlags = OnboardingRepository.coldStartFlags;
                    ColdStartFlags.setFlag(false);
                    ARP initState = vmFallback.stateFlow;
                    // Removes flag A from the ShareState, using the same re-read-until-ANV-accepts
                    // loop as the other branches.
                    while (true) {
                        value = initState.getValue();
                        ShareState cleared = ShareState.withoutFlagA((ShareState) value);
                        if (initState.ANV(value, cleared)) break;
                    }
                    // Calls finishLogin only after the cold-start flag is set false and the state
                    // is cleared.
                    LoginViewModel.finishLogin(vmFallback);
                }
                return Unit.INSTANCE;

            case 29:
                {
                    // switch account IG SSO
                    switchModel = (SwitchAccountsViewModel) secondArg;
                    // Switch-accounts counterpart of kind 20. Source and token are sent, the user
                    // id slot is null, and an empty dialog is put into ProfileState.
                    LoginFlow simpleSsoFlow = LoginFlow.IG_SSO;
                    AccountInfo simpleSsoAcc = (AccountInfo) firstArg;
                    String ssoToken3 = simpleSsoAcc.token;
                    switchModel.submitSwitch(simpleSsoFlow, simpleSsoAcc.isVerified, AccountInfo.getBooleanFlag(simpleSsoAcc),
                        simpleSsoAcc.isPreferred, CollectionUtils.defaultFlag(), null, simpleSsoAcc.source, ssoToken3, null);
                    stateFlow = switchModel.stateFlow;
                    while (true) {
                        value = stateFlow.getValue();
                        ProfileState withDialog = ProfileState.withDialog(new LoginErrorDialog("", "", "", ""), (ProfileState) value);
                        if (stateFlow.ANV(value, withDialog)) {
                            break;
                        }
                    }
                }
                return Unit.INSTANCE;

            case 30:
                {
                    // switch account FB SSO
                    switchModel = (SwitchAccountsViewModel) secondArg;
                    flow2 = LoginFlow.FB_IG_HL_SSO;
                    // Same as kind 26, but it reads each field straight from firstArg and takes
                    // the default flag from ComposeUtils.
                    switchUserId = AccountInfo.getLongId((AccountInfo) this.firstArg);
                    switchToken = ((AccountInfo) this.firstArg).token;
                    switchIsVerified = ((AccountInfo) this.firstArg).isVerified;
                    switchFlagB = AccountInfo.getBooleanFlag((AccountInfo) this.firstArg);
                    switchIsPreferred = ((AccountInfo) this.firstArg).isPreferred;
                    switchDefaultFlag = ComposeUtils.defaultFlag();
                    switchModel.submitSwitch(flow2, switchIsVerified, switchFlagB, switchIsPreferred, switchDefaultFlag,
                        switchUserId, null, switchToken, null);
                    stateFlow = switchModel.stateFlow;
                    while (true) {
                        value = stateFlow.getValue();
                        ProfileState withDialog = ProfileState.withDialog(new LoginErrorDialog("", "", "", ""), (ProfileState) value);
                        if (stateFlow.ANV(value, withDialog)) {
                            break;
                        }
                    }
                }
                return Unit.INSTANCE;

            // Same as kind 26 except that the flow is FB_NHL_SSO.
            case 27:
                {
                    switchModel = (SwitchAccountsViewModel) secondArg;
                    flow2 = LoginFlow.FB_NHL_SSO;
                    AccountInfo account = (AccountInfo) firstArg;
                    switchUserId = AccountInfo.getLongId(account);
                    switchToken = account.token;
                    switchIsVerified = account.isVerified;
                    switchFlagB = AccountInfo.getBooleanFlag(account);
                    switchIsPreferred = account.isPreferred;
                    switchDefaultFlag = CollectionUtils.defaultFlag();
                    switchModel.submitSwitch(flow2, switchIsVerified, switchFlagB, switchIsPreferred, switchDefaultFlag,
                        switchUserId, null, switchToken, null);
                    stateFlow = switchModel.stateFlow;
                    while (true) {
                        value = stateFlow.getValue();
                        ProfileState withDialog = ProfileState.withDialog(new LoginErrorDialog("", "", "", ""), (ProfileState) value);
                        if (stateFlow.ANV(value, withDialog)) {
                            break;
                        }
                    }
                }
                return Unit.INSTANCE;

            case 28:
                // Switch-accounts counterpart of kind 19. It logs onboarding with the switch
                // model's analytics and device config, then resets the ProfileState.
                OnboardingUtils.INSTANCE.logOnboarding(
                    ((AccountInfo) this.firstArg).id,
                    ((SwitchAccountsViewModel) this.secondArg).analytics,
                    ((SwitchAccountsViewModel) this.secondArg).deviceConfig,
                    CollectionUtils.defaultFlag(),
                    AccountInfo.getBooleanFlag((AccountInfo) this.firstArg),
                    AccountInfo.getLongId((AccountInfo) this.firstArg),
                    null
                );
                stateFlow = ((SwitchAccountsViewModel) this.secondArg).stateFlow;

                while (true) {
                    value = stateFlow.getValue();
                    ProfileState reset = ProfileState.reset((ProfileState) value);
                    if (stateFlow.ANV(value, reset)) {
                        break;
                    }
                }
                return Unit.INSTANCE;

            default:
                ((Function1) this.secondArg).invoke(this.firstArg);
                return Unit.INSTANCE;
        }

        // Shared tail for kinds 17, 18 and 21. It submits through the logged-out model with the
        // collected values and a null source.
        LoggedOutSwitchAccountsViewModel.submitLogin(flow, loggedOutModel, isVerified, flagB, isPreferred, defaultFlag,
            userId, null, token, null);
        stateFlow = loggedOutModel.stateFlow;

        // This loop is the only exit for those three kinds. It returns as soon as ANV accepts the
        // dialog state built from the latest value.
        while (true) {
            value = stateFlow.getValue();
            LoggedOutState createDialog = LoggedOutState.withDialog(
                new LoginErrorDialog("", "", "", ""),
                (LoggedOutState) value
            );
            if (stateFlow.ANV(value, createDialog)) {
                return Unit.INSTANCE;
            }
        }
    }
}
