/*
 * Exposes a PreviewState to callers through a single getter.
 */
package app.ui;

public interface PreviewStateProvider {
    PreviewState getPreviewState();
}
