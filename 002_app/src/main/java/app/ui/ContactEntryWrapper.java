/*
 * Wraps a contact entry as a list item, together with its style and an enabled flag.
 */
package app.ui;

import com.facebook.browser.lite.extensions.autofill.base.model.data.contact.ContactEntryModel;

public final class ContactEntryWrapper extends BaseItem {
    public final ContactEntryModel contact;
    public final boolean enabled;
    public final InspectorState style;

    /**
     * num is null-checked along with style and the contact but is not stored; z becomes enabled.
     */
    public ContactEntryWrapper(ContactEntryModel contactEntryModel, InspectorState style, Integer num, boolean z) {
        super(0);
        CollectionUtils4.checkAllNotNull(style, contactEntryModel, num);
        this.style = style;
        this.contact = contactEntryModel;
        this.enabled = z;
    }
}
