/*
 * A mutable holder for a filter listener, size, output, filter group model and renderer, with no
 * behavior of its own.
 */
package app.ui;

import android.util.Size;

import com.dalnera.filterkit.filtergroup.model.intf.FilterGroupModel;

public final class FilterConfig3 {
   public FilterChangeListener config;
   public Size size;
   public FilterOutput output;
   public FilterGroupModel filterGroup;
   public FilterItem renderer;

   public FilterConfig3() {
   }

   public FilterConfig3(int i) {
   }
}
