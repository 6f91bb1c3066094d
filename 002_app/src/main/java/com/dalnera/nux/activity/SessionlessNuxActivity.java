/*
 * Runs a sessionless registration onboarding flow whose state lives in a view model that is
 * created lazily. The constructor only sets up the lazy delegate. onCreate starts three
 * lifecycle-scoped collectors on the view model's primary, secondary and step event flows.
 * startLoginHelper does the one-time setup from the intent extras and picks the first step. The
 * methods for the previous, final and selected step all work by replacing or delegating the view
 * model's current step state. No session is stored: every session request goes through a factory.
 */
package com.dalnera.nux.activity;

import X.AnalyticsSession;
import X.BackPressHandler;
import X.CachedFieldReader;
import X.CollectionHelper;
import X.CollectionUtils3;
import X.ComposeEventTracker;
import X.ContextChecks;
import X.CoroutineUtils;
import X.DeviceContext;
import X.FlowObserver;
import X.FlowTypeNames;
import X.FlowTypes;
import X.KClassRef;
import X.LazyValue;
import X.LazyViewModelDelegate;
import X.LifecycleLauncher;
import X.LifecycleScopes;
import X.LoadState;
import X.MobileConfigProvider;
import X.NuxEvent;
import X.NuxEventHandler;
import X.NuxEventListener;
import X.NuxFlowLauncher;
import X.NuxStep;
import X.NuxStepHost;
import X.RegFlow;
import X.SessionFactories;
import X.SessionFactory;
import X.SessionHost;
import X.SharedStateFlow;
import X.StateHolder;
import X.StepController;
import X.StepEventHandler;
import X.StepState;
import X.ViewModelFactoryProvider;
import X.ViewModelScopes;
import X.ViewModelStoreProvider;

import android.os.Bundle;

import com.dalnera.base.activity.BaseFragmentActivity;
import com.dalnera.nux.viewmodel.SessionlessNuxRegistrationViewModel;

import java.util.ArrayList;

public final class SessionlessNuxActivity extends BaseFragmentActivity implements NuxStepHost, StepController, NuxEventListener, SessionHost {
    /**
     * Resolved on the first getValue call and cast to the registration view model at each use.
     */
    public final LazyValue viewModel;

    @Override
    public final AnalyticsSession getSession() {
        // A mobile-config flag chooses between a child session and a logged-out session.
        // getLoggedOutSession goes through the same path.
        boolean useChildSession = CoroutineUtils.getBoolean(MobileConfigProvider.get(), 18314552300036685L);
        SessionFactory loggedOutFactory = SessionFactories.LOGGED_OUT;
        if (useChildSession) {
            return SessionFactory.childFactory().createChild(this);
        }
        return loggedOutFactory.create(this);
    }

