/*
 * Works out an ITAS reason and description from a request tree and stores them for writeTo;
 * resolve returns the builder passed to setBuilder, which must be set first. It wraps request and
 * fallback nodes in tree models, reusing child models cached on their parent nodes. A stored
 * reason that matches one string-table entry is recomputed. With the gating config flag on, it
 * becomes the OVERRIDE name when an item is eligible, an alternate is shown, or eligibility
 * details flag it. With the flag off, an OverrideResolver code maps it to an OVERRIDEN_BY_CLIENT_
 * category. Any other reason is kept unchanged.
 */
package app.ui;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.common.session.UserSession;

import java.util.List;

public final class ItasDestinationResolver implements DestinationResolver {
   /**
    * Set together with itasReason by resolve; both stay null until a state child is found.
    */
   public String description;
   public StickerCallback builder;
   public String itasReason;

   @Override
   public void setBuilder(Object value) {
      // An argument that is not a StickerCallback fails the cast, and null fails the parameter
      // check.
      StickerCallback callback = (StickerCallback)value;
      Preconditions.checkNotNullParameter(callback, 0);
      this.builder = callback;
   }

   @Override
   public final boolean hasData() {
      // False until resolve stores a non-null reason or description.
      return this.itasReason != null || this.description != null;
   }

   @Override
   public final void writeTo(BinderTarget target) {
      Preconditions.checkNotNullValue(target);
      target.put(BundleKeys.ITAS_REASON, this.itasReason);
      target.put(BundleKeys.ITAS_DESCRIPTION, this.description);
   }

