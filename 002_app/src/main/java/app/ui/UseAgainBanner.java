/*
 * Renders a padded banner row with a shaped background. Its weighted column shows the item title
 * with icon spans and a subtitle, followed by an optional close icon. When showUseAgain holds, the
 * subtitle is an annotated string: the item subtitle in the subtitle color with a bullet
 * separator, then a link-styled label whose link wraps useAgainAction. Otherwise the subtitle is
 * plain secondary text. The title and subtitle are kept in stored slots. The column is closed
 * before the close icon is added, and a restart scope with the resolved arguments is set at the
 * end.
 */
package app.ui;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.session.UserSession;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class UseAgainBanner {
    public static final void render(_0VN composer, _0JM modifier, TagItem item, Function0 onClose,
            Function0 onUseAgain, int i, int i2, boolean showUseAgain) {
        _0JM modifier2 = modifier;
        Function0 closeAction = onClose;
        Function0 useAgainAction = onUseAgain;
        composer.EtO(-1897268648);
        int i3;
        // Slots are item bits 6, modifier 48, showUseAgain 384, onClose 3072 and onUseAgain 24576.
        // Bits 2, 4, 8 and 16 of i2 mark the last four as defaulted, and each defaulted one has
        // its whole slot set without a comparison.
        if ((i & 6) == 0) {
            i3 = HashUtils3.changedFlagSlot0(composer, item) | i;
        } else {
            i3 = i;
        }
        int defaultModifier = i2 & 2;
        if (defaultModifier != 0) {
            i3 |= 48;
        } else if ((i & 48) == 0) {
            i3 |= HashUtils3.changedFlagSlot1(composer, modifier);
        }
        int defaultShow = i2 & 4;
        if (defaultShow != 0) {
            i3 |= 384;
        } else if ((i & 384) == 0) {
            i3 |= ComposeHelpers.boolChangeFlag128(composer, showUseAgain);
        }
        int defaultClose = i2 & 8;
        if (defaultClose != 0) {
            i3 |= 3072;
        } else if ((i & 3072) == 0) {
            i3 |= ComposeChangeBits.changedBitForObjectB(composer, onClose);
        }
        int defaultUseAgain = i2 & 16;
        if (defaultUseAgain != 0) {
            i3 |= 24576;
        } else if ((i & 24576) == 0) {
            i3 |= HashUtils3.changedInstanceSlot4(composer, onUseAgain);
        }
        if (CollectionUtils4.shouldCompose(composer, i3, ComposeChangeBits.isChangedBitsDifferentF(i3))) {
            if (defaultModifier != 0) {
                modifier2 = _0JM.A00;
            }
            // Defaulted arguments are resolved only when the body runs. For example, i2 = 16 sets
            // useAgainAction to null, and the link then wraps null.
            showUseAgain = ImageUrlFactory.defaultTrue(defaultShow, showUseAgain);
            closeAction = ComposeUtils.orNullIfDefaulted(onClose, defaultClose);
            if (defaultUseAgain != 0) {
                useAgainAction = null;
            }
            if (_0WT.A02()) {
                _0WT.A01(1708928165);
            }
            _4oZ sessionLocal = SessionLocal.userSession;
            _6lZ composerImpl = (_6lZ) composer;
            UserSession userSession = ComposeHelpers.resolveUserSession(sessionLocal, composerImpl);
            _0ZS spanStyle = _0ZS.A00(ImageUrlFactory.textStyles(composer).body, ThemeProvider2.colors(composer).accent);
            Object titleText = composer.EUR();
            Object empty = _0WH.A00;
            String emptyText = "";
            // The title is built on each pass and stored again when it differs from the stored
            // text, so changes to item.title or the session are shown.
            {
                String title = item.title;
                // A null title is replaced by "" before the spans are applied.
                Object builtTitle = IconFontHelper.applyIconSpans(spanStyle, userSession, title == null ? "" : title);
                // The check uses equals, so a rebuilt title equal to the stored one is not written
                // again.
                if (titleText == empty || !builtTitle.equals(titleText)) {
                    composer.EzV(builtTitle);
                }
                titleText = builtTitle;
            }
            _0RQ annotatedTitle = (_0RQ) titleText;
            long backgroundColor = ComposeUtils2.getTextSpanStart(composer);
            _0JM backgroundModifier = _0fS.A01(modifier2, TdsShape.medium, backgroundColor);
            float space4 = TdsSpacing.space4;
            _0JM padded = _1nO.A0C(backgroundModifier, space4);
            _0LP rowPolicy = ComposeUtils.rowMeasurePolicy(composer, 0);
            int hash = ImageUrlFactory.compositeHash(_0gO.A02(composer));
            _0LV locals = _6lZ.A04(composerImpl);
            _0JM materialized = _0gQ.A01(composer, padded);
            Function0 function0 = _0gT.A00;
            if (composerImpl.A09 == null) {
                _0gO.A05();
                throw ComposeErrors.createAndThrow();
            }
            ComposerSetter.createOrReuseNode(composer, composerImpl, function0);
            kpk setMeasurePolicy = _0gT.A04;
            kpk setLocals = ImageUrlFactory.setMeasurePolicy(composer, rowPolicy, setMeasurePolicy);
            kpk setHash = ComposeChangeBits.rememberNullableMapping(composer, locals, setLocals, hash);
            Function1 function1 = _0gT.A02;
            kpk setModifier = ComposerHelpers.setModifier(composer, materialized, function1);
            _1nW rowScope = _1nW.A00;
            _0OS companion = _0JM.A00;
            _0JM weighted = rowScope.A01(companion);
            _0LP columnPolicy = ComposeUtils.columnMeasurePolicy(composer, 0);
            int columnHash = ComposerHelpers.compositeHash(composer);
            _0LV columnLocals = _6lZ.A04(composerImpl);
            _0JM columnMaterialized = _0gQ.A01(composer, weighted);
            ComposerSetter.createOrReuseNode(composer, composerImpl, function0);
            _0gU.A02(composer, columnPolicy, setMeasurePolicy);
            _0gU.A02(composer, columnLocals, setLocals);
            ComposerHelpers.setCompositeHash(composer, function1, setHash, columnHash);
            _0gU.A02(composer, columnMaterialized, setModifier);
            _0bD.A08(composer, null, annotatedTitle, null, 0, 6, 0, 131070, 0L);
            if (showUseAgain) {
                long subtitleColor = ComposerHelpers.groupColor(composer, -1477434351);
                long linkColor = ImageUrlFactory.linkColor(composer);
                String useAgainLabel = StringResources3.stringResource(composer, 2131959807);
                // The subtitle string is rebuilt only when changedLong reports a change across the
                // link color, the i3 bit test and the subtitle color.
                boolean changed = ComposeUtils.changedLong(composer, linkColor,
                        ComposeChangeBits.isChangedBitsEqualA(i3), composer.ALh(subtitleColor));
                Object subtitleText = composer.EUR();
                if (changed || subtitleText == empty) {
                    _5nR builder = ComposeUtils.newAnnotatedBuilder();
                    String subtitle = item.subtitle;
                    int styleIndex;
                    // A null or empty subtitle gets no prefix, leaving only the link label; the
                    // subtitle "Cafe" gives "Cafe" and the separator, then the label.
                    if (subtitle != null && subtitle.length() != 0) {
                        long unspecifiedSize = _0ZN.A01;
                        long unspecifiedColor = _0MQ.A08;
                        styleIndex = builder.A02(new _0ZS(null, null, null, null, null, null, null, null, null, null,
                                subtitleColor, unspecifiedSize, unspecifiedSize, unspecifiedColor));
                        // A06 with the index from A02 runs in finally, so it follows the append
                        // even if the append throws.
                        try {
                            builder.A0I(subtitle.concat(" \u2022 "));
                        } finally {
                            builder.A06(styleIndex);
                        }
                    }
                    _0ZX fontWeight = _0ZX.A06;
                    long unspecifiedSize = _0ZN.A01;
                    long unspecifiedColor = _0MQ.A08;
                    _7Lz linkStyles = ComposeModifiers.linkStyles(new _0ZS(null, null, null, null, fontWeight, null, null,
                            null, null, null, linkColor, unspecifiedSize, unspecifiedSize, unspecifiedColor));
                    // The link carries the tag "use_again_dear_algo" and a ParticipationAction
                    // holding useAgainAction.
                    styleIndex = _2Yr.A00(builder, new ParticipationAction(useAgainAction, 1), linkStyles,
                            "use_again_dear_algo");
                    try {
                        builder.A0I(useAgainLabel);
                    } finally {
                        builder.A06(styleIndex);
                    }
                    subtitleText = ComposeUtils.buildAndRemember(composer, builder);
                }
                _0RQ annotatedSubtitle = (_0RQ) subtitleText;
                _0ZR subtitleStyle = _0ZR.A0C(ImageUrlFactory.bodyStyle(composer), _0ZM.A07());
                _0bD.A05(composer, _1nO.A0G(companion, TdsSpacing.space1), annotatedSubtitle, subtitleStyle);
                _6lZ.A0O(composerImpl, false);
            } else {
                composer.EtM(-1475914235);
                String subtitle = item.subtitle;
                // Without the link, a null subtitle is shown as empty text.
                String text = subtitle != null ? subtitle : emptyText;
                _0ZR subtitleStyle = _0ZR.A0J(ImageUrlFactory.bodyStyle(composer),
                        ImageUrlFactory.secondaryTextColor(composer), _0ZM.A07());
                _0bD.A0f(composer, _1nO.A0G(companion, TdsSpacing.space1), subtitleStyle, text);
                _6lZ.A0O(composerImpl, false);
            }
            _6lZ.A0O(composerImpl, true);
            // The close icon is drawn only for a non-null closeAction. It gets space4 as its first
            // padding value and is clickable with closeAction.
            if (closeAction != null) {
                composer.EtM(850374620);
                _6sm icon = _1oI.A06(composer, R.drawable.barcelona_outline_close_24, 0, false);
                _3b0.A00(composer,
                        _3Tz.A0D(_0kI.A0J(_1nO.A0N(companion, space4, 0.0f, 0.0f, 0.0f)), null, null, closeAction, true),
                        icon);
            } else {
                composer.EtM(850637934);
            }
            if (ComposerHelpers.endNodesAndCheckTrace(composerImpl, false, true)) {
                _0WT.A00(755660314);
            }
        } else {
            composer.Erx();
        }
        // The restart captures closeAction, useAgainAction and showUseAgain as resolved, plus
        // modifier2.
        _0WR scope = composer.AYy();
        if (scope != null) {
            scope.A06 = new BannerRestart(item, modifier2, useAgainAction, closeAction, i, i2, 9, showUseAgain);
        }
    }
}
