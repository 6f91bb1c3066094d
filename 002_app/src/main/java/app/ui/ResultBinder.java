/*
 * A ResultFactory that stores each CallResult in one shared ResultHolder and returns that same
 * holder, so each call overwrites the previous payload.
 */
package app.ui;

public final class ResultBinder implements ResultFactory {
    public final ResultHolder holder;

    @Override
    public final Object create(CallResult result) {
        ResultHolder resultHolder = this.holder;
        resultHolder.payload = result;
        return resultHolder;
    }

    public ResultBinder(ResultHolder resultHolder) {
        this.holder = resultHolder;
    }
}
