/*
 * Binds a search error row. createView inflates the error layout, wraps it in a SearchErrorHolder
 * kept in the view tag and makes the row wrap its content height. bindView passes the model's
 * title, subtitle, icon and highlight flag, together with imageLoader, to ActionRowBinder.
 */
package app.ui;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalnera.barcelona.R;

public final class SearchErrorStateAdapter extends ViewBinder4 {
    /**
     * Read on each bind and handed to ActionRowBinder.bindRow unchanged.
     */
    public ImageLoader imageLoader;

    @Override
    public final void bindView(View rootView, Object data, Object positionInfo, int i) {
        int token = ViewHelpers2.getIntAfterNullCheck(rootView, -1719369865);
        int code;
        // Data that is not a SearchErrorModel, or a view whose tag is not a SearchErrorHolder, is
        // skipped without an error. Each of the three outcomes ends the trace with its own code.
        if (data instanceof SearchErrorModel) {
            SearchErrorModel errorModel = (SearchErrorModel) data;
            Object tag = rootView.getTag();
            if (tag instanceof SearchErrorHolder) {
                SearchErrorHolder holder = (SearchErrorHolder) tag;
                String title = errorModel.title;
                String subtitle = errorModel.subtitle;
                Drawable icon = errorModel.icon;
                boolean highlighted = errorModel.highlighted;
                ActionRowBinder.bindRow(icon, this.imageLoader, holder, title, subtitle, highlighted);
                code = 1049866045;
            } else {
                code = -1142110074;
            }
        } else {
            code = -985477180;
        }
        TraceTokens.endTrace(code, token);
    }

    @Override
    public final void bindHeader(RecyclerHolder holder, Object data, Object positionInfo) {
        ViewHelpers2.resetAtZero(holder);
    }

    @Override
    public final View createView(int viewType, ViewGroup parent) {
        int token = ViewHelpers2.getIntAfterNullCheck(parent, 1537296046);
        LayoutInflater inflater = LayoutInflaterUtils.from(parent);
        Preconditions.checkNotNull(inflater);
        View view = ViewUtils.inflate(inflater, parent, R.layout.search_error_state, false);
        SearchErrorHolder holder = new SearchErrorHolder(view);
        view.setTag(holder);
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the row's height follows its content.
        view.getLayoutParams().height = -2;
        TraceTokens.endTrace(-168857544, token);
        return view;
    }

    @Override
    public final int getViewTypeCount() {
        return 1;
    }

    @Override
    public final int findPosition(Object data, int i) {
        // Uses the item's hashCode, with 0 for null.
        return data != null ? data.hashCode() : 0;
    }

    @Override
    public final int compareItems(Object item1, Object item2, int i) {
        // Returns Integer.MIN_VALUE for every pair, whatever the items.
        return Integer.MIN_VALUE;
    }
}
