/*
 * Turns one stored target object and an integer code into a no-argument callback. invoke()
 * switches on the code, casts the target to the class that branch expects, and then either runs a
 * side effect and returns Unit or returns a value such as a new repository, a flag or a stored
 * field. Codes that invoke() does not list go to dispatchFragmentOrCase, which handles 137 itself
 * and passes every other code on to dispatchCase. Both fields are final, so the code-to-branch
 * choice is fixed at construction. The caller must pair each code with a target of the matching
 * class, or the cast throws ClassCastException.
 */
package app.ui;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

import com.facebook.quicklog.reliability.UserFlowLoggerImpl;
import com.dalnera.barcelona.mention.api.BcnMentionNullStateRepository;
import com.dalnera.barcelona.messaging.merger.BcnMergedDataProvider;
import com.dalnera.barcelona.profilecreationnux.ProfileCreationNuxRepository;
import com.dalnera.barcelona.replyapprovals.data.ReplyApprovalsRepository;
import com.dalnera.barcelona.tag.data.TagNullStateRepository;
import com.dalnera.commercepage.fragment.AllReviewsFragment;
import com.dalnera.commercepage.fragment.MiniPdpItemBuilder;
import com.dalnera.common.session.UserSession;
import com.meta.foa.barcelona.performancelogging.threadviewnavigation.BcnFOAMessagingThreadViewNavigationLogger;

import dalvik.annotation.optimization.NeverInline;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import X.ARP;

public final class ClickHandler7 extends LambdaBase implements Function0 {
    /**
     * The branch selector. Codes 104 to 109 appear in no switch, so they fall through both
     * delegations to dispatchCase's default and return false.
     */
    public final int type;
    /**
     * Untyped on purpose. Each branch casts it to its own expected class. Only codes 37, 39, 51,
     * 90 and 142 check it for null; the rest dereference it directly.
     */
    public final Object target;

    @NeverInline
    public ClickHandler7(Object target, int type) {
        super(0);
        this.type = type;
        this.target = target;
    }

    /**
     * Used by code 111. It first completes an edited checkpoint_end point tagged with the composer
     * checkpoint name, then records a separate submit_confirmation point on the same flow
     * instance. The two points are therefore logged in that order.
     */
    @NeverInline
    public static Object endSubmitCheckpoint(ClickHandler7 clickHandler) {
        FlowCheckpointHolder p = (FlowCheckpointHolder) clickHandler.target;
        UserFlowLoggerImpl impl = p.flowLogger;
        // The editor chain opens the point, attaches the checkpoint_name datum and then completes
        // the edit, so the datum belongs to this point.
        impl.markPointWithEditor(p.flowInstanceId, "checkpoint_end").addPointData("checkpoint_name", "composer").markerEditingCompleted();
        impl.flowMarkPoint(p.flowInstanceId, "submit_confirmation");
        return Unit.INSTANCE;
    }

