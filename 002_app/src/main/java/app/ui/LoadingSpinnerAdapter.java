/*
 * Row factory for a loading-spinner row that has no data to bind.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalnera.barcelona.R;

public final class LoadingSpinnerAdapter extends RowViewHolderFactory {
    public LoadingSpinnerAdapter() {
    }

    /**
     * The int argument is ignored; both constructors build the same stateless factory.
     */
    public LoadingSpinnerAdapter(int i) {
    }

    @Override
    public final void bindViewHolder(ViewHolderBase viewHolderBase, DiffableItem diffableItem) {
    }

    @Override
    public final ViewHolderBase createViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Preconditions.checkParameterNotNull(viewGroup, 0);
        View view = ViewUtils.inflate(LayoutInflaterUtils.getLayoutInflater(viewGroup), viewGroup, R.layout.gallery_loading_spinner, false);
        return new LoadingSpinnerViewHolder(view);
    }

    @Override
    public final Class getHolderClass() {
        return UniqueKeySecond.class;
    }
}
