/*
 * Upload contract with one callback-style submit method; DEFAULT is FlagHolderK.INSTANCE.
 */
package app.ui;

public interface UploadHandler3 {
    FlagHolderK DEFAULT = FlagHolderK.INSTANCE;

    Object submitUpload(KeyedResultHolder holder, Boolean firstFlag, Boolean secondFlag, Integer number, String firstText, String secondText, CoroutineCallback callback, int flags);

}
