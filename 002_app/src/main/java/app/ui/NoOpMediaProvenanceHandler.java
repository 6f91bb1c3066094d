/*
 * Implements Callback8 by ignoring every manifest-capture result; INSTANCE is the shared instance.
 */
package app.ui;

public final class NoOpMediaProvenanceHandler implements Callback8 {
    public static final NoOpMediaProvenanceHandler INSTANCE = new NoOpMediaProvenanceHandler();

    @Override
    public final void onManifestCaptured(ServiceResponse result) {
    }
}
