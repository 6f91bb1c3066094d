/*
 * Callback that receives a composer and the new integer position.
 */
package app.ui;

public interface PositionListener {
    void onPositionChanged(_0VN composer, int position);
}
