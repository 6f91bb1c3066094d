/*
 * Compose UI functions for an option menu and its pieces: a mode label, an icon, a themed wrapper,
 * a title, a thumbnail with an icon fallback and the menu itself. Every function except
 * getModeLabel opens a group, folds per-parameter change bits from changed into dirty, and skips
 * to the group end when shouldRecompose says nothing relevant changed. Otherwise it substitutes
 * the defaults flagged in defaults and emits children, then attaches an updater that re-invokes it
 * with its arguments. renderOptionMenu labels each option through getModeLabel, and
 * renderThumbnail falls back to renderIcon.
 */
package X;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.R;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class OptionMenuComposables {
    /**
     * Maps the option's ordinal to one of three string resources and resolves it through the
     * composer; any ordinal above 2 throws. The trace start is gated on checkChangedObject and the
     * trace end on isTracingActive, independently of each other.
     */
    public static final String getModeLabel(_0VN composer, HatchWebsiteResult hatchWebsiteResult) {
        int stringRes;
        if (ModifierChain2.checkChangedObject(hatchWebsiteResult)) {
            ComposerTracing.startTrace(1295392650);
        }
        int ordinal = hatchWebsiteResult.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    stringRes = 2131952538;
                } else {
                    throw CollectionUtils4.newUnexpectedOrdinal();
                }
            } else {
                stringRes = 2131952536;
            }
        } else {
            stringRes = 2131952535;
        }
        String string = StringResources3.getString(composer, stringRes);
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.endTrace(1243532424);
        }
        return string;
    }

    /**
     * Change-bit slots are 6 for painter, 48 for str, 384 for modifier, 3072 for tint and 24576
     * for size. The defaults bits 4, 8 and 16 mark modifier, tint and size as not passed.
     */
    public static final void renderIcon(_0VN composer, Modifier3 modifier3, Painter3 painter3, String str, float size, int changed, int defaults, long tint) {
        int dirty;
        Preconditions.requireNonNull(painter3);
        composer.startGroup(-1728200782);
        if ((changed & 6) == 0) {
            // painter's slot takes the bits from its changed check, merged with the caller's bits.
            dirty = ComposerHelpers.bitsForChanged(ComposeChangeBits.changedForParam(composer, painter3, changed) ? 1 : 0) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= HashUtils3.changedValue(composer, str);
        }
        // A defaulted modifier gets 384 in its slot without a comparison, since there is no
        // argument to compare.
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectH(composer, modifier3);
        }
        if ((changed & 3072) == 0) {
            int tintBits;
            // A passed tint is compared and sets 2048 if changed or 1024 if not; a defaulted tint
            // always takes 1024.
            if ((defaults & 8) == 0) {
                boolean tintChanged = composer.changedLong(tint);
                tintBits = 2048;
                if (!tintChanged) {
                    tintBits = 1024;
                }
            } else {
                tintBits = 1024;
            }
            dirty |= tintBits;
        }
        int sizeDefault = defaults & 16;
        if (sizeDefault != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= ComposerFlags.floatChangeFlag8192(composer, size);
        }
        // shouldRecompose decides from dirty and the mask check whether the body runs; if it does
        // not, skipToGroupEnd keeps the previous output.
        if (CollectionUtils4.shouldRecompose(composer, dirty, ComposeChangeBits.isChangedBitsDifferentF(dirty))) {
            composer.endGroup();
            // When bit 1 of changed is set and the composer is not skipping, the arguments are
            // used as given and only dirty is adjusted; otherwise the defaults are filled in.
            if ((changed & 1) != 0 && !composer.getSkipping()) {
                dirty = ComposerFlags.clearParamFlagsLow(composer, defaults, dirty);
            } else {
                if (modifierDefault != 0) {
                    modifier3 = Modifier3.Companion;
                }
                if ((defaults & 8) != 0) {
                    tint = SessionProvider5.getSession(composer).iconColor;
                    // The default tint comes from the session, so its slot bits (7168) are cleared
                    // from dirty instead of keeping the earlier comparison.
                    dirty &= -7169;
                }
                if (sizeDefault != 0) {
                    // The default size is 24 when the caller did not pass one.
                    size = 24.0f;
                }
            }
            if (ComposeUtils.shouldTrace(composer)) {
                ComposerTracing.startTrace(-124134154);
            }
            // An unset tint is passed as null instead of a wrapped color, and size is applied to
            // the modifier through padAllRounded.
            ImageComposable2.renderImage(composer, SheetModifiers.padAllRounded(modifier3, size), tint == ColorValue3.unset ? null : ComposeUtils.wrapLong(tint), painter3, str, FlagBits.flagsFrom(dirty), 56);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTrace(1020751043);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The updater captures the current modifier, tint and size values along with the
            // caller's original changed and defaults bits.
            endRestartGroup.block = new IconLabelUpdater(modifier3, painter3, str, size, changed, defaults, 3, tint);
        }
    }

    /**
     * Wraps content in a theme whose chat status is derived from the current theme status.
     * changedPair of connectorRequest and function0 is computed before the group opens and fed
     * into the status factory.
     */
    public static final void renderThemed(_0VN composer, Modifier3 modifier3, ConnectorRequest connectorRequest, String str, Function0 function0, int changed, int defaults) {
        int dirty;
        boolean changedPair = ComposerHelpers.changedPair(connectorRequest, function0);
        composer.startGroup(-1233886458);
        if ((changed & 6) == 0) {
            dirty = HashUtils3.changedValueA(composer, connectorRequest) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= HashUtils3.changedValue(composer, str);
        }
        if ((changed & 384) == 0) {
            dirty |= HashUtils3.changedValueB(composer, function0);
        }
        // Only modifier can be defaulted here, flagged by bit 8, which sets its slot to 3072
        // without a comparison.
        int modifierDefault = defaults & 8;
        if (modifierDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectI(composer, modifier3);
        }
        if (CollectionUtils4.shouldRecompose(composer, dirty, ComposeChangeBits.isChangedBitsDifferentE(dirty))) {
            if (modifierDefault != 0) {
                modifier3 = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTrace(400291939);
            }
            ThemeHolder rememberThemeState = ColorSchemes.rememberThemeState(composer);
            ChatStatusState chatStatusState = rememberThemeState.status;
            boolean statusChanged = composer.changed(chatStatusState);
            Object rememberedValue = composer.rememberedValue();
            // The derived status is rebuilt only on first composition or when the theme's status
            // object changed; otherwise the remembered one is reused, along with the changedPair
            // value it was built with.
            if (statusChanged || rememberedValue == EmptyMarker19.EMPTY) {
                rememberedValue = ChatStatusState.withStatus(ChatStatusFactory.create(null, chatStatusState.color, null, 32.0f, 32.0f, 12.0f, 65507, changedPair), chatStatusState);
                composer.updateRememberedValue(rememberedValue);
            }
            ChatStatusState themedStatus = (ChatStatusState) rememberedValue;
            // The content lambda captures modifier, function0, connectorRequest and str, and is
            // created with a fixed key through the composer.
            ColorSchemes.themeProvider(composer, rememberThemeState.theme, themedStatus, ComposerHelpers2.createLambda(composer, new LoginFlowLambda(modifier3, function0, connectorRequest, str, 23), 1617263517), 384);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTrace(568674992);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ThreadsSectionUpdater(modifier3, function0, connectorRequest, str, changed, defaults, 101);
        }
    }

    /**
     * Draws str as text padded by 24, in the local secondary style and the current text color;
     * only str and modifier are tracked for changes.
     */
    public static final void renderTitle(_0VN composer, Modifier3 modifier3, String str, int changed, int defaults) {
        int dirty;
        Preconditions.checkIndex(str, 0);
        composer.startGroup(1806337598);
        if ((changed & 6) == 0) {
            dirty = changed | HashUtils3.changedString(composer, str);
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= HashUtils3.changedValue(composer, modifier3);
        }
        if (CollectionUtils4.shouldRecompose(composer, dirty, HashUtils3.maskForBits(dirty))) {
            if (modifierDefault != 0) {
                modifier3 = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTrace(1305914085);
            }
            Modifier3 padding = PaddingModifiers.padding(ImageUrlFactory.wrapModifier(modifier3), 24.0f);
            TextStyleSpec textStyle = ComposeHelpers2.getLocalSecondaryStyle(composer);
            long textColor = ColorPalette.currentTextColor(composer);
            // dirty & 14 forwards only str's slot bits as the text call's change bits.
            TextComposable.renderText(composer, padding, textStyle, null, new StatusArgs(3), str, 0, 0, dirty & 14, 0, 65016, textColor);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTrace(2081564133);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = UiHelpers.createTextUpdater(modifier3, str, changed, defaults, 167);
        }
    }

    /**
     * Draws a bordered box. When str is non-null and imageState allows it, str is handed to the
     * image renderer; otherwise the iconRes icon is drawn at size 20 in the secondary icon color.
     */
    public static final void renderThumbnail(_0VN composer, Modifier3 modifier3, String str, int iconRes, int changed, int defaults) {
        int dirty;
        composer.startGroup(1332889254);
        if ((changed & 6) == 0) {
            dirty = HashUtils3.changedString(composer, str) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= HashUtils3.changedValue(composer, modifier3);
        }
        if ((changed & 384) == 0) {
            int iconBits;
            // A passed iconRes is compared and sets 256 if changed or 128 if not; a defaulted one
            // always takes 128.
            if ((defaults & 4) == 0) {
                boolean iconChanged = composer.changedInt(iconRes);
                iconBits = 256;
                if (!iconChanged) {
                    iconBits = 128;
                }
            } else {
                iconBits = 128;
            }
            dirty |= iconBits;
        }
        if (CollectionUtils4.shouldRecompose(composer, dirty, CollectionUtils4.matchesMask(dirty & 147, 146))) {
            composer.endGroup();
            if ((changed & 1) != 0 && !composer.getSkipping()) {
                dirty = ChampionStringHelper.resolveDefaults(composer, defaults, dirty);
            } else {
                if (modifierDefault != 0) {
                    modifier3 = Modifier3.Companion;
                }
                if ((defaults & 4) != 0) {
                    // With iconRes defaulted, its slot bits (896) are cleared and a grid drawable
                    // is used instead.
                    dirty &= -897;
                    iconRes = R.drawable.four_squares_grid_wght400_outline_24;
                }
            }
            if (ComposeUtils.shouldTrace(composer)) {
                ComposerTracing.startTrace(-1370116133);
            }
            ColorPalette palette = SessionProvider5.getSession(composer);
            BubbleShape createCornerShape = ColorHelper2.createCornerShape(10.0f);
            int urlBits = dirty & 14;
            boolean urlChanged = CollectionUtils4.isBitSet(urlBits, 4);
            Object rememberedValue = composer.rememberedValue();
            // imageState is a remembered boolean state created as false. It is recreated on first
            // composition or when str's slot bits test as changed, so a new str starts from a
            // fresh state.
            MutableState imageState = (MutableState) (urlChanged || rememberedValue == EmptyMarker19.EMPTY ? UiHelpers.rememberBooleanState(composer, false) : rememberedValue);
            Modifier3 sizedModifier = SheetModifiers.padHorizontal32(modifier3);
            long background = palette.background;
            Preconditions.requireNonNull(sizedModifier);
            // The border color is selectedBorder when str is non-null and unselectedBorder
            // otherwise.
            Modifier3 boxModifier = ChampionStringHelper.border(BorderUtils.applyBorderModifier(sizedModifier, new ChartPathRenderer(createCornerShape, background, 23)), createCornerShape, str != null ? palette.selectedBorder : palette.unselectedBorder);
            _0LP measurePolicy = ImageUrlFactory.createMeasurePolicy(false);
            int compositeHash = ComposeNodeHelper.getCompositeKeyHash(composer);
            _6lZ composerImpl = (_6lZ) composer;
            PersistentFeedMap compositionLocalMap = _6lZ.getCompositionLocalMap(composerImpl);
            Modifier3 materializeModifier = ModifierChain.materializeModifier(composer, boxModifier);
            Function0 function0 = EmptyLambda.EMPTY;
            // With a null applier, the call throws before the box node is set up.
            if (composerImpl.applier == null) {
                ComposeNodeHelper.createNodeError();
                throw ExceptionFactory2.createAndThrow();
            }
            ComposerSetter.setCurrentFunction(composer, composerImpl, function0);
            // The box node is set up from the measure policy, the composition locals, the
            // materialized modifier and the composite hash, before its children are emitted.
            NodeUpdater3.updateNode(composer, measurePolicy, compositionLocalMap, materializeModifier, compositeHash);
            Arrangement4 arrangement4 = Arrangement4.Center;
            if (str != null && !HashUtils3.isStateEmpty(imageState)) {
                UrlImageRenderer imageRenderer = ImageRenderers.obtain(composer, 161929099);
                Modifier3 imageModifier = ComposeModifiers.defaultModifier(arrangement4);
                ScaleMode scaleMode = AlignmentChoice.defaultScale;
                boolean stateChanged = composer.changed(imageState);
                Object rememberedCallback = composer.rememberedValue();
                // The renderer callback is remembered with imageState and rebuilt when that state
                // object changes.
                imageRenderer.render(composer, imageModifier, scaleMode, str, null, (Function0) (stateChanged || rememberedCallback == EmptyMarker19.EMPTY ? ComposerHelpers.rememberFunctionCallback(composer, imageState, 596) : rememberedCallback),
                        urlBits | 3120);
            } else {
                // Fallback icon with no modifier or description and size 20; defaults 4 makes
                // renderIcon use its default modifier, while the passed secondaryIcon tint is
                // kept.
                renderIcon(composer, null, PainterResources.getIconPainter(composer, iconRes, ModifierChain2.skipAndMaskBits(composer, 162135032, dirty)), null, 20.0f, 24632, 4, palette.secondaryIcon);
            }
            // endNodeAndCheckTrace closes the box node, and its result decides whether the trace
            // is ended.
            if (ComposeChangeBits.endNodeAndCheckTrace(composerImpl, false)) {
                ComposerTracing.endTrace(-1744301049);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ChampionIconLambda(modifier3, str, iconRes, changed, defaults, 14);
        }
    }

    /**
     * Builds one action per option plus an optional extra action, then hands the list to
     * ComposableSection with function02 and z. items, function02 and function1 must be non-null.
     */
    public static final void renderOptionMenu(_0VN composer, Modifier3 modifier3, Function0 function0, Function0 function02, Function1 function1, SubListableList subListableList, int changed, int defaults, boolean z) {
        int dirty;
        Preconditions.requireItems(subListableList);
        Preconditions.requireOnClick(function02);
        Preconditions.requireOnChange(function1);
        composer.startGroup(1801607212);
        // Only modifier has a default, flagged by bit 1 of defaults. z, items, function0,
        // function02 and function1 fold into slots 48, 384, 3072, 24576 and 196608 in that order.
        int modifierDefault = defaults & 1;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = HashUtils3.changedString(composer, modifier3) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= ComposerFlags.booleanChangeFlag(composer, z);
        }
        if ((changed & 384) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectH(composer, subListableList);
        }
        if ((changed & 3072) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectB(composer, function0);
        }
        if ((changed & 24576) == 0) {
            dirty |= HashUtils3.changedValueC(composer, function02);
        }
        if ((196608 & changed) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectC(composer, function1);
        }
        int index = 0;
        if (CollectionUtils4.shouldRecompose(composer, dirty, CollectionUtils4.matchesMask(74899 & dirty, 74898))) {
            if (modifierDefault != 0) {
                modifier3 = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTrace(-604052351);
            }
            // Label for the optional extra action that is added after the options.
            String string = StringResources3.getString(composer, 2131952541);
            composer.startReplaceableGroup(472722992);
            // Labels are resolved on every pass, while the action list below is rebuilt only on
            // first composition or when changedAny reports a change in the extra label, these
            // labels or the dirty bits passed to it.
            ArrayList createList = ListFactory2.createList(subListableList);
            Iterator iterator = subListableList.iterator();
            while (iterator.hasNext()) {
                createList.add(getModeLabel(composer, (HatchWebsiteResult) iterator.next()));
            }
            // sessionReady is passed as a flag to each action built below.
            boolean sessionReady = SessionProvider5.isSessionReady(composer);
            boolean itemsChanged = ComposeUtils.changedAny(composer, string, CollectionUtils4.changedList(composer, createList, ComposeUtils3.changedBitsA(dirty)) | ComposeUtils3.changedBitsB(dirty), ComposeUtils3.changedBitsC(dirty));
            Object rememberedValue = composer.rememberedValue();
            if (itemsChanged || rememberedValue == EmptyMarker19.EMPTY) {
                ItemListBuilder builder = ComposeUtils.newListBuilder();
                for (Object option : subListableList) {
                    int next = index + 1;
                    // index only goes negative after int overflow, which throws before the label
                    // lookup.
                    if (index < 0) {
                        ThrowHelper.throwIndexOverflow();
                        throw ExceptionFactory2.createAndThrow();
                    }
                    HatchWebsiteResult hatchWebsiteResult = (HatchWebsiteResult) option;
                    // Labels were built in the same iteration order as this loop, so index matches
                    // each option to its own label.
                    String label = (String) createList.get(index);
                    // Each action wraps its own option and function1 in a SwitchedFunction0.
                    SwitchedFunction0 onItemClick = new SwitchedFunction0(hatchWebsiteResult, function1, 109);
                    builder.add(new NamedAction(label, onItemClick, sessionReady));
                    index = next;
                }
                // A null function0 leaves the extra action out, so the list then has exactly one
                // entry per option.
                if (function0 != null) {
                    builder.add(new NamedAction(string, function0, sessionReady));
                }
                // The immutable list is stored as the remembered value and passed directly to
                // ComposableSection.
                rememberedValue = ModifierChain2.updateRemembered(composer, ListFactory2.buildImmutableList(builder));
            }
            // The shifted and masked dirty bits are forwarded as ComposableSection's change bits,
            // with 16 as its defaults.
            ComposableSection.render(composer, modifier3, function02, null, (SubListableList) rememberedValue, ChampionStringHelper.mergeBits(dirty >> 3, dirty) | dirty << 9 & 7168, 16, z);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTrace(1528296561);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The updater captures the items, modifier and callbacks along with the caller's
            // original changed and defaults bits and z.
            endRestartGroup.block = new PhotoRendererLambda(subListableList, modifier3, function02, function0, function1, changed, defaults, 51, z);
        }
    }
}
