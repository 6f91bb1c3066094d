/*
 * runnable that deletes the file whose path is kept in the field named view
 */
package app.ui;

public final class DeferredStringTask implements Runnable {
    public final String view;

    public DeferredStringTask(String str) {
        this.view = str;
    }

    @Override
    public final void run() {
        FileUtils.deleteFile(this.view);
    }
}
