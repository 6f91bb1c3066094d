/*
 * Draws a line chart on a canvas from the values of a ChartSeries, in color j. The PolylineData
 * built from the points is held in a stored slot and rebuilt only when the items slot changed. The
 * renderer is rebuilt when the path or j changed. If no path results, a restart scope of kind 5 is
 * attached and the method returns before drawing.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

public abstract class ItemBadgeRow {
    public static final void render(_0VN composer, _0JM modifier, ChartSeries items, int i, int i2, long j) {
        _0JM modifier2 = modifier;
        composer.EtO(515325545);
        int i3;
        if ((i & 6) == 0) {
            i3 = HashUtils3.changedFlagSlot0(composer, items) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= ComposeHelpers.longChangeFlag16(composer, j);
        }
        // Bit 4 of i2 marks the modifier as defaulted, which sets slot bits 384 without a
        // comparison.
        int defaultModifier = i2 & 4;
        if (defaultModifier != 0) {
            i3 |= 384;
        } else if ((i & 384) == 0) {
            i3 |= ComposeChangeBits.changedBitForObjectH(composer, modifier);
        }
        if (CollectionUtils4.shouldCompose(composer, i3, CollectionUtils4.differs(i3 & 147, 146))) {
            if (defaultModifier != 0) {
                modifier2 = _0JM.A00;
            }
            if (_0WT.A02()) {
                _0WT.A01(-1408081813);
            }
            // maskEquals(i3, 4) tests the items slot. A fresh path is built from each point's
            // value in list order, so an empty series hands an empty list to PolylineData.of.
            boolean itemsChanged = ComposeHelpers.maskEquals(i3, 4);
            Object path = composer.EUR();
            if (itemsChanged || path == _0WH.A00) {
                List list = items.points;
                ArrayList values = ListFactory2.newArrayListFor(list);
                for (ChartPoint point : (List<ChartPoint>) list) {
                    ComposeUtils.addTo(values, point.value);
                }
                path = PolylineData.of(values);
                composer.EzV(path);
            }
            if (path == null) {
                if (_0WT.A02()) {
                    _0WT.A00(-1381679206);
                }
                // No path could be built: restart with kind 5
                _0WR scope = composer.AYy();
                if (scope != null) {
                    scope.A06 = new BadgeRowRestart(i, i2, 5, j, modifier2, items);
                }
                return;
            }
            Object remembered = composer.EUR();
            Object empty = _0WH.A00;
            _0JM modifier3 = ImageUrlFactory.thenRemembered(modifier2,
                    remembered == empty ? ComposeUtils.rememberLambda(composer, 188) : remembered);
            // ALi compares the stored path and isSlot1Dirty checks the bits for j, so a color
            // change alone builds a new ChartPathRenderer over the same path.
            boolean changed = composer.ALi(path) | ComposeUtils.isSlot1Dirty(i3);
            Object renderer = composer.EUR();
            if (changed || renderer == empty) {
                renderer = new ChartPathRenderer(path, j, 6);
                composer.EzV(renderer);
            }
            ComposerHelpers.canvas(composer, modifier3, renderer);
            if (_0WT.A02()) {
                _0WT.A00(1666054897);
            }
        } else {
            composer.Erx();
        }
        // This restart uses kind 4, where the early return uses 5, and captures modifier2 after
        // defaulting.
        _0WR scope = composer.AYy();
        if (scope != null) {
            scope.A06 = new BadgeRowRestart(i, i2, 4, j, modifier2, items);
        }
    }
}
