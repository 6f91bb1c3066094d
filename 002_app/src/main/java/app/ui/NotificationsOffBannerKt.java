/*
 * Renders a banner row holding an inner weighted row and header actions. The inner row shows a
 * title and, when notificationsEnabled is false and a config flag allows it, an icon button.
 * Clicking the icon calls onEnableNotifications, and the icon reports onImpression through
 * ClickableModifier.observe. ActivityFeedHeaderActions follows in the outer row with the feed
 * state and trailing action. Lambdas are remembered in the composer and rebuilt only when their
 * callback changed, and a restart lambda with the arguments is registered at the end.
 */
package app.ui;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.barcelona.R;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import X._003;
import X._0JM;
import X._0LP;
import X._0LV;
import X._0OS;
import X._0VN;
import X._0WH;
import X._0WO;
import X._0WR;
import X._0WT;
import X._0ZR;
import X._0gF;
import X._0gI;
import X._0gO;
import X._0gQ;
import X._0gT;
import X._0gU;
import X._0lp;
import X._1jN;
import X._1jO;
import X._1kC;
import X._1nO;
import X._1nU;
import X._1nW;
import X._3Tz;
import X._6lZ;
import X._6sm;
import X.kpk;

public abstract class NotificationsOffBannerKt {
    public static final void NotificationsOffBanner(_0VN composer, _0JM modifier, FeedStateHolder feedState,
            Function0 onEnableNotifications, Function0 onImpression, Function0 trailingAction, int changed,
            int defaults, boolean notificationsEnabled) {
        _0JM modifierArg = modifier;
        FeedStateHolder feedStateArg = feedState;
        Function0 trailingActionArg = trailingAction;
        composer.EtO(-103752609);
        // Bit mask of the parameters that changed since the last composition
        int dirty;
        // Each of the six parameters owns a bit group, set to 4 or 2 from the composer when the
        // caller left it 0; notificationsEnabled takes the lowest group.
        if ((changed & 6) == 0) {
            dirty = (composer.ALj(notificationsEnabled) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.ALk(onEnableNotifications) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.ALk(onImpression) ? 256 : 128;
        }
        // Modifier, feed state and trailing action are defaulted through defaults bits 8, 0x10 and
        // 0x20, which fill their groups without asking the composer.
        int modifierDefault = defaults & 8;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.ALi(modifier) ? 2048 : 1024;
        }
        int feedStateDefault = defaults & 0x10;
        if (feedStateDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.ALi(feedState) ? 16384 : 8192;
        }
        int trailingActionDefault = defaults & 0x20;
        if (trailingActionDefault != 0) {
            dirty |= 196608;
        } else if ((changed & 0x30000) == 0) {
            dirty |= composer.ALk(trailingAction) ? 131072 : 65536;
        }
        // 0x12493 masks the 2-bit of all six groups plus bit 0, and 74898 is that mask without bit
        // 0, so the body is skipped only when every group reports 2.
        if (composer.EqJ(dirty & 1, (dirty & 0x12493) != 74898)) {
            if (modifierDefault != 0) {
                modifierArg = _0JM.A00;
            }
            if (feedStateDefault != 0) {
                // A defaulted feed state becomes null and is passed on as null to the header
                // actions.
                feedStateArg = null;
            }
            if (trailingActionDefault != 0) {
                // The default trailing action is created once and kept in the composer, so later
                // runs with the default reuse that instance.
                Object remembered = composer.EUR();
                if (remembered == _0WH.A00) {
                    remembered = new DefaultValueSupplier2(6);
                    composer.EzV(remembered);
                }
                trailingActionArg = (Function0) remembered;
            }
            if (_0WT.A02()) {
                _0WT.A01(-960351672);
            }
            _0JM rowModifier = _1nO.A0J(modifierArg, TdsSpacing.space4, 0.0F);
            _0gI verticalAlignment = _0gF.A04;
            _1jO arrangement = _1jN.A01;
            _0LP rowPolicy = _1nU.A02(arrangement, composer, verticalAlignment, 48);
            long keyHash = _0gO.A02(composer);
            // The long hash is folded into an int by XORing its high and low halves, as
            // Long.hashCode does.
            int rowKeyHash = (int) (keyHash ^ keyHash >>> 32);
            _6lZ composerImpl = (_6lZ) composer;
            _0LV rowLocals = _6lZ.A04(composerImpl);
            _0JM rowMaterialized = _0gQ.A01(composer, rowModifier);
            Function0 nodeFactory = _0gT.A00;
            // composerImpl.A09 must be set here; otherwise an exception is thrown before any node
            // is opened.
            if (composerImpl.A09 == null) {
                _0gO.A05();
                throw _003.createAndThrow();
            }
            composer.EtQ();
            // A node is created with nodeFactory when composerImpl.A0c is set and reused
            // otherwise. Either way, it then receives the policy, locals, key hash and modifier
            // through the _0gU calls.
            if (composerImpl.A0c) {
                composer.ASc(nodeFactory);
            } else {
                composer.F0S();
            }
            kpk setMeasurePolicy = _0gT.A04;
            _0gU.A02(composer, rowPolicy, setMeasurePolicy);
            kpk setLocals = _0gT.A06;
            _0gU.A02(composer, rowLocals, setLocals);
            Integer rowKeyHashValue = rowKeyHash;
            kpk setKeyHash = _0gT.A03;
            _0gU.A02(composer, rowKeyHashValue, setKeyHash);
            Function1 keyHashUpdater = _0gT.A02;
            _0gU.A03(composer, keyHashUpdater);
            kpk setModifier = _0gT.A05;
            _0gU.A02(composer, rowMaterialized, setModifier);
            _1nW rowScope = _1nW.A00;
            _0OS companion = _0JM.A00;
            // The inner row uses the same arrangement and alignment as the outer one, on a
            // modifier derived from the row scope with 1.0F.
            _0JM innerModifier = rowScope.F1P(companion, 1.0F, false);
            _0LP innerPolicy = _1nU.A02(arrangement, composer, verticalAlignment, 48);
            long innerHash = _0gO.A02(composer);
            int innerKeyHash = (int) (innerHash ^ innerHash >>> 32);
            _0LV innerLocals = _6lZ.A04(composerImpl);
            _0JM innerMaterialized = _0gQ.A01(composer, innerModifier);
            composer.EtQ();
            if (composerImpl.A0c) {
                composer.ASc(nodeFactory);
            } else {
                composer.F0S();
            }
            _0gU.A02(composer, innerPolicy, setMeasurePolicy);
            _0gU.A02(composer, innerLocals, setLocals);
            _0gU.A02(composer, innerKeyHash, setKeyHash);
            _0gU.A03(composer, keyHashUpdater);
            _0gU.A02(composer, innerMaterialized, setModifier);
            String title = _1kC.A00(composer, 2131953175);
            _0ZR titleStyle = ThemeTypography.current(composer).titleStyle;
            TextComposable.text(null, composer, rowScope.F1P(companion, 1.0F, false), titleStyle, null, null, null,
                    title, null, 0, 0, 1, 2, 0, 390, 44028, 0L, 0L, 0L, false);
            // Every path opens exactly one group here and leaves it open for the close after the
            // branch, so the group count matches whichever branch runs.
            if (!notificationsEnabled) {
                composer.EtM(369059893);
                SessionContext6 session = (SessionContext6) _0WO.A03(SessionLocal.LOCAL, _6lZ.A04(composerImpl));
                // The flag is read from the session held in SessionLocal, and its group is closed
                // before the icon's own group opens.
                boolean iconEnabled = ((MobileConfigUnsafeContext) MobileConfigs.get(session, false))
                        .As7(36325441820184633L);
                _6lZ.A0O(composerImpl, false);
                if (iconEnabled) {
                    composer.EtM(-1443940764);
                    _6sm icon = PainterResources.painter(composer, R.drawable.barcelona_notifications_off_outline_24, 0,
                            2, false);
                    String contentDescription = _1kC.A00(composer, 2131953157);
                    _0JM paddedModifier = _1nO.A0J(companion, TdsSpacing.space2, 0.0F);
                    // Click and impression lambdas are rebuilt when their callback changed (group
                    // values 32 and 256) or when nothing is remembered yet.
                    int clickChanged = (dirty & 0x70) == 32 ? 1 : 0;
                    Object clickAction = composer.EUR();
                    if (clickChanged != 0 || clickAction == _0WH.A00) {
                        clickAction = new TaggedFunction02(onEnableNotifications, 13);
                        composer.EzV(clickAction);
                    }
                    _0JM clickableModifier = _3Tz.A0D(paddedModifier, null, null, (Function0) clickAction, true);
                    int impressionChanged = (dirty & 0x380) == 256 ? 1 : 0;
                    Object impressionCallback = composer.EUR();
                    if (impressionChanged != 0 || impressionCallback == _0WH.A00) {
                        impressionCallback = new ActivityFeedLambda(onImpression, 17);
                        composer.EzV(impressionCallback);
                    }
                    Function1 impression = (Function1) impressionCallback;
                    ButtonHelper.iconButton(composer,
                            ClickableModifier.observe(clickableModifier, null, _0lp.STARTED, impression, 0.0F, 0L,
                                    false),
                            icon, null, contentDescription, 8, 56, 0L, false);
                } else {
                    composer.EtM(-1443303621);
                }
            } else {
                composer.EtM(-1444043968);
                _6lZ.A0O(composerImpl, false);
                composer.EtM(-1443303621);
            }
            // Closes the group left open by the branch. The closes with true then end the inner
            // row node and, after the header actions, the outer row.
            _6lZ.A0O(composerImpl, false);
            _6lZ.A0O(composerImpl, true);
            // The flags move bits: dirty >> 12 & 0xe shifts the feed-state group (0x6000) into the
            // low group, and dirty >> 6 & 0x1c00 shifts the trailing-action group (0x30000) to
            // 0xc00.
            ActivityFeedHeaderActions.render(composer, null, feedStateArg, null, trailingActionArg,
                    dirty >> 12 & 0xe | dirty >> 6 & 0x1c00, 6);
            _6lZ.A0O(composerImpl, true);
            if (_0WT.A02()) {
                _0WT.A00(-395600930);
            }
        } else {
            composer.Erx();
        }
        _0WR scope = composer.AYy();
        if (scope != null) {
            // The restart lambda receives the defaulted modifier, feed state and trailing action
            // together with the original masks.
            scope.A06 = new NotificationsOffBannerRestartLambda(modifierArg, feedStateArg, onEnableNotifications,
                    onImpression, trailingActionArg, changed, defaults, 0, notificationsEnabled);
        }
    }
}
