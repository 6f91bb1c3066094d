/*
 * Binds search error rows. createViewHolder inflates the error layout without attaching it to the
 * parent, and bindViewHolder copies the title, subtitle, icon and highlight from a
 * SearchErrorModel into the row through ActionRowBinder, along with the errorBinder listener.
 */
package app.ui;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalnera.barcelona.R;

public final class SearchErrorItemDefinition extends BaseBinder {
    public ActionListener errorBinder;

    @Override
    public final ViewHolderBase createViewHolder(final LayoutInflater inflater, final ViewGroup viewGroup) {
        Preconditions.requireNonNull(viewGroup);
        Preconditions.requireNonNullValue(inflater);
        // A holder is stored as the view's tag and a second holder on the same view is returned;
        // binding reads the tagged one.
        View inflateView = ContextUtils.inflateView(inflater, viewGroup, R.layout.search_error_state, false);
        inflateView.setTag(new SearchErrorHolder(inflateView));
        return new SearchErrorHolder(inflateView);
    }

    @Override
    public final Class getHolderClass() {
        // Returns SearchErrorModel, the model type that bindViewHolder casts to.
        return SearchErrorModel.class;
    }

    @Override
    public final void bindViewHolder(final ViewHolderBase viewHolderBase, final ItemContentComparable itemContentComparable) {
        final SearchErrorModel searchErrorModel = (SearchErrorModel) itemContentComparable;
        Preconditions.requireNonNull(searchErrorModel);
        Preconditions.requireNonNullValue(viewHolderBase);
        // The holder is taken from the view's tag rather than from the passed holder; when the tag
        // is null, the row is left unbound.
        SearchErrorHolder searchErrorHolder = (SearchErrorHolder) viewHolderBase.itemView.getTag();
        if (searchErrorHolder != null) {
            String title = searchErrorModel.title;
            String subtitle = searchErrorModel.subtitle;
            Drawable icon = searchErrorModel.icon;
            boolean highlighted = searchErrorModel.highlighted;
            ActionRowBinder.bindRow(icon, this.errorBinder, searchErrorHolder, title, subtitle, highlighted);
        }
    }
}
