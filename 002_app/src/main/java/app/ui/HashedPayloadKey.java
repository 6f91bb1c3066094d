/*
 * A ScopedKey whose identity is its id plus an arbitrary payload. computeHash mixes both, isSameAs
 * compares both, and toString renders them together with the index and the parent.
 */
package app.ui;

public final class HashedPayloadKey extends ScopedKey {

    public Object payload;
    public int index;

    @Override
    public final int computeHash() {
        final Object payloadRef = payload;
        int hashLong = SharedHelpers2.hashLong(id);
        return ComposerUtils.hashWith(payloadRef, hashLong);
    }

    @Override
    public final boolean isSameAs(ScopedKey k) {
        Preconditions.checkIndex(k, 0);
        // Keys that differ only in index compare equal, since index takes no part in equality or
        // hashing.
        if (!(k instanceof HashedPayloadKey))
            return false;
        else
            return id == k.id
                    && Preconditions.areEqual(payload, ((HashedPayloadKey) k).payload);
    }

    @Override
    public final String toString() {
        StringBuilder sb = ObjectHelpers.newStringBuilder();
        // Only the upper 32 bits of id are printed; for id 0x0000000500000003 the text starts
        // "5[".
        final int bits = (int) (id >> 32);
        sb.append(bits);
        sb.append("[");
        final Object payloadRef = payload;
        sb.append(payloadRef);
        sb.append(",");
        final int indexRef = index;
        sb.append(indexRef);
        return HashUtils3.appendAndBuild(parent, "]:", sb);
    }
    public HashedPayloadKey(final ScopedKey k, final long l) {
        super(k, l);
    }
}
