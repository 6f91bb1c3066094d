/*
 * Mutable holder for one MediaComposition, null until someone assigns it.
 */
package app.ui;

import com.facebook.mediacomposition.shared.transcoder.base.composition.MediaComposition;

public final class CompositionHolder {
    public MediaComposition composition;
}
