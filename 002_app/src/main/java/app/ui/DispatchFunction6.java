/*
 * Routes one-argument callbacks through a single Function1. $id picks the branch and this$0 holds
 * the receiver that branch works on: chat repository state updates, podcast wizard item
 * application, settings copying, screen transition choice, product tag removal logging and
 * caption-detected product tagging. Branches that write a MutableStateFlow read the current value,
 * build a modified copy and retry until accept takes it, so an update from another writer is not
 * lost. Each $id must be paired with a receiver of the type its branch casts to, or invoke fails
 * with ClassCastException. Branches return Unit.INSTANCE, a new SettingsState, a transition or a
 * Boolean, and unknown ids report an error and throw.
 */
package app.ui;

import android.graphics.PointF;

import com.dalnera.api.schemas.ProductAffiliateInformationDict;
import com.dalnera.barcelona.creation.navigation.key.ThreadsCarouselEditorKey;
import com.dalnera.barcelona.messaging.chat.data.ChatRepository;
import com.dalnera.barcelona.messaging.protobufmodel.Content;
import com.dalnera.common.session.UserSession;
import com.dalnera.model.shopping.ProductTag;
import com.dalnera.tagging.model.Tag;
import com.dalnera.user.model.Product;

import dalvik.annotation.optimization.NeverInline;

import instagram.features.creation.fragment.EditMediaInfoFragment;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Holds one lambda body per $id, so many call sites can share this class instead of needing one
 * class each.
 */
public final class DispatchFunction6 extends lambda implements Function1 {
    /**
     * Chooses the branch in invoke; fixed at construction.
     */
    public final int $id;
    /**
     * Receiver for the chosen branch; its runtime type depends on $id, e.g. ChatRepository for 0
     * to 2 and ViewModelHolder5 for 11 and the default.
     */
    public final Object this$0;

