/*
 * Renders the activity-feed filter row. Each filter in the list becomes a tab item with a string
 * label chosen by ordinal and a selected flag, and the items go to QuestionTabs.render with a
 * tagged modifier and inset-based padding. Selection is reported through a remembered lambda that
 * wraps onFilterSelected and filters. When nothing has changed the body is skipped, and a restart
 * lambda holding the arguments is registered in either case.
 */
package app.ui;

import java.util.AbstractCollection;
import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import X._0JM;
import X._0VN;
import X._0WH;
import X._0WR;
import X._0WT;
import X._1jI;
import X._1kC;
import X._4nI;
import X._6lZ;
import X._8Pv;
import X._9bq;

public abstract class ActivityFeedFilterTabsKt {
    public static final void ActivityFeedFilterTabs(_0VN composer, _0JM modifier, ActivityFeedFilter selectedFilter,
            Function1 onFilterSelected, _4nI filters, int changed, int defaults) {
        _0JM modifierArg = modifier;
        composer.EtO(-899016330);
        // Bit mask of the parameters that changed since the last composition
        int dirty;
        // Each parameter owns a bit group in changed. When the caller left a group at 0, the
        // composer is asked and 4 or 2 is stored; for example, a changed filters list gives the
        // low group 4.
        if ((changed & 6) == 0) {
            dirty = (composer.ALi(filters) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // A null selection is compared as ordinal -1.
            dirty |= composer.ALg(selectedFilter == null ? -1 : selectedFilter.ordinal()) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            // A defaulted modifier marks its whole group 0x180 without asking the composer.
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.ALi(modifier) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.ALk(onFilterSelected) ? 2048 : 1024;
        }
        // 0x493 masks the 2-bit of every group plus bit 0, and 1170 means each group holds 2 with
        // bit 0 clear; only then may the body be skipped.
        if (composer.EqJ(dirty & 1, (dirty & 0x493) != 1170)) {
            if (modifierDefault != 0) {
                modifierArg = _0JM.A00;
            }
            if (_0WT.A02()) {
                _0WT.A01(1382640821);
            }
            float inset = ComposeDensity.currentInset(composer);
            composer.EtM(-666256246);
            int size = filters.size();
            AbstractCollection items = new ArrayList<>(size);
            int count = filters.size();
            for (int index = 0; index < count; index++) {
                ActivityFeedFilter filter = (ActivityFeedFilter) filters.get(index);
                int labelRes;
                // Ordinals 0 to 9 each map to their own string resource; any other ordinal throws
                // _8Pv.
                switch (filter.ordinal()) {
                    case 0:
                        labelRes = 2131953158;
                        break;
                    case 1:
                        labelRes = 2131953161;
                        break;
                    case 2:
                        labelRes = 2131953159;
                        break;
                    case 3:
                        labelRes = 2131953162;
                        break;
                    case 4:
                        labelRes = 2131953165;
                        break;
                    case 5:
                        labelRes = 2131953167;
                        break;
                    case 6:
                        labelRes = 2131953160;
                        break;
                    case 7:
                        labelRes = 2131953163;
                        break;
                    case 8:
                        labelRes = 2131953166;
                        break;
                    case 9:
                        labelRes = 2131953164;
                        break;
                    default:
                        throw new _8Pv(0);
                }
                String label = _1kC.A00(composer, labelRes);
                boolean selected = false;
                // Selection is compared by reference, so only tabs holding the selected instance
                // are marked, and a null selection marks none.
                if (filter == selectedFilter) {
                    selected = true;
                }
                items.add(new QuestionItem(label, null, null, null, null, selected));
            }
            _6lZ.A0O((_6lZ) composer, false);
            _4nI tabs = _9bq.A00(items);
            // Padding is 16 plus the current inset; for example, an inset of 4 gives 20.
            float contentPadding = 16.0F + inset;
            _0JM taggedModifier = _1jI.A00(modifierArg, "activity_feed_screen_filter_tabs");
            // The select lambda is rebuilt when onFilterSelected changed (group value 2048), when
            // filters changed (value 4), or when nothing is remembered yet; otherwise the
            // remembered one is reused.
            int callbackChanged = ((dirty & 0x1c00) == 2048 ? 1 : 0) | ((dirty & 0xe) == 4 ? 1 : 0);
            Object onSelect = composer.EUR();
            if (callbackChanged != 0 || onSelect == _0WH.A00) {
                onSelect = new FilterTabSelectLambda(onFilterSelected, filters, 13);
                composer.EzV(onSelect);
            }
            QuestionTabs.render(composer, taggedModifier, (Function1) onSelect, null, null, tabs, 0.0F, contentPadding,
                    0, 221184, 0, 3528, true, true, false, false);
            if (_0WT.A02()) {
                _0WT.A00(-1490323643);
            }
        } else {
            composer.Erx();
        }
        _0WR scope = composer.AYy();
        if (scope != null) {
            // The restart lambda receives the modifier after defaulting, together with the
            // original change and default masks.
            scope.A06 = new ImagePairRenderLambda(selectedFilter, modifierArg, onFilterSelected, filters, changed,
                    defaults, 2);
        }
    }
}
