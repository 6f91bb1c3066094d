/*
 * Holds three composable bodies, chosen by kind, over three captured values whose types change
 * with the kind. Kind 0 draws an action button whose remembered click lambda captures the callback
 * and a value. Kind 1 draws a cotton-eye row or a plain text row. Any other kind draws a lazy row
 * of previews.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class TextContentComposable extends LambdaBase implements Function3 {
    /**
     * Called onTextClick, but for kind 0 it is only captured into the ActionLambda, and for kind 2
     * and above it is wrapped into the row's item callback.
     */
    public final Object onTextClick;
    public final Object contentModel;
    public final Object viewModel;
    public final int kind;

    public TextContentComposable(int kindArg, Object onTextClickArg, Object contentModelArg, Object viewModelArg) {
        super(3);

        this.kind = kindArg;
        this.contentModel = contentModelArg;
        this.viewModel = viewModelArg;
        this.onTextClick = onTextClickArg;

    }


    /**
     * Runs only when the group is invalid or its inputs changed; otherwise the composer skips to
     * the group end.
     */
    public final void renderContent(Composer composer, int i) {
        if(ComposerUtils.isInvalidOrChanged(composer, i, LambdaBase.flagsFor(i))) {
            if(ComposerTracing.isTracingActive()) {
                ComposerTracing.start(1412622716);
            }

            ComposeDensity2 density = ComposeDensity2.EXTRA_LARGE;
            int count = ((TextPreviewState)this.contentModel).mediaInfo.count;
            // Clamps the item count to 1 to 4. For example, 0 becomes 1, 7 becomes 4 and 3 stays
            // 3, so the row always shows at least one item.
            if(count < 1) {
                count = 1;
            }
            else if(count > 4) {
                count = 4;
            }

            Modifier2 modifier = ImageUrlFactory.fillWidth(((Modifier2)this.viewModel));
            ScopeJob scopeJob = new ScopeJob(density);
            Object onClick = this.onTextClick;
            boolean changed = composer.changed(onClick);
            Object slot = composer.nextSlot();
            // The dispatcher around the callback is remembered in a slot and rebuilt only when the
            // callback changes or the slot is empty.
            if(changed || slot == ComposerEmpty.EMPTY) {
                slot = new FunctionRefDispatcher(onClick, 64);
                composer.updateSlot(slot);
            }

            LazyListHelpers.LazyRow(composer, modifier, null, scopeJob, ((Function1)slot), count, 0, 0, 36);
            if(ComposerTracing.isTracingActive()) {
                ComposerTracing.end(-1740127159);
            }

            return;
        }

        composer.skipToGroupEnd();
    }


    @Override
    public final Object invoke(Object first, Object second, Object third) {
        // Any kind other than 0 or 1 goes to renderContent.
        if(this.kind != 0) {
            Composer composer = (Composer)second;
            int changed = ((Number)third).intValue();
            if(this.kind != 1) {
                this.renderContent(composer, changed);
            }
            else {
                // skipsWith gets bit 0 and a test on bits 0 and 4; for example, changed equal to
                // 16 makes that test false.
                if(composer.skipsWith(changed & 1, (changed & 17) != 16)) {
                    if(ComposerTracing.isTracingActive()) {
                        ComposerTracing.start(-638164479);
                    }

                    // Each branch opens its own group key, and the single end call after the if
                    // closes whichever group was opened.
                    if(((TextPreviewState)this.contentModel).cottonEye) {
                        composer.startGroup(517873123);
                        CottonEyeRow.renderCottonEyeRow(composer, ((Modifier2)this.viewModel).then(SizeModifiers.scaleLarge), ((TextPreviewState)this.contentModel).label, ((Function1)this.onTextClick), 0, 0);
                    }
                    else {
                        composer.startGroup(518146140);
                        TextRow.renderTextRow(composer, SizeModifiers.scaleLarge, ((TextPreviewState)this.contentModel).label, ((Function1)this.onTextClick), 0x180, 0);
                    }

                    ComposerImpl.endCurrentGroup(((ComposerImpl)composer));
                    if(ComposerTracing.isTracingActive()) {
                        ComposerTracing.end(-333880167);
                    }
                }
                else {
                    composer.skipToGroupEnd();
                }
            }

            return Unit.INSTANCE;
        }

        Composer composer = (Composer)second;
        int changed = ((Number)third).intValue();
        // For kind 0, contentModel is the Modifier2 and viewModel is only captured in the lambda.
        if(composer.skipsWith(changed & 1, (changed & 17) != 16)) {
            if(ComposerTracing.isTracingActive()) {
                ComposerTracing.start(-1176439465);
            }

            Modifier2 modifier = ((Modifier2)this.contentModel).then(SizeModifiers.scaleLarge);
            // The non-short-circuit operator makes sure both changed checks run every time, so
            // each input's slot is always visited in the same order.
            boolean anyChanged = composer.changed(this.viewModel) | composer.changed(this.onTextClick);
            Object onClick = composer.nextSlot();
            if(anyChanged || onClick == ComposerEmpty.EMPTY) {
                onClick = new ActionLambda(0, this.onTextClick, this.viewModel);
                composer.updateSlot(onClick);
            }

            ActionButton.render(composer, modifier, ((Function0)onClick), 0);
            if(ComposerTracing.isTracingActive()) {
                ComposerTracing.end(-1924873590);
            }
        }
        else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
