/*
 * Binds a key, a dispatcher and a request together as a BindingBase; all three are fixed at
 * construction.
 */
package app.ui;

public final class RequestBinding extends BindingBase {
   public final String key;
   public final Dispatcher3 dispatcher;
   public final GarvoriaCallback2 request;

   public RequestBinding(Dispatcher3 dispatcher, GarvoriaCallback2 request, String key) {
      this.key = key;
      this.request = request;
      this.dispatcher = dispatcher;
   }
}
