package app.ui;

/**
 * Input callbacks for key codes, scale factors, and scroll deltas.
 */
public interface TouchListener4 {
    boolean onKey(int keyCode);

    void onScale(float scale);

    void onScroll(float dx, float dy);
}
