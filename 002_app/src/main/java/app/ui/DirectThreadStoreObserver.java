/*
 * When a config experiment is on, pushes an update built from the metadata creation time into the
 * current thread state held by the store's view model; otherwise it does nothing.
 */
package app.ui;

import com.dalnera.direct.store.impl.DirectThreadStoreImpl;

public final class DirectThreadStoreObserver {
    public ConfigReader configReader;
    public ThreadSource threadSource;
    public MetadataSource2 metadataSource;
    public DirectThreadStoreImpl threadStore;

    public final void syncThreadState() {
        if (CollectionUtils4.isExperimentEnabled(this.configReader, 36317148244222059L)) {
            long j = this.metadataSource.getCreatedAt();
            EmptyStateMap emptyStateMap = EmptyStateMap.INSTANCE;
            // The state flow's value is read once, so the update is built from a snapshot taken at
            // this moment and handed, with 9, the timestamp and an empty map, to one
            // BackgroundTask5.
            ThreadState threadState = (ThreadState) this.threadStore.viewModel.stateFlow.getValue();
            ThreadState.update(threadState, new BackgroundTask5(9, j, emptyStateMap, threadState));
        }
    }
}
