/*
 * Only forwards its host and config to the BasePrimarySpec constructor.
 */
package app.ui;

public final class SecondaryListSection extends BasePrimarySpec {
    public SecondaryListSection(SectionHost host, SectionConfig config) {
        super(host, config);
    }
}
