/*
 * Plain holder for a media composition and a map of its transient data metadata.
 */
package app.ui;

import com.facebook.mediacomposition.shared.transcoder.base.composition.MediaComposition;

public final class MediaCompositionHolder2 {
    public MediaComposition composition;
    public java.util.Map transientDataMetadata;
}
