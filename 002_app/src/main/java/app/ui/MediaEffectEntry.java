/*
 * Plain mutable holder that pairs a media effect with its chain builder, index and tag.
 */
package app.ui;

import com.facebook.mediacomposition.shared.transcoder.base.composition.MediaEffect;

public final class MediaEffectEntry {
    public EffectChainBuilder effectChain;
    public int index;
    public String tag;
    public MediaEffect transformation;
}
