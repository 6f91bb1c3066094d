/*
 * Renders a set of toggle and chip previews, chosen by caseIndex, from a value object, an owner
 * object and a flag. Case 4 lays out a row of three labelled chips. Their contents are new
 * instances of this same class with caseIndex 1, 2 and 3, so one instance builds the others and
 * passes its value, owner and flag down. Case 0 wraps a ToggleContentLambda in a styled surface,
 * and any other index outside 0 to 4 draws a toggle chip whose click callback is remembered.
 */
package app.ui;

import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import X._0JM;
import X._0LP;
import X._0LV;
import X._0OS;
import X._0VN;
import X._0WE;
import X._0WH;
import X._0WT;
import X._0gO;
import X._0gQ;
import X._0gT;
import X._0gU;
import X._1jN;
import X._1xH;
import X._6jZ;
import X._6lZ;
import X.kpk;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleStateLambda extends _6jZ implements kpk {
    public final int caseIndex;
    public final Object value;
    public final boolean flag;
    public final Object owner;

    /**
     * The flag arrives last as z, value and owner come first, and caseIndex is third.
     */
    public ToggleStateLambda(Object value, Object owner, int caseIndex, boolean z) {
        super(2);
        this.caseIndex = caseIndex;
        this.flag = z;
        this.owner = owner;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj, Object i) {
        int index = this.caseIndex;
        _0VN composer = (_0VN) obj;
        int intValue = CollectionUtils4.readChangedBits(i);
        // caseIndex selects which composable this lambda renders.
        if (index != 0) {
            if (index != 1) {
                if (index != 2) {
                    if (index != 3) {
                        if (index != 4) {
                            // Default case, for any index other than 0 to 4: it calls
                            // composer.Erx() and draws nothing when shouldRecompose, fed by
                            // ComposeFlags.hasChanged, reports no change.
                            if (!CollectionUtils4.shouldRecompose(composer, intValue, ComposeFlags.hasChanged(intValue))) {
                                composer.Erx();
                            } else {
                                if (_0WT.A02()) {
                                    _0WT.A01(-1441970330);
                                }
                                boolean z = this.flag;
                                boolean checked = ((ToggleModel) this.owner).checked;
                                Object obj2 = this.value;
                                Object remembered = composer.EUR();
                                // checked comes from owner cast to ToggleModel. The callback is
                                // built by ToggleCallbacks.remember from value only when the slot
                                // holds the _0WH.A00 sentinel, and is reused after that.
                                ChipComposables.ChipToggle(composer, (Function0) (remembered == _0WH.A00 ? ToggleCallbacks.remember(composer, obj2, 39) : remembered), 384, z, checked);
                                if (_0WT.A02()) {
                                    _0WT.A00(-2108361809);
                                }
                            }
                        } else if (!CollectionUtils4.shouldRecompose(composer, intValue, CollectionUtils4.differs(intValue & 3, 2))) {
                            composer.Erx();
                        } else {
                            if (_0WT.A02()) {
                                _0WT.A01(-270380586);
                            }
                            _1xH arrangement = _1jN.A06(TdsSpacing.space2);
                            boolean z = this.flag;
                            Object obj2 = this.value;
                            Object obj3 = this.owner;
                            _0OS modifier = _0JM.A00;
                            _0LP rowPolicy = RowOutlines.rowPolicy(arrangement, composer, 0);
                            int keyHash = _0gO.A00(composer);
                            _6lZ composerImpl = (_6lZ) composer;
                            _0LV locals = _6lZ.A04(composerImpl);
                            _0JM materialized = _0gQ.A01(composer, modifier);
                            Function0 constructor = _0gT.A00;
                            // The row node can only be started when composerImpl.A09 is set.
                            // Otherwise _0gO.A05() runs and an exception is thrown.
                            if (composerImpl.A09 == null) {
                                _0gO.A05();
                                throw ThrowOutlines.createAndThrow();
                            }
                            NodeStartOutlines.startNode(composer, composerImpl, constructor);
                            _0gU.A00(composer, rowPolicy, locals, materialized, keyHash);
                            // Each label's content is a new ToggleStateLambda with the same value,
                            // owner and flag, and the index 1, 2 or 3 chooses the ChipStyled
                            // variant. For example, Disabled uses case 2, which passes false,
                            // false.
                            ChipComposables.ChipLabel(composer, "Enabled", _0WE.A00(composer, new ToggleStateLambda(obj2, obj3, 1, z), -1010071575), 54);
                            ChipComposables.ChipLabel(composer, "Disabled", _0WE.A00(composer, new ToggleStateLambda(obj2, obj3, 2, z), 808761106), 54);
                            ChipComposables.ChipLabel(composer, "Loading", _0WE.A00(composer, new ToggleStateLambda(obj2, obj3, 3, z), 1665411249), 54);
                            if (_0WT.A04(composerImpl, true)) {
                                _0WT.A00(-1702072144);
                            }
                        }
                    } else if (!CollectionUtils4.shouldRecompose(composer, intValue, ComposeFlags.hasChanged(intValue))) {
                        composer.Erx();
                    } else {
                        if (_0WT.A02()) {
                            _0WT.A01(-1016875929);
                        }
                        boolean z = this.flag;
                        // Cases 1 to 3 read the chip data from value as a ChipDataHolder and the
                        // style from owner. Case 3 passes 27648 and 0 with true, true, where cases
                        // 1 and 2 pass 3072 and 16.
                        ChipData data = (ChipData) ((ChipDataHolder) this.value).data;
                        ChipComposables.ChipStyled(composer, (ChipStyle) this.owner, data, 27648, 0, z, true, true);
                        if (_0WT.A02()) {
                            _0WT.A00(-63395093);
                        }
                    }
                } else if (!CollectionUtils4.shouldRecompose(composer, intValue, ComposeFlags.hasChanged(intValue))) {
                    composer.Erx();
                } else {
                    if (_0WT.A02()) {
                        _0WT.A01(-1811400071);
                    }
                    boolean z = this.flag;
                    ChipData data = (ChipData) ((ChipDataHolder) this.value).data;
                    // Case 2 differs from case 1 only in the first boolean after the flag: false
                    // here, true in case 1.
                    ChipComposables.ChipStyled(composer, (ChipStyle) this.owner, data, 3072, 16, z, false, false);
                    if (_0WT.A02()) {
                        _0WT.A00(1186611139);
                    }
                }
            } else if (!CollectionUtils4.shouldRecompose(composer, intValue, ComposeFlags.hasChanged(intValue))) {
                composer.Erx();
            } else {
                if (_0WT.A02()) {
                    _0WT.A01(-908104846);
                }
                boolean z = this.flag;
                ChipData data = (ChipData) ((ChipDataHolder) this.value).data;
                ChipComposables.ChipStyled(composer, (ChipStyle) this.owner, data, 3072, 16, z, true, false);
                if (_0WT.A02()) {
                    _0WT.A00(1430597493);
                }
            }
        } else if (!CollectionUtils4.shouldRecompose(composer, intValue, CollectionUtils4.differs(intValue & 3, 2))) {
            composer.Erx();
        } else {
            if (_0WT.A02()) {
                _0WT.A01(-1770465123);
            }
            boolean z = this.flag;
            Object obj2 = this.value;
            Object obj3 = this.owner;
            // Case 0 hands owner and value to a ToggleContentLambda with index 4, in the order
            // owner then value, the reverse of this class's constructor order.
            TdsSurfaces.TdsSurfaceStyled(composer, _0WE.A00(composer, new ToggleContentLambda(4, obj3, obj2), 1777498244), 48, 0, z);
            if (_0WT.A02()) {
                _0WT.A00(-1385729867);
            }
        }
        return Unit.INSTANCE;
    }
}
