/*
 * Indication provider whose instances are TaggedBase nodes built with tag 0, while the legacy path
 * asks the composer for a remembered indication. All NoOpIndication objects are equal, and they
 * share a fixed hash code, which keeps hashing consistent with that equality.
 */
package app.ui;

public final class NoOpIndication implements IndicationProvider {
    public static final NoOpIndication INSTANCE = new NoOpIndication(0);

    public NoOpIndication() {
    }

    @Override
    public Node2 createIndicationInstance(ArcConfig arcConfig) {
        return new TaggedBase(0);
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof NoOpIndication);
    }

    @Override
    public int hashCode() {
        return 1884031396;
    }

    @Override
    public EventHandler3 createLegacyIndication(ArcConfig arcConfig, Composer composer, int i) {
        return Indications.rememberIndication(composer);
    }

    @Override
    public String toString() {
        return "NoOpIndication";
    }

    public NoOpIndication(int i) {
    }
}
