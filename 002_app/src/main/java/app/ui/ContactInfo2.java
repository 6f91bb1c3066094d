/*
 * Typed model of a link URL and title with a verification flag and a count; field lookup and map
 * conversion go to ContactInfoFields, while equals and hashCode compare the four fields directly.
 */
package app.ui;

public final class ContactInfo2 extends ObjectBase implements ContactInfoModel {
    public Boolean verified;
    public Integer count;
    public String url;
    public String title;

    @Override
    public final String getLinkUrl() {
        return this.url;
    }

    @Override
    public final String getLinkTitle() {
        return this.title;
    }

    @Override
    public final Object getFieldValue(int index) {
        return ContactInfoFields.getField(this, index);
    }

    @Override
    public final Integer getCount() {
        return this.count;
    }

    @Override
    public final Boolean isVerified() {
        return this.verified;
    }

    @Override
    public final java.util.Map getFieldValues() {
        return ContactInfoFields.toMap(this);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ContactInfo2) {
                ContactInfo2 that = (ContactInfo2) other;
                // Because the class is final, instanceof admits only other ContactInfo2 objects,
                // and all four fields must then match.
                if (Preconditions.areEqual(this.url, that.url) && Preconditions.areEqual(this.title, that.title) && Preconditions.areEqual(this.verified, that.verified) && Preconditions.areEqual(this.count, that.count)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Folds url, title, verified and count in that order, multiplying the running value by 31
        // before each addition; helper results 1, 2, 3, 4 give ((1*31+2)*31+3)*31+4 = 31810.
        return ((HashUtils3.stringHashOrZero(this.url) * 31 + HashUtils3.stringHashOrZero(this.title)) * 31 + HashUtils3.hashOrZero(this.verified)) * 31 + HashUtils3.lastHashOrZero(this.count);
    }

    public ContactInfo2(String __typename) {
        super(__typename);
    }
}
