/*
 * Wraps a chat message with swipe handling and a reply icon. SwipeToReply shows the content
 * directly when no swipe callback is given. Otherwise it remembers density-based pointer values,
 * icon references and states, a swipe offset and a visibility flag, then builds a pointer-input
 * handler from them. It lays out a box holding a ReplyIcon aligned to the user or the other side,
 * followed by the content. A direction sign computed from the sender and the layout direction
 * feeds the handler, the progress function and the content; ReplyIcon draws a 24-unit reply icon
 * whose drawing lambda reads two progress functions.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.meta.hatch.ui.chat.view.HatchMessageGesturesKt;

import X.BAI;
import X.C4H;
import X.C54;
import X.Jcr;
import X.NiA;
import X.dgl;
import X._00B;
import X._00p;
import X._033;
import X._039;
import X._0B7;
import X._0C3;
import X._0C5;
import X._0GJ;
import X._0HS;
import X._0JM;
import X._0LP;
import X._0LV;
import X._0VN;
import X._0WH;
import X._0WO;
import X._0WR;
import X._0WT;
import X._0fE;
import X._0gC;
import X._0gO;
import X._0gQ;
import X._0gT;
import X._0gU;
import X._121;
import X._13O;
import X._141;
import X._146;
import X._149;
import X._152;
import X._154;
import X._1IW;
import X._1jY;
import X._2Ag;
import X._2ai;
import X._33W;
import X._4oZ;
import X._6jZ;
import X._6lZ;
import X._7vw;
import X._003;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public abstract class MessageSwipeLayout {
    /**
     * Key used with the current composer to read the _7vw value that goes into the gesture handler
     * and into its key array.
     */
    public static final _4oZ GESTURE_KEY = _154.A08(553);

    /**
     * Slots are message 0x6, onSwipe 0x30, modifier 0x180 and content 0xc00. Bit 4 of defaults
     * means modifier was omitted and _0JM.A00 is used; dirty gathers comparisons for slots the
     * caller left at zero.
     */
    public static final void SwipeToReply(_0VN composer, _0JM modifier, ChatMessage3 message, Function1 onSwipe, QuadFunction content, int changed, int defaults) {
        _0JM currentModifier = modifier;
        composer.EtO(-1860968219);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = _0B7.A04(_0C5.A1P(composer, message, changed) ? 1 : 0) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= _0C5.A09(composer, onSwipe);
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= _0C5.A0G(composer, modifier);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= _0C5.A0A(composer, content);
        }
        _0WR scope;
        _6jZ restartBlock;
        if (_00B.A1M(composer, dirty, _0C5.A13(dirty))) {
            if (modifierDefault != 0) {
                currentModifier = _0JM.A00;
            }
            if (_0WT.A02()) {
                _0WT.A01(-305362340);
            }
            // Without a swipe callback the message is shown without gesture handling.
            if (onSwipe == null) {
                Object remembered = _033.A1A(composer, -666132972);
                // The remembered value comes from _13O.A10(composer, 60) on the first pass and is
                // reused after. The flag expression moves the modifier slot down (0x180 >> 6 =
                // 0x6) and the content slot down (0xc00 >> 3 = 0x180), then ORs in 0x30.
                _039.A1K(currentModifier, remembered == _0WH.A00 ? _13O.A10(composer, 60) : remembered, composer, content, dirty >> 3 & 0x380 | (dirty >> 6 & 0xe | 0x30));
                if (_0B7.A1b(composer, false)) {
                    _0WT.A00(-667306309);
                }
                scope = composer.AYy();
                if (scope != null) {
                    // This early path registers a restart with id 89 that captures modifier,
                    // message and content; onSwipe is null here.
                    restartBlock = new ScopeUpdateBlock(changed, defaults, 89, currentModifier, message, content);
                    C4H.A1W(scope, restartBlock);
                    return;
                }
                return;
            }
            _6lZ composerImpl = _0B7.A0O(composer, -666093571, false);
            // message, onSwipe and the value from _121.A10 are each wrapped in a MutableState, and
            // the handler receives those holders rather than the raw values.
            MutableState messageState = _0fE.A00(composer, message);
            _1IW localService = _152.A0Q(composer);
            MutableState onSwipeState = _0fE.A00(composer, onSwipe);
            Object rememberedScope = composer.EUR();
            Object empty = _0WH.A00;
            _2ai coroutineScope = (_2ai) _0C3.A18(composer, rememberedScope, empty);
            MutableState latestState = _0fE.A00(composer, _121.A10(composer));
            _0HS density = _13O.A0P(composer);
            _4oZ gestureKey = GESTURE_KEY;
            _6lZ currentComposer = (_6lZ) composer;
            _7vw gestureConfig = (_7vw) _0WO.A02(gestureKey, currentComposer);
            boolean isRtlLayout = _152.A1G(composer);
            boolean sampleChanged = _146.A1Z(composer, density, isRtlLayout);
            Object rememberedSample = composer.EUR();
            // The sample is rebuilt when the density and RTL comparison reports a change, or on
            // first composition. Its three lengths are density.Ew0 conversions of 56, 80 and 44,
            // and ready records isRtlLayout.
            if (sampleChanged || rememberedSample == empty) {
                float scale = density.Ew0(56.0F);
                float offsetY = density.Ew0(80.0F);
                float offsetX = density.Ew0(44.0F);
                PointerSample pointerSample = new PointerSample();
                rememberedSample = pointerSample;
                pointerSample.scale = scale;
                pointerSample.offsetY = offsetY;
                pointerSample.offsetX = offsetX;
                pointerSample.ready = isRtlLayout;
                // The volatile write follows the field stores, so under the Java memory model
                // those stores are ordered before the sample is handed to the composer.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                currentComposer.A0a(rememberedSample);
            }
            PointerSample sample = (PointerSample) rememberedSample;
            boolean fromUser = _00B.A1V(message.senderType, HatchAuthorKind.USER);
            // Swipe direction flips for the user's own messages and again for right-to-left layouts.
            float direction = (!fromUser ? 1.0F : -1.0F) * (isRtlLayout ? -1.0F : 1.0F);
            _0GJ swipeOffset = (_0GJ) _0C5.A0h(composer, composer.EUR(), empty);
            // User and other icons each get their own reference and state holder. The branch below
            // uses only its side's pair, while the content wrapper receives both states.
            Object otherIconRef = _149.A0V(composer, composer.EUR(), empty, null);
            Object userIconRef = _0C5.A0i(composer, empty, null);
            Object otherIconState = _0C5.A0i(composer, empty, null);
            Object userIconState = _0C5.A0i(composer, empty, null);
            Object rememberedVisible = composer.EUR();
            // iconVisible starts false on first composition and is shared by the handler and the
            // content wrapper.
            MutableState iconVisible = (MutableState) (rememberedVisible == empty ? _0C5.A0T(composer, false) : rememberedVisible);
            boolean rtlChanged = composer.ALj(isRtlLayout);
            Object rememberedLayout = composer.EUR();
            // The layout lambda from _141.A0y is rebuilt only when isRtlLayout changes, and it
            // receives both icon references.
            _0JM layoutModifier = _2Ag.A00(currentModifier, (Function1) (rtlChanged || rememberedLayout == empty ? _141.A0y(composer, userIconRef, otherIconRef, 54, isRtlLayout) : rememberedLayout));
            Object[] keys = {sample, gestureConfig, direction};
            // The nested comparisons cover message state, latest state, local service, onSwipe
            // state, sample, coroutine scope, gesture config and direction. Because they are
            // arguments, every one is evaluated each time, and any reported change, or first
            // composition, rebuilds the handler.
            boolean handlerChanged = _00B.A1P(composer, messageState,
                    _0C5.A1V(composer, latestState, localService, onSwipeState, _039.A1Y(composer, sample, _0C3.A1Y(composer, coroutineScope, gestureConfig), composer.ALf(direction))));
            Object handler = composer.EUR();
            if (handlerChanged || handler == empty) {
                handler = new Jcr(swipeOffset, iconVisible, gestureConfig, latestState, onSwipeState, messageState, localService, sample, coroutineScope, direction);
                composer.EzV(handler);
            }
            // keys holds sample, gestureConfig and direction, and is passed with the handler when
            // the pointer modifier is stacked on layoutModifier.
            _0JM gestureModifier = _0gC.A02(layoutModifier, (PointerInputEventHandler) handler, keys);
            _0LP measurePolicy = _033.A0n(false);
            int compositeKeyHash = _0gO.A00(composer);
            _0LV compositionLocals = _6lZ.A04(composerImpl);
            _0JM materializedModifier = _0gQ.A01(composer, gestureModifier);
            Function0 nodeFactory = _0gT.A00;
            // A null A09 throws before the box node is created; otherwise the node is emitted and
            // then given the measure policy, locals, modifier and key hash.
            if (composerImpl.A09 == null) {
                _0gO.A05();
                throw _003.createAndThrow();
            }
            BAI.A0S(composer, composerImpl, nodeFactory);
            _0gU.A00(composer, measurePolicy, compositionLocals, materializedModifier, compositeKeyHash);
            _1jY boxScope = _1jY.A00;
            boolean directionChanged = composer.ALf(direction);
            Object rememberedProgress = composer.EUR();
            // The progress function captures swipeOffset and direction and is rebuilt only when
            // direction changes; the threshold function below depends only on sample.
            if (directionChanged || rememberedProgress == empty) {
                rememberedProgress = new _33W((Object) swipeOffset, direction, 15);
                composer.EzV(rememberedProgress);
            }
            Function0 progress = (Function0) rememberedProgress;
            boolean thresholdSampleChanged = composer.ALi(sample);
            Object rememberedThreshold = composer.EUR();
            Function0 thresholdProgress = (Function0) (thresholdSampleChanged || rememberedThreshold == empty ? C54.A16(composer, sample, swipeOffset, 227) : rememberedThreshold);
            _0JM iconModifier;
            // User messages align the icon through C4H.A0a with the user-side reference and state.
            // Other messages use C4H.A0c with the other-side pair.
            if (fromUser) {
                _0JM alignedModifier = C4H.A0a(boxScope, _033.A0S(composer, -712601605));
                boolean offsetSampleChanged = composer.ALi(sample);
                Object rememberedOffset = composer.EUR();
                if (offsetSampleChanged || rememberedOffset == empty) {
                    rememberedOffset = new NiA(35, userIconRef, sample, userIconState);
                    composer.EzV(rememberedOffset);
                }
                iconModifier = _033.A0f(alignedModifier, rememberedOffset);
            } else {
                _0JM alignedModifier = C4H.A0c(boxScope, _033.A0S(composer, -712345297));
                boolean offsetSampleChanged = composer.ALi(sample);
                Object rememberedOffset = composer.EUR();
                if (offsetSampleChanged || rememberedOffset == empty) {
                    rememberedOffset = new NiA(36, otherIconRef, sample, otherIconState);
                    composer.EzV(rememberedOffset);
                }
                iconModifier = _033.A0f(alignedModifier, rememberedOffset);
            }
            _6lZ.A0O(composerImpl, false);
            // changed and defaults of 0 make ReplyIcon compare all of its slots itself and use
            // iconModifier as passed.
            ReplyIcon(composer, iconModifier, progress, thresholdProgress, 0, 0);
            // The content is rendered through a dgl holding swipeOffset, both icon states,
            // content, direction and isRtlLayout, with a value derived from iconVisible as its
            // first argument.
            _033.A1I(composer, HatchMessageGesturesKt.A01.A02(iconVisible), new dgl(swipeOffset, otherIconState, userIconState, content, direction, 1, isRtlLayout), -1783680469);
            if (_0WT.A04(composerImpl, true)) {
                _0WT.A00(-631948500);
            }
        } else {
            composer.Erx();
        }
        scope = composer.AYy();
        if (scope == null) {
            return;
        }
        // The full path registers a restart with id 188 carrying content, message, onSwipe, the
        // resolved modifier and the raw changed and defaults values.
        restartBlock = new GroupImageBlock(content, message, onSwipe, currentModifier, changed, defaults, 188);
        C4H.A1W(scope, restartBlock);
    }

    /**
     * Slots are progress 0x6, thresholdProgress 0x30 and modifier 0x180, with bit 4 of defaults
     * selecting _0JM.A00. The skip test compares dirty & 0x93 against 146 (0x92).
     */
    public static final void ReplyIcon(_0VN composer, _0JM modifier, Function0 progress, Function0 thresholdProgress, int changed, int defaults) {
        _0JM currentModifier = modifier;
        composer.EtO(2001789708);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = _00p.A0A(composer, progress) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= _0C5.A09(composer, thresholdProgress);
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= _0C5.A0G(composer, modifier);
        }
        if (_00B.A1M(composer, dirty, _00B.A1J(dirty & 0x93, 146))) {
            if (modifierDefault != 0) {
                currentModifier = _0JM.A00;
            }
            if (_0WT.A02()) {
                _0WT.A01(-133438832);
            }
            IconKind iconKind = IconKind.REPLY;
            long iconColor = ImageHelper2.getIconColor(composer);
            // The draw lambda holding both progress functions is rebuilt when either dirty-bit
            // check reports a change, or on first composition.
            boolean lambdaChanged = _0C3.A1M(dirty) | _13O.A1T(dirty, 4);
            Object rememberedLambda = composer.EUR();
            if (lambdaChanged || rememberedLambda == _0WH.A00) {
                rememberedLambda = new ContentLambda3(thresholdProgress, progress, 62);
                composer.EzV(rememberedLambda);
            }
            // The icon uses IconKind.REPLY at size 24F, tinted with ImageHelper2.getIconColor,
            // with flags 390 and 0.
            Icon2.renderIcon(composer, _033.A0e(currentModifier, rememberedLambda), iconKind, 24.0F, 390, 0, iconColor);
            if (_0WT.A02()) {
                _0WT.A00(1096080923);
            }
        } else {
            composer.Erx();
        }
        _0WR scope = composer.AYy();
        if (scope != null) {
            // Restart id 88 reuses the resolved modifier along with the raw changed and defaults
            // values.
            scope.A06 = new ScopeUpdateBlock(currentModifier, progress, thresholdProgress, changed, defaults, 88);
        }
    }
}
