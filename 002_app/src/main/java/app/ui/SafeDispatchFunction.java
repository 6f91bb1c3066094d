/*
 * Implements a second set of one-int, one-argument functions, selected by the branch number given
 * at construction, for list and pager parameters, range checks, scroll offsets, serialization and
 * integer arithmetic. Each branch reads the captured int and either returns a value or acts on its
 * input and returns Unit.INSTANCE. The whole switch runs inside a try block, so the IOException
 * that DataOutputStream may throw in branch 15 passes through invoke without being wrapped.
 */
package app.ui;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.quicklog.EventBuilder;

import java.io.DataOutputStream;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SafeDispatchFunction extends LambdaBase implements Function1 {
    /**
     * Selects the switch branch; branch numbers without a label, such as 6 or 9, take the default
     * branch, which validates a positive count.
     */
    public final int caseId;
    /**
     * The captured int that all branches read, used as a start index, a selection, an offset or a
     * multiplier.
     */
    public final int $start;

    public SafeDispatchFunction(int start, int caseId) {
        super(1);
        this.caseId = caseId;
        this.$start = start;
    }

    @Override
    public final Object invoke(Object p0) {
        try {
            switch (this.caseId) {
                case 0:
                case 1: {
                    ListParams params = (ListParams) p0;
                    Checks.checkParameter(params, 0);
                    int start = this.$start;
                    // A negative start is passed as null, so the copy carries no start value
                    // instead of a negative one.
                    return ListParams.copy(null, null, null, null, null, params, null,
                            start >= 0 ? Integer.valueOf(start) : null, 0, 16159, false, true, false, false, false);
                }
                case 2: {
                    ListParams params = (ListParams) p0;
                    Checks.checkParameter(params, 0);
                    // Unlike branches 0 and 1, this passes the argument through even when it is
                    // negative.
                    return ListParams.copy(null, null, null, null, null, params, null, this.$start, 0, 16159, false,
                            true, false, false, false);
                }
                case 3:
                case 4:
                case 5:
                    // The offset uses the negated argument as x with 0L as the second value, and
                    // ignores the input.
                    return Offsets.of(-this.$start, 0L);
                case 7: {
                    PagerState pagerState = (PagerState) p0;
                    Checks.checkNotNull(pagerState);
                    Integer selected = this.$start;
                    List pages = pagerState.pages;
                    boolean looping = pagerState.looping;
                    return PagerState.create(selected, pages, pagerState.header, pagerState.footer, looping);
                }
                case 8: {
                    Bounds bounds = (Bounds) p0;
                    Checks.checkNotNull(bounds);
                    int position = this.$start;
                    int result;
                    // Compares the position with the inclusive range, e.g. bounds 5 to 10:
                    // position 3 gives 1, 7 gives 0 and 12 gives -1.
                    if (position < bounds.start) {
                        result = 1;
                    } else {
                        int end = bounds.end;
                        result = 0;
                        if (position > end) {
                            result = -1;
                        }
                    }
                    return result;
                }
                case 12: {
                    RecyclerView recyclerView = (RecyclerView) p0;
                    Checks.checkNotNull(recyclerView);
                    LayoutManagerBase layoutManager = recyclerView.A0L;
                    // Only grid layout managers receive the call; any other manager, or none,
                    // leaves the view untouched.
                    if (layoutManager instanceof GridLayoutManager) {
                        GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
                        if (gridLayoutManager != null) {
                            gridLayoutManager.A22(this.$start);
                        }
                    }
                    break;
                }
                case 13: {
                    List list = CastUtils.toList(p0);
                    int index = this.$start;
                    // An index at or past the end falls back to the last element, e.g. index 5 on
                    // a 3-item list returns the third item.
                    if (index < list.size()) {
                        return list.get(index);
                    }
                    return ListAccess.lastOf(list);
                }
                case 14: {
                    SelectionState selectionState = (SelectionState) p0;
                    Checks.checkNotNull(selectionState);
                    Integer selected = this.$start;
                    List items = selectionState.items;
                    return new SelectionState(null, selected, items);
                }
                case 15: {
                    DataOutputStream stream = (DataOutputStream) p0;
                    Checks.checkNotNull(stream);
                    // Writes two big-endian ints, 1 followed by the argument, so 8 bytes go to the
                    // stream per call.
                    stream.writeInt(1);
                    stream.writeInt(this.$start);
                    break;
                }
                case 16: {
                    MediaSpec mediaSpec = (MediaSpec) p0;
                    Checks.checkParameter(mediaSpec, 0);
                    MediaSpecBuilder builder = mediaSpec.toBuilder();
                    int offset = SizeUtils.toInt(mediaSpec.getOffset()) + this.$start;
                    // The shifted offset is floored at 0, e.g. offset 3 with argument -5 gives -2,
                    // which is stored as 0.
                    builder.offset = offset < 0 ? 0 : offset;
                    return builder.build();
                }
                case 17: {
                    EventBuilder eventBuilder = (EventBuilder) p0;
                    Checks.checkNotNull(eventBuilder);
                    eventBuilder.annotate("id_count", this.$start);
                    break;
                }
                case 18:
                    Args.requireArgument(p0);
                    return this.$start;
                case 19: {
                    IndexState indexState = (IndexState) p0;
                    Checks.checkNotNull(indexState);
                    int start = this.$start;
                    boolean wrap = indexState.wrap;
                    int position = indexState.position;
                    int total = indexState.total;
                    // Only the first field takes the argument; position, total and wrap are copied
                    // from the old state.
                    return new IndexState(start, position, total, wrap);
                }
                case 20:
                case 21:
                    return CommonUtils.unboxInt(p0) + this.$start;
                case 22:
                    // Integer division happens before the multiply, e.g. input 7 with argument 3
                    // gives 7/4 = 1 and then 3.
                    return CommonUtils.unboxInt(p0) / 4 * this.$start;
                case 23:
                    // The minus applies first and Java division truncates toward zero, so input 7
                    // with argument 3 gives -7/4 = -1 and then -3.
                    return -CommonUtils.unboxInt(p0) / 4 * this.$start;
                case 24:
                    return this.$start;
                default: {
                    int count = this.$start;
                    // Zero and negative counts are rejected with an IllegalArgumentException, so a
                    // PositiveCount is only built for values of 1 or more.
                    if (count <= 0) {
                        throw CommonUtils.illegalArgument(MessageTable.get(9));
                    }
                    return new PositiveCount(count);
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. from DataOutputStream) unchanged through invoke()
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
