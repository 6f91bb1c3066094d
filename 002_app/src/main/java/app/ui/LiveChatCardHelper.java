/*
 * Renders parts of a live chat card through an androidx Compose composer. getLiveChatStatus
 * classifies an attachment against a time in seconds, and that status drives getLiveChatStatusText
 * and buildLiveStatusRow, which choose labels, colours and countdowns by the status ordinal.
 * buildJoinedCountText yields styled text of an optional community name plus a pluralized count,
 * and buildCommunityHeader lays out a row with an optional icon and the name. Both composable
 * builders compute per-parameter change bits, then recompose or skip, fill in defaults, emit
 * content and register a restart block holding the final arguments.
 */
package app.ui;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.messaging.livechat.model.attachment.LiveChatAttachmentModel;
import com.dalnera.barcelona.messaging.livechat.model.attachment.LiveChatCommunityIcon;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.typedurl.SimpleImageUrl;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function0;

import X.C4S;
import X._0LP;
import X._0MQ;
import X._0VN;
import X._0WT;
import X._0ZN;
import X._0ZS;
import X._0ZX;
import X._1xH;
import X._5nR;
import X._6lZ;

public abstract class LiveChatCardHelper {
    // Shared rendering helpers for Live chat cards

    public static final long LIVE_DURATION_UNSET = ComposeModifiers.readLongA();
    /**
     * LIVE_DURATION_UNSET and LIVE_SPACING are passed as the last two arguments of paddedText in
     * buildLiveStatusRow, and LIVE_ICON_SIZE sizes the fallback icon text in buildCommunityHeader.
     */
    public static final long LIVE_SPACING = TextUnits.spacing();
    public static final long LIVE_ICON_SIZE = TextUnits.size();

    /**
     * Appends text in order: the community name and a styled separator when the name is non-empty,
     * then the plural joined-count string; an empty name yields only the count text.
     */
    public static final AnnotatedText buildJoinedCountText(_0VN composer, String communityName, int participants) {
        if (ComposeUtils2.isTracingChecked(0, communityName)) {
            _0WT.A01(2078226158);
        }
        _5nR builder = ComposeUtils.newTextBuilder();
        if (communityName.length() > 0) {
            builder.A0I(communityName);
            _0ZX fontWeight = _0ZX.A02;
            long color = _0MQ.A08;
            long textUnit;
            long textUnit2 = textUnit = _0ZN.A01;
            // The span pushed here covers only the separator because the name was appended before
            // it, and the finally block pops it even if the append throws, so the count text is
            // never styled.
            int span = builder.A02(new _0ZS(null, null, null, null, fontWeight, null, null, null, null, null, color, textUnit2, textUnit, color));
            try {
                builder.A0I(" · ");
            } finally {
                builder.A06(span);
            }
        }
        builder.A0I(ComposeUtils3.pluralString(composer, participants, R.plurals.barcelona_live_chat_card_joined_count));
        AnnotatedText annotatedString = builder.A04();
        if (_0WT.A02()) {
            _0WT.A00(-1829507444);
        }
        return annotatedString;
    }

    /**
     * A missing start or end time counts as UPCOMING. Both bounds are inclusive: with start 100
     * and end 200, now 100 through 200 is LIVE, now 201 is ENDED and now 99 is UPCOMING.
     */
    public static final LiveChatStatus getLiveChatStatus(LiveChatAttachmentModel attachment, long nowSeconds) {
        Number start = attachment.startTime;
        Number end = attachment.endTime;
        if (start != null && end != null) {
            long longValue = start.longValue();
            if (nowSeconds >= longValue) {
                if (nowSeconds <= end.longValue() && longValue <= nowSeconds) {
                    return LiveChatStatus.LIVE;
                }
                return LiveChatStatus.ENDED;
            }
        }
        return LiveChatStatus.UPCOMING;
    }

