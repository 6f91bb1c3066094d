/*
 * Composable that renders a row for one to three people: a facepile of their images when any image
 * exists, followed by a formatted line naming them. The names, and whether any avatar has an image
 * URL, are stored in the slot table and recomputed only when the avatar list changes. An empty
 * list or one with more than three entries draws nothing and only registers a restart lambda. It
 * uses the same change-bit skipping and restart registration as the other composables in this
 * package.
 */
package app.ui;

import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.typedurl.ImageUrlBase;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;

import X.C4S;
import X._0LP;
import X._0VN;
import X._6lZ;

public abstract class renderAvatarStack {
    public static final void renderAvatarRow(_0VN composer, Modifier3 modifier, WrappedValueA wrappedValue, int changedBits, int changedBits1) {
        Modifier3 resolvedModifier = modifier;
        composer.EtO(-1795584015);
        int changed = changedBits;
        // wrappedValue uses slot mask 6 and modifier uses 48. Bit 2 of changedBits1 marks the
        // modifier as omitted, which sets its slot to static and later defaults it to
        // Modifier3.Companion.
        if ((changedBits & 6) == 0) {
            changed |= HashUtils3.changedObjectD(composer, wrappedValue);
        }
        int defaultModifier = changedBits1 & 2;
        if (defaultModifier != 0) {
            changed |= 48;
        } else if ((changedBits & 48) == 0) {
            changed |= HashUtils3.changedObjectE(composer, modifier);
        }
        // The skip test masks bit 0 and the low bits of both slots with 19 and compares the result
        // with 18. Any other result, such as a slot still at zero, makes differs true.
        if (CollectionUtils4.shouldRun(composer, changed, CollectionUtils4.differs(changed & 19, 18))) {
            if (defaultModifier != 0) {
                resolvedModifier = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(-371296838);
            }
            ItemList2 avatars = wrappedValue.value;
            // Only one to three avatars are shown; otherwise nothing is drawn
            if (avatars.isEmpty() || avatars.size() > 3) {
                // The early return skips the normal restart registration at the end, so this path
                // ends the trace and installs its own restart lambda.
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceEventEnd(-707122150);
                }
                ScopeUpdate scopeUpdate = composer.AYy();
                if (scopeUpdate != null) {
                    scopeUpdate.block = RestartLambdas.create(resolvedModifier, wrappedValue, changedBits, changedBits1, 42);
                    return;
                }
                return;
            }
            // Names are looked up through StringLookup5 only when ALi reports a changed list or on
            // first composition. Otherwise the stored list is reused.
            boolean avatarsChanged = composer.ALi(avatars);
            Object remembered = composer.EUR();
            if (avatarsChanged || remembered == EmptyMarker19.EMPTY) {
                ArrayList names = ListFactory2.newArrayListFor(avatars);
                remembered = names;
                for (AvatarItem item : (Iterable<AvatarItem>) avatars) {
                    names.add(StringLookup5.getInstance().lookup(item.name));
                }
                composer.EzV(remembered);
            }
            List usernames = (List) remembered;
            int count = usernames.size();
            int resId;
            Object[] formatArgs;
            // The resource and argument count follow the number of names: 1 uses 2131957078 with
            // one argument, 2 uses 2131957080 with two, and any other count uses 2131957079 with
            // three. After the early return that other count can only be three.
            if (count != 1) {
                if (count != 2) {
                    composer.EtM(1020633193);
                    resId = 2131957079;
                    formatArgs = new Object[3];
                    C4S.A0J(formatArgs[0] = usernames.get(0));
                    C4S.A0J(formatArgs[1] = usernames.get(1));
                    C4S.A0J(formatArgs[2] = usernames.get(2));
                } else {
                    composer.EtM(1020629821);
                    resId = 2131957080;
                    formatArgs = new Object[2];
                    C4S.A0J(formatArgs[0] = usernames.get(0));
                    C4S.A0J(formatArgs[1] = usernames.get(1));
                }
            } else {
                composer.EtM(1020627251);
                resId = 2131957078;
                formatArgs = new Object[1];
                C4S.A0J(formatArgs[0] = usernames.get(0));
            }
            // The text is built before the row node is emitted, so it exists whether or not a
            // facepile is drawn.
            String combinedText = StringResources3.getFormattedString(composer, formatArgs, resId);
            _6lZ composerImpl = ImageUrlFactory.closeGroup(composer, false);
            boolean avatarsChanged2 = composer.ALi(avatars);
            Object rememberedHasImages = composer.EUR();
            // hasImages is true when at least one avatar has a non-empty imageUrl. For example, a
            // list whose URLs are null, empty and one real URL gives true, while null and empty
            // alone give false. The result is stored per list like the names.
            if (avatarsChanged2 || rememberedHasImages == EmptyMarker19.EMPTY) {
                boolean anyImage = false;
                // The early return already ensured avatars is non-empty, so this condition holds
                // here and the loop runs.
                if (!(avatars instanceof Collection) || !avatars.isEmpty()) {
                    Iterator iterator = avatars.iterator();
                    while (iterator.hasNext()) {
                        String imageUrl = ((AvatarItem) iterator.next()).imageUrl;
                        if (imageUrl != null && !StringUtils2.isNullOrEmpty(imageUrl)) {
                            anyImage = true;
                            break;
                        }
                    }
                }
                rememberedHasImages = ImageUrlFactory.rememberBoolean(composer, anyImage);
            }
            boolean hasImages = CollectionUtils4.unboxBoolean(rememberedHasImages);
            Modifier3 fillWidth = ImageUrlFactory.fillWidth(resolvedModifier);
            _0LP policy = ComposerHelpers.measurePolicyB(composer, TdsSpacing.space2);
            int compositeKeyHash = ComposeNodeHelper.currentCompositeKey(composer);
            PersistentFeedMap localMap = _6lZ.A04(composerImpl);
            Modifier3 combinedModifier = ModifierChain.apply(composer, fillWidth);
            Function0 factory = EmptyLambda.nodeConstructor;
            // Emitting the row node needs an applier; without one the method throws.
            if (composerImpl.A09 == null) {
                ComposeNodeHelper.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerSetter.set(composer, composerImpl, factory);
            NodeUpdater.applyAll(composer, policy, localMap, combinedModifier, compositeKeyHash);
            // When any avatar has an image, a painter is built for every avatar, including those
            // without a URL, so the facepile gets one entry per avatar.
            if (hasImages) {
                composer.EtM(365615022);
                composer.EtM(-958032642);
                AbstractCollection painters = ListFactory2.newArrayListFor(avatars);
                for (AvatarItem item : (Iterable<AvatarItem>) avatars) {
                    String url = item.imageUrl;
                    // An empty URL is turned into null so it takes the same no-image path as a
                    // missing one.
                    if (url == null || StringUtils2.isNullOrEmpty(url)) {
                        url = null;
                    }
                    String description = item.description;
                    composer.Et8(1566713179, composer.DRW(description, url));
                    boolean urlChanged = composer.ALi(url);
                    Object imageUrl = composer.EUR();
                    // The image URL object is rebuilt only when the url string changes. A null url
                    // stays null, so the painter gets no image.
                    if (urlChanged || imageUrl == EmptyMarker19.EMPTY) {
                        imageUrl = url != null ? ImageUrlFactory.toImageUrl(url) : null;
                        composer.EzV(imageUrl);
                    }
                    Painter3 painter = LoaderDefaults.rememberImagePainter(composer, null, (ImageUrlBase) imageUrl, null, description, null, null, null, null, null, 0, 0, 0, 8188, 0L, false, false);
                    _6lZ.A0K(composerImpl);
                    painters.add(painter);
                }
                // The painter list is stored again only when changedCollection reports a change or
                // on first composition, so otherwise the facepile receives the same list object.
                boolean paintersChanged = ComposeModifiers.changedCollection(composer, composerImpl, painters, false);
                Object rememberedPainters = composer.EUR();
                ItemList2 painterList = (ItemList2) (paintersChanged || rememberedPainters == EmptyMarker19.EMPTY ? ComposeUtils.rememberList(composer, painters) : rememberedPainters);
                FacepileComposable.renderFacepile(composer, null, Constants2.SMALL, painterList, 392, 2);
            } else {
                composer.EtM(366175285);
            }
            _6lZ.A0O(composerImpl, false);
            long textSize = ImageUrlFactory.getSpacing(composer);
            // The names text is drawn after the facepile in the same row, whether or not a
            // facepile was drawn.
            TextComponentsBasic.TextColored(composer, Constants2.SECONDARY, combinedText, textSize);
            if (ComposerTracing.traceRecompose(composerImpl, true)) {
                ComposerTracing.traceEventEnd(569897330);
            }
        } else {
            composer.Erx();
        }
        ScopeUpdate scopeUpdate2 = composer.AYy();
        if (scopeUpdate2 == null) {
            return;
        }
        scopeUpdate2.block = RestartLambdas.create(resolvedModifier, wrappedValue, changedBits, changedBits1, 43);
    }
}
