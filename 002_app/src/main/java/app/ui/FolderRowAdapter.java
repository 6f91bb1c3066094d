/*
 * Binds folder rows in a list. It creates a holder from the folder_row layout, then fills it with
 * the folder entry's name, a cleared footnote and a click handler. The row whose wrapper equals
 * the first folder in the store's current list gets start padding from
 * action_bar_item_spacing_right. Every other row gets zero padding.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalnera.barcelona.R;

import java.util.List;

import redex.$StoreFenceHelper;

public final class FolderRowAdapter extends BaseBinder {
    public Context context;
    public FolderStore folderStore;

    @Override
    public Class getHolderClass() {
        return NamedKeyWrapper.class;
    }

    @Override
    public ViewHolderBase createViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View inflated = ViewUtils.inflateView(
                layoutInflater, viewGroup, R.layout.folder_row,
                CollectionUtils4.checkNotNullPair(viewGroup, layoutInflater));
        LabelViewHolder holder = new LabelViewHolder(inflated);

        holder.anchorView = inflated;
        // The name view is stored as subtitleView and the footnote view as titleView, and
        // bindViewHolder relies on that pairing.
        holder.subtitleView = (TextView) ViewUtils.findTextView(inflated, R.id.folder_row_name_view);
        holder.titleView = (TextView) ViewUtils.findTextView(inflated, R.id.folder_row_footnote_view);

        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return holder;
    }

    @Override
    public void bindViewHolder(ViewHolderBase holder, DiffableItem item) {
        NamedKeyWrapper wrapper = (NamedKeyWrapper) item;
        LabelViewHolder labelHolder = (LabelViewHolder) holder;
        Preconditions.requireNonNull(wrapper);
        Preconditions.requireNonNullValue(labelHolder);

        labelHolder.subtitleView.setText(wrapper.entry.getName());

        TextView titleView = labelHolder.titleView;
        ViewUtils4.setTextAppearance(titleView, 95562590);
        // Clearing the text on every bind keeps a recycled row from showing an earlier footnote.
        titleView.setText((CharSequence) null);

        View anchorView = labelHolder.anchorView;
        ClickBinder.bind(new ClickHandler(3, labelHolder, wrapper, this), anchorView);

        List folder = (List) folderStore.store.folders.getValue();
        // A null folder list is replaced by the empty list before firstItem is asked for the first
        // entry.
        if (folder == null) folder = EmptyList.instance;
        Object first = ListUtils4.firstItem(folder);

        boolean isFirst = wrapper.equals(first);
        // Non-first rows are set to 0 explicitly, so a recycled view loses padding left over from
        // an earlier first row.
        ViewPaddingUtils.setPaddingStart(anchorView, isFirst
                ? context.getResources().getDimensionPixelSize(R.dimen.action_bar_item_spacing_right) : 0);
    }
}
