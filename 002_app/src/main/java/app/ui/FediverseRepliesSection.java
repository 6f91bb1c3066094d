/*
 * Draws a clickable row that summarizes replies from other platforms. It starts with either an
 * avatar group or, when the list is too short, a fallback icon in a filled circle. Next comes a
 * column with two pluralized count lines, one for users and one for platforms, and last a chevron
 * whose modifier depends on the right-to-left flag. The change bits for five parameters are
 * completed into dirty, the body is emitted only when they require it, and a restart block keeps
 * the arguments. The avatar threshold comes from the argument check at entry.
 */
package app.ui;

import android.content.res.Resources;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class FediverseRepliesSection {
    public static final void renderFediverseReplies(Composer composer, Modifier3 modifier, Function0 function0, SubListableList subListableList, int userCount, int platformCount, int changed, int defaults) {
        Modifier3 currentModifier = modifier;
        // checkArgsReturning checks the list and the callback and returns the count that later
        // decides between the avatars and the fallback icon.
        int minAvatarCount = ComposeLambdaFactory.checkArgsReturning(subListableList, function0, 2);
        composer.startRestartGroup(1060365947);
        int dirty;
        // Change-bit masks: 6 is userCount, 0x30 platformCount, 0x180 the list, 0xc00 the callback
        // and 0x6000 the modifier.
        if ((changed & 6) == 0) {
            dirty = ComposerHelpers.changedIntSlot0(composer, userCount) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposerHelpers.changedIntSlot1(composer, platformCount);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ComposeChangeBits.changedSlot2(composer, subListableList);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ComposeChangeBits.changedLambdaSlot3(composer, function0);
        }
        // Bit 0x10 of defaults marks the modifier as omitted. Its slot is then filled with 0x6000
        // and not compared, and the body swaps in Modifier3.Companion.
        int modifierDefault = defaults & 0x10;
        if (modifierDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= ComposeChangeBits.changedSlot4(composer, modifier);
        }
        // The body runs when shouldExecute accepts dirty along with whether dirty & 0x2493 differs
        // from 9362. Otherwise the group end is skipped to.
        if (CollectionUtils4.shouldExecute(composer, dirty, CollectionUtils4.differs(dirty & 0x2493, 9362))) {
            if (modifierDefault != 0) {
                currentModifier = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(2004928754);
            }
            Modifier3 paddedModifier = PaddingModifiers.padding3(currentModifier, 13.0F, TdsSpacing.space4, 13.0F);
            ArrangementSpec arrangementSpec = ArrangementSpec.DEFAULT;
            // The click wrapper around function0 is rebuilt only when the callback's bits (0xc00)
            // changed or nothing is remembered yet.
            boolean callbackChanged = DirtyBits.slot3Changed(dirty);
            Object remembered = composer.rememberedValue();
            Modifier3 clickableModifier = ClickableModifier2.clickable(arrangementSpec, paddedModifier,
                    (Function0) (callbackChanged || remembered == EmptyMarker19.EMPTY ? ComposerOps.wrapCallback(composer, function0, 287) : remembered));
            // The row centers its children vertically, with space2 between them.
            MeasurePolicy rowPolicy = ComposeUtils.alignedRowPolicy(composer, AlignmentConstants.CENTER_VERTICALLY, TdsSpacing.space2);
            int keyHash = ImageUrlFactory.hashOf(ComposeNodeHelper.compositeKey(composer));
            ComposerImpl composerImpl = (ComposerImpl) composer;
            PersistentFeedMap localMap = ComposerImpl.currentLocalMap(composerImpl);
            Modifier3 materialized = ModifierChain.materialize(composer, clickableModifier);
            Function0 constructor = EmptyLambda.CONSTRUCTOR;
            if (composerImpl.applier == null) {
                ComposeNodeHelper.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerSetter.createNode(composer, composerImpl, constructor);
            SuspendFunction2 setMeasurePolicy = EmptyLambda.SET_MEASURE_POLICY;
            SuspendFunction2 setLocalMap = ImageUrlFactory.applyMeasurePolicy(composer, rowPolicy, setMeasurePolicy);
            SuspendFunction2 setKeyHash = ComposeChangeBits.applyLocalMap(composer, localMap, setLocalMap, keyHash);
            Function1 nodeInit = EmptyLambda.NODE_INIT;
            SuspendFunction2 setModifier = ComposerOps.applyModifier(composer, materialized, nodeInit);
            Alpha rowScope = Alpha.INSTANCE;
            ModifierCompanion companion = Modifier3.Companion;
            Modifier3 iconModifier = SizeModifiers.size(companion, TdsSpacing.space9);
            // With at least minAvatarCount items the avatars are drawn. The two branches open
            // replace groups with different keys. dirty >> 6 & 0xe moves the list's bits into the
            // first-parameter position: 0x180 >> 6 = 0x6.
            if (subListableList.size() >= minAvatarCount) {
                composer.startReplaceGroup(-402352824);
                DisplayReplies.render(composer, iconModifier, subListableList, dirty >> 6 & 0xe, 4, false);
            } else {
                composer.startReplaceGroup(-402232048);
                // Fallback icon in a filled circle when there are too few avatars to show
                Painter3 painter = PainterResources.painterResource(composer, R.drawable.barcelona_fediverse_outline_44, 0, 2, false);
                long iconColor = ImageUrlFactory.iconColor(composer);
                CornerShape full = TdsShape.full;
                ButtonHelper.tintedIcon(composer, PaddingModifiers.paddingAll(Shapes.background(ShapeModifier.clip(iconModifier, full), full, ThemeColors.current(composer).iconBackground), TdsSpacing.space1), painter,
                        iconColor);
            }
            // The text column takes its row width through weighted and aligns its lines to the
            // start.
            Modifier3 textColumnModifier = RowScopeHelpers.weighted(rowScope, composerImpl, companion, false);
            MeasurePolicy columnPolicy = ColumnPolicies.columnPolicy(AlignmentHelper.START, composer, 6);
            int columnKeyHash = ComposerOps.currentCompositeKeyHash(composer);
            PersistentFeedMap columnLocalMap = ComposerImpl.currentLocalMap(composerImpl);
            Modifier3 columnMaterialized = ModifierChain.materialize(composer, textColumnModifier);
            ComposerSetter.createNode(composer, composerImpl, constructor);
            NodeUpdater.set(composer, columnPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, columnLocalMap, setLocalMap);
            ComposerOps.updateCompositeKey(composer, nodeInit, setKeyHash, columnKeyHash);
            NodeUpdater.set(composer, columnMaterialized, setModifier);
            Object[] platformArgs = new Object[1];
            Object[] userArgs = new Object[1];
            // Resources come from the composition local. Each count is formatted and passed both
            // as the plural selector and as the format argument, so with English strings userCount
            // 1 selects the singular form.
            Resources resources = (Resources) CompositionLocalConsumer.current(AndroidCompositionLocals_androidKt.A04, composerImpl);
            Preconditions.checkIndex(resources, 0);
            userArgs[0] = FormatHelpers.formatCount(resources, userCount);
            String quantityString = resources.getQuantityString(R.plurals.barcelona_replies_from_fediverse_users, userCount,
                    userArgs);
            Preconditions.checkNotNull(quantityString);
            long textColor = ImageUrlFactory.primaryTextColor(composer);
            TextComposable.styledText(composer, ImageUrlFactory.bodyStyle(composer), quantityString, textColor);
            platformArgs[0] = FormatHelpers.formatCount(resources, platformCount);
            String quantityString1 = resources.getQuantityString(R.plurals.barcelona_replies_from_fediverse_platforms,
                    platformCount, platformArgs);
            Preconditions.checkNotNull(quantityString1);
            ChampionStringHelper.secondaryText(composer, quantityString1);
            // Closes the text column before the chevron is added to the row.
            ComposerImpl.endNode(composerImpl, true);
            boolean isRtl = ComposeChangeBits.readBooleanLocal(CompositionLocals.IS_RTL, composerImpl);
            Painter3 chevron = PainterResources.chevronPainter(composer);
            Modifier3 chevronModifier = RowScopeHelpers.sizedIcon(companion);
            // The chevron's semantics lambda captures isRtl and is rebuilt only when that flag
            // changes or nothing is remembered.
            boolean rtlChanged = composer.changed(isRtl);
            Object rememberedMirror = composer.rememberedValue();
            ComposeLambdaFactory.icon(composer, ImageUrlFactory.semanticsModifier(chevronModifier, rtlChanged || rememberedMirror == EmptyMarker19.EMPTY ? ComposerOps.booleanLambda(composer, 26, isRtl) : rememberedMirror), chevron);
            // Closes the row node and ends tracing when it was active.
            if (ComposerTracing.endNodeAndCheckTracing(composerImpl, true)) {
                ComposerTracing.traceEnd(2078180898);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // The restart block stores currentModifier, which is Companion when the modifier was
        // defaulted and the body ran, together with the caller's changed and defaults.
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new RepliesRestartLambda(subListableList, currentModifier, function0, platformCount, userCount, changed, defaults, 1);
        }
    }
}
