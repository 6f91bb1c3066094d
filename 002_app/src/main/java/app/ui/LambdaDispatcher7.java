/*
 * Routes one five-argument invoke to one of many unrelated bodies, chosen by the tag fixed at
 * construction. Each body casts the captured target and the arguments to the types its tag
 * expects. Some tags forward straight to a callback, view model, saver or handler held by the
 * target. Tags 11 to 14 build a route object and hand it to an account switcher. Most other tags
 * render UI through a composer passed as the fourth argument, with the fifth carrying change bits:
 * they merge caller bits with bits computed from the composer, ask whether the group must run,
 * then either render (reusing a remembered lambda unless its inputs changed) or skip to the
 * group's end.
 */
package app.ui;

import android.content.Context;

import com.facebook.graphql.modelutil.GraphQLData;
import com.google.common.collect.ImmutableList;
import com.dalnera.barcelona.feed.viewmodel.MainFeedViewModel;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.typedurl.ImageUrl;
import com.dalnera.common.typedurl.SimpleImageUrl;
import com.dalnera.creation.capture.quickcapture.sundial.viewmodel.repository.ClipsCreationRepository;
import com.dalnera.model.mediasize.ExtendedImageUrl;
import com.dalnera.tagging.api.model.MediaSuggestedProductTag;
import com.dalnera.tagging.api.model.MediaSuggestedProductTagProductItemContainer;
import com.dalnera.user.model.Product;
import com.dalnera.user.model.ProductDetailsProductItemDictIntf;
import com.meta.hatch.model.HatchAttachmentFile;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;