    @Override
    public final void startLoginHelper(Bundle bundle) {
        SessionlessNuxRegistrationViewModel sessionlessNuxRegistrationViewModel = (SessionlessNuxRegistrationViewModel) this.viewModel.getValue();
        Bundle extras = CachedFieldReader.getExtras(this);
        // The host is refreshed on every call, but the rest is guarded by started, so only the
        // first call initializes the view model.
        sessionlessNuxRegistrationViewModel.host = CollectionHelper.hostOf(this);
        if (!sessionlessNuxRegistrationViewModel.started) {
            sessionlessNuxRegistrationViewModel.started = true;
            // An empty bundle makes the reads below return null or false instead of failing.
            if (extras == null) {
                extras = CollectionHelper.newBundle();
            }
            sessionlessNuxRegistrationViewModel.args = extras;
            String regFlowName = extras.getString("arg_nux_reg_flow");
            RegFlow regFlow;
            // Returns NONE when the flow name is missing or when fromString does not recognize it.
            if (regFlowName == null || (regFlow = RegFlow.fromString(regFlowName)) == null) {
                regFlow = RegFlow.NONE;
            }
            sessionlessNuxRegistrationViewModel.regFlow = regFlow;
            sessionlessNuxRegistrationViewModel.shouldBypassPpu = sessionlessNuxRegistrationViewModel.args.getBoolean("arg_nux_sessionless_should_bypass_ppu");
            sessionlessNuxRegistrationViewModel.importedProfilePhotoUrl = sessionlessNuxRegistrationViewModel.args.getString("arg_nux_imported_profile_photo_url");
            sessionlessNuxRegistrationViewModel.isNta = sessionlessNuxRegistrationViewModel.args.getBoolean("arg_nux_is_nta");
            sessionlessNuxRegistrationViewModel.enableSurvey = sessionlessNuxRegistrationViewModel.args.getBoolean("arg_nux_enable_survey");
            String encryptedRegInfo = sessionlessNuxRegistrationViewModel.args.getString("arg_nux_encrypted_reg_info");
            String flowInfo = sessionlessNuxRegistrationViewModel.args.getString("arg_nux_flow_info");
            String flowType;
            // The flow type comes from the flow_type key of the flow-info JSON. The default name
            // is used when flow info is absent, when the key gives an empty value (for example
            // {"flow_type":""}) or when parsing throws.
            try {
                if (flowInfo != null) {
                    flowType = CollectionHelper.parseJson(flowInfo).optString("flow_type");
                    if (flowType == null || flowType.length() <= 0) {
                        flowType = FlowTypeNames.nameOf(FlowTypes.DEFAULT);
                    }
                } else {
                    flowType = FlowTypeNames.nameOf(FlowTypes.DEFAULT);
                }
            } catch (Exception e) {
                flowType = FlowTypeNames.nameOf(FlowTypes.DEFAULT);
            }
            sessionlessNuxRegistrationViewModel.flowType = flowType;
            // Registration starts only when both encrypted info and flow info are present.
            // Otherwise the flow jumps to FinalStep and the load state is set to FAILED.
            if (encryptedRegInfo != null && flowInfo != null) {
                NuxStep[] nuxSteps = NuxStep.values();
                ArrayList list = CoroutineUtils.newArrayList();
                // Eligible steps keep their enum declaration order, filtered by each step's
                // eligibility key. This order defines what "previous" means in goToPreviousStep.
                for (NuxStep nuxStep : nuxSteps) {
                    if (ContextChecks.isEnabled(this, nuxStep.eligibilityKey)) {
                        list.add(nuxStep);
                    }
                }
                sessionlessNuxRegistrationViewModel.eligibleSteps = list;
                sessionlessNuxRegistrationViewModel.performanceLogger.markerAnnotate(364904449, "num_eligible_nux_steps", list.size() - 1);
                // The welcome transition is set as the current step before registration starts and
                // before the flow launcher runs.
                sessionlessNuxRegistrationViewModel.currentStep.setValue(CoroutineUtils.stepState(NuxStep.WelcomeTransition, sessionlessNuxRegistrationViewModel.args));
                SessionlessNuxRegistrationViewModel.startRegistration(sessionlessNuxRegistrationViewModel, encryptedRegInfo, flowInfo);
                NuxFlowLauncher.launch(sessionlessNuxRegistrationViewModel, ViewModelScopes.of(sessionlessNuxRegistrationViewModel), 3);
                return;
            }
            sessionlessNuxRegistrationViewModel.currentStep.setValue(CoroutineUtils.stepState(NuxStep.FinalStep, sessionlessNuxRegistrationViewModel.args));
            sessionlessNuxRegistrationViewModel.loadState.setValue(LoadState.FAILED);
        }
    }

    @Override
    public final int getDefaultValue() {
        return 0;
    }

    @Override
    public final DeviceContext getLoggedOutSession() {
        return getSession();
    }

    @Override
    public final String getScopeName() {
        return "local";
    }

    @Override
    public final int getStepOffset() {
        return 0;
    }

