/*
 * Shows a full-screen in-app browser fragment inside a Compose container view, with an optional
 * post overlay sheet at the bottom, a dimming scrim and an optional drag-to-dismiss gesture.
 * ImmersiveBrowserScreen first builds its change bits and resolves defaulted arguments. It then
 * needs a FragmentActivity host, and finds or creates the browser fragment under a tag built from
 * a saveable container id. It builds the nested layout boxes and wires the back, dismiss and
 * cleanup effects. A single remembered collapsed state drives the scrim alpha, the back handler
 * and the overlay actions. The overlay's measured height feeds back into the container's bottom
 * padding. setOverlayCollapsed flips such a collapse state and sends a gesture signal when it
 * really changes.
 */
package app.ui;

import android.content.Context;
import android.content.res.Configuration;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.facebook.browser.common.viewmode.IABViewModeLaunchConfig$FullScreen;
import com.dalnera.common.session.UserSession;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import X.C4S;
import X._00Y;
import X._02u;
import X._0fS;
import X._0gF;
import X._0gL;
import X._0gO;
import X._0gQ;
import X._0gT;
import X._0gU;
import X._0gW;
import X._0hB;
import X._0HS;
import X._0iZ;
import X._0JM;
import X._0kI;
import X._0kJ;
import X._0KY;
import X._0LP;
import X._0LV;
import X._0MQ;
import X._0NQ;
import X._0NT;
import X._0rA;
import X._0VN;
import X._0WH;
import X._0WR;
import X._0WT;
import X._0WV;
import X._0ZJ;
import X._1bK;
import X._1hN;
import X._1iP;
import X._1jD;
import X._1jY;
import X._1nO;
import X._1PH;
import X._2ai;
import X._3hY;
import X._3Tz;
import X._6lZ;
import X._6tP;
import X._7vw;
import X.kpk;

/**
 * Holds only static functions; the class is abstract and has no instance members.
 */
public abstract class ImmersiveBrowserKt {

