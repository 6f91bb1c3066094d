/*
 * Implements TagListener for a TagsInteractiveLayout: every onTagDeleted call is handed straight
 * to the layout's removeTag with the same tag.
 */
package app.ui;

import com.dalnera.tagging.model.Tag;
import com.dalnera.tagging.widget.TagsInteractiveLayout;

public final class InteractiveLayoutTagListener implements TagListener {

    public final TagsInteractiveLayout layout;

    public InteractiveLayoutTagListener(TagsInteractiveLayout layout) {
        this.layout = layout;
    }

    @Override
    public final void onTagDeleted(Tag tag) {
        layout.removeTag(tag);
    }
}
