/*
 * Renders one feed item: the constructor captures every value the item needs, and invoke, run with
 * a composer and an integer change mask, either skips its body or rebuilds the item. A rebuild
 * first derives the modifier, the branch-dependent actions and a RenderConfig4 from the captured
 * flags. It then builds a long series of callbacks and passes them all, with fixed constants, to
 * FeedItemLayout.render. Each callback is cached in the composer through rememberedValue and
 * updateRememberedValue, and is rebuilt only when a chain of change checks over its captured
 * inputs reports a change or the slot is still EmptyMarker19.EMPTY. rememberedValue takes no key,
 * so the order of these blocks is part of the contract.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The captured values are final and assigned once in the constructor, so invoke always works from
 * the same snapshot; different inputs need a new instance.
 */
public final class FeedComposableLambda extends Lambda implements TwoArgFunction {
   /**
    * May be null; invoke then falls back to Modifier3.DEFAULT, and the same value, null or not, is
    * passed to render as the insets argument.
    */
   public final InsetsSet overrideHolder;
   /**
    * Captured by most of the callbacks built in invoke and included in most of their change
    * checks, so a different item object rebuilds those callbacks on the next run.
    */
   public final AmaCaptionHandler itemId;
   /**
    * Decides the experiment gate in invoke and is captured by the location, dispatch, event and
    * report callbacks.
    */
   public final UserSession session;
   /**
    * Must also be a ThreadFlags, because invoke casts it. Those flags choose the action branches
    * and supply most RenderConfig4 inputs.
    */
   public final ListItem9 viewState;
   public final ChatSession2 contextHolder;
   public final String primaryText;
   /**
    * Its hasActions result decides whether labelAction is built, and several callbacks capture it
    * directly; those are keyed only on this handler, plus a text where one is captured.
    */
   public final ActionHandler15 dataSource;
   public final String secondaryText;
   public final String tertiaryText;
   public final MessageAttachments layoutConfig;
   public final String labelText;
   /**
    * Gates both expandAction and submitAction; when false, render receives null for both.
    */
   public final boolean hasAction;
   /**
    * Read only inside the hasAction branch, where it is captured by the expand callback and
    * enables the default-type test.
    */
   public final boolean expanded;
   /**
    * Combined with isLocked: the item is shown enabled only when this is true and isLocked is
    * false.
    */
   public final boolean isEnabled;
   /**
    * Used twice: it vetoes showEnabled, and it is also passed unchanged as the last RenderConfig4
    * argument.
    */
   public final boolean isLocked;
   public final DurationResolver sizeResolver;
   public final String titleText;
   public final String subtitleText;
   public final String descriptionText;
   public final String hintText;
   /**
    * Captured by the location and content callbacks, and checked through changedIntAndBool in both
    * of their change chains.
    */
   public final int maxCount;
   public final String accentText;
   public final String footerText;
   public final String iconUrl;
   public final String actionLabel;
   public final String buttonText;
   /**
    * Handed to render as it is, with no caching or change check.
    */
   public final Function1 onSelect;
   public final ContentAlignment theme;
   public final String contentDescription;
   public final String badgeText;
   public final LeadingContent startIcon;
   public final LeadingContent endIcon;
   public final ActionBarConfigurable eventLogger;
   public final String tag;
   /**
    * Passed straight through to render as the compact flag.
    */
   public final boolean isCompact;

