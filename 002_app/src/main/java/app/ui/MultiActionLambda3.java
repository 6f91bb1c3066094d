/*
 * Holds a single one-argument callback that does one of several unrelated jobs, chosen by an
 * integer kind fixed at construction. Kinds 0 to 3 take a composer draft and return an updated
 * draft or list of drafts: they insert a cashtag, re-tag media, split text into threads, or add a
 * formatting range. Kind 4 advances a particle animation by a time delta and reports whether it
 * should keep running. Kinds 5 to 15 navigate, log, dispatch events, or edit a profile bio. Each
 * kind reads the shared target object as a different type, so the kind and target passed in must
 * match.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.facebook.graphql.modelutil.GraphQLData;
import com.dalnera.barcelona.creation.model.StockPick;
import com.dalnera.barcelona.creation.phototag.model.UserTag;
import com.dalnera.barcelona.local.data.CityBadgeModel;
import com.dalnera.barcelona.login.navigation.key.LoginDisclosureBottomsheetKey;
import com.dalnera.barcelona.login.navigation.key.LoginOnboardingTermsBottomsheetKey;
import com.dalnera.barcelona.profile.navigation.key.CityBadgeInfoSheetKey;
import com.dalnera.barcelona.profile.navigation.key.EditProfilePictureMenuKey;
import com.dalnera.barcelona.search.model.ResultUserInfo;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * One callback class serves sixteen behaviours; invoke switches on kind and casts target to
 * whatever that branch expects, so a wrong pairing fails with a ClassCastException at call time.
 */
public final class MultiActionLambda3 extends Lambda implements Function1 {
    /**
     * Selects the branch of invoke; values outside 0 to 15 make invoke return null.
     */
    public final int kind;
    /**
     * Context the chosen branch needs, such as a stock ticker, a list of edits or texts, a style
     * index, a particle field, a navigation host, a consumer or a fragment.
     */
    public final Object target;

    /**
     * Only stores the two values; all the work happens later in invoke.
     */
    @NeverInline
    public MultiActionLambda3(Object target, int kind) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    /**
     * Builds the callback and hands it to composer.rememberValue before returning it, so the
     * composer gets the same instance the caller receives.
     */
    public static MultiActionLambda3 create(Composer composer, Object target, int kind) {
        MultiActionLambda3 lambda = new MultiActionLambda3(target, kind);
        composer.rememberValue(lambda);
        return lambda;
    }

