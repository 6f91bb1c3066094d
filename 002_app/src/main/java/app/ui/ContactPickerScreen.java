/*
 * Builds the sheet for picking a contact from a list. buildContent reads the refresh state and
 * discards the value, then builds a new list in which each contact is replaced by a merge with its
 * primary values where one exists. It then reads the selected index and remembers a remove
 * callback, a state handle and an edit callback bound to that handle, each inside a context group.
 * Two gated config flags from model decide whether cancel is hidden and whether an extra option is
 * offered, and isEditing picks the subtitle and message.
 */
package app.ui;

import com.facebook.browser.lite.extensions.autofill.base.model.data.contact.ContactEntryModel;
import com.facebook.browser.lite.extensions.autofill.base.model.data.contact.ContactValuesModel;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ContactPickerScreen extends SheetComponent {

    public IntegerBox refreshState;
    public IntegerBox selectedIndexState;
    public InspectorState model;
    public Integer contactType;
    /**
     * Source list; it is not changed, and the resolved copy built from it is what the body shows.
     */
    public List contacts;
    public Function0 onDismiss;
    public Function0 onAddContact;
    public Function1 onContactSelected;
    public Function1 onContactEdited;
    public boolean showManageOptions;
    public boolean isEditing;

    @Override
    public final SheetContent buildContent(BuildContext context) {
        context.startGroup(421530711, 0);
        try {
            StateReader.read(refreshState, context);
        } catch (Throwable t) {
            context.endGroup();
            throw t;
        }
        context.endGroup();
        List list = contacts;
        // Sized from the source list; each contact is added exactly once, so order and count are
        // kept.
        AbstractCollection resolved = CollectionFactory.withCapacityOf(list);
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            ContactEntryModel entry = ModelUtils.nextContact(iterator);
            InspectorState m = model;
            CommonUtils.checkNotNull(m, entry, contactType);
            // The entry is replaced only when primary values are found and the merge returns
            // non-null; otherwise the original contact is shown.
            ContactValuesModel values = ContactResolver.findPrimary(entry.values, m);
            if (values != null) {
                ContactEntryModel merged = ContactMerger.merge(entry, values);
                if (merged != null) {
                    entry = merged;
                }
            }
            resolved.add(entry);
        }
        context.startGroup(421530712, 0);
        Integer index;
        try {
            index = SheetComponent.readInteger(selectedIndexState, context);
        } catch (Throwable t) {
            context.endGroup();
            throw t;
        }
        int selectedIndex = NumberUtils.unboxInt(index);
        context.startGroup(421530713, 0);
        Function1 removeCallback;
        try {
            removeCallback = SheetComponent.rememberFunction(context, new ComponentCallback(this, 19));
        } catch (Throwable t) {
            context.endGroup();
            throw t;
        }
        context.startGroup(421530714, 0);
        StateHandle handle;
        try {
            handle = SheetComponent.rememberHandle(context, 18);
        } catch (Throwable t) {
            context.endGroup();
            throw t;
        }
        context.startGroup(421530715, 0);
        Function1 editCallback;
        try {
            editCallback = SheetComponent.rememberCallback(context, handle, 2);
        } catch (Throwable t) {
            context.endGroup();
            throw t;
        }
        InspectorState m = model;
        MobileConfig config = m.config;
        // The config is cast to SessionMobileConfigParams for both gated reads.
        boolean cancelHidden = SessionMobileConfigParams.readGatedBool((SessionMobileConfigParams) config,
                ConfigKeys.CANCEL_HIDDEN_GATE, true);
        boolean editing = isEditing;
        // The extra option is never offered while editing, and the second gate is read only when
        // not editing.
        boolean extraOption = editing ? false
                : SessionMobileConfigParams.readGatedBool((SessionMobileConfigParams) config,
                        ConfigKeys.EXTRA_OPTION_GATE, true);
        Integer subtitleRes = 2131951694;
        int messageRes = 2131951657;
        // Example: editing keeps both the subtitle and the edit message; not editing gives no
        // subtitle and the other message.
        if (!editing) {
            subtitleRes = null;
            messageRes = 2131951634;
        }
        Integer cancelRes;
        ButtonAction cancelAction;
        // When cancel is hidden, both its label and its action are null.
        if (cancelHidden) {
            cancelRes = null;
            cancelAction = null;
        } else {
            cancelRes = 2131951653;
            cancelAction = new ButtonAction(this, 3);
        }
        boolean manageOptions = showManageOptions;
        ButtonAction primaryAction = new ButtonAction(this, 4);
        ContactListBody body = new ContactListBody(handle, removeCallback, resolved, this, editCallback,
                selectedIndex, 0);
        Integer firstOrdinal = Ordinals.ORDINAL_0;
        long background = SpacingFactory.standard();
        long color = SpacingFactory.unspecified();
        // showManageOptions feeds two flag positions and the extra option goes last.
        return new BottomSheetContent(m, null, null, null, null, null, null, null, subtitleRes, firstOrdinal,
                cancelRes, null, null, null, null, primaryAction, cancelAction, body, 2131951695, messageRes,
                background, color, false, true, true, false, manageOptions, false, manageOptions, extraOption);
    }

    public ContactPickerScreen() {
        super(0);
    }
}
