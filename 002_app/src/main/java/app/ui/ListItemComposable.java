/*
 * Three-argument composable lambda that draws a clickable list row. The text becomes annotated
 * text, and the trailing content and click handler are wrapped in remembered lambdas keyed on the
 * text and flags. The row is drawn through ListItemRow with the enabled flag.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ListItemComposable extends LambdaBase implements Function3 {
    public final String text;
    public final boolean enabled;
    public final LambdaFunction2 trailingContent;
    public final int flags;
    public final LambdaFunction2 onClick;

    public ListItemComposable(String str, LambdaFunction2 lambdaFunction2, LambdaFunction2 lambdaFunction22, int i, boolean z) {
        this.text = str;
        this.enabled = z;
        this.trailingContent = lambdaFunction2;
        this.flags = i;
        this.onClick = lambdaFunction22;
        super(3);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ComposerScope composer = (ComposerScope) obj2;
        int unboxChanged = CollectionUtils4.unboxChanged(obj3);
        NullChecks.checkIndex(obj, 0);
        // If shouldRun reports false, the group is skipped with skipToGroupEnd and the previous
        // output stays in place.
        if (CollectionUtils4.shouldRun(composer, unboxChanged, CollectionUtils4.maskFlagBits(unboxChanged & 17, 16))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(564139919);
            }
            String str = this.text;
            AnnotatedText text = ComposeUtils.toAnnotatedText(str);
            boolean z = this.enabled;
            LambdaFunction2 trailingContent = this.trailingContent;
            boolean changedPair = CollectionUtils4.changedPair(composer, trailingContent, str);
            int flags = this.flags;
            boolean changed = ImageUrlFactory.changedInt(composer, flags, changedPair);
            // The two rememberedValue reads use consecutive slots, so their order must stay fixed
            // across recompositions; swapping them would hand each lambda the other's cached
            // value.
            Object rememberedValue = composer.rememberedValue();
            // The trailing factory is rebuilt when the trailing content, text or flags change or
            // when the slot is still empty; otherwise the cached factory is reused.
            Function0 trailingFactory = (Function0) (changed || rememberedValue == EmptyMarker19.EMPTY
                    ? ActionStateHelper.rememberKeyedEffect(composer, str, trailingContent, flags, 15)
                    : rememberedValue);
            ModifierCompanion companion = Modifier3.Companion;
            LambdaFunction2 onClick = this.onClick;
            boolean changedKeys = UiHelpers.changedKeys(composer, onClick, str, flags);
            Object clickAction = composer.rememberedValue();
            // A new ClickLambda is created and stored with updateRememberedValue only when the
            // onClick, text or flags keys change or the slot is empty.
            if (changedKeys || clickAction == EmptyMarker19.EMPTY) {
                clickAction = new ClickLambda(str, onClick, flags, 10);
                composer.updateRememberedValue(clickAction);
            }
            ListItemRow.render(composer, ClickableModifier.clickableWith(companion, (Function1) clickAction), text, trailingFactory, null, 0, 16, z);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTracing(1832230081);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
