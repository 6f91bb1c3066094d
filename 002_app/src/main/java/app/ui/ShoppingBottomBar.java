/*
 * Renders one feed post row as a restartable composable and provides the helpers around it: item
 * position lookup, swipe event names, impression logging, saved-state lookup and action and
 * permalink checks. FeedPostRow first folds per-parameter change bits from the caller into local
 * flags and skips its body when nothing changed. Otherwise it fills defaulted arguments, resolves
 * style, focus and dimming, and builds remembered click, tap and save callbacks. It then hands
 * everything to FeedPostRowContent under provided layout locals. The three wrapper entry points
 * differ only in the bit masks they pass, and the logging and eligibility helpers read flags from
 * the session's MobileConfig context.
 */
package app.ui;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.common.session.UserSession;

import java.util.Arrays;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ShoppingBottomBar {
    /**
     * Holds the two text-feed timeline module names as a set built from a string array.
     */
    public static final Set TEXT_FEED_MODULES = ArrayUtils.toSet(new String[]{"ig_text_feed_timeline",
            "ig_text_feed_timeline_following"});

    /**
     * Checks the concrete item types in a fixed order and returns that type's own index field;
     * TopicHeaderModel stores it in create rather than position. Any other ListItem9 falls back to
     * the position in its header data.
     */
    public static final int getItemIndex(ListItem9 listItem9) {
        if (listItem9 instanceof TopicHeaderModel) {
            return ((TopicHeaderModel) listItem9).create;
        }
        if (listItem9 instanceof CarouselItem3) {
            return ((CarouselItem3) listItem9).position;
        }
        if (listItem9 instanceof ChannelItem) {
            return ((ChannelItem) listItem9).position;
        }
        if (listItem9 instanceof LinkItem) {
            return ((LinkItem) listItem9).position;
        }
        if (listItem9 instanceof PollItem) {
            return ((PollItem) listItem9).position;
        }
        if (listItem9 instanceof ThreadFlags) {
            return ((ThreadFlags) listItem9).position;
        }
        if (listItem9 instanceof GridItem) {
            return ((GridItem) listItem9).position;
        }
        if (listItem9 instanceof StoryItem) {
            return ((StoryItem) listItem9).position;
        }
        if (listItem9 instanceof ReelItem) {
            return ((ReelItem) listItem9).position;
        }
        // Fallback for every type not matched above, so getHeaderData must return a non-null
        // header for such items.
        AudioFlags headerData = listItem9.getHeaderData();
        return headerData.position;
    }

    /**
     * Maps the enum's declaration order to logging names: ordinals 0 to 4 each have a string, so
     * reordering SwipeEventType changes the emitted names.
     */
    public static final String getSwipeEventName(SwipeEventType swipeEventType) {
        int ordinal = swipeEventType.ordinal();
        if (ordinal == 0) {
            return "carousel_press_to_swipe";
        }
        if (ordinal == 1) {
            return "swipe_left";
        }
        if (ordinal == 2) {
            return "swipe_right";
        }
        if (ordinal == 3) {
            return "swipe_left_end";
        }
        if (ordinal == 4) {
            return "swipe_left_on_last_card";
        }
        // Any ordinal above 4 has no name and ends here with an exception instead of a null name.
        throw new IllegalStateError(0);
    }

    /**
     * Takes change bits in i (ten parameters) and i2 (six more), and a default mask in i3 where
     * bits 0x10 through 0x8000 mark modifier, viewConfig2, itasBase, shoppingPriceSource, z, z2,
     * z3, z4, str2, str3, z5 and footerAction as not supplied. Each parameter owns a 3-bit slot in
     * its change word: 4 means changed, 2 unchanged, 6 defaulted, and a non-zero slot from the
     * caller is kept as is.
     */
    public static final void FeedPostRow(UiComposer composer, Modifier3 modifier, FooterAction footerAction, AmaCaptionHandler amaCaptionHandler, ListItem9 listItem9, ItasBase itasBase, ShoppingPriceSource shoppingPriceSource, ActionHandler15 actionHandler15, ViewConfig2 viewConfig2, String str, String str2, String str3, int i, int i2, int i3, boolean z, boolean z2, boolean z3, boolean z4, boolean z5) {
        Modifier3 modifier2 = modifier;
        FooterAction footerAction2 = footerAction;
        ViewConfig2 viewConfig = viewConfig2;
        String selectedId = str2;
        String highlightedId = str3;
        ItasBase itas = itasBase;
        ShoppingPriceSource priceSource = shoppingPriceSource;
        // listItem9, str, amaCaptionHandler and actionHandler15 are required; the numeric argument
        // only tells the checks apart.
        Preconditions.checkNotNull(listItem9, 0);
        Preconditions.checkNotNull(str, 1);
        Preconditions.checkNotNull(amaCaptionHandler, 2);
        Preconditions.checkNotNull(actionHandler15, 3);
        // Every exit path must reach endRestartGroup below so the group stays balanced, whether
        // the body runs or is skipped.
        composer.startRestartGroup(-1713882429);
        // Compose change bits for the first parameter group
        int dirty;
        // The caller's i is the starting value, so slots it already filled, and the force bit 0,
        // pass through unchanged. Example: the Compact wrapper passes 0x6000, which fills the
        // modifier slot, so modifier is never compared here.
        if ((i & 6) == 0) {
            dirty = (composer.changed(listItem9) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= composer.changed(str) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            dirty |= composer.changed(amaCaptionHandler) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            dirty |= composer.changed(actionHandler15) ? 2048 : 1024;
        }
        // A defaulted parameter gets both slot bits (for modifier, 0x6000) so it counts as not
        // changed and is never compared.
        int modifierDefault = i3 & 0x10;
        if (modifierDefault != 0) {
            dirty |= 0x6000;
        } else if ((i & 0x6000) == 0) {
            dirty |= composer.changed(modifier) ? 16384 : 8192;
        }
        int viewConfigDefault = i3 & 0x20;
        if (viewConfigDefault != 0) {
            dirty |= 0x30000;
        } else if ((i & 0x30000) == 0) {
            dirty |= composer.changed(viewConfig2) ? 131072 : 65536;
        }
        int itasDefault = i3 & 0x40;
        if (itasDefault == 0) {
            if ((i & 0x180000) == 0) {
                // Bit 0x200000 in the caller's word chooses changedInstance over changed for
                // itasBase; bit 0x1000000 does the same for the price source below.
                boolean itasChanged = (i & 0x200000) == 0 ? composer.changed(itasBase) : composer.changedInstance(itasBase);
                dirty |= itasChanged ? 1048576 : 524288;
            }
        } else {
            dirty |= 1572864;
        }
        int priceSourceDefault = i3 & 0x80;
        if (priceSourceDefault == 0) {
            if ((i & 0xc00000) == 0) {
                boolean priceSourceChanged = (i & 0x1000000) == 0 ? composer.changed(shoppingPriceSource) : composer.changedInstance(shoppingPriceSource);
                dirty |= priceSourceChanged ? 8388608 : 4194304;
            }
        } else {
            dirty |= 12582912;
        }
        int zDefault = i3 & 0x100;
        if (zDefault == 0) {
            if ((i & 0x6000000) == 0) {
                dirty |= composer.changedBool(z) ? 67108864 : 33554432;
            }
        } else {
            dirty |= 100663296;
        }
        int z2Default = i3 & 0x200;
        if (z2Default == 0) {
            if ((i & 0x30000000) == 0) {
                dirty |= composer.changedBool(z2) ? 536870912 : 268435456;
            }
        } else {
            dirty |= 805306368;
        }
        // Compose change bits for the second parameter group
        int z3Default = i3 & 0x400;
        // The second word uses the same 3-bit slots starting again at bit 1, for z3, z4, str2,
        // str3, z5 and footerAction.
        int dirty1;
        if (z3Default != 0) {
            dirty1 = i2 | 6;
        } else if ((i2 & 6) == 0) {
            dirty1 = i2 | (composer.changedBool(z3) ? 4 : 2);
        } else {
            dirty1 = i2;
        }
        int z4Default = i3 & 0x800;
        if (z4Default != 0) {
            dirty1 |= 0x30;
        } else if ((i2 & 0x30) == 0) {
            dirty1 |= composer.changedBool(z4) ? 32 : 16;
        }
        int selectedIdDefault = i3 & 0x1000;
        if (selectedIdDefault != 0) {
            dirty1 |= 0x180;
        } else if ((i2 & 0x180) == 0) {
            dirty1 |= composer.changed(str2) ? 256 : 128;
        }
        int highlightedIdDefault = i3 & 0x2000;
        if (highlightedIdDefault != 0) {
            dirty1 |= 0xc00;
        } else if ((i2 & 0xc00) == 0) {
            dirty1 |= composer.changed(str3) ? 2048 : 1024;
        }
        int z5Default = i3 & 0x4000;
        if (z5Default != 0) {
            dirty1 |= 0x6000;
        } else if ((i2 & 0x6000) == 0) {
            dirty1 |= composer.changedBool(z5) ? 16384 : 8192;
        }
        int footerDefault = i3 & 0x8000;
        if (footerDefault != 0) {
            dirty1 |= 0x30000;
        } else if ((i2 & 0x30000) == 0) {
            dirty1 |= composer.changed(footerAction) ? 131072 : 65536;
        }
        boolean shouldRun;
        // The mask keeps bit 0 and the low slot bit of each of the ten slots (0x12492493 against
        // 0x12492492). Equality means the force bit is clear and no slot says changed; the second
        // word is tested the same way with 0x12493 against 0x12492. Example: all ten slots 2 or 6
        // and all six slots unchanged gives shouldRun false.
        if ((dirty & 0x12492493) == 306783378) {
            shouldRun = (0x12493 & dirty1) != 74898;
        } else {
            shouldRun = true;
        }
        // Defaults are applied only inside the executed branch, so a skipped call keeps the
        // caller's raw arguments for the restarter.
        if (composer.shouldExecute(dirty & 1, shouldRun)) {
            // Filling defaults here is what gives null or missing arguments their values: no view
            // config, empty itas, default price source, z true and the other flags false.
            if (modifierDefault != 0) {
                modifier2 = Modifier3.EMPTY;
            }
            if (viewConfigDefault != 0) {
                viewConfig = null;
            }
            if (itasDefault != 0) {
                itas = EmptyItas.INSTANCE;
            }
            if (priceSourceDefault != 0) {
                priceSource = DefaultPriceSource.INSTANCE;
            }
            if (zDefault != 0) {
                z = true;
            }
            if (z2Default != 0) {
                z2 = false;
            }
            if (z3Default != 0) {
                z3 = false;
            }
            if (z4Default != 0) {
                z4 = false;
            }
            if (selectedIdDefault != 0) {
                selectedId = null;
            }
            if (highlightedIdDefault != 0) {
                highlightedId = null;
            }
            if (z5Default != 0) {
                z5 = false;
            }
            if (footerDefault != 0) {
                footerAction2 = null;
            }
            // Trace start and end are only emitted while tracing is active and are kept in
            // matching pairs.
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(1581711027);
            }
            AudioFlags headerData = listItem9.getHeaderData();
            String headline = headerData.headline;
            String subtitle = headerData.subtitle;
            String body = headerData.body;
            String userName = headerData.userName;
            String avatar = headerData.avatar;
            String caption = headerData.caption;
            String destination = headerData.destination;
            boolean enabled;
            boolean visible;
            Function1 onSelect;
            // Without a view config the row is enabled, not visible and has no selection callback.
            if (viewConfig != null) {
                enabled = viewConfig.enabled;
                visible = viewConfig.visible;
                onSelect = viewConfig.onSelect;
            } else {
                enabled = true;
                visible = false;
                onSelect = null;
            }
            // A negative header position is treated as absent. Example: -1 becomes a null
            // positionOrNull, which the long-press handler and content then receive instead of a
            // number.
            int position = headerData.position;
            Integer positionOrNull = position;
            if (position < 0) {
                positionOrNull = null;
            }
            String title = listItem9.getTitle();
            Function0 primaryAction = null;
            // Uses the first element of the list that StringUtils2.split returns for '_' as a
            // prefix, falling back to the whole title when getOrNull yields null.
            String titlePrefix = (String) ListUtils.getOrNull(StringUtils2.split(title, new char[]{'_'}, 0), 0);
            if (titlePrefix == null) {
                titlePrefix = title;
            }
            String description = listItem9.getDescription();
            boolean showLine;
            SeparatorStyle separator;
            // A line separator is forced only when the layout allows lines, the header has no
            // separator and SeparatorRules agrees; otherwise the header's own separator is used
            // and showLine stays false.
            if (listItem9.getLayoutOptions().lineEnabled && headerData.separator == SeparatorStyle.NONE
                    && SeparatorRules.INSTANCE.shouldShowLine(listItem9.getTopicDescription(), title, description)) {
                showLine = true;
                separator = SeparatorStyle.LINE;
            } else {
                showLine = false;
                separator = headerData.separator;
            }
            ItemList2 items = listItem9.getHeaderData().items;
            LocalKey sessionKey = UserSessionKey.INSTANCE;
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            // The user session comes from a composition local and must be present; the code below
            // reads config flags and gates for it.
            UserSession userSession = (UserSession) LocalReader.read(sessionKey, UiComposerImpl.currentLocals(composerImpl));
            Preconditions.checkNotNull(userSession, 0);
            // Session-scoped config flag read once per execution and passed straight to the
            // content as configFlag.
            boolean configFlag = ((MobileConfigUnsafeContext) MobileConfigProvider.forSession(userSession, false)).As7(36324548467313486L);
            Context context = (Context) LocalReader.read(AndroidCompositionLocals_androidKt.A01, UiComposerImpl.currentLocals(composerImpl));
            // Remembered slots are matched by call order, so each rememberedValue read must happen
            // in the same sequence on every pass. The EMPTY sentinel marks the first pass, when
            // the value is created and stored.
            Object scopeValue = composer.rememberedValue();
            Object emptyValue = RememberSentinel.EMPTY;
            if (scopeValue == emptyValue) {
                scopeValue = ComposerEffect.create(composer, DefaultContext.INSTANCE);
                composer.updateRememberedValue(scopeValue);
            }
            CoroutineScopeHolder coroutineScopeHolder = (CoroutineScopeHolder) scopeValue;
            // Selection needs a non-null selected id and a non-banner item, and matches on either
            // the title or the header's alt text.
            boolean isSelected = selectedId != null && !(listItem9 instanceof BannerItem)
                    && (selectedId.equals(title) || selectedId.equals(headerData.altText));
            // Highlighting is exclusive with selection and also needs a non-default layout type
            // and a highlighted id equal to the topic description.
            boolean isHighlighted = !isSelected && selectedId != null && !(listItem9 instanceof BannerItem)
                    && listItem9.getHeaderData().layoutType != Constants2.DEFAULT && highlightedId != null
                    && highlightedId.equals(listItem9.getTopicDescription());
            boolean isFocused = isSelected || isHighlighted;
            // State object created once with InitialState and stored through updateCachedValue.
            // Its setter lambda below is remembered in the next slot so both keep the same
            // instance across passes.
            Object stateValue = composer.rememberedValue();
            if (stateValue == emptyValue) {
                ParcelableSnapshotMutableState newState = new ParcelableSnapshotMutableState(InitialState.INSTANCE, null);
                stateValue = newState;
                composerImpl.updateCachedValue(newState);
            }
            MutableState state = (MutableState) stateValue;
            Object stateSetterValue = composer.rememberedValue();
            if (stateSetterValue == emptyValue) {
                LambdaWrapper4 stateSetterLambda = new LambdaWrapper4(state, 42);
                stateSetterValue = stateSetterLambda;
                composer.updateRememberedValue(stateSetterLambda);
            }
            Function1 stateSetter = (Function1) stateSetterValue;
            CardStyle cardStyle = headerData.cardStyle;
            // For gated styles, the gate result is remembered and only rechecked when the session
            // changes. If the gate is off, the row falls back to CardStyle.DEFAULT, so every later
            // inset and density value comes from the default style.
            if (cardStyle.gated) {
                composer.startReplaceableGroup(303377718);
                boolean sessionChanged = composer.changed(userSession);
                Object gateValue = composer.rememberedValue();
                if (sessionChanged || gateValue == emptyValue) {
                    GateChecker gateChecker = GateChecker.INSTANCE;
                    GateKey gateKey = GateKey.CARD_STYLE;
                    Preconditions.requireNonNull(gateKey);
                    gateValue = gateChecker.isEnabled(gateKey, userSession);
                    composer.updateRememberedValue(gateValue);
                }
                if (!(Boolean) gateValue) {
                    cardStyle = CardStyle.DEFAULT;
                }
            } else {
                composer.startReplaceableGroup(303793490);
            }
            // Closes whichever of the two groups above was opened; the differing keys keep the
            // gated and ungated paths in separate slot groups.
            UiComposerImpl.endGroup(composerImpl, false);
            boolean hasInset = cardStyle.hasInset;
            InsetSpec insetSpec;
            // An inset spec exists only for styles with hasInset; a null spec also disables the
            // top offset below.
            if (hasInset) {
                insetSpec = InsetCalculator.compute(cardStyle.insetSize, cardStyle.compact);
            } else {
                insetSpec = null;
            }
            float topOffset;
            // Aligned styles are shifted down by the default inset's total size minus this style's
            // offset. Example: a total of 12 and an offset of 4 give a top offset of 8.
            if (cardStyle.alignToInset && insetSpec != null) {
                topOffset = InsetSpec.DEFAULT.totalSize() - insetSpec.offset;
            } else {
                topOffset = 0.0F;
            }
            // The density lambda is rebuilt only when the card style changes, and DerivedStates
            // then wraps it as a computed state.
            boolean styleChanged = composer.changed(cardStyle);
            Object densityValue = composer.rememberedValue();
            if (styleChanged || densityValue == emptyValue) {
                densityValue = new CardStyleLambda(cardStyle, 4);
                composer.updateRememberedValue(densityValue);
            }
            ComputedState densityState = DerivedStates.create((Function0) densityValue);
            boolean dimmed;
            // Dimming only applies to a selected or highlighted row: then z5 or a session config
            // flag turns it on. The flag is remembered per session inside its own group.
            if (isFocused) {
                composer.startReplaceableGroup(305075371);
                boolean sessionChanged = composer.changed(userSession);
                Object dimValue = composer.rememberedValue();
                if (sessionChanged || dimValue == emptyValue) {
                    dimValue = ((MobileConfigUnsafeContext) MobileConfigProvider.forSession(userSession, false)).As7(36329285816313032L);
                    composer.updateRememberedValue(dimValue);
                }
                boolean dimEnabled = (Boolean) dimValue;
                UiComposerImpl.endGroup(composerImpl, false);
                dimmed = z5 || dimEnabled;
            } else {
                composer.startReplaceableGroup(305076606);
                UiComposerImpl.endGroup(composerImpl, false);
                dimmed = false;
            }
            int insetSize = cardStyle.insetSize;
            boolean compact = cardStyle.compact;
            // Density inset is NaN unless the style uses density, so downstream layout can tell it
            // is unset.
            float densityInset = cardStyle.useDensity ? ((DpValue) densityState.getValue()).value : Float.NaN;
            float alpha;
            // Only a dimmed and selected row is drawn at 0.4 alpha; a dimmed row that is only
            // highlighted stays fully opaque.
            if (dimmed) {
                alpha = 0.4F;
                if (!isSelected) {
                    alpha = 1.0F;
                }
            } else {
                alpha = 1.0F;
            }
            RowLayoutSpec layoutSpec = new RowLayoutSpec(topOffset, densityInset, alpha, insetSize, hasInset, compact);
            long backgroundColor;
            Modifier3 backgroundModifier;
            // Dimmed rows paint the theme highlight color behind the caller's modifier and
            // remember that color for the banner local below. Otherwise the color is UNSPECIFIED
            // and the modifier is used unchanged.
            if (dimmed) {
                composer.startReplaceableGroup(-2068343178);
                long highlight = backgroundColor = ThemeColors.current(composer).highlight;
                UiComposerImpl.endGroup(composerImpl, false);
                backgroundModifier = BackgroundModifier.background(modifier2, DefaultColor.INSTANCE, highlight);
            } else {
                composer.startReplaceableGroup(-2068342194);
                UiComposerImpl.endGroup(composerImpl, false);
                backgroundColor = ColorBox.UNSPECIFIED;
                backgroundModifier = modifier2;
            }
            // The insets set may be null, or hold a null modifier; both cases fall back to the
            // empty modifier further down.
            InsetsSet insets = InsetsFactory.create(composer, title, headerData.action);
            composer.startReplaceableGroup(-2068333684);
            Modifier3 clickModifier = Modifier3.EMPTY;
            Modifier3 emptyModifier = clickModifier;
            // Only a dimmed highlighted row becomes clickable, using a BuyDefaultAction that is
            // created once and remembered. The surrounding group is opened on both paths so the
            // slot layout stays the same.
            if (dimmed && isHighlighted) {
                Object clickValue = composer.rememberedValue();
                if (clickValue == emptyValue) {
                    clickValue = new BuyDefaultAction(18);
                    composer.updateRememberedValue(clickValue);
                }
                clickModifier = ClickableModifier.clickable(clickModifier, (Function1) clickValue);
            }
            UiComposerImpl.endGroup(composerImpl, false);
            // The row modifier starts from the click modifier, not the caller's modifier, which is
            // applied separately through backgroundModifier.
            Modifier3 rowModifier = StringResources2.tag(clickModifier, "FeedPostRow");
            // Top padding is added only for a positive offset, so aligned styles with a zero or
            // negative result get no padding.
            if (DpValue.compare(topOffset, 0.0F) > 0) {
                rowModifier = rowModifier.then(PaddingModifiers.padding(emptyModifier, topOffset, 0.0F, 0.0F, 0.0F));
            }
            // Video and channel items also get a lifecycle-aware modifier tied to the STARTED
            // state, with a session-bound lambda.
            if (listItem9 instanceof VideoItem || listItem9 instanceof ChannelItem) {
                LambdaWrapper4 impressionLambda = new LambdaWrapper4(userSession, 43);
                rowModifier = rowModifier.then(ModifierChainHelper.lifecycleAware(emptyModifier, null, LifecycleState.STARTED, impressionLambda, 0.0F, 0L, false));
            }
            Modifier3 insetsModifier;
            // The assignment inside the condition takes the insets modifier only when both the set
            // and its modifier are non-null.
            if (insets == null || (insetsModifier = insets.modifier) == null) {
                insetsModifier = emptyModifier;
            }
            Modifier3 contentModifier = rowModifier.then(insetsModifier);
            GarvoriaHost garvoriaHost;
            // A host is obtained only for loaded items that have a footer, or that have a link
            // while a session config flag is on. Every other path ends in a null host. Each
            // outcome uses the same pair of group keys so the slots line up.
            if (!listItem9.isLoading()) {
                if (!headerData.hasFooter) {
                    if (!headerData.hasLink) {
                        composer.startReplaceableGroup(307048521);
                        UiComposerImpl.endGroup(composerImpl, false);
                        garvoriaHost = null;
                    } else {
                        ConfigReader configReader = MobileConfigProvider.forSession(userSession, false);
                        Preconditions.checkNotNull(configReader, 0);
                        if (!((MobileConfigUnsafeContext) configReader).As7(36331884271137047L)) {
                            composer.startReplaceableGroup(307048521);
                            UiComposerImpl.endGroup(composerImpl, false);
                            garvoriaHost = null;
                        } else {
                            composer.startReplaceableGroup(306991915);
                            garvoriaHost = GarvoriaHostStore.obtainHost(composer);
                            UiComposerImpl.endGroup(composerImpl, false);
                        }
                    }
                } else {
                    composer.startReplaceableGroup(306991915);
                    garvoriaHost = GarvoriaHostStore.obtainHost(composer);
                    UiComposerImpl.endGroup(composerImpl, false);
                }
            } else {
                composer.startReplaceableGroup(307048521);
                UiComposerImpl.endGroup(composerImpl, false);
                garvoriaHost = null;
            }
            // The target key joins the item's key and its raw position with ':', so two rows with
            // the same key stay distinct when their positions differ.
            String targetKey = StringUtils.join(ItemKeyResolver.keyOf(listItem9), ":", position);
            Modifier3 targetModifier = backgroundModifier.then(contentModifier);
            if (garvoriaHost != null) {
                targetModifier = GarvoriaHostStore.withTarget(targetModifier, garvoriaHost, targetKey, listItem9.getViewState());
            }
            ActionBarConfigurable actionBarConfigurable = (ActionBarConfigurable) LocalReader.read(MenuStateKey.INSTANCE, UiComposerImpl.currentLocals(composerImpl));
            ChatSession2 chatSession = (ChatSession2) LocalReader.read(ActivityLocals.ACTIVITY, UiComposerImpl.currentLocals(composerImpl));
            // The tap handler is rebuilt when the session, menu state, title, item or description
            // changes, or when the action handler's slot says changed. itemDirty == 4 tests the
            // listItem9 slot and handlerDirty == 2048 tests the actionHandler15 slot.
            boolean tapChanged = composer.changedInstance(userSession) | composer.changed(actionBarConfigurable) | composer.changed(title);
            int itemDirty = dirty & 0xe;
            boolean tapChanged2 = tapChanged | itemDirty == 4 | composer.changed(description);
            int handlerDirty = dirty & 0x1c00;
            boolean tapChanged3 = tapChanged2 | handlerDirty == 2048;
            Object tapValue = composer.rememberedValue();
            if (tapChanged3 || tapValue == emptyValue) {
                tapValue = new GemBadgeTapHandler(listItem9, actionHandler15, userSession, actionBarConfigurable, title, description, 1);
                composer.updateRememberedValue(tapValue);
            }
            Function1 onTap = (Function1) tapValue;
            // The long-press handler tracks the same inputs except the item, and adds the nullable
            // position.
            boolean longPressChanged = handlerDirty == 2048 | (composer.changedInstance(userSession) | composer.changed(actionBarConfigurable)
                    | composer.changed(title) | composer.changed(positionOrNull) | composer.changed(description));
            Object longPressValue = composer.rememberedValue();
            if (longPressChanged || longPressValue == emptyValue) {
                longPressValue = new GemBadgeTapHandler(actionHandler15, actionBarConfigurable, userSession, positionOrNull, title, description, 0);
                composer.updateRememberedValue(longPressValue);
            }
            Function1 onLongPress = (Function1) longPressValue;
            // The ad placement is resolved from the session and title on every execution, without
            // remembering, and feeds the open handlers and content.
            AdPlacement adPlacement = UrlResolver.INSTANCE.resolve(userSession, title, 0);
            ValueHolder30 valueHolder30 = new ValueHolder30(0);
            if (viewConfig != null) {
                primaryAction = viewConfig.onPrimary;
            }
            // Built fresh each pass and used as the primary action only when the view config
            // supplies none.
            AmaCaptionHandlerImpl amaCaptionHandlerImpl = new AmaCaptionHandlerImpl(amaCaptionHandler, listItem9, title, description, headline, subtitle, userName, avatar, caption, destination, valueHolder30, items);
            Function0 primaryOrDefault = primaryAction;
            if (primaryAction == null) {
                primaryOrDefault = amaCaptionHandlerImpl;
            }
            // The save callback depends on the item, session, menu state and title, and
            // captionDirty == 256 marks the caption handler as changed.
            boolean saveChanged = itemDirty == 4 | (composer.changedInstance(userSession) | composer.changed(actionBarConfigurable) | composer.changed(title));
            int captionDirty = dirty & 0x380;
            boolean saveChanged2 = saveChanged | captionDirty == 256;
            Object saveValue = composer.rememberedValue();
            if (saveChanged2 || saveValue == emptyValue) {
                saveValue = new SuspendFunctionImpl5(amaCaptionHandler, listItem9, userSession, actionBarConfigurable, title);
                composer.updateRememberedValue(saveValue);
            }
            SuspendFunction2 onSave = (SuspendFunction2) saveValue;
            Integer layoutType = listItem9.getHeaderData().layoutType;
            Integer noneType = Constants2.NONE;
            Function0 onOpen;
            Function0 onOpenSecondary;
            // With a NONE layout and a supplied primary action, both open callbacks are that
            // action, and the empty groups keep the slot layout matching the other branch.
            if (layoutType == noneType && primaryAction != null) {
                composer.startReplaceableGroup(312249081);
                UiComposerImpl.endGroup(composerImpl, false);
                onOpen = primaryAction;
                composer.startReplaceableGroup(-2068108969);
                UiComposerImpl.endGroup(composerImpl, false);
                onOpenSecondary = primaryAction;
            } else {
                // For the NONE layout without a supplied action, the open callback wraps the
                // primary-or-default action; for other layouts there is no open callback.
                if (layoutType == noneType) {
                    composer.startReplaceableGroup(312351009);
                    boolean openChanged = composer.changed(title) | composer.changed(primaryOrDefault) | composer.changed(adPlacement)
                            | composer.changed(actionBarConfigurable) | captionDirty == 256 | composer.changedInstance(userSession);
                    Object openValue = composer.rememberedValue();
                    if (openChanged || openValue == emptyValue) {
                        openValue = new PrimaryClickAction(amaCaptionHandler, adPlacement, userSession, actionBarConfigurable, title, primaryOrDefault);
                        composer.updateRememberedValue(openValue);
                    }
                    onOpen = (Function0) openValue;
                    UiComposerImpl.endGroup(composerImpl, false);
                } else {
                    composer.startReplaceableGroup(313031706);
                    UiComposerImpl.endGroup(composerImpl, false);
                    onOpen = null;
                }
                // The secondary callback is built only for NONE without a supplied action, is null
                // for other layouts without one, and is the supplied action otherwise.
                if (primaryAction == null) {
                    if (layoutType == noneType) {
                        composer.startReplaceableGroup(313224961);
                        boolean openChanged = composer.changed(title) | composer.changed(primaryOrDefault) | composer.changed(adPlacement)
                                | composer.changed(actionBarConfigurable) | composer.changedInstance(userSession) | captionDirty == 256;
                        Object openValue = composer.rememberedValue();
                        if (openChanged || openValue == emptyValue) {
                            openValue = new SecondaryClickAction(amaCaptionHandler, adPlacement, userSession, actionBarConfigurable, title, primaryOrDefault);
                            composer.updateRememberedValue(openValue);
                        }
                        onOpenSecondary = (Function0) openValue;
                        UiComposerImpl.endGroup(composerImpl, false);
                    } else {
                        composer.startReplaceableGroup(314132826);
                        UiComposerImpl.endGroup(composerImpl, false);
                        onOpenSecondary = null;
                    }
                } else {
                    composer.startReplaceableGroup(-2068108969);
                    UiComposerImpl.endGroup(composerImpl, false);
                    onOpenSecondary = primaryAction;
                }
            }
            Function0 onBadgeClick;
            // Badge clicks get a callback only when the header shows a badge; it is rebuilt only
            // when the caption handler changes.
            if (listItem9.getHeaderData().showsBadge) {
                composer.startReplaceableGroup(314216093);
                boolean handlerChanged = captionDirty == 256;
                Object badgeValue = composer.rememberedValue();
                if (handlerChanged || badgeValue == emptyValue) {
                    badgeValue = new ActionLambda(amaCaptionHandler, 3);
                    composer.updateRememberedValue(badgeValue);
                }
                ActionCallback badgeCallback = (ActionCallback) badgeValue;
                UiComposerImpl.endGroup(composerImpl, false);
                onBadgeClick = (Function0) badgeCallback;
            } else {
                composer.startReplaceableGroup(314254842);
                UiComposerImpl.endGroup(composerImpl, false);
                onBadgeClick = null;
            }
            // The search callback captures the title and caption handler and is rebuilt when
            // either changes.
            boolean captionChanged = captionDirty == 256;
            boolean searchChanged = composer.changed(title) | captionChanged;
            Object searchValue = composer.rememberedValue();
            if (searchChanged || searchValue == emptyValue) {
                searchValue = new SearchLambda(title, amaCaptionHandler, 2);
                composer.updateRememberedValue(searchValue);
            }
            Function1 onSearch = (Function1) searchValue;
            LocalKey layoutKey = ComposeDensityKey.KEY;
            ProvidedLocal[] providedValues;
            // The layout spec is always provided; the background color local is added only for
            // dimmed rows, which are the only ones with a real highlight color.
            if (dimmed) {
                providedValues = new ProvidedLocal[]{layoutKey.provides(layoutSpec), BannerCaches.bannerCache.provides(new ColorBox(backgroundColor))};
            } else {
                providedValues = new ProvidedLocal[]{layoutKey.provides(layoutSpec)};
            }
            // The array is copied before being handed on as the provided values for the content.
            ProvidedLocal[] providedValuesCopy = Arrays.copyOf(providedValues, providedValues.length);
            // All resolved values, callbacks and flags go to the content lambda, which runs with
            // the locals provided above. The constant 48 is passed through to the provide call as
            // is.
            ComposeContentHost.provide(composer,
                    ComposableLambdaFactory.create(composer,
                    new FeedPostRowContent(context, state, backgroundModifier, contentModifier, targetModifier, chatSession, separator, footerAction2,
                    amaCaptionHandler, listItem9, cardStyle, itas, priceSource, actionHandler15, viewConfig, garvoriaHost, insetSpec, insets,
                    adPlacement, userSession, actionBarConfigurable, positionOrNull, title, headline, subtitle, body, destination, str,
                    description, userName, avatar, caption, titlePrefix, targetKey, selectedId, highlightedId, densityState, onOpen,
                    onBadgeClick, primaryAction, primaryOrDefault, onOpenSecondary, stateSetter, onLongPress, onSearch, onTap, onSelect,
                    onSave, valueHolder30, items, coroutineScopeHolder, z4, z2, showLine, z, isSelected, configFlag, dimmed,
                    isHighlighted, enabled, visible, z3, z5), -325030397), providedValuesCopy, 48);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventEnd(1199570585);
            }
        } else {
            // When skipping, the body's groups are jumped over rather than recomposed.
            composer.skipToGroupEnd();
        }
        // A non-null scope update means the row can be recomposed alone later; the restarter
        // stores the resolved arguments together with the original bit words.
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.block = new FeedPostRowRestarter(modifier2, footerAction2, amaCaptionHandler, listItem9, itas, priceSource, actionHandler15, viewConfig, str, selectedId, highlightedId, i, i2, i3, z, z2, z3, z4, z5);
        }
    }

    /**
     * Passes i2 as the default mask and a zero second change word, so the caller decides which of
     * the optional arguments fall back to defaults.
     */
    public static final void FeedPostRowWithDefaults(UiComposer composer, Modifier3 modifier, AmaCaptionHandler amaCaptionHandler, ListItem9 listItem9, ItasBase itasBase, ShoppingPriceSource shoppingPriceSource, ActionHandler15 actionHandler15, String str, int i, int i2) {
        FeedPostRow(composer, modifier, null, amaCaptionHandler, listItem9, itasBase, shoppingPriceSource, actionHandler15, null, str, null, null, i, 0, i2, false, false, false, false, false);
    }

    /**
     * Mask 65504 (0xFFE0) defaults every optional argument except modifier, and change word 24576
     * (0x6000) marks the modifier slot as filled so it is not compared.
     */
    public static final void FeedPostRowCompact(UiComposer composer, Modifier3 modifier, AmaCaptionHandler amaCaptionHandler, ListItem9 listItem9, ActionHandler15 actionHandler15, String str) {
        FeedPostRow(composer, modifier, null, amaCaptionHandler, listItem9, null, null, actionHandler15, null, str, null, null, 24576, 0, 65504, false, false, false, false, false);
    }

    /**
     * Same defaults as the compact form, but the caller's own change bits are used for the first
     * parameter group.
     */
    public static final void FeedPostRowAtIndex(UiComposer composer, Modifier3 modifier, AmaCaptionHandler amaCaptionHandler, ListItem9 listItem9, ActionHandler15 actionHandler15, String str, int i) {
        FeedPostRow(composer, modifier, null, amaCaptionHandler, listItem9, null, null, actionHandler15, null, str, null, null, i, 0, 65504, false, false, false, false, false);
    }

    /**
     * When z is false, a compact event is dispatched with the header strings and the card's first,
     * visible and last flags.
     */
    public static final void logFeedPostImpression(AmaCaptionHandler amaCaptionHandler, ListItem9 listItem9, CardSpec cardSpec, UserSession userSession, String str, boolean z) {
        if (!z) {
            String title = listItem9.getTitle();
            AudioFlags headerData = listItem9.getHeaderData();
            String headline = headerData.headline;
            String description = listItem9.getDescription();
            String subtitle = headerData.subtitle;
            String body = headerData.body;
            String avatar = headerData.avatar;
            String caption = headerData.caption;
            String destination = headerData.destination;
            String str2 = cardSpec.destination;
            boolean z2 = cardSpec.isFirst;
            boolean z3 = cardSpec.isVisible;
            boolean z4 = cardSpec.isLast;
            amaCaptionHandler.dispatchCompact(null, str, title, headline, description, subtitle, body, avatar, caption, destination, str2, z2, z3, headerData.showsFooter, z4, listItem9.isMuteable(), headerData.isRequired);
            return;
        }
        // When z is true, a full event is dispatched that adds permalink eligibility, an optional
        // first-card flag and the item's index from getItemIndex.
        AudioFlags headerData2 = listItem9.getHeaderData();
        boolean isPermalink = headerData2.isPermalink;
        int i = cardSpec.index;
        boolean zIsPermalinkEligible = isPermalinkEligible(userSession, Integer.valueOf(i), str, isPermalink);
        Preconditions.checkNotNull(userSession, 0);
        boolean zAs7;
        // The first-card flag is true only for card index 0 while the session flag is on;
        // otherwise it is passed as null rather than false.
        if (((MobileConfigUnsafeContext) MobileConfigProvider.forSession(userSession, false)).As7(36323801142872013L)) {
            zAs7 = i == 0;
        } else {
            zAs7 = false;
        }
        // Its index comes from the item's type-specific field, which may differ from the card's
        // own index used above.
        int itemIndex = getItemIndex(listItem9);
        String title2 = listItem9.getTitle();
        String description2 = listItem9.getDescription();
        AudioFlags headerData3 = listItem9.getHeaderData();
        String headline2 = headerData3.headline;
        String subtitle = headerData3.subtitle;
        String body2 = headerData3.body;
        String avatar2 = headerData3.avatar;
        String caption2 = headerData3.caption;
        String destination2 = headerData3.destination;
        boolean showsFooter = headerData2.showsFooter;
        boolean useVerifiedIcon = headerData2.useVerifiedIcon;
        boolean isFirst = cardSpec.isFirst;
        boolean isAudioPlaying = cardSpec.isAudioPlaying;
        Boolean boolValueOf = zAs7 ? Boolean.valueOf(true) : null;
        Boolean boost = headerData2.boost;
        Integer count = headerData2.count;
        boolean showsLabel = headerData2.showsLabel;
        amaCaptionHandler.dispatchFull(null, boolValueOf, boost, count, title2, headline2, subtitle, body2, avatar2, caption2, destination2, description2, headerData2.extraText, null, itemIndex, isFirst, showsFooter, useVerifiedIcon, isAudioPlaying, false, zIsPermalinkEligible, showsLabel, true);
    }

    /**
     * Returns whether the post with id str is saved, re-reading it reactively as the remembered
     * state updates.
     */
    public static final boolean isPostSaved(UiComposer composer, String str) {
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEventStart(1810729153);
        }
        UserSession userSession = (UserSession) LocalReader.read(UserSessionKey.INSTANCE, UiComposerImpl.currentLocals((UiComposerImpl) composer));
        MediaModel4 mediaModel4FindMedia = AdsCache.forSession(userSession).findMedia(str);
        // The initial value comes from the session's ads cache: false when no media is found for
        // the id, or else the media's saved state.
        Boolean boolValueOf = Boolean.valueOf(mediaModel4FindMedia != null ? SavedStates.isSavedState(SavedStateLookup.of(mediaModel4FindMedia)) : false);
        boolean sessionChanged = composer.changedInstance(userSession);
        boolean zChanged = composer.changed(str) | sessionChanged;
        Object rememberedValue = composer.rememberedValue();
        // The lookup is rebuilt only when the id or the session instance changes, so the state
        // follows a new post or a new session.
        if (zChanged || rememberedValue == RememberSentinel.EMPTY) {
            rememberedValue = new ShoppingLookup(userSession, str, null);
            composer.updateRememberedValue(rememberedValue);
        }
        // The returned state is seeded with the cached value and keyed on the id and session. This
        // call reads its current value, so later changes cause recomposition.
        boolean zBooleanValue = (Boolean) ImageLoader.rememberState3(composer, boolValueOf, str, userSession, (SuspendFunction2) rememberedValue).getValue();
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEventEnd(902210611);
        }
        return zBooleanValue;
    }

    /**
     * Checks an action by its kind's ordinal: 1 needs a numeric id and 2 needs a URL; any other
     * kind is invalid.
     */
    public static final boolean isValidAction(ActionSpec actionSpec) {
        int ordinal = actionSpec.kind.ordinal();
        if (ordinal == 1) {
            String str = actionSpec.id;
            // The id must be non-null and parseOrNull with radix 10 must return a result for it to
            // count as valid.
            return (str == null || NumberParser.parseOrNull(str, 10) == null) ? false : true;
        }
        if (ordinal != 2) {
            return false;
        }
        // A null or blank URL makes ordinal-2 actions invalid.
        String str2 = actionSpec.url;
        return (str2 == null || StringUtils2.isBlank(str2)) ? false : true;
    }

    /**
     * Eligible only outside the two permalink modules, when z is false and the index is null or
     * positive, and then only if the session's config flag is on. Example: index 0 always returns
     * false.
     */
    public static final boolean isPermalinkEligible(UserSession userSession, Integer num, String str, boolean z) {
        if (!"ig_text_post_permalink".equals(str) && !"ig_text_post_permalink_recent".equals(str) && !z
                && (num == null || num.intValue() > 0)) {
            Preconditions.checkNotNull(userSession, 0);
            if (((MobileConfigUnsafeContext) MobileConfigProvider.forSession(userSession, false)).As7(36326137604887714L)) {
                return true;
            }
        }
        return false;
    }
}
