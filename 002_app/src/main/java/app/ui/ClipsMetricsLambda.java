/*
 * Forwards a grid item click, invoked with the item, its boxed index and the click context, to
 * AmaCaptionHandler.onItemEvent, together with the module and two ids captured at construction and
 * values read from the list state.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ClipsMetricsLambda extends LambdaBase implements Function3 {
    public final ClipsListState listState;
    public final AmaCaptionHandler handler;
    public final String module;
    public final String primaryId;
    public final String secondaryId;

    public ClipsMetricsLambda(AmaCaptionHandler handler, ClipsListState listState, String module, String primaryId, String secondaryId) {
        super(3);
        this.listState = listState;
        this.handler = handler;
        this.module = module;
        this.primaryId = primaryId;
        this.secondaryId = secondaryId;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ClipsGridItem item = (ClipsGridItem) obj;
        int index = SharedHelpers.unboxInt(obj2);
        ItemClickContext clickContext = (ItemClickContext) obj3;
        // The checkParams result is passed on as the last flag of onItemEvent.
        boolean checked = ComposeExtras.checkParams(item, clickContext);
        ClipsMedia media = item.media;
        String mediaId = media.id;
        int position = item.position;
        // The cast requires the ClipsListStateImpl implementation; the source's isActive flag and
        // the item count are read from it at click time.
        ClipsListStateImpl state = (ClipsListStateImpl) this.listState;
        boolean active = state.source.isActive;
        // Only LinkedContent media get a content source; all others pass null.
        ContentSource contentSource = media.content instanceof LinkedContent ? ContentSource.LINKED : null;
        QualityTier tier = QualityTier.ULTRA;
        int size = state.items.size();
        // Position info always uses the ULTRA tier; e.g. index 2 in a list of 10 items gives
        // (ULTRA, 2, 10).
        ItemPositionInfo positionInfo = new ItemPositionInfo(tier, index, size);
        AmaCaptionHandler captionHandler = this.handler;
        String moduleName = this.module;
        captionHandler.onItemEvent(contentSource, positionInfo, clickContext, position, moduleName, mediaId, this.primaryId, this.secondaryId, active, checked);
        return Unit.INSTANCE;
    }
}
