/*
 * Draws one chat row as composable content: an outer row node holding an avatar column and a text
 * column, followed by the row's styled trailing part and its bottom padding. invoke receives the
 * composer and the changed bits, and either emits the whole tree or skips to the end of the group.
 * Each layout node is built the same way. Its measure policy, folded composite key hash, current
 * locals and materialized modifier are computed first, then the node is initialized and those
 * values are set on it. The snippet line depends on the item's unread count and flags, and an
 * optional highlight inserts inline label content into it, with both pieces cached in the
 * composer.
 */
package app.ui;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.typedurl.SimpleImageUrl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Holds the row's inputs, which are captured at construction and read once per invoke call; the
 * fields are final and are never reassigned.
 */
public final class ChatRowContent extends LambdaBase implements SuspendFunction2 {
    public final ChatItem item;
    public final ChatRowModifier modifier;
    /**
     * Passed together with the modifier to ChatRowStyle.render once the text column is finished.
     */
    public final Function0 onClick;
    /**
     * Selects the snippet line limit: 6 lines when true, 3 otherwise.
     */
    public final boolean compact;

    public ChatRowContent(ChatItem chatItem, ChatRowModifier chatRowModifier, Function0 function0, boolean compact) {
        super(2);
        this.item = chatItem;
        this.modifier = chatRowModifier;
        this.onClick = function0;
        this.compact = compact;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int changed = CollectionUtils4.toChangedBits(p2);
        // The low two bits of the changed mask are compared with 2, and the result is passed with
        // the composer and mask to shouldSkip. When that call returns true the row is emitted;
        // otherwise the composer skips the group's contents.
        if (CollectionUtils4.shouldSkip(composer, changed, CollectionUtils4.maskEquals(changed & 3, 2))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-46921297);
            }
            ChatItem chatItem = this.item;
            ChatRowModifier chatRowModifier = this.modifier;
            Function0 function0 = this.onClick;
            boolean compact = this.compact;
            ModifierCompanion companion = Modifier3.Companion;
            
            // Outer layout node
            AnimationSpec2 start = AlignmentHelper.Start;
            VerticalAlignment top = Alignment4.Top;
            // Measure policy for the outer row, aligned to start horizontally and to top
            // vertically; the text column later reuses the same pair.
            MeasurePolicy rowMeasurePolicy = AnimationState6.measure(start, composer, top, 0);
            long keyHash = ComposeNodeHelper.compositeKeyHash(composer);
            // Folds the 64-bit key hash into an int by XORing its upper and lower halves. For
            // example, 0x0000000100000002 gives 1 ^ 2 = 3.
            int hash = (int) (keyHash ^ (keyHash >>> 32));
            ComposerImpl composerImpl = (ComposerImpl) composer;
            PersistentFeedMap currentLocals = ComposerImpl.currentLocals(composerImpl);
            Modifier3 outerRowModifier = ModifierChain.materialize(composer, companion);
            
            Function0 applier = EmptyLambda.Constructor;
            // A node can only be created with an applier attached. Without one, checkApplier runs
            // and an exception is thrown before anything is emitted.
            if (composerImpl.applier == null) {
                ComposeNodeHelper.checkApplier();
                throw ExceptionFactory.createAndThrow();
            }
            // After the node is initialized, its measure policy, locals, hash, update block and
            // modifier are set in this order. The avatar and text nodes repeat the same sequence
            // with the same setter lambdas.
            ComposerSetter.initialize(composer, composerImpl, applier);
            
            SuspendFunction2 setMeasurePolicy = EmptyLambda.SetMeasurePolicy;
            NodeUpdater3.set(composer, rowMeasurePolicy, setMeasurePolicy);
            SuspendFunction2 setLocals = EmptyLambda.SetLocals;
            NodeUpdater3.set(composer, currentLocals, setLocals);
            Integer hashInt = (Integer) hash;
            SuspendFunction2 setHash = EmptyLambda.SetHash;
            NodeUpdater3.set(composer, hashInt, setHash);
            Function1 updateStuff = EmptyLambda.SetBlock;
            NodeUpdater3.update(composer, updateStuff);
            SuspendFunction2 setModifier = EmptyLambda.SetModifier;
            NodeUpdater3.set(composer, outerRowModifier, setModifier);

            // Avatar section
            ColumnScopeHolder columnScope = ColumnScopeHolder.INSTANCE;
            float spacing = TdsSpacing.space3;
            // End padding of space3 separates the avatar column from what follows it; the same
            // spacing later sizes the spacer.
            Modifier3 avatarColumnModifier = PaddingModifiers.padEnd(companion, spacing);
            
