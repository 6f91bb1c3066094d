/*
 * Runs each image request's ImageRequestTask directly on the calling thread.
 */
package app.ui;

public final class TaskLauncher {
    public TaskLauncher() {
    }

    public final void execute(ImageRequest4 imageRequest) {
        new ImageRequestTask(imageRequest).run();
    }

    public TaskLauncher(int i) {
    }
}
