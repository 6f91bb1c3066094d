/*
 * Same shape as NoOpIndication, but it builds TaggedBase nodes with tag 1. All instances of this
 * class are equal and share one fixed hash code.
 */
package app.ui;

public final class NoOpIndicationAlt implements IndicationProvider {
    public static final NoOpIndicationAlt INSTANCE = new NoOpIndicationAlt(0);

    public NoOpIndicationAlt() {
    }

    @Override
    public Node2 createIndicationInstance(ArcConfig arcConfig) {
        return new TaggedBase(1);
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof NoOpIndicationAlt);
    }

    @Override
    public int hashCode() {
        return 732593001;
    }

    @Override
    public EventHandler3 createLegacyIndication(ArcConfig arcConfig, Composer composer, int i) {
        return Indications.rememberIndication(composer);
    }

    @Override
    public String toString() {
        // Prints the same text as NoOpIndication, yet equals still tells the two classes apart.
        return "NoOpIndication";
    }

    public NoOpIndicationAlt(int i) {
    }
}
