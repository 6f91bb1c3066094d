package app.ui;

/**
 * Callback pair notified as an AttachTarget is attached and later detached.
 */
public interface AttachObserver {
    void onAttach(AttachTarget view);

    void onDetach(AttachTarget view);
}
