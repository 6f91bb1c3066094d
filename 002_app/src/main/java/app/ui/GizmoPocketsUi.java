/*
 * Draws a pockets screen as Compose-style composables. renderPockets gets a GizmoController from
 * the current ViewModel owner and collects its state. It passes that state and remembered
 * controller callbacks to renderPocketsSection, which shows tabs, the pocket grid, an empty state,
 * a title, placeholders or an error. When a tile is selected, renderPockets opens an attachment
 * card. Every function opens a restart group, builds a dirty mask with one 3-bit group per
 * parameter, then either renders or calls skipToGroupEnd. It closes the group and attaches a
 * restart object that replays the call with the same changed and defaults values.
 */
package app.ui;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;

import com.dalnera.barcelona.linkpreview.model.GlimmerAttachmentModel;
import com.dalnera.barcelona.linkpreview.model.GlimmerAuthorModel;
import com.dalnera.barcelona.tds.tokens.TdsElevation;
import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.typedurl.ImageUrl;
import com.dalnera.common.typedurl.SimpleImageUrl;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Composables for the gizmo pockets screen. Each one folds its parameters' change state into a
 * dirty bit mask and skips its body when nothing relevant changed.
 */
public abstract class GizmoPocketsUi {
    /**
     * Draws an empty two-column grid keyed "GizmoPocketsPlaceholders", with the same column count
     * and padding as render. Its only parameter slot is the modifier, at bits 1–2 (mask 6). Bit 0
     * of defaults marks that modifier as omitted.
     */
    public static final void renderPlaceholders(UiComposer composer, UiModifier modifier, int changed, int defaults) {
        UiModifier actualModifier = modifier;
        composer.startRestartGroup(841019050);
        // An omitted modifier gets 6 in its slot, with both state bits set, so the composer never
        // compares it.
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            // Bits 1–2 of changed are zero when the caller gave no state for the modifier, so the
            // composer compares it against the value stored last time.
            dirty = ChangeFlags.changedAt0(composer, modifier) | changed;
        } else {
            dirty = changed;
        }
        // When shouldRender returns false, the else branch calls skipToGroupEnd and the output
        // from the previous pass stays in place.
        if (ComposeChecks.shouldRender(composer, dirty, ParamFlags.singleParamDirty(dirty))) {
            if (modifierDefault != 0) {
                // The default is resolved only inside the render branch, after the mask is built,
                // so an omitted modifier still counts as static.
                actualModifier = UiModifier.Empty;
            }
            if (Tracing.isTracing()) {
                Tracing.start(-2092325172);
            }
            GridSpec columns = new GridSpec(2);
            // paddingOf gets space2 then space1, the same as in render, so the placeholder grid
            // lines up with the real one.
            PaddingSpec padding = ScopeHelpers.paddingOf(TdsSpacing.space2, TdsSpacing.space1);
            UiModifier gridModifier = LayoutHelpers.stretchWidth(actualModifier);
            // A slot value of Slots.EMPTY means this is the first composition. rememberCallback
            // then creates and stores the item callback, and later passes reuse the stored one.
            Object remembered = composer.rememberedValue();
            ImageGrid.render(null, null, null, padding, columns, null, composer, gridModifier, null, "GizmoPocketsPlaceholders",
                    (Function1) (remembered == Slots.EMPTY ? CallbackHelpers.rememberCallback(composer, 97) : remembered), null,
                    805306374, 384, 3560, false, false);
            if (Tracing.isTracing()) {
                Tracing.end(2116907363);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // This closes the group opened at the top. A non-null scope gets a restart built from the
        // resolved modifier plus the caller's original changed and defaults.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            ComposeHelpers.attachUpdate(scope, actualModifier, changed, defaults, 32);
        }
    }

