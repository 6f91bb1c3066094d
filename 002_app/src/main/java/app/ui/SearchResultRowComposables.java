/*
 * Draws one user search-result row: a clickable, lifecycle-aware row node around a people cell,
 * with a divider below it unless z is true. renderUserRow turns the caller flags i2 and default
 * flags i3 into i5, resolves defaulted parameters, and remembers the two wrapper callbacks it
 * builds from function03 and function02. It then emits the node and its children, and finally
 * registers a ScopeBlock so the call can be replayed with the same arguments.
 */
package app.ui;

import com.dalnera.barcelona.local.data.CityBadgeModel;
import com.dalnera.barcelona.search.model.ResultUserInfo;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.typedurl.ImageUrl;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class SearchResultRowComposables {
    /**
     * i2 holds three bits per parameter, in slot order i, resultUserInfo, function0, function02,
     * function03, modifier, str, function04, function1, z. Bits 32 to 512 of i3 mark the last five
     * as defaulted; a defaulted slot is forced to 6 and the composer is not asked about it.
     */
    public static final void renderUserRow(Composer composer, Modifier3 modifier, ResultUserInfo resultUserInfo, String str, Function0 function0, Function0 function02, Function0 function03, Function0 function04, Function1 function1, int i, int i2, int i3, boolean z) {
        Modifier3 modifier2 = modifier;
        String name = str;
        Function0 function05 = function04;
        Function1 function12 = function1;
        Preconditions.checkIndex(function0, 2);
        Preconditions.checkIndex(function02, 3);
        Preconditions.checkIndex(function03, 4);
        composer.startRestartGroup(93876597);
        int i5;
        if ((i2 & 6) == 0) {
            i5 = (composer.changedInt(i) ? 4 : 2) | i2;
        } else {
            i5 = i2;
        }
        if ((i2 & 48) == 0) {
            i5 |= composer.changed(resultUserInfo) ? 32 : 16;
        }
        if ((i2 & 384) == 0) {
            i5 |= composer.changedInstance(function0) ? 256 : 128;
        }
        if ((i2 & 3072) == 0) {
            i5 |= composer.changedInstance(function02) ? 2048 : 1024;
        }
        if ((i2 & 24576) == 0) {
            i5 |= composer.changedInstance(function03) ? 16384 : 8192;
        }
        int i6 = i3 & 32;
        if (i6 != 0) {
            i5 |= 196608;
        } else if ((i2 & 196608) == 0) {
            i5 |= composer.changed(modifier) ? 131072 : 65536;
        }
        int i7 = i3 & 64;
        if (i7 != 0) {
            i5 |= 1572864;
        } else if ((i2 & 1572864) == 0) {
            i5 |= composer.changed(str) ? 1048576 : 524288;
        }
        int i8 = i3 & 128;
        if (i8 != 0) {
            i5 |= 12582912;
        } else if ((i2 & 12582912) == 0) {
            i5 |= composer.changedInstance(function04) ? 8388608 : 4194304;
        }
        int i9 = i3 & 256;
        if (i9 != 0) {
            i5 |= 100663296;
        } else if ((i2 & 100663296) == 0) {
            i5 |= composer.changedInstance(function1) ? 67108864 : 33554432;
        }
        int i10 = i3 & 512;
        if (i10 != 0) {
            i5 |= 805306368;
        } else if ((i2 & 805306368) == 0) {
            i5 |= composer.changedBoolean(z) ? 536870912 : 268435456;
        }
        // 306783378 is the sum of the ten 'same' bits (2, 16, 128 up to 268435456). The second
        // argument is false only when every slot reports same or defaulted and bit 0 is clear.
        if (composer.shouldExecute(i5 & 1, (i5 & 306783379) != 306783378)) {
            // The defaults are no modifier, no name override, no function04 or function1, and z
            // false, which keeps the divider.
            if (i6 != 0) {
                modifier2 = Modifier3.Companion;
            }
            if (i7 != 0) {
                name = null;
            }
            if (i8 != 0) {
                function05 = null;
            }
            if (i9 != 0) {
                function12 = null;
            }
            if (i10 != 0) {
                z = false;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.tracingStart(122319104);
            }
            // 16384 is 4 in slot 4. The lifecycle wrapper around function03 is rebuilt only when
            // the caller reports function03 as changed, or when nothing is remembered yet.
            boolean renderedChanged = (i5 & 57344) == 16384;
            Object renderedLambda = composer.rememberedValue();
            if (renderedChanged || renderedLambda == EmptyMarker19.EMPTY) {
                renderedLambda = new LambdaCapture40(function03, 45);
                composer.updateRememberedValue(renderedLambda);
            }
            Modifier3 lifecycleModifier = ModifierChainHelper.lifecycleAware(modifier2, null, LifecycleState.CREATED, (Function1) renderedLambda, 0.0f, 0L, false);
            ClickConfig clickConfig = new ClickConfig(0);
            // 2048 is 4 in slot 3, so the row's click handler built from function02 is rebuilt
            // only when function02 is reported as changed.
            boolean clickChanged = (i5 & 7168) == 2048;
            Object clickLambda = composer.rememberedValue();
            if (clickChanged || clickLambda == EmptyMarker19.EMPTY) {
                clickLambda = new ClickAction9(function02, 68);
                composer.updateRememberedValue(clickLambda);
            }
            Function0 onClick = (Function0) clickLambda;
            ComposableContent badgeContent = null;
            Modifier3 clickableModifier = ClickableModifier2.asContent(lifecycleModifier, clickConfig, null, onClick, true);
            LayoutMeasure lpVarMeasure = AnimationState6.measure(AlignmentHelper.START, composer, AlignmentConstants.CENTER, 0);
            long jCurrentHash = ComposeNodeHelper.currentHash(composer);
            // Folds the 64-bit hash into an int by XOR-ing its halves; a high half of 1 and a low
            // half of 2 give 3.
            int i11 = (int) (jCurrentHash ^ (jCurrentHash >>> 32));
            ComposerImpl composerImpl = (ComposerImpl) composer;
            CompositionLocalMap lvVarCompositionLocals = ComposerImpl.compositionLocals(composerImpl);
            Modifier3 modifierMaterialize = ModifierChain.materialize(composer, clickableModifier);
            Function0 constructor = EmptyLambda.EMPTY;
            // With no applier the node cannot be built, so the call throws instead of drawing the
            // row.
            if (composerImpl.applier == null) {
                ComposeNodeHelper.invalidNode();
                throw ExceptionFactory.createAndThrow();
            }
            composer.startNodeGroup();
            if (composerImpl.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater3.set(composer, lpVarMeasure, EmptyLambda.SET_MEASURE_POLICY);
            NodeUpdater3.set(composer, lvVarCompositionLocals, EmptyLambda.SET_COMPOSITION_LOCALS);
            NodeUpdater3.set(composer, i11, EmptyLambda.SET_HASH);
            NodeUpdater3.setFrom(composer, EmptyLambda.SET_ROOT);
            NodeUpdater3.set(composer, modifierMaterialize, EmptyLambda.SET_MODIFIER);
            ImageUrl imageUrl = resultUserInfo.imageUrl;
            String str2 = resultUserInfo.displayName;
            ModifierCompanion companion = Modifier3.Companion;
            Modifier3 portraitModifier = SheetModifiers.fillModifier;
            // Rows after the first get extra top padding unless the divider is omitted
            if (!z && i != 0) {
                portraitModifier = portraitModifier.then(PaddingModifiers.padding(companion, 0.0f, TdsSpacing.space3, 0.0f, 0.0f));
            }
            // A non-null str replaces resultUserInfo.fallbackName; the default null keeps the
            // fallback.
            String name2 = name == null ? resultUserInfo.fallbackName : name;
            boolean z4 = resultUserInfo.isVerified;
            boolean z5 = resultUserInfo.isFollowing;
            CityBadgeModel model = resultUserInfo.cityBadge;
            // The two group keys differ by one, so the composer can tell the badge and no-badge
            // branches apart. badgeContent stays null when there is no city badge.
            if (model == null) {
                composer.startReplaceableGroup(385151138);
                ComposerImpl.endGroup(composerImpl, false);
            } else {
                composer.startReplaceableGroup(385151139);
                badgeContent = Internal7.invokeComposableForLambda(composer, new ScrollLambda(model, 21), -403696174);
                ComposerImpl.endGroup(composerImpl, false);
            }
            AvatarList avatars = resultUserInfo.avatars;
            String str3 = resultUserInfo.subtitle;
            // One flag argument shifts function1's slot (bits 25-27) right by 12 into bits 13-15
            // (mask 57344). It combines this with function04's slot (bits 22-24) shifted right by
            // 6 into bits 16-18 (mask 458752). function0 and z reach the cell only through the
            // ItemBoundLambda content.
            PeopleCellRenderer.renderCell(composer, portraitModifier, null, null, null, ButtonStyle5.mediumStyle, imageUrl, null, str2, null, name2, null, str3, null, null, function05, function12, null, null, badgeContent, null, Internal7.invokeComposableForLambda(composer, new ItemBoundLambda(resultUserInfo, function0, z), 2001368789), avatars, 0, 0, 0, 0, (i5 >> 12) & 57344 | 458752 & (i5 >> 6), 6, 750754264, 0L, z4, z5, false, false, false, false);
            // When z is false a divider is drawn under the cell. It sits in its own group so both
            // branches give the same group shape.
            if (!z) {
                composer.startReplaceableGroup(385838285);
                Divider3.renderDivider(composer, SpacingDefaults2.padding(composer, PaddingModifiers.padding(companion, 0.0f, TdsSpacing.space3, 0.0f, 0.0f), TdsSpacing.space4, 70.0f, 0.0f, 4), 0.0f, 0, 6, 0L);
            } else {
                composer.startReplaceableGroup(386105443);
            }
            ComposerImpl.endGroup(composerImpl, false);
            ComposerImpl.endGroup(composerImpl, true);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.tracingEnd(1312412151);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ComposerScopeImpl composerScopeImplEndRestartGroup = composer.endRestartGroup();
        if (composerScopeImplEndRestartGroup != null) {
            // The replay block stores the default-resolved modifier2, name, function05, function12
            // and z, next to the raw i, i2 and i3.
            composerScopeImplEndRestartGroup.updateBlock = new ScopeBlock(modifier2, resultUserInfo, name, function0, function02, function03, function05, function12, i, i2, i3, z);
        }
    }
}
