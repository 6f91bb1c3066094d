/*
 * Composable UI for question-and-answer highlights: a question line with an inline icon, a
 * snapping horizontal row of answered highlights, a card that sizes its question and answer text
 * to fit, an asker row, and a viewer effect. AmaAnsweredHighlights turns its arguments into a
 * PreviewRequest, builds or restores an AmaPreviewPager through a session-scoped AmaPreviewCache,
 * collects the pager's state, keeps one highlight per asker and hands the result with a
 * LazyListState to HighlightsRowContent. AmaHighlightCard builds the annotated question, measures
 * line counts, calls AmaQuestionText and AmaAskerRow, and ends with a ChipRow styled by one of the
 * two static ChipParams. Every composable follows one protocol: fold per-argument change bits into
 * dirty masks, run or skip the body, then register a restart block that re-invokes it with the
 * same arguments. mostVisibleItemIndex is a standalone helper over list layout info.
 */
package app.ui;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.barcelona.feed.ama.data.AmaPreviewPager;
import com.dalnera.barcelona.feed.post.ui.AmaAnsweredHighlightsRowKt$rememberAmaUserSwipeFlingBehavior$2$1;
import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.typedurl.ImageUrl;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;

/**
 * Holds shared spacing values and chip styles as static state, with the composables as static
 * methods; only static members are declared.
 */
public abstract class AmaUi {
    /**
     * Used as the value in the third position of defaultStyle's second padding.
     */
    public static final float innerSpacing = TdsSpacing.space3;
    public static final float outerSpacing = TdsSpacing.space8;
    /**
     * Chosen by AmaHighlightCard for a highlight that has an answerId.
     */
    public static final ChipParams defaultStyle;
    /**
     * Chosen by AmaHighlightCard when answerId is null; it reuses defaultStyle's paddings, colors,
     * slot and size value.
     */
    public static final ChipParams highlightedStyle;

    static {
        // space4 fills the second position of the first padding and also the tenth constructor
        // argument of defaultStyle.
        float space4 = TdsSpacing.space4;
        PaddingValues2 pd = new PaddingValues2(0.0F, space4, 0.0F, 0.0F);
        PaddingValues2 pd1 = new PaddingValues2(0.0F, 0.0F, innerSpacing, 0.0F);
        ContentSlot slot = ContentSlot.NONE;
        long sizeValue = UnitValues.unspecifiedValue();
        // Of the nine trailing flags, the fourth is true here and every other flag is false.
        defaultStyle = new ChipParams(pd, pd1, null, null, slot, null, null, null, null, space4, 0.0F, sizeValue, false, false, false, true,
                false, false, false, false, false);
        // highlightedStyle reads its values back from the built defaultStyle rather than from the
        // locals above, so it gets whatever the ChipParams constructor stored for the null
        // arguments; in what is passed, it differs only in having all nine trailing flags false.
        EdgeInsets2 outerPadding = defaultStyle.outerPadding;
        EdgeInsets2 innerPadding = defaultStyle.innerPadding;
        float gap = defaultStyle.gap;
        ContentSlot slot1 = defaultStyle.slot;
        BannerState2 bannerState = defaultStyle.bannerState;
        ColorValue3 primaryColor = defaultStyle.primaryColor;
        ColorValue3 secondaryColor = defaultStyle.secondaryColor;
        long sizeValue1 = defaultStyle.sizeValue;
        ThreadSource3 threadSource = defaultStyle.threadSource;
        highlightedStyle = new ChipParams(outerPadding, innerPadding, primaryColor, secondaryColor, slot1, threadSource, bannerState, null, null, gap, 0.0F, sizeValue1, false, false, false, false, false, false,
                false, false, false);
    }

    // Returns the index of the item with the largest visible share, if at least half of it is visible.
    public static final Integer mostVisibleItemIndex(ListLayoutInfo layoutInfo) {
        // The cast means layoutInfo must be a LazyLayoutInfo at runtime; any other ListLayoutInfo
        // fails with ClassCastException.
        LazyLayoutInfo lazyListState = (LazyLayoutInfo) layoutInfo;
        List visibleItemsInfo = lazyListState.visibleItemsInfo;
        // viewportStartOffset and viewportEndOffset bound the visible region in the same
        // coordinate space as each item's offset.
        int n = lazyListState.viewportStartOffset;
        int raceNumber = lazyListState.viewportEndOffset;
        Iterator iterator = visibleItemsInfo.iterator();

        // Stays null when the list is empty or no item reaches the half-visible threshold, so the
        // caller gets null rather than a weak candidate.
        Integer mostVisibleIndex = null;
        float maxVisiblePercentage = 0f;

        while (iterator.hasNext()) {
            ItemEntryData itemInfo = InteropUtils.nextItem(iterator);
            int size = itemInfo.size;
            
            // Zero-size items are skipped, which also keeps the division below from producing NaN
            // or infinity.
            if (size > 0) {
                int itemTop = itemInfo.offset;
                int itemBottom = itemTop + size;
                
                int viewportTop = n;
                int viewportBottom = raceNumber;
                
                // Clips the item to the viewport. Example: offset -40, size 100, viewport 0 to 500
                // gives visible 0 to 60, so 60 pixels and a share of 0.6, which qualifies; an item
                // fully outside gets a zero or negative count and never passes.
                int visibleTop = itemTop > viewportTop ? itemTop : viewportTop;
                int visibleBottom = itemBottom < viewportBottom ? itemBottom : viewportBottom;
                int visiblePixels = visibleBottom - visibleTop;
                
                float visiblePercentage = (float)visiblePixels / (float)size;
                
                // The strict greater-than means that on equal shares the earlier item in
                // visibleItemsInfo order keeps the index; two fully visible items both score 1.0
                // and the first one wins.
                if (visiblePercentage >= 0.5f && visiblePercentage > maxVisiblePercentage) {
                    mostVisibleIndex = itemInfo.index;
                    maxVisiblePercentage = visiblePercentage;
                }
            }
        }
        
        return mostVisibleIndex;
    }

