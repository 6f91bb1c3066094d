/*
 * Lays out caller content as a chip cloud. renderChipCloud fills in a default modifier and
 * padding, tags the modifier and pads it, and hands the content to _2u1.A03 with
 * TdsSpacing.space1_5 for both spacing arguments. A restart lambda keeps the resolved modifier and
 * padding.
 */
package app.ui;

import X._0JM;
import X._0VN;
import X._0WE;
import X._0WR;
import X._0WT;
import X._0bY;
import X._1jI;
import X._1jN;
import X._1nO;
import X._2u1;

import com.dalnera.barcelona.tds.tokens.TdsSpacing;

public abstract class ChipCloudComponent {
    public static final void renderChipCloud(_0bY padding, _0VN composer, _0JM modifier, SuspendFunction2 content,
            int changed, int default$iv) {
        _0JM modifier2 = modifier;
        _0bY padding2 = padding;
        composer.EtO(651588470);
        // Default bit 1 covers modifier (slot 0, mask 6) and bit 2 covers padding (slot 1, 0x30).
        // Content in slot 2 has no default, so it is compared unless changed already holds its
        // bits.
        int modifierDefault = default$iv & 1;
        int $dirty;
        if (modifierDefault != 0) {
            $dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            $dirty = ChangedHelpers.changedAt0(composer, modifier) | changed;
        } else {
            $dirty = changed;
        }
        int paddingDefault = default$iv & 2;
        if (paddingDefault != 0) {
            $dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            $dirty |= ChangedHelpers.changedAt1(composer, padding);
        }
        if ((changed & 0x180) == 0) {
            $dirty |= ChangedHelpers.changedAt2(composer, content);
        }
        if (CollectionUtils4.shouldExecute(composer, $dirty, ComposeChangeBits.isChangedBitsDifferentD($dirty))) {
            if (modifierDefault != 0) {
                modifier2 = _0JM.A00;
            }
            if (paddingDefault != 0) {
                padding2 = ChampionStringHelper.defaultEdgeInsets();
            }
            if (_0WT.A02()) {
                _0WT.A01(1403497473);
            }
            _0JM chipCloudModifier = _1nO.A02(padding2, _1jI.A00(modifier2, "tds_chip_cloud"));
            float tdsSpacing1_5 = TdsSpacing.space1_5;
            // The content is wrapped in ComposeLambdaWrapper3 and registered through _0WE.A00
            // under a fixed key.
            _2u1.A03(_1jN.A06(tdsSpacing1_5), _1jN.A06(tdsSpacing1_5), composer, chipCloudModifier,
                    _0WE.A00(composer, new ComposeLambdaWrapper3(content, 27), -656526885));
            if (_0WT.A02()) {
                _0WT.A00(-641785340);
            }
        } else {
            composer.Erx();
        }
        _0WR endRestartGroup = composer.AYy();
        if (endRestartGroup != null) {
            endRestartGroup.A06 = new DispatchLambda6(changed, default$iv, 174, modifier2, padding2, content);
        }
    }
}
