/*
 * Clickable text span that marks or unmarks a tagged person when clicked. onClick finds the user
 * in the span's tree, looks for a tag with the same user id in the controller's tag store, sets
 * its untagged flag from untagMode, refreshes that tag's label in the current media's tag view,
 * then asks the activity to redraw and report the change. updateDrawState paints the span as an
 * un-underlined link in the theme's link color.
 */
package app.ui;

import android.content.Context;
import android.text.TextPaint;
import android.view.View;

import com.dalnera.model.people.PeopleTag;
import com.dalnera.tagging.activity.TaggingActivity;

import java.util.Iterator;

public final class TagClickListener extends BaseClickableSpan {
    public final TaggingController tagSource;
    public final TagUserInfo userSession;
    public final boolean untagMode;
    public final Context context;

    public TagClickListener(Context context, AccessibilityAction accessibilityAction, TagUserInfo userInfo, TaggingController taggingController, Integer value, String text, boolean untag) {
        super(accessibilityAction, value, text);
        this.tagSource = taggingController;
        this.userSession = userInfo;
        this.untagMode = untag;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        TaggingController taggingController = this.tagSource;
        TreeNode4 userTree = ViewUtils.requireTree(this.userSession.tree, -682118694);
        // z is true when tagging; the flag stored below is its negation, so untagged ends up equal
        // to untagMode.
        boolean z = !this.untagMode;
        TreeNode4 taggedUser = userTree.getTree(-360733570);
        C4S.A0a(taggedUser);
        TagStore tagStore = taggingController.tagStore;
        Iterator it = ViewUtils.iteratorOf(tagStore.getTags());
        while (it.hasNext()) {
            PeopleTag peopleTag = (PeopleTag) ViewUtils.nextOf(it);
            // Skips tags for other users; the break at the end means only the first matching tag
            // changes, and no match leaves everything as it was.
            if (!C4S.areEqual(peopleTag.getUserId(), ViewUtils.idOf(taggedUser))) {
                continue;
            }
            peopleTag.untagged = !z;
            // The tag store must be a TaggingActivity here, or this cast throws
            // ClassCastException.
            TaggingActivity activity = (TaggingActivity) tagStore;
            View view2 = (View) activity.tagViewsByMedia.get(activity.getCurrentMediaKey());
            // If no view is registered for the current media key, the text update is skipped but
            // the refresh calls below still run.
            if (view2 != null) {
                TagSearchMode tagSearchMode = peopleTag.getSearchMode();
                if (tagSearchMode == TagSearchMode.PEOPLE) {
                    ((TagItem) view2.findViewWithTag(peopleTag)).setText(ProductSubtitleFormatter.INSTANCE.buildPeopleTagText(ViewUtils.contextOf(view2), peopleTag));
                } else if (tagSearchMode == TagSearchMode.FB_USER_TAG) {
                    view2.findViewWithTag(peopleTag);
                    C4S.A0J(view2.getContext());
                    throw LayoutInflaterUtils.uninitializedProperty("fbUser");
                }
            }
            TaggingActivity.refreshTagViews(activity);
            TaggingActivity.onTagsUpdated(activity);
            break;
        }
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        C4S.A0c(textPaint, 0);
        textPaint.setUnderlineText(false);
        Context context2 = this.context;
        LayoutInflaterUtils.applyTextColor(context2, textPaint, ThemeColors2.getLinkColor(context2));
    }
}
