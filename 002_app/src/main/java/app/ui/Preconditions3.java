/*
 * Argument checks that throw on bad input. checkPositive rejects zero and negative values with an
 * IllegalArgumentException that includes the name and the value. checkNotNull throws a
 * null-pointer exception carrying the given message.
 */
package app.ui;

public abstract class Preconditions3 {
    public static final PreconditionSentinel sentinel = new PreconditionSentinel(0);

    public static void checkPositive(int i, String str) {
        // Zero fails as well: for example, checkPositive(0, name) throws.
        if (i > 0) {
            return;
        }
        throw CollectionUtils4.newIllegalArgumentException(
                StringUtils.concatWithNumber(str, " > 0 required but it was ", i));
    }

    public static void checkNotNull(Object obj, String str) {
        if (obj == null) {
            throw LayoutInflaterUtils.newNullPointer(str);
        }
    }
}
