/*
 * When run, calls the owner's onResult callback with an empty list and null, reading the callback
 * at run time.
 */
package app.ui;

public final class InvokeRunnable2 implements Runnable {
  public final ResultCallbackOwner owner;
  public  InvokeRunnable2(final ResultCallbackOwner owner) {
    this.owner = owner;
  }
  @Override
  public final void run() {
    final ResultCallbackOwner owner = this.owner;
      owner.onResult.invoke(EmptyList.INSTANCE, null);
    }
  }
