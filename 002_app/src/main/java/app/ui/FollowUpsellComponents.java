/*
 * Compose UI for follow and join upsell cards: a list card, single cards, buttons and an expand
 * toggle. FollowUpsellList picks a compact or default style from screen width, keeps per-session
 * state that is refreshed on resume, and animates a 0 to 180 degree rotation driven by the `shown`
 * flag. The single-card functions wrap names and counts with a BidiFormatter and combine them into
 * a description string. JoinButton and FollowButton pick label, description and colours from an
 * enum kind. Each function builds a bitmask of which arguments changed, skips or runs its body,
 * caches derived values in composer slots in a fixed order, and registers a restart block that
 * calls it again with the same arguments.
 */
package app.ui;

import android.content.res.Resources;
import android.text.BidiFormatter;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.tds.tokens.TdsElevation;
import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.barcelona.tds.tokens.icons.TdsIcons;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ImageUrlBase;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Holds only static composables; the two style constants are the only state they share, and they
 * are built once by the static initializer.
 */
public abstract class FollowUpsellComponents {
    /**
     * Chosen by FollowUpsellList when the configuration's screen width is at least 393dp.
     */
    public static final ButtonStyle5 DefaultStyle;
    /**
     * Chosen by FollowUpsellList below 393dp. It differs from DefaultStyle only in the fourth
     * constructor argument: space2 instead of space4.
     */
    public static final ButtonStyle5 CompactStyle;

    static {
        // Both styles share this first argument, the shape holder and the 64.0f value, so the
        // spacing token in fourth position is the only thing that varies between them.
        EdgeInsets2 edgeinsets2_empty = EmptyHolder3.value;
        UpsellShapes shapes = UpsellShapes.instance;
        float spaceContainerPadding = TdsSpacing.space4;
        float spaceComponentSpacing = TdsSpacing.space0;
        // The last two arguments both take space0 in both styles.
        DefaultStyle = new ButtonStyle5(edgeinsets2_empty, shapes, 64.0f, spaceContainerPadding, spaceComponentSpacing, spaceComponentSpacing);
        float spaceComponentSpacing2 = TdsSpacing.space2;
        CompactStyle = new ButtonStyle5(edgeinsets2_empty, shapes, 64.0f, spaceComponentSpacing2, spaceComponentSpacing, spaceComponentSpacing);
    }

    /**
     * Emits a layout node sized through padAllRounded with space11, then a tinted image of the
     * filled community drawable inside it. Bit 1 of defaults means no modifier was passed, and
     * Modifier3.Companion is used instead. Only the modifier is tracked in dirty, in the two-bit
     * field masked by 6.
     */
    public static final void CommunityIcon(UiComposer composer, Modifier3 modifier, int changed, int defaults) {
        composer.startRestartGroup(-1793584306);
        int defaultModifier = defaults & 1;
        int dirty;
        if (defaultModifier != 0) {
            // A defaulted modifier gets both bits of its field set without being compared, so it
            // never counts as changed.
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = ChangeFlags.changedInstanceSlot0(composer, modifier) | changed;
        } else {
            dirty = changed;
        }
        // dirty & 3 equals 2 only when bit 1 is set and the force bit 0 is clear. For example, a
        // defaulted modifier with changed 0 gives dirty 6, and 6 & 3 = 2. shouldExecute makes the
        // run-or-skip decision from this result and the composer.
        if (CollectionUtils4.shouldExecute(composer, dirty, CollectionUtils4.compareMask(dirty & 3, 2))) {
            if (defaultModifier != 0) {
                modifier = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-137800383);
            }
            Modifier3 sizedModifier = SheetModifiers.padAllRounded(modifier, TdsSpacing.space11);
            LayoutMeasurePolicy measurePolicy = ImageUrlFactory.measurePolicy(false);
            int compositeKeyHash = ComposeNodeHelper.currentCompositeKeyHash(composer);
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            CompositionLocals locals = UiComposerImpl.localsOf(composerImpl);
            Modifier3 materializedModifier = ModifierChain.materialize(composer, sizedModifier);
            Function0 nodeFactory = EmptyLambda.instance;
            // Node insertion needs an applier. Without one, the code calls ensureApplier and then
            // throws, so insertNode is never reached with a null applier.
            if (composerImpl.applier == null) {
                ComposeNodeHelper.ensureApplier();
                throw ExceptionFactory.createAndThrow();
            }
            // The node has to be inserted before updateNode sets the measure policy, locals,
            // materialized modifier and key hash on it.
            ComposeNodeSetter.insertNode(composer, composerImpl, nodeFactory);
            NodeUpdater3.updateNode(composer, measurePolicy, locals, materializedModifier, compositeKeyHash);
            IconPainter painter = PainterResources.painterResource(composer, R.drawable.barcelona_community_filled_24, 0, 2, false);
            long tint = ModifierChain2.getEndPaddingValue(composer);
            ComposeLambdaFactory.emitImage(composer, Modifier3.Companion, painter, tint);
            if (ComposerTracing.isTraceRequired(composerImpl)) {
                ComposerTracing.traceEnd(-392022918);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing needs to recompose this group. Otherwise the
        // scope is given the same modifier, changed and defaults so the icon can be rerun on its
        // own.
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            ImageUrlFactory.setRestartScope(endRestartGroup, modifier, changed, defaults, 68);
        }
    }

