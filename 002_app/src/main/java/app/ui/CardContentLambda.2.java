/*
 * Renders one card through a custom composer: when the composer says content is needed, it reads
 * the card's display state from state (through a CardSource cast) and the layout flags, and builds
 * chip parameters. It then creates or reuses nineteen callbacks, plus a twentieth annotation
 * callback when optionalIndex is set, and hands all of them to ComposeRenderer.render with the raw
 * display values. Each callback lives in a remembered slot and is rebuilt only when one of the
 * values it captures changed, or on first composition when the slot still holds
 * EmptyMarker19.EMPTY. The constructor sets every field once and invoke only reads them, so
 * repeated invocations share no mutable state of their own.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * An instance captures every input a card needs as final fields, and invoke is called with the
 * composer and a boxed int of changed flags; all per-pass state lives in the composer's groups and
 * remembered slots, never in this object.
 */
public final class CardContentLambda extends LambdaBase implements SuspendFunction2 {
    /**
     * Read through a cast to CardSource for almost every property, with currentSize() the only
     * call made on the ListItem9 type itself; a ListItem9 that is not a CardSource fails with
     * ClassCastException on the first property read in invoke.
     */
    public final ListItem9 state;

    /**
     * Only fullWidth and centered are read from these flags, and both go straight to render.
     */
    public final LayoutFlags flags;

    public final ContentSlot alignment;

    public final boolean showBorder;

    /**
     * A null value counts as not selected.
     */
    public final Boolean selected;

    /**
     * A null value becomes style index 0 before it reaches render.
     */
    public final Integer styleIndex;

    /**
     * When null, no annotation callback is built and render receives null for both this index and
     * the annotation action; when set, it enables the remembered annotation callback.
     */
    public final Integer optionalIndex;

    /**
     * Used twice: once to decide compactAtDefaultSize for the annotation callback, and once as a
     * captured input of the compact action.
     */
    public final boolean isCompact;

    public final AmaCaptionHandler target;

    public final String title;

    public final boolean hasBadge;

    /**
     * Must be non-null, because invoke reads its userId directly to compute isOwner; several
     * callbacks capture it, and some change checks compare it by instance rather than by value.
     */
    public final UserSession session;

    public final String subtitle;

    public final String caption;

    public final String label;

    public final String actionText;

    public final String hint;

    public final boolean isEnabled;

    public final boolean isMuted;

    public final String ownerId;

    public final boolean isPinned;

    public final boolean isHighlighted;

    /**
     * May be null; the change checks map null to ordinal -1, so null and the first constant
     * (ordinal 0) still count as different.
     */
    public final BannerStyle2 mode;

    public final boolean isExpanded;

    public final boolean isLoading;

    public final BindingRequest listener;

    public final ActionBarConfigurable itemRef;

    public final String primaryUrl;

    public final String secondaryUrl;

    public final String tertiaryText;

    public final String footerText;

    public final boolean isVisible;

    public final boolean isOffline;

    /**
     * Forwarded to render exactly as given, never wrapped or remembered, so render sees a new
     * dismiss function only when a new lambda instance carries one.
     */
    public final Function0 onDismiss;

    public final boolean isReadOnly;

    public final boolean isFocusable;

    public final ActionHandler15 controller;

    /**
     * Passed to render unchanged, and may be null.
     */
    public final Integer priority;

