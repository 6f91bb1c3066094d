/*
 * Model holding one disclosure tag string, readable through getName, a numeric-id lookup and a
 * one-entry field map under the key "disclosure_tag".
 */
package app.ui;

import java.util.LinkedHashMap;

public final class DisclosureTagModel extends ObjectBase implements NamedItem3 {
    public String disclosureTag;

    public DisclosureTagModel(String str) {
        super(str);
    }

    @Override
    public String getName() {
        return this.disclosureTag;
    }

    @Override
    public Object getFieldValue(int i) {
        // Only one field id is recognised; every other id throws.
        switch (i) {
            case 267098696:
                return getName();
            default:
                throw ChangeTracker.unexpectedId(i);
        }
    }

    @Override
    public java.util.Map getFieldValues() {
        LinkedHashMap map = ComposerUtils.newLinkedHashMap();
        // The map is created fresh on each call, so callers get their own copy of the entry.
        return ModelMaps.withEntry("disclosure_tag", this.disclosureTag, map);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DisclosureTagModel)) {
            return false;
        }
        DisclosureTagModel disclosureTagModel = (DisclosureTagModel) obj;
        return Preconditions.areEqual(this.disclosureTag, disclosureTagModel.disclosureTag);
    }

    public int hashCode() {
        String str = this.disclosureTag;
        // A null tag hashes to 0, consistent with equals treating two null tags as equal.
        return str == null ? 0 : str.hashCode();
    }
}
