/*
 * Pairs an Action with an Integer status code in final fields, with field-based equality. The
 * default is Refresh.INSTANCE with Constants2.DEFAULT.
 */
package app.ui;

public final class StatusPair {
    public final Action source;
    public final Integer status;

    public StatusPair() {
        this(Refresh.INSTANCE, Constants2.DEFAULT);
    }

    public StatusPair(Action action, Integer num) {
        this.source = action;
        this.status = num;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof StatusPair) && this.source.equals(((StatusPair) obj).source) && this.status == ((StatusPair) obj).status;
        }
        return true;
    }

    public final int hashCode() {
        int iHashOf = CollectionUtils4.hashOf(this.source);
        int iIntValue = this.status.intValue();
        // Adds the status value, the hash of a label chosen from the code, and the source hash.
        // Code 1 maps to "InProgress", 2 to "Failure", 3 to "Success" and any other to "None". A
        // null status throws NullPointerException at intValue.
        return iIntValue + (iIntValue != 1 ? iIntValue != 2 ? iIntValue != 3 ? "None" : "Success" : "Failure" : "InProgress").hashCode() + iHashOf;
    }
}