    /**
     * Draws the string resource titleRes in body style and the primary text colour, across the
     * full width with space8 padding. titleRes uses slot 0 (mask 6) and the modifier uses slot 1
     * (mask 0x30). A defaults value of 2 marks the modifier as omitted, which is how
     * renderEmptyState and renderPocketsSection call it.
     */
    public static final void renderTitle(UiComposer composer, UiModifier modifier, int titleRes, int changed, int defaults) {
        UiModifier actualModifier = modifier;
        composer.startRestartGroup(1147360740);
        int dirty;
        if ((changed & 6) == 0) {
            // titleRes is an int, so it goes through an int comparison instead of an object one.
            dirty = ParamFlags.changedIntAt0(composer, titleRes) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            // 0x30 is 6 shifted into slot 1, marking the omitted modifier as static.
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= ChangeFlags.changedAt1(composer, modifier);
        }
        if (ComposeChecks.shouldRender(composer, dirty, ChangeFlags.twoParamsDirty(dirty))) {
            if (modifierDefault != 0) {
                actualModifier = UiModifier.Empty;
            }
            if (Tracing.isTracing()) {
                Tracing.start(-1768538205);
            }
            String title = StringResources.get(composer, titleRes);
            TextStyleSpec style = LayoutHelpers.bodyStyle(composer);
            long color = ComposeHelpers.primaryTextColor(composer);
            TextViews.title(composer, Paddings.all(ComposeHelpers.fullWidth(actualModifier), TdsSpacing.space8), style, title, color);
            if (Tracing.isTracing()) {
                Tracing.end(1818626633);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart holds the resolved modifier and titleRes, so recomposing this scope
            // redraws the same title.
            scope.updateScope = new TitleRestart(actualModifier, titleRes, changed, defaults, 1);
        }
    }

    /**
     * Builds a clickable column with a framed box over the preview image, the author's avatar
     * centred in that box, and the author name as a caption below. Slots are preview 0, aspect 1,
     * onClick 2 and modifier 3. A defaults value of 8 marks the modifier as omitted.
     */
    public static final void renderLinkPreviewCard(UiComposer composer, UiModifier modifier, LinkPreviewModel preview,
            Function0 onClick, float aspect, int changed, int defaults) {
        composer.startRestartGroup(1885542863);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangeFlags.changedAt0(composer, preview) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ParamFlags.changedFloatAt1(composer, aspect);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ChangeFlags.changedAt2(composer, onClick);
        }
        int modifierDefault = defaults & 8;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= SlotFlags.changedAt3(composer, modifier);
        }
        // The mask 0x493 keeps bit 0 plus the low state bit of slots 0–3. 1170 is 0x492, which has
        // all four low bits set and bit 0 clear. Example: if dirty masked gives exactly 0x492, the
        // hint is false; any other combination gives true.
        if (ComposeChecks.shouldRender(composer, dirty, ComposeChecks.notEqual(dirty & 0x493, 1170))) {
            if (modifierDefault != 0) {
                modifier = UiModifier.Empty;
            }
            if (Tracing.isTracing()) {
                Tracing.start(-1731109591);
            }
            String title = preview.title;
            // A null title falls back to a string resource. Each branch opens a replace group with
            // its own key, so a switch between the fallback and a real title is seen as a
            // different group.
            if (title == null) {
                composer.startReplaceGroup(-469501679);
                title = StringResources.get(composer, 2131954159);
            } else {
                composer.startReplaceGroup(-469502299);
            }
            UiComposerImpl composerImpl = ComposeHelpers.asImpl(composer, false);
            GizmoBlurCapture blurCapture = GizmoBlurCaptures.remember(composer);
            float space2 = TdsSpacing.space2;
            UiModifier padded = Paddings.all(modifier, space2);
            // The layout lambda captures aspect. It is rebuilt when the aspect slot reports a
            // change or on first composition; otherwise the stored one is reused.
            boolean aspectChanged = ParamFlags.floatSlotChanged(dirty);
            Object rememberedLayout = composer.rememberedValue();
            if (aspectChanged || rememberedLayout == Slots.EMPTY) {
                rememberedLayout = new FloatLambda(aspect, 17);
                composer.updateRememberedValue(rememberedLayout);
            }
            UiModifier sized = ComposeHelpers.applyRemembered(padded, rememberedLayout);
            boolean captureChanged = composer.changed(blurCapture);
            // The click test ORs three checks: the blurCapture comparison, the preview slot check
            // and the onClick slot check. If any is true, or the slot is empty, a new action
            // capturing all three is stored.
            boolean previewChanged = ParamFlags.slotMatches(dirty, 4) | captureChanged;
            boolean clickChanged = FlagHelpers.isThirdSlotChanged(dirty) | previewChanged;
            Object rememberedClick = composer.rememberedValue();
            if (clickChanged || rememberedClick == Slots.EMPTY) {
                rememberedClick = new ClickActions(5, blurCapture, preview, onClick);
                composer.updateRememberedValue(rememberedClick);
            }
            UiModifier clickable = Clicks.clickable(sized, null, null, (Function0) rememberedClick, true);
            // Semantics carry the title text, so they are rebuilt when the title changes,
            // including a switch to or from the fallback string.
            boolean titleChanged = composer.changed(title);
            Object rememberedSemantics = composer.rememberedValue();
            UiModifier described = ComposeHelpers.semantics(clickable,
                    titleChanged || rememberedSemantics == Slots.EMPTY ? NodeHelpers.rememberSemantics(composer, title, 35) : rememberedSemantics);
            LayoutPolicy columnPolicy = RememberHelpers.columnPolicy(composer, 0);
            int columnHash = NodeHelpers.keyHash(composer);
            LocalValues columnLocals = UiComposerImpl.currentLocals(composerImpl);
            UiModifier columnModifier = Materializer.materialize(composer, described);
            Function0 constructor = NodeSetters.constructor;
            // Creating a node needs an applier. Without one, the call throws before any node is
            // started.
            if (composerImpl.applier == null) {
                Appliers.invalid();
                throw Failures.createAndThrow();
            }
            // Starts the outer column node. The policy, locals, hash and modifier setters are
            // chained onto it here and reused for the inner box.
            NodeStarts.start(composer, composerImpl, constructor);
            BinaryCallback setPolicy = NodeSetters.setPolicy;
            BinaryCallback setLocals = ComposeHelpers.applyPolicy(composer, columnPolicy, setPolicy);
            BinaryCallback setHash = SlotFlags.applyLocals(composer, columnLocals, setLocals, columnHash);
            Function1 hashCheck = NodeSetters.hashCheck;
            BinaryCallback setModifier = NodeHelpers.applyModifier(composer, columnModifier, hashCheck);
            EmptyModifier empty = UiModifier.Empty;
            // The image area fills the width at a fixed 0.7 ratio and appends the blur capture's
            // modifier. Shadow, clip, background and border then all use TdsShape.small, so their
            // outlines match.
            UiModifier imageArea = AspectRatios.of(Sizes.fillWidth, 0.7F, false).then(blurCapture.modifier);
            CornerShape small = TdsShape.small;
            UiModifier framed = Borders.border(ComposeHelpers.background(Clips.clip(Shadows.shadow(imageArea, small, TdsElevation.level1.elevation), small),
                    Themes.colors(composer).surface), small, 0.0F, Themes.colors(composer).outline);
            Alignment alignment = Alignments.center;
            LayoutPolicy boxPolicy = BoxPolicies.of(alignment, false);
            int boxHash = NodeHelpers.keyHash(composer);
            LocalValues boxLocals = UiComposerImpl.currentLocals(composerImpl);
            UiModifier boxModifier = Materializer.materialize(composer, framed);
            NodeStarts.start(composer, composerImpl, constructor);
            // The box reuses the column's setters for its centred policy, locals and key hash.
            NodeUpdates.set(composer, boxPolicy, setPolicy);
            NodeUpdates.set(composer, boxLocals, setLocals);
            NodeHelpers.updateHash(composer, hashCheck, setHash, boxHash);
            BoxArea box = ScopeHelpers.boxScope(composer, boxModifier, setModifier);
            String imageUrl = preview.imageUrl;
            // The image is drawn only when imageUrl is set. Both branches open replace groups with
            // distinct keys, and the url is wrapped with -1 for both size values.
            if (imageUrl == null) {
                composer.startReplaceGroup(315258231);
            } else {
                composer.startReplaceGroup(315258232);
                SimpleImageUrl url = new SimpleImageUrl(imageUrl, -1, -1);
                ImageScale scale = ImageScales.crop;
                NetworkImages.fill(composer, Sizes.fillSize, scale, url);
            }
            // Closes the image's replace group. The endGroup call with true after the avatar
            // closes the box node.
            UiComposerImpl.endGroup(composerImpl, false);
            String authorName = preview.authorName;
            String authorAvatarUrl = preview.authorAvatarUrl;
            // The avatar is centred in the box with space2 padding. Passing changed 0 and defaults
            // 0 makes renderAvatar compare all three of its arguments itself.
            renderAvatar(composer, Paddings.all(box.align(alignment, empty), space2), authorName, authorAvatarUrl, 0, 0);
            UiComposerImpl.endGroup(composerImpl, true);
            // The caption appears below the box only when authorName is set, using caption
            // typography and space1 padding.
            if (authorName == null) {
                composer.startReplaceGroup(994754843);
            } else {
                TextStyleSpec style = ComposeHelpers.typographyInGroup(composer, 994754844).caption;
                long color = ComposeHelpers.primaryTextColor(composer);
                TextViews.caption(composer, Paddings.of(empty, 0.0F, TdsSpacing.space1, 0.0F, 0.0F), style, authorName, color);
            }
            // Ends the column node and, when tracing is on, the trace section.
            if (NodeHelpers.endNodesTracing(composerImpl, false, true)) {
                Tracing.end(721822232);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The modifier parameter itself was overwritten with the default, so the restart
            // receives the resolved value.
            scope.updateScope = new CardRestart(modifier, preview, onClick, aspect, changed, defaults, 2);
        }
    }