// Five-argument lambda whose body is selected by tag.
public final class LambdaDispatcher7
extends LambdaBase
implements AnimatedContent2 {
    /**
     * Selects which case of invoke runs and is set once in the constructor. Values with no case of
     * their own, such as 28, 29 or anything above 30, reach the default branch.
     */
    public final int tag;
    /**
     * The single captured object that each case casts to its own type. Examples: a callback holder
     * for tag 0, a list for tags 9, 10 and 27, a Context for tag 25. A target of the wrong type
     * for its tag fails with ClassCastException at the cast.
     */
    public final Object target;

    /**
     * Stores the tag and target, then passes 5 to the base, matching the five parameters of
     * invoke.
     */
    public LambdaDispatcher7(Object object, int n) {
        this.tag = n;
        this.target = object;
        super(5);
    }

    /**
     * The meaning of all five arguments depends on tag. For the rendering tags the fourth argument
     * is the composer and the fifth the packed change bits, so callers must supply them in those
     * positions. Every normal exit returns Unit.INSTANCE except the default branch, which returns
     * null.
     */
    @Override
    public final Object invoke(Object object, Object object2, Object object3, Object object4, Object object5) {
        // Breaking out of finish jumps straight to the final return, bypassing both the group skip
        // and the route dispatch.
        finish: {
            ComposerHandle composer;
            // Breaking out of skipGroup lands on composer.skipToGroupEnd(), so composer must be
            // assigned on any path that breaks here. Each case that breaks skipGroup assigns it
            // before its recompose check.
            skipGroup: {
                AccountSwitcher2 switcher;
                Routes15 route;
                // Tags 11, 12 and 14 leave the switch with a plain break and fall through to the
                // consent-route constructor below. Tag 13 breaks out of this block instead, so its
                // ready-made route bypasses that constructor. Either way, switcher and route are
                // both set when the dispatch runs.
                buildRoute: {
                    int traceKey;
                    String part1;
                    String part2;
                    String part3;
                    String part4;
                    String routeKey;
                    switch (this.tag) {
                        case 0: {
                            // Arguments three to five are unboxed to a long and two ints before
                            // forwarding, while the first two pass through as given. A null
                            // callback makes this tag do nothing and still return Unit.
                            long time = CollectionUtils4.unboxLong(object3);
                            int first = CollectionUtils4.unboxInt(object4);
                            int second = CollectionUtils4.unboxInt(object5);
                            AnimatedContent2 callback = ((EventCallbackHolder) this.target).callback;
                            if (callback != null) {
                                callback.invoke(object, object2, time, first, second);
                            }
                            break finish;
                        }
                        case 1: {
                            // The first argument alone drives this case. The index -1 means no
                            // selection and is ignored, and so is an index equal to the manager's
                            // current one, so dispatch happens only on a real change. Example:
                            // with current 2, index 5 dispatches, while index 2 or -1 does not.
                            int index = CollectionUtils4.unboxInt(object);
                            ComposeUtils2.consumeInt(object2);
                            ComposeUtils2.consumeInt(object3);
                            ComposeUtils2.consumeInt(object4);
                            ComposeUtils2.consumeInt(object5);
                            if (index != -1) {
                                ConnectionManager manager = (ConnectionManager) this.target;
                                if (index != SelectionUtils.currentIndex(manager)) {
                                    manager.dispatch(new DispatchFunction5(index, 1));
                                }
                            }
                            break finish;
                        }
                        case 2: {
                            ComposeUtils2.consumeInt(object2);
                            ScreenParams params = (ScreenParams) object3;
                            composer = (ComposerHandle) object4;
                            int changed = CollectionUtils4.unboxInt(object5);
                            NullChecks.requireNonNullArg(params);
                            // When the caller left the 0x180 bits of changed clear, the change
                            // state of params is computed from the composer and ORed in. When
                            // those bits are already set, for example changed = 0x100, the
                            // caller's bits are kept unchanged.
                            if ((changed & 0x180) == 0) {
                                changed |= ComposeHelpers2.toChangedFlag(ComposerHelpers2Bridge.changedWithMask(composer, params, changed) ? 1 : 0);
                            }
                            // Rendering happens only when shouldRecompose says the group must run;
                            // otherwise control leaves through skipGroup and the group is skipped.
                            if (CollectionUtils4.shouldRecompose(composer, changed, CollectionUtils4.combineMask(changed & 0x481, 1152))) {
                                if (ComposerTracing.isTracingActive()) {
                                    // Start and end trace calls are each guarded by the same
                                    // isTracingActive test, and every case uses its own pair of
                                    // keys.
                                    ComposerTracing.startTrace(-1628839624);
                                }
                                // The target is passed directly as the click function with no
                                // remembering step. changed >> 6 & 0xe moves the params bits (7 to
                                // 9) down to bits 1 to 3 for the callee, so changed 0x100 gives 4.
                                // ORing 0x1b0 sets fixed bits in the 0x30 and 0x180 slots.
                                BuddyListUi.ProfileAvatar(composer, params, (Function0) this.target, 0x1b0 | changed >> 6 & 0xe, 0, false, false);
                                if (ComposerTracing.isTracingActive()) {
                                    traceKey = 2138944005;
                                    ComposerTracing.endTrace(traceKey);
                                }
                                break finish;
                            }
                            break skipGroup;
                        }
                        case 3: {
                            ComposeUtils2.consumeInt(object2);
                            ScreenParams params = (ScreenParams) object3;
                            composer = (ComposerHandle) object4;
                            int changed = CollectionUtils4.unboxInt(object5);
                            // Same argument layout as tag 2, but here the click function is
                            // remembered across passes instead of being the raw target.
                            NullChecks.checkIndex(params, 2);
                            if ((changed & 0x180) == 0) {
                                changed |= ComposeHelpers2.toChangedFlag(ComposerHelpers2Bridge.changedWithMask(composer, params, changed) ? 1 : 0);
                            }
                            boolean paramsChanged = false;
                            if (CollectionUtils4.shouldRecompose(composer, changed, CollectionUtils4.combineMask(changed & 0x481, 1152))) {
                                if (ComposerTracing.isTracingActive()) {
                                    ComposerTracing.startTrace(648561188);
                                }
                                Object captured = this.target;
                                // The | operator evaluates composer.changed(captured) on every
                                // pass, even when the params test is already true. params counts
                                // as changed when its bits equal 0x100, or when bit 0x200 is set
                                // and changedInstance reports a new instance. Example: bits 0x300
                                // ask the composer, while bits 0x080 give false.
                                boolean invalid = composer.changed(captured)
                                        | ((changed & 0x380) == 256 || (changed & 0x200) != 0 && composer.changedInstance(params) ? true : paramsChanged);
                                Object remembered = composer.rememberedValue();
                                // A new deferred lambda is built when target or params changed, or
                                // when nothing was remembered yet (EmptyMarker19.EMPTY). Otherwise
                                // the remembered one is reused, so the avatar gets the same
                                // callback between passes.
                                BuddyListUi.ProfileAvatar(composer, params,
                                        (Function0) (invalid || remembered == EmptyMarker19.EMPTY ? ComposeLambdaFactory.createDeferredLambda(composer, params, captured, 2) : remembered),
                                        changed >> 6 & 0xe | 0x30, 4, false, false);
                                if (ComposerTracing.isTracingActive()) {
                                    traceKey = -563459892;
                                    ComposerTracing.endTrace(traceKey);
                                }
                                break finish;
                            }
                            break skipGroup;
                        }
                        case 4: {
                            ComposeUtils2.consumeInt(object2);
                            Color2 color = (Color2) object3;
                            composer = (ComposerHandle) object4;
                            int changed = CollectionUtils4.unboxInt(object5);
                            // flag is 1 when changedObjectPair reports the first argument and
                            // color as changed, else 0. It is passed as the surface renderer's
                            // last argument.
                            int flag = ComposerHelpers.changedObjectPair(object, color) ? 1 : 0;
                            if ((changed & 0x180) == 0) {
                                changed |= ComposeHelpers2.toChangedFlag(ComposerHelpers2Bridge.changedWithMask(composer, color, changed) ? 1 : 0);
                            }
                            boolean colorChanged = true;
                            if (CollectionUtils4.shouldRecompose(composer, changed, CollectionUtils4.combineMask(changed & 0x481, 1152))) {
                                if (ComposerTracing.isTracingActive()) {
                                    ComposerTracing.startTrace(841366833);
                                }
                                UiModifierCompanion companion = UiModifier.Companion;
                                Object captured = this.target;
                                boolean invalid = composer.changed(captured)
                                        | ((changed & 0x380) != 256 && ((changed & 0x200) == 0 || !composer.changedInstance(color)) ? false : colorChanged);
                                Object remembered = composer.rememberedValue();
                                // The click lambda is rebuilt only when target or color changed or
                                // nothing was remembered. The clickable modifier is then built on
                                // the companion modifier with that lambda.
                                UiModifier modifier = ClickableModifier2.applyClickable(companion,
                                        (Function0) (invalid || remembered == EmptyMarker19.EMPTY ? ComposerHelpers.rememberLambda(composer, color, captured, 24) : remembered));
                                Color2 transparent = Color2.TRANSPARENT;
                                // changed >> 6 & 0xe carries the color's change bits down into the
                                // callee's first slot.
                                SurfaceRenderer.render(composer, modifier, color, changed >> 6 & 0xe, flag);
                                if (ComposerTracing.isTracingActive()) {
                                    traceKey = -681745517;
                                    ComposerTracing.endTrace(traceKey);
                                }
                                break finish;
                            }
                            break skipGroup;
                        }
                        case 5: {
                            // The first three arguments are null-checked together before the
                            // target receives the first four. object5 is not passed on.
                            CollectionUtils4.checkNotNullTriple(object, object2, object3);
                            ((FourArgCallback) this.target).invoke(object, object2, object3, object4);
                            break finish;
                        }
                        case 6: {
                            // The FeedUpdate is the second argument, and the four booleans come
                            // from arguments one, three, four and five. The view model receives
                            // the update first, then the flags in that order.
                            boolean firstFlag = CollectionUtils4.unboxBool(object);
                            FeedUpdate update = (FeedUpdate) object2;
                            boolean secondFlag = CollectionUtils4.unboxBool(object3);
                            boolean thirdFlag = CollectionUtils4.unboxBool(object4);
                            boolean fourthFlag = CollectionUtils4.unboxBool(object5);
                            NullChecks.requireNonNullValue(update);
                            ((MainFeedViewModel) this.target).updateFeed(update, firstFlag, secondFlag, thirdFlag, fourthFlag);
                            break finish;
                        }
                        case 7: {
                            ItemContent item = (ItemContent) object;
                            ComposeUtils2.consumeInt(object2);
                            boolean visible = CollectionUtils4.unboxBool(object3);
                            composer = (ComposerHandle) object4;
                            int changed = CollectionUtils4.unboxInt(object5);
                            NullChecks.checkIndex(item, 0);
                            int dirty;
                            // Bits 6 of changed belong to item. When they are clear, item's bits
                            // are computed from the composer and ORed with changed; otherwise the
                            // caller's bits stand. The 0x180 slot holds visible and is filled the
                            // same way.
                            if ((changed & 6) == 0) {
                                dirty = HashUtils3.changedBitsFor(composer, item) | changed;
                            } else {
                                dirty = changed;
                            }
                            if ((changed & 0x180) == 0) {
                                dirty |= ComposeHelpers.boolChangeFlag128(composer, visible);
                            }
                            if (CollectionUtils4.shouldRecompose(composer, dirty, CollectionUtils4.combineMask(dirty & 0x483, 1154))) {
                                if (ComposerTracing.isTracingActive()) {
                                    ComposerTracing.startTrace(1391685460);
                                }
                                // Each branch opens its own keyed group, so the visible and hidden
                                // states keep separate group structure, and the hidden branch
                                // leaves its group empty. Both branches are closed by
                                // endGroupAndIsTracing, whose result also decides whether to end
                                // the trace.
                                if (visible) {
                                    composer.startGroup(-388469306);
                                    Function3 function = (Function3) this.target;
                                    // The item's content is rendered with the target as the
                                    // three-argument content function.
                                    ImageUrlFactory.renderBoxed(item.content, composer, function, 0);
                                } else {
                                    composer.startGroup(-388409724);
                                }
                                if (ComposerHelpers.endGroupAndIsTracing(composer, false)) {
                                    traceKey = 1755733508;
                                    ComposerTracing.endTrace(traceKey);
                                }
                                break finish;
                            }
                            break skipGroup;
                        }
                        case 8: {
                            int index = CollectionUtils4.unboxInt(object2);
                            LinkPreview preview = (LinkPreview) object3;
                            composer = (ComposerHandle) object4;
                            int changed = ComposerHelpers.changedBits(object5, preview);
                            int dirty;
                            // Bits 0x30 hold index and bits 0x180 hold preview. Each slot is
                            // computed from the composer only when the caller left it clear.
                            if ((changed & 0x30) == 0) {
                                dirty = ComposeHelpers.intChangeFlag16(composer, index) | changed;
                            } else {
                                dirty = changed;
                            }
                            if ((changed & 0x180) == 0) {
                                dirty |= ComposerHelpers2Bridge.changedBitForObjectH(composer, preview);
                            }
                            if (CollectionUtils4.shouldRecompose(composer, dirty, CollectionUtils4.combineMask(dirty & 0x491, 1168))) {
                                if (ComposerTracing.isTracingActive()) {
                                    ComposerTracing.startTrace(-1972669727);
                                }
                                // Even indexes tilt the card by -1.36 and odd ones by 0.91. Java's
                                // % keeps the sign, so index -3 gives -1, which is not 0, and also
                                // takes 0.91.
                                float rotation = index % 2 == 0 ? -1.36F : 0.91F;
                                Object captured = this.target;
                                // The remembered callback is reused unless the target changed or
                                // hasChanged reports a change in dirty.
                                boolean invalid = composer.changed(captured) | SessionProvider5.hasChanged(dirty);
                                Object remembered = composer.rememberedValue();
                                // A new lambda keyed on preview replaces the remembered one only
                                // when invalid is true or nothing is stored yet.
                                GizmoPocketsUi.renderLinkPreviewCard(composer, null, preview,
                                        (Function0) (invalid || remembered == EmptyMarker19.EMPTY ? ComposerHelpers.rememberLambdaWithKey(composer, preview, captured, 3) : remembered), rotation,
                                        dirty >> 6 & 0xe, 8);
                                if (ComposerTracing.isTracingActive()) {
                                    traceKey = -1374436695;
                                    ComposerTracing.endTrace(traceKey);
                                }
                                break finish;
                            }
                            break skipGroup;
                        }
                        case 9: {
                            // Tags 9 and 10 run identical steps and differ only in their trace
                            // keys. Both treat the target as a list whose size, together with
                            // index, feeds indexedContent.
                            int index = CollectionUtils4.unboxInt(object2);
                            HeaderData header = (HeaderData) object3;
                            composer = (ComposerHandle) object4;
                            int changed = CollectionUtils4.unboxInt(object5);
                            // header must pass checkIndex before any bits are computed; index
                            // needs no such check because it is unboxed from the second argument.
                            NullChecks.checkIndex(header, 2);
                            int dirty;
                            if ((changed & 0x30) == 0) {
                                dirty = ComposeHelpers.intChangeFlag16(composer, index) | changed;
                            } else {
                                dirty = changed;
                            }
                            if ((changed & 0x180) == 0) {
                                dirty |= ComposerHelpers2Bridge.changedBitForObjectH(composer, header);
                            }
                            if (CollectionUtils4.shouldRecompose(composer, dirty, ComposeUtils3.changedMaskFor(dirty))) {
                                if (ComposerTracing.isTracingActive()) {
                                    ComposerTracing.startTrace(591714504);
                                }
                                // header's bits are shifted into the callee's first slot. The
                                // section content gets the item's index and the list size, for
                                // example index 2 of a five-element list.
                                SectionRenderer.render(composer, null, header, dirty >> 6 & 0xe, 2, ComposeLambdaFactory.indexedContent(index, ComposerHelpers.sizeOf((List) this.target)));
                                if (ComposerTracing.isTracingActive()) {
                                    traceKey = 1781287890;
                                    ComposerTracing.endTrace(traceKey);
                                }
                                break finish;
                            }
                            break skipGroup;
                        }
                        case 10: {
                            // Same steps as tag 9, differing only in the trace keys used.
                            int index = CollectionUtils4.unboxInt(object2);
                            HeaderData header = (HeaderData) object3;
                            composer = (ComposerHandle) object4;
                            int changed = CollectionUtils4.unboxInt(object5);
                            NullChecks.checkIndex(header, 2);
                            int dirty;
                            if ((changed & 0x30) == 0) {
                                dirty = ComposeHelpers.intChangeFlag16(composer, index) | changed;
                            } else {
                                dirty = changed;
                            }
                            if ((changed & 0x180) == 0) {
                                dirty |= ComposerHelpers2Bridge.changedBitForObjectH(composer, header);
                            }
                            if (CollectionUtils4.shouldRecompose(composer, dirty, ComposeUtils3.changedMaskFor(dirty))) {
                                if (ComposerTracing.isTracingActive()) {
                                    ComposerTracing.startTrace(-51625903);
                                }
                                SectionRenderer.render(composer, null, header, dirty >> 6 & 0xe, 2, ComposeLambdaFactory.indexedContent(index, ComposerHelpers.sizeOf((List) this.target)));
                                if (ComposerTracing.isTracingActive()) {
                                    traceKey = -53831370;
                                    ComposerTracing.endTrace(traceKey);
                                }
                                break finish;
                            }
                            break skipGroup;
                        }
                        case 11:
                            // All five arguments are strings. The first four become fields of the
                            // consent route, and buildKey combines the fifth with the first two
                            // into the route key. The plain break falls through to the route
                            // construction after the switch.
                            part1 = (String) object;
                            part2 = (String) object2;
                            part3 = (String) object3;
                            part4 = (String) object4;
                            routeKey = CollectionUtils4.buildKey(object5, part1, part2);
                            switcher = ((OnboardingHostA) this.target).accountSwitcher;
                            break;
                        case 12:
                            part1 = (String) object;
                            part2 = (String) object2;
                            part3 = (String) object3;
                            part4 = (String) object4;
                            routeKey = CollectionUtils4.buildKey(object5, part1, part2);
                            // Tag 12 differs from tag 11 only in where the switcher comes from:
                            // the owner field of a LoginSsoDestination target.
                            switcher = ((LoginSsoDestination) this.target).owner;
                            break;
                        case 13: {
                            // Only url goes through requireNonNull, while postId, sourceModule and
                            // urlSource are handed together to validateArgs. The target itself
                            // serves as the switcher for this tag.
                            String url = (String) object;
                            String postId = (String) object2;
                            int carouselIndex = CollectionUtils4.unboxInt(object3);
                            String sourceModule = (String) object4;
                            String urlSource = (String) object5;
                            NullChecks.requireNonNull(url);
                            ComposerHelpers.validateArgs(1, postId, sourceModule, urlSource);
                            switcher = (AccountSwitcher2) this.target;
                            // Every field of the browser route is assigned before the volatile
                            // write and the dispatch below, and showPostOverlay is always true for
                            // this tag.
                            ImmersiveBrowserRoute browserRoute = new ImmersiveBrowserRoute();
                            route = browserRoute;
                            browserRoute.url = url;
                            browserRoute.postId = postId;
                            browserRoute.carouselIndex = carouselIndex;
                            browserRoute.sourceModule = sourceModule;
                            browserRoute.urlSource = urlSource;
                            browserRoute.showPostOverlay = true;
                            // A write to a volatile field, placed after every route field is set
                            // and before the route is handed to dispatchToHolder.
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            // Breaking buildRoute bypasses the consent-route constructor, so the
                            // browser route is what gets dispatched.
                            break buildRoute;
                        }
                        case 14:
                            part1 = (String) object;
                            part2 = (String) object2;
                            part3 = (String) object3;
                            part4 = (String) object4;
                            routeKey = CollectionUtils4.buildKey(object5, part1, part2);
                            // Tag 14 matches tag 11 except that the switcher is read from an
                            // OnboardingHostC target.
                            switcher = ((OnboardingHostC) this.target).accountSwitcher;
                            break;
                        case 15:
                            // All five arguments are ignored here; only the target's state
                            // function is invoked.
                            ComposeHelpers.invokeStateFunction(this.target);
                            break finish;
                        case 16: {
                            // same is true when the two strings are equal according to areEqual.
                            // The third and fourth arguments are not read. send receives two nulls
                            // and three fixed false values, then same, then the flag from the
                            // fifth argument.
                            String first = (String) object;
                            String second = (String) object2;
                            boolean flag = CollectionUtils4.unboxBool(object5);
                            boolean same = CollectionUtils4.areEqual(first, second);
                            ((ActionHandler15) this.target).send(first, second, null, null, false, false, false, same, flag);
                            break finish;
                        }
                        case 17: {
                            ComposeUtils2.consumeInt(object2);
                            MediaItemData item = (MediaItemData) object3;
                            composer = (ComposerHandle) object4;
                            int changed = CollectionUtils4.unboxInt(object5);
                            // flag is 1 or 0 depending on whether the first argument and item
                            // compare as changed. It switches three option booleans and three
                            // trailing renderer flags together, and is also passed on as an int.
                            int flag = ComposerHelpers.changedObjectPair(object, item) ? 1 : 0;
                            if ((changed & 0x180) == 0) {
                                changed |= ComposerHelpers2Bridge.changedBitForObjectH(composer, item);
                            }
                            if (CollectionUtils4.shouldRecompose(composer, changed, CollectionUtils4.combineMask(changed & 0x481, 1152))) {
                                if (ComposerTracing.isTracingActive()) {
                                    ComposerTracing.startTrace(-361665823);
                                }
                                String title = item.title;
                                ImageUrl imageUrl = item.imageUrl;
                                ImageUrl secondaryImageUrl = item.secondaryImageUrl;
                                String subtitle = item.subtitle;
                                String caption = item.caption;
                                ContentSlot slot = ContentSlot.NONE;
                                float space3 = TdsSpacing.space3;
                                PaddingValues2 padding = new PaddingValues2(12.0F, 0.0F, 12.0F, space3);
                                MediaItemOptions options = new MediaItemOptions(padding, flag != 0, flag != 0, true, true, flag != 0);
                                SizeModifier modifier = SizeModifiers.scaleLarge;
                                Object captured = this.target;
                                boolean targetChanged = composer.changed(captured);
                                // The callback is rebuilt when isAnyFlagSet finds a flag in
                                // changed or the target changed. A new callback is stored with
                                // updateRememberedValue so the next pass can reuse it.
                                boolean invalid = ComposeUtils3.isAnyFlagSet(changed) | targetChanged;
                                Object remembered = composer.rememberedValue();
                                if (invalid || remembered == EmptyMarker19.EMPTY) {
                                    remembered = new LoginSsoCallback(31, item, captured);
                                    composer.updateRememberedValue(remembered);
                                }
                                // Only the image URLs, texts, modifier, slot, options and
                                // remembered callback come from this case; every other object
                                // parameter is passed as null.
                                MediaItemRenderer3.renderItem(null, composer, modifier, slot, null, options, imageUrl, secondaryImageUrl, null, null, title, subtitle, caption, null,
                                        null, null, null, (Function0) remembered, null, null, null, null, 113442816,
                                        905969664, flag, 66305536, flag != 0, true, true, flag != 0, flag != 0);
                                if (ComposerTracing.isTracingActive()) {
                                    traceKey = 1886081916;
                                    ComposerTracing.endTrace(traceKey);
                                }
                                break finish;
                            }
                            break skipGroup;
                        }
                        case 18: {
                            int index = CollectionUtils4.unboxInt(object2);
                            ItemModel8 model = (ItemModel8) object3;
                            composer = (ComposerHandle) object4;
                            int changed = ComposerHelpers.changedBits(object5, model);
                            int dirty;
                            if ((changed & 0x30) == 0) {
                                dirty = ComposeHelpers.intChangeFlag16(composer, index) | changed;
                            } else {
                                dirty = changed;
                            }
                            if ((changed & 0x180) == 0) {
                                dirty |= ComposerHelpers2Bridge.changedBitForObjectH(composer, model);
                            }
                            if (CollectionUtils4.shouldRecompose(composer, dirty, ComposeUtils3.changedMaskFor(dirty))) {
                                if (ComposerTracing.isTracingActive()) {
                                    ComposerTracing.startTrace(100353979);
                                }
                                String modelKey = model.key;
                                // The shared-content key is derived from a fixed prefix plus the
                                // model's key, so two models with the same key produce the same
                                // shared key.
                                String sharedKey = StringKeys.buildKey("sharedcontent", modelKey);
                                TransitionSpec enter = ProfileCardLayout.ENTER_SPEC;
                                TransitionSpec exit = ProfileCardLayout.EXIT_SPEC;
                                Object captured = this.target;
                                // The inner content is a composable lambda capturing index, target
                                // and model, created under a fixed key on each pass; no
                                // remembered-value check happens in this case.
                                ProfileCardLayout.render(enter, exit, null, composer, null, modelKey, sharedKey, null, null,
                                        ComposableLambdaFactory.create(composer, new LambdaCapture(index, 4, captured, model), 858520602), 0.0F, 805306368, 412);
                                if (ComposerTracing.isTracingActive()) {
                                    traceKey = 1656328282;
                                    ComposerTracing.endTrace(traceKey);
                                }
                                break finish;
                            }
                            break skipGroup;
                        }
                        case 19: {
                            // Unlike most rendering tags, this case has no shouldRecompose check
                            // and no skip path. It renders on every call and always exits through
                            // finish.
                            int index = CollectionUtils4.unboxInt(object2);
                            ItemRef item = (ItemRef) object3;
                            ComposerHandle localComposer = (ComposerHandle) object4;
                            int changed = ComposerHelpers.changedBits(object5, item);
                            if (ComposerTracing.isTracingActive()) {
                                ComposerTracing.startTrace(-1782927767);
                            }
                            DraftState5 state = item.draft;
                            String name = state.getName();
                            String hint = state.getHint();
                            // A null hint becomes an empty string before rendering, while name and
                            // label are passed on as returned.
                            if (hint == null) {
                                hint = "";
                            }
                            String label = state.getLabel();
                            boolean selected = item.isSelected;
                            boolean enabled = item.isEnabled;
                            boolean highlighted = item.isHighlighted;
                            Object captured = this.target;
                            boolean targetChanged = localComposer.changed(captured);
                            boolean indexChanged;
                            // In the index test, & binds before ^, so the slot value is XORed with
                            // 0x30. Slot 0x20 gives 16, which is at most 32, so indexChanged is
                            // (0x20 == 32), which is true. Slot 0x10 gives 32, which leads to
                            // false. Slot 0 gives 48, so the composer is asked whether index
                            // changed.
                            if ((changed & 0x70 ^ 0x30) <= 32 || !localComposer.changedFlag(index)) {
                                indexChanged = false;
                                if ((changed & 0x30) == 32) {
                                    indexChanged = true;
                                }
                            } else {
                                indexChanged = true;
                            }
                            // The page lambda capturing target and index is rebuilt when either of
                            // them changed or nothing was stored, then saved with
                            // updateRememberedValue.
                            boolean invalid = targetChanged | indexChanged;
                            Object remembered = localComposer.rememberedValue();
                            if (invalid || remembered == EmptyMarker19.EMPTY) {
                                remembered = new PageLambda2(captured, index, 33);
                                localComposer.updateRememberedValue(remembered);
                            }
                            SimpleImageRow.renderImageRow(localComposer, null, name, hint, label, (Function0) remembered, 0, 32, enabled, selected, highlighted);
                            if (ComposerTracing.isTracingActive()) {
                                traceKey = -1461483874;
                                ComposerTracing.endTrace(traceKey);
                            }
                            break finish;
                        }
                        case 20: {
                            ComposeUtils2.consumeInt(object2);
                            ImageItem item = (ImageItem) object3;
                            composer = (ComposerHandle) object4;
                            int changed = CollectionUtils4.unboxInt(object5);
                            // flag is true when changedObjectPair reports the first argument and
                            // item as changed. It becomes the cell renderer's last argument.
                            boolean flag = ComposerHelpers.changedObjectPair(object, item);
                            if ((changed & 0x180) == 0) {
                                changed |= ComposerHelpers2Bridge.changedBitForObjectH(composer, item);
                            }
                            if (CollectionUtils4.shouldRecompose(composer, changed, CollectionUtils4.combineMask(changed & 0x481, 1152))) {
                                if (ComposerTracing.isTracingActive()) {
                                    ComposerTracing.startTrace(323850232);
                                }
                                ImageUrl imageUrl = item.imageUrl;
                                // The item's image URL is wrapped in a SimpleImageUrl. A null
                                // title or caption is replaced by an empty string, so the cell
                                // always receives text.
                                SimpleImageUrl simpleUrl = new SimpleImageUrl(imageUrl);
                                String title = item.title;
                                String titleText = title == null ? "" : title;
                                UiModifier padded = PaddingModifiers.withPadding(SizeModifiers.scaleLarge, TdsSpacing.space4);
                                boolean selected = item.selected;
                                ButtonStyle5 style = ButtonStyle5.mediumStyle;
                                String caption = item.caption;
                                String captionText = caption != null ? caption : "";
                                Object captured = this.target;
                                PeopleCellRenderer.renderWithFlag(composer, padded, style, simpleUrl, titleText, captionText, null,
                                        ComposableLambdaFactory.create(composer, new ComposeLambdaBody(11, item, captured), 783209122), 6, 1069546968, selected, flag);
                                if (ComposerTracing.isTracingActive()) {
                                    traceKey = -17739906;
                                    ComposerTracing.endTrace(traceKey);
                                }
                                break finish;
                            }
                            break skipGroup;
                        }
                        case 21: {
                            ComposeUtils2.consumeInt(object2);
                            LinkData link = (LinkData) object3;
                            composer = (ComposerHandle) object4;
                            int changed = CollectionUtils4.unboxInt(object5);
                            NullChecks.requireNonNullArg(link);
                            if ((changed & 0x180) == 0) {
                                changed |= ComposerHelpers2Bridge.changedBitForObjectH(composer, link);
                            }
                            if (CollectionUtils4.shouldRecompose(composer, changed, CollectionUtils4.combineMask(changed & 0x481, 1152))) {
                                if (ComposerTracing.isTracingActive()) {
                                    ComposerTracing.startTrace(1224802524);
                                }
                                Object captured = this.target;
                                // The click callback is reused unless the target changed or
                                // hasChanged finds a change in changed; a rebuilt callback is
                                // keyed on link.
                                boolean invalid = composer.changed(captured) | SessionProvider5.hasChanged(changed);
                                Object remembered = composer.rememberedValue();
                                Function0 onClick = (Function0) (invalid || remembered == EmptyMarker19.EMPTY ? ComposerHelpers.rememberLambdaWithKey(composer, link, captured, 104)
                                        : remembered);
                                // changed >> 6 & 0xe moves link's bits into the callee's first
                                // slot, and | 0x180 sets fixed bits in its third slot.
                                NotificationsSections.ProfileImageRow(composer, SizeModifiers.scaleLarge, link, onClick, changed >> 6 & 0xe | 0x180, 0);
                                if (ComposerTracing.isTracingActive()) {
                                    traceKey = 787540326;
                                    ComposerTracing.endTrace(traceKey);
                                }
                                break finish;
                            }
                            break skipGroup;
                        }
                        case 22: {
                            // Only batch and store go through null checks. metadata, listener and
                            // the unboxed timestamp are passed on as given, with the target passed
                            // as the repository argument.
                            ItemBatch batch = (ItemBatch) object;
                            DraftStore store = (DraftStore) object2;
                            long timestamp = CollectionUtils4.unboxLong(object3);
                            DraftMetadata metadata = (DraftMetadata) object4;
                            DraftListener listener = (DraftListener) object5;
                            NullChecks.requireNonNull(batch);
                            NullChecks.requireNonNullValue(store);
                            ClipsDraftSaver.saveDraft(store, metadata, (ClipsCreationRepository) this.target, batch, listener, timestamp);
                            break finish;
                        }
                        case 23: {
                            // Four arguments are checked together and the fifth on its own. The
                            // callback set on host captures all five values plus the target
                            // helper.
                            ErrorListener listener = (ErrorListener) object;
                            ListenerHost host = (ListenerHost) object2;
                            ConnectorId connector = (ConnectorId) object3;
                            String firstText = (String) object4;
                            String secondText = (String) object5;
                            HashUtils3.requireNonNullQuad(listener, host, connector, firstText);
                            NullChecks.requireNonNullString(secondText);
                            ThrowableHelper helper = (ThrowableHelper) this.target;
                            host.setCallback(new ActionLambda3(listener, host, connector, helper, firstText, secondText));
                            break finish;
                        }
                        case 24: {
                            // Like tag 19, this case renders on every call with no skip path.
                            int index = CollectionUtils4.unboxInt(object2);
                            MediaModel4 media = (MediaModel4) object3;
                            ComposerHandle localComposer = (ComposerHandle) object4;
                            int changed = ComposerHelpers.changedBits(object5, media);
                            if (ComposerTracing.isTracingActive()) {
                                ComposerTracing.startTrace(1726288310);
                            }
                            // The same numeric key and string are used for both getData and
                            // createConfigKey, and the wrapper combines that config with the
                            // fetched data.
                            GraphQLData data = media.getData(-843031335, "itas-android");
                            ComponentContext3 config = CollectionUtils4.createConfigKey("itas-android", -843031335);
                            ModelBase4 model = new ModelWrapper(config, data);
                            TreeNode node = model.reader.withFieldAt(828970348);
                            ItemList9 mainMedia = MediaUtils.getMainMediaSource(new ItemListSource3(node));
                            // imageUrl stays null when no main media source is found, and the
                            // renderer receives that null.
                            ExtendedImageUrl imageUrl = mainMedia != null ? ExtendedUrlFactory.fromImageInfo(mainMedia.getImageInfo()) : null;
                            Object captured = this.target;
                            // changedWithModel checks target and model against the composer.
                            // Together with the index test below, this decides whether to rebuild
                            // the lambda that captures target, model and index.
                            boolean modelChanged = CollectionUtils4.changedWithModel(localComposer, captured, model);
                            boolean indexChanged;
                            // Same index test as tag 19: slots 0x10 to 0x30 are decided from the
                            // bits alone, while other slot values ask the composer whether index
                            // changed.
                            if ((changed & 0x70 ^ 0x30) <= 32 || !localComposer.changedFlag(index)) {
                                indexChanged = false;
                                if ((changed & 0x30) == 32) {
                                    indexChanged = true;
                                }
                            } else {
                                indexChanged = true;
                            }
                            boolean invalid = indexChanged | modelChanged;
                            Object remembered = localComposer.rememberedValue();
                            ImageRenderer.render(localComposer, imageUrl,
                                    (Function0) (invalid || remembered == EmptyMarker19.EMPTY ? ComposeLambdaFactory.createLambdaWithModel(localComposer, captured, model, index, 27) : remembered), 0);
                            if (ComposerTracing.isTracingActive()) {
                                traceKey = 228040271;
                                ComposerTracing.endTrace(traceKey);
                            }
                            break finish;
                        }
                        case 25: {
                            ComposeUtils2.consumeInt(object2);
                            ThumbnailInfo info = (ThumbnailInfo) object3;
                            // selectComposer derives the composer from the fourth and fifth
                            // arguments, and this case does no change-bit handling.
                            ComposerHandle localComposer = CollectionUtils4.selectComposer(object4, object5);
                            NullChecks.requireNonNullArg(info);
                            if (ComposerTracing.isTracingActive()) {
                                ComposerTracing.startTrace(-2145531540);
                            }
                            ImageUrl url = info.url;
                            // With no URL, the trace is closed and the case exits with Unit
                            // without rendering anything.
                            if (url == null) {
                                if (ComposerTracing.isTracingActive()) {
                                    traceKey = -58730115;
                                    ComposerTracing.endTrace(traceKey);
                                }
                                break finish;
                            }
                            // The numeric size is converted to float and boxed. LabelFormatter
                            // then formats it with the target Context and the SECOND ordinal to
                            // produce the thumbnail label.
                            Float size = (float) info.size;
                            Integer ordinal = EnumOrdinals.SECOND;
                            ThumbnailComposables.renderThumbnail(localComposer, null, url, LabelFormatter.format((Context) this.target, size, ordinal, null), 0, 4);
                            if (ComposerTracing.isTracingActive()) {
                                traceKey = 1367419143;
                                ComposerTracing.endTrace(traceKey);
                            }
                            break finish;
                        }
                        case 26: {
                            // The second argument is the chosen product, the third says whether it
                            // replaces an existing tag, and the fourth is a source value passed
                            // straight to the report.
                            MediaSuggestedProductTag productTag = (MediaSuggestedProductTag) object;
                            Product product = (Product) object2;
                            boolean replacing = CollectionUtils4.unboxBool(object3);
                            int source = CollectionUtils4.unboxInt(object4);
                            String entryPoint = (String) object5;
                            ComposeHelpers2.requireNonNullTriple(productTag, product, entryPoint);
                            ProductTagUpdater updater = (ProductTagUpdater) this.target;
                            // Scans every suggested item. Whenever an item's product id equals the
                            // chosen product's id, position and score are overwritten, so the last
                            // match wins. If nothing matches, both stay null. Example: ids [a, b,
                            // c] with product b give position 1.
                            Iterator iterator = ImmutableList.copyOf(productTag.productItems).iterator();
                            NullChecks.requireNonNullResult(iterator);
                            String previousProductId = null;
                            Integer position = null;
                            Float score = null;
                            while (iterator.hasNext()) {
                                MediaSuggestedProductTagProductItemContainer container = (MediaSuggestedProductTagProductItemContainer) iterator.next();
                                ProductDetailsProductItemDictIntf details = container.productDetails;
                                // An item without product details aborts the whole case with the
                                // error from ErrorFactory, so no report is sent.
                                if (details == null) {
                                    throw ErrorFactory.nullValue();
                                }
                                if (new Product(null, details).getId().equals(product.getId())) {
                                    // indexOf runs on a fresh copy of the list and returns the
                                    // first position whose element equals container.
                                    position = ImmutableList.copyOf(productTag.productItems).indexOf(container);
                                    score = container.score;
                                }
                            }
                            boolean tagged = productTag.hasTaggedProduct();
                            String action;
                            // Tagged and replacing gives "change". Tagged but not replacing gives
                            // "add" and still records the currently tagged product's id as the
                            // previous one. Untagged gives "add" and leaves previousProductId
                            // null.
                            resolveAction: {
                                if (tagged && replacing) {
                                    action = "change";
                                } else {
                                    action = "add";
                                    if (!tagged) {
                                        break resolveAction;
                                    }
                                }
                                // Reached only when a product is already tagged; a null tagged
                                // product leaves previousProductId null.
                                Product taggedProduct = productTag.getTaggedProduct();
                                if (taggedProduct != null) {
                                    previousProductId = taggedProduct.getId();
                                }
                            }
                            String productId = product.getId();
                            ProductTagUpdater.reportTagChange(productTag.mediaInfo, updater, productTag.suggestionInfo, score, position, entryPoint, action, previousProductId, productId, source);
                            break finish;
                        }
                        case 27: {
                            // index, modifier and flag sit in the slots 6, 0x30 and 0x180. Each
                            // slot is computed from the composer only if the caller left it clear.
                            int index = CollectionUtils4.unboxInt(object);
                            UiModifier modifier = (UiModifier) object2;
                            boolean flag = CollectionUtils4.unboxBool(object3);
                            composer = (ComposerHandle) object4;
                            int changed = ComposeHelpers2.unboxIntChecked(object5, modifier);
                            int dirty;
                            if ((changed & 6) == 0) {
                                dirty = ComposeHelpers.intChangeFlag2(composer, index) | changed;
                            } else {
                                dirty = changed;
                            }
                            if ((changed & 0x30) == 0) {
                                dirty |= HashUtils3.changedModifierBits(composer, modifier);
                            }
                            if ((changed & 0x180) == 0) {
                                dirty |= ComposeHelpers.boolChangeFlag128(composer, flag);
                            }
                            if (CollectionUtils4.shouldRecompose(composer, dirty, CollectionUtils4.combineMask(dirty & 0x493, 1170))) {
                                if (ComposerTracing.isTracingActive()) {
                                    ComposerTracing.startTrace(-962369476);
                                }
                                // The attachment is taken from the target list at the position
                                // given by the first argument.
                                HatchAttachmentFile file = (HatchAttachmentFile) ComposeUtils2.getListItem(this.target, index);
                                UiModifier shaped = ShapeHelper.applyShape(modifier);
                                LayoutPolicy policy = ImageUrlFactory.createMeasurePolicy(false);
                                int localsIndex = ComposeNodeHelper.getLocalsIndex(composer);
                                ComposerHandleImpl composerImpl = (ComposerHandleImpl) composer;
                                PersistentFeedMap localMap = ComposerHandleImpl.getLocalMap(composerImpl);
                                UiModifier chained = ModifierChain.buildChain(composer, shaped);
                                Function0 factory = EmptyLambda.INSTANCE;
                                // The node is built inline here. Without an applier, the code
                                // calls checkLocalsReady and then throws, so this case needs a
                                // composer that has an applier.
                                if (composerImpl.applier == null) {
                                    ComposeNodeHelper.checkLocalsReady();
                                    throw ExceptionFactory.createAndThrow();
                                }
                                // The steps run in this order: the node factory is set, then the
                                // node is updated with policy, locals map, modifier chain and
                                // locals index, then the keyed content group runs, and endRoot
                                // closes the node last.
                                ComposerSetter.set(composer, composerImpl, factory);
                                NodeUpdater3.update(composer, policy, localMap, chained, localsIndex);
                                // The group is named by file.fileId, so its identity follows the
                                // attachment's id.
                                composer.startNamedGroup(63661780, file.fileId);
                                ImageUrlFactory.renderContent(composer, ThemeLocals.themeLocal.provides(MediaComposables.gapSize), new ActionContentLambda(3, file, flag), 573110937);
                                ComposerHandleImpl.endRoot(composerImpl);
                                if (ComposerTracing.isTracingActive(composerImpl)) {
                                    traceKey = -380360070;
                                    ComposerTracing.endTrace(traceKey);
                                }
                                break finish;
                            }
                            break skipGroup;
                        }
                        case 30: {
                            // secondFlag comes from the fifth argument, checked against value, and
                            // the fourth argument is not read. The target handler is passed,
                            // together with the context, to the static handle method.
                            String value = (String) object;
                            Context context = (Context) object2;
                            boolean flag = CollectionUtils4.unboxBool(object3);
                            boolean secondFlag = ComposeHelpers2.unboxBoolChecked(object5, value);
                            NullChecks.requireNonNullValue(context);
                            ContextActionHandler.handle(context, (ContextActionHandler) this.target, value, flag, secondFlag);
                            break finish;
                        }
                        default: {
                            // Reached by every tag with no case of its own, including 28 and 29.
                            // The holder's callback is read before the null checks and receives
                            // arguments one, two, three and five. This branch returns null instead
                            // of Unit.
                            FourArgCallback callback = ((AnimatedVisibilityDataImpl) this.target).holder.callback;
                            NullChecks.requireNonNullAny(object);
                            NullChecks.requireNonNullAny(object2);
                            callback.invoke(object, object2, object3, object5);
                            return null;
                        }
                    }
                    // Shared by tags 11, 12 and 14: the four strings and the derived key become a
                    // DeletionRevokeConsent route.
                    route = new DeletionRevokeConsent(part1, part2, part3, part4, routeKey);
                }
                // Every route tag ends here, dispatching its route to the switcher chosen in its
                // case.
                DispatchHelpers.dispatchToHolder(switcher, route);
                break finish;
            }
            // Recomposition not needed: skip the rest of the group.
            composer.skipToGroupEnd();
        }
        // Reached by every case that exits through finish or skipGroup.
        return Unit.INSTANCE;
    }
}
