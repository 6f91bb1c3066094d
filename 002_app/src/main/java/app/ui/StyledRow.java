/*
 * Binds title and subtitle styles to three lazily created local keys and runs the content inside
 * those bindings, so the content can read the styles from the composition. In this code the
 * caption key is bound to null. Change state is tracked for title, subtitle and content, and a
 * restart block is stored at the end.
 */
package app.ui;

public abstract class StyledRow {
    public static final LocalKey titleStyle = ModelFactories.createLazyValue(665);
    public static final LocalKey subtitleStyle = ModelFactories.createLazyValue(664);
    public static final LocalKey captionStyle = ModelFactories.createLazyValue(663);

    /**
     * Slots: title 0x6, subtitle 0x30, a third slot 0x180 checked against null, content 0xc00.
     * Defaults bit 2 marks subtitle as omitted, and bit 4 marks the third slot.
     */
    public static final void renderStyledRow(Composer composer, RowTitleStyle title, RowSubtitleStyle subtitle,
                                             BiCallback content, int changed, int defaults) {
        RowSubtitleStyle subtitle2 = subtitle;
        Checks.checkIndex(title, 0);
        composer.startRestartGroup(1313270762);
        int i2;
        if ((changed & 6) == 0) {
            i2 = HashUtils3.changedStringA(composer, title) | changed;
        } else {
            i2 = changed;
        }
        int i6 = defaults & 2;
        if (i6 != 0) {
            i2 |= 0x30;
        } else if ((changed & 0x30) == 0) {
            i2 |= HashUtils3.changedStringB(composer, subtitle);
        }
        if ((defaults & 4) != 0) {
            i2 |= 0x180;
        } else if ((changed & 0x180) == 0) {
            i2 |= ComposeChangeBits.changedBitForObjectH(composer, null);
        }
        if ((changed & 0xc00) == 0) {
            i2 |= ComposeChangeBits.changedBitForObjectB(composer, content);
        }
        if (CollectionUtils4.shouldRecompose(composer, i2, ComposeChangeBits.isChangedBitsDifferentE(i2))) {
            if (i6 != 0) {
                subtitle2 = null;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(2120307435);
            }
            // Bindings follow the key order: title, then subtitle (null when defaulted), then null
            // for the caption key.
            LocalBinding[] bindings = {titleStyle.providesLazyDefault(title), subtitleStyle.providesLazyDefault(subtitle2), captionStyle.providesLazyDefault(null)};
            if (ComposeUtils3.provideLocals(composer, new VoicePreviewBinder(content, 77), bindings, -391573718)) {
                ComposerTracing.traceEventEnd(-426085229);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The block keeps subtitle2, so a defaulted subtitle replays as null.
            endRestartGroup.block = new StyledRowUpdate(changed, defaults, 130, subtitle2, title, content);
        }
    }
}