    /**
     * Kinds 0 to 4 and 13 return their own results; the others fall through to return Unit, and an
     * unknown kind returns null.
     */
    @Override
    public final Object invoke(Object arg1) {
        switch (this.kind) {
            case 0: {
                ComposerDraft2 draft = (ComposerDraft2) arg1;
                // The draft argument is checked before any field is read.
                Preconditions.checkIndex(draft, 0);
                MentionHashtagParser parser = MentionHashtagParser.instance;
                String symbol = ((StockTicker) this.target).symbol;
                TextFieldValue textValue = draft.textValue;
                Preconditions.checkIndex(symbol, 0);
                Preconditions.requireNonNullValue(textValue);
                String text = textValue.annotatedText.text;
                // Finds the mention or hashtag token around the current selection; when no token
                // is found, the text value passes through unchanged.
                IntRange token = parser.findTokenAt(text, textValue.selection);
                if (token != null) {
                    String cashtag = StringUtils2.concat("$", symbol);
                    // The replaced range runs from token.start up to token.end + 1, so the
                    // character at token.end is replaced along with the rest of the token.
                    int end = token.end + 1;
                    Character next = CharAccess.charAtOrNull(text, end);
                    // Adds a trailing space only when the next character is not already a space,
                    // so a word that follows never gets two spaces in front of it.
                    String replacement = next != null && next.charValue() == ' ' ? cashtag : StringUtils2.concat(cashtag, " ");
                    int start = token.start;
                    // The cursor is placed just past the inserted cashtag plus one, which is after
                    // the separating space. For example, with start 3 and "$AAPL", the cursor
                    // lands at 9.
                    int cursor = CollectionUtils.addLength(cashtag, start) + 1;
                    textValue = IteratorUtils2.createKeyedValue(StringUtils3.replaceRange(text, replacement, start, end), cursor);
                }
                return ComposerDraft2.withTextValue(textValue, draft);
            }
            case 1: {
                ComposerDraft2 draft = (ComposerDraft2) arg1;
                Preconditions.checkIndex(draft, 0);
                String sessionId = draft.sessionId;
                // Each element of target is read as a pair of a media index and an edit that
                // carries user tags and an optional label.
                List edits = (List) this.target;
                List newUserTags = SessionProvider2.createList(sessionId, 0);
                Iterator it = edits.iterator();
                while (it.hasNext()) {
                    Pair entry = PairIterators.nextPair(it);
                    int index = IteratorUtils2.pairIntValue(entry);
                    List tags = ((TaggedMediaEdit) entry.second).userTags;
                    AbstractCollection retagged = ListFactory5.sizedFor(tags);
                    for (UserTag tag : (List<UserTag>) tags) {
                        // Each tag is rebuilt with the draft's sessionId and the media index as a
                        // string, which ties it to one media item of this session.
                        String mediaId = String.valueOf(index);
                        ResultUserInfo user = tag.user;
                        float x = tag.x;
                        float y = tag.y;
                        retagged.add(new UserTag(user, sessionId, mediaId, x, y));
                    }
                    ActivityTeardown.addAllInto(retagged, newUserTags);
                }
                CaptionSource captions;
                CaptionSource originalCaptions = captions = draft.captions;
                Iterator it2 = edits.iterator();
                while (it2.hasNext()) {
                    Pair entry = PairIterators.nextPair(it2);
                    int index = IteratorUtils2.pairIntValue(entry);
                    String label = ((TaggedMediaEdit) entry.second).label;
                    if (label != null) {
                        // Each non-null label becomes the caption entry for its media index;
                        // withEntry returns a new source, so originalCaptions keeps the old state
                        // for the comparison below.
                        captions = captions.withEntry(index, label);
                    }
                }
                // When no tags were produced and the captions are unchanged, the same draft
                // instance is returned, so callers see no change.
                if (newUserTags.isEmpty() && Preconditions.areEqual(captions, originalCaptions)) {
                    return draft;
                }
                ItemList2 allTags = SessionProvider2.mergeTags(newUserTags, draft.userTags);
                List mediaItems = draft.mediaItems;
                AbstractCollection updatedItems = ListFactory5.sizedFor(mediaItems);
                Iterator it3 = mediaItems.iterator();
                while (it3.hasNext()) {
                    MediaItem item = MathUtil.nextMediaItem(it3);
                    if (item instanceof EditorMediaImage) {
                        EditorMediaImage image = (EditorMediaImage) item;
                        // If allTags is a Collection and empty, the count loop is skipped and the
                        // image gets zero tags.
                        boolean isCollection = allTags instanceof Collection;
                        int tagCount = 0;
                        if (!isCollection || !allTags.isEmpty()) {
                            Iterator it4 = allTags.iterator();
                            while (it4.hasNext()) {
                                String mediaId = ((UserTag) it4.next()).mediaId;
                                // Tags are matched to an image by comparing image.index as a
                                // string with the tag's mediaId, which is the format built above.
                                // A count that wraps negative raises an overflow error.
                                if (String.valueOf(image.index).equals(mediaId) && ++tagCount < 0) {
                                    ListFactory4.throwCountOverflow();
                                    throw ExceptionFactory2.createAndThrow();
                                }
                            }
                        }
                        // Every image is copied with its fresh tag count, including zero, while
                        // non-image items pass through unchanged.
                        item = EditorMediaImage.copyWith(image, null, tagCount, 7935, 0L);
                    }
                    updatedItems.add(item);
                }
                return ComposerDraft2.withMediaAndTags(draft, ImmutableList2.from(updatedItems), allTags, captions);
            }
            case 2: {
                ComposerDraft2 draft = (ComposerDraft2) arg1;
                Preconditions.checkIndex(draft, 0);
                List texts = (List) this.target;
                // The first text stays with the original draft and keeps its other fields. Its
                // cursor is placed at the end, for example TextRange(5, 5) for "hello".
                String firstText = (String) ListUtils5.first(texts);
                List stockPicks = draft.stockPicks;
                int length = firstText.length();
                TextFieldValue firstValue = MathUtil.newEntry(firstText, TextRange2.of(length, length));
                // The first draft is matched against every stock pick, and a null match result
                // leaves its picks null.
                List firstPicks = StockPickUtil.matchTickers(stockPicks, firstText);
                List firstDrafts = Collections.singletonList(ComposerDraft2.copyWithStockPicks(firstValue, draft, null,
                        firstPicks != null ? ImmutableList2.from(firstPicks) : null, null, -3, 495));
                // Every other text becomes a brand-new draft that keeps only the text, the
                // location badge and its own matched stock picks.
                List remainingTexts = ListUtils5.drop(texts, 1);
                AbstractCollection additionalDrafts = ListFactory5.sizedFor(remainingTexts);
                for (String text : (List<String>) remainingTexts) {
                    TextFieldValue textValue = BooleanHelper.createTextHolder(text);
                    LocationBadgeDetails locationBadge = draft.locationBadge;
                    ArrayList candidates;
                    // For these follow-up drafts, only picks with a non-null extract are
                    // candidates, and a null stockPicks list gives null candidates.
                    if (stockPicks != null) {
                        candidates = ComposerUtils.newArrayList();
                        for (Object element : stockPicks) {
                            if (((StockPick) element).extract != null) {
                                candidates.add(element);
                            }
                        }
                    } else {
                        candidates = null;
                    }
                    List matched = StockPickUtil.matchTickers(candidates, text);
                    ItemList2 picks = matched != null ? ImmutableList2.from(matched) : null;
                    additionalDrafts.add(new ComposerDraft2(textValue, null, null, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, null, null, null, null, null, locationBadge, null, null,
                            null, null, null, null, null, null, null, null, picks, null, -134217735, -1, 495, true,
                            false, false, false, false));
                }
                // The follow-up drafts and the single first draft are joined by ListUtils5.plus
                // into the returned list.
                return ListUtils5.plus(additionalDrafts, firstDrafts);
            }
            case 3: {
                ComposerDraft2 draft = (ComposerDraft2) arg1;
                Preconditions.checkIndex(draft, 0);
                // The style index chooses the range list: 0 is primary, 1 is secondary, and any
                // other value is tertiary.
                Number style = (Number) this.target;
                TextFieldValue textValue = draft.textValue;
                FormattingRanges formatting = draft.formatting;
                Preconditions.checkIndex(textValue, 1);
                FormattingRanges current;
                // A draft without formatting starts from a set whose four range lists are all the
                // shared empty-state instance, so later reads never see null lists.
                if (formatting == null) {
                    ChartDataEmptyState empty = ChartDataEmptyState.instance;
                    current = new FormattingRanges(0);
                    current.primaryRanges = empty;
                    current.secondaryRanges = empty;
                    current.tertiaryRanges = empty;
                    current.preservedRanges = empty;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                } else {
                    current = formatting;
                }
                AbstractCollection labels = ComposerUtils.newArrayList();
                long selection = textValue.selection;
                // The selected text and its start are taken from the selection. The length is max
                // minus min, so a reversed selection still gives a non-negative length.
                String selectedText = TextRange2.substring(textValue.annotatedText.text, selection);
                int start = ImageUrlFactory.selectionStart(selection);
                int length = TextRangeUtil.max(selection) - TextRangeUtil.min(selection);
                Preconditions.checkIndex(selectedText, 0);
                IndexedLabel label = new IndexedLabel();
                label.label = selectedText;
                label.startIndex = start;
                label.length = length;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                int styleIndex = style.intValue();
                // Existing ranges of the chosen style are copied first. Because the new label is
                // added after them, it ends up last. For example, style 1 with secondary [a] and
                // "bold" selected at 4 gives [a, bold@4 length 4].
                if (styleIndex != 0) {
                    if (styleIndex != 1) {
                        // These copies read from draft.formatting, which can be null, and not from
                        // current; with no formatting the list starts empty, the same as copying
                        // the empty defaults.
                        if (formatting != null) {
                            Iterator it = formatting.tertiaryRanges.iterator();
                            while (it.hasNext()) {
                                CollectionUtils.addNext(labels, it);
                            }
                        }
                    } else if (formatting != null) {
                        Iterator it = formatting.secondaryRanges.iterator();
                        while (it.hasNext()) {
                            CollectionUtils.addNext(labels, it);
                        }
                    }
                } else if (formatting != null) {
                    Iterator it = formatting.primaryRanges.iterator();
                    while (it.hasNext()) {
                        CollectionUtils.addNext(labels, it);
                    }
                }
                labels.add(label);
                ItemList2 updatedRanges = ImmutableList2.from(labels);
                ItemList2 preserved;
                FormattingRanges updated;
                ItemList2 third;
                // Only the ranges of the chosen style are replaced; the others are carried over.
                if (styleIndex != 0) {
                    ItemList2 first = current.primaryRanges;
                    if (styleIndex != 1) {
                        ItemList2 second = current.secondaryRanges;
                        preserved = current.preservedRanges;
                        ComposerUtils.requireAllNonNull(first, second, updatedRanges);
                        updated = new FormattingRanges(0);
                        updated.primaryRanges = first;
                        updated.secondaryRanges = second;
                        updated.tertiaryRanges = updatedRanges;
                    } else {
                        third = current.tertiaryRanges;
                        preserved = current.preservedRanges;
                        ComposerUtils.requireAllNonNull(first, updatedRanges, third);
                        updated = new FormattingRanges(0);
                        updated.primaryRanges = first;
                        updated.secondaryRanges = updatedRanges;
                        updated.tertiaryRanges = third;
                    }
                } else {
                    ItemList2 second = current.secondaryRanges;
                    third = current.tertiaryRanges;
                    preserved = current.preservedRanges;
                    ComposerUtils.requireAllNonNull(updatedRanges, second, third);
                    updated = new FormattingRanges(0);
                    updated.primaryRanges = updatedRanges;
                    updated.secondaryRanges = second;
                    updated.tertiaryRanges = third;
                }
                // The preserved ranges are always carried over unchanged, whatever the style.
                updated.preservedRanges = preserved;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return ComposerDraft2.copyWithFormatting(null, null, draft, null, updated, null, -268435457, -1, 511);
            }
            case 4: {
                // The argument is a time delta that is added to the field's elapsed clock.
                float delta = ComposerUtils.toFloat(arg1);
                ParticleFieldState field = (ParticleFieldState) this.target;
                // In frame-limited mode the clock moves only while no burst is active. If a burst
                // is active, this branch skips everything and the method returns false at the end.
                if (ChangeTracker.isTrue(field.frameLimited)) {
                    if (field.burst.getValue() == null) {
                        // Advance the clock in whole 1/30 s steps and keep the remainder.
                        float pending = field.pendingTime + delta;
                        field.pendingTime = pending;
                        if (pending >= 0.033333335F) {
                            // For example, pending 0.05 gives step 0.05 minus (0.05 mod 1/30),
                            // about 0.0333, which is added to elapsed, leaving about 0.0167
                            // pending.
                            float step = pending - pending % 0.033333335F;
                            float elapsed = field.elapsed.readFloat() + step;
                            field.elapsed.writeFloat(elapsed);
                            field.pendingTime -= step;
                        }
                        return true;
                    }
                } else {
                    float elapsed = field.elapsed.readFloat() + delta;
                    field.elapsed.writeFloat(elapsed);
                    BurstEvent burst = (BurstEvent) field.burst.getValue();
                    Number progress;
                    Number threshold;
                    if (burst != null) {
                        // Burst progress is (elapsed minus startTime) times 1000 over 2000, that
                        // is half the time since the burst started, so it reaches 1 after 2 units
                        // of elapsed time.
                        float rawProgress = (field.elapsed.readFloat() - burst.startTime) * 1000.0F / 2000.0F;
                        progress = rawProgress;
                        // A distance threshold exists only while progress is strictly between 0
                        // and 1. It is the eased progress squared, so eased 0.5 gives 0.25.
                        if (rawProgress > 0.0F && rawProgress < 1.0F) {
                            float eased = burst.easing.transform(rawProgress);
                            threshold = eased * eased;
                        } else {
                            threshold = null;
                        }
                    } else {
                        progress = null;
                        threshold = null;
                    }
                    java.util.Map groups = MathUtil.getMapValue(field.groups);
                    // A new map is filled and then written back to field.groups, so the groups are
                    // replaced as a whole and never changed while being iterated.
                    AbstractMap survivors = BooleanHelper.createLinkedHashMapForMap(groups);
                    Iterator it = ComposerUtils.entryIterator(groups);
                    while (it.hasNext()) {
                        java.util.Map.Entry entry = ComposerUtils.nextEntry(it);
                        Object key = entry.getKey();
                        ParticleEmitter emitter = (ParticleEmitter) entry.getKey();
                        List particles = (List) entry.getValue();
                        Number maxDistanceSquared;
                        if (burst != null) {
                            // The squared diagonal of the field size in density-scaled pixels is
                            // used to normalise distances. For example, a 100 by 100 size at
                            // density 2 gives 200 by 200 and 80000.
                            float width = ChangeTracker.firstFloat(((SizeValue) field.size.getValue()).packedValue);
                            DensityProvider density = emitter.density;
                            float scaledWidth = width * density.getDensity();
                            float scaledHeight = SizeValue.height(((SizeValue) field.size.getValue()).packedValue) * density.getDensity();
                            maxDistanceSquared = (double) (scaledWidth * scaledWidth + scaledHeight * scaledHeight);
                        } else {
                            maxDistanceSquared = null;
                        }
                        AbstractCollection kept = ComposerUtils.newArrayList();
                        for (Object element : particles) {
                            Particle particle = (Particle) element;
                            float px = particle.xAt(burst, field.elapsed.readFloat());
                            float py = particle.yAt(burst, field.elapsed.readFloat());
                            boolean insideX = emitter.xRange.contains(ImageUrlFactory.boxed(px));
                            boolean insideY = emitter.yRange.contains(ImageUrlFactory.boxed(py));
                            ConfigHolder6 random = ConfigHolder6.instance;
                            // A particle outside the emitter's x or y range is recycled on a coin
                            // flip below 0.5; otherwise it goes through the burst rules below.
                            if (!(random.nextFloat() < 0.5F) || insideX && insideY) {
                                // With no burst, every particle that got this far is kept;
                                // progress is only null when burst is null.
                                if (burst == null || progress == null) {
                                    kept.add(element);
                                    continue;
                                }
                                if (threshold != null && maxDistanceSquared != null) {
                                    float x = particle.x;
                                    DensityProvider density = emitter.density;
                                    float scaledX = x * density.getDensity();
                                    long origin = burst.origin;
                                    float dx = scaledX - ChangeTracker.firstFloat(origin);
                                    float dy = particle.y * density.getDensity() - ChangeTracker.secondFloat(origin);
                                    // The squared distance from the burst origin is divided by the
                                    // squared diagonal. For example, (20, 20) from origin (0, 0)
                                    // gives 800 / 80000 = 0.01, which is below a 0.25 threshold.
                                    double distance = (dx * dx + dy * dy) / maxDistanceSquared.doubleValue();
                                    float roll = random.nextFloat();
                                    boolean passed = IteratorUtils2.fromComparison(roll < 0.7F ? -1 : roll == 0.7F ? 0 : 1);
                                    // A particle is recycled only when it is inside the threshold
                                    // and the random roll check also passes; otherwise it survives
                                    // this frame.
                                    if (!(distance < threshold.floatValue()) || !passed) {
                                        kept.add(element);
                                        continue;
                                    }
                                } else if (!(progress.floatValue() >= 1.0F)) {
                                    kept.add(element);
                                    continue;
                                }
                            }
                            // Removed particles go to the shared recycled list, and the refill
                            // step below reuses them from its end.
                            field.recycled.add(particle);
                        }
                        survivors.put(key, kept);
                    }
                    field.groups.setValue(survivors);
                    if (field.burst.getValue() == null) {
                        // Top every group up to its target count, reusing recycled particles first.
                        java.util.Map currentGroups = MathUtil.getMapValue(field.groups);
                        AbstractMap refilled = BooleanHelper.createLinkedHashMapForMap(currentGroups);
                        Iterator it1 = ComposerUtils.entryIterator(currentGroups);
                        while (it1.hasNext()) {
                            java.util.Map.Entry entry = ComposerUtils.nextEntry(it1);
                            Object key = entry.getKey();
                            ParticleEmitter emitter = (ParticleEmitter) entry.getKey();
                            List particles = (List) entry.getValue();
                            // The target count is countFactor times countScale, truncated toward
                            // zero; for example, 7.9 gives 7.
                            float desired = emitter.countFactor * field.countScale;
                            AbstractCollection filled = ListUtils5.toMutable(particles);
                            int size = particles.size();
                            int targetCount = (int) desired;
                            // Refilling runs only when the group is at or below the target; larger
                            // groups are left as they are and are not trimmed.
                            if (size <= targetCount) {
                                while (true) {
                                    List recycled = field.recycled;
                                    Particle particle;
                                    long color;
                                    if (!recycled.isEmpty()) {
                                        // A recycled particle gets a new position, velocity,
                                        // rotation, birth time and colour, so nothing from its
                                        // previous life carries over.
                                        particle = (Particle) recycled.remove(ImageUrlFactory.lastIndex(recycled));
                                        float now = field.elapsed.readFloat();
                                        FloatRange velocityXRange = field.velocityXRange;
                                        FloatRange velocityYRange = field.velocityYRange;
                                        color = ColorPicker.pick(field.palette);
                                        Preconditions.checkFirstNotNull(velocityXRange);
                                        Preconditions.checkSecondNotNull(velocityYRange);
                                        particle.x = RandomUtil.randomIn(emitter.xRange);
                                        particle.y = RandomUtil.randomIn(emitter.yRange);
                                        particle.velocityX = RandomUtil.randomIn(velocityXRange);
                                        particle.velocityY = RandomUtil.randomIn(velocityYRange);
                                        particle.rotation = RandomUtil.randomFrom(AngleRanges.FULL);
                                        particle.bornAt = now;
                                    } else {
                                        // When no recycled particle is left, a new one is built
                                        // from the same random ranges.
                                        float x = RandomUtil.randomIn(emitter.xRange);
                                        float y = RandomUtil.randomIn(emitter.yRange);
                                        float velocityX = RandomUtil.randomIn(field.velocityXRange);
                                        float velocityY = RandomUtil.randomIn(field.velocityYRange);
                                        float rotation = RandomUtil.randomFrom(AngleRanges.FULL);
                                        float now = field.elapsed.readFloat();
                                        color = ColorPicker.pick(field.palette);
                                        particle = new Particle();
                                        particle.x = x;
                                        particle.y = y;
                                        particle.velocityX = velocityX;
                                        particle.velocityY = velocityY;
                                        particle.rotation = rotation;
                                        particle.bornAt = now;
                                    }
                                    particle.color = color;
                                    filled.add(particle);
                                    if (size == targetCount) {
                                        break;
                                    }
                                    size++;
                                }
                            }
                            refilled.put(key, ListUtils5.toImmutable(filled));
                        }
                        field.groups.setValue(refilled);
                    }
                    // Without a burst the animation always reports that it should keep running.
                    if (field.burst.getValue() == null) {
                        return true;
                    }
                    Collection groupValues = MathUtil.getMapValue(field.groups).values();
                    // During a burst, the result is true while any group still holds a particle
                    // and false once every group is empty, so the caller can stop when the burst
                    // has cleared the field.
                    if (groupValues == null || !groupValues.isEmpty()) {
                        Iterator it1 = groupValues.iterator();
                        do {
                            if (!it1.hasNext()) {
                                return false;
                            }
                        } while (CollectionUtils.nextCollection(it1).isEmpty());
                        return true;
                    }
                }
                return false;
            }
            case 5: {
                String action = (String) arg1;
                Preconditions.checkIndex(action, 0);
                ScreenModel screenModel;
                ScreenKey screenKey;
                // One particular action opens the disclosure sheet; every other action is turned
                // into a terms type for the terms sheet.
                if (action.equals(StringTable3.get(242))) {
                    screenModel = ((NavigationHost) this.target).screenModel;
                    screenKey = LoginDisclosureBottomsheetKey.INSTANCE;
                } else {
                    String termsType = StringUtils3.toTermsType(action);
                    screenModel = ((NavigationHost) this.target).screenModel;
                    LoginOnboardingTermsBottomsheetKey key = new LoginOnboardingTermsBottomsheetKey(0);
                    screenKey = key;
                    key.termsType = termsType;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                }
                NavigationDispatcher.navigate(screenModel, screenKey);
                break;
            }
            case 6:
                // The argument is wrapped in a callback and sent with the profile update event
                // through the host's actions.
                Preconditions.requireNonNull(arg1);
                ((NavigationHost) this.target).actions.dispatch(ProfileEvents.UPDATE, new MessageCallbackLambda(arg1, 26));
                break;
            case 7: {
                // Opens the city badge info sheet for the tapped badge, passing its id and name,
                // with no source or logging data.
                CityBadgeModel model = (CityBadgeModel) arg1;
                Preconditions.requireNonNull(model);
                ScreenModel screenModel = ((NavigationHost) this.target).screenModel;
                String cityId = model.id;
                String cityName = model.name;
                CityBadgeInfoSheetKey key = new CityBadgeInfoSheetKey();
                key.cityId = cityId;
                key.cityName = cityName;
                key.sourceData = null;
                key.loggingData = null;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                NavigationDispatcher.navigate(screenModel, key);
                break;
            }
            case 8: {
                // The boolean argument is passed straight into the profile picture menu key.
                boolean enabled = ComposerUtils.toBoolean(arg1);
                NavigationDispatcher.navigate(((NavigationHost) this.target).screenModel, new EditProfilePictureMenuKey(enabled));
                break;
            }
            case 9: {
                // Opens the profile of the given user id, logged with a fixed source string for
                // recommended accounts.
                String userId = ComposerUtils.toStr(arg1);
                ScreenModel screenModel = ((NavigationHost) this.target).screenModel;
                RecommendedAccountsSource source = RecommendedAccountsSource.INSTANCE;
                EventLogger4.openProfile(screenModel, userId, "ig_text_feed_push_recommended_accounts");
                break;
            }
            case 10: {
                // Opens the given user's profile, with the source string taken from the string
                // lookup.
                String userId = ComposerUtils.toStr(arg1);
                ScreenModel screenModel = ((NavigationHost) this.target).screenModel;
                ProfileLinkSource source = ProfileLinkSource.INSTANCE;
                EventLogger4.openProfile(screenModel, userId, StringLookup.getString(54));
                break;
            }
            case 11: {
                // Opens the given user id through the screen event logger with a looked-up source
                // and no extra data.
                String userId = ListFactory3.toStringValue(arg1);
                ScreenEventLogger logger = ScreenEventLogger.INSTANCE;
                ScreenModel screenModel = ((NavigationHost) this.target).screenModel;
                ShareSheetSource source = ShareSheetSource.INSTANCE;
                ScreenEventLogger.open(screenModel, userId, StringLookup.getString(92), null);
                break;
            }
            case 12: {
                // Does the same as kind 11: it opens the user id with the same looked-up source.
                String userId = ListFactory3.toStringValue(arg1);
                ScreenEventLogger logger = ScreenEventLogger.INSTANCE;
                ScreenModel screenModel = ((NavigationHost) this.target).screenModel;
                ShareSheetSource source = ShareSheetSource.INSTANCE;
                ScreenEventLogger.open(screenModel, userId, StringLookup.getString(92), null);
                break;
            }
            case 13:
                // This is the only kind that ignores its argument; it returns a value built from
                // target.
                return IndexedValue.of(this.target, 39);
            case 14: {
                DraftSaveParams params = (DraftSaveParams) arg1;
                Preconditions.requireNonNull(params);
                ((ConfigHolderC) this.target).accept(params);
                break;
            }
            case 15: {
                HashtagFollowState result = (HashtagFollowState) arg1;
                Preconditions.checkIndex(result, 0);
                EditBioFragment fragment = (EditBioFragment) this.target;
                MutableState state = fragment.bioTextFieldValue;
                String bio = ChangeTracker2.currentText(state);
                // The insertion point is the start of the bio field's current selection.
                int cursor = ImageUrlFactory.selectionStart(((TextFieldValue) state.getValue()).selection);
                UsernameTextValue bioNode = result.bioNode;
                String insertion = null;
                // The bio node's text is preferred. When it is absent or empty, the link node's
                // first string is used, and failing that the insertion is empty.
                if (bioNode != null) {
                    insertion = ContextUtils.toText(bioNode.getTree(1219826019, "itas-android"));
                }
                String linkText = "";
                if (insertion == null) {
                    insertion = "";
                }
                if (insertion.length() == 0) {
                    BioLinkNode linkNode = result.linkNode;
                    if (linkNode != null) {
                        GraphQLData data = linkNode.getData(-917059510, "itas-android");
                        Preconditions.checkIndex(data, 0);
                        String value = CollectionUtils.readStringFirst(data);
                        if (value != null) {
                            linkText = value;
                        }
                    }
                    insertion = linkText;
                }
                IG18nGarvoriaAccount validator = ListFactory3.bioValidator(fragment);
                fragment.requireContext().getResources();
                // If inserting would go over the bio limit, a toast with the limit of 150 is shown
                // and the method stops, leaving the field and UI state unchanged.
                if (validator.exceedsLimit(cursor, bio, insertion)) {
                    fragment.requireContext().getResources();
                    ToastHelper.show(fragment.requireContext(), fragment.getString(2131960937, FormatArgs.of(150)), "bio_too_long", 0);
                    break;
                }
                Pair updated;
                insert: {
                    // Replace the token being typed before the cursor with the chosen text.
                    if (bio.length() != 0 && cursor > 0) {
                        TokenType tokenType = TokenType.MENTION_AND_HASHTAG;
                        int index = cursor - 1;
                        // The loop scans backward from the character before the cursor to the
                        // nearest mention-or-hashtag boundary. If no boundary is found, the token
                        // starts at 0.
                        while (true) {
                            int tokenStart;
                            if (-1 < index) {
                                if (!TokenChars.isBoundary(tokenType, bio.charAt(index))) {
                                    index--;
                                    continue;
                                }
                                tokenStart = index + 1;
                                // If the boundary sits right before the cursor, no token is being
                                // typed, so the bio and cursor stay as they are.
                                if (tokenStart < 0 || tokenStart >= cursor) {
                                    break;
                                }
                            } else {
                                tokenStart = 0;
                            }
                            String before = bio.substring(0, tokenStart);
                            String after = bio.substring(cursor);
                            // A space is added after the insertion unless the following text
                            // already starts with whitespace. For example, "hi @jo" with cursor 6
                            // and a boundary at index 2 gives "hi " + "@john " and cursor 9.
                            if (after.length() == 0 || !Character.isWhitespace(after.codePointAt(0))) {
                                insertion = insertion.concat(" ");
                            }
                            int insertionLength = insertion.length();
                            updated = PairFactory.of(StringUtils2.concat3(before, insertion, after), tokenStart + insertionLength);
                            break insert;
                        }
                    }
                    // This fallback also covers an empty bio or a cursor at 0; the state is still
                    // written back and the screen is marked edited.
                    updated = PairFactory.of(bio, cursor);
                }
                String newBio = (String) updated.first;
                state.setValue(IteratorUtils2.createKeyedValue(newBio, ListFactory3.secondAsInt(updated)));
                // The validator is told about the new text after the field is updated, so its
                // check matches what is shown.
                ListFactory3.bioValidator(fragment).onTextChanged(newBio);
                EditedState edited = EditedState.INSTANCE;
                fragment.uiState.setValue(edited);
                break;
            }
            default:
                return null;
        }
        return Unit.INSTANCE;
    }
}
