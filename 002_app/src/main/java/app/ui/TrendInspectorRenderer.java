/*
 * Renders one page of a trend inspector pager. It works out the page's position relative to the
 * pager's current page and has the content host draw the section with that position and a key
 * built from the trend id. When an onTap handler is given, it also overlays a tappable title with
 * the dismiss handler. All inputs are fixed at construction; only the pager's current page and the
 * composer's change bits vary between calls.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class TrendInspectorRenderer extends LambdaBase implements Function3 {
    public final GarvoriaHost content;
    public final TrendSection section;
    public final int index;
    public final PagerHolder inspector;
    public final TrendOverride override;
    public final ThreadMeta trend;
    public final Function1 onTap;
    public final Function1 onDismiss;

    public TrendInspectorRenderer(PagerHolder inspector, ThreadMeta trend, TrendSection section,
                                  TrendOverride override, Function1 onTap, Function1 onDismiss,
                                  GarvoriaHost content, int index) {
        super(3);
        this.content = content;
        this.section = section;
        this.index = index;
        this.inspector = inspector;
        this.override = override;
        this.trend = trend;
        this.onTap = onTap;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ItemScope scope = (ItemScope) scopeArg;
        UiComposer composer = (UiComposer) composerArg;
        int bits = CollectionUtils4.readChangedBits(changedArg);
        NullChecks.checkParameter(scope, 0);
        // When the caller's bits carry no change information for the scope (bits & 6 is zero), the
        // composer is asked directly and its answer is merged in. This way the dirty check and the
        // bits & 14 passed to the overlay reflect the scope.
        if((bits & 6)==0) {
            bits |= ComposeUtils3.changedBits(composer, scope);
        }

        if(!CollectionUtils4.shouldRecompose(composer, bits, ComposeUtils3.isDirtyScope(bits))) {
            composer.skipGroup();
        }
        else {
            if(ComposerTracing.isTracingActive()) {
                ComposerTracing.start(-394912740);
            }

            GarvoriaHost garvoriaHost = content;
            TrendSection trendSection = section;
            int currentIndex = index;
            int activeIndex = inspector.pagerState.currentPage();
            TrendPosition position;
            // Any override forces OTHER. Otherwise the distance to the current page decides: index
            // 3 is ACTIVE when the current page is 3, NEXT_TO_ACTIVE when it is 2 or 4, and OTHER
            // when it is 6.
            if(override == null) {
                if(currentIndex == activeIndex) {
                    position = TrendPosition.ACTIVE;
                }
                else {
                    position = Math.abs(currentIndex - activeIndex) == 1 ? TrendPosition.NEXT_TO_ACTIVE : TrendPosition.OTHER;
                }
            }
            else {
                position = TrendPosition.OTHER;
            }

            // The content host receives a key made of trend_inspector_serp: followed by the trend
            // id, so different trend ids give different keys.
            garvoriaHost.invoke(trendSection, position, StringHelper.concat("trend_inspector_serp:", trend.id), Modifier3.Companion, composer, 3072);
            Function1 function = onTap;
            // The overlay appears only when onTap is set. Its TapAction is cached and rebuilt when
            // onTap or the section changes, while onDismiss is passed on as is.
            if(function != null) {
                composer.startGroup(432323964);
                String sectionTitle = trendSection.title;
                boolean changed = CollectionUtils4.changedPair(composer, function, trendSection);
                Object remembered = composer.rememberedValue();
                if(changed || remembered == EmptyMarker19.EMPTY) {
                    remembered = new TapAction(8, function, trendSection);
                    composer.updateRememberedValue(remembered);
                }

                TrendOverlay.render(scope, composer, sectionTitle, (Function0)remembered, onDismiss, bits & 14, 0);
            }
            else {
                // Without onTap, a group under another key is opened instead, so both paths leave
                // the same nesting for the group end below.
                composer.startGroup(432553643);
            }

            if(ComposerUtils3.endGroupAndCheckTracing(composer, false)) {
                ComposerTracing.end(-1823532160);
            }
        }

        return Unit.INSTANCE;
    }
}
