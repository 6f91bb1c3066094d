/*
 * Holds a contact store in a volatile field, so an assignment made on one thread is visible to
 * readers on other threads.
 */
package app.ui;

import com.meta.mdcore.contact.persistence.ContactAuthoritativeStoreImpl;

public final class ContactStoreHolder {
    public volatile ContactAuthoritativeStoreImpl store;

    public ContactStoreHolder() {}

    public ContactStoreHolder(int ignored) {}
}
