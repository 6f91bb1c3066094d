/*
 * Guest profile record that is compared and hashed over all five fields, including the labels
 * list.
 */
package app.ui;

import java.util.List;

public final class GuestInfo {
    public String id;
    public String username;
    public List labels;
    public String fullName;
    public String picUrl;

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof GuestInfo) {
                GuestInfo other = (GuestInfo) o;
                // labels is compared as a whole list through Checks.areEqual, the same helper used
                // for the strings.
                if (Checks.areEqual(this.id, other.id) && Checks.areEqual(this.username, other.username) && Checks.areEqual(this.labels, other.labels) && Checks.areEqual(this.fullName, other.fullName) && Checks.areEqual(this.picUrl, other.picUrl)) {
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
        // The hash starts from id, then multiplies by 31 and adds each next field in order; picUrl
        // is added last with no trailing multiply.
        int result = (HashUtils3.hashValue(this.id) * 31) + HashUtils3.hashValue(this.username);
        result *= 31;
        result = (CollectionUtils4.combineHash(this.labels, result) + HashUtils3.hashValue(this.fullName)) * 31;
        return result + HashUtils3.hashValueFinal(this.picUrl);
    }
}