    /**
     * Parameters are grouped by type (objects, Integers, Strings, the function, then booleans) and
     * do not follow field order; many neighbours share a type, such as twelve Strings and thirteen
     * booleans in a row, so a swapped argument at a call site still compiles and silently shows
     * the wrong text or flag.
     */
    public CardContentLambda(ContentSlot alignment, BannerStyle2 mode, AmaCaptionHandler target, ListItem9 state,
            BindingRequest listener, ActionHandler15 controller, LayoutFlags flags, UserSession session,
            ActionBarConfigurable itemRef, Boolean selected, Integer styleIndex, Integer optionalIndex,
            Integer priority, String title, String subtitle, String caption, String label, String actionText,
            String hint, String ownerId, String primaryUrl, String secondaryUrl, String tertiaryText,
            String footerText, Function0 onDismiss, boolean showBorder, boolean isCompact, boolean hasBadge,
            boolean isEnabled, boolean isMuted, boolean isPinned, boolean isHighlighted, boolean isExpanded,
            boolean isLoading, boolean isVisible, boolean isOffline, boolean isReadOnly, boolean isFocusable) {
        super(2);
        this.state = state;
        this.flags = flags;
        this.alignment = alignment;
        this.showBorder = showBorder;
        this.selected = selected;
        this.styleIndex = styleIndex;
        this.optionalIndex = optionalIndex;
        this.isCompact = isCompact;
        this.target = target;
        this.title = title;
        this.hasBadge = hasBadge;
        this.session = session;
        this.subtitle = subtitle;
        this.caption = caption;
        this.label = label;
        this.actionText = actionText;
        this.hint = hint;
        this.isEnabled = isEnabled;
        this.isMuted = isMuted;
        this.ownerId = ownerId;
        this.isPinned = isPinned;
        this.isHighlighted = isHighlighted;
        this.mode = mode;
        this.isExpanded = isExpanded;
        this.isLoading = isLoading;
        this.listener = listener;
        this.itemRef = itemRef;
        this.primaryUrl = primaryUrl;
        this.secondaryUrl = secondaryUrl;
        this.tertiaryText = tertiaryText;
        this.footerText = footerText;
        this.isVisible = isVisible;
        this.isOffline = isOffline;
        this.onDismiss = onDismiss;
        this.isReadOnly = isReadOnly;
        this.isFocusable = isFocusable;
        this.controller = controller;
        this.priority = priority;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is the composer and the second is the boxed changed-flags int
        // supplied by the caller.
        UiComposer composer = (UiComposer) obj;
        int changedFlags = CollectionUtils4.unboxInt(obj2);
        // Starts true and can be cleared only inside the optionalIndex branch, which is also the
        // only place it is read.
        boolean compactAtDefaultSize = true;
        // The low two bits of changedFlags are tested against 2 and the result feeds
        // shouldCompose. For example, flags 6 give 6 & 3 = 2, so notEqual is false, while flags 5
        // give 1 and notEqual is true. When shouldCompose returns false, the else branch skips the
        // whole group instead.
        if (CollectionUtils4.shouldCompose(composer, changedFlags, CollectionUtils4.notEqual(changedFlags & 3, 2))) {
            // Tracing start and end are both gated on the same check, so each traced pass opens
            // and closes exactly one trace section.
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-126762975);
            }
            ListItem9 listItem9 = this.state;
            boolean hidden = ((CardSource) listItem9).hidden;
            // Hiding the card zeroes the top, left and right padding but leaves spacing as is. For
            // example, hidden with topPadding 16 and spacing 8 gives 0 and 8.
            int topPadding = hidden ? 0 : ((CardSource) listItem9).topPadding;
            int spacing = ((CardSource) listItem9).spacing;
            int leftPadding = hidden ? 0 : ((CardSource) listItem9).leftPadding;
            int rightPadding = hidden ? 0 : ((CardSource) listItem9).rightPadding;
            boolean rounded = ((CardSource) listItem9).rounded;
            boolean hasBorder = ((CardSource) listItem9).style.hasBorder;
            LayoutFlags layoutFlags = this.flags;
            boolean fullWidth = layoutFlags.fullWidth;
            boolean centered = layoutFlags.centered;
            boolean hovered = ((CardSource) listItem9).hovered;
            boolean pressed = ((CardSource) listItem9).pressed;
            boolean focused = ((CardSource) listItem9).focused;
            boolean dragging = ((CardSource) listItem9).dragging;
            boolean animating = ((CardSource) listItem9).animating;
            boolean inverted = ((CardSource) listItem9).inverted;

