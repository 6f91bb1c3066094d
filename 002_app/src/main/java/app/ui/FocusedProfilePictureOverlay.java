/*
 * Shows a user's profile picture over a scrim. It resolves the UserSession, builds a
 * ProfilePictureViewModel from a request carrying userId and the session, and collects its
 * loadState and imageState. While loadState is null, it only launches an effect built from
 * onDismiss. Otherwise it builds an outer box holding the tagged scrim and a close button, and an
 * inner draggable, offset box that holds the picture. The remembered mutableStateA,
 * alphaAnimatable and two boolean states are shared by the animation effect, the dismiss action,
 * and the drag and offset lambdas. Both exit paths end by installing a restart block built from
 * the original arguments.
 */
package app.ui;

import X._0HS;
import X._0LP;
import X._0VN;
import X._0XQ;
import X._6lZ;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;

import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ImageUrl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class FocusedProfilePictureOverlay {
    public static final void showFocusedProfilePicture(_0VN composer, Attachment2 attachment2, String userId, Function0 onDismiss, int changed, int defaults, boolean usePrimaryScrim) {
        // This is a local copy because it is replaced by null when the attachment default bit is
        // set. The restart block at the end receives this possibly replaced value.
        Attachment2 attachment22 = attachment2;
        Preconditions.checkIndex(onDismiss, 0);
        composer.EtO(-1510190118);
        int dirty;
        // Slot masks: 6 is onDismiss, 0x30 is userId, 0x180 is usePrimaryScrim and 0xc00 is
        // attachment2. Each is computed only when the caller passed zero bits for that slot.
        if ((changed & 6) == 0) {
            dirty = HashUtils3.changedFunctionFlag(composer, onDismiss) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= HashUtils3.changedFlag(composer, userId);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ComposeHelpers.changedBooleanFlag(composer, usePrimaryScrim);
        }
        // Bit 8 of defaults means the caller omitted attachment2. In that case dirty gets 0xc00
        // and the body uses null.
        int attachmentDefault = defaults & 8;
        if (attachmentDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectI(composer, attachment2);
        }
        ScopeUpdate scopeUpdate;
        int lambdaId;
        // The labeled block lets both the early path (lambdaId 27) and the full path (lambdaId 28)
        // reach the shared restart installation at the end.
        l1: {
            if (CollectionUtils4.shouldRecompose(composer, dirty, ComposeChangeBits.isChangedBitsDifferentF(dirty))) {
                if (attachmentDefault != 0) {
                    attachment22 = null;
                }
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceStart(1498626265);
                }
                LocalKey sessionKey = SessionLocal.USER_SESSION;
                _6lZ composerImpl = (_6lZ) composer;
                UserSession userSession = ComposeHelpers.resolveUserSession(sessionKey, composerImpl);
                // The session read from SessionLocal.USER_SESSION must be non-null before it goes
                // into the request.
                Preconditions.checkIndex(userSession, 1);
                ProfilePictureRequest request = new ProfilePictureRequest();
                request.userId = userId;
                request.userSession = userSession;
                ViewModelOwner owner = ComposeUtils.currentViewModelOwner(composer);
                // Without a ViewModelOwner the view model cannot be created, so
                // missingOwnerException is thrown.
                if (owner == null) {
                    throw ImageUrlFactory.missingOwnerException();
                }
                // The request, the owner and the owner's default extras go to
                // ViewModelFactory.foxViewModel.
                ProfilePictureViewModel profilePictureViewModel = (ProfilePictureViewModel) ViewModelFactory.foxViewModel(request, owner, ComposeChangeBits.defaultExtras(owner), ProfilePictureViewModel.class, null);
                StateHolder31 stateHolder31CollectState = StateCollector2.collectState(composer, null, null, profilePictureViewModel.loadState, 0, 7);
                // Nothing loaded yet: only run the dismiss effect.
                if (stateHolder31CollectState.getValue() == null) {
                    Unit unit = ComposeUtils2.startGroup(composer, -290969296);
                    // The effect lambda is rebuilt when lowBitsEqual(dirty, 4) holds or when
                    // composer.EUR() still returns EmptyMarker19.EMPTY. Otherwise the value from
                    // EUR is reused. The same rebuild-or-reuse pattern guards every remembered
                    // lambda below.
                    boolean changed2 = ComposeHelpers.lowBitsEqual(dirty, 4);
                    Object objRememberedValue = composer.EUR();
                    if (changed2 || objRememberedValue == EmptyMarker19.EMPTY) {
                        objRememberedValue = new FeedSuspendLambda(onDismiss, null, 43);
                        composer.EzV(objRememberedValue);
                    }
                    ImageUrlFactory.launchEffect(composer, objRememberedValue, unit);
                    if (ComposerTracing.isTraceEnabled(composerImpl, false)) {
                        ComposerTracing.traceEnd(-1983560555);
                    }
                    // On the early path, a null ScopeUpdate means there is nothing to install, so
                    // the method returns.
                    scopeUpdate = composer.AYy();
                    if (scopeUpdate != null) {
                        lambdaId = 27;
                        break l1;
                    }
                    return;
                }
                composer.EtM(-290915480);
                _6lZ.A0O(composerImpl, false);
                StateHolder31 stateHolder31CollectState2 = StateCollector2.collectState(composer, null, null, profilePictureViewModel.imageState, 0, 7);
                DragState dragStateRememberDragState = DraggableModifiers.rememberDragState(composer);
                Object coroutineScope = LocalReader.currentValue(CardPlaceholder2.KEY, composerImpl);
                // This 500f value, passed through Ew0, feeds OffsetLambda and its change check
                // further down.
                float fFloatValue = ((_0HS) LocalReader.currentValue(_0XQ.A04, composerImpl)).Ew0(500.0F);
                Object objRememberedValue2 = composer.EUR();
                Object objA2 = EmptyMarker19.EMPTY;
                MutableState mutableStateA = (MutableState) ComposeUtils3.rememberState(composer, objRememberedValue2, objA2, null);
                Object objRememberedValue3 = composer.EUR();
                // alphaAnimatable starts at 1.0 when attachment is null and at 0.0 otherwise. For
                // example, a default call with defaults = 8 starts it at 1.0.
                AlphaAnimatable alphaAnimatable = (AlphaAnimatable) (objRememberedValue3 == objA2 ? SessionProvider5.rememberAnimatable(composer, attachment22 == null ? 1.0F : 0.0F) : objRememberedValue3);
                MutableState mutableStateBooleanStateCached = (MutableState) ComposeChangeBits.rememberBooleanStateCached(composer, objA2, false);
                Object value = mutableStateA.getValue();
                // attachmentBits keeps the attachment slot of dirty. maskEquals(attachmentBits,
                // 2048) serves as the attachment-changed flag for BannerActionEffect and
                // ActionLambda4.
                int attachmentBits = dirty & 0x1c00;
                boolean zChanged = CollectionUtils4.changedOr(composer, alphaAnimatable, CollectionUtils4.maskEquals(attachmentBits, 2048));
                Object objRememberedValue4 = composer.EUR();
                if (zChanged || objRememberedValue4 == objA2) {
                    objRememberedValue4 = new BannerActionEffect(alphaAnimatable, mutableStateA, mutableStateBooleanStateCached, attachment22, null, 22);
                    composer.EzV(objRememberedValue4);
                }
                // The effect receives attachment22 and the current value of mutableStateA as its
                // keys.
                ImageUrlFactory.launchKeyedEffect(composer, objRememberedValue4, attachment22, value);
                MutableState mutableStateBooleanStateCached2 = (MutableState) ComposeChangeBits.rememberBooleanStateCached(composer, objA2, false);
                Object objRememberObjectWithCallback = ComposeChangeBits.rememberObjectWithCallback(composer, objA2);
                boolean attachmentChanged = CollectionUtils4.maskEquals(attachmentBits, 2048);
                // dismissBits keeps the onDismiss slot. maskEquals(dismissBits, 4) is the
                // onDismiss-changed flag used when rebuilding ActionLambda4 and ScopeLaunchLambda.
                int dismissBits = dirty & 0xe;
                boolean z3 = ComposeChangeBits.changedAll(composer, objRememberObjectWithCallback, alphaAnimatable, attachmentChanged, CollectionUtils4.maskEquals(dismissBits, 4));
                Object objRememberedValue5 = composer.EUR();
                if (z3 || objRememberedValue5 == objA2) {
                    objRememberedValue5 = new ActionLambda4(16, objRememberObjectWithCallback, mutableStateBooleanStateCached, mutableStateA, attachment22, alphaAnimatable, onDismiss);
                    composer.EzV(objRememberedValue5);
                }
                // The same dismissAction drives the close button and the scrim's DismissLambda, so
                // both dismiss the picture in the same way.
                Function0 dismissAction = (Function0) objRememberedValue5;
                EmptyModifier modifierCompanion = Modifier3.Companion;
                Modifier3 modifier3WithTag = TestTags.withTag(SheetModifiers.scaleSmall, "focused_profile_picture_background_scrim");
                Object objRememberedValue6 = composer.EUR();
                // MultiActionLambda6 has no change keys, so it is created once and reused for as
                // long as EUR returns a stored value.
                if (objRememberedValue6 == objA2) {
                    objRememberedValue6 = new MultiActionLambda6(mutableStateA, 20);
                    composer.EzV(objRememberedValue6);
                }
                Modifier3 modifier3WithAction = ModifierMapper.withAction(modifier3WithTag, (Function1) objRememberedValue6);
                long scrimColor;
                // usePrimaryScrim picks primaryScrim or secondaryScrim, and each branch calls
                // _6lZ.A0O with false after reading its palette.
                if (usePrimaryScrim) {
                    scrimColor = ImageUrlFactory.colorPalette(composer, 406323142).primaryScrim;
                    _6lZ.A0O(composerImpl, false);
                } else {
                    scrimColor = ImageUrlFactory.colorPalette(composer, 406324779).secondaryScrim;
                    _6lZ.A0O(composerImpl, false);
                }
                Modifier3 modifier3SizeOf = ImageUrlFactory.sizeOf(modifier3WithAction, scrimColor);
                Boolean boolValueOf = usePrimaryScrim;
                // DismissLambda is rebuilt when the dismissAction instance changes or when
                // isChangedBitsSetD(dirty) holds.
                boolean z4 = CollectionUtils4.changedInstanceOr(composer, dismissAction, ComposeChangeBits.isChangedBitsSetD(dirty));
                Object objRememberedValue7 = composer.EUR();
                if (z4 || objRememberedValue7 == objA2) {
                    objRememberedValue7 = new DismissLambda(2, dismissAction, usePrimaryScrim);
                    composer.EzV(objRememberedValue7);
                }
                // The boxed usePrimaryScrim is passed to the pointer-input modifier along with the
                // remembered DismissLambda.
                Modifier3 scrimModifier = ComposeModifierHelpers.pointerInputModifier(modifier3SizeOf, objRememberedValue7, boolValueOf);
                Alignment alignment = AlignmentValues.TOP_CENTER;
                _0LP boxPolicy = BoxAlignment.boxMeasurePolicy(alignment, false);
                int currentCompositeKeyHash = ImageUrlFactory.getDensityFlags(ComposeNodeHelper.getCurrentDensity(composer));
                PersistentFeedMap currentLocals = _6lZ.A04(composerImpl);
                Modifier3 modifierC = ModifierChain.buildModifierChain(composer, scrimModifier);
                Function0 constructor = EmptyLambda.CONSTRUCTOR;
                // When composerImpl.A09 is null, throwNoApplier runs before any node is created.
                if (composerImpl.A09 == null) {
                    ComposeNodeHelper.throwNoApplier();
                    throw ExceptionFactory.createAndThrow();
                }
                // Outer box: scrim with the close button.
                NodeCreator.createNode(composer, composerImpl, constructor);
                NodeSetter setMeasurePolicy = EmptyLambda.SET_MEASURE_POLICY;
                NodeSetter setLocals = ImageUrlFactory.rememberMeasure(composer, boxPolicy, setMeasurePolicy);
                NodeSetter setKeyHash = ComposeChangeBits.setCompositeKey(composer, currentLocals, setLocals, currentCompositeKeyHash);
                Function1 updateBlock = EmptyLambda.UPDATE_BLOCK;
                NodeSetter setModifier = NodeUpdates.applyModifier(composer, modifierC, updateBlock);
                BoxContentScope boxScope = BoxContentScope.INSTANCE;
                Painter3 closePainter = PainterResources.defaultPainter(composer);
                IconStyle iconStyle = IconStyle.OVERLAY;
                Modifier3 alignedModifier = boxScope.align(alignment, modifierCompanion);
                // The close button is aligned TOP_CENTER, padded by the system-bar insets, and
                // runs dismissAction when clicked.
                IconButtons.renderIconButton(composer, ComposeUtils2.wrapContent(InsetsModifiers.windowInsetsPadding(WindowInsetsProvider.systemBars(composer), alignedModifier)), closePainter, iconStyle, null, dismissAction, 448);
                Modifier3 imageModifier = ComposeUtils2.alignedModifier(boxScope, modifierCompanion);
                // ScopeLaunchLambda is rebuilt when composer.ALi reports coroutineScope as changed
                // or when the onDismiss bits match. It is the callback passed to draggable.
                boolean z7 = composer.ALi(coroutineScope) | CollectionUtils4.maskEquals(dismissBits, 4);
                Object objRememberedValue8 = composer.EUR();
                if (z7 || objRememberedValue8 == objA2) {
                    objRememberedValue8 = new ScopeLaunchLambda(57, coroutineScope, onDismiss);
                    composer.EzV(objRememberedValue8);
                }
                Modifier3 draggableModifier = DraggableModifiers.draggable(imageModifier, dragStateRememberDragState, (Function1) objRememberedValue8, true);
                boolean z8 = CollectionUtils4.changedOrEither(composer, alphaAnimatable, ImageUrlFactory.changedFloatOr(composer, fFloatValue, composer.ALi(dragStateRememberDragState)), ComposeHelpers.isDirtyBitSet(attachmentBits));
                Object objRememberedValue9 = composer.EUR();
                if (z8 || objRememberedValue9 == objA2) {
                    // OffsetLambda combines alphaAnimatable, mutableStateA, attachment22, the drag
                    // state and the 500f-derived value. It is rebuilt when any of these change.
                    objRememberedValue9 = new OffsetLambda(alphaAnimatable, mutableStateA, attachment22, dragStateRememberDragState, fFloatValue, 0);
                    composer.EzV(objRememberedValue9);
                }
                Modifier3 offsetModifier = ImageUrlFactory.offsetBy(draggableModifier, objRememberedValue9);
                // Inner box: the draggable profile picture.
                _0LP innerPolicy = BoxAlignment.boxMeasurePolicy(alignment, false);
                int innerKeyHash = NodeUpdates.currentKeyHash(composer);
                PersistentFeedMap innerLocals = _6lZ.A04(composerImpl);
                Modifier3 innerModifier = ModifierChain.buildModifierChain(composer, offsetModifier);
                NodeCreator.createNode(composer, composerImpl, constructor);
                NodeSetters.set(composer, innerPolicy, setMeasurePolicy);
                NodeSetters.set(composer, innerLocals, setLocals);
                NodeUpdates.applyKeyHash(composer, updateBlock, setKeyHash, innerKeyHash);
                // The picture is drawn only when applyModifierAndRead returns non-null and
                // mutableStateBooleanStateCached2 is not true. Otherwise an empty group is
                // emitted.
                if (ComposeModifierHelpers.applyModifierAndRead(composer, stateHolder31CollectState2, innerModifier, setModifier) != null && !HashUtils3.isTrue(mutableStateBooleanStateCached2)) {
                    ImageUrl url = (ImageUrl) ComposeModifierHelpers.readInGroup(composer, stateHolder31CollectState2, 1656611482);
                    // The image is sized 250 by 250 dp, squared by aspect ratio and clipped to a
                    // circle.
                    ProfileImages.renderImage(composer, ImageUrlFactory.clipCircle(CircleModifiers.aspectSquare(SheetModifiers.sizeDp(modifierCompanion, 250.0F))), url);
                    _6lZ.A0O(composerImpl, false);
                } else {
                    composer.EtM(1656797916);
                    _6lZ.A0O(composerImpl, false);
                }
                // The content lambda reads mutableStateBooleanStateCached2 and the loadState
                // holder, and is laid out under the "profile_picture" tag.
                ComposableContent content = ComposableLambdaFactory.composableLambda(composer, new ComposeLambdaBody(13, mutableStateBooleanStateCached2, stateHolder31CollectState), -1537757157);
                ProfileCardLayout.render(null, null, null, composer, null, "profile_picture", StringException.byIndex(21), null, null, content, 0.0F, 805306422, 508);
                if (NodeUpdates.endGroupTraced(composerImpl, true)) {
                    ComposerTracing.traceEnd(1653602916);
                }
            } else {
                composer.Erx();
            }
            scopeUpdate = composer.AYy();
            if (scopeUpdate == null) {
                return;
            }
            lambdaId = 28;
        }
        // changed and defaults are passed through unmodified, so the restarted call recomputes
        // dirty itself.
        scopeUpdate.block = new LegalLambda(onDismiss, attachment22, userId, changed, defaults, lambdaId, usePrimaryScrim);
    }
}
