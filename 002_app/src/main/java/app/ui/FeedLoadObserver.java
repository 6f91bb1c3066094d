/*
 * Reacts to a state change by reading the view model's current state source and taking the headers
 * of its SectionListPair as the section list. It then takes one of three actions: it queues a
 * ReshareInboxTask, sends a FeedRequest2 carrying those headers to the source emitter, or queues a
 * LoadFromCacheTask.
 */
package app.ui;

import java.util.List;

import redex.$StoreFenceHelper;

public final class FeedLoadObserver implements StateListener4 {
    public final StoryController viewModel;

    public FeedLoadObserver(StoryController viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onStateChanged(StateSource5 source, String text) {
        Preconditions.checkIndex(source, 0);
        ValueHolder30 sectionListRef = ObjectHelpers.newZeroHolderB();
        StoryController vm = this.viewModel;
        sectionListRef.value = ((SectionListPair) ((StateSource5) vm.stateFlow.getValue()).getCurrentValue()).headers;

        String currentText = ((StateSource5) vm.stateFlow.getValue()).getText();
        // Entered when the text is non-empty or a refresh is pending, and the refresh flag is
        // cleared here; in any other case the cache task is queued.
        if ((currentText != null && currentText.length() != 0) || vm.refreshPending) {
            vm.refreshPending = false;
            String currentText2 = ((StateSource5) vm.stateFlow.getValue()).getText();
            // The text is read again here. For example, empty text with refreshPending true and no
            // headers queues the reshare inbox task instead of sending a request.
            if ((currentText2 == null || currentText2.length() == 0) && ((List) sectionListRef.value).isEmpty()) {
                vm.taskExecutor.onSurfaceDestroyed(new ReshareInboxTask(source, vm, sectionListRef));
                return;
            }
            SourceEmitter emitter = (SourceEmitter) vm.sourceEmitter.getValue();
            Object sectionList = sectionListRef.value;
            source.isSourceFlag();
            Preconditions.checkIndex((List) sectionList, 0);
            FeedRequest2 request = new FeedRequest2();
            request.headers = (List) sectionList;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            Preconditions.requireNonNull(emitter);
            emitter.isAccepted(request);
            return;
        }
        vm.taskExecutor.onSurfaceDestroyed(new LoadFromCacheTask(vm));
    }
}