    /**
     * Draws a tab row over tabs with the standard indicator, highlighting the position of
     * selectedTab. Slots are tabs 0, selectedTab 1 (enum comparison), onTabSelected 2 and modifier
     * 3. A defaults value of 8 marks the modifier as omitted.
     */
    public static final void renderPagerTabs(UiComposer composer, UiModifier modifier, PocketTab selectedTab,
            Function1 onTabSelected, SubListableList tabs, int changed, int defaults) {
        UiModifier actualModifier = modifier;
        composer.startRestartGroup(140459900);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangeFlags.changedAt0(composer, tabs) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= SlotFlags.changedEnumAt1(composer, selectedTab);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ChangeFlags.changedAt2(composer, onTabSelected);
        }
        int modifierDefault = defaults & 8;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= SlotFlags.changedAt3(composer, modifier);
        }
        if (ComposeChecks.shouldRender(composer, dirty, SlotFlags.fourParamsDirty(dirty))) {
            if (modifierDefault != 0) {
                actualModifier = UiModifier.Empty;
            }
            if (Tracing.isTracing()) {
                Tracing.start(941826123);
            }
            // The index of selectedTab in tabs is what the row highlights.
            int selectedIndex = tabs.indexOf(selectedTab);
            long color = ComposeHelpers.tabColor(composer);
            // Both content lambdas are remembered under fixed keys and capture tabs and
            // selectedTab. The row lambda also captures onTabSelected, so the callback is what
            // each tab uses.
            ComposableContent tabContent = ComposableLambdas.remember(composer, new TabContent(4, selectedTab, tabs), 145288526);
            // The flags argument is dirty >> 6 & 0x70 | 0x1b6000. This moves the modifier's state
            // down six bits, so 0xc00 becomes 0x30, and ORs in fixed bits for the other arguments.
            TabRows.render(composer, actualModifier, TabIndicators.standard,
                    ComposableLambdas.remember(composer, new TabRowContent(14, tabs, selectedTab, onTabSelected), -1343021234), tabContent,
                    selectedIndex, dirty >> 6 & 0x70 | 0x1b6000, 8, color, 0L);
            if (Tracing.isTracing()) {
                Tracing.end(-1276478753);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart captures the resolved modifier, the callback, the list and the selected
            // tab.
            scope.updateScope = new TabsRestart(actualModifier, onTabSelected, tabs, selectedTab, changed, defaults, 49);
        }
    }

    /**
     * Builds a column with an optional tab row, then exactly one of: the pocket grid, an
     * empty-state block, the tab's title, placeholders, or an error with a retry action. Slots are
     * state 0, onTabSelected 1, onPocketClick 2, modifier 3, onRetry 4, enabled 5 and
     * onOpenSettings 6. The defaults bits 8, 0x10, 0x20 and 0x40 mark the modifier, onRetry,
     * enabled and onOpenSettings as omitted.
     */
    public static final void renderPocketsSection(UiComposer composer, UiModifier modifier, SearchFeedState state,
            Function0 onRetry, Function0 onOpenSettings, Function1 onTabSelected, Function1 onPocketClick, int changed,
            int defaults, boolean enabled) {
        UiModifier actualModifier = modifier;
        // Holds the caller's onOpenSettings, so a skipped pass hands that value to the restart. A
        // rendered pass replaces it with the resolved action further down.
        Function0 settingsAction = onOpenSettings;
        // checked is 1 or 0. It is used below as the tab-count threshold, as renderPlaceholders'
        // defaults argument and as a flag when ending the column node.
        int checked = ComposeChecks.checkParams(state, onTabSelected) ? 1 : 0;
        composer.startRestartGroup(-1638377069);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangeFlags.changedAt0(composer, state) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= SlotFlags.changedInstanceAt1(composer, onTabSelected);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ChangeFlags.changedAt2(composer, onPocketClick);
        }
        int modifierDefault = defaults & 8;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= SlotFlags.changedAt3(composer, modifier);
        }
        int retryDefault = defaults & 0x10;
        if (retryDefault != 0) {
            // 0x6000 is 6 << 12, which marks an omitted onRetry as static.
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= ChangeFlags.changedAt4(composer, onRetry);
        }
        int enabledDefault = defaults & 0x20;
        // 196608 is 0x30000, the enabled slot's pair (6 << 15). It is ORed in when enabled is
        // omitted; otherwise the composer compares the boolean, unless changed already holds those
        // bits.
        int enabledBits = 196608;
        if (enabledDefault == 0) {
            if ((0x30000 & changed) == 0) {
                enabledBits = ParamFlags.changedBooleanAt5(composer, enabled);
                dirty |= enabledBits;
            }
        } else {
            dirty |= enabledBits;
        }
        int settingsDefault = defaults & 0x40;
        // 1572864 is 0x180000 (6 << 18), the same marker for the onOpenSettings slot.
        int settingsBits = 1572864;
        if (settingsDefault == 0) {
            if ((0x180000 & changed) == 0) {
                settingsBits = SlotFlags.changedAt6(composer, onOpenSettings);
                dirty |= settingsBits;
            }
        } else {
            dirty |= settingsBits;
        }
        if (ComposeChecks.shouldRender(composer, dirty, SlotFlags.sevenParamsDirty(dirty))) {
            if (modifierDefault != 0) {
                actualModifier = UiModifier.Empty;
            }
            // Omitted parameters are resolved here. onRetry becomes null, enabled goes through
            // orDefault with its defaults bit, and the settings action stays null unless the
            // caller passed one.
            Function0 actualSettingsAction = null;
            if (retryDefault != 0) {
                onRetry = null;
            }
            enabled = ComposeHelpers.orDefault(enabledDefault, enabled);
            if (settingsDefault == 0) {
                actualSettingsAction = settingsAction;
            }
            if (Tracing.isTracing()) {
                Tracing.start(-342536724);
            }
            UiModifier columnModifier = LayoutHelpers.stretchWidth(actualModifier);
            LayoutPolicy policy = RememberHelpers.columnPolicy(composer, 0);
            int keyHash = Appliers.keyHash(composer);
            // This is a plain cast, whereas renderLinkPreviewCard gets its impl through asImpl.
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            LocalValues locals = UiComposerImpl.currentLocals(composerImpl);
            UiModifier materialized = Materializer.materialize(composer, columnModifier);
            Function0 constructor = NodeSetters.constructor;
            if (composerImpl.applier == null) {
                Appliers.invalid();
                throw Failures.createAndThrow();
            }
            NodeStarts.start(composer, composerImpl, constructor);
            NodeUpdates.applyAll(composer, policy, locals, materialized, keyHash);
            SubListableList tabs = state.pagination;
            // With checked = 1, a pagination list of two or more entries shows the tab row and a
            // single entry does not. With checked = 0, any non-empty list shows it.
            if (tabs.size() > checked) {
                composer.startReplaceGroup(-1379149283);
                // dirty << 3 & 0x380 moves onTabSelected's state up into renderPagerTabs' slot 2;
                // for example, 0x30 becomes 0x180. A defaults value of 8 lets that function use
                // its own empty modifier.
                renderPagerTabs(composer, null, state.tab, onTabSelected, tabs, dirty << 3 & 0x380, 8);
            } else {
                composer.startReplaceGroup(-1378999367);
            }
            UiComposerImpl.endGroup(composerImpl, false);
            PocketTab tab = state.tab;
            // Ordinal 0 reads source.first and ordinal 1 reads source.second. Any other ordinal
            // throws, so each new PocketTab value needs its own branch here.
            int ordinal = tab.ordinal();
            shown: {
                // A break to noPockets falls through to the placeholder-or-error block after this
                // one. A break to shown skips that block once something has been drawn.
                noPockets: {
                    // Pick the pocket list that belongs to the selected tab.
                    SubListableList pockets;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            throw ComposeChecks.noWhenBranch();
                        }
                        PocketSource source = state.source;
                        // A null source is treated like a null list: control moves on to
                        // placeholders or the error.
                        if (source == null) {
                            break noPockets;
                        }
                        pockets = source.second;
                    } else {
                        PocketSource source = state.source;
                        if (source == null) {
                            break noPockets;
                        }
                        pockets = source.first;
                    }
                    if (pockets != null) {
                        // An empty MINE list shows the empty-state block with the settings action.
                        // An empty list on the other tab shows only that tab's title.
                        if (pockets.isEmpty() && tab == PocketTab.MINE) {
                            composer.startReplaceGroup(-1378288289);
                            // dirty >> 15 & 0x7e moves enabled's bits (0x30000) to 0x6 and
                            // onOpenSettings' bits (0x180000) to 0x30, which are slots 0 and 1 of
                            // renderEmptyState. A defaults value of 4 marks its modifier as
                            // omitted.
                            renderEmptyState(composer, null, actualSettingsAction, dirty >> 15 & 0x7e, 4, enabled);
                            break shown;
                        }
                        if (pockets.isEmpty()) {
                            composer.startReplaceGroup(-1378014931);
                            // With changed 0 and defaults 2, renderTitle compares titleRes itself
                            // and uses its default modifier.
                            renderTitle(composer, null, tab.titleRes, 0, 2);
                            break shown;
                        }
                        composer.startReplaceGroup(-1377933401);
                        // dirty >> 3 & 0x70 moves onPocketClick's state from 0x180 to 0x30, which
                        // is slot 1 of render.
                        render(composer, null, onPocketClick, pockets, dirty >> 3 & 0x70, 4);
                        break shown;
                    }
                }
                // This is reached when the source or the selected list is null. state.active
                // chooses placeholders; otherwise a message appears with a retry label wired to
                // onRetry, which may be null when it was omitted.
                if (state.active) {
                    composer.startReplaceGroup(-1378763922);
                    renderPlaceholders(composer, null, 0, checked);
                } else {
                    composer.startReplaceGroup(-1378683818);
                    String message = StringResources.get(composer, 2131954182);
                    // dirty & 0xe000 passes onRetry's bits at the same position, slot 4.
                    LabeledText.renderLabeledText(composer, Paddings.horizontal(UiModifier.Empty, TdsSpacing.space12), message, null,
                            StringResources.get(composer, 2131954186), onRetry, dirty & 0xe000, 4);
                }
            }
            if (NodeHelpers.endNodesTracing(composerImpl, false, checked != 0)) {
                Tracing.end(-1573060282);
            }
            // Hands the resolved settings action to the restart below, so recomposition replays it
            // instead of the raw parameter.
            settingsAction = actualSettingsAction;
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart takes the resolved modifier, onRetry and enabled, together with the
            // original changed and defaults.
            scope.updateScope = new SectionRestart(actualModifier, onRetry, onTabSelected, state, settingsAction, onPocketClick, changed,
                    defaults, 6, enabled);
        }
    }

    /**
     * Draws a circular avatar. It shows the network image when imageUrl is set, otherwise the
     * first character of name on the avatar background, otherwise nothing. Slots are name 0,
     * imageUrl 1 and modifier 2. A defaults value of 4 marks the modifier as omitted.
     */
    public static final void renderAvatar(UiComposer composer, UiModifier modifier, String name, String imageUrl, int changed,
            int defaults) {
        UiModifier actualModifier = modifier;
        composer.startRestartGroup(623022107);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangeFlags.changedAt0(composer, name) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ChangeFlags.changedAt1(composer, imageUrl);
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= SlotFlags.changedAt2(composer, modifier);
        }
        RestartScope scope;
        int lambdaId;
        ScopeLambda update;
        // The labelled block lets the image path and the main path share one restart assignment,
        // using lambda ids 6 and 7.
        done: {
            // 0x93 keeps bit 0 and the low bits of the three slots. 146 is 0x92, meaning those low
            // bits are all set and bit 0 is clear.
            if (ComposeChecks.shouldRender(composer, dirty, ComposeChecks.notEqual(dirty & 0x93, 146))) {
                if (modifierDefault != 0) {
                    actualModifier = UiModifier.Empty;
                }
                if (Tracing.isTracing()) {
                    Tracing.start(900102653);
                }
                // Size and circular clip are applied before the branch, so the image and the
                // letter share one shape.
                UiModifier avatarModifier = ComposeHelpers.circleClip(Sizes.avatar(actualModifier));
                if (imageUrl != null) {
                    composer.startReplaceGroup(1898094893);
                    SimpleImageUrl url = new SimpleImageUrl(imageUrl, -1, -1);
                    NetworkImages.avatar(composer, avatarModifier, ImageScales.crop, url);
                    if (NodeHelpers.endGroupTracing(composer, false)) {
                        Tracing.end(874078904);
                    }
                    // The image path closes the restart group early and jumps to the shared
                    // restart with id 6. A null scope returns without registering one.
                    scope = composer.endRestartGroup();
                    if (scope != null) {
                        lambdaId = 6;
                        break done;
                    }
                    return;
                }
                UiComposerImpl composerImpl = NodeHelpers.replaceGroupImpl(composer, 1898273639, false);
                Character initial;
                // Without an image or a usable first character there is nothing to draw.
                if (name == null || (initial = CharHelpers.firstOrNull(name)) == null) {
                    if (Tracing.isTracing()) {
                        Tracing.end(-1077939901);
                    }
                    scope = composer.endRestartGroup();
                    if (scope != null) {
                        // On this path imageUrl is null, so the restart built here takes only the
                        // modifier and name.
                        update = StateHelpers.avatarFallbackScope(actualModifier, name, changed, defaults, 24);
                        scope.updateScope = (BinaryCallback) update;
                        return;
                    }
                    return;
                }
                // letter is the single first character of name, passed through
                // KotlinHelpers.upper.
                String letter = KotlinHelpers.upper(String.valueOf(initial.charValue()));
                UiModifier filled = ComposeHelpers.background(avatarModifier, Themes.colors(composer).avatarBackground);
                LayoutPolicy policy = ComposeHelpers.boxPolicy(false);
                int keyHash = Appliers.keyHash(composer);
                LocalValues locals = UiComposerImpl.currentLocals(composerImpl);
                UiModifier materialized = Materializer.materialize(composer, filled);
                Function0 constructor = NodeSetters.constructor;
                if (composerImpl.applier == null) {
                    Appliers.invalid();
                    throw Failures.createAndThrow();
                }
                NodeStarts.start(composer, composerImpl, constructor);
                NodeUpdates.applyAll(composer, policy, locals, materialized, keyHash);
                // The letter uses label typography and onAvatarColor, drawn on the
                // avatarBackground fill set just above.
                TextViews.initial(composer, Themes.typography(composer).label, letter, ComposeHelpers.onAvatarColor(composer));
                if (Tracing.endNodeTracing(composerImpl)) {
                    Tracing.end(1705030370);
                }
            } else {
                composer.skipToGroupEnd();
            }
            // Both a full render and a skip arrive here and register a restart with id 7.
            scope = composer.endRestartGroup();
            if (scope == null) {
                return;
            }
            lambdaId = 7;
        }
        // The restart keeps imageUrl as well as name, so a recomposition can take either branch
        // again.
        update = new AvatarRestart(actualModifier, name, imageUrl, changed, defaults, lambdaId);
        scope.updateScope = (BinaryCallback) update;
    }

    /**
     * Builds a start-aligned column with a fixed title and, only when onAction is non-null, a
     * regular button whose label depends on enabled. Slots are enabled 0 (boolean comparison),
     * onAction 1 (instance comparison) and modifier 2. A defaults value of 4 marks the modifier as
     * omitted.
     */
    public static final void renderEmptyState(UiComposer composer, UiModifier modifier, Function0 onAction, int changed,
            int defaults, boolean enabled) {
        UiModifier actualModifier = modifier;
        composer.startRestartGroup(-789126975);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ParamFlags.changedBooleanAt0(composer, enabled) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= SlotFlags.changedInstanceAt1(composer, onAction);
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= SlotFlags.changedAt2(composer, modifier);
        }
        // This uses the same 0x93 / 146 test as renderAvatar, over this function's three slots.
        if (ComposeChecks.shouldRender(composer, dirty, ComposeChecks.notEqual(dirty & 0x93, 146))) {
            if (modifierDefault != 0) {
                actualModifier = UiModifier.Empty;
            }
            if (Tracing.isTracing()) {
                Tracing.start(-524210808);
            }
            HorizontalAlign alignment = Alignments.start;
            UiModifier columnModifier = ComposeHelpers.fullWidth(actualModifier);
            LayoutPolicy policy = LayoutHelpers.columnPolicy(composer, alignment);
            int keyHash = Appliers.keyHash(composer);
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            LocalValues locals = UiComposerImpl.currentLocals(composerImpl);
            UiModifier materialized = Materializer.materialize(composer, columnModifier);
            Function0 constructor = NodeSetters.constructor;
            // An applier must exist before the column node can start; otherwise the call throws.
            if (composerImpl.applier == null) {
                Appliers.invalid();
                throw Failures.createAndThrow();
            }
            NodeStarts.start(composer, composerImpl, constructor);
            NodeUpdates.applyAll(composer, policy, locals, materialized, keyHash);
            // changed 0 and defaults 2 let renderTitle compare the fixed resource id and use its
            // default modifier.
            renderTitle(composer, null, 2131954183, 0, 2);
            if (onAction != null) {
                composer.startReplaceGroup(138079882);
                // enabled chooses between two string resources for the button label.
                String label = StringResources.get(composer, enabled ? 2131954181 : 2131954180);
                // dirty >> 3 & 0xe moves onAction's state from 0x30 down to 0x6, and 0x6000 is
                // ORed in.
                ButtonComposables2.renderButton(composer, null, ButtonStyle.Regular, label, onAction, dirty >> 3 & 0xe | 0x6000, 1004);
            } else {
                composer.startReplaceGroup(138461399);
            }
            if (SlotFlags.endNodeTracing(composerImpl, false)) {
                Tracing.end(196089277);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart keeps onAction and enabled along with the resolved modifier.
            scope.updateScope = new EmptyStateRestart(actualModifier, onAction, changed, defaults, 28, enabled);
        }
    }

    /**
     * Entry composable. It checks a gate, obtains the GizmoController, collects its state, and
     * lays out a stack holding the pockets section, a message host and, when a tile is selected,
     * an attachment card. onOpenTile is slot 0 with an instance comparison; the modifier is slot 1
     * with defaults bit 2.
     */
    public static final void renderPockets(UiComposer composer, UiModifier modifier, Function1 onOpenTile, int changed,
            int defaults) {
        UiModifier actualModifier = modifier;
        composer.startRestartGroup(1408029943);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangeFlags.changedInstanceAt0(composer, onOpenTile) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= ChangeFlags.changedAt1(composer, modifier);
        }
        RestartScope scope;
        int lambdaId;
        done: {
            if (ComposeChecks.shouldRender(composer, dirty, ChangeFlags.twoParamsDirty(dirty))) {
                if (modifierDefault != 0) {
                    actualModifier = UiModifier.Empty;
                }
                if (Tracing.isTracing()) {
                    Tracing.start(70884193);
                }
                Object remembered = composer.rememberedValue();
                Object empty = Slots.EMPTY;
                // If the gate observed through the remembered callback is not true, nothing is
                // drawn and the restart gets id 97 instead of 98.
                if (!ComposeChecks.isTrue(GateStates.observe(composer,
                        (Function1) (remembered == empty ? RememberHelpers.rememberGateCallback(composer, 355) : remembered)))) {
                    if (Tracing.isTracing()) {
                        Tracing.end(1293532025);
                    }
                    scope = composer.endRestartGroup();
                    if (scope != null) {
                        lambdaId = 97;
                        break done;
                    }
                    return;
                }
                Object rememberedFlag = composer.rememberedValue();
                boolean flag = ParamFlags.readFlag(composer, rememberedFlag == empty ? RememberHelpers.rememberFlag(composer, 78) : rememberedFlag);
                Object environment = ScopeHelpers.currentEnvironment(composer);
                // The controller factory captures the environment and the remembered flag, and is
                // rebuilt when either changes. ViewModels.get then resolves the controller for the
                // owner through that factory.
                boolean factoryChanged = ContextHelpers.changedPair(composer, environment, flag);
                Object rememberedFactory = composer.rememberedValue();
                if (factoryChanged || rememberedFactory == empty) {
                    rememberedFactory = new FactoryLambda(9, environment, flag);
                    composer.updateRememberedValue(rememberedFactory);
                }
                Function1 factory = (Function1) rememberedFactory;
                ViewModelOwner owner = ViewModelOwners.current(composer);
                // Throws when no ViewModel owner is available in scope.
                if (owner == null) {
                    throw ComposeHelpers.missingOwner();
                }
                ClassRef controllerClass = KotlinHelpers.kotlinClass(GizmoController.class);
                GizmoController controller = (GizmoController) ViewModels.get(StateHelpers.viewModelFactory(GizmoController.class, factory),
                        owner, SlotFlags.defaultExtras(owner), null, controllerClass);
                // collected tracks controller.state. Its value is read twice: once for the
                // section, and again after the stack node ends, to get the selected tile.
                CollectedState collected = StateCollection.collect(composer, null, null, controller.state, 0, 7);
                MessageHost host = (MessageHost) StateHelpers.rememberHost(composer, empty);
                String message = StringResources.get(composer, 2131954185);
                // The message effect is built from host, controller and a string resource. It is
                // rebuilt when the controller or the text changes, and launched keyed on the
                // controller.
                boolean effectChanged = ParamFlags.changedBoth(composer, controller, message);
                Object rememberedEffect = composer.rememberedValue();
                if (effectChanged || rememberedEffect == empty) {
                    rememberedEffect = MessageEffects.create(host, controller, message, null, 8);
                    composer.updateRememberedValue(rememberedEffect);
                }
                Effects.launch(composer, controller, (BinaryCallback) rememberedEffect);
                Context context = ContextHelpers.localContext(composer);
                Object rememberedState = composer.rememberedValue();
                // settingState starts from PushSettings' current value for this context and is
                // kept across passes.
                MutableState settingState = (MutableState) (rememberedState == empty
                        ? StateHelpers.rememberState(composer, PushSettings.instance.isEnabled(context)) : rememberedState);
                LifecycleEvent resume = LifecycleEvent.ON_RESUME;
                boolean contextChanged = composer.changedInstance(context);
                Object rememberedResume = composer.rememberedValue();
                if (contextChanged || rememberedResume == empty) {
                    // ResumeAction receives the context and settingState and is registered for
                    // ON_RESUME. It is rebuilt when the context instance changes.
                    rememberedResume = new ResumeAction(context, settingState, 11);
                    composer.updateRememberedValue(rememberedResume);
                }
                LifecycleEffects.OnLifecycleEvent(composer, resume, null, (Function0) rememberedResume, 6, 2);
                LayoutPolicy policy = ComposeHelpers.stackPolicy(false);
                int keyHash = Appliers.keyHash(composer);
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                LocalValues locals = UiComposerImpl.currentLocals(composerImpl);
                UiModifier materialized = Materializer.materialize(composer, actualModifier);
                Function0 constructor = NodeSetters.constructor;
                if (composerImpl.applier == null) {
                    Appliers.invalid();
                    throw Failures.createAndThrow();
                }
                NodeStarts.start(composer, composerImpl, constructor);
                NodeUpdates.applyAll(composer, policy, locals, materialized, keyHash);
                SearchFeedState state = (SearchFeedState) collected.getValue();
                // The three controller callbacks are remembered one after another, each rebuilt
                // when the controller instance changes. Slots are read in call order, so their
                // sequence must not change.
                boolean tabControllerChanged = composer.changedInstance(controller);
                Object rememberedTabSelect = composer.rememberedValue();
                Function1 onTabSelected = (Function1) (ActionCallback) (tabControllerChanged || rememberedTabSelect == empty
                        ? ContextHelpers.rememberUnary(composer, controller, 45) : rememberedTabSelect);
                boolean pocketControllerChanged = composer.changedInstance(controller);
                Object rememberedPocketClick = composer.rememberedValue();
                Function1 onPocketClick = (Function1) (ActionCallback) (pocketControllerChanged || rememberedPocketClick == empty
                        ? ControllerActions.rememberUnary(composer, controller, 0) : rememberedPocketClick);
                boolean retryControllerChanged = composer.changedInstance(controller);
                Object rememberedRetry = composer.rememberedValue();
                Function0 onRetry = (Function0) (ActionCallback) (retryControllerChanged || rememberedRetry == empty
                        ? ControllerActions.rememberNullary(composer, controller, 27) : rememberedRetry);
                // The current value of settingState becomes the section's enabled argument.
                boolean settingEnabled = ChangeFlags.readBoolean(settingState);
                boolean settingsContextChanged = composer.changedInstance(context);
                Object rememberedSettings = composer.rememberedValue();
                if (settingsContextChanged || rememberedSettings == empty) {
                    rememberedSettings = new ContextAction(context, 8);
                    composer.updateRememberedValue(rememberedSettings);
                }
                // With changed 0 and defaults 8, the section compares every argument itself and
                // uses its default modifier.
                renderPocketsSection(composer, null, state, onRetry, (Function0) rememberedSettings, onTabSelected, onPocketClick, 0, 8,
                        settingEnabled);
                MessageHosts.render(composer, Sizes.fillSize, host);
                // The stack node is ended first, then the selected tile is read; a null tile means
                // no card is shown.
                GizmoTile tile = ((SearchFeedState) LayoutHelpers.endNodeAndRead(composerImpl, collected, true)).selectedTile;
                if (tile == null) {
                    composer.startReplaceGroup(1971359995);
                } else {
                    composer.startReplaceGroup(1971359996);
                    GlimmerAttachmentModel attachment = tile.attachment;
                    LinkPreviewModel preview = tile.preview;
                    String authorName = preview.authorName;
                    // Prefer the preview's author name and avatar over the attachment's author.
                    GlimmerAuthorModel author;
                    if (authorName != null) {
                        // A blank preview name counts as absent, and the attachment's author is
                        // then used unchanged.
                        boolean blank = TextChecks.isBlank(authorName);
                        ImageUrl avatarUrl = null;
                        if (!blank) {
                            GlimmerAuthorModel original = tile.attachment.author;
                            // The handle comes from the attachment's author, or is an empty string
                            // when that author is null.
                            String handle = original != null ? original.handle : "";
                            String previewAvatar = preview.authorAvatarUrl;
                            // The avatar prefers the preview's url, then the attachment author's
                            // url. With neither, it stays null.
                            if (previewAvatar != null) {
                                avatarUrl = new SimpleImageUrl(previewAvatar, -1, -1);
                            } else if (original != null) {
                                avatarUrl = original.avatarUrl;
                            }
                            author = new GlimmerAuthorModel(avatarUrl, authorName, handle);
                        } else {
                            author = tile.attachment.author;
                        }
                    } else {
                        author = tile.attachment.author;
                    }
                    // The prefix is joined with the preview id; for example, id "42" gives
                    // "gizmo_tile:42".
                    String tileKey = StringConcat.join("gizmo_tile:", tile.preview.id);
                    boolean dismissControllerChanged = composer.changedInstance(controller);
                    Object rememberedDismiss = composer.rememberedValue();
                    Function0 onDismiss = (Function0) (ActionCallback) (dismissControllerChanged || rememberedDismiss == empty
                            ? ControllerActions.rememberNullary(composer, controller, 28) : rememberedDismiss);
                    // The open action is rebuilt when the tile, the controller instance, or
                    // onOpenTile's bits (dirty & 0xe checked against 4) report a change.
                    boolean openChanged = RememberHelpers.changedAny(composer, tile, composer.changedInstance(controller),
                            ComposeChecks.equalsFlag(dirty & 0xe, 4));
                    Object rememberedOpen = composer.rememberedValue();
                    if (openChanged || rememberedOpen == empty) {
                        rememberedOpen = new ClickActions(4, controller, onOpenTile, tile);
                        composer.updateRememberedValue(rememberedOpen);
                    }
                    // With changed 0, the card compares all five of its arguments itself.
                    renderAttachmentCard(composer, attachment, author, tileKey, onDismiss, (Function0) rememberedOpen, 0);
                }
                if (Tracing.endGroupTracing(composerImpl, false)) {
                    Tracing.end(-1987095017);
                }
            } else {
                composer.skipToGroupEnd();
            }
            scope = composer.endRestartGroup();
            if (scope == null) {
                return;
            }
            lambdaId = 98;
        }
        // The restart id is 97 after a gated return and 98 after a full render or skip.
        scope.updateScope = new PocketsRestart(actualModifier, onOpenTile, changed, defaults, lambdaId);
    }

    /**
     * Draws a two-column grid of pockets keyed "GizmoPockets", with the same padding as the
     * placeholders. Slots are pockets 0, onPocketClick 1 (instance comparison) and modifier 2. A
     * defaults value of 4 marks the modifier as omitted.
     */
    public static final void render(UiComposer composer, UiModifier modifier, Function1 onPocketClick, SubListableList pockets,
            int changed, int defaults) {
        UiModifier actualModifier = modifier;
        composer.startRestartGroup(33295610);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangeFlags.changedAt0(composer, pockets) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= SlotFlags.changedInstanceAt1(composer, onPocketClick);
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= SlotFlags.changedAt2(composer, modifier);
        }
        if (ComposeChecks.shouldRender(composer, dirty, ComposeChecks.notEqual(dirty & 0x93, 146))) {
            if (modifierDefault != 0) {
                actualModifier = UiModifier.Empty;
            }
            if (Tracing.isTracing()) {
                Tracing.start(1077281620);
            }
            GridSpec columns = new GridSpec(2);
            PaddingSpec padding = ScopeHelpers.paddingOf(TdsSpacing.space2, TdsSpacing.space1);
            UiModifier gridModifier = LayoutHelpers.stretchWidth(actualModifier);
            // The grid content captures onPocketClick and pockets and is rebuilt when either slot
            // reports a change or the slot is empty.
            boolean itemsChanged = ParamFlags.slotMatches(dirty, 4) | CallbackHelpers.isSecondSlotChanged(dirty);
            Object rememberedItems = composer.rememberedValue();
            if (itemsChanged || rememberedItems == Slots.EMPTY) {
                rememberedItems = new GridContent(onPocketClick, pockets, 10);
                composer.updateRememberedValue(rememberedItems);
            }
            // renderCompact takes the same padding, columns and stretched modifier as the
            // placeholder grid, so the two layouts match.
            ImageGrid.renderCompact(null, null, padding, columns, null, composer, gridModifier, "GizmoPockets", (Function1) rememberedItems, 4072);
            if (Tracing.isTracing()) {
                Tracing.end(292496561);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new GridRestart(actualModifier, onPocketClick, pockets, changed, defaults, 62);
        }
    }

    /**
     * Shows the attachment in a menu sheet with the standard style, and dismissing the sheet calls
     * onDismiss. There is no modifier and no defaults value, so each of the five slots is compared
     * unless changed already carries its state.
     */
    public static final void renderAttachmentCard(UiComposer composer, GlimmerAttachmentModel attachment, GlimmerAuthorModel author,
            String key, Function0 onDismiss, Function0 onOpen, int changed) {
        composer.startRestartGroup(-1930119738);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangeFlags.changedAt0(composer, attachment) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ChangeFlags.changedAt1(composer, author);
        }
        if ((changed & 0x180) == 0) {
            dirty |= SlotFlags.changedAt2(composer, key);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= SlotFlags.changedInstanceAt3(composer, onDismiss);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ChangeFlags.changedAt4(composer, onOpen);
        }
        // 0x2493 keeps bit 0 and the low bits of five slots. 9362 is 0x2492, meaning all five low
        // bits are set and bit 0 is clear.
        if (ComposeChecks.shouldRender(composer, dirty, ComposeChecks.notEqual(dirty & 0x2493, 9362))) {
            if (Tracing.isTracing()) {
                Tracing.start(657068695);
            }
            Integer style = SheetStyles.standard;
            // dirty >> 9 & 0xe | 0x1b0 moves onDismiss's state from 0xc00 to 0x6 for the menu
            // call. The content lambda captures attachment, onOpen, author, onDismiss and key.
            MenuComposable.render(composer, new MenuOptions(style, true, true, false, false), onDismiss,
                    ComposableLambdas.remember(composer, new CardContent(attachment, onOpen, author, onDismiss, key, 6), 2112713551),
                    dirty >> 9 & 0xe | 0x1b0);
            if (Tracing.isTracing()) {
                Tracing.end(-911815080);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart replays the call with the same five arguments and the original changed
            // value.
            scope.updateScope = new AttachmentRestart(onDismiss, onOpen, attachment, author, key, changed, 3);
        }
    }
}
