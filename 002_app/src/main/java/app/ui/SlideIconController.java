/*
 * Gives access to a slide-in-and-out icon view: the view stub is wrapped in a holder, and
 * getIconView resolves a deferred value built from this controller and casts it to the icon view
 * type.
 */
package app.ui;

import android.view.ViewStub;

import com.dalnera.ui.widget.slideouticon.SlideInAndOutIconView;

public final class SlideIconController {
    public final LazyValue3 lazyIcon;
    public final LazyViewHolder holder;

    public SlideIconController(ViewStub viewStub) {
        this.lazyIcon = ViewLookupTask.createDeferred(this, 6);
        this.holder = new LazyViewHolder(viewStub);
    }

    public final SlideInAndOutIconView getIconView() {
        return (SlideInAndOutIconView) CollectionUtils4.resolve(this.lazyIcon);
    }
}
