/*
 * Carries an integer category; dispose releases nothing.
 */
package app.ui;

public final class ResultFailure implements Disposable2 {

    public final int category;

    public ResultFailure(int warningType) {
        this.category = warningType;
    }

    @Override
    public void dispose() {

    }
}
