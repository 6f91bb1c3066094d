/*
 * Deletes a tag's view from a TagsLayout and then reports that tag to the handler held by the
 * callback given at construction.
 */
package app.ui;

import android.view.View;

import com.dalnera.tagging.model.Tag;
import com.dalnera.tagging.widget.TagsLayout;

public final class TagsLayoutRemovalListener implements TagListener {

    public final TagsLayout tagsLayout;
    public final TagRemovalCallback tagRemovalCallback;

    public TagsLayoutRemovalListener(TagsLayout tagsLayout, TagRemovalCallback tagRemovalCallback) {
        this.tagsLayout = tagsLayout;
        this.tagRemovalCallback = tagRemovalCallback;
    }

    @Override
    public final void onTagDeleted(Tag tag) {
        // The view is looked up by its tag object and removed before the handler's onRemoved
        // receives the tag.
        View tagView = tagsLayout.findViewWithTag(tag);
        tagsLayout.removeView(tagView);
        TagRemovalHandler handler = tagRemovalCallback.handler;
        handler.onRemoved.invoke(tag);
    }
}