    /**
     * Moves to the step just before the current one in the eligible list, and does nothing when
     * already on the first. With eligible steps [A, B, C] and current C, the new step is B.
     */
    @Override
    public final void goToPreviousStep() {
        SessionlessNuxRegistrationViewModel sessionlessNuxRegistrationViewModel = (SessionlessNuxRegistrationViewModel) this.viewModel.getValue();
        StateHolder currentStep = sessionlessNuxRegistrationViewModel.currentStep;
        Object step = ((StepState) currentStep.getValue()).step;
        if (step != CollectionUtils3.first(sessionlessNuxRegistrationViewModel.eligibleSteps)) {
            int indexOf = sessionlessNuxRegistrationViewModel.eligibleSteps.indexOf(step) - 1;
            currentStep.setValue(CoroutineUtils.stepState(sessionlessNuxRegistrationViewModel.eligibleSteps.get(indexOf), sessionlessNuxRegistrationViewModel.args));
        }
    }

    /**
     * Events arriving through this listener are dropped; NUX events are handled by the flow
     * collectors started in onCreate.
     */
    @Override
    public final void onNuxEvent(NuxEvent nuxEvent) {
    }

    @Override
    public final boolean isBackNavigationBlocked() {
        return false;
    }

    @Override
    public final void navigateToFinalStep() {
        // The final step is reached directly, skipping any eligible steps still remaining.
        SessionlessNuxRegistrationViewModel sessionlessNuxRegistrationViewModel = (SessionlessNuxRegistrationViewModel) this.viewModel.getValue();
        sessionlessNuxRegistrationViewModel.currentStep.setValue(CoroutineUtils.stepState(NuxStep.FinalStep, sessionlessNuxRegistrationViewModel.args));
    }

    @Override
    public final void onBackPressed() {
        // Back handling is delegated entirely; isBackNavigationBlocked always reports false.
        BackPressHandler.handle(this);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        int marker = ComposeEventTracker.begin(-1207810312);
        // The collectors start only after base creation and run in the activity's lifecycle scope,
        // so they end with it. The first getValue here also forces the view model to be created.
        super.onCreate(bundle);
        LazyValue lazyViewModel = this.viewModel;
        // Primary and secondary events go to NUX event handlers, and step events go to a separate
        // step handler. All three observers share the same option value.
        SharedStateFlow stateFlow = ((SessionlessNuxRegistrationViewModel) lazyViewModel.getValue()).primaryEvents;
        NuxEventHandler nuxEventHandler = new NuxEventHandler(this, null, 59);
        FlowObserver flowObserver = new FlowObserver(nuxEventHandler, stateFlow, 12);
        LifecycleLauncher.launch(LifecycleScopes.of(this), flowObserver);
        SharedStateFlow stateFlow2 = ((SessionlessNuxRegistrationViewModel) lazyViewModel.getValue()).secondaryEvents;
        NuxEventHandler nuxEventHandler2 = new NuxEventHandler(this, null, 60);
        FlowObserver flowObserver2 = new FlowObserver(nuxEventHandler2, stateFlow2, 12);
        LifecycleLauncher.launch(LifecycleScopes.of(this), flowObserver2);
        SharedStateFlow stateFlow3 = ((SessionlessNuxRegistrationViewModel) lazyViewModel.getValue()).stepEvents;
        StepEventHandler stepEventHandler = new StepEventHandler(this, null, 9);
        FlowObserver flowObserver3 = new FlowObserver(stepEventHandler, stateFlow3, 12);
        LifecycleLauncher.launch(LifecycleScopes.of(this), flowObserver3);
        ComposeEventTracker.end(705775705, marker);
    }

    @Override
    public final void onStepSelected(int i) {
        ((SessionlessNuxRegistrationViewModel) this.viewModel.getValue()).selectStep(i);
    }

    /**
     * Only the lazy delegate is built here, from store, factory and extras providers bound to this
     * activity; the view model itself is not created until first use.
     */
    public SessionlessNuxActivity() {
        ViewModelFactoryProvider factoryProvider = new ViewModelFactoryProvider(this, 18);
        KClassRef viewModelClass = CollectionHelper.kClassOf(SessionlessNuxRegistrationViewModel.class);
        ViewModelStoreProvider storeProvider = new ViewModelStoreProvider(this, 3);
        ViewModelStoreProvider extrasProvider = new ViewModelStoreProvider(this, 4);
        this.viewModel = new LazyViewModelDelegate(storeProvider, factoryProvider, extrasProvider, viewModelClass);
    }
}
