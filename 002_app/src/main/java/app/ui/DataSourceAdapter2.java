/*
 * Adapts a DataProvider to DataSourceBase and reads duration, title and subtitle from the
 * provider's info on every call. When the info or the value is null it falls back to 0 or an empty
 * string. The provider field must be set before any call, since the duration, title, subtitle and
 * label getters all dereference it.
 */
package app.ui;

import java.util.List;

public final class DataSourceAdapter2 extends DataSourceBase {
   public DataProvider provider;

   @Override
   public final long getDurationMs() {
      long durationMs;
      lookup: {
         ProviderInfo info = this.provider.getInfo();
         if(info != null) {
            durationMs = info.durationMs;
            break lookup;
         }

         durationMs = 0L;
      }

      return durationMs;
   }

   @Override
   public final DataProvider getProvider() {
      return this.provider;
   }

   @Override
   public final String getTitle() {
      Object result;
      lookup: {
         ProviderInfo info = this.provider.getInfo();
         if(info != null) {
            String title = info.title;
            if(title != null) {
               result = title;
               break lookup;
            }
         }

         result = "";
      }

      return (String)result;
   }

   @Override
   public final String getSubtitle() {
      Object result;
      lookup: {
         ProviderInfo info = this.provider.getInfo();
         if(info != null) {
            String subtitle = info.subtitle;
            if(subtitle != null) {
               result = subtitle;
               break lookup;
            }
         }

         result = "";
      }

      return (String)result;
   }

   @Override
   public final String getLabel() {
      // Unlike title and subtitle, the label gets no empty-string fallback; it goes through
      // RuntimeChecks.checkNotNull instead.
      String label = this.provider.label;
      RuntimeChecks.checkNotNull(label);
      return (String)label;
   }

   @Override
   public final List getItems() {
      return null;
   }
}