   /**
    * The parameter order differs from the field order, for example theme comes second but is
    * stored near the end. Positional callers must follow this list, not the field list.
    */
   public FeedComposableLambda(ChatSession2 contextHolder, ContentAlignment theme, LeadingContent startIcon, LeadingContent endIcon, AmaCaptionHandler itemId, ListItem9 viewState, DurationResolver sizeResolver, ActionHandler15 dataSource, InsetsSet overrideHolder, MessageAttachments layoutConfig, UserSession session, ActionBarConfigurable eventLogger, String primaryText, String secondaryText, String tertiaryText, String labelText, String titleText, String subtitleText, String descriptionText, String hintText, String accentText, String footerText, String iconUrl, String actionLabel, String buttonText, String contentDescription, String badgeText, String tag, Function1 onSelect, int maxCount, boolean hasAction, boolean expanded, boolean isEnabled, boolean isLocked, boolean isCompact) {
      super(2);
      this.overrideHolder = overrideHolder;
      this.itemId = itemId;
      this.session = session;
      this.viewState = viewState;
      this.contextHolder = contextHolder;
      this.primaryText = primaryText;
      this.dataSource = dataSource;
      this.secondaryText = secondaryText;
      this.tertiaryText = tertiaryText;
      this.layoutConfig = layoutConfig;
      this.labelText = labelText;
      this.hasAction = hasAction;
      this.expanded = expanded;
      this.isEnabled = isEnabled;
      this.isLocked = isLocked;
      this.sizeResolver = sizeResolver;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.descriptionText = descriptionText;
      this.hintText = hintText;
      this.maxCount = maxCount;
      this.accentText = accentText;
      this.footerText = footerText;
      this.iconUrl = iconUrl;
      this.actionLabel = actionLabel;
      this.buttonText = buttonText;
      this.onSelect = onSelect;
      this.theme = theme;
      this.contentDescription = contentDescription;
      this.badgeText = badgeText;
      this.startIcon = startIcon;
      this.endIcon = endIcon;
      this.eventLogger = eventLogger;
      this.tag = tag;
      this.isCompact = isCompact;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      UiComposer composer = (UiComposer) composerArg;
      int changed = CollectionUtils4.unboxInt(changedArg);
      // The low two bits of the change mask are compared with 2, and that result is handed to
      // shouldExecute with the composer; when it returns false the whole body is skipped.
      if (CollectionUtils4.shouldExecute(composer, changed, CollectionUtils4.differs(changed & 3, 2))) {
         // Tracing start and end are each guarded by the same check, so no trace event is recorded
         // when tracing is off.
         if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEventStart(1494880392);
         }

         InsetsSet insets = overrideHolder;
         Modifier3 modifier;
         // The assignment inside the condition runs only when insets is non-null. Example: insets
         // present with a null modifier still yields Modifier3.DEFAULT.
         if (insets == null || (modifier = insets.modifier) == null) {
            modifier = Modifier3.DEFAULT;
         }

         AmaCaptionHandler item = itemId;
         // The change check runs before rememberedValue, so the stored click callback is replaced
         // whenever a different item arrives.
         boolean itemChanged = composer.changed(item);
         Object clickCached = composer.rememberedValue();
         // Every cache block below has this shape: read the next remembered value, and on a
         // reported change or the EMPTY marker of a first run build a new object and store it.
         // rememberedValue takes no key, so adding, removing or reordering blocks makes later
         // blocks read objects stored by other blocks, and their casts would fail.
         if (itemChanged || clickCached == EmptyMarker19.EMPTY) {
            CallbackReference2 callback;
            clickCached = callback = new CallbackReference2(item, 20);
            composer.updateRememberedValue(callback);
         }

         // The stored CallbackReference2 is cast again to Function1 at the render call, so it must
         // satisfy both types.
         ClickCallback onItemClick = (ClickCallback) clickCached;
         UserSession userSession;
         // userSession is assigned inside this call and reused later as a captured input and
         // change-check subject.
         boolean gateEnabled = ExperimentGate12.gate.isEnabledFor(userSession = session);
         // Never reassigned; resolve receives this value whenever maxLinesValue is null or not
         // positive.
         Integer fallbackLimit = null;
         ListItem9 state;
         ThreadFlags flags;
         Function1 contextAction;
         UiComposerImpl composerImpl;
         // Each branch below opens one or more groups with its own keys and closes them before
         // contextAction is used, so group opening and closing stay balanced on every path.
         if (gateEnabled) {
            composer.startReplaceableGroup(1710869500);
            state = viewState;
            // Throws ClassCastException if viewState is not a ThreadFlags; every later flag read
            // goes through this cast.
            flags = (ThreadFlags) state;
            // With the gate on, showContextAction picks between a cached LookupLambda and a
            // function from the factory keyed on the item.
            if (flags.showContextAction) {
               composer.startReplaceableGroup(1710913799);
               ChatSession2 chatSession = contextHolder;
               // The chain covers chatSession, item and primary, the three values LookupLambda
               // captures, so none of them can go stale in the cached object.
               boolean contextChanged = ComposeHelpers.changedObjectAndInt(composer, chatSession, item);
               String primary = primaryText;
               boolean lookupChanged = CollectionUtils4.changedStringWithFlag(composer, primary, contextChanged);
               Object lookupCached = composer.rememberedValue();
               if (lookupChanged || lookupCached == EmptyMarker19.EMPTY) {
                  lookupCached = new LookupLambda(chatSession, item, primary, 8);
                  composer.updateRememberedValue(lookupCached);
               }

               contextAction = (Function1) lookupCached;
               ImageUrlFactory.finishGroup(composer);
            } else {
               // The group is keyed on the item. The factory is handed the composer, and its
               // result is used only when the key changed or the slot is empty; otherwise the
               // stored function is reused.
               boolean keyChanged = ComposeUtils.startKeyedGroup(composer, item, 1711475147);
               Object functionCached = composer.rememberedValue();
               contextAction = (Function1) (keyChanged || functionCached == EmptyMarker19.EMPTY ? ComposeLambdaFactory.createFunction(composer, item, 0) : functionCached);
               ImageUrlFactory.finishGroup(composer);
            }

            composerImpl = (UiComposerImpl) composer;
            // Closes the outer group opened when the gate branch began; the inner group was
            // already finished in both sub-branches.
            UiComposerImpl.endReplaceable(composerImpl, false);
         } else {
            state = viewState;
            flags = (ThreadFlags) state;
            // Without showActions, an empty group is opened and closed, and render receives null
            // for the context action.
            if (!flags.showActions) {
               composerImpl = ComposeUtils2.startGroupImpl(composer, 1712829691);
               UiComposerImpl.endReplaceable(composerImpl, false);
               contextAction = null;
            } else {
               composer.startReplaceableGroup(1711857129);
               ActionHandler15 actionHandler = dataSource;
               // The chain checks handler, primary, secondary, tertiary with state, and layout
               // with item. Those are exactly the seven values ActionLambda3 captures.
               boolean handlerChanged = composer.changed(actionHandler);
               String primary = primaryText;
               boolean primaryChanged = CollectionUtils4.changedStringWithFlag(composer, primary, handlerChanged);
               String secondary = secondaryText;
               boolean secondaryChanged = CollectionUtils4.changedStringWithFlag(composer, secondary, primaryChanged);
               String tertiary = tertiaryText;
               boolean tertiaryChanged = HashUtils3.changedWithFlag(composer, tertiary, state, secondaryChanged);
               MessageAttachments layout = layoutConfig;
               boolean layoutChanged = HashUtils3.changedWithFlag(composer, layout, item, tertiaryChanged);
               Object actionCached = composer.rememberedValue();
               if (layoutChanged || actionCached == EmptyMarker19.EMPTY) {
                  actionCached = new ActionLambda3(layout, actionHandler, state, item, primary, tertiary, secondary, 1);
                  composer.updateRememberedValue(actionCached);
               }

               contextAction = (Function1) actionCached;
               composerImpl = (UiComposerImpl) composer;
               UiComposerImpl.endReplaceable(composerImpl, false);
            }
         }

         // This same handler reference is used by all later handler-based checks and callbacks.
         ActionHandler15 handler = dataSource;
         Function1 labelAction;
         // The group is keyed on the item, and the cached ErrorContext is rebuilt when the item or
         // labelText changes.
         if (handler.hasActions()) {
            boolean keyChanged = ComposeUtils.startKeyedGroup(composer, item, 1719762253);
            String label = labelText;
            boolean labelChanged = CollectionUtils4.changedStringWithFlag(composer, label, keyChanged);
            Object labelCached = composer.rememberedValue();
            if (labelChanged || labelCached == EmptyMarker19.EMPTY) {
               ErrorContext errorContext;
               labelCached = errorContext = new ErrorContext(label, item, 16);
               composer.updateRememberedValue(errorContext);
            }

            labelAction = (Function1) labelCached;
            UiComposerImpl.endReplaceable(composerImpl, false);
         } else {
            // With no actions, an empty group with a distinct key is opened and closed, and
            // labelAction stays null for render.
            composer.startReplaceableGroup(1719880394);
            UiComposerImpl.endReplaceable(composerImpl, false);
            labelAction = null;
         }

         Function0 expandAction;
         Function0 submitAction;
         // Both callbacks are built only here. The else branch opens and closes two empty groups
         // of its own instead.
         if (hasAction) {
            boolean keyChanged = ComposeUtils.startKeyedGroup(composer, item, 1724477632);
            String label = labelText;
            boolean labelChanged = CollectionUtils4.changedStringWithFlag(composer, label, keyChanged);
            boolean isExpanded = expanded;
            // The expand check covers label, state and expanded on top of the keyed item, matching
            // what ActionRunnable6 captures.
            boolean expandChanged = ComposeHelpers.changedObjectBoolsOr(composer, state, isExpanded, labelChanged);
            Object expandCached = composer.rememberedValue();
            if (expandChanged || expandCached == EmptyMarker19.EMPTY) {
               expandCached = new ActionRunnable6(item, state, label, 1, isExpanded);
               composer.updateRememberedValue(expandCached);
            }

            // The cached object is passed through wrapFunction, and its result is what render
            // receives as the expand action.
            expandAction = ComposeUtils2.wrapFunction(composerImpl, expandCached, false);
            composer.startReplaceableGroup(1724975802);
            boolean isDefaultType;
            // Objects.equals treats two nulls as equal. Example: expanded with type equal to
            // DEFAULT_TYPE gives true; expanded with any other type, or not expanded at all, gives
            // false.
            if (isExpanded) {
               Integer currentType = state.getState().type;
               Integer defaultType = Constants2.DEFAULT_TYPE;
               isDefaultType = true;
               if (!java.util.Objects.equals(currentType, defaultType)) {
                  isDefaultType = false;
               }
            } else {
               isDefaultType = false;
            }

            // isDefaultType is part of the check, so changing expanded or the state's type
            // rebuilds the submit task with the new flag.
            boolean submitChanged = ComposeUtils3.changedStringAndBools(composer, label, composer.changed(item), isDefaultType);
            Object submitCached = composer.rememberedValue();
            if (submitChanged || submitCached == EmptyMarker19.EMPTY) {
               submitCached = new AnnotationSubmitTask(item, label, 4, isDefaultType);
               composer.updateRememberedValue(submitCached);
            }

            submitAction = ComposeUtils2.wrapFunction(composerImpl, submitCached, false);
         } else {
            // Two empty groups stand in for the two opened by the action branch, and both actions
            // become null.
            composer.startReplaceableGroup(1724823530);
            UiComposerImpl.endReplaceable(composerImpl, false);
            expandAction = null;
            composer.startReplaceableGroup(1725481226);
            UiComposerImpl.endReplaceable(composerImpl, false);
            submitAction = null;
         }

         boolean selected = flags.isSelected;
         BannerState banner = flags.bannerState;
         boolean showEnabled;
         // Example: enabled and unlocked gives true; enabled and locked gives false; disabled
         // always gives false.
         if (isEnabled) {
            boolean locked = isLocked;
            showEnabled = true;
            if (locked) {
               showEnabled = false;
            }
         } else {
            showEnabled = false;
         }

         boolean showDivider = flags.showDivider;
         boolean showBadge = flags.showBadge;
         boolean active = flags.stateHolder.active;
         boolean dividerVisible;
         // True only when the flags ask for a divider and the state has no selection. Example:
         // hasDivider true with a selection gives false.
         if (flags.hasDivider) {
            boolean hasSelection = state.hasSelection();
            dividerVisible = true;
            if (hasSelection) {
               dividerVisible = false;
            }
         } else {
            dividerVisible = false;
         }

         boolean highlighted = flags.isHighlighted;
         boolean showHeader = flags.showHeader;
         MessageAttachments attachments = layoutConfig;
         boolean hidden = attachments.isHidden;
         DurationResolver resolver = sizeResolver;
         // Example: a value of 3 is passed to resolve as 3. A value of 0, -2 or null is replaced
         // by fallbackLimit, which is null.
         Integer maxLines = flags.maxLinesValue;
         // A missing or non-positive line limit falls back to no limit.
         Integer resolvedSize = resolver.resolve(maxLines != null && maxLines.intValue() > 0 ? maxLines : fallbackLimit, flags.sizeHint);
         Float aspectRatio = flags.aspectRatio;
         boolean animated = flags.isAnimated;
         boolean lockedState = isLocked;
         // The twelve arguments are positional booleans after the first two, so their order must
         // match the RenderConfig4 constructor exactly.
         RenderConfig4 renderConfig = new RenderConfig4(aspectRatio, resolvedSize, showEnabled, showDivider, showBadge, active, hidden, dividerVisible, showHeader, highlighted, animated, lockedState);
         // Only the result of hasText on the title reaches render, as the fourth trailing boolean.
         boolean hasTitle = CollectionUtils4.hasText(titleText);
         MetaInfo meta = flags.metaInfo;
         // The location check chains userSession and item, subtitle with attachments, description,
         // label, secondary, tertiary, primary, hint and count. That is every value
         // LocationQueryLambda captures.
         boolean sessionChanged = ComposeHelpers.changedObjectAndInt(composer, userSession, item);
         String subtitle = subtitleText;
         boolean subtitleChanged = HashUtils3.changedWithFlag(composer, subtitle, attachments, sessionChanged);
         String description = descriptionText;
         boolean descriptionChanged = CollectionUtils4.changedStringWithFlag(composer, description, subtitleChanged);
         String label = labelText;
         boolean labelChanged = CollectionUtils4.changedStringWithFlag(composer, label, descriptionChanged);
         String secondary = secondaryText;
         boolean secondaryChanged = CollectionUtils4.changedStringWithFlag(composer, secondary, labelChanged);
         String tertiary;
         boolean tertiaryChanged = CollectionUtils4.changedStringWithFlag(composer, tertiary = tertiaryText, secondaryChanged);
         String primary = primaryText;
         boolean primaryChanged = CollectionUtils4.changedStringWithFlag(composer, primary, tertiaryChanged);
         String hint;
         boolean hintChanged = CollectionUtils4.changedStringWithFlag(composer, hint = hintText, primaryChanged);
         int count = maxCount;
         boolean locationChanged = ImageUrlFactory.changedIntAndBool(composer, count, hintChanged);
         Object locationCached = composer.rememberedValue();
         if (locationChanged || locationCached == EmptyMarker19.EMPTY) {
            // The object is stored once per rebuild, and later runs reuse it until one of the
            // chained inputs changes.
            locationCached = new LocationQueryLambda(item, attachments, userSession, subtitle, description, label, secondary, tertiary, primary, hint, count);
            composer.updateRememberedValue(locationCached);
         }

         Function1 locationQuery = (Function1) locationCached;
         // The content chain covers item, primary, accent, label, subtitle, secondary, tertiary,
         // footer, icon, hint and count, the eleven values ContentLambda8 captures.
         boolean itemPrimaryChanged = CollectionUtils4.changedPair(composer, item, primary);
         String accent;
         boolean contentTextChanged = CollectionUtils4.changedStringWithFlag(composer, tertiary, CollectionUtils4.changedStringWithFlag(composer, secondary, HashUtils3.changedWithTriple(composer, accent = accentText, label, subtitle, itemPrimaryChanged)));
         String footer;
         boolean footerChanged = CollectionUtils4.changedStringWithFlag(composer, footer = footerText, contentTextChanged);
         String icon;
         boolean contentChanged = ImageUrlFactory.changedIntAndBool(composer, count, HashUtils3.changedWithFlag(composer, icon = iconUrl, hint, footerChanged));
         Object contentCached = composer.rememberedValue();
         if (contentChanged || contentCached == EmptyMarker19.EMPTY) {
            contentCached = new ContentLambda8(item, primary, accent, label, subtitle, secondary, tertiary, footer, icon, hint, count, 1);
            composer.updateRememberedValue(contentCached);
         }

         Function0 contentAction = (Function0) contentCached;
         // Rebuilt only when item, label or subtitle changes, the three values
         // BrowserActionCallback holds.
         boolean browserChanged = ComposeChangeBits.anyChangedObjects(composer, item, label, subtitle);
         Object browserCached = composer.rememberedValue();
         if (browserChanged || browserCached == EmptyMarker19.EMPTY) {
            BrowserActionCallback browserCallback;
            browserCached = browserCallback = new BrowserActionCallback(subtitle, label, 8, item);
            composer.updateRememberedValue(browserCallback);
         }

         Function0 browserAction = (Function0) browserCached;
         // userSession is tested with changedInstance here, unlike the changed calls used for it
         // elsewhere, and the result feeds the chain that also covers item, label, state, hint and
         // action.
         boolean dispatchInputsChanged = CollectionUtils4.changedStringWithFlag(composer, hint, HashUtils3.changedWithTriple(composer, item, label, state, composer.changedInstance(userSession)));
         String action;
         boolean dispatchChanged = CollectionUtils4.changedStringWithFlag(composer, action = actionLabel, dispatchInputsChanged);
         Object dispatchCached = composer.rememberedValue();
         if (dispatchChanged || dispatchCached == EmptyMarker19.EMPTY) {
            dispatchCached = new ActionDispatchLambda3(item, state, userSession, label, hint, action, 3);
            composer.updateRememberedValue(dispatchCached);
         }

         Function1 dispatchAction = (Function1) dispatchCached;
         // The selector depends only on item and state, so label or text changes leave the cached
         // selector in place.
         boolean selectorChanged = CollectionUtils4.changedPair(composer, item, state);
         Object selectorCached = composer.rememberedValue();
         if (selectorChanged || selectorCached == EmptyMarker19.EMPTY) {
            ItemSelector2 selector;
            selectorCached = selector = new ItemSelector2(item, state, 8);
            composer.updateRememberedValue(selector);
         }

         TwoArgFunction itemSelector = (TwoArgFunction) selectorCached;
         boolean primaryStateChanged = CollectionUtils4.changedPair(composer, item, primary);
         Object primaryStateCached = composer.rememberedValue();
         // The factory gets the composer, and its result is used only on a change or an empty
         // slot; otherwise the stored function is reused.
         Function0 primaryStateAction = (Function0) (primaryStateChanged || primaryStateCached == EmptyMarker19.EMPTY ? StateAction.create(composer, item, primary, 8) : primaryStateCached);
         // The check covers state, attachments, item, secondary and tertiary, exactly what
         // ItemLambda captures.
         boolean itemCallbackChanged = CollectionUtils4.changedStringWithFlag(composer, tertiary, ChangeTracker.changedFour(composer, state, attachments, item, secondary));
         Object itemCallbackCached = composer.rememberedValue();
         if (itemCallbackChanged || itemCallbackCached == EmptyMarker19.EMPTY) {
            itemCallbackCached = new ItemLambda(item, state, attachments, secondary, tertiary, 1);
            composer.updateRememberedValue(itemCallbackCached);
         }

         ItemCallback itemCallback = (ItemCallback) itemCallbackCached;
         boolean primarySlotChanged = CollectionUtils4.changedPair(composer, item, primary);
         Object primarySlotCached = composer.rememberedValue();
         TwoArgFunction primarySlot = (TwoArgFunction) (primarySlotChanged || primarySlotCached == EmptyMarker19.EMPTY ? ContentSlot.createKeyedLambda(composer, item, primary, 17) : primarySlotCached);
         // The keys for this lambda and the extra handler lambda are the handler alone, so item or
         // text changes never rebuild them.
         boolean handlerChanged = composer.changed(handler);
         Object handlerLambdaCached = composer.rememberedValue();
         Function1 handlerLambda = (Function1) (handlerChanged || handlerLambdaCached == EmptyMarker19.EMPTY ? ComposeLambdaFactory.createLambdaWithId(composer, handler, 7) : handlerLambdaCached);
         boolean threadActionChanged = CollectionUtils4.changedPair(composer, item, primary);
         Object threadActionCached = composer.rememberedValue();
         if (threadActionChanged || threadActionCached == EmptyMarker19.EMPTY) {
            ThreadActionFunction2 threadFunction;
            threadActionCached = threadFunction = new ThreadActionFunction2(primary, item, 5);
            composer.updateRememberedValue(threadFunction);
         }

         Function1 threadAction = (Function1) threadActionCached;
         boolean handlerForErrorChanged = composer.changed(handler);
         String button;
         // Keyed on button, label and handler, the three values ErrorCallback2 captures.
         boolean errorCallbackChanged = HashUtils3.changedWithFlag(composer, button = buttonText, label, handlerForErrorChanged);
         Object errorCallbackCached = composer.rememberedValue();
         if (errorCallbackChanged || errorCallbackCached == EmptyMarker19.EMPTY) {
            ErrorCallback2 errorCallbackLambda;
            errorCallbackCached = errorCallbackLambda = new ErrorCallback2(button, label, 12, handler);
            composer.updateRememberedValue(errorCallbackLambda);
         }

         Function1 errorCallback = (Function1) errorCallbackCached;
         boolean primaryExtraSlotChanged = CollectionUtils4.changedPair(composer, item, primary);
         Object primaryExtraSlotCached = composer.rememberedValue();
         TwoArgFunction primaryExtraSlot = (TwoArgFunction) (primaryExtraSlotChanged || primaryExtraSlotCached == EmptyMarker19.EMPTY ? ContentSlot.createKeyedLambda(composer, item, primary, 18) : primaryExtraSlotCached);
         boolean handlerExtraChanged = composer.changed(handler);
         Object handlerExtraCached = composer.rememberedValue();
         Function1 handlerExtraLambda = (Function1) (handlerExtraChanged || handlerExtraCached == EmptyMarker19.EMPTY ? ComposeLambdaFactory.createLambdaWithId(composer, handler, 8) : handlerExtraCached);
         // The sender captures handler, attachments, button and label, and all four are checked.
         boolean senderChanged = ChangeTracker.changedFour(composer, attachments, handler, button, label);
         Object senderCached = composer.rememberedValue();
         if (senderChanged || senderCached == EmptyMarker19.EMPTY) {
            senderCached = new MessageSender2(handler, attachments, button, label, 0);
            composer.updateRememberedValue(senderCached);
         }

         Function0 messageSender = (Function0) senderCached;
         // The open action for the primary text is keyed on attachments, item, primary, handler
         // and accent.
         boolean openPrimaryChanged = CollectionUtils4.changedStringWithFlag(composer, accent, ChangeTracker.changedFour(composer, attachments, item, primary, handler));
         Object openPrimaryCached = composer.rememberedValue();
         if (openPrimaryChanged || openPrimaryCached == EmptyMarker19.EMPTY) {
            openPrimaryCached = new OpenItemAction(item, handler, attachments, primary, accent, 0);
            composer.updateRememberedValue(openPrimaryCached);
         }

         Function0 openPrimaryAction = (Function0) openPrimaryCached;
         // The reels and attachment-selector blocks run identical checks but still occupy separate
         // remembered slots, so each keeps its own cached object.
         boolean reelsChanged = CollectionUtils4.changedPair(composer, attachments, item);
         Object reelsCached = composer.rememberedValue();
         if (reelsChanged || reelsCached == EmptyMarker19.EMPTY) {
            ReelsLambda reels;
            reelsCached = reels = new ReelsLambda(item, attachments, 14);
            composer.updateRememberedValue(reels);
         }

         Function1 reelsLambda = (Function1) reelsCached;
         boolean attachmentSelectorChanged = CollectionUtils4.changedPair(composer, attachments, item);
         Object attachmentSelectorCached = composer.rememberedValue();
         if (attachmentSelectorChanged || attachmentSelectorCached == EmptyMarker19.EMPTY) {
            ItemSelector2 attachmentSelectorLambda;
            attachmentSelectorCached = attachmentSelectorLambda = new ItemSelector2(9, attachments, item);
            composer.updateRememberedValue(attachmentSelectorLambda);
         }

         TwoArgFunction attachmentSelector = (TwoArgFunction) attachmentSelectorCached;
         // Keyed on item and label only, matching the two values ContentSlot receives here.
         boolean labelSlotChanged = CollectionUtils4.changedPair(composer, item, label);
         Object labelSlotCached = composer.rememberedValue();
         if (labelSlotChanged || labelSlotCached == EmptyMarker19.EMPTY) {
            ContentSlot slot;
            labelSlotCached = slot = new ContentSlot(label, item, 19);
            composer.updateRememberedValue(slot);
         }

         TwoArgFunction labelSlot = (TwoArgFunction) labelSlotCached;
         boolean primaryErrorChanged = CollectionUtils4.changedPair(composer, item, primary);
         Object primaryErrorCached = composer.rememberedValue();
         if (primaryErrorChanged || primaryErrorCached == EmptyMarker19.EMPTY) {
            ErrorContext primaryError;
            primaryErrorCached = primaryError = new ErrorContext(primary, item, 13);
            composer.updateRememberedValue(primaryError);
         }

         Function1 primaryErrorContext = (Function1) primaryErrorCached;
         // Only the item is checked, since ItemKeyHandler captures nothing else.
         boolean keyHandlerChanged = composer.changed(item);
         Object keyHandlerCached = composer.rememberedValue();
         if (keyHandlerChanged || keyHandlerCached == EmptyMarker19.EMPTY) {
            ItemKeyHandler keyHandler;
            keyHandlerCached = keyHandler = new ItemKeyHandler(item, 2);
            composer.updateRememberedValue(keyHandler);
         }

         TwoArgFunction itemKeyHandler = (TwoArgFunction) keyHandlerCached;
         boolean contentSlotChanged = CollectionUtils4.changedPair(composer, item, attachments);
         Object contentSlotCached = composer.rememberedValue();
         if (contentSlotChanged || contentSlotCached == EmptyMarker19.EMPTY) {
            ItemContentSlot contentSlot;
            contentSlotCached = contentSlot = new ItemContentSlot(7, item, attachments);
            composer.updateRememberedValue(contentSlot);
         }

         Function3 itemContentSlot = (Function3) contentSlotCached;
         // Passed to render without caching, so each run forwards whatever function the instance
         // holds.
         Function1 selectCallback = onSelect;
         boolean handlerDispatcherChanged = composer.changed(handler);
         Object handlerDispatcherCached = composer.rememberedValue();
         if (handlerDispatcherChanged || handlerDispatcherCached == EmptyMarker19.EMPTY) {
            handlerDispatcherCached = new ActionDispatcher14(handler, 9);
            composer.updateRememberedValue(handlerDispatcherCached);
         }

         Function1 handlerDispatcher = (Function1) handlerDispatcherCached;
         boolean labelErrorChanged = CollectionUtils4.changedPair(composer, item, label);
         Object labelErrorCached = composer.rememberedValue();
         if (labelErrorChanged || labelErrorCached == EmptyMarker19.EMPTY) {
            labelErrorCached = new ErrorContext(label, item, 14);
            composer.updateRememberedValue(labelErrorCached);
         }

         Function1 labelErrorContext = (Function1) labelErrorCached;
         ContentAlignment themeValue = theme;
         String contentDesc = contentDescription;
         String badge = badgeText;
         LeadingContent startSlot = startIcon;
         LeadingContent endSlot = endIcon;
         // The chain covers item, label, userSession, logger and attachments, the five values
         // AttachmentEventLambda captures.
         boolean eventInputsChanged = ChangeTracker.changedThree(composer, item, label, userSession);
         ActionBarConfigurable logger = eventLogger;
         boolean eventChanged = HashUtils3.changedWithFlag(composer, logger, attachments, eventInputsChanged);
         Object eventCached = composer.rememberedValue();
         if (eventChanged || eventCached == EmptyMarker19.EMPTY) {
            eventCached = new AttachmentEventLambda(attachments, userSession, item, logger, label, 6);
            composer.updateRememberedValue(eventCached);
         }

         Function1 attachmentEventAction = (Function1) eventCached;
         // The two DetailLambda blocks capture the same eight values and differ only in their
         // trailing constant. Each has its own slot and its own check, so both rebuild together on
         // any input change.
         boolean detailInputsChanged = HashUtils3.changedWithTriple(composer, secondary, tertiary, primary, ChangeTracker.changedFour(composer, label, item, action, accent));
         String tagValue = tag;
         boolean detailChanged = CollectionUtils4.changedStringWithFlag(composer, tagValue, detailInputsChanged);
         Object detailCached = composer.rememberedValue();
         if (detailChanged || detailCached == EmptyMarker19.EMPTY) {
            detailCached = new DetailLambda(item, label, action, accent, secondary, tertiary, primary, tagValue, 0);
            composer.updateRememberedValue(detailCached);
         }

         Function1 detailAction = (Function1) detailCached;
         boolean detailAltChanged = CollectionUtils4.changedStringWithFlag(composer, tagValue, HashUtils3.changedWithTriple(composer, secondary, tertiary, primary, ChangeTracker.changedFour(composer, item, label, action, accent)));
         Object detailAltCached = composer.rememberedValue();
         if (detailAltChanged || detailAltCached == EmptyMarker19.EMPTY) {
            detailAltCached = new DetailLambda(item, label, action, accent, secondary, tertiary, primary, tagValue, 1);
            composer.updateRememberedValue(detailAltCached);
         }

         Function1 detailAltAction = (Function1) detailAltCached;
         // The two FollowLambda blocks likewise share inputs and differ in the trailing constant;
         // each is rebuilt independently from its own remembered slot.
         boolean followChanged = CollectionUtils4.changedStringWithFlag(composer, state, CollectionUtils4.changedStringWithFlag(composer, primary, ChangeTracker.changedFour(composer, item, label, secondary, tertiary)));
         Object followCached = composer.rememberedValue();
         if (followChanged || followCached == EmptyMarker19.EMPTY) {
            followCached = new FollowLambda(item, state, label, secondary, tertiary, primary, 0);
            composer.updateRememberedValue(followCached);
         }

         Function0 followAction = (Function0) followCached;
         boolean followAltChanged = CollectionUtils4.changedStringWithFlag(composer, state, CollectionUtils4.changedStringWithFlag(composer, primary, ChangeTracker.changedFour(composer, item, label, secondary, tertiary)));
         Object followAltCached = composer.rememberedValue();
         if (followAltChanged || followAltCached == EmptyMarker19.EMPTY) {
            followAltCached = new FollowLambda(item, state, label, secondary, tertiary, primary, 1);
            composer.updateRememberedValue(followAltCached);
         }

         Function0 followAltAction = (Function0) followAltCached;
         // The share check wraps item, label, the three text values, state and attachments,
         // covering all seven ShareLambda inputs.
         boolean shareChanged = ComposeUtils.changedObjectAndBools(composer, state, HashUtils3.changedWithTriple(composer, secondary, tertiary, primary, ImageUrlFactory.changedObjectOr(composer, label, composer.changed(item))), composer.changed(attachments));
         Object shareCached = composer.rememberedValue();
         if (shareChanged || shareCached == EmptyMarker19.EMPTY) {
            shareCached = new ShareLambda(item, state, attachments, secondary, label, tertiary, primary, 0);
            composer.updateRememberedValue(shareCached);
         }

         Function0 shareAction = (Function0) shareCached;
         // Keyed on item, label, secondary, attachments and state, the values this OpenItemAction
         // variant captures.
         boolean openLabelChanged = CollectionUtils4.changedStringWithFlag(composer, state, ChangeTracker.changedFour(composer, item, label, secondary, attachments));
         Object openLabelCached = composer.rememberedValue();
         if (openLabelChanged || openLabelCached == EmptyMarker19.EMPTY) {
            openLabelCached = new OpenItemAction(item, attachments, state, label, secondary, 1);
            composer.updateRememberedValue(openLabelCached);
         }

         Function0 openLabelAction = (Function0) openLabelCached;
         // The nested checks cover all thirteen ReportLambda inputs; any change among them
         // rebuilds the whole report callback.
         boolean reportChanged = CollectionUtils4.changedStringWithFlag(composer, accent, HashUtils3.changedWithTriple(composer, footer, icon, hint, HashUtils3.changedWithTriple(composer, tertiary, primary, secondary, ComposeUtils3.changedPairWithFlag(composer, attachments, userSession, ChangeTracker.changedFour(composer, item, label, button, state)))));
         Object reportCached = composer.rememberedValue();
         if (reportChanged || reportCached == EmptyMarker19.EMPTY) {
            reportCached = new ReportLambda(state, item, attachments, userSession, label, accent, secondary, primary, button, tertiary, footer, icon, hint, 1);
            composer.updateRememberedValue(reportCached);
         }

         Function0 reportAction = (Function0) reportCached;
         boolean compact = isCompact;
         // This StateAction is built directly with its constructor, while the earlier one comes
         // from StateAction.create; both are keyed on item and primary.
         boolean primaryStateOtherChanged = ComposeChecks.changedBoth(composer, item, primary);
         Object primaryStateOtherCached = composer.rememberedValue();
         if (primaryStateOtherChanged || primaryStateOtherCached == EmptyMarker19.EMPTY) {
            primaryStateOtherCached = new StateAction(primary, item, 9);
            composer.updateRememberedValue(primaryStateOtherCached);
         }

         Function0 primaryState = (Function0) primaryStateOtherCached;
         boolean labelStateChanged = CollectionUtils4.changedPair(composer, item, label);
         Object labelStateCached = composer.rememberedValue();
         Function0 labelStateAction = (Function0) (labelStateChanged || labelStateCached == EmptyMarker19.EMPTY ? StateAction.create(composer, item, label, 10) : labelStateCached);
         boolean labelExtraSlotChanged = CollectionUtils4.changedPair(composer, item, label);
         Object labelExtraSlotCached = composer.rememberedValue();
         TwoArgFunction labelExtraSlot = (TwoArgFunction) (labelExtraSlotChanged || labelExtraSlotCached == EmptyMarker19.EMPTY ? ContentSlot.createKeyedLambda(composer, item, label, 20) : labelExtraSlotCached);
         // Keyed on the handler and button text, the two values ButtonLabelHandler holds.
         boolean buttonHandlerChanged = CollectionUtils4.changedPair(composer, handler, button);
         Object buttonHandlerCached = composer.rememberedValue();
         if (buttonHandlerChanged || buttonHandlerCached == EmptyMarker19.EMPTY) {
            buttonHandlerCached = new ButtonLabelHandler(button, handler, 3);
            composer.updateRememberedValue(buttonHandlerCached);
         }

         TwoArgFunction buttonLabelHandler = (TwoArgFunction) buttonHandlerCached;
         // This cached ErrorContext is never stored in a typed local; it is cast to Function1
         // inside the render call instead.
         boolean handlerErrorChanged = CollectionUtils4.changedPair(composer, handler, label);
         Object handlerErrorCached = composer.rememberedValue();
         if (handlerErrorChanged || handlerErrorCached == EmptyMarker19.EMPTY) {
            handlerErrorCached = new ErrorContext(label, handler, 15);
            composer.updateRememberedValue(handlerErrorCached);
         }

         // Arguments are positional. The nulls fill slots this item does not supply, and the
         // integer constants after itemCallback are forwarded unchanged. The five trailing
         // booleans are compact, selected, false, hasTitle and false, in that order.
         FeedItemLayout.render(composer, modifier, null, themeValue, startSlot, endSlot, null, banner, meta, renderConfig, insets, attachments, null, null, contentDesc, badge, null, contentAction, browserAction, primaryStateAction, messageSender, openPrimaryAction, null, followAction, followAltAction, shareAction, openLabelAction, reportAction, expandAction, submitAction, null, null, null, null, primaryState, labelStateAction, locationQuery, dispatchAction, contextAction, handlerLambda, threadAction, errorCallback, handlerExtraLambda, reelsLambda, primaryErrorContext, selectCallback, handlerDispatcher, labelErrorContext, null, labelAction, null, attachmentEventAction, detailAction, detailAltAction, (Function1) handlerErrorCached, (Function1) onItemClick, itemSelector, primarySlot, primaryExtraSlot, attachmentSelector, labelSlot, itemKeyHandler, null, null, labelExtraSlot, buttonLabelHandler, itemContentSlot, null, itemCallback, 5, 0, 0, 805306368, 16777216, 0, 0, 0, 0, 0, 532678808, 3612, compact, selected, false, hasTitle, false);
         // Closes the trace event opened at the start of the body under the same tracing check.
         if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEventEnd(-329834469);
         }
      } else {
         // On the skip path no callbacks are built and no remembered values are read or replaced,
         // so the values stored by the previous run stay in place.
         composer.skipToGroupEnd();
      }

      // Kotlin's Unit is returned as this two-argument function's result on both paths.
      return Unit.INSTANCE;
   }
}
