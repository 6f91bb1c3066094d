/*
 * Turns a section response into a SectionState and stores it in the store's state flow, keeping
 * the existing status and retryable flag. The response's name is used as the title, or
 * fallbackTitle when the name is null. A response with no entries stores a null section, which
 * clears it. The write only takes effect when the reducer's selectedIndex still equals the store's
 * current index. For example, a reducer created with index 2 changes nothing once the store has
 * moved to 3, because the loop writes back the value it read.
 */
package app.ui;

import java.util.List;

import kotlin.Unit;

public final class SectionStateReducer implements Emitter {
    public final SectionStore store;
    public final int selectedIndex;
    public final String fallbackTitle;

    public SectionStateReducer(SectionStore store, String fallbackTitle, int selectedIndex) {
        this.store = store;
        this.selectedIndex = selectedIndex;
        this.fallbackTitle = fallbackTitle;
    }

    @Override
    public final Object emit(Object value, SuspendContinuation continuation) {
        ReelFeedKey sectionResponse = (ReelFeedKey) value;
        SectionStore sectionStore = store;
        int index = selectedIndex;
        String title = sectionResponse.name;
        if (title == null) {
            title = fallbackTitle;
        }
        List entries = sectionResponse.entries;
        SectionState section;
        if (entries.isEmpty()) {
            section = null;
        } else {
            String type = sectionResponse.type;
            String path = sectionResponse.path;
            SectionKind sectionKind = sectionResponse.kind;
            section = new SectionState(sectionKind, title, type, path, entries);
        }
        AtomicStateFlow stateFlow = sectionStore.stateFlow;
        Object expected;
        BindingStatus sectionStatus;
        do {
            Object current;
            expected = current = stateFlow.getValue();
            sectionStatus = (BindingStatus) current;
            // only the latest request may replace the section
            if (index == sectionStore.selectedIndex.get()) {
                Integer status = sectionStatus.status;
                boolean retryable = sectionStatus.retryable;
                sectionStatus = new BindingStatus(section, status, retryable);
            }
        } while (!stateFlow.compareAndSet(expected, sectionStatus));
        return Unit.INSTANCE;
    }
}
