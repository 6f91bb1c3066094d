/*
 * Success case of the ResultBase family carrying a SuccessPayload. Equality and hash code use only
 * the data field, and hashCode needs the data to be non-null.
 */
package app.ui;

public final class SuccessResult8 extends ResultBase {
    public SuccessPayload data;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof SuccessResult8) && Preconditions.areEqual(this.data, ((SuccessResult8) obj).data);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return ((Object) this.data).hashCode();
    }

    @Override
    public final String toString() {
        return HashUtils3.buildString("Success(data=", this.data);
    }
}
