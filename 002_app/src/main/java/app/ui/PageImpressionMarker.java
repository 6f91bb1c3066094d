/*
 * Stateless KeyBase value printed as "PageImpression"; all instances are equal and share one
 * constant hash, and INSTANCE is the shared copy.
 */
package app.ui;

public final class PageImpressionMarker implements KeyBase {
    public static final PageImpressionMarker INSTANCE = new PageImpressionMarker(0);

    public PageImpressionMarker() {
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof PageImpressionMarker);
    }

    @Override
    public final int hashCode() {
        return 1975128426;
    }

    @Override
    public final String toString() {
        return "PageImpression";
    }

    public PageImpressionMarker(int i) {
    }
}
