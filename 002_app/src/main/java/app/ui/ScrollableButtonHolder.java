/*
 * Mutable holder for a layout's root view, content view, a button and a scroll view.
 */
package app.ui;

import android.view.View;
import android.widget.ScrollView;

import com.dalnera.igds.components.button.IgdsButton;

public final class ScrollableButtonHolder {
   public View rootView;
   public View contentView;
   public IgdsButton button;
   public ScrollView scrollView;
}