    /**
     * Card for a group with an avatar, the name, an optional member count line and an action slot.
     * It bidi-wraps the name, formats the count through Resources and a plural string, then passes
     * everything to CardDetailContent.renderCompact. Change fields: data 6, style 0x30,
     * buttonAction 0x180, onActionClick 0xc00, logEvent 0x6000, modifier 0x30000.
     */
    public static final void FollowUpsellWithMembers(UiComposer composer, Modifier3 modifier, ButtonAction2 buttonAction, ButtonStyle5 style, UpsellData data, Function1 onActionClick, SuspendFunction2 logEvent, int changed, int defaults) {
        Modifier3 modifier1 = modifier;
        composer.startRestartGroup(1097546266);
        int dirty;
        // A zero field in changed means the caller does not know whether that argument changed, so
        // it is compared here. A nonzero field is taken as given.
        if ((changed & 6) == 0) {
            dirty = ChangeFlags.changedInstanceSlot0(composer, data) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= CollectionUtils4.toSlot1Flag(ComposeChangeBits.changedObject(composer, style, changed) ? 1 : 0);
        }
        if ((changed & 0x180) == 0) {
            // buttonAction is compared by its enum ordinal rather than by instance.
            dirty |= ComposeHelpers.changedOrdinalSlot2(composer, buttonAction.ordinal());
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ComposeChangeBits.changedInstanceSlot3(composer, onActionClick);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ChangeFlags.changedInstanceSlot4(composer, logEvent);
        }
        int defaultModifier = defaults & 0x20;
        // 196608 is 0x30000, both bits of the modifier's field. It is set without comparison when
        // the modifier is defaulted through bit 0x20 of defaults.
        int modifierFlag = 196608;
        if (defaultModifier == 0) {
            if ((0x30000 & changed) == 0) {
                modifierFlag = ComposeChangeBits.changedSlot5(composer, modifier);
                dirty |= modifierFlag;
            }
        } else {
            dirty |= modifierFlag;
        }
        if (CollectionUtils4.shouldExecute(composer, dirty, ComposeChangeBits.isChangedBitsDifferentA(dirty))) {
            if (defaultModifier != 0) {
                modifier1 = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(1985345307);
            }
            // Resources is later passed with the count to the change check, so the formatted count
            // is rebuilt when the resources instance changes as well as when the count does.
            Resources resources = (Resources) CompositionLocalReader.read(AndroidCompositionLocals_androidKt.A04, (UiComposerImpl) composer);
            // The formatter is created once and stored in the next slot. Every later nextSlot read
            // depends on this fixed read order, so adding or removing a slot read here shifts
            // every cached value after it.
            Object formatterSlot = composer.nextSlot();
            Object empty = EmptyMarker19.empty;
            if (formatterSlot == empty) {
                formatterSlot = BidiFormatter.getInstance();
                composer.updateSlot(formatterSlot);
            }
            BidiFormatter formatter = (BidiFormatter) formatterSlot;
            String image = data.imageUrl;
            boolean imageChanged = composer.changedValue(image);
            Object imageSlot = composer.nextSlot();
            Function3 avatarContent = null;
            // The image URL object is rebuilt only when the imageUrl string changes or the slot is
            // new. A null string is cached as null, which later selects the placeholder avatar.
            if (imageChanged || imageSlot == empty) {
                if (image != null) {
                    imageSlot = ImageUrlFactory.createImageUrl(image);
                } else {
                    imageSlot = null;
                }
                composer.updateSlot(imageSlot);
            }
            ImageUrlBase imageUrlBase = (ImageUrlBase) imageSlot;
            String name = data.text;
            boolean nameChanged = composer.changedValue(name);
            Object nameSlot = composer.nextSlot();
            if (nameChanged || nameSlot == empty) {
                // BidiFormatter.unicodeWrap adds direction marks when needed, so a name whose text
                // direction differs from the context's keeps its order once it is embedded in a
                // larger string.
                nameSlot = formatter.unicodeWrap(name);
                composer.updateSlot(nameSlot);
            }
            String description = (String) nameSlot;
            Number memberCount = data.memberCount;
            String membersText;
            // The members line appears only for a non-null, non-negative count. A count of 0 still
            // takes this branch, while null or -1 takes the empty branch and leaves membersText
            // null.
            if (memberCount != null && memberCount.intValue() >= 0) {
                int count = ModifierChain2.skipAndReadInt(composer, memberCount, -584480239);
                boolean countChanged = ComposeHelpers2.changedIntOrObject(composer, resources, count);
                Object countSlot = composer.nextSlot();
                if (countChanged || countSlot == empty) {
                    // The formatted count is cached against both resources and count. For example,
                    // count 12 is formatted once and reused until either of the two changes.
                    countSlot = ResourceFormatter.formatCount(resources, count);
                    composer.updateSlot(countSlot);
                }
                // The plural form is chosen from the raw integer count, while the formatted count
                // from the slot is what gets displayed.
                membersText = SessionProvider5.getPluralString(composer, countSlot, R.plurals.slide_post_chat_follow_upsell_members, count);
                UiComposerImpl scope = ImageUrlFactory.createLayoutScope(composer, false);
                // Each branch opens a replace group with its own key, so slots used while a count
                // is present are not reused after the count goes away.
                composer.startReplaceGroup(-583847281);
                Preconditions.checkNotNull(description);
                // The description becomes the wrapped name combined with the wrapped member text
                // through a string resource. In the other branch the description stays as the
                // wrapped name alone.
                description = SessionProvider5.formatOrRemember(composer, description, ModifierChain2.wrapUnicodeBidi(formatter, membersText), 2131970132);
                UiComposerImpl.endReplaceGroup(scope, false);
            } else {
                UiComposerImpl scope = GroupHelpers.beginEmptyGroup(composer, -584480240, false);
                membersText = null;
                composer.startReplaceGroup(-583883954);
                UiComposerImpl.endReplaceGroup(scope, false);
            }
            // The second test isolates data's field (mask 0xe) and matches only when its middle
            // bit alone is set. Together with the first test, it decides whether the click handler
            // is rebuilt.
            boolean clickChanged = ComposeChangeBits.isChangedBitsEqualD(dirty) | CollectionUtils4.bitsEqual(dirty & 0xe, 4);
            // In the render call, dirty >> 9 & 0x380 moves the modifier's field from bits 16 to 18
            // into 0x380, and dirty << 3 & 0x380 moves style's field from bits 4 to 6 there. Both
            // pass on the known change state instead of forcing new comparisons.
            Object clickSlot = composer.nextSlot();
            // Without an image URL the card falls back to the placeholder avatar content.
            CardDetailContent.renderCompact(composer, modifier1, null, style, imageUrlBase, null, name, membersText, null, description,
                    (Function0) (clickChanged || clickSlot == empty ? GroupHelpers.rememberClickHandler(composer, onActionClick, data, 55) : clickSlot), null, null, null,
                    image == null ? PlaceholderAvatar.content : avatarContent,
                    ComposableLambdaFactory.rememberComposableLambda(composer, new UpsellActionContent(4, buttonAction, logEvent, data, onActionClick), 891875524), null,
                    0, dirty >> 9 & 0x380, 0, dirty << 3 & 0x380, 6, 524222424, false, false, false, false, false);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(742889769);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // UpsellCardRestarter is shared with FollowUpsellWithDescription. The final argument,
            // 32 here and 33 there, selects which function it calls again.
            endRestartGroup.restartBlock = new UpsellCardRestarter(style, buttonAction, data, onActionClick, logEvent, modifier1, defaults, changed, 32);
        }
    }

