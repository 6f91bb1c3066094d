/*
 * Its static block only calls PresenceResponseType.values(), so initializing this class also
 * initializes that enum.
 */
package app.ui;

import com.facebook.presence.model.upi.PresenceResponseType;

public abstract class PresenceTypeHolder {
    public static final PresenceTypeHolder $redex_init_class = null;

    static {
        PresenceResponseType.values();
    }
}
