/*
 * Mutable holder that pairs an action button with help text; the title, subtitle, footer, link and
 * details fields start null.
 */
package app.ui;

public final class ActionBundle2 {
    public CtaButton actionButton;
    public DraftTextState helpText;

    public String title = null;
    public String subtitle = null;
    public FooterInfo footerContent = null;
    public LinkInfo learnMoreLink = null;
    public ActionDetails details = null;
}
