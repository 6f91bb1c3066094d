/*
 * Reacts to contact list events in one of four ways, chosen by kind. Kinds 0 and 1 only store the
 * new list as the field list items, and kind 3 posts a success or failure runnable to the UI
 * executor. Kind 2 also stores the list, but when the flag is set it first checks whether the
 * current selection still matches an entry in the new list, and resets the inspector state if it
 * does not. Kinds outside 0 to 3 ignore both events.
 */
package app.ui;

import com.facebook.browser.lite.extensions.autofill.base.model.data.contact.ContactEntryModel;
import com.facebook.browser.lite.extensions.autofill.base.model.data.contact.ContactValuesModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ContactListenerDispatcher implements ContactListener {
    public final Object target;
    public final int kind;

    public ContactListenerDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onContactsCleared() {
        // Only kind 3 reacts to a clear; every other kind ignores it.
        if (this.kind == 3) {
            FragmentHolder editPaymentFragmentContext = (FragmentHolder) this.target;
            UiExecutor.execute(new SaveFailedDialogRunnable(editPaymentFragmentContext));
        }
    }

    @Override
    public final void onContactsChanged(List list, boolean z) {
        int i = this.kind;
        // Kind 3 posts its runnable and returns without storing the list; unknown kinds return
        // with no effect.
        if (i != 0 && i != 1) {
            if (i != 2) {
                if (i == 3) {
                    FragmentHolder editPaymentFragmentContext = (FragmentHolder) this.target;
                    UiExecutor.execute(new EditSaveSuccessRunnable(editPaymentFragmentContext));
                }
                return;
            }
            // With the flag off, kind 2 skips the selection check and only stores the list below.
            if (z) {
                InspectorState fromageIngestor = (InspectorState) this.target;
                SelectionInfo autofillFieldSelectionContext = fromageIngestor.getDefaultState().selection;
                ContactList baseList = fromageIngestor.sessionState.fieldList;
                String str = autofillFieldSelectionContext.selectedId;
                // A null selected id leads straight to the reset.
                if (str != null) {
                    Iterator iterator = baseList.items.iterator();
                    Object candidate;
                    // Finds the first entry in the current, not yet replaced, list whose id equals
                    // the selected id; if none matches, candidate stays null.
                    do {
                        if (!iterator.hasNext()) {
                            candidate = null;
                            break;
                        }
                        candidate = iterator.next();
                    } while (!str.equals(((ContactEntryModel) candidate).id));
                    ContactEntryModel interop2 = (ContactEntryModel) candidate;
                    // The selection is kept only if its values are still among the new entries with the selected id.
                    selectionStale: {
                        if (interop2 != null) {
                            ContactValuesModel info = interop2.values;
                            ArrayList mutableList = CollectionUtils4.newArrayList();
                            for (Object input : list) {
                                HashUtils3.addIfMatch(((ContactEntryModel) input).id, input, str, mutableList);
                            }
                            ArrayList valuesList = ListFactory2.copyOf(mutableList);
                            Iterator entryIterator = mutableList.iterator();
                            // valuesList receives the values of each new entry that addIfMatch
                            // kept for the selected id.
                            while (entryIterator.hasNext()) {
                                valuesList.add(PaintFactory.nextEntry(entryIterator).values);
                            }
                            // For example, selected id "a" with values V is kept if some new entry
                            // with id "a" has values equal to V. If the new "a" has other values,
                            // or is absent, the code falls through to the reset.
                            if (!valuesList.isEmpty()) {
                                Iterator valuesIterator = valuesList.iterator();
                                do {
                                    if (!valuesIterator.hasNext()) {
                                        break selectionStale;
                                    }
                                } while (!Preconditions.areEqual(valuesIterator.next(), info));
                                ((InspectorState) this.target).sessionState.fieldList.items = list;
                                return;
                            }
                        }
                    }
                }
                // The reset runs before the list is stored, so the new list is stored on top of
                // the cleared state.
                fromageIngestor.stateFactory.reset(fromageIngestor);
            }
        }
        ((InspectorState) this.target).sessionState.fieldList.items = list;
    }
}
