/*
 * Holds three values and formats them into a mismatch error.
 */
package app.ui;

public final class ValueTriple {
    public final Object first;
    public final Object second;
    public final Object third;

    public ValueTriple(Object obj, Object obj2, Object obj3) {
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    /**
     * Returns, without throwing, an exception whose message is a looked-up prefix followed by
     * first=second and first=third; for first k, second 1 and third 2, it ends with k=1 and k=2.
     */
    public final IllegalArgumentException buildMismatchException() {
        Object obj = this.first;
        String valueOf = String.valueOf(obj);
        String valueOf2 = String.valueOf(this.second);
        String valueOf3 = String.valueOf(obj);
        return CollectionUtils4.newIllegalArgumentException(StringUtils.concat(StringConstants.lookupString(88), valueOf, "=", valueOf2, " and ", valueOf3, "=", String.valueOf(this.third)));
    }
}
