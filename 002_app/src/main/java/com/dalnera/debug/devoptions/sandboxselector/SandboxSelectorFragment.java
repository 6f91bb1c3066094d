/*
 * Shows a debug screen whose Compose content sits in a ComposeView and is tied to a
 * SandboxViewModel's state and event flows. The constructor builds the view model holder and a
 * mutable state for the selected sandbox. onViewCreated then subscribes to the view model's state
 * and events using the view lifecycle owner. onDestroyView clears the selection and the override
 * flag. configureActionBar copies sandboxOverride onto the host activity's indicator.
 */
package com.dalnera.debug.devoptions.sandboxselector;

import X.ActionBarConfig;
import X.ActivityHost;
import X.AdLookup;
import X.ArgChecks;
import X.BaseFragment2;
import X.CacheProvider;
import X.ComposeHost;
import X.ComposeUtils;
import X.CoroutineHelper;
import X.CoroutineLauncher;
import X.EntryHelpers;
import X.ExperimentHolder;
import X.Flow2;
import X.FlowCollector3;
import X.FlowObserver;
import X.FragmentProvider;
import X.GraphQlInputBuilder;
import X.HashCombiner;
import X.ModuleAware;
import X.ProviderLambda;
import X.SandboxContentLambda;
import X.SandboxEventFlow;
import X.SandboxStateFlow;
import X.SandboxViewModel;
import X.SessionHelper;
import X.TraceHelper;
import X._0549;
import X._0BZ6;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.FragmentActivity;

public final class SandboxSelectorFragment extends BaseFragment2 implements ModuleAware {
    /**
     * Read by configureActionBar for the host indicator and reset to false in onDestroyView.
     */
    public boolean sandboxOverride;
    public final ExperimentHolder eventBus = EntryHelpers.createExperimentHolder();
    public final _0549 viewModel;
    /**
     * Starts as null and is set back to null in onDestroyView, so a recreated view begins with no
     * selection.
     */
    public final MutableState selectedSandboxState;
    public final String moduleName;

    public SandboxSelectorFragment() {
        ProviderLambda function0 = new ProviderLambda(this, 69);
        _0549 lazyViewModel = ArgChecks.lazyProvider(new FragmentProvider(this, 118), 784);
        // The holder is built here, but the view model is read through getValue() only in
        // onViewCreated.
        viewModel = SessionHelper.viewModel(lazyViewModel, new CacheProvider(lazyViewModel, 142), function0, EntryHelpers.kotlinClass(SandboxViewModel.class), 143);
        selectedSandboxState = HashCombiner.mutableStateOf((Object) null);
        moduleName = "sandbox_selector";
    }

    @Override
    public final void configureActionBar(ActionBarConfig actionBarConfig) {
        _0BZ6.A0X(actionBarConfig);
        actionBarConfig.setTitleRes(2131960060);
        actionBarConfig.enableBackButton();
        FragmentActivity activity = getActivity();
        // Hosts that do not implement ActivityHost, or that return no action bar config, get no
        // indicator update.
        if (activity instanceof ActivityHost) {
            ActivityHost activityHost = (ActivityHost) activity;
            ActionBarConfig hostActionBarConfig = activityHost.getActionBarConfig();
            if (hostActionBarConfig != null) {
                hostActionBarConfig.setIndicatorVisible(this.sandboxOverride);
            }
        }
    }

    @Override
    public final String getModuleName() {
        return moduleName;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The token from beginMarker must be passed to the matching endMarker so the trace section
        // closes around view creation.
        int traceToken = TraceHelper.beginMarker(588919508);
        FragmentActivity activity = getActivity();
        // Becomes null when the activity is not an ActivityHost, and the content lambda receives
        // that null.
        FragmentActivity hostActivity = activity instanceof ActivityHost ? activity : null;
        ComposeView composeView = ComposeHost.createComposeView(this, ComposeUtils.composableLambda(new SandboxContentLambda(4, hostActivity, this), 2074593054), GraphQlInputBuilder.composeOptionsFor(this));
        TraceHelper.endMarker(-1971682607, traceToken);
        return composeView;
    }

    @Override
    public final void onDestroyView() {
        int traceToken = TraceHelper.beginMarker(1663676874);
        super.onDestroyView();
        // Runs after super.onDestroyView, clearing the selection and override so the next view
        // starts from defaults.
        this.selectedSandboxState.setValue(null);
        this.sandboxOverride = false;
        TraceHelper.endMarker(-1107384276, traceToken);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        _0BZ6.A0X(view);
        super.onViewCreated(view, bundle);
        SandboxViewModel sandboxViewModel = (SandboxViewModel) viewModel.getValue();
        SandboxStateFlow sandboxStateFlow = sandboxViewModel.sandboxState;
        // Uses the view lifecycle owner rather than the fragment, so the observation follows the
        // view and not the longer-lived fragment.
        FlowObserver.observe(getViewLifecycleOwner(), sandboxStateFlow, this, 18);
        SandboxEventFlow sandboxEventFlow = sandboxViewModel.sandboxEvents;
        Flow2 eventFlow = AdLookup.onEach(new FlowCollector3(this, null, 41), sandboxEventFlow);
        // Events are collected in the scope of the view lifecycle owner, so this collection is
        // tied to the current view.
        CoroutineLauncher.launchIn(CoroutineHelper.lifecycleScopeOf(getViewLifecycleOwner()), eventFlow);
    }
}
