/*
 * A CallbackInterface item holding a View, its MediaModel4 content, an EventPayload2 state and an
 * enabled flag, compared and hashed over all four.
 */
package app.ui;

import android.view.View;

public final class ViewStateItem implements CallbackInterface {
    public View view;
    public MediaModel4 content;
    public EventPayload2 state;
    public boolean enabled;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ViewStateItem)) {
            return false;
        }
        ViewStateItem viewStateItem = (ViewStateItem) obj;
        return Preconditions.areEqual(this.content, viewStateItem.content) && Preconditions.areEqual(this.state, viewStateItem.state) && Preconditions.areEqual(this.view, viewStateItem.view) && this.enabled == viewStateItem.enabled;
    }

    @Override
    public final int hashCode() {
        // Seeds with content, folds in state and then view, and mixes in enabled last, the same
        // fields equals checks.
        return CollectionUtils4.booleanHash(this.enabled, CollectionUtils4.combineHash(this.view, CollectionUtils4.combineHash(this.state, CollectionUtils4.objectHash(this.content))));
    }
}
