/*
 * A track entry of an index, a composition list and input data, with value equality, a hash and a
 * labelled text form.
 */
package app.ui;

public final class TrackInfo {

    public int index;

    public ItemList12 trackComposition;

    public TrackInputData trackInput;

    @Override
    public boolean equals(Object other) {
        return (this == other) || ((other instanceof TrackInfo)
                && (index == ((TrackInfo) other).index)
                && Preconditions.areEqual(trackComposition,
                        ((TrackInfo) other).trackComposition)
                && Preconditions.areEqual(trackInput, ((TrackInfo) other).trackInput));
    }

    @Override
    public int hashCode() {
        // index is scaled by 31 before the combiners fold in trackComposition and then trackInput.
        // For example, index 3 starts the chain at 93.
        int result = index * 31;
        result = CollectionUtils4.combineHash(trackComposition, result);
        return CollectionUtils4.combineHashFinal(trackInput, result);
    }

    @Override
    public String toString() {
        // The builder holds index and trackComposition. finishWith gets the trackInput label and
        // value to add after them.
        return HashUtils3.finishWith(
            trackInput,
            ", trackInput=",
            CollectionUtils4.startBuilder(index, "TrackInfo(index=")
                .append(", trackComposition=")
                .append(trackComposition)
        );
    }
}
