/*
 * Posts navigation events to an event bus. The primary and secondary dispatch methods each build a
 * NavigateEvent with their own tag, the shared fallback tag and the given callback, and clear
 * posts a ClearEvent. All four constructor arguments are checked as non-null, so every posted
 * event carries non-null tags.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class DispatchingLogger implements RefreshAction {
    public final EventBus4 target;
    public final String primaryTag;
    public final String secondaryTag;
    public final String fallbackTag;

    public DispatchingLogger(EventBus4 target, String primaryTag, String secondaryTag, String fallbackTag) {
        InlineHelpers.checkAllNotNull(target, primaryTag, secondaryTag, fallbackTag);
        this.target = target;
        this.primaryTag = primaryTag;
        this.secondaryTag = secondaryTag;
        this.fallbackTag = fallbackTag;
    }

    @Override
    public void dispatchPrimary(Function0 function0) {
        EventBus4 eventBus4 = this.target;
        String str = this.primaryTag;
        String str2 = this.fallbackTag;
        NavigateEvent navigateEvent = new NavigateEvent();
        navigateEvent.tag = str;
        navigateEvent.fallbackTag = str2;
        navigateEvent.callback = function0;
        // Store fence so the event's fields are published before it is posted.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        eventBus4.post(navigateEvent);
    }

    /**
     * Identical to dispatchPrimary except for the tag. The fence likewise runs after every field
     * is set and before the post.
     */
    @Override
    public void dispatchSecondary(Function0 function0) {
        EventBus4 eventBus4 = this.target;
        String str = this.secondaryTag;
        String str2 = this.fallbackTag;
        NavigateEvent navigateEvent = new NavigateEvent();
        navigateEvent.tag = str;
        navigateEvent.fallbackTag = str2;
        navigateEvent.callback = function0;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        eventBus4.post(navigateEvent);
    }

    @Override
    public void clear() {
        this.target.post(new ClearEvent(0));
    }
}
