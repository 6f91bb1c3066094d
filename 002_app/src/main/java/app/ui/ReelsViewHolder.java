/*
 * Mutable holder that ties an Android View to its gesture handler, animator and render state.
 */
package app.ui;

import android.view.View;

public final class ReelsViewHolder {
    public EffectSearch gestureHandler;
    public ItemType animator;
    public PeopleTagEntry renderState;
    public View view;
}