    /**
     * Compose-style function. `changed` and `changedHigh` carry the caller's per-argument change
     * bits, in 3-bit slots. `defaults` marks which optional arguments were left out: position 0x4,
     * overlayEnabled 0x20, modifier 0x100, communityController 0x200 and onCommunityEvent 0x400.
     * The body is either recomposed or skipped, and a restart object holding every argument is
     * always recorded at the end.
     */
    public static final void ImmersiveBrowserScreen(_0VN composer, _0JM modifier, ActionHandler15 actionHandler,
            CommunityController communityController, AiTermsType aiTermsType, String url, String mediaId,
            String trackingToken, Function0 onDismiss, Function0 onCommunityEvent, int position, int changed,
            int changedHigh, int defaults, boolean overlayEnabled) {
        _0JM resolvedModifier = modifier;
        CommunityController resolvedController = communityController;
        Function0 resolvedCallback = onCommunityEvent;
        C4S.A0c(aiTermsType, 4);
        C4S.A0c(actionHandler, 6);
        C4S.A0c(onDismiss, 7);
        composer.EtO(-299244393);
        // Each argument owns a slot in `dirty`: url 0x6, mediaId 0x30, position 0x180,
        // trackingToken 0xc00, aiTermsType 0x6000, overlayEnabled 0x30000, actionHandler 0x180000,
        // onDismiss 0xc00000, modifier 0x6000000 and controller 0x30000000. The composer is only
        // asked about a slot when the caller left that slot at zero.
        int dirty;
        if ((changed & 6) == 0) {
            dirty = HashUtils3.changedFirst(composer, url) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= HashUtils3.changedSecond(composer, mediaId);
        }
        // A defaulted argument gets both bits of its slot set, for example 0x180 for position,
        // instead of being compared. The same pattern is used for overlayEnabled, modifier and
        // controller below.
        int positionDefault = defaults & 4;
        if (positionDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= ComposeOps.changedThird(composer, position);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ComposeRemembers.changedFourth(composer, trackingToken);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ComposeOps.changedFifth(composer, aiTermsType.ordinal());
        }
        int overlayDefault = defaults & 0x20;
        // The preset 196608 (0x30000) fills the whole overlayEnabled slot. It is only replaced
        // when the composer has to be asked for that slot.
        int overlayFlags = 196608;
        if (overlayDefault == 0) {
            if ((changed & 0x30000) == 0) {
                overlayFlags = ComposeOps.changedSixth(composer, overlayEnabled);
                dirty |= overlayFlags;
            }
        } else {
            dirty |= overlayFlags;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= ComposeRemembers.changedSeventh(composer, actionHandler);
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= ComposeRemembers.changedEighth(composer, onDismiss);
        }
        int modifierDefault = defaults & 0x100;
        int modifierFlags = 100663296;
        if (modifierDefault == 0) {
            if ((changed & 0x6000000) == 0) {
                modifierFlags = ComposeRemembers.changedNinth(composer, modifier);
                dirty |= modifierFlags;
            }
        } else {
            dirty |= modifierFlags;
        }
        int controllerDefault = defaults & 0x200;
        int controllerFlags = 805306368;
        if (controllerDefault == 0) {
            if ((changed & 0x30000000) == 0) {
                controllerFlags = ComposeRemembers.changedTenth(composer, communityController);
                dirty |= controllerFlags;
            }
        } else {
            dirty |= controllerFlags;
        }
        // onCommunityEvent overflows into the second word: its slot is bits 0x6 of `dirtyHigh`,
        // marked fully when defaulted and otherwise compared by instance.
        int callbackDefault = defaults & 0x400;
        int dirtyHigh;
        if (callbackDefault != 0) {
            dirtyHigh = changedHigh | 6;
        } else {
            callbackDefault = 0;
            if ((changedHigh & 6) == 0) {
                dirtyHigh = changedHigh | HashUtils3.changedInstanceFirst(composer, onCommunityEvent);
            } else {
                dirtyHigh = changedHigh;
            }
        }
        boolean hasChanges;
        // The mask 0x12492493 tests bit 0 together with one bit per slot. A result of 306783378
        // (0x12492492) means bit 0 is clear and every tested slot bit is set. Even then the body
        // still runs unless `dirtyHigh & 3` is 2. For example, dirtyHigh 6 gives 2, so hasChanges
        // stays false, while dirtyHigh 7 gives 3, so hasChanges becomes true.
        if ((dirty & 0x12492493) == 306783378) {
            hasChanges = false;
            if ((dirtyHigh & 3) != 2) {
                hasChanges = true;
            }
        } else {
            hasChanges = true;
        }
        _0WR scope;
        ImmersiveBrowserRestart restart;
        // When this returns false, the whole body is skipped through `Erx` and only the restart
        // object is recorded.
        if (ComposeUtils.shouldExecute(composer, dirty, hasChanges)) {
            // Defaults are only substituted inside the executed branch, so a skipped call keeps
            // the earlier slots untouched.
            if (positionDefault != 0) {
                position = 0;
            }
            overlayEnabled = ComposeDefaults.resolveBoolDefault(overlayDefault, overlayEnabled);
            if (modifierDefault != 0) {
                resolvedModifier = _0JM.A00;
            }
            if (controllerDefault != 0) {
                resolvedController = null;
            }
            // The resolved callback, controller and componentOwner must all be non-null before the
            // sheet action and BrowserSheet.content are used further down.
            resolvedCallback = ComposeLambdas.nullIfDefault(onCommunityEvent, callbackDefault);
            if (_0WT.A02()) {
                _0WT.A01(-921214474);
            }
            Context context = SessionProvider5.getCurrentContext(composer);
            UserSession session = SessionProvider5.getUserSession(composer);
            FragmentActivity activity;
            // The browser fragment needs a FragmentActivity host; without one only the restart is scheduled.
            if (!(context instanceof FragmentActivity) || (activity = (FragmentActivity) context) == null) {
                if (_0WT.A02()) {
                    _0WT.A00(1646638748);
                }
                scope = composer.AYy();
                if (scope != null) {
                    restart = new ImmersiveBrowserRestart(resolvedModifier, actionHandler, resolvedController, aiTermsType,
                            onDismiss, resolvedCallback, url, mediaId, trackingToken, position, changed, changedHigh,
                            defaults, 2, overlayEnabled);
                    scope.A06 = restart;
                    return;
                }
                return;
            }
            FragmentManagerCompat fragmentManager = StringResolver2.getFragmentManager(activity);
            // The drag flag is remembered per session. It is stored as false on first composition
            // and again whenever the session object changes.
            boolean sessionChanged = composer.ALi(session);
            Object dragSlot = composer.EUR();
            boolean dragEnabled = ComposeUtils.unboxBoolean(
                    sessionChanged || dragSlot == _0WH.A00 ? ComposeDefaults.storeBoolean(composer, false) : dragSlot);
            boolean activityChanged = composer.ALi(activity);
            Object navigationSlot = composer.EUR();
            // The navigation check is redone only when the activity changes. hasNavigationBar is
            // true for any navigation mode other than GESTURE, and the drag gesture and offset
            // lambdas are keyed on it.
            if (activityChanged || navigationSlot == _0WH.A00) {
                C4S.A0c(context, 0);
                Configuration configuration = ContextHelpers.configurationOf(context);
                C4S.A0J(configuration);
                navigationSlot = ComposeDefaults.storeBoolean(composer,
                        !(NavigationBarDetector.navigationMode(context, configuration) == NavigationMode.GESTURE));
            }
            boolean hasNavigationBar = ComposeUtils.unboxBoolean(navigationSlot);
            // The overlay is shown only when overlayEnabled is true and mediaId is non-null. For
            // example, overlayEnabled true with mediaId null gives 0.
            int showOverlay;
            if (overlayEnabled) {
                showOverlay = 1;
                if (mediaId == null) {
                    showOverlay = 0;
                }
            } else {
                showOverlay = 0;
            }
            Object[] noKeys = new Object[0];
            Object stateSlot = composer.EUR();
            Object empty = _0WH.A00;
            // The collapsed flag is saveable with no keys, so it comes from the remembered factory
            // once and then survives restoration. It is the state shared by the scrim, back
            // handler, overlay actions and drag gesture.
            MutableState collapsedState = (MutableState) ComposeLayout.rememberSaveable(composer,
                    stateSlot == empty ? ComposeLambdas.saveableStateFactory(composer, 33) : stateSlot, noKeys);
            Object pageSlot = composer.EUR();
            // The sheet state is keyed on mediaId and the current collapsed value, so a change to
            // either produces a fresh sheet state.
            BrowserSheetState sheetState = BrowserSheet.rememberSheetState(composer,
                    (Function0) (pageSlot == empty ? ComposeLambdas.storedFunction(composer, 514) : pageSlot),
                    new Object[]{mediaId, collapsedState.getValue()});
            _00Y owner;
            // componentOwner stays null unless the owner is a _0iZ. A null owner turns off both
            // the sheet action and the BrowserSheet content.
            _00Y currentOwner = owner = _0rA.A00(composer);
            _0iZ componentOwner;
            if (owner instanceof _0iZ) {
                componentOwner = (_0iZ) currentOwner;
            } else {
                componentOwner = null;
            }
            Object[] noSaveKeys = new Object[0];
            // The container id comes from a saveable value, so it is restored rather than
            // regenerated. This keeps the fragment tag, and therefore the lookup of an existing
            // fragment, stable.
            Object idFactory = composer.EUR();
            if (idFactory == empty) {
                idFactory = new ContainerIdFactory(90);
                composer.EzV(idFactory);
            }
            int containerId = ComposeUtils.unboxInt(ComposeLayout.rememberSaveable(composer, idFactory, noSaveKeys));
            boolean containerIdChanged = composer.ALg(containerId);
            Object tagSlot = composer.EUR();
            // The tag is rebuilt only when containerId changes. For example, id 42 gives
            // "immersive_browser_fragment_42".
            if (containerIdChanged || tagSlot == empty) {
                tagSlot = StringConcat.concat("immersive_browser_fragment_", containerId);
                composer.EzV(tagSlot);
            }
            String fragmentTag = (String) tagSlot;
            // attachedState starts false and overlayHeight starts at 0. Until the size listener
            // writes a height, the container padding uses the 72 fallback.
            MutableState attachedState = (MutableState) ComposeRemembers.rememberBooleanState(composer, empty, false);
            _0KY overlayHeight = (_0KY) ComposeRemembers.rememberIntState(composer, empty, 0);
            Object offsetSlot = composer.EUR();
            float hiddenAlpha = 0.0F;
            _1iP dragOffset = (_1iP) ComposeOps.rememberValueHolder(composer, offsetSlot, empty);
            _1iP settleOffset = (_1iP) ComposeRemembers.rememberEmptyHolder(composer, empty);
            _0HS density;
            _0HS densityRef = density = SessionProvider5.getDensity(composer);
            // The threshold is 150 passed through density.Ew0. Both the drag offset and the
            // dismiss gesture are keyed on it.
            float dismissThreshold = density.Ew0(150.0F);
            _2ai coroutineScope = (_2ai) ComposeRemembers.rememberScope(composer, empty);
            _0ZJ springSpec = _1bK.A02(null, 7);
            boolean urlChanged = ComposeOps.lowBitsEqual(dirty, 4);
            Object browserFragment = composer.EUR();
            // The fragment is looked up or created again only when the url slot reports a change
            // or on first composition.
            if (urlChanged || browserFragment == empty) {
                // A fragment already registered under the tag is reused, so it is not created
                // twice. Anything under that tag that is not an ImmersiveBrowserFragment is
                // ignored and a new one is built.
                Fragment existing = fragmentManager.findFragmentByTag(fragmentTag);
                if (!(existing instanceof ImmersiveBrowserFragment)
                        || (browserFragment = (ImmersiveBrowserFragment) existing) == null) {
                    // Media info is looked up only for a non-null mediaId, using the session and
                    // position. Otherwise null is passed.
                    browserFragment = ImmersiveBrowserFragment.newInstance(BrowserLaunchParams.create(context, null,
                            mediaId != null ? MediaInfoProvider.INSTANCE.lookup(session, mediaId, position) : null,
                            session, aiTermsType, url, trackingToken, mediaId, null, null),
                            new IABViewModeLaunchConfig$FullScreen(false, false), null, true, false);
                }
                composer.EzV(browserFragment);
            }
            boolean managerOrTagChanged = ComposeOps.changedPair(composer, fragmentManager, fragmentTag);
            int onDismissBits = 0x1c00000 & dirty;
            // The dismiss callback is rebuilt when the fragment manager or tag changes, or when
            // the onDismiss slot bits in 0x1c00000 report a change.
            boolean dismissCallbackChanged = managerOrTagChanged | ChangedBits.isEighthParamChanged(onDismissBits);
            Object dismissSlot = composer.EUR();
            Function1 onFragmentDismiss = (Function1) (dismissCallbackChanged || dismissSlot == empty
                    ? ComposeKeys.rememberFragmentCallback(composer, fragmentManager, onDismiss, fragmentTag, 23)
                    : dismissSlot);
            // visibleState starts true and is shared by the fragment visibility effect and the
            // drag gesture.
            MutableState visibleState = (MutableState) ComposeRemembers.rememberBooleanState(composer, empty, true);
            boolean fragmentChanged = composer.ALk(browserFragment);
            Object fragmentEffect = composer.EUR();
            // A new visibility effect object is remembered only when browserFragment is a
            // different instance. It is then passed with the fragment to _0WV.A05.
            if (fragmentChanged || fragmentEffect == empty) {
                fragmentEffect = new FragmentVisibilityEffect(0, browserFragment, visibleState);
                composer.EzV(fragmentEffect);
            }
            _0WV.A05(composer, browserFragment, (Function1) fragmentEffect);
            boolean collapsedChanged = composer.ALi(collapsedState);
            int mediaIdBits = dirty & 0x70;
            boolean sessionOrMediaChanged = ComposeUtils.changedAny(composer, session, collapsedChanged,
                    ComposeOps.isSecondParamChanged(mediaIdBits));
            int tokenBits = dirty & 0x1c00;
            // The back handler's keys cover the manager and tag, the session, the collapsed state,
            // the mediaId and trackingToken slots, and finally the onDismiss bits.
            boolean backKeysChanged = ComposeOps.changedPairOr(composer, fragmentManager, fragmentTag,
                    sessionOrMediaChanged | ComposeOps.isFourthParamChanged(tokenBits));
            boolean backChanged = ChangedBits.isEighthParamChanged(onDismissBits) | backKeysChanged;
            Object backHandler = composer.EUR();
            if (backChanged || backHandler == empty) {
                backHandler = new BrowserBackHandler(fragmentManager, onDismiss, session, collapsedState, attachedState,
                        fragmentTag, trackingToken, mediaId, 2);
                composer.EzV(backHandler);
            }
            _02u.A00(composer, (Function0) backHandler, 6, 0, true);
            long backgroundColor = ThemeColors.current(composer).backgroundColor;
            long scrimColor = _0gW.A00;
            // The animated scrim alpha targets 1 while the overlay is expanded and 0 once it is
            // collapsed.
            _7vw scrimAlpha = _1jD.A09(composer, !HashUtils3.readState(collapsedState) ? 1.0F : hiddenAlpha);
            _0JM fillModifier = _0kI.A01;
            // The caller's modifier is placed first, then the fill modifier and the background
            // colour are appended to it.
            _0JM rootModifier = resolvedModifier.EvX(fillModifier);
            _0NT rectangle = _0NQ.A00;
            _0JM backgroundModifier = _0fS.A01(rootModifier, rectangle, backgroundColor);
            Alignment alignment;
            Alignment boxAlignment = alignment = _0gF.A0E;
            _0LP rootPolicy = _0gL.A01(alignment, false);
            int rootHash = ComposeDefaults.toInt(_0gO.A02(composer));
            _6lZ composerImpl = (_6lZ) composer;
            _0LV rootLocals = _6lZ.A04(composerImpl);
            _0JM rootMaterialized = _0gQ.A01(composer, backgroundModifier);
            Function0 nodeFactory = _0gT.A00;
            // Building the root node needs composerImpl.A09. When it is null, _0gO.A05 runs and an
            // exception is thrown before any node is created.
            if (composerImpl.A09 == null) {
                _0gO.A05();
                throw Throws.createAndThrow();
            }
            NodeCreation.createOrReuseNode(composer, composerImpl, nodeFactory);
            kpk setMeasurePolicy = _0gT.A04;
            kpk setLocals = ComposeDefaults.applyMeasurePolicy(composer, rootPolicy, setMeasurePolicy);
            kpk setHash = ComposeRemembers.applyLocalMap(composer, rootLocals, setLocals, rootHash);
            Function1 hashCheck = _0gT.A02;
            kpk setModifier = NodeOps.applyModifierSetter(composer, rootMaterialized, hashCheck);
            _1jY boxScope = _1jY.A00;
            _0JM baseModifier;
            _0JM dragModifier;
            // The drag branch wraps the content in an offset computed from the two offset holders.
            // It adds a pointer-input gesture that can animate with the spring spec and call
            // onFragmentDismiss.
            if (dragEnabled) {
                baseModifier = ComposeDefaults.startModifierGroup(composer, 239000085);
                boolean offsetKeysChanged = ComposeDefaults.changedFloatOr(composer, dismissThreshold,
                        ComposeUtils.changedEither(composer, settleOffset,
                                ComposeKeys.changedWithFlag(composer, dragOffset, hasNavigationBar)));
                Object offsetLambda = composer.EUR();
                if (offsetKeysChanged || offsetLambda == empty) {
                    offsetLambda = new DragOffsetModifier(dragOffset, settleOffset, dismissThreshold, 4, hasNavigationBar);
                    composer.EzV(offsetLambda);
                }
                _0JM offsetModifier = ComposeDefaults.offsetBy(baseModifier, offsetLambda);
                Unit unit = Unit.INSTANCE;
                boolean gestureKeysChanged = ComposeChanges.changedAnyOf(composer, settleOffset, coroutineScope,
                        onFragmentDismiss,
                        ComposeUtils.changedAny(composer, dragOffset,
                                ComposeRemembers.changedTripleOr(composer, collapsedState, fragmentManager, fragmentTag,
                                        composer.ALj(hasNavigationBar)),
                                composer.ALf(dismissThreshold)));
                Object gestureLambda = composer.EUR();
                if (gestureKeysChanged || gestureLambda == empty) {
                    gestureLambda = new DragDismissGesture(dragOffset, settleOffset, springSpec, collapsedState,
                            visibleState, attachedState, fragmentManager, fragmentTag, onFragmentDismiss,
                            coroutineScope, dismissThreshold, hasNavigationBar);
                    composer.EzV(gestureLambda);
                }
                // The gesture is registered with Unit as its key, so only a new gestureLambda
                // instance changes the installed handler.
                dragModifier = ModifierOps.pointerInput(offsetModifier, gestureLambda, unit);
                _6lZ.A0O(composerImpl, false);
            } else {
                // Without drag, an empty modifier group is used. That same modifier also serves as
                // the base for the inner box and the bottom-aligned overlay.
                dragModifier = ComposeLambdas.emptyModifierGroup(composer, composerImpl, 245061267, false);
                baseModifier = dragModifier;
            }
            // The content box is clipped to the rectangle shape, so a dragged offset does not draw
            // outside its bounds.
            _0JM contentModifier = _3hY.A03(ComposeKeys.clipped(composer, fillModifier.EvX(dragModifier), rectangle));
            _0LP contentPolicy = ComposeLambdas.boxMeasurePolicy(composer, 0);
            int contentHash = NodeOps.currentHash(composer);
            _0LV contentLocals = _6lZ.A04(composerImpl);
            _0JM contentMaterialized = _0gQ.A01(composer, contentModifier);
            NodeCreation.createOrReuseNode(composer, composerImpl, nodeFactory);
            _0gU.A02(composer, contentPolicy, setMeasurePolicy);
            _0gU.A02(composer, contentLocals, setLocals);
            NodeOps.setCompositeHash(composer, hashCheck, setHash, contentHash);
            _0JM innerModifier = ComposeLayout.setModifierInScope(composer, contentMaterialized, setModifier)
                    .A01(baseModifier);
            _0LP innerPolicy = _0gL.A01(boxAlignment, false);
            int innerHash = NodeOps.currentHash(composer);
            _0LV innerLocals = _6lZ.A04(composerImpl);
            _0JM innerMaterialized = _0gQ.A01(composer, innerModifier);
            NodeCreation.createOrReuseNode(composer, composerImpl, nodeFactory);
            _0gU.A02(composer, innerPolicy, setMeasurePolicy);
            _0gU.A02(composer, innerLocals, setLocals);
            NodeOps.setCompositeHash(composer, hashCheck, setHash, innerHash);
            _0gU.A02(composer, innerMaterialized, setModifier);
            // Leave room at the bottom for the overlay, falling back to 72 until its height is measured.
            _0JM containerModifier = _1nO.A0N(fillModifier, 0.0F, 0.0F, 0.0F, showOverlay != 0
                    ? overlayHeight.Bht() > 0 ? densityRef.Evn(overlayHeight.Bht()) : 72.0F
                    : 0.0F);
            boolean idChanged = composer.ALg(containerId);
            Object factorySlot = composer.EUR();
            // The view factory depends only on containerId, so the hosting view is recreated only
            // when that id changes.
            if (idChanged || factorySlot == empty) {
                factorySlot = new ContainerViewFactory(containerId, 19);
                composer.EzV(factorySlot);
            }
            Function1 containerFactory = (Function1) factorySlot;
            // The update step is rebuilt when the fragment instance, the manager, the tag or the
            // container id changes. It receives all four, so the fragment can be placed in the
            // view with that id.
            boolean updateKeysChanged = ComposeUtils.changedAny(composer, browserFragment,
                    ComposeOps.changedPair(composer, fragmentManager, fragmentTag), composer.ALg(containerId));
            Object updateSlot = composer.EUR();
            if (updateKeysChanged || updateSlot == empty) {
                updateSlot = new ContainerViewUpdate(fragmentManager, browserFragment, fragmentTag, containerId, 3);
                composer.EzV(updateSlot);
            }
            _6tP.A03(composer, containerModifier, containerFactory, (Function1) updateSlot);
            // The scrim is drawn only while the animated alpha is above 0. The two branches pass
            // different keys to EtM.
            if (HashUtils3.floatValue(scrimAlpha) > 0.0F) {
                composer.EtM(-2062815895);
                // The scrim colour's own alpha is scaled by the animation. For example, a colour
                // alpha of 0.5 at an animated 0.4 is drawn at 0.2.
                _0JM scrimModifier = _0fS.A01(fillModifier, rectangle,
                        _0MQ.A05(_0MQ.A00(scrimColor) * HashUtils3.floatValue(scrimAlpha), scrimColor));
                _1hN interactionSource = (_1hN) ComposeOps.rememberInteraction(composer, composer.EUR(), empty);
                // The scrim click action (variant 8) works on the collapsed state. It is rebuilt
                // on changes to the session, the collapsed state, the mediaId slot bit 32 or the
                // trackingToken bits.
                boolean scrimKeysChanged = ComposeUtils.changedAny(composer, session, composer.ALi(collapsedState),
                        ComposeUtils.flagEquals(mediaIdBits, 32)) | ComposeOps.isFourthParamChanged(tokenBits);
                Object scrimClick = composer.EUR();
                if (scrimKeysChanged || scrimClick == empty) {
                    scrimClick = new OverlayEventAction(collapsedState, session, trackingToken, mediaId, 8);
                    composer.EzV(scrimClick);
                }
                _0gL.A03(composer, _3Tz.A0B(interactionSource, scrimModifier, (Function0) scrimClick), 0);
            } else {
                composer.EtM(-2062381523);
            }
            _6lZ.A0O(composerImpl, false);
            // The overlay branch runs only when showOverlay is 1, meaning overlayEnabled was true
            // and mediaId was non-null.
            if (showOverlay != 0) {
                composer.EtM(-2061967952);
                boolean collapsed = HashUtils3.readState(collapsedState);
                long overlayColor = ComposeDefaults.currentColor(composer);
                Function1 onSheetAction;
                // The sheet event handler exists only when controller, callback and componentOwner
                // are all non-null. Otherwise PostOverlay gets a null sheet action.
                if (resolvedController != null && resolvedCallback != null && componentOwner != null) {
                    composer.EtM(-2058661461);
                    boolean sheetKeysChanged = ComposeLambdas.changedOr3(composer, sheetState,
                            ComposeUtils.changedEither(composer, session, ComposeOps.isSecondParamChanged(mediaIdBits))
                                    | ComposeRemembers.hasSeventhParamChanged(dirty),
                            ComposeOps.isFourthParamChanged(tokenBits));
                    Object sheetActionSlot = composer.EUR();
                    if (sheetKeysChanged || sheetActionSlot == empty) {
                        sheetActionSlot = new SheetEventHandler(sheetState, actionHandler, session, trackingToken, mediaId, 7);
                        composer.EzV(sheetActionSlot);
                    }
                    onSheetAction = (Function1) sheetActionSlot;
                    _6lZ.A0O(composerImpl, false);
                } else {
                    composer.EtM(-2055024728);
                    _6lZ.A0O(composerImpl, false);
                    onSheetAction = null;
                }
                _0JM alignedModifier = ComposeLayout.alignBottom(boxScope, baseModifier);
                _0JM sheetModifier = _1nO.A02(BrowserSheet.sheetModifier(composer, sheetState), alignedModifier);
                boolean sizeKeysChanged = ComposeUtils.changedBoth(composer, collapsedState, sheetState);
                Object sizeSlot = composer.EUR();
                if (sizeKeysChanged || sizeSlot == empty) {
                    // The size listener writes the measured height into overlayHeight, and that
                    // height feeds the container's bottom padding above. It also receives the
                    // collapsed state and the sheet state.
                    sizeSlot = new OverlaySizeListener(7, overlayHeight, collapsedState, sheetState);
                    composer.EzV(sizeSlot);
                }
                _0JM overlayModifier = ComposeDefaults.onSizeChanged(sheetModifier, sizeSlot);
                // handlerBits isolates the actionHandler slot (0x380000). Every overlay callback
                // that captures actionHandler checks these bits, so it is rebuilt when that
                // handler changes.
                int handlerBits = dirty & 0x380000;
                boolean handlerChanged = ChangedBits.isSeventhParamChanged(handlerBits);
                boolean primaryKeysChanged = ComposeOps.isSecondParamChanged(mediaIdBits) | handlerChanged
                        | ComposeOps.isFourthParamChanged(tokenBits);
                Object primarySlot = composer.EUR();
                if (primaryKeysChanged || primarySlot == empty) {
                    OverlayLinkAction linkAction;
                    primarySlot = linkAction = new OverlayLinkAction(mediaId, trackingToken, 14, actionHandler);
                    composer.EzV(linkAction);
                }
                Function0 primaryAction = (Function0) primarySlot;
                // Variants 9 and 10 both act on collapsedState with session, token and mediaId,
                // and differ only in their variant number. Variants 6 and 7 below capture
                // actionHandler instead of the collapsed state.
                boolean stateKeysChanged = ComposeUtils.changedAny(composer, session, composer.ALi(collapsedState),
                        ComposeOps.isSecondParamChanged(mediaIdBits)) | ComposeOps.isFourthParamChanged(tokenBits);
                Object stateSlotAction = composer.EUR();
                if (stateKeysChanged || stateSlotAction == empty) {
                    stateSlotAction = new OverlayEventAction(collapsedState, session, trackingToken, mediaId, 9);
                    composer.EzV(stateSlotAction);
                }
                Function0 stateAction = (Function0) stateSlotAction;
                boolean collapsedStateChanged = composer.ALi(collapsedState);
                boolean stateAltKeysChanged = ComposeUtils.changedAny(composer, session,
                        ComposeOps.isSecondParamChanged(mediaIdBits), collapsedStateChanged)
                        | ComposeOps.isFourthParamChanged(tokenBits);
                Object stateAltSlot = composer.EUR();
                if (stateAltKeysChanged || stateAltSlot == empty) {
                    stateAltSlot = new OverlayEventAction(collapsedState, session, trackingToken, mediaId, 10);
                    composer.EzV(stateAltSlot);
                }
                Function0 stateAltAction = (Function0) stateAltSlot;
                boolean secondaryKeysChanged = ChangedBits.isSeventhParamChanged(handlerBits)
                        | ComposeOps.isSecondParamChanged(mediaIdBits) | ComposeOps.isFourthParamChanged(tokenBits);
                Object secondarySlot = composer.EUR();
                if (secondaryKeysChanged || secondarySlot == empty) {
                    secondarySlot = new OverlayLinkAction(mediaId, trackingToken, 13, actionHandler);
                    composer.EzV(secondarySlot);
                }
                Function0 secondaryAction = (Function0) secondarySlot;
                boolean handlerKeysChanged = composer.ALk(session) | ComposeOps.isSecondParamChanged(mediaIdBits)
                        | ComposeOps.isFourthParamChanged(tokenBits) | ChangedBits.isSeventhParamChanged(handlerBits);
                Object handlerSlot = composer.EUR();
                if (handlerKeysChanged || handlerSlot == empty) {
                    handlerSlot = new OverlayEventAction(actionHandler, session, trackingToken, mediaId, 6);
                    composer.EzV(handlerSlot);
                }
                Function0 handlerAction = (Function0) handlerSlot;
                boolean sessionInstanceChanged = composer.ALk(session);
                boolean handlerAltKeysChanged = ComposeOps.isSecondParamChanged(mediaIdBits) | sessionInstanceChanged
                        | ComposeOps.isFourthParamChanged(tokenBits) | ComposeUtils.flagEquals(handlerBits, 1048576);
                Object handlerAltSlot = composer.EUR();
                if (handlerAltKeysChanged || handlerAltSlot == empty) {
                    handlerAltSlot = new OverlayEventAction(actionHandler, session, trackingToken, mediaId, 7);
                    composer.EzV(handlerAltSlot);
                }
                Function0 handlerAltAction = (Function0) handlerAltSlot;
                boolean tokenKeysChanged = ComposeUtils.flagEquals(handlerBits, 1048576)
                        | ComposeOps.isFourthParamChanged(tokenBits);
                Object tokenSlot = composer.EUR();
                if (tokenKeysChanged || tokenSlot == empty) {
                    tokenSlot = new OverlayTokenCallback(trackingToken, actionHandler, 22);
                    composer.EzV(tokenSlot);
                }
                Function1 tokenCallback = (Function1) tokenSlot;
                boolean handlerCallbackChanged = ComposeUtils.flagEquals(handlerBits, 1048576);
                Object handlerCallbackSlot = composer.EUR();
                if (handlerCallbackChanged || handlerCallbackSlot == empty) {
                    handlerCallbackSlot = new OverlayHandlerCallback(actionHandler, 19);
                    composer.EzV(handlerCallbackSlot);
                }
                Function1 handlerCallback = (Function1) handlerCallbackSlot;
                boolean pairHandlerChanged = ComposeUtils.flagEquals(handlerBits, 1048576);
                boolean pairKeysChanged = ComposeOps.isFourthParamChanged(tokenBits) | pairHandlerChanged
                        | ComposeOps.isSecondParamChanged(mediaIdBits);
                Object pairSlot = composer.EUR();
                if (pairKeysChanged || pairSlot == empty) {
                    pairSlot = new OverlayPairCallback(mediaId, trackingToken, 6, actionHandler);
                    composer.EzV(pairSlot);
                }
                kpk pairCallback = (kpk) pairSlot;
                boolean lastHandlerChanged = ChangedBits.isSeventhParamChanged(handlerBits);
                Object lastSlot = composer.EUR();
                // The flag `dirty >> 3 & 0xe` moves mediaId's slot (0x70) down to 0xe. For
                // example, mediaId bits 0x20 become 0x4. The overlay is told whether it is
                // collapsed and is coloured with the current colour.
                PostOverlay.render(composer, overlayModifier, mediaId, primaryAction, stateAction, stateAltAction,
                        secondaryAction, handlerAction, handlerAltAction, tokenCallback, handlerCallback,
                        (Function1) (lastHandlerChanged || lastSlot == empty
                                ? ComposeEffects.rememberHandlerCallback(composer, actionHandler, 20)
                                : lastSlot),
                        onSheetAction, pairCallback, dirty >> 3 & 0xe, 0, 8, overlayColor, collapsed, false);
                _6lZ.A0O(composerImpl, false);
            } else {
                composer.EtM(-2053073587);
                _6lZ.A0O(composerImpl, false);
            }
            // Closes the inner and content box nodes opened above, in reverse order of opening.
            _6lZ.A0O(composerImpl, true);
            _6lZ.A0O(composerImpl, true);
            // The sheet is only shown when controller, callback and componentOwner all resolved to
            // non-null values, the same condition used for the overlay's sheet action.
            if (resolvedController != null && resolvedCallback != null && componentOwner != null) {
                composer.EtM(258011424);
                // The flags are rebuilt for the callee. actionHandler bits 0x380000 shift to
                // 0x380, controller bits 0x70000000 shift to 0x1c00, and the callback's slot moves
                // up by 12 bits.
                BrowserSheet.content(composer, null, componentOwner.A00(), actionHandler, resolvedController, sheetState,
                        resolvedCallback,
                        ComposeDefaults.combineFlags(dirtyHigh << 12, dirty >> 12 & 0x380 | dirty >> 18 & 0x1c00), 32);
            } else {
                composer.EtM(258335281);
            }
            _6lZ.A0O(composerImpl, false);
            // A second scrim with the same scaled colour covers the whole box, including the area
            // under the insets, while the alpha is above 0.
            if (HashUtils3.floatValue(scrimAlpha) > 0.0F) {
                _0kJ insets = ComposeLayout.startInsetsGroup(composer, 258536533);
                _0gL.A03(composer,
                        ModifierOps.matchParentSize(boxScope,
                                _0fS.A01(_1PH.A01(_0hB.A03(composer), insets), rectangle,
                                        _0MQ.A05(_0MQ.A00(scrimColor) * HashUtils3.floatValue(scrimAlpha), scrimColor))),
                        0);
            } else {
                composer.EtM(258809457);
            }
            _6lZ.A0O(composerImpl, false);
            _6lZ.A0O(composerImpl, true);
            boolean cleanupKeysChanged = ComposeOps.changedPair(composer, fragmentManager, fragmentTag);
            Object cleanupSlot = composer.EUR();
            // The cleanup callback is keyed on the manager and tag, captures attachedState, and is
            // tied to the current browserFragment instance.
            if (ComposeEffects.disposeEffectTraced(composer, cleanupKeysChanged || cleanupSlot == empty
                    ? ComposeKeys.rememberFragmentCallback(composer, fragmentManager, attachedState, fragmentTag, 22)
                    : cleanupSlot, browserFragment)) {
                _0WT.A00(-312342092);
            }
        } else {
            // The skipped path does no work, but it still records the restart object below.
            composer.Erx();
        }
        scope = composer.AYy();
        if (scope == null) {
            return;
        }
        // Every argument is kept, including the original changed, changedHigh and defaults words,
        // so a later restart can repeat this call. Variant 1 is used here and variant 2 on the
        // early return without a FragmentActivity.
        restart = new ImmersiveBrowserRestart(resolvedModifier, actionHandler, resolvedController, aiTermsType, onDismiss,
                resolvedCallback, url, mediaId, trackingToken, position, changed, changedHigh, defaults, 1,
                overlayEnabled);
        scope.A06 = restart;
    }

    /**
     * The state changes only when collapsed differs from its current value, so repeated calls with
     * the same value send no signal.
     */
    public static final void setOverlayCollapsed(MutableState state, UserSession userSession, String threadModuleName,
            String mediaId, boolean collapsed) {
        if (HashUtils3.readState(state) != collapsed) {
            ComposeUtils.setBoolState(state, collapsed);
            // A null threadModuleName still updates the state but sends no signal.
            if (threadModuleName != null) {
                // For example, going from expanded to collapsed sends "iab_post_overlay_collapse",
                // and the reverse sends "iab_post_overlay_expand". mediaId is wrapped in a
                // ThreadModuleName for the signal.
                String action = collapsed ? "iab_post_overlay_collapse" : "iab_post_overlay_expand";
                C4S.A0c(mediaId, 0);
                QuantumSignalsHelper.dispatchGestureSignal(userSession, new ThreadModuleName(mediaId), threadModuleName,
                        action, null, 0);
            }
        }
    }
}
