package app.ui;

/**
 * Callbacks a sheet fires for toggles, progress, height, item and count changes, status updates,
 * dismissal and retry.
 */
public interface SheetCallbacks2 {
    void onToggle(boolean checked, String text);

    void onProgress(int progress);

    void onHeightChanged(Integer height);

    void onItemChanged(Integer item);

    void onCountChanged(Integer count);

    void onStatusChanged(HandoffStatus status, String message);

    void onDismiss();

    void onRetry();
}