            // This group wraps only the chip-parameter work, including the composition-local read,
            // and is closed right after the optional spacing override.
            composer.startGroup(1670975620);
            // The chip is treated as empty or hidden when the card is empty, or when its
            // visibility is not shown.
            boolean emptyOrHidden = ((CardSource) listItem9).isEmpty || !((CardSource) listItem9).visibility.isShown;
            Integer currentSize = listItem9.currentSize().size;
            Integer sizeMode = Constants2.DEFAULT;
            // isDefaultSize compares the boxed values with equalsBoxed and is taken before
            // sizeMode can switch to HIDDEN further down, so it always reflects a comparison
            // against DEFAULT.
            boolean isDefaultSize = CollectionUtils4.equalsBoxed(currentSize, sizeMode);
            boolean showIcon = !((CardSource) listItem9).isIconHidden;
            BadgeModel5 badgeModel5 = ((CardSource) listItem9).badgeDetails;
            LoadRequest loadRequest = null;
            boolean hasLabelText;
            String badgeLabel;
            // hasLabelText is true only when badge details exist and carry labelText. The label
            // itself is taken from badgeModel5.label whenever details exist, even without
            // labelText, and is null only when there are no details.
            if (badgeModel5 != null && badgeModel5.labelText != null) {
                hasLabelText = true;
                badgeLabel = badgeModel5.label;
            } else {
                hasLabelText = false;
                badgeLabel = badgeModel5 == null ? null : badgeModel5.label;
            }
            String secondaryLabel = ((CardSource) listItem9).secondaryLabel;
            BannerState2 bannerState = ((CardSource) listItem9).bannerState;
            boolean largeText = ((CardSource) listItem9).largeText;
            boolean noPadding = ((CardSource) listItem9).noPadding;
            boolean animated = ((CardSource) listItem9).animated;
            ThreadSource3 threadSource = ((CardSource) listItem9).threadSource;
            // All card-derived chip inputs are combined here with this lambda's alignment and
            // showBorder; the result may still be replaced just below.
            ChipParams chipParams = ChipParams.create(this.alignment, threadSource, bannerState, badgeLabel, secondaryLabel, this.showBorder, emptyOrHidden, isDefaultSize, showIcon, hasLabelText, largeText, noPadding, animated);
            LocalKey localKey = SpacingDefaults2.LocalVerticalPadding;
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            // The override applies only when the LocalVerticalPadding composition local reads true
            // and the card does not ask for noPadding; otherwise the parameters from create are
            // used as they are.
            if (CollectionUtils4.asBoolean(CompositionLocalConsumer.read(localKey, composerImpl)) && !noPadding) {
                // Same chip parameters with a fixed vertical spacing of 12
                EdgeInsets2 startPadding = chipParams.startPadding;
                EdgeInsets2 endPadding = chipParams.endPadding;
                float horizontalSpacing = chipParams.horizontalSpacing;
                boolean chipEnabled = chipParams.isEnabled;
                ContentSlot contentSlot = chipParams.contentSlot;
                boolean chipVisible = chipParams.isVisible;
                boolean chipShowIcon = chipParams.showIcon;
                boolean chipCompact = chipParams.isCompact;
                boolean chipOutlined = chipParams.isOutlined;
                String primaryText = chipParams.primaryText;
                String secondaryText = chipParams.secondaryText;
                BannerState2 chipBannerState = chipParams.bannerState;
                ChipStyle containerStyle = chipParams.containerStyle;
                ChipStyle contentStyle = chipParams.contentStyle;
                long accentColor = chipParams.accentColor;
                boolean chipShowLabel = chipParams.showLabel;
                boolean chipLarge = chipParams.isLarge;
                boolean chipAnimated = chipParams.isAnimated;
                boolean chipShowBadge = chipParams.showBadge;
                ThreadSource3 chipThreadSource = chipParams.threadSource;
                // The constructor takes its arguments in a different order from ChipParams.create,
                // so every copied value must stay in its position, with 12.0f in the slot after
                // horizontalSpacing.
                chipParams = new ChipParams(startPadding, endPadding, containerStyle, contentStyle, contentSlot, chipThreadSource, chipBannerState, primaryText, secondaryText, horizontalSpacing, 12.0f, accentColor, chipEnabled, chipVisible, chipShowIcon, chipCompact, chipOutlined, chipShowLabel, chipLarge, chipAnimated, chipShowBadge);
            }
            UiComposerImpl.endGroup(composerImpl, false);

