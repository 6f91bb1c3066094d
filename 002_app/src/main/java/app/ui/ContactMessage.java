/*
 * Message builder whose constructor starts from the default contact instance.
 */
package app.ui;

import com.meta.communicate.Contact;

public final class ContactMessage extends MessageBuilder implements MessageHolderInterface {
    public ContactMessage() {
        super(Contact.DEFAULT_INSTANCE);
    }
}