   @Override
   public final StickerCallback resolve(UserSession session, RequestContext request, OptionalRequestContext optionalRequest, FallbackContext fallback) {
      // The request must carry a node at this position; if it is missing, the null check fails and
      // the method throws instead of returning.
      TreeNode4 rootNode = request.node.withPosition(1906632874);
      if (rootNode == null) {
         Preconditions.checkNotNull(rootNode);
         throw Exceptions.createAndThrow();
      }

      EmptyListHolder emptyList = EmptyListHolder.INSTANCE;
      // Every context built in this method carries the same itas-android tag.
      ComponentContext3 rootContext = new ComponentContext3(emptyList, 1906632874, "itas-android");
      TreeModel rootModel = new ItasRootModel(rootContext, rootNode);
      TreeNode4 root = rootModel.node;
      Class rootClass = rootModel.getClass();

      // Child models are cached on their parent node; NULL_MARKER records a missing child.
      Object cachedState = root.getObjectOfType(486052732, rootClass);
      // On a cache miss the child model is built only if the optional node exists, and the
      // outcome, even null, is handed to cacheObject under the root's class.
      ItasStateModel stateModel = null;
      if (cachedState != null) {
         if (cachedState == TreeModelCache.NULL_MARKER) {
            cachedState = null;
         }
      } else {
         TreeNode4 stateChild = root.getOptionalNode(486052732);
         if (stateChild != null) {
            stateModel = new ItasStateModel(null, stateChild);
         }

         cachedState = stateModel;
         root.cacheObject(rootClass, stateModel, 486052732);
      }

      TreeModel state = (TreeModel)cachedState;
      // Without a state child nothing is recorded and the builder is returned unchanged.
      if (state != null) {
         TreeNode4 stateNode = state.node;
         String reason = stateNode.getStringObject(1876630858);
         // Only this one reason value is recomputed; any other value, including null, is stored as
         // read.
         if (StringTable.get(1679).equals(reason)) {
            boolean primaryFlag = ((MobileConfigUnsafeContext)MobileConfigProvider.getConfig(session, false)).As7(36320322219357610L);
            ConfigReader config = MobileConfigProvider.getConfig(session, false);
            boolean enabled;
            // The second flag is read through As7 when the first flag is on, otherwise through AsE
            // with the fallback experiment group; its value chooses between the item-based path
            // and the override-resolver path.
            if (primaryFlag) {
               enabled = ((MobileConfigUnsafeContext)config).As7(36323629343983365L);
            } else {
               ExperimentGroup group = ExperimentGroup.FALLBACK_GROUP;
               enabled = ((MobileConfigUnsafeContext)config).AsE(group, 36323629343983365L);
            }

            if (enabled) {
               SessionStore6 store = SessionStore6.get(session);
               String itemId = root.getStringField(3355);
               Preconditions.checkNotNullParameter(itemId, 0);
               // Items come from the session store entry for the root's item id (string field
               // 3355): its snapshot when one exists, otherwise the raw items plus at most one
               // pending item.
               ItemSnapshot snapshot = SessionStore6.lookup(store, itemId).snapshot;
               List items;
               if (snapshot != null) {
                  items = snapshot.toList();
               } else {
                  Object cachedItems = root.getObjectOfType(552573414, rootClass);
                  ItasCachedModel cachedModel = null;
                  if (cachedItems != null) {
                     if (cachedItems == TreeModelCache.NULL_MARKER) {
                        cachedItems = null;
                     }
                  } else {
                     TreeNode4 cachedChild = root.getOptionalNode(552573414);
                     if (cachedChild != null) {
                        cachedModel = new ItasCachedModel(null, cachedChild);
                     }

                     cachedItems = cachedModel;
                     root.cacheObject(rootClass, cachedModel, 552573414);
                  }

                  TreeModel cached = (TreeModel)cachedItems;
                  ItasPendingItemModel pendingItem = null;
                  // The pending item is added only when the cached child exists, the cached
                  // FieldQuery(37) value is false and the status node reports active; that value
                  // is unboxed, so it must be a non-null Boolean.
                  if (cached != null && !(Boolean)TreeModelCache.getCachedValue(root, new FieldQuery(37), 2139410746)) {
                     TreeNode4 cachedNode = cached.node;
                     TreeNode4 statusNode = cachedNode.getNodeObject(-1887743863);
                     Preconditions.checkNotNullParameter(statusNode, 0);
                     if (ItemStatusChecker.of(statusNode).isActive()) {
                        TreeNode4 pendingNode = cachedNode.getNodeObject(-1131576586);
                        Preconditions.checkNotNullValue(pendingNode);
                        ComponentContext3 pendingContext = ContextFactory.create("itas-android", 2001701605);
                        pendingItem = new ItasPendingItemModel(pendingContext, pendingNode);
                     }
                  }

                  // pendingItem stays null unless the checks above passed, so, for example, three
                  // raw items and an active pending item give four items to scan.
                  List pendingItems = CollectionUtils.listOfNullable(pendingItem);
                  String currentItemId = root.getStringField(3355);
                  Preconditions.checkNotNullParameter(currentItemId, 0);
                  // The item id is read again and must still be non-null for this lookup.
                  items = ListUtils.concat(ItemListFactory.create(null, SessionStore6.lookup(store, currentItemId).rawItems).toList(), pendingItems);
               }

               TreeNode4 settingsNode = root.getNodeObject(-2063108320);
               Preconditions.checkNotNullParameter(settingsNode, 0);
               ComponentContext3 settingsContext = new ComponentContext3(emptyList, 1908928291, "itas-android");
               TreeModel settings = new ItasSettingsModel(settingsContext, settingsNode);
               TreeNode4 settingsRoot = settings.node;
               TreeNode4 configNode = settingsRoot.getNodeObject(2073890251);
               Preconditions.checkNotNullParameter(configNode, 0);
               boolean showsAlternate = false;
               // Required children: a missing one throws here before any item is scanned.
               Preconditions.checkNotNullParameter(configNode.getNodeObject(185209124), 0);
               FeedSource source;
               // With this flag on, no source is built; otherwise the source comes from the config
               // node's child.
               if (((MobileConfigUnsafeContext)MobileConfigProvider.getConfig(session, false)).As7(36332154854076922L)) {
                  source = null;
               } else {
                  TreeNode4 sourceNode = configNode.getNodeObject(-846630819);
                  source = ItemFactory.createSource(new ItemSource5(sourceNode), null, null);
               }

               TreeNode4 optionsNode = configNode.getNodeObject(-1007923699);
               Preconditions.checkNotNullParameter(optionsNode, 0);
               ComponentContext3 optionsContext = new ComponentContext3(emptyList, 1858797901, "itas-android");
               ItasOptionsModel options = new ItasOptionsModel(optionsContext, optionsNode);
               TreeNode4 optionsRoot = options.node;
               Preconditions.checkNotNullParameter(optionsRoot.getNodeObject(-611745228), 0);
               // An alternate is shown only if the cached option value is true, the first
               // alternate is marked available, its text is non-empty and a further config flag is
               // on; in that case event 340 is logged and two more config children are required.
               if ((Boolean)TreeModelCache.getCachedValue(optionsRoot, new OptionQuery(6), 1898781796)) {
                  TreeModel alternate = options.getFirstAlternate();
                  if (alternate != null) {
                     Boolean available = alternate.node.getBooleanValue(-1472279412);
                     if (Boolean.TRUE.equals(available)) {
                        TreeModel currentAlternate = options.getFirstAlternate();
                        if (currentAlternate != null) {
                           String alternateText = currentAlternate.node.getStringObject(171260575);
                           if (alternateText != null && alternateText.length() > 0
                              && ((MobileConfigUnsafeContext)MobileConfigProvider.getConfig(session, false)).As7(36328680225530315L)) {
                              if (source == null) {
                                 TreeNode4 sourceNode = configNode.getNodeObject(-846630819);
                                 ItemFactory.createSource(new ItemSource5(sourceNode), null, null);
                              }

                              EventLogger10.logEvent(340);
                              Preconditions.checkNotNullParameter(configNode.getNodeObject(-573066878), 0);
                              Preconditions.checkNotNullParameter(configNode.getNodeObject(1383402782), 0);
                              showsAlternate = true;
                           }
                        }
                     }
                  }
               }

               boolean hasEligibleItem = false;
               // An item is eligible when its node at this position has boolean -1472279412, the
               // same key read for alternate availability, set to TRUE; null or false do not
               // count. Each item must be non-null and have that node present.
               for (Object element : items) {
                  TreeModel item = (TreeModel)element;
                  Preconditions.checkNotNullParameter(item, 0);
                  TreeNode4 itemNode = item.node.withPosition(-1793090269);
                  Preconditions.checkNotNull(itemNode);
                  if (Boolean.TRUE.equals(itemNode.getBooleanValue(-1472279412))) {
                     hasEligibleItem = true;
                     break;
                  }
               }

               // With neither an eligible item nor a shown alternate, the reason becomes OVERRIDE
               // only if the nested eligibility details carry a TRUE flag; otherwise the read
               // reason is kept.
               if (!hasEligibleItem && !showsAlternate) {
                  Class settingsClass = settings.getClass();
                  // The same parent-cached lookup as for the state model, applied to the
                  // eligibility model and then one level down to its details.
                  Object cachedEligibility = settingsRoot.getObjectOfType(283678192, settingsClass);
                  ItasEligibilityModel eligibilityModel = null;
                  if (cachedEligibility != null) {
                     if (cachedEligibility == TreeModelCache.NULL_MARKER) {
                        cachedEligibility = null;
                     }
                  } else {
                     TreeNode4 eligibilityChild = settingsRoot.getOptionalNode(283678192);
                     if (eligibilityChild != null) {
                        eligibilityModel = new ItasEligibilityModel(null, eligibilityChild);
                     }

                     cachedEligibility = eligibilityModel;
                     settingsRoot.cacheObject(settingsClass, eligibilityModel, 283678192);
                  }

                  TreeModel eligibility = (TreeModel)cachedEligibility;
                  if (eligibility != null) {
                     TreeNode4 eligibilityNode = eligibility.node;
                     Class eligibilityClass = eligibility.getClass();
                     Object cachedDetails = eligibilityNode.getObjectOfType(30484369, eligibilityClass);
                     ItasEligibilityDetailsModel detailsModel = null;
                     if (cachedDetails != null) {
                        if (cachedDetails == TreeModelCache.NULL_MARKER) {
                           cachedDetails = null;
                        }
                     } else {
                        TreeNode4 detailsChild = eligibilityNode.getOptionalNode(30484369);
                        if (detailsChild != null) {
                           detailsModel = new ItasEligibilityDetailsModel(null, detailsChild);
                        }

                        cachedDetails = detailsModel;
                        eligibilityNode.cacheObject(eligibilityClass, detailsModel, 30484369);
                     }

                     TreeModel details = (TreeModel)cachedDetails;
                     if (details != null) {
                        TreeNode4 flagsNode = details.node.getNodeObject(-166438734);
                        Preconditions.checkNotNullParameter(flagsNode, 0);
                        Boolean flagged = flagsNode.getBooleanValue(352304578);
                        if (Boolean.TRUE.equals(flagged)) {
                           reason = ItasReasons.nameOf(ReasonCode.OVERRIDE);
                        }
                     }
                  }
               } else {
                  // An eligible item or a shown alternate always sets the OVERRIDE reason.
                  reason = ItasReasons.nameOf(ReasonCode.OVERRIDE);
               }
            } else {
               // Override path: the fallback context must carry a node at this position, or the
               // check throws.
               TreeNode4 fallbackNode = fallback.node.withPosition(758641403);
               Preconditions.checkNotNull(fallbackNode);
               ComponentContext3 fallbackContext = new ComponentContext3(emptyList, 758641403, "itas-android");
               TreeModel fallbackModel = new ItasFallbackModel(fallbackContext, fallbackNode);
               ItasOptionalModel optionalModel;
               // The optional request is wrapped only when given; a null request passes a null
               // model into the second supplier.
               if (optionalRequest != null) {
                  TreeNode4 optionalNode = optionalRequest.node.withPosition(1997132857);
                  Preconditions.checkNotNull(optionalNode);
                  TreeNode4 optionalChild = optionalNode.getNodeObject(-1792775393);
                  Preconditions.checkNotNullValue(optionalChild);
                  ComponentContext3 optionalContext = new ComponentContext3(emptyList, 320687760, "itas-android");
                  optionalModel = new ItasOptionalModel(optionalContext, optionalChild);
               } else {
                  optionalModel = null;
               }

               OverrideResolver overrideResolver = OverrideResolver.INSTANCE;
               // The root must hold the override child and the fallback model must hold the
               // fallback-override child; both are wrapped and passed to the resolver along with
               // the fallback and optional models.
               TreeNode4 overrideNode = root.getNodeObject(1296448266);
               Preconditions.checkNotNullValue(overrideNode);
               ComponentContext3 overrideContext = ContextFactory.create("itas-android", 1296448266);
               ItasOverrideModel overrideModel = new ItasOverrideModel(overrideContext, overrideNode);
               TreeNode4 fallbackOverrideNode = fallbackModel.node.getNodeObject(-821322942);
               Preconditions.checkNotNullValue(fallbackOverrideNode);
               ComponentContext3 fallbackOverrideContext = ContextFactory.create("itas-android", -821322942);
               // The resolver's Integer result is unboxed, so it must not be null.
               int overrideCode = overrideResolver.resolve(session, new ItasFallbackOverrideModel(fallbackOverrideContext, fallbackOverrideNode), overrideModel,
                     new ModelSupplier(fallbackModel, 22), new ModelSupplier(optionalModel, 23))
                  .intValue();
               // Code 0 keeps the read reason. Other codes map to a category (for example, 3 gives
               // PRODUCTS, and the unlisted 6 gives OTHERS_6), which is then joined after the
               // OVERRIDEN_BY_CLIENT_ prefix.
               if (overrideCode != 0) {
                  String category;
                  if (overrideCode == 1 || overrideCode == 2) {
                     category = "PEOPLE";
                  } else if (overrideCode == 3 || overrideCode == 4) {
                     category = "PRODUCTS";
                  } else if (overrideCode == 5) {
                     category = "CLIPS";
                  } else if (overrideCode == 7) {
                     category = "UPCOMING_EVENT";
                  } else if (overrideCode == 9) {
                     category = "FUNDRAISER";
                  } else if (overrideCode == 19) {
                     category = "METADATA";
                  } else {
                     category = new StringBuilder("OTHERS_").append(overrideCode).toString();
                  }

                  reason = Strings.concat("OVERRIDEN_BY_CLIENT_", category);
               }
            }
         }

         // The reason may still be the value read from the state node, or null; builder must
         // already be set, or these checks fail.
         this.itasReason = reason;
         Preconditions.checkNotNull(this.builder);
         // The description is taken from the state node whichever path ran.
         this.description = stateNode.getStringObject(1403001421);
         Preconditions.checkNotNull(this.builder);
      }

      // Returns the same builder given to setBuilder, so calls can be chained.
      StickerCallback result = this.builder;
      Preconditions.checkNotNull(result);
      return result;
   }
}