            Boolean bool = this.selected;
            // A null selected falls back to false.
            boolean isSelected = bool != null ? bool.booleanValue() : false;
            Number number = this.styleIndex;
            int styleIndexValue = number != null ? number.intValue() : 0;
            Integer optionalIndexValue;
            Function0 annotationAction;
            // optionalIndexValue is assigned even when null, because render receives it in both
            // cases.
            if ((optionalIndexValue = this.optionalIndex) != null) {
                // Each branch opens its own group with a distinct key, so the remembered
                // annotation slot exists only inside the non-null branch and is not mixed up with
                // later slots when optionalIndex toggles between null and set.
                composer.startGroup(261692623);
                // compactAtDefaultSize stays true only when isCompact holds and currentSize is
                // sizeMode, which at this point is still DEFAULT. For example, isCompact false
                // clears it whatever the size.
                if (!this.isCompact || currentSize != sizeMode) {
                    compactAtDefaultSize = false;
                }
                AmaCaptionHandler captionHandler = this.target;
                boolean targetChanged = composer.changed(captionHandler);
                String titleText = this.title;
                // The annotation task is rebuilt when the caption handler, the title or the
                // compact flag changes.
                boolean annotationChanged = LambdaBase.flagOrChanged(composer, compactAtDefaultSize, CollectionUtils4.changedOr(composer, titleText, targetChanged));
                Object rememberedValue = composer.rememberedValue();
                // rememberedValue() takes no key, so each block here reads the next slot in call
                // order; adding, removing or reordering these remember blocks would shift which
                // stored callback every later block reads.
                if (annotationChanged || rememberedValue == EmptyMarker19.EMPTY) {
                    AnnotationSubmitTask annotationSubmitTask;
                    rememberedValue = annotationSubmitTask = new AnnotationSubmitTask(captionHandler, titleText, 5, compactAtDefaultSize);
                    composer.updateRemembered(annotationSubmitTask);
                }
                annotationAction = (Function0) rememberedValue;
                UiComposerImpl.endGroup(composerImpl, false);
            } else {
                composer.startGroup(262140263);
                UiComposerImpl.endGroup(composerImpl, false);
                annotationAction = null;
            }
            // The badge extra count reaches render only when hasBadge is set, and is 0 otherwise.
            int badgeExtra = this.hasBadge ? ((CardSource) listItem9).extra : 0;
            ShareChartArgs shareChartArgs = ((CardSource) listItem9).shareArgs;
            boolean showDivider = ((CardSource) listItem9).showDivider;
            // hideIcon switches the size mode passed to render to HIDDEN; the earlier DEFAULT
            // comparisons are already done and do not see this change.
            if (((CardSource) listItem9).hideIcon) {
                sizeMode = Constants2.HIDDEN;
            }
            AttachmentSpec attachmentSpec = ((CardSource) listItem9).buttonState;
            RequestKey requestKey = ((CardSource) listItem9).author;
            // With no author, loadRequest stays null and render receives null for it.
            if (requestKey != null) {
                loadRequest = requestKey.source;
            }
            String cardOwnerId = ((CardSource) listItem9).ownerId;
            UserSession userSession = this.session;
            // Ownership compares the card's ownerId with the session's userId, so it flips as soon
            // as either side changes.
            boolean isOwner = Equality.areEqual(cardOwnerId, userSession.userId);

            String titleText = this.title;
            AmaCaptionHandler captionHandler = this.target;
            String subtitleText = this.subtitle;
            String captionText = this.caption;
            String labelText = this.label;
            String actionLabel = this.actionText;
            String hintText = this.hint;
            boolean enabled = this.isEnabled;
            // The chain checks every value the TextBinder captures: title, handler, subtitle,
            // caption, label, action text, hint, the enabled flag and the card. If a captured
            // value is left out of this chain, the binder keeps using its stale copy after that
            // value changes.
            boolean textBinderChanged = CollectionUtils4.changedOr(composer, listItem9, LambdaBase.flagOrChanged(composer, enabled, CollectionUtils4.changedOr(composer, hintText, CollectionUtils4.changedOr(composer, actionLabel, CollectionUtils4.changedOr(composer, labelText, CollectionUtils4.changedOr(composer, captionText, CollectionUtils4.changedOr(composer, subtitleText, CollectionUtils4.changedOr(composer, captionHandler, composer.changed(titleText)))))))));
            Object rememberedValue2 = composer.rememberedValue();
            if (textBinderChanged || rememberedValue2 == EmptyMarker19.EMPTY) {
                rememberedValue2 = new TextBinder(captionHandler, listItem9, titleText, subtitleText, captionText, labelText, actionLabel, hintText, 0, enabled);
                composer.updateRemembered(rememberedValue2);
            }
            Function1 textBinder = (Function1) rememberedValue2;

