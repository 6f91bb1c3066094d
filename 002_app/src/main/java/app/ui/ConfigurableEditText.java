/*
 * An EditText that can switch off autofill, keeps a Configuration for callers to store and read
 * back, traces each invalidate, and makes background drawables mutable before applying them. Each
 * feature stands alone, and none depends on the order of calls.
 */
package app.ui;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.widget.EditText;

public final class ConfigurableEditText extends EditText {

  /**
   * While true, getAutofillType reports AUTOFILL_TYPE_NONE; otherwise the platform's own answer is
   * returned.
   */
  public boolean autofillDisabled;

  /**
   * The view only holds this value; it never reads it.
   */
  public Configuration builtConfiguration;

  @Override
  public int getAutofillType() {
    if (autofillDisabled) {
      return AUTOFILL_TYPE_NONE;
    }

    return super.getAutofillType();
  }

  public final Configuration getBuiltConfiguration$fbandroid_libraries_components_litho_widget_src_main_java_com_facebook_litho_widget_widget() {
    return builtConfiguration;
  }

  @Override
  public final void invalidate() {
    final int tag;

    // Records a trace event, then invalidates the view.
    tag = 2044541390;
    TraceEvent.end(-1792437475, TraceEvent.start(tag));
    super.invalidate();
  }

  @Override
  public void setBackground(Drawable background) {
    if (null != background) {
      // mutate() gives this view its own drawable state, so changes here do not reach other
      // drawables loaded from the same resource.
      background.mutate();
    }

    // If the platform throws while applying the drawable, the view is left with no background
    // rather than failing.
    try {
      super.setBackground(background);
    } catch (NullPointerException e) {
      // Fall back to clearing the background.
      super.setBackground(null);
    }
  }

  public final void setBuiltConfiguration$fbandroid_libraries_components_litho_widget_src_main_java_com_facebook_litho_widget_widget(
      Configuration config) {
    this.builtConfiguration = config;
  }

  public final void setDisableAutofill(boolean disableAutofill) {
    autofillDisabled = disableAutofill;
  }

  public ConfigurableEditText(Context context) {
    super(context);
  }
}
