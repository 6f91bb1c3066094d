/*
 * Value record for screen configuration holding nine fields: count, title, subtitle, a parent
 * MetricInfo, an enabled flag, message, an int flags word, icon and footer. Getters expose each
 * field, and generic lookups by numeric id or as a map go through MediaEventMetadataUtil. equals
 * and hashCode cover all nine fields.
 */
package app.ui;

public final class ScreenConfig2 extends ObjectBase implements ScreenConfigInfo {
    /**
     * Boxed like enabled, unlike the primitive flags, so it may be null; equals compares it
     * through C4S.areEqual.
     */
    public Integer count;
    public String title;
    public String subtitle;
    public MetricInfo parent;
    public Boolean enabled;
    public String message;
    /**
     * Primitive, so it defaults to 0 and equals compares it with ==.
     */
    public int flags;
    public String icon;
    public String footer;

    @Override
    public final Integer getCount() { return this.count; }
    @Override
    public final String getTitle() { return this.title; }
    @Override
    public final String getSubtitle() { return this.subtitle; }
    @Override
    public final Object getFieldValue(int fieldId) { return MediaEventMetadataUtil.getFieldById(this, fieldId); }
    @Override
    public final MetricInfo getParent() { return this.parent; }
    @Override
    public final Boolean getEnabled() { return this.enabled; }
    @Override
    public final String getMessage() { return this.message; }
    @Override
    public final int getFlags() { return this.flags; }
    @Override
    public final String getIcon() { return this.icon; }
    @Override
    public final String getFooter() { return this.footer; }
    @Override
    public final java.util.Map getFieldValues() { return MediaEventMetadataUtil.toMap(this); }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ScreenConfig2)) return false;
        ScreenConfig2 that = (ScreenConfig2) other;
        return C4S.areEqual(this.count, that.count) && C4S.areEqual(this.title, that.title) &&
               C4S.areEqual(this.subtitle, that.subtitle) && C4S.areEqual(this.parent, that.parent) &&
               C4S.areEqual(this.enabled, that.enabled) && C4S.areEqual(this.message, that.message) &&
               this.flags == that.flags && C4S.areEqual(this.icon, that.icon) && C4S.areEqual(this.footer, that.footer);
    }

    @Override
    public final int hashCode() {
        // The count's hash times 31 is passed as the seed for the title's hash rather than added
        // to it. The footer is folded in last by CollectionUtils4.combineHashes. Keep this order,
        // since reordering any step changes every hash value.
        int seed = HashUtils3.hashBoxed(this.count) * 31;
        int partial = ((((((HashUtils3.hashStringWithSeed(this.title, seed) + HashUtils3.hashString(this.subtitle)) * 31
            + HashUtils3.hashBoxed(this.parent)) * 31 + HashUtils3.hashBoxed(this.enabled)) * 31
            + HashUtils3.hashString(this.message)) * 31 + this.flags) * 31 + HashUtils3.hashFinal(this.icon)) * 31;
        return CollectionUtils4.combineHashes(this.footer, partial);
    }

    public ScreenConfig2(String title) { super(title); }
}
