/*
 * Item source that always returns the shared immutable empty list from Collections and ignores any
 * listener it is given.
 */
package app.ui;

import java.util.Collections;
import java.util.List;

public final class EmptyChannelsList extends ExtraBaseNode implements ItemSource {
    public EmptyChannelsList() {}

    public EmptyChannelsList(int i) {}

    @Override
    public final List getItems() {
        return Collections.emptyList();
    }

    @Override
    public final void bindListener(ItemListener itemListener) {
    }
}
