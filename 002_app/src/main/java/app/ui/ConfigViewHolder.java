/*
 * Mutable holder that pairs a view with a configuration and a callback.
 */
package app.ui;

import android.content.res.Configuration;
import android.view.View;

public final class ConfigViewHolder {
   public ConfigCallback callback;
   public Configuration configuration;
   public View view;
}
