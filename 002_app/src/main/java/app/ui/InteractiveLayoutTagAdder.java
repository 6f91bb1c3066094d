/*
 * Implements TagSink for a TagsInteractiveLayout: every onTagRemoved call is passed straight to
 * the layout's removeTag with the same tag.
 */
package app.ui;

import com.dalnera.tagging.model.Tag;
import com.dalnera.tagging.widget.TagsInteractiveLayout;

public final class InteractiveLayoutTagAdder implements TagSink {

    public final TagsInteractiveLayout layout;

    public InteractiveLayoutTagAdder(TagsInteractiveLayout layout) {
        this.layout = layout;
    }

    @Override
    public final void onTagRemoved(Tag tag) {
        layout.removeTag(tag);
    }
}
