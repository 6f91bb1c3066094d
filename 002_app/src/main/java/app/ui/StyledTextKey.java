/*
 * Value key over a text, an optional label and value, and a style id. Both equals and hashCode
 * read all four fields.
 */
package app.ui;

public final class StyledTextKey {
    public final String label;
    public final Integer styleId;
    public final String text;
    public final String value;

    public StyledTextKey(String text, String label, String value, Integer styleId) {
        Checks.checkIndex(text, 0);
        this.text = text;
        this.styleId = styleId;
        this.label = label;
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StyledTextKey)) {
            return false;
        }
        StyledTextKey styledTextKey = (StyledTextKey) other;
        if (!this.text.equals(styledTextKey.text) || this.styleId != styledTextKey.styleId || !Checks.areEqual(this.label, styledTextKey.label) || !Checks.areEqual(this.value, styledTextKey.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str;
        int hashString = CollectionUtils4.hashString(this.text);
        // styleId picks a name string that is mixed into the hash along with the number itself.
        // For example, 2 gives "ITALIC" and 3 gives "SEMI_BOLD", while any value outside 1 to 5,
        // including 0, falls to "BOLD". styleId is unboxed here, so it must be non-null for
        // hashing.
        switch (this.styleId.intValue()) {
            case 1:
                str = StringTable.get(1719);
                break;
            case 2:
                str = "ITALIC";
                break;
            case 3:
                str = "SEMI_BOLD";
                break;
            case 4:
                str = "SPOILER";
                break;
            case 5:
                str = "TAG";
                break;
            default:
                str = "BOLD";
                break;
        }
        // The style hash, already combined with the text hash, is added to the label hash and
        // multiplied by 31, and the value hash is added last.
        return (HashUtils3.mixHash(str, this.styleId.intValue(), hashString) + HashUtils3.nullableHash(this.label)) * 31 + HashUtils3.optionalHash(this.value);
    }
}