    /**
     * Shared by codes 17 and 18. The dismissal is logged once, before the loop, so retries of the
     * state swap never log it again.
     */
    @NeverInline
    public static Object dismissSuggestedUsernames(ClickHandler7 clickHandler) {
        FontSession holder = (FontSession) clickHandler.target;
        holder.logAction("suggested_usernames_dismiss");
        ARP stateFlow = holder.state;
        Object value;
        // Retry until the state swap succeeds against the value just read.
        while (true) {
            // Each pass re-reads the current value and builds the replacement from that read, with
            // the fixed flag constant applied by copyWithFlags. A retry never reuses an older
            // snapshot.
            value = stateFlow.getValue();
            Object snapshot = value;
            if (stateFlow.ANV(value, SuggestedUsersState.copyWithFlags((SuggestedUsersState) snapshot, 262111))) {
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Handles codes 138 to 151, except 143 and 145 (caught in invoke) and 137 (caught by the
     * caller). Branches that change state break to the shared Unit return, while value branches
     * return early. An unmatched code returns a boxed false rather than Unit, so callers get a
     * Boolean for it.
     */
    public static Object dispatchCase(ClickHandler7 clickHandler, int i) {
        LookupRequest request;
        String name;
        switch (i) {
            case 138:
                ((ComposerViewModel3) clickHandler.target).requested = true;
                break;
            case 139:
                ComposerSessionController.handle((ComposerSessionController) clickHandler.target);
                break;
            case 140:
                return MountHandler.compute((MountHandler) clickHandler.target);
            case 141:
                return ((MountRestartProvider) clickHandler.target).getMountRestartPolicy();
            case 142:
                // Code 142 clears the holder's value. A null target makes it a no-op, and both
                // paths still return Unit.
                OptionalHolder optionalHolder = (OptionalHolder) clickHandler.target;
                if (optionalHolder != null) {
                    optionalHolder.value = null;
                    break;
                }
                break;
            case 144:
                ((MountInputHost) clickHandler.target).setMountInput(null);
                break;
            case 146:
                UserSession session = (UserSession) clickHandler.target;
                return new UserSessionAdapter(session);
            case 147:
                // Codes 147 and 148 run the same two-step lookup: first a scope keyed by
                // request.key from the shared locator, then an entry by name. For example, 148
                // resolves the entry named md5 under that key.
                request = (LookupRequest) clickHandler.target;
                name = "location";
                return ServiceLocator2.shared.forKey(request.key).get(name);
            case 148:
                request = (LookupRequest) clickHandler.target;
                name = "md5";
                return ServiceLocator2.shared.forKey(request.key).get(name);
            case 149:
            // Both codes cancel the same way.
            case 150:
                ((CancelableTask) clickHandler.target).onCancel();
                break;
            case 151:
                Object value = clickHandler.target;
                // Wraps the raw target together with a fixed 0 second argument.
                return new ResultWrapper3(value, 0);
            default:
                // Reached by any code no switch lists, for example 105. The result is false, not
                // Unit.
                return false;
        }
        return Unit.INSTANCE;
    }

    @NeverInline
    public static Object dispatchFragmentOrCase(ClickHandler7 clickHandler, int i) {
        // Only code 137 is handled here. Its target must be a Fragment.
        if (i != 137) {
            return dispatchCase(clickHandler, i);
        }
        Fragment fragment = (Fragment) clickHandler.target;
        // Any path that skips the back press still returns Unit: a fragment that is not added, a
        // null activity or a null dispatcher. The callback never fails over a detached fragment.
        if (fragment.isAdded()) {
            ComponentActivity activity = fragment.getActivity();
            if (activity == null) return Unit.INSTANCE;
            // This may yield null. In that case the back press is skipped.
            BackPressDispatcher dispatcher = activity.C3p();
            if (dispatcher != null) {
                dispatcher.handleBackPress();
                return Unit.INSTANCE;
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke() {
        // Lists codes 0 to 136 (with gaps), 143 and 145. Any other code goes to
        // dispatchFragmentOrCase. Side-effect branches return Unit; value branches return their
        // result directly.
        int i = this.type;

        switch (i) {
            // Codes 0 and 1 run the identical check, and its result is returned unchanged.
            case 0:
            case 1:
                return FeatureChecker.isEnabled((UserSession) this.target);
            case 2:
                // Each repository branch builds a new instance on every call, so repeated
                // invocations never share one.
                return new SessionRepositoryA((UserSession) this.target);
            case 3:
                return new CommunityBadgePrefetcher((UserSession) this.target);
            case 4:
                return new SessionRepositoryC((UserSession) this.target);
            case 5:
                // Returns the stored timer field itself; nothing new is created.
                return ((TimerHolder) this.target).timer;
            // Codes 6, 8 and 9 deactivate the controller, while code 7 calls finish instead.
            case 6:
            case 8:
            case 9:
                ((ProgressController) this.target).setActive(false);
                return Unit.INSTANCE;
            case 7:
                ((ProgressController) this.target).finish();
                return Unit.INSTANCE;
            case 10:
                ThreadSettingsHelper.setEnabled((ThreadSettingsHelper) this.target, false);
                return Unit.INSTANCE;
            case 11:
                ((InsightsMetricSelector) this.target).dismiss();
                return Unit.INSTANCE;
            case 12: {
                // The task and its launch scope both come from the same target, and it starts with
                // the default launch options.
                LaunchedBy launchedBy = (LaunchedBy) this.target;
                LaunchScope launchedScope = LaunchScopes.of(launchedBy);
                LaunchedTask task = new LaunchedTask(launchedBy, null, 30);
                Launcher.launch(LaunchOptions.DEFAULT, task, launchedScope);
                return Unit.INSTANCE;
            }
            case 13:
                ((ToggleHolder2) this.target).active = false;
                return Unit.INSTANCE;
            case 14:
                return new SessionDataRepository((UserSession) this.target);
            case 15:
                return new SessionDataRepositoryB((UserSession) this.target);
            case 16:
                return new CityBadgeRepository((UserSession) this.target);
            case 17:
            case 18:
                // Codes 17 and 18 share the dismissal helper along with its retry loop.
                return dismissSuggestedUsernames(this);
            case 19:
                ((ImpressionLoggerA) this.target).logImpression("terms_screen_exit_dialog_impression");
                return Unit.INSTANCE;
            case 20:
                ((ImpressionLoggerA) this.target).logImpression("ac_disclosures_allow_button_impression");
                return Unit.INSTANCE;
            case 21:
                ((ImpressionLoggerA) this.target).logAction("ac_disclosures_see_your_accounts");
                return Unit.INSTANCE;
            case 22:
                ((ImpressionLoggerA) this.target).logImpression("ac_disclosures_see_your_accounts_bottomsheet");
                return Unit.INSTANCE;
            case 23:
                ((ImpressionLoggerA) this.target).logAction("ac_disclosures_see_your_accounts_bottomsheet_dismiss");
                return Unit.INSTANCE;
            case 24:
                ((OnboardingStateUpdater) this.target).updateOnboardingState(false);
                return Unit.INSTANCE;
            case 25:
                ((OnboardingStateUpdater) this.target).updateOnboardingState(true);
                return Unit.INSTANCE;
            case 26:
                ((AmaComposerHolder) this.target).composerActions.trigger("ama_inline_composer");
                return Unit.INSTANCE;
            case 27:
            case 28:
            case 29:
            case 30:
            case 33:
                ((ActionSet2) this.target).trigger(StringLookup3.lookupString(86));
                return Unit.INSTANCE;
            case 31:
                ((AmaComposerHolderB) this.target).composerActions.trigger("ama_inline_composer");
                return Unit.INSTANCE;
            case 32:
            // Codes 32 and 86 return the target itself, uncast and unchanged.
            case 86:
                return this.target;
            case 34:
                return new BcnMentionNullStateRepository((UserSession) this.target);
            case 35:
                ComposerStateHolder holder = (ComposerStateHolder) this.target;
                // The flag is cleared only when set, and both paths return Unit, so the outcome
                // matches setting it to false unconditionally.
                if (holder.pendingUpdate) {
                    holder.pendingUpdate = false;
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            case 36:
                return new SessionScopedRepository((UserSession) this.target);
            case 37:
                BcnFOAMessagingThreadViewNavigationLogger logger = (BcnFOAMessagingThreadViewNavigationLogger) this.target;
                // Code 37 tolerates a missing logger and returns Unit without ending a snapshot.
                if (logger != null) {
                    logger.onSnapshotEnd();
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            case 38:
                // Builds the same repository class as code 36.
                return new SessionScopedRepository((UserSession) this.target);
            case 39:
            case 51:
                OverlayListener2 sf = (OverlayListener2) this.target;
                // Codes 39 and 51 hide the overlay only when a listener is present.
                if (sf != null) {
                    sf.hide();
                }
                return Unit.INSTANCE;
            case 40:
                ((SharedContentLogger) this.target).logEvent();
                return Unit.INSTANCE;
            case 41:
                ((BcnMergedDataProvider) this.target).firstHandle = null;
                return Unit.INSTANCE;
            case 42:
                ((BcnMergedDataProvider) this.target).thirdHandle = null;
                return Unit.INSTANCE;
            case 43:
                ((BcnMergedDataProvider) this.target).fourthHandle = null;
                return Unit.INSTANCE;
            case 44:
                ((BcnMergedDataProvider) this.target).secondHandle = null;
                return Unit.INSTANCE;
            case 45:
                ((BcnMergedDataProvider) this.target).fifthHandle = null;
                return Unit.INSTANCE;
            case 46:
                ((BcnMergedDataProvider) this.target).seventhHandle = null;
                return Unit.INSTANCE;
            case 47:
                ((BcnMergedDataProvider) this.target).sixthHandle = null;
                return Unit.INSTANCE;
            case 48:
                ((BcnMergedDataProvider) this.target).eighthHandle = null;
                return Unit.INSTANCE;
            case 49:
            case 50:
                // Codes 49 and 50 box the gate result so that invoke always returns an Object.
                return Boolean.valueOf(ExperimentGate4.INSTANCE.isEnabledForSession((UserSession) this.target));
            case 52:
                ((ClickHandler5) this.target).handle();
                return Unit.INSTANCE;
            case 53:
                return SessionFeatureGate.isEnabled((UserSession) this.target);
            case 54:
                ((ConsentViewModel) this.target).logImpression("profile_consent", "profile_consent");
                return Unit.INSTANCE;
            case 55:
                ((ConsentViewModel) this.target).logImpression("terms_and_policies_view", "terms_and_policies");
                return Unit.INSTANCE;
            case 56:
                ((ConsentViewModel) this.target).logImpression("ac_disclosures_allow_button_impression", "terms_and_policies");
                return Unit.INSTANCE;
            case 57:
                ((ConsentViewModel) this.target).logAction("ac_disclosures_see_your_accounts");
                return Unit.INSTANCE;
            case 58:
                ((ConsentViewModel) this.target).logImpression("ac_disclosures_see_your_accounts_bottomsheet", "terms_and_policies");
                return Unit.INSTANCE;
            case 59:
                ((ConsentViewModel) this.target).logAction("ac_disclosures_see_your_accounts_bottomsheet_dismiss");
                return Unit.INSTANCE;
            case 60:
                ((ImpressionLoggerD) this.target).logImpression("ac_disclosures_allow_button_impression");
                return Unit.INSTANCE;
            case 61:
                ((ImpressionLoggerD) this.target).logImpression("terms_and_policies_view");
                return Unit.INSTANCE;
            case 62:
                ((SheetController2) this.target).close(false);
                return Unit.INSTANCE;
            case 63:
                ((AdsSnapshot) this.target).listener.notifyChanged();
                return Unit.INSTANCE;
            case 64:
                // The pending value is cleared before update runs, so update sees no pending
                // entry.
                PermalinkCallbacks callbacks = (PermalinkCallbacks) this.target;
                callbacks.pending = null;
                PermalinkCallbacks.update(callbacks);
                return Unit.INSTANCE;
            case 65:
                return ((ValueHolder5) this.target).value;
            case 66:
            case 67:
                ((ImpressionLoggerE) this.target).logImpression();
                return Unit.INSTANCE;
            case 68:
            case 69:
                ((ImpressionLoggerE) this.target).logAction();
                return Unit.INSTANCE;
            case 70:
                // Code 70 uses the same re-read-and-swap loop as the suggested-usernames
                // dismissal. The new state keeps config and enabled from the fresh read and passes
                // null as its first argument.
                ARP stateFlow = ((ViewState11) this.target).state;
                Object value;
                while (true) {
                    value = stateFlow.getValue();
                    Object old = value;
                    BindingState bl = (BindingState) old;
                    boolean z1 = bl.enabled;
                    Object snapshot = BindingState.create(null, bl.config, z1);
                    if (stateFlow.ANV(value, snapshot)) {
                        return Unit.INSTANCE;
                    }
                }
            case 71:
                ((ViewStateController) this.target).update(false);
                return Unit.INSTANCE;
            case 72:
                ((PushChangeHandler) this.target).apply(false);
                return Unit.INSTANCE;
            case 73:
                return ExperimentGate5.isEnabled((UserSession) this.target);
            case 74:
                return new ProfileCreationNuxRepository((UserSession) this.target);
            case 75:
                return new UserSessionStore((UserSession) this.target);
            case 76:
                return Boolean.valueOf(((DataSource3) this.target).hasData());
            case 77:
                return new ReplyApprovalsRepository((UserSession) this.target);
            case 78:
                // Codes 78 and 79 start the same fetch; 78 passes true for both flags and 79
                // passes false for both.
                ReplyApprovalsViewModel.launchFetch((ReplyApprovalsViewModel) this.target, true, true);
                return Unit.INSTANCE;
            case 79:
                ReplyApprovalsViewModel.launchFetch((ReplyApprovalsViewModel) this.target, false, false);
                return Unit.INSTANCE;
            case 80:
                return new RepositoryBP((UserSession) this.target);
            case 81:
                return new SessionDataRepositoryC((UserSession) this.target);
            case 82:
                ActionHolder3 holder2 = (ActionHolder3) this.target;
                // Code 82 deselects this holder's key and code 85 selects it. Codes 83 and 84
                // reset the whole controller instead.
                holder2.controller.setSelected(holder2.key, false);
                return Unit.INSTANCE;
            case 83:
            case 84:
                ((ActionHolder3) this.target).controller.reset();
                return Unit.INSTANCE;
            case 85:
                ActionHolder3 holder3 = (ActionHolder3) this.target;
                holder3.controller.setSelected(holder3.key, true);
                return Unit.INSTANCE;
            case 87:
                ((BannerController) this.target).setVisible(false);
                return Unit.INSTANCE;
            case 88:
                ((CtaController) this.target).onCtaClicked();
                return Unit.INSTANCE;
            case 89:
                ((FloatProvider) this.target).open(SheetMode.SHEET);
                return Unit.INSTANCE;
            case 90:
                ComposerSubmitter submitter = (ComposerSubmitter) this.target;
                // submitted is set before submit runs, so the submit logic already sees the flag.
                // A null submitter skips both steps.
                if (submitter != null) {
                    submitter.submitted = true;
                    ComposerSubmitter.submit(submitter);
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            case 91:
                ((FloatProvider) this.target).open(SheetMode.CARD);
                return Unit.INSTANCE;
            case 92:
                ((ClickLogger) this.target).log("cta_tap");
                return Unit.INSTANCE;
            case 93:
                ListDataSource tfb = (ListDataSource) this.target;
                // Wraps the list source in a new selection on each call.
                return new ThemeSelection(tfb);
            case 94:
            case 95: {
                LaunchedBy launchedBy = (LaunchedBy) this.target;
                // Same launch pattern as code 12, but with a LaunchedJob built with different
                // fixed arguments.
                LaunchScope launchedScope = LaunchScopes.of(launchedBy);
                LaunchedJob job = new LaunchedJob(launchedBy, null, 6);
                Launcher.launch(LaunchOptions.DEFAULT, job, launchedScope);
                return Unit.INSTANCE;
            }
            case 96:
                return new TagNullStateRepository((UserSession) this.target);
            case 97:
                ((DiscoveryHost) this.target).onShown();
                return Unit.INSTANCE;
            case 98:
                ((DiscoveryHost) this.target).onHidden();
                return Unit.INSTANCE;
            case 99:
                ((DiscoveryHost) this.target).onReset();
                return Unit.INSTANCE;
            case 100: {
                // Codes 100 and 101 differ only in the interest kind passed to the switch task:
                // FOR_YOU here, FOLLOWING below.
                LaunchedBy launchedBy = (LaunchedBy) this.target;
                FeedInterestKind interest = FeedInterestKind.FOR_YOU;
                LaunchScope launchedScope = LaunchScopes.of(launchedBy);
                InterestSwitchTask task = new InterestSwitchTask(interest, launchedBy, null, 55);
                Launcher.launch(LaunchOptions.DEFAULT, task, launchedScope);
                return Unit.INSTANCE;
            }
            case 101: {
                LaunchedBy launchedBy = (LaunchedBy) this.target;
                FeedInterestKind interest = FeedInterestKind.FOLLOWING;
                LaunchScope launchedScope = LaunchScopes.of(launchedBy);
                InterestSwitchTask task = new InterestSwitchTask(interest, launchedBy, null, 55);
                Launcher.launch(LaunchOptions.DEFAULT, task, launchedScope);
                return Unit.INSTANCE;
            }
            case 102:
            case 103:
            case 143:
                // Codes 102, 103 and 143 do nothing. Listing 143 here keeps it from reaching
                // dispatchCase, whose default would return false.
                return Unit.INSTANCE;
            case 110:
                ViewHelpers2.bind((ViewHolderState) this.target);
                return Unit.INSTANCE;
            case 111:
                return endSubmitCheckpoint(this);
            case 112:
                // Matches the first half of code 111 but tags the menu checkpoint and records no
                // submit_confirmation point.
                FlowCheckpointHolder p3 = (FlowCheckpointHolder) this.target;
                p3.flowLogger.markPointWithEditor(p3.flowInstanceId, "checkpoint_end").addPointData("checkpoint_name", "menu").markerEditingCompleted();
                return Unit.INSTANCE;
            case 113:
                FlowCheckpointHolder p4 = (FlowCheckpointHolder) this.target;
                // Codes 113 and 116 name the point through a string table lookup instead of a
                // literal.
                p4.flowLogger.markPointWithEditor(p4.flowInstanceId, StringTable.get(1075)).addPointData("checkpoint_name", "gdpr").markerEditingCompleted();
                return Unit.INSTANCE;
            case 114:
                FlowCheckpointHolder p5 = (FlowCheckpointHolder) this.target;
                // The end point is marked before the flow ends successfully, so it is recorded
                // within the still-open flow. Code 115 marks the matching start point.
                UserFlowLoggerImpl impl5 = p5.flowLogger;
                impl5.flowMarkPoint(p5.flowInstanceId, "prepare_report_end");
                impl5.flowEndSuccess(p5.flowInstanceId);
                return Unit.INSTANCE;
            case 115:
                FlowCheckpointHolder p6 = (FlowCheckpointHolder) this.target;
                p6.flowLogger.flowMarkPoint(p6.flowInstanceId, "prepare_report_start");
                return Unit.INSTANCE;
            case 116:
                FlowCheckpointHolder p7 = (FlowCheckpointHolder) this.target;
                p7.flowLogger.markPointWithEditor(p7.flowInstanceId, StringTable.get(1075)).addPointData("checkpoint_name", "composer").markerEditingCompleted();
                return Unit.INSTANCE;
            case 117:
                FlowHolder2 flowHolder = (FlowHolder2) this.target;
                flowHolder.flowLogger.flowEndSuccess(flowHolder.flowInstanceId);
                return Unit.INSTANCE;
            case 118:
                // Codes 118 to 124 mark report steps in false/true pairs that share a step name.
                // For example, 120 passes false and 121 passes true for prepare_bug_submit_data.
                // Code 122 ends the report flow instead.
                ReportFlow.markStep((ReportFlow) this.target, StringTable.get(503), false);
                return Unit.INSTANCE;
            case 119:
                ReportFlow.markStep((ReportFlow) this.target, "prepare_attachments", true);
                return Unit.INSTANCE;
            case 120:
                ReportFlow.markStep((ReportFlow) this.target, "prepare_bug_submit_data", false);
                return Unit.INSTANCE;
            case 121:
                ReportFlow.markStep((ReportFlow) this.target, "prepare_bug_submit_data", true);
                return Unit.INSTANCE;
            case 122:
                ReportFlow flow2 = (ReportFlow) this.target;
                flow2.flowLogger.flowEndSuccess(flow2.flowInstanceId);
                return Unit.INSTANCE;
            case 123:
                ReportFlow.markStep((ReportFlow) this.target, "prepare_misc_info", false);
                return Unit.INSTANCE;
            case 124:
                ReportFlow.markStep((ReportFlow) this.target, "prepare_misc_info", true);
                return Unit.INSTANCE;
            case 125:
                return ((StageTagEntry) this.target).resolve();
            case 126:
                return ((ValueWrapper) this.target).value;
            case 127:
                // The threshold is inclusive: a count of 2 yields false, and a count of 3 yields
                // true.
                return Boolean.valueOf(((CounterHolder) this.target).count >= 3);
            case 128:
                AllReviewsFragment fragment = (AllReviewsFragment) this.target;
                // The request flag is set before reload is called, so the reload already sees it.
                fragment.reloadRequested = true;
                AllReviewsFragment.reload(fragment);
                return Unit.INSTANCE;
            case 129:
            case 131:
                // Codes 129 to 136 each mark one fetch-start step, and only when a report step
                // exists. 129 and 131 share basic_info, 130 and 132 share comparison, and 133 to
                // 136 each mark their own step.
                ReportStep step = ((MiniPdpItemBuilder) this.target).reportStep;
                if (step == null) return Unit.INSTANCE;
                ReportStep.mark(step, "basic_info_fetch_start");
                return Unit.INSTANCE;
            case 130:
            case 132:
                step = ((MiniPdpItemBuilder) this.target).reportStep;
                if (step == null) return Unit.INSTANCE;
                ReportStep.mark(step, "comparison_fetch_start");
                return Unit.INSTANCE;
            case 133:
                step = ((MiniPdpItemBuilder) this.target).reportStep;
                if (step == null) return Unit.INSTANCE;
                ReportStep.mark(step, "above_the_fold_fetch_start");
                return Unit.INSTANCE;
            case 134:
                step = ((MiniPdpItemBuilder) this.target).reportStep;
                if (step == null) return Unit.INSTANCE;
                ReportStep.mark(step, "remainder_fetch_start");
                return Unit.INSTANCE;
            case 135:
                step = ((MiniPdpItemBuilder) this.target).reportStep;
                if (step == null) return Unit.INSTANCE;
                ReportStep.mark(step, "promo_fetch_start");
                return Unit.INSTANCE;
            case 136:
                step = ((MiniPdpItemBuilder) this.target).reportStep;
                if (step == null) return Unit.INSTANCE;
                ReportStep.mark(step, "reviews_fetch_start");
                return Unit.INSTANCE;
            case 145:
                // Code 145 sits in dispatchCase's numeric range but is handled here, so it never
                // reaches that switch.
                return new ReviewsSource((UserSession) this.target);
            default:
                // Every code not listed above goes here, including 137 and 138 to 151.
                return dispatchFragmentOrCase(this, i);
        }
    }
}
