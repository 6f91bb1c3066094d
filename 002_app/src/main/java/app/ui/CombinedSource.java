/*
 * Wraps a StateSource5 and also listens to it, copying its key, tag, list and flag once at
 * construction while keeping its own text and merged value. Text goes through setText: non-empty
 * text, or empty text when emitEmptyText is set, marks an update pending and schedules a
 * ChangeRunnable; any other text goes straight to the wrapped source. When a change arrives while
 * the source's text matches this object's text, the source value is merged with pendingValue and
 * the one listener is told.
 */
package app.ui;

import java.util.List;

public final class CombinedSource implements StateSource5, StateListener4 {
    public final StateSource5 source;
    public final Merger merger;
    public final Scheduler2 scheduler;
    public final boolean emitEmptyText;
    public final Object initialValue;
    public final String sourceKey;
    public final String sourceTag;
    public final List sourceList;
    public final boolean sourceFlag;
    public StateListener4 listener;
    public String currentText;
    public Object currentValue;
    public Object pendingValue;
    public boolean hasPendingUpdate;

    public CombinedSource(Scheduler2 scheduler, Merger merger, StateSource5 source, boolean emitEmptyText) {
        this.scheduler = scheduler;
        this.source = source;
        this.merger = merger;
        this.emitEmptyText = emitEmptyText;

        this.currentText = source.getText();
        this.currentValue = merger.getInitialValue();
        this.initialValue = source.getSourceValue();
        this.sourceKey = source.getSourceKey();
        this.sourceTag = source.getSourceTag();
        this.sourceList = source.getSourceList();
        // Compares the source flag's 0 or 1 form with 1; the result stays fixed for this object's
        // lifetime.
        this.sourceFlag = CollectionUtils4.areEqual(source.isSourceFlag() ? 1 : 0, 1);

        // Runs before setText below, so the own pending flag is still false here and only the
        // wrapped source's pending state decides whether flushPending is called.
        if (!this.hasPendingUpdate()) {
            source.flushPending();
        }
        // With emitEmptyText false the empty text is passed on to the source; with it true an
        // update is scheduled and marked pending.
        this.setText("");
    }

    @Override
    public final Object getSourceValue() {
        throw ExceptionFactory2.createAndThrow();
    }

    @Override
    public final String getText() { return this.currentText; }

    @Override
    public final String getSourceKey() { return this.sourceKey; }

    @Override
    public final String getSourceTag() { return this.sourceTag; }

    @Override
    public final Object getCurrentValue() { return this.currentValue; }

    @Override
    public final List getSourceList() {
        throw ExceptionFactory2.createAndThrow();
    }

    @Override
    public final boolean isSourceFlag() { return this.sourceFlag; }

    @Override
    public final boolean hasCurrentValue() {
        throw ExceptionFactory2.createAndThrow();
    }

    @Override
    public final boolean flushPending() {
        throw ExceptionFactory2.createAndThrow();
    }

    @Override
    public final boolean hasPendingUpdate() { return this.hasPendingUpdate || this.source.hasPendingUpdate(); }

    @Override
    public final void refresh() { this.source.refresh(); }

    @Override
    public final void onStateChanged(StateSource5 changed, String text) {
        StateSource5 src = this.source;
        // A change that arrives after the text has moved on is ignored, so it cannot overwrite the
        // value for the current text.
        if (Preconditions.areEqual(src.getText(), this.currentText)) {
            Object newValue = src.getCurrentValue();
            this.currentValue = this.merger.merge(this.pendingValue, newValue);
            StateListener4 listener = this.listener;
            if (listener != null) {
                // The listener receives this wrapper and a null text, not the source that raised
                // the change.
                listener.onStateChanged(this, (String) null);
            }
        }
    }

    @Override
    public final void dispose() {
        this.source.dispose();
    }

    @Override
    public final void setListener(StateListener4 newListener) {
        // Setting the same listener again does nothing; a new non-null listener is notified at
        // once so it can read the present state.
        if (this.listener != newListener) {
            this.listener = newListener;
            if (newListener != null) {
                newListener.onStateChanged(this, (String) null);
            }
        }
    }

    @Override
    public final void setText(String text) {
        this.currentText = text;
        // Each text change drops the pending value, so the next merge starts from null.
        this.pendingValue = null;
        boolean textEmpty = text == null || text.length() == 0;
        if ((!textEmpty || this.emitEmptyText)) {
            this.hasPendingUpdate = true;
            this.scheduler.schedule(new ChangeRunnable(this, text));
        } else {
            this.source.setText(text);
        }
    }
}
