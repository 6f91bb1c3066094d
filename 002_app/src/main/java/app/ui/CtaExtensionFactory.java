/*
 * Builds a CacheKey4 that describes a call-to-action extension for taps on media. The key is
 * either enabled or disabled. buildCtaExtension wraps a child of the source tree in a
 * CtaExtensionModel, then tests a registry entry, a boolean field of that model's tree, several
 * session config flags and the action bar's module name. If the tests pass it returns a key with
 * enabled set and a verified flag read from session config. Otherwise it leaves the labeled block
 * and returns a key with enabled and verified both false. Both paths build the same two actions
 * around a ViewCallback2, whose code is 117 when enabled and 118 when disabled, and resolve an
 * AdDestinationType from the same media subtree.
 */
package app.ui;

import com.google.common.collect.ImmutableList;
import com.dalnera.common.session.UserSession;

import java.util.AbstractCollection;
import java.util.Iterator;

import redex.$StoreFenceHelper;

public final class CtaExtensionFactory {
    /**
     * Read for config flags and stored on the returned key. Only the disabled path passes it
     * through Checks.checkNotNullArgument.
     */
    public UserSession userSession;

    /**
     * Returns a new key on each call. The enabled key needs three things: registry key -1 is
     * present, field 278 or the first config flag is on, and the module-name tests below do not
     * break out of the block.
     */
    public final CacheKey4 buildCtaExtension(ActionBarConfigurable actionBarConfigurable, EventPayload2 eventPayload2, CtaExtensionSource extensionSource) {
        TreeNode4 rootTree = extensionSource.tree;
        TreeNode4 itasTree = ViewUtils.childTree(rootTree, 1097784897);
        TreeMetadata itasMetadata = CollectionUtils4.treeMetadata("itas-android", 1097784897);
        ContentItem itasNode = new CtaExtensionModel(itasMetadata, itasTree);
        UserSession userSession = this.userSession;
        // Leaving this block falls back to the disabled extension below
        enabledExtension:
        {
            // With no registry entry for -1, the enabled branch is skipped and control reaches the
            // disabled key.
            if (ModelRegistry.ENTRIES.containsKey(-1)) {
                TreeNode4 itasNodeTree = itasNode.tree;
                // When field 278 is true, this walks down three cached levels to a list of
                // CtaDestinationItem. A non-empty list triggers a string read and a native library
                // load before the key is built.
                if (TreeReaders.getBoolean(itasNodeTree, 278)) {
                    // Each nested model is read from the tree cache, or built and cached on first access
                    Class<?> cls = itasNode.getClass();
                    Object objectOfType = itasNodeTree.getObjectOfType(283678192, cls);
                    CtaDestinationModel destinationModel = null;
                    if (objectOfType != null) {
                        // A cached NULL_VALUE means the lookup already ran and found nothing. A
                        // plain null from getObjectOfType means nothing is cached yet, so the else
                        // branch builds the model.
                        if (objectOfType == NullSentinel.NULL_VALUE) {
                            objectOfType = null;
                        }
                    } else {
                        TreeNode4 nodeObject = itasNodeTree.getNodeObject(283678192);
                        if (nodeObject != null) {
                            destinationModel = new CtaDestinationModel(null, nodeObject);
                        }
                        objectOfType = destinationModel;
                        // The result is stored under the same field id even when it is null, so
                        // the next call hits the cache and does not rebuild.
                        itasNodeTree.storeValue(cls, destinationModel, 283678192);
                    }
                    ContentItem destinationItem = (ContentItem) objectOfType;
                    if (destinationItem != null) {
                        TreeNode4 destinationTree = destinationItem.tree;
                        Class<?> cls2 = destinationItem.getClass();
                        Object objectOfType2 = destinationTree.getObjectOfType(1819916576, cls2);
                        CtaDestinationDetails destinationDetails = null;
                        if (objectOfType2 != null) {
                            if (objectOfType2 == NullSentinel.NULL_VALUE) {
                                objectOfType2 = null;
                            }
                        } else {
                            TreeNode4 nodeObject2 = destinationTree.getNodeObject(1819916576);
                            if (nodeObject2 != null) {
                                destinationDetails = new CtaDestinationDetails(null, nodeObject2);
                            }
                            objectOfType2 = destinationDetails;
                            destinationTree.storeValue(cls2, destinationDetails, 1819916576);
                        }
                        ContentItem detailsItem = (ContentItem) objectOfType2;
                        if (detailsItem != null) {
                            TreeNode4 detailsTree = detailsItem.tree;
                            Class<?> cls3 = detailsItem.getClass();
                            Object objectOfType3 = detailsTree.getObjectOfType(-1591573360, cls3);
                            if (objectOfType3 != null) {
                                if (objectOfType3 == NullSentinel.NULL_VALUE) {
                                    objectOfType3 = null;
                                }
                            } else {
                                // Each node in the list is wrapped in a CtaDestinationItem and the
                                // result is copied into an ImmutableList. An absent node list
                                // caches null instead.
                                AbstractCollection nodeList = detailsTree.getNodeList(-1591573360);
                                if (nodeList != null) {
                                    AbstractCollection items = CollectionFactory.newCollection(nodeList);
                                    Iterator iterator = nodeList.iterator();
                                    while (iterator.hasNext()) {
                                        TreeNode4 itemTree = CollectionUtils4.nextTree(iterator);
                                        items.add(new CtaDestinationItem(null, itemTree));
                                    }
                                    objectOfType3 = ImmutableList.copyOf(items);
                                } else {
                                    objectOfType3 = null;
                                }
                                detailsTree.storeValue(cls3, objectOfType3, -1591573360);
                            }
                            AbstractCollection destinationItems = (AbstractCollection) objectOfType3;
                            // A null list and an empty list both skip the load.
                            if (destinationItems != null && !destinationItems.isEmpty()) {
                                itasNodeTree.getStringField(3355);
                                NativeLibraryLoader.get(52).load();
                            }
                        }
                    }
                }
                // At this point only field 278 or session flag 36314296381149007L leads on toward
                // the enabled key. If neither holds, control falls out to the disabled key.
                if (TreeReaders.getBoolean(itasNodeTree, 278) || CollectionUtils4.isEnabled(CollectionUtils4.getConfig(userSession, false), 36314296381149007L)) {
                    TreeNode4 mediaTree = ViewUtils.childTree(itasNodeTree, -1641532516);
                    String moduleName = actionBarConfigurable.getModuleName();
                    // This inner test is skipped, so the key stays enabled, only when three things
                    // hold: the module name equals string 25, its flag is on, and the media tree's
                    // 383 value is false.
                    if (!StringTable3.lookupString(25).equals(moduleName) || !CollectionUtils4.isEnabled(CollectionUtils4.getConfig(userSession, false), 36311384406950751L)
                            || CollectionUtils4.asBoolean(NullSentinel.resolve(mediaTree, new TypedConverter(383)))) {
                        String moduleName2 = actionBarConfigurable.getModuleName();
                        // The code breaks to the disabled key unless the 385 value is false and
                        // one of two cases holds: the module is string 280, or it is string 546 or
                        // 2131 with its flag on. Example: module equals string 280 and 385
                        // resolves false, so the whole test is false and the enabled key is built.
                        if (!StringTable.lookup(280).equals(moduleName2) && (!StringTable.lookup(546).equals(moduleName2)
                                && !StringTable.lookup(2131).equals(moduleName2)
                                || !CollectionUtils4.isEnabled(CollectionUtils4.getConfig(userSession, false), 36314296381017934L))
                                || CollectionUtils4.asBoolean(NullSentinel.resolve(itasNodeTree, new TypedConverter(385)))) {
                            break enabledExtension;
                        }
                    }
                    // Code 117 marks the enabled path's callback. Both actions share this
                    // callback.
                    ViewCallback2 viewCallback = new ViewCallback2(extensionSource, 117);
                    ItemProvider3 itemProvider3 = new ItemProvider3(25, viewCallback, this);
                    SwitchedAction switchedAction = new SwitchedAction(15, viewCallback, this, eventPayload2);
                    CtaActions ctaActions = new CtaActions();
                    ctaActions.primaryAction = itemProvider3;
                    ctaActions.secondaryAction = switchedAction;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    TreeNode4 mediaModelTree = rootTree.withFieldAt(989236525);
                    Checks.requireNonNull(mediaModelTree);
                    TreeMetadata mediaMetadata = CollectionUtils4.treeMetadata("itas-android", 989236525);
                    AdDestinationType destinationType = DestinationResolver.resolve(new CtaMediaModel(mediaMetadata, mediaModelTree));
                    ConfigReader configReader = CollectionUtils4.getConfig(userSession, false);
                    // Unlike the disabled key, verified here comes from a session-scoped config
                    // bool.
                    boolean mobileConfigBool = ObjectHelpers.getMobileConfigBool(ConfigScope.SESSION, configReader, 36314953514750712L);
                    CacheKey4 cacheKey4 = new CacheKey4();
                    cacheKey4.enabled = true;
                    cacheKey4.mediaSource = eventPayload2;
                    cacheKey4.label = "cta_extension_tap_on_media";
                    cacheKey4.actions = ctaActions;
                    cacheKey4.qualityLevel = destinationType;
                    cacheKey4.session = userSession;
                    cacheKey4.verified = mobileConfigBool;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return cacheKey4;
                }
            }
        }
        // Same wiring as the enabled path, but with callback code 118.
        ViewCallback2 fallbackCallback = new ViewCallback2(extensionSource, 118);
        ItemProvider3 itemProvider32 = new ItemProvider3(25, fallbackCallback, this);
        SwitchedAction switchedAction2 = new SwitchedAction(15, fallbackCallback, this, eventPayload2);
        CtaActions fallbackActions = new CtaActions();
        fallbackActions.primaryAction = itemProvider32;
        fallbackActions.secondaryAction = switchedAction2;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        TreeNode4 fallbackMediaTree = rootTree.withFieldAt(989236525);
        Checks.requireNonNull(fallbackMediaTree);
        TreeMetadata fallbackMetadata = CollectionUtils4.treeMetadata("itas-android", 989236525);
        AdDestinationType fallbackDestination = DestinationResolver.resolve(new CtaMediaModel(fallbackMetadata, fallbackMediaTree));
        Checks.checkNotNullArgument(userSession);
        CacheKey4 cacheKey43 = new CacheKey4();
        // Disabled keys always carry enabled and verified as false.
        cacheKey43.enabled = false;
        cacheKey43.mediaSource = eventPayload2;
        cacheKey43.label = "cta_extension_tap_on_media";
        cacheKey43.actions = fallbackActions;
        cacheKey43.qualityLevel = fallbackDestination;
        cacheKey43.session = userSession;
        cacheKey43.verified = false;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return cacheKey43;
    }
}
