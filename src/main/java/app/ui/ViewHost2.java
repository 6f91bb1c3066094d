/*
 * Declares a view host's show, hide, resume and pause hooks, view attach and lookup, and argument
 * setting one at a time or as a map.
 */
package app.ui;

import android.view.View;

import java.util.Map;

public interface ViewHost2 {

   void onResume();

   boolean isAttached();

   void setArguments(Map args);

   void setArgument(String key, Object value);

   void onPause();

   void onHide();

   void attachView(View view);

   View getView();

   void onShow();


}
