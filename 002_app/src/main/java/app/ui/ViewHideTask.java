/*
 * Used as an animation end action that hides a text view after it fades, while the view keeps its
 * layout space.
 */
package app.ui;

import com.dalnera.common.ui.base.IgTextView;

// Sets the view's visibility to 4 (INVISIBLE)
public final class ViewHideTask implements Runnable {
  public final IgTextView view;

  public ViewHideTask(IgTextView view) {
    this.view = view;
  }

  @Override
  public final void run() {
    ViewUtils4.setVisibility(view, 4, 591109873);
  }
}
