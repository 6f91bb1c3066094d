/*
 * View holder for an inject-media toggle row. It keeps the row view, looks up the switch and the
 * label by id once in the constructor, and stores the listener for later use.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import com.dalnera.barcelona.R;
import com.dalnera.igds.components.switchbutton.IgdsSwitch;

public final class InjectMediaToggleViewHolder extends ViewHolderBase {
    public final InjectMediaListener listener;
    public TextView labelView;
    public View itemView;
    public IgdsSwitch toggleView;

    public InjectMediaToggleViewHolder(View view, InjectMediaListener injectMediaListener) {
        super(view);
        this.listener = injectMediaListener;
        this.itemView = view;
        this.toggleView = (IgdsSwitch) ViewUtils.findViewById(view, R.id.inject_media_toggle_switch);
        this.labelView = (TextView) ViewUtils.findViewById(view, R.id.inject_media_toggle_text);
    }
}
