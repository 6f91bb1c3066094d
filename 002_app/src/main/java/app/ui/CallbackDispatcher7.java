/*
 * Adapts a single-argument callback into one of nine actions chosen by kind. Each action applies
 * the incoming value to the receiver together with the same key. Kinds 0 to 7 return Unit, and
 * every other kind returns a TaggedDisposable.
 */
package app.ui;

import com.facebook.payments.dcp.xapp.billingclient.impl.retriablev2.DcpRetriableBillingClient;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class CallbackDispatcher7 extends LambdaBase implements Function1 {
    public final int kind;
    public final Object receiver;
    public final String key;

    public CallbackDispatcher7(String str, Object obj, int i) {
        super(1);
        this.kind = i;
        this.receiver = obj;
        this.key = str;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Function1 callback = (Function1) obj;
                // The incoming Function1 is checked, then wrapped in a LabelCallback before being
                // set on the client under key.
                Preconditions.checkIndex(callback, 0);
                ((DcpRetriableBillingClient) this.receiver).client.setLabel(new LabelCallback(callback), this.key);
                return Unit.INSTANCE;
            // Kinds 1, 2 and 5 convert the value with CollectionUtils4, while kind 3 casts it to
            // Boolean. Each then passes the value with key to the matching ActionDispatcher4
            // setter.
            case 1:
                ((ActionDispatcher4) this.receiver).setFlag(this.key, CollectionUtils4.asBoolean(obj));
                return Unit.INSTANCE;
            case 2:
                ((ActionDispatcher4) this.receiver).setString(CollectionUtils4.asString(obj), this.key);
                return Unit.INSTANCE;
            case 3:
                ((ActionDispatcher4) this.receiver).setNullableFlag(null, (Boolean) obj, this.key);
                return Unit.INSTANCE;
            case 4:
                int iAsInt = CollectionUtils4.asInt(obj);
                ChatSession3 chatSession3 = (ChatSession3) this.receiver;
                // A null session makes this kind a no-op, but it still returns Unit.
                if (chatSession3 != null) {
                    chatSession3.put(this.key, iAsInt);
                }
                return Unit.INSTANCE;
            case 5:
                ((ActionDispatcher4) this.receiver).setStringValue(this.key, CollectionUtils4.asString(obj));
                return Unit.INSTANCE;
            case 6:
                String value = CollectionUtils4.asString(obj);
                ComposerViewModel viewModel = (ComposerViewModel) this.receiver;
                String key = this.key;
                // The key must be non-null. The value is stored under it with the flag set to
                // true.
                Preconditions.requireNonNull(key);
                viewModel.store.setValue(key, true, value);
                return Unit.INSTANCE;
            case 7:
                Preconditions.requireNonNull(obj);
                Function3 function3 = (Function3) this.receiver;
                if (function3 != null) {
                    // Here key is parsed as a number and passed as the third argument. A null
                    // receiver skips the call.
                    function3.invoke(obj, null, NumberParser.parseNumber(this.key));
                }
                return Unit.INSTANCE;
            default:
                // The receiver is invoked with key immediately, and the returned TaggedDisposable
                // wraps the same callback.
                Function1 onShown = (Function1) this.receiver;
                onShown.invoke(this.key);
                return new TaggedDisposable(onShown, 8);
        }
    }
}
