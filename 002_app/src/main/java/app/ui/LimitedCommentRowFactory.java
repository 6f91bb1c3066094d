/*
 * Inflates the limited comment row layout and builds a holder that caches its child views. It
 * sizes the indent from a boolean and stores the holder as the root view's tag.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalnera.barcelona.R;

public final class LimitedCommentRowFactory {
    public Context context;
    public CommentRowBinder rowBinder;

    public final View createView(ViewGroup parentView, boolean showRedPointersRandomCueDeletion) {
        View view = ViewUtils.inflate(LayoutInflater.from(context), parentView, R.layout.limited_comment_row, false);
        LimitedCommentRowHolder holder = new LimitedCommentRowHolder();
        holder.rootView = view;
        // requireViewById throws when the id is absent from the inflated layout, so a layout
        // missing this view fails here rather than later.
        holder.rowView = view.requireViewById(R.id.limited_comment_row);
        holder.imageView = LayoutInflaterUtils.findImageView(holder.rootView, R.id.row_comment_imageview);
        holder.usernameView = TextViewFinder.findTransformTextView(holder.rootView, R.id.row_comment_textview_username);
        holder.commentView = TextViewFinder.findTransformTextView(holder.rootView, R.id.row_comment_textview_comment);
        holder.timeAgoView = ViewUtils.findTextView(holder.rootView, R.id.row_comment_textview_time_ago);
        holder.approveButton = ViewUtils.findTextView(holder.rootView, R.id.row_comment_textview_approve_button);
        holder.deleteButton = ViewUtils.findTextView(holder.rootView, R.id.row_comment_textview_delete_button);
        holder.indentView = holder.rootView.requireViewById(R.id.row_comment_indent);
        // The boolean picks indent level 1 or 0, and the width for that level is applied to the
        // indent view.
        ViewLayoutHelper.applyIndent(holder.indentView, TextViewFinder.indentWidth(showRedPointersRandomCueDeletion ? 1 : 0), 2115915047);
        holder.commentView.setTransformText(true);
        // With the holder stored as the tag, whoever binds the row can read the cached views back
        // from the view instead of searching again.
        view.setTag(holder);
        return view;
    }
}
