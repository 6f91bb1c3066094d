/*
 * Holds a fixed, stateless GridLayoutState behind one shared instance. It reports neither expanded
 * nor collapsed and ignores any layout input. The row query returns a drawable resource id and the
 * column query returns a fixed integer.
 */
package app.ui;

import com.dalnera.barcelona.R;

public final class UnlockOutlineIcon implements GridLayoutState {
    public static final UnlockOutlineIcon INSTANCE = new UnlockOutlineIcon(0);

    public UnlockOutlineIcon() {}

    @Override
    public boolean isExpanded() {
        return false;
    }

    @Override
    public boolean isCollapsed() {
        return false;
    }

    @Override
    public GridLayoutState withLayout(CarouselDocument carousel, CropResult crop, boolean isExpanded) {
        // No state changes here: any carousel, crop or flag yields this same instance.
        return this;
    }

    @Override
    public Countable getLayout() {
        return CountableFactory.from(this);
    }

    @Override
    public int getRowCount() {
        return R.drawable.threads_icons_cotton_unlock_outline_24;
    }

    @Override
    public int getColumnCount() {
        return 2131972827;
    }

    public UnlockOutlineIcon(int i) {}
}
