/*
 * Callback reporting either a LoadFailure or a successful result object.
 */
package app.ui;

public interface Callback6 {
    void onFailure(LoadFailure failure);

    void onSuccess(Object obj);
}
