/*
 * Serializable value holder for a sheet with optional start and end values, an item list, a title,
 * a subtitle, an expansion flag, a selected index and a subject effect. equals and hashCode read
 * the same eight fields, and equals tests the int selectedIndex before any object comparison.
 */
package app.ui;

import com.dalnera.basel.toolcalls.status.timeline.sheet.EffectSheetStatus$Companion;
import com.dalnera.basel.toolcalls.status.timeline.sheet.SubjectEffectStatus;

import java.util.List;

import kotlinx.serialization.Serializable;

@Serializable
public final class EffectSheetState {
    public static final EffectSheetStatus$Companion Companion = new EffectSheetStatus$Companion(0);
    /**
     * Eight serializer slots, of which only slot 6 holds a lazily created serializer; the rest are
     * null.
     */
    public static final LazyValue2[] serializerFields = {null, null, null, null, null, null, ChatViewModelProvider.lazySerializer(67), null};
    public Integer endValue;
    public List items;
    public Integer startValue;
    public String title;
    public String subtitle;
    public boolean isExpanded;
    public int selectedIndex;
    public SubjectEffectStatus subjectEffect;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof EffectSheetState) {
                EffectSheetState effectSheetState = (EffectSheetState) obj;
                // selectedIndex is checked first, so sheets with different selections are rejected
                // before any string, list or object comparison runs.
                return this.selectedIndex == effectSheetState.selectedIndex && Preconditions.areEqual(this.title, effectSheetState.title) && Preconditions.areEqual(this.subtitle, effectSheetState.subtitle) && Preconditions.areEqual(this.endValue, effectSheetState.endValue) && Preconditions.areEqual(this.startValue, effectSheetState.startValue) && this.isExpanded == effectSheetState.isExpanded && Preconditions.areEqual(this.items, effectSheetState.items) && Preconditions.areEqual(this.subjectEffect, effectSheetState.subjectEffect);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // endValue and startValue are boxed Integers that may be null, and they are hashed through
        // ChangeTracker.hashOrZero.
        int i = ((((this.selectedIndex * 31 + ChangeTracker.stringHashOrZero(this.title)) * 31 + ChangeTracker.stringHashOrZero(this.subtitle)) * 31 + ChangeTracker.hashOrZero(this.endValue)) * 31 + ChangeTracker.hashOrZero(this.startValue)) * 31;
        int i2 = ChangeTracker.addBooleanHash(this.isExpanded, i);
        // subjectEffect is added after the items term without a further multiply by 31.
        return ComposerUtils.addHash(this.items, i2) + ChangeTracker.nullableHash(this.subjectEffect);
    }
}
