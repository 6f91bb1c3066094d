/*
 * Column names for a phone contact query: contact_id and data1.
 */
package app.ui;

public abstract class PhoneContactProjection {
    public static final String[] PHONE_PROJECTION = {"contact_id", "data1"};
}