    /**
     * Ordinal 2 reads a fixed string resource, ordinal 1 counts down to startTime and ordinal 0
     * counts down to endTime. The result stays the empty string when the needed time is missing or
     * the countdown has reached zero or below.
     */
    public static final String getLiveChatStatusText(_0VN composer, LiveChatAttachmentModel attachment, LiveChatStatus status, long nowSeconds) {
        C4S.A0c(status, 0);
        if (ImageUrlFactory.isTracingKeyed(composer, -1876301502)) {
            _0WT.A01(1489128881);
        }
        LocalKey localKey = AndroidCompositionLocals_androidKt.A01;
        _6lZ composerImpl = (_6lZ) composer;
        Context context = ComposeHelpers.contextFromKey(localKey, composerImpl);
        CompositionLocalConsumer.consume(SessionLocal.CURRENT, composerImpl);
        // The formatters get the current time in milliseconds as well as the remaining seconds, so
        // nowSeconds 90 becomes 90000.
        long millis = TimeUnit.SECONDS.toMillis(nowSeconds);
        int ordinal = status.ordinal();
        String str = "";
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw ComposeErrors.noBranchMatched(composer, composerImpl, 760530643, false);
                }
                composer.EtM(760558973);
                str = ComposeUtils.readString(composer, composerImpl, 2131954708, false);
            } else {
                composer.EtM(2101934615);
                Number start = attachment.startTime;
                if (start == null) {
                    // An absent start time returns the empty string straight away, so no countdown
                    // is formatted.
                    if (_0WT.A04(composerImpl, false)) {
                        _0WT.A00(1915971498);
                    }
                    _6lZ.A0O(composerImpl, false);
                    return str;
                }
                // Seconds until start: with startTime 1000 and now 940 the label is built for 60
                // seconds; at 1000 or later the value is 0 or less and the text stays empty.
                long longValue = start.longValue() - nowSeconds;
                if (longValue > 0) {
                    LabelPlacement label = DurationFormatter.INSTANCE.createLabel(context, longValue, millis, true);
                    // A label whose placement is Constants2.TEXT_ONLY is used as its raw text, and
                    // any other placement is passed through TimeFormatter.formatLabel.
                    str = label.placement == Constants2.TEXT_ONLY ? label.text : TimeFormatter.formatLabel(context, label);
                }
                _6lZ.A0O(composerImpl, false);
            }
        } else {
            composer.EtM(2101632179);
            Number end = attachment.endTime;
            if (end == null) {
                if (_0WT.A04(composerImpl, false)) {
                    _0WT.A00(-1358708303);
                }
                _6lZ.A0O(composerImpl, false);
                return str;
            }
            // Seconds left until endTime: end 500 and now 200 give 300, formatted as a duration,
            // while a non-positive value leaves the text empty.
            long longValue2 = end.longValue() - nowSeconds;
            if (longValue2 > 0) {
                str = TimeFormatter.formatDuration(context, DurationFormatter.INSTANCE.createDuration(context, longValue2, millis));
            }
            _6lZ.A0O(composerImpl, false);
        }
        if (_0WT.A02()) {
            _0WT.A00(-857444088);
        }
        _6lZ.A0O(composerImpl, false);
        return str;
    }

    /**
     * Change-bit masks are 6 for communityName, 48 for communityIcon, 384 for modifier, 3072 for
     * textStyle and 24576 for color. Bits 4, 8 and 16 of defaultFlags mark modifier, textStyle and
     * color as defaulted.
     */
    public static final void buildCommunityHeader(_0VN composer, Modifier3 modifier, TextStyle5 textStyle, LiveChatCommunityIcon communityIcon, String communityName, int changedFlags, int defaultFlags, long color) {
        int changed;
        int bits;
        Modifier3 modifier2 = modifier;
        TextStyle5 textStyle2 = textStyle;
        composer.EtO(154080169);
        // Each parameter owns a group of change bits; defaulted parameters are marked as static
        if ((changedFlags & 6) == 0) {
            changed = ChangeFlags.changedSlot0(composer, communityName) | changedFlags;
        } else {
            changed = changedFlags;
        }
        if ((changedFlags & 48) == 0) {
            changed |= ChangeFlags.changedSlot1(composer, communityIcon);
        }
        int defaultModifier = defaultFlags & 4;
        if (defaultModifier != 0) {
            changed |= 384;
        } else if ((changedFlags & 384) == 0) {
            changed |= ComposeChangeBits.changedSlot2(composer, modifier);
        }
        if ((changedFlags & 3072) == 0) {
            // For textStyle, 2048 records a detected change and 1024 records none (16384 and 8192
            // for color below). A defaulted value always takes the no-change bit, since its value
            // is only resolved further down.
            if ((defaultFlags & 8) == 0 && composer.ALi(textStyle)) {
                bits = 2048;
            } else {
                bits = 1024;
            }
            changed |= bits;
        }
        if ((changedFlags & 24576) == 0) {
            if ((defaultFlags & 16) == 0 && composer.ALh(color)) {
                bits = 16384;
            } else {
                bits = 8192;
            }
            changed |= bits;
        }
        if (CollectionUtils4.shouldCompose(composer, changed, ComposeChangeBits.isChangedBitsDifferentF(changed))) {
            composer.Eso();
            // When bit 1 of changedFlags is set and composer.BC1() is false, defaults go through
            // skipDefaults; otherwise each defaulted argument is filled in by the else branch.
            if ((changedFlags & 1) != 0 && !composer.BC1()) {
                changed = ComposeHelpers.skipDefaults(composer, defaultFlags, changed);
                if ((defaultFlags & 16) != 0) {
                    changed &= -57345;
                }
            } else {
                if (defaultModifier != 0) {
                    modifier2 = Modifier3.INSTANCE;
                }
                if ((defaultFlags & 8) != 0) {
                    textStyle2 = ComposeModifiers.readShapeC(composer);
                    // -7169 is every bit except 7168, so this drops textStyle's change bits once a
                    // default is substituted; -57345 does the same for color's bits 57344.
                    changed &= -7169;
                }
                if ((defaultFlags & 16) != 0) {
                    color = ImageUrlFactory.readColor(composer);
                    changed &= -57345;
                }
            }
            if (ComposeUtils.isTracing(composer)) {
                _0WT.A01(6899541);
            }
            AlignmentKey alignmentKey = AligConstants.VERTICAL_CENTER;
            _1xH arrangement = AlignmentHelper.arrangeSpaced(TdsSpacing.space0_5);
            int shifted = changed >> 6;
            _0LP measurePolicy = BoxAlignment2.rowPolicy(arrangement, composer, alignmentKey);
            int keyHash = ComposeNodeHelper.keyHash(composer);
            _6lZ composerImpl = (_6lZ) composer;
            PersistentFeedMap localMap = _6lZ.A04(composerImpl);
            Modifier3 materialized = ModifierChain.materialize(composer, modifier2);
            Function0 function0 = EmptyLambda.INSTANCE;
            // Node creation requires composerImpl.A09 to be set, and when it is null the method
            // calls invalidApplier and throws.
            if (composerImpl.A09 == null) {
                ComposeNodeHelper.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerSetter.createNode(composer, composerImpl, function0);
            NodeUpdater.update(composer, measurePolicy, localMap, materialized, keyHash);
            String fallbackText = null;
            if (communityIcon != null) {
                String iconUrl = communityIcon.imageUrl;
                // Blank strings count as absent. An icon with an empty URL but non-empty text
                // falls back to the text, and one with neither draws no icon.
                if (iconUrl == null || iconUrl.length() <= 0) {
                    iconUrl = null;
                }
                String iconText = communityIcon.text;
                if (iconText != null && iconText.length() > 0) {
                    fallbackText = iconText;
                }
                if (iconUrl != null) {
                    SimpleImageUrl typedUrl = ComposeUtils.rememberImageUrl(composer, iconUrl, 2005153178);
                    boolean isGrayscale = CollectionUtils4.equalsInt(communityIcon.grayscale ? 1 : 0, 1);
                    // changed >> 3 & 7168 moves color's bits 8192–32768 down to 1024–4096,
                    // forwarding color's change state to the image call.
                    ImageComposable.render(composer, ImageUrlFactory.circleCrop(SheetModifiers.iconSize(Modifier3.INSTANCE)), typedUrl, changed >> 3 & 7168, 0, color, isGrayscale);
                } else if (fallbackText != null) {
                    composer.EtM(2005415252);
                    long iconSize = LIVE_ICON_SIZE;
                    TextComposable.iconText(composer, SheetModifiers.iconSize(Modifier3.INSTANCE), null, fallbackText, 3120, 65396, iconSize);
                } else {
                    composer.EtM(2005583613);
                }
            } else {
                composer.EtM(2005583613);
            }
            _6lZ.A0O(composerImpl, false);
            // The flags remap this function's bits for the callee: communityName's bits pass
            // through & 14, and color's bits move via >> 6 into 896. textStyle's bits 1024–4096
            // move via << 3 into 57344, and 390 is OR-ed in as fixed bits.
            TextComposable.styledText(composer, textStyle2, communityName, changed & 14 | shifted & 896, 57344 & changed << 3 | 390, color);
            if (_0WT.A03(composerImpl)) {
                _0WT.A00(-1916372022);
            }
        } else {
            composer.Erx();
        }
        ScopeUpdate scopeUpdate = composer.AYy();
        if (scopeUpdate != null) {
            // The restart block captures the resolved modifier2, textStyle2 and possibly defaulted
            // color along with the caller's original flags, so a recomposition reruns with the
            // same inputs.
            scopeUpdate.updateBlock = new CountdownUpdate(modifier2, communityIcon, textStyle2, communityName, changedFlags, defaultFlags, 4, color);
        }
    }

    /**
     * The change-bit masks are 6 for status and 48 for modifier, which defaultFlags bit 2
     * defaults. nowSeconds uses 384 and is defaulted by bit 4, in which case it is read from
     * ComposeModifiers.readLongB.
     */
    public static final void buildLiveStatusRow(_0VN composer, Modifier3 modifier, LiveChatStatus status, int changedFlags, int defaultFlags, long nowSeconds) {
        int changed;
        int bits;
        Modifier3 modifier2 = modifier;
        C4S.A0c(status, 0);
        composer.EtO(1694667493);
        if ((changedFlags & 6) == 0) {
            changed = ComposeChangeBits.changedEnumSlot0(composer, status) | changedFlags;
        } else {
            changed = changedFlags;
        }
        int defaultModifier = defaultFlags & 2;
        if (defaultModifier != 0) {
            changed |= 48;
        } else if ((changedFlags & 48) == 0) {
            changed |= ChangeFlags.changedSlot1(composer, modifier);
        }
        if ((changedFlags & 384) == 0) {
            if ((defaultFlags & 4) == 0 && composer.ALh(nowSeconds)) {
                bits = 256;
            } else {
                bits = 128;
            }
            changed |= bits;
        }
        if (CollectionUtils4.shouldCompose(composer, changed, ComposeChangeBits.isChangedBitsDifferentD(changed))) {
            composer.Eso();
            if ((changedFlags & 1) != 0 && !composer.BC1()) {
                composer.Erx();
            } else {
                if (defaultModifier != 0) {
                    modifier2 = Modifier3.INSTANCE;
                }
                if ((defaultFlags & 4) != 0) {
                    nowSeconds = ComposeModifiers.readLongB(composer);
                }
            }
            if (ComposeUtils.isTracing(composer)) {
                _0WT.A01(1048717779);
            }
            // Only LIVE gets the accent text colour and the accent background; every other status
            // uses the secondary text colour.
            final boolean isLive = CollectionUtils4.areEqual(status, LiveChatStatus.LIVE);
            int ordinal = status.ordinal();
            int stringRes;
            // Ordinals 0, 1 and 2 each pick their own label resource, and any other ordinal
            // throws.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        throw CollectionUtils4.noWhenBranch();
                    }
                    stringRes = 2131954592;
                } else {
                    stringRes = 2131954736;
                }
            } else {
                stringRes = 2131964509;
            }
            String A00 = StringResources3.resolve(composer, stringRes);
            TextStyle5 textStyle = ComposeModifiers.readShapeB(composer);
            long j3 = LIVE_DURATION_UNSET;
            long j4 = LIVE_SPACING;
            long j5 = isLive ? ImageUrlFactory.textColors(composer, 782878032).accentText : ImageUrlFactory.textColors(composer, 782879090).secondaryText;
            _6lZ composerImpl = ImageUrlFactory.castComposer(composer, false);
            long j2;
            if (isLive) {
                j2 = ImageUrlFactory.backgroundColors(composer, 782884431).accent;
                _6lZ.A0O(composerImpl, false);
            } else {
                composer.EtM(782884947);
                _6lZ.A0O(composerImpl, false);
                // For a status that is not live, the background passed to withBackground is the
                // nowSeconds value itself, or its default when bit 4 of defaultFlags was set.
                j2 = nowSeconds;
            }
            Modifier3 focus = ImageUrlFactory.withBackground(modifier2, j2);
            // The label sits on the chosen background, padded by TdsSpacing.space1_5 and space0_5,
            // and drawn in text colour j5.
            TextComposable.paddedText(composer, PaddingModifiers.withPadding(focus, TdsSpacing.space1_5, TdsSpacing.space0_5), textStyle, A00, 1, 100666368, 54, 45808, j5, j3, j4);
            if (_0WT.A02()) {
                _0WT.A00(-1340856158);
            }
        } else {
            composer.Erx();
        }
        ScopeUpdate scopeUpdate = composer.AYy();
        if (scopeUpdate != null) {
            // The restart block captures the resolved modifier2 and nowSeconds, so a later
            // recomposition repeats this call with the same values.
            scopeUpdate.updateBlock = new StatusRowUpdate(changedFlags, defaultFlags, 12, nowSeconds, status, modifier2);
        }
    }

}
