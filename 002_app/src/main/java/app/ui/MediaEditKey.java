/*
 * An immutable key that bundles an audio controller, an ad item, a draft item and an enabled flag.
 * Equality and hashing both use all four fields.
 */
package app.ui;

public final class MediaEditKey {
    public final AdItem sourceRef;
    public final AudioController sourceKey;
    public final boolean enabled;
    public final DraftItem extra;

    public MediaEditKey(AudioController sourceKey, AdItem sourceRef, DraftItem extra, boolean enabled) {
        // sourceKey is checked because equals calls sourceKey.equals directly; sourceRef and extra
        // may be null and are compared with Objects.equals.
        Preconditions.checkNotNullParameter(sourceKey, 1);
        this.sourceRef = sourceRef;
        this.sourceKey = sourceKey;
        this.enabled = enabled;
        this.extra = extra;
    }

    @Override
    public final boolean equals(java.lang.Object obj) {
        if (this != obj) {
            if (!(obj instanceof MediaEditKey)) {
                return false;
            }
            MediaEditKey mediaEditKey = (MediaEditKey) obj;
            if (!(java.util.Objects.equals(sourceRef, mediaEditKey.sourceRef) && sourceKey.equals(mediaEditKey.sourceKey) && enabled == mediaEditKey.enabled && java.util.Objects.equals(extra, mediaEditKey.extra))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = CommonUtils.hash(sourceRef);
        // The hash is folded in the order sourceRef, sourceKey, enabled, extra, using the same
        // four fields that equals compares.
        return CommonUtils.finishHash(extra, HashUtils.combineBooleanHash(enabled, CommonUtils.combineHash(sourceKey, hash)));
    }
}
