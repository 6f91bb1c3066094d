/*
 * Sizes a ResultInfo from three parts. An optional range is built inline from start and end and
 * wrapped by sizeOfNestedField. Each result item goes through ResultItemSizes, and an optional
 * summary through SummarySizes. items must be non-null.
 */
package app.ui;

// Computes the serialized size of a ResultInfo.
public abstract class ResultSizes {
    public static final int computeSize(ResultInfo resultInfo) {
        int rangeSize = 0;
        Range range = resultInfo.range;
        if (range != null) {
            rangeSize = SharedHelpers.sizeOfNestedField(ChampionFlowHelper.appendSize(range.end, ChampionFlowHelper.leadingSize(range.start)));
        }
        int size = rangeSize;
        for (int i = 0; i < resultInfo.items.size(); i++) {
            ResultItem resultItem = (ResultItem) resultInfo.items.get(i);
            size = ChampionFlowHelper.addSizes(size, ResultItemSizes.computeSize(resultItem));
        }
        Summary summary = resultInfo.summary;
        return summary != null ? ChampionFlowHelper.addSizes(size, SummarySizes.computeSize(summary)) : size;
    }
}
