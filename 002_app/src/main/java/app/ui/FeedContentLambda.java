/*
 * Renders the feed list body as a two-argument composable: each call takes a composer and a change
 * mask, and either skips the group or rebuilds the list. The constructor only stores its inputs,
 * and invoke reads them all. Invoke derives a placeholder flag, a scroll-tracking modifier and a
 * slot bundle, then keeps each callback object in the composer's remembered slots, rebuilding it
 * only when the inputs it captures change or its slot is still empty. Everything meets in one
 * FeedList.render call, with optional trace markers around it.
 */
package app.ui;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Holds every input captured when the list body is created; all fields are final, so new inputs
 * require a new instance.
 */
public final class FeedContentLambda extends LambdaBase implements SuspendFunction2 {
   public final int itemCount;
   public final FeedLoadState loadState;
   public final boolean loading;
   public final boolean failed;
   public final UiModifier modifier;
   public final UiModifier extraModifier;
   public final FeedListState listState;
   public final String screenName;
   public final FeedVariant variant;
   public final boolean scrollEnabled;
   public final ContentInsets insets;
   public final FeedActions actions;
   public final FeedCallbacks callbacks;
   public final FeedLogger logger;
   public final FeedConfig config;
   public final PostController controller;
   public final Navigator navigator;
   public final Context context;
   public final FeedSource source;
   public final ScrollObserver scrollObserver;
   public final Function1 primaryAction;
   public final Function1 secondaryAction;
   public final Analytics analytics;
   public final String moduleName;
   public final Function3 itemContent;
   public final ComposableSlot headerSlot;
   public final ComposableSlot footerSlot;
   public final ComposableSlot emptySlot;
   public final ActivityHost host;

