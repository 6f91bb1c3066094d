/*
 * Renders one cell of an animated-media grid. `invoke` reads an index from p1 and fetches that
 * AnimatedMediaPickerResult from results. It then works out a column span from columnCount and a
 * value that YtL.A00 derives from the result. The constructor values, the span and the index all
 * go into an Iis content object, which Dr0.A08 renders with color. When the `_00B.A1M` check
 * fails, `composer.Erx()` runs instead and no Iis is built.
 */
package app.ui;

import com.dalnera.barcelona.creation.animatedmedia.model.AnimatedMediaPickerResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class AnimatedMediaItem2 extends _6jZ implements _1vk {
    public final _8rn results;
    public final int columnCount;
    public final long color;
    public final Function1 onSelect;
    public final Function3 overlayContent;
    public final boolean enabled;
    public final Function0 onStart;
    public final Function0 onEnd;
    public final boolean showOverlay;

    public AnimatedMediaItem2(Function0 onStart, Function0 onEnd, Function1 onSelect, Function3 overlayContent,
            _8rn results, int columnCount, long color, boolean enabled, boolean showOverlay) {
        super(4);
        this.results = results;
        this.columnCount = columnCount;
        this.color = color;
        this.onSelect = onSelect;
        this.overlayContent = overlayContent;
        this.enabled = enabled;
        this.onStart = onStart;
        this.onEnd = onEnd;
        this.showOverlay = showOverlay;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
        int index = _00B.A07(p1);
        _0VN composer = (_0VN) p2;
        int dirty = _0B7.A0C(p3, p0);
        // Index bits are computed from the composer only when p3 left the 0x30 bits clear, so bits
        // the caller already supplied are kept as they are.
        if ((dirty & 0x30) == 0) {
            dirty |= _0C3.A0F(composer, index);
        }
        if (_00B.A1M(composer, dirty, _00B.A1J(dirty & 0x91, 144))) {
            if (_0WT.A02()) {
                _0WT.A01(2008710046);
            }
            _8rn items = results;
            AnimatedMediaPickerResult result = (AnimatedMediaPickerResult) items.get(index);
            int columns = columnCount;
            int safeColumns = columns;
            C4S.A0c(result, 1);
            // A columnCount below 1 becomes 1 only for the span math. For example, columnCount 0
            // gives safeColumns 1, so the span is held within 1..2, while Iis still receives the
            // unclamped value 0 as columns.
            if (columns < 1) {
                safeColumns = 1;
            }
            // Span derived from the media's aspect ratio, kept between 1 and twice the column count.
            int span = _1H0.A0C(_2yj.A01(safeColumns / YtL.A00(result)), 1, safeColumns * 2);
            long itemColor = color;
            Function1 select = onSelect;
            Function3 overlay = overlayContent;
            boolean isEnabled = enabled;
            Function0 start = onStart;
            Function0 end = onEnd;
            boolean overlayShown = showOverlay;
            // Iis captures the original columns, not safeColumns, along with the span and index.
            // `_0WE.A00` wraps it under key 455701866 before Dr0.A08 receives it together with
            // itemColor.
            Dr0.A08(composer,
                    _0WE.A00(composer, new Iis(result, start, end, select, overlay, items, columns, span, index,
                            isEnabled, overlayShown),
                    455701866), index, dirty >> 3 & 0xe | 0x180, itemColor);
            if (_0WT.A02()) {
                _0WT.A00(-998214611);
            }
        } else {
            composer.Erx();
        }
        return Unit.INSTANCE;
    }
}
