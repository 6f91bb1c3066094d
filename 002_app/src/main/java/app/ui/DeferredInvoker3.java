/*
 * Holds one of several jobs, chosen by kind, until it is invoked, and reads payload as a different
 * type per job: kind 0 expects a MediaSelection3, kind 1 a BarcelonaItem, and any other kind a
 * Function1 callback. The three flags decide which optional matchers, map keys or build options
 * are included. Pairing a kind with the wrong payload type fails with a ClassCastException only
 * when invoke runs.
 */
package app.ui;

import com.facebook.pando.TreeUpdaterJNI;

import java.util.AbstractMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DeferredInvoker3 extends LambdaBase implements Function0 {
    public final int kind;
    public final Object payload;
    public final boolean hasMagicRecs;
    public final boolean hasCustomLike;
    public final boolean hasOtherFlag;

    public DeferredInvoker3(int kind, Object payload, boolean hasMagicRecs, boolean hasCustomLike, boolean hasOtherFlag) {
        super(0);
        this.kind = kind;
        this.payload = payload;
        this.hasMagicRecs = hasMagicRecs;
        this.hasCustomLike = hasCustomLike;
        this.hasOtherFlag = hasOtherFlag;
    }

    @Override
    public final Object invoke() {
        Surface surface;
        boolean z;
        boolean z2;
        switch (this.kind) {
            case 0: {
                MediaSelection3 impls = (MediaSelection3) this.payload;
                // Disabled optional slots are filled with null rather than dropped, so the array
                // always has ten entries in a fixed order, and getValue is called only for the
                // enabled ones.
                return SessionProvider5.ofAll(new PatternFilteredMatcher[]{
                        (PatternFilteredMatcher) impls.base.getValue(),
                        (PatternFilteredMatcher) impls.secondary.getValue(),
                        (PatternFilteredMatcher) impls.tertiary.getValue(),
                        this.hasMagicRecs ? (PatternFilteredMatcher) impls.magicRecsSelection.getValue() : null,
                        this.hasCustomLike ? (PatternFilteredMatcher) impls.customLikeA.getValue() : null,
                        this.hasCustomLike ? (PatternFilteredMatcher) impls.customLikeB.getValue() : null,
                        this.hasOtherFlag ? (PatternFilteredMatcher) impls.otherA.getValue() : null,
                        this.hasOtherFlag ? (PatternFilteredMatcher) impls.otherB.getValue() : null,
                        null,
                        null
                });
            }
            case 1: {
                BarcelonaItem itemInfo = (BarcelonaItem) this.payload;
                // The reaction data is copied into a LinkedHashMap so that extra keys can be
                // added; each set flag adds its own key with a null value.
                AbstractMap tempData = AnalyticsSessionHelper.copyToLinkedHashMap(
                        ReactionsFactory.create(new TraversalOptions(7, false), itemInfo));
                if (this.hasMagicRecs) {
                    tempData.put("magic_recs", null);
                }
                if (this.hasCustomLike) {
                    tempData.put("custom_like", null);
                }
                if (this.hasOtherFlag) {
                    tempData.put(StringPool.get(2968), null);
                }
                // Forces class initialization of TreeUpdaterJNI
                TreeUpdaterJNI treeUpdaterJni = TreeUpdaterJNI.$redex_init_class;
                return new TreeUpdaterJNI(itemInfo.getTypeName(), tempData);
            }
            case 2: {
                z = this.hasMagicRecs;
                z2 = this.hasCustomLike;
                surface = Surface.POST;
                break;
            }
            default: {
                z = this.hasMagicRecs;
                z2 = this.hasCustomLike;
                surface = Surface.REEL;
                break;
            }
        }
        ((Function1) this.payload).invoke(CountryCodes.build(surface, z && z2, z && this.hasOtherFlag));
        return Unit.INSTANCE;
    }
}
