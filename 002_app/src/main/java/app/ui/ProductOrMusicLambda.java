/*
 * Fills analytics events for purchase and call errors, or reacts to music picker events, depending
 * on the kind fixed at construction. Kind 0 labels and annotates the event passed in from a
 * ProductInfo and an ErrorInfo. Kind 1 does the same from an EventInfo and the message and value
 * of a GraphQL call input. Both kinds return that same event. Any other kind treats the argument
 * as a music event, logs the link tap and forwards the selection or added track, then returns
 * Unit.
 */
package app.ui;

import com.facebook.graphql.calls.GraphQlCallInput;
import com.dalnera.barcelona.audio.dsp.model.MusicDspMetadata;
import com.dalnera.barcelona.audio.dsp.model.MusicDspTrackMetadata;

import java.util.AbstractCollection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProductOrMusicLambda extends LambdaBase implements Function1 {
    public final int $kind;
    public final Object $payload;
    public final Object $musicAttachment;
    public final Object $product;
    public final Object $analyticsTracker;
    public final Object $listener;

    /**
     * Arguments map to fields out of order: the first goes to $product, the second to $listener,
     * the third to $musicAttachment, the fourth to $payload and the fifth to $analyticsTracker.
     * Each kind reads these fields as different types.
     */
    public ProductOrMusicLambda(int i, Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        super(1);
        this.$kind = i;
        this.$payload = obj4;
        this.$musicAttachment = obj3;
        this.$product = obj;
        this.$analyticsTracker = obj5;
        this.$listener = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.$kind;
        if (i != 0) {
            Object result;
            if (i != 1) {
                MusicEvent event = (MusicEvent) obj;
                Preconditions.requireNonNull(event);
                if (event instanceof MusicSelection) {
                    LinkEventLogger linkEventLogger = (LinkEventLogger) this.$analyticsTracker;
                    LinkPreviewPayload linkPreviewPayload = (LinkPreviewPayload) this.$payload;
                    Preconditions.requireNonNull(linkPreviewPayload);
                    LinkEventLogger.logEvent(null, LinkEventType.LINK_TO_MUSIC_APP_TAP, linkEventLogger, linkPreviewPayload, null);
                    ActionHandler15 actionHandler15 = (ActionHandler15) this.$product;
                    SubListableList subListableList = ((MusicSelection) event).tracks;
                    MusicDspAttachment musicDspAttachment = (MusicDspAttachment) this.$musicAttachment;
                    MusicDspMetadata musicDspMetadata = musicDspAttachment.metadata;
                    Preconditions.requireNonNull(musicDspMetadata);
                    List list = musicDspMetadata.A02;
                    AbstractCollection collectionNewList = CollectionUtils4.newList();
                    for (MusicDspTrackMetadata trackMetadata : (List<MusicDspTrackMetadata>) list) {
                        // Track metadata whose A00 value PickerStatus.fromValue cannot map is
                        // dropped. For example, three entries with one unmapped give a list of two
                        // statuses.
                        PickerStatus pickerStatus = PickerStatus.fromValue(trackMetadata.A00);
                        if (pickerStatus != null) {
                            collectionNewList.add(pickerStatus);
                        }
                    }
                    List trackList = ListUtils4.toList(collectionNewList);
                    actionHandler15.sendMusicSelection(musicDspAttachment.entityId, musicDspAttachment.item.id, musicDspAttachment.label, subListableList, trackList);
                } else if (event instanceof MusicTrackAdded) {
                    LinkEventLogger linkEventLogger = (LinkEventLogger) this.$analyticsTracker;
                    LinkPreviewPayload linkPreviewPayload = (LinkPreviewPayload) this.$payload;
                    PickerStatus track = ((MusicTrackAdded) event).track;
                    Preconditions.requireNonNull(linkPreviewPayload);
                    Preconditions.requireNonNullValue(track);
                    LinkEventLogger.logEvent(null, LinkEventType.ADD_MUSIC_TAP, linkEventLogger, linkPreviewPayload, track);
                    ((ActionDispatcher4) this.$listener).sendAddMusic(linkPreviewPayload, track, ((MusicDspAttachment) this.$musicAttachment).entityId);
                } else if (!event.equals(IdleMusicEvent.INSTANCE) && !event.equals(SavingState.SAVING) && !event.equals(CancelledMusicEvent.INSTANCE)) {
                    throw CollectionUtils4.newIllegalState();
                }
                result = Unit.INSTANCE;
            } else {
                AnalyticsEvent8 analyticsEvent = (AnalyticsEvent8) obj;
                result = analyticsEvent;
                EventInfo eventInfo = (EventInfo) this.$payload;
                String id = eventInfo.getId();
                // The event id is used when present. Only a null id falls back to the label
                // resolved from the product info.
                analyticsEvent.setLabel(id == null ? ((PurchaseEventLogger) this.$musicAttachment).resolveLabel(eventInfo.getProductInfo()) : id);
                IteratorUtils2.putProductType(analyticsEvent, eventInfo.getType());
                CollectionUtils.setPayload(analyticsEvent, this.$product);
                analyticsEvent.setExtraData((java.util.Map) this.$analyticsTracker);
                GraphQlCallInput input = (GraphQlCallInput) this.$listener;
                Object message = input.A04().get("message");
                String errorMessage;
                // A missing message, or one whose text is null, is written as an empty string, so
                // error_message is always set.
                if (message == null || (errorMessage = message.toString()) == null) {
                    errorMessage = "";
                }
                analyticsEvent.putString("error_message", errorMessage);
                Object value = input.A04().get("value");
                if (value != null) {
                    String errorCode = value.toString();
                    // error_code is added only for a non-null, non-empty value. The early return
                    // yields the same event as the path below.
                    if (errorCode != null && errorCode.length() > 0) {
                        analyticsEvent.putString("error_code", errorCode);
                        return result;
                    }
                }
            }
            return result;
        }
        AnalyticsEvent8 purchaseEventInfo = (AnalyticsEvent8) obj;
        PurchaseEventLogger purchaseEventLogger = (PurchaseEventLogger) this.$musicAttachment;
        ProductInfo productInfo = (ProductInfo) this.$product;
        purchaseEventInfo.setLabel(purchaseEventLogger.resolveLabel(productInfo));
        // A null product info is still passed to the label resolver, and the product type then
        // falls back to "ALL_PRODUCTS".
        IteratorUtils2.putProductType(purchaseEventInfo, productInfo != null ? productInfo.type : "ALL_PRODUCTS");
        CollectionUtils.setPayload(purchaseEventInfo, this.$listener);
        ErrorInfo errorInfo = (ErrorInfo) this.$payload;
        String code = errorInfo.code;
        // error_code is skipped for a null code, while error_message is always written.
        if (code != null) {
            purchaseEventInfo.putString("error_code", code);
        }
        purchaseEventInfo.putString("error_message", errorInfo.message);
        purchaseEventInfo.setExtraData((java.util.Map) this.$analyticsTracker);
        return purchaseEventInfo;
    }
}
