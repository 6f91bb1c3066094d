/*
 * Column names for a contact data query: contact_id, data2, data3 and data1.
 */
package app.ui;

public abstract class ContactDetailProjection {
    public static final String[] CONTACT_DETAIL_PROJECTION = {"contact_id", "data2", "data3", "data1"};
}
