/*
 * Turns a URL and optional cache key into an ExtendedImageUrl with logging data, and draws
 * author2's image in a composable box that fills its space. The box remembers a visibility flag, a
 * retry counter and per-attempt loading and failed flags. The URL's file extension picks the
 * animated or the static image drawer, and either drawer reports success or failure back into
 * those flags. While loading it overlays a progress indicator, and after a failure it replaces the
 * image with an error text and a retry button that bumps the counter and restarts the attempt.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;

import com.dalnera.analytics.ppr.loggingdata.PPRLoggingData;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.typedurl.ImageUrl;
import com.dalnera.model.mediasize.ExtendedImageUrl;

import java.util.Locale;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class MediaImages {
    public static final ExtendedImageUrl createImageUrl(String str, String str2) {
        String strIfBlank = str2;
        if (str != null && !StringUtils2.isBlank(str)) {
            if (str2 == null || StringUtils2.isBlank(str2)) {
                strIfBlank = str;
            }
            int i = -1;
            ExtendedImageUrl extendedImageUrl = new ExtendedImageUrl(str, i, i, strIfBlank);
            Integer num = Constants2.EASE_IN_SINE;
            // The same Constants2.EASE_IN_SINE value fills all three Integer slots, and the chosen
            // cache key is passed into the logging data as well.
            extendedImageUrl.loggingData = new PPRLoggingData(null, num, num, num, null, strIfBlank, null, false, false);
            return extendedImageUrl;
        }
        return null;
    }

    /**
     * Restartable composable: i carries per-argument change bits, and bit 8 of i2 marks that
     * modifier3 was not supplied. When nothing relevant changed the body is skipped. Either way,
     * the end of the restart group can record a block that reruns this function with the same
     * arguments.
     */
    public static final void renderImage(Composer composer, Modifier3 modifier3, Author2 author2, int i, int i2, boolean z, boolean z2) {
        Modifier3 modifier = modifier3;
        Preconditions.checkIndex(author2, 0);
        composer.startRestartGroup(172557892);
        int changedFlags;
        // When the bits under mask 6 are clear the caller did not state author2's change state, so
        // the composer is asked and its answer ORed in; z, z2 and the modifier follow under 0x30,
        // 0x180 and 0xc00.
        if ((i & 6) == 0) {
            changedFlags = HashUtils3.changedBitsOf(composer, author2) | i;
        } else {
            changedFlags = i;
        }
        if ((i & 0x30) == 0) {
            changedFlags |= ComposeHelpers.boolChangeFlag16(composer, z);
        }
        if ((i & 0x180) == 0) {
            changedFlags |= ComposeHelpers.boolChangeFlag128(composer, z2);
        }
        // A defaulted modifier is marked settled under 0xc00 so it never forces recomposition, and
        // it is swapped for Modifier3.DEFAULT inside the body.
        int modifierDefault = i2 & 8;
        if (modifierDefault != 0) {
            changedFlags |= 0xc00;
        } else if ((i & 0xc00) == 0) {
            changedFlags |= ComposeSlots.modifierChangedBits(composer, modifier3);
        }
        if (CollectionUtils4.shouldExecute(composer, changedFlags, ComposeSlots.parametersChanged(changedFlags))) {
            if (modifierDefault != 0) {
                modifier = Modifier3.DEFAULT;
            }
            if (ComposeTrace.isEnabled()) {
                ComposeTrace.begin(1465483909);
            }
            // authorFlags equal to 4 marks author2 as changed; both remembered states are then
            // rebuilt, visibility back to false and the retry counter back to 0, so a new author
            // starts fresh.
            int authorFlags = changedFlags & 0xe;
            boolean authorChanged = CollectionUtils4.isExactly(authorFlags, 4);
            Object rememberedVisible = composer.rememberedValue();
            MutableState visibleState = (MutableState) (authorChanged || rememberedVisible == RememberSlot.EMPTY
                    ? ComposerHelpers.rememberBooleanState(composer, false) : rememberedVisible);
            boolean authorChangedAgain = CollectionUtils4.isExactly(authorFlags, 4);
            Object rememberedCounter = composer.rememberedValue();
            FlowSource3 retryCounter = (FlowSource3) (authorChangedAgain || rememberedCounter == RememberSlot.EMPTY
                    ? ComposeRemember.rememberIntHolder(composer, 0) : rememberedCounter);
            CompositionKey ownerKey = ModifierChainHelper.clickableKey;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            LifecycleOwnerHolder lifecycleOwnerHolder = (LifecycleOwnerHolder) CompositionLocals.current(ownerKey, composerImpl);
            Alignment alignment = AlignmentConstants.CENTER;
            FillModifier fillMaxSize = SizeModifiers.fillMaxSize;
            Modifier3 filledModifier = modifier.then(fillMaxSize);
            Modifier3 decoratedModifier = ModifierWrappers.decorate(filledModifier);
            LifecycleState resumed = LifecycleState.RESUMED;
            boolean visibleChanged = composer.changed(visibleState);
            Object rememberedCallback = composer.rememberedValue();
            // The callback is built from visibleState and rebuilt only when that state object
            // changes; it is passed with the RESUMED lifecycle state and the current lifecycle
            // owner.
            Modifier3 boxModifier = ModifierChainHelper.clickable(decoratedModifier, null, resumed, lifecycleOwnerHolder,
                    (Function1) (visibleChanged || rememberedCallback == RememberSlot.EMPTY
                            ? ComposeRemember.rememberStateCallback(composer, visibleState, 187) : rememberedCallback),
                    0.0F, 0L, false);
            MeasurePolicy boxPolicy = BoxLayouts.measurePolicy(alignment, false);
            int compositeHash = ImageUrlFactory.hashToInt(ComposeNodes.keyHashOf(composer));
            PersistentFeedMap compositionLocalMap = ComposerImpl.compositionLocalMap(composerImpl);
            Modifier3 materializedModifier = ModifierMaterializer.materialize(composer, boxModifier);
            Function0 constructor = NodeSetters.constructor;
            // Nodes can only be emitted when the composer has an applier; otherwise this reports
            // it and throws.
            if (composerImpl.applier == null) {
                ComposeNodes.invalidApplier();
                throw ThrowHelpers.createAndThrow();
            }
            NodeFactory.startNode(composer, composerImpl, constructor);
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            // The measure-policy, locals, hash and modifier setters obtained here are reused for
            // the column in the failure branch.
            NodeSetter setLocals = ImageUrlFactory.applyMeasurePolicy(composer, boxPolicy, setMeasurePolicy);
            NodeSetter setHash = ComposeSlots.applyLocals(composer, compositionLocalMap, setLocals, compositeHash);
            Function1 hashUpdater = NodeSetters.hashUpdater;
            NodeSetter setModifier = ComposeRemember.applyModifier(composer, materializedModifier, hashUpdater);
            String url = author2.url;
            // Keyed by the url and the retry count, so a retry starts the content over
            composer.startMovableGroup(1261210904, composer.joinKey(url, StateReaders.intValue(retryCounter)));
            // Inside the keyed group loading starts true and failed starts false, so each new url
            // or retry shows the indicator again.
            Object rememberedLoading = composer.rememberedValue();
            Object empty = RememberSlot.EMPTY;
            MutableState loadingState = (MutableState) ComposeSlots.orNewBooleanState(composer, rememberedLoading, empty, true);
            MutableState failedState = (MutableState) ComposeSlots.nextBooleanState(composer, empty, false);
            String description = author2.fallback;
            // A blank or missing fallback uses a string resource instead; the two replace groups
            // keep the slot layouts of the two cases apart.
            if (description != null && !StringUtils2.isBlank(description)) {
                composer.startReplaceGroup(1261213290);
            } else {
                composer.startReplaceGroup(1261215088);
                description = StringResources.get(composer, 2131970396);
            }
            LayoutModifier baseModifier = ThemeModifiers.baseModifier(composerImpl, false);
            Modifier3 imageModifier = ModifierWrappers.decorate(fillMaxSize);
            // The semantics label is rebuilt when the description or the z bit of changedFlags
            // changes.
            boolean descriptionChanged = CollectionUtils4.changedOr(composer, description, ComposeHelpers.hasChangedFlag16(changedFlags));
            Object semantics = composer.rememberedValue();
            if (descriptionChanged || semantics == empty) {
                semantics = new SemanticsLabel(description, z, 14);
                composer.updateRememberedValue(semantics);
            }
            Modifier3 labeledModifier = ImageUrlFactory.withSemantics(imageModifier, semantics);
            // Once failedState is true, image drawing is skipped entirely and only the error
            // column below is shown.
            if (!HashUtils3.isTrueState(failedState)) {
                Object rememberedSupport = ImageUrlFactory.startGroupAndRead(composer, 443286481);
                // Remembered on first composition of this group: extended urls are used only when
                // ImageFeatureHolder.instance was non-null at that moment.
                boolean useExtendedUrl = CollectionUtils4.toBoolean(rememberedSupport == empty
                        ? ImageUrlFactory.rememberBoolean(composer, ImageFeatureHolder.instance != null) : rememberedSupport);
                boolean urlChanged = composer.changed(url);
                Object rememberedFormat = composer.rememberedValue();
                // The format check reruns only when url changes.
                if (urlChanged || rememberedFormat == empty) {
                    Preconditions.checkIndex(url, 0);
                    Object path;
                    try {
                        path = new java.net.URI(url).getPath();
                    } catch (Throwable th) {
                        path = ObjectHelpers.newWrappedError(th);
                    }
                    String pathString = (String) (path instanceof ResultFailure ? null : path);
                    if (pathString == null) {
                        pathString = "";
                    }
                    // An empty or missing extension becomes "", which matches none of the static
                    // formats and so selects the animated branch.
                    String extension = StringUtils2.defaultIfEmpty(StringUtils2.fileExtension(pathString, pathString), "");
                    Locale locale = Locale.ROOT;
                    Preconditions.requireNotNullLocale(locale);
                    // Locale.ROOT keeps the lowercasing independent of the device language, so
                    // "JPG" matches "jpg".
                    String lowerCase = extension.toLowerCase(locale);
                    // Anything other than png, jpg or jpeg is not a static image
                    boolean nonStaticFormat;
                    if (!lowerCase.equals("png") && !lowerCase.equals("jpg")) {
                        boolean isJpeg = lowerCase.equals("jpeg");
                        nonStaticFormat = true;
                        if (isJpeg) {
                            nonStaticFormat = false;
                        }
                    } else {
                        nonStaticFormat = false;
                    }
                    rememberedFormat = ImageUrlFactory.rememberBoolean(composer, nonStaticFormat);
                }
                // Non-static formats go to AnimatedImage with a possibly null ImageUrl, and the
                // raw url is passed alongside it.
                if (CollectionUtils4.toBoolean(rememberedFormat)) {
                    composer.startReplaceGroup(443681669);
                    String cacheKey = author2.cacheKey;
                    boolean keysChanged = CollectionUtils4.changedEither(composer, url, cacheKey);
                    Object rememberedUrl = composer.rememberedValue();
                    // Rebuilt when url or cacheKey changes; with extended urls disabled the
                    // remembered value is null.
                    if (keysChanged || rememberedUrl == empty) {
                        if (useExtendedUrl) {
                            rememberedUrl = createImageUrl(url, cacheKey);
                        } else {
                            rememberedUrl = null;
                        }
                        composer.updateRememberedValue(rememberedUrl);
                    }
                    ImageUrl imageUrl = (ImageUrl) rememberedUrl;
                    ImageScale scale = ImageScales.ATTACHMENT;
                    boolean autoplay;
                    // Autoplay needs z and a true visibleState and is turned off by z2. For
                    // example, z=true while visible with z2=false plays, but z2=true never does.
                    if (z && HashUtils3.isTrueState(visibleState)) {
                        autoplay = true;
                        if (z2) {
                            autoplay = false;
                        }
                    } else {
                        autoplay = false;
                    }
                    // Both callbacks are remembered without keys, so they are created once per
                    // keyed attempt and point at that attempt's loading and failed states.
                    Object rememberedOnSuccess = composer.rememberedValue();
                    Function0 onSuccess = (Function0) (rememberedOnSuccess == empty
                            ? ComposeRemember.rememberStateAction(composer, loadingState, 345) : rememberedOnSuccess);
                    Object onFailure = composer.rememberedValue();
                    if (onFailure == empty) {
                        onFailure = new StatePairAction(loadingState, failedState, 144);
                        composer.updateRememberedValue(onFailure);
                    }
                    AnimatedImage.draw(composer, labeledModifier, scale, null, null, null, imageUrl, null, url, null, onSuccess,
                            (Function0) onFailure, null, 0, 0, 196656, 3456, 85968, autoplay, false, false);
                    ComposerImpl.endGroup(composerImpl, false);
                } else {
                    composer.startReplaceGroup(444398761);
                    String cacheKey = author2.cacheKey;
                    boolean keysChanged = CollectionUtils4.changedEither(composer, url, cacheKey);
                    Object rememberedUrl = composer.rememberedValue();
                    if (keysChanged || rememberedUrl == empty) {
                        // Static formats always get a url: createImageUrl is tried first when
                        // enabled, and fromUrlString takes over when it is disabled or when
                        // createImageUrl returns null for a blank url.
                        if (!useExtendedUrl || (rememberedUrl = createImageUrl(url, cacheKey)) == null) {
                            rememberedUrl = ImageUrlFactory.fromUrlString(url);
                        }
                        composer.updateRememberedValue(rememberedUrl);
                    }
                    ImageUrl imageUrl = (ImageUrl) rememberedUrl;
                    ImageScale scale = ImageScales.ATTACHMENT;
                    long placeholderColor = IteratorUtils.placeholderColor(composer);
                    Object rememberedOnSuccess = composer.rememberedValue();
                    Function0 onSuccess = (Function0) (rememberedOnSuccess == empty
                            ? StateReaders.rememberStateAction(composer, loadingState, 346) : rememberedOnSuccess);
                    Object onFailure = composer.rememberedValue();
                    if (onFailure == empty) {
                        onFailure = new StatePairAction(loadingState, failedState, 145);
                        composer.updateRememberedValue(onFailure);
                    }
                    StaticImage.draw(composer, labeledModifier, scale, imageUrl, null, onSuccess, (Function0) onFailure,
                            905994288, 0, 63720, placeholderColor);
                    ComposerImpl.endGroup(composerImpl, false);
                }
                ComposerImpl.endGroup(composerImpl, false);
            } else {
                composer.startReplaceGroup(445149860);
                ComposerImpl.endGroup(composerImpl, false);
            }
            // After a failure a column shows the error text and a retry button whose action
            // increments retryCounter, which changes the movable group key above and restarts
            // loading.
            if (HashUtils3.isTrueState(failedState)) {
                composer.startReplaceGroup(445194810);
                MeasurePolicy columnPolicy = ColumnLayouts.measurePolicy(composer, AlignmentConstants.HORIZONTAL, TdsSpacing.space2);
                int columnHash = ComposeRemember.currentHash(composer);
                PersistentFeedMap columnLocals = ComposerImpl.compositionLocalMap(composerImpl);
                Modifier3 columnModifier = ModifierMaterializer.materialize(composer, baseModifier);
                NodeFactory.startNode(composer, composerImpl, constructor);
                NodeUpdater.set(composer, columnPolicy, setMeasurePolicy);
                NodeUpdater.set(composer, columnLocals, setLocals);
                ComposeRemember.setCompositeHash(composer, hashUpdater, setHash, columnHash);
                NodeUpdater.set(composer, columnModifier, setModifier);
                String errorText = StringResources.get(composer, 2131970384);
                long textColor = ImageUrlFactory.contentColor(composer);
                Texts.draw(composer, ThemeModifiers.bodyStyle(composer), errorText, textColor);
                String retryLabel = StringResources.get(composer, 2131970390);
                // The increment action is rebuilt only when the counter object changes.
                boolean counterChanged = composer.changed(retryCounter);
                Object rememberedRetry = composer.rememberedValue();
                TextButtons.draw(composer, null, retryLabel, (Function0) (counterChanged || rememberedRetry == empty
                        ? CounterActions.rememberIncrement(composer, retryCounter, 80) : rememberedRetry), 0, 252);
                ComposerImpl.endGroup(composerImpl, true);
            } else if (HashUtils3.isTrueState(loadingState)) {
                composer.startReplaceGroup(445731513);
                String loadingLabel = StringResources.get(composer, 2131970386);
                long indicatorColor = ImageUrlFactory.contentColor(composer);
                boolean labelChanged = composer.changed(loadingLabel);
                Object rememberedSemantics = composer.rememberedValue();
                ProgressIndicators.draw(composer, ImageUrlFactory.withSemanticsMerged(baseModifier,
                        labelChanged || rememberedSemantics == empty
                                ? ComposeRemember.rememberLabelSemantics(composer, loadingLabel, 112) : rememberedSemantics,
                        false), null, 0, 2, indicatorColor);
            } else {
                // After a successful load nothing is overlaid, but a group is still started so the
                // group ended below exists in all three branches.
                composer.startReplaceGroup(445988100);
            }
            ComposerImpl.endGroup(composerImpl, false);
            ComposerImpl.endNode(composerImpl);
            if (ComposeTrace.isEnabledFor(composerImpl)) {
                ComposeTrace.end(-1319354591);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup gives null when there is no scope to update; otherwise the stored block
        // captures the current arguments so the scope can rerun this function.
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = new ImageScopeUpdate(modifier, author2, i, i2, 22, z2, z);
        }
    }
}
