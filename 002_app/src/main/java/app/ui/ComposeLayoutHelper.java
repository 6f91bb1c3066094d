/*
 * Composes a card as a column: it works out which parameters changed, fills in defaults for the
 * ones the caller left out, and then either skips the body or rebuilds the card. The body builds a
 * handler registry from the citation slot, the share action, the link and tap handlers and an
 * optional host handler. It then picks a clickable or a background-styled container modifier,
 * emits the layout node, and provides logging extras to a CardContent lambda that receives the
 * registry, the render spec and the other inputs. The cached values come from the composer's
 * positional remember slots, so the peek and store calls must happen in the same order on every
 * pass. When the composer returns a restart scope, a CardRestart holding the resolved arguments is
 * attached so the card can be recomposed on its own.
 */
package app.ui;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.session.UserSession;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public abstract class ComposeLayoutHelper {
   public static final void composeBody(UiComposer composer, UiModifier modifier, CardText text, Function0 onShare, Function1 onRelatedClick, ComposableSlot citationContent, ComposableSlot summaryContent, RenderState renderState, LayoutHints layoutHints, float availableWidth, int changed, int changed1, int defaults, boolean clickable, boolean compact) {
      UiModifier currentModifier = modifier;
      Function1 relatedClick = onRelatedClick;
      ComposableSlot summary = summaryContent;
      ComposableSlot citation = citationContent;
      Function0 shareAction = onShare;
      // paramsValid is 1 when SharedHelpers.checkBoth accepts both text and layoutHints. It is
      // computed on every call, before the skip check, and later switches the visible, tracking,
      // interactive, selectable, focusable and accessible render options on or off together.
      int paramsValid = SharedHelpers.checkBoth(text, layoutHints) ? 1 : 0;
      composer.beginRestartGroup(561954209);
      int dirty;
      // Each parameter owns a three-bit slot in dirty, above bit 0. When the caller's changed bits
      // for a slot are zero, the composer is asked and its answer is or-ed in; otherwise the
      // caller's bits are kept as given.
      if ((changed & 6) == 0) {
         dirty = ChangedBits.slotBits(ComposeChecks.hasChangedParam(composer, text, changed) ? 1 : 0) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= ComposeParams.changedBits(composer, layoutHints);
      }
      if ((changed & 0x180) == 0) {
         // Bit 0x200 of changed selects an identity comparison (hasInstanceChanged) instead of
         // hasChanged for renderState; either way an unchanged value adds 128 (bit 7) and a
         // changed one adds 256 (bit 8).
         dirty |= ((changed & 0x200) == 0 ? composer.hasChanged(renderState) : composer.hasInstanceChanged(renderState)) ? 256 : 128;
      }
      // defaults has one bit per parameter the caller left out. An omitted parameter gets both low
      // bits of its slot set (0xc00 here), which the skip test reads as unchanged; its real
      // default is filled in only inside the executing branch.
      int modifierDefault = defaults & 8;
      if (modifierDefault != 0) {
         dirty |= 0xc00;
      } else if ((changed & 0xc00) == 0) {
         dirty |= composer.hasChanged(modifier) ? 2048 : 1024;
      }
      if ((changed & 0x6000) == 0) {
         dirty |= ChangedBitsExtra.slotBits(composer.hasFloatChanged(availableWidth) ? 1 : 0);
      }
      int clickableDefault = defaults & 0x20;
      // The clickable, compact, citation, share and related blocks share one pattern: start from
      // both slot bits (here 196608, bits 16 and 17) for a default, and when the argument was
      // supplied with no known state, use 65536 for unchanged or 131072 for changed.
      int clickableBits = 196608;
      if (clickableDefault == 0) {
         if ((changed & 0x30000) == 0) {
            boolean changedValue = composer.hasBooleanChanged(clickable);
            clickableBits = 65536;
            if (changedValue) {
               clickableBits = 131072;
            }
            dirty |= clickableBits;
         }
      } else {
         dirty |= clickableBits;
      }
      int compactDefault = defaults & 0x40;
      int compactBits = 1572864;
      if (compactDefault == 0) {
         if ((changed & 0x180000) == 0) {
            boolean changedValue = composer.hasBooleanChanged(compact);
            compactBits = 524288;
            if (changedValue) {
               compactBits = 1048576;
            }
            dirty |= compactBits;
         }
      } else {
         dirty |= compactBits;
      }
      int citationDefault = defaults & 0x80;
      int citationBits = 12582912;
      if (citationDefault == 0) {
         if ((changed & 0xc00000) == 0) {
            boolean changedValue = composer.hasInstanceChanged(citationContent);
            citationBits = 4194304;
            if (changedValue) {
               citationBits = 8388608;
            }
            dirty |= citationBits;
         }
      } else {
         dirty |= citationBits;
      }
      int shareDefault = defaults & 0x100;
      int shareBits = 100663296;
      if (shareDefault == 0) {
         if ((changed & 0x6000000) == 0) {
            boolean changedValue = composer.hasInstanceChanged(onShare);
            shareBits = 33554432;
            if (changedValue) {
               shareBits = 67108864;
            }
            dirty |= shareBits;
         }
      } else {
         dirty |= shareBits;
      }
      int relatedDefault = defaults & 0x200;
      int relatedBits = 805306368;
      if (relatedDefault == 0) {
         if ((changed & 0x30000000) == 0) {
            relatedDefault = 0;
            boolean changedValue = composer.hasInstanceChanged(onRelatedClick);
            relatedBits = 268435456;
            if (changedValue) {
               relatedBits = 536870912;
            }
            dirty |= relatedBits;
         }
      } else {
         dirty |= relatedBits;
      }
      int summaryDefault = defaults & 0x400;
      int dirty1;
      if (summaryDefault != 0) {
         // dirty1 is a second mask holding only the summaryContent slot; a default sets 6 (bits 1
         // and 2).
         dirty1 = changed1 | 6;
      } else {
         summaryDefault = 0;
         dirty1 = (changed1 & 6) == 0 ? changed1 | ChangedBits.slotBits(composer.hasInstanceChanged(summaryContent) ? 1 : 0) : changed1;
      }
      // The body may be skipped only when no parameter has changed.
      boolean execute;
      // The mask keeps bit 0 and the low bit of each of the ten slots (bits 1, 4, 7 up to 28), and
      // equality with 306783378 needs every one of those low bits set and bit 0 clear. Example: a
      // changed renderState sets bit 8 instead of bit 7, the comparison fails and execute is true.
      // Even on a match, the summary slot forces execution unless dirty1's low two bits are
      // exactly 2.
      if ((dirty & 0x12492493) == 306783378) {
         execute = false;
         if ((dirty1 & 3) != 2) {
            execute = true;
         }
      } else {
         execute = true;
      }
      // Bit 0 of dirty is passed separately from execute; the composer decides from both whether
      // the body runs.
      if (composer.shouldExecute(dirty & 1, execute)) {
         // Defaults are substituted only here, so a skipped pass keeps the arguments as passed,
         // while the restart scope below captures the substituted values from an executed pass.
         if (modifierDefault != 0) {
            currentModifier = UiModifier.EMPTY;
         }
         if (clickableDefault != 0) {
            clickable = false;
         }
         if (compactDefault != 0) {
            compact = false;
         }
         // An omitted citation slot or share action becomes a lambda created on the first
         // composition and stored in a remember slot, so the same instance is reused on later
         // passes.
         if (citationDefault != 0) {
            Object remembered = composer.peekRemembered();
            if (remembered == RememberSentinel.EMPTY) {
               remembered = new SlotLambda(215);
               composer.storeRemembered(remembered);
            }
            citation = (ComposableSlot) remembered;
         }
         if (shareDefault != 0) {
            Object remembered = composer.peekRemembered();
            if (remembered == RememberSentinel.EMPTY) {
               remembered = new ActionLambda(747);
               composer.storeRemembered(remembered);
            }
            shareAction = (Function0) remembered;
         }
         if (relatedDefault != 0) {
            relatedClick = null;
         }
         if (summaryDefault != 0) {
            summary = null;
         }
         if (ComposeTracing.isActive()) {
            ComposeTracing.begin(1730678536);
         }
         RenderFlags.INSTANCE.refresh();
         CompositionKey localContextKey = AndroidCompositionLocals_androidKt.LocalContext;
         ComposerState composerState = (ComposerState) composer;
         Context context = (Context) Locals.read(localContextKey, composerState);
         BodyState bodyState = BodyStates.remember(composer);
         Function1 linkCallback = LinkHandlers.remember(composer);
         // dirty >> 21 & 0x70 moves the shareAction slot (bits 25 to 27) down to bits 4 to 6 for
         // the factory's own changed mask.
         LinkHandler linkHandler = LinkHandlerFactory.remember(composer, shareAction, linkCallback, dirty >> 21 & 0x70, 0);
         TapHandler tapHandler = TapHandlerFactory.remember(composer, linkCallback);
         // This replace group wraps the host branch, which remembers values only when a host is
         // present; grouping it keeps the remember slots that follow in the same positions either
         // way.
         composer.beginReplaceGroup(-1357297808);
         Object hostHandler = null;
         if (ComposeTracing.isActive()) {
            ComposeTracing.begin(1349005430);
         }
         HostController host = (HostController) Locals.read(HostLocals.LOCAL, composerState);
         int traceKey;
         // Without a host, hostHandler stays null and the registry is built without it.
         if (host == null) {
            if (ComposeTracing.isActive()) {
               traceKey = -585196618;
               ComposeTracing.end(traceKey);
            }
         } else {
            UserSession session = (UserSession) Locals.read(SessionLocals.LOCAL_SESSION, composerState);
            boolean sessionChanged = composer.hasChanged(session);
            Object sessionValue = composer.peekRemembered();
            // The session helper is rebuilt whenever the session read from SessionLocals changes.
            if (sessionChanged || sessionValue == RememberSentinel.EMPTY) {
               sessionValue = SessionHelper.forSession(session);
               composer.storeRemembered(sessionValue);
            }
            SessionHelper sessionHelper = (SessionHelper) sessionValue;
            // relatedClick reaches HostHandler through this state holder, and hostChanged looks
            // only at host and sessionHelper, so a new relatedClick does not recreate the handler.
            MutableState relatedClickState = StateHelpers.rememberUpdated(composer, relatedClick);
            boolean hostChanged = composer.hasChanged(host) | composer.hasChanged(sessionHelper);
            hostHandler = composer.peekRemembered();
            if (hostChanged || hostHandler == RememberSentinel.EMPTY) {
               hostHandler = new HostHandler(relatedClickState, host, sessionHelper);
               composerState.updateRemembered(hostHandler);
            }
            if (ComposeTracing.isActive()) {
               traceKey = -2053212855;
               ComposeTracing.end(traceKey);
            }
         }
         ComposerState.endGroup(composerState, false);
         int renderStateBits;
         // The registry is rebuilt when the layoutHints slot reads 32 (changed), when renderState
         // is marked changed (256) or, under the identity flag, compares as changed, or when any
         // of the three handlers is a new value. renderStateBits is stored in passing and used
         // again for renderSpec.
         boolean registryChanged = SharedHelpers.same(dirty & 0x70, 32) | ((renderStateBits = dirty & 0x380) == 256 || (dirty & 0x200) != 0 && composer.hasChanged(renderState))
               | composer.hasChanged(linkHandler) | composer.hasChanged(tapHandler) | composer.hasChanged(hostHandler);
         Object registry = composer.peekRemembered();
         if (registryChanged || registry == RememberSentinel.EMPTY) {
            ClassRef handlerClass = Reflect.kotlinClass(CardHandler.class);
            HandlerRegistry handlers = new HandlerRegistry(handlerClass);
            registry = handlers;
            // Handlers are added in a fixed order: citation slot, share click, link, tap, then the
            // host handler when there is one.
            handlers.add(new SlotHandler(citation));
            handlers.add(new ClickHandler(shareAction));
            handlers.add(linkHandler);
            handlers.add(tapHandler);
            if (hostHandler != null) {
               handlers.add(hostHandler);
            }
            composerState.updateRemembered(registry);
         }
         Object cornerValue = composer.peekRemembered();
         Object empty = RememberSentinel.EMPTY;
         // The corner radius is read from the context on the first composition only, and the
         // stored value is reused after that.
         if (cornerValue == empty) {
            cornerValue = CardDimens.cornerRadius(context);
            composer.storeRemembered(cornerValue);
         }
         float cornerRadius = SharedHelpers.toFloat(cornerValue);
         UiModifier containerModifier;
         // The two container styles use different replace-group keys, so toggling clickable swaps
         // the group's contents instead of reusing the other branch's remembered slots.
         if (clickable) {
            composer.beginReplaceGroup(-601269518);
            // Clickable cards send a tap to shareAction and a long press to a remembered lambda,
            // with space4 padding on all sides; compact and availableWidth play no part on this
            // path.
            UiModifier baseModifier = currentModifier.chain(SizeModifiers.DEFAULT);
            Object longClickAction = composer.peekRemembered();
            if (longClickAction == empty) {
               longClickAction = new ActionLambda(748);
               composer.storeRemembered(longClickAction);
            }
            containerModifier = Paddings.all(Clicks.combined(baseModifier, shareAction, (Function0) longClickAction), TdsSpacing.space4);
         } else {
            composer.beginReplaceGroup(-600652990);
            // Non-clickable cards get a rounded background in the theme's card colour, with all
            // four corners at cornerRadius.
            long backgroundColor = ThemeColors.current(composer).cardBackground;
            CornerSize corner = new CornerSize();
            corner.value = cornerRadius;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            UiModifier backgroundModifier = Backgrounds.apply(currentModifier, new RoundedShape(corner, corner, corner, corner), backgroundColor);
            // compact adds space4 of top padding before the card is sized to availableWidth; the
            // outer padding uses space4 on three sides and space3 on the last.
            UiModifier sizedModifier = SizeModifiers.withSize(compact ? backgroundModifier.chain(Paddings.top(UiModifier.EMPTY, TdsSpacing.space4)) : backgroundModifier, availableWidth);
            float space4 = TdsSpacing.space4;
            containerModifier = Paddings.sides(sizedModifier, space4, space4, space4, TdsSpacing.space3);
         }
         ComposerState.endGroup(composerState, false);
         ArrangementSpec arrangement = Arrangements.TOP;
         // A column policy with start alignment and top arrangement stacks the children
         // vertically.
         MeasurePolicySpec measurePolicy = ColumnPolicies.measurePolicy(Alignments.START, composer, arrangement, 48);
         int keyHash = SharedHelpers.toInt(CompositeKeys.current(composer));
         LocalMap locals = ComposerState.currentLocals(composerState);
         UiModifier materialized = Materializer.materialize(composer, containerModifier);
         Function0 nodeFactory = NodeSetters.CONSTRUCTOR;
         // A node can be emitted only when the composer has an applier; otherwise this throws.
         // While inserting, a new node is built from NodeSetters.CONSTRUCTOR; on later passes the
         // existing node is reused, and the setters below update its policy, locals, key hash and
         // modifier.
         if (composerState.applier == null) {
            CompositeKeys.invalidApplier();
            throw Failures.createAndThrow();
         }
         composer.beginNode();
         if (composerState.inserting) {
            composer.createNode(nodeFactory);
         } else {
            composer.reuseNode();
         }
         NodeUpdates.set(composer, measurePolicy, NodeSetters.SET_POLICY);
         NodeUpdates.set(composer, locals, NodeSetters.SET_LOCALS);
         NodeUpdates.set(composer, keyHash, NodeSetters.SET_KEY_HASH);
         NodeUpdates.apply(composer, NodeSetters.APPLY_KEY_HASH);
         NodeUpdates.set(composer, materialized, NodeSetters.SET_MODIFIER);
         String responseId = layoutHints.responseId;
         boolean responseIdChanged = composer.hasChanged(responseId);
         Object extras = composer.peekRemembered();
         // Logging extras are rebuilt when responseId changes, and the ResponseId entry is put
         // only for a non-null, non-empty id.
         if (responseIdChanged || extras == empty) {
            LoggingExtras loggingExtras = new LoggingExtras(0);
            extras = loggingExtras;
            if (responseId != null && responseId.length() != 0) {
               loggingExtras.put(LogKey.ResponseId, responseId);
            }
            composerState.updateRemembered(extras);
         }
         // This repeats the registry's renderState test: 1 when the slot reads 256, or when the
         // identity flag is on and hasChanged reports a change.
         int renderStateChanged = renderStateBits != 256 && ((dirty & 0x200) == 0 || !composer.hasChanged(renderState)) ? 0 : 1;
         Object renderSpec = composer.peekRemembered();
         // renderSpec is rebuilt only on a renderState change. Source and autoStart come from
         // renderState, the surface is CARD, and paramsValid drives the visibility, tracking and
         // interaction flags, so a later change in paramsValid alone leaves the stored spec as it
         // was.
         if (renderStateChanged != 0 || renderSpec == empty) {
            String source = renderState.source;
            boolean autoStart = renderState.autoStart;
            Surface surface = Surface.CARD;
            LoadPolicy loadPolicy = new LoadPolicy(0);
            loadPolicy.strict = false;
            loadPolicy.eager = false;
            // The load policy is fixed at minPercent 50, maxPercent 100, three retries, a chunk
            // size of 50 and no item cap.
            loadPolicy.minPercent = 50;
            loadPolicy.maxPercent = 100;
            loadPolicy.prefetch = false;
            loadPolicy.retries = 3;
            loadPolicy.chunkSize = 50;
            loadPolicy.maxItems = Integer.MAX_VALUE;
            loadPolicy.offset = 0;
            loadPolicy.cached = false;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            ScaleMode scaleMode = ScaleMode.DEFAULT;
            Integer mode = IntModes.DEFAULT;
            RepeatConfig repeatConfig = new RepeatConfig(0);
            repeatConfig.count = 3;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            Easing easing = Easing.DEFAULT;
            CacheConfig cacheConfig = new CacheConfig(0);
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            BufferConfig bufferConfig = new BufferConfig(0);
            bufferConfig.size = 4;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            InitState initState = InitState.UNINITIALIZED;
            RenderOptions options = new RenderOptions(0);
            options.looping = false;
            options.muted = false;
            options.surface = surface;
            options.autoStart = autoStart;
            options.visible = paramsValid != 0;
            options.paused = false;
            options.tracking = paramsValid != 0;
            options.fullscreen = false;
            options.forceSoftware = false;
            options.listener = null;
            options.logging = false;
            options.captionsEnabled = false;
            options.forceHardware = false;
            RenderOptions.applyLoad(options, scaleMode, loadPolicy, paramsValid);
            options.source = source;
            RenderOptions.applyMode(options, mode);
            options.startListener = null;
            options.stopListener = null;
            options.errorListener = null;
            options.progressListener = null;
            options.completeListener = null;
            options.prepareListener = null;
            options.scrubbing = false;
            options.preload = false;
            options.hidden = false;
            options.placeholder = null;
            options.scaleX = 1.0F;
            options.scaleY = 1.0F;
            options.cropped = false;
            options.dimmed = false;
            RenderOptions.applyRepeat(repeatConfig, options, easing);
            options.cacheConfig = cacheConfig;
            options.locked = false;
            options.interactive = paramsValid != 0;
            options.bufferConfig = bufferConfig;
            options.overlay = null;
            options.pinned = false;
            options.initState = initState;
            options.sticky = false;
            options.header = null;
            options.footer = null;
            options.badge = null;
            options.caption = null;
            options.thumbnail = null;
            options.rounded = false;
            options.title = null;
            options.subtitle = null;
            options.offset = 0.0F;
            options.expanded = false;
            options.selectable = paramsValid != 0;
            options.focusable = paramsValid != 0;
            options.accessible = paramsValid != 0;
            options.contentDescription = null;
            options.transparent = false;
            options.bordered = false;
            options.startIcon = null;
            options.endIcon = null;
            options.background = null;
            options.tag = null;
            options.mode = mode;
            options.linkText = null;
            options.linkTarget = null;
            options.animated = false;
            options.label = null;
            options.hint = null;
            options.extras = null;
            options.metadata = null;
            options.prefetched = false;
            options.persisted = false;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            renderSpec = new RenderSpec(options, false);
            composerState.updateRemembered(renderSpec);
         }
         // extras reaches the content through LoggingLocals.EXTRAS, and CardContent receives the
         // registry, the render spec, paramsValid, clickable and the remaining inputs.
         Providers.provide(composer, LoggingLocals.EXTRAS.provides(extras), Lambdas.composable(composer, new CardContent(registry, text, bodyState, summary, layoutHints, renderState, renderSpec, paramsValid, clickable), 1250927447), 48);
         ComposerState.endGroup(composerState, paramsValid != 0);
         if (ComposeTracing.isActive()) {
            ComposeTracing.end(1760369985);
         }
      } else {
         // On a skipped pass, the composer skips this group's contents and nothing above is
         // recomputed.
         composer.skipRemaining();
      }
      // A non-null scope means this group can be restarted; CardRestart repeats the call with the
      // same changed, changed1 and defaults masks and the arguments as resolved in this pass.
      RestartScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new CardRestart(currentModifier, text, shareAction, relatedClick, citation, summary, renderState, layoutHints, availableWidth, changed, changed1, defaults, clickable, compact);
      }
   }
}
