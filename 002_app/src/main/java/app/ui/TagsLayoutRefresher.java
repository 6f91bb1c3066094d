/*
 * A Runnable that adds each TagItem in the list to the TagsLayout in list order, then requests a
 * single layout pass after all of them have been added.
 */
package app.ui;

import com.dalnera.tagging.widget.TagsLayout;

import java.util.Iterator;
import java.util.List;

public final class TagsLayoutRefresher implements Runnable {
    public final List<TagItem> tags;
    public final TagsLayout layout;

    /**
     * The constructor takes the layout first and the tags second, the reverse of the field order.
     */
    public TagsLayoutRefresher(TagsLayout layout, List<TagItem> tags) {
        this.tags = tags;
        this.layout = layout;
    }

    @Override
    public void run() {
        Iterator<TagItem> it = tags.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            TagItem tag = it.next();
            TagsLayout layout = this.layout;
            layout.addTag(tag);
        }
        this.layout.requestLayout();
    }
}
