/*
 * Composable lambda that renders a heading and a formatted line containing text, between a spacer
 * of topPadding and a fixed 20 spacer.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class LinkTextRow extends LambdaBase implements Function3 {
    public final float topPadding;
    public final String text;

    public LinkTextRow(String text, float topPadding) {
        this.topPadding = topPadding;
        this.text = text;
        super(3);
    }

    @Override
    public final Object invoke(Object scope, Object composerObject, Object changedObject) {
        _0VN composer = (_0VN) composerObject;
        int changed = CollectionUtils4.unboxInt(changedObject);
        // The change bits masked with 17 are compared against 16 to decide whether to render or
        // let Erx skip.
        if (CollectionUtils4.shouldExecute(composer, changed, CollectionUtils4.isFlagged(changed & 17, 16))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(-810025111);
            }
            ModifierCompanion modifier = Modifier3.Companion;
            ImageUrlFactory.applyVerticalSpace(composer, modifier, this.topPadding);
            String heading = StringResources3.getString(composer, 2131963071);
            // Text is run through unicodeWrap before being inserted into the format string, and
            // its result must be non-null before use.
            String wrappedText = StringLookup5.getInstance().unicodeWrap(this.text);
            Preconditions.checkNotNullString(wrappedText);
            // The format resource receives the wrapped text as its argument; 0 and 4 are passed
            // through to render unchanged.
            ListItemTextComposable.render(composer, null, heading, ComposeUtils.getStringWithArg(composer, wrappedText, 2131969284), 0, 4);
            ImageUrlFactory.applyVerticalSpace(composer, modifier, 20.0f);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTracing(585329589);
            }
        } else {
            composer.Erx();
        }
        return Unit.INSTANCE;
    }
}
