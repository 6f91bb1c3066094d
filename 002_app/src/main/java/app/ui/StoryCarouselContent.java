/*
 * Renders one carousel section from a CommunityBadge2 entry. Its items are copied into an
 * immutable list, and its title and count, the stored index and two remembered callbacks are
 * passed to CarouselSection.render. One callback wraps label and onSelected; the other wraps
 * contentDescription, label, content and the index in an IndexedClickLambda. When shouldRender
 * rejects the pass, composer.Erx() runs instead.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class StoryCarouselContent extends LambdaBase implements Function3 {
    public final CommunityBadge2 entry;
    public final int index;
    public final Function1 onSelected;
    public final String label;
    public final Function3 content;
    public final String contentDescription;
    public final boolean hasDivider;

    public StoryCarouselContent(CommunityBadge2 entry, String label,
                                String contentDescription, Function1 onSelected,
                                Function3 content, int index, boolean hasDivider) {
        super(3);
        this.entry = entry;
        this.index = index;
        this.onSelected = onSelected;
        this.label = label;
        this.content = content;
        this.contentDescription = contentDescription;
        this.hasDivider = hasDivider;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = CollectionUtils4.toInt(changedArg);
        if (CollectionUtils4.shouldRender(composer, changed, LambdaBase.hasChanges(changed))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.beginTrace(-1015765051);
            }
            CommunityBadge2 entry = this.entry;
            SubListableList items = ImmutableListFactory.copyOf(entry.items);
            String title = entry.title;
            int idx = this.index;
            int badgeCount = entry.count;
            Function1 onSelected = this.onSelected;
            // onLabel is rebuilt when onSelected or label is reported changed, or when nothing is
            // stored yet.
            boolean selectedChanged = composer.ALi(onSelected);
            String label = this.label;
            boolean labelChanged = CollectionUtils4.changedOr(composer, label, selectedChanged);
            Object labelObj = composer.EUR();
            if (labelChanged || labelObj == EmptyMarker19.EMPTY) {
                labelObj = ChangeTracker2.rememberLabelCallback(composer, label, onSelected, 30);
            }
            Function0 onLabel = (Function0) labelObj;

            Function3 content = this.content;
            boolean contentChanged = composer.ALi(content);
            String contentDescription = this.contentDescription;
            // The descriptor callback depends on content, contentDescription, label and the index,
            // all checked together, so a change to any one of them rebuilds it.
            boolean descChanged = ImageUrlFactory.changedIntOr(composer, idx,
                    HashUtils3.changedTwoOr(composer, contentDescription, label, contentChanged));
            Object descObj = composer.EUR();
            if (descChanged || descObj == EmptyMarker19.EMPTY) {
                descObj = new IndexedClickLambda(contentDescription, label, content, idx, 0);
                composer.EzV(descObj);
            }
            Function0 onDescriptor = (Function0) descObj;

            // CarouselSection gets the inverse of hasDivider, so true here is passed as false.
            boolean divider = !hasDivider;
            CarouselSection.render(composer, SheetModifiers.scaleLarge, title, onLabel, onDescriptor,
                    items, idx, badgeCount, 1572864, 0, divider);

            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTrace(-2061721831);
            }
        } else {
            composer.Erx();
        }
        return Unit.INSTANCE;
    }
}
