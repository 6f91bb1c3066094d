/*
 * Renders one activity feed row. invoke casts the stored row to SimpleSwipeEventData, takes its
 * titles, image, source, style, uri, section and badge count, and hands them to
 * ActivityFeedRenderKt.renderActivityItem together with the captured title, subtitle and modifier.
 * Each of the four callbacks the row needs is kept in the composer's remembered slots. A callback
 * is rebuilt only when a value it captures changes, so a recomposition with equal inputs passes
 * the same instances down. When the change mask and composer allow it, the whole body is skipped
 * with skipToGroupEnd.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.activityfeed.viewmodel.ActivityFeedViewModel;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ImageUrl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Holds everything one row needs so that invoke can run again on recomposition; invoke receives
 * the composer and an int change mask.
 */
public final class ActivityFeedItemContent extends LambdaBase implements BiCallback {
    public final Block rowState;
    public final ActivityFeedViewModel viewModel;
    public final int position;
    public final UserSession userSession;
    public final UiModifier modifier;
    public final Function0 onAction;
    public final ActivityFeedActionHandler actionHandler;
    public final boolean expanded;
    public final String title;
    public final String subtitle;
    public final MutableState expandedState;

    public ActivityFeedItemContent(MutableState mutableState, UiModifier uiModifier, Block block, ActivityFeedActionHandler activityFeedActionHandler, ActivityFeedViewModel activityFeedViewModel, UserSession userSession, String str, String str2, Function0 function0, int i, boolean z) {
        super(2);
        this.rowState = block;
        this.viewModel = activityFeedViewModel;
        this.position = i;
        this.userSession = userSession;
        this.modifier = uiModifier;
        this.onAction = function0;
        this.actionHandler = activityFeedActionHandler;
        this.expanded = z;
        this.title = str;
        this.subtitle = str2;
        this.expandedState = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        int intValue = RuntimeHelpers.unboxInt(obj2);
        // differs reports whether the low two bits of the mask are something other than 2, and
        // shouldExecute weighs that with the composer to decide between rendering and skipping.
        if (RuntimeHelpers.shouldExecute(composer, intValue, RuntimeHelpers.differs(intValue & 3, 2))) {
            if (ComposeTrace.isTracing()) {
                ComposeTrace.beginTrace(537908626);
            }
            Block block = this.rowState;
            // The cast requires rowState to be a SimpleSwipeEventData; any other Block throws
            // ClassCastException here.
            SimpleSwipeEventData ss = (SimpleSwipeEventData) block;
            SubListableList subListableList = ss.titleItems;
            SubListableList subListableList2 = ss.subtitleItems;
            ImageUrl imageUrl = ss.imageUrl;
            ActivitySource activitySource = ss.source;
            BadgeStyle badgeStyle = ss.style;
            android.net.Uri uri = ss.uri;
            SectionModel sectionModel = ss.section;
            ContentLambda secondaryContent;
            // Both branches open a replace group under distinct keys, so the composer keeps the
            // with-section and without-section cases in separate slots. Without a section, no
            // secondary content is passed on.
            if (sectionModel == null) {
                composer.startReplaceGroup(-314161275);
                UiComposerImpl.endGroup((UiComposerImpl) composer, false);
                secondaryContent = null;
            } else {
                composer.startReplaceGroup(-314161274);
                secondaryContent = ContentLambdas.create(composer, new SectionContent(sectionModel, 2), -1597892634);
                UiComposerImpl.endGroup((UiComposerImpl) composer, false);
            }
            UiModifierCompanion companion = UiModifier.COMPANION;
            ActivityFeedViewModel activityFeedViewModel = this.viewModel;
            boolean modelChanged = composer.changedInstance(activityFeedViewModel);
            int i = this.position;
            // The flags are chained so that the modifier callback is rebuilt when the view model
            // instance, the row, the position or the session changes.
            boolean positionChanged = ComposeSupport.changedAny(composer, block, modelChanged, composer.changedInt(i));
            UserSession userSession = this.userSession;
            boolean sessionChanged = RuntimeHelpers.changedOrFlag(composer, userSession, positionChanged);
            Object itemCallback = composer.rememberedValue();
            // RememberSentinel.EMPTY marks a slot that was never filled, so the callback is also
            // created on first composition.
            if (sessionChanged || itemCallback == RememberSentinel.EMPTY) {
                itemCallback = new ItemViewCallback(i, 0, block, activityFeedViewModel, userSession);
                composer.updateRememberedValue(itemCallback);
            }
            // The item callback modifier comes first and the caller's modifier is appended after
            // it.
            UiModifier modifierWithClickable = ModifierCallbacks.withCallback(companion, (Function1) itemCallback).then(this.modifier);
            Function0 onAction = this.onAction;
            // Only onAction is supplied here; the remaining values are zero or null.
            SourceParams sourceParams = new SourceParams(null, onAction, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 125);
            Integer num = ss.badgeCount;
            // The uri callback depends on the session, view model, position, row and action
            // handler. ItemActionCallback is built with 7 here and with 8 for the event callback
            // below, and each instance sits in its own remembered slot.
            boolean sessionOrBlockChanged = RuntimeHelpers.changedEither(composer, userSession,
                    NodeHelpers.changedWithInt(composer, activityFeedViewModel, i), composer.changedInstance(block));
            ActivityFeedActionHandler activityFeedActionHandler = this.actionHandler;
            boolean changedHandler = RuntimeHelpers.instanceChangedOrFlag(composer, activityFeedActionHandler, sessionOrBlockChanged);
            Object uriCallback = composer.rememberedValue();
            if (changedHandler || uriCallback == RememberSentinel.EMPTY) {
                uriCallback = new ItemActionCallback(i, 7, activityFeedViewModel, activityFeedActionHandler, block, userSession);
                composer.updateRememberedValue(uriCallback);
            }
            Function1 onUriAction = (Function1) uriCallback;
            boolean z = this.expanded;
            // The expand callback captures the row, the expanded state holder, the handler and the
            // expanded flag; a change in the row, handler or flag rebuilds it.
            boolean changedHandler2 = ChangeFlags.changedBoth(composer, block, activityFeedActionHandler, composer.changedBoolean(z));
            MutableState expandedState = this.expandedState;
            Object expandCallback = composer.rememberedValue();
            if (changedHandler2 || expandCallback == RememberSentinel.EMPTY) {
                expandCallback = new ExpandCallback(1, block, expandedState, activityFeedActionHandler, z);
                composer.updateRememberedValue(expandCallback);
            }
            Function0 onItemClick = (Function0) expandCallback;
            boolean changedHandler3 = ComposeChecks.changedAll(composer, block, userSession, activityFeedActionHandler,
                    NodeHelpers.changedWithInt(composer, activityFeedViewModel, i));
            Object eventCallback = composer.rememberedValue();
            if (changedHandler3 || eventCallback == RememberSentinel.EMPTY) {
                eventCallback = new ItemActionCallback(i, 8, activityFeedViewModel, activityFeedActionHandler, block, userSession);
                composer.updateRememberedValue(eventCallback);
            }
            Function1 onEvent = (Function1) eventCallback;
            // ss.style goes to the avatar badge parameter while the icon badge parameter is null.
            // badgeCount fills the iconSize slot, and titleItems and subtitleItems become the
            // media items and attachments. Both masks are 48, which sets the slot-1 bits, so (48 &
            // 0x30) is nonzero and renderActivityItem skips comparing the null badge and the new
            // SourceParams. defaultsFlags 0 keeps every argument as given.
            ActivityFeedRenderKt.renderActivityItem(uri, composer, modifierWithClickable, activitySource, null, badgeStyle,
                    sourceParams, imageUrl, num, this.title, this.subtitle, onItemClick, onUriAction, onEvent,
                    secondaryContent, subListableList, subListableList2, 48, 48, 0);
            if (ComposeTrace.isTracing()) {
                ComposeTrace.endTrace(125337987);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
