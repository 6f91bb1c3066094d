/*
 * Draws a horizontal row of suggested-user cards with Compose. SuggestedUsersList lays out an
 * optional header above a horizontal list; the list's item content comes from
 * SuggestedUsersListBuilder. SuggestedUserItem draws one card from an avatar, a name block, one
 * action button and an optional dismiss icon, helped by the smaller composables below it. Apart
 * from getSurfaceColor and the two forwarding wrappers, each composable works the same way. It
 * folds every parameter into three-bit slots of its flag words, skips its body when no slot shows
 * a change, swaps in defaults for parameters named in its defaults mask, and then stores a restart
 * object. Callbacks are cached in composer slots and are rebuilt only when a value they capture
 * reports a change.
 */
package app.ui;

import android.content.Context;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ImageUrl;

import X._003;
import X._0JM;
import X._0LD;
import X._0LP;
import X._0LV;
import X._0NT;
import X._0OS;
import X._0RF;
import X._0RQ;
import X._0VN;
import X._0WH;
import X._0WO;
import X._0WR;
import X._0WV;
import X._0XQ;
import X._0ZR;
import X._0bD;
import X._0bX;
import X._0fS;
import X._0fX;
import X._0gF;
import X._0gI;
import X._0gK;
import X._0gL;
import X._0gO;
import X._0gQ;
import X._0gT;
import X._0gU;
import X._0kI;
import X._0lp;
import X._1jN;
import X._1jU;
import X._1jY;
import X._1kC;
import X._1nO;
import X._1nU;
import X._1nW;
import X._1oI;
import X._1qQ;
import X._1xH;
import X._1zU;
import X._224;
import X._232;
import X._2Ae;
import X._2HH;
import X._2pV;
import X._3HA;
import X._3Rz;
import X._3Tz;
import X._3b0;
import X._4nI;
import X._4oZ;
import X._6Dp;
import X._6lZ;
import X._6sm;
import X._7vp;
import X._7vw;
import X._8rn;
import X._9bq;
import X.kpk;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Stateless holder of static composables; it has no fields, and all state lives in the composer
 * passed as the first argument to each method.
 */
