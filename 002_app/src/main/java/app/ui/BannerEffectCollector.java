/*
 * Dispatches each flow value to a target chosen by the kind fixed at construction: kind 1 posts a
 * toast on behalf of a ZeroBannerHost, kind 2 sets banner visibility, kind 3 passes an int to a
 * Function1, and other kinds invoke the target generically. getFunctionDelegate mirrors the same
 * switch, so a new kind needs a case in both.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Flow collector that forwards each value to the function reference selected by {@code kind},
 * with {@code equals}/{@code hashCode} comparing that reference.
 */
public final class BannerEffectCollector
    implements Collector, Emitter {

    public final int kind;
    /**
     * Its required type depends on kind: ZeroBannerHost for 1 and 2, Function1 for 3; a mismatch
     * fails at the cast in emit.
     */
    public final Object target;

    public BannerEffectCollector(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch (this.kind) {
            case 1: {
                ZeroBannerHost viewModel = (ZeroBannerHost) this.target;
                // The value is otherwise unused here, but null is still rejected before any toast
                // is built.
                if (value == null) {
                    throw CollectionHelpers.newNullValueException();
                }
                ToastBuilder message = new ToastBuilder();
                ObjectHelpers.setTitleFromResource(viewModel.context, message, 2131973921);
                message.style = EnumConstants.VALUE_1;
                message.tag = "zero_banner_buy_data_no_user_session";
                JsonData jsData = message.build();
                ToastDispatcher.shared.post(new ToastEvent(jsData));
                break;
            }
            case 2: {
                Boolean show = (Boolean) value;
                ZeroBannerHost.applyBannerVisibility((ZeroBannerHost) this.target, show);
                break;
            }
            case 3: {
                int intValue = CollectionHelpers.toInt(value);
                Function1 onDismiss = (Function1) this.target;
                ComposeUtils.invokeWithInt(onDismiss, intValue);
                break;
            }
            default: {
                ObjectHelpers.invokeFunction(this.target, value);
                break;
            }
        }
        // No branch suspends, so every path returns Unit and the continuation is ignored.
        return Unit.INSTANCE;
    }

    @Override
    public final boolean equals(Object other) {
        // Compares the other object, not this one, against this instance's function reference,
        // after requiring both interfaces.
        return other instanceof Emitter
               && other instanceof Collector
               && MapUtils.areEqual(other, getFunctionDelegate());
    }

    @Override
    public final FunctionDelegate getFunctionDelegate() {
        FunctionDelegate delegate;
        // A new reference is built per call; kind 3 and the default both name suspendConversion0,
        // differing only in an int versus a boolean parameter.
        switch (this.kind) {
            case 1:
                delegate = new AdaptedFunctionRef(2, this.target, ZeroBannerHost.class, "onEffect", "onEffect(Lcom/dalnera/zero/banner/domain/IgZeroBannerUiEffect;)V", 4);
                break;
            case 2:
                delegate = new AdaptedFunctionRef(2, this.target, ZeroBannerHost.class, "hideOrShowBanner", "hideOrShowBanner(Ljava/lang/Boolean;)V", 4);
                break;
            case 3:
                delegate = new FunctionRef(2, this.target, SuspendConversions.class, "suspendConversion0", "suspendConversion0(Lkotlin/jvm/functions/Function1;ILkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
                break;
            default:
                delegate = new FunctionRef(2, this.target, SuspendConversions.class, "suspendConversion0", "suspendConversion0(Lkotlin/jvm/functions/Function1;ZLkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
                break;
        }
        return delegate;
    }

    @Override
    public final int hashCode() {
        // Hashing the same reference that equals uses keeps the two consistent.
        return getFunctionDelegate().hashCode();
    }
}
