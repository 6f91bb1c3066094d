/*
 * Adds nothing of its own and passes its host and config straight to BasePrimarySpec.
 */
package app.ui;

public final class PrimaryListSection extends BasePrimarySpec {
    public PrimaryListSection(SectionHost host, SectionConfig config) {
        super(host, config);
    }
}
