/*
 * Handles a submitted string by sending it through the payment gateway's dispatcher, together with
 * a success component and a second handler that wraps onResult. Before dispatching, it writes the
 * label into the title of the gateway holder's item, so that item is changed in place on every
 * call.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ProfileRequestLambda extends LambdaBase implements Function1 {
    public final PaymentGateway client;
    public final String label;
    public final InspectorState owner;
    public final Function0 onDismiss;
    public final FormContext source;
    public final String key;
    public final String id;
    public final String name;
    public final ProfileBinding binding;
    public final Function1 onResult;

    public ProfileRequestLambda(FormContext source, InspectorState owner, ProfileBinding binding, PaymentGateway client,
            String label, String key, String id, String name, Function0 onDismiss, Function1 onResult) {
        super(1);
        this.client = client;
        this.label = label;
        this.owner = owner;
        this.onDismiss = onDismiss;
        this.source = source;
        this.key = key;
        this.id = id;
        this.name = name;
        this.binding = binding;
        this.onResult = onResult;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        // The success component receives every captured field except the label, in its own
        // argument order.
        PlaygroundTitledSectionWithPaddingComponent onSuccess = new PlaygroundTitledSectionWithPaddingComponent(this.onResult, this.binding, this.onDismiss, this.client, this.owner, this.source, this.key, this.name, this.id, 2);
        ActionWrapper actionWrapper = new ActionWrapper(this.onResult, 17);
        PaymentGateway gateway = this.client;
        ListItemHolder item = gateway.holder.item;
        // The title is set on the holder's item itself, so any other user of that item sees the
        // label.
        item.title = this.label;
        gateway.dispatcher.dispatch(item, str, onSuccess, actionWrapper);
        return Unit.INSTANCE;
    }
}
