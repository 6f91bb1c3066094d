/*
 * Mutable holder of five edit-state fields, with equality and hashing over all of them. The
 * no-argument constructor leaves every string null and sets mode to Alignment7.DEFAULT. The int
 * constructor sets nothing, so mode is null too.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class MediaEditState {
    public String label;
    public SubListableList mode;
    public String subtitle;
    public String tag;
    public String title;

    public MediaEditState() {
        Alignment7 alignment7 = Alignment7.DEFAULT;
        this.title = null;
        this.subtitle = null;
        this.mode = alignment7;
        this.label = null;
        this.tag = null;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof MediaEditState) {
                MediaEditState mediaEditState = (MediaEditState) obj;
                // All five fields take part. mode is compared with Checks.areEqual like the
                // strings.
                if (!Checks.areEqual(this.title, mediaEditState.title) || !Checks.areEqual(this.subtitle, mediaEditState.subtitle) || !Checks.areEqual(this.mode, mediaEditState.mode) || !Checks.areEqual(this.label, mediaEditState.label) || !Checks.areEqual(this.tag, mediaEditState.tag)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds title, subtitle, mode, label and tag in that order, multiplying by 31 between
        // steps.
        return HashUtils3.hashCodeOrZero(this.tag) + ((HashUtils3.hashOrZero(this.label) + CollectionUtils4.combineHash(this.mode, (HashUtils3.hashOrZero(this.subtitle) + (HashUtils3.hashOrZero(this.title) * 31)) * 31)) * 31);
    }

    public MediaEditState(int i) {
    }
}
