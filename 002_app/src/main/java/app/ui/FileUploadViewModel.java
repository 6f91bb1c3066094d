/*
 * Upload view model that owns one temporary file at a time. Both clearing the view model and
 * starting a new upload delete the previous file before doing anything else.
 */
package app.ui;

import com.dalnera.common.coroutines.dispatchers.IgApplicationScope;

import java.io.File;

public final class FileUploadViewModel extends BaseViewModel {
    public File tempFile;
    public CaptureListenerK encoder;
    public ByteBlobHolder uploader;
    public RepositoryOwner mediaSource;
    public String fileName;
    public StateCell state;
    public ProgressStream progress;
    public SourceEmitter session;
    public StateFlow2 scope;
    public Pair2 request;

    private final void deleteTempFile() {
        File file = this.tempFile;
        if (file != null) {
            // Clearing the field before launching the deletion means a repeated call finds null
            // and does not delete the same file twice. The deletion coroutine runs on the AppScope
            // from getScope, not on this view model's session scope.
            this.tempFile = null;
            AppScope appScope = IgApplicationScope.getScope(480314591);
            CollectionUtils4.launch(new CoroutineStateMachine(file, null, 29), appScope);
        }

    }

    @Override
    public final void onCleared() {
        this.deleteTempFile();
    }

    public final void uploadFile() {
        this.deleteTempFile();
        StateCell state = this.state;
        Integer defaultValue = IntConstants.DEFAULT_VALUE;
        Alignment7 alignment = Alignment7.DEFAULT;
        CoroutineScope3 sessionScope = SessionProvider5.createSession(this, new MediaAttachment(null, defaultValue, alignment, 99.0D, false), state);
        CollectionUtils4.launch(new CoroutineTask4(this, null, 54), sessionScope);
    }
}
