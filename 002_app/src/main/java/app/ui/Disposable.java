/*
 * A dispose contract whose DEFAULT constant is the shared NoOpDisposable instance.
 */
package app.ui;

public interface Disposable {
   Disposable DEFAULT = NoOpDisposable.INSTANCE;

   void dispose();
}
