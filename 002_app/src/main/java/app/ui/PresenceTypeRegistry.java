/*
 * Initializing this class forces PresenceResponseType to initialize, through the values() call in
 * its static block.
 */
package app.ui;

import com.facebook.presence.model.upi.PresenceResponseType;

public abstract class PresenceTypeRegistry {
    public static final PresenceTypeRegistry $redex_init_class = null;

    static {
        PresenceResponseType.values();
    }
}
