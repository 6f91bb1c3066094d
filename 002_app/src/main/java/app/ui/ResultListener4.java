/*
 * A result callback contract whose DEFAULT is the shared NoOpResultListener instance.
 */
package app.ui;

public interface ResultListener4 {
   NoOpResultListener DEFAULT = NoOpResultListener.INSTANCE;

   void onResult(CreatorTopicsErrorEvent event, Integer code);
}
