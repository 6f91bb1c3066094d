/*
 * Decides which GIF results can be shown and builds the final result list. isDisplayable rejects
 * THUMBS_DOWN results and results with no title, subtitle or gif id. buildFilteredResults uses the
 * first list, or the second when the first is null or empty, and appends the single given result,
 * or null when that result is not displayable. It then runs the combination through SequenceUtils
 * filter and transform steps and collects the output into a list.
 */
package app.ui;

import java.util.List;

public final class SearchResultFilter {
    public static final SearchResultFilter INSTANCE = new SearchResultFilter(0);

    public SearchResultFilter() {
    }

    public static final boolean isDisplayable(GifResult gifResult) {
        if (gifResult.credentialType == CredentialType.THUMBS_DOWN) {
            return false;
        }
        String title = gifResult.title;
        // With no title, a result survives if it has either a subtitle or a non-empty gifId; for
        // example, an empty title, a null subtitle and an empty gifId give false.
        if (title == null || title.length() == 0) {
            String subtitle = gifResult.subtitle;
            if ((subtitle == null || subtitle.length() == 0) && gifResult.gifId.length() == 0) {
                return false;
            }
        }
        return true;
    }

    public final List<GifResult> buildFilteredResults(GifResult gifResult, List<GifResult> list, List<GifResult> list2) {
        String snapshotId = null;
        GifResult displayableResult = gifResult;
        if (gifResult == null || !isDisplayable(gifResult)) {
            displayableResult = null;
            // A result that cannot be displayed is left out, along with its snapshot
            if (gifResult != null) {
                // snapshotId stays null when the result is null or displayable, and it is bound
                // into the first filter step.
                snapshotId = gifResult.section.rankingSnapshotId;
            }
        }
        // The fallback list2 is used as it is, even if it is null too.
        if (list == null || list.isEmpty()) {
            list = list2;
        }
        // The steps run innermost first: the snapshot-bound filter, a transform bound to this
        // instance, a FunctionSequence step, and then a final filter before toList.
        return SequenceUtils.toList(SequenceUtils.filterBy(new StatelessFunction(28), new FunctionSequence(new StatelessFunction(27), SequenceUtils.transformBy(new ObjectBoundFunction(this, 21), SequenceUtils.filterBy(new StringBoundFunction(snapshotId, 26), ListUtils4.wrapIterable(ListUtils4.concat(list, ThrowHelper.listOf(displayableResult))))))));
    }

    public SearchResultFilter(int i) {
    }
}
