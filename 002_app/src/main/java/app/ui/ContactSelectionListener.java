/*
 * Stores a new contact list and, when the list holds an entry whose values match those of the
 * entry given at construction, fills the autofill state from that entry.
 */
package app.ui;

import com.facebook.browser.lite.extensions.autofill.base.model.data.contact.ContactEntryModel;

import java.util.Iterator;
import java.util.List;

public final class ContactSelectionListener implements ContactListener {
    public final InspectorState owner;

    public final ContactEntryModel model;

    /**
     * Clearing has no effect on this listener.
     */
    @Override
    public final void onContactsCleared() {
    }

    public ContactSelectionListener(ContactEntryModel contactEntryModel,
            InspectorState fromageIngestor) {
        this.owner = fromageIngestor;
        this.model = contactEntryModel;
    }

    @Override
    public final void onContactsChanged(List list, boolean z) {
        InspectorState fromageIngestor = this.owner;
        ContactList autofillFieldListContext = fromageIngestor.sessionState.fieldList;
        // The list is stored before the search, so it is kept even when nothing matches.
        autofillFieldListContext.items = list;
        ContactEntryModel selected = this.model;
        Iterator iterator = list.iterator();
        Object candidate;
        // Takes the first entry whose values match per ContactValuesMatcher; ids play no part in
        // the match.
        do {
            if (!iterator.hasNext()) {
                candidate = null;
                break;
            }
            candidate = iterator.next();
        } while (!ContactValuesMatcher.matches(((ContactEntryModel) candidate).values, selected.values));
        ContactEntryModel interop2 = (ContactEntryModel) candidate;
        // With no match the state is left unfilled.
        if (interop2 != null) {
            ContactFiller.fill(
                    fromageIngestor.settingsSource,
                    interop2,
                    fromageIngestor.defaultState,
                    fromageIngestor.getActiveState(),
                    true);
        }
    }
}