            // The send check compares title, card and handler first; the session is added below by
            // instance, together with the muted flag and the viewer owner id.
            boolean sendBaseChanged = HashUtils3.changedAll(composer, titleText, listItem9, composer.changed(captionHandler));
            boolean muted = this.isMuted;
            String viewerOwnerId = this.ownerId;
            boolean sendChanged = CollectionUtils4.changedInstanceOr(composer, userSession, LambdaBase.flagOrChanged(composer, muted, sendBaseChanged), composer.changed(viewerOwnerId));
            Object rememberedValue3 = composer.rememberedValue();
            if (sendChanged || rememberedValue3 == EmptyMarker19.EMPTY) {
                rememberedValue3 = new SendLambda(captionHandler, listItem9, userSession, viewerOwnerId, titleText, 0, muted);
                composer.updateRemembered(rememberedValue3);
            }
            Function0 sendAction = (Function0) rememberedValue3;

            // The primary and secondary click callbacks use the same inputs and the same checks,
            // and differ only in the trailing integer passed to ClickLambda; each still needs its
            // own remembered slot.
            boolean primaryClickChanged = CollectionUtils4.changedOr(composer, listItem9, HashUtils3.changedAny(composer, titleText, labelText, actionLabel, composer.changed(captionHandler)));
            Object rememberedValue4 = composer.rememberedValue();
            if (primaryClickChanged || rememberedValue4 == EmptyMarker19.EMPTY) {
                rememberedValue4 = new ClickLambda(captionHandler, listItem9, titleText, labelText, actionLabel, 1);
                composer.updateRemembered(rememberedValue4);
            }
            Function0 primaryClick = (Function0) rememberedValue4;

            boolean secondaryClickChanged = CollectionUtils4.changedOr(composer, listItem9, HashUtils3.changedAny(composer, titleText, labelText, actionLabel, composer.changed(captionHandler)));
            Object rememberedValue5 = composer.rememberedValue();
            if (secondaryClickChanged || rememberedValue5 == EmptyMarker19.EMPTY) {
                rememberedValue5 = new ClickLambda(captionHandler, listItem9, titleText, labelText, actionLabel, 2);
                composer.updateRemembered(rememberedValue5);
            }
            Function0 secondaryClick = (Function0) rememberedValue5;

            // The follow check layers pinned and highlighted onto the title, label, action text
            // and handler check before adding the card and the mode.
            boolean followBaseChanged = HashUtils3.changedAny(composer, titleText, labelText, actionLabel, composer.changed(captionHandler));
            boolean pinned = this.isPinned;
            boolean pinnedChanged = LambdaBase.flagOrChanged(composer, pinned, followBaseChanged);
            boolean highlighted = this.isHighlighted;
            boolean highlightedChanged = LambdaBase.flagOrChanged(composer, highlighted, pinnedChanged);
            BannerStyle2 bannerStyle2 = this.mode;
            // The bitwise | evaluates the mode ordinal check on every pass even when an earlier
            // input already changed, so the sequence of checks the composer sees stays the same
            // from pass to pass.
            boolean followChanged = CollectionUtils4.changedOr(composer, listItem9, highlightedChanged | composer.changedInt(bannerStyle2 == null ? -1 : bannerStyle2.ordinal()));
            Object rememberedValue6 = composer.rememberedValue();
            if (followChanged || rememberedValue6 == EmptyMarker19.EMPTY) {
                rememberedValue6 = new FollowLambda(bannerStyle2, captionHandler, listItem9, titleText, labelText, actionLabel, pinned, highlighted);
                composer.updateRemembered(rememberedValue6);
            }
            Function0 followAction = (Function0) rememberedValue6;

