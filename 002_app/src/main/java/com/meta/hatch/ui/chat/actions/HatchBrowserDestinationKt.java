/*
 * Composes the chat UI for one browser task held by a HatchBrowserController: a session panel, a
 * status card for a finished task, a toolbar with pan, copy and paste items and a URL field, a
 * preview that shows a stored screenshot or a live view, and small shared buttons and rows. Every
 * composable works out change bits for its arguments, runs its body only when the composer allows,
 * and leaves a restart lambda holding its original arguments. Task data comes from the
 * controller's A03 presentation and from a session state read through the _0Xag.A00 local. When
 * the session entry's A08 task id matches, that entry is preferred.
 */
package com.meta.hatch.ui.chat.actions;

import X._0004;
import X._0005;
import X._000A;
import X._000H;
import X._000X;
import X._0026;
import X._0036;
import X._003g;
import X._005S;
import X._0061;
import X._0062;
import X._00D5;
import X._00IH;
import X._00IS;
import X._00KD;
import X._00KP;
import X._00KV;
import X._00LQ;
import X._00MQ;
import X._00NU;
import X._00Pe;
import X._00QW;
import X._00RM;
import X._00SC;
import X._00UU;
import X._00VN;
import X._00VQ;
import X._00VX;
import X._00Vk;
import X._00Vz;
import X._00WA;
import X._00WW;
import X._00YW;
import X._00ZC;
import X._00ZM;
import X._00eX;
import X._00fB;
import X._00fJ;
import X._00fO;
import X._00fQ;
import X._00fU;
import X._00fV;
import X._00fY;
import X._00fZ;
import X._00gE;
import X._00gH;
import X._00jP;
import X._00jQ;
import X._00pb;
import X._00pm;
import X._0122;
import X._0123;
import X._0124;
import X._0141;
import X._019P;
import X._01CK;
import X._01F2;
import X._01KZ;
import X._01Km;
import X._01LB;
import X._01LC;
import X._01SQ;
import X._01cR;
import X._01cT;
import X._01ia;
import X._01jD;
import X._01jK;
import X._01jN;
import X._01nF;
import X._01nL;
import X._01nN;
import X._01oC;
import X._01oI;
import X._01oR;
import X._01tJ;
import X._01uJ;
import X._02aO;
import X._02ba;
import X._02bn;
import X._02bp;
import X._02bq;
import X._02eU;
import X._02ed;
import X._031V;
import X._038V;
import X._03Zr;
import X._03dW;
import X._03jb;
import X._047a;
import X._048N;
import X._048d;
import X._04Ff;
import X._04hN;
import X._04qQ;
import X._05H0;
import X._05V2;
import X._05yg;
import X._06hI;
import X._06mP;
import X._06nG;
import X._06ra;
import X._074G;
import X._07En;
import X._07un;
import X._097n;
import X._09DK;
import X._09EQ;
import X._09XL;
import X._0Aij;
import X._0Aun;
import X._0BZ6;
import X._0BbY;
import X._0Bkg;
import X._0Bqs;
import X._0Bwq;
import X._0Bwr;
import X._0Bws;
import X._0BzZ;
import X._0C23;
import X._0C39;
import X._0C46;
import X._0C4G;
import X._0C97;
import X._0Ct2;
import X._0Cus;
import X._0D0L;
import X._0D3X;
import X._0E2F;
import X._0E5E;
import X._0I21;
import X._0I9f;
import X._0Mqq;
import X._0Nen;
import X._0Nep;
import X._0Ngt;
import X._0Nhh;
import X._0Njq;
import X._0Nlq;
import X._0Nmo;
import X._0Nnb;
import X._0Nnc;
import X._0Nne;
import X._0Noe;
import X._0OaH;
import X._0OaI;
import X._0Rd6;
import X._0Re1;
import X._0Rrb;
import X._0Tmh;
import X._0UCl;
import X._0XXz;
import X._0Xag;
import X._0XjX;
import X._0ZoT;
import X._0a3L;
import X._0ajO;
import X._0bas;
import X._0bxN;
import X._0bzr;
import X._0dto;
import X._0dxo;
import X._0ouA;
import X._0paD;
import X._0pna;
import X._0qvm;
import X._0raK;
import X._0rbm;
import X._0tao;
import X._0vAM;
import X._1AYm;
import X._1Azn;
import X._1CAN;
import X._1DAM;
import X._1Dzn;
import X._1EAN;
import X._1a0N;
import X._1aAn;
import X._1bA0;
import X._2A0M;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.Clipboard;

import com.dalnera.barcelona.R;
import com.meta.hatch.analytics.HatchOrigin;
import com.meta.hatch.model.BrowserTaskPresentation;
import com.meta.hatch.model.BrowserTaskScreenshot;

import dalvik.annotation.optimization.NeverInline;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Holds only static functions. All state lives in the controller, in the _09EQ panel state passed
 * in, in composition locals, or in values cached in the composer's slots between passes.
 */
public abstract class HatchBrowserDestinationKt {
    /**
     * Returns the session's presentation whose A08 equals controller.A03.A08, or controller.A03
     * itself whenever the session, its state, the collected value or a matching entry is missing.
     * The result is never null as long as controller.A03 is not null.
     */
    public static final BrowserTaskPresentation resolvePresentation(_00UU composer, HatchBrowserController controller) {
        if (_00Vz.A02()) {
            _00Vz.A01(-104573338);
        }
        // The session local may be null, for example when no provider sits above this call. That
        // case takes the last else branch and falls back to the controller.
        _0Aij session = (_0Aij) _00VX.A02(_0Xag.A00, (_06hI) composer);
        Object match = null;
        _2A0M sessionState;
        BrowserTaskPresentation presentation;
        // Both the session and its A0B state must be present before anything is collected. With
        // only one of them present, the code behaves as if neither were.
        if (session != null && (sessionState = session.A0B) != null) {
            composer.ErE(-1331106784);
            // The state is collected first and then closed with _0026.A1U. Only after that is the
            // value inspected, so the search below runs outside that composer call pair.
            _07un collected = _01SQ.A0G(composer, sessionState, 0);
            _0026.A1U(composer, false);
            if (collected != null) {
                _09DK value = (_09DK) collected.getValue();
                if (value != null) {
                    // This is a linear search over value.A04 in iteration order, and the first hit
                    // wins. If two entries share the same A08 id, the earlier one is returned and
                    // the later one is never seen.
                    Iterator iterator = value.A04.iterator();
                    while (iterator.hasNext()) {
                        Object candidate = iterator.next();
                        // Each element is cast to BrowserTaskPresentation without a check, so A04
                        // must hold only that type. The comparison uses _0BZ6.areEqual rather than
                        // ==, so two distinct id objects with equal content still match.
                        if (_0BZ6.areEqual(((BrowserTaskPresentation) candidate).A08, controller.A03.A08)) {
                            match = candidate;
                            break;
                        }
                    }
                    presentation = (BrowserTaskPresentation) match;
                    // A session list that exists but lacks this task's id still falls back to the
                    // controller's own presentation. Callers therefore always get something to
                    // show.
                    if (presentation == null) {
                        presentation = controller.A03;
                    }
                } else {
                    presentation = controller.A03;
                }
            } else {
                presentation = controller.A03;
            }
        } else {
            // Without a session, the composer receives a single _0C23.A0u call instead of the
            // ErE/_0026.A1U pair. This keeps a distinct call sequence for each branch.
            _0C23.A0u(composer, 1685362657);
            presentation = controller.A03;
        }
        if (_00Vz.A02()) {
            _00Vz.A00(554285841);
        }
        return presentation;
    }

    /**
     * A suspending read of the first clip item's text. It returns that text as a String, returns
     * null when there is none, or returns the suspension marker when the clipboard read has to
     * wait.
     */
    public static final Object readClipboardText(Clipboard clipboard, _02bn continuation) {
        _0BbY frame;
        int label;
        // An existing frame is reused only when it has tag 9 and the sign bit of A00 set. Any
        // other continuation, including a different frame type, gets a new frame wrapped around
        // it.
        if (continuation instanceof _0BbY && (frame = (_0BbY) continuation).$t == 9
                && ((label = frame.A00) & 0x80000000) != 0) {
            // Subtracting Integer.MIN_VALUE clears the sign bit and leaves the real state. For
            // example, a label of 0x80000001 becomes 1, which then routes to the resume branch
            // below.
            frame.A00 = label - Integer.MIN_VALUE;
        } else {
            // A fresh frame starts with A00 equal to 0, so a first call always takes the state 0
            // path.
            frame = new _0BbY(9, continuation);
        }
        Object result = frame.A01;
        _02ed suspended = _02ed.COROUTINE_SUSPENDED;
        int state = frame.A00;
        // State 0 means first entry and state 1 means resumption after Azf. Any other value is
        // treated as corrupted and throws through _0005.A0b.
        if (state != 0) {
            if (state != 1) {
                throw _0005.A0b();
            }
            // On resumption, the value Azf produced is already in frame.A01 and is checked by
            // _03jb.A01 before use.
            _03jb.A01(result);
        } else {
            _03jb.A01(result);
            // The state must be set to 1 before Azf is called. If Azf suspends and the frame is
            // resumed later, the next entry then skips the call instead of issuing it twice.
            frame.A00 = 1;
            result = clipboard.Azf(frame);
            // The marker is passed straight up so the caller suspends as well. The text is
            // produced only on the resumed pass.
            if (result == suspended) {
                return suspended;
            }
        }
        // Each link of the chain can be null, and any null gives a null result: no entry, no
        // ClipData, zero items, no first item, or an item whose getText is null (for example, one
        // that holds only a URI or intent). Items after index 0 are ignored.
        _07En entry = (_07En) result;
        if (entry != null) {
            ClipData data = entry.A00;
            if (data != null && data.getItemCount() > 0) {
                ClipData.Item item = data.getItemAt(0);
                if (item != null) {
                    CharSequence text = item.getText();
                    if (text != null) {
                        return text.toString();
                    }
                }
            }
        }
        return null;
    }

    /**
     * Starts one browser action at a time. It either records the action as pending and launches a
     * job, or shows a failure toast. It never does both.
     */
    public static final void runBrowserAction(Context context, MutableState pendingAction, _01cT strings, _0Cus toaster,
            _0D0L action, HatchBrowserController controller, _0Tmh block, _02aO coroutineScope, int messageId) {
        // When an action is already pending, the method returns silently, with no toast and no
        // job. A second tap during a running copy or paste is simply dropped.
        if (pendingAction.getValue() == null) {
            // The launch needs controller.A0w to be false and a non-null snapshot from
            // captureViewerSnapshot. Failing either check sends control to the toast below.
            if (!controller.A0w) {
                _05H0 snapshot = HatchBrowserController.captureViewerSnapshot(controller);
                if (snapshot != null) {
                    // The controller's A0B counter is read at this moment and stored in the
                    // request with the snapshot. This ties the request to the generation that was
                    // current when the action began.
                    int generation = controller.A0B.get();
                    _0Nmo request = new _0Nmo(generation, 34, snapshot, controller);
                    // The action is stored through En0 before the job is built. The getValue check
                    // above, and the menu items that test pendingAction, see it as soon as this
                    // call returns.
                    pendingAction.En0(action);
                    // controller.A0S() runs after the pending state is set and before the job is
                    // launched. That order is kept here.
                    controller.A0S();
                    _02bp start = _02bp.UNDISPATCHED;
                    // The job receives everything it needs to report an outcome and to touch
                    // pendingAction: the context, strings, toaster, request, block and messageId.
                    _0ouA job = new _0ouA(context, pendingAction, strings, toaster, controller, null, request, block,
                            messageId);
                    // The job is launched in the caller's coroutineScope with _02ba.A00 and the
                    // UNDISPATCHED start mode. Its lifetime therefore follows that scope.
                    _02bq.A04(_02ba.A00, job, coroutineScope, start);
                    return;
                }
            }
            // The failure message depends only on the action. COPY picks 2131962120, and every
            // other action, paste included, picks 2131962129.
            showToast(context, strings, toaster, action == _0D0L.COPY ? 2131962120 : 2131962129);
            return;
        }
    }

    /**
     * Resolves messageId to text through strings and hands it to the toaster together with a
     * duration chosen from the id.
     */
    @NeverInline
    public static final void showToast(Context context, _01cT strings, _0Cus toaster, int messageId) {
        // Only message id 2131962131 gets _000A.A01. Every other id gets _000A.A00.
        Integer duration = messageId == 2131962131 ? _000A.A01 : _000A.A00;
        toaster.EpA(context, strings.EsC(context, messageId), duration);
    }

