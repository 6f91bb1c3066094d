/*
 * Mutable wrapper around one GifUrlImpl, compared and hashed through that field alone.
 */
package app.ui;

import com.dalnera.model.mediasize.GifUrlImpl;

public final class GifUrlHolder {
    public GifUrlImpl gifUrl;

    /**
     * The same reference is equal, any other type is not, and otherwise the two gifUrl values are
     * compared.
     */
    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof GifUrlHolder) {
                return Preconditions.areEqual(this.gifUrl, ((GifUrlHolder) other).gifUrl);
            }
            return false;
        }
        return true;
    }

    /**
     * Calls gifUrl.hashCode() directly, so hashing a holder whose gifUrl is null throws
     * NullPointerException.
     */
    @Override
    public final int hashCode() {
        return this.gifUrl.hashCode();
    }
}
