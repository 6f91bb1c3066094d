/*
 * View holder exposing a container ViewGroup and a LithoView as public fields, which the
 * constructor leaves unassigned.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;

import com.facebook.litho.LithoView;

public final class HatchViewHolder extends ViewHolderBase {
    public ViewGroup container;
    public LithoView lithoView;

    public HatchViewHolder(View itemView) {
        super(itemView);
    }
}