    @NeverInline
    public DispatchFunction6(Object obj, int i) {
        // Declares arity 1 to the lambda base, matching Function1.
        super(1);
        this.$id = i;
        this.this$0 = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$id) {
            case 0:
                // Only the key set of the incoming map is stored into the chat UI state; its
                // values are ignored.
                Map map = (Map) obj;
                Preconditions.checkIndex(map, 0);
                MutableStateFlow mutableStateFlow = ((ChatRepository) this.this$0).uiStateFlow;
                // Compare-and-set loop: if another writer changed the state between getValue and
                // accept, the copy is rebuilt from the fresh value and tried again.
                while (true) {
                    Object value = mutableStateFlow.getValue();
                    if (mutableStateFlow.accept(value, ChatUiState.copyWith((ChatUiState) value, null, null, null, null, map.keySet(), null, null, 65519, false, false, false, false, false, false, false, false))) {
                        return Unit.INSTANCE;
                    }
                }
            case 1:
                Map map2 = (Map) obj;
                Preconditions.checkIndex(map2, 0);
                MutableStateFlow mutableStateFlow2 = ((ChatRepository) this.this$0).uiStateFlow;
                while (true) {
                    Object value2 = mutableStateFlow2.getValue();
                    // Unlike branch 0, the whole map is stored through copyWithEntries rather than
                    // just its keys.
                    if (mutableStateFlow2.accept(value2, ChatUiState.copyWithEntries((ChatUiState) value2, null, map2, 65527, false))) {
                        return Unit.INSTANCE;
                    }
                }
            case 2:
                List list = (List) obj;
                Preconditions.checkIndex(list, 0);
                ChatRepository chatRepository = (ChatRepository) this.this$0;
                UserSession userSession = chatRepository.userSession;
                Preconditions.checkIndex(userSession, 0);
                TagCache tagCache = (TagCache) CollectionUtils4.getService(userSession, TagCache.class, LayoutInflaterUtils.getIdString(907));
                MutableStateFlow mutableStateFlow3 = chatRepository.uiStateFlow;
                // The aspect ratio is read once, before the loop, and picks the cache bucket that
                // receives the new entries.
                String str = ((ChatUiState) mutableStateFlow3.getValue()).draft.outputAspectRatio;
                LinkedHashMap newLinkedHashMap = CollectionUtils4.newLinkedHashMap();
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    MessageBody messageBody = (MessageBody) it.next();
                    // A message is kept if its content type is TEXT_POST_APP_LINK_XMA or if its
                    // content has bit 0 of bitField0_ set; all other messages are skipped.
                    if (!(messageBody.contentType == ContentType3.TEXT_POST_APP_LINK_XMA)) {
                        Content content = messageBody.content;
                        if (!(content != null && (content.bitField0_ & 1) == 1)) {
                            continue;
                        }
                    }
                    // The stored flag is true when the message has no text or empty text, e.g.
                    // text "hi" gives false and a missing text gives true.
                    boolean z = true;
                    if (messageBody.hasText() && messageBody.text.length() != 0) {
                        z = false;
                    }
                    MapUtils.putEntry(messageBody.id, newLinkedHashMap, z);
                }
                ImmutableEntryMap copyOf = ImmutableListFactory.copyOf(newLinkedHashMap);
                Preconditions.requireNonNullValue(copyOf);
                // New entries are merged into the cached map, so ids seen earlier keep their flags
                // unless overwritten by the same id.
                TagCache.getTagMap(tagCache, str).putAll(copyOf);
                while (true) {
                    Object value3 = mutableStateFlow3.getValue();
                    ChatUiState chatUiState = (ChatUiState) value3;
                    // The state is refreshed from the bucket for the aspect ratio read inside the
                    // loop, which can differ from the one written to if the draft changed
                    // meanwhile.
                    if (mutableStateFlow3.accept(value3, ChatUiState.copyWith(chatUiState, null, null, null, null, null, null, ImmutableListFactory.toNullableDeepList(TagCache.getTagMap(tagCache, chatUiState.draft.outputAspectRatio)), 65531, false, false, false, false, false, false, false, false))) {
                        return Unit.INSTANCE;
                    }
                }
            case 3:
                SubListableList subListableList = (SubListableList) obj;
                Preconditions.requireNonNull(subListableList);
                // Branches 3 and 4 pass the same list on and differ only in the boolean given to
                // applyItems.
                PodcastWizardPresenter.applyItems((PodcastWizardPresenter) this.this$0, subListableList, true);
                return Unit.INSTANCE;
            case 4:
                SubListableList subListableList2 = (SubListableList) obj;
                Preconditions.checkIndex(subListableList2, 0);
                PodcastWizardPresenter.applyItems((PodcastWizardPresenter) this.this$0, subListableList2, false);
                return Unit.INSTANCE;
            case 5:
                SettingsState settingsState = (SettingsState) obj;
                Preconditions.checkIndex(settingsState, 0);
                // Returns a copy of the receiver state with items, badgeCount and isPinned taken
                // from the argument; the receiver itself is left unchanged.
                return SettingsState.copyState(null, (SettingsState) this.this$0, null, null, null, null, null, settingsState.items, null, null, null, null, settingsState.badgeCount, 0, 262115, settingsState.isPinned, false, false, false);
            case 6:
                ViewScope viewScope = (ViewScope) obj;
                Preconditions.checkIndex(viewScope, 0);
                // Compares the depth of the start scope with that of the end scope to choose a
                // direction.
                boolean sameValue = ChangeTracker2.sameValue(AdvancedSearchSheets.depthOf((SearchScope2) viewScope.getStartScope()), AdvancedSearchSheets.depthOf((SearchScope2) viewScope.getEndScope()));
                Object obj2 = this.this$0;
                int directionFlag = 1;
                // The flag is 1 when depth equality matches the layout being RTL and 0 otherwise,
                // e.g. equal depths in an LTR layout give 0.
                if (sameValue != (obj2 == LayoutDirection.Rtl)) {
                    directionFlag = 0;
                }
                // Enter and exit use specs built with the same arguments and the same flag, so
                // both halves of the combined transition move in step.
                return Transition2.combine(viewScope.enterTransition(ImageUrlFactory.buildSpec(AnimationSpecs.defaultKey, 300, 0), new LazyTreeFactory(0), directionFlag), viewScope.exitTransition(ImageUrlFactory.buildSpec(AnimationSpecs.defaultKey, 300, 0), new DispatchFunction16(0), directionFlag));
            case 7:
                ProductTag productTag = (ProductTag) obj;
                Preconditions.requireNonNull(productTag);
                ProductTagHandler productTagHandler = (ProductTagHandler) this.this$0;
                TagModeBundle tagModeBundle = productTagHandler.tagMode;
                String targetId = productTag.getTargetId();
                Preconditions.requireNonNull(targetId);
                // Removing the pending source consumes it, so a second removal of the same target
                // logs a null source.
                String str2 = (String) tagModeBundle.pendingMap.remove(targetId);
                // A tag counts as caption-detected if either the pending entry or the tag itself
                // carries that source; it is then logged as an upsell removal rather than a list
                // removal.
                if ("caption_url_detection".equals(str2) || "caption_url_detection".equals(productTag.source)) {
                    UpsellTracker upsellTracker = productTagHandler.upsellTracker;
                    Product taggedProduct = productTag.getProduct();
                    ProductEventLogger logger = (ProductEventLogger) upsellTracker.factory.invoke();
                    ProductEvent event = EventFactory.create();
                    String productId = taggedProduct.getId();
                    ProductAffiliateInformationDict dict = taggedProduct.details.getAffiliateInformation();
                    // Affiliate id is optional; a product without affiliate information logs null.
                    String affiliateId = dict != null ? dict.getAffiliateId() : null;
                    logger.logEvent(event, taggedProduct.details.getMerchantId(), null, "first_product_interaction_upsell", null, productId, affiliateId, "remove", "caption_url_detection");
                } else {
                    SelectionTracker selectionTracker = productTagHandler.selectionTracker;
                    Product taggedProduct = productTag.getProduct();
                    boolean selected = productTag.selected;
                    ProductEventLogger logger = (ProductEventLogger) selectionTracker.factory.invoke();
                    ProductEvent event = EventFactory.create();
                    String productId = taggedProduct.getId();
                    ProductAffiliateInformationDict dict = taggedProduct.details.getAffiliateInformation();
                    String affiliateId = dict != null ? dict.getAffiliateId() : null;
                    // The selection path also logs the tag's selected flag and the source removed
                    // from the pending map.
                    logger.logEvent(event, taggedProduct.details.getMerchantId(), selected, "selected_products_list", null, productId, affiliateId, "remove", str2);
                }
                return Unit.INSTANCE;
            case 8:
                StateSnapshot2 stateSnapshot2 = (StateSnapshot2) obj;
                Preconditions.requireNonNull(stateSnapshot2);
                List<TabUiModel> list2 = (List) this.this$0;
                boolean z3 = list2 instanceof Collection;
                // Stays -1 unless a tab with the current snapshot's key is found, in which case it
                // becomes 1; the value is then handed to both page functions.
                int i = -1;
                if (!z3 || !list2.isEmpty()) {
                    Iterator<TabUiModel> it2 = list2.iterator();
                    while (true) {
                        if (!it2.hasNext()) {
                            break;
                        } else if (Preconditions.areEqual(it2.next().key, ((TabUiModel) stateSnapshot2.getCurrent()).key)) {
                            i = 1;
                            break;
                        }
                    }
                }
                // Enter and exit are built from the same spacing and the same found flag,
                // differing only in the page function kind passed.
                return Transition2.combine(PagingBuilder.enterBuilder(TransitionDefaults.DEFAULT_SPACING).build(PagingBuilder.enterPage(new SafeDispatchFunction(i, 22), 1)), PagingBuilder.exitBuilder(TransitionDefaults.DEFAULT_SPACING).build(PagingBuilder.exitPage(new SafeDispatchFunction(i, 23), 1)));
            case 9:
                StateSnapshot2 stateSnapshot22 = (StateSnapshot2) obj;
                Preconditions.requireNonNull(stateSnapshot22);
                ThreadsCarouselEditorKey threadsCarouselEditorKey = (ThreadsCarouselEditorKey) BundleDeserializer.deserializeAs((ComposeScopeKey) stateSnapshot22.getPrevious(), ThreadsCarouselEditorKey.class);
                ConcurrentHashMap registry = StyleRegistry.entries;
                // The style entry is looked up by session id together with a hash of the media
                // items, so the same session with other media finds a different entry.
                StyleEntry lookup = StyleRegistry.lookup(threadsCarouselEditorKey.sessionId, HashUtils3.hashOf(threadsCarouselEditorKey.mediaItems));
                // An enabled entry suppresses the enter animation; otherwise the default primary
                // screen transition decides.
                if (lookup != null && lookup.isEnabled()) {
                    return EnterTransition.EMPTY;
                }
                Function1 primary = ScreenKind.SCREEN_PRIMARY;
                return primary.invoke(stateSnapshot22);
            case 10:
                StateSnapshot2 stateSnapshot23 = (StateSnapshot2) obj;
                Preconditions.checkIndex(stateSnapshot23, 0);
                // While the current key's sync cursor is still pending, the spinner content is
                // shown instead of the secondary transition.
                if (((CarouselEditorModule) this.this$0).pendingKeys.contains(((ComposeScopeKey) stateSnapshot23.getCurrent()).syncCursor)) {
                    return ComposeLambdaFactory.create(SpinnerContent.INSTANCE, 450, 0);
                }
                Function1 secondary = ScreenKind.SCREEN_SECONDARY;
                return secondary.invoke(stateSnapshot23);
            case 11:
                Map map3 = (Map) obj;
                Preconditions.requireNonNull(map3);
                ViewModelHolder5 viewModelHolder5 = (ViewModelHolder5) this.this$0;
                // The onUpdate callback turns the map into a product; null means nothing to tag
                // and the branch reports false.
                Product product = (Product) viewModelHolder5.onUpdate.invoke(map3);
                if (product == null) {
                    return false;
                }
                FragmentHolder fragmentHolder = viewModelHolder5.model;
                Object obj3 = ObjectHelpers.getStringFromMap(StringConstants2.getStringByIndex(36), map3);
                // A missing detection value is stored as an empty string rather than null.
                if (obj3 == null) {
                    obj3 = "";
                }
                String str3 = (String) obj3;
                Preconditions.requireNonNullValue(str3);
                EditMediaInfoFragment editMediaInfoFragment = fragmentHolder.fragment;
                AbstractCollection tags;
                // With multiple media, tags go into the list for the first media item, created on
                // demand; without one the branch reports false.
                if (EditMediaInfoFragment.hasMultipleMedia(editMediaInfoFragment)) {
                    MediaModel4 media = (MediaModel4) ListUtils4.firstOf(editMediaInfoFragment.mediaList);
                    if (media == null) {
                        return false;
                    }
                    HashMap tagsByMediaKey = editMediaInfoFragment.tagsByMediaKey;
                    tags = (AbstractCollection) UiHelpers.getOrCreateList(media.metadata.mediaKey, tagsByMediaKey);
                } else {
                    tags = editMediaInfoFragment.productTags;
                    // The single-media tag list is created lazily and stored back on the fragment
                    // so later calls reuse it.
                    if (tags == null) {
                        ArrayList newList = CollectionUtils4.newArrayList();
                        tags = newList;
                        editMediaInfoFragment.productTags = newList;
                    }
                }
                List allTags = EditMediaInfoFragment.getAllTags(editMediaInfoFragment);
                boolean z4 = allTags instanceof Collection;
                // Any existing tag targeting the same product id stops the branch with false, so a
                // product is tagged at most once.
                if (!z4 || !allTags.isEmpty()) {
                    Iterator it3 = allTags.iterator();
                    while (true) {
                        if (!it3.hasNext()) {
                            break;
                        } else if (Preconditions.areEqual(((Tag) it3.next()).getTargetId(), product.getId())) {
                            return false;
                        }
                    }
                }
                ProductTag productTag2 = new ProductTag(0);
                ((Tag) productTag2).position = new PointF(0.5f, 0.5f);
                productTag2.productDetails = product.details;
                productTag2.source = "caption_url_detection";
                productTag2.detectionValue = str3;
                tags.add(productTag2);
                // The fragment is notified of the change before its tag views are refreshed.
                EditMediaInfoFragment.onTagsChanged(editMediaInfoFragment);
                EditMediaInfoFragment.updateTagViews(editMediaInfoFragment);
                TabConfig tabConfig = viewModelHolder5.presenter;
                String id = product.getId();
                AbstractMap abstractMap = tabConfig.entries;
                if (abstractMap.containsKey(id)) {
                    Preconditions.areEqual(abstractMap.get(id), null);
                }
                // Records the product id in the presenter entries with a null value after a
                // successful add.
                abstractMap.put(id, null);
                // True tells the caller a new tag was added.
                return true;
            default:
                // Any unhandled $id reports an error to the fragment and then throws, so it never
                // returns.
                Preconditions.requireNonNull(obj);
                EditMediaInfoFragment.reportError(((ViewModelHolder5) this.this$0).model.fragment);
                throw ExceptionFactory.createAndThrow();
        }
    }
}
