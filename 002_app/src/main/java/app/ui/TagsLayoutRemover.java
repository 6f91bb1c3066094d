/*
 * Removes from the wrapped TagsLayout the child view whose view tag matches the removed Tag, and
 * does nothing else.
 */
package app.ui;

import android.view.View;

import com.dalnera.tagging.model.Tag;
import com.dalnera.tagging.widget.TagsLayout;

public final class TagsLayoutRemover implements TagSink {

    public final TagsLayout layout;

    public TagsLayoutRemover(TagsLayout layout) {
        this.layout = layout;
    }

    @Override
    public final void onTagRemoved(Tag tag) {
        View view = layout.findViewWithTag(tag);
        layout.removeView(view);
    }
}
