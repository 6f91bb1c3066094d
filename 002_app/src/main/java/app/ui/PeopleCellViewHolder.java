/*
 * View holder that keeps an IgdsPeopleCell reference for its item view; the field is assigned
 * after construction.
 */
package app.ui;

import android.view.View;

import com.dalnera.igds.components.peoplecell.IgdsPeopleCell;

public final class PeopleCellViewHolder extends BaseViewHolder {
    public IgdsPeopleCell peopleCell;

    public PeopleCellViewHolder(View view) {
        super(view);
    }
}
