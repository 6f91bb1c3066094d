package app.ui;

/**
 * Two callbacks: onStarted carries no data, and onCount carries a boxed Integer, which the type
 * allows to be null.
 */
public interface CountListener {
    void onCount(Integer count);

    void onStarted();
}
