/*
 * Receives a contact batch, checks and updates the owner's form context with it, then passes the
 * batch and its flag on to an optional listener.
 */
package app.ui;

import java.util.List;

public final class ContactDataListenerAdapter implements BatchListener {
    public final ContactSettings owner;
    public final ContactListener listener;

    public ContactDataListenerAdapter(ContactListener contactListener, ContactSettings contactSettings) {
        this.owner = contactSettings;
        this.listener = contactListener;
    }

    @Override
    public final void onBatch(List list, boolean z) {
        FormContext2 listingSessionContext = this.owner.context;
        ArgChecker.check(listingSessionContext.formId, listingSessionContext.fieldMap);
        // The context is updated before the listener is told, so the listener sees the refreshed
        // context.
        listingSessionContext.update(list);
        if (this.listener != null) {
            this.listener.onContactsChanged(list, z);
        }
    }
}
