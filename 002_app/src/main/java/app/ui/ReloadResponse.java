/*
 * Serializable reply holding a found flag and a list of sources, with value equality, hashing and
 * a text form.
 */
package app.ui;

import com.facebook.gizmoplayer.bridge.gen.ReloadContentSnippetService$ReloadResponse$Companion;

import java.util.List;

import kotlinx.serialization.Serializable;

@Serializable
public final class ReloadResponse {
    public static final ReloadContentSnippetService$ReloadResponse$Companion Companion = new ReloadContentSnippetService$ReloadResponse$Companion(0);
    /**
     * Two entries in property order: none for the boolean flag, and a helper-built serializer for
     * the list.
     */
    public static final LazyValue3[] childSerializers = {null, ComposeLambdaFactory.childSerializer(41)};
    public boolean found;
    public List srcs;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ReloadResponse) {
                ReloadResponse other = (ReloadResponse) obj;
                // found is a primitive and is compared directly; srcs must also be equal.
                if (this.found != other.found || !Preconditions.areEqual(this.srcs, other.srcs)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The boolean's hash seeds the result and the list is folded in.
        int foundHash = UiHelpers.hashBoolean(this.found);
        return CollectionUtils4.combineHash(this.srcs, foundHash);
    }

    @Override
    public final String toString() {
        // Starts from the label and the flag, then appends ", srcs=" and the list.
        return HashUtils3.appendField(this.srcs, ", srcs=", MediaHelpers.newStringBuilder("ReloadResponse(found=", this.found));
    }
}
