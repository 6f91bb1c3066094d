/*
 * Draws a podcast transcript preview header from a model and media source captured at
 * construction. Each call forwards the modifier and float holder it receives. The title, expanded
 * state, header and footer visibility, and both callbacks come from the fields, while the content
 * slot is NONE and the remaining boolean options are fixed to false.
 */
package app.ui;

import com.dalnera.barcelona.podcasts.model.PodcastTranscriptPreviewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PodcastTranscriptPreviewContent extends LambdaBase implements QuadFunction {
    public final PodcastTranscriptPreviewModel transcriptModel;
    public final MediaSource3 previewSource;
    public final boolean expanded;
    public final String title;
    public final boolean showHeader;
    public final boolean showFooter;
    public final Function0 onExpand;
    public final Function0 onDismiss;

    /**
     * function0 becomes onExpand and function1 becomes onDismiss; the three booleans follow the
     * two callbacks.
     */
    public PodcastTranscriptPreviewContent(PodcastTranscriptPreviewModel transcriptModel, MediaSource3 previewSource,
            String title, Function0 function0, Function0 function1, boolean expanded, boolean showHeader,
            boolean showFooter) {
        super(4);
        this.transcriptModel = transcriptModel;
        this.previewSource = previewSource;
        this.expanded = expanded;
        this.title = title;
        this.showHeader = showHeader;
        this.showFooter = showFooter;
        this.onExpand = function0;
        this.onDismiss = function1;
    }

    @Override
    public final Object invoke(Object digest, Object algorithm, Object key, Object data) {
        Modifier3 modifier3 = (Modifier3) digest;
        ComposeFloatHolder composeFloatHolder = (ComposeFloatHolder) algorithm;
        Composer composer = (Composer) key;
        int iUnboxInt = CollectionUtils4.unboxInt(data);
        Preconditions.checkIndex(modifier3, 0);
        int iChangedItem;
        if ((iUnboxInt & 6) == 0) {
            iChangedItem = iUnboxInt | HashUtils3.changedModifier(composer, modifier3);
        } else {
            iChangedItem = iUnboxInt;
        }
        if ((iUnboxInt & 0x30) == 0) {
            iChangedItem |= HashUtils3.changedItem(composer, composeFloatHolder);
        }
        if (CollectionUtils4.shouldRun(composer, iChangedItem, ComposeChangeBits.isChangedBitsDifferentD(iChangedItem))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-259655219);
            }
            PodcastTranscriptPreviewModel model = this.transcriptModel;
            MediaSource3 source = this.previewSource;
            ContentSlot slot = ContentSlot.NONE;
            boolean isExpanded = this.expanded;
            String titleText = this.title;
            boolean header = this.showHeader;
            boolean footer = this.showFooter;
            // The offset placed before the received float holder is a new holder of 0 on each
            // pass.
            ComposeFloatHolder zeroOffset = ImageUrlFactory.createFloatHolder(0.0F);
            Function0 expandCallback = this.onExpand;
            // onExpand is wrapped by createLambdaWithKey only when it changed or the slot is
            // fresh, otherwise the stored wrapper is reused. onDismiss is passed on without
            // wrapping.
            boolean zChanged = composer.isChangedObject(expandCallback);
            Object next = composer.nextSlot();
            // iChangedItem << 9 & 0x1c00 lifts the modifier's bits, so 6 becomes 0xc00, which is
            // then OR'ed with 0x30180180. iChangedItem >> 3 & 0xe moves the float holder's bits
            // down, so 0x30 becomes 6.
            TranscriptHeader.render(composer, modifier3, zeroOffset, composeFloatHolder, slot, model, source, null,
                    titleText,
                    (Function0) (zChanged || next == EmptyMarker19.EMPTY
                            ? ComposerHelpers.createLambdaWithKey(composer, expandCallback, 293)
                            : next),
                    null, null, this.onDismiss, 0.0F, iChangedItem << 9 & 0x1c00 | 0x30180180, iChangedItem >> 3 & 0xe,
                    0, 1832960, isExpanded, false, header, footer, false, false, false, false, false);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(154785604);
            }
        } else {
            composer.skipCurrentGroup();
        }
        return Unit.INSTANCE;
    }
}
