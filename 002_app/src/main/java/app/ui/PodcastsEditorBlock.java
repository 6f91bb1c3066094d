/*
 * Composes one podcast entry of a sections list. It turns a PodcastSectionItem, plus the
 * navigator, host, actions, session and strings captured at construction, into six remembered
 * callbacks and hands them with the item to SectionRows.render. Each callback sits in its own
 * remembered slot and is rebuilt only when one of the inputs it captures changes. Changes are
 * detected through chained change checks evaluated in a fixed order on every pass. It runs as a
 * three-argument function taking a scope, the composer and a changed mask, and always returns
 * Unit.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * All fields are final and set once in the constructor, and each invocation only reads them.
 */
public final class PodcastsEditorBlock extends LambdaBase implements Function3 {
    public final SectionItem item;
    public final Function0 onDismiss;
    public final UserSession session;
    public final String sectionId;
    public final SectionActions actions;
    public final SectionHost host;
    public final String title;
    public final String subtitle;
    public final String header;
    public final String label;
    public final SectionNavigator navigator;
    public final String podcastId;
    public final String podcastUrl;

    public PodcastsEditorBlock(SectionNavigator navigator, SectionItem item, SectionHost host, UserSession session,
            SectionActions actions, String sectionId, String title, String subtitle, String header, String label,
            String podcastId, String podcastUrl, Function0 onDismiss) {
        // The arity 3 matches the three arguments that invoke receives.
        super(3);
        this.item = item;
        this.onDismiss = onDismiss;
        this.session = session;
        this.sectionId = sectionId;
        this.actions = actions;
        this.host = host;
        this.title = title;
        this.subtitle = subtitle;
        this.header = header;
        this.label = label;
        this.navigator = navigator;
        this.podcastId = podcastId;
        this.podcastUrl = podcastUrl;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        int changed = ComposeGates.unboxInt(changedArg);
        ParamChecks.check(scope, 0);
        // When shouldCompose returns false, the body is skipped and the rows from the previous
        // pass stay.
        if (ComposeGates.shouldCompose(composer, changed, LambdaBase.shouldRun(changed))) {
            if (ComposeTrace.isEnabled()) {
                ComposeTrace.begin(44985571);
            }
            SectionItem sectionItem = item;
            // item must be a PodcastSectionItem; any other SectionItem makes this cast throw
            // ClassCastException.
            PodcastSectionItem podcastItem = (PodcastSectionItem) sectionItem;
            boolean enabled = podcastItem.config.enabled;
            SectionKind kind = podcastItem.kind;
            SectionData data = podcastItem.data;
            SectionSource source = podcastItem.source;
            String itemTitle = podcastItem.title;
            String itemSubtitle = podcastItem.subtitle;
            Function0 dismiss = onDismiss;
            UserSession userSession = session;
            // Each check receives the previous result as an argument instead of short-circuiting.
            // Every value is still compared each pass, which keeps the order of stored comparisons
            // fixed.
            boolean sessionChanged = composer.valueChanged(userSession);
            String id = sectionId;
            boolean idChanged = ComposeGates.changedOr(composer, id, sessionChanged);
            SectionActions sectionActions = actions;
            boolean actionsChanged = ChangeChecks.changedPairOr(composer, sectionActions, sectionItem, idChanged);
            SectionHost sectionHost = host;
            boolean hostChanged = ComposeGates.changedOr(composer, sectionHost, actionsChanged);
            String titleText = title;
            boolean titleChanged = ComposeGates.changedOr(composer, titleText, hostChanged);
            String subtitleText = subtitle;
            boolean subtitleChanged = ComposeGates.changedOr(composer, subtitleText, titleChanged);
            String headerText = header;
            boolean headerChanged = ComposeGates.changedOr(composer, headerText, subtitleChanged);
            String labelText = label;
            boolean labelChanged = ComposeGates.changedOr(composer, labelText, headerChanged);
            Object clickRemembered = composer.readRemembered();
            // onClick depends on session, id, actions, item, host, title, subtitle, header and
            // label. A change in any one of them, for example only the session, rebuilds it.
            if (labelChanged || clickRemembered == Slots.EMPTY) {
                clickRemembered = new SectionClick(sectionItem, sectionHost, userSession, sectionActions, id, titleText,
                        subtitleText, headerText, labelText);
                composer.writeRemembered(clickRemembered);
            }
            Function0 onClick = (Function0) clickRemembered;
            SectionNavigator sectionNavigator = navigator;
            // onOpen starts a new chain, so it rebuilds only for navigator, id or podcastId.
            boolean navigatorChanged = ComposeGates.objectsChanged(composer, sectionNavigator, id);
            String podcast = podcastId;
            boolean podcastChanged = ComposeGates.changedOr(composer, podcast, navigatorChanged);
            Object openRemembered = composer.readRemembered();
            if (podcastChanged || openRemembered == Slots.EMPTY) {
                openRemembered = new SectionOpen(sectionNavigator, id, podcast, 2);
                composer.writeRemembered(openRemembered);
            }
            BiCallback onOpen = (BiCallback) openRemembered;
            boolean kindChanged = ChangeChecks.changedTripleOr(composer, sectionNavigator, titleText, subtitleText,
                    composer.intChanged(kind == null ? -1 : kind.ordinal()));
            String url;
            boolean selectChanged = ComposeGates.changedOrBoth(composer, data,
                    ComposeGates.changedOr(composer, url = podcastUrl, kindChanged), composer.boolChanged(enabled));
            Object selectRemembered = composer.readRemembered();
            if (selectChanged || selectRemembered == Slots.EMPTY) {
                selectRemembered = new SectionSelect(kind, sectionNavigator, data, titleText, subtitleText, url,
                        enabled);
                composer.writeRemembered(selectRemembered);
            }
            Function1 onSelect = (Function1) selectRemembered;
            // The non-short-circuit | makes the source ordinal's check run even when an earlier
            // input already changed.
            boolean reportInputsChanged = ChangeChecks.changedTripleOr(composer, sectionActions, id, itemSubtitle,
                    composer.valueChanged(userSession));
            int sourceOrdinal = source.ordinal();
            boolean reportChanged = ChangeChecks.changedPairOr(composer, itemTitle, sectionHost,
                    reportInputsChanged | composer.intChanged(sourceOrdinal));
            Object reportRemembered = composer.readRemembered();
            if (reportChanged || reportRemembered == Slots.EMPTY) {
                reportRemembered = new SectionReport(sectionHost, sectionActions, userSession, source, itemSubtitle,
                        itemTitle, id, 0);
                composer.writeRemembered(reportRemembered);
            }
            Function1 onReport = (Function1) reportRemembered;
            // The share callback repeats the report's checks rather than reusing its result,
            // adding the navigator. Each callback therefore tracks its own inputs.
            boolean shareChanged = ComposeGates.changedOr(composer, sectionNavigator,
                    ChangeChecks.changedTripleOr(composer, sectionActions, id, itemSubtitle,
                            composer.valueChanged(userSession)) | composer.intChanged(sourceOrdinal));
            Object shareRemembered = composer.readRemembered();
            if (shareChanged || shareRemembered == Slots.EMPTY) {
                shareRemembered = new SectionShare(sectionNavigator, userSession, sectionActions, source, itemSubtitle,
                        id, 2);
                composer.writeRemembered(shareRemembered);
            }
            Function1 onShare = (Function1) shareRemembered;
            boolean dismissChanged = ComposeGates.objectsChanged(composer, sectionHost, sectionItem);
            Object dismissRemembered = composer.readRemembered();
            // The dismiss-from-list callback depends only on host and item, not on onDismiss,
            // which is passed to render separately.
            if (dismissChanged || dismissRemembered == Slots.EMPTY) {
                dismissRemembered = new SectionDismiss(2, sectionItem, sectionHost);
                composer.writeRemembered(dismissRemembered);
            }
            SectionRows.render(composer, null, podcastItem, dismiss, onClick, (Function0) dismissRemembered, onSelect,
                    onReport, onShare, onOpen, 0, 256);
            if (ComposeTrace.isEnabled()) {
                ComposeTrace.end(-535787599);
            }
        } else {
            composer.skipGroup();
        }
        // Function3 must return an object, so Unit stands for no result on both paths.
        return Unit.INSTANCE;
    }
}