public abstract class SuggestedUsersRowKt {
    /**
     * Reads the surface colour from ThemeProvider2 between a pair of trace calls. The cards, the
     * verified-badge border and the stacked avatars use it, so they share one background colour.
     */
    public static final long getSurfaceColor(_0VN composer) {
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.startTrace(519203138);
        }
        long surface = ThemeProvider2.colors(composer).surface;
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.endTrace(-2069787576);
        }
        return surface;
    }

    /**
     * Slot layout of the flag words, in order from slot 0. changed holds users, onImpression,
     * onUserClick, onFollowClick, onDismiss, onUserImpression, onMessageClick,
     * onMessageImpression, modifier and interactive. changed1 holds config, headerSubtitle,
     * headerTextColor, textStyle, headerText, headerType, headerFacepile, onHeaderAction,
     * onHeaderClick and onHeaderSecondaryClick. changed2 holds onListVisible, onItemVisible,
     * onItemAction, onReachEnd, compactLayout, showMessageButton and horizontalInset. Slot k
     * occupies bits 3k+1 to 3k+3. A zero slot makes this method run the comparison itself. Bits
     * 0x40 through 0x4000000 of defaults select the parameters whose argument is ignored and
     * replaced.
     */
    public static final void SuggestedUsersList(_0VN composer, _0JM modifier, _0ZR textStyle, UserTextInfo headerText,
            SuggestedUsersConfig config, Integer headerType, String headerSubtitle, Function0 onHeaderClick,
            Function0 onHeaderSecondaryClick, Function0 onListVisible, Function0 onReachEnd, Function1 onImpression,
            Function1 onHeaderAction, kpk onUserClick, kpk onFollowClick, kpk onDismiss, kpk onUserImpression,
            kpk onMessageClick, kpk onMessageImpression, kpk onItemVisible, kpk onItemAction, _4nI users,
            _4nI headerFacepile, float horizontalInset, int changed, int changed1, int changed2, int defaults,
            long headerTextColor, boolean interactive, boolean compactLayout, boolean showMessageButton) {
        // Defaults are written into these locals rather than the parameters, and the restart
        // object at the end receives the locals, so it stores the resolved values.
        _0JM currentModifier = modifier;
        UserTextInfo currentHeaderText = headerText;
        SuggestedUsersConfig currentConfig = config;
        Integer currentHeaderType = headerType;
        String currentHeaderSubtitle = headerSubtitle;
        Function0 currentOnReachEnd = onReachEnd;
        _4nI currentHeaderFacepile = headerFacepile;
        kpk currentOnMessageClick = onMessageClick;
        kpk currentOnMessageImpression = onMessageImpression;
        _0ZR currentTextStyle = textStyle;
        Function1 currentOnHeaderAction = onHeaderAction;
        Function0 currentOnHeaderClick = onHeaderClick;
        Function0 currentOnHeaderSecondaryClick = onHeaderSecondaryClick;
        Function0 currentOnListVisible = onListVisible;
        kpk currentOnItemVisible = onItemVisible;
        kpk currentOnItemAction = onItemAction;
        composer.EtO(1385980015);
        // Compose change flags: three bits per parameter.
        int dirty;
        // Slot 0 of dirty: a zero slot in changed is filled with 4 when composer.ALi(users)
        // returns true and 2 when it returns false. A nonzero slot supplied by the caller is kept
        // as given.
        if ((changed & 6) == 0) {
            dirty = (composer.ALi(users) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Each following test fills one slot with its value shifted by three times the slot index.
        // For example, onImpression in slot 1 gets 4<<3 = 32 or 2<<3 = 16.
        if ((changed & 0x30) == 0) {
            dirty |= composer.ALk(onImpression) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.ALk(onUserClick) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.ALk(onFollowClick) ? 2048 : 1024;
        }
        // 8192 is 2<<12, the value 2 for slot 4 of dirty2. It is reused when compactLayout is
        // compared, so a compactLayout that reports false gets the same value as any other
        // unchanged slot.
        int compactFlags = 8192;
        if ((changed & 0x6000) == 0) {
            dirty |= composer.ALk(onDismiss) ? 16384 : 8192;
        }
        // 196608 is 6<<15: slot 5 of dirty2 (showMessageButton) filled with 6. That value stays in
        // place when the defaults bit for that parameter is set.
        int messageButtonFlags = 196608;
        if ((changed & 0x30000) == 0) {
            dirty |= composer.ALk(onUserImpression) ? 131072 : 65536;
        }
        // Defaulted parameters are never compared. Their slot is set to 6 instead, here 0x180000 =
        // 6<<18 for onMessageClick, and 6 counts as unchanged in the skip test.
        int defaultOnMessageClick = defaults & 0x40;
        // 1572864 is 6<<18, the defaulted value for horizontalInset in slot 6 of dirty2. It is
        // overwritten with 2<<18 or 4<<18 when the inset is compared instead.
        int insetFlags = 1572864;
        if (defaultOnMessageClick != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= composer.ALk(onMessageClick) ? 1048576 : 524288;
        }
        int defaultOnMessageImpression = defaults & 0x80;
        // Slot 7 for onMessageImpression: 6<<21 = 12582912 when defaulted, otherwise 4<<21 =
        // 8388608 or 2<<21 = 4194304 after comparison.
        int messageImpressionFlags = 12582912;
        if (defaultOnMessageImpression == 0) {
            if ((changed & 0xc00000) == 0) {
                boolean isChanged = composer.ALk(onMessageImpression);
                messageImpressionFlags = 4194304;
                if (isChanged) {
                    messageImpressionFlags = 8388608;
                }
                dirty |= messageImpressionFlags;
            }
        } else {
            dirty |= messageImpressionFlags;
        }
        int defaultModifier = defaults & 0x100;
        // modifier sits in slot 8 (6<<24 = 100663296) and interactive in slot 9 (6<<27 =
        // 805306368), which fills the top of the first flag word.
        int modifierFlags = 100663296;
        if (defaultModifier == 0) {
            if ((changed & 0x6000000) == 0) {
                boolean isChanged = composer.ALi(modifier);
                modifierFlags = 33554432;
                if (isChanged) {
                    modifierFlags = 67108864;
                }
                dirty |= modifierFlags;
            }
        } else {
            dirty |= modifierFlags;
        }
        int defaultInteractive = defaults & 0x200;
        int interactiveFlags = 805306368;
        if (defaultInteractive == 0) {
            if ((changed & 0x30000000) == 0) {
                defaultInteractive = 0;
                boolean isChanged = composer.ALj(interactive);
                interactiveFlags = 268435456;
                if (isChanged) {
                    interactiveFlags = 536870912;
                }
                dirty |= interactiveFlags;
            }
        } else {
            dirty |= interactiveFlags;
        }
        // dirty1 starts here. config is its slot 0, so a defaulted config marks bits 1 and 2
        // (value 6) of dirty1.
        int defaultConfig = defaults & 0x400;
        int dirty1;
        if (defaultConfig != 0) {
            dirty1 = changed1 | 6;
        } else {
            defaultConfig = 0;
            if ((changed1 & 6) == 0) {
                dirty1 = changed1 | (composer.ALi(config) ? 4 : 2);
            } else {
                dirty1 = changed1;
            }
        }
        int defaultHeaderSubtitle = defaults & 0x800;
        if (defaultHeaderSubtitle != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            defaultHeaderSubtitle = 0;
            dirty1 |= composer.ALi(headerSubtitle) ? 32 : 16;
        }
        // headerTextColor and textStyle get 128 or 1024 (value 2) when defaulted, not 6. The run
        // branch then clears both slots to zero once the themed value has replaced the argument.
        if ((changed1 & 0x180) == 0) {
            int colorFlags;
            if ((defaults & 0x1000) == 0) {
                boolean isChanged = composer.ALh(headerTextColor);
                colorFlags = 256;
                if (!isChanged) {
                    colorFlags = 128;
                }
            } else {
                colorFlags = 128;
            }
            dirty1 |= colorFlags;
        }
        if ((changed1 & 0xc00) == 0) {
            int styleFlags;
            if ((defaults & 0x2000) == 0) {
                boolean isChanged = composer.ALi(textStyle);
                styleFlags = 2048;
                if (!isChanged) {
                    styleFlags = 1024;
                }
            } else {
                styleFlags = 1024;
            }
            dirty1 |= styleFlags;
        }
        int defaultHeaderText;
        // The assignment inside the condition keeps the headerText default bit for the
        // substitution step further down.
        if ((defaultHeaderText = defaults & 0x4000) != 0) {
            dirty1 |= 0x6000;
        } else if ((changed1 & 0x6000) == 0) {
            dirty1 |= composer.ALi(headerText) ? 16384 : 8192;
        }
        int defaultHeaderType = defaults & 0x8000;
        if (defaultHeaderType != 0) {
            dirty1 |= 0x30000;
        } else if ((changed1 & 0x30000) == 0) {
            dirty1 |= composer.ALi(headerType) ? 131072 : 65536;
        }
        int defaultHeaderFacepile = defaults & 0x10000;
        if (defaultHeaderFacepile != 0) {
            dirty1 |= 0x180000;
        } else if ((changed1 & 0x180000) == 0) {
            dirty1 |= composer.ALi(headerFacepile) ? 1048576 : 524288;
        }
        int defaultOnHeaderAction = defaults & 0x20000;
        int headerActionFlags = 12582912;
        if (defaultOnHeaderAction == 0) {
            if ((changed1 & 0xc00000) == 0) {
                boolean isChanged = composer.ALk(onHeaderAction);
                headerActionFlags = 4194304;
                if (isChanged) {
                    headerActionFlags = 8388608;
                }
                dirty1 |= headerActionFlags;
            }
        } else {
            dirty1 |= headerActionFlags;
        }
        int defaultOnHeaderClick = defaults & 0x40000;
        int headerClickFlags = 100663296;
        if (defaultOnHeaderClick == 0) {
            if ((changed1 & 0x6000000) == 0) {
                boolean isChanged = composer.ALk(onHeaderClick);
                headerClickFlags = 33554432;
                if (isChanged) {
                    headerClickFlags = 67108864;
                }
                dirty1 |= headerClickFlags;
            }
        } else {
            dirty1 |= headerClickFlags;
        }
        int defaultOnHeaderSecondaryClick = defaults & 0x80000;
        int headerSecondaryClickFlags = 805306368;
        if (defaultOnHeaderSecondaryClick == 0) {
            if ((changed1 & 0x30000000) == 0) {
                boolean isChanged = composer.ALk(onHeaderSecondaryClick);
                headerSecondaryClickFlags = 268435456;
                if (isChanged) {
                    headerSecondaryClickFlags = 536870912;
                }
                dirty1 |= headerSecondaryClickFlags;
            }
        } else {
            dirty1 |= headerSecondaryClickFlags;
        }
        // dirty2 covers the last seven parameters. Its low bit is never part of the skip test,
        // which reads bit 0 only from dirty.
        int defaultOnListVisible = defaults & 0x100000;
        int dirty2;
        if (defaultOnListVisible != 0) {
            dirty2 = changed2 | 6;
        } else if ((changed2 & 6) == 0) {
            dirty2 = changed2 | (composer.ALk(onListVisible) ? 4 : 2);
        } else {
            dirty2 = changed2;
        }
        int defaultOnItemVisible = defaults & 0x200000;
        if (defaultOnItemVisible != 0) {
            dirty2 |= 0x30;
        } else if ((changed2 & 0x30) == 0) {
            dirty2 |= composer.ALk(onItemVisible) ? 32 : 16;
        }
        int defaultOnItemAction = defaults & 0x400000;
        if (defaultOnItemAction != 0) {
            dirty2 |= 0x180;
        } else if ((changed2 & 0x180) == 0) {
            dirty2 |= composer.ALk(onItemAction) ? 256 : 128;
        }
        int defaultOnReachEnd = defaults & 0x800000;
        if (defaultOnReachEnd != 0) {
            dirty2 |= 0xc00;
        } else if ((changed2 & 0xc00) == 0) {
            dirty2 |= composer.ALk(onReachEnd) ? 2048 : 1024;
        }
        int defaultCompactLayout = defaults & 0x1000000;
        if (defaultCompactLayout != 0) {
            dirty2 |= 0x6000;
        } else if ((changed2 & 0x6000) == 0) {
            dirty2 |= composer.ALj(compactLayout) ? 16384 : compactFlags;
        }
        int defaultShowMessageButton = defaults & 0x2000000;
        if (defaultShowMessageButton == 0) {
            if ((changed2 & 0x30000) == 0) {
                boolean isChanged = composer.ALj(showMessageButton);
                messageButtonFlags = 65536;
                if (isChanged) {
                    messageButtonFlags = 131072;
                }
                dirty2 |= messageButtonFlags;
            }
        } else {
            dirty2 |= messageButtonFlags;
        }
        int defaultHorizontalInset = defaults & 0x4000000;
        if (defaultHorizontalInset == 0) {
            if ((changed2 & 0x180000) == 0) {
                boolean isChanged = composer.ALf(horizontalInset);
                insetFlags = 524288;
                if (isChanged) {
                    insetFlags = 1048576;
                }
                dirty2 |= insetFlags;
            }
        } else {
            dirty2 |= insetFlags;
        }
        // Skip only when every parameter is known to be unchanged.
        boolean shouldRun;
        // The body may be skipped only if bit 0 of dirty and of dirty1 is clear and every slot has
        // its value-2 bit set, meaning 2 or 6, never 4. For example, if all ten dirty slots are 2,
        // dirty masked with 0x12492493 equals 0x12492492 = 306783378. One slot at 4 breaks the
        // equality. dirty2 is checked the same way against 0x92492 over its seven slots.
        if ((dirty & 0x12492493) == 306783378 && (0x12492493 & dirty1) == 306783378) {
            shouldRun = false;
            if ((0x92493 & dirty2) != 599186) {
                shouldRun = true;
            }
        } else {
            shouldRun = true;
        }
        // EqJ receives bit 0 of dirty with the computed decision. Its result decides between the
        // whole body and the Erx() call at the end.
        if (composer.EqJ(dirty & 1, shouldRun)) {
            composer.Eso();
            // When bit 0 of changed is set and BC1 returns false, the default substitutions are
            // bypassed and the arguments are used as received. The two theme-derived slots are
            // still zeroed, as on the other path.
            if ((changed & 1) != 0 && !composer.BC1()) {
                composer.Erx();
                if ((defaults & 0x1000) != 0) {
                    dirty1 &= ~0x380;
                }
                if ((defaults & 0x2000) != 0) {
                    dirty1 &= ~0x1c00;
                }
            } else {
                // Each defaulted callback is cached in its own composer slot the first time (the
                // slot reads as _0WH.A00) and reused after that. The number of EUR reads must stay
                // fixed, because each read consumes the next slot in order.
                if (defaultOnMessageClick != 0) {
                    Object remembered = composer.EUR();
                    if (remembered == _0WH.A00) {
                        TwoArgLambda lambda;
                        remembered = lambda = new TwoArgLambda(22);
                        composer.EzV(lambda);
                    }
                    currentOnMessageClick = (kpk) remembered;
                }
                if (defaultOnMessageImpression != 0) {
                    Object remembered = composer.EUR();
                    if (remembered == _0WH.A00) {
                        TwoArgLambda lambda;
                        remembered = lambda = new TwoArgLambda(23);
                        composer.EzV(lambda);
                    }
                    currentOnMessageImpression = (kpk) remembered;
                }
                if (defaultModifier != 0) {
                    currentModifier = _0JM.A00;
                }
                if (defaultInteractive != 0) {
                    interactive = false;
                }
                // The default config is built fresh on every run that reaches here, not cached. It
                // uses Constants2.FIRST and four fixed flags.
                if (defaultConfig != 0) {
                    Integer firstValue = Constants2.FIRST;
                    currentConfig = new SuggestedUsersConfig(firstValue, true, true, true, false);
                }
                if (defaultHeaderSubtitle != 0) {
                    currentHeaderSubtitle = null;
                }
                // The defaulted colour and text style come from ThemeProvider2 while composing.
                // Their slots are cleared because no previous value was compared for them.
                if ((defaults & 0x1000) != 0) {
                    headerTextColor = ThemeProvider2.colors(composer).textColor;
                    dirty1 &= ~0x380;
                }
                if ((defaults & 0x2000) != 0) {
                    currentTextStyle = ThemeProvider2.typography(composer).body;
                    dirty1 &= ~0x1c00;
                }
                if (defaultHeaderText != 0) {
                    currentHeaderText = null;
                }
                if (defaultHeaderType != 0) {
                    currentHeaderType = null;
                }
                if (defaultHeaderFacepile != 0) {
                    currentHeaderFacepile = null;
                }
                if (defaultOnHeaderAction != 0) {
                    Object remembered = composer.EUR();
                    if (remembered == _0WH.A00) {
                        SingleArgLambda lambda;
                        remembered = lambda = new SingleArgLambda(40);
                        composer.EzV(lambda);
                    }
                    currentOnHeaderAction = (Function1) remembered;
                }
                if (defaultOnHeaderClick != 0) {
                    Object remembered = composer.EUR();
                    if (remembered == _0WH.A00) {
                        NoArgLambda lambda;
                        remembered = lambda = new NoArgLambda(33);
                        composer.EzV(lambda);
                    }
                    currentOnHeaderClick = (Function0) remembered;
                }
                if (defaultOnHeaderSecondaryClick != 0) {
                    Object remembered = composer.EUR();
                    if (remembered == _0WH.A00) {
                        NoArgLambda lambda;
                        remembered = lambda = new NoArgLambda(34);
                        composer.EzV(lambda);
                    }
                    currentOnHeaderSecondaryClick = (Function0) remembered;
                }
                if (defaultOnListVisible != 0) {
                    Object remembered = composer.EUR();
                    if (remembered == _0WH.A00) {
                        NoArgLambda lambda;
                        remembered = lambda = new NoArgLambda(35);
                        composer.EzV(lambda);
                    }
                    currentOnListVisible = (Function0) remembered;
                }
                if (defaultOnItemVisible != 0) {
                    Object remembered = composer.EUR();
                    if (remembered == _0WH.A00) {
                        TwoArgLambda lambda;
                        remembered = lambda = new TwoArgLambda(24);
                        composer.EzV(lambda);
                    }
                    currentOnItemVisible = (kpk) remembered;
                }
                if (defaultOnItemAction != 0) {
                    Object remembered = composer.EUR();
                    if (remembered == _0WH.A00) {
                        TwoArgLambda lambda;
                        remembered = lambda = new TwoArgLambda(25);
                        composer.EzV(lambda);
                    }
                    currentOnItemAction = (kpk) remembered;
                }
                if (defaultOnReachEnd != 0) {
                    currentOnReachEnd = null;
                }
                if (defaultCompactLayout != 0) {
                    compactLayout = false;
                }
                if (defaultShowMessageButton != 0) {
                    showMessageButton = false;
                }
                if (defaultHorizontalInset != 0) {
                    horizontalInset = 0.0F;
                }
            }
            composer.AYq();
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTrace(1231353360);
            }
            // The list scroll state is created through _2pV.A01. The same object goes to the
            // horizontal list, to the reach-end handler and to the side effect below, so all three
            // observe one scroll position.
            LazyListState listState = _2pV.A01(composer, 0, 0, 3);
            // config.showDot decides whether the header block is composed. Under the experiment
            // gate it also turns off the optional padding.
            boolean showHeader = currentConfig.showDot;
            _6lZ composerImpl;
            boolean applyPadding;
            // Cases: showAll false gives padding. showAll true with the gate off gives none. With
            // the gate on, padding applies only if showDot is false. For example, showAll = true,
            // gate on and showDot = true gives applyPadding = false.
            if (!currentConfig.showAll) {
                composer.EtM(-2083484853);
                composerImpl = (_6lZ) composer;
                _6lZ.A0O(composerImpl, false);
                applyPadding = true;
            } else {
                composer.EtM(486981303);
                _4oZ sessionLocal = SessionLocal.key;
                composerImpl = (_6lZ) composer;
                // The session is read from the SessionLocal composition local through _0WO.A03 and
                // cast to UserSession before it is passed to ExperimentGate5.
                if (ExperimentGate5.isEnabled((UserSession) _0WO.A03(sessionLocal, _6lZ.A04(composerImpl)))) {
                    applyPadding = true;
                    if (showHeader) {
                        applyPadding = false;
                    }
                } else {
                    applyPadding = false;
                }
                _6lZ.A0O(composerImpl, false);
            }
            // scrolledState is a snapshot state that starts at false and is remembered across
            // recompositions. The content builder and SideEffectRenderer receive this same
            // instance.
            Object rememberedScrolled = composer.EUR();
            Object empty = _0WH.A00;
            if (rememberedScrolled == empty) {
                Boolean initial = false;
                _7vp policy = _7vp.A00;
                ParcelableSnapshotMutableState newState;
                rememberedScrolled = newState = new ParcelableSnapshotMutableState(policy, initial);
                composer.EzV(newState);
            }
            MutableState scrolledState = (MutableState) rememberedScrolled;
            // The value read through _0XQ.A04 is one of the three inputs that invalidate the
            // derived calculation below.
            Object density = _0WO.A03(_0XQ.A04, _6lZ.A04(composerImpl));
            // dirty >> 27 & 0xe moves the interactive slot (bits 28 to 30) into slot 0 of the
            // callee's flag word. The result may be null, and then no click modifier is appended.
            ClickableState clickableState = ClickableStateFactory.rememberClickableState(composer, dirty >> 27 & 0xe,
                    interactive);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTrace(-1837756107);
            }
            _0ZR secondaryStyle = ThemeProvider2.typography(composer).secondary;
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTrace(438130764);
            }
            // Only the colour field of the secondary style is kept. It is compared with ALh, so a
            // style change that leaves the colour alone does not rebuild the derived state.
            long secondaryColor = secondaryStyle.A00.A04;
            boolean invalidDerived = composer.ALi(users) | composer.ALi(density) | composer.ALh(secondaryColor);
            Object rememberedDerived = composer.EUR();
            if (invalidDerived || rememberedDerived == empty) {
                // The derived calculation is created when the slot is empty or when users, density
                // or the secondary text colour report changed. It captures
                // users, density and the secondary text colour read just above.
                DerivedListCalculation calculation = new DerivedListCalculation(0, secondaryColor, density, users);
                rememberedDerived = new _0RF(null, calculation);
                composer.EzV(rememberedDerived);
            }
            _7vw derivedState = (_7vw) rememberedDerived;
            // The caller's modifier is extended with _0kI.A02 first, and the clickable-state
            // modifier is appended only when a state exists.
            _0JM listModifier = currentModifier.EvX(_0kI.A02);
            if (clickableState != null) {
                listModifier = listModifier.EvX(clickableState.clickModifier);
            }
            // The visibility callback captures onListVisible, clickableState, onImpression and
            // onItemVisible. It is rebuilt when the onImpression slot (0x70) or the onListVisible
            // and onItemVisible slots of dirty2 hold 4, or when clickableState compares different.
            boolean invalidVisibility = (dirty & 0x70) == 32 | composer.ALi(clickableState) | (dirty2 & 0xe) == 4
                    | (dirty2 & 0x70) == 32;
            Object visibilityCallback = composer.EUR();
            if (invalidVisibility || visibilityCallback == empty) {
                visibilityCallback = new ActionHandler17(7, currentOnListVisible, clickableState, onImpression,
                        currentOnItemVisible);
                composer.EzV(visibilityCallback);
            }
            Function1 onVisibilityChanged = (Function1) visibilityCallback;
            // The list column is built in this order: the tracked modifier with _0lp.STARTED and
            // the visibility callback, then withOptionalPadding driven by applyPadding, then
            // _1nO.A0J with 0 and 16.
            _0JM columnModifier = _1nO.A0J(PaddingModifierKt.withOptionalPadding(ClickableModifier.clickable(listModifier,
                    null, _0lp.STARTED, onVisibilityChanged, 0.0F, 0L, false), 0.0F, applyPadding), 0.0F, 16.0F);
            // A column measure policy with 16-unit spacing between the header block and the list.
            _0LP measurePolicy = _1jU.A03(_1jN.A06(16.0F), composer, _0gF.A02, 6);
            long keyHash = _0gO.A02(composer);
            // Folds the 64-bit key hash into an int by XOR-ing its halves. For example,
            // 0x0000000500000003 becomes 3 ^ 5 = 6.
            int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
            _0LV localMap = _6lZ.A04(composerImpl);
            _0JM materialized = _0gQ.A01(composer, columnModifier);
            Function0 factory = _0gT.A00;
            // Layout emission cannot start while the composer's A09 field is null. The call throws
            // through _003.createAndThrow after _0gO.A05.
            if (composerImpl.A09 == null) {
                _0gO.A05();
                throw _003.createAndThrow();
            }
            composer.EtQ();
            // A0c chooses between ASc with the node factory and F0S(). Either path is followed by
            // the same five setter calls.
            if (composerImpl.A0c) {
                composer.ASc(factory);
            } else {
                composer.F0S();
            }
            // Setter order here is measure policy, composition locals, key hash, the _0gT.A02
            // initializer, then the materialized modifier. The same order repeats at every layout
            // node in this class.
            _0gU.A02(composer, measurePolicy, _0gT.A04);
            _0gU.A02(composer, localMap, _0gT.A06);
            _0gU.A02(composer, compositeKeyHash, _0gT.A03);
            _0gU.A03(composer, _0gT.A02);
            _0gU.A02(composer, materialized, _0gT.A05);
            // Each EtM key opened here is closed by the _6lZ.A0O(composerImpl, false) after the
            // if/else. Both branches must reach it, or the composer's group structure goes out of
            // step.
            if (showHeader) {
                composer.EtM(1741253297);
                Integer count = currentConfig.count;
                _0JM headerModifier = _1nO.A0J(_0JM.A00, horizontalInset, 0.0F);
                // Repacks dirty1 slots into TextFieldBlock's flag words. For example, dirty1 >> 15
                // & 0xe carries the headerType slot (bits 16 to 18) down to slot 0, shifted &
                // 0x1c00 moves headerTextColor from slot 2 to slot 3, and dirty1 >> 27 & 0xe
                // carries onHeaderSecondaryClick into the second word.
                int shifted = dirty1 << 3;
                TextFieldBlock.render(composer, headerModifier, currentTextStyle, currentHeaderText, currentHeaderType,
                        count, currentHeaderSubtitle, currentOnHeaderClick, currentOnHeaderSecondaryClick,
                        currentOnHeaderAction, currentHeaderFacepile,
                        dirty1 >> 15 & 0xe | dirty1 & 0x70 | shifted & 0x1c00 | 0xe000 & shifted | 0x70000 & shifted
                        | 0x380000 & dirty1 | 0x1c00000 & dirty1 | shifted & 0x70000000, dirty1 >> 27 & 0xe, 0,
                        headerTextColor);
            } else {
                composer.EtM(1741805097);
            }
            _6lZ.A0O(composerImpl, false);
            // The inset adds to a fixed 16 on both sides of the list content. For example,
            // horizontalInset 4 gives 20 as the first and third arguments, with 0 for the other
            // two.
            float edgePadding = 16.0F + horizontalInset;
            _0bX contentPadding = new _0bX(edgePadding, 0.0F, edgePadding, 0.0F);
            _1xH spacing = _1jN.A06(8.0F);
            // Items are separated by 8 units. The fling behaviour object comes from _3HA.A00 on
            // each run.
            _1zU flingBehavior = _3HA.A00(composer);
            // The content builder is rebuilt only when a value it captures reports exactly 4
            // (changed). Those values are config, users, onUserClick, onFollowClick, onDismiss,
            // onUserImpression, onMessageClick, onMessageImpression, onItemAction, compactLayout
            // and showMessageButton. Defaulted slots hold 6 and never match. It is also rebuilt
            // when the derived calculation above was rebuilt.
            int invalidContent = ((dirty1 & 0xe) == 4 ? 1 : 0) | ((dirty & 0xe) == 4 ? 1 : 0)
                    | ((dirty & 0x1c00) == 2048 ? 1 : 0) | ((0xe000 & dirty) == 16384 ? 1 : 0)
                    | ((0x70000 & dirty) == 131072 ? 1 : 0) | ((0x380000 & dirty) == 1048576 ? 1 : 0)
                    | ((0x1c00000 & dirty) == 8388608 ? 1 : 0) | ((dirty & 0x380) == 256 ? 1 : 0)
                    | ((dirty2 & 0x380) == 256 ? 1 : 0) | ((0x70000 & dirty2) == 131072 ? 1 : 0)
                    | ((0xe000 & dirty2) == 16384 ? 1 : 0) | (invalidDerived ? 1 : 0);
            // The builder receives the resolved message callbacks and onItemAction rather than the
            // raw parameters, so defaulted callbacks reach the items too.
            Object content = composer.EUR();
            if (invalidContent != 0 || content == empty) {
                content = new SuggestedUsersListBuilder(scrolledState, derivedState, currentConfig, onFollowClick,
                        onDismiss, onUserImpression, currentOnMessageClick, currentOnMessageImpression, onUserClick,
                        currentOnItemAction, users, compactLayout, showMessageButton);
                composer.EzV(content);
            }
            // The list is tagged "suggested_users_horizontal_list" and given the cached content
            // builder. The other values passed are fixed constants for this call.
            HorizontalListRenderer.horizontalList(flingBehavior, spacing, contentPadding, listState, composer, null,
                    null, null, "suggested_users_horizontal_list", (Function1) content, null, 196614, 0, 1874, false,
                    false);
            _6lZ.A0O(composerImpl, true);
            // onReachEnd defaults to null, and then no reach-end handler is composed. When
            // present, it is wrapped in SuggestedUsersListItems and rebuilt only when its slot
            // (dirty2 & 0x1c00) holds 4.
            if (currentOnReachEnd != null) {
                composer.EtM(-2078674231);
                int invalidReachEnd = (dirty2 & 0x1c00) == 2048 ? 1 : 0;
                Object reachEndCallback = composer.EUR();
                if (invalidReachEnd != 0 || reachEndCallback == empty) {
                    reachEndCallback = new SuggestedUsersListItems(currentOnReachEnd, 41);
                    composer.EzV(reachEndCallback);
                }
                DividerRenderer.divider(listState, composer, (Function0) reachEndCallback, 3, 48, 0);
                _6lZ.A0O(composerImpl, false);
            } else {
                composer.EtM(-2078603117);
                _6lZ.A0O(composerImpl, false);
            }
            // The effect object pairs listState with scrolledState and is recreated only when
            // listState compares different. It is handed to _0WV.A06 with Unit as the key.
            Unit unit = Unit.INSTANCE;
            boolean stateChanged = composer.ALi(listState);
            Object effect = composer.EUR();
            if (stateChanged || effect == empty) {
                effect = new SideEffectRenderer(listState, scrolledState, null);
                composer.EzV(effect);
            }
            _0WV.A06(composer, unit, (kpk) effect);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTrace(652286422);
            }
        } else {
            composer.Erx();
        }
        // The restart object gets the resolved locals together with the original changed words and
        // defaults, so a restart re-enters with the same masks and recomputes the same defaults.
        _0WR scope = composer.AYy();
        if (scope != null) {
            scope.A06 = new SuggestedUsersListRestart(currentModifier, currentTextStyle, currentHeaderText,
                    currentConfig, currentHeaderType, currentHeaderSubtitle, currentOnHeaderClick,
                    currentOnHeaderSecondaryClick, currentOnListVisible, currentOnReachEnd, onImpression,
                    currentOnHeaderAction, onUserClick, onFollowClick, onDismiss, onUserImpression,
                    currentOnMessageClick, currentOnMessageImpression, currentOnItemVisible, currentOnItemAction, users,
                    currentHeaderFacepile, horizontalInset, changed, changed1, changed2, defaults, headerTextColor,
                    interactive, compactLayout, showMessageButton);
        }
    }

    /**
     * Composes a column holding a title row and a social-context row. Slots of changed, from 0:
     * username, fullName, showInlineVerified, subtitleMaxWidth, facepileUrls, badgeInfo,
     * socialContextText, headlineText, nameDisplayMode and modifier. Only defaults bit 0x200, for
     * modifier, is read.
     */
    public static final void SuggestedUserInfo(_0VN composer, _0JM modifier, UserTextInfo socialContextText,
            UserTextInfo headlineText, UserBadgeInfo badgeInfo, Integer nameDisplayMode, String username,
            String fullName, _4nI facepileUrls, float subtitleMaxWidth, int changed, int defaults,
            boolean showInlineVerified) {
        _0JM currentModifier = modifier;
        composer.EtO(1015532100);
        // username and fullName are copied into locals so the title fallback can pick between
        // them.
        String usernameValue = username;
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.ALi(username) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        String fullNameValue = fullName;
        if ((changed & 0x30) == 0) {
            dirty |= composer.ALi(fullName) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.ALj(showInlineVerified) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.ALf(subtitleMaxWidth) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.ALi(facepileUrls) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.ALi(badgeInfo) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.ALi(socialContextText) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.ALi(headlineText) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            // A null nameDisplayMode is compared as -1, so null and an explicit -1 give the same
            // comparison result.
            dirty |= composer.ALg(nameDisplayMode == null ? -1 : nameDisplayMode.intValue()) ? 67108864 : 33554432;
        }
        int defaultModifier = defaults & 0x200;
        int modifierFlags = 805306368;
        if (defaultModifier == 0) {
            if ((changed & 0x30000000) == 0) {
                boolean isChanged = composer.ALi(modifier);
                modifierFlags = 268435456;
                if (isChanged) {
                    modifierFlags = 536870912;
                }
                dirty |= modifierFlags;
            }
        } else {
            dirty |= modifierFlags;
        }
        // All ten slots are checked with the full-word mask. A single 4, or bit 0 set, runs the
        // body.
        if (composer.EqJ(dirty & 1, (dirty & 0x12492493) != 306783378)) {
            if (defaultModifier != 0) {
                currentModifier = _0JM.A00;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTrace(-729140896);
            }
            // The outer column uses TdsSpacing.space1 between the title row and the social-context
            // row.
            _0LP measurePolicy = _1jU.A03(_1jN.A06(TdsSpacing.space1), composer, _0gF.A00, 48);
            long keyHash = _0gO.A02(composer);
            int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
            _6lZ composerImpl = (_6lZ) composer;
            _0LV localMap = _6lZ.A04(composerImpl);
            _0JM materialized = _0gQ.A01(composer, currentModifier);
            Function0 factory = _0gT.A00;
            if (composerImpl.A09 == null) {
                _0gO.A05();
                throw _003.createAndThrow();
            }
            composer.EtQ();
            if (composerImpl.A0c) {
                composer.ASc(factory);
            } else {
                composer.F0S();
            }
            kpk setMeasurePolicy = _0gT.A04;
            _0gU.A02(composer, measurePolicy, setMeasurePolicy);
            kpk setCompositionLocals = _0gT.A06;
            _0gU.A02(composer, localMap, setCompositionLocals);
            Integer boxedKeyHash = compositeKeyHash;
            kpk setKeyHash = _0gT.A03;
            _0gU.A02(composer, boxedKeyHash, setKeyHash);
            Function1 initializer = _0gT.A02;
            _0gU.A03(composer, initializer);
            kpk setModifier = _0gT.A05;
            _0gU.A02(composer, materialized, setModifier);
            _0RQ richTitle;
            String title;
            // The labeled block lets a non-null rich headline skip the name fallback. Otherwise
            // control falls through to choose a plain title.
            resolveTitle: {
                if (headlineText != null) {
                    composer.EtM(2068161537);
                    String headlineString = headlineText.text;
                    _4nI headlineEntities = headlineText.items;
                    richTitle = RichTextBuilder.build(composer, ThemeProvider2.typography(composer).body,
                            headlineString, null, headlineEntities, null, 44, false);
                    _6lZ.A0O(composerImpl, false);
                    // If the rich headline's A00 string is null, richTitle stays non-null and is
                    // still drawn below, even though title comes from the name fallback.
                    if ((title = richTitle.A00) != null) {
                        break resolveTitle;
                    }
                } else {
                    composer.EtM(2068390286);
                    _6lZ.A0O(composerImpl, false);
                    richTitle = null;
                }
                // Fallback: with no mode or Constants2.ALTERNATE, the username is used unless it
                // is empty, and then the full name. Any other mode uses the full name. For
                // example, mode null with username "" gives fullName.
                if (nameDisplayMode == null || nameDisplayMode == Constants2.ALTERNATE) {
                    int length = username.length();
                    title = usernameValue;
                    if (length == 0) {
                        title = fullNameValue;
                    }
                } else {
                    title = fullNameValue;
                }
            }
            // An empty title skips the whole row, including the inline verified badge.
            if (title.length() > 0) {
                composer.EtM(2068786187);
                _1xH titleSpacing = _1jN.A06(TdsSpacing.space0_5);
                _0gI titleAlignment = _0gF.A04;
                _0OS companion = _0JM.A00;
                _0LP rowPolicy = _1nU.A02(titleSpacing, composer, titleAlignment, 48);
                long rowKeyHash = _0gO.A02(composer);
                int rowCompositeKeyHash = (int) (rowKeyHash ^ rowKeyHash >>> 32);
                _0LV rowLocalMap = _6lZ.A04(composerImpl);
                _0JM rowMaterialized = _0gQ.A01(composer, companion);
                composer.EtQ();
                if (composerImpl.A0c) {
                    composer.ASc(factory);
                } else {
                    composer.F0S();
                }
                _0gU.A02(composer, rowPolicy, setMeasurePolicy);
                _0gU.A02(composer, rowLocalMap, setCompositionLocals);
                _0gU.A02(composer, rowCompositeKeyHash, setKeyHash);
                _0gU.A03(composer, initializer);
                _0gU.A02(composer, rowMaterialized, setModifier);
                _1nW rowScope = _1nW.A00;
                // Rich text wins whenever a headline was built. The plain title string is drawn
                // only when headlineText was null. Both use weight 1 through F1P so the badge
                // keeps its width.
                if (richTitle != null) {
                    composer.EtM(399393470);
                    _0bD.A00(null, composer, rowScope.F1P(companion, 1.0F, false), richTitle,
                            ThemeProvider2.typography(composer).body, null, null, null, null, null, 0, 0, 1, 2, 0, 390,
                            109564, 0L, 0L, 0L, false);
                } else {
                    composer.EtM(399685428);
                    _0bD.A01(null, composer, rowScope.F1P(companion, 1.0F, false),
                            ThemeProvider2.typography(composer).body, null, null, null, title, null, 0, 0, 1, 2, 0, 390,
                            44028, 0L, 0L, 0L, false);
                }
                _6lZ.A0O(composerImpl, false);
                // The inline badge follows the title inside the same row and is closed by the
                // node-closing A0O(true) after it.
                if (showInlineVerified) {
                    composer.EtM(399965141);
                    VerifiedBadge.render(composer, null, 5);
                } else {
                    composer.EtM(400015113);
                }
                _6lZ.A0O(composerImpl, false);
                _6lZ.A0O(composerImpl, true);
            } else {
                composer.EtM(2069613608);
            }
            _6lZ.A0O(composerImpl, false);
            _0JM subtitleModifier = _0kI.A0j(_0JM.A00, 20.0F, Float.NaN);
            // Shifting by 6 moves each slot down two positions to match SocialContextRow. fullName
            // becomes slot 0 through dirty >> 3, subtitleMaxWidth becomes maxWidth, and
            // facepileUrls, badgeInfo and socialContextText keep their relative order. 0x30000
            // marks the constant modifier slot as 6.
            int shifted = dirty >> 6;
            SocialContextRow(composer, subtitleModifier, socialContextText, badgeInfo, fullName, facepileUrls,
                    subtitleMaxWidth, dirty >> 3 & 0xe | 0x30000 | shifted & 0x70 | shifted & 0x380 | shifted & 0x1c00
                    | shifted & 0xe000, 0);
            _6lZ.A0O(composerImpl, true);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTrace(1846801269);
            }
        } else {
            composer.Erx();
        }
        _0WR scope = composer.AYy();
        if (scope != null) {
            scope.A06 = new SuggestedUserInfoRestart(currentModifier, socialContextText, headlineText, badgeInfo,
                    nameDisplayMode, username, fullName, facepileUrls, subtitleMaxWidth, changed, defaults,
                    showInlineVerified);
        }
    }

    /**
     * Composes a row with an optional leading icon or avatar stack, followed by the context text.
     * Slots of changed, from 0: plainText, maxWidth, facepileUrls, badgeInfo, socialContextText
     * and modifier. Defaults bit 0x20 selects the modifier.
     */
    public static final void SocialContextRow(_0VN composer, _0JM modifier, UserTextInfo socialContextText,
            UserBadgeInfo badgeInfo, String plainText, _4nI facepileUrls, float maxWidth, int changed, int defaults) {
        _0JM currentModifier = modifier;
        composer.EtO(328280525);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.ALi(plainText) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.ALf(maxWidth) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.ALi(facepileUrls) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.ALi(badgeInfo) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.ALi(socialContextText) ? 16384 : 8192;
        }
        int defaultModifier = defaults & 0x20;
        int modifierFlags = 196608;
        if (defaultModifier == 0) {
            if ((0x30000 & changed) == 0) {
                boolean isChanged = composer.ALi(modifier);
                modifierFlags = 65536;
                if (isChanged) {
                    modifierFlags = 131072;
                }
                dirty |= modifierFlags;
            }
        } else {
            dirty |= modifierFlags;
        }
        // The six slots plus bit 0 are checked against 74898 (0x12492).
        if (composer.EqJ(dirty & 1, (0x12493 & dirty) != 74898)) {
            if (defaultModifier != 0) {
                currentModifier = _0JM.A00;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTrace(438276757);
            }
            _0gK horizontalAlignment;
            // badgeInfo.alignment 0 selects _0gF.A02 and 2 selects _0gF.A01. Any other value, a
            // null alignment or a null badgeInfo selects _0gF.A00. The chosen alignment is used
            // with TdsSpacing.space1 spacing.
            if (badgeInfo != null) {
                Number alignment = badgeInfo.alignment;
                if (alignment != null) {
                    int alignmentValue = alignment.intValue();
                    if (alignmentValue == 0) {
                        horizontalAlignment = _0gF.A02;
                    } else if (alignmentValue == 2) {
                        horizontalAlignment = _0gF.A01;
                    } else {
                        horizontalAlignment = _0gF.A00;
                    }
                } else {
                    horizontalAlignment = _0gF.A00;
                }
            } else {
                horizontalAlignment = _0gF.A00;
            }
            _1xH arrangement = _1jN.A07(horizontalAlignment, TdsSpacing.space1);
            _0gI verticalAlignment = _0gF.A05;
            _0LP measurePolicy = _1nU.A02(arrangement, composer, verticalAlignment, 48);
            long keyHash = _0gO.A02(composer);
            int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
            _6lZ composerImpl = (_6lZ) composer;
            _0LV localMap = _6lZ.A04(composerImpl);
            _0JM materialized = _0gQ.A01(composer, currentModifier);
            Function0 factory = _0gT.A00;
            if (composerImpl.A09 == null) {
                _0gO.A05();
                throw _003.createAndThrow();
            }
            composer.EtQ();
            if (composerImpl.A0c) {
                composer.ASc(factory);
            } else {
                composer.F0S();
            }
            _0gU.A02(composer, measurePolicy, _0gT.A04);
            _0gU.A02(composer, localMap, _0gT.A06);
            _0gU.A02(composer, compositeKeyHash, _0gT.A03);
            _0gU.A03(composer, _0gT.A02);
            _0gU.A02(composer, materialized, _0gT.A05);
            _1nW rowScope = _1nW.A00;
            Number iconType;
            // iconType 0 shows the fixed insider icon at TdsSpacing.space4 instead of the avatar
            // stack. The facepile is then not drawn even if it has URLs.
            if (badgeInfo != null && (iconType = badgeInfo.iconType) != null && iconType.intValue() == 0) {
                composer.EtM(-1815362316);
                _3b0.A00(composer, _0kI.A0f(_0JM.A00, TdsSpacing.space4),
                        _1oI.A03(composer, R.drawable.barcelona_insider_outline_12));
                _6lZ.A0O(composerImpl, false);
            } else {
                // The avatar stack is composed only for a non-empty facepileUrls list. The empty
                // case still opens and closes its own EtM key.
                if (!facepileUrls.isEmpty()) {
                    composer.EtM(-1815220150);
                    // dirty >> 6 & 0xe moves the facepileUrls slot (bits 7 to 9) into
                    // ProfileImageStack's slot 0. 0x180 marks its modifier slot as a constant.
                    // layoutType is badgeInfo.kind, or null without badgeInfo.
                    ProfileImageStack(composer, _0JM.A00, badgeInfo != null ? badgeInfo.kind : null, facepileUrls,
                            dirty >> 6 & 0xe | 0x180, 0);
                } else {
                    composer.EtM(-1815053711);
                }
                _6lZ.A0O(composerImpl, false);
            }
            composer.EtM(1345054112);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTrace(1225214300);
            }
            _0RQ text;
            int traceKey;
            // Without socialContextText, the plain text is wrapped with _232.A00 as its item list.
            // Otherwise rich text is built from the context's text and items.
            if (socialContextText == null) {
                _232 emptyList = _232.A00;
                text = new _0RQ(plainText, emptyList);
                if (ComposerTracing.isTracingActive()) {
                    traceKey = 1955421306;
                    ComposerTracing.endTrace(traceKey);
                }
            } else {
                String contextString = socialContextText.text;
                _4nI contextEntities = socialContextText.items;
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.startTrace(-1055944680);
                }
                // The caption style only shapes the rich text built from the context items. The
                // final draw call below applies the secondary style to whichever text was chosen.
                _0ZR contextStyle = ThemeProvider2.typography(composer).caption;
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.endTrace(2052830279);
                }
                text = RichTextBuilder.build(composer, contextStyle, contextString, null, contextEntities, null, 44,
                        false);
                if (ComposerTracing.isTracingActive()) {
                    traceKey = 187554518;
                    ComposerTracing.endTrace(traceKey);
                }
            }
            _6lZ.A0O(composerImpl, false);
            Number maxLinesValue;
            int maxLines;
            // The line limit comes from badgeInfo.maxLines when present and otherwise falls back
            // to 1.
            if (badgeInfo != null && (maxLinesValue = badgeInfo.maxLines) != null) {
                maxLines = maxLinesValue.intValue();
            } else {
                maxLines = 1;
            }
            long textColor = ThemeProvider2.colors(composer).textColor;
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTrace(-1837756107);
            }
            _0ZR secondaryStyle = ThemeProvider2.typography(composer).secondary;
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTrace(438130764);
            }
            // The text gets weight 1 in the row and is constrained by maxWidth through _0kI.A0Z.
            // It uses the theme text colour.
            _0bD.A00(null, composer,
                    _0kI.A01(verticalAlignment, _0kI.A0Z(rowScope.F1P(_0JM.A00, 1.0F, false), maxWidth), false), text,
                    secondaryStyle, null, null, null, null, null, 0, 0, maxLines, 2, 0, 384, 109560, textColor, 0L, 0L,
                    false);
            _6lZ.A0O(composerImpl, true);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTrace(-1284755009);
            }
        } else {
            composer.Erx();
        }
        _0WR scope = composer.AYy();
        if (scope != null) {
            scope.A06 = new SocialContextRowRestart(currentModifier, socialContextText, badgeInfo, plainText,
                    facepileUrls, maxWidth, changed, defaults);
        }
    }

    /**
     * Composes one suggested-user card. Slots of changed, from 0: position, user, showVerified,
     * subtitleMaxWidth, modifier, onUserClick, onFollowClick, onDismiss, onMessageClick and
     * onMessageImpression. changed1 holds showDismiss, showProfileButton, onCardImpression,
     * onCardVisible and useSimpleInfo. Defaults bits 0x10, 0x100, 0x200, 0x400, 0x800, 0x2000 and
     * 0x4000 select modifier, the two message callbacks, showDismiss, showProfileButton,
     * onCardVisible and useSimpleInfo.
     */
    public static final void SuggestedUserItem(_0VN composer, _0JM modifier, ContentScope user,
            Function0 onCardImpression, Function0 onCardVisible, kpk onUserClick, kpk onFollowClick, kpk onDismiss,
            kpk onMessageClick, kpk onMessageImpression, float subtitleMaxWidth, int position, int changed,
            int changed1, int defaults, boolean showVerified, boolean showDismiss, boolean showProfileButton,
            boolean useSimpleInfo) {
        _0JM currentModifier = modifier;
        kpk currentOnMessageClick = onMessageClick;
        kpk currentOnMessageImpression = onMessageImpression;
        Function0 currentOnCardVisible = onCardVisible;
        composer.EtO(1473455392);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.ALg(position) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.ALi(user) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.ALj(showVerified) ? 256 : 128;
        }
        // 1024 is 2<<9 and 16384 is 4<<12. They are reused below as the unchanged value for
        // onCardVisible and the changed value for useSimpleInfo in dirty1.
        int unchangedFlag = 1024;
        if ((changed & 0xc00) == 0) {
            dirty |= composer.ALf(subtitleMaxWidth) ? 2048 : 1024;
        }
        int defaultModifier = defaults & 0x10;
        int changedFlag = 16384;
        if (defaultModifier != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.ALi(modifier) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.ALk(onUserClick) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.ALk(onFollowClick) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.ALk(onDismiss) ? 8388608 : 4194304;
        }
        int defaultOnMessageClick = defaults & 0x100;
        int messageClickFlags = 100663296;
        if (defaultOnMessageClick == 0) {
            if ((0x6000000 & changed) == 0) {
                boolean isChanged = composer.ALk(onMessageClick);
                messageClickFlags = 33554432;
                if (isChanged) {
                    messageClickFlags = 67108864;
                }
                dirty |= messageClickFlags;
            }
        } else {
            dirty |= messageClickFlags;
        }
        int defaultOnMessageImpression = defaults & 0x200;
        int messageImpressionFlags = 805306368;
        if (defaultOnMessageImpression == 0) {
            if ((0x30000000 & changed) == 0) {
                defaultOnMessageImpression = 0;
                boolean isChanged = composer.ALk(onMessageImpression);
                messageImpressionFlags = 268435456;
                if (isChanged) {
                    messageImpressionFlags = 536870912;
                }
                dirty |= messageImpressionFlags;
            }
        } else {
            dirty |= messageImpressionFlags;
        }
        int defaultShowDismiss = defaults & 0x400;
        int dirty1;
        if (defaultShowDismiss != 0) {
            dirty1 = changed1 | 6;
        } else {
            defaultShowDismiss = 0;
            if ((changed1 & 6) == 0) {
                dirty1 = changed1 | (composer.ALj(showDismiss) ? 4 : 2);
            } else {
                dirty1 = changed1;
            }
        }
        int defaultShowProfileButton = defaults & 0x800;
        if (defaultShowProfileButton != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            defaultShowProfileButton = 0;
            dirty1 |= composer.ALj(showProfileButton) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= composer.ALk(onCardImpression) ? 256 : 128;
        }
        int defaultOnCardVisible = defaults & 0x2000;
        if (defaultOnCardVisible != 0) {
            dirty1 |= 0xc00;
        } else if ((changed1 & 0xc00) == 0) {
            dirty1 |= composer.ALk(onCardVisible) ? 2048 : unchangedFlag;
        }
        int defaultUseSimpleInfo = defaults & 0x4000;
        if (defaultUseSimpleInfo != 0) {
            dirty1 |= 0x6000;
        } else if ((changed1 & 0x6000) == 0) {
            dirty1 |= !composer.ALj(useSimpleInfo) ? 8192 : changedFlag;
        }
        boolean shouldRun;
        // dirty must hold no 4 in its ten slots, with bit 0 clear, and dirty1's five slots are
        // checked against 0x2492. Either check failing runs the body.
        if ((dirty & 0x12492493) == 306783378) {
            shouldRun = false;
            if ((dirty1 & 0x2493) != 9362) {
                shouldRun = true;
            }
        } else {
            shouldRun = true;
        }
        if (composer.EqJ(dirty & 1, shouldRun)) {
            if (defaultModifier != 0) {
                currentModifier = _0JM.A00;
            }
            if (defaultOnMessageClick != 0) {
                Object remembered = composer.EUR();
                if (remembered == _0WH.A00) {
                    TwoArgLambda lambda;
                    remembered = lambda = new TwoArgLambda(20);
                    composer.EzV(lambda);
                }
                currentOnMessageClick = (kpk) remembered;
            }
            if (defaultOnMessageImpression != 0) {
                Object remembered = composer.EUR();
                if (remembered == _0WH.A00) {
                    remembered = new TwoArgLambda(21);
                    composer.EzV(remembered);
                }
                currentOnMessageImpression = (kpk) remembered;
            }
            // Defaults: the dismiss button shows, the profile button is hidden and the full info
            // block is used instead of the simple one.
            if (defaultShowDismiss != 0) {
                showDismiss = true;
            }
            if (defaultShowProfileButton != 0) {
                showProfileButton = false;
            }
            if (defaultOnCardVisible != 0) {
                Object remembered = composer.EUR();
                if (remembered == _0WH.A00) {
                    remembered = new NoArgLambda(32);
                    composer.EzV(remembered);
                }
                currentOnCardVisible = (Function0) remembered;
            }
            if (defaultUseSimpleInfo != 0) {
                useSimpleInfo = false;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTrace(-396078803);
            }
            // The card is backed by the surface colour in the TdsShape.xLarge shape, sized with
            // 156, and passed through _2HH.A00 with _6Dp.Min.
            long background = getSurfaceColor(composer);
            _0JM sizedModifier = _0kI.A0g(_0fS.A01(currentModifier, TdsShape.xLarge, background), 156.0F);
            _0JM intrinsicModifier = _2HH.A00(_6Dp.Min, sizedModifier);
            _0lp visibilityState = _0lp.CREATED;
            // The card-level callback captures onCardVisible and onCardImpression. It is rebuilt
            // when either slot of dirty1 holds 4: 0x1c00 == 2048 or 0x380 == 256.
            int invalidImpression = ((dirty1 & 0x1c00) == 2048 ? 1 : 0) | ((dirty1 & 0x380) == 256 ? 1 : 0);
            Object impressionCallback = composer.EUR();
            if (invalidImpression != 0 || impressionCallback == _0WH.A00) {
                impressionCallback = new CardImpressionCallback(53, currentOnCardVisible, onCardImpression);
                composer.EzV(impressionCallback);
            }
            _0JM trackedModifier = ClickableModifier.clickable(intrinsicModifier, null, visibilityState,
                    (Function1) impressionCallback, 0.0F, 0L, false);
            _3Rz indication = _3Rz.A01;
            _2Ae role = new _2Ae(0);
            // The user, position and onUserClick slot values are saved once here. The card click
            // and the profile button both test them.
            int userClickBits = 0x70000 & dirty;
            int userBits = dirty & 0x70;
            int positionBits = dirty & 0xe;
            // Card click uses UserActionCallback kind 10 with position, onUserClick and user. It
            // is rebuilt when any of those three slots holds 4.
            int invalidClick = (userBits == 32 ? 1 : 0) | (userClickBits == 131072 ? 1 : 0)
                    | (positionBits == 4 ? 1 : 0);
            Object clickCallback = composer.EUR();
            if (invalidClick != 0 || clickCallback == _0WH.A00) {
                clickCallback = new UserActionCallback(position, 10, onUserClick, user);
                composer.EzV(clickCallback);
            }
            // The whole card becomes clickable with the _3Rz.A01 indication and a new _2Ae(0) role
            // on each run. The card-visibility modifier sits inside it.
            _0JM clickableModifier = _3Tz.A01(indication, null, trackedModifier, role, null, (Function0) clickCallback,
                    true);
            _0LP boxPolicy = _0gL.A01(_0gF.A0E, false);
            long keyHash = _0gO.A02(composer);
            int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
            _6lZ composerImpl = (_6lZ) composer;
            _0LV localMap = _6lZ.A04(composerImpl);
            _0JM materialized = _0gQ.A01(composer, clickableModifier);
            Function0 factory = _0gT.A00;
            if (composerImpl.A09 == null) {
                _0gO.A05();
                throw _003.createAndThrow();
            }
            composer.EtQ();
            if (composerImpl.A0c) {
                composer.ASc(factory);
            } else {
                composer.F0S();
            }
            kpk setMeasurePolicy;
            // The setter references are kept in second locals so the inner column can reuse them
            // without reading _0gT again.
            kpk measurePolicySetter = setMeasurePolicy = _0gT.A04;
            _0gU.A02(composer, boxPolicy, setMeasurePolicy);
            kpk setCompositionLocals;
            kpk compositionLocalsSetter = setCompositionLocals = _0gT.A06;
            _0gU.A02(composer, localMap, setCompositionLocals);
            Integer boxedKeyHash = compositeKeyHash;
            kpk setKeyHash;
            kpk keyHashSetter = setKeyHash = _0gT.A03;
            _0gU.A02(composer, boxedKeyHash, setKeyHash);
            Function1 initializer;
            Function1 initializerValue = initializer = _0gT.A02;
            _0gU.A03(composer, initializer);
            kpk setModifier = _0gT.A05;
            _0gU.A02(composer, materialized, setModifier);
            _1jY boxScope = _1jY.A00;
            _0OS companion = _0JM.A00;
            // The inner column is padded with 14 and given a semantics block built from
            // SingleArgLambda(37). That lambda is cached once because it captures nothing.
            _0JM paddedColumn = _1nO.A0J(companion, 14.0F, 0.0F);
            Object semanticsBlock = composer.EUR();
            Object empty = _0WH.A00;
            if (semanticsBlock == empty) {
                semanticsBlock = new SingleArgLambda(37);
                composer.EzV(semanticsBlock);
            }
            _0JM semanticsModifier = _0LD.A01(paddedColumn, (Function1) semanticsBlock, false);
            _0gK centerAlignment = _0gF.A00;
            _0LP columnPolicy = _1jU.A03(_1jN.A07, composer, centerAlignment, 48);
            long columnKeyHash = _0gO.A02(composer);
            int columnCompositeKeyHash = (int) (columnKeyHash ^ columnKeyHash >>> 32);
            _0LV columnLocalMap = _6lZ.A04(composerImpl);
            _0JM columnMaterialized = _0gQ.A01(composer, semanticsModifier);
            composer.EtQ();
            if (composerImpl.A0c) {
                composer.ASc(factory);
            } else {
                composer.F0S();
            }
            _0gU.A02(composer, columnPolicy, measurePolicySetter);
            _0gU.A02(composer, columnLocalMap, compositionLocalsSetter);
            _0gU.A02(composer, columnCompositeKeyHash, keyHashSetter);
            _0gU.A03(composer, initializerValue);
            _0gU.A02(composer, columnMaterialized, setModifier);
            UserBadgeInfo badgeInfo = user.badgeInfo;
            Integer verifiedPlacement;
            if (badgeInfo != null) {
                verifiedPlacement = badgeInfo.verifiedPlacement;
            } else {
                verifiedPlacement = null;
            }
            // Avatar badge rule: shown when showVerified holds and the placement is
            // Constants2.FIRST or null. For example, a user without badgeInfo but with
            // showVerified gets the badge on the avatar.
            boolean showAvatarVerified = showVerified
                    && (verifiedPlacement == Constants2.FIRST || verifiedPlacement == null);
            ImageUrl profilePicUrl = user.profilePicUrl;
            // The avatar is 80 units. Changed value 384 (6<<6) marks the size slot as a constant,
            // and defaults 0 keeps the passed modifier.
            ProfileImageWithBadge(composer, _1nO.A0N(companion, 0.0F, 14.0F, 0.0F, TdsSpacing.space2), profilePicUrl,
                    80.0F, 384, 0, showAvatarVerified);
            if (useSimpleInfo) {
                composer.EtM(303580323);
                String username = user.username;
                String fullName = user.fullName;
                // Simple mode shows username, full name, the context type and the facepile.
                // Changed 0 makes UserTextBlock compare every argument, and defaults 16 picks its
                // default modifier because null is passed.
                UserTextBlock(composer, null, user.contextType, username, fullName, _9bq.A03(user.facepileUrls), 0, 16);
                _6lZ.A0O(composerImpl, false);
            } else {
                composer.EtM(303889114);
                String username = user.username;
                String fullName = user.fullName;
                _8rn facepile = _9bq.A03(user.facepileUrls);
                UserTextInfo socialContextText = user.socialContextText;
                UserTextInfo headlineText = user.headlineText;
                boolean showInlineVerified;
                // The inline badge appears only when showVerified holds and the placement is
                // Constants2.SECOND. Together with the avatar rule, the two badges never both
                // show, and any other placement value shows neither.
                if (showVerified) {
                    Integer secondValue = Constants2.SECOND;
                    showInlineVerified = true;
                    if (verifiedPlacement != secondValue) {
                        showInlineVerified = false;
                    }
                } else {
                    showInlineVerified = false;
                }
                // dirty & 0x1c00 forwards the subtitleMaxWidth slot unchanged, because both
                // methods keep it in slot 3. Defaults 512 (0x200) selects SuggestedUserInfo's
                // default modifier for the null passed.
                SuggestedUserInfo(composer, null, socialContextText, headlineText, badgeInfo, user.nameDisplayMode,
                        username, fullName, facepile, subtitleMaxWidth, dirty & 0x1c00, 512, showInlineVerified);
                _6lZ.A0O(composerImpl, false);
            }
            int showMessageButton;
            // The message button needs all three conditions: canMessage, a following status and a
            // non-null messageTarget. Missing any one of them falls back to the follow button.
            if (user.canMessage && user.followStatus == FollowStatus.FOLLOWSTATUSFOLLOWING) {
                String messageTarget = user.messageTarget;
                showMessageButton = 1;
                if (messageTarget == null) {
                    showMessageButton = 0;
                }
            } else {
                showMessageButton = 0;
            }
            // Exactly one action button is composed. The profile button has priority, then the
            // message button, then the follow button.
            if (showProfileButton) {
                composer.EtM(304836319);
                String label = _1kC.A00(composer, 2131956331);
                ActionButtonStyle buttonStyle = ActionButtonStyles.secondary(composer, 1, 0L);
                _0ZR labelStyle = ButtonTypography.of(composer).label;
                _0JM buttonModifier = _0kI.A0a(_1nO.A0N(_0kI.A02, 0.0F, TdsSpacing.space3, 0.0F, 14.0F), 36.0F);
                int invalidButton = (userClickBits == 131072 ? 1 : 0) | (userBits == 32 ? 1 : 0)
                        | (positionBits == 4 ? 1 : 0);
                Object buttonCallback = composer.EUR();
                if (invalidButton != 0 || buttonCallback == empty) {
                    buttonCallback = new UserActionCallback(position, 11, onUserClick, user);
                    composer.EzV(buttonCallback);
                }
                ActionButton.render(composer, buttonModifier, labelStyle, buttonStyle, label, (Function0) buttonCallback);
            } else if (showMessageButton != 0) {
                composer.EtM(305612466);
                String label = _1kC.A00(composer, 2131955006);
                ActionButtonStyle buttonStyle = ActionButtonStyles.secondary(composer, 1, 0L);
                _0ZR labelStyle = ThemeProvider2.typography(composer).body;
                _0JM buttonModifier = _0kI.A0a(_1nO.A0N(_0kI.A02, 0.0F, 11.0F, 0.0F, 14.0F), 36.0F);
                // The message-impression tracker (UserVisibilityCallback kind 13) is rebuilt when
                // the onMessageImpression slot (0x70000000) holds 536870912, or when user or
                // position changed.
                int invalidImpressionCallback = ((0x70000000 & dirty) == 536870912 ? 1 : 0) | (userBits == 32 ? 1 : 0)
                        | (positionBits == 4 ? 1 : 0);
                Object visibilityCallback = composer.EUR();
                if (invalidImpressionCallback != 0 || visibilityCallback == empty) {
                    visibilityCallback = new UserVisibilityCallback(position, 13, user, currentOnMessageImpression);
                    composer.EzV(visibilityCallback);
                }
                _0JM trackedButton = ClickableModifier.observe(buttonModifier, (Function1) visibilityCallback);
                // The message click uses the resolved currentOnMessageClick, so a defaulted
                // callback is captured when the caller set bit 0x100.
                int invalidMessageClick = ((0xe000000 & dirty) == 67108864 ? 1 : 0) | (userBits == 32 ? 1 : 0)
                        | (positionBits == 4 ? 1 : 0);
                Object messageCallback = composer.EUR();
                if (invalidMessageClick != 0 || messageCallback == empty) {
                    messageCallback = new UserActionCallback(position, 12, currentOnMessageClick, user);
                    composer.EzV(messageCallback);
                }
                ActionButton.render(composer, trackedButton, labelStyle, buttonStyle, label, (Function0) messageCallback);
            } else {
                composer.EtM(306374229);
                // Follow state is derived from followStatus and isPrivate. The callback
                // (UserActionCallback kind 13) depends on the onFollowClick slot (0x380000 ==
                // 1048576).
                FollowButtonState followState = FollowButtonStates.from(user.followStatus, user.isPrivate, false);
                _0JM buttonModifier = _0kI.A0j(_1nO.A0N(_0kI.A02, 0.0F, 11.0F, 0.0F, 14.0F), 36.0F, Float.NaN);
                int invalidFollow = ((0x380000 & dirty) == 1048576 ? 1 : 0) | (userBits == 32 ? 1 : 0)
                        | (positionBits == 4 ? 1 : 0);
                Object followCallback = composer.EUR();
                if (invalidFollow != 0 || followCallback == empty) {
                    followCallback = new UserActionCallback(position, 13, onFollowClick, user);
                    composer.EzV(followCallback);
                }
                FollowButton.render(null, composer, buttonModifier, null, followState, (Function0) followCallback, null,
                        0.0F, 0, 196992, 0, 8152, true, false, false, false, false);
            }
            _6lZ.A0O(composerImpl, false);
            _6lZ.A0O(composerImpl, true);
            // The dismiss icon is aligned inside the outer box with _0gF.A0D and padded by
            // TdsSpacing.space3. It is composed after the column, so it sits over the card
            // content.
            if (showDismiss) {
                composer.EtM(-627369928);
                _0JM alignedModifier = boxScope.ABx(_0gF.A0D, companion);
                float space3 = TdsSpacing.space3;
                // dirty & 0x7e passes the position and user slots through unchanged. dirty >> 12 &
                // 0x1c00 moves onDismiss from slot 7 (bits 22 to 24) into DismissButton's slot 3.
                // The modifier slot is left at 0, so it is compared.
                DismissButton(composer, _1nO.A0N(alignedModifier, 0.0F, space3, space3, 0.0F), user, onDismiss,
                        position, dirty & 0x7e | dirty >> 12 & 0x1c00, 0);
            } else {
                composer.EtM(-627077784);
            }
            _6lZ.A0O(composerImpl, false);
            _6lZ.A0O(composerImpl, true);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTrace(-1606024707);
            }
        } else {
            composer.Erx();
        }
        _0WR scope = composer.AYy();
        if (scope != null) {
            scope.A06 = new SuggestedUserItemRestart(currentModifier, user, onCardImpression, currentOnCardVisible,
                    onUserClick, onFollowClick, onDismiss, currentOnMessageClick, currentOnMessageImpression,
                    subtitleMaxWidth, position, changed, changed1, defaults, showVerified, showDismiss,
                    showProfileButton, useSimpleInfo);
        }
    }

    /**
     * Draws the close icon tinted with the theme text colour. Slots of changed, from 0: position,
     * user, modifier and onDismiss. Defaults bit 4 selects the modifier.
     */
    public static final void DismissButton(_0VN composer, _0JM modifier, ContentScope user, kpk onDismiss,
            int position, int changed, int defaults) {
        _0JM currentModifier = modifier;
        composer.EtO(719683091);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.ALg(position) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.ALi(user) ? 32 : 16;
        }
        int defaultModifier = defaults & 4;
        if (defaultModifier != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.ALi(modifier) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.ALk(onDismiss) ? 2048 : 1024;
        }
        int unchanged = 0;
        // Worked case: slots at 2, 16, 128 and 1024 sum to 1170, and masking with 0x493 leaves
        // 1170, so the body is skipped. Any slot at 4 changes the masked value and runs it.
        if (composer.EqJ(dirty & 1, (dirty & 0x493) != 1170)) {
            if (defaultModifier != 0) {
                currentModifier = _0JM.A00;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTrace(-1928155735);
            }
            _6sm icon = _1oI.A05(composer, R.drawable.threads_icons_cotton_x_filled_24, 0, 2, false);
            String contentDescription = _1kC.A00(composer, 2131956328);
            long tint = ThemeProvider2.colors(composer).textColor;
            _0JM sizedModifier = _0kI.A0f(currentModifier, TdsSpacing.space2_5);
            _2Ae role = new _2Ae(0);
            // The callback captures position, user and onDismiss as UserActionCallback kind 9. A 4
            // in any of those three slots rebuilds it, and otherwise the cached instance stays.
            int invalidCallback = ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0x1c00) == 2048 ? 1 : 0)
                    | ((dirty & 0xe) == 4 ? 1 : unchanged);
            Object dismissCallback = composer.EUR();
            if (invalidCallback != 0 || dismissCallback == _0WH.A00) {
                dismissCallback = new UserActionCallback(position, 9, onDismiss, user);
                composer.EzV(dismissCallback);
            }
            _3b0.A07(composer, _3Tz.A0D(sizedModifier, role, null, (Function0) dismissCallback, true), icon, null,
                    contentDescription, 8, 48, tint, false);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTrace(-699959078);
            }
        } else {
            composer.Erx();
        }
        _0WR scope = composer.AYy();
        if (scope != null) {
            scope.A06 = new DismissButtonRestart(currentModifier, user, onDismiss, position, changed, defaults);
        }
    }

    /**
     * Forwards to SuggestedUsersList with the header text, style and facepile and the extra
     * callbacks passed as null, changed2 as 0, and false for the booleans. changed, changed1 and
     * defaults pass through untouched, so callers must encode them in SuggestedUsersList's slot
     * and bit layout.
     */
    public static final void SuggestedUsersListWithActions(_0VN composer, _0JM modifier, SuggestedUsersConfig config,
            String headerSubtitle, Function0 onHeaderClick, Function1 onImpression, kpk onUserClick,
            kpk onFollowClick, kpk onDismiss, kpk onUserImpression, kpk onMessageClick, kpk onMessageImpression,
            _4nI users, float horizontalInset, int changed, int changed1, int defaults) {
        SuggestedUsersList(composer, modifier, null, null, config, null, headerSubtitle, onHeaderClick, null, null,
                null, onImpression, null, onUserClick, onFollowClick, onDismiss, onUserImpression, onMessageClick,
                onMessageImpression, null, null, users, null, horizontalInset, changed, changed1, 0, defaults, 0L,
                false, false, false);
    }

    /**
     * Same forwarding as the variant above, except that onMessageClick and onMessageImpression are
     * also passed as null.
     */
    public static final void SuggestedUsersListCompact(_0VN composer, _0JM modifier, SuggestedUsersConfig config,
            String headerSubtitle, Function0 onHeaderClick, Function1 onImpression, kpk onUserClick,
            kpk onFollowClick, kpk onDismiss, kpk onUserImpression, _4nI users, float horizontalInset, int changed,
            int changed1, int defaults) {
        SuggestedUsersList(composer, modifier, null, null, config, null, headerSubtitle, onHeaderClick, null, null,
                null, onImpression, null, onUserClick, onFollowClick, onDismiss, onUserImpression, null, null, null,
                null, users, null, horizontalInset, changed, changed1, 0, defaults, 0L, false, false, false);
    }

    /**
     * Draws a profile picture of the given size and, optionally, a verified badge in a corner.
     * Slots of changed, from 0: profilePicUrl, showVerified, size and modifier. Defaults bit 8
     * selects the modifier.
     */
    public static final void ProfileImageWithBadge(_0VN composer, _0JM modifier, ImageUrl profilePicUrl, float size,
            int changed, int defaults, boolean showVerified) {
        _0JM currentModifier = modifier;
        composer.EtO(-1650637932);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.ALi(profilePicUrl) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.ALj(showVerified) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.ALf(size) ? 256 : 128;
        }
        int defaultModifier = defaults & 8;
        if (defaultModifier != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.ALi(modifier) ? 2048 : 1024;
        }
        // The four slots plus bit 0 are checked against 1170 (0x492), the same mask as
        // DismissButton.
        if (composer.EqJ(dirty & 1, (dirty & 0x493) != 1170)) {
            if (defaultModifier != 0) {
                currentModifier = _0JM.A00;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTrace(-1497135292);
            }
            _0LP boxPolicy = _0gL.A01(_0gF.A0E, false);
            long keyHash = _0gO.A02(composer);
            int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
            _6lZ composerImpl = (_6lZ) composer;
            _0LV localMap = _6lZ.A04(composerImpl);
            _0JM materialized = _0gQ.A01(composer, currentModifier);
            Function0 factory = _0gT.A00;
            if (composerImpl.A09 == null) {
                _0gO.A05();
                throw _003.createAndThrow();
            }
            composer.EtQ();
            if (composerImpl.A0c) {
                composer.ASc(factory);
            } else {
                composer.F0S();
            }
            kpk setMeasurePolicy = _0gT.A04;
            _0gU.A02(composer, boxPolicy, setMeasurePolicy);
            kpk setCompositionLocals = _0gT.A06;
            _0gU.A02(composer, localMap, setCompositionLocals);
            Integer boxedKeyHash = compositeKeyHash;
            kpk setKeyHash = _0gT.A03;
            _0gU.A02(composer, boxedKeyHash, setKeyHash);
            Function1 initializer = _0gT.A02;
            _0gU.A03(composer, initializer);
            kpk setModifier = _0gT.A05;
            _0gU.A02(composer, materialized, setModifier);
            _1jY boxScope = _1jY.A00;
            // dirty & 0xe forwards the URL slot to ProfilePicture. Its content description comes
            // from a string resource.
            ProfilePicture.render(composer, null, null, new ProfilePictureSize(size), profilePicUrl, null, null,
                    _1kC.A00(composer, 2131956329), null, dirty & 0xe, 1012, 0L, false);
            // The badge is a nested box aligned with _0gF.A08. It is inset by TdsSpacing.space0_5
            // on the first and fourth padding arguments and closed by its own A0O(true).
            if (showVerified) {
                composer.EtM(-1449152776);
                _0OS companion = _0JM.A00;
                _0JM alignedModifier = boxScope.ABx(_0gF.A08, companion);
                float space0_5 = TdsSpacing.space0_5;
                _0JM badgeModifier = _1nO.A0N(alignedModifier, space0_5, 0.0F, 0.0F, space0_5);
                _0LP badgePolicy = _0gL.A01(_0gF.A09, false);
                long badgeKeyHash = _0gO.A02(composer);
                int badgeCompositeKeyHash = (int) (badgeKeyHash ^ badgeKeyHash >>> 32);
                _0LV badgeLocalMap = _6lZ.A04(composerImpl);
                _0JM badgeMaterialized = _0gQ.A01(composer, badgeModifier);
                composer.EtQ();
                if (composerImpl.A0c) {
                    composer.ASc(factory);
                } else {
                    composer.F0S();
                }
                _0gU.A02(composer, badgePolicy, setMeasurePolicy);
                _0gU.A02(composer, badgeLocalMap, setCompositionLocals);
                _0gU.A02(composer, badgeCompositeKeyHash, setKeyHash);
                _0gU.A03(composer, initializer);
                _0gU.A02(composer, badgeMaterialized, setModifier);
                // The border icon is tinted with the surface colour so it matches the card. The
                // 16-unit VerifiedBadge is composed after it in the same box.
                _6sm border = _1oI.A05(composer, R.drawable.barcelona_verifiedborder_filled_20, 0, 2, false);
                String contentDescription = _1kC.A00(composer, 2131956330);
                _3b0.A07(composer, _0kI.A0f(companion, TdsSpacing.space5), border, null, contentDescription, 8, 48,
                        getSurfaceColor(composer), false);
                VerifiedBadge.renderSized(composer, null, 16.0F, 48, 5, 0L);
                _6lZ.A0O(composerImpl, true);
            } else {
                composer.EtM(-1448368600);
            }
            _6lZ.A0O(composerImpl, false);
            _6lZ.A0O(composerImpl, true);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTrace(247481361);
            }
        } else {
            composer.Erx();
        }
        _0WR scope = composer.AYy();
        if (scope != null) {
            scope.A06 = new ProfileImageWithBadgeRestart(currentModifier, profilePicUrl, size, changed, defaults,
                    showVerified);
        }
    }

    /**
     * Draws the plain name block: a primary line, an optional full-name line and a row with
     * facepile and context text. Slots of changed, from 0: username, fullName, contextType,
     * facepileUrls and modifier. Defaults bit 0x10 selects the modifier.
     */
    public static final void UserTextBlock(_0VN composer, _0JM modifier, Integer contextType, String username,
            String fullName, _4nI facepileUrls, int changed, int defaults) {
        _0JM currentModifier = modifier;
        composer.EtO(-550113206);
        String usernameValue = username;
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.ALi(username) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        String fullNameValue = fullName;
        if ((changed & 0x30) == 0) {
            dirty |= composer.ALi(fullName) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.ALi(contextType) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.ALi(facepileUrls) ? 2048 : 1024;
        }
        int defaultModifier = defaults & 0x10;
        if (defaultModifier != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.ALi(modifier) ? 16384 : 8192;
        }
        if (composer.EqJ(dirty & 1, (dirty & 0x2493) != 9362)) {
            if (defaultModifier != 0) {
                currentModifier = _0JM.A00;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTrace(-454309324);
            }
            _4oZ localContext = AndroidCompositionLocals_androidKt.A01;
            _6lZ composerImpl = (_6lZ) composer;
            Context context = (Context) _0WO.A03(localContext, _6lZ.A04(composerImpl));
            // The context string is formatted from contextType with the Android Context read from
            // composition locals. It may come back null or empty, and then only the facepile can
            // make the row appear.
            String socialContext = SocialContextFormatter.INSTANCE.format(context, contextType, null);
            _0LP columnPolicy = _1jU.A03(_1jN.A06(TdsSpacing.space0_5), composer, _0gF.A00, 48);
            long keyHash = _0gO.A02(composer);
            int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
            _0LV localMap = _6lZ.A04(composerImpl);
            _0JM materialized = _0gQ.A01(composer, currentModifier);
            Function0 factory = _0gT.A00;
            if (composerImpl.A09 == null) {
                _0gO.A05();
                throw _003.createAndThrow();
            }
            composer.EtQ();
            if (composerImpl.A0c) {
                composer.ASc(factory);
            } else {
                composer.F0S();
            }
            kpk setMeasurePolicy = _0gT.A04;
            _0gU.A02(composer, columnPolicy, setMeasurePolicy);
            kpk setCompositionLocals = _0gT.A06;
            _0gU.A02(composer, localMap, setCompositionLocals);
            Integer boxedKeyHash = compositeKeyHash;
            kpk setKeyHash = _0gT.A03;
            _0gU.A02(composer, boxedKeyHash, setKeyHash);
            Function1 initializer = _0gT.A02;
            _0gU.A03(composer, initializer);
            kpk setModifier = _0gT.A05;
            _0gU.A02(composer, materialized, setModifier);
            // An empty username promotes fullName to the primary line and hides the second line.
            // For example, username "" and fullName "Ana" draws only "Ana".
            int usernameLength = username.length();
            String primaryText = usernameLength == 0 ? fullNameValue : usernameValue;
            _0bD.A01(null, composer, null, ThemeProvider2.typography(composer).body, null, null, null, primaryText,
                    null, 0, 0, 1, 2, 0, 390, 44030, 0L, 0L, 0L, false);
            if (usernameLength > 0) {
                composer.EtM(1650589380);
                long secondaryColor = ThemeProvider2.colors(composer).textColor;
                // dirty >> 3 & 0xe moves the fullName slot into slot 0 of the text call's flag
                // word.
                _0bD.A01(null, composer, null, ThemeProvider2.typography(composer).secondary, null, null, null,
                        fullName, null, 0, 0, 1, 2, dirty >> 3 & 0xe, 390, 44026, secondaryColor, 0L, 0L, false);
            } else {
                composer.EtM(1650789454);
            }
            _6lZ.A0O(composerImpl, false);
            // The row is skipped only when both the facepile is empty and the context string is
            // null or empty.
            if (facepileUrls.isEmpty() && (socialContext == null || socialContext.length() == 0)) {
                composer.EtM(1651448142);
            } else {
                composer.EtM(1650877308);
                _1xH rowSpacing = _1jN.A06(TdsSpacing.space1);
                _0gI rowAlignment = _0gF.A04;
                _0OS companion = _0JM.A00;
                _0LP rowPolicy = _1nU.A02(rowSpacing, composer, rowAlignment, 48);
                long rowKeyHash = _0gO.A02(composer);
                int rowCompositeKeyHash = (int) (rowKeyHash ^ rowKeyHash >>> 32);
                _0LV rowLocalMap = _6lZ.A04(composerImpl);
                _0JM rowMaterialized = _0gQ.A01(composer, companion);
                composer.EtQ();
                if (composerImpl.A0c) {
                    composer.ASc(factory);
                } else {
                    composer.F0S();
                }
                _0gU.A02(composer, rowPolicy, setMeasurePolicy);
                _0gU.A02(composer, rowLocalMap, setCompositionLocals);
                _0gU.A02(composer, rowCompositeKeyHash, setKeyHash);
                _0gU.A03(composer, initializer);
                _0gU.A02(composer, rowMaterialized, setModifier);
                if (!facepileUrls.isEmpty()) {
                    composer.EtM(-794519411);
                    // dirty >> 9 & 0xe moves the facepileUrls slot (bits 10 to 12) to slot 0. 0x30
                    // marks the null layoutType as a constant, and defaults 4 selects the default
                    // modifier.
                    ProfileImageStack(composer, null, null, facepileUrls, dirty >> 9 & 0xe | 0x30, 4);
                    _6lZ.A0O(composerImpl, false);
                } else {
                    composer.EtM(-794435804);
                    _6lZ.A0O(composerImpl, false);
                }
                if (socialContext != null && socialContext.length() != 0) {
                    composer.EtM(-794372099);
                    long contextColor = ThemeProvider2.colors(composer).textColor;
                    _0bD.A01(null, composer, null, ThemeProvider2.typography(composer).secondary, null, null, null,
                            socialContext, null, 0, 0, 1, 2, 0, 390, 44026, contextColor, 0L, 0L, false);
                } else {
                    composer.EtM(-794140188);
                }
                _6lZ.A0O(composerImpl, false);
                _6lZ.A0O(composerImpl, true);
            }
            _6lZ.A0O(composerImpl, false);
            _6lZ.A0O(composerImpl, true);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTrace(-857913018);
            }
        } else {
            composer.Erx();
        }
        _0WR scope = composer.AYy();
        if (scope != null) {
            scope.A06 = new UserTextBlockRestart(facepileUrls, currentModifier, contextType, username, fullName,
                    changed, defaults, 2);
        }
    }

    /**
     * Draws up to two avatars from imageUrls, as a single circle, a two-image overlap or a
     * facepile. Slots of changed, from 0: imageUrls, layoutType and modifier. Defaults bit 4
     * selects the modifier.
     */
    public static final void ProfileImageStack(_0VN composer, _0JM modifier, Integer layoutType, _4nI imageUrls,
            int changed, int defaults) {
        _0JM currentModifier = modifier;
        composer.EtO(802387464);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.ALi(imageUrls) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // A null layoutType is compared as -1.
            dirty |= composer.ALg(layoutType == null ? -1 : layoutType.intValue()) ? 32 : 16;
        }
        int defaultModifier = defaults & 4;
        if (defaultModifier != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.ALi(modifier) ? 256 : 128;
        }
        // Selects the restart lambda variant: 6 after the empty early exit, 7 otherwise.
        int restartKind;
        _0WR scope;
        restart: {
            // Three slots plus bit 0 are checked against 146 (0x92).
            if (composer.EqJ(dirty & 1, (dirty & 0x93) != 146)) {
                if (defaultModifier != 0) {
                    currentModifier = _0JM.A00;
                }
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.startTrace(-593194367);
                }
                // The reduced list comes from _224.A1N(imageUrls, 2) wrapped by _9bq.A00. It is
                // cached and recomputed only when the imageUrls slot holds 4 or the slot is empty.
                int invalidUrls = (dirty & 0xe) == 4 ? 1 : 0;
                Object remembered = composer.EUR();
                if (invalidUrls != 0 || remembered == _0WH.A00) {
                    remembered = _9bq.A00(_224.A1N(imageUrls, 2));
                    composer.EzV(remembered);
                }
                _4nI topImages = (_4nI) remembered;
                restartKind = 6;
                long borderColor = ThemeProvider2.colors(composer).border;
                // No images: the function closes its key and trace and jumps out of the labeled
                // block with restartKind 6. It returns without a restart object only when there is
                // no scope.
                if (topImages.isEmpty()) {
                    composer.EtM(-1862686092);
                    _6lZ.A0O((_6lZ) composer, false);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(-1335768984);
                    }
                    scope = composer.AYy();
                    if (scope != null) {
                        break restart;
                    }
                    return;
                }
                // A single image is drawn as an 18-unit circle, clipped to TdsShape.full, with a
                // border in the theme border colour.
                if (topImages.size() == 1) {
                    composer.EtM(-1862639623);
                    ImageUrl url = (ImageUrl) topImages.get(0);
                    _0NT fullShape = TdsShape.full;
                    NetworkImage.render(composer, null,
                            _0kI.A0f(_0fX.A01(_1qQ.A03(currentModifier, fullShape, 0.0F, borderColor), fullShape),
                            18.0F), null, null, null, null, url, null, null, null, null, null, 0.0F, 48, 0, 65528, 0L,
                            false, false);
                } else if (layoutType == Constants2.FIRST) {
                    // Overlap layout for Constants2.FIRST. It needs two images, and that always
                    // holds here because sizes 0 and 1 were handled above.
                    composer.EtM(-1862236654);
                    _0JM stackModifier = _0kI.A0f(currentModifier, TdsSpacing.space6);
                    _0LP boxPolicy = _0gL.A01(_0gF.A0E, false);
                    long keyHash = _0gO.A02(composer);
                    int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
                    _6lZ composerImpl = (_6lZ) composer;
                    _0LV localMap = _6lZ.A04(composerImpl);
                    _0JM materialized = _0gQ.A01(composer, stackModifier);
                    Function0 factory = _0gT.A00;
                    if (composerImpl.A09 == null) {
                        _0gO.A05();
                        throw _003.createAndThrow();
                    }
                    composer.EtQ();
                    if (composerImpl.A0c) {
                        composer.ASc(factory);
                    } else {
                        composer.F0S();
                    }
                    _0gU.A02(composer, boxPolicy, _0gT.A04);
                    _0gU.A02(composer, localMap, _0gT.A06);
                    _0gU.A02(composer, compositeKeyHash, _0gT.A03);
                    _0gU.A03(composer, _0gT.A02);
                    _0gU.A02(composer, materialized, _0gT.A05);
                    _1jY boxScope = _1jY.A00;
                    // Index 1 is drawn first, aligned with _0gF.A0D, so the front image drawn next
                    // covers it.
                    ImageUrl backUrl = (ImageUrl) topImages.get(1);
                    _0OS companion = _0JM.A00;
                    _0JM backModifier = boxScope.ABx(_0gF.A0D, companion);
                    _0NT fullShape = TdsShape.full;
                    NetworkImage.renderUrl(composer,
                            _0kI.A0J(_0fX.A01(_1qQ.A03(backModifier, fullShape, 0.0F, borderColor), fullShape)),
                            backUrl);
                    ImageUrl frontUrl = (ImageUrl) topImages.get(0);
                    // The front image, index 0, aligned with _0gF.A08, gets a 1-unit ring in the
                    // surface colour before its border. That ring visually separates it from the
                    // back image.
                    NetworkImage.renderUrl(composer,
                            _0kI.A0J(_0fX.A01(_1qQ.A03(_1nO.A0C(_1qQ.A03(boxScope.ABx(_0gF.A08, companion), fullShape,
                            1.0F, getSurfaceColor(composer)), 1.0F), fullShape, 0.0F, borderColor), fullShape)),
                            frontUrl);
                    _6lZ.A0O(composerImpl, true);
                } else {
                    // Any other layoutType with two images uses Facepile at 18 units. dirty >> 6 &
                    // 0xe forwards the modifier slot (bits 7 to 9) to Facepile's slot 0.
                    composer.EtM(-1861156645);
                    Facepile.render(composer, currentModifier, topImages, 18.0F, 0.0F, 0.0F, dirty >> 6 & 0xe | 0x30,
                            232, getSurfaceColor(composer), false, false);
                }
                _6lZ.A0O((_6lZ) composer, false);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.endTrace(1483897389);
                }
            } else {
                composer.Erx();
            }
            scope = composer.AYy();
            if (scope == null) {
                return;
            }
            // Normal completion and the skipped path both store restartKind 7. Only the empty
            // early exit stores 6.
            restartKind = 7;
        }
        scope.A06 = new ProfileImageStackRestart(changed, defaults, restartKind, currentModifier, layoutType,
                imageUrls);
    }
}
