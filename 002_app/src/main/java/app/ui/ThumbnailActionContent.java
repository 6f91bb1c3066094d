/*
 * Renders one post item as a four-argument Compose lambda. It unboxes an index it does not
 * otherwise use, takes the PostItemModel, Composer and change bits, copies the captured texts and
 * selection plus the item's fields into a ThreadItemOptions, and draws the result with
 * ListItemFactory. A scale transform and the click action are remembered and rebuilt only when
 * paddingScale, onItemClick or the item changes.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class ThumbnailActionContent extends LambdaBase implements QuadFunction {
    public final String primaryText;
    public final String secondaryText;
    public final boolean selected;
    /**
     * Multiplies SpacingTokens.spacing to give the padding, and drives the remembered ScaleLambda.
     */
    public final float paddingScale;
    public final Function1 onItemClick;

    public ThumbnailActionContent(String primaryText, String secondaryText, Function1 onItemClick, float paddingScale, boolean selected) {
        super(4);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.selected = selected;
        this.paddingScale = paddingScale;
        this.onItemClick = onItemClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        ((Number) obj).intValue();
        PostItemModel postItemModel = (PostItemModel) obj2;
        Composer composer = (Composer) obj3;
        int changedFlags = CollectionUtils4.toInt(obj4);
        // A null item fails here, before any composer work.
        Preconditions.requireNonNullValue(postItemModel);
        // When neither bit of 0x30 is set in the incoming flags, the composer is asked whether the
        // item changed, and the answer is merged into the flags.
        if ((changedFlags & 0x30) == 0) {
            changedFlags |= ChangeTracker.changedFlag(composer, postItemModel);
        }
        boolean forceUpdate = false;
        // Passes whether flags & 0x91 differ from 144: flags 0x90 give 144 and pass false, while
        // 0x91 gives 145 and passes true.
        if (CollectionUtils4.shouldExecute(composer, changedFlags, CollectionUtils4.notEqual(changedFlags & 0x91, 144))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTrace(-1981561361);
            }
            String title = this.primaryText;
            String secondaryText = this.secondaryText;
            boolean selected = this.selected;
            Double score = (double) postItemModel.score;
            String subtitle = postItemModel.subtitle;
            String caption = postItemModel.caption;
            // The caption is only shown for visible items without a target
            String visibleCaption = caption == null || postItemModel.hidden || postItemModel.target != null ? null : caption;
            int firstMetric = ComposeHelpers.intOrZero(postItemModel.firstMetric);
            int secondMetric = ComposeHelpers.intOrZero(postItemModel.secondMetric);
            int thirdMetric = ComposeHelpers.intOrZero(postItemModel.thirdMetric);
            int fourthMetric = ComposeHelpers.intOrZero(postItemModel.fourthMetric);
            TargetHandler target = postItemModel.target;
            SubListableList items = postItemModel.items;
            Preconditions.requireNonNullList(items);
            // Options are filled field by field, and description is left null.
            ThreadItemOptions options = new ThreadItemOptions();
            options.title = title;
            options.secondaryText = secondaryText;
            options.selected = selected;
            options.score = score;
            options.subtitle = subtitle;
            options.caption = visibleCaption;
            options.description = null;
            options.firstMetric = firstMetric;
            options.secondMetric = secondMetric;
            options.thirdMetric = thirdMetric;
            options.fourthMetric = fourthMetric;
            options.target = target;
            options.items = items;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            ModifierCompanion companion = Modifier3.Companion;
            float spacing = SpacingTokens.spacing;
            float scale = this.paddingScale;
            // Padding is spacing times paddingScale, so a scale of 2 doubles the token spacing.
            Modifier3 padded = PaddingModifiers.paddingDp(companion, spacing * scale);
            boolean scaleChanged = composer.changedFloat(scale);
            Object transform = composer.rememberedValue();
            // The transform is rebuilt when paddingScale changed or the slot is still empty.
            if (scaleChanged || transform == EmptyMarker19.INSTANCE) {
                transform = new ScaleLambda(scale, 1);
                composer.updateRememberedValue(transform);
            }
            Modifier3 composed = OutlineKt.composed(padded, new SheetTransformLambda(transform, 15));
            Function1 function1 = this.onItemClick;
            // The non-short-circuit | keeps changedObject running on every pass; the click is also
            // rebuilt when flags & 0x70 equals 32, as with flags 0x20.
            boolean clickChanged = composer.changedObject(function1) | ((changedFlags & 0x70) == 32 ? true : forceUpdate);
            Object rememberedValue = composer.rememberedValue();
            if (clickChanged || rememberedValue == EmptyMarker19.INSTANCE) {
                // The rebuilt action captures both onItemClick and the current item, with tag 11.
                rememberedValue = new ActionRunnable5(11, function1, postItemModel);
                composer.updateRememberedValue(rememberedValue);
            }
            ListItemFactory.render(composer, composed, options, null, (Function0) rememberedValue, 168.0f, 3072, 48, false, false);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTrace(-480009797);
            }
        } else {
            // Skipping keeps the item's previous output.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
