/*
 * Stateless upload error whose getDetail always returns "collaborator_rejected"; one shared
 * INSTANCE suffices because there is no state.
 */
package app.ui;

public final class CollaboratorRejectedState implements LongformUploadError {
    public static final CollaboratorRejectedState INSTANCE = new CollaboratorRejectedState(0);

    public CollaboratorRejectedState() {}

    @Override
    public final String getDetail() {
        return "collaborator_rejected";
    }

    public CollaboratorRejectedState(int i) {}
}
