/*
 * Runnable that fetches from the repository on the thread that runs it, then hands the result to
 * the repository's executor, where UploadCompleter publishes it.
 */
package app.ui;

public final class UploadScheduler implements Runnable {
    public final ErrorMapper2 request;
    public final UploadState uploadState;

    public UploadScheduler(final ErrorMapper2 request, final UploadState uploadState) {
        this.request = request;
        this.uploadState = uploadState;
    }

    @Override
    public void run() {
        UploadState s = this.uploadState;
        FetchResult result = s.repository.fetch(request);
        s.repository.executors.getExecutor().execute(
                new UploadCompleter(s, result));
    }
}
