/*
 * Supplies one value per invoke call, chosen by the variant fixed in the constructor. The values
 * are shared singletons, new empty objects, config or thread checks, timestamps, a conversation
 * binding or a launched coroutine. Variants 13 and 14 store a flag and box it after the switch;
 * every other variant returns from inside the switch.
 */
package app.ui;

import dalvik.annotation.optimization.NeverInline;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineExceptionHandler;

import redex.$StoreFenceHelper;

public final class ServiceSupplier extends LambdaBase implements Function0 {
    public final int variant;

    @NeverInline
    public ServiceSupplier(int i) {
        super(0);
        this.variant = i;
    }

    @Override
    public final Object invoke() {
        boolean enabled;
        switch (this.variant) {
            case 0:
                return SessionEvents.holder.get();
            case 1:
                return ClockProvider2.get();
            case 2:
                return EventBus6.instance;
            case 4:
                return CollectionUtils4.newSet();
            case 5:
                return new StateHolder();
            case 6:
                return new EventQueue();
            case 7:
                return new ToggleHolder(false);
            case 8:
                return new NoOpLogger();
            case 9:
                return new FlagRegistry();
            case 10:
                // The boolean result is autoboxed here, whereas 13 and 14 box after the switch.
                return CollectionUtils4.isEnabled(MobileConfigProvider.getConfig(), 18301461238650873L);
            case 11:
                return CommonUtils.isMainThread();
            case 12:
                // Raw nanoseconds, unlike the default, which divides by 1,000,000: 5,000,000,000
                // ns gives 5000 there.
                return Long.valueOf(System.nanoTime());
            case 13:
                enabled = DeviceUtils.isDebugBuild(AppContextProvider.get());
                break;
            case 14:
                enabled = CollectionUtils4.isEnabled(MobileConfigProvider.getConfig(), 18309479942735937L);
                break;
            case 15: {
                // requireNonNull below fails before any binding is built if this service lookup
                // yields null.
                ConfigHolder37 configHolder37 = (ConfigHolder37) EventLogger10.getService(AppContextProvider2.get(), 49157);
                ServiceFactory creatorProvider = new ServiceFactory(219);
                Preconditions.requireNonNull(configHolder37);
                ConversationBinding binding = new ConversationBinding();
                binding.configHolder = configHolder37;
                binding.creatorProvider = creatorProvider;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return binding;
            }
            case 16: {
                ExceptionHandlerKey handlerKey = CoroutineExceptionHandler.A00;
                CoroutineErrorLogger errorHandler = new CoroutineErrorLogger(handlerKey, 5);
                ContextHolder contextHolder = ContextDefaults.INSTANCE;
                // The scope is built from a new job and a PhaseFragment, with the error logger
                // attached; the value returned by launch is what invoke returns.
                return CoroutineRunner.launch(CoroutineScopes.create(JobFactory.instance.create(null, 1), new PhaseFragment(null)).EOB(errorHandler));
            }
            // Variant 3 and any value outside 0 to 16 land here and give milliseconds.
            default:
                return Long.valueOf(System.nanoTime() / 1000000L);
        }
        return Boolean.valueOf(enabled);
    }
}
