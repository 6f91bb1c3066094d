/*
 * Mutable value object describing one font by eighteen public fields, with equals, hashCode and
 * toString covering all of them in one shared order. Equality is field by field, and hashCode
 * folds the same fields in the same order so equal objects hash alike; when a field is added, all
 * three methods must change together.
 */
package app.ui;

import java.util.List;

public final class EmsFontModel {
    public String fileHash;
    public Boolean isBold;
    public FontMetadata metadata;
    public String style;
    public List languages;
    public String family;
    public String url;
    public String fontName;
    public Integer sizeUnit;
    public AndroidFontConfig android;
    public String file;
    public Integer size;
    public String postscriptName;
    public Integer weight;
    public List features;
    public Boolean isItalic;
    public String fontId;
    public String fontVersion;

    @Override
    public final boolean equals(Object obj) {
        // Identity short-circuits to true, and anything that is not an EmsFontModel, including
        // null, gives false.
        if (this != obj) {
            if (obj instanceof EmsFontModel) {
                EmsFontModel emsFontModel = (EmsFontModel) obj;
                // String, list and metadata fields are compared by calling equals on this object's
                // own value, so those fields must be non-null on the receiver or the call throws
                // NullPointerException; the boxed fields and android go through
                // Preconditions.areEqual instead. The && chain stops at the first mismatch.
                if (this.file.equals(emsFontModel.file) && this.fontVersion.equals(emsFontModel.fontVersion) && this.family.equals(emsFontModel.family) && this.languages.equals(emsFontModel.languages) && this.fontId.equals(emsFontModel.fontId) && this.url.equals(emsFontModel.url) && Preconditions.areEqual(this.size, emsFontModel.size) && Preconditions.areEqual(this.weight, emsFontModel.weight) && this.fontName.equals(emsFontModel.fontName) && Preconditions.areEqual(this.sizeUnit, emsFontModel.sizeUnit) && this.fileHash.equals(emsFontModel.fileHash) && Preconditions.areEqual(this.isBold, emsFontModel.isBold) && this.postscriptName.equals(emsFontModel.postscriptName) && this.features.equals(emsFontModel.features) && this.style.equals(emsFontModel.style) && Preconditions.areEqual(this.isItalic, emsFontModel.isItalic) && this.metadata.equals(emsFontModel.metadata) && Preconditions.areEqual(this.android, emsFontModel.android)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the order equals compares them; the boxed ones (size, weight,
        // sizeUnit, isBold, isItalic) are added inline through hashCodeOrZero, each followed by a
        // * 31, and android is added last with no multiply after it.
        int hash = ComposerUtils.hashString(this.file);
        hash = ChangeTracker.addStringHash(this.fontVersion, hash);
        hash = ChangeTracker.addStringHash(this.family, hash);
        hash = ComposerUtils.addHash(this.languages, hash);
        hash = ChangeTracker.addStringHash(this.fontId, hash);
        hash = ((ChangeTracker.addStringHash(this.url, hash) + ChangeTracker.hashCodeOrZero(this.size)) * 31 + ChangeTracker.hashCodeOrZero(this.weight)) * 31;
        hash = (ChangeTracker.addStringHash(this.fontName, hash) + ChangeTracker.hashCodeOrZero(this.sizeUnit)) * 31;
        hash = (ChangeTracker.addStringHash(this.fileHash, hash) + ChangeTracker.hashCodeOrZero(this.isBold)) * 31;
        hash = ChangeTracker.addStringHash(this.postscriptName, hash);
        hash = ComposerUtils.addHash(this.features, hash);
        hash = (ChangeTracker.addStringHash(this.style, hash) + ChangeTracker.hashCodeOrZero(this.isItalic)) * 31;
        return ComposerUtils.addHash(this.metadata, hash) + ChangeTracker.nullableHashCode(this.android);
    }

    @Override
    public final String toString() {
        // Fields are copied to locals and appended in the equals order, with separators taken from
        // string tables; android is appended last with its label by appendLastAndClose, which
        // receives the built prefix.
        String str = this.file;
        String str2 = this.fontVersion;
        String str3 = this.family;
        List list = this.languages;
        String str4 = this.fontId;
        String str5 = this.url;
        Integer num = this.size;
        Integer num2 = this.weight;
        String str6 = this.fontName;
        Integer num3 = this.sizeUnit;
        String str7 = this.fileHash;
        Boolean bool = this.isBold;
        String str8 = this.postscriptName;
        List list2 = this.features;
        String str9 = this.style;
        Boolean bool2 = this.isItalic;
        FontMetadata metadata = this.metadata;
        return ChangeTracker.appendLastAndClose(this.android, ", android=", ComposerUtils.newStringBuilder("EMSFont(file=", str).append(StringConstants.lookupString(81)).append(str2).append(StringConstants2.getStringByIndex(175)).append(str3).append(StringConstants2.getStringByIndex(235)).append(list).append(StringConstants2.getStringByIndex(166)).append(str4).append(StringConstants2.getStringByIndex(209)).append(str5).append(StringLookup.getString(248)).append(num).append(StringTable3.lookupString(96)).append(num2).append(StringConstants2.getStringByIndex(80)).append(str6).append(StringConstants2.getStringByIndex(180)).append(num3).append(StringLookup.getString(9)).append(str7).append(StringConstants2.getStringByIndex(190)).append(bool).append(StringConstants2.getStringByIndex(181)).append(str8).append(StringConstants2.getStringByIndex(187)).append(list2).append(StringConstants2.getStringByIndex(179)).append(str9).append(StringConstants2.getStringByIndex(238)).append(bool2).append(StringTable2.getString(15)).append(metadata));
    }
}
