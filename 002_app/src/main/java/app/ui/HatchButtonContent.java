/*
 * Lays out a button's content inside a padded container through ContentLayouts.render. The top
 * padding comes from paddingTop, and the bottom padding is paddingBottom plus 16. The inner
 * content, a ButtonContentLambda, captures both modifiers, both click handlers, the label and the
 * enabled and loading flags. It is cached in the composer and rebuilt only when one of those
 * captures changed.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class HatchButtonContent extends LambdaBase implements Function3 {
    public final float paddingTop;
    public final float paddingBottom;
    public final String label;
    public final Function0 onClick;
    public final Function1 onTap;
    public final ItemList2 modifierA;
    public final ItemList2 modifierB;
    public final boolean enabled;
    public final boolean loading;

    public HatchButtonContent(String str, Function0 function0, Function1 function1, ItemList2 itemList2, ItemList2 itemList22, float f, float f2, boolean z, boolean z2) {
        super(3);
        this.paddingTop = f;
        this.paddingBottom = f2;
        this.modifierA = itemList2;
        this.modifierB = itemList22;
        this.onTap = function1;
        this.enabled = z;
        this.label = str;
        this.onClick = function0;
        this.loading = z2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        UiComposer composer = (UiComposer) obj2;
        int iChangedFlags = CollectionUtils4.changedFlags(obj3);
        if (!CollectionUtils4.shouldSkip(composer, iChangedFlags, FlagMasks.isNotFlagSet16Copy(iChangedFlags, obj))) {
            composer.skipCurrentGroup();
        } else {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceBegin(1521895602);
            }
            Alignment4 alignment4 = SizeModifiers.scaleSmall;
            float f = this.paddingTop;
            // Left and right padding stay 0, and a fixed 16 is added below; for example,
            // paddingBottom 8 gives a bottom padding of 24.
            PaddingValues2 paddingValues2 = new PaddingValues2(0.0f, f, 0.0f, 16.0f + this.paddingBottom);
            // The change chain covers modifierA, modifierB, onTap, enabled, label, onClick and
            // loading in that order, each step carrying the previous result forward, so the
            // remembered lambda tracks all seven captures.
            boolean zChanged = composer.changed(this.modifierA);
            ItemList2 itemList2 = this.modifierA;
            boolean zChangedWithPrevious = CollectionUtils4.changedWithPrevious(composer, this.modifierB, zChanged);
            ItemList2 itemList22 = this.modifierB;
            boolean zChangedWithFlag = CollectionUtils4.changedWithFlag(composer, this.onTap, zChangedWithPrevious);
            Function1 function1 = this.onTap;
            boolean z = this.enabled;
            boolean zChangedBoolPair = ImageUrlFactory.changedBoolPair(composer, z, zChangedWithFlag);
            String str = this.label;
            boolean zChangedWithFlag2 = CollectionUtils4.changedWithFlag(composer, str, zChangedBoolPair);
            Function0 function0 = this.onClick;
            boolean zChangedWithFlag3 = CollectionUtils4.changedWithFlag(composer, function0, zChangedWithFlag2);
            boolean z2 = this.loading;
            boolean zChangedBoolPair2 = ImageUrlFactory.changedBoolPair(composer, z2, zChangedWithFlag3);
            Object objRememberedValue = composer.rememberedValue();
            if (zChangedBoolPair2 || objRememberedValue == EmptyMarker19.EMPTY) {
                // The argument order differs from the fields: loading (z2) is passed before
                // enabled (z).
                objRememberedValue = new ButtonContentLambda(itemList2, function0, itemList22, function1, str, 0, z2, z);
                composer.updateValue(objRememberedValue);
            }
            ContentLayouts.render(paddingValues2, composer, alignment4, (Function1) objRememberedValue, 6);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(-608242411);
            }
        }
        return Unit.INSTANCE;
    }
}
