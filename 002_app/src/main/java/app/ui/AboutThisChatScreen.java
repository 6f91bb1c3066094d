/*
 * Composes the "about this chat" sheet as one padded column: a clickable top spacer, a selectable
 * title, a selectable label from a string resource, a subtitle block and a footer. All content
 * comes from fields captured at construction. The composer is driven through node creation and
 * remembered-value lookups in a fixed order, and Compose requires that order to match on every
 * recomposition. The title prefers the text derived from chatSettings and falls back to
 * fallbackTitle.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * This is a two-argument composable lambda: invoke receives the Composer and the changed-flags
 * integer.
 */
public final class AboutThisChatScreen extends LambdaBase implements SuspendFunction2 {
    public final float topPadding;
    public final Function1 onDismiss;
    public final DelayedFloat chatSettings;
    public final String fallbackTitle;
    public final SelectionStyle style;
    public final String subtitle;
    public final Function1 onAction;
    public final Function0 onCancel;
    public final SubListableList pageState;
    public final Function1 onFooterClick;
    public final FlowSource3 firstKey;
    public final FlowSource3 secondKey;

    public AboutThisChatScreen(FlowSource3 flowSource3, FlowSource3 flowSource32, DelayedFloat delayedFloat, SelectionStyle selectionStyle, String str, String str2, Function0 function0, Function1 function1, Function1 function12, Function1 function13, SubListableList subListableList, float f) {
        super(2);
        this.topPadding = f;
        this.onDismiss = function1;
        this.chatSettings = delayedFloat;
        this.fallbackTitle = str;
        this.style = selectionStyle;
        this.subtitle = str2;
        this.onAction = function12;
        this.onCancel = function0;
        this.pageState = subListableList;
        this.onFooterClick = function13;
        this.firstKey = flowSource3;
        this.secondKey = flowSource32;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changedFlags = CollectionUtils4.toInt(obj2);
        // When recomposition is not needed, the whole group is skipped and nothing below runs.
        if (CollectionUtils4.shouldRecompose(composer, changedFlags, HashUtils3.lowBit(changedFlags))) {
            if (ComposerTracing.isEnabled()) {
                ComposerTracing.beginSection(-9299985);
            }
            ModifierCompanion modifierCompanion = Modifier3.COMPANION;
            // The column is laid out inside SheetModifiers.BASE with 24 of padding.
            Modifier3 paddedModifier = PaddingModifiers.padding(SheetModifiers.BASE, 24.0f);
            VerticalAlignment verticalAlignment = Alignment4.TOP;
            float f = this.topPadding;
            Function1 function1 = this.onDismiss;
            DelayedFloat delayedFloat = this.chatSettings;
            String str = this.fallbackTitle;
            SelectionStyle selectionStyle = this.style;
            String str2 = this.subtitle;
            Function1 function12 = this.onAction;
            Function0 function0 = this.onCancel;
            SubListableList subListableList = this.pageState;
            Function1 function13 = this.onFooterClick;
            FlowSource3 flowSource3 = this.firstKey;
            FlowSource3 flowSource32 = this.secondKey;
            // The measure policy, composite key hash, current locals and materialized modifier are
            // all gathered before the node is created, because update applies them to the node
            // just made.
            MeasurePolicy measurePolicy = ModifierChain2.columnMeasurePolicy(composer, verticalAlignment);
            int hashKey = ImageUrlFactory.hashKey(ComposeNodeHelper.compoundKey(composer));
            ComposerImpl composerImpl = (ComposerImpl) composer;
            CompositionLocalMap localMap = ComposerImpl.currentLocals(composerImpl);
            Modifier3 materializedModifier = ModifierChain.materialize(composer, paddedModifier);
            Function0 function02 = ComposeLambdas.NODE_FACTORY;
            // A node can only be emitted when an applier is attached; without one, the call ends
            // in an exception and no node is created.
            if (composerImpl.applier == null) {
                ComposeNodeHelper.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerSetter.createNode(composer, composerImpl, function02);
            NodeUpdater3.update(composer, measurePolicy, localMap, materializedModifier, hashKey);
            // The top spacer is sized from topPadding and calls onDismiss when tapped.
            SpacerRenderer2.render(composer, ClickableModifierHelper.clickable(SheetModifiers.topSpace(modifierCompanion, f), function1));
            SpacerRenderer2.render(composer, SheetModifiers.verticalSpace(modifierCompanion, 20.0f));
            // If chatSettings yields no text, fallbackTitle is shown instead. For example, a null
            // text with a fallbackTitle of "Chat" shows "Chat".
            String title = ModifierChain2.textOrNull(delayedFloat.value);
            if (title == null) {
                title = str;
            }
            boolean titleChanged = composer.changed(delayedFloat);
            Object remembered = composer.rememberedValue();
            Object obj3 = ComposerEmpty.EMPTY;
            // The title callback is rebuilt on the first composition or when chatSettings has
            // changed.
            if (titleChanged || remembered == obj3) {
                remembered = ComposerHelpers.lambdaFor(composer, delayedFloat, 177);
            }
            SelectionStyle selectionStyle2 = ChatInfoComponents.titleStyle;
            TextStyle5 titleTextStyle = TypographyProvider.INSTANCE.current(composer);
            LocalKey localKey = ChatSurfaceScope.contentColor;
            long titleColor = ImageHelper2.primaryColor(composer, localKey);
            Object remembered2 = composer.rememberedValue();
            // This handler is cached with no key. It is built once from firstKey on the first
            // composition and kept afterwards, so a firstKey passed later is not picked up here.
            if (remembered2 == obj3) {
                remembered2 = new OverlayItem(flowSource3, 17);
                composer.updateRememberedValue(remembered2);
            }
            SelectionOverlayKt.selectableText(composer, null, titleTextStyle, selectionStyle2, title, (Function0) remembered, (Function1) remembered2, 14155776, 32, titleColor, true);
            MapUtils.drawClickable(composer, modifierCompanion);
            // Unlike the title, this second text comes from a string resource, not from chat data.
            String label = StringResources.getString(composer, 2131962675);
            boolean labelChanged = composer.changed(delayedFloat);
            Object remembered3 = composer.rememberedValue();
            if (labelChanged || remembered3 == obj3) {
                remembered3 = ComposerHelpers.lambdaFor(composer, delayedFloat, 178);
            }
            // These tracing markers only bracket the style lookup and do not change what is drawn.
            if (ComposerTracing.isEnabled()) {
                ComposerTracing.beginSection(734738046);
            }
            TextStyle5 bodyStyle = SessionProvider5.typography(composer).bodyStyle;
            long defaultSize = TextUnitKt.defaultSize();
            // The label style is the body typography with the default font family and default
            // size, then adjusted by withFlags.
            TextStyle5 labelStyle = ChatViewModelProvider.withFlags(TextStyle5.withFont(bodyStyle, FontFamily.DEFAULT, defaultSize), 28);
            if (ComposerTracing.isEnabled()) {
                ComposerTracing.endSection(-1809628146);
            }
            long labelColor = ImageHelper2.secondaryColor(composer, localKey);
            Object remembered4 = composer.rememberedValue();
            // This uses the same one-time caching as the title's handler, here built around
            // secondKey.
            if (remembered4 == obj3) {
                remembered4 = new OverlayItem(flowSource32, 18);
                composer.updateRememberedValue(remembered4);
            }
            // Unlike the title, this text uses the caller's style and the secondary color, and
            // passes false as its final flag.
            SelectionOverlayKt.selectableText(composer, null, labelStyle, selectionStyle, label, (Function0) remembered3, (Function1) remembered4, 0 << 6 | 0xc00000, 96, labelColor, false);
            ImageUrlFactory.verticalSpacer(composer, modifierCompanion, 20.0f);
            // The subtitle receives the cancel and action callbacks, and its modifier is tied to
            // chatSettings through a BoxPlacementBlock.
            ChatInfoComponents.subtitle(composer, ClickableModifier.then(modifierCompanion, new BoxPlacementBlock(delayedFloat, 300, 90)), str2, function0, function12, 0, 0);
            ModifierChain2.spacer(composer, modifierCompanion);
            // The first entry of pageState is dropped and the rest is capped at 4. For example,
            // six entries leave five, and four of those reach the footer.
            SubListableList limitedList = SessionProvider5.limit(ListUtils4.drop(subListableList, 1), 4);
            ChatInfoComponents.footer(composer, ClickableModifier.then(modifierCompanion, new BoxPlacementBlock(delayedFloat, 450, 90)), function13, limitedList, 0, 0);
            // This closes the column node; the trace section ends only when endNode reports true.
            if (ComposerTracing.endNode(composerImpl, true)) {
                ComposerTracing.endSection(2043120949);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