            // Reuses the SendLambda class with a different argument order (handler, mode, card,
            // label, title) and trailing integer 1, so this callback is distinct from the send
            // callback above.
            boolean switchChanged = CollectionUtils4.changedOr(composer, listItem9, LambdaBase.flagOrChanged(composer, highlighted, HashUtils3.changedAll(composer, titleText, labelText, composer.changed(captionHandler))) | composer.changedInt(bannerStyle2 == null ? -1 : bannerStyle2.ordinal()));
            Object rememberedValue7 = composer.rememberedValue();
            if (switchChanged || rememberedValue7 == EmptyMarker19.EMPTY) {
                rememberedValue7 = new SendLambda(captionHandler, bannerStyle2, listItem9, labelText, titleText, 1, highlighted);
                composer.updateRemembered(rememberedValue7);
            }
            Function0 switchAction = (Function0) rememberedValue7;

            // expanded is not captured by any callback and only goes to render, while loading is
            // captured by the share task.
            boolean expanded = this.isExpanded;
            boolean loading = this.isLoading;
            boolean showChanged = CollectionUtils4.changedOr(composer, listItem9, LambdaBase.flagOrChanged(composer, enabled, HashUtils3.changedAny(composer, labelText, actionLabel, hintText, HashUtils3.changedAny(composer, captionHandler, subtitleText, captionText, composer.changed(titleText)))));
            Object rememberedValue8 = composer.rememberedValue();
            if (showChanged || rememberedValue8 == EmptyMarker19.EMPTY) {
                rememberedValue8 = new ShowLambda(captionHandler, listItem9, titleText, subtitleText, captionText, labelText, actionLabel, hintText, 0, enabled);
                composer.updateRemembered(rememberedValue8);
            }
            // Unlike the other callbacks, this one is stored and passed as a SuspendFunction2.
            SuspendFunction2 showAction = (SuspendFunction2) rememberedValue8;

            boolean requestBaseChanged = CollectionUtils4.changedPair(composer, captionHandler, titleText);
            BindingRequest bindingRequest = this.listener;
            // The request callback is rebuilt when the listener, handler, title, label or action
            // text changes.
            boolean requestChanged = HashUtils3.changedAll(composer, labelText, actionLabel, CollectionUtils4.changedWith(composer, bindingRequest, requestBaseChanged));
            Object rememberedValue9 = composer.rememberedValue();
            if (requestChanged || rememberedValue9 == EmptyMarker19.EMPTY) {
                RequestLambda requestLambda;
                rememberedValue9 = requestLambda = new RequestLambda(bindingRequest, captionHandler, titleText, labelText, actionLabel, 0);
                composer.updateRemembered(requestLambda);
            }
            Function3 requestAction = (Function3) rememberedValue9;

            // The load check covers the same values as the request check plus the card.
            boolean loadChanged = HashUtils3.changedAll(composer, labelText, actionLabel, CollectionUtils4.changedWith(composer, bindingRequest, HashUtils3.changedAll(composer, captionHandler, titleText, composer.changed(listItem9))));
            Object rememberedValue10 = composer.rememberedValue();
            if (loadChanged || rememberedValue10 == EmptyMarker19.EMPTY) {
                rememberedValue10 = new LoadLambda(captionHandler, listItem9, bindingRequest, labelText, actionLabel, titleText, 0);
                composer.updateRemembered(rememberedValue10);
            }
            Function0 loadAction = (Function0) rememberedValue10;

            boolean userChanged = CollectionUtils4.changedUser(composer, titleText, userSession);
            ActionBarConfigurable actionBarConfigurable = this.itemRef;
            // The item action depends on the item reference, the handler, and a combined title and
            // session check.
            boolean itemChanged = HashUtils3.changedAll(composer, actionBarConfigurable, captionHandler, userChanged);
            Object rememberedValue11 = composer.rememberedValue();
            if (itemChanged || rememberedValue11 == EmptyMarker19.EMPTY) {
                ItemActionLambda itemActionLambda;
                rememberedValue11 = itemActionLambda = new ItemActionLambda(captionHandler, userSession, actionBarConfigurable, titleText, 10);
                composer.updateRemembered(itemActionLambda);
            }
            Function0 itemAction = (Function0) rememberedValue11;

