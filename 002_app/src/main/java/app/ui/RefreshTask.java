/*
 * When run, resets the owner's state by calling WebViewRef.resetState with the flag set to true.
 */
package app.ui;

public final class RefreshTask implements Runnable {

    public final WebViewRef owner;

    public RefreshTask(WebViewRef owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        WebViewRef.resetState(owner, true);
    }
}
