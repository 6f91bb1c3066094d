/*
 * Builds a YourAlgoNuxViewModel from the factory's items, callbacks, state functions, position,
 * entry point and session. It wraps the session in a YourAlgoNuxSession, gets a NuxMonitor for the
 * session, and copies everything into the view model. It then sets up an effect flow, a state flow
 * starting at NuxLoading, empty selections and thread-safe tracking sets. YourAlgoNuxLoader is
 * launched in the view model's scope only after every field is set.
 */
package app.ui;

import com.dalnera.common.mvvm.MutableUiEffect;
import com.dalnera.common.session.UserSession;
import com.dalnera.nux.youralgo.domain.YourAlgoNuxViewModel;

import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class YourAlgoNuxViewModelFactory extends BaseViewModelFactory {
    public int position;
    public UserSession userSession;
    public String entryPoint;
    public List itemsA;
    public List itemsB;
    public Function1 onClickB2;
    public Function1 onClickB;
    public Function1 onDismiss;
    public SuspendFunction2 stateA;
    public SuspendFunction2 stateB;
    public boolean isEnabled;

    @Override
    public final _0ha create() {
        UserSession session = this.userSession;
        List listB = this.itemsB;
        int pos = this.position;
        Function1 onDismiss = this.onDismiss;
        List listA = this.itemsA;
        Function1 onClickB = this.onClickB;
        boolean enabled = this.isEnabled;
        SuspendFunction2 stateB = this.stateB;
        SuspendFunction2 stateA = this.stateA;
        String entry = this.entryPoint;
        Function1 handlerB = this.onClickB2;

        YourAlgoNuxSession sp = new YourAlgoNuxSession();
        sp.session = session;

        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // The monitor is fetched from the session by its class, with a SessionServiceFactory
        // supplied for the case where one must be created.
        NuxMonitor monitor = (NuxMonitor) CollectionUtils4.getOrCreate(
            session,
            NuxMonitor.class,
            new SessionServiceFactory(session, 9)
        );

        AppCoroutineDispatchers dispatchers = AppCoroutineDispatchers.INSTANCE;

        // Build the VM instance with direct field assignments
        YourAlgoNuxViewModel vm = new YourAlgoNuxViewModel();
        vm.userSession = session;
        vm.itemsB = listB;
        vm.position = pos;
        vm.onDismiss = onDismiss;
        vm.itemsA = listA;
        vm.onClickB = onClickB;
        vm.isEnabled = enabled;
        vm.stateB = stateB;
        vm.stateA = stateA;
        vm.entryPoint = entry;
        vm.onClickB2 = handlerB;

        vm.nuxSession = sp;
        vm.monitor = monitor;
        vm.dispatchers = dispatchers;

        MutableUiEffect effect = new MutableUiEffect(null, null, 1);
        vm.mutableUiEffect = effect;
        vm.uiEffect = EffectFactory.asFlow(effect);

        NuxLoading loading = NuxLoading.INSTANCE;
        vm.uiState = ObjectHelpers.newCoroutineHolder(
            vm.mutableUiState = StateFactory6.mutableStateOf(loading)
        );

        vm.pendingAction = ContinuationSink.newReference(null);
        // selections and savedSelections start as the same EmptyMap instance.
        vm.selections = vm.savedSelections = EmptyMap.INSTANCE;

        // Synchronized counters and concurrent sets
        vm.requestCounter = ObjectHelpers2.newAtomicInteger(0);
        // Collections.synchronizedSet wraps each LinkedHashSet, so single calls lock on the
        // wrapper and insertion order is kept; iterating still needs manual synchronization on the
        // set.
        vm.seenItems = Collections.synchronizedSet(ObjectHelpers.newLinkedHashSet());
        vm.selectedItems = Collections.synchronizedSet(ObjectHelpers.newLinkedHashSet());

        vm.pendingEvents = CollectionUtils4.newArrayList();

        // The state flow was created with loading and receives loading again through Ep7 before
        // the loader starts.
        vm.mutableUiState.Ep7(loading);

        // Bootstrap: initial coroutine call
        _0rn scope = _0of.A00(vm);
        // Launched last, so the loader starts with every field above already assigned.
        CollectionUtils4.launch(new YourAlgoNuxLoader(vm, null), scope);

        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return vm;
    }
}