            // The share task captures seventeen values, so its change chain is the longest: card,
            // handler, viewer owner id and session instance, then the texts, URLs and footer, and
            // finally loading, visible, offline and enabled.
            boolean shareBaseChanged = HashUtils3.changedAll(composer, labelText, actionLabel, HashUtils3.changedAny(composer, titleText, subtitleText, captionText, HashUtils3.changedAny(composer, listItem9, captionHandler, viewerOwnerId, composer.changedInstance(userSession))));
            String primaryUrlText = this.primaryUrl;
            String secondaryUrlText = this.secondaryUrl;
            String tertiary = this.tertiaryText;
            String footer = this.footerText;
            boolean footerChanged = LambdaBase.flagOrChanged(composer, loading, CollectionUtils4.changedOr(composer, footer, CollectionUtils4.changedOr(composer, tertiary, CollectionUtils4.changedOr(composer, secondaryUrlText, CollectionUtils4.changedOr(composer, primaryUrlText, shareBaseChanged)))));
            boolean visible = this.isVisible;
            boolean visibleChanged = LambdaBase.flagOrChanged(composer, visible, footerChanged);
            boolean offline = this.isOffline;
            boolean shareChanged = LambdaBase.flagOrChanged(composer, enabled, LambdaBase.flagOrChanged(composer, offline, visibleChanged));
            Object rememberedValue12 = composer.rememberedValue();
            if (shareChanged || rememberedValue12 == EmptyMarker19.EMPTY) {
                rememberedValue12 = new DirectShareTask(captionHandler, listItem9, userSession, viewerOwnerId, titleText, subtitleText, captionText, labelText, actionLabel, primaryUrlText, secondaryUrlText, tertiary, footer, loading, visible, offline, enabled);
                composer.updateRemembered(rememberedValue12);
            }
            Function0 shareAction = (Function0) rememberedValue12;

            boolean stateChanged = CollectionUtils4.changedPair(composer, captionHandler, titleText);
            Object rememberedValue13 = composer.rememberedValue();
            // The state action depends only on the title and the caption handler.
            if (stateChanged || rememberedValue13 == EmptyMarker19.EMPTY) {
                rememberedValue13 = new StateAction(titleText, captionHandler, 20);
                composer.updateRemembered(rememberedValue13);
            }
            Function0 stateAction = (Function0) rememberedValue13;

            // The dismiss callback and readOnly skip the remember step and go straight to render.
            Function0 dismissAction = this.onDismiss;
            boolean readOnly = this.isReadOnly;

            boolean compactBaseChanged = CollectionUtils4.changedPair(composer, captionHandler, titleText);
            boolean compact = this.isCompact;
            // The compact action is rebuilt when the handler, title, compact flag or card changes.
            boolean compactChanged = CollectionUtils4.changedOr(composer, listItem9, LambdaBase.flagOrChanged(composer, compact, compactBaseChanged));
            Object rememberedValue14 = composer.rememberedValue();
            if (compactChanged || rememberedValue14 == EmptyMarker19.EMPTY) {
                rememberedValue14 = new ActionRunnable6(captionHandler, listItem9, titleText, 2, compact);
                composer.updateRemembered(rememberedValue14);
            }
            Function0 compactAction = (Function0) rememberedValue14;

            boolean threadChanged = CollectionUtils4.changedPair(composer, captionHandler, titleText);
            Object rememberedValue15 = composer.rememberedValue();
            if (threadChanged || rememberedValue15 == EmptyMarker19.EMPTY) {
                rememberedValue15 = new ThreadActionFunction2(titleText, captionHandler, 7);
                composer.updateRemembered(rememberedValue15);
            }
            Function1 threadAction = (Function1) rememberedValue15;

            boolean focusable = this.isFocusable;
            // The feed and dispatch checks start from the same item, title and session base, and
            // dispatch also checks the controller it captures.
            boolean feedChanged = HashUtils3.changedAll(composer, actionBarConfigurable, titleText, composer.changedInstance(userSession));
            Object rememberedValue16 = composer.rememberedValue();
            if (feedChanged || rememberedValue16 == EmptyMarker19.EMPTY) {
                rememberedValue16 = new FeedMultiTaskThunk(actionBarConfigurable, userSession, titleText, 11);
                composer.updateRemembered(rememberedValue16);
            }
            Function0 feedAction = (Function0) rememberedValue16;

