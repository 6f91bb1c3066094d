/*
 * Turns a clock input into numeric features. Both methods read the clock's stored value, convert
 * it with millisToSeconds and pass it to the delegate's compute. extract reads child 6 and returns
 * the results as doubles padded with -1.0 to at least seven entries, while extractFirst returns
 * only the first result or null.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

public final class ArrayFeatureExtractor implements FeatureExtractor {
    public JobScheduler3 delegate;

    /** Returns the computed values padded with -1.0 up to seven entries. */
    @Override
    public final List extract(Clock w) {
        Clock child = w.getChild(6);
        int[] values = this.delegate.compute(CoreUtils.millisToSeconds(ContinuationSink.readAll(child)));
        ArrayList newList = ImageUrlFactory.newList(values.length);
        for (int value : values) {
            newList.add(Double.valueOf((double) value));
        }
        // Example: five computed values give size 2, so two -1.0 entries are appended. Eight
        // values give size -1, and the list is returned as is, longer than seven.
        int size = 7 - newList.size();
        if (size <= 0) {
            return newList;
        }
        ArrayList newList2 = ImageUrlFactory.newList(size);
        for (int i = 0; i < size; i++) {
            newList2.add(Double.valueOf(-1.0d));
        }
        return ListUtils4.concat(newList, newList2);
    }

    @Override
    public final Double extractFirst(Clock w) {
        Preconditions.checkIndex(w, 0);
        int[] compute = this.delegate.compute(CoreUtils.millisToSeconds(ContinuationSink.readAll(w)));
        // An empty compute result yields null rather than a padding value.
        if (compute.length == 0) {
            return null;
        }
        return Double.valueOf((double) compute[0]);
    }
}
