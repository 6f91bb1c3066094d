/*
 * Ties two effects to the current Android context. It remembers one ExpandedLayoutHelper built
 * from the local context and runs a ContextUpdateEffect for the optional string, rebuilding that
 * effect when the helper or the string changes. It also registers a ContextDisposeEffect keyed on
 * the helper. When bit 1 of the defaults mask is set, the string defaults to null.
 */
package app.ui;

import X._0VN;
import X._0WH;
import X._0WR;
import X._0WT;
import X._6lZ;

import android.content.Context;

import kotlin.Unit;

public abstract class ContextEffectKt {
    public static final void runContextEffect(_0VN composer, String str, int i, int i2) {
        composer.EtO(1999360640);
        int strDefaulted = i2 & 1;
        int dirty;
        if (strDefaulted != 0) {
            dirty = i | 6;
        } else if ((i & 6) == 0) {
            dirty = ChangeFlags.firstParamBits(composer, str) | i;
        } else {
            dirty = i;
        }
        if (CollectionUtils4.shouldExecute(composer, dirty, CollectionUtils4.differ(dirty & 3, 2))) {
            if (strDefaulted != 0) {
                str = null;
            }
            if (_0WT.A02()) {
                _0WT.A01(266643886);
            }
            Context context = SessionProvider5.localContext(composer);
            Object helper = composer.EUR();
            Object empty = _0WH.A00;
            // The helper is created from the first context seen and stored without a key, so a
            // later context change does not replace it.
            if (helper == empty) {
                helper = new ExpandedLayoutHelper(context);
                ((_6lZ) composer).A0a(helper);
            }
            // The update effect is rebuilt when the helper compares as changed or the string's
            // change bit is set.
            boolean helperChanged = ModifierChain2.changedOrFlag(composer, helper, SessionProvider5.firstParamChanged(dirty));
            Object update = composer.EUR();
            if (helperChanged || update == empty) {
                update = new ContextUpdateEffect(str, helper, 31);
                composer.EzV(update);
            }
            IteratorUtils.runAction(composer, update);
            Unit unit = Unit.INSTANCE;
            boolean helperChangedAgain = composer.ALk(helper);
            Object dispose = composer.EUR();
            if (helperChangedAgain || dispose == empty) {
                dispose = new ContextDisposeEffect(helper, 7);
                composer.EzV(dispose);
            }
            if (EffectHelpers.runEffect(composer, dispose, unit)) {
                _0WT.A00(2126573339);
            }
        } else {
            composer.Erx();
        }
        _0WR scope = composer.AYy();
        if (scope != null) {
            scope.A06 = new ContextEffectRestart(str, i, i2, 5);
        }
    }
}
