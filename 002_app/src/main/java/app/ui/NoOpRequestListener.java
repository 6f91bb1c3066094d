/*
 * Request listener that ignores every fetch request it is given.
 */
package app.ui;

public final class NoOpRequestListener implements RequestListener {

    @Override
    public void onRequest(FetchRequest fetchRequest) {
        // NoOp
    }
}
