/*
 * Handles people and product tagging callbacks for a screen whose state lives in tagStore. Several
 * methods cast tagStore to TaggingActivity and call its static helpers, so tagStore must be that
 * activity, and userSession must be set before isOtherUserTag or openTagSheet runs. onRequest adds
 * a people tag and then closes the search through onCancel. The product callbacks remove, describe
 * or start a flow for product tags, and isOtherUserTag compares a candidate's marked user with the
 * session user.
 */
package app.ui;

import android.graphics.PointF;
import android.text.SpannableStringBuilder;

import androidx.fragment.app.FragmentActivity;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.common.session.UserSession;
import com.dalnera.model.people.PeopleTag;
import com.dalnera.model.shopping.ProductTag;
import com.dalnera.tagging.activity.TaggingActivity;
import com.dalnera.tagging.widget.TagsInteractiveLayout;
import com.dalnera.user.model.Product;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public final class TaggingController implements AdRequestListener, ProductSelectionListener, TagLifecycle {

    public TagStore tagStore;
    public UserSession userSession;

    public final void openTagSheet(FragmentActivity activity, String targetId,
                                    boolean useHalfSheet) {
        // The same half-sheet flag goes both to tagStore.buildTags and to the launcher, and this
        // controller is handed to the launcher as well.
        TagSheetLauncher.open(activity, userSession, this, targetId, tagStore.buildTags(useHalfSheet), useHalfSheet);
    }

    @Override
    public final void onRequest(UserSession userSession, TagAddRequest tagAddRequest, boolean autoSelect) {
        FieldReader2 updatableFields = FieldAccess.readFields(tagAddRequest, 1647463309);
        String username = ViewUtils.readUsername(updatableFields);

        TagStore taggingModel = tagStore;
        ArrayList tags = taggingModel.getTags();
        boolean alreadyTagged = false;
        // An empty tag list skips the scan. Otherwise the first tag whose target id equals the
        // username sets alreadyTagged, so this path never adds the same user twice.
        if (!(tags instanceof Collection) || !tags.isEmpty()) {
            Iterator it = tags.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                if (Checks.areEqual(((com.dalnera.tagging.model.Tag) it.next()).getTargetId(), username)) {
                    alreadyTagged = true;
                    break;
                }
            }
        }
        if (!alreadyTagged) {
            FieldReader2 peopleTaggingFields = ViewUtils.readTagField(updatableFields, -1450924380);
            // A new people tag starts at a fresh PointF, (0, 0), takes its user from the
            // people-tagging fields and its other fields from a second child of the request.
            PeopleTag tag = new PeopleTag(0);
            PointF pointF = new PointF();
            ((com.dalnera.tagging.model.Tag) tag).position = pointF;
            tag.user = TagKeyReader.read(peopleTaggingFields);
            PeopleTag.applyFields(ViewUtils.readTagField(updatableFields, 1817711604), tag);
            taggingModel.getTags().add(tag);
        }
        // Selection happens even when the user was already tagged, and onCancel always runs
        // afterwards to close the search.
        if (autoSelect) {
            taggingModel.select(username);
        }
        onCancel();
    }

    @Override
    public final CharSequence describeProduct(Product product) {
        TagStore tagStore = this.tagStore;
        String productId = product.getId();
        TaggingActivity taggingActivity = (TaggingActivity) tagStore;
        RomProductItemTypes romProductItemTypes = TaggingActivity.getTaggingSession(taggingActivity).productItems;
        ProductItemDetails productItemDetails = (ProductItemDetails) romProductItemTypes.detailsById.get(productId);
        if (productItemDetails == null) {
            return null;
        }
        TagTextPair truncSAG = TrimmedSagFactory.createSag(productItemDetails);
        String productName = truncSAG.primary;
        String sellerAndGroupName = truncSAG.secondary;
        // The name is appended only when it is not blank, and the seller-and-group text follows on
        // a new line. For example, Mug with Shop gives Mug, a newline, then Shop, while a blank
        // name gives Shop alone. A blank name with no second text returns an empty builder, not
        // null.
        if (productName != null || sellerAndGroupName != null) {
            SpannableStringBuilder sb = new SpannableStringBuilder();
            if (productName != null) {
                if (!StringUtils2.isBlank(productName)) {
                    sb.append(productName);
                }
            }
            if (sellerAndGroupName != null) {
                if (sb.length() > 0) {
                    sb.append("\n");
                }
                sb.append(sellerAndGroupName);
            }
            return sb;
        } else {
            return null;
        }
    }

    @Override
    public final void onCancel() {
        TagStore tagStore = this.tagStore;
        TaggingActivity taggingActivity = (TaggingActivity) tagStore;
        TaggingActivity.onSearchClosing(taggingActivity);
        TagSearchMode searchMode = TaggingSettings.searchMode(taggingActivity);
        TagSearchMode tagSearchMode = TagSearchMode.PEOPLE;
        // In people search mode the pop targets the PeopleTagSearch entry by name, and flag 1 is
        // FragmentManager.POP_BACK_STACK_INCLUSIVE, so that entry is popped too.
        String fragmentTag = searchMode == tagSearchMode ? "PeopleTagSearch" : null;
        ((FragmentActivity) taggingActivity).mFragments.mHost.mFragmentManager.popBackStack(fragmentTag, 1);
        TaggingActivity.onSearchClosed(taggingActivity);
        TaggingActivity.refreshAfterSearch(taggingActivity);
    }

    @Override
    public final void removeProductTag(Product product) {
        TaggingModel taggingModel = this.tagStore;
        AbstractCollection tagList = taggingModel.getTagList();
        Iterator it = ViewUtils.iteratorOf(tagList);
        // Only the first product tag whose target id matches is removed and reported to the
        // activity, and the method then returns; with no match nothing changes.
        while (it.hasNext()) {
            ProductTag productTag = (ProductTag) ViewUtils.nextOf(it);
            if (Checks.areEqual(productTag.getTargetId(), product.getId())) {
                tagList.remove(productTag);
                ProductTag productTag2 = productTag;
                TaggingActivity taggingActivity = (TaggingActivity) taggingModel;
                TaggingActivity.onProductTagRemoved(productTag2, taggingActivity);
                TaggingActivity.removeTagView(taggingActivity, productTag2);
                return;
            }
        }
    }

    @Override
    public final void onProductTagged(Product product) {
        TaggingActivity taggingActivity = (TaggingActivity) tagStore;
        Object currentLayout = taggingActivity.tagsLayoutsByKey.get(taggingActivity.getCurrentKey());
        // The product flow starts only when a layout exists for the current key, the flow is not
        // suppressed, tagging is enabled, the mode is TAG_MODE and both config flags read true.
        if (currentLayout != null && !TaggingActivity.isProductFlowSuppressed(taggingActivity)
                && TaggingSettings.isEnabled(taggingActivity)) {
            ConfigReader configReader = CollectionUtils4.configOf(TaggingActivity.getSession(taggingActivity), false);
            if (TaggingSettings.settings(taggingActivity).mode == Constants2.TAG_MODE) {
                MobileConfigUnsafeContext mobileConfigUnsafeContext = (MobileConfigUnsafeContext) configReader;
                if (mobileConfigUnsafeContext.getBooleanWithOptions(ExperimentGroup.ENABLED, 36327189871942539L)
                        && mobileConfigUnsafeContext.getBoolean(36328985169257161L)) {
                    taggingActivity.tagsLayoutsByKey.put(taggingActivity.getCurrentKey(), currentLayout);
                    TaggingActivity.prepareProductFlow(taggingActivity);
                    ((ShoppingCreationFlowLogger) taggingActivity.productFlowLogger.getValue()).logFlowStart(
                            TaggingActivity.createProductFlowData(taggingActivity, product, taggingActivity.getTagList(), false));
                    return;
                }
            }
        }
        // Otherwise, unless refreshing is blocked or deferred, the session settings are cleared
        // and the tags are rebound to the current layout. With no layout, the activity may finish
        // instead.
        if (!TaggingActivity.isTagsRefreshBlocked(taggingActivity) && !TaggingActivity.isTagsRefreshDeferred(taggingActivity)) {
            TaggingSettings.clear(TaggingActivity.getTaggingSession(taggingActivity));
            TagsInteractiveLayout tagsInteractiveLayout = (TagsInteractiveLayout) taggingActivity.tagsLayoutsByKey.get(taggingActivity.getCurrentKey());
            if (tagsInteractiveLayout != null) {
                taggingActivity.bindTags(tagsInteractiveLayout, taggingActivity.getTags(), taggingActivity.getTagList());
                return;
            }
            if (TaggingActivity.shouldFinishWithoutLayout(taggingActivity)) {
                TaggingActivity.finishWithoutLayout(taggingActivity);
            }
        }
    }

    @Override
    public final void finishTagging() {
        this.tagStore.finish();
    }

    @Override
    public final boolean isOtherUserTag(TagCandidate tagCandidate) {
        FieldReader2 tagStateFields = FieldAccess.readFields(tagCandidate, 455092428);
        ComponentContext3 tagKey = CollectionUtils4.keyFor("itas-android", 455092428);
        TreeModel tagConfig = new TagConfigImpl(tagKey, tagStateFields);
        FieldReader2 configFields = tagConfig.fields;
        Class modelClass = tagConfig.getClass();
        // The marked-user model is cached per class; NullSentinel marks a cached absence.
        Object markedUser = configFields.getCachedModel(-505296440, modelClass);
        MarkedUserModel createdModel = null;
        // A hit equal to NullSentinel means an absence was cached earlier. A miss builds the model
        // from child fields, which may be absent, and caches the result either way.
        if (markedUser != null) {
            if (markedUser == NullSentinel.INSTANCE) {
                markedUser = null;
            }
        } else {
            FieldReader2 markedUserFields = configFields.getChildFields(-505296440);
            if (markedUserFields != null) {
                createdModel = new MarkedUserModel(null, markedUserFields);
            }
            markedUser = createdModel;
            configFields.cacheModel(modelClass, createdModel, -505296440);
        }
        TreeModel markedUserModel = (TreeModel) markedUser;
        String currentUserId = userSession.userId;
        // The result is true unless the marked user's id equals the session user's id, so a
        // candidate with no marked user counts as another user's tag whenever userId is set.
        return !Checks.areEqual(markedUserModel != null ? FieldReader2.readId(markedUserModel) : null, currentUserId);
    }
}
