/*
 * Holds a source list, a load phase and a dismissed flag, with value equality over all three.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class ComposerState11 extends StateBase {
    public SubListableList source;
    public LoadState7 phase;
    public boolean dismissed;

    /**
     * A fresh state starts with the EMPTY list, the Initial phase and not dismissed.
     */
    public ComposerState11() {
        source = Alignment7.EMPTY;
        phase = LoadState7.Initial;
        dismissed = false;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ComposerState11) && Preconditions.areEqual(this.source, ((ComposerState11) obj).source) && this.phase == ((ComposerState11) obj).phase && this.dismissed == ((ComposerState11) obj).dismissed;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash folds source, then phase, then dismissed, the same fields equals compares, so
        // equal states hash alike.
        return CollectionUtils4.hashBoolean(this.dismissed, CollectionUtils4.hashEnum(this.phase, CollectionUtils4.hashObject(this.source)));
    }

    /**
     * This constructor sets nothing, leaving source and phase null.
     */
    public ComposerState11(int i) {}
}
