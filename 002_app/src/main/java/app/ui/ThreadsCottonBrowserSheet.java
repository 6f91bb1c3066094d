/*
 * For a nonzero variant, p1 is an item whose A04 key is looked up in a Set held in model and
 * compared with key. Four remembered callbacks built from the captured actions then feed the
 * XiD.A00 and XiB.A00 content inside a box. For variant 0, p0 is an event callback and p1 a
 * modifier. That branch builds a browser configuration from literal option objects, remembers
 * default callbacks and slots, and calls `_2o0.A00` with them and the media from model. It then
 * emits a row with two icons inside the same box.
 */
package app.ui;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Composable lambda with two bodies; {@link #variant} selects which one runs, and the
 * captured fields are read with the types that body expects.
 */
public final class ThreadsCottonBrowserSheet extends _6jZ implements _1vk {
    public final int variant;
    /**
     * Must be a Set of keys when variant is nonzero and a `_1lW` when variant is 0. The other type
     * fails the cast in that branch with a ClassCastException.
     */
    public final Object model;
    public final String key;
    /**
     * In the nonzero branch this is wrapped into a remembered callback. In branch 0 it is only the
     * extra input to the media-event callback.
     */
    public final Object secondaryAction;
    public final Object primaryAction;
    public final Object tertiaryAction;
    /**
     * Cast to kpk content in branch 0. In the nonzero branch it is wrapped, with the item, into a
     * remembered Function0.
     */
    public final Object auxiliaryAction;
    /**
     * Cast to Function1 in branch 0 but to Function0 in the nonzero branch, where it is passed to
     * XiB.A00 without being remembered.
     */
    public final Object fallbackAction;

    /**
     * Parameter order differs from field order, so callers pass fallbackAction before
     * auxiliaryAction, and key and variant last.
     */
    public ThreadsCottonBrowserSheet(Object model, Object primaryAction, Object secondaryAction, Object tertiaryAction,
            Object fallbackAction, Object auxiliaryAction, String key, int variant) {
        super(4);
        this.variant = variant;
        this.model = model;
        this.key = key;
        this.secondaryAction = secondaryAction;
        this.primaryAction = primaryAction;
        this.tertiaryAction = tertiaryAction;
        this.auxiliaryAction = auxiliaryAction;
        this.fallbackAction = fallbackAction;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
        _0VN composer;
        int traceKey;
        if (variant != 0) {
            EnL item = (EnL) p1;
            composer = (_0VN) p2;
            int dirty = _00B.A07(p3);
            int scopeFlag = _00B.A1Z(p0, item) ? 1 : 0;
            if ((dirty & 0x30) == 0) {
                dirty |= _00p.A0E(composer, item);
            }
            if (!_00B.A1M(composer, dirty, _0C5.A10(dirty))) {
                composer.Erx();
            } else {
                if (_0WT.A02()) {
                    _0WT.A01(159540825);
                }
                java.util.Set keySet = (java.util.Set) model;
                Object primary = primaryAction;
                Object tertiary = tertiaryAction;
                String selectedKey = key;
                Object secondary = secondaryAction;
                Object auxiliary = auxiliaryAction;
                Function0 fallback = (Function0) fallbackAction;
                _0OS companion = _0JM.A00;
                _0LP measurePolicy = _033.A0n(scopeFlag != 0);
                int compositeKey = _033.A08(_0gO.A02(composer));
                _6lZ composerImpl = (_6lZ) composer;
                _0LV localMap = _6lZ.A04(composerImpl);
                _0JM boxModifier = _0gQ.A01(composer, companion);
                Function0 nodeFactory = _0gT.A00;
                // A null A09 runs `_0gO.A05` and then throws the exception from
                // `_003.createAndThrow`, before BAI.A0S creates any node through nodeFactory.
                if (composerImpl.A09 == null) {
                    _0gO.A05();
                    throw _003.createAndThrow();
                }
                BAI.A0S(composer, composerImpl, nodeFactory);
                _0gU.A00(composer, measurePolicy, localMap, boxModifier, compositeKey);
                _1jY boxScope = _1jY.A00;
                String itemKey = item.A04;
                boolean isInKeySet = keySet.contains(itemKey);
                boolean primaryChanged = composer.ALi(primary);
                // itemBits keeps the 0x70 slice of dirty. The same `_00B.A1K(itemBits, 32)` test
                // is ORed into each of the four ALi checks, so every item-bound callback shares
                // one item condition.
                int itemBits = dirty & 0x70;
                boolean invalidPrimary = primaryChanged | _00B.A1K(itemBits, 32);
                Object rememberedPrimary = composer.EUR();
                // Keys 115 to 118 pair each action with the item. For example, if only the
                // tertiary object changes and the item test is false, just the key-116 callback is
                // rebuilt and the other three come from EUR.
                Function0 onPrimary = (Function0) (invalidPrimary || rememberedPrimary == _0WH.A00
                        ? _0B7.A0t(composer, item, primary, 115) : rememberedPrimary);
                boolean invalidTertiary = composer.ALi(tertiary) | _00B.A1K(itemBits, 32);
                Object rememberedTertiary = composer.EUR();
                XiD.A00(composer, null, item, onPrimary, (Function0) (invalidTertiary || rememberedTertiary == _0WH.A00
                        ? _0B7.A0t(composer, item, tertiary, 116) : rememberedTertiary),
                        dirty >> 3 & 0xe, 16, isInKeySet);
                boolean isSelected = C4S.areEqual(itemKey, selectedKey);
                boolean invalidSecondary = composer.ALi(secondary) | _00B.A1K(itemBits, 32);
                Object rememberedSecondary = composer.EUR();
                Function0 onSecondary = (Function0) (invalidSecondary || rememberedSecondary == _0WH.A00
                        ? _0B7.A0t(composer, item, secondary, 117) : rememberedSecondary);
                boolean invalidAuxiliary = composer.ALi(auxiliary) | _00B.A1K(itemBits, 32);
                Object rememberedAuxiliary = composer.EUR();
                Function0 onAuxiliary = (Function0) (invalidAuxiliary || rememberedAuxiliary == _0WH.A00
                        ? _0B7.A0t(composer, item, auxiliary, 118) : rememberedAuxiliary);
                // XiB.A00 is placed through `boxScope.DYA(companion)`. It receives fallback as it
                // is, next to the two remembered callbacks and the isSelected flag from the key
                // comparison.
                XiB.A00(composer, boxScope.DYA(companion), onSecondary, onAuxiliary, fallback, scopeFlag, scopeFlag,
                        isSelected);
                if (_0WT.A03(composerImpl)) {
                    traceKey = -951529809;
                    _0WT.A00(traceKey);
                }
            }
        } else {
            // p0 is forwarded unchanged as the onEvent argument of `_2o0.A00`. p1 is the caller's
            // modifier, which `_033.A0W` turns into the box modifier.
            Function1 onEvent = (Function1) p0;
            _0JM modifier = (_0JM) p1;
            composer = (_0VN) p2;
            int changed = _00B.A07(p3);
            C4S.A0c(modifier, 1);
            int dirty;
            // Event-handler bits (mask 6) and modifier bits (mask 0x30) are computed from the
            // composer only when p3 left that slice clear.
            if ((changed & 6) == 0) {
                dirty = _00p.A0A(composer, onEvent) | changed;
            } else {
                dirty = changed;
            }
            if ((changed & 0x30) == 0) {
                dirty |= _00p.A0E(composer, modifier);
            }
            if (!_00B.A1M(composer, dirty, _00B.A1J(dirty & 0x93, 146))) {
                composer.Erx();
            } else {
                if (_0WT.A02()) {
                    _0WT.A01(272828911);
                }
                _0JM fillModifier = _033.A0W(modifier);
                _1lW media = (_1lW) model;
                String browserKey = key;
                Object extra = secondaryAction;
                Function0 onPrimary = (Function0) primaryAction;
                Function1 onTertiary = (Function1) tertiaryAction;
                kpk auxiliaryContent = (kpk) auxiliaryAction;
                Function1 onFallback = (Function1) fallbackAction;
                _0LP boxPolicy = _033.A0n(false);
                int compositeKey = _033.A08(_0gO.A02(composer));
                _6lZ composerImpl = (_6lZ) composer;
                _0LV localMap = _6lZ.A04(composerImpl);
                _0JM boxModifier = _0gQ.A01(composer, fillModifier);
                Function0 nodeFactory = _0gT.A00;
                if (composerImpl.A09 == null) {
                    _0gO.A05();
                    throw _003.createAndThrow();
                }
                BAI.A0S(composer, composerImpl, nodeFactory);
                kpk policySetter;
                // The four setters kept in the *Ref variables are reused below for the inner row,
                // so the row node is configured through the same setter objects as the box.
                kpk policySetterRef = policySetter = _0gT.A04;
                kpk localsSetter;
                kpk localsSetterRef = localsSetter = _033.A1F(composer, boxPolicy, policySetter);
                kpk keySetter = _0C5.A0p(composer, localMap, localsSetter, compositeKey);
                Function1 keyHashUpdater;
                Function1 keyHashUpdaterRef = keyHashUpdater = _0gT.A02;
                kpk modifierSetter = _0B7.A0h(composer, boxModifier, keyHashUpdater);
                _1jY boxScope = _1jY.A00;
                _9mw style = _9mw.NONE;
                _0bX spacing = _121.A0J(TdsSpacing.space0, 0.0F);
                // These option objects are rebuilt from literal values on every call and gathered
                // into one `_54t` passed as browserConfig. Only the spacing and shape come from
                // TdsSpacing.space0 and TdsShape.large.
                _2n3 dimensions = new _2n3(spacing, 36.0F, 16.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, 960, false);
                _2n4 headerOptions = new _2n4(false, true, false);
                _2n5 footerOptions = new _2n5(true, true, true);
                _2n6 textOptions = new _2n6(null, null, 0.0F, 8188, true, false, false, false, false);
                _2n7 featureOptions = new _2n7(true, false, false, false, false, true, true, false, false, false);
                _0NT large = TdsShape.large;
                _2n8 shapeOptions = new _2n8(large, false, false, false, false, false, false, true);
                _54t browserConfig = new _54t(shapeOptions, footerOptions, dimensions, textOptions, headerOptions,
                        featureOptions, 1, false, false, false, false);
                String title = media.A0r;
                _1l0 source = media.A0U;
                String sourceLabel = source.A01;
                _6pQ sourceImage = source.A00;
                _6pQ image = media.A09;
                String browserId = _002.A0Q("browser:", browserKey);
                // onMediaEvent is the one remembered value here tied to inputs. `_00B.A1O` checks
                // extra and media, and either changing rebuilds it with key 39.
                boolean invalidMediaEvent = _00B.A1O(composer, extra, media);
                Object storedMediaEvent = composer.EUR();
                Function1 onMediaEvent = (Function1) (invalidMediaEvent || storedMediaEvent == _0WH.A00
                        ? _146.A0n(composer, media, extra, 39) : storedMediaEvent);
                // Each following default is created only when EUR returns the empty marker, and is
                // reused on later calls whatever the inputs. Every stored value is cast back to
                // the type its own line creates, so these reads keep this order.
                Object storedOpenLink = composer.EUR();
                Object empty = _0WH.A00;
                Function0 onOpenLink = (Function0) (storedOpenLink == empty ? _039.A0u(composer, 517) : storedOpenLink);
                Object storedHeaderSlot = composer.EUR();
                kpk headerSlot = (kpk) (storedHeaderSlot == empty ? _039.A0x(composer, 156) : storedHeaderSlot);
                Object storedRefresh = composer.EUR();
                Function0 onRefresh = (Function0) (storedRefresh == empty ? _0B7.A0i(composer, 518) : storedRefresh);
                Object storedOverlaySlot = composer.EUR();
                // Only the overlay slot is stored here with an explicit EzV. The other defaults
                // come from factory calls that are handed the composer.
                if (storedOverlaySlot == empty) {
                    storedOverlaySlot = new K53(13);
                    composer.EzV(storedOverlaySlot);
                }
                _1vk overlaySlot = (_1vk) storedOverlaySlot;
                Object storedScrollChanged = composer.EUR();
                Function1 onScrollChanged = (Function1) (storedScrollChanged == empty
                        ? _0B7.A0k(composer, 384) : storedScrollChanged);
                Object storedLoadProgress = composer.EUR();
                Function1 onLoadProgress = (Function1) (storedLoadProgress == empty
                        ? _039.A0z(composer, 385) : storedLoadProgress);
                Object storedTitleChanged = composer.EUR();
                Function1 onTitleChanged = (Function1) (storedTitleChanged == empty
                        ? _0B7.A0k(composer, 386) : storedTitleChanged);
                Object storedUrlChanged = composer.EUR();
                Function1 onUrlChanged = (Function1) (storedUrlChanged == empty
                        ? _039.A0z(composer, 387) : storedUrlChanged);
                Object storedBack = composer.EUR();
                Function0 onBack = (Function0) (storedBack == empty ? _0B7.A0i(composer, 515) : storedBack);
                Object storedForward = composer.EUR();
                Function0 onForward = (Function0) (storedForward == empty ? _039.A0u(composer, 516) : storedForward);
                Object storedBottomSlot = composer.EUR();
                kpk bottomSlot = (kpk) (storedBottomSlot == empty ? _0B7.A0j(composer, 154) : storedBottomSlot);
                Object storedPageStarted = composer.EUR();
                Function1 onPageStarted = (Function1) (storedPageStarted == empty
                        ? _039.A0z(composer, 380) : storedPageStarted);
                Object storedErrorSlot = composer.EUR();
                kpk errorSlot = (kpk) (storedErrorSlot == empty ? _0B7.A0j(composer, 155) : storedErrorSlot);
                Object storedToolbarContent = composer.EUR();
                Function3 toolbarContent = (Function3) (storedToolbarContent == empty
                        ? _0C7.A0F(composer, 52) : storedToolbarContent);
                Object storedPageFinished = composer.EUR();
                Function1 onPageFinished = (Function1) (storedPageFinished == empty
                        ? _0B7.A0k(composer, 381) : storedPageFinished);
                Object storedError = composer.EUR();
                Function1 onError = (Function1) (storedError == empty ? _039.A0z(composer, 382) : storedError);
                // storedLast is resolved inside the `_2o0.A00` argument list, giving a default
                // built with key 383 on first use.
                Object storedLast = composer.EUR();
                // Of all these arguments, only `dirty << 15 & 0x70000 | 0x6000000` is taken from
                // dirty. It moves the 0xe slice, which holds the event-handler bits, up into bits
                // 16 to 18.
                _2o0.A00(composer, null, null, style, sourceImage, image, null, null, null, browserConfig, null, media,
                        null, null, title, sourceLabel, browserId,
                        onPrimary, onOpenLink, onRefresh, onBack, onForward, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, onMediaEvent, onTertiary, null, onScrollChanged,
                        onLoadProgress, onTitleChanged, onUrlChanged, null, onPageStarted, onPageFinished, onError,
                        null, onEvent,
                        null, (Function1) (storedLast == empty ? _039.A0z(composer, 383) : storedLast), null, null,
                        null, null, onFallback,
                        headerSlot, null, auxiliaryContent, null, bottomSlot, errorSlot, null, null, null, null,
                        toolbarContent, null, overlaySlot,
                        Integer.MAX_VALUE, 920325120, 807100854, 807103926, dirty << 15 & 0x70000 | 0x6000000, 0, 0, 0,
                        0, 393216, 2147483500, 3327, false, false, false, false, false);
                _0OS companion = _0JM.A00;
                // After `_2o0.A00`, a row is emitted inside the same box. It is aligned by
                // `_033.A0V` and padded by Dhv.A01 in the second and third positions of
                // `_1nO.A0N`.
                _0JM alignedModifier = _033.A0V(boxScope, companion);
                float padding = Dhv.A01;
                _0JM paddedModifier = _1nO.A0N(alignedModifier, 0.0F, padding, padding, 0.0F);
                _0gI verticalAlignment = _0gF.A04;
                _0LP rowPolicy = _1nU.A00(_1jN.A06(24.0F), composer, verticalAlignment);
                int rowKey = _0B7.A06(composer);
                _0LV rowLocals = _6lZ.A04(composerImpl);
                _0JM rowModifier = _0gQ.A01(composer, paddedModifier);
                BAI.A0S(composer, composerImpl, nodeFactory);
                // The row's policy, locals, key and modifier are applied with the setters saved
                // from the box, each paired with the row's own value.
                _0gU.A02(composer, rowPolicy, policySetterRef);
                _0gU.A02(composer, rowLocals, localsSetterRef);
                _0B7.A18(composer, keyHashUpdaterRef, keySetter, rowKey);
                _0gU.A02(composer, rowModifier, modifierSetter);
                // Two icons follow. The first is an outline icon with the tint from `_033.A0H`;
                // the second is a chevron sized by `_0kI.A0f(companion, 24.0F)` and passed the
                // string "Collapse".
                _6sm threadsIcon = _1oI.A06(composer, R.drawable.threads_icons_cotton_threads_outline_24, 0, false);
                long threadsTint = _033.A0H(composer);
                _3b0.A03(composer, _0kI.A0N(companion), threadsIcon, threadsTint);
                _6sm chevronIcon = _1oI.A06(composer, R.drawable.threads_icons_cotton_chevron_down_outline_24, 0,
                        false);
                long chevronTint = _033.A0H(composer);
                _3b0.A09(composer, _0kI.A0f(companion, 24.0F), chevronIcon, "Collapse", 440, chevronTint);
                if (_0B7.A1V(composerImpl, true)) {
                    traceKey = 455133503;
                    _0WT.A00(traceKey);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
