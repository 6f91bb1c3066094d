/*
 * Shares one completion callback, one runnable and one error callback, each built with variant 0.
 */
package app.ui;

public abstract class CallbackHolder19 {

  public static final CompleteCallback completeCallback = new CompleteCallbackImpl(0);

  public static final Runnable noopRunnable = new RunnableImpl(0);

  public static final ErrorCallback errorCallback = new ErrorCallbackImpl(0);

}