    /**
     * Draws annotated question text with a square inline icon whose tint is the banner accent
     * color when useBrandColor is set and the secondary color otherwise. useThemed is read as the
     * caller's change mask and maxLines as the defaults mask, whose 0x10 bit makes modifier fall
     * back to Modifier3.EMPTY; color is forwarded to TextComposable.richText, and AmaHighlightCard
     * passes the question line count there.
     */
    public static final void AmaQuestionText(UiComposer composer, Modifier3 modifier, AnnotatedText text, TextStyle5 style, int color, int useThemed, int maxLines, boolean useBrandColor) {
        Modifier3 currentModifier = modifier;
        // The restart group key ties this call's remembered slots to one place in the composition;
        // the matching endRestartGroup at the end is reached on both the run and skip paths.
        composer.startRestartGroup(-428309567);
        int paramsBitmask;
        // For each argument the composer is asked only when the caller's mask leaves that
        // argument's bit group at zero; otherwise the caller's verdict is kept as is.
        if ((useThemed & 6) == 0) {
            paramsBitmask = HashUtils3.changedSlot0(composer, text) | useThemed;
        } else {
            paramsBitmask = useThemed;
        }
        if ((useThemed & 0x30) == 0) {
            paramsBitmask |= HashUtils3.changedSlot1(composer, style);
        }
        if ((useThemed & 0x180) == 0) {
            paramsBitmask |= ComposeHelpers.boolBits2(composer, useBrandColor);
        }
        if ((useThemed & 0xC00) == 0) {
            paramsBitmask |= ComposeHelpers.intBits3(composer, color);
        }
        // A defaulted modifier gets fixed bits without asking the composer, since the default
        // value never changes between passes.
        int modifierDefault = maxLines & 0x10;
        if (modifierDefault != 0) {
            paramsBitmask |= 0x6000;
        } else if ((useThemed & 0x6000) == 0) {
            paramsBitmask |= ComposeChangeBits.changedBits4(composer, modifier);
        }
        // The body runs only when shouldExecute allows it for the dirty bits and the five-group
        // change test; otherwise skipToGroupEnd keeps the previous output.
        if (CollectionUtils4.shouldExecute(composer, paramsBitmask, ComposeChangeBits.hasChangesFiveSlots(paramsBitmask))) {
            if (modifierDefault != 0) {
                currentModifier = Modifier3.EMPTY;
            }
            if (ComposerTracing.isTracing()) {
                ComposerTracing.traceStart(-1793281249);
            }
            long questionIconColor;
            // Distinct replace-group keys keep the slots of the brand and non-brand branches
            // apart, so toggling useBrandColor does not mix their remembered state.
            if (useBrandColor) {
                composer.startReplaceGroup(577715858);
                questionIconColor = BannerTokens.getBannerConfig(composer).accentColor;
            } else {
                composer.startReplaceGroup(577768372);
                questionIconColor = ImageUrlFactory.secondaryColor(composer);
            }
            int isDarkMode = SessionProvider5.isDarkMode(composer) ? 1 : 0;
            StringResources3.checkArgument(style, isDarkMode);
            long iconHeight;
            // The icon placeholder uses the style's font size for both dimensions, so it scales
            // with the text size.
            long iconWidth = iconHeight = style.spanStyle.fontSize;
            SuspendedTask q = new SuspendedTask(iconHeight, iconWidth, 7);
            MediaSourceFactory2 lambdaFactory = ComposableLambdaFactory.create(composer, new QuestionIconContent(questionIconColor, isDarkMode), 703431234);
            // The "ama_question_icon" key matches the inline-content id that AmaHighlightCard
            // appends at the start of the question; text that lacks that id gets no icon from this
            // map.
            java.util.Map mapOfResource = MapUtils2.singleEntryMap("ama_question_icon", new InlineContent(q, lambdaFactory));
            // richText has its own parameter layout, so the text, style, color and modifier bit
            // groups are shifted from this method's mask into the positions richText expects.
            int shifted = paramsBitmask >> 9;
            TextComposable.richText(composer, currentModifier, text, style, mapOfResource, isDarkMode, color, 2, paramsBitmask & 0xE | shifted & 0x70,
                    shifted & 0xE | 0x180 | paramsBitmask << 9 & 0xE000, 76792, questionIconColor);
            
            if (ComposerTracing.isTracing()) {
                ComposerTracing.traceEnd(1584321006);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope means the composer may re-run this call on its own; the block captures
        // currentModifier, so a defaulted modifier is replayed as Modifier3.EMPTY.
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new QuestionTextRestart(currentModifier, text, style, color, useThemed, maxLines, 0, useBrandColor);
        }
    }

    /**
     * Shows a snapping horizontal row of answered highlights for one post, with optional header
     * slot, see-all footer, live updates and paging. Arguments come with three change masks
     * (changed, changed1, changed2) and defaultMask, which has one bit per defaultable argument;
     * resolved defaults go into the current* locals so the restart block replays the resolved
     * values.
     */
    public static final void AmaAnsweredHighlights(UiComposer composer, Modifier3 modifier, ContentSlot slot, AnswerSource answerSource, ImageUrl avatarUrl,
            Float widthFraction, Integer optionalCount, String username, String postId, String paginationToken, Function0 onSeeAll,
            Function1 onHighlightClick, Function1 onAnswerClick, Function1 onProfileClick, Function1 onLikeClick, Function1 onLikeLongClick,
            Function1 onReplyClick, Function1 onItemVisible, Callback2 onLiveUpdate, Callback2 onItemAction, Function3 headerContent,
            Function3 onFetchResult, AnimatedContent2 animation, ItemList2 highlights, int changed, int changed1, int changed2, int defaultMask,
            boolean edgeToEdge, boolean showHeader, boolean enabled, boolean hasMore, boolean liveUpdates) {
        // The current* copies start as the arguments and are overwritten with defaults further
        // down; the parameters themselves are kept for change checks.
        AnswerSource currentSource = answerSource;
        ImageUrl currentAvatarUrl = avatarUrl;
        Float currentWidthFraction = widthFraction;
        Integer currentCount = optionalCount;
        String currentPostId = postId;
        String currentToken = paginationToken;
        Function1 currentOnItemVisible = onItemVisible;
        Callback2 currentOnLiveUpdate = onLiveUpdate;
        Function3 currentHeader = headerContent;
        Function3 currentOnFetchResult = onFetchResult;
        AnimatedContent2 currentAnimation = animation;
        Modifier3 currentModifier = modifier;
        Callback2 currentOnItemAction = onItemAction;
        Function1 currentOnHighlightClick = onHighlightClick;
        Function1 currentOnAnswerClick = onAnswerClick;
        Function1 currentOnProfileClick = onProfileClick;
        Function0 currentOnSeeAll = onSeeAll;
        Function1 currentOnLikeClick = onLikeClick;
        Function1 currentOnReplyClick = onReplyClick;
        Iterable displayedHighlights = highlights;
        // Computed before the restart group from highlights and username; this int flag is later
        // compared with the state's ownerMode and viewerMode and passed to the loader, the live
        // effect and the auto-scroll effect.
        int isOwner = CollectionUtils4.matchesOwner(highlights, username) ? 1 : 0;
        composer.startRestartGroup(972654638);
        int dirty;
        // Each argument owns a bit group in dirty, dirty1 or dirty2. The composer is consulted
        // only when the caller left that group at zero; when the argument's default bit is set,
        // the group gets a fixed value instead.
        if ((changed & 6) == 0) {
            dirty = HashUtils3.changedSlot0(composer, highlights) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= HashUtils3.changedSlot1(composer, username);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ComposeHelpers.intBits2(composer, slot.ordinal());
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ComposeHelpers.boolBits3(composer, edgeToEdge);
        }
        // This and the similar locals below (replyClickBits, itemVisibleBits, animationBits,
        // headerBits, widthBits, itemActionBits, highlightClickBits) hold the fixed bits used when
        // the argument is defaulted; when the composer is asked, they are overwritten with its
        // answer.
        int likeLongClickBits = 8192;
        if ((changed & 0x6000) == 0) {
            dirty |= ComposeHelpers.boolBits4(composer, showHeader);
        }
        int modifierDefault = defaultMask & 0x20;
        int replyClickBits = 196608;
        if (modifierDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= ComposeChangeBits.changedBits5(composer, modifier);
        }
        int avatarDefault = defaultMask & 0x40;
        int itemVisibleBits = 1572864;
        if (avatarDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= ComposeChangeBits.changedBits6(composer, avatarUrl);
        }
        int enabledDefault = defaultMask & 0x80;
        int animationBits = 12582912;
        if (enabledDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            enabledDefault = 0;
            dirty |= ComposeHelpers.boolBits7(composer, enabled);
        }
        int headerDefault = defaultMask & 0x100;
        int headerBits = 100663296;
        if (headerDefault == 0) {
            if ((changed & 0x6000000) == 0) {
                headerDefault = 0;
                headerBits = ComposeChangeBits.instanceBits8(composer, headerContent);
                dirty |= headerBits;
            }
        } else {
            dirty |= headerBits;
        }
        int widthDefault = defaultMask & 0x200;
        int widthBits = 805306368;
        if (widthDefault == 0) {
            if ((changed & 0x30000000) == 0) {
                widthDefault = 0;
                widthBits = ComposeChangeBits.changedBits9(composer, widthFraction);
                dirty |= widthBits;
            }
        } else {
            dirty |= widthBits;
        }
        int countDefault = defaultMask & 0x400;
        int dirty1;
        if (countDefault != 0) {
            dirty1 = changed1 | 6;
        } else {
            countDefault = 0;
            if ((changed1 & 6) == 0) {
                dirty1 = changed1 | HashUtils3.changedSlot0(composer, optionalCount);
            } else {
                dirty1 = changed1;
            }
        }
        int postIdDefault = defaultMask & 0x800;
        if (postIdDefault != 0) {
            dirty1 |= 0x30;
        } else {
            postIdDefault = 0;
            if ((changed1 & 0x30) == 0) {
                dirty1 |= HashUtils3.changedSlot1(composer, postId);
            }
        }
        int tokenDefault;
        if ((tokenDefault = defaultMask & 0x1000) != 0) {
            dirty1 |= 0x180;
        } else if ((changed1 & 0x180) == 0) {
            dirty1 |= ComposeChangeBits.changedBits2(composer, paginationToken);
        }
        int hasMoreDefault;
        if ((hasMoreDefault = defaultMask & 0x2000) != 0) {
            dirty1 |= 0xc00;
        } else if ((changed1 & 0xc00) == 0) {
            dirty1 |= ComposeHelpers.boolBits3(composer, hasMore);
        }
        int sourceDefault;
        if ((sourceDefault = defaultMask & 0x4000) != 0) {
            dirty1 |= 0x6000;
        } else if ((changed1 & 0x6000) == 0) {
            dirty1 |= ComposeLambdaFactory.slot4Bits(ComposeChangeBits.changedAt(composer, answerSource, 32768, changed1) ? 1 : 0);
        }
        int liveDefault = defaultMask & 0x8000;
        if (liveDefault != 0) {
            dirty1 |= 0x30000;
        } else if ((changed1 & 0x30000) == 0) {
            dirty1 |= ComposeHelpers.boolBits5(composer, liveUpdates);
        }
        int liveUpdateDefault = defaultMask & 0x10000;
        if (liveUpdateDefault != 0) {
            dirty1 |= 0x180000;
        } else if ((changed1 & 0x180000) == 0) {
            dirty1 |= ComposeLambdaFactory.slot6Bits(ComposeChangeBits.changedAt(composer, onLiveUpdate, changed1, 2097152) ? 1 : 0);
        }
        int fetchResultDefault = defaultMask & 0x20000;
        if (fetchResultDefault != 0) {
            dirty1 |= 0xc00000;
        } else if ((changed1 & 0xc00000) == 0) {
            dirty1 |= ChangeTracker2.slot7Bits(ComposeChangeBits.changedAt(composer, onFetchResult, changed1, 16777216) ? 1 : 0);
        }
        int itemActionDefault = defaultMask & 0x40000;
        int itemActionBits = 100663296;
        if (itemActionDefault == 0) {
            if ((changed1 & 0x6000000) == 0) {
                itemActionBits = ComposeChangeBits.instanceBits8(composer, onItemAction);
                dirty1 |= itemActionBits;
            }
        } else {
            dirty1 |= itemActionBits;
        }
        int highlightClickDefault = defaultMask & 0x80000;
        int highlightClickBits = 805306368;
        if (highlightClickDefault == 0) {
            if ((changed1 & 0x30000000) == 0) {
                highlightClickBits = ComposeChangeBits.instanceBits9(composer, onHighlightClick);
                dirty1 |= highlightClickBits;
            }
        } else {
            dirty1 |= highlightClickBits;
        }
        int answerClickDefault = defaultMask & 0x100000;
        int dirty2;
        if (answerClickDefault != 0) {
            dirty2 = changed2 | 6;
        } else if ((changed2 & 6) == 0) {
            dirty2 = changed2 | HashUtils3.instanceSlot0(composer, onAnswerClick);
        } else {
            dirty2 = changed2;
        }
        int profileClickDefault = defaultMask & 0x200000;
        if (profileClickDefault != 0) {
            dirty2 |= 0x30;
        } else if ((changed2 & 0x30) == 0) {
            dirty2 |= ComposeChangeBits.instanceBits1(composer, onProfileClick);
        }
        int seeAllDefault = defaultMask & 0x400000;
        if (seeAllDefault != 0) {
            dirty2 |= 0x180;
        } else if ((changed2 & 0x180) == 0) {
            dirty2 |= ComposeHelpers.instanceBits2(composer, onSeeAll);
        }
        int likeClickDefault = defaultMask & 0x800000;
        if (likeClickDefault != 0) {
            dirty2 |= 0xc00;
        } else if ((changed2 & 0xc00) == 0) {
            dirty2 |= ComposeHelpers.instanceBits3(composer, onLikeClick);
        }
        if ((changed2 & 0x6000) == 0) {
            // onLikeLongClick gets 16384 only when it is not defaulted and the composer reports a
            // new instance; otherwise it gets the fixed 8192.
            dirty2 |= (0x1000000 & defaultMask) == 0 && composer.changedInstance(onLikeLongClick) ? 16384 : likeLongClickBits;
        }
        int replyClickDefault = defaultMask & 0x2000000;
        if (replyClickDefault == 0) {
            if ((changed2 & 0x30000) == 0) {
                replyClickBits = ComposeChangeBits.instanceBits5(composer, onReplyClick);
                dirty2 |= replyClickBits;
            }
        } else {
            dirty2 |= replyClickBits;
        }
        int itemVisibleDefault = defaultMask & 0x4000000;
        if (itemVisibleDefault == 0) {
            if ((changed2 & 0x180000) == 0) {
                itemVisibleBits = ComposeChangeBits.instanceBits6(composer, onItemVisible);
                dirty2 |= itemVisibleBits;
            }
        } else {
            dirty2 |= itemVisibleBits;
        }
        int animationDefault = defaultMask & 0x8000000;
        if (animationDefault == 0) {
            if ((changed2 & 0xc00000) == 0) {
                animationBits = ComposeChangeBits.instanceBits7(composer, animation);
                dirty2 |= animationBits;
            }
        } else {
            dirty2 |= animationBits;
        }
        boolean shouldRun;
        // shouldRun is false only when all three masks match their fixed patterns; any other
        // combination forces the body to run, and shouldExecute makes the final decision.
        if ((dirty & 0x12492493) == 306783378 && (0x12492493 & dirty1) == 306783378) {
            shouldRun = false;
            if ((dirty2 & 0x492493) != 4793490) {
                shouldRun = true;
            }
        } else {
            shouldRun = true;
        }
        if (CollectionUtils4.shouldExecute(composer, dirty, shouldRun)) {
            // Defaults are resolved between startDefaults and endDefaults. When bit 1 of changed
            // is set and the composer still holds valid defaults, the previous resolution stands
            // and this block is skipped.
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                if (modifierDefault != 0) {
                    currentModifier = Modifier3.EMPTY;
                }
                if (avatarDefault != 0) {
                    currentAvatarUrl = null;
                }
                // enabled, postId, paginationToken, hasMore and liveUpdates go through helpers
                // that take both the default bit and the passed value and return the value to use.
                enabled = ImageUrlFactory.resolveFlag(enabledDefault, enabled);
                if (headerDefault != 0) {
                    currentHeader = null;
                }
                if (widthDefault != 0) {
                    currentWidthFraction = null;
                }
                if (countDefault != 0) {
                    currentCount = null;
                }
                currentPostId = ImageUrlFactory.resolveString(postId, postIdDefault);
                currentToken = ImageUrlFactory.resolveString(paginationToken, tokenDefault);
                hasMore = ImageUrlFactory.resolveOptionalFlag(hasMoreDefault, hasMore);
                if (sourceDefault != 0) {
                    currentSource = null;
                }
                liveUpdates = ImageUrlFactory.resolveOptionalFlag(liveDefault, liveUpdates);
                if (liveUpdateDefault != 0) {
                    currentOnLiveUpdate = null;
                }
                if (fetchResultDefault != 0) {
                    currentOnFetchResult = null;
                }
                // Defaulted callbacks are not null: each is a lambda created once and kept in a
                // remembered slot, so later passes reuse the same instance and it never counts as
                // a change.
                if (itemActionDefault != 0) {
                    Object remembered = composer.rememberedValue();
                    currentOnItemAction = (Callback2) (remembered == SlotValues.EMPTY ? ChangeTracker2.newCallback(composer, 109) : remembered);
                }
                if (highlightClickDefault != 0) {
                    Object remembered = composer.rememberedValue();
                    currentOnHighlightClick = (Function1) (remembered == SlotValues.EMPTY ? ChangeTracker2.newFunction(composer, 254) : remembered);
                }
                if (answerClickDefault != 0) {
                    Object remembered = composer.rememberedValue();
                    currentOnAnswerClick = (Function1) (remembered == SlotValues.EMPTY ? ChangeTracker2.newFunction(composer, 255) : remembered);
                }
                if (profileClickDefault != 0) {
                    Object remembered = composer.rememberedValue();
                    currentOnProfileClick = (Function1) (remembered == SlotValues.EMPTY ? ChangeTracker2.newFunction(composer, 256) : remembered);
                }
                currentOnSeeAll = ComposeUtils.resolveLambda0(onSeeAll, seeAllDefault);
                if (likeClickDefault != 0) {
                    Object remembered = composer.rememberedValue();
                    currentOnLikeClick = (Function1) (remembered == SlotValues.EMPTY ? ComposeUtils.newFunction(composer, 257) : remembered);
                }
                // A defaulted long-click handler takes the resolved like handler, which is why
                // onLikeClick must be resolved before this step.
                if ((0x1000000 & defaultMask) != 0) {
                    onLikeLongClick = currentOnLikeClick;
                }
                if (replyClickDefault != 0) {
                    Object remembered = composer.rememberedValue();
                    currentOnReplyClick = (Function1) (remembered == SlotValues.EMPTY ? ComposeUtils.newFunction(composer, 258) : remembered);
                }
                currentOnItemVisible = ComposeUtils.resolveLambda1(onItemVisible, itemVisibleDefault);
                if (animationDefault != 0) {
                    currentAnimation = null;
                }
            }
            if (ComposeUtils.endDefaults(composer)) {
                ComposerTracing.traceStart(-1966669782);
            }
            // session supplies the AmaPreviewCache, the pager's loader and the tracking effects; a
            // new session rebuilds the cache reference, the pager and those effects.
            SessionScope session = SessionProvider5.localSession(composer);
            Object rememberedScope = composer.rememberedValue();
            Object empty = SlotValues.EMPTY;
            // The scope is remembered once and only handed on to the row content.
            ScopeHandle scope = (ScopeHandle) ComposeHelpers.rememberScope(composer, rememberedScope, empty);
            int highlightsBits = dirty & 0xe;
            boolean highlightsChanged = ComposeHelpers.isSlot0Changed(highlightsBits);
            Object ownerIdsValue = composer.rememberedValue();
            // ownerIds has one entry per highlight, askerId or else askerUsername; a highlight
            // with neither adds null. It is rebuilt only when the highlights group reports a
            // change.
            if (highlightsChanged || ownerIdsValue == empty) {
                ArrayList list = ListFactory.sizedList(highlights);
                ownerIdsValue = list;
                for (HighlightInfo highlightInfo : (Iterable<HighlightInfo>) highlights) {
                    String ownerId = highlightInfo.askerId;
                    if (ownerId == null) {
                        ownerId = highlightInfo.askerUsername;
                    }
                    list.add(ownerId);
                }
                composer.updateRememberedValue(ownerIdsValue);
            }
            List ownerIds = (List) ownerIdsValue;
            boolean sessionChanged = composer.changed(session);
            Object cacheValue = composer.rememberedValue();
            // The cache is fetched from the session by class, so every row in the same session
            // shares one AmaPreviewCache instance.
            if (sessionChanged || cacheValue == empty) {
                StringResources3.checkArgument(session, 0);
                cacheValue = (AmaPreviewCache) session.getScoped(AmaPreviewCache.class, AmaPreviewCacheFactory.INSTANCE);
                composer.updateRememberedValue(cacheValue);
            }
            AmaPreviewCache cache = (AmaPreviewCache) cacheValue;
            boolean cacheChanged = composer.changed(cache);
            int postIdBits = dirty1 & 0x70;
            boolean postIdOrCacheChanged = cacheChanged | CollectionUtils4.bitsEqual(postIdBits, 32);
            int liveBits = dirty1 & 0x70000;
            boolean versionInputsChanged = postIdOrCacheChanged | CollectionUtils4.bitsEqual(liveBits, 131072);
            Object versionValue = composer.rememberedValue();
            // A live-version observable exists only when liveUpdates is on and postId is non-null;
            // it is looked up again when the cache, the postId bits or the liveUpdates bits
            // change.
            if (versionInputsChanged || versionValue == empty) {
                if (liveUpdates && currentPostId != null) {
                    versionValue = cache.liveVersion(currentPostId);
                } else {
                    versionValue = null;
                }
                composer.updateRememberedValue(versionValue);
            }
            ObservableValue liveVersion = (ObservableValue) versionValue;
            RuntimeComposer groupComposer;
            long version;
            // version is 0 with no live version or no collected value. The branches open different
            // replace groups because only one of them collects state, and groupComposer is kept to
            // close the movable groups opened below.
            if (liveVersion == null) {
                groupComposer = ChangeTracker2.replaceGroup(composer, -1787634826, false);
                version = 0L;
            } else {
                composer.startReplaceGroup(-1581686293);
                ObservedState versionState = StateCollector.collect(composer, null, null, liveVersion, 0, 7);
                groupComposer = ImageUrlFactory.endGroup(composer, false);
                if (versionState != null) {
                    version = InteropUtils.longValue(versionState);
                } else {
                    version = 0L;
                }
            }
            // Keying the movable group on session and postId gives each post its own saved
            // cacheKey, so switching post or session yields a fresh key instead of the previous
            // post's.
            composer.startMovableGroup(-1581684114, composer.joinKey(session, currentPostId));
            Object[] noInputs = new Object[0];
            Object keySupplier = composer.rememberedValue();
            if (keySupplier == empty) {
                keySupplier = ViewMathUtils.newSupplier(170);
                composer.updateRememberedValue(keySupplier);
            }
            // The supplier is remembered once and rememberSaved gets no extra inputs, so the key
            // only changes through the surrounding group key.
            String cacheKey = (String) ComposeRememberHelper.rememberSaved(composer, (Function0) keySupplier, noInputs, 48);
            RuntimeComposer.closeGroup(groupComposer);
            StringResources3.checkValue(cacheKey);
            boolean postIdChanged = CollectionUtils4.bitsEqual(postIdBits, 32);
            int tokenBits = dirty1 & 0x380;
            boolean postIdOrTokenChanged = postIdChanged | ChangeMasks.isSlot2Changed(tokenBits);
            int hasMoreBits = dirty1 & 0x1c00;
            // The request is rebuilt when version, ownerIds, postId, token, hasMore, source or
            // liveUpdates change. The source counts as changed from its mask group, or, when a
            // given bit of that group is set, by asking the composer.
            boolean requestChanged = ComposeUtils.changedLong(composer, version,
                    ComposeUtils.changedOr(composer, ownerIds, postIdOrTokenChanged, ComposeHelpers.isSlot3Changed(hasMoreBits))
                    | ((dirty1 & 0xe000) == 16384 || (dirty1 & 0x8000) != 0 && composer.changed(currentSource)), CollectionUtils4.bitsEqual(liveBits, 131072));
            Object requestValue = composer.rememberedValue();
            if (requestChanged || requestValue == empty) {
                // Without a postId there is no request, so nothing is restored or loaded into the
                // pager, and the save and live effects are keyed on null.
                if (currentPostId != null) {
                    StringResources3.checkList(ownerIds);
                    PreviewRequest newRequest = new PreviewRequest();
                    requestValue = newRequest;
                    newRequest.postId = currentPostId;
                    newRequest.token = currentToken;
                    newRequest.hasMore = hasMore;
                    newRequest.ownerIds = ownerIds;
                    newRequest.source = currentSource;
                    newRequest.liveUpdates = liveUpdates;
                    newRequest.version = version;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                } else {
                    requestValue = null;
                }
                composer.updateRememberedValue(requestValue);
            }
            PreviewRequest request = (PreviewRequest) requestValue;
            // These state holders carry the latest onFetchResult and onLiveUpdate, so the pager
            // built below reaches the newest callbacks without being rebuilt when only the lambdas
            // change.
            MutableState fetchResultState = MutableStateFactory.rememberUpdated(composer, currentOnFetchResult);
            MutableState liveUpdateState = MutableStateFactory.rememberUpdated(composer, currentOnLiveUpdate);
            // The pager is rebuilt only for a new session, postId or liveUpdates value; new
            // highlights reach an existing pager through the effect keyed on highlights further
            // down.
            boolean pagerInputsChanged = composer.changed(session) | CollectionUtils4.bitsEqual(postIdBits, 32) | CollectionUtils4.bitsEqual(liveBits, 131072);
            Object pagerValue = composer.rememberedValue();
            if (pagerInputsChanged || pagerValue == empty) {
                // The loader is wrapped by LazyFactory.of and shared by the live updater and the
                // fetch handler.
                LazyValue loader = LazyFactory.of(new PreviewLoaderProvider(session, isOwner));
                LiveUpdater liveUpdater;
                // The live updater exists only with liveUpdates on; otherwise the pager gets null
                // there.
                if (liveUpdates) {
                    liveUpdater = new LiveUpdater(loader, liveUpdateState, null, 28);
                } else {
                    liveUpdates = false;
                    liveUpdater = null;
                }
                FetchHandler fetchHandler = new FetchHandler(fetchResultState, loader, null, 2);
                AmaPreviewPager newPager = new AmaPreviewPager();
                pagerValue = newPager;
                newPager.liveUpdater = liveUpdater;
                newPager.fetchHandler = fetchHandler;
                // The pager starts with a mutable state holding null, an empty pending-request
                // reference and the INITIAL cursor; stateFlow is the read-only view that is
                // collected below.
                ValueFlow stateFlow = (ValueFlow) (newPager.state = StateFlows.mutable(null));
                newPager.pendingRequest = new AtomicReference<>(null);
                newPager.cursor = CursorState.INITIAL;
                newPager.stateFlow = FlowUtils.readOnly(stateFlow);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                // Restores a cached preview for the same request, otherwise loads the given highlights.
                restore: {
                    if (request != null) {
                        load: {
                            CachedPreview cached;
                            found: {
                                // Lookup and removal of the entry both run while holding the
                                // cache's monitor.
                                synchronized (cache) {
                                    AbstractMap entries = cache.entries;
                                    CacheEntry entry = (CacheEntry) entries.get(cacheKey);
                                    if (entry != null) {
                                        // An entry is reused only if its request equals the new
                                        // one and isReusable agrees. Without live updates that is
                                        // enough; with them, the entry's live version value must
                                        // also equal request.version. Example: entry version 2 and
                                        // request version 3 remove the entry and fall through to a
                                        // fresh load.
                                        if (StringResources3.areEqual(entry.request, request) && AmaPreviewCache.isReusable(request, cache)) {
                                            if (!request.liveUpdates) {
                                                cached = entry.preview;
                                                break found;
                                            }
                                            ObservableValue entryVersion = entry.liveVersion;
                                            if (entryVersion != null && CollectionUtils4.toLong(entryVersion.getValue()) == request.version) {
                                                cached = entry.preview;
                                                break found;
                                            }
                                        }
                                        // A stale or mismatched entry is removed so it cannot be
                                        // matched again under this key.
                                        entries.remove(cacheKey);
                                    }
                                    break load;
                                }
                            }
                            // On a hit the pager is reset, takes the cached cursor, and its state
                            // is rebuilt from the cached fields with the fifth create argument
                            // forced to false; break restore then skips the fresh load.
                            if (cached != null) {
                                newPager.reset();
                                newPager.cursor = cached.cursor;
                                MutableValue pagerState = newPager.state;
                                PreviewState cachedState = cached.state;
                                String cachedPostId = cachedState.postId;
                                long cachedVersion = cachedState.version;
                                HighlightsPage cachedPage = cachedState.page;
                                boolean viewerMode = cachedState.viewerMode;
                                boolean refreshing = cachedState.refreshing;
                                pagerState.update(PreviewState.create(cachedPage, cachedPostId, cachedState.token, cachedVersion, false, viewerMode, refreshing));
                                break restore;
                            }
                        }
                        // On a miss the pager loads a page built from an immutable copy of the
                        // passed highlights, the current token and hasMore, with an IDLE status.
                        String requestPostId = request.postId;
                        ImmutableItems initialItems = ImmutableLists.copyOf(highlights);
                        LoadState idle = LoadState.IDLE;
                        PageStatus status = new PageStatus(idle);
                        newPager.load(new HighlightsPage(status, currentToken, initialItems, hasMore), requestPostId);
                    }
                }
                ((RuntimeComposer) composer).updateCachedValue(pagerValue);
            }
            AmaPreviewPager pager = (AmaPreviewPager) pagerValue;
            boolean pagerChanged = composer.changed(pager);
            Object requestRef = composer.rememberedValue();
            // requestRef is created once per pager holding the request of that moment; the save
            // effect receives both it and the current request.
            if (pagerChanged || requestRef == empty) {
                requestRef = new AtomicReference<>(request);
                composer.updateRememberedValue(requestRef);
            }
            boolean saveInputsChanged = ChangeChecks.changedThree(composer, requestRef, request, pager) | CollectionUtils4.bitsEqual(highlightsBits, 4) | ChangeMasks.isSlot2Changed(tokenBits);
            // The save effect is rebuilt when the cache, cacheKey, hasMore, token, highlights,
            // request, pager or requestRef change, and is registered as a disposable effect keyed
            // on pager and request.
            boolean saveChanged = ComposeHelpers.changedKeys(composer, cache, cacheKey, ComposeHelpers.isSlot3Changed(hasMoreBits) | saveInputsChanged);
            Object saveEffect = composer.rememberedValue();
            if (saveChanged || saveEffect == empty) {
                saveEffect = new CacheSaveEffect(cache, request, requestRef, highlights, pager, cacheKey, currentToken, 2, hasMore);
                composer.updateRememberedValue(saveEffect);
            }
            Effects.onDispose2(composer, saveEffect, pager, request);
            boolean liveEffectChanged = CollectionUtils4.changedWith(composer, pager, CollectionUtils4.bitsEqual(liveBits, 131072), CollectionUtils4.bitsEqual(postIdBits, 32));
            Object liveEffect = composer.rememberedValue();
            if (liveEffectChanged || liveEffect == empty) {
                // The live-update effect is rebuilt for a new pager, liveUpdates value or postId,
                // and launched keyed on pager and request.
                liveEffect = new LiveUpdateEffect(pager, currentPostId, null, isOwner, liveUpdates);
                composer.updateRememberedValue(liveEffect);
            }
            SideEffects.launch2(composer, pager, request, (Callback2) liveEffect);
            boolean highlightsEffectChanged = composer.changedInstance(pager) | highlightsBits == 4;
            Object highlightsEffect = composer.rememberedValue();
            // Keyed on pager and highlights, this effect is what hands a new highlights list to an
            // existing pager.
            ImageUrlFactory.disposable(composer, highlightsEffectChanged || highlightsEffect == empty ? LambdaFactory.newEffect(composer, highlights, pager, 22) : highlightsEffect, pager, highlights);
            // previewState follows the pager's stateFlow; its value is null until the pager
            // publishes a state.
            ObservedState previewState = StateCollector.collect(composer, null, null, pager.stateFlow, 0, 7);
            boolean trackSeen;
            decide: {
                // With no source, no further pages and no live updates, the row shows the passed
                // highlights and trackSeen stays false. In every other case trackSeen is true and
                // the pager's page items replace the passed list once a page exists.
                if (currentSource == null && !hasMore) {
                    trackSeen = false;
                    if (!liveUpdates) {
                        break decide;
                    }
                }
                trackSeen = true;
                PreviewState currentState = (PreviewState) previewState.getValue();
                if (currentState != null) {
                    HighlightsPage page = currentState.page;
                    if (page != null) {
                        displayedHighlights = page.items;
                    }
                }
            }
            boolean displayedChanged = composer.changed(displayedHighlights);
            Object uniqueValue = composer.rememberedValue();
            if (displayedChanged || uniqueValue == empty) {
                // Highlights with neither askerId nor askerUsername are all kept; the others keep
                // only their first occurrence, so askers A, B, A and none give A, B and none.
                AbstractCollection seenOwners = FlowUtils.newHashSet();
                AbstractCollection unique = CollectionUtils4.newArrayList();
                for (Object element : displayedHighlights) {
                    HighlightInfo highlightInfo = (HighlightInfo) element;
                    String ownerKey = highlightInfo.askerId;
                    // Skips later highlights from an asker already shown.
                    if ((ownerKey != null || (ownerKey = highlightInfo.askerUsername) != null) && !seenOwners.add(ownerKey)) {
                        continue;
                    }
                    unique.add(element);
                }
                uniqueValue = ImmutableLists.copyOf(unique);
                composer.updateRememberedValue(uniqueValue);
            }
            ImmutableItems items = (ImmutableItems) uniqueValue;
            boolean itemsChanged = composer.changed(items);
            Object answerIdsValue = composer.rememberedValue();
            // answerIds is the set of non-null answerIds of the deduplicated items, rebuilt only
            // when those items change.
            if (itemsChanged || answerIdsValue == empty) {
                AbstractCollection collectedIds = CollectionUtils4.newArrayList();
                Iterator iterator = items.iterator();
                while (iterator.hasNext()) {
                    String answerId = ((HighlightInfo) iterator.next()).answerId;
                    if (answerId != null) {
                        collectedIds.add(answerId);
                    }
                }
                answerIdsValue = CollectionOps.toSet(collectedIds);
                composer.updateRememberedValue(answerIdsValue);
            }
            java.util.Set answerIds = (java.util.Set) answerIdsValue;
            Boolean trackSeenBoxed = trackSeen;
            // The tracking effect is rebuilt and relaunched for a new pager, session or trackSeen
            // value.
            boolean trackingChanged = ChangeMasks.changedTwo(composer, pager, session, composer.changedFlag(trackSeen));
            Object trackingEffect = composer.rememberedValue();
            if (trackingChanged || trackingEffect == empty) {
                trackingEffect = new ViewTrackingEffect(session, pager, null, 5, trackSeen);
                composer.updateRememberedValue(trackingEffect);
            }
            Effects.launch4(composer, trackingEffect, pager, session, trackSeenBoxed);
            // The seen effect's keys include answerIds, so a change in the displayed answers
            // relaunches it.
            Object[] seenKeys = {pager, session, answerIds, trackSeenBoxed};
            boolean seenChanged = ChangeChecks.changedFour(composer, answerIds, session, pager, composer.changedFlag(trackSeen));
            Object seenEffect = composer.rememberedValue();
            if (seenChanged || seenEffect == empty) {
                seenEffect = new SeenUpdateEffect(pager, answerIds, session, null, 2, trackSeen);
                composer.updateRememberedValue(seenEffect);
            }
            Effects.launchKeys(composer, seenEffect, seenKeys);
            PreviewState latestState = (PreviewState) previewState.getValue();
            boolean busy;
            // busy is true while the current page is loading or the state is refreshing; a null
            // state counts as not busy.
            if (latestState != null && (latestState.page.loading || latestState.refreshing)) {
                busy = true;
            } else {
                busy = false;
            }
            boolean showFooter;
            // The footer needs onSeeAll, a postId, at least one item and no load in flight. It is
            // then hidden when the state's ownerMode or viewerMode equals isOwner, and with live
            // updates it also needs a non-null state that is not refreshing. Example: isOwner 0,
            // ownerMode and viewerMode both true, no live updates gives a footer.
            if (currentOnSeeAll != null && currentPostId != null && !items.isEmpty() && !busy) {
                PreviewState ownerState = (PreviewState) previewState.getValue();
                if (ownerState == null || (ownerState.ownerMode ? 1 : 0) != isOwner) {
                    PreviewState viewerState = (PreviewState) previewState.getValue();
                    if (viewerState == null || (viewerState.viewerMode ? 1 : 0) != isOwner) {
                        if (liveUpdates) {
                            PreviewState liveState = (PreviewState) previewState.getValue();
                            if (liveState == null || liveState.refreshing) {
                                showFooter = false;
                            } else {
                                showFooter = true;
                            }
                        } else {
                            showFooter = true;
                        }
                    } else {
                        showFooter = false;
                    }
                } else {
                    showFooter = false;
                }
            } else {
                showFooter = false;
            }
            String seeAllLabel = StringLookup.stringResource(composer, 2131953292);
            String emptyLabel = StringLookup.stringResource(composer, 2131964538);
            String moreLabel = StringLookup.stringResource(composer, 2131968912);
            // The list state lives in a second movable group with the same key, so a new post or
            // session gets a fresh list state.
            composer.startMovableGroup(-1581528154, composer.joinKey(session, currentPostId));
            LazyListState listState = ListStates.rememberListState(composer, 0, 0, 3);
            RuntimeComposer.closeGroup(groupComposer);
            // hasHeader is 1 when header content exists; it adds one entry to the key list and one
            // to lastIndex.
            int hasHeader = CollectionUtils4.isNotNull(currentHeader) ? 1 : 0;
            boolean keysChanged = ComposeUtils.changedOr(composer, items, composer.changedFlag(hasHeader != 0), CollectionUtils4.bitsEqual(postIdBits, 32));
            Object keysValue = composer.rememberedValue();
            // Keys are the items' answerIds, with postId appended as the last key when a header is
            // present; an item without an answerId contributes null.
            if (keysChanged || keysValue == empty) {
                AbstractCollection keys;
                if (currentHeader != null) {
                    List headerKey = Collections.singletonList(currentPostId);
                    AbstractCollection itemKeys = ListFactory.sizedList(items);
                    Iterator iterator = items.iterator();
                    while (iterator.hasNext()) {
                        itemKeys.add(((HighlightInfo) iterator.next()).answerId);
                    }
                    keys = CollectionOps.plus(itemKeys, headerKey);
                } else {
                    keys = ListFactory.sizedList(items);
                    Iterator iterator = items.iterator();
                    while (iterator.hasNext()) {
                        keys.add(((HighlightInfo) iterator.next()).answerId);
                    }
                }
                keysValue = ImmutableLists.copyOf(keys);
                composer.updateRememberedValue(keysValue);
            }
            if (ComposerTracing.isTracing()) {
                ComposerTracing.traceStart(329592014);
            }
            // keysState and itemVisibleState hold the latest keys and visibility callback, which
            // the sync effect and fling behavior read without being rebuilt for those changes.
            MutableState keysState = MutableStateFactory.rememberUpdated(composer, keysValue);
            MutableState itemVisibleState = MutableStateFactory.rememberUpdated(composer, currentOnItemVisible);
            boolean listStateChanged = ChangeMasks.changedOne(composer, listState);
            Object trackerValue = composer.rememberedValue();
            // The ScrollTracker is shared by the sync effect and the fling behavior and is
            // replaced only for a new listState.
            if (listStateChanged || trackerValue == empty) {
                trackerValue = new ScrollTracker(0);
                ((RuntimeComposer) composer).updateCachedValue(trackerValue);
            }
            ScrollTracker tracker = (ScrollTracker) trackerValue;
            FlingHandler snapFling = FlingBehaviors.rememberSnap(SnapAnchor.DEFAULT, listState, composer, 48, 0);
            boolean syncChanged = ComposeChangeBits.changedAll(composer, keysState, tracker, itemVisibleState, ComposeChangeBits.changedState(composer, listState));
            Object syncEffect = composer.rememberedValue();
            if (syncChanged || syncEffect == empty) {
                syncEffect = new ScrollSyncEffect(itemVisibleState, keysState, tracker, listState, null, 9);
                composer.updateRememberedValue(syncEffect);
            }
            ImageUrlFactory.disposable(composer, syncEffect, listState, tracker);
            boolean listChanged = StateChanges.changed(composer, listState);
            boolean flingChanged = ComposeUtils.changedOr(composer, snapFling, composer.changed(tracker), listChanged);
            Object flingValue = composer.rememberedValue();
            if (flingChanged || flingValue == empty) {
                // The fling behavior wraps the snap fling with the list state, keys and tracker;
                // it is rebuilt when the snap fling, tracker or list state change.
                flingValue = new AmaAnsweredHighlightsRowKt$rememberAmaUserSwipeFlingBehavior$2$1(snapFling, listState, keysState, tracker);
                ((RuntimeComposer) composer).updateCachedValue(flingValue);
            }
            AmaAnsweredHighlightsRowKt$rememberAmaUserSwipeFlingBehavior$2$1 flingBehavior = (AmaAnsweredHighlightsRowKt$rememberAmaUserSwipeFlingBehavior$2$1) flingValue;
            if (ComposerTracing.isTracing()) {
                ComposerTracing.traceEnd(221093844);
            }
            int lastIndex;
            // Example: three items and a header give 2 + 1 = 3; an empty row gives -1 whether or
            // not a header exists.
            if (items.isEmpty()) {
                lastIndex = -1;
            } else {
                lastIndex = ImageUrlFactory.lastIndex(items) + hasHeader;
            }
            boolean listStateChanged2 = composer.changed(listState);
            Object firstVisibleValue = composer.rememberedValue();
            // firstVisible is derived from listState and is created again only for a new list
            // state.
            ObservedState firstVisible = (ObservedState) (listStateChanged2 || firstVisibleValue == empty ? ComposeUtils.derivedState(composer, new FirstVisibleIndexSelector(listState, 3)) : firstVisibleValue);
            // The auto-scroll effect is relaunched when any of these eight keys changes; its
            // lambda is rebuilt when items, pager, listState, previewState or lastIndex change.
            Object[] scrollKeys = new Object[8];
            Integer lastIndexBoxed = lastIndex;
            Boolean hasMoreBoxed = hasMore;
            scrollKeys[0] = pager;
            scrollKeys[1] = request;
            scrollKeys[2] = listState;
            scrollKeys[3] = lastIndexBoxed;
            scrollKeys[4] = currentToken;
            scrollKeys[5] = hasMoreBoxed;
            scrollKeys[6] = ownerIds;
            scrollKeys[7] = currentSource;
            boolean scrollChanged = ChangeMasks.changedBoth(composer, items, pager, ChangeChecks.changedWithIndex(composer, listState, previewState, lastIndex));
            Object scrollEffect = composer.rememberedValue();
            if (scrollChanged || scrollEffect == empty) {
                scrollEffect = new AutoScrollEffect(listState, previewState, pager, items, null, lastIndex, isOwner);
                composer.updateRememberedValue(scrollEffect);
            }
            Effects.launchKeys(composer, scrollEffect, scrollKeys);
            Object impressionValue = composer.rememberedValue();
            // The impression tracker is created once for this call site and never replaced; the
            // layout callback below feeds it.
            if (impressionValue == empty) {
                impressionValue = new ImpressionTracker(0);
                ((RuntimeComposer) composer).updateCachedValue(impressionValue);
            }
            ImpressionTracker impressions = (ImpressionTracker) impressionValue;
            MarginValues margins = ScreenMargins.current(composer);
            // The username is wrapped by the default TextDirectionFormatter before display, as the
            // card does for asker names.
            String formattedUsername = TextDirectionFormatter.getDefault().wrap(username);
            // Edge-to-edge rows start at the screen's horizontal margin; other rows start at
            // space4.
            float startPadding = edgeToEdge ? margins.horizontal() : TdsSpacing.space4;
            float space4 = TdsSpacing.space4;
            boolean impressionsChanged = composer.changedInstance(impressions);
            Object layoutCallback = composer.rememberedValue();
            // The modifier chain attaches the impression layout callback, fills the width, applies
            // the slot arrangement with the margins and adds space1 padding; all state computed
            // above goes into HighlightsRowContent.
            Surfaces.surface(composer,
                    Paddings.padding(SlotLayout.apply(composer,
                    ImageUrlFactory.fillWidth(LayoutCallbacks.onLayout(currentModifier, (Function1) (impressionsChanged || layoutCallback == empty ? ChangeTracker2.newTracker(composer, impressions, 52) : layoutCallback))), margins,
                    SlotArrangement.of(slot, SlotKinds.HIGHLIGHTS), 0, edgeToEdge, false), TdsSpacing.space1),
                    ComposableLambdaFactory.create(composer,
                    new HighlightsRowContent(flingBehavior, listState, firstVisible, previewState, pager, currentSource, impressions, currentAvatarUrl, currentWidthFraction, currentCount, seeAllLabel, formattedUsername, emptyLabel, moreLabel, currentOnSeeAll,
                    currentOnHighlightClick, currentOnAnswerClick, currentOnProfileClick, currentOnLikeClick, onLikeLongClick, currentOnReplyClick, currentOnItemAction, currentHeader, currentAnimation,
                    items, scope, startPadding, space4, hasHeader, busy, showFooter, showHeader, enabled), -1453894140));
            if (ComposerTracing.isTracing()) {
                ComposerTracing.traceEnd(-1606057890);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // The restart block replays the resolved current* values together with the original masks,
        // so defaults are resolved again the same way.
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new HighlightsRowRestart(currentModifier, slot, currentSource, currentAvatarUrl, currentWidthFraction, currentCount, username, currentPostId, currentToken, currentOnSeeAll, currentOnHighlightClick, currentOnAnswerClick,
                    currentOnProfileClick, currentOnLikeClick, onLikeLongClick, currentOnReplyClick, currentOnItemVisible, currentOnLiveUpdate, currentOnItemAction, currentHeader, currentOnFetchResult,
                    currentAnimation, highlights, changed, changed1, changed2, defaultMask, edgeToEdge, showHeader, enabled, hasMore, liveUpdates);
        }
    }

    /**
     * Draws one highlight as a bordered, clipped card: the question with an inline icon and asker
     * name, then, when answerText exists, an asker row and the answer, and finally a chip row of
     * counts and actions. Question and answer line counts are measured against availableWidth and
     * cached until text, style, density, config limits or width change.
     */
    public static final void AmaHighlightCard(UiComposer composer, Modifier3 modifier, HighlightInfo highlightInfo, ImageUrl avatarUrl, String username, Function1 onLikeClick,
            Function1 onShareClick, Function1 onReplyClick, Function1 onQuestionClick, Function1 onAnswerClick, Function1 onLongPress,
            Callback2 onAction, int availableWidth, int changed, int changed1, int defaultMask, boolean showActions, boolean compact) {
        Modifier3 currentModifier = modifier;
        composer.startRestartGroup(1042781988);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = HashUtils3.changedSlot0(composer, highlightInfo) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeHelpers.intBits1(composer, availableWidth);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ComposeChangeBits.changedBits2(composer, username);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ComposeChangeBits.changedBits3(composer, avatarUrl);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ComposeHelpers.boolBits4(composer, showActions);
        }
        if ((changed & 0x30000) == 0) {
            dirty |= ComposeHelpers.boolBits5(composer, compact);
        }
        if ((changed & 0x180000) == 0) {
            dirty |= ComposeChangeBits.instanceBits6(composer, onAction);
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= ComposeChangeBits.instanceBits7(composer, onLikeClick);
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= ComposeChangeBits.instanceBits8(composer, onShareClick);
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= ComposeChangeBits.instanceBits9(composer, onReplyClick);
        }
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | HashUtils3.instanceSlot0(composer, onQuestionClick);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= ComposeHelpers.instanceBits1(composer, onAnswerClick);
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= ComposeHelpers.instanceBits2(composer, onLongPress);
        }
        int modifierDefault = defaultMask & 0x2000;
        if (modifierDefault != 0) {
            dirty1 |= 0xc00;
        } else if ((changed1 & 0xc00) == 0) {
            dirty1 |= ChangeTracker2.changedBits3(composer, modifier);
        }
        boolean shouldRun;
        // shouldRun is false only when dirty and dirty1 both match their fixed patterns.
        if ((dirty & 0x12492493) == 306783378) {
            shouldRun = false;
            if ((dirty1 & 0x493) != 1170) {
                shouldRun = true;
            }
        } else {
            shouldRun = true;
        }
        if (CollectionUtils4.shouldExecute(composer, dirty, shouldRun)) {
            if (modifierDefault != 0) {
                currentModifier = Modifier3.EMPTY;
            }
            if (ComposerTracing.isTracing()) {
                ComposerTracing.traceStart(553902671);
            }
            // A non-null answerText switches the card to the answered layout: another question
            // style, brand-colored icon, the asker row and the answer text.
            String answerText = highlightInfo.answerText;
            BannerStyle bannerToken = BannerTokens.getBannerStyle(composer);
            boolean answeredFallback = false;
            if (ComposerTracing.isTracing()) {
                ComposerTracing.traceStart(1193753338);
            }
            Object variantSelector = composer.rememberedValue();
            Object empty = SlotValues.EMPTY;
            // The style variant comes from ConfigReader.select with a mapper remembered once.
            QuestionStyleVariant variant = (QuestionStyleVariant) ConfigReader.select(composer, (Function1) (variantSelector == empty ? ComposeUtils.newMapper(composer, 64) : variantSelector));
            if (ComposerTracing.isTracing()) {
                ComposerTracing.traceEnd(1995023464);
            }
            TextStyle5 questionBannerStyle = variant.textStyle(bannerToken, answerText != null ? true : answeredFallback);
            QuestionStyleVariant current;
            QuestionStyleVariant currentVariant = current = QuestionStyleVariant.CURRENT;
            // The name gets the headline weight only for the CURRENT variant on an unanswered
            // highlight; otherwise it gets the body weight.
            FontWeightValue nameWeight = (variant == current && answerText == null ? bannerToken.headlineStyle : bannerToken.bodyStyle).spanStyle.fontWeight;
            String askerName = highlightInfo.askerName;
            String questionBody = highlightInfo.questionText;
            boolean textChanged = ComposeChangeBits.changedTriple(composer, askerName, questionBody, nameWeight);
            Object annotatedValue = composer.rememberedValue();
            // The annotated question is the inline icon id with "?" as its text, a space, the
            // asker name in its own weight, a space and the question body; it is rebuilt only when
            // name, body or weight change.
            if (textChanged || annotatedValue == empty) {
                StringResources3.checkFirst(askerName);
                StringResources3.checkSecond(questionBody);
                AnnotatedTextBuilder builder = ComposeUtils.newBuilder();
                InlineContentAppender.append(builder, "ama_question_icon", "?");
                builder.append(" ");
                long defaultColor = ColorValue3.DEFAULT_COLOR;
                long defaultSize = TextUnitValues.DEFAULT_SIZE;
                // Only the font weight is set in this span; the other fields keep their default
                // values.
                int styleIndex = builder.pushStyle(new SpanStyleValue(null, null, null, null, nameWeight, null, null, null, null, null, defaultColor, defaultSize, defaultSize, defaultColor));
                // pop runs in finally so the style stack stays balanced even if wrapping or the
                // check throws.
                try {
                    String wrappedName = TextDirectionFormatter.getDefault().wrap(askerName);
                    StringResources3.checkResult(wrappedName);
                    builder.append(wrappedName);
                } finally {
                    builder.pop(styleIndex);
                }
                builder.append(" ");
                builder.append(questionBody);
                annotatedValue = builder.build();
                composer.updateRememberedValue(annotatedValue);
            }
            AnnotatedText annotatedQuestion = (AnnotatedText) annotatedValue;
            SessionScope session = SessionProvider5.currentSession(composer);
            boolean sessionChanged = composer.changed(session);
            Object limitsValue = composer.rememberedValue();
            // Limits are read from session config and recomputed only for a new session. Both are
            // clamped to 1..20, and the requirement checks throw IllegalArgumentException for any
            // value outside that range.
            if (sessionChanged || limitsValue == empty) {
                MobileConfigUnsafeContext context = (MobileConfigUnsafeContext) CollectionUtils4.asConfig(session);
                long questionLineSetting = context.BqH(36612822377504972L);
                long answerLineSetting = context.BqH(36612822377439435L);
                int maxQuestionLines = (int) RangeUtils.clamp(questionLineSetting, 1L, 20L);
                int maxAnswerLines = (int) RangeUtils.clamp(answerLineSetting, 1L, 20L);
                LineLimits newLimits = new LineLimits();
                limitsValue = newLimits;
                newLimits.maxQuestionLines = maxQuestionLines;
                newLimits.maxAnswerLines = maxAnswerLines;
                if (1 > maxQuestionLines || maxQuestionLines >= 21) {
                    throw CollectionUtils4.illegalArgument("Failed requirement.");
                }
                if (1 > maxAnswerLines || maxAnswerLines >= 21) {
                    throw CollectionUtils4.illegalArgument("Failed requirement.");
                }
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                ((RuntimeComposer) composer).updateCachedValue(limitsValue);
            }
            LineLimits limits = (LineLimits) limitsValue;
            LocalKey densityKey = LocalKeys.DENSITY;
            RuntimeComposer runtime = (RuntimeComposer) composer;
            // Density, layout direction and font resolver come from composition locals and are
            // part of the measurement inputs, so a font-scale or direction change triggers a new
            // measurement.
            DensityValue density = (DensityValue) Locals.current(densityKey, runtime);
            DirectionValue direction = (DirectionValue) Locals.current(LocalKeys.LAYOUT_DIRECTION, runtime);
            Object fontResolver = Locals.current(LocalKeys.FONT_RESOLVER, runtime);
            TextMeasurerHandle measurer = TextMeasurers.remember(composer, 0, 0, 1);
            // This is the same label resource AmaAskerRow shows, so the measured label height
            // matches the rendered label.
            String labelText = StringLookup.stringResource(composer, 2131956019);
            float densityScale = density.density();
            float fontScale = density.fontScale();
            // The measurement is redone when the question, answer, style token, label, highlight,
            // width, limits, variant, density, font scale, font resolver, measurer or direction
            // change.
            boolean textInputsChanged = CollectionUtils4.changedPairAny(composer, annotatedQuestion, answerText);
            boolean layoutInputsChanged = ComposeUtils.changedOr(composer, bannerToken, ComposeUtils.changedOr(composer, labelText, ComposeChangeBits.isSlot0Dirty(dirty), textInputsChanged), CollectionUtils4.bitsEqual(dirty & 0x70, 32));
            boolean measureChanged = ComposeChangeBits.changedPairOr(composer, fontResolver, measurer, ComposeHelpers.changedFloats(composer, densityScale, fontScale, ChangeMasks.changedWithInt(composer, limits, variant.ordinal(), layoutInputsChanged)),
                    SessionProvider5.changedDirection(composer, direction));
            Object linesValue = composer.rememberedValue();
            // Finds how many question and answer lines fit into the card height.
            if (measureChanged || linesValue == empty) {
                // answerLines stays 0 for an unanswered highlight.
                int answerLines = 0;
                ArgumentChecks.requireAll(0, annotatedQuestion, username, labelText);
                StringResources3.checkLimits(limits);
                StringResources3.checkMeasurer(measurer);
                LineCounts counts;
                // Without a positive width nothing is measured and the configured maxima are used
                // as line counts.
                if (availableWidth > 0) {
                    TextStyle5 measureStyle = variant.textStyle(bannerToken, CollectionUtils4.isNotNull(answerText));
                    long iconHeight;
                    long iconWidth = iconHeight = measureStyle.spanStyle.fontSize;
                    SuspendedTask iconPlaceholder = new SuspendedTask(iconHeight, iconWidth, 7);
                    // The placeholder covers character range 0 to 1, the inline icon at the start
                    // of the question, sized to the font size as in AmaQuestionText.
                    List placeholders = Collections.singletonList(new PlaceholderRange(iconPlaceholder, 0, 1));
                    // Width is fixed to availableWidth and height is unbounded, so measured height
                    // grows with the line count.
                    long constraints = ConstraintsFactory.create(0, availableWidth, 0, Integer.MAX_VALUE);
                    // Heights are memoized by line count in these maps; the search loops here and
                    // the measure objects below share them, so each count is measured once.
                    LinkedHashMap questionHeights = CollectionUtils4.newLinkedHashMap();
                    java.util.Map answerHeights = CollectionUtils4.newLinkedHashMap();
                    TextStyle5 minStyle = variant == currentVariant ? bannerToken.titleStyle : measureStyle;
                    int maxQuestionLines = limits.maxQuestionLines;
                    // minQuestionBlock is the height of the maximum question lines in the title
                    // style for the CURRENT variant, or in the measure style otherwise; adding the
                    // maximum answer lines gives the base height.
                    int minQuestionBlock = TextHeights.heightOfLines(measurer, minStyle, maxQuestionLines, constraints);
                    TextStyle5 answerStyle = bannerToken.answerStyle;
                    int maxAnswerLines = limits.maxAnswerLines;
                    int requiredHeight = minQuestionBlock + TextHeights.heightOfLines(measurer, answerStyle, maxAnswerLines, constraints);
                    if (answerText != null) {
                        int iconSize = density.toPx(16.0F);
                        TextAnnotations noAnnotations = TextAnnotations.NONE;
                        // With an answer, a name row is added. It is the tallest of a 16dp
                        // icon, the one-line name, and the one-line label plus 3dp above and
                        // below, followed by space3 and space0_5 of spacing.
                        requiredHeight += Math.max(iconSize,
                                Math.max(TextHeights.measureHeight(new AnnotatedText(username, noAnnotations), measurer, bannerToken.headlineStyle, 1, constraints),
                                TextHeights.measureHeight(new AnnotatedText(labelText, noAnnotations), measurer, bannerToken.captionStyle, 1, constraints) + density.toPx(3.0F) * 2))
                                + (density.toPx(TdsSpacing.space3) + density.toPx(TdsSpacing.space0_5));
                    }
                    Iterator questionLineIterator = InteropUtils.rangeIterator(1, maxQuestionLines);
                    if (!questionLineIterator.hasNext()) {
                        throw new NoSuchElementException();
                    }
                    IntRangeIterator questionRange = (IntRangeIterator) questionLineIterator;
                    // The labeled loop takes the minimum question height over 1..maxQuestionLines:
                    // when a later count measures smaller, the search restarts from that value.
                    // Example: heights 40, 60, 38 end with 38.
                    int candidateHeight = TextHeights.measureQuestionHeight(annotatedQuestion, measurer, measureStyle, placeholders, questionHeights, questionRange.nextValue(), constraints);
                    questionSearch: while (true) {
                        int questionHeight = candidateHeight;
                        while (questionLineIterator.hasNext()) {
                            candidateHeight = TextHeights.measureQuestionHeight(annotatedQuestion, measurer, measureStyle, placeholders, questionHeights, questionRange.nextValue(), constraints);
                            if (questionHeight > candidateHeight) {
                                continue questionSearch;
                            }
                        }
                        int answerHeight;
                        if (answerText != null) {
                            // The same minimum search runs over 1..maxAnswerLines for the answer,
                            // measuring a count only when it is not yet in answerHeights.
                            Iterator answerLineIterator = InteropUtils.rangeIterator(1, maxAnswerLines);
                            if (!answerLineIterator.hasNext()) {
                                throw new NoSuchElementException();
                            }
                            IntRangeIterator answerRange = (IntRangeIterator) answerLineIterator;
                            int firstLines = answerRange.nextValue();
                            Integer firstKey = firstLines;
                            Object firstHeight = answerHeights.get(firstKey);
                            if (firstHeight == null) {
                                firstHeight = TextHeights.measureHeight(ComposeUtils.plainText(answerText), measurer, answerStyle, firstLines, constraints);
                                answerHeights.put(firstKey, firstHeight);
                            }
                            int candidateAnswerHeight = CollectionUtils4.intValue(firstHeight);
                            answerSearch: while (true) {
                                answerHeight = candidateAnswerHeight;
                                while (answerLineIterator.hasNext()) {
                                    int lines = answerRange.nextValue();
                                    Integer linesKey = lines;
                                    Object height = answerHeights.get(linesKey);
                                    if (height == null) {
                                        height = TextHeights.measureHeight(ComposeUtils.plainText(answerText), measurer, answerStyle, lines, constraints);
                                        answerHeights.put(linesKey, height);
                                    }
                                    candidateAnswerHeight = CollectionUtils4.intValue(height);
                                    if (answerHeight > candidateAnswerHeight) {
                                        continue answerSearch;
                                    }
                                }
                                break;
                            }
                        } else {
                            answerHeight = 0;
                        }
                        // The available height is the larger of the base height and the smallest
                        // question plus smallest answer.
                        int available = Math.max(requiredHeight, questionHeight + answerHeight);
                        // The step is the height of four lines minus two lines minus one, so half
                        // of it is about one line. Example: 80 and 40 give 39; with 300 available,
                        // 300 / 19.5 = 15, plus 2 gives a limit of 17. A step below 1 is replaced
                        // by 1 to avoid dividing by zero.
                        int questionLineStep = TextHeights.heightOfLines(measurer, measureStyle, 4, constraints) - TextHeights.heightOfLines(measurer, measureStyle, 2, constraints) - 1;
                        float availableHeight = available;
                        int questionLineLimit = (int) (availableHeight / ((questionLineStep >= 1 ? questionLineStep : 1) / 2.0F)) + 2;
                        int answerLineStep = TextHeights.heightOfLines(measurer, answerStyle, 4, constraints) - TextHeights.heightOfLines(measurer, answerStyle, 2, constraints) - 1;
                        int answerLineLimit = (int) (availableHeight / ((answerLineStep >= 1 ? answerLineStep : 1) / 2.0F)) + 2;
                        QuestionHeightMeasure questionMeasure = new QuestionHeightMeasure(annotatedQuestion, measurer, measureStyle, placeholders, questionHeights, constraints);
                        if (answerText != null) {
                            // With an answer, the answer gets its lines first and the question is
                            // fitted into the height that remains.
                            Function1 answerMeasure = new AnswerHeightMeasure(measurer, bannerToken, answerText, answerHeights, constraints);
                            int questionLineCap = limits.maxQuestionLines;
                            Iterator questionIterator = InteropUtils.rangeIterator(1, questionLineCap);
                            if (!questionIterator.hasNext()) {
                                throw new NoSuchElementException();
                            }
                            // smallestQuestion and smallestAnswer repeat the minimum search
                            // through the measure objects, reusing the memoized heights.
                            Comparable smallestQuestion = (Comparable) questionMeasure.invoke(questionIterator.next());
                            while (questionIterator.hasNext()) {
                                Comparable nextQuestion = (Comparable) questionMeasure.invoke(questionIterator.next());
                                if (smallestQuestion.compareTo(nextQuestion) > 0) {
                                    smallestQuestion = nextQuestion;
                                }
                            }
                            int smallestQuestionHeight = CollectionUtils4.intValue(smallestQuestion);
                            Iterator answerIterator = InteropUtils.rangeIterator(1, limits.maxAnswerLines);
                            if (!answerIterator.hasNext()) {
                                throw new NoSuchElementException();
                            }
                            Comparable smallestAnswer = (Comparable) answerMeasure.invoke(answerIterator.next());
                            while (answerIterator.hasNext()) {
                                Comparable nextAnswer = (Comparable) answerMeasure.invoke(answerIterator.next());
                                if (smallestAnswer.compareTo(nextAnswer) > 0) {
                                    smallestAnswer = nextAnswer;
                                }
                            }
                            int smallestAnswerHeight = CollectionUtils4.intValue(smallestAnswer);
                            // The answer budget subtracts a reserve for the question: at least its
                            // smallest height, at most the smaller of minQuestionBlock, the height
                            // at the question cap and the room left after the smallest answer.
                            // Example: available 300, smallest question 40, block 120, cap height
                            // 100, smallest answer 30 give a reserve of 100 and a budget of 200.
                            answerLines = TextHeights.fitLines(answerMeasure,
                                    available - Math.max(smallestQuestionHeight,
                                    Math.min(minQuestionBlock, Math.min(CollectionUtils4.intValue(questionMeasure.invoke(Integer.valueOf(questionLineCap))), available - smallestAnswerHeight))), answerLineLimit);
                            // The height of the chosen answer lines is removed before the question
                            // lines are fitted.
                            available -= CollectionUtils4.intValue(answerMeasure.invoke(answerLines));
                        }
                        int questionLines = TextHeights.fitLines(questionMeasure, available, questionLineLimit);
                        counts = new LineCounts();
                        linesValue = counts;
                        counts.questionLines = questionLines;
                        counts.answerLines = answerLines;
                        break;
                    }
                } else {
                    int questionLines = limits.maxQuestionLines;
                    int answerLineCount = limits.maxAnswerLines;
                    counts = new LineCounts();
                    linesValue = counts;
                    counts.questionLines = questionLines;
                    counts.answerLines = answerLineCount;
                }
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                // The counts are cached so later passes reuse them until a measurement input
                // changes.
                runtime.updateCachedValue(linesValue);
            }
            LineCounts lineCounts = (LineCounts) linesValue;
            String askerUsername = highlightInfo.askerUsername;
            // The card and the answer text respond to clicks only when the highlight has an
            // askerUsername.
            boolean cardClickable = CollectionUtils4.isNotNull(askerUsername);
            ClickRole role = ClickRole.DEFAULT;
            int longPressBits = dirty1 & 0x380;
            boolean longPressChanged = ChangeMasks.isSlot2Changed(longPressBits);
            int highlightBits = dirty & 0xe;
            boolean longPressInputsChanged = longPressChanged | CollectionUtils4.bitsEqual(highlightBits, 4);
            Object longPressValue = composer.rememberedValue();
            // Click and long-press lambdas bind highlightInfo and are rebuilt when the highlight
            // or the matching handler changes.
            Function0 onCardLongPress = (Function0) (longPressInputsChanged || longPressValue == empty ? ChangeTracker2.bindClick(composer, highlightInfo, onLongPress, 57) : longPressValue);
            boolean clickInputsChanged = ComposeHelpers.maskedEquals(dirty1, 4) | CollectionUtils4.bitsEqual(highlightBits, 4);
            Object clickValue = composer.rememberedValue();
            Modifier3 clickableModifier = Clickables.combinedClickable(role, currentModifier, null, onCardLongPress, null,
                    (Function0) (clickInputsChanged || clickValue == empty ? ChangeTracker2.bindClick(composer, highlightInfo, onQuestionClick, 58) : clickValue), cardClickable);
            long background = ((ColorValue3) Locals.current(ColorLocals.CURRENT, runtime)).value;
            ShapeValue large = TdsShape.large;
            // Background, border and clipping all use TdsShape.large; the background color comes
            // from the current color local and the border color from the banner config.
            Modifier3 cardModifier = Effects.clipModifier(Borders.border(Backgrounds.background(clickableModifier, large, background), large, BannerTokens.getBannerConfig(composer).borderColor));
            VerticalArrangement arrangement = Arrangements.TOP;
            HorizontalAlignment alignment = Alignments.START;
            MeasurePolicyHandle columnPolicy = ColumnLayouts.measurePolicy(arrangement, composer, alignment, 0);
            int compositeKey = ChangeTracker2.compositeKey(composer);
            LocalMap locals = RuntimeComposer.currentLocals(runtime);
            Modifier3 materialized = ModifierMaterializer.materialize(composer, cardModifier);
            Function0 nodeFactory = NodeOps.CONSTRUCTOR;
            // Without an applier the node cannot be emitted, so invalidApplier is reported and an
            // error is thrown.
            if (runtime.applier == null) {
                ComposeNodes.invalidApplier();
                throw RuntimeErrors.createAndThrow();
            }
            // Emits the outer column node, then sets its measure policy, locals, composite hash
            // and materialized modifier.
            NodeEmitter.emitNode(composer, runtime, nodeFactory);
            Callback2 setPolicy = NodeOps.SET_POLICY;
            Callback2 setLocals = ImageUrlFactory.applyPolicy(composer, columnPolicy, setPolicy);
            Callback2 setHash = ComposeChangeBits.applyLocals(composer, locals, setLocals, compositeKey);
            Function1 hashApplier = NodeOps.APPLY_HASH;
            Callback2 setModifier = ChangeTracker2.applyModifier(composer, materialized, hashApplier);
            EmptyModifier emptyModifier = Modifier3.EMPTY;
            Object semanticsValue = composer.rememberedValue();
            // The inner column carries only a semantics modifier built from a lambda remembered
            // once, with the flag set to true.
            Modifier3 innerModifier = ImageUrlFactory.semantics(emptyModifier, semanticsValue == empty ? ComposeUtils.newFunction(composer, 259) : semanticsValue, true);
            MeasurePolicyHandle innerPolicy = ColumnLayouts.measurePolicy(arrangement, composer, alignment, 0);
            int innerKey = ChangeTracker2.compositeKey(composer);
            LocalMap innerLocals = RuntimeComposer.currentLocals(runtime);
            Modifier3 innerMaterialized = ModifierMaterializer.materialize(composer, innerModifier);
            NodeEmitter.emitNode(composer, runtime, nodeFactory);
            NodeUpdates.set(composer, innerPolicy, setPolicy);
            NodeUpdates.set(composer, innerLocals, setLocals);
            ChangeTracker2.applyHash(composer, hashApplier, setHash, innerKey);
            NodeUpdates.set(composer, innerMaterialized, setModifier);
            boolean hasAnswer = CollectionUtils4.isNotNull(answerText);
            // The question line count goes into AmaQuestionText's color position; 0 leaves every
            // change group for it to check, and 16 sets its modifier-default bit.
            AmaQuestionText(composer, null, annotatedQuestion, questionBannerStyle, lineCounts.questionLines, 0, 16, hasAnswer);
            if (answerText != null) {
                composer.startReplaceGroup(-306360337);
                // dirty >> 6 & 0x7e moves this card's username and avatar bit groups into the
                // first two groups of AmaAskerRow, which belong to its username and avatarUrl
                // parameters.
                AmaAskerRow(composer, Paddings.paddingEdge(emptyModifier, TdsSpacing.space3), avatarUrl, username, dirty >> 6 & 0x7e, 0);
                long answerColor = ImageUrlFactory.secondaryColor(composer);
                TextStyle5 answerStyle = BannerTokens.getBannerStyle(composer).answerStyle;
                int answerLines = lineCounts.answerLines;
                Modifier3 answerPadding = Paddings.paddingEdge(emptyModifier, TdsSpacing.space0_5);
                boolean answerClickable = CollectionUtils4.isNotNull(askerUsername);
                boolean answerLongPressFlag = ChangeMasks.isSlot2Changed(longPressBits);
                boolean answerLongPressChanged = ComposeHelpers.isSlot0Changed(highlightBits) | answerLongPressFlag;
                Object answerLongPressValue = composer.rememberedValue();
                // The answer's long press and click follow the same binding rule as the card's
                // handlers, with onAnswerClick for the click.
                Function0 onAnswerLongPress = (Function0) (answerLongPressChanged || answerLongPressValue == empty ? ChangeTracker2.bindClick(composer, highlightInfo, onLongPress, 59) : answerLongPressValue);
                boolean answerClickFlag = ComposeHelpers.isSlot1Changed(dirty1);
                boolean answerClickChanged = ComposeHelpers.isSlot0Changed(highlightBits) | answerClickFlag;
                Object answerClickValue = composer.rememberedValue();
                TextComposable.textBlock(composer,
                        Clickables.combinedClickable(role, answerPadding, null, onAnswerLongPress, null,
                        (Function0) (answerClickChanged || answerClickValue == empty ? ChangeTracker2.bindClick(composer, highlightInfo, onAnswerClick, 60) : answerClickValue), answerClickable), answerStyle, answerText, answerLines,
                        384, 44024, answerColor);
                // Closes the inner column; the outer column is closed right after the branch.
                RuntimeComposer.endNode(runtime, false);
            } else {
                composer.startReplaceGroup(-305527150);
                RuntimeComposer.endNode(runtime, false);
            }
            RuntimeComposer.endNode(runtime, true);
            int likeCount = highlightInfo.likeCount;
            int replyCount = highlightInfo.replyCount;
            int repostCount = highlightInfo.repostCount;
            int quoteCount = highlightInfo.quoteCount;
            boolean actionFlag = ComposeChangeBits.isSlot6Dirty(dirty);
            boolean actionChanged = ComposeHelpers.isSlot0Changed(highlightBits) | actionFlag;
            Object actionValue = composer.rememberedValue();
            if (actionChanged || actionValue == empty) {
                // The chip callbacks bind highlightInfo to onAction, onLikeClick, onReplyClick and
                // onShareClick, each rebuilt when the highlight or its handler changes.
                actionValue = new HighlightActionCallback(26, highlightInfo, onAction);
                composer.updateRememberedValue(actionValue);
            }
            Function1 onChipAction = (Function1) actionValue;
            boolean liked = highlightInfo.liked;
            boolean likeFlag = ComposeChangeBits.isSlot7Dirty(dirty);
            boolean likeChanged = ComposeHelpers.isSlot0Changed(highlightBits) | likeFlag;
            Object likeValue = composer.rememberedValue();
            if (likeChanged || likeValue == empty) {
                likeValue = new HighlightClickCallback(61, highlightInfo, onLikeClick);
                composer.updateRememberedValue(likeValue);
            }
            Function0 onLike = (Function0) likeValue;
            boolean replyFlag = ComposeChangeBits.isSlot9Dirty(dirty);
            boolean replyChanged = ComposeHelpers.isSlot0Changed(highlightBits) | replyFlag;
            Object replyValue = composer.rememberedValue();
            if (replyChanged || replyValue == empty) {
                replyValue = new HighlightClickCallback(62, highlightInfo, onReplyClick);
                composer.updateRememberedValue(replyValue);
            }
            Function0 onReply = (Function0) replyValue;
            boolean shareChanged = ComposeChangeBits.isSlot8Dirty(dirty) | ComposeHelpers.isSlot0Changed(highlightBits);
            Object shareValue = composer.rememberedValue();
            Function0 onShare = (Function0) (shareChanged || shareValue == empty ? ChangeTracker2.bindClick(composer, highlightInfo, onShareClick, 63) : shareValue);
            boolean reposted = highlightInfo.reposted;
            boolean pinned = highlightInfo.status.pinned;
            String answerId = highlightInfo.answerId;
            // The chip style is defaultStyle for a highlight with an answerId and highlightedStyle
            // otherwise; compact is passed in two positions.
            ChipRow.render(composer, null, null, null, answerId != null ? defaultStyle : highlightedStyle, null, answerId, null, onLike, onReply, null,
                    onShare, null, null, null, null, null, onChipAction, null, likeCount, replyCount, repostCount, quoteCount, 0, 100663296,
                    ImageUrlFactory.combine(dirty << 9, dirty << 6 & 0x1c00000 | 0x180186), dirty << 15 & 0x70000000, 1608040448, 67108855, liked,
                    reposted, pinned, compact, compact, showActions, false, false, false);
            if (ComposerTracing.closeGroupTracing(runtime, true)) {
                ComposerTracing.traceEnd(-794280348);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        // The restart block replays the original arguments except for the resolved modifier.
        if (restartScope != null) {
            restartScope.updateBlock = new HighlightCardRestart(currentModifier, highlightInfo, avatarUrl, username, onLikeClick, onShareClick, onReplyClick, onQuestionClick, onAnswerClick, onLongPress, onAction, availableWidth,
                    changed, changed1, defaultMask, showActions, compact);
            return;
        }
    }

    /**
     * Lays out a full-width row of a small avatar, the username on one line taking the remaining
     * width, and a pill-shaped label, spaced 5 apart and vertically centered. The composer arrives
     * as repo; modifier becomes Modifier3.EMPTY when bit 4 of defaultMask is set.
     */
    public static final void AmaAskerRow(UiComposer repo, Modifier3 modifier, ImageUrl avatarUrl, String username, int changed, int defaultMask) {
        Modifier3 currentModifier = modifier;
        repo.startRestartGroup(334866387);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = HashUtils3.changedSlot0(repo, username) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= HashUtils3.changedSlot1(repo, avatarUrl);
        }
        int modifierDefault = defaultMask & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= ComposeChangeBits.changedBits2(repo, modifier);
        }
        // The body runs only when shouldExecute allows it for the three tracked groups; otherwise
        // the previous row is kept.
        if (CollectionUtils4.shouldExecute(repo, dirty, ComposeChangeBits.hasChangesThreeSlots(dirty))) {
            if (modifierDefault != 0) {
                currentModifier = Modifier3.EMPTY;
            }
            if (ComposerTracing.isTracing()) {
                ComposerTracing.traceStart(26280304);
            }
            Modifier3 rowModifier = ImageUrlFactory.fillWidth(currentModifier);
            MeasurePolicyHandle rowPolicy = RowLayouts.measurePolicy(Arrangements.spacedBy(5.0F), repo, Alignments.CENTER_VERTICALLY);
            int compositeKey = ComposeNodes.compositeKey(repo);
            RuntimeComposer runtime = (RuntimeComposer) repo;
            LocalMap locals = RuntimeComposer.currentLocals(runtime);
            Modifier3 materialized = ModifierMaterializer.materialize(repo, rowModifier);
            Function0 nodeFactory = NodeOps.CONSTRUCTOR;
            // Without an applier the row node cannot be emitted, so invalidApplier is reported and
            // an error is thrown.
            if (runtime.applier == null) {
                ComposeNodes.invalidApplier();
                throw RuntimeErrors.createAndThrow();
            }
            NodeEmitter.emitNode(repo, runtime, nodeFactory);
            NodeUpdates.applyAll(repo, rowPolicy, locals, materialized, compositeKey);
            RowContentScope rowScope = RowContentScope.INSTANCE;
            // The avatarUrl bit group is shifted into the image call's first group.
            Avatars.image(repo, AvatarSize.SMALL, avatarUrl, dirty >> 3 & 0xe | 0x30);
            long nameColor = ImageUrlFactory.secondaryColor(repo);
            TextStyle5 nameStyle = BannerTokens.getBannerStyle(repo).headlineStyle;
            EmptyModifier emptyModifier = Modifier3.EMPTY;
            TextComposable.singleLineText(repo, rowScope.fillRemaining(emptyModifier), nameStyle, username, dirty & 0xe, nameColor);
            String label = StringLookup.stringResource(repo, 2131956019);
            long labelColor = BannerTokens.getBannerConfig(repo).labelColor;
            TextStyle5 labelStyle = BannerTokens.getBannerStyle(repo).captionStyle;
            long labelBackground = ColorValue3.derive(BannerTokens.getBannerConfig(repo).labelColor);
            // The label is padded 7 by 3 on a fully rounded background derived from the label
            // color; the 3 matches the allowance above and below the label that the card uses when
            // measuring its height.
            TextComposable.labelText(repo, Paddings.paddingHV(Backgrounds.background(emptyModifier, TdsShape.full, labelBackground), 7.0F, 3.0F), labelStyle, label, 2, 100663296, 390, 43768, labelColor);
            if (ComposerTracing.closeNodeTracing(runtime)) {
                ComposerTracing.traceEnd(-138114975);
            }
        } else {
            repo.skipToGroupEnd();
        }
        RestartScope restartScope = repo.endRestartGroup();
        if (restartScope != null) {
            // The restart block replays the resolved modifier with the original avatar, username
            // and masks.
            restartScope.updateBlock = new ActionDispatcher5(currentModifier, avatarUrl, username, changed, defaultMask, 21);
        }
    }

    /**
     * Launches an effect tied to active, key and holder that reports through onChange. The effect
     * reads onChange through an updated state, so a new callback alone does not relaunch it; the
     * effect lambda is rebuilt when holder, that state or active change.
     */
    public static final void AmaViewerEffect(UiComposer composer, ActionHolder7 holder, String key, Callback2 onChange, int changed, boolean active) {
        composer.startRestartGroup(103769792);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ComposeHelpers.boolBits0(composer, active) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= HashUtils3.changedSlot1(composer, key);
        }
        if ((changed & 0x180) == 0) {
            dirty |= HashUtils3.instanceSlot2(composer, holder);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ComposeChangeBits.instanceBits3(composer, onChange);
        }
        // The body is skipped only when the masked dirty bits equal the fixed pattern.
        if (CollectionUtils4.shouldExecute(composer, dirty, CollectionUtils4.differs(dirty & 0x493, 1170))) {
            if (ComposerTracing.isTracing()) {
                ComposerTracing.traceStart(1741366837);
            }
            MutableState onChangeState = MutableStateFactory.rememberUpdated(composer, onChange);
            Boolean activeBoxed = active;
            boolean activeChanged = SessionProvider5.maskEquals(dirty, 4);
            boolean effectChanged = CollectionUtils4.changedWith(composer, holder, composer.changed(onChangeState), activeChanged);
            Object effect = composer.rememberedValue();
            Effects.launch3(composer, effectChanged || effect == SlotValues.EMPTY ? ComposeLambdaFactory.newEffect(composer, onChangeState, holder, 11, active) : effect, activeBoxed, key, holder);
            if (ComposerTracing.isTracing()) {
                ComposerTracing.traceEnd(487082723);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart block replays the same arguments and masks on recomposition.
            restartScope.updateBlock = new ViewerEffectRestart(onChange, holder, key, changed, 5, active);
        }
    }
}