    /**
     * Emits no UI. It builds one _0Mqq effect object over the controller, the focus state and
     * requester, enabled, and four composition locals, then hands that object to _00WA.A09 with a
     * four-element key array.
     */
    public static final void ObserveBrowserTask(_00UU composer, _07un focusState, _01KZ focusRequester,
            HatchBrowserController controller, int changed, boolean enabled) {
        composer.ErG(1636669242);
        int dirty;
        // Each argument owns a 3-bit slot in changed: 0xe for controller, 0x70 for focusRequester,
        // 0x380 for focusState and 0x1c00 for enabled. When the low two bits of a slot are zero,
        // the caller gave no verdict, so the composer is asked and the answer is ORed into dirty.
        if ((changed & 6) == 0) {
            dirty = _0005.A07(_0061.A1X(composer, controller, changed) ? 1 : 0) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= _000H.A0F(composer, focusRequester);
        }
        if ((changed & 0x180) == 0) {
            dirty |= _0061.A0Y(composer, focusState);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= _0061.A0h(composer, enabled);
        }
        // EoC decides from bit 0 and the other dirty bits whether the body must run. When it says
        // no, Epq is called instead and nothing below is recomputed on this pass.
        if (composer.EoC(dirty & 1, _0061.A1N(dirty))) {
            if (_00Vz.A02()) {
                _00Vz.A01(663543705);
            }
            // The keys are controller, enabled, platformInput and viewConfiguration, in that
            // order. focusManager and keyboardController are captured by the effect but are not
            // keys.
            Object[] keys = new Object[4];
            keys[0] = controller;
            _04qQ platformLocal = _00pm.A00;
            _06hI impl = (_06hI) composer;
            _000X platformInput = (_000X) _00VX.A02(platformLocal, impl);
            _0Ct2 viewConfiguration = (_0Ct2) _00VX.A02(_0a3L.A00, impl);
            Object focusManager = _00VX.A02(_00WW.A05, impl);
            Object keyboardController = _00VX.A02(_00WW.A0E, impl);
            keys[1] = enabled;
            keys[2] = platformInput;
            keys[3] = viewConfiguration;
            // The controller counts as changed when its slot reads exactly 4, or when bit 8 is set
            // and composer.ALa reports a change. A slot value of 4 decides it without asking the
            // composer, while a slot of 8 always asks.
            boolean keysChanged = _0005.A1P(composer, keyboardController,
                    _000H.A18(composer, platformInput, viewConfiguration, _0123.A1G(dirty))
                            | ((dirty & 0xe) == 4 || (dirty & 8) != 0 && composer.ALa(controller)),
                    _0061.A1K(dirty));
            boolean invalid = _0036.A1V(composer, focusManager, _0061.A1M(dirty), keysChanged);
            // ESU returns the object stored in this position on an earlier pass, and _00VQ.A00
            // marks a position that was never filled. On the first pass a new _0Mqq is always
            // built and stored with ExJ.
            Object effect = composer.ESU();
            if (invalid || effect == _00VQ.A00) {
                effect = new _0Mqq(platformInput, focusManager, focusState, controller, keyboardController,
                        focusRequester, viewConfiguration, null, 3, enabled);
                composer.ExJ(effect);
            }
            _00WA.A09(composer, (_0Tmh) effect, keys);
            if (_00Vz.A02()) {
                _00Vz.A00(1107157763);
            }
        } else {
            composer.Epq();
        }
        // The lambda stored in scope.A06 holds every original argument and the caller's raw
        // changed value, not dirty, so the same call can be repeated with identical inputs.
        _00Vk scope = composer.AYl();
        if (scope != null) {
            scope.A06 = new _0I9f(controller, focusState, focusRequester, changed, 29, enabled);
        }
    }