    /**
     * Same card layout as FollowUpsellWithMembers, but driven by a ComposeState. The second line
     * is a subtitle built from an optional label instead of a member count, and state.enabled is
     * forwarded to the card. The change fields are the same, with state in the first one.
     */
    public static final void FollowUpsellWithDescription(UiComposer composer, Modifier3 modifier, ButtonAction2 buttonAction, ButtonStyle5 style, ComposeState state, Function1 onActionClick, SuspendFunction2 logEvent, int changed, int defaults) {
        Modifier3 modifier1 = modifier;
        composer.startRestartGroup(260660552);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangeFlags.changedInstanceSlot0(composer, state) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= CollectionUtils4.toSlot1Flag(ComposeChangeBits.changedObject(composer, style, changed) ? 1 : 0);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ComposeHelpers.changedOrdinalSlot2(composer, buttonAction.ordinal());
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ComposeChangeBits.changedInstanceSlot3(composer, onActionClick);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ChangeFlags.changedInstanceSlot4(composer, logEvent);
        }
        int defaultModifier = defaults & 0x20;
        int modifierFlag = 196608;
        if (defaultModifier == 0) {
            if ((0x30000 & changed) == 0) {
                modifierFlag = ComposeChangeBits.changedSlot5(composer, modifier);
                dirty |= modifierFlag;
            }
        } else {
            dirty |= modifierFlag;
        }
        // 0x12493 takes the force bit and the low bit of each of the six fields. The masked value
        // equals 0x12492 (74898) only when every field has its low bit set and force is clear.
        if (CollectionUtils4.shouldExecute(composer, dirty, CollectionUtils4.compareMask(0x12493 & dirty, 74898))) {
            if (defaultModifier != 0) {
                modifier1 = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-1542155457);
            }
            // Unlike the members variant, this card reads no Resources, because no count needs
            // formatting.
            Object formatterSlot = composer.nextSlot();
            Object empty = EmptyMarker19.empty;
            if (formatterSlot == empty) {
                formatterSlot = BidiFormatter.getInstance();
                composer.updateSlot(formatterSlot);
            }
            BidiFormatter formatter = (BidiFormatter) formatterSlot;
            String image = state.imageUrl;
            boolean imageChanged = composer.changedValue(image);
            Object imageSlot = composer.nextSlot();
            if (imageChanged || imageSlot == empty) {
                if (image != null) {
                    imageSlot = ImageUrlFactory.createImageUrl(image);
                } else {
                    imageSlot = null;
                }
                composer.updateSlot(imageSlot);
            }
            ImageUrlBase imageUrlBase = (ImageUrlBase) imageSlot;
            String name = state.text;
            boolean nameChanged = composer.changedValue(name);
            Object nameSlot = composer.nextSlot();
            if (nameChanged || nameSlot == empty) {
                nameSlot = formatter.unicodeWrap(name);
                composer.updateSlot(nameSlot);
            }
            String label = state.label;
            String parsedLabel;
            String trimmedLabel;
            String subtitle;
            // The label passes through FlowUtils.unwrapSingle and then trimOrNull. Only a
            // non-null, non-empty result picks the string that embeds the wrapped label. A null
            // label, a null unwrap, or a trimmed result that is null or empty falls back to the
            // fixed string.
            if (label != null && (parsedLabel = (String) FlowUtils.unwrapSingle(new DoubleArraySource(label, 4))) != null
                    && (trimmedLabel = ComposeUtils.trimOrNull(parsedLabel)) != null && trimmedLabel.length() > 0) {
                composer.startReplaceGroup(38506829);
                subtitle = StringResources3.getStringWithArgs(composer, new Object[]{ModifierChain2.wrapUnicodeBidi(formatter, trimmedLabel)}, 2131970126);
                ImageUrlFactory.endScope(composer, false);
            } else {
                composer.startReplaceGroup(38417673);
                subtitle = ComposeHelpers2.getStringAndUpdate(composer, 2131970125, false);
            }
            // The wrapped name has to exist before it is combined with the subtitle.
            Preconditions.checkNotNull(nameSlot);
            // Uses the same resource as the members variant for the description, so both cards
            // join the name and the second line the same way.
            String description = SessionProvider5.formatOrRemember(composer, nameSlot, ModifierChain2.wrapUnicodeBidi(formatter, subtitle), 2131970132);
            boolean enabled = state.enabled;
            boolean styleChanged = ComposeChangeBits.isChangedBitsEqualD(dirty);
            // The click handler is rebuilt from state and onActionClick when either change test
            // fires or the slot is new.
            boolean clickChanged = ComposeUtils3.changedFlagsMatch(dirty) | styleChanged;
            Object clickSlot = composer.nextSlot();
            CardDetailContent.renderCompact(composer, modifier1, null, style, imageUrlBase, null, name, subtitle, null, description,
                    (Function0) (clickChanged || clickSlot == empty ? ComposeLambdaFactory.rememberPair(composer, state, onActionClick, 53) : clickSlot), null, null, null, null,
                    ComposableLambdaFactory.rememberComposableLambda(composer, new DescriptionActionContent(0, logEvent, state, buttonAction), 920116082), null, 0, dirty >> 9 & 0x380, 0, dirty << 3 & 0x380, 6,
                    1061092824, enabled, false, false, false, false);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(1894427615);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Final argument 33 routes the shared restarter back to this function.
            endRestartGroup.restartBlock = new UpsellCardRestarter(style, buttonAction, state, onActionClick, logEvent, modifier1, defaults, changed, 33);
        }
    }

    /**
     * Button whose label and description depend on the request kind's ordinal. A handler capturing
     * logEvent, onActionClick and data is kept in a slot. Change fields: data 6, buttonAction
     * 0x30, logEvent 0x180, onActionClick 0xc00, modifier 0x6000, with bit 0x10 of defaults
     * marking a defaulted modifier.
     */
    public static final void JoinButton(UiComposer composer, Modifier3 modifier, ButtonAction2 buttonAction, UpsellData data, Function1 onActionClick, SuspendFunction2 logEvent, int changed, int defaults) {
        Modifier3 modifier1 = modifier;
        composer.startRestartGroup(-942703207);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangeFlags.changedInstanceSlot0(composer, data) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeChangeBits.changedSlot1(composer, buttonAction);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ChangeFlags.changedInstanceSlot2(composer, logEvent);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ComposeChangeBits.changedInstanceSlot3(composer, onActionClick);
        }
        int defaultModifier = defaults & 0x10;
        if (defaultModifier != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= ComposeChangeBits.changedSlot4(composer, modifier);
        }
        // Five fields: the masked value equals 0x2492 (9362) only when every field's low bit is
        // set and the force bit is clear.
        if (CollectionUtils4.shouldExecute(composer, dirty, CollectionUtils4.compareMask(dirty & 0x2493, 9362))) {
            if (defaultModifier != 0) {
                modifier1 = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-1193873356);
            }
            Object formatterSlot = composer.nextSlot();
            Object empty = EmptyMarker19.empty;
            if (formatterSlot == empty) {
                formatterSlot = BidiFormatter.getInstance();
                composer.updateSlot(formatterSlot);
            }
            BidiFormatter formatter = (BidiFormatter) formatterSlot;
            RequestKind kind = data.kind;
            // isJoining is passed to renderButton as its first trailing flag.
            boolean isJoining = ComposeLambdaFactory.isSameKind(kind, RequestKind.JOINING);
            // Ordinals 0, 1 and 2 each map to a label resource, and any other ordinal throws from
            // unreachableError. A new RequestKind constant therefore needs a case here and in the
            // description branches below.
            int ordinal = kind.ordinal();
            int buttonTextRes;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        throw CollectionUtils4.unreachableError();
                    }
                    buttonTextRes = 2131952322;
                } else {
                    buttonTextRes = 2131970128;
                }
            } else {
                buttonTextRes = 2131956225;
            }
            String buttonText = StringResources3.getString(composer, buttonTextRes);
            String descriptionText;
            int descriptionRes;
            // Ordinals 0 and 1 format the wrapped data.text into their own description resource.
            // The remaining case, ordinal 2 in practice because higher ordinals already threw,
            // reuses that kind's label resource with no name.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    composer.startReplaceGroup(300361635);
                    descriptionText = StringResources3.getString(composer, 2131952322);
                } else {
                    composer.startReplaceGroup(300354842);
                    descriptionRes = 2131970129;
                    descriptionText = ComposeUtils.getFormattedString(composer, ModifierChain2.wrapUnicodeBidi(formatter, data.text), descriptionRes);
                }
            } else {
                composer.startReplaceGroup(300347576);
                descriptionRes = 2131970127;
                descriptionText = ComposeUtils.getFormattedString(composer, ModifierChain2.wrapUnicodeBidi(formatter, data.text), descriptionRes);
            }
            UiComposerImpl scope = ImageUrlFactory.createLayoutScope(composer, false);
            // The handler is rebuilt when any of the three change tests fires or the slot is new.
            // Otherwise the same JoinClickHandler instance, with the logEvent, onActionClick and
            // data it captured, is passed again.
            boolean clickChanged = ComposeChangeBits.isChangedBitsEqualA(dirty) | ComposeChangeBits.isChangedBitsEqualC(dirty) | ComposeChangeBits.isChangedBitsEqualD(dirty);
            Object clickSlot = composer.nextSlot();
            if (clickChanged || clickSlot == empty) {
                clickSlot = new JoinClickHandler(7, logEvent, onActionClick, data);
                composer.updateSlot(clickSlot);
            }
            Function0 onClick = (Function0) clickSlot;
            ButtonColors2 buttonColors;
            // Only JOIN uses the join colour set. Every other kind uses the default colours.
            if (kind == RequestKind.JOIN) {
                composer.startReplaceGroup(721800305);
                buttonColors = ButtonColorFactory.joinColors(composer);
            } else {
                composer.startReplaceGroup(721861871);
                buttonColors = ButtonColorFactory.defaultColors(composer);
            }
            UiComposerImpl.endReplaceGroup(scope, false);
            // dirty >> 6 & 0x380 moves the modifier's field from bits 13 to 15 into 0x380 for the
            // button's flags.
            ButtonComposable4.renderButton(null, composer, modifier1, null, ImageUrlFactory.getStateLocal(composer), buttonAction, buttonColors, buttonText, descriptionText, onClick,
                    ImageUrlFactory.combineFlags(dirty << 15, dirty >> 6 & 0x380), 31880, isJoining, false);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(-2004653959);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block captures the resolved modifier, so a defaulted call restarts with
            // Modifier3.Companion together with the original defaults bits.
            endRestartGroup.restartBlock = new JoinButtonRestarter(modifier1, buttonAction, data, onActionClick, logEvent, defaults, changed, 45);
        }
    }

    /**
     * Follow button counterpart of JoinButton, driven by the FollowKind on state. Change fields:
     * state 6, buttonAction 0x30, logEvent 0x180, modifier 0xc00, with bit 8 of defaults marking a
     * defaulted modifier.
     */
    public static final void FollowButton(UiComposer composer, Modifier3 modifier, ButtonAction2 buttonAction, ComposeState state, SuspendFunction2 logEvent, int changed, int defaults) {
        Modifier3 modifier1 = modifier;
        composer.startRestartGroup(-141762816);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangeFlags.changedInstanceSlot0(composer, state) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeChangeBits.changedSlot1(composer, buttonAction);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ChangeFlags.changedInstanceSlot2(composer, logEvent);
        }
        int defaultModifier = defaults & 8;
        if (defaultModifier != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= ComposeChangeBits.changedSlot3(composer, modifier);
        }
        // Four fields: for example, with all arguments unchanged and no force, dirty & 0x493 gives
        // 0x492 (1170), and skipping becomes possible.
        if (CollectionUtils4.shouldExecute(composer, dirty, CollectionUtils4.compareMask(dirty & 0x493, 1170))) {
            if (defaultModifier != 0) {
                modifier1 = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-538810955);
            }
            Object formatterSlot = composer.nextSlot();
            Object empty = EmptyMarker19.empty;
            if (formatterSlot == empty) {
                formatterSlot = BidiFormatter.getInstance();
                composer.updateSlot(formatterSlot);
            }
            BidiFormatter formatter = (BidiFormatter) formatterSlot;
            FollowKind kind = state.kind;
            // Ordinals 0 to 2 choose the label, and any other ordinal throws.
            int ordinal = kind.ordinal();
            int buttonTextRes;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        throw CollectionUtils4.unreachableError();
                    }
                    buttonTextRes = 2131964894;
                } else {
                    buttonTextRes = 2131961507;
                }
            } else {
                buttonTextRes = 2131961494;
            }
            String buttonText = StringResources3.getString(composer, buttonTextRes);
            // Ordinal 0, ordinal 1 and any other ordinal each pick a different description
            // resource. Unlike JoinButton, every case formats the wrapped state.text.
            int descriptionRes = ordinal != 0 ? ordinal != 1 ? 2131970130 : 2131970131 : 2131970124;
            String descriptionText = ComposeUtils.getFormattedString(composer, ModifierChain2.wrapUnicodeBidi(formatter, state.text), descriptionRes);
            boolean logEventChanged = ComposeUtils3.changedFlagsMatchB(dirty);
            boolean clickChanged = ComposeHelpers.maskEquals(dirty, 4) | logEventChanged;
            Object clickSlot = composer.nextSlot();
            // The handler is built from state and logEvent only; this button takes no separate
            // action callback.
            Function0 onClick = (Function0) (clickChanged || clickSlot == empty ? ComposeLambdaFactory.rememberPair(composer, state, logEvent, 52) : clickSlot);
            // The kind's following flag is passed to the button in the same position as isJoining
            // in JoinButton.
            boolean isFollowing = kind.following;
            ButtonColors2 buttonColors;
            // FOLLOW gets the same join colour set that JOIN gets in JoinButton.
            if (kind == FollowKind.FOLLOW) {
                composer.startReplaceGroup(-1301836726);
                buttonColors = ButtonColorFactory.joinColors(composer);
            } else {
                composer.startReplaceGroup(-1301775160);
                buttonColors = ButtonColorFactory.defaultColors(composer);
            }
            ImageUrlFactory.endScope(composer, false);
            // dirty >> 3 & 0x380 moves the modifier's field from bits 10 to 12 into 0x380.
            ButtonComposable4.renderButton(null, composer, modifier1, null, ImageUrlFactory.getStateLocal(composer), buttonAction, buttonColors, buttonText, descriptionText, onClick,
                    ImageUrlFactory.combineFlags(dirty << 15, dirty >> 3 & 0x380), 31880, isFollowing, false);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(-2128476271);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.restartBlock = new FollowButtonRestarter(buttonAction, modifier1, state, logEvent, changed, defaults, 78);
        }
    }

    /**
     * Header row that is clickable as a whole, with a chevron icon that has its own click. The
     * accessibility state text and action label switch with `expanded`. Although expanded is the
     * last parameter, it occupies the first change field (mask 6), followed by onIconClick,
     * onHeaderClick and then the modifier.
     */
    public static final void ExpandToggle(UiComposer composer, Modifier3 modifier, Function0 onIconClick, Function0 onHeaderClick, int changed, int defaults, boolean expanded) {
        Modifier3 modifier1 = modifier;
        composer.startRestartGroup(-764245497);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ComposeHelpers.changedBooleanSlot0(composer, expanded) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeChangeBits.changedInstanceSlot1(composer, onIconClick);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ChangeFlags.changedInstanceSlot2(composer, onHeaderClick);
        }
        int defaultModifier = defaults & 8;
        if (defaultModifier != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= ComposeChangeBits.changedSlot3(composer, modifier);
        }
        if (CollectionUtils4.shouldExecute(composer, dirty, CollectionUtils4.compareMask(dirty & 0x493, 1170))) {
            if (defaultModifier != 0) {
                modifier1 = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-967368602);
            }
            String header = StringResources3.getString(composer, 2131970133);
            // Both strings flip with expanded, so each toggle changes the accessibility
            // description and the announced action.
            String stateDescription = StringResources3.getString(composer, expanded ? 2131970123 : 2131970121);
            String actionLabel = StringResources3.getString(composer, expanded ? 2131970120 : 2131970122);
            // The modifier is filled and then passed through SheetModifiers.width with 22.0F
            // before semantics and clicks are added.
            Modifier3 rowModifier = SheetModifiers.width(ImageUrlFactory.fillModifier(modifier1), 22.0F);
            // The semantics object is remembered against the header and state strings, so it is
            // rebuilt each time expanded changes the state description.
            boolean semanticsChanged = CollectionUtils4.changedPair(composer, header, stateDescription);
            Object semanticsSlot = composer.nextSlot();
            if (semanticsChanged || semanticsSlot == EmptyMarker19.empty) {
                semanticsSlot = new ThreadPayloadFunction(header, stateDescription, 12);
                composer.updateSlot(semanticsSlot);
            }
            // The row click calls onHeaderClick with the action label. The chevron below calls
            // onIconClick separately, so the two callbacks can behave differently.
            Modifier3 clickableRow = ComposeLambdaFactory.clickableModifier(ImageUrlFactory.pointerModifier(rowModifier, semanticsSlot, true), actionLabel, onHeaderClick, 0, true);
            LayoutMeasurePolicy measurePolicy = ComposeUtils.boxMeasurePolicy(composer);
            int compositeKeyHash = ImageUrlFactory.toCompositeKey(ComposeNodeHelper.compositeKeyHashOf(composer));
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            CompositionLocals locals = UiComposerImpl.localsOf(composerImpl);
            Modifier3 materializedModifier = ModifierChain.materialize(composer, clickableRow);
            Function0 nodeFactory = EmptyLambda.instance;
            // As in CommunityIcon, the node can only be inserted after this applier check.
            if (composerImpl.applier == null) {
                ComposeNodeHelper.ensureApplier();
                throw ExceptionFactory.createAndThrow();
            }
            ComposeNodeSetter.insertNode(composer, composerImpl, nodeFactory);
            NodeUpdater3.updateNode(composer, measurePolicy, locals, materializedModifier, compositeKeyHash);
            Alpha alpha = Alpha.instance;
            ModifierCompanion companion = Modifier3.Companion;
            TextComposable.Text(composer, alpha.modifierFor(companion), ImageUrlFactory.currentTextStyle(composer), header, ImageUrlFactory.currentTextColorOf(composer));
            IconPainter painter = PainterResources.painterFor(composer, TdsIcons.chevronDownFilled);
            long tint = ImageUrlFactory.currentDensityLong(composer);
            Modifier3 iconModifier = SheetModifiers.padAllRounded(companion, TdsSpacing.space3);
            // The icon click wrapper is rebuilt only when onIconClick's change test fires or the
            // slot is new.
            boolean clickChanged = ComposeHelpers.isChangedBitsEqualB(dirty);
            Object clickSlot = composer.nextSlot();
            if (clickChanged || clickSlot == EmptyMarker19.empty) {
                clickSlot = new ClickLambda22(onIconClick, 93);
                composer.updateSlot(clickSlot);
            }
            IconRenderer3.renderIcon(composer, ImageUrlFactory.withClick(iconModifier, clickSlot), painter, tint);
            if (ComposerTracing.shouldTraceEvent(composerImpl, true)) {
                ComposerTracing.traceEnd(-1735409857);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restarter receives expanded as a separate argument, matching its place as the
            // last parameter.
            endRestartGroup.restartBlock = new ExpandToggleRestarter(modifier1, onIconClick, onHeaderClick, changed, defaults, 46, expanded);
        }
    }

    /**
     * Shadowed list card whose content lambda receives the data list, callbacks, style and an
     * animated rotation. An empty list draws nothing. The style, button size and row height come
     * from screen width, and a per-session MutableState decides whether the 250 ms animation is
     * skipped. Change fields run from list (6) to modifier (0xc00000), with shown second.
     */
    public static final void FollowUpsellList(UiComposer composer, Modifier3 modifier, Function1 onActionClick, Function1 onSecondaryClick, Function1 onActionClick2, SuspendFunction2 logEvent, SuspendFunction2 logEvent2, SubListableList upsellDataList, int changed, int defaults, boolean shown) {
        Modifier3 modifier1 = modifier;
        // A null list is rejected before the restart group opens, so a throw here never leaves a
        // group unclosed.
        Preconditions.checkParameterNotNull(upsellDataList, 0);
        composer.startRestartGroup(1935593765);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangeFlags.changedInstanceSlot0(composer, upsellDataList) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeHelpers.changedBooleanSlot1(composer, shown);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ChangeFlags.changedInstanceSlot2(composer, onActionClick);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ComposeChangeBits.changedInstanceSlot3(composer, onSecondaryClick);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ChangeFlags.changedInstanceSlot4(composer, logEvent);
        }
        if ((0x30000 & changed) == 0) {
            dirty |= ComposeChangeBits.changedInstanceSlot5(composer, onActionClick2);
        }
        if ((0x180000 & changed) == 0) {
            dirty |= ComposeChangeBits.changedInstanceSlot6(composer, logEvent2);
        }
        int defaultModifier = defaults & 0x80;
        // 12582912 is 0xc00000, both bits of the modifier's field, and it is set unchecked when
        // bit 0x80 of defaults is present.
        int modifierFlag = 12582912;
        if (defaultModifier == 0) {
            if ((0xc00000 & changed) == 0) {
                modifierFlag = ComposeChangeBits.changedSlot7(composer, modifier);
                dirty |= modifierFlag;
            }
        } else {
            dirty |= modifierFlag;
        }
        ScopeUpdate endRestartGroup;
        int restartKey;
        // The restart lambda is registered both on the early exit for an empty list and after composing.
        restart: {
            if (CollectionUtils4.shouldExecute(composer, dirty, ComposeChangeBits.isChangedBitsDifferentG(dirty))) {
                if (defaultModifier != 0) {
                    modifier1 = Modifier3.Companion;
                }
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceStart(1303306594);
                }
                // With an empty list, the group is closed early and restart key 8 is registered
                // through the labelled block, so nothing is emitted. A later restart can still
                // draw the card once items exist.
                if (upsellDataList.isEmpty()) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(-2042660989);
                    }
                    endRestartGroup = composer.endRestartGroup();
                    if (endRestartGroup != null) {
                        restartKey = 8;
                        break restart;
                    }
                    return;
                }
                int compact;
                ButtonStyle5 style;
                // For example, a 360dp screen gives CompactStyle, SMALL_VERY_COMPACT and 54.0 row
                // height, while a 411dp screen gives DefaultStyle, SMALL and 62.0.
                if (SessionProvider5.currentConfiguration(composer).screenWidthDp < 393) {
                    compact = 1;
                    style = CompactStyle;
                } else {
                    compact = 0;
                    style = DefaultStyle;
                }
                ButtonAction2 buttonAction = compact != 0 ? ButtonAction2.SMALL_VERY_COMPACT : ButtonAction2.SMALL;
                float rowHeight = 62.0F;
                if (compact != 0) {
                    rowHeight = 54.0F;
                }
                UserSession session = SessionProvider5.currentUserSession(composer);
                boolean sessionChanged = composer.changedValue(session);
                Object stateSlot = composer.nextSlot();
                Function1 readObserver = null;
                // The state is recreated from UpsellPreferences.initialState whenever the session
                // object changes. Otherwise the same MutableState survives recompositions.
                MutableState state = (MutableState) (sessionChanged || stateSlot == EmptyMarker19.empty ? ComposeChangeBits.rememberMutableState(composer, UpsellPreferences.initialState(session)) : stateSlot);
                LifecycleEvent onResume = LifecycleEvent.ON_RESUME;
                boolean callbackChanged = CollectionUtils4.changedInstances(composer, state, session);
                Object callbackSlot = composer.nextSlot();
                if (callbackChanged || callbackSlot == EmptyMarker19.empty) {
                    // The resume callback is rebuilt when the state or session changes, so
                    // ON_RESUME always works with the current pair.
                    callbackSlot = new SessionRefreshCallback(113, state, session);
                    composer.updateSlot(callbackSlot);
                }
                LifecycleEffects.onEvent(composer, onResume, null, (Function0) callbackSlot, 6, 2);
                // A true state value gives a duration of 0, so the rotation jumps straight to its
                // target. Otherwise it takes 250 ms.
                boolean skipAnimation = ChangeFlags.readBoolean(state);
                int durationMillis = 250;
                if (skipAnimation) {
                    durationMillis = 0;
                }
                // dirty >> 3 & 0xe moves shown's field from bits 4 to 6 into the callee's first
                // field. 0x30 marks the constant label argument as fixed.
                UpsellTransition transition = Transitions.updateTransition(composer, shown, "postChatFollowUpsellExpansion", dirty >> 3 & 0xe | 0x30, 0);
                FloatConverter converter = VectorConverters.floatConverter;
                Object currentState;
                UiComposerImpl scope;
                // When the transition is not seeking, the current state is kept in a slot keyed on
                // the transition and computed within a snapshot. When seeking, it is read directly
                // from transitionState.
                if (!transition.isSeeking()) {
                    boolean transitionChanged = ComposeHelpers2.changedTransition(composer, transition);
                    currentState = composer.nextSlot();
                    if (transitionChanged || currentState == EmptyMarker19.empty) {
                        Snapshot snapshot = Snapshot.A04();
                        if (snapshot != null) {
                            readObserver = snapshot.A0E();
                        }
                        Snapshot snapshot1 = Snapshot.A05(snapshot);
                        try {
                            // If computing the state throws, Snapshot.A08 receives the same
                            // snapshot pair and read observer before the error is rethrown.
                            currentState = ComposeChangeBits.computeInSnapshot(transition, composer, snapshot, snapshot1, readObserver);
                        } catch (Throwable e) {
                            Snapshot.A08(snapshot, snapshot1, readObserver);
                            throw e;
                        }
                    }
                    scope = ImageUrlFactory.createLayoutScope(composer, false);
                } else {
                    scope = GroupHelpers.beginEmptyGroup(composer, 1666827533, false);
                    currentState = transition.transitionState.currentState();
                }
                boolean initiallyExpanded = CollectionUtils4.unboxBoolean(currentState);
                if (ImageUrlFactory.startTracedGroup(composer, 2032866587)) {
                    ComposerTracing.traceStart(-1568291092);
                }
                // The start angle is 180 when the current state is expanded and 0 otherwise. The
                // target below follows the same rule.
                float initialRotation = 0.0F;
                if (initiallyExpanded) {
                    initialRotation = 180.0F;
                }
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceEnd(-996851323);
                }
                Float initialValue = ModifierChain2.boxFloatChecked(scope, initialRotation);
                boolean targetChanged = composer.changedValue(transition);
                Object targetSlot = composer.nextSlot();
                boolean targetExpanded = ComposeUtils3.getBooleanFlow(targetChanged || targetSlot == EmptyMarker19.empty ? TransitionStates.derived(composer, transition, 21) : targetSlot);
                if (ImageUrlFactory.startTracedGroup(composer, 2032866587)) {
                    ComposerTracing.traceStart(-8033191);
                }
                float targetRotation = 0.0F;
                // For example, when shown goes from false to true, the initial value is 0 and the
                // target is 180, so the rotation animates over durationMillis.
                if (targetExpanded) {
                    targetRotation = 180.0F;
                }
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceEnd(772630585);
                }
                Float targetValue = ModifierChain2.boxFloatChecked(scope, targetRotation);
                boolean segmentChanged = composer.changedValue(transition);
                Object segmentSlot = composer.nextSlot();
                ((TargetStateHolder) (segmentChanged || segmentSlot == EmptyMarker19.empty ? TransitionStates.derived(composer, transition, 22) : segmentSlot)).getValue();
                if (ImageUrlFactory.startTracedGroup(composer, 1447341174)) {
                    ComposerTracing.traceStart(-35310543);
                }
                // The tween uses durationMillis with no delay, so a skipped animation becomes a
                // zero-length tween.
                TweenSpec spec = ComposeUtils.tweenSpec(durationMillis, 0);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceEnd(-1150624524);
                }
                UiComposerImpl.endReplaceGroup(scope, false);
                AnimatedFloat rotation = Transitions.animateFloat(spec, transition, converter, composer, initialValue, targetValue);
                // The full-width modifier is padded with space4 and 0 before the shadow is added,
                // and the same xLarge shape is used for the shadow and the surface.
                Modifier3 paddedModifier = PaddingModifiers.paddedBy(ImageUrlFactory.fillModifier(modifier1), TdsSpacing.space4, 0.0F);
                RoundedShape xLarge = TdsShape.xLarge;
                Modifier3 cardModifier = ComposeHelpers.shadowed(paddedModifier, xLarge, TdsElevation.level2);
                long cardColor = ImageUrlFactory.surfaceColor(composer);
                // The content lambda captures every input, including rowHeight, durationMillis and
                // shown, so the rows and their animation match the size and timing chosen above.
                CardSurface.render(null, composer, cardModifier, xLarge,
                        ComposableLambdaFactory.rememberComposableLambda(composer, new UpsellListContent(transition, rotation, buttonAction, style, onActionClick, onSecondaryClick, onActionClick2, logEvent, logEvent2, upsellDataList, rowHeight, durationMillis, shown),
                        -1055378763), 0.0F, 12779520, 88, cardColor, 0L, false);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceEnd(-762962854);
                }
            } else {
                composer.skipToGroupEnd();
            }
            endRestartGroup = composer.endRestartGroup();
            if (endRestartGroup == null) {
                return;
            }
            restartKey = 9;
        }
        // The restart key is 8 after an empty-list exit and 9 after a normal pass or a skip. Both
        // paths pass the original changed and defaults.
        endRestartGroup.restartBlock = new UpsellListRestarter(modifier1, upsellDataList, logEvent, onSecondaryClick, onActionClick2, logEvent2, onActionClick, changed, defaults, restartKey, shown);
    }
}
