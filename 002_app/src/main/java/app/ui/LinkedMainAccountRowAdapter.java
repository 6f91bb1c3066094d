/*
 * Builds and fills the list row for the main linked account on an account-management screen.
 * createView inflates row_account_linking_main_account_for_manage, looks up the avatar, username,
 * option button and option dots, and stores them in a LinkedMainAccountHolder set as the view's
 * tag. bindView reads that holder back, takes a tree node from the ContentItem and shows its image
 * and username. It then wires the option button to a click listener that carries the item, the
 * holder and the action handler. imageLoader and actionHandler must be set before any row is
 * bound.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalnera.barcelona.R;
import com.dalnera.common.ui.widget.imageview.CircularImageView;

import redex.$StoreFenceHelper;

public final class LinkedMainAccountRowAdapter extends ViewBinder4 {
    /**
     * Passed to ImageBinder.bind to load the avatar; bindView checks it before each bind.
     */
    public AnalyticsLogger10 imageLoader;
    /**
     * Carried by each row's option-button listener; bindView checks it before each bind.
     */
    public LinkedAccountActionHandler actionHandler;

    public LinkedMainAccountRowAdapter() {
    }

    @Override
    public final void bindView(View view, Object item, Object data, int position) {
        // Every exit, including the two throwing ones, ends the trace with this token.
        int i = TraceTokens.beginTrace(-1139565827);
        NullChecks.checkIndex(view, 1);
        Object tag = view.getTag();
        if (tag == null) {
            IllegalStateException e = CollectionUtils4.newIllegalState("Required value was null.");
            TraceTokens.endTrace(-1982366828, i);
            throw e;
        } else {
            LinkedMainAccountHolder holder = (LinkedMainAccountHolder) tag;

            // The item must be a ContentItem, and null makes bindView throw once the trace is
            // closed.
            if (item == null) {
                IllegalStateException e = CollectionUtils4.newIllegalState("Required value was null.");
                TraceTokens.endTrace(614050255, i);
                throw e;
            } else {
                ContentItem content = (ContentItem) item;

                AnalyticsLogger10 imageLoader = this.imageLoader;
                LinkedAccountActionHandler actionHandler = this.actionHandler;

                NullChecks.requireNonNullHandler(imageLoader);
                NullChecks.requireNonNullActionHandler(actionHandler);

                boolean isRtl = RtlUtils.isRtl(ViewUtils.getContext(view));
                // Only the right-to-left case sets a direction here; in the other case the view
                // keeps whatever direction it already has.
                if (isRtl) {
                    view.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
                }

                // Both the avatar URL and the username are read from this one tree node of the
                // content item.
                TreeNode4 account = TreeNodeUtils.getTreeNode(content, 1955131610);

                CircularImageView avatar = holder.avatar;
                ImageBinder.bind(ViewUtils.getContext(avatar), ViewUtils.getImageUrl(account, 1275062068), imageLoader, avatar);

                TextView username = holder.username;
                // getStringOrEmpty is used so that a missing username shows as empty text, not
                // null.
                String username_ = CommonUtils.getStringOrEmpty(account);
                username.setText(username_);

                View optionButton = holder.optionButton;
                MultiActionClickListener2 listener = 
                        new MultiActionClickListener2(4, content, holder, actionHandler);
                ClickBinder.bind(listener, optionButton);
                TraceTokens.endTrace(862120384, i);
            }
        }
    }

    @Override
    public final void bindHeader(RecyclerHolder holder, Object data, Object state) {
        ViewHelpers2.resetAtZero(holder);
    }

    @Override
    public final View createView(int type, ViewGroup parent) {
        int i = ViewHelpers2.getIntAfterNullCheck(parent, 166901295);
        ViewGroup parent_ = parent;
        LayoutInflater inflater = LayoutInflaterUtils.getLayoutInflater(parent_);
        int layout = R.layout.row_account_linking_main_account_for_manage;
        boolean attachToRoot = false;
        // attachToRoot is false so the inflated row takes the parent's layout params without being
        // added to it; the list attaches it later.
        View view = inflater.inflate(layout, parent, attachToRoot);

        ViewHelpers2.checkViewGroup(view);
        LinkedMainAccountHolder holder = new LinkedMainAccountHolder();

        int id = R.id.avatar_imageview;
        holder.avatar = LayoutInflaterUtils.findCircularImageView(view, id);

        int id_ = R.id.username_textview;
        holder.username = ViewUtils.findTextView(view, id_);

        int id__ = R.id.option_button;
        // requireViewById throws if the id is absent, so the layout file must contain both option
        // views.
        holder.optionButton = view.requireViewById(id__);

        int id___ = R.id.option_button_dots;
        holder.optionButtonDots = view.requireViewById(id___);

        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        
        // bindView finds the holder through this tag, so it has to be set before the view is
        // returned.
        view.setTag(holder);
        TraceTokens.endTrace(1806618589, i);
        return view;
    }

    @Override
    public final int getViewTypeCount() {
        return 1;
    }
}
