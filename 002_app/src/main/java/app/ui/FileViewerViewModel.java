/*
 * Holds file-viewer state and restarts loading on demand. reload cancels any previous job,
 * launches a new ViewModelTask on the view model's scope, and keeps its handle in loadJob.
 */
package app.ui;

import com.meta.hatch.ui.fileviewer.data.HatchFileRepository;

import dalvik.annotation.optimization.NeverInline;

public final class FileViewerViewModel extends BaseViewModel {

    public HatchFileRepository fileRepository;
    public String fileId;
    public MutableStateHolder fileFlow;
    public StateFlow2 fileState;
    public boolean loading;
    public CoroutineJob loadJob;

    // Cancels any running load job before launching a new one.
    @NeverInline
    public static final void reload(FileViewerViewModel viewModel) {
        CoroutineJob job = viewModel.loadJob;
        if (job != null) {
            job.cancel(null);
        }
        ScopeHandle scope = ViewModelScopes.of(viewModel);
        ViewModelTask task = new ViewModelTask(viewModel, null, 43);
        // Storing the returned job here is what lets the next reload cancel this one.
        viewModel.loadJob = Coroutines.launch(EmptyLaunchContext.INSTANCE, task, scope);
    }
}
