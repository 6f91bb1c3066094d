/*
 * Wires autofill into a browser session. invoke takes an InspectorState and a ServiceRegistry and
 * builds an AutofillController. It then builds a PaymentAutofillInjector over the state's frame
 * selector, with a callback into the controller and two concurrent queues. It hooks the injector
 * into session cleanup and registers an AutofillExtension for the controller. When the config gate
 * and the form settings both allow it and a Context exists, it starts a startup task on a new
 * thread.
 */
package app.ui;

import android.content.Context;

import redex.$StoreFenceHelper;

public final class AutofillSessionFactory extends FunctionReferenceBase implements BinaryFunction {
    public static final AutofillSessionFactory INSTANCE = new AutofillSessionFactory();

    public AutofillSessionFactory() {
        super(2, AutofillController.class, "<init>", "<init>(Lcom/facebook/browser/lite/extensions/autofill/base/service/AutofillService;Lcom/facebook/browser/lite/provider/IABServiceRegistry;)V", 0);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        InspectorState inspectorState = (InspectorState) obj;
        ServiceRegistry registry = (ServiceRegistry) obj2;
        // The flag is 1 or 0 from checkBoth on both arguments. It feeds the InjectionRunner and is
        // passed as the fallback value to both gate reads below.
        int flag = CollectionUtils4.checkBoth(inspectorState, registry) ? 1 : 0;
        AutofillController autofillController = new AutofillController();
        autofillController.autofillService = inspectorState;
        autofillController.serviceRegistry = registry;
        FrameSelector frameSelector = inspectorState.selectionState;
        InjectorCallback callback = new InjectorCallback(autofillController, 0);
        // selectionState is checked here, before the injector that depends on it is assembled.
        NullChecks.requireNonNull(frameSelector);
        PaymentAutofillInjector paymentAutofillInjector = new PaymentAutofillInjector();
        paymentAutofillInjector.selector = frameSelector;
        paymentAutofillInjector.callback = callback;
        paymentAutofillInjector.provider = new SimpleProvider(65590);
        paymentAutofillInjector.runner = new InjectionRunner(paymentAutofillInjector, flag);
        paymentAutofillInjector.pendingQueue = CollectionUtils4.newConcurrentQueue();
        paymentAutofillInjector.readyQueue = CollectionUtils4.newConcurrentQueue();
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // The session's cleanup hook is replaced by a CleanupFunction that wraps this injector.
        inspectorState.sessionState.cleanup = new CleanupFunction(paymentAutofillInjector, 20);
        autofillController.allFramesInjector = paymentAutofillInjector;
        // The extension is registered only after allFramesInjector is set, so the registry never
        // holds a controller without its injector.
        registry.register(AutofillExtension.class, new AutofillExtension(autofillController));
        FormState3 formState3 = inspectorState.settingsSource;
        // && short-circuits, so FormState3.isEnabled is consulted only when the gated bool is
        // true.
        if (SessionMobileConfigParams.readGatedBool((SessionMobileConfigParams) formState3, AutofillGates.DEFAULT_GATE, flag != 0) && FormState3.isEnabled(formState3, flag != 0)) {
            Context context = inspectorState.context;
            // Without a context no startup task runs, but the controller is still registered and
            // returned.
            if (context != null) {
                // Startup runs on a fresh thread, so invoke returns without waiting for it.
                new Thread(new AutofillStartupTask(context, autofillController)).start();
            }
        }
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return autofillController;
    }
}
