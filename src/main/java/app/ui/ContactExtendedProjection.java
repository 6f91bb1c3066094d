/*
 * Column names for a contact data query: contact_id, data1 and data4.
 */
package app.ui;

public abstract class ContactExtendedProjection {
    public static final String[] CONTACT_EXTENDED_PROJECTION = {"contact_id", "data1", "data4"};
}
