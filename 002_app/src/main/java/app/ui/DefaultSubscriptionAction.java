/*
 * A serializable SubscriptionAction with a shared DEFAULT instance and a serializer from
 * LazySerializers. Both constructors pass 0 to the superclass and ignore their argument.
 */
package app.ui;

import com.facebook.gizmoplayer.plugin.SubscriptionAction;

import kotlinx.serialization.Serializable;

@Serializable
public final class DefaultSubscriptionAction extends SubscriptionAction {

    public static final DefaultSubscriptionAction DEFAULT = new DefaultSubscriptionAction(0);
    public static final LazySerializer serializer = LazySerializers.create(8);

    public DefaultSubscriptionAction() {
        super(0);
    }

    public DefaultSubscriptionAction(int unused) {
        super(0);
    }
}
