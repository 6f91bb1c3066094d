/*
 * Mutable value type for a video effect filter result: a filter model, a script string and
 * metadata. All three fields drive equality, hashing and the text form.
 */
package app.ui;

import com.facebook.cameracore.litecamera.mediapipeline.iglu.filter.model.ValueMapFilterModel;

public final class VideoEffectFilterResult {
    public FilterMetadata filterMetadata;
    public ValueMapFilterModel filterModel;
    public String igluScript;

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VideoEffectFilterResult)) {
            return false;
        }
        VideoEffectFilterResult videoEffectFilterResult = (VideoEffectFilterResult) other;
        // Each field is compared with a null-tolerant equality check, so two instances whose three
        // fields are all null are equal.
        return Preconditions.areEqual(this.filterModel, videoEffectFilterResult.filterModel) && Preconditions.areEqual(this.igluScript, videoEffectFilterResult.igluScript) && Preconditions.areEqual(this.filterMetadata, videoEffectFilterResult.filterMetadata);
    }

    public int hashCode() {
        // The model and script hashes are added together, the sum is multiplied by 31, and then
        // the metadata hash is added. Equal objects still get equal codes, since each part follows
        // equals.
        return (CollectionUtils4.hash(this.filterModel) + HashUtils3.hashOf(this.igluScript)) * 31 + HashUtils3.hashOfObj(this.filterMetadata);
    }

    public String toString() {
        // The label reads VideoEffectFilterModelResult rather than the class name, so searches in
        // log text need that label.
        ValueMapFilterModel valueMapFilterModel = this.filterModel;
        String str = this.igluScript;
        return HashUtils3.closeToString(this.filterMetadata, ", filterMetadata=",
                CollectionUtils4.builderOf(valueMapFilterModel, "VideoEffectFilterModelResult(filterModel=").append(", igluScript=").append(str));
    }
}
