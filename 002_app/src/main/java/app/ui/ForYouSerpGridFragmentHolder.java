/*
 * Wraps one ForYouSerpGridFragment reference in a final field set at construction.
 */
package app.ui;

public final class ForYouSerpGridFragmentHolder {
    public final ForYouSerpGridFragment value;

    public ForYouSerpGridFragmentHolder(ForYouSerpGridFragment forYouSerpGridFragment) {
        this.value = forYouSerpGridFragment;
    }
}
