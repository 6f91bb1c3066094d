/*
 * Keeps the registrar's pending set current and asks for a reload when it changes.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class SessionSetUpdater implements SetListener {
    public final SessionSetRegistrar registrar;

    public SessionSetUpdater(SessionSetRegistrar registrar) {
        this.registrar = registrar;
    }

    @Override
    public void onItemsChanged(java.util.Set changes) {
        Preconditions.requireNonNull(changes);
        java.util.Set newSet = ChangeSetConverter.convert(changes);
        SessionSetRegistrar r = registrar;
        java.util.Set oldSet = r.pending;
        r.pending = newSet;
        // The first call only records the set, since oldSet is null. For example, {a} followed by
        // {a} triggers nothing, while {a} then {b} triggers once.
        if (oldSet != null && !oldSet.equals(newSet)) {
            UserSession session = r.userSession;
            Preconditions.requireNonNull(session);
            ((ReloadTrigger) ServiceLocator5.getService(session, 180319)).trigger();
        }
    }
}
