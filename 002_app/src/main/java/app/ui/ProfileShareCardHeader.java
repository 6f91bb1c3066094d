/*
 * Builds a profile share header: a column with the theme background holding the signed-in user's
 * avatar, a headline title, subtitle and caption, and a primary button. The user and the context
 * are read from composer locals and the session. The avatar URL comes from a profile-picture
 * subtree cached on the user's tree. The button's click handler is remembered and rebuilt only
 * when its keys change. The same dirty-mask, defaults and restart pattern as the other render
 * methods controls skipping and re-running.
 */
package app.ui;

import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.model.mediasize.ExtendedImageUrl;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ProfileShareCardHeader {
    public static final void render(UiComposer composer, UiModifier modifier, Integer position, String title,
            String subtitle, String caption, String buttonLabel, Function0 onClick, Lambda2 onResult, int changed,
            int defaults) {
        UiModifier currentModifier = modifier;
        // checked is 1 when checkNotNullAll returns true, else 0; it is passed to endGroups, the
        // button modifier and endColumnTracing.
        int checked = ArgChecks.checkNotNullAll(title, subtitle, caption) ? 1 : 0;
        NullChecks.requireString(buttonLabel);
        NullChecks.requireFunction(onClick);
        NullChecks.requireLambda(onResult);
        composer.startRestartGroup(1417476405);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangedFlags.changedFirst(composer, title) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ChangedFlags.changedSecond(composer, subtitle);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ComposeHelpers.changedSlot2(composer, caption);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ComposeHelpers.changedSlot3(composer, buttonLabel);
        }
        if ((changed & 0x6000) == 0) {
            // position is unboxed here, so a null position throws NullPointerException whenever
            // this slot of changed is zero.
            dirty |= ComposeFlags.changedInt(composer, position.intValue());
        }
        int modifierDefault = defaults & 0x20;
        // 196608 is 0x30000, the modifier's slot mask; it is OR-ed into dirty when bit 0x20 of
        // defaults marks the modifier as omitted.
        int modifierFlag = 196608;
        if (modifierDefault == 0) {
            if ((0x30000 & changed) == 0) {
                modifierFlag = ComposeHelpers.changedSlot5(composer, modifier);
                dirty |= modifierFlag;
            }
        } else {
            dirty |= modifierFlag;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= ComposeHelpers.changedSlot6(composer, onClick);
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= ComposeHelpers.changedSlot7(composer, onResult);
        }
        // Eight argument slots feed the skip mask; a skipped pass falls through to skipToGroupEnd.
        if (ComposeGate.shouldCompose(composer, dirty, ComposeHelpers.skipMaskEight(dirty))) {
            if (modifierDefault != 0) {
                currentModifier = UiModifier.EMPTY;
            }
            if (Tracing.isTracing()) {
                Tracing.startTrace(1031539557);
            }
            UiModifier columnModifier = ModifierChains.fillWidth(ModifierScopes.applyScope(composer,
                    ImageUrlFactory.withBackground(currentModifier, ThemeValues.background(composer))));
            LayoutPolicy columnPolicy = ComposeDefaults.columnPolicy(composer, 0);
            int keyHash = ImageUrlFactory.hashOf(ComposeNodeHelper.compositeKey(composer));
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            LocalsMap locals = UiComposerImpl.currentLocals(composerImpl);
            UiModifier materialized = ModifierMaterializer.materialize(composer, columnModifier);
            Function0 constructor = NodeSetters.constructor;
            if (composerImpl.applier == null) {
                ComposeNodeHelper.invalidApplier();
                throw Throwables.createAndThrow();
            }
            NodeCreation.createOrReuse(composer, composerImpl, constructor);
            // The outer node's setters are chained from policy to locals to key hash to modifier,
            // and the inner column reuses the same setters.
            Lambda2 setPolicy = NodeSetters.setPolicy;
            Lambda2 setLocals = ImageUrlFactory.applyPolicy(composer, columnPolicy, setPolicy);
            Lambda2 setKeyHash = ComposeHelpers.applyLocals(composer, locals, setLocals, keyHash);
            Function1 hashUpdate = NodeSetters.setHash;
            Lambda2 setModifier = ComposeNodes.applyModifier(composer, materialized, hashUpdate);
            ColumnScopeImpl column = ColumnScopeImpl.INSTANCE;
            Object context = Locals.consume(ContextLocal.KEY, composerImpl);
            // The signed-in user's tree comes from the session; its id later serves as a remember
            // key for the click handler.
            TreeWrapper user = (TreeWrapper) SessionLookup.get(ComposeHelpers.currentSession(composerImpl),
                    UserTreeKey.INSTANCE);
            TreeModel userTree = user.tree;
            String userId = TreeFields.idOf(userTree);
            VerticalArrangement arrangement = Arrangements.top;
            HorizontalAlignment alignment = Alignments.center;
            EmptyModifier empty = UiModifier.EMPTY;
            UiModifier innerModifier = Paddings.symmetric(ThemeValues.themed(column.align(empty)),
                    TdsSpacing.space12, 0.0F);
            LayoutPolicy innerPolicy = ColumnPolicies.columnPolicy(arrangement, composer, alignment);
            int innerKeyHash = ComposeNodes.keyHash(composer);
            LocalsMap innerLocals = UiComposerImpl.currentLocals(composerImpl);
            UiModifier innerMaterialized = ModifierMaterializer.materialize(composer, innerModifier);
            NodeCreation.createOrReuse(composer, composerImpl, constructor);
            NodeUpdates.set(composer, innerPolicy, setPolicy);
            NodeUpdates.set(composer, innerLocals, setLocals);
            ComposeNodes.applyKeyHash(composer, hashUpdate, setKeyHash, innerKeyHash);
            NodeUpdates.set(composer, innerMaterialized, setModifier);
            // Look up the cached profile picture subtree, creating and caching it on first access.
            Class treeClass = user.getClass();
            Object cached = userTree.getCachedObject(1757470412, treeClass);
            ImageTree imageTree = null;
            // A cached NULL marker means the subtree was already found missing, so it becomes
            // null. On a cache miss the subtree is wrapped when present, and the result, possibly
            // null, is handed to putCachedObject under the same key.
            if (cached != null) {
                if (cached == CacheMarkers.NULL) {
                    cached = null;
                }
            } else {
                TreeModel subTree = userTree.getSubTree(1757470412);
                if (subTree != null) {
                    imageTree = new ImageTree(null, subTree);
                }
                cached = imageTree;
                userTree.putCachedObject(treeClass, imageTree, 1757470412);
            }
            TreeWrapper picture = (TreeWrapper) cached;
            ExtendedImageUrl url;
            // Without a picture, url stays null and the avatar is drawn with no URL.
            if (picture != null) {
                TreeModel pictureTree = picture.tree;
                String uri = pictureTree.getString(116079);
                int width = pictureTree.getInt(113126854);
                int height = pictureTree.getInt(-1221029593);
                url = new ExtendedImageUrl(uri, width, height);
            } else {
                url = null;
            }
            float space6 = TdsSpacing.space6;
            ImageViews.avatar(composer, SheetModifiers.padAllRounded(
                    ImageUrlFactory.roundCorners(Paddings.sides(empty, 0.0F, 0.0F, 0.0F, space6)), 120.0F), url);
            TextStyleRef headlineStyle = TypographyLocal.current(composer).headline;
            // Each text receives its own argument's slot shifted into the first position: title
            // uses dirty & 0xe.
            TextViews.text(composer, Paddings.sides(empty, 0.0F, 0.0F, 0.0F, space6), headlineStyle, title,
                    dirty & 0xe);
            TextStyleRef subtitleStyle = ImageUrlFactory.bodyTextStyle(composer);
            float space4 = TdsSpacing.space4;
            TextViews.text(composer, Paddings.sides(empty, 0.0F, 0.0F, 0.0F, space4), subtitleStyle, subtitle,
                    dirty >> 3 & 0xe);
            TextStyleRef captionStyle = ImageUrlFactory.bodyTextStyle(composer);
            UiModifier captionModifier = Paddings.sides(empty, 0.0F, 0.0F, 0.0F, space4);
            int shifted = dirty >> 6;
            // The caption slot 0x180 becomes 0x6 after >> 6; the same shifted value supplies the
            // button label's bits below.
            TextViews.text(composer, captionModifier, captionStyle, caption, shifted & 0xe);
            UiComposerImpl.endGroups(composerImpl, checked != 0);
            boolean clickChanged = ComposeHelpers.slot6Changed(dirty);
            // The click handler is rebuilt when userId or context changes, or when the onClick,
            // onResult or position slot is dirty.
            boolean keysChanged = ComposeHelpers.changedAny(composer, userId, context,
                    ComposeHelpers.slot7Changed(dirty) | clickChanged, ComposeHelpers.slot4Changed(dirty));
            Object remembered = composer.rememberedValue();
            if (keysChanged || remembered == RememberMarker.EMPTY) {
                // The new handler captures position, context, both callbacks and userId and is
                // stored as the remembered value for later passes.
                remembered = new ClickHandler(position, context, onClick, onResult, userId, 14);
                composer.updateRememberedValue(remembered);
            }
            Function0 onButtonClick = (Function0) remembered;
            UiModifier buttonModifier = ButtonModifiers.apply(composer, null,
                    Paddings.sides(Paddings.symmetric(empty, space4, 0.0F), 0.0F, 0.0F, 0.0F, space4), checked);
            ButtonSize size = ButtonSizes.medium(composer);
            Buttons.primary(composer, buttonModifier, ImageUrlFactory.buttonColors(composer), size, buttonLabel,
                    onButtonClick, shifted & 0x70 | 0x180000);
            if (Tracing.endColumnTracing(composerImpl, checked != 0)) {
                Tracing.endTrace(-897946267);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block gets the original arguments plus defaults, changed and checked so
            // the header can be recomposed alone.
            scope.block = new HeaderRestart(onClick, onResult, position, currentModifier, title, buttonLabel, subtitle,
                    caption, defaults, changed, checked);
        }
    }
}
