/*
 * Value key of three strings and a numeric status; equality checks all four fields and the hash
 * includes a name derived from the status.
 */
package app.ui;

public final class UploadStatusKey implements MarkerSeven {
    public String firstValue;
    public Integer status;
    public String secondValue;
    public String thirdValue;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UploadStatusKey)) {
            return false;
        }
        UploadStatusKey other = (UploadStatusKey) obj;
        if (Preconditions.areEqual(this.firstValue, other.firstValue)) {
            if (this.status == other.status) {
                if (Preconditions.areEqual(this.secondValue, other.secondValue)) {
                    return Preconditions.areEqual(this.thirdValue, other.thirdValue);
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int mixed = CollectionUtils4.hashOf(this.firstValue);
        Integer boxed = this.status;
        int statusCode = boxed.intValue();
        // Status 1 maps to Success, 2 to Failed and any other code to Uploading; both the name and
        // the code are mixed into the hash.
        String statusName = statusCode != 1 ? (statusCode != 2 ? "Uploading" : "Failed") : "Success";
        // The final hash is mixIn(third) + (hash of second, or zero for null, + mixed status) ×
        // 31.
        return HashUtils3.mixIn(this.thirdValue) + (HashUtils3.hashOrZero(this.secondValue) + HashUtils3.mixStatus(statusName, statusCode, mixed)) * 31;
    }
}
