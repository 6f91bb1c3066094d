/*
 * Turns input events, keyed by ordinal, into one of three results while tracking shown, hidden,
 * suppressed and reported flags. Only one non-FIRST result is returned per reset; after that every
 * event yields FIRST until case 0 resets the flags. loading is read but not changed here.
 */
package app.ui;

public final class StateMachine {
    public boolean shown;
    public boolean hidden;
    public boolean loading;
    public boolean suppressed;
    public boolean reported;

    public final Integer computeState(InputState state) {
        Integer result;
        switch (state.ordinal()) {
            // Reset clears every flag except loading, re-enabling the one reported result.
            case 0:
                this.hidden = false;
                this.shown = false;
                this.suppressed = false;
                this.reported = false;
                return Constants2.FIRST;

            case 1:
                this.shown = true;
                return Constants2.FIRST;

            case 2:
                // Example: after reset, an event with ordinal 2 yields THIRD once. Another ordinal
                // 2 event then yields FIRST because reported is set.
                if (!this.loading && !this.hidden && !this.suppressed) {
                    result = Constants2.THIRD;
                    break;
                }
                return Constants2.FIRST;

            case 3:
            case 6:
                result = Constants2.SECOND;
                break;

            case 4:
                // hidden can only be set after a shown event, so ordinal 4 before ordinal 1
                // changes nothing.
                if (this.shown) {
                    this.hidden = true;
                }
                return Constants2.FIRST;

            case 5:
                // Example: ordinals 1, 4, 5 after reset give FIRST, FIRST, THIRD, and hidden ends
                // false again.
                if (this.hidden) {
                    this.hidden = false;
                    result = Constants2.THIRD;
                    break;
                }
                return Constants2.FIRST;

            case 7:
                result = Constants2.THIRD;
                break;

            case 8:
                // Suppression also clears hidden, so a later ordinal 5 event yields FIRST until a
                // new hide happens.
                this.hidden = false;
                this.suppressed = true;
                return Constants2.FIRST;

            case 9:
                this.suppressed = false;
                return Constants2.FIRST;

            default:
                // Ordinals above 9 are rejected with an exception.
                throw CollectionUtils4.newUnknownState();
        }
        // only the first result since the last reset is reported
        if (!this.reported) {
            this.reported = true;
            return result;
        }
        return Constants2.FIRST;
    }
}
