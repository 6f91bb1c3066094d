/*
 * A one-argument callback whose behaviour is chosen by type. Type 0 fills a NavigationEventBuilder
 * with purchase labels, product type, payload and merged extras, then returns it. Types 1, 2 and 3
 * show a caption for a MessageAttachments through an AmaCaptionHandler. Any other type resolves a
 * client config and annotates it when the result is an MDCoreDeltaProcessingLogger. receiver and
 * argument are cast differently for each type, so the objects given to the constructor must match
 * the type given.
 */
package app.ui;

import com.meta.mdcore.logging.deltaprocessing.MDCoreDeltaProcessingLogger;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BranchingCallback extends LambdaBase implements Function1 {
    public final Object receiver;
    public final Object argument;
    public final String primaryText;
    public final String fallbackText;
    public final String preferredText;
    public final int type;

    @Override
    public final Object invoke(Object obj) {
        // Every branch except type 0 returns Unit.
        switch (this.type) {
            case 0:
                NavigationEventBuilder navigationEventBuilder = (NavigationEventBuilder) obj;
                PurchaseEventLogger purchaseEventLogger = (PurchaseEventLogger) this.receiver;
                navigationEventBuilder.setNavigationLabels(purchaseEventLogger.label);
                String str = this.primaryText;
                navigationEventBuilder.setExtraValue(ErrorCategoryFactory.create(str), "product_type");
                // primaryText must be non-null because its length is read here. An empty
                // primaryText is passed as null: "" becomes null, while "sub" is passed unchanged.
                // The same text also feeds the product_type value above.
                navigationEventBuilder.setPayload(purchaseEventLogger.buildPayload(null, this.fallbackText, this.preferredText, str.length() == 0 ? null : str), "event_payload");
                Map map = (Map) this.argument;
                // A null argument map is treated as empty, so only the purchase logger's context
                // extras end up in the merged extras.
                if (map == null) {
                    map = EmptyMap.INSTANCE;
                }
                navigationEventBuilder.setExtras(MapFactory.combine(map, purchaseEventLogger.buildEventContext(null).extraData));
                return navigationEventBuilder;
            case 1:
            case 2:
                MessageAttachments messageAttachments = (MessageAttachments) obj;
                Preconditions.requireNonNull(messageAttachments);
                AmaCaptionHandler amaCaptionHandler = (AmaCaptionHandler) this.argument;
                String str2 = messageAttachments.title;
                // Types 1 and 2 differ only in the handler method they call. Both use
                // preferredText when it is non-null and fallbackText otherwise. For example,
                // preferred null and fallback "b" gives "b".
                if (this.type != 1) {
                    String str3 = this.preferredText;
                    if (str3 == null) {
                        str3 = this.fallbackText;
                    }
                    amaCaptionHandler.showCaptionDetails(str2, this.primaryText, str3, ((ComposerStateHolder) (ListItem9) this.receiver).settings.audioMode);
                    break;
                } else {
                    String str4 = this.preferredText;
                    if (str4 == null) {
                        str4 = this.fallbackText;
                    }
                    amaCaptionHandler.showCaption(str2, this.primaryText, str4, ((ComposerStateHolder) (ListItem9) this.receiver).settings.audioMode);
                    break;
                }
            case 3:
                MessageAttachments messageAttachments2 = (MessageAttachments) obj;
                Preconditions.requireNonNull(messageAttachments2);
                AmaCaptionHandler amaCaptionHandler2 = (AmaCaptionHandler) this.argument;
                String str6 = messageAttachments2.title;
                String str7 = this.primaryText;
                String str8 = this.preferredText;
                // This uses the same preferred-over-fallback choice. The share and reply flags
                // come from the attachment's view state, and the muted flag and track count come
                // from the receiver's composer settings.
                String str9 = str8 == null ? this.fallbackText : str8;
                MessageViewState viewState = messageAttachments2.viewState;
                boolean z = viewState.canShare;
                boolean z2 = viewState.canReply;
                BannerStyle2 bannerStyle2 = messageAttachments2.bannerStyle;
                ComposerSettings settings = ((ComposerStateHolder) (ListItem9) this.receiver).settings;
                boolean z3 = settings.muted;
                amaCaptionHandler2.showCaptionWithOptions(bannerStyle2, str6, str7, str9, settings.trackCount, null, z, z2, z3);
                break;
            default:
                ((Number) obj).longValue();
                ClientConfig clientConfig = (ClientConfig) this.receiver;
                String str5 = this.primaryText;
                Object resolveConfig = clientConfig.resolveConfig((Long) this.argument, str5, this.preferredText);
                // Results of any other type are ignored. fallbackText is used only as the
                // annotation passed to the logger.
                if (resolveConfig instanceof MDCoreDeltaProcessingLogger) {
                    MDCoreDeltaProcessingLogger logger = (MDCoreDeltaProcessingLogger) resolveConfig;
                    if (logger != null) {
                        logger.onAnnotateParseResult(this.fallbackText);
                        break;
                    }
                }
                break;
        }
        return Unit.INSTANCE;
    }

    public BranchingCallback(Object obj, Object obj2, String str, String str2, String str3, int i) {
        super(1);
        this.type = i;
        this.receiver = obj;
        this.primaryText = str;
        this.fallbackText = str2;
        this.preferredText = str3;
        this.argument = obj2;
    }
}
