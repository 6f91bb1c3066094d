/*
 * Forwards host and config to BasePrimarySpec and shares one EmptyMarker.
 */
package app.ui;

public final class StaticListSection extends BasePrimarySpec {
    public static final EmptyMarker EMPTY = new EmptyMarker(0);

    public StaticListSection(SectionHost host, SectionConfig config) {
        super(host, config);
    }
}
