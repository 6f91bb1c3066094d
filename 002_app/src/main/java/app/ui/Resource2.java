/*
 * Abstract base holding a status int and optional data. getData throws an error naming the
 * concrete class when data is null.
 */
package app.ui;

public abstract class Resource2 {
    public static final ResourceFactory INSTANCE = new ResourceFactory(0);
    public final int status;
    public final Object data;

    public Resource2(int i, Object data) {
        this.status = i;
        this.data = data;
    }

    public final Object getData() {
        Object value = this.data;
        if (value == null) {
            throw AtomicFactory.newIllegalStateWithStrings("Calling #get() on Resource [", getClass().getCanonicalName(), "] without data");
        }
        return value;
    }

    /**
     * True only for the LoadingState17 and LoadingWithData subclasses; the status field is not
     * consulted.
     */
    public final boolean isTerminal() {
        return (this instanceof LoadingState17) || (this instanceof LoadingWithData);
    }
}