            // The avatar column uses vertical arrangement with center alignment.
            MeasurePolicy columnMeasurePolicy = BoxLayout2.measure(AlignmentHelper.Vertical, composer, Alignment4.Center, 48);
            long keyHash2 = ComposeNodeHelper.compositeKeyHash(composer);
            int hash2 = (int) (keyHash2 ^ (keyHash2 >>> 32));
            PersistentFeedMap currentLocals2 = ComposerImpl.currentLocals(composerImpl);
            Modifier3 colModifier = ModifierChain.materialize(composer, avatarColumnModifier);
            
            ComposerSetter.initialize(composer, composerImpl, applier);
            NodeUpdater3.set(composer, columnMeasurePolicy, setMeasurePolicy);
            NodeUpdater3.set(composer, currentLocals2, setLocals);
            Integer hashInt2 = (Integer) hash2;
            NodeUpdater3.set(composer, hashInt2, setHash);
            NodeUpdater3.update(composer, updateStuff);
            NodeUpdater3.set(composer, colModifier, setModifier);

            // Render Avatar
            Alpha alpha = Alpha.INSTANCE;
            String avatarUrl = chatItem.primaryAvatarUrl;
            // A URL becomes an image only when it is present; a null primary or secondary URL
            // passes null to the avatar in that slot.
            SimpleImageUrl mainAvatar = avatarUrl != null ? new SimpleImageUrl(avatarUrl) : null;
            
            String ringUrl = chatItem.secondaryAvatarUrl;
            SimpleImageUrl ringAvatar = ringUrl != null ? new SimpleImageUrl(ringUrl) : null;
            
            Avatar2.render(composer, UpsellShapes.DEFAULT, mainAvatar, ringAvatar);
            // A spacer sized from the same space3 value sits between the avatar and the text
            // column.
            SpacerComposable.render(composer, SizeModifiers.padStartRounded(companion, spacing));

            // Text section
            Modifier3 textColumnAlpha = alpha.applyAlpha(companion);
            MeasurePolicy textMeasurePolicy = AnimationState6.measure(start, composer, top, 0);
            long keyHash3 = ComposeNodeHelper.compositeKeyHash(composer);
            int hash3 = (int) (keyHash3 ^ (keyHash3 >>> 32));
            PersistentFeedMap currentLocals3 = ComposerImpl.currentLocals(composerImpl);
            Modifier3 textRowModifier = ModifierChain.materialize(composer, textColumnAlpha);
            
            ComposerSetter.initialize(composer, composerImpl, applier);
            NodeUpdater3.set(composer, textMeasurePolicy, setMeasurePolicy);
            NodeUpdater3.set(composer, currentLocals3, setLocals);
            Integer hashInt3 = (Integer) hash3;
            NodeUpdater3.set(composer, hashInt3, setHash);
            NodeUpdater3.update(composer, updateStuff);
            NodeUpdater3.set(composer, textRowModifier, setModifier);

            // Render Title Text
            String title = chatItem.title;
            TextComposable.renderTitle(composer, ThemeProvider2.typography(composer).textColor, 
                    title, ThemeProvider2.colors(composer).accentColor);

            // Resolve Snippet/Count Text
            String snippetText;
            int unreadCount = chatItem.unreadCount;
            // Snippet text has three cases. With showCount set and more than one unread message,
            // the count is capped at 9: 12 unread formats the string with 9, while 4 unread picks
            // the plural form for 4. Without showCount, more than one unread formats the count
            // together with the item's countLabel. One or fewer unread uses the item's own
            // snippet.
            if (chatItem.showCount && unreadCount > 1) {
                composer.startGroup(-339573172);
                if (unreadCount > 9) {
                    composer.startGroup(-339504321);
                    Object[] args9 = new Object[]{9};
                    snippetText = StringResources3.getString(composer, args9, 2131955059);
                } else {
                    composer.startGroup(-339268194);
                    Object[] args = new Object[]{unreadCount};
                    snippetText = StringResources3.getQuantityString(composer, args, R.plurals.barcelona_new_message_count_snippet, unreadCount);
                }
                ComposerImpl.setSkipping(composerImpl, false);
                ComposerImpl.setSkipping(composerImpl, false);
            } else if (unreadCount > 1) {
                composer.startGroup(-338950630);
                Object[] args2 = new Object[]{unreadCount, chatItem.countLabel};
                snippetText = StringResources3.getString(composer, args2, 2131954330);
                ComposerImpl.setSkipping(composerImpl, false);
            } else {
                composer.startGroup(-338685239);
                ComposerImpl.setSkipping(composerImpl, false);
                snippetText = chatItem.snippet;
            }

            // Compact rows allow 6 lines and others 3; the limit goes to both snippet renderers
            // below.
            int maxLines = 3;
            if (compact) {
                maxLines = 6;
            }

