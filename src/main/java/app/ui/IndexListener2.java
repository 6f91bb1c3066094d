package app.ui;

/**
 * Callbacks for an index being shown, changed, or cleared.
 */
public interface IndexListener2 {
    void onIndexChanged(int index);

    void onIndexCleared();

    void onIndexShown(int index);
}
