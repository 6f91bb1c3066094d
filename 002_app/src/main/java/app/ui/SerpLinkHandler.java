/*
 * Runs one of three actions chosen by kind. With kind 0, it fills a navigation event builder with
 * a logger label, a product type and payloads, then returns that builder. With kind 1, it logs a
 * post tap when the string parses as a long key and then submits content. With any other kind, it
 * logs a link click and opens the link. The first constructor serves the string kinds and the
 * second fixes kind 0. Both pack their arguments into the same loosely typed fields, which invoke
 * casts back per branch.
 */
package app.ui;

import android.net.Uri;

import com.dalnera.common.session.UserSession;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SerpLinkHandler extends LambdaBase implements Function1 {
    /**
     * kind 1 swaps the two strings. For example, primary a and secondary b give message a and
     * userId b under kind 1, but userId a and message b under any other kind.
     */
    public SerpLinkHandler(RowState rowState, NavigationActions actions, ModuleInfo module, UserSession session, String primary, String actionHandler, String secondary, int kind) {
        super(1);
        this.kind = kind;
        this.presenter = session;
        this.repository = module;
        if (kind != 1) {
            this.userId = primary;
            this.user = rowState;
            this.thread = actions;
            this.actionHandler = actionHandler;
            this.message = secondary;
        } else {
            this.message = primary;
            this.user = rowState;
            this.actionHandler = actionHandler;
            this.thread = actions;
            this.userId = secondary;
        }
    }

    /**
     * Always kind 0: user holds the Long id, repository the optional extras map and thread the
     * GraphQL variant, matching the casts in the event branch.
     */
    public SerpLinkHandler(GraphQlInputVariant variant, PurchaseEventLogger logger, Long id, String productType, String first, String second, Map map) {
        super(1);
        this.kind = 0;
        this.presenter = logger;
        this.userId = productType;
        this.message = first;
        this.actionHandler = second;
        this.user = id;
        this.repository = map;
        this.thread = variant;
    }

    @Override
    public final Object invoke(Object source) {
        if (this.kind == 0) {
            NavigationEventBuilder e = (NavigationEventBuilder) source;
            PurchaseEventLogger logger = (PurchaseEventLogger) this.presenter;
            e.setLabel(logger.eventLabel);
            String c = this.userId;
            InteropUtils.putProductType(e, c);
            String first = this.message;
            String second = this.actionHandler;
            // productType must be non-null because its length is read. An empty one reaches
            // buildPayload as null, while putProductType still gets it unchanged.
            e.putPayload(
                    logger.buildPayload((Long) this.user, first, second, c.length() == 0 ? null : c),
                    "event_payload");

            Map extras = (Map) this.repository;
            // A null extras map is replaced by the empty payload, so the payload key entry always
            // has a map to go into.
            Map payload = extras == null ? EmptyPayload.INSTANCE : extras;
            EventPayloads.putPayloadMap(e, logger, ActionStateHelper.putMapEntry(
                    ParamKeyResolver.resolve(BoxedConstants.payloadKeyId),
                    PayloadBuilder.build((GraphQlInputVariant) this.thread),
                    payload));
            // Unlike the string branches, this branch returns the builder itself rather than Unit.
            return e;
        }

        String line = (String) source;
        if (this.kind != 1) {
            Checks.checkNotNullParameter(line, 0);
            UserSession session = (UserSession) this.presenter;
            ModuleInfo module = (ModuleInfo) this.repository;
            String text = this.userId;
            // The click is logged before navigation, whichever way the link is then opened.
            LinkClickLogger.log(((PostRowState) this.user).source, module, session, text, false);
            Uri uri = ObjectHelpers.parseUri(line);
            // Internal links go straight to openUri; anything else opens as a post link, with
            // actionHandler and message as the extra arguments.
            if (InteropUtils.isInternalLink(uri)) {
                ((NavigationActions) this.thread).openUri(uri);
            } else {
                LinkSource linkSource = LinkSource.POST_LINK;
                ((NavigationActions) this.thread).openLink(linkSource, null, line, this.actionHandler, this.message, null);
            }
        } else {
            Checks.checkNotNullParameter(line, 0);
            // The ranking token cache and tap logging run only when the string parses as a long
            // key; the submission below runs either way.
            if (InteropHelpers.parseLongKey(line) != null) {
                BarcelonaPostLogger postLogger = BarcelonaPostLogger.INSTANCE;
                UserSession session = (UserSession) this.presenter;
                BarcelonaPostLogger.cacheRankingInfoToken(session, line);
                ModuleInfo module = (ModuleInfo) this.repository;
                String text = this.message;
                PostRowState pageState = (PostRowState) this.user;
                Number rankValue = pageState.rank;
                int rank;
                // The row's own rank wins; without it, the section index is used. A negative
                // result such as -1 is logged as null.
                if (rankValue != null) {
                    rank = rankValue.intValue();
                } else {
                    rank = pageState.section.index;
                }
                Integer rankInt = rank;

                postLogger.logPostTap(
                        null,
                        null,
                        null,
                        module,
                        session,
                        null,
                        null,
                        rank < 0 ? null : rankInt,
                        null,
                        line,
                        null,
                        null,
                        null,
                        null,
                        text,
                        null,
                        null,
                        false,
                        false
                );
            }

            // The submitted link is actionHandler, not the received string, and it is recorded
            // through SessionSink first.
            String link = this.actionHandler;
            SessionSink.recordSource(link);
            NavigationActions actionHandler = (NavigationActions) this.thread;
            PostSource postSource = ((PostRowState) this.user).source;
            String text = this.userId;

            boolean handled = AnimatedMediaItemUi.submitTopContent(
                    postSource,
                    actionHandler,
                    link,
                    text
            );

            // submitPost is the fallback when submitTopContent reports that it did not handle the
            // link.
            if (!handled) {
                actionHandler.submitPost(
                        link,
                        null,
                        text,
                        null,
                        null,
                        null,
                        null,
                        null,
                        false,
                        false,
                        false,
                        false,
                        false,
                        true
                );
            }
        }
        return Unit.INSTANCE;
    }

    public final int kind;
    public final Object presenter;
    public final Object repository;
    public final String userId;
    public final Object user;
    public final Object thread;
    public final String actionHandler;
    public final String message;
}
