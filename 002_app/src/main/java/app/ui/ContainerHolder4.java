/*
 * Holds one NavGraphHost, fixed at construction, exposed as delegate.
 */
package app.ui;

public final class ContainerHolder4 {
   public final NavGraphHost delegate;

   public ContainerHolder4(NavGraphHost host) {
      this.delegate = host;
   }
}