            Highlight highlight = chatItem.highlight;
            // The highlight is applied only when the snippet is the item's own text. Counts above
            // 1 replace the snippet with a count string, and then the plain branch runs.
            if (highlight != null && unreadCount <= 1) {
                composer.startGroup(-338191254);
                int startIndex = highlight.start;
                boolean changedText = composer.changed(snippetText);
                boolean changedIndex = composer.changed(startIndex);
                Object cachedAnnotated = composer.rememberedValue();
                // The same identifier keys the inline content inside the annotated text and the
                // entry in the inline map, so the renderer can pair the placeholder with its
                // label.
                String placeholderMarker = StringLookup.lookupString(12);
                
                // The annotated text is rebuilt when the snippet or the start index changed, or
                // when nothing was remembered yet (the EmptyMarker19 sentinel). Otherwise the
                // cached value is reused.
                if ((changedText | changedIndex) || cachedAnnotated == EmptyMarker19.INSTANCE) {
                    AnnotatedBuilder builder = new AnnotatedBuilder(16);
                    // Clamps the start into the snippet. With a 20-character snippet, a start of
                    // 50 gives 20 and puts the label at the end, while -3 gives 0 and puts it
                    // first.
                    int safeIndex = CoerceKt.coerceInInt(startIndex, 0, snippetText.length());
                    
                    builder.append(snippetText.substring(0, safeIndex));
                    // The inline label sits between the two halves of the snippet, so all of the
                    // text is kept and only a placeholder is inserted.
                    ResourceAdder.addInlineContent(builder, placeholderMarker, "\ufffd");
                    builder.append(snippetText.substring(safeIndex));
                    
                    cachedAnnotated = builder.build();
                    composer.updateRememberedValue(cachedAnnotated);
                }

                AnnotatedText annotated = (AnnotatedText) cachedAnnotated;
                TextStyle5 mainStyle = ThemeProvider2.typography(composer).textStyle;
                long accentColor = ThemeProvider2.colors(composer).accentColor;
                
                boolean changedLabel = composer.changed(highlight.label);
                Object inlineMapCache = composer.rememberedValue();
                // The label content is rebuilt only when highlight.label changes or on the first
                // pass. A changed snippet alone keeps the old map.
                if (changedLabel || inlineMapCache == EmptyMarker19.INSTANCE) {
                    long bg = ChatRowStyle.backgroundColor;
                    long border = ChatRowStyle.borderColor;
                    BannerTextSpan spanStyle = new BannerTextSpan(bg, border, 7);
                    
                    // The click lambda captures the highlight. The composable lambda wrapping it
                    // becomes the label's content, alongside the banner span style.
                    ClickLambda10 clickHandler = new ClickLambda10(highlight, 4);
                    BadgeContent contentLambda = ComposableLambdaFactory.create(clickHandler, 1425987967, true);
                    
                    BannerLabelState labelState = new BannerLabelState(spanStyle, contentLambda);
                    inlineMapCache = MapFactory2.mapOf(placeholderMarker, labelState);
                    composer.updateRememberedValue(inlineMapCache);
                }

                // Renders the annotated snippet with the inline map and the line limit. The plain
                // branch below uses the same style and color but no inline content.
                TextComposable.renderAnnotated(composer, annotated, mainStyle, 
                        (java.util.Map) inlineMapCache, maxLines, 384, 76794, accentColor);
            } else {
                composer.startGroup(-336178703);
                TextStyle5 style = ThemeProvider2.typography(composer).textStyle;
                long color = ThemeProvider2.colors(composer).accentColor;
                TextComposable.renderText(composer, style, snippetText, maxLines, 384, 44026, color);
            }
            ComposerImpl.setSkipping(composerImpl, false);

            ComposerImpl.setSkipping(composerImpl, true);
            // Draws the row's styled part with the caller's modifier and click handler after the
            // text column is closed.
            ChatRowStyle.render(composer, null, chatRowModifier, function0, 0, 4);
            ComposerImpl.setSkipping(composerImpl, true);

            float bottomPadding = ChatRowStyle.bottomPadding;
            // Only bottom padding is applied, taken from ChatRowStyle.bottomPadding; the other
            // three sides are 0.
            EdgeInsets2 paddingValues = new PaddingValues2(0.0f, 0.0f, 0.0f, bottomPadding);
            ChatRowStyle.applyPadding(columnScope, paddingValues, composer, 54);

            if (ComposerTracing.shouldTrace(composerImpl, true)) {
                ComposerTracing.traceEnd(499774946);
            }
        } else {
            // Nothing is emitted, and the composer keeps the group's previous contents.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
