/*
 * Bottom sheet that inflates a layout named by the shared settings state and reports its own
 * lifecycle events to a SupportStatus view model. The constructor sets up both view models as lazy
 * values. onCreateView inflates state.layoutId. onViewCreated reports creation and then binds the
 * view. onDismiss reports dismissal at most once per instance.
 */
package app.ui;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Bottom sheet backed by a {@link SupportStatus} and a {@link SettingsViewModel}.
 */
public class PostSettingsSheet extends BottomSheetBase {

    public final LazyValue3 viewModel;
    public final LazyValue3 sharedViewModel;
    /**
     * Guards onDismiss so DismissEvent is sent at most once per instance.
     */
    public boolean dismissed;

    /**
     * Each lazy view model is assembled from an owner supplier built on this sheet, a class key,
     * and factory and extras lambdas; the two sets use separate producers and separate numeric
     * arguments.
     */
    public PostSettingsSheet() {
        super(0);
        BoundListener2 vmOwnerProducer = new BoundListener2(this, 12);
        LazyValue3 vmOwnerSupplier = StringResolver2.lazyOf(vmOwnerProducer, 86);
        ClassKeyFactory vmClassKey = ObjectHelpers.newClassHolder(SupportStatus.class);
        ViewModelFactoryLambda vmFactory = ViewModelFactoryLambda.create(vmOwnerSupplier, 63);
        ViewModelFactoryLambda vmExtras = ViewModelFactoryLambda.create(vmOwnerSupplier, 64);
        this.viewModel = PaintFactory.viewModelLazy(vmFactory, PaintFactory.factoryProducer(vmOwnerSupplier, this, 15), vmExtras, vmClassKey);

        BoundListener2 sharedVmOwnerProducer = new BoundListener2(this, 13);
        LazyValue3 sharedVmOwnerSupplier = StringResolver2.lazyOf(sharedVmOwnerProducer, 87);
        ClassKeyFactory sharedVmClassKey = ObjectHelpers.newClassHolder(SettingsViewModel.class);
        ViewModelFactoryLambda sharedVmFactory = ViewModelFactoryLambda.create(sharedVmOwnerSupplier, 65);
        ViewModelFactoryLambda sharedVmExtras = ViewModelFactoryLambda.create(sharedVmOwnerSupplier, 66);
        this.sharedViewModel = PaintFactory.viewModelLazy(sharedVmFactory, PaintFactory.factoryProducer(sharedVmOwnerSupplier, this, 16), sharedVmExtras, sharedVmClassKey);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Begin and end bracket the inflation; an exception thrown while inflating skips the end
        // call.
        int traceToken = TraceTokens.begin(-36371043);
        Checks.checkIndex(inflater, 0);
        // The layout id is read from the shared settings state each time a view is created, so it
        // reflects that state at creation time.
        SettingsViewModel settingsVm = SettingsViewModel.resolve(sharedViewModel);
        SettingsViewState state = settingsVm.state;
        int layoutId = state.layoutId;
        View inflatedView = ObjectHelpers.inflateView(inflater, container, layoutId, false);
        TraceTokens.end(1944145115, traceToken);
        return inflatedView;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        Checks.requireNonNull(dialog);
        // Once set, the flag stops a second DismissEvent, while super.onDismiss still runs on
        // every call.
        if (!dismissed) {
            dismissed = true;
            SupportStatus vm = PaintFactory.supportStatusOf(viewModel);
            vm.dispatch(DismissEvent.INSTANCE);
        }
        super.onDismiss(dialog);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Checks.requireNonNull(view);
        SupportStatus supportVm = PaintFactory.supportStatusOf(viewModel);
        // Creation is reported to the view model before the view is bound.
        supportVm.dispatch(ViewCreatedEvent.INSTANCE);
        SettingsViewModel settingsVm = SettingsViewModel.resolve(sharedViewModel);
        SettingsViewState settingsState = settingsVm.state;
        SupportStatus reducer = PaintFactory.supportStatusOf(viewModel);
        // Binds the view with the settings state and the SupportStatus view model as reducer, plus
        // a ClickActionRunner built on this sheet.
        ViewBinder.bind(view, this, settingsState, reducer, new ClickActionRunner(this, 1));
    }
}
