/*
 * Serializable request that carries one SignalState, with equality, hash and text all based on it.
 */
package app.ui;

import com.facebook.gizmoplayer.bridge.gen.ContainerSignalSnippetService$SetStateRequest$Companion;

import kotlinx.serialization.Serializable;

@Serializable
public final class SetStateRequest {
    public static final ContainerSignalSnippetService$SetStateRequest$Companion Companion = new ContainerSignalSnippetService$SetStateRequest$Companion(0);
    public SignalState state;

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof SetStateRequest) {
                SetStateRequest other = (SetStateRequest) o;
                // The state is compared by reference with ==, not through equals(); null or any
                // other type gives false.
                if (this.state == other.state) {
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
        // Uses the state object's own hash.
        return this.state.hashCode();
    }

    @Override
    public final String toString() {
        // ObjectFormat.wrapObject joins the prefix with the state.
        return ObjectFormat.wrapObject("SetStateRequest(state=", this.state);
    }
}
