/*
 * A content state with no fields. Every LinkContentType equals every other, they share one
 * constant hash and print "Link", so the single shared INSTANCE can serve for all of them.
 */
package app.ui;

public final class LinkContentType implements MessageContentState {
    public static final LinkContentType INSTANCE = new LinkContentType(0);

    public LinkContentType() {
    }

    // Used for the shared instance; the argument is ignored.
    public LinkContentType(int i) {
    }

    @Override
    public String toString() {
        return "Link";
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof LinkContentType);
    }

    @Override
    public int hashCode() {
        return 1583416683;
    }
}
