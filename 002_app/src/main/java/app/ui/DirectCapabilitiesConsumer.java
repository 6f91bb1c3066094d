/*
 * Reacts to item events by opening a capabilities panel. An event must carry an ItemListPayload
 * with a non-null item list. For such an event it builds a CapabilitiesFragment whose argument
 * bundle holds the session and the Capabilities object, and gives it the action payload, delegate
 * and item list. It then closes the panel reached through the holder and shows the fragment on the
 * stored activity through the stored controller. Any other payload, or a null list, is ignored.
 */
package app.ui;

import android.os.Bundle;

import com.dalnera.common.session.UserSession;
import com.dalnera.direct.capabilities.Capabilities;

public final class DirectCapabilitiesConsumer implements Consumer3 {
    public final Capabilities capabilities;
    public final ValueHolder11 holder;
    public final CapabilitiesDelegate delegate;
    public final ActivityControllerPair pair;
    public final UserSession session;

    public DirectCapabilitiesConsumer(UserSession userSession, Capabilities capabilities, CapabilitiesDelegate capabilitiesDelegate, ValueHolder11 valueHolder11, ActivityControllerPair activityControllerPair) {
        this.session = userSession;
        this.capabilities = capabilities;
        this.delegate = capabilitiesDelegate;
        this.holder = valueHolder11;
        this.pair = activityControllerPair;
    }

    @Override
    public final void accept(Object obj) {
        // The cast assumes the stream only delivers ItemEvent objects; any other type throws
        // ClassCastException before the null check runs.
        ItemEvent itemEvent = (ItemEvent) obj;
        Preconditions.requireNonNull(itemEvent);
        ItemEventPayload payload = itemEvent.payload;
        if (payload instanceof ItemListPayload) {
            ItemListHolder itemListHolder = ((ItemListPayload) payload).itemList;
            if (itemListHolder != null) {
                UserSession userSession = this.session;
                Capabilities capabilities = this.capabilities;
                ActionPayload newIntHolderB = ObjectHelpers.newIntHolderB(780);
                Bundle newBundle = ObjectHelpers.newBundle();
                ViewModelFactory2.putSession(newBundle, userSession);
                newBundle.putParcelable(StringTable.get(792), capabilities);
                // The fragment's arguments and fields are all set before show is called, so it is
                // handed over already carrying its delegate and item list.
                CapabilitiesFragment fragment = new CapabilitiesFragment();
                fragment.setArguments(newBundle);
                fragment.payload = newIntHolderB;
                fragment.delegate = this.delegate;
                fragment.itemList = itemListHolder;
                this.holder.value.panelController.close();
                ActivityControllerPair activityControllerPair = this.pair;
                activityControllerPair.controller.show(activityControllerPair.activity, fragment);
            }
        }
    }
}
