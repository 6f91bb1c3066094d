/*
 * Assembles a CtaSelectionController whose state flow tracks which shop entries may be offered. A
 * session holder and an IapController are built from the stored session and entry point. The
 * controller then joins the IapController's purchase item and entry list with its own selection
 * state and runs the combination on a dispatcher. It exposes the result as a state flow seeded
 * with the current values. Each step reads objects built in the steps before it, so the order of
 * the steps matters.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import java.util.List;

import redex.$StoreFenceHelper;

public final class InsightsFlowBuilder extends BaseRequest2 {
    public UserSession userSession;
    public String entryPoint;

    @Override
    public final BaseViewModel createFlow() {
        UserSession persisted = this.userSession;
        String persistentState = this.entryPoint;
        // Derived from the session and the entry point together. Below, it is used only to decide
        // whether the CTWA flag counts as enabled.
        int checksPassed = CollectionUtils4.shouldEncodeDefaults(persisted, persistentState) ? 1 : 0;
        ComposerAttributionStore flags =
                new ComposerAttributionStore();
        UserSessionHolder6 sessionHolder =
                new UserSessionHolder6();
        sessionHolder.userSession = persisted;
        // The three listeners are created lazily, so their tasks run only when first read. Each
        // task is handed the holder itself, which is why userSession is set on the holder first.
        sessionHolder.tertiaryListener =
                LazyFactory.createLazy(new ThreadComposerTask(persistentState, sessionHolder, 29));
        sessionHolder.secondaryListener =
                LazyFactory.createLazy(new ImpressionTask(sessionHolder, 18));
        sessionHolder.primaryListener =
                LazyFactory.createLazy(new ImpressionTask(sessionHolder, 17));
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        flags.line0 = sessionHolder;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        IapController iapController = new IapController();
        iapController.userSession = persisted;
        CappedList eligible = CommonUtils.newCappedList();
        // Keeps every entry type except BOOK_APPOINTMENT and SELL_PRODUCT, and keeps CTWA only
        // when the session's CTWA flag is enabled. CTD passes this filter, so it appears both in
        // the list and as the separate purchase item below.
        for (ShopEntryType kind : ShopEntryType.values()) {
            if ((kind != ShopEntryType.CTWA
                    || CollectionUtils4.isEnabledFlag(SessionConfigs.get(persisted).flags.ctwaFlag, checksPassed != 0))
                    && kind != ShopEntryType.BOOK_APPOINTMENT
                    && kind != ShopEntryType.SELL_PRODUCT) {
                eligible.add(StatusTextFactory.createStatusText(kind));
            }
        }
        CappedList statusTexts =
                (CappedList) (iapController.statusTexts = ListFactory5.createList(eligible));
        ListItem ctdPurchase = iapController.ctdPurchase =
                StatusTextFactory.createStatusText(ShopEntryType.CTD);
        iapController.productSource =
                IapSourceDefaults.DEFAULT;
        iapController.actionHandler =
                ActionHandler6.wrap(iapController, 26);
        iapController.purchaseState =
                ImmutableWrapper.wrap(ctdPurchase);
        iapController.statusTextsState =
                ImmutableWrapper.wrap(statusTexts);
        // Registers the action handler for ProductEvent on the session's event bus, so product
        // events reach this IapController from this point on.
        EventBus6.getInstance(iapController.userSession).register(iapController.actionHandler, ProductEvent.class);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        DispatcherSource dispatchers = AppCoroutineDispatchers.INSTANCE;
        CtaSelectionController controller = new CtaSelectionController();
        controller.owner = iapController;
        controller.analytics = flags;
        AtomicRefImpl appointmentStatus =
                (AtomicRefImpl) (controller.state = ImmutableWrapper.wrap(null));
        ValueFlow purchaseFlow = ObjectHelpers.createPurchaseState(iapController.purchaseState);
        ValueFlow statusTextsFlow = ObjectHelpers.createPurchaseState(iapController.statusTextsState);
        // The purchase item and the entry list are combined first. That result is then joined with
        // controller.state, which starts as null, so the transform receives all three values.
        CombinedFlow selectionFlow = (CombinedFlow) (controller.flow =
                FlowCombiner.combine(CombineFirst.INSTANCE, purchaseFlow, statusTextsFlow));
        CombinedFlow combine = FlowCombiner.combine(CombineSecond.INSTANCE, selectionFlow, appointmentStatus);
        FlowContinuation continuation = new FlowContinuation(controller, null, 22);
        FlowTransform tabSelectionTransform =
                new FlowTransform(continuation, combine, 7);
        DispatcherFlow dispatcherFlow =
                DispatchedFlows.create(dispatchers.getDispatcher(1369994819), tabSelectionTransform);
        ScopeHandle scope =
                ScopeProvider2.create(controller);
        StartPolicy startPolicy =
                DispatcherHolder2.INSTANCE;
        // The initial list state is taken from the current purchase item and entry list. This
        // gives the state flow a value before the dispatched flow emits anything.
        ListItem listItem =
                (ListItem) iapController.purchaseState.getValue();
        List list2 =
                (List) iapController.statusTextsState.getValue();
        ListContent listContent =
                new ListContent();
        listContent.item = listItem;
        listContent.items = list2;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        ListState6 listState =
                new ListState6();
        listState.content = listContent;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        ValueFlow flow = FlowStates.create(listState, scope, dispatcherFlow, startPolicy);
        DefaultContext context = DefaultContext.INSTANCE;
        controller.stateFlow =
                StateCombiner.combine(context, flow);
        // The shared scope is stored on the controller before the launch below, which runs in a
        // scope created from the controller.
        controller.flowFactory =
                ContextFactory.create(controller.sharedScope = StateFlowFactory.create());
        ScopeHandle launchScope =
                ScopeProvider2.create(controller);
        CoroutineLauncher.launch(context, new FlowContinuation(controller, null, 21), launchScope);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return controller;
    }
}
