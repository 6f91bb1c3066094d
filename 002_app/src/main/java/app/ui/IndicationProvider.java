/*
 * Adds createIndicationInstance to the legacy indication contract and redeclares hashCode.
 */
package app.ui;

public interface IndicationProvider extends LegacyIndicationProvider {
    LayoutRef createIndicationInstance(ArcConfig arcConfig);

    @Override
    int hashCode();
}