   public FeedContentLambda(Context context, UiModifier modifier, UiModifier extraModifier, ActivityHost host, FeedConfig config, FeedActions actions, FeedCallbacks callbacks, PostController controller, FeedLogger logger, FeedVariant variant, FeedSource source, ContentInsets insets, FeedLoadState loadState, FeedListState listState, Navigator navigator, String screenName, String moduleName, Function1 primaryAction, Function1 secondaryAction, Function3 itemContent, ScrollObserver scrollObserver, ComposableSlot headerSlot, ComposableSlot footerSlot, ComposableSlot emptySlot, Analytics analytics, int itemCount, boolean loading, boolean failed, boolean scrollEnabled) {
      // Passes 2 to the base, the same count as the parameters invoke takes.
      super(2);
      this.itemCount = itemCount;
      this.loadState = loadState;
      this.loading = loading;
      this.failed = failed;
      this.modifier = modifier;
      this.extraModifier = extraModifier;
      this.listState = listState;
      this.screenName = screenName;
      this.variant = variant;
      this.scrollEnabled = scrollEnabled;
      this.insets = insets;
      this.actions = actions;
      this.callbacks = callbacks;
      this.logger = logger;
      this.config = config;
      this.controller = controller;
      this.navigator = navigator;
      this.context = context;
      this.source = source;
      this.scrollObserver = scrollObserver;
      this.primaryAction = primaryAction;
      this.secondaryAction = secondaryAction;
      this.analytics = analytics;
      this.moduleName = moduleName;
      this.itemContent = itemContent;
      this.headerSlot = headerSlot;
      this.footerSlot = footerSlot;
      this.emptySlot = emptySlot;
      this.host = host;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      UiComposer composer = (UiComposer)composerArg;
      int changed = ComposeChecks.toFlags(changedArg);
      // Only the low two bits of the change mask are tested here; when shouldRun declines, the
      // else branch calls skipGroup so the composer keeps what it recorded before.
      if (ComposeChecks.shouldRun(composer, changed, ComposeChecks.differs(changed & 3, 2))) {
         if (TraceHelper.isTracing()) {
            TraceHelper.traceStart(2126872912);
         }

         // The placeholder only shows for an empty, error-free feed that is neither loading nor failed.
         boolean showPlaceholder = this.itemCount == 0 && this.loadState.holder.state.getValue() == null && !this.loading && !this.failed;

         // The three handler slots are read with no change checks, so each handler is built on the
         // first pass, when the slot holds the sentinel, and reused on every later pass; the order
         // of remembered() calls must stay fixed for each read to line up with its slot.
         Object empty = RememberSentinel.EMPTY;
         Object firstValue = composer.remembered();
         Function1 firstHandler = (Function1)(firstValue == empty ? RememberHelpers.rememberFunction(composer, 329) : firstValue);
         Object secondValue = composer.remembered();
         Function1 secondHandler = (Function1)(secondValue == empty ? RememberHelpers.rememberFunction(composer, 330) : secondValue);
         Object callbackValue = composer.remembered();
         SuspendFunction2 handlerCallback = (SuspendFunction2)(callbackValue == empty ? RememberHelpers.rememberCallback(composer, 135) : callbackValue);
         FeedHandlers handlers = new FeedHandlers(firstHandler, secondHandler, handlerCallback);
         ScrollBehavior behavior = ScrollBehavior.DEFAULT;
         UiModifier combined = this.modifier.chain(this.extraModifier);
         // plainVariant is true only when the variant is none of the four listed subclasses; it is
         // passed as the last argument to trackScroll.
         boolean plainVariant = !(this.variant instanceof CompactVariant) && !(this.variant instanceof ExpandedVariant) && !(this.variant instanceof EmbeddedVariant) && !(this.variant instanceof PreviewVariant);
         UiModifier listModifier = FeedModifiers.trackScroll(composer, combined, this.listState, this.screenName, null, 64, 56, 0L, plainVariant);
         SlotBundle slots = new SlotBundle(15, this.itemContent, this.headerSlot, this.footerSlot, this.emptySlot);

         // Each check takes the previous result as an input, so the menu action is rebuilt when
         // the combined result reports a change for controller, navigator or context.
         boolean controllerChanged = composer.changed(this.controller);
         boolean navigatorChanged = ComposeChecks.changedOr(composer, this.navigator, controllerChanged);
         boolean contextChanged = ComposeChecks.contextChangedOr(composer, this.context, navigatorChanged);
         Object menuValue = composer.remembered();
         // The sentinel test covers the first composition, when nothing has been stored in this
         // slot yet.
         if (contextChanged || menuValue == empty) {
            menuValue = new ContextItemAction(4, this.context, this.controller, this.navigator);
            composer.remember(menuValue);
         }

         Function3 menuAction = (Function3)menuValue;
         // controller is checked again because every remembered slot runs its own checks in
         // sequence; the result from the menu block is not reused.
         boolean controllerChangedForBinder = composer.changed(this.controller);
         boolean sourceChanged = ComposeChecks.changedOr(composer, this.source, controllerChangedForBinder);
         Object binderValue = composer.remembered();
         if (sourceChanged || binderValue == empty) {
            binderValue = new ItemBinder(4, this.controller, this.source);
            composer.remember(binderValue);
         }

         SuspendFunction2 binder = (SuspendFunction2)binderValue;
         // This SourceCallback and the one built further down capture the same controller and
         // source but are created with different first arguments, and each lives in its own slot.
         boolean firstPairChanged = ComposeChecks.eitherChanged(composer, this.controller, this.source);
         Object firstSourceValue = composer.remembered();
         if (firstPairChanged || firstSourceValue == empty) {
            firstSourceValue = new SourceCallback(33, this.controller, this.source);
            composer.remember(firstSourceValue);
         }

         Function1 firstSourceCallback = (Function1)firstSourceValue;
         // The scroll listener depends only on scrollObserver, so a change to the controller or
         // source leaves it in place.
         boolean observerChanged = composer.changed(this.scrollObserver);
         Object listenerValue = composer.remembered();
         if (observerChanged || listenerValue == empty) {
            listenerValue = new ScrollListenerAdapter(this.scrollObserver, 5);
            composer.remember(listenerValue);
         }

         ScrollListener scrollListener = (ScrollListener)listenerValue;
         boolean secondPairChanged = ComposeChecks.eitherChanged(composer, this.controller, this.source);
         Object secondSourceValue = composer.remembered();
         if (secondPairChanged || secondSourceValue == empty) {
            secondSourceValue = new SourceCallback(34, this.controller, this.source);
            composer.remember(secondSourceValue);
         }

         Function1 secondSourceCallback = (Function1)secondSourceValue;
         boolean primaryChanged = composer.changed(this.primaryAction);
         // The item action handler is rebuilt when the combined check over primaryAction,
         // analytics, context and secondaryAction reports a change.
         boolean actionInputsChanged = ChangeChecks.anyChanged(composer, this.analytics, this.context, this.secondaryAction, primaryChanged);
         Object itemHandlerValue = composer.remembered();
         if (actionInputsChanged || itemHandlerValue == empty) {
            itemHandlerValue = new ItemActionHandler(9, this.context, this.host, this.primaryAction, this.secondaryAction, this.analytics);
            composer.remember(itemHandlerValue);
         }

         Function1 itemHandler = (Function1)itemHandlerValue;
         boolean controllerChangedForCallback = composer.changed(this.controller);
         Object controllerValue = composer.remembered();
         if (controllerChangedForCallback || controllerValue == empty) {
            controllerValue = new ControllerCallback(this.controller, 5);
            composer.remember(controllerValue);
         }

         Function0 controllerCallback = (Function0)controllerValue;
         // All remembered callbacks, the scroll modifier, the handler and slot bundles, and the
         // placeholder and scroll flags are passed here; the integer masks and trailing booleans
         // are positional, so their order must be kept.
         FeedList.render(composer, listModifier, this.config, handlers, this.actions, this.callbacks, this.logger, this.variant, this.insets, this.listState, this.moduleName, slots, null, null, controllerCallback, firstSourceCallback, secondSourceCallback, itemHandler, binder, menuAction, scrollListener, behavior, 0, 1572864, 33152, 2490368, showPlaceholder, this.scrollEnabled, false, true);
         // Guarded by the same tracing check as the start, so no end marker is written when
         // tracing is off.
         if (TraceHelper.isTracing()) {
            TraceHelper.traceEnd(1270555118);
         }
      } else {
         // Reached when shouldRun says the inputs allow skipping; no callbacks are read or rebuilt
         // on this path.
         composer.skipGroup();
      }

      return Unit.INSTANCE;
   }
}
