/*
 * A callback that receives one ServiceResult through dispatch.
 */
package app.ui;

public interface EventDispatcher {

  void dispatch(ServiceResult result);
}
