/*
 * Older indication contract. Its only method is marked deprecated in favor of
 * createIndicationInstance.
 */
package app.ui;

public interface LegacyIndicationProvider {
    @kotlin.Deprecated(message = "Use createIndicationInstance instead.")
    EventHandler3 createLegacyIndication(ArcConfig arcConfig, Composer composer, int i);
}
