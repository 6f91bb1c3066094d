/*
 * Adapter over a list of pages: the count is the list size and each item id is its position.
 * getView reuses convertView when one is given; otherwise it inflates one of two promo page
 * layouts, chosen by CollectionUtils6.isEnabled for the parent's context. getItem reads the page
 * at the position and then returns null.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalnera.barcelona.R;

import java.util.List;

public final class StickerPageAdapter extends ObservableBaseAdapter {
    public List pages;

    @Override
    public final int getCount() {
        return pages.size();
    }

    @Override
    public final Object getItem(int position) {
        pages.get(position);
        return null;
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        NullChecks.requireNonNullGroup(parent);
        View view = convertView;
        // Only a fresh view is inflated, so a recycled view keeps its old layout even if the flag
        // has changed since.
        if (view == null) {
            Context viewContext = ViewUtils.getContext(parent);
            boolean codeBarrierIdsEnabled = CollectionUtils6.isEnabled(viewContext);
            LayoutInflater inflater = LayoutInflater.from(viewContext);
            int resId = codeBarrierIdsEnabled ? R.layout.igds_multi_page_promo_page_code_barrier_ids : R.layout.igds_multi_page_promo_page;
            view = inflater.inflate(resId, parent, false);
        }
        ListUtils4.getItem(pages, position);
        NullChecks.checkNotNull(view);
        return view;
    }
}
