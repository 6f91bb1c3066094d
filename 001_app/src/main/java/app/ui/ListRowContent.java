/*
 * Lays out one list row: an outer layout node holding a status icon, a column with the title and
 * optional subtitle, and an optional clickable action label. The incoming modifier gets a height,
 * insets and a press handler before the outer node is created. The setter lambdas derived for that
 * node are reused for the inner column node. isCompact changes both the title line limit and
 * whether the column gets weight. SettingsCardContent builds this body with isCompact set to
 * whether the row has an action label.
 */
package app.ui;

import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ListRowContent extends LambdaBase implements Function3 {
    public final boolean isCompact;
    public final RowItem item;
    public final Function1 onClick;
    public final ListRowController controller;

    public ListRowContent(ListRowController controller, RowItem item, Function1 onClick, boolean isCompact) {
        super(3);
        this.isCompact = isCompact;
        this.item = item;
        this.onClick = onClick;
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object modifier, Object composer, Object flags) {
        Modifier2 modifier2 = (Modifier2)modifier;
        Composer composer2 = (Composer)composer;
        int changedBitsResult = ComposerUtils.changedBits(flags);

        Preconditions.checkIndex(modifier2, 0);

        if ((changedBitsResult & 0x6) == 0)
        {

            changedBitsResult |= ChangeTracker.changedObject(composer2, modifier2);
        }
        if (ComposerUtils.shouldRecompose(composer2, changedBitsResult, ComposerUtils.maskBits(changedBitsResult & 0x13, 18))) {

        if (ComposerTracing.isTracingActive())
        {
            ComposerTracing.traceEventStart(532096811);
        }

        // Compact rows and rows with a status code allow more title lines.
        int maxLines = 3;
        // Trace: a compact row sets 5 inside the test itself; a non-compact row with a statusCode
        // gets 5 from the body; a non-compact row without one keeps 3.
        if (!isCompact ? (item.statusCode != null) : (maxLines = 5) != 0)
        {

            maxLines = 5;

        }

        // With a subtitle this is 1; without one it is Integer.MAX_VALUE. The title and subtitle
        // texts both receive this pair of limits.
        int maxSubtitleLines = item.subtitle != null ? 1 : Integer.MAX_VALUE;
        // The incoming modifier gets height 56 and insets space3, space3, space5, space3, in that
        // argument order, before the press handler is attached.
        Modifier2 paddedModifier = ContentSpecFactory.create(null, PaddingModifiers.padInsets(SizeModifiers.heightOf(modifier2, 56.0F), TdsSpacing.space3, TdsSpacing.space3, TdsSpacing.space5, TdsSpacing.space3), true);
        // The press handler lambda is built only when its slot is empty, and later passes reuse
        // it.
        Object pressHandler = composer2.rememberedValue();
        Modifier2 modifier2clickable = ClickableHelper.withPressHandler(
            paddedModifier,
        (Function1)(pressHandler == ComposerEmpty.Empty ? SelectFactory.create(composer2, 43) : pressHandler), true);

        MeasurePolicy columnPolicy =  BoxLayout2.rememberBoxPolicy(PaddingFactory.Default, composer2, Alignment4.verticalCenter);

        int hashCode = ImageUrlFactory.hashKey(CompositionLocals2.currentLocal(composer2));

        ComposerImpl composer2impl = (ComposerImpl)composer2;
        CompositionLocalMap map =  ComposerImpl.currentCompositionLocals(composer2impl);

        Modifier2 modifier2composed =  ModifierChain.composed(composer2, modifier2clickable);

        Function0 function0 = ComposeLambdas.emptyBlock;

        // Emitting a layout node needs an applier; without one the code throws before any node is
        // created.
        if (composer2impl.applier == null)
        {
            CompositionLocals2.missingNodeFactory();
            throw ExceptionFactory2.createAndThrow();
        }

        // The outer node is created with the empty factory block. The measure, locals, density and
        // modifier setters derived next are reused by the column node below.
        ComposeNodeSetter.createNode( composer2, composer2impl, function0);
        Lambda2 function2 = ComposeLambdas.policySetter;

        Lambda2 function2a = ImageUrlFactory.rememberMeasureFn(composer2, columnPolicy, function2);

        Lambda2 function2b = ComposerHelpers.rememberNullableMapping(composer2, map, function2a, hashCode);

        Function1 function1 = ComposeLambdas.densitySetter;

        Lambda2 function2c = ChangeTracker2.rememberModifierSetter(composer2, modifier2composed, function1);

        ColumnScope columnScope = ColumnScope.INSTANCE;
        ModifierCompanion modifierCompanion = Modifier2.Companion;
        // The status icon is the outer node's first child, centre-aligned with horizontal padding;
        // a null statusCode is passed on as is.
        StatusIconKt.StatusIconForCode(
            composer2,
            SizeModifiers.alignModifier(Alignment4.centerAlignment, SizeModifiers.padHorizontal32(modifierCompanion), false),
            item.statusCode,
            0, 0
        );

        // Only compact rows add the column weight modifier; other rows get the vertical padding
        // alone.
        Modifier2 modifier2padding = PaddingModifiers.paddingVerticalOf(modifierCompanion, TdsSpacing.space2).then(isCompact ? columnScope.columnWeight(modifierCompanion) : modifierCompanion);

        MeasurePolicy columnPolicy2 =  ComposeFactory.columnPolicy(composer2, 0);

        int hashCode2 = ChangeTracker2.currentCompositeKeyHash(composer2);

        CompositionLocalMap map2 =  ComposerImpl.currentCompositionLocals(composer2impl);

        Modifier2 modifier2composed2 =  ModifierChain.composed(composer2, modifier2padding);

        // The column node is created, and then its policy, locals, density and modifier are set in
        // that order through the shared setters.
        ComposeNodeSetter.createNode( composer2, composer2impl, function0);
        NodeUpdater.updateNode(composer2, columnPolicy2, function2);
        NodeUpdater.updateNode(composer2, map2, function2a);
        ChangeTracker2.updateNodeBlock( composer2, function1, function2b, hashCode2);
        NodeUpdater.updateNode(composer2, modifier2composed2, function2c);

        TextComponentsBasic.TextWithSize(composer2, null, IntConstants.TitleStyle, item.title, maxLines, maxSubtitleLines, 2, 817889280, 1330, ThemeProvider.getBannerConfig(composer2).primaryTextColor);

        // Different group keys for the two branches keep the subtitle's slots apart from those of
        // the empty branch.
        if (item.subtitle != null)
        {
            composer2.startReplaceableGroup(400488943);

            TextComponentsBasic.TextWithSize(composer2, 
                null,
                IntConstants.SubtitleStyle,
                item.subtitle,
                maxLines,
                maxSubtitleLines,
                2,
                817889280,
                1330,
                ThemeProvider.getBannerConfig(composer2).secondaryTextColor);
        }
        else
        {
            composer2.startReplaceableGroup(400783381);
        }
        // These two ends run in that order, closing the subtitle branch group and then the column.
        ComposerImpl.endGroupWithFlag(composer2impl, false);
        ComposerImpl.endGroupWithFlag(composer2impl, true);

        // The action label is drawn only when actionLabel is non-null; its click lambda is rebuilt
        // when onClick or controller changes.
        if (item.actionLabel != null)
        {
            composer2.startReplaceableGroup(1469652472);
            Integer buttonStyle = IntConstants.ButtonTextStyle;
            long labelColor = ThemeProvider.getBannerConfig(composer2).primaryTextColor;
            Arrangement5 arrangement = new Arrangement5(0);
            boolean clickChanged = ComposerUtils.changedPairA(composer2, onClick, controller);
            Object clickAction = composer2.rememberedValue();
            TextComponentsBasic.TextWithColor( composer2, ClickableModifier2.clickable(modifierCompanion, arrangement, (Function0)(clickChanged || clickAction == ComposerEmpty.Empty ? ActionFactory.create(composer2, onClick, controller, 30) : clickAction)),
                buttonStyle,
                item.actionLabel,
                labelColor);
        }
        else
        {
            composer2.startReplaceableGroup(1470203435);
        }

        if (ChangeTracker2.isInvalidated(composer2impl, false, true))
        {
            ComposerTracing.traceEventEnd(-1828576706);
        }
    } else
        {
            composer2.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
