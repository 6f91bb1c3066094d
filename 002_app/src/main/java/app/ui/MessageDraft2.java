/*
 * Mutable holder for a payload and five text fields: title, subtitle, label, caption, footer.
 */
package app.ui;

public final class MessageDraft2 {
    public AnalyticsFactory2 payload;
    public String caption;
    public String footer;
    public String label;
    public String subtitle;
    public String title;
}