    /**
     * A text button with a coloured, clickable box around a single text. Its background, text
     * colour, enabled state and modifier can each be left to a default through the defaults mask.
     */
    public static final void BrowserTextButton(_00UU composer, _00IS modifier, _00LQ backgroundColor, String text,
            Function0 onClick, int changed, int defaults, boolean highlighted, boolean enabled) {
        _00IS actualModifier = modifier;
        _00LQ actualBackground = backgroundColor;
        _0BZ6.A0b(text, 0);
        _0BZ6.A0S(onClick);
        composer.ErG(-235022567);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = _000H.A0E(composer, text) | changed;
        } else {
            dirty = changed;
        }
        // Default bits are 2 for modifier, 4 for highlighted, 8 for enabled and 0x10 for
        // background. A set bit writes a fixed value into that argument's slot so the placeholder
        // the caller passed is never compared.
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= _000H.A0F(composer, modifier);
        }
        int highlightedDefault = defaults & 4;
        if (highlightedDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= _0061.A0g(composer, highlighted);
        }
        int enabledDefault = defaults & 8;
        if (enabledDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= _0061.A0h(composer, enabled);
        }
        int backgroundDefault = defaults & 0x10;
        if (backgroundDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= _000H.A0H(composer, backgroundColor);
        }
        if ((0x30000 & changed) == 0) {
            dirty |= _0061.A0U(composer, onClick);
        }
        // Defaults replace arguments only inside the body. For example, TaskStatusCard passes
        // defaults 24 (8 | 16) with enabled false and a null background, so enabled becomes true
        // and the background stays null.
        if (composer.EoC(dirty & 1, _0062.A0n(dirty))) {
            if (modifierDefault != 0) {
                actualModifier = _00IS.A00;
            }
            if (highlightedDefault != 0) {
                highlighted = false;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (backgroundDefault != 0) {
                actualBackground = null;
            }
            if (_00Vz.A02()) {
                _00Vz.A01(141879594);
            }
            _09XL colors = _0124.A0J(composer);
            // The modifier gets a factor of 1.0 when enabled and 0.4 when disabled, then
            // _00jP.A03, then the _00ZM.A04() shape through _00fB.A01.
            _00IS shaped = _00fB.A01(_00jP.A03(_03Zr.A01(actualModifier, enabled ? 1.0F : 0.4F)), _00ZM.A04());
            // An explicit background always wins. Without one, highlighted picks colors.A0R and
            // the plain state picks colors.A0b. For example, a null background with highlighted
            // true gives A0R.
            long background = actualBackground != null ? actualBackground.A00 : highlighted ? colors.A0R : colors.A0b;
            // enabled goes to the click wrapper as well as to the factor above, so a disabled
            // button both changes its factor and stops reacting to onClick.
            _00IS clickable = _01nF.A06(_0C23.A0S(_00eX.A01(shaped, _00MQ.A00, background), null, onClick, 0, enabled));
            _00KP boxPolicy = _00fQ.A01(_00fJ.A09, false);
            int compositeKey = _00fU.A00(composer);
            _06hI impl = (_06hI) composer;
            _00KV locals = _06hI.A04(impl);
            _00IS materialized = _00fV.A01(composer, clickable);
            Function0 factory = _00fY.A00;
            // Layout emission needs impl.A09. When it is null, _00fU.A06 runs and the method
            // throws instead of emitting a half-built box.
            if (impl.A09 == null) {
                _00fU.A06();
                throw _0004.createAndThrow();
            }
            _0Aun.A0T(composer, impl, factory);
            _00fZ.A01(composer, boxPolicy, locals, materialized, compositeKey);
            // The text colour follows highlighted: A0S when true, A0V otherwise. Only the text's
            // own change bits (dirty & 0xe) are forwarded.
            _03dW.A0V(composer, _00YW.A0F(_0dto.A01(composer), highlighted ? colors.A0S : colors.A0V), text,
                    dirty & 0xe | 0x186000);
            if (_005S.A1V(impl)) {
                _00Vz.A00(-1815879228);
            }
        } else {
            composer.Epq();
        }
        _00Vk scope = composer.AYl();
        if (scope != null) {
            // The restart lambda keeps the defaulted modifier and background, the possibly
            // overwritten highlighted and enabled values, and the defaults mask. A repeat call
            // applies the same defaults again.
            scope.A06 = new _1AYm(actualModifier, actualBackground, text, onClick, changed, defaults, 14, highlighted,
                    enabled);
        }
    }

    /**
     * An icon inside a fixed-size clickable box, with an optional filled background and a
     * semantics description derived from contentDescription.
     */
    public static final void BrowserIconButton(_00UU composer, _00IS modifier, _06ra icon, String contentDescription,
            Function0 onClick, int changed, int defaults, boolean filled) {
        // clickEnabled is computed from icon, description and onClick by _01F2.A1b before the
        // composer is touched. It serves both as the click wrapper's enabled flag and in the
        // closing _00Vz.A03 call.
        boolean clickEnabled = _01F2.A1b(icon, contentDescription, onClick);
        composer.ErG(-560708417);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = _0005.A07(_0061.A1X(composer, icon, changed) ? 1 : 0) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= _000H.A0F(composer, contentDescription);
        }
        if ((changed & 0x180) == 0) {
            dirty |= _000H.A0A(composer, onClick);
        }
        // Default bits are 8 for modifier and 0x10 for filled. A defaulted filled becomes false
        // inside the body.
        int modifierDefault = defaults & 8;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= _000H.A0G(composer, modifier);
        }
        int filledDefault = defaults & 0x10;
        if (filledDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= _0061.A0i(composer, filled);
        }
        if (composer.EoC(dirty & 1, _0061.A1R(dirty))) {
            if (modifierDefault != 0) {
                modifier = _00IS.A00;
            }
            if (filledDefault != 0) {
                filled = false;
            }
            if (_00Vz.A02()) {
                _00Vz.A01(-1339930095);
            }
            _09XL colors = _0124.A0J(composer);
            _06hI impl;
            boolean showBackground;
            // A filled button always shows the background. An unfilled one takes the flag from
            // _0C23.A0e(composer).A0G.A08, so the theme decides. Each branch makes its own
            // composer calls, which keeps the sequence distinct per branch.
            if (filled) {
                impl = _0036.A0H(composer, -936412024, false);
                showBackground = true;
            } else {
                composer.ErE(-1969867693);
                showBackground = _0C23.A0e(composer).A0G.A08;
                impl = (_06hI) composer;
                _06hI.A0O(impl, false);
            }
            _00IS sized = _00fB.A01(_00jP.A0O(modifier), _00ZM.A00);
            // iconModifier is taken from the empty base before the background is added. The
            // background therefore lands only on the clickable container and never on the icon.
            _00IS background = _00IS.A00;
            _00IS iconModifier = background;
            if (showBackground) {
                long color = colors.A0H;
                background = _00eX.A01(background, _00MQ.A00, color);
            }
            _00IS clickable = _0C4G.A0J(sized.EtM(background), onClick, clickEnabled);
            // The semantics function is rebuilt only when contentDescription's bits report a
            // change (_005S.A1L with 32). Otherwise the stored one is reused.
            boolean descriptionChanged = _005S.A1L(dirty, 32);
            Object cachedSemantics = composer.ESU();
            _00IS withSemantics = _00KD.A01(clickable,
                    (Function1) (descriptionChanged || cachedSemantics == _00VQ.A00
                            ? _005S.A13(composer, contentDescription, 156)
                            : cachedSemantics),
                    false);
            _00KP boxPolicy = _00fQ.A01(_00fJ.A09, false);
            int compositeKey = _00fU.A02(composer, 32);
            _00KV locals = _06hI.A04(impl);
            _00IS materialized = _00fV.A01(composer, withSemantics);
            Function0 factory = _00fY.A00;
            if (impl.A09 == null) {
                _00fU.A06();
                throw _0004.createAndThrow();
            }
            _0Aun.A0T(composer, impl, factory);
            _00fZ.A01(composer, boxPolicy, locals, materialized, compositeKey);
            // The icon is drawn with colors.A0T as its tint and with the icon's own change bits
            // forwarded.
            _01oR.A04(composer, _00jP.A0M(iconModifier), _0036.A0L(colors.A0T), icon, 0x1b8 | dirty & 0xe);
            if (_00Vz.A03(impl, clickEnabled)) {
                _00Vz.A00(1262124920);
            }
        } else {
            composer.Epq();
        }
        _00Vk scope = composer.AYl();
        if (scope != null) {
            scope.A06 = new _1EAN(modifier, icon, contentDescription, onClick, changed, defaults, 33, filled);
        }
    }

    /**
     * A completed-or-waiting card. It shows a header row with the task title, a circle with a
     * status icon and an open button, and both the header's close action and the button call
     * onOpen.
     */
    public static final void TaskStatusCard(_00UU composer, _00IS modifier, BrowserTaskPresentation presentation,
            Function0 onOpen, int changed, int defaults) {
        _00IS actualModifier = modifier;
        _0BZ6.A0b(onOpen, 1);
        composer.ErG(-462711734);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = _0005.A07(_0061.A1X(composer, presentation, changed) ? 1 : 0) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= _0061.A0T(composer, onOpen);
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= _0061.A0Y(composer, modifier);
        }
        if (composer.EoC(dirty & 1, _0061.A1L(dirty))) {
            if (modifierDefault != 0) {
                actualModifier = _00IS.A00;
            }
            if (_00Vz.A02()) {
                _00Vz.A01(63509102);
            }
            _09XL colors = _0124.A0J(composer);
            int needsAttention;
            // needsAttention is 1 for WAITING and for NEEDS_YOU, and 0 for every other status. For
            // example, RUNNING-like states give 0, and a NEEDS_YOU status gives 1.
            if (presentation.A00() != _0Rd6.WAITING) {
                _0Rd6 status = presentation.A00();
                _0Rd6 needsYou = _0Rd6.NEEDS_YOU;
                needsAttention = 0;
                if (status == needsYou) {
                    needsAttention = 1;
                }
            } else {
                needsAttention = 1;
            }
            boolean completed = _0005.A1V(presentation.A00(), _0Rd6.COMPLETED);
            String title = presentation.A0A;
            // presentation.A0A is used unless _0C97.A1B flags it. In that case a string id is
            // chosen with COMPLETED taking precedence, then needsAttention, then the remaining id.
            if (!_0C97.A1B(title)) {
                composer.ErE(2010635684);
            } else {
                composer.ErE(2010637513);
                int titleRes;
                if (completed) {
                    titleRes = 2131961904;
                } else {
                    titleRes = 2131961912;
                    if (needsAttention != 0) {
                        titleRes = 2131962148;
                    }
                }
                title = _01jN.A00(composer, titleRes);
            }
            _06hI impl = (_06hI) composer;
            _06hI.A0O(impl, false);
            int iconRes;
            // The icon follows the same precedence as the title fallback: checkmark when
            // completed, triangle when attention is needed, filled error otherwise.
            if (completed) {
                iconRes = R.drawable.hatch_action_browser_checkmark;
            } else {
                iconRes = R.drawable.hatch_action_browser_error_filled;
                if (needsAttention != 0) {
                    iconRes = R.drawable.hatch_card_exclamation_triangle_outline_svg;
                }
            }
            _00fO arrangement = _00fJ.A00;
            _00KP columnPolicy = _01jD.A03(_01ia.A07, composer, arrangement, 48);
            long keyHash = _00fU.A03(composer);
            // The 64-bit key is folded into an int by XOR-ing its high and low halves. For
            // example, 0x0000000100000002 becomes 1 ^ 2 = 3.
            int compositeKey = (int) (keyHash ^ keyHash >>> 32);
            _00KV locals = _06hI.A04(impl);
            _00IS columnModifier = _00fV.A01(composer, actualModifier);
            Function0 factory = _00fY.A00;
            if (impl.A09 == null) {
                _00fU.A06();
                throw _0004.createAndThrow();
            }
            _0Aun.A0T(composer, impl, factory);
            // The setters taken here for policy, locals, composite key and modifier are reused for
            // both nested boxes below, which apply them in the same order.
            _0Tmh setPolicy = _00fY.A04;
            _00fZ.A03(composer, columnPolicy, setPolicy);
            _0Tmh setLocals = _00fY.A06;
            _0Tmh setCompositeKey = _00fZ.A00(composer, locals, setLocals, compositeKey);
            Function1 keyUpdater = _00fY.A02;
            _0Tmh setModifier = _005S.A0h(composer, columnModifier, keyUpdater);
            _01uJ columnScope = _01uJ.A00;
            String subtitle = presentation.A07;
            // A null subtitle, or one flagged by _0C97.A1B, is passed as null so the caption row
            // omits the second line.
            String shownSubtitle = subtitle == null || _0C97.A1B(subtitle) ? null : subtitle;
            _00NU base = _00IS.A00;
            // Defaults 48 (0x10 | 0x20) null the trailing content and force leadingClose false,
            // giving the box layout. dirty << 3 & 0x380 moves onOpen's 0x70 bits into the row's
            // onClose slot.
            BrowserActionRow(composer, _01nF.A0N(base, 8.0F, 8.0F, 8.0F, 0.0F), title, shownSubtitle, onOpen, null,
                    dirty << 3 & 0x380 | 0xc00, 48, false);
            // The middle box takes the column's remaining space through columnScope.A01, fills the
            // width and centres a 64 circle in colors.A0e, which holds a 28 icon tinted A0V.
            _00IS weighted = columnScope.A01(base);
            _00jQ fillWidth = _00jP.A02;
            _00IS outerBoxModifier = weighted.EtM(fillWidth);
            Alignment center = _00fJ.A09;
            _00KP outerBoxPolicy = _00fQ.A01(center, false);
            int outerKey = _00fU.A02(composer, 32);
            _00KV outerLocals = _06hI.A04(impl);
            _00IS outerMaterialized = _00fV.A01(composer, outerBoxModifier);
            _0Aun.A0T(composer, impl, factory);
            _00fZ.A03(composer, outerBoxPolicy, setPolicy);
            _00fZ.A03(composer, outerLocals, setLocals);
            _00fZ.A05(composer, keyUpdater, setCompositeKey, outerKey);
            _00fZ.A03(composer, outerMaterialized, setModifier);
            _00IS circle = _0C46.A0E(base, 64.0F);
            long circleColor = _00LQ.A07(colors.A0e);
            _00IS circleModifier = _00eX.A01(circle, _00MQ.A00, circleColor);
            _00KP innerBoxPolicy = _00fQ.A01(center, false);
            int innerKey = _00fU.A02(composer, 32);
            _00KV innerLocals = _06hI.A04(impl);
            _00IS innerMaterialized = _00fV.A01(composer, circleModifier);
            _0Aun.A0T(composer, impl, factory);
            _00fZ.A03(composer, innerBoxPolicy, setPolicy);
            _00fZ.A03(composer, innerLocals, setLocals);
            _00fZ.A05(composer, keyUpdater, setCompositeKey, innerKey);
            _00fZ.A03(composer, innerMaterialized, setModifier);
            _06ra statusIcon = _01oC.A04(composer, iconRes);
            _0C39.A0z(composer, _00jP.A0d(base, 28.0F), statusIcon, colors.A0V);
            // The two closing calls end the inner circle box and then the outer weighted box, in
            // that order, before the button is added to the column.
            _06hI.A0O(impl, true);
            _06hI.A0O(impl, true);
            String openLabel = _01jN.A00(composer, 2131961911);
            // dirty << 12 & 0x70000 moves onOpen's 0x70 bits into BrowserTextButton's onClick
            // slot. Highlighted stays true because defaults 24 does not include bit 4.
            BrowserTextButton(composer, _01nF.A0N(fillWidth, 16.0F, 0.0F, 16.0F, 16.0F), null, openLabel, onOpen,
                    dirty << 12 & 0x70000 | 0x1b0, 24, true, false);
            if (_00Vz.A03(impl, true)) {
                _00Vz.A00(-1156117766);
            }
        } else {
            composer.Epq();
        }
        _00Vk scope = composer.AYl();
        if (scope != null) {
            // The restart lambda keeps the caller's changed and defaults along with the defaulted
            // modifier.
            scope.A06 = new _1CAN(changed, defaults, 45, presentation, onOpen, actualModifier);
        }
    }

    /**
     * A URL text field bound to the controller. It holds its own focus requester, text value and
     * focus state in composer slots, and hands the first two and the controller to
     * ObserveBrowserTask.
     */
    public static final void BrowserNavigationBar(_00UU composer, _00IS modifier, HatchBrowserController controller,
            int changed, int defaults, boolean enabled) {
        _00IS actualModifier = modifier;
        composer.ErG(-1837443635);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = _0005.A07(_0061.A1X(composer, controller, changed) ? 1 : 0) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= _0061.A0f(composer, enabled);
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= _0061.A0Y(composer, modifier);
        }
        // The skip test looks only at the controller, enabled and modifier bits selected by 0x93
        // against 146. Those are the arguments tracked here.
        if (composer.EoC(dirty & 1, _0005.A1H(dirty & 0x93, 146))) {
            if (modifierDefault != 0) {
                actualModifier = _00IS.A00;
            }
            if (_00Vz.A02()) {
                _00Vz.A01(-1338640583);
            }
            // The focus requester, field state and focus state are created on the first pass only
            // and reused after that, so typing and focus survive later passes.
            Object cachedRequester = composer.ESU();
            Object empty = _00VQ.A00;
            _01KZ focusRequester = (_01KZ) _0061.A16(composer, cachedRequester, empty);
            Object cachedField = composer.ESU();
            // The field starts as a single zero-width-space text, paired with the long 1L | 1L <<
            // 32, which holds the value 1 in both its high and low 32 bits.
            MutableState urlField = (MutableState) (cachedField == empty
                    ? _0061.A0q(composer, new _00QW("\u200b", 1L | 1L << 32))
                    : cachedField);
            _07un focusState = (_07un) _0062.A0W(composer, empty, false);
            // dirty << 6 & 0x1c00 moves enabled's 0x70 bits into ObserveBrowserTask's enabled
            // slot. The constant 0x1b8 writes 0x30 and 0x180, which make that function skip its
            // comparison of the remembered requester and focus state.
            int controllerBits = dirty & 0xe;
            int enabledBits = dirty << 6 & 0x1c00;
            ObserveBrowserTask(composer, focusState, focusRequester, controller, 0x1b8 | controllerBits | enabledBits,
                    enabled);
            _00QW value = (_00QW) urlField.getValue();
            Boolean autoCorrect = false;
            // Autocorrect is passed as false. The remaining keyboard options are left at null or
            // zero.
            _01LB keyboardOptions = new _01LB(null, autoCorrect, null, 0, 0, -1);
            _00IS fieldModifier = _03Zr.A01(_00jP.A0d(actualModifier, 1.0F), 0.0F);
            Object cachedSemantics = composer.ESU();
            // The field modifier chain is, in order: a once-created semantics function (tag 301),
            // the focus requester, a _031V listener that writes focusState, a key handler, and
            // finally the value handler passed to the field.
            _00IS focusable = _01Km.A00(_00KD.A00(fieldModifier,
                    (Function1) (cachedSemantics == empty ? _0036.A0o(composer, 301) : cachedSemantics)), focusRequester);
            Object cachedFocusListener = composer.ESU();
            if (cachedFocusListener == empty) {
                cachedFocusListener = new _031V(focusState, 29);
                composer.ExJ(cachedFocusListener);
            }
            _00IS withFocusListener = _04Ff.A00(focusable, (Function1) cachedFocusListener);
            // Both handlers capture the controller and urlField. Because urlField never changes
            // identity, they are rebuilt only when the controller does.
            int keyHandlerChanged = controllerBits != 4 && ((dirty & 8) == 0 || !composer.ALa(controller)) ? 0 : 1;
            Object cachedKeyHandler = composer.ESU();
            if (keyHandlerChanged != 0 || cachedKeyHandler == empty) {
                cachedKeyHandler = new _0OaI(44, controller, urlField);
                composer.ExJ(cachedKeyHandler);
            }
            _00IS withKeyHandler = _05yg.A01(withFocusListener, (Function1) cachedKeyHandler);
            int valueHandlerChanged = controllerBits != 4 && ((dirty & 8) == 0 || !composer.ALa(controller)) ? 0 : 1;
            Object cachedValueHandler = composer.ESU();
            if (valueHandlerChanged != 0 || cachedValueHandler == empty) {
                cachedValueHandler = new _0OaH(33, controller, urlField);
                composer.ExJ(cachedValueHandler);
            }
            // The field shows urlField's current value and uses enabled as given, so a disabled
            // toolbar also disables editing.
            _01LC.A07(keyboardOptions, composer, withKeyHandler, null, null, value, null, (Function1) cachedValueHandler,
                    null, 0, enabledBits, 0, 65456, enabled, false);
            if (_00Vz.A02()) {
                _00Vz.A00(1709903984);
            }
        } else {
            composer.Epq();
        }
        _00Vk scope = composer.AYl();
        if (scope != null) {
            scope.A06 = new _0E2F(changed, defaults, 95, actualModifier, controller, enabled);
        }
    }

    /**
     * A horizontal toolbar with pan, copy and paste items, a pending-action status text and the
     * URL field. It also registers shortcut and clipboard listeners tied to the controller.
     */
    public static final void BrowserContextMenu(_00UU composer, _00IS modifier, HatchBrowserController controller,
            _09EQ panelState, int changed, int defaults, long backgroundColor) {
        _00IS actualModifier = modifier;
        composer.ErG(14321784);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = _0005.A07(_0061.A1X(composer, controller, changed) ? 1 : 0) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= _0005.A08(_0123.A1L(composer, panelState, changed) ? 1 : 0);
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= _0061.A0Y(composer, modifier);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= _0061.A0Q(composer, backgroundColor);
        }
        if (composer.EoC(dirty & 1, _0061.A1N(dirty))) {
            if (modifierDefault != 0) {
                actualModifier = _00IS.A00;
            }
            if (_00Vz.A02()) {
                _00Vz.A01(-943353110);
            }
            boolean actionsEnabled;
            // Actions are enabled only when A03 and A07 are both true and A04 is false. For
            // example, A03 and A07 true with A04 true gives false.
            if (panelState.A03 && panelState.A07) {
                boolean panning = panelState.A04;
                actionsEnabled = true;
                if (panning) {
                    actionsEnabled = false;
                }
            } else {
                actionsEnabled = false;
            }
            boolean panSelected = panelState.A06;
            _04qQ clipboardLocal = _00WW.A01;
            _06hI impl = (_06hI) composer;
            Clipboard clipboard = (Clipboard) _00VX.A02(clipboardLocal, impl);
            // The manager comes from casting the Clipboard local to _00Pe. A local that supplies
            // another type would fail here with a ClassCastException.
            ClipboardManager manager = ((_00Pe) clipboard).Azi();
            Context context = _01SQ.A0B(composer);
            _00SC feedback = _0123.A0O(composer);
            _0141 logger = _0123.A0V(composer);
            String taskId = controller.A03.A08;
            // The application label is reloaded only when the context changes. It is later passed
            // as the label argument of the copy and paste items.
            boolean contextChanged = composer.ALY(context);
            Object cachedAppName = composer.ESU();
            if (contextChanged || cachedAppName == _00VQ.A00) {
                cachedAppName = context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
                composer.ExJ(cachedAppName);
            }
            String appName = (String) cachedAppName;
            int controllerBits = dirty & 0xe;
            // A controller change replaces pendingAction with a new holder whose value is null. A
            // new controller therefore never inherits a pending copy or paste from the previous
            // one.
            int pendingChanged = controllerBits != 4 && ((dirty & 8) == 0 || !composer.ALY(controller)) ? 0 : 1;
            Object cachedPending = composer.ESU();
            MutableState pendingAction = (MutableState) (pendingChanged != 0 || cachedPending == _00VQ.A00
                    ? _005S.A0T(composer, null)
                    : cachedPending);
            Object cachedScope = composer.ESU();
            Object empty = _00VQ.A00;
            _02aO coroutineScope = (_02aO) _000H.A0d(composer, cachedScope, empty);
            _0Cus toaster = (_0Cus) _00VX.A02(_0XXz.A00, impl);
            _01cT strings = (_01cT) _00VX.A02(_01cR.A00, impl);
            // The menu's visibility is collected from controller.A0X. The dismiss handler _0Bqs is
            // rebuilt only when the controller changes.
            boolean menuVisible = _000H.A1B(_00pb.A01(composer, null, null, controller.A0X, 0, 7));
            int dismissChanged = controllerBits == 4 || (dirty & 8) != 0 && composer.ALa(controller) ? 1 : 0;
            Object cachedDismiss = composer.ESU();
            if (dismissChanged != 0 || cachedDismiss == empty) {
                cachedDismiss = new _0Bqs(controller, 23);
                composer.ExJ(cachedDismiss);
            }
            _003g.A00(composer, (Function0) (_04hN) cachedDismiss, 0, 0, menuVisible);
            Object[] keys = {controller, actionsEnabled, clipboard, context};
            // The operands are joined with | rather than ||, so each of these comparisons runs on
            // every pass even when an earlier one already reported a change.
            boolean shortcutsChanged = _0123.A1T(composer, coroutineScope, manager, feedback,
                    _0123.A1T(composer, toaster, context, strings,
                    _0062.A16(composer, taskId, pendingAction, composer.ALZ(actionsEnabled)
                            | (controllerBits == 4 || (dirty & 8) != 0 && composer.ALa(controller)),
                            composer.ALa(logger))))
                    | composer.ALa(clipboard);
            Object cachedShortcuts = composer.ESU();
            if (shortcutsChanged || cachedShortcuts == empty) {
                cachedShortcuts = new _0BzZ(manager, context, pendingAction, feedback, clipboard, strings, logger, toaster,
                        controller, taskId, coroutineScope, actionsEnabled);
                composer.ExJ(cachedShortcuts);
            }
            // The shortcut handler is registered with keys controller, actionsEnabled, clipboard
            // and context. A change to any of these key values re-registers it.
            _00WA.A08(composer, (Function1) cachedShortcuts, keys);
            boolean listenerChanged = (controllerBits == 4 || (dirty & 8) != 0 && composer.ALa(controller))
                    | composer.ALa(manager);
            Object cachedListener = composer.ESU();
            if (listenerChanged || cachedListener == empty) {
                // The clipboard listener depends on the manager and controller only, and is
                // installed through _00WA.A04 keyed on the same two values.
                cachedListener = new _0Bkg(manager, controller, null, 69);
                composer.ExJ(cachedListener);
            }
            _0Tmh clipListener = (_0Tmh) cachedListener;
            // navigationFlags carries the controller's bits with bit 8 added, so when it reaches
            // BrowserNavigationBar, which compares the controller only when its low bits are zero,
            // that comparison may still fall to composer.ALa.
            int navigationFlags = controllerBits | 8;
            _00WA.A04(composer, controller, manager, clipListener);
            _00KP boxPolicy = _00fQ.A01(_00fJ.A0E, false);
            long keyHash = _00fU.A03(composer);
            int compositeKey = (int) (keyHash ^ keyHash >>> 32);
            _00KV locals = _06hI.A04(impl);
            _00IS boxModifier = _00fV.A01(composer, actualModifier);
            Function0 factory = _00fY.A00;
            if (impl.A09 == null) {
                _00fU.A06();
                throw _0004.createAndThrow();
            }
            _0Aun.A0T(composer, impl, factory);
            _0Tmh setPolicy = _00fY.A04;
            _00fZ.A03(composer, boxPolicy, setPolicy);
            _0Tmh setLocals = _00fY.A06;
            _0Tmh setCompositeKey = _00fZ.A00(composer, locals, setLocals, compositeKey);
            Function1 keyUpdater = _00fY.A02;
            _0Tmh setModifier = _005S.A0h(composer, boxModifier, keyUpdater);
            _00NU base = _00IS.A00;
            // The row sits on a backgroundColor shape and scrolls horizontally, so the items stay
            // reachable on narrow screens.
            _00IS background = _0C23.A0R(base, _00ZM.A04(), backgroundColor);
            _00IS scrollable = _01CK.A01(_01CK.A00(composer, 0, 1), null, background, true);
            _00KP rowPolicy = _01nL.A00(_01ia.A05, composer, _00fJ.A04);
            int rowKey = _00fU.A02(composer, 32);
            _00KV rowLocals = _06hI.A04(impl);
            _00IS rowModifier = _00fV.A01(composer, scrollable);
            _0Aun.A0T(composer, impl, factory);
            _00fZ.A03(composer, rowPolicy, setPolicy);
            _00fZ.A03(composer, rowLocals, setLocals);
            _00fZ.A05(composer, keyUpdater, setCompositeKey, rowKey);
            _00fZ.A03(composer, rowModifier, setModifier);
            // The pan icon switches to the selected drawable whenever panelState.A06 is true.
            int panIcon = R.drawable.hatch_action_browser_pan;
            if (panSelected) {
                panIcon = R.drawable.hatch_action_browser_pan_selected;
            }
            Boolean panChecked = panSelected;
            // The pan handler captures the current panSelected value, so it is rebuilt whenever
            // selection, task id, logger or controller change.
            boolean panChanged = _0061.A1Y(composer, taskId, panSelected, composer.ALa(logger))
                    | (controllerBits == 4 || (dirty & 8) != 0 && composer.ALa(controller));
            Object cachedPan = composer.ESU();
            if (panChanged || cachedPan == empty) {
                cachedPan = new _0Nlq(logger, controller, taskId, 15, panSelected);
                composer.ExJ(cachedPan);
            }
            Function0 onPan = (Function0) cachedPan;
            boolean copyForced = false;
            // Defaults 12 (4 | 8) default the modifier and the label argument. The pan item keeps
            // its checked value and uses actionsEnabled as its enabled flag.
            BrowserMenuItem(composer, null, panChecked, null, onPan, panIcon, 2131961918, 0, 12, actionsEnabled);
            boolean copyEnabled;
            // Copy is enabled only when actions are enabled and no action is pending. A running
            // paste therefore also disables copy.
            if (actionsEnabled) {
                Object pending = pendingAction.getValue();
                copyEnabled = true;
                if (pending != null) {
                    copyEnabled = false;
                }
            } else {
                copyEnabled = false;
            }
            boolean copyChanged = _0123.A1T(composer, coroutineScope, manager, feedback,
                    _0123.A1T(composer, toaster, context, strings,
                    _01F2.A1U(composer, logger, taskId, pendingAction)
                            | (controllerBits == 4 || (dirty & 8) != 0 && composer.ALa(controller) ? true : copyForced)));
            Object cachedCopy = composer.ESU();
            if (copyChanged || cachedCopy == empty) {
                // Copy captures the ClipboardManager and paste captures the Clipboard. Apart from
                // that source and their tags 5 and 6, the two handlers receive the same inputs.
                cachedCopy = new _0Njq(manager, context, pendingAction, feedback, strings, logger, toaster, controller,
                        coroutineScope, taskId, 5);
                composer.ExJ(cachedCopy);
            }
            Function0 onCopy = (Function0) cachedCopy;
            boolean pasteForced = false;
            // Defaults 36 (4 | 32) default the modifier and null the checked value. appName is
            // passed as the argument, so the label is formatted with it.
            BrowserMenuItem(composer, null, null, appName, onCopy, R.drawable.hatch_action_browser_copy, 2131961910, 0,
                    36, copyEnabled);
            boolean pasteEnabled;
            if (actionsEnabled) {
                Object pending = pendingAction.getValue();
                pasteEnabled = true;
                if (pending != null) {
                    pasteEnabled = false;
                }
            } else {
                pasteEnabled = false;
            }
            boolean pasteChanged = _0123.A1T(composer, coroutineScope, clipboard, feedback,
                    _0123.A1T(composer, toaster, context, strings,
                    _01F2.A1U(composer, logger, taskId, pendingAction)
                            | (controllerBits == 4 || (dirty & 8) != 0 && composer.ALa(controller) ? true : pasteForced)));
            Object cachedPaste = composer.ESU();
            if (pasteChanged || cachedPaste == empty) {
                cachedPaste = new _0Njq(clipboard, context, pendingAction, feedback, strings, logger, toaster, controller,
                        coroutineScope, taskId, 6);
                composer.ExJ(cachedPaste);
            }
            BrowserMenuItem(composer, null, null, appName, (Function0) cachedPaste, R.drawable.hatch_action_browser_paste,
                    2131961919, 0, 36, pasteEnabled);
            // While an action is pending, a status text appears. It uses 2131962121 for COPY and
            // 2131962132 for any other action, and is given a once-created semantics function.
            Object pending = pendingAction.getValue();
            if (pending == null) {
                composer.ErE(539169450);
                _06hI.A0O(impl, false);
            } else {
                composer.ErE(539169451);
                String status = _01jN.A00(composer, pending == _0D0L.COPY ? 2131962121 : 2131962132);
                _00IS statusModifier = _01nF.A0A(base);
                Object cachedStatusSemantics = composer.ESU();
                _0dto.A04(composer, _00KD.A01(statusModifier,
                        (Function1) (cachedStatusSemantics == empty ? _0036.A0o(composer, 302) : cachedStatusSemantics),
                        false), status);
                _06hI.A0O(impl, false);
            }
            _06hI.A0O(impl, true);
            // Defaults 4 defaults the modifier, and the navigation bar is enabled exactly when the
            // menu actions are.
            BrowserNavigationBar(composer, null, controller, navigationFlags, 4, actionsEnabled);
            if (_00Vz.A03(impl, true)) {
                _00Vz.A00(543060645);
            }
        } else {
            composer.Epq();
        }
        _00Vk scope = composer.AYl();
        if (scope != null) {
            // The restart lambda keeps the defaulted modifier, the controller, the panel state and
            // the background colour.
            scope.A06 = new _0raK(actualModifier, controller, panelState, changed, defaults, 13, backgroundColor);
        }
    }

    /**
     * Shows either a stored snapshot (a frame plus a screenshot URL) or a live hosted view with a
     * loading overlay and an optional footer. showSnapshot and the presence of a session value
     * decide which.
     */
    public static final void ScreenshotPreview(_00UU composer, _00IS modifier, HatchBrowserController controller,
            _09EQ panelState, int changed, int defaults, boolean showSnapshot, boolean alignEnd) {
        _00IS actualModifier = modifier;
        composer.ErG(120524707);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = _0005.A07(_0061.A1X(composer, controller, changed) ? 1 : 0) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= _0005.A08(_0123.A1L(composer, panelState, changed) ? 1 : 0);
        }
        if ((changed & 0x180) == 0) {
            dirty |= _0061.A0g(composer, showSnapshot);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= _0061.A0h(composer, alignEnd);
        }
        int modifierDefault = defaults & 0x10;
        if (modifierDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= _000H.A0H(composer, modifier);
        }
        _00Vk scope;
        int restartKind;
        restart: {
            if (composer.EoC(dirty & 1, _0061.A1R(dirty))) {
                if (modifierDefault != 0) {
                    actualModifier = _00IS.A00;
                }
                if (_00Vz.A02()) {
                    _00Vz.A01(-20329646);
                }
                _04qQ sessionLocal = _0Xag.A00;
                _06hI impl = (_06hI) composer;
                _0Aij session = (_0Aij) _00VX.A02(sessionLocal, impl);
                _2A0M sessionState;
                _09DK sessionValue;
                // As in resolvePresentation, both the session and its state must exist, otherwise
                // sessionValue stays null and the live view is used.
                if (session != null && (sessionState = session.A0B) != null) {
                    composer.ErE(-139865408);
                    _07un collected = _00pb.A01(composer, null, null, sessionState, 0, 7);
                    _06hI.A0O(impl, false);
                    if (collected != null) {
                        sessionValue = (_09DK) collected.getValue();
                    } else {
                        sessionValue = null;
                    }
                } else {
                    composer.ErE(-40860351);
                    _06hI.A0O(impl, false);
                    sessionValue = null;
                }
                String taskId = controller.A03.A08;
                Object uriHandler = _00VX.A02(_0XjX.A01, impl);
                // The snapshot path needs both a session value and showSnapshot true. With either
                // one missing, control falls through to the live path below.
                if (sessionValue != null && showSnapshot) {
                    composer.ErE(-40656618);
                    // The frame is kept only when the session's A03 task id equals this
                    // controller's. A frame from another task is dropped and never drawn.
                    boolean sameTask = _0BZ6.areEqual(sessionValue.A03, taskId);
                    _02eU frame = sessionValue.A00;
                    if (frame == null || !sameTask) {
                        frame = null;
                    }
                    BrowserTaskScreenshot screenshot = sessionValue.A02;
                    String screenshotUrl;
                    // The URL comes from the session screenshot when it exists and belongs to this
                    // task. Otherwise it comes from resolvePresentation's A03 screenshot, which
                    // may itself be null.
                    if (screenshot != null && (screenshotUrl = screenshot.A02) != null && sameTask) {
                        composer.ErE(-139854956);
                        _06hI.A0O(impl, false);
                    } else {
                        composer.ErE(-40430628);
                        BrowserTaskScreenshot fallback = resolvePresentation(composer, controller).A03;
                        if (fallback != null) {
                            screenshotUrl = fallback.A02;
                        } else {
                            screenshotUrl = null;
                        }
                        _06hI.A0O(impl, false);
                    }
                    _00IS snapshotModifier = _00fB.A01(actualModifier, _00ZM.A00());
                    _00KP boxPolicy = _00fQ.A01(_00fJ.A09, false);
                    int compositeKey = _00fU.A00(composer);
                    _00KV locals = _06hI.A04(impl);
                    _00IS materialized = _00fV.A01(composer, snapshotModifier);
                    Function0 factory = _00fY.A00;
                    if (impl.A09 == null) {
                        _00fU.A06();
                        throw _0004.createAndThrow();
                    }
                    _0Aun.A0T(composer, impl, factory);
                    _00fZ.A01(composer, boxPolicy, locals, materialized, compositeKey);
                    // The frame is drawn first and filled to the box, then the screenshot is
                    // loaded over it. hasFrame tells the loader whether a frame is already
                    // underneath.
                    if (frame != null) {
                        composer.ErE(645124591);
                        _01oR.A0A(composer, _00jP.A01, frame, _01oI.A04);
                    } else {
                        composer.ErE(-1475902082);
                    }
                    _06hI.A0O(impl, false);
                    if (screenshotUrl == null) {
                        composer.ErE(-1475875144);
                    } else {
                        _0UCl imageLoader = _0C39.A0a(composer, -1475875143);
                        _00jQ fillMax = _00jP.A01;
                        boolean hasFrame = _01SQ.A1Y(frame);
                        imageLoader.A06(composer, fillMax, _01oI.A04, screenshotUrl, null, 27696, hasFrame);
                    }
                    _005S.A18(impl, false);
                    if (_00Vz.A03(impl, false)) {
                        _00Vz.A00(-526335680);
                    }
                    // The snapshot path records restart kind 20 and leaves the labelled block. If
                    // no scope is returned, it returns without recording anything.
                    scope = composer.AYl();
                    if (scope != null) {
                        restartKind = 20;
                        break restart;
                    }
                    return;
                }
                composer.ErE(-39940673);
                _06hI.A0O(impl, false);
                // The live path reads pageLoaded from A07 and panning from A04. Both are captured
                // once per pass.
                boolean pageLoaded = panelState.A07;
                boolean panning = panelState.A04;
                _07un viewState = _00pb.A01(composer, null, null, controller.A0h, 0, 7);
                _00IS liveModifier = _00fB.A01(actualModifier, _00ZM.A00());
                Alignment alignment = _00fJ.A09;
                _00KP boxPolicy = _00fQ.A01(alignment, false);
                int compositeKey = _00fU.A00(composer);
                _00KV locals = _06hI.A04(impl);
                _00IS materialized = _00fV.A01(composer, liveModifier);
                Function0 factory = _00fY.A00;
                if (impl.A09 == null) {
                    _00fU.A06();
                    throw _0004.createAndThrow();
                }
                _0Aun.A0T(composer, impl, factory);
                _00fZ.A01(composer, boxPolicy, locals, materialized, compositeKey);
                _01jK boxScope = _01jK.A00;
                Object density = _00VX.A02(_00WW.A04, impl);
                _00gH insets = _00gE.A0C(composer);
                // The hosted view is placed under a key derived from the collected view state, so
                // a different state value gives it a different key.
                composer.Er0(370845298, _005S.A0E(viewState));
                int controllerBits = dirty & 0xe;
                // The view factory and update functions capture only the controller and are
                // rebuilt when it changes.
                int factoryChanged = controllerBits != 4 && ((dirty & 8) == 0 || !composer.ALa(controller)) ? 0 : 1;
                Object cachedFactory = composer.ESU();
                if (factoryChanged != 0 || cachedFactory == _00VQ.A00) {
                    cachedFactory = new _019P(controller, 37);
                    composer.ExJ(cachedFactory);
                }
                _04hN viewFactory = (_04hN) cachedFactory;
                int updateChanged = controllerBits != 4 && ((dirty & 8) == 0 || !composer.ALa(controller)) ? 0 : 1;
                Object cachedUpdate = composer.ESU();
                _04hN viewUpdate = (_04hN) (updateChanged != 0 || cachedUpdate == _00VQ.A00
                        ? _01SQ.A17(composer, controller, 24)
                        : cachedUpdate);
                _00NU base = _00IS.A00;
                boolean alwaysChanged = true;
                _00IS fillMax = _00jP.A01;
                // The layout function is rebuilt when insets, density or the controller change, so
                // it always works from the current window measurements.
                boolean layoutChanged = _000H.A17(composer, insets, density,
                        controllerBits == 4 || (dirty & 8) != 0 && composer.ALa(controller));
                Object cachedLayout = composer.ESU();
                if (layoutChanged || cachedLayout == _00VQ.A00) {
                    cachedLayout = new _038V(5, insets, density, controller);
                    composer.ExJ(cachedLayout);
                }
                _0E5E.A04(composer, _01tJ.A00(fillMax, (Function1) cachedLayout), (Function1) viewFactory,
                        (Function1) viewUpdate, 0);
                _06hI.A0K(impl);
                // Until the page has loaded, an overlay fills the box. Its last flag is !panning,
                // and it gets a loadingLabel description only when not panning.
                if (!pageLoaded) {
                    composer.ErE(-1388257541);
                    String loadingLabel = _01jN.A00(composer, 2131961908);
                    _00IS overlay;
                    if (panning) {
                        composer.ErE(370865489);
                        _06hI.A0O(impl, false);
                        overlay = base;
                    } else {
                        boolean labelChanged = _0036.A1T(composer, loadingLabel, 370867648);
                        Object cachedSemantics = composer.ESU();
                        overlay = _00KD.A01(base, (Function1) (labelChanged || cachedSemantics == _00VQ.A00
                                ? _005S.A12(composer, loadingLabel, 140)
                                : cachedSemantics), false);
                        _06hI.A0O(impl, false);
                    }
                    _0bzr.A03(composer, fillMax.EtM(overlay), 0, 0, !panning);
                } else {
                    composer.ErE(-1387798183);
                }
                _06hI.A0O(impl, false);
                // While panning, a footer offers an open action that captures the controller, the
                // uri handler and the task id.
                if (panning) {
                    composer.ErE(370876152);
                    boolean handlerChanged = _005S.A1T(composer, uriHandler, taskId);
                    boolean openChanged = (controllerBits != 4 && ((dirty & 8) == 0 || !composer.ALa(controller))
                            ? false
                            : alwaysChanged) | handlerChanged;
                    Object cachedOpen = composer.ESU();
                    if (openChanged || cachedOpen == _00VQ.A00) {
                        cachedOpen = new _0Nnb(controller, uriHandler, taskId, 17);
                        composer.ExJ(cachedOpen);
                    }
                    Function0 onOpen = (Function0) cachedOpen;
                    // alignEnd wins and uses A0C. Otherwise a loaded page uses A06, and an
                    // unloaded one keeps the centre A09. For example, alignEnd false with
                    // pageLoaded true gives A06.
                    if (alignEnd) {
                        alignment = _00fJ.A0C;
                    } else if (pageLoaded) {
                        alignment = _00fJ.A06;
                    }
                    _00IS aligned = boxScope.ABv(alignment, base);
                    HatchOrigin origin = HatchOrigin.CHAT;
                    _0Rrb surface = _0Rrb.CHAT;
                    _048N entryPoint = _048N.A0C;
                    // The footer's modifier passes through _0dxo.A06 with the CHAT origin and
                    // surface and a browser_task_id extra holding the task id.
                    BrowserFooter(composer, _0dxo.A06(composer, aligned, _048d.A0i, origin, entryPoint, surface,
                            _06nG.A0M("browser_task_id", taskId), 805527984, 7844), onOpen, 0, 0);
                } else {
                    composer.ErE(-1386742695);
                }
                if (_0061.A1b(impl, false)) {
                    _00Vz.A00(461585194);
                }
            } else {
                composer.Epq();
            }
            scope = composer.AYl();
            if (scope == null) {
                return;
            }
            restartKind = 21;
        }
        // Kind 20 marks a pass that drew the snapshot, and 21 marks a live or skipped pass. Both
        // keep the same arguments.
        scope.A06 = new _1DAM(actualModifier, panelState, controller, changed, defaults, restartKind, alignEnd,
                showSnapshot);
    }

    /**
     * The main panel for one task. It shows a status card once the session reports this task
     * finished, and otherwise a header with stop, take-over, source and close actions, a stop
     * confirmation and an optional prompt sheet.
     */
    public static final void BrowserSessionPanel(_00UU composer, _00IS modifier, HatchBrowserController controller,
            _09EQ panelState, Function0 onDismiss, Function3 headerContent, int changed, int defaults) {
        _00IS actualModifier = modifier;
        // argsFlag is derived from panelState and onDismiss before the composer is touched, and is
        // passed to the back handler registration below.
        int argsFlag = _00D5.A1V(panelState, onDismiss) ? 1 : 0;
        composer.ErG(-1560978361);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = _0005.A07(_0061.A1X(composer, controller, changed) ? 1 : 0) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= _0005.A08(_0123.A1L(composer, panelState, changed) ? 1 : 0);
        }
        if ((changed & 0x180) == 0) {
            dirty |= _000H.A0A(composer, onDismiss);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= _000H.A0B(composer, headerContent);
        }
        int modifierDefault = defaults & 0x10;
        if (modifierDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= _000H.A0H(composer, modifier);
        }
        _00Vk scope;
        int restartKind;
        restart: {
            if (composer.EoC(dirty & 1, _0061.A1R(dirty))) {
                if (modifierDefault != 0) {
                    actualModifier = _00IS.A00;
                }
                if (_00Vz.A02()) {
                    _00Vz.A01(-613891218);
                }
                _04qQ keyboardLocal = _00WW.A0E;
                _06hI impl = (_06hI) composer;
                _00RM keyboardController = (_00RM) _00VX.A02(keyboardLocal, impl);
                _00IH focusManager = (_00IH) _00VX.A02(_00WW.A05, impl);
                boolean imeVisible = _00gE.A0D(composer);
                HatchOrigin origin = HatchOrigin.CHAT;
                _0Rrb surface = _0Rrb.CHAT;
                _048N entryPoint = _048N.A0C;
                // dirty >> 12 & 0xe moves the modifier's 0xe000 bits into the low slot that
                // _0dxo.A06 reads.
                _00IS panelModifier = _0dxo.A06(composer, actualModifier, _048d.A0j, origin, entryPoint, surface, null,
                        dirty >> 12 & 0xe | 0x300361b0, 7908);
                boolean running;
                boolean active;
                // The task counts as active when it is running (A03) or pending (A02). For
                // example, A03 false with A02 true gives true.
                if (!(running = panelState.A03)) {
                    boolean pending = panelState.A02;
                    active = false;
                    if (pending) {
                        active = true;
                    }
                } else {
                    active = true;
                }
                if (_00Vz.A02()) {
                    _00Vz.A01(555973535);
                }
                _04qQ sessionLocal = _0Xag.A00;
                _0Aij session = (_0Aij) _00VX.A02(sessionLocal, impl);
                _2A0M sessionState;
                _06hI groupImpl;
                Set listedTasks;
                // Without a session, or with an empty value, the set falls back to _06mP.A00, and
                // the membership test below then decides listed.
                if (session != null && (sessionState = session.A0B) != null) {
                    composer.ErE(-2108836687);
                    _07un collected = _00pb.A01(composer, null, null, sessionState, 0, 7);
                    groupImpl = impl;
                    _06hI.A0O(impl, false);
                    if (collected != null) {
                        _09DK value = (_09DK) collected.getValue();
                        if (value != null) {
                            listedTasks = value.A05;
                        } else {
                            listedTasks = _06mP.A00;
                        }
                    } else {
                        listedTasks = _06mP.A00;
                    }
                } else {
                    groupImpl = _0036.A0H(composer, -949427856, false);
                    listedTasks = _06mP.A00;
                }
                if (_00Vz.A02()) {
                    _00Vz.A00(-1498896959);
                }
                String taskId;
                // listed is true when the session's A05 set contains this controller's A08 id. It
                // turns off take-over and is a key of the effect below.
                boolean listed = listedTasks.contains(taskId = controller.A03.A08);
                boolean keyboardChanged = _0005.A1M(composer, keyboardController, focusManager);
                Object cachedHide = composer.ESU();
                if (keyboardChanged || cachedHide == _00VQ.A00) {
                    // hideKeyboard captures focusManager and keyboardController. dismiss and
                    // minimize both capture hideKeyboard and are rebuilt when its identity
                    // changes, so neither keeps an old one.
                    cachedHide = new _0Nne(focusManager, keyboardController, 127);
                    composer.ExJ(cachedHide);
                }
                Function0 hideKeyboard = (Function0) cachedHide;
                boolean dismissChanged = composer.ALY(hideKeyboard) | _0061.A1M(dirty);
                Object cachedDismiss = composer.ESU();
                if (dismissChanged || cachedDismiss == _00VQ.A00) {
                    cachedDismiss = new _0paD(hideKeyboard, onDismiss, 67);
                    composer.ExJ(cachedDismiss);
                }
                Function0 dismiss = (Function0) cachedDismiss;
                boolean hideChanged = composer.ALY(hideKeyboard);
                int controllerBits = dirty & 0xe;
                boolean minimizeChanged = hideChanged
                        | (controllerBits == 4 || (dirty & 8) != 0 && composer.ALa(controller));
                Object cachedMinimize = composer.ESU();
                if (minimizeChanged || cachedMinimize == _00VQ.A00) {
                    cachedMinimize = new _0Nnc(controller, hideKeyboard, 31);
                    composer.ExJ(cachedMinimize);
                }
                Function0 minimize = (Function0) cachedMinimize;
                Boolean listedKey = listed;
                Boolean activeKey = active;
                // The _0pna effect is keyed on listed and active, and captures minimize and both
                // flags. It is rebuilt when any of these change.
                boolean effectChanged = _0061.A1Y(composer, minimize, active, composer.ALZ(listed));
                Object cachedEffect = composer.ESU();
                if (effectChanged || cachedEffect == _00VQ.A00) {
                    cachedEffect = new _0pna(minimize, 9, listed, active);
                    composer.ExJ(cachedEffect);
                }
                _00WA.A03(composer, listedKey, activeKey, (Function1) cachedEffect);
                _0141 logger = _0123.A0V(composer);
                if (_00Vz.A02()) {
                    _00Vz.A01(317745175);
                }
                _0Aij currentSession = (_0Aij) _00VX.A02(sessionLocal, impl);
                BrowserTaskPresentation finished = null;
                _2A0M currentState;
                // The session is read a second time here. Only its A01 presentation is considered
                // finished, and only if its A08 id matches the controller's.
                if (currentSession != null && (currentState = currentSession.A0B) != null) {
                    composer.ErE(-52825808);
                    _07un collected = _00pb.A01(composer, null, null, currentState, 0, 7);
                    _06hI.A0O(groupImpl, false);
                    if (collected != null) {
                        _09DK value = (_09DK) collected.getValue();
                        if (value != null) {
                            BrowserTaskPresentation candidate = value.A01;
                            if (candidate != null && _0BZ6.areEqual(candidate.A08, controller.A03.A08)) {
                                finished = candidate;
                            }
                        }
                    }
                } else {
                    composer.ErE(-1637600047);
                    _06hI.A0O(groupImpl, false);
                }
                if (_00Vz.A02()) {
                    _00Vz.A00(-327234322);
                }
                // A finished task replaces the whole panel with TaskStatusCard. The method records
                // restart kind 102 and leaves the block before any header, dialog or prompt is
                // built.
                if (finished != null) {
                    composer.ErE(-1494196184);
                    int clearChanged = controllerBits != 4 && ((dirty & 8) == 0 || !composer.ALa(controller)) ? 0 : 1;
                    Object cachedClear = composer.ESU();
                    if (clearChanged != 0 || cachedClear == _00VQ.A00) {
                        cachedClear = new _0Noe(controller, 25);
                        composer.ExJ(cachedClear);
                    }
                    // The _0Noe object captures the controller and is handed to _0026.A1N with the
                    // controller, rebuilt only when the controller changes.
                    _0026.A1N(composer, cachedClear, controller);
                    boolean openChanged = _0123.A1S(composer, logger, finished, dismiss);
                    Object cachedOpen = composer.ESU();
                    // The card's open action is built by _0C23.A0r from dismiss, logger and the
                    // finished presentation. It is rebuilt when any of those three change.
                    TaskStatusCard(composer, panelModifier, finished,
                            (Function0) (openChanged || cachedOpen == _00VQ.A00
                                    ? _0C23.A0r(composer, dismiss, logger, finished, 11)
                                    : cachedOpen),
                            0, 0);
                    if (_00Vz.A03(groupImpl, false)) {
                        _00Vz.A00(-821630517);
                    }
                    scope = composer.AYl();
                    if (scope != null) {
                        restartKind = 102;
                        break restart;
                    }
                    return;
                }
                composer.ErE(-1493685893);
                _06hI.A0O(groupImpl, false);
                // The back handler captures hideKeyboard, dismiss, minimize, imeVisible and
                // active, so it is rebuilt whenever the keyboard or activity state changes.
                boolean backChanged = _0062.A16(composer, minimize, dismiss, _005S.A1U(composer, hideKeyboard, imeVisible),
                        composer.ALZ(active));
                Object cachedBack = composer.ESU();
                if (backChanged || cachedBack == _00VQ.A00) {
                    cachedBack = new _0Nhh(hideKeyboard, dismiss, minimize, 4, imeVisible, active);
                    composer.ExJ(cachedBack);
                }
                _003g.A00(composer, (Function0) cachedBack, 0, argsFlag, false);
                BrowserTaskPresentation presentation = resolvePresentation(composer, controller);
                _0Aij liveSession = (_0Aij) _00VX.A02(sessionLocal, impl);
                Object localContext = _00VX.A02(AndroidCompositionLocals_androidKt.A01, impl);
                Object cachedDialog = composer.ESU();
                Object empty = _00VQ.A00;
                // showDialog starts false on the first pass and keeps its value across later
                // passes.
                MutableState showDialog = (MutableState) _0062.A0V(composer, cachedDialog, empty, false);
                // A new extras map holding browser_task_id is built on every pass. Handlers that
                // depend on it are rebuilt whenever _005S.A1T reports it changed.
                Map logExtras = _06nG.A0M("browser_task_id", presentation.A08);
                int titleRes;
                // Active and running gives 2131961914, active but not running gives 2131961929,
                // and inactive gives 2131961903.
                if (active) {
                    composer.ErE(-1156545696);
                    titleRes = 2131961929;
                    if (running) {
                        titleRes = 2131961914;
                    }
                } else {
                    composer.ErE(-1156539388);
                    titleRes = 2131961903;
                }
                String title = _0026.A1E(composer, groupImpl, titleRes, false);
                String subtitle = _0bxN.A00(composer, presentation, active);
                boolean canTakeOver;
                // Take-over is offered only when A07 is true, A04 is false and the task is not
                // listed.
                if (panelState.A07 && !panelState.A04) {
                    canTakeOver = true;
                    if (listed) {
                        canTakeOver = false;
                    }
                } else {
                    canTakeOver = false;
                }
                Function0 onStop;
                // The stop action exists only when a live session is present and
                // presentation.A03() is false. Otherwise it is null, and the header receives no
                // stop handler.
                if (liveSession != null && !presentation.A03()) {
                    composer.ErE(-1491819290);
                    boolean stopChanged = _005S.A1T(composer, logger, logExtras);
                    Object cachedStop = composer.ESU();
                    if (stopChanged || cachedStop == empty) {
                        // Stopping does not act directly. The handler receives showDialog, and the
                        // confirmation below is shown only while that holder is true.
                        cachedStop = new _0Bwr(showDialog, logger, logExtras, 12);
                        composer.ExJ(cachedStop);
                    }
                    onStop = (Function0) cachedStop;
                    _06hI.A0O(groupImpl, false);
                } else {
                    composer.ErE(-1491485514);
                    _06hI.A0O(groupImpl, false);
                    onStop = null;
                }
                boolean dialogShown = _000H.A1A(showDialog);
                String sourceUrl = presentation.A0B;
                Function0 onOpenSource;
                // Without a source URL, onOpenSource is null. With one, the handler captures the
                // local context, logger, extras and URL.
                if (sourceUrl == null) {
                    composer.ErE(-1490867498);
                    _06hI.A0O(groupImpl, false);
                    onOpenSource = null;
                } else {
                    boolean sourceChanged = _0062.A15(composer, logExtras, localContext, sourceUrl,
                            _0036.A1U(composer, logger, -1490867497));
                    Object cachedSource = composer.ESU();
                    if (sourceChanged || cachedSource == empty) {
                        cachedSource = new _0Ngt(localContext, logger, logExtras, sourceUrl, 10);
                        composer.ExJ(cachedSource);
                    }
                    onOpenSource = (Function0) cachedSource;
                    _06hI.A0O(groupImpl, false);
                }
                boolean closeChanged = _01F2.A1U(composer, logger, logExtras, dismiss);
                Object cachedClose = composer.ESU();
                if (closeChanged || cachedClose == empty) {
                    // onClose and onMinimize wrap dismiss and minimize together with the logger
                    // and extras. Tags 13 and 14 select which of the two is wrapped.
                    cachedClose = new _0Bwr(logger, logExtras, dismiss, 13);
                    composer.ExJ(cachedClose);
                }
                Function0 onClose = (Function0) cachedClose;
                boolean minimizeLogChanged = _01F2.A1U(composer, logger, logExtras, minimize);
                Object cachedMinimizeLog = composer.ESU();
                if (minimizeLogChanged || cachedMinimizeLog == empty) {
                    cachedMinimizeLog = new _0Bwr(logger, logExtras, minimize, 14);
                    composer.ExJ(cachedMinimizeLog);
                }
                Function0 onMinimize = (Function0) cachedMinimizeLog;
                boolean takeOverChanged = _005S.A1T(composer, logger, logExtras)
                        | (controllerBits == 4 || (dirty & 8) != 0 && composer.ALa(controller));
                Object cachedTakeOver = composer.ESU();
                if (takeOverChanged || cachedTakeOver == empty) {
                    cachedTakeOver = new _0Bwr(10, controller, logger, logExtras);
                    composer.ExJ(cachedTakeOver);
                }
                Function0 onTakeOver = (Function0) cachedTakeOver;
                boolean expandChanged = _005S.A1T(composer, logger, logExtras);
                Object cachedExpand = composer.ESU();
                if (expandChanged || cachedExpand == empty) {
                    cachedExpand = new _0Bws(13, logger, logExtras);
                    composer.ExJ(cachedExpand);
                }
                Function0 onExpand = (Function0) cachedExpand;
                boolean collapseChanged = _005S.A1T(composer, logger, logExtras);
                Object cachedCollapse = composer.ESU();
                if (collapseChanged || cachedCollapse == empty) {
                    cachedCollapse = new _0Bws(14, logger, logExtras);
                    composer.ExJ(cachedCollapse);
                }
                // headerContent's bits keep the same 0x1c00 slot in the header call, so dirty &
                // 0x1c00 passes them through unchanged.
                _0bxN.A01(composer, panelModifier, title, subtitle, onClose, onMinimize, onTakeOver, onStop, onExpand,
                        (Function0) cachedCollapse, onOpenSource, headerContent, null,
                        _00VN.A00(composer, new _1bA0(16, controller, panelState), -676970965),
                        _00VN.A00(composer, new _1aAn(panelState, controller, 5, listed, active), -554067028), 0,
                        dirty & 0x1c00 | 0x1b0000, 16384, active, canTakeOver, dialogShown);
                // The confirmation needs both the dialog flag and a live session, which the onStop
                // condition above already required.
                if (_000H.A1A(showDialog) && liveSession != null) {
                    composer.ErE(-1156442900);
                    boolean confirmChanged = _0123.A1S(composer, liveSession, presentation, dismiss);
                    Object cachedConfirm = composer.ESU();
                    if (confirmChanged || cachedConfirm == empty) {
                        // Confirming captures showDialog, the presentation, the live session and
                        // dismiss. Cancelling gets a once-created handler over showDialog.
                        cachedConfirm = new _0Bwq(showDialog, presentation, liveSession, dismiss, 3);
                        composer.ExJ(cachedConfirm);
                    }
                    Function0 onConfirm = (Function0) cachedConfirm;
                    Object cachedCancel = composer.ESU();
                    BrowserPresentationAction(composer, presentation, onConfirm,
                            (Function0) (cachedCancel == empty ? _0036.A0x(composer, showDialog, 546) : cachedCancel),
                            384);
                    _06hI.A0O(groupImpl, false);
                } else {
                    composer.ErE(-1489771461);
                    _06hI.A0O(groupImpl, false);
                }
                // The prompt section appears only when panelState.A01 is set. It collects the
                // prompt from controller.A0Z and the loading flag from A0f.
                if (panelState.A01) {
                    composer.ErE(-1489718978);
                    _07un promptState = _00pb.A01(composer, null, null, controller.A0Z, 0, 7);
                    _07un promptLoading = _00pb.A01(composer, null, null, controller.A0f, 0, 7);
                    boolean controllerChanged = controllerBits == 4 || (dirty & 8) != 0 && composer.ALa(controller);
                    boolean promptDismissChanged = composer.ALY(minimize) | controllerChanged;
                    Object cachedPromptDismiss = composer.ESU();
                    if (promptDismissChanged || cachedPromptDismiss == empty) {
                        cachedPromptDismiss = new _0Nnc(controller, minimize, 30);
                        composer.ExJ(cachedPromptDismiss);
                    }
                    Function0 onPromptDismiss = (Function0) cachedPromptDismiss;
                    _05V2 prompt = (_05V2) promptState.getValue();
                    // A non-null prompt shows the _074G sheet for AGENT_BROWSER with a handler
                    // that captures the prompt. With no prompt, OpenAgentBrowserLink is shown
                    // instead. Both use the same dismiss handler.
                    if (prompt != null) {
                        composer.ErE(-1489441869);
                        boolean loading = _000H.A1B(promptLoading);
                        _047a agentType = _047a.AGENT_BROWSER;
                        boolean controllerChangedAgain = controllerBits == 4
                                || (dirty & 8) != 0 && composer.ALa(controller);
                        boolean promptChanged = composer.ALa(prompt) | controllerChangedAgain;
                        Object cachedPromptAction = composer.ESU();
                        if (promptChanged || cachedPromptAction == empty) {
                            cachedPromptAction = new _0Nen(18, controller, prompt);
                            composer.ExJ(cachedPromptAction);
                        }
                        _074G.A00(composer, null, prompt, agentType, taskId, (Function0) cachedPromptAction,
                                onPromptDismiss, 384, 64, loading);
                    } else {
                        composer.ErE(-1489117516);
                        OpenAgentBrowserLink(composer, null, taskId, onPromptDismiss, 0, 4);
                    }
                    _06hI.A0O(groupImpl, false);
                } else {
                    composer.ErE(-1489014565);
                }
                if (_00Vz.A03(groupImpl, false)) {
                    _00Vz.A00(688480529);
                }
            } else {
                composer.Epq();
            }
            scope = composer.AYl();
            if (scope == null) {
                return;
            }
            restartKind = 101;
        }
        // Kind 101 marks a normal or skipped pass and 102 the finished-card pass. Both keep the
        // same arguments.
        scope.A06 = new _1Dzn(controller, headerContent, panelState, onDismiss, actualModifier, defaults, changed,
                restartKind);
    }

    /**
     * One toolbar item: an icon with a label, a tint that reflects enabled and checked, and click
     * and semantics handling.
     */
    public static final void BrowserMenuItem(_00UU composer, _00IS modifier, Boolean checked, String labelArgument,
            Function0 onClick, int iconRes, int labelRes, int changed, int defaults, boolean enabled) {
        _00IS actualModifier = modifier;
        Boolean actualChecked = checked;
        String actualArgument = labelArgument;
        composer.ErG(1618349447);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = _0061.A0F(composer, iconRes) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= _0061.A0G(composer, labelRes);
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= _0061.A0Y(composer, modifier);
        }
        int argumentDefault = defaults & 8;
        if (argumentDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= _000H.A0G(composer, labelArgument);
        }
        int enabledDefault = defaults & 0x10;
        if (enabledDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= _0061.A0i(composer, enabled);
        }
        int checkedDefault = defaults & 0x20;
        // 196608 is 0x30000, the slot value written for checked when it is defaulted or when the
        // caller already reported it.
        int checkedBits = 196608;
        if (checkedDefault == 0) {
            if ((0x30000 & changed) == 0) {
                checkedBits = _0061.A0Z(composer, checked);
                dirty |= checkedBits;
            }
        } else {
            dirty |= checkedBits;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= _0061.A0V(composer, onClick);
        }
        if (composer.EoC(dirty & 1, _0005.A1H(dirty & 0x92493, 599186))) {
            if (modifierDefault != 0) {
                actualModifier = _00IS.A00;
            }
            if (argumentDefault != 0) {
                actualArgument = null;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (checkedDefault != 0) {
                actualChecked = null;
            }
            if (_00Vz.A02()) {
                _00Vz.A01(747169991);
            }
            _09XL colors = _01SQ.A0b(composer);
            _06hI impl;
            String label;
            // Without an argument, the label is the plain string labelRes. With one, it is
            // formatted by _0036.A0c, falling back to the plain string when that returns null.
            if (actualArgument == null) {
                impl = _0036.A0H(composer, 1240830696, false);
                composer.ErE(455670829);
                label = _01jN.A00(composer, labelRes);
            } else {
                composer.ErE(1240830697);
                label = _0036.A0c(composer, actualArgument, labelRes);
                impl = (_06hI) composer;
                _06hI.A0O(impl, false);
                if (label != null) {
                    composer.ErE(455667977);
                } else {
                    composer.ErE(455670829);
                    label = _01jN.A00(composer, labelRes);
                }
            }
            _06hI.A0O(impl, false);
            // Disabled always uses A0G. When enabled, checked equal to true uses A0T, and false or
            // null uses A0e. For example, the pan item with A06 true and actions enabled gets A0T.
            long tint = !enabled ? colors.A0G : _0005.A1a(actualChecked, true) ? colors.A0T : colors.A0e;
            _06ra icon = _01oC.A06(composer, iconRes, dirty & 0xe, false);
            _00IS clickable = _0C4G.A0J(_00jP.A0Q(actualModifier), onClick, enabled);
            // The semantics function captures actualChecked and is rebuilt when checked's bits
            // change.
            boolean checkedChanged = _0C46.A1T(dirty);
            Object cachedSemantics = composer.ESU();
            _01oR.A07(composer,
                    _01nF.A03(_00KD.A01(clickable, (Function1) (checkedChanged || cachedSemantics == _00VQ.A00
                            ? _005S.A0l(composer, actualChecked, 164)
                            : cachedSemantics), false)),
                    _0036.A0L(tint), icon, label);
            if (_00Vz.A02()) {
                _00Vz.A00(-1686842493);
            }
        } else {
            composer.Epq();
        }
        _00Vk scope = composer.AYl();
        if (scope != null) {
            // The restart lambda keeps the defaulted modifier, checked and argument values along
            // with both resource ids.
            scope.A06 = new _0vAM(actualModifier, actualChecked, onClick, actualArgument, labelRes, iconRes, changed,
                    defaults, 2, enabled);
        }
    }

    /**
     * A column with a title and an optional subtitle. textAlign controls both the arrangement and
     * the text alignment of each line.
     */
    public static final void BrowserCaptionRow(_00UU composer, _00IS modifier, String title, String subtitle,
            int textAlign, int changed, int defaults) {
        _00IS actualModifier = modifier;
        composer.ErG(1880317973);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = _000H.A0E(composer, title) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= _000H.A0F(composer, subtitle);
        }
        if ((changed & 0x180) == 0) {
            dirty |= _0061.A0H(composer, textAlign);
        }
        int modifierDefault = defaults & 8;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= _000H.A0G(composer, modifier);
        }
        if (composer.EoC(dirty & 1, _0005.A1H(dirty & 0x493, 1170))) {
            if (modifierDefault != 0) {
                actualModifier = _00IS.A00;
            }
            if (_00Vz.A02()) {
                _00Vz.A01(1974920768);
            }
            _09XL colors = _0124.A0J(composer);
            _0dto typography = _0124.A0K(composer);
            // textAlign 5 selects arrangement A02 and every other value A00. The leading-close row
            // passes 5, and the box layout passes 3.
            _00fO arrangement = textAlign == 5 ? _00fJ.A02 : _00fJ.A00;
            _00KP columnPolicy = _01jD.A03(_01ia.A07, composer, arrangement, 0);
            int compositeKey = _00fU.A00(composer);
            _06hI impl = (_06hI) composer;
            _00KV locals = _06hI.A04(impl);
            _00IS materialized = _00fV.A01(composer, actualModifier);
            Function0 factory = _00fY.A00;
            if (impl.A09 == null) {
                _00fU.A06();
                throw _0004.createAndThrow();
            }
            _0Aun.A0T(composer, impl, factory);
            _00fZ.A01(composer, columnPolicy, locals, materialized, compositeKey);
            _00NU base = _00IS.A00;
            // The title's semantics function is created once and never rebuilt, because it
            // captures nothing from the arguments.
            Object cachedSemantics = composer.ESU();
            _00IS titleModifier = _00KD.A01(base,
                    (Function1) (cachedSemantics == _00VQ.A00 ? _0036.A0o(composer, 303) : cachedSemantics), false);
            _00YW titleStyle = typography.A00;
            long titleColor = colors.A0V;
            _03dW.A0J(composer, titleModifier, _00YW.A0e(titleStyle, _00ZC.A04, textAlign, 16744442, titleColor, 0L, 0L),
                    title, dirty & 0xe | 0x186000);
            // A null subtitle emits no second text. A non-null one uses typography.A01 with
            // colors.A0e and the same alignment.
            if (subtitle == null) {
                composer.ErE(-2065236160);
            } else {
                composer.ErE(-2065236159);
                _03dW.A0Q(composer, _00YW.A0C(typography.A01, textAlign, colors.A0e), subtitle);
            }
            if (_0061.A1b(impl, false)) {
                _00Vz.A00(1256698892);
            }
        } else {
            composer.Epq();
        }
        _00Vk scope = composer.AYl();
        if (scope != null) {
            scope.A06 = new _0rbm(actualModifier, title, subtitle, textAlign, changed, defaults, 1);
        }
    }

    /**
     * A 56-high header row. leadingClose selects a row with the close button first or a box with
     * the caption centred and the close button and trailing content aligned to the sides.
     */
    public static final void BrowserActionRow(_00UU composer, _00IS modifier, String title, String subtitle,
            Function0 onClose, Function3 trailingContent, int changed, int defaults, boolean leadingClose) {
        _00IS actualModifier = modifier;
        Function3 actualTrailing = trailingContent;
        _0BZ6.A0b(title, 0);
        composer.ErG(1767156423);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = _000H.A0E(composer, title) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= _000H.A0F(composer, subtitle);
        }
        if ((changed & 0x180) == 0) {
            dirty |= _000H.A0A(composer, onClose);
        }
        int modifierDefault = defaults & 8;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= _000H.A0G(composer, modifier);
        }
        int trailingDefault = defaults & 0x10;
        if (trailingDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= _000H.A0C(composer, trailingContent);
        }
        int leadingDefault = defaults & 0x20;
        int leadingBits = 196608;
        if (leadingDefault == 0) {
            if ((0x30000 & changed) == 0) {
                leadingBits = _0061.A0j(composer, leadingClose);
                dirty |= leadingBits;
            }
        } else {
            dirty |= leadingBits;
        }
        if (composer.EoC(dirty & 1, _0062.A0n(dirty))) {
            if (modifierDefault != 0) {
                actualModifier = _00IS.A00;
            }
            if (trailingDefault != 0) {
                actualTrailing = null;
            }
            if (leadingDefault != 0) {
                leadingClose = false;
            }
            if (_00Vz.A02()) {
                _00Vz.A01(-832786007);
            }
            _06hI impl;
            if (leadingClose) {
                _00IS rowModifier = _00jP.A0Y(_0C23.A0I(composer, actualModifier, 1943106180), 56.0F);
                _00KP rowPolicy = _01nL.A00(_01ia.A03(), composer, _00fJ.A04);
                int compositeKey = _00fU.A00(composer);
                impl = (_06hI) composer;
                _00KV locals = _06hI.A04(impl);
                _00IS materialized = _00fV.A01(composer, rowModifier);
                Function0 factory = _00fY.A00;
                if (impl.A09 == null) {
                    _00fU.A06();
                    throw _0004.createAndThrow();
                }
                _0Aun.A0T(composer, impl, factory);
                _00fZ.A01(composer, rowPolicy, locals, materialized, compositeKey);
                _01nN rowScope = _01nN.A00;
                // dirty >> 6 & 0xe moves onClose's 0x380 bits into BrowserCloseButton's first
                // slot, and defaults 2 defaults its modifier.
                BrowserCloseButton(composer, null, onClose, dirty >> 6 & 0xe, 2);
                _00IS base = _00IS.A00;
                // In the row, the caption takes the remaining width through rowScope.A01, and
                // dirty & 0x7e passes title and subtitle bits unchanged.
                BrowserCaptionRow(composer, rowScope.A01(base), title, subtitle, 5, dirty & 0x7e, 0);
                if (actualTrailing == null) {
                    composer.ErE(1017346089);
                } else {
                    composer.ErE(309912280);
                    // dirty >> 9 & 0x70 moves the trailing content's 0xe000 bits into the second
                    // slot of the trailing call, with 6 added for the first.
                    _0026.A1T(base, composer, actualTrailing, dirty >> 9 & 0x70 | 6);
                }
            } else {
                _00IS boxModifier = _00jP.A0Y(_0C23.A0I(composer, actualModifier, 1943453194), 56.0F);
                _00KP boxPolicy = _00fQ.A01(_00fJ.A0E, false);
                int compositeKey = _00fU.A00(composer);
                impl = (_06hI) composer;
                _00KV locals = _06hI.A04(impl);
                _00IS materialized = _00fV.A01(composer, boxModifier);
                Function0 factory = _00fY.A00;
                if (impl.A09 == null) {
                    _00fU.A06();
                    throw _0004.createAndThrow();
                }
                _0Aun.A0T(composer, impl, factory);
                _00fZ.A01(composer, boxPolicy, locals, materialized, compositeKey);
                _01jK boxScope = _01jK.A00;
                _00NU base = _00IS.A00;
                // In the box, the caption is centred and given 56 through _01nF.A0F, while the
                // close button goes to A0B and the trailing content to A0A.
                BrowserCaptionRow(composer, _01nF.A0F(boxScope.ABv(_00fJ.A09, base), 56.0F), title, subtitle, 3,
                        dirty & 0x7e, 0);
                BrowserCloseButton(composer, boxScope.ABv(_00fJ.A0B, base), onClose, dirty >> 6 & 0xe, 0);
                if (actualTrailing == null) {
                    composer.ErE(386405337);
                } else {
                    composer.ErE(-264629976);
                    _00IS trailingModifier = boxScope.ABv(_00fJ.A0A, base);
                    _0026.A1T(trailingModifier, composer, actualTrailing, dirty >> 9 & 0x70);
                }
            }
            _005S.A18(impl, false);
            if (_00Vz.A03(impl, false)) {
                _00Vz.A00(800776875);
            }
        } else {
            composer.Epq();
        }
        _00Vk scope = composer.AYl();
        if (scope != null) {
            scope.A06 = new _0tao(actualModifier, onClose, actualTrailing, title, subtitle, changed, defaults, 13,
                    leadingClose);
        }
    }

    /**
     * Shows the agent browser link sheet for one task. Its dismiss handler and content both
     * capture a tracker built from the logger, AGENT_BROWSER and the task id.
     */
    public static final void OpenAgentBrowserLink(_00UU composer, _00IS modifier, String taskId, Function0 onDismiss,
            int changed, int defaults) {
        _00IS actualModifier = modifier;
        composer.ErG(-544352184);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = _000H.A0E(composer, taskId) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= _0061.A0T(composer, onDismiss);
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= _0061.A0Y(composer, modifier);
        }
        if (composer.EoC(dirty & 1, _0005.A1H(dirty & 0x93, 146))) {
            if (modifierDefault != 0) {
                actualModifier = _00IS.A00;
            }
            if (_00Vz.A02()) {
                _00Vz.A01(99851556);
            }
            _04qQ sheetLocal = _0bas.A01;
            _06hI impl = (_06hI) composer;
            Object sheetState = _00VX.A02(sheetLocal, impl);
            Object sheetController = _00VX.A02(_0bas.A05, impl);
            _0141 logger = _0123.A0V(composer);
            _047a agentType = _047a.AGENT_BROWSER;
            // A new tracker is built on every pass. Whether the dismiss handler is rebuilt depends
            // on composer.ALa's comparison of this instance with the stored one.
            _097n tracker = new _097n(logger, agentType, taskId);
            boolean dismissChanged = composer.ALa(tracker) | _0122.A1U(dirty);
            Object cachedDismiss = composer.ESU();
            if (dismissChanged || cachedDismiss == _00VQ.A00) {
                cachedDismiss = new _0Nep(16, tracker, onDismiss);
                composer.ExJ(cachedDismiss);
            }
            // The sheet receives the dismiss handler and a content function that captures both
            // _0bas locals, the modifier, onDismiss and the tracker.
            _0D3X.A02(composer, null, (Function0) cachedDismiss,
                    _00VN.A00(composer, new _0qvm(8, sheetController, sheetState, actualModifier, onDismiss, tracker),
                            -1231828975),
                    384, 2);
            if (_00Vz.A02()) {
                _00Vz.A00(681959218);
            }
        } else {
            composer.Epq();
        }
        _00Vk scope = composer.AYl();
        if (scope != null) {
            scope.A06 = new _0I21(actualModifier, taskId, onDismiss, changed, defaults, 109);
        }
    }

    /**
     * A close icon button with the description 2131961902 that forwards clicks to onClick.
     */
    public static final void BrowserCloseButton(_00UU composer, _00IS modifier, Function0 onClick, int changed,
            int defaults) {
        _00IS actualModifier = modifier;
        composer.ErG(-604722064);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = _0061.A0S(composer, onClick) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= _000H.A0F(composer, modifier);
        }
        if (composer.EoC(dirty & 1, _0005.A1H(dirty & 0x13, 18))) {
            if (modifierDefault != 0) {
                actualModifier = _00IS.A00;
            }
            if (_00Vz.A02()) {
                _00Vz.A01(1408528426);
            }
            _06ra icon = _0ZoT.A01(composer, _0Re1.CLOSE);
            String description = _01jN.A00(composer, 2131961902);
            // dirty << 6 moves onClick's 0xe bits to 0x380 and the modifier's 0x70 bits to 0x1c00,
            // which are BrowserIconButton's slots. 8 is added for the icon, and defaults 16 makes
            // filled false.
            int shifted = dirty << 6;
            BrowserIconButton(composer, actualModifier, icon, description, onClick,
                    shifted & 0x380 | 8 | shifted & 0x1c00, 16, false);
            if (_00Vz.A02()) {
                _00Vz.A00(-1138762401);
            }
        } else {
            composer.Epq();
        }
        _00Vk scope = composer.AYl();
        if (scope != null) {
            scope.A06 = new _1a0N(actualModifier, onClick, changed, defaults, 189);
        }
    }

    /**
     * A footer card with a message and a highlighted text button that calls onOpen.
     */
    public static final void BrowserFooter(_00UU composer, _00IS modifier, Function0 onOpen, int changed, int defaults) {
        _00IS actualModifier = modifier;
        composer.ErG(-564987664);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = _0061.A0S(composer, onOpen) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= _000H.A0F(composer, modifier);
        }
        if (composer.EoC(dirty & 1, _0005.A1H(dirty & 0x13, 18))) {
            if (modifierDefault != 0) {
                actualModifier = _00IS.A00;
            }
            if (_00Vz.A02()) {
                _00Vz.A01(-931478639);
            }
            _09XL colors = _01SQ.A0b(composer);
            // The modifier is wrapped with 16 on both sides of a _0C23.A0P shape of 16 in
            // colors.A03. The semantics function is created once.
            _00IS padded = _01nF.A0C(_0C23.A0P(_01nF.A0C(actualModifier, 16.0F), 16.0F, colors.A03), 16.0F);
            Object cachedSemantics = composer.ESU();
            _00IS withSemantics = _00KD.A01(padded,
                    (Function1) (cachedSemantics == _00VQ.A00 ? _0036.A0o(composer, 300) : cachedSemantics), false);
            _00fO arrangement = _00fJ.A00;
            _00KP columnPolicy = _01jD.A02(_01ia.A06(16.0F), composer, arrangement);
            int compositeKey = _00fU.A00(composer);
            _06hI impl = (_06hI) composer;
            _00KV locals = _06hI.A04(impl);
            _00IS materialized = _00fV.A01(composer, withSemantics);
            Function0 factory = _00fY.A00;
            if (impl.A09 == null) {
                _00fU.A06();
                throw _0004.createAndThrow();
            }
            _0Aun.A0T(composer, impl, factory);
            _00fZ.A01(composer, columnPolicy, locals, materialized, compositeKey);
            String message = _01jN.A00(composer, 2131961909);
            _03dW.A0S(composer, _00YW.A0F(_0dto.A00(composer), colors.A0V), message);
            // dirty << 15 & 0x70000 moves onOpen's 0xe bits into BrowserTextButton's onClick slot.
            // Defaults 26 (2 | 8 | 16) default the modifier, enabled and background, so the passed
            // false becomes true.
            BrowserTextButton(composer, null, null, _01jN.A00(composer, 2131961935), onOpen,
                    dirty << 15 & 0x70000 | 0x180, 26, true, false);
            if (_00Vz.A03(impl, true)) {
                _00Vz.A00(1474627319);
            }
        } else {
            composer.Epq();
        }
        _00Vk scope = composer.AYl();
        if (scope != null) {
            scope.A06 = new _1a0N(actualModifier, onOpen, changed, defaults, 190);
        }
    }

    /**
     * The stop confirmation for one presentation. It wraps onConfirm once and onCancel twice with
     * the logger and an extras map keyed by browser_task_id, then shows _0ajO.A02.
     */
    public static final void BrowserPresentationAction(_00UU composer, BrowserTaskPresentation presentation,
            Function0 onConfirm, Function0 onCancel, int changed) {
        int argsFlag = _005S.A1Z(onConfirm, onCancel) ? 1 : 0;
        composer.ErG(-515466475);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = _0005.A07(_0061.A1X(composer, presentation, changed) ? 1 : 0) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= _0061.A0T(composer, onConfirm);
        }
        if ((changed & 0x180) == 0) {
            dirty |= _000H.A0A(composer, onCancel);
        }
        boolean noForce = false;
        if (composer.EoC(dirty & 1, _0005.A1H(dirty & 0x93, 146))) {
            if (_00Vz.A02()) {
                _00Vz.A01(1975823754);
            }
            _0141 logger = _0123.A0V(composer);
            Map logExtras = _06nG.A0M("browser_task_id", presentation.A08);
            boolean loggerChanged = _005S.A1T(composer, logger, logExtras);
            // The confirm wrapper is rebuilt when the logger or extras change, or when onConfirm's
            // bits report a change through _005S.A1L with 32.
            boolean confirmChanged = _005S.A1L(dirty, 32) | loggerChanged;
            Object cachedConfirm = composer.ESU();
            if (confirmChanged || cachedConfirm == _00VQ.A00) {
                cachedConfirm = new _0Bwr(logger, logExtras, onConfirm, 7);
                composer.ExJ(cachedConfirm);
            }
            Function0 confirm = (Function0) cachedConfirm;
            boolean loggerChangedForCancel = _005S.A1T(composer, logger, logExtras);
            // cancelBits equal to 256 means onCancel itself changed, and both wrappers that use
            // onCancel are then rebuilt.
            int cancelBits = dirty & 0x380;
            boolean cancelChanged = loggerChangedForCancel | _0005.A1I(cancelBits, 256);
            Object cachedCancel = composer.ESU();
            if (cancelChanged || cachedCancel == _00VQ.A00) {
                cachedCancel = new _0Bwr(logger, logExtras, onCancel, 8);
                composer.ExJ(cachedCancel);
            }
            Function0 cancel = (Function0) cachedCancel;
            boolean dismissChanged = _005S.A1T(composer, logger, logExtras) | (cancelBits == 256 ? true : noForce);
            Object cachedDismiss = composer.ESU();
            if (dismissChanged || cachedDismiss == _00VQ.A00) {
                // The cancel button and the outside dismiss both call onCancel. Only their tags, 8
                // and 9, tell them apart.
                cachedDismiss = new _0Bwr(logger, logExtras, onCancel, 9);
                composer.ExJ(cachedDismiss);
            }
            _0ajO.A02(composer, null, confirm, cancel, (Function0) cachedDismiss, argsFlag, 4);
            if (_00Vz.A02()) {
                _00Vz.A00(-114632626);
            }
        } else {
            composer.Epq();
        }
        _00Vk scope = composer.AYl();
        if (scope != null) {
            // The restart lambda keeps the presentation and both callbacks with the caller's
            // changed value.
            scope.A06 = new _1Azn(changed, 48, presentation, onCancel, onConfirm);
        }
    }
}
