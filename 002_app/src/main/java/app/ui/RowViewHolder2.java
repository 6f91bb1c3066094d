/*
 * Holder for one row's views: root, icon and title, three action hosts, and badge state.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

public final class RowViewHolder2 {

  public BottomSheetHost5 primaryAction;
  public BadgeState badgeState;
  public BottomSheetHost5 secondaryAction;
  public TextView titleText;
  public View rootView;
  public View iconView;
  public BottomSheetHost5 tertiaryAction;
}
