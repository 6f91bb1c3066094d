/*
 * Creates and fills list rows for the snapshot section. createView builds a vertical layout with a
 * title line, a single-line ellipsized value line and a thin grey divider, and stores a RowHolder
 * for those views as the layout's tag. bindView reads that tag back and writes the map's "title"
 * and "value" entries into the two text views. bindView throws unless the view came from
 * createView and the data is non-null.
 */
package app.ui;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Map;

import X.C4S;
import X._4fE;

import redex.$StoreFenceHelper;

// Adapter for snapshot rows
public final class SnapshotRowAdapter extends ViewBinder4 {
    public Context context;
    public RowDataBinder dataBinder;

    @Override
    public final void bindView(View view, Object data, Object item, int position) {
        int n = _4fE.A03(-136925448);
        C4S.A0Z(view);
        Object tag = view.getTag();
        // A missing tag means the view was not made by createView. The _4fE call is closed before
        // the exception is thrown, just as on the success path.
        if (tag == null) {
            IllegalStateException e = CollectionUtils4.createIllegalState("Required value was null.");
            _4fE.A0A(1021364808, n);
            throw e;
        }
        RowHolder holder = (RowHolder) tag;
        if (data != null) {
            Map map = (Map) data;
            // Both map values are cast to CharSequence, so the data map must hold text or null
            // under "title" and "value".
            holder.titleView.setText((CharSequence) map.get("title"));
            holder.valueView.setText((CharSequence) map.get("value"));
            _4fE.A0A(1754745013, n);
        } else {
            IllegalStateException e = CollectionUtils4.createIllegalState("Required value was null.");
            _4fE.A0A(-1291967830, n);
            throw e;
        }
    }

    @Override
    public final void bindHeader(ViewHolder2 viewHolder, Object data, Object item) {
        C4S.A0c(viewHolder, 0);
        // 0 is View.VISIBLE, so headers are always shown.
        viewHolder.setVisibility(0);
    }

    @Override
    public final View createView(int i, ViewGroup parent) {
        int n = _4fE.A03(-1246173512);
        Context context = this.context;
        C4S.A0c(context, 0);

        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);

        TextView title = new TextView(context);
        // setTextSize(float) uses sp units, while the padding values are raw pixels.
        title.setTextSize(16);
        title.setPadding(50, 30, 50, 0);

        TextView value = new TextView(context);
        value.setTextSize(12);
        value.setPadding(50, 0, 50, 10);
        value.setSingleLine(true);
        value.setEllipsize(TextUtils.TruncateAt.END);

        View divider = new View(context);
        int colorInt = context.getColor(android.R.color.darker_gray);
        ColorDrawable colorDrawable = new ColorDrawable(colorInt);
        ViewUtils4.setBackground(colorDrawable, divider, 151162387);
        // The minimum height of 1 gives the empty divider view a visible line under each row.
        divider.setMinimumHeight(1);

        layout.addView(title);
        layout.addView(value);
        layout.addView(divider);

        RowHolder holder = new RowHolder();
        holder.layout = layout;
        holder.titleView = title;
        holder.valueView = value;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;

        // The tag is the only link from the row view back to its holder, and bindView depends on
        // it.
        layout.setTag(holder);

        _4fE.A0A(-869242420, n);
        return layout;
    }

    @Override
    public final int getViewTypeCount() {
        // A single view type matches createView, which ignores its type argument and always builds
        // the same layout.
        return 1;
    }
}
