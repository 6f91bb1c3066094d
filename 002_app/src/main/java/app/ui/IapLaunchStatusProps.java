/*
 * Proto builder whose constructor starts from the default launch-status update message instance.
 */
package app.ui;

import com.meta.communicate.IAPLaunchStatusUpdate;

public final class IapLaunchStatusProps extends ProtoBaseB implements MessageHolderInterface {
  public IapLaunchStatusProps() {
    super(IAPLaunchStatusUpdate.DEFAULT_INSTANCE);
  }
}
