/*
 * Value wrapper around one CdsSectionConfig. equals compares configs through
 * Preconditions.areEqual, while hashCode calls config.hashCode directly and so throws
 * NullPointerException when config is null.
 */
package app.ui;

public final class CdsSectionContentStyle {
    public CdsSectionConfig config;

    @Override
    public final String toString() {
        return HashUtils3.describe("CdsSectionContentStyle(config=", this.config);
    }

    @Override
    public final boolean equals(Object obj) {
        CdsSectionConfig cdsSectionConfig = this.config;
        return (obj instanceof CdsSectionContentStyle) && Preconditions.areEqual(cdsSectionConfig, ((CdsSectionContentStyle) obj).config);
    }

    @Override
    public final int hashCode() {
        return this.config.hashCode();
    }
}
