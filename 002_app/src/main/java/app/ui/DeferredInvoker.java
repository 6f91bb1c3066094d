/*
 * Listens for changes to three keys: dev_server_name, gql_ig_www_host and using_dev_server. On a
 * match it invokes a ListItem built from the stored scope and resolver, and drops anything that
 * throws. kind picks the ListItem variant: 0 gives 13, and any other value gives 16. A null key or
 * any other key is ignored.
 */
package app.ui;

public final class DeferredInvoker implements ForegroundListener {
   public final int kind;
   public final Object first;
   public final Object second;

   public DeferredInvoker(HostResolver resolver, PrefetchScope scope, int kind) {
      this.kind = kind;
      // Stored as Object. Each ListItem receives second before first.
      this.first = resolver;
      this.second = scope;
   }

   @Override
   public final void onChanged(String key) {
      if (this.kind != 0) {
         if (key == null) {
            return;
         }

         // hashCode narrows the case and equals confirms it, since different strings can share a
         // hash.
         switch(key.hashCode()) {
         case -733118243:
            if (!key.equals("dev_server_name")) {
               return;
            }
            break;
         case 1716365652:
            if (!key.equals("gql_ig_www_host")) {
               return;
            }
            break;
         case 667178312:
            if (!key.equals("using_dev_server")) {
               return;
            }
            break;
         default:
            return;
         }

         ListItem item = new ListItem(16, this.second, this.first);

         try {
            // Any Throwable from the invocation, errors included, is dropped and never reaches the
            // caller of onChanged.
            item.invoke();
         } catch (Throwable ignored) {
         }
      } else {
         if (key == null) {
            return;
         }

         switch(key.hashCode()) {
         case -733118243:
            if (!key.equals("dev_server_name")) {
               return;
            }
            break;
         case 1716365652:
            if (!key.equals("gql_ig_www_host")) {
               return;
            }
            break;
         case 667178312:
            if (!key.equals("using_dev_server")) {
               return;
            }
            break;
         default:
            return;
         }

         ListItem item = new ListItem(13, this.second, this.first);

         try {
            item.invoke();
         } catch (Throwable ignored) {
         }
      }
   }
}