            boolean dispatchBaseChanged = HashUtils3.changedAll(composer, actionBarConfigurable, titleText, composer.changedInstance(userSession));
            ActionHandler15 actionHandler15 = this.controller;
            boolean dispatchChanged = CollectionUtils4.changedOr(composer, actionHandler15, dispatchBaseChanged);
            Object rememberedValue17 = composer.rememberedValue();
            if (dispatchChanged || rememberedValue17 == EmptyMarker19.EMPTY) {
                rememberedValue17 = new DispatchInvoker(actionBarConfigurable, userSession, actionHandler15, titleText, 3);
                composer.updateRemembered(rememberedValue17);
            }
            Function0 dispatchAction = (Function0) rememberedValue17;

            boolean clickChanged = HashUtils3.changedAll(composer, titleText, listItem9, composer.changed(captionHandler));
            Object rememberedValue18 = composer.rememberedValue();
            if (clickChanged || rememberedValue18 == EmptyMarker19.EMPTY) {
                rememberedValue18 = new ClickAction11(captionHandler, listItem9, titleText, 8);
                composer.updateRemembered(rememberedValue18);
            }
            Function0 clickAction = (Function0) rememberedValue18;

            // The link callback also captures tertiaryText, so that value is part of its check
            // along with the card, title, label, action text and handler.
            boolean linkChanged = CollectionUtils4.changedOr(composer, tertiary, CollectionUtils4.changedOr(composer, actionLabel, HashUtils3.changedAny(composer, listItem9, titleText, labelText, composer.changed(captionHandler))));
            Object rememberedValue19 = composer.rememberedValue();
            if (linkChanged || rememberedValue19 == EmptyMarker19.EMPTY) {
                rememberedValue19 = new LinkLambda(captionHandler, listItem9, titleText, labelText, actionLabel, tertiary, 2);
                composer.updateRemembered(rememberedValue19);
            }
            Function0 linkAction = (Function0) rememberedValue19;

            Integer priorityValue = this.priority;
            // This is the third ClickLambda, with trailing integer 0; its remembered value is cast
            // inline where render is called.
            boolean defaultClickChanged = CollectionUtils4.changedOr(composer, listItem9, HashUtils3.changedAny(composer, titleText, labelText, actionLabel, composer.changed(captionHandler)));
            Object rememberedValue20 = composer.rememberedValue();
            if (defaultClickChanged || rememberedValue20 == EmptyMarker19.EMPTY) {
                rememberedValue20 = new ClickLambda(captionHandler, listItem9, titleText, labelText, actionLabel, 0);
                composer.updateRemembered(rememberedValue20);
            }

            // render takes its arguments by position: the objects and callbacks, then the padding,
            // spacing, style and badge ints, then the flags. The literal nulls, zeros, false
            // values and the two large integers are passed as given and are not derived from any
            // field here.
            ComposeRenderer.render(composer, null, loadRequest, shareChartArgs, chipParams, null, attachmentSpec, optionalIndexValue, sizeMode, priorityValue, titleText, null, sendAction, primaryClick, secondaryClick, followAction, switchAction, loadAction, itemAction, shareAction, stateAction, dismissAction, compactAction, annotationAction, feedAction, dispatchAction, clickAction, linkAction, (Function0) rememberedValue20, textBinder, threadAction, showAction, requestAction, topPadding, spacing, leftPadding, rightPadding, styleIndexValue, badgeExtra, 0, 0, 0, 0, 0, 0, 5242880, 33554480, rounded, expanded, hasBorder, loading, hovered, pressed, focused, dragging, animating, inverted, false, fullWidth, centered, isOwner, false, isSelected, readOnly, focusable, showDivider);

            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(2047497746);
            }
        } else {
            // When no composition is needed, the composer jumps past this group and every
            // remembered slot is left untouched.
            composer.skipToGroupEnd();
        }
        // Both branches return Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}
