/*
 * Supplies the default press indication. Each createIndicationInstance call returns a new
 * IndicationNode, while the legacy path asks the composer for a remembered indication. All
 * instances are equal and hash by class, so INSTANCE and newly built objects are interchangeable.
 */
package app.ui;

public final class DefaultIndication implements IndicationProvider {
    public static final DefaultIndication INSTANCE = new DefaultIndication(0);

    public DefaultIndication() {
    }

    @Override
    public Node2 createIndicationInstance(ArcConfig arcConfig) {
        return new IndicationNode();
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof DefaultIndication;
    }

    @Override
    public int hashCode() {
        return getClass().hashCode();
    }

    @Override
    public EventHandler3 createLegacyIndication(ArcConfig arcConfig, Composer composer, int i) {
        return Indications.rememberIndication(composer);
    }

    public DefaultIndication(int i) {
    }
}
