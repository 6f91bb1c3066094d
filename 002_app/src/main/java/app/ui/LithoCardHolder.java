/*
 * Holder whose constructor stores a LithoView, a CardPresenter and a CardListener in final fields.
 */
package app.ui;

import com.facebook.litho.LithoView;

public final class LithoCardHolder implements LithoCardInterface {
    public final LithoView view;
    public final CardPresenter presenter;
    public final CardListener listener;

    public LithoCardHolder(LithoView view, CardPresenter presenter, CardListener listener) {
        this.presenter = presenter;
        this.listener = listener;
        this.view = view;
    }
}
