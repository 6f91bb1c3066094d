/*
 * A NamedEntry that carries a mutable CreationState. The constructor only sets the name.
 */
package app.ui;

import com.dalnera.creation.state.CreationState;

public final class ShareCreationDraft extends NamedEntry {
    public CreationState creationState;

    public ShareCreationDraft(String name) {
        super(name);
    }
}
