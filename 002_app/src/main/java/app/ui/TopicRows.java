/*
 * Renders one discovery topic as a clickable row in a composition: an optional divider, a title
 * line, a caption or footer, an optional topic image and an optional avatar line. TopicRow builds
 * the whole layout and computes a change mask over its inputs, so the body can be skipped when
 * nothing changed. It calls TopicHeader for the footer of non-large rows and TopicAvatar for the
 * avatar line. Each of the three functions opens a restart group, emits nested layout nodes by
 * creating or reusing a node and then setting its properties, and closes the groups in reverse
 * order. When the composer returns a restart scope, each function installs a restarter object that
 * holds its arguments. Callback lambdas and built texts are cached in the composer's remembered
 * slots and rebuilt only when their inputs change.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.dalnera.api.schemas.TextAppTextFragments;
import com.dalnera.barcelona.R;
import com.dalnera.barcelona.search.discovery.ui.DiscoveryTopicRowKt$DiscoveryTopicRow$1$1;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ImageUrl;
import com.dalnera.common.typedurl.SimpleImageUrl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Holds only static composable functions. Each one follows the same shape: build a change mask,
 * run or skip the body, then register a restarter with the arguments it received.
 */
public abstract class TopicRows {

    /**
     * changed carries change states the caller already knows, in the same 3-bit-per-parameter
     * layout as the flags built below. In defaults, bit 0x40 means onTopicLongClick was omitted
     * and bit 0x100 means modifier was omitted. compact decides whether the subtitle goes inline
     * in the title and whether the footer is drawn.
     */
    public static final void TopicRow(UiComposer composer, Modifier3 modifier, TabItem2 topic, Function0 onAvatarVisible,
            Function1 onAvatarClick, Function3 onTopicClick, Function3 onTopicLongClick, Function3 onTopicImpression,
            int index, int changed, int defaults, boolean compact) {
        // Copied into locals because the default handling below may replace them, and the
        // restarter at the end captures the replaced values.
        Function3 longClickHandler = onTopicLongClick;
        Modifier3 rowModifier = modifier;
        // Only the two avatar callbacks and onTopicClick are null-checked here; the long-click
        // handler is tested for null further down, and topic and onTopicImpression are not checked
        // at this point.
        ParamChecks.checkNotNull(onAvatarClick, 3);
        ParamChecks.checkNotNull(onAvatarVisible, 4);
        ParamChecks.checkNotNull(onTopicClick, 5);
        // Opens the restart group that endRestartGroup closes at the end of this method, on both
        // the executed path and the skipped path.
        composer.startRestartGroup(-901789464);
        // Bit flags recording which parameters changed since the last composition.
        int flags;
        // Each parameter owns a 3-bit slot. If the caller's slot is zero, the composer is asked,
        // and the slot gets the "changed" value (the higher bit, here 4) or the "same" value (the
        // lower bit, here 2). compact uses bits 1–2.
        if ((changed & 6) == 0) {
            flags = (composer.changedBoolean(compact) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        // The topic slot is 0x70: 32 means changed, 16 means unchanged. Later code tests (flags &
        // 0x70) == 32 to decide whether topic-bound lambdas must be rebuilt.
        if ((changed & 0x30) == 0) {
            flags |= composer.changed(topic) ? 32 : 16;
        }
        // The index slot is 0x380: 256 means changed, 128 means unchanged.
        if ((changed & 0x180) == 0) {
            flags |= composer.changedInt(index) ? 256 : 128;
        }
        // The onAvatarClick slot is 0x1c00. TopicAvatar's click lambda is rebuilt when this slot
        // reads 2048.
        if ((changed & 0xc00) == 0) {
            flags |= composer.changedInstance(onAvatarClick) ? 2048 : 1024;
        }
        // The onAvatarVisible slot is 0xe000. It is shifted down and handed on to TopicAvatar near
        // the end.
        if ((changed & 0x6000) == 0) {
            flags |= composer.changedInstance(onAvatarVisible) ? 16384 : 8192;
        }
        // The onTopicClick slot is 0x70000. A value of 131072 triggers a rebuild of both the row
        // click lambda and the image click lambda.
        if ((0x30000 & changed) == 0) {
            flags |= composer.changedInstance(onTopicClick) ? 131072 : 65536;
        }
        // When the long-click handler was omitted, its slot is forced to 0x180000. That sets the
        // "unchanged" bit 0x80000, so a default argument never forces the body to run.
        int longClickDefault = defaults & 0x40;
        if (longClickDefault == 0) {
            if ((changed & 0x180000) == 0) {
                flags |= composer.changedInstance(onTopicLongClick) ? 1048576 : 524288;
            }
        } else {
            flags |= 1572864;
        }
        // The onTopicImpression slot is 0x1c00000. The impression effect is rebuilt when the slot
        // reads 8388608.
        if ((changed & 0xc00000) == 0) {
            flags |= composer.changedInstance(onTopicImpression) ? 8388608 : 4194304;
        }
        // An omitted modifier gets 0x6000000 (100663296), which includes the unchanged marker
        // 33554432, just as the long-click default does.
        int modifierDefault = defaults & 0x100;
        if (modifierDefault == 0) {
            if ((changed & 0x6000000) == 0) {
                flags |= composer.changed(modifier) ? 67108864 : 33554432;
            }
        } else {
            flags |= 100663296;
        }
        // Skipping is possible only when bit 0 is clear and every slot holds its "unchanged"
        // marker. The mask 0x2492493 keeps bit 0 plus bits 1, 4, 7, …, 25. Their expected sum,
        // 2+16+128+1024+8192+65536+524288+4194304+33554432, is 38347922. If any one parameter
        // reports changed, for example topic giving 32 instead of 16, the masked value differs and
        // the body runs.
        if (composer.shouldExecute(flags & 1, (flags & 0x2492493) != 38347922)) {
            // Defaults are substituted only on the executing path. A null long-click handler
            // leaves the row with tap handling only.
            if (longClickDefault != 0) {
                longClickHandler = null;
            }
            if (modifierDefault != 0) {
                rowModifier = Modifier3.INSTANCE;
            }
            // Paired with the TraceHelper.end call near the end of the executed branch, so tracing
            // brackets only a real run of the body.
            if (TraceHelper.isTracing()) {
                TraceHelper.begin(1348144458);
            }
            UiComposerImpl impl = (UiComposerImpl) composer;
            // The lifecycle owner comes from the current composition locals. A different owner
            // instance forces a new impression effect lambda.
            ScreenLifecycleOwner lifecycleOwner = (ScreenLifecycleOwner) CompositionLocals.read(
                    LifecycleOwnerLocals.LOCAL_LIFECYCLE_OWNER, UiComposerImpl.currentLocals(impl));
            Unit unit = Unit.INSTANCE;
            // The impression lambda is rebuilt if the impression callback changed (8388608 within
            // 0x1c00000), the lifecycle owner changed, the index changed (256 within 0x380), or
            // the topic changed (the next line).
            boolean effectInputsChanged = ((flags & 0x1c00000) == 8388608) | composer.changedInstance(lifecycleOwner)
                    | ((flags & 0x380) == 256);
            int topicBits = flags & 0x70;
            boolean restartEffect = effectInputsChanged | (topicBits == 32);
            Object effect = composer.rememberedValue();
            // RememberSentinel.EMPTY marks a slot that was never filled, so the first composition
            // always creates the value. Later runs reuse it unless a key changed.
            if (restartEffect || effect == RememberSentinel.EMPTY) {
                effect = new DiscoveryTopicRowKt$DiscoveryTopicRow$1$1(lifecycleOwner, topic, null, onTopicImpression, index);
                composer.updateRememberedValue(effect);
            }
            // The effect key is the constant Unit.INSTANCE. Only the remembered lambda instance
            // varies with topic, index, lifecycle owner and impression callback.
            Effects.launchedEffect(composer, unit, (TwoArgFunction) effect);
            Function0 longClick;
            // The two branches use different replace-group keys, so switching between having and
            // not having a long-click handler swaps group contents instead of mixing their
            // remembered slots.
            if (longClickHandler == null) {
                composer.startReplaceGroup(-188478663);
                UiComposerImpl.endGroup(impl, false);
                longClick = null;
            } else {
                composer.startReplaceGroup(-188478662);
                // The lambda binds topic to the handler, so it is rebuilt when either changes.
                // Action code 61 picks the long-click behaviour inside ActionRunner10.
                boolean longClickChanged = composer.changed(longClickHandler) | (topicBits == 32);
                Object rememberedLongClick = composer.rememberedValue();
                if (longClickChanged || rememberedLongClick == RememberSentinel.EMPTY) {
                    rememberedLongClick = new ActionRunner10(61, topic, longClickHandler);
                    composer.updateRememberedValue(rememberedLongClick);
                }
                longClick = (Function0) rememberedLongClick;
                UiComposerImpl.endGroup(impl, false);
            }
            ClickIndication indication = new ClickIndication(0);
            int topicClickBits = 0x70000 & flags;
            // The tap lambda is rebuilt only when onTopicClick's slot reads 131072 or the topic
            // slot reads 32. Otherwise the cached ActionRunner10 with code 62 is reused.
            boolean clickChanged = (topicClickBits == 131072) | (topicBits == 32);
            Object rememberedClick = composer.rememberedValue();
            if (clickChanged || rememberedClick == RememberSentinel.EMPTY) {
                rememberedClick = new ActionRunner10(62, topic, onTopicClick);
                composer.updateRememberedValue(rememberedClick);
            }
            Function0 click = (Function0) rememberedClick;
            // Kept null so that in non-compact mode no subtitle is passed to
            // TopicTextFactory.create; the subtitle then appears in the footer instead.
            String hiddenSubtitle = null;
            // The click handling sits on the outermost column, so the divider, texts, image and
            // avatar all share one tap and long-press target. The image also adds its own click
            // further down.
            Modifier3 clickableModifier = ClickableModifiers.combinedClickable(rowModifier, indication, null, null,
                    longClick, null, click, true, true);
            VerticalArrangement columnArrangement = Arrangements.TOP;
            HorizontalAlignment start = Alignments.START;
            // The outer column stacks the divider above the padded content, top-arranged and
            // start-aligned.
            LayoutPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(columnArrangement, composer, start, 0);
            long keyHash = ComposeNodes.currentKeyHash(composer);
            // Folds the 64-bit key hash into an int by XOR-ing its high and low halves. For
            // example, 0x0000000100000002 becomes 1 ^ 2 = 3.
            int columnKeyHash = (int) (keyHash ^ keyHash >>> 32);
            LocalMap columnLocals = UiComposerImpl.currentLocals(impl);
            Modifier3 columnModifier = ModifierMaterializer.materialize(composer, clickableModifier);
            Function0 constructor = NodeSetters.CONSTRUCTOR;
            // Nodes can be emitted only with an applier attached. Without one, the code reports
            // the error and throws before any node is started.
            if (impl.applier == null) {
                ComposeNodes.invalidApplier();
                throw ApplierErrors.createAndThrow();
            }
            // On the inserting pass a fresh node is built with CONSTRUCTOR. Otherwise the existing
            // node is reused. In both cases measure policy, locals, key hash and modifier are then
            // pushed to it in this fixed order.
            composer.startReusableNode();
            if (impl.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            TwoArgFunction setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            NodeUpdates.set(composer, columnPolicy, setMeasurePolicy);
            TwoArgFunction setLocals = NodeSetters.SET_LOCALS;
            NodeUpdates.set(composer, columnLocals, setLocals);
            TwoArgFunction setKeyHash = NodeSetters.SET_KEY_HASH;
            NodeUpdates.set(composer, columnKeyHash, setKeyHash);
            Function1 keyHashUpdater = NodeSetters.KEY_HASH_UPDATER;
            NodeUpdates.update(composer, keyHashUpdater);
            TwoArgFunction setModifier = NodeSetters.SET_MODIFIER;
            NodeUpdates.set(composer, columnModifier, setModifier);
            // The topic type decides most sizing. Type A gets the large layout and larger
            // paddings; type B gets tighter spacing, a label-style title and caption, and a fixed
            // 54×64 image.
            TopicInfo info = topic.info;
            Integer type = info.type;
            boolean isTypeA = type == Constants2.TYPE_A;
            boolean isTypeB = type == Constants2.TYPE_B;
            // A divider separates every row except the first one.
            if (index != 0) {
                composer.startReplaceGroup(-458722643);
                // The third padding value is 12 only for type A rows; the other paddings come from
                // the shared spacing tokens.
                Dividers.horizontal(composer,
                        SpacingDefaults2.padding(composer, Modifier3.INSTANCE, TdsSpacing.space4, TdsSpacing.space3,
                                isTypeA ? 12.0F : 0.0F, 0),
                        0.0F, 0, 6, 0L);
                UiComposerImpl.endGroup(impl, false);
            } else {
                // The empty group for the first row still takes its own key, so the group
                // structure stays consistent when a row's index moves to or from zero.
                composer.startReplaceGroup(-458350736);
                UiComposerImpl.endGroup(impl, false);
            }
            // Vertical spacing between title and caption is 4 for type B, 12 for type A and 8
            // otherwise. The same value is reused for the text column below.
            float spacing;
            if (isTypeB) {
                spacing = 4.0F;
            } else {
                spacing = 8.0F;
                if (isTypeA) {
                    spacing = 12.0F;
                }
            }
            SpacedArrangement contentArrangement = Arrangements.spacedBy(spacing);
            EmptyModifier empty = Modifier3.INSTANCE;
            float horizontalPadding = TdsSpacing.space4;
            // largeLayout is true exactly for type A. It raises vertical padding from 12 to 16 and
            // later selects TopicFooter instead of TopicHeader.
            boolean largeLayout = false;
            float verticalPadding = 12.0F;
            if (isTypeA) {
                largeLayout = true;
                verticalPadding = 16.0F;
            }
            Modifier3 paddedModifier = PaddingModifiers.padding(empty, horizontalPadding, verticalPadding);
            LayoutPolicy contentPolicy = ColumnPolicies.columnMeasurePolicy(contentArrangement, composer, start, 0);
            long contentHash = ComposeNodes.currentKeyHash(composer);
            int contentKeyHash = (int) (contentHash ^ contentHash >>> 32);
            LocalMap contentLocals = UiComposerImpl.currentLocals(impl);
            Modifier3 contentModifier = ModifierMaterializer.materialize(composer, paddedModifier);
            composer.startReusableNode();
            if (impl.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(composer, contentPolicy, setMeasurePolicy);
            NodeUpdates.set(composer, contentLocals, setLocals);
            NodeUpdates.set(composer, contentKeyHash, setKeyHash);
            NodeUpdates.update(composer, keyHashUpdater);
            NodeUpdates.set(composer, contentModifier, setModifier);
            // The inner row holds the text column and the optional image side by side, centred
            // vertically and spaced by space3.
            SpacedArrangement rowArrangement = Arrangements.spacedBy(TdsSpacing.space3);
            VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
            LayoutPolicy rowPolicy = RowPolicies.rowMeasurePolicy(rowArrangement, composer, centerVertically, 48);
            long rowHash = ComposeNodes.currentKeyHash(composer);
            int rowKeyHash = (int) (rowHash ^ rowHash >>> 32);
            LocalMap rowLocals = UiComposerImpl.currentLocals(impl);
            Modifier3 rowNodeModifier = ModifierMaterializer.materialize(composer, empty);
            composer.startReusableNode();
            if (impl.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(composer, rowPolicy, setMeasurePolicy);
            NodeUpdates.set(composer, rowLocals, setLocals);
            NodeUpdates.set(composer, rowKeyHash, setKeyHash);
            NodeUpdates.update(composer, keyHashUpdater);
            NodeUpdates.set(composer, rowNodeModifier, setModifier);
            RowScopeImpl rowScope = RowScopeImpl.INSTANCE;
            ImageUrl imageUrl = topic.image;
            SpacedArrangement textArrangement = Arrangements.spacedBy(spacing);
            TextSource noFragments = null;
            // Weight 1 with fill true lets the text column take all width left after the image,
            // which keeps the image at the trailing edge.
            Modifier3 weightedModifier = rowScope.weight(empty, 1.0F, true);
            LayoutPolicy textPolicy = ColumnPolicies.columnMeasurePolicy(textArrangement, composer, start, 0);
            long textHash = ComposeNodes.currentKeyHash(composer);
            int textKeyHash = (int) (textHash ^ textHash >>> 32);
            LocalMap textLocals = UiComposerImpl.currentLocals(impl);
            Modifier3 textModifier = ModifierMaterializer.materialize(composer, weightedModifier);
            composer.startReusableNode();
            if (impl.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(composer, textPolicy, setMeasurePolicy);
            NodeUpdates.set(composer, textLocals, setLocals);
            NodeUpdates.set(composer, textKeyHash, setKeyHash);
            NodeUpdates.update(composer, keyHashUpdater);
            NodeUpdates.set(composer, textModifier, setModifier);
            // Theme colours and text styles are read once here and shared by all title and caption
            // branches below.
            boolean darkTheme = ThemeKt.isDarkTheme(composer);
            String title = topic.title;
            long primaryColor = ThemeProvider2.getColors(composer).primary;
            TextStyle5 bodyStrong = ThemeProvider2.getTypography(composer).bodyStrong;
            TextStyle5 caption = ThemeProvider2.getTypography(composer).caption;
            TextAppTextFragments fragments = info.fragments;
            String subtitle = topic.subtitle;
            String infoName = info.name;
            SubListableList items = topic.items;
            SubListableList footerItems = null;
            // The avatar stack items are passed to the footer or header only when the topic has no
            // image. With an image, footerItems stays null.
            if (imageUrl == null) {
                footerItems = items;
            }
            long secondaryColor = ThemeProvider2.getColors(composer).secondary;
            TextStyle5 body = ThemeProvider2.getTypography(composer).body;
            long accentColor;
            // The accent colour follows the dark/light mode reported by ThemeKt.isDarkTheme.
            if (darkTheme) {
                accentColor = ThemeMode.DarkMode.accentColor;
            } else {
                accentColor = ThemeMode.LightMode.accentColor;
            }
            TopicLabels labels = topic.labels;
            TextSource titleRichText = labels.titleRichText;
            boolean showRichTitle;
            // A rich title needs both rich text on the labels and a session-remembered flag. The
            // factory for that flag (MultiCaseLambda5 case 68) is created once and never rebuilt,
            // because it has no change keys.
            if (titleRichText != null) {
                composer.startReplaceGroup(-1855526104);
                Object factory = composer.rememberedValue();
                if (factory == RememberSentinel.EMPTY) {
                    factory = new MultiCaseLambda5(68);
                    composer.updateRememberedValue(factory);
                }
                showRichTitle = (Boolean) ComposeRememberHelpers.rememberSessionValue(composer, (Function1) factory);
                UiComposerImpl.endGroup(impl, false);
            } else {
                composer.startReplaceGroup(-1686733139);
                UiComposerImpl.endGroup(impl, false);
                showRichTitle = false;
            }
            AnnotatedBuilder builder;
            int styleIndex;
            // Exactly one of three title modes runs: the rich title, the type B title with an
            // optional label, or the default title built by TopicTextFactory.create.
            if (showRichTitle) {
                composer.startReplaceGroup(-1686540252);
                // The rich title text is rebuilt whenever the rich text, theme mode, either colour
                // or either text style changes. Otherwise the cached AnnotatedText is drawn.
                boolean titleChanged = composer.changed(titleRichText) | composer.changedBoolean(darkTheme)
                        | composer.changedLong(primaryColor) | composer.changed(caption) | composer.changed(bodyStrong)
                        | composer.changedLong(accentColor);
                Object titleText = composer.rememberedValue();
                if (titleChanged || titleText == RememberSentinel.EMPTY) {
                    titleText = TopicTextFactory.createSubtitle(caption, bodyStrong, titleRichText, primaryColor,
                            accentColor, darkTheme, true);
                    composer.updateRememberedValue(titleText);
                }
                TextComposables.annotatedText(null, composer, null, (AnnotatedText) titleText,
                        ThemeProvider2.getTypography(composer).body, null, null, null, null, null, 0, 0, 2, 2, 0,
                        390, 109566, 0L, 0L, 0L, false);
                UiComposerImpl.endGroup(impl, false);
            } else if (isTypeB) {
                composer.startReplaceGroup(-1685462475);
                // For type B, the title comes from the label fragments when present. A trailing
                // label string is appended in the caption style and the secondary colour.
                TextAppTextFragments titleFragments = labels.titleFragments;
                String label = topic.label;
                if (titleFragments != null) {
                    composer.startReplaceGroup(-1685223000);
                    boolean labelChanged = composer.changed(titleFragments) | composer.changed(label)
                            | composer.changedBoolean(darkTheme);
                    Object labelText = composer.rememberedValue();
                    if (labelChanged || labelText == RememberSentinel.EMPTY) {
                        builder = new AnnotatedBuilder(16);
                        builder.appendAnnotated(TopicTextFactory.createSubtitle(caption, bodyStrong,
                                TextSources.getFormattedText(titleFragments), primaryColor, accentColor, darkTheme,
                                true));
                        // The label is appended only when it is non-null and non-empty, so no
                        // stray trailing space appears.
                        if (label != null && label.length() != 0) {
                            builder.append(" ");
                            styleIndex = builder.pushStyle(SpanStyles.copy(caption.spanStyle, null, null, null, 65534,
                                    secondaryColor, 0L, 0L));
                            // The pushed style is popped whether the append succeeds or throws, so
                            // the builder's style stack stays balanced.
                            try {
                                builder.append(label);
                            } catch (Throwable th) {
                                builder.pop(styleIndex);
                                throw th;
                            }
                            builder.pop(styleIndex);
                        }
                        labelText = builder.toAnnotatedString();
                        composer.updateRememberedValue(labelText);
                    }
                    AnnotatedText titleWithLabel = (AnnotatedText) labelText;
                    // If the fragments produce an empty string, the plain title plus label is
                    // drawn instead. For example, title "Coffee" and label "12" give "Coffee 12";
                    // with no label it is just "Coffee".
                    if (titleWithLabel.length() > 0) {
                        composer.startReplaceGroup(-1683742285);
                        TextComposables.annotatedText(null, composer, null, titleWithLabel, null, null, null, null,
                                null, null, 0, 0, 1, 2, 0, 390, 125950, 0L, 0L, 0L, false);
                        UiComposerImpl.endGroup(impl, false);
                    } else {
                        composer.startReplaceGroup(-1683521503);
                        StringBuilder plainTitle = new StringBuilder();
                        plainTitle.append(title);
                        if (label != null && label.length() != 0) {
                            plainTitle.append(" ");
                            plainTitle.append(label);
                        }
                        TextComposables.text(null, composer, null, bodyStrong, null, null, null,
                                plainTitle.toString(), null, 0, 0, 1, 2, 0, 390, 44026, primaryColor, 0L, 0L, false);
                        UiComposerImpl.endGroup(impl, false);
                    }
                    UiComposerImpl.endGroup(impl, false);
                } else {
                    // With no title fragments, type B always uses the plain title-plus-label
                    // string in bodyStrong and the primary colour.
                    composer.startReplaceGroup(-1682930612);
                    StringBuilder plainTitle = new StringBuilder();
                    plainTitle.append(title);
                    if (label != null && label.length() != 0) {
                        plainTitle.append(" ");
                        plainTitle.append(label);
                    }
                    TextComposables.text(null, composer, null, bodyStrong, null, null, null, plainTitle.toString(),
                            null, 0, 0, 1, 2, 0, 390, 44026, primaryColor, 0L, 0L, false);
                    UiComposerImpl.endGroup(impl, false);
                }
                UiComposerImpl.endGroup(impl, false);
            } else {
                composer.startReplaceGroup(-1682292105);
                boolean titleChanged = composer.changed(title);
                // The default title is rebuilt when the type, title, fragments or theme mode
                // change. Note that subtitle and compact are not among these keys.
                boolean titleTextChanged = composer.changedInt(type.intValue()) | titleChanged
                        | composer.changed(fragments) | composer.changedBoolean(darkTheme);
                Object titleText = composer.rememberedValue();
                if (titleTextChanged || titleText == RememberSentinel.EMPTY) {
                    // The subtitle is folded into the title text only in compact mode. Non-compact
                    // rows pass null here and show the subtitle in the footer instead.
                    titleText = TopicTextFactory.create(bodyStrong, caption, body,
                            fragments != null ? TextSources.getFormattedText(fragments) : noFragments, type, title,
                            compact ? subtitle : hiddenSubtitle, primaryColor, secondaryColor, accentColor, darkTheme);
                    composer.updateRememberedValue(titleText);
                }
                // The one argument that varies is 2 in compact mode and Integer.MAX_VALUE
                // otherwise.
                TextComposables.annotatedText(null, composer, null, (AnnotatedText) titleText,
                        ThemeProvider2.getTypography(composer).bodyStrong, null, null, null, null, null, 0, 0,
                        compact ? 2 : Integer.MAX_VALUE, 2, 0, 384, 109566, 0L, 0L, 0L, false);
                UiComposerImpl.endGroup(impl, false);
            }
            boolean showRichCaption;
            // A rich caption needs showCaption, some caption content (non-empty caption text or
            // caption fragments), and a true value from the session-remembered flag built by
            // MultiCaseLambda5 case 69.
            if (topic.showCaption) {
                String captionText = topic.caption;
                if (captionText != null && captionText.length() != 0 || labels.captionFragments != null) {
                    composer.startReplaceGroup(-1855327602);
                    Object factory = composer.rememberedValue();
                    if (factory == RememberSentinel.EMPTY) {
                        factory = new MultiCaseLambda5(69);
                        composer.updateRememberedValue(factory);
                    }
                    showRichCaption = (Boolean) ComposeRememberHelpers.rememberSessionValue(composer, (Function1) factory);
                    UiComposerImpl.endGroup(impl, false);
                } else {
                    // Both "no" branches use the same group key -1680579577, so they leave
                    // identical group structure.
                    composer.startReplaceGroup(-1680579577);
                    UiComposerImpl.endGroup(impl, false);
                    showRichCaption = false;
                }
            } else {
                composer.startReplaceGroup(-1680579577);
                UiComposerImpl.endGroup(impl, false);
                showRichCaption = false;
            }
            // When the title is rich, the subtitle and the rich caption share one horizontal row
            // instead of the type-specific caption and footer handling.
            if (showRichTitle) {
                composer.startReplaceGroup(-1680381358);
                // That row is emitted only if there is a non-empty subtitle or a rich caption to
                // show in it.
                if (subtitle != null && subtitle.length() != 0 || showRichCaption) {
                    composer.startReplaceGroup(-1680314460);
                    LayoutPolicy captionRowPolicy = RowPolicies.rowMeasurePolicy(
                            Arrangements.spacedBy(TdsSpacing.space1), composer, centerVertically, 48);
                    long captionRowHash = ComposeNodes.currentKeyHash(composer);
                    int captionRowKeyHash = (int) (captionRowHash ^ captionRowHash >>> 32);
                    LocalMap captionRowLocals = UiComposerImpl.currentLocals(impl);
                    Modifier3 captionRowModifier = ModifierMaterializer.materialize(composer, empty);
                    composer.startReusableNode();
                    if (impl.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdates.set(composer, captionRowPolicy, setMeasurePolicy);
                    NodeUpdates.set(composer, captionRowLocals, setLocals);
                    NodeUpdates.set(composer, captionRowKeyHash, setKeyHash);
                    NodeUpdates.update(composer, keyHashUpdater);
                    NodeUpdates.set(composer, captionRowModifier, setModifier);
                    if (subtitle != null && subtitle.length() != 0) {
                        composer.startReplaceGroup(-156796487);
                        // The subtitle gets weight 1 without fill, so it shares the row's width
                        // with the caption but does not force the row to stretch.
                        TextComposables.text(null, composer, rowScope.weight(empty, 1.0F, false), body, null, null,
                                null, subtitle, null, 0, 0, 2, 2, 0, 390, 44024, secondaryColor, 0L, 0L, false);
                        UiComposerImpl.endGroup(impl, false);
                    } else {
                        composer.startReplaceGroup(-156448047);
                        UiComposerImpl.endGroup(impl, false);
                    }
                    if (showRichCaption) {
                        composer.startReplaceGroup(-156407096);
                        EmptySpanList noSpans = EmptySpanList.INSTANCE;
                        // The rich caption is given an empty AnnotatedText and the flag true, so
                        // its content comes from CaptionText itself rather than from text built
                        // here.
                        CaptionText.render(composer, null, new AnnotatedText("", noSpans), body, 0, 54, 44, 0L, true);
                        UiComposerImpl.endGroup(impl, false);
                    } else {
                        composer.startReplaceGroup(-156183183);
                        UiComposerImpl.endGroup(impl, false);
                    }
                    // Closes the caption row node. The two endGroup calls that follow close the
                    // optional-row group and the rich-title group.
                    UiComposerImpl.endGroup(impl, true);
                } else {
                    composer.startReplaceGroup(-1679426496);
                }
                UiComposerImpl.endGroup(impl, false);
                UiComposerImpl.endGroup(impl, false);
                // Emits the same empty group keyed -1673950656 that the non-rich path emits when
                // it draws no footer.
                composer.startReplaceGroup(-1673950656);
                UiComposerImpl.endGroup(impl, false);
            } else {
                if (isTypeB) {
                    composer.startReplaceGroup(-1679272364);
                    // The type B caption joins the caption fragments or caption text with the
                    // subtitle, using " · " as the separator.
                    TextAppTextFragments captionFragments = labels.captionFragments;
                    String captionText = topic.caption;
                    if (captionFragments != null) {
                        composer.startReplaceGroup(-1679035772);
                        // The cached caption is rebuilt when the fragments, the subtitle or the
                        // theme mode change.
                        boolean captionChanged = composer.changed(captionFragments) | composer.changed(subtitle)
                                | composer.changedBoolean(darkTheme);
                        Object captionValue = composer.rememberedValue();
                        if (captionChanged || captionValue == RememberSentinel.EMPTY) {
                            builder = new AnnotatedBuilder(16);
                            builder.appendAnnotated(TopicTextFactory.createSubtitle(caption, bodyStrong,
                                    TextSources.getFormattedText(captionFragments), secondaryColor, accentColor,
                                    darkTheme, false));
                            if (subtitle != null && subtitle.length() != 0) {
                                styleIndex = builder.pushStyle(SpanStyles.copy(caption.spanStyle, null, null, null,
                                        65534, secondaryColor, 0L, 0L));
                                try {
                                    builder.append(" \u00b7 ");
                                    builder.append(subtitle);
                                } catch (Throwable th) {
                                    builder.pop(styleIndex);
                                    throw th;
                                }
                                builder.pop(styleIndex);
                            }
                            captionValue = builder.toAnnotatedString();
                            composer.updateRememberedValue(captionValue);
                        }
                        AnnotatedText captionAnnotated = (AnnotatedText) captionValue;
                        // Fallback order: the annotated caption if it is non-empty, then the plain
                        // caption text with the subtitle appended, then nothing. In this plain
                        // fallback the subtitle is dropped when the caption text is empty.
                        if (captionAnnotated.length() > 0) {
                            composer.startReplaceGroup(-1677462801);
                            CaptionText.render(composer, null, captionAnnotated, null, 0, 0, 60, 0L, showRichCaption);
                            UiComposerImpl.endGroup(impl, false);
                        } else if (captionText != null && captionText.length() != 0) {
                            composer.startReplaceGroup(-1677232409);
                            StringBuilder captionLine = new StringBuilder();
                            captionLine.append(captionText);
                            if (subtitle != null && subtitle.length() != 0) {
                                captionLine.append(" \u00b7 ");
                                captionLine.append(subtitle);
                            }
                            String captionString = captionLine.toString();
                            EmptySpanList noSpans = EmptySpanList.INSTANCE;
                            CaptionText.render(composer, null, new AnnotatedText(captionString, noSpans), caption, 0, 0,
                                    36, secondaryColor, showRichCaption);
                            UiComposerImpl.endGroup(impl, false);
                        } else {
                            composer.startReplaceGroup(-1676593344);
                            UiComposerImpl.endGroup(impl, false);
                        }
                        UiComposerImpl.endGroup(impl, false);
                    } else if (captionText != null && captionText.length() != 0
                            || subtitle != null && subtitle.length() != 0) {
                        composer.startReplaceGroup(-1676477187);
                        StringBuilder captionLine = new StringBuilder();
                        if (captionText != null && captionText.length() != 0) {
                            captionLine.append(captionText);
                        }
                        if (subtitle != null && subtitle.length() != 0) {
                            if (captionText != null && captionText.length() != 0) {
                                captionLine.append(" \u00b7 ");
                            }
                            captionLine.append(subtitle);
                        }
                        String captionString = captionLine.toString();
                        EmptySpanList noSpans = EmptySpanList.INSTANCE;
                        CaptionText.render(composer, null, new AnnotatedText(captionString, noSpans), caption, 0, 0, 36,
                                secondaryColor, showRichCaption);
                        UiComposerImpl.endGroup(impl, false);
                    } else {
                        composer.startReplaceGroup(-1675736256);
                        UiComposerImpl.endGroup(impl, false);
                    }
                    UiComposerImpl.endGroup(impl, false);
                } else if (!largeLayout) {
                    composer.startReplaceGroup(-1675665049);
                    String captionText = topic.caption;
                    long captionColor = ThemeProvider2.getColors(composer).secondary;
                    TextStyle5 captionStyle = ThemeProvider2.getTypography(composer).caption;
                    if (captionText != null && captionText.length() != 0) {
                        composer.startReplaceGroup(-1675357405);
                        EmptySpanList noSpans = EmptySpanList.INSTANCE;
                        CaptionText.render(composer, null, new AnnotatedText(captionText, noSpans), captionStyle, 2,
                                196608, 4, captionColor, showRichCaption);
                    } else {
                        composer.startReplaceGroup(-1675035966);
                        Discovery discovery = topic.discovery;
                        TextFallback.render(composer, null, captionStyle, discovery.primary, discovery.secondary, 2,
                                196608, 1, captionColor);
                    }
                    UiComposerImpl.endGroup(impl, false);
                    UiComposerImpl.endGroup(impl, false);
                } else {
                    composer.startReplaceGroup(-1674687712);
                    UiComposerImpl.endGroup(impl, false);
                }
                // A footer is drawn only on non-compact rows that are not type B. Compact rows
                // already carry the subtitle inside the title.
                if (!compact && !isTypeB) {
                    composer.startReplaceGroup(-1674588760);
                    if (largeLayout) {
                        composer.startReplaceGroup(-1674563619);
                        // Type A uses TopicFooter when either the subtitle or the info name is
                        // non-empty. It passes footerItems, which is null when the row has an
                        // image.
                        if (subtitle != null && subtitle.length() != 0 || infoName != null && infoName.length() != 0) {
                            composer.startReplaceGroup(-1674474680);
                            TopicFooter.render(composer, null, subtitle, infoName, footerItems, 0, 8);
                            UiComposerImpl.endGroup(impl, false);
                        } else {
                            composer.startReplaceGroup(-1674236352);
                            UiComposerImpl.endGroup(impl, false);
                        }
                        UiComposerImpl.endGroup(impl, false);
                    } else {
                        composer.startReplaceGroup(-1674208576);
                        // Other layouts show TopicHeader only for a non-empty subtitle. The
                        // default argument value 4 marks its modifier as omitted.
                        if (subtitle != null && subtitle.length() != 0) {
                            composer.startReplaceGroup(-1674154233);
                            TopicHeader(composer, null, subtitle, footerItems, 0, 4);
                            UiComposerImpl.endGroup(impl, false);
                        } else {
                            composer.startReplaceGroup(-1673976448);
                            UiComposerImpl.endGroup(impl, false);
                        }
                        UiComposerImpl.endGroup(impl, false);
                    }
                    UiComposerImpl.endGroup(impl, false);
                } else {
                    composer.startReplaceGroup(-1673950656);
                    UiComposerImpl.endGroup(impl, false);
                }
            }
            // Closes the text column node opened inside the inner row.
            UiComposerImpl.endGroup(impl, true);
            String targetId = topic.discovery.targetId;
            // The image is drawn only when the topic has an image URL and a non-empty discovery
            // target id.
            if (imageUrl != null && targetId != null && targetId.length() != 0) {
                composer.startReplaceGroup(1852599259);
                float width;
                float height;
                float cornerRadius;
                // Image size: type B is 54×64 with radius 12. Otherwise any non-large row is
                // 65×65, a large compact row is 44×44 and a large non-compact row is 52×64, all
                // with radius 10.
                if (isTypeB) {
                    width = 54.0F;
                    height = 64.0F;
                    cornerRadius = 12.0F;
                } else {
                    if (compact) {
                        width = 44.0F;
                        height = 44.0F;
                        if (!largeLayout) {
                            width = 65.0F;
                            height = 65.0F;
                        }
                    } else {
                        width = 52.0F;
                        height = 64.0F;
                        if (!largeLayout) {
                            width = 65.0F;
                            height = 65.0F;
                        }
                    }
                    cornerRadius = 10.0F;
                }
                ImageScale scale = ImageScales.CROP;
                // The clip is applied before the size, so the rounded corners are cut from the
                // final width and height.
                Modifier3 sizedImage = SizeModifiers.size(ClipHelper.clip(empty, CornerShapes.rounded(cornerRadius)),
                        width, height);
                long placeholderColor = ThemeProvider2.getColors(composer).placeholder;
                // The placeholder colour fills the clipped box behind the image.
                Modifier3 imageBackground = BackgroundModifier.background(sizedImage, RectangleShapes.RECTANGLE,
                        placeholderColor);
                ClickStyle clickStyle = ClickStyle.DEFAULT;
                ClickIndication imageIndication = new ClickIndication(0);
                // The image click lambda is rebuilt when onTopicClick, the topic or the target id
                // changes. It passes targetId along with the topic to the click callback.
                boolean imageClickChanged = (topicClickBits == 131072) | (topicBits == 32) | composer.changed(targetId);
                Object imageClick = composer.rememberedValue();
                if (imageClickChanged || imageClick == RememberSentinel.EMPTY) {
                    imageClick = new TopicClickAction(topic, onTopicClick, targetId, 4);
                    composer.updateRememberedValue(imageClick);
                }
                RemoteImages.image(composer, null,
                        ClickableModifiers.clickable(clickStyle, null, imageBackground, imageIndication, null,
                                (Function0) imageClick, true),
                        null, scale, null, null, imageUrl, null, null, null, null, null, 0.0F, 24624, 0, 65512, 0L,
                        false, false);
            } else {
                composer.startReplaceGroup(1854089770);
            }
            // Closes the image group, then the inner row node that held the text column and the
            // image.
            UiComposerImpl.endGroup(impl, false);
            UiComposerImpl.endGroup(impl, true);
            AvatarInfo avatar = topic.avatar;
            if (avatar != null) {
                composer.startReplaceGroup(1213753668);
                // Reads the onAvatarClick slot: 2048 within 0x1c00 means the caller's callback
                // changed.
                boolean avatarClickChanged = (flags & 0x1c00) == 2048;
                boolean avatarChanged = composer.changed(avatar) | avatarClickChanged;
                Object avatarClick = composer.rememberedValue();
                if (avatarChanged || avatarClick == RememberSentinel.EMPTY) {
                    // The avatar click lambda binds the avatar to onAvatarClick, so the callback
                    // receives the avatar when the line is tapped.
                    avatarClick = new ActionRunner10(63, onAvatarClick, avatar);
                    composer.updateRememberedValue(avatarClick);
                }
                // Moves the onAvatarVisible slot from bits 13–15 down to bits 7–9, which is
                // TopicAvatar's slot for onVisible. The masks involved are 0xe000 >> 6 = 0x380.
                TopicAvatar(composer, avatar, (Function0) avatarClick, onAvatarVisible, flags >> 6 & 0x380);
            } else {
                composer.startReplaceGroup(1213970854);
            }
            // Closes the avatar group, then the padded content column, then the outermost
            // clickable column.
            UiComposerImpl.endGroup(impl, false);
            UiComposerImpl.endGroup(impl, true);
            UiComposerImpl.endGroup(impl, true);
            if (TraceHelper.isTracing()) {
                TraceHelper.end(-1954187987);
            }
        } else {
            // Nothing changed and no invalidation is pending, so the composer keeps this group's
            // previous output.
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restarter gets the locals after default substitution, together with the original
            // changed and defaults values, so a recomposition re-enters with the same argument
            // set.
            scope.updateBlock = new TopicRowRestarter(rowModifier, topic, onAvatarVisible, onAvatarClick, onTopicClick,
                    longClickHandler, onTopicImpression, index, changed, defaults, compact);
        }
    }

    /**
     * Draws an optional avatar stack followed by a caption-styled text in the secondary colour. In
     * defaults, bit 4 means modifier was omitted. TopicRow passes the value 4 for defaults, so its
     * modifier is always the empty modifier.
     */
    public static final void TopicHeader(UiComposer composer, Modifier3 modifier, String text, SubListableList items,
            int changed, int defaults) {
        Modifier3 headerModifier = modifier;
        composer.startRestartGroup(-1749439152);
        int flags;
        // Slots: text in bits 1–3, items in bits 4–6, modifier in bits 7–9. A defaulted modifier
        // is forced to 0x180, which includes its unchanged marker 128.
        if ((changed & 6) == 0) {
            flags = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= composer.changed(items) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            flags |= 0x180;
        } else if ((changed & 0x180) == 0) {
            flags |= composer.changed(modifier) ? 256 : 128;
        }
        // The body is skipped only when bit 0 is clear and all three unchanged markers (2, 16 and
        // 128, summing to 146) are set within 0x93.
        if (composer.shouldExecute(flags & 1, (flags & 0x93) != 146)) {
            if (modifierDefault != 0) {
                headerModifier = Modifier3.INSTANCE;
            }
            if (TraceHelper.isTracing()) {
                TraceHelper.begin(817766853);
            }
            // The row is centred vertically with space1_5 spacing between the stack and the text.
            LayoutPolicy rowPolicy = RowPolicies.rowMeasurePolicyDefault(Arrangements.spacedBy(TdsSpacing.space1_5),
                    composer, Alignments.CENTER_VERTICALLY);
            long keyHash = ComposeNodes.currentKeyHash(composer);
            int rowKeyHash = (int) (keyHash ^ keyHash >>> 32);
            UiComposerImpl impl = (UiComposerImpl) composer;
            LocalMap locals = UiComposerImpl.currentLocals(impl);
            Modifier3 rowModifier = ModifierMaterializer.materialize(composer, headerModifier);
            Function0 constructor = NodeSetters.CONSTRUCTOR;
            // The same applier check as in TopicRow: without an applier the code reports the error
            // and throws before emitting the node.
            if (impl.applier == null) {
                ComposeNodes.invalidApplier();
                throw ApplierErrors.createAndThrow();
            }
            composer.startReusableNode();
            if (impl.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(composer, rowPolicy, NodeSetters.SET_MEASURE_POLICY);
            NodeUpdates.set(composer, locals, NodeSetters.SET_LOCALS);
            NodeUpdates.set(composer, rowKeyHash, NodeSetters.SET_KEY_HASH);
            NodeUpdates.update(composer, NodeSetters.KEY_HASH_UPDATER);
            NodeUpdates.set(composer, rowModifier, NodeSetters.SET_MODIFIER);
            // An avatar stack appears only for a non-null, non-empty item list. A null or empty
            // list emits an empty group under a different key.
            if (items != null && !items.isEmpty()) {
                composer.startReplaceGroup(1249281885);
                // Moves the items slot from bits 4–6 down to bits 1–3 (0x70 >> 3 = 0xe), the
                // first-parameter slot of renderStackSimple.
                AvatarStackKt.renderStackSimple(composer, null, items, flags >> 3 & 0xe, 126, 0L);
            } else {
                composer.startReplaceGroup(1249328974);
            }
            UiComposerImpl.endGroup(impl, false);
            long secondaryColor = ThemeProvider2.getColors(composer).secondary;
            // flags & 0xe hands the text slot on unchanged, because text is also the first tracked
            // parameter of simpleText.
            TextComposables.simpleText(composer, ThemeProvider2.getTypography(composer).caption, text, flags & 0xe,
                    secondaryColor);
            // Closes the row node opened above.
            UiComposerImpl.endGroup(impl, true);
            if (TraceHelper.isTracing()) {
                TraceHelper.end(-1307226615);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restarter keeps the possibly substituted modifier together with the original
            // changed and defaults values.
            scope.updateBlock = new TopicHeaderUpdater(headerModifier, text, items, changed, defaults, 4);
        }
    }

    /**
     * Draws a clickable row with a fixed label, an optional community icon or preview image, and
     * the avatar's display name. onVisible is kept in remembered state and is wired to a callback
     * on the row's modifier chain.
     */
    public static final void TopicAvatar(UiComposer composer, AvatarInfo avatar, Function0 onClick,
            Function0 onVisible, int changed) {
        composer.startRestartGroup(2109883451);
        int flags;
        // Slots: avatar in bits 1–3, onClick in bits 4–6, onVisible in bits 7–9. TopicRow supplies
        // only the onVisible slot, so the other two are always asked of the composer.
        if ((changed & 6) == 0) {
            flags = (composer.changed(avatar) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= composer.changedInstance(onClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            flags |= composer.changedInstance(onVisible) ? 256 : 128;
        }
        // The same skip rule as in TopicHeader: mask 0x93 must equal 146, meaning every slot is
        // unchanged and bit 0 is clear.
        if (composer.shouldExecute(flags & 1, (flags & 0x93) != 146)) {
            if (TraceHelper.isTracing()) {
                TraceHelper.begin(609511120);
            }
            LocalKey sessionLocal = SessionLocals.USER_SESSION;
            UiComposerImpl impl = (UiComposerImpl) composer;
            // The user session comes from composition locals. It drives both the badge decision
            // and the preview-image feature check below.
            UserSession session = (UserSession) CompositionLocals.read(sessionLocal, UiComposerImpl.currentLocals(impl));
            // onVisible is held in remembered state, so the callback built next can read the
            // newest onVisible without being rebuilt.
            MutableState visibleState = MutableStateFactory.remember(composer, onVisible);
            SpacedArrangement arrangement = Arrangements.spacedBy(TdsSpacing.space1);
            VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
            EmptyModifier empty = Modifier3.INSTANCE;
            Modifier3 clickableModifier = ClickableModifiers.clickableBasic(ClickStyle.DEFAULT, empty,
                    new ClickIndication(0), onClick);
            boolean stateChanged = composer.changed(visibleState);
            Object visibilityCallback = composer.rememberedValue();
            // The callback (StateLambda case 49) is rebuilt only when the state object itself
            // changes, not when onVisible changes.
            if (stateChanged || visibilityCallback == RememberSentinel.EMPTY) {
                visibilityCallback = new StateLambda(visibleState, 49);
                composer.updateRememberedValue(visibilityCallback);
            }
            // The input callback is chained after the click modifier, so the whole avatar row is
            // both tappable and tracked.
            Modifier3 trackedModifier = ModifierChainHelper.onInput(clickableModifier, (Function1) visibilityCallback);
            LayoutPolicy rowPolicy = RowPolicies.rowMeasurePolicyDefault(arrangement, composer, centerVertically);
            long keyHash = ComposeNodes.currentKeyHash(composer);
            int rowKeyHash = (int) (keyHash ^ keyHash >>> 32);
            LocalMap locals = UiComposerImpl.currentLocals(impl);
            Modifier3 rowModifier = ModifierMaterializer.materialize(composer, trackedModifier);
            Function0 constructor = NodeSetters.CONSTRUCTOR;
            if (impl.applier == null) {
                ComposeNodes.invalidApplier();
                throw ApplierErrors.createAndThrow();
            }
            composer.startReusableNode();
            if (impl.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(composer, rowPolicy, NodeSetters.SET_MEASURE_POLICY);
            NodeUpdates.set(composer, locals, NodeSetters.SET_LOCALS);
            NodeUpdates.set(composer, rowKeyHash, NodeSetters.SET_KEY_HASH);
            NodeUpdates.update(composer, NodeSetters.KEY_HASH_UPDATER);
            NodeUpdates.set(composer, rowModifier, NodeSetters.SET_MODIFIER);
            RowScopeImpl rowScope = RowScopeImpl.INSTANCE;
            // The leading label is a string resource read through the composer, drawn in caption
            // style with the secondary colour.
            String label = Strings4.getString(composer, 2131956123);
            long secondaryColor = ThemeProvider2.getColors(composer).secondary;
            TextComposables.plainText(composer, ThemeProvider2.getTypography(composer).caption, label, secondaryColor);
            // The image or icon is shown only when the session says no badge should be shown. The
            // badge case emits an empty group under its own key.
            if (!BadgeResolver.shouldShowBadge(session)) {
                composer.startReplaceGroup(-699236778);
                String imageUrl = avatar.imageUrl;
                // A remote preview image needs a non-null, non-blank URL and the preview feature
                // enabled for this session. Otherwise the filled community icon is tinted with the
                // primary colour.
                if (imageUrl != null && !StringUtils2.isBlank(imageUrl) && ImagePreviewConfig.isFeatureEnabled(session)) {
                    composer.startReplaceGroup(-699049910);
                    SimpleImageUrl url = new SimpleImageUrl(imageUrl);
                    ImageScale scale = ImageScales.FIT;
                    RemoteImages.simpleImage(composer, SizeModifiers.iconSize(empty), scale, url);
                } else {
                    composer.startReplaceGroup(-698834553);
                    ImageResource icon = ImageResources.painterResource(composer,
                            R.drawable.barcelona_community_filled_12, 0, false);
                    long primaryColor = ThemeProvider2.getColors(composer).primary;
                    IconComposables.icon(composer, SizeModifiers.iconSize(empty), icon, primaryColor);
                }
                UiComposerImpl.endGroup(impl, false);
            } else {
                composer.startReplaceGroup(-698632309);
            }
            UiComposerImpl.endGroup(impl, false);
            String username = avatar.username;
            // The username is preferred. When it is blank, the avatar's name is shown instead.
            String displayName = StringUtils2.isBlank(username) ? avatar.name : username;
            long primaryColor = ThemeProvider2.getColors(composer).primary;
            TextStyle5 bodyStrong = ThemeProvider2.getTypography(composer).bodyStrong;
            // The name is baseline-aligned within the row, so it lines up with the label text
            // before it.
            TextComposables.modifiedText(composer, rowScope.baselineAligned(empty), bodyStrong, displayName,
                    primaryColor);
            // Closes the avatar row node.
            UiComposerImpl.endGroup(impl, true);
            if (TraceHelper.isTracing()) {
                TraceHelper.end(-1658565898);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restarter receives the original changed value and 4, and holds the avatar and
            // both callbacks for the next restart.
            scope.updateBlock = new TopicAvatarUpdater(changed, 4, avatar, onVisible, onClick);
        }
    }
}
