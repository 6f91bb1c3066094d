/*
 * Serializable state of one quality settings menu entry: its label, position, key and value,
 * compared and hashed over all four fields.
 */
package app.ui;

import com.dalnera.basel.toolcalls.status.timeline.sheet.QualitySettingsMenuStatus$Companion;

import kotlinx.serialization.Serializable;

@Serializable
public final class QualitySettingsMenuStatus {
    public static final QualitySettingsMenuStatus$Companion Companion = new QualitySettingsMenuStatus$Companion(0);
    public String key;
    public String label;
    public Integer position;
    public String value;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QualitySettingsMenuStatus)) {
            return false;
        }
        QualitySettingsMenuStatus qualitySettingsMenuStatus = (QualitySettingsMenuStatus) obj;
        // The nullable Integer position is compared through areEqual like the strings.
        return Preconditions.areEqual(this.label, qualitySettingsMenuStatus.label) && Preconditions.areEqual(this.position, qualitySettingsMenuStatus.position) && Preconditions.areEqual(this.key, qualitySettingsMenuStatus.key) && Preconditions.areEqual(this.value, qualitySettingsMenuStatus.value);
    }

    @Override
    public final int hashCode() {
        // Uses the usual multiply-by-31 fold in the order label, position, key, value. For
        // example, if every part hashed to 1, the result would be ((1*31+1)*31+1)*31+1 = 30784.
        return ((SharedUtils.hashString(this.label) * 31 + SharedUtils.integerHash(this.position)) * 31 + SharedUtils.hashString(this.key)) * 31 + SharedUtils.hashNullableString(this.value);
    }
}
