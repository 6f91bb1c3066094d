/*
 * Reports a CatalogSnapshot on success or a Throwable on error.
 */
package app.ui;

public interface ResultListener8 {
    void onError(Throwable th);

    void onSuccessResult(CatalogSnapshot catalogSnapshot);
}
