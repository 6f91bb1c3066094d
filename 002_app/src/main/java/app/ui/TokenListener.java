/*
 * Callback interface that receives a DisplayToken once it is ready.
 */
package app.ui;

public interface TokenListener {
    void onTokenReady(DisplayToken p0);
}
