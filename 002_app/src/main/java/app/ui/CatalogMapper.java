/*
 * Converts a catalog held as cached GraphQL model data into core catalog group inputs, passes them
 * to EmsClientCoreFacade to resolve asset presence, and converts the returned core catalog into
 * the app's EmsCatalog. buildCatalog works in two passes. The first pass walks groups, their
 * elements, previews, share and comment metadata and product tags, and builds EmsCoreCatalogNode
 * values. The second pass walks the core groups and elements and turns numeric codes back into app
 * types. Child models are read through a per-object cache on the GraphQL data, so the first read
 * of a field wraps and stores the children and later reads reuse them.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.meta.arfx.emsclientmodels.core.EmsClientCoreFacade;
import com.meta.arfx.emsclientmodels.core.EmsCoreCatalog;
import com.meta.arfx.emsclientmodels.core.EmsCoreCatalogElement;
import com.meta.arfx.emsclientmodels.core.EmsCoreCatalogFile;
import com.meta.arfx.emsclientmodels.core.EmsCoreCatalogGroup;
import com.meta.arfx.emsclientmodels.core.EmsCoreCatalogGroupInput;
import com.meta.arfx.emsclientmodels.core.EmsCoreCatalogNode;
import com.meta.arfx.emsclientmodels.core.EmsCoreCatalogPackage;
import com.meta.arfx.emsclientmodels.core.EmsCorePreview;
import com.meta.arfx.emsclientmodels.core.EmsCoreRawAssetReference;
import com.meta.arfx.emsclientmodels.core.EmsCoreRawFileReference;
import com.meta.arfx.emsclientmodels.core.EmsCoreResolvedAssetReference;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Maps the GraphQL catalog model into core catalog inputs, lets the core resolve asset presence,
 * and maps the resulting core catalog back into app catalog models.
 */
public abstract class CatalogMapper {

  /**
   * Runs the transform on the element and reads the share-sheet model from the TagSourceModel it
   * returns; the cast fails if the transform yields any other type. buildCatalog calls this again
   * for every metadata field it reads, so the transform runs several times per element.
   */
  public static ShareSheetModel2 invokeAndUnwrap(Object receiver, Function1 fn) {
    return ((TagSourceModel) fn.invoke(receiver)).getShareSheetModel();
  }

  /**
   * Returns one EmsGroup for each group the core returns, plus the core's dropped-element count. A
   * null root model gives an empty group input list, not an error. It throws if a preview type,
   * hash code or encryption code is not recognised, or if the core sets both a value and a failure
   * for the same part.
   */
  public static final EmsCatalog buildCatalog(CatalogSource source) {
    PluginDataWrapper catalogModel = source.getRootModel();

    // Child lists are cached on the GraphQL data; build and store them on first access.
    List groups;
    if (catalogModel != null) {
      GraphQLData catalogData = catalogModel.innerData;
      Class catalogClass = catalogModel.getClass();
      // BTy returns null when this field has not been read yet; otherwise it returns the list
      // stored by an earlier call, which is reused instead of wrapping the raw children again.
      Object cachedGroups = catalogData.BTy(-1237460524, catalogClass);
      Object groupsField;
      if (cachedGroups != null) {
        groupsField = CollectionUtils4.castCachedValue(cachedGroups);
      } else {
        AbstractCollection rawGroups = catalogData.CPS(-1237460524);
        AbstractCollection wrappedGroups = ListFactory2.copyToArrayList(rawGroups);
        Iterator rawGroupIt = rawGroups.iterator();
        while (rawGroupIt.hasNext()) {
          GraphQLData groupData = CollectionUtils4.nextGraphQLData(rawGroupIt);
          wrappedGroups.add(new GraphQlModelO(groupData));
        }
        // Storing the wrapped list on the data means later reads of this field on the same object
        // get the same wrapper instances.
        groupsField = ModelListCache.store(catalogData, catalogClass, wrappedGroups, -1237460524);
      }
      groups = ObjectHelpers.toList(groupsField);
    } else {
      groups = EmptyList.EMPTY;
    }

    DefaultTransformHolder transformHolder = DefaultTransformHolder.instance;

    List groupModels = groups;
    ArrayList groupInputs = ListFactory2.copyToArrayList(groupModels);
    for (Object groupO : groupModels) {
      PluginDataWrapper group = (PluginDataWrapper) groupO;
      String category = group.innerData.C51(50511102);
      String displayName = group.innerData.C51(1615086568);
      // When position or element count has no value, it is taken as 0 rather than read, so a group
      // with neither field still builds.
      int position = group.innerData.hasFieldValue(747804969) ? ModelHelpers.getIntField(group, 747804969) : 0;
      int elementCount = group.innerData.hasFieldValue(-604330484) ? ModelHelpers.getIntField(group, -604330484) : 0;

      GraphQLData groupData = group.innerData;
      Class groupClass = group.getClass();
      // This uses the same list cache as the groups above, with element wrappers in place of group
      // wrappers.
      Object cachedElements = groupData.BTy(96356950, groupClass);
      Object elementsField;
      if (cachedElements != null) {
        elementsField = CollectionUtils4.castCachedValue(cachedElements);
      } else {
        AbstractCollection rawElements = groupData.CPS(96356950);
        AbstractCollection wrappedElements = ListFactory2.copyToArrayList(rawElements);
        Iterator rawElementIt = rawElements.iterator();
        while (rawElementIt.hasNext()) {
          GraphQLData elementData = CollectionUtils4.nextGraphQLData(rawElementIt);
          wrappedElements.add(new AssetNodeModel(elementData));
        }
        elementsField = ModelListCache.store(groupData, groupClass, wrappedElements, 96356950);
      }
      AbstractCollection elementsColl = LayoutInflaterUtils.castCollection(elementsField);
      ArrayList elementWrappers = CollectionUtils4.newArrayList();
      Iterator ewIt = elementsColl.iterator();
      while (ewIt.hasNext()) {
        PluginDataWrapper wrapper = ObjectHelpers.nextAttachment(ewIt);
        GraphQLData wrapperData = wrapper.innerData;
        Class wrapperClass = wrapper.getClass();
        // Cache for a single child: null from BTy means not yet read, while CachedNull.INSTANCE
        // records that an earlier read found no child. A missing child is therefore looked up only
        // once.
        Object cachedNode = wrapperData.BTy(3386882, wrapperClass);
        ElementNodeModel freshNode = null;
        if (cachedNode != null) {
          if (cachedNode == CachedNull.INSTANCE) {
            cachedNode = null;
          }
        } else {
          GraphQLData nodeData = wrapperData.C54(3386882);
          if (nodeData != null) {
            freshNode = new ElementNodeModel(nodeData);
          }
          cachedNode = freshNode;
          // The result is stored even when it is null, so the next read takes the cached branch
          // instead of reading the data again.
          wrapperData.ER4(wrapperClass, freshNode, 3386882);
        }
        PluginDataWrapper node = (PluginDataWrapper) cachedNode;
        // Elements whose node is missing are skipped, so elementWrappers can be shorter than the
        // group's raw element list.
        if (node != null) {
          GraphQLData instanceFragment = node.innerData.ETj_2(-1267336471);
          elementWrappers.add(new ElementModel(instanceFragment));
        }
      }

      ArrayList ewCopy = ListFactory2.copyToArrayList(elementWrappers);

      Iterator ewk = elementWrappers.iterator();
      while (ewk.hasNext()) {
        Object wO = (Object) ewk.next();
        ElementModel w = (ElementModel) wO;

        String assetId = w.innerData.C51(575938878);

        ReelNodeModel nodeModel = w.getNode();
        // nodeId stays null when the element has no node; it is passed to the core as is.
        String nodeId = nodeModel != null
            ? (String) ParcelListReader.readInnerString2(nodeModel)
            : null;

        // The same node is read again, this time as a plugin source. A missing node gives an empty
        // plugin list, so the element gets no previews.
        PluginDataWrapper source2 = (PluginDataWrapper) w.getNode();
        List plugins;
        if (source2 != null) {
          GraphQLData pluginsData = source2.innerData;
          Class pluginsClass = source2.getClass();
          Object cachedPlugins = pluginsData.BTy(-1273784917, pluginsClass);
          Object pluginsField;
          if (cachedPlugins != null) {
            pluginsField = CollectionUtils4.castCachedValue(cachedPlugins);
          } else {
            AbstractCollection rawPlugins = pluginsData.CPS(-1273784917);
            AbstractCollection wrappedPlugins = ListFactory2.copyToArrayList(rawPlugins);
            Iterator rawPluginIt = rawPlugins.iterator();
            while (rawPluginIt.hasNext()) {
              GraphQLData pluginData = CollectionUtils4.nextGraphQLData(rawPluginIt);
              wrappedPlugins.add(new GraphQlModelR(pluginData));
            }
            pluginsField = ModelListCache.store(pluginsData, pluginsClass, wrappedPlugins, -1273784917);
          }
          plugins = ObjectHelpers.toList(pluginsField);
        } else {
          plugins = EmptyList.EMPTY;
        }

        ArrayList previews = CollectionUtils4.newArrayList();
        Iterator jt = plugins.iterator();
        while (jt.hasNext()) {
          PluginDataWrapper obj = ObjectHelpers.nextAttachment(jt);

          // Only the first two recognised preview types are kept; anything else is skipped.
          Object typeO = obj.innerData.C4y(PreviewTypeEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 3575610);
          Integer tid;
          if (typeO == null) continue;
          PreviewTypeEnum type = (PreviewTypeEnum) typeO;
          int typeOrdinal = type.ordinal();
          // Enum ordinal 1 is carried as 1 and ordinal 2 as 0; the loop below turns these into the
          // core's preview types.
          if (typeOrdinal == 1) {
            tid = BoxedInts.ONE;
          } else if (typeOrdinal == 2) {
            tid = BoxedInts.ZERO;
          } else {
            continue;
          }

          GraphQLData objData = obj.innerData;
          Class objClass = obj.getClass();
          Object cachedPreview = objData.BTy(3143036, objClass);
          PreviewMediaModel freshPreview = null;
          if (cachedPreview != null) {
            if (cachedPreview == CachedNull.INSTANCE) {
              cachedPreview = null;
            }
          } else {
            GraphQLData previewNodeData = objData.C54(3143036);
            if (previewNodeData != null) {
              freshPreview = new PreviewMediaModel(previewNodeData);
            }
            cachedPreview = freshPreview;
            objData.ER4(objClass, freshPreview, 3143036);
          }
          PluginDataWrapper previewData = (PluginDataWrapper) cachedPreview;
          // A plugin with no preview media, or with media but no URL, adds no preview.
          if (previewData == null) continue;

          String previewUri = (String) ModelHelpers.getStringField(previewData);
          if (previewUri == null) continue;

          EmsPreviewItem item = new EmsPreviewItem();
          item.type = tid;
          item.url = previewUri;
          // This write to a volatile field comes after the item's field stores, so under the Java
          // memory model those stores happen-before any thread that later reads that volatile.
          $StoreFenceHelper.DUMMY_VOLATILE = 0;
          previews.add(item);
        }

        ArrayList previewsCopy = ListFactory2.copyToArrayList(previews);

        Iterator kt = previews.iterator();
        while (kt.hasNext()) {
          EmsPreviewItem p = (EmsPreviewItem) kt.next();
          int typeInt = p.type.intValue();
          int t;
          // Converts the carried code to the core preview type: 0 becomes 1 and 1 becomes 2. For
          // example, ordinal 1 goes to 1 and then to core 2, and the second pass turns core 2 back
          // into 1. Only 0 and 1 are produced above, so the default branch is not reached from
          // this method.
          switch (typeInt) {
            case 0: t = 1; break;
            case 1: t = 2; break;
            default: throw CollectionUtils4.newIllegalState();
          }

          String previewUri = p.url;
          previewsCopy.add(new EmsCorePreview(t, previewUri));
        }

        GraphQLData productData = w.innerData;
        Class productClass = w.getClass();
        Object cachedProduct = productData.BTy(-450004177, productClass);
        ProductNodeModel freshProduct = null;
        // The product node uses the same single-child cache as the element node above, so a
        // missing product is cached once.
        if (cachedProduct != null) {
          if (cachedProduct == CachedNull.INSTANCE) {
            cachedProduct = null;
          }
        } else {
          GraphQLData productNodeData = productData.C54(-450004177);
          if (productNodeData != null) {
            freshProduct = new ProductNodeModel(productNodeData);
          }
          cachedProduct = freshProduct;
          productData.ER4(productClass, freshProduct, -450004177);
        }
        PluginDataWrapper pmForCats = (PluginDataWrapper) cachedProduct;
        List categorySet;
        if (pmForCats != null) {
          // A missing product or a null category list both give an empty list, so the core never
          // gets null categories.
          categorySet = pmForCats.innerData.CPR(1296516636);
          if (categorySet == null) categorySet = EmptyList.EMPTY;
        } else {
          categorySet = EmptyList.EMPTY;
        }

        // The transform comes from the shared DefaultTransformHolder instance and is the same for
        // every element in the catalog.
        Function1 element2ToShareDataSource = transformHolder.transform;

        ShareSheetModel2 metaSource = invokeAndUnwrap(wO, element2ToShareDataSource);
        MetaNodeModel share = metaSource != null ? metaSource.getMeta() : null;
        String maybeBadge =
            share != null ? (String) ModelHelpers.getStringField(share) : null;

        ShareSheetModel2 metaSource2 = invokeAndUnwrap(wO, element2ToShareDataSource);
        MetaNodeModel share2 = metaSource2 != null ? metaSource2.getMeta() : null;
        String shareId = share2 != null ? share2.innerData.C51(831465748) : null;

        ShareSheetModel2 metaSource3 = invokeAndUnwrap(wO, element2ToShareDataSource);
        MetaNodeModel share3 = metaSource3 != null ? metaSource3.getMeta() : null;
        HashAlgorithmEnum shareHashEnum = share3 != null
            ? (HashAlgorithmEnum) share3.innerData.C4y(HashAlgorithmEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 309657547)
            : null;
        Number shareHashCode;
        if (shareHashEnum != null) {
          int hashOrdinal = shareHashEnum.ordinal();
          // Ordinal 1 maps to code 2 and ordinal 2 to code 1; any other ordinal, including the
          // unset value, maps to 0. The switch below turns 2 into "MD5", 1 into "SHA256" and 0
          // into "UNSET_OR_UNRECOGNIZED_ENUM_VALUE".
          shareHashCode = hashOrdinal == 1 ? BoxedInts.TWO : hashOrdinal == 2 ? BoxedInts.ONE : BoxedInts.ZERO;
        } else {
          shareHashCode = null;
        }
        String shareHashAlgorithm;
        if (shareHashCode != null) {
          switch (shareHashCode.intValue()) {
            case 0: shareHashAlgorithm = "UNSET_OR_UNRECOGNIZED_ENUM_VALUE"; break;
            case 1: shareHashAlgorithm = "SHA256"; break;
            case 2: shareHashAlgorithm = "MD5"; break;
            default: throw CollectionUtils4.newIllegalState();
          }
        } else {
          shareHashAlgorithm = null;
        }

        ShareSheetModel2 metaSource4 = invokeAndUnwrap(wO, element2ToShareDataSource);
        MetaNodeModel share4 = metaSource4 != null ? metaSource4.getMeta() : null;
        // The size is null unless the metadata node exists and the field has a value. The number
        // is read as an int and then boxed as a Long.
        Long shareFileSizeBytes = share4 != null && share4.innerData.hasFieldValue(-1796325715) ? Long.valueOf(Getter.getNumberField(share4.innerData, -1796325715).intValue()) : null;

        ShareSheetModel2 metaSource5 = invokeAndUnwrap(wO, element2ToShareDataSource);
        MetaNodeModel share5 = metaSource5 != null ? metaSource5.getMeta() : null;
        CompressionEnum shareCompression = share5 != null ? (CompressionEnum) share5.innerData.C4y(CompressionEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -2051744141) : null;
        String shareCompression2;
        if (shareCompression != null) {
          int compressionOrdinal = shareCompression.ordinal();
          // Compression ordinals 1 to 4 keep their value; every other ordinal becomes 0 before
          // EmsEnumMapper turns it into a name.
          shareCompression2 = EmsEnumMapper.toCompressionName(
              compressionOrdinal == 1 ? BoxedInts.ONE
                  : compressionOrdinal == 2 ? BoxedInts.TWO
                  : compressionOrdinal == 3 ? BoxedInts.THREE
                  : compressionOrdinal == 4 ? BoxedInts.FOUR
                  : BoxedInts.ZERO);
        } else {
          shareCompression2 = null;
        }

        ShareSheetModel2 itemSource = invokeAndUnwrap(wO, element2ToShareDataSource);
        // This string is read from the share-sheet model itself, not from its meta or comment
        // node.
        String maybeComment = itemSource != null ? itemSource.innerData.C51(-2101995259) : null;

        ShareSheetModel2 commentSource = invokeAndUnwrap(wO, element2ToShareDataSource);
        CommentNodeModel cmNode = commentSource != null ? commentSource.getComment() : null;
        String cmId = cmNode != null ? (String) ModelHelpers.getStringField(cmNode) : null;

        ShareSheetModel2 commentSource2 = invokeAndUnwrap(wO, element2ToShareDataSource);
        CommentNodeModel cmNode2 = commentSource2 != null ? commentSource2.getComment() : null;
        // The comment node's hash uses the same field key as the share hash above, so both are
        // read the same way.
        String cmHash = cmNode2 != null ? cmNode2.innerData.C51(831465748) : null;

        ShareSheetModel2 commentSource3 = invokeAndUnwrap(wO, element2ToShareDataSource);
        CommentNodeModel cmNode3 = commentSource3 != null ? commentSource3.getComment() : null;
        HashAlgorithmEnum cmHashEnum = cmNode3 != null
            ? (HashAlgorithmEnum) cmNode3.innerData.C4y(HashAlgorithmEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 309657547)
            : null;
        String cmHashAlgorithm;
        if (cmHashEnum != null) {
          int hashOrdinal = cmHashEnum.ordinal();
          // Same ordinal-to-name mapping as the share hash: for example, ordinal 2 goes to code 1
          // and then to "SHA256".
          Integer cmHashCode = hashOrdinal == 1 ? BoxedInts.TWO : hashOrdinal == 2 ? BoxedInts.ONE : BoxedInts.ZERO;
          switch (cmHashCode.intValue()) {
            case 0: cmHashAlgorithm = "UNSET_OR_UNRECOGNIZED_ENUM_VALUE"; break;
            case 1: cmHashAlgorithm = "SHA256"; break;
            case 2: cmHashAlgorithm = "MD5"; break;
            default: throw CollectionUtils4.newIllegalState();
          }
        } else {
          cmHashAlgorithm = null;
        }

        ShareSheetModel2 commentSource4 = invokeAndUnwrap(wO, element2ToShareDataSource);
        CommentNodeModel cmNode4 = commentSource4 != null ? commentSource4.getComment() : null;
        // As with the share size, a missing node or field gives null, and a present value is read
        // as an int before it is boxed.
        Long cmFileSizeBytes = cmNode4 != null && cmNode4.innerData.hasFieldValue(-1796325715) ? Long.valueOf(Getter.getNumberField(cmNode4.innerData, -1796325715).intValue()) : null;

        ShareSheetModel2 commentSource5 = invokeAndUnwrap(wO, element2ToShareDataSource);
        CommentNodeModel cmNode5 = commentSource5 != null ? commentSource5.getComment() : null;
        CompressionEnum cmCompression = cmNode5 != null ? (CompressionEnum) cmNode5.innerData.C4y(CompressionEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -2051744141) : null;
        String cmCompression2;
        if (cmCompression != null) {
          int compressionOrdinal = cmCompression.ordinal();
          // Same compression mapping as above; for example, ordinal 3 stays 3 and any unlisted
          // ordinal becomes 0.
          cmCompression2 = EmsEnumMapper.toCompressionName(
              compressionOrdinal == 1 ? BoxedInts.ONE
                  : compressionOrdinal == 2 ? BoxedInts.TWO
                  : compressionOrdinal == 3 ? BoxedInts.THREE
                  : compressionOrdinal == 4 ? BoxedInts.FOUR
                  : BoxedInts.ZERO);
        } else {
          cmCompression2 = null;
        }

        GraphQLData tagsData = w.innerData.ETj_2(1927700046);
        // Each product tag entry becomes one raw asset reference, in the same order as the tags.
        List tagSourceProductTags = ProductTagMapper2.getProductTags(new TagSourceModel(tagsData));
        ArrayList rawAssetRefs = ListFactory2.copyToArrayList(tagSourceProductTags);
        Iterator rawAssetIt = tagSourceProductTags.iterator();
        while (rawAssetIt.hasNext()) {
          RawAssetEntry entry = (RawAssetEntry) rawAssetIt.next();
          EmsCoreRawFileReference fileReference =
              new EmsCoreRawFileReference(
                  entry.url,
                  entry.hashAlgorithm,
                  entry.digest,
                  entry.sizeBytes,
                  entry.compression);
          // The file reference is only attached when the entry carries a file.
          EmsCoreRawFileReference file = entry.hasFile ? fileReference : null;
          // The second constructor argument is always passed as null here; only the name and the
          // optional file come from the entry.
          rawAssetRefs.add(new EmsCoreRawAssetReference(entry.name, null, file));
        }

        GraphQLData tagsData2 = w.innerData.ETj_2(1927700046);
        // A fresh TagSourceModel is built over the same fragment to compute the flag, separately
        // from the tag list above.
        Boolean hasProductTags = ProductTagMapper2.hasProductTags(new TagSourceModel(tagsData2));
        // The arguments are positional, and many share the String or Long type, so putting two of
        // them in the wrong order would still compile but would send wrong fields to the core. The
        // null argument is always passed as null here.
        EmsCoreCatalogNode node =
            new EmsCoreCatalogNode(
                assetId,
                nodeId,
                previewsCopy,
                categorySet,
                maybeBadge,
                shareId,
                shareHashAlgorithm,
                shareFileSizeBytes,
                shareCompression2,
                maybeComment,
                cmId,
                cmHash,
                cmHashAlgorithm,
                cmFileSizeBytes,
                cmCompression2,
                null,
                rawAssetRefs,
                hasProductTags);
        ewCopy.add(node);
      }

      // The group's paging cursor goes to the core unchanged and is copied back from the core
      // group in the second pass.
      String nextCursor = group.innerData.C51(-1239262793);

      groupInputs.add(
          new EmsCoreCatalogGroupInput(
              category, displayName, position, elementCount, ewCopy, nextCursor));
    }

    // The flag is always false here; the core receives every group input built above in group
    // order.
    boolean nullCheck = false;
    EmsCoreCatalog coreCatalog =
        EmsClientCoreFacade.mapCatalogWithAssetPresence(groupInputs, nullCheck);

    List coreGroups = coreCatalog.groups;
    // Second pass: each core group becomes an EmsGroup whose category, name, position, count and
    // cursor are copied straight from the core group.
    ArrayList groupsCopy = ListFactory2.copyToArrayList(coreGroups);
    Iterator g = coreGroups.iterator();
    while (g.hasNext()) {
      EmsCoreCatalogGroup group = (EmsCoreCatalogGroup) g.next();
      String category = group.category;
      String displayName = group.displayName;
      int position = group.position;
      int elementCount = group.elementCount;
      List coreElements = group.elements;
      ArrayList elemCopy = ListFactory2.copyToArrayList(coreElements);

      Iterator eit = coreElements.iterator();
      while (eit.hasNext()) {
        EmsCoreCatalogElement coreElement = (EmsCoreCatalogElement) eit.next();
        EmsCoreCatalogPackage resolvedPackage = coreElement.resolvedPackage;
        Integer packageFailure = coreElement.packageFailure;
        EmsCoreCatalogFile manifest = coreElement.manifest;
        Integer manifestFailure = coreElement.manifestFailure;

        // The core must report at most one of a package and its failure; if both are set, the
        // whole build aborts and the message includes the failure code.
        if (resolvedPackage != null && packageFailure != null) {
          throw CollectionUtils4.newIllegalStateFromMessage(
              HashUtils3.concatMessage("the core set both a package and its failure ", packageFailure));
        }
        if (manifest != null && manifestFailure != null) {
          throw CollectionUtils4.newIllegalStateFromMessage(
              HashUtils3.concatMessage("the core set both a manifest and its failure ", manifestFailure));
        }

        // The element id is wrapped in its own holder object before it is placed on the element.
        String elementId = coreElement.elementId;
        ElementIdHolder sja = new ElementIdHolder();
        sja.id = elementId;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;

        String displayName2 = coreElement.displayName;
        List corePreviews = coreElement.previews;
        ArrayList previewsCopy = ListFactory2.copyToArrayList(corePreviews);

        Iterator cl = corePreviews.iterator();
        while (cl.hasNext()) {
          EmsCorePreview cp = (EmsCorePreview) cl.next();
          int ct = cp.type;
          Integer t;
          // Reverses the first-pass mapping: core 1 becomes 0 and core 2 becomes 1. Any other core
          // type throws, and the message includes the value.
          switch (ct) {
            case 1: t = BoxedInts.ZERO; break;
            case 2: t = BoxedInts.ONE; break;
            default: throw AtomicFactory.newIllegalStateWithIndex("unknown EmsCorePreviewType ", ct);
          }

          String previewUri = cp.url;
          EmsPreviewItem item = new EmsPreviewItem();
          item.type = t;
          item.url = previewUri;
          $StoreFenceHelper.DUMMY_VOLATILE = 0;
          previewsCopy.add(item);
        }

        List categories = coreElement.categories;
        Object packageResult;
        if (resolvedPackage != null) {
          String instanceId = resolvedPackage.instanceId;
          InstanceIdHolder ja = new InstanceIdHolder();
          ja.id = instanceId;
          $StoreFenceHelper.DUMMY_VOLATILE = 0;
          PackageIdRef sz = new PackageIdRef();
          sz.packageId = ja;
          $StoreFenceHelper.DUMMY_VOLATILE = 0;

          // The digest pairs the mapped hash algorithm with the digest string, in the same way as
          // for assets and the manifest below.
          HashAlgorithm hc = EmsEnumMapper.toHashAlgorithm(resolvedPackage.hashAlgorithm);
          String digest = resolvedPackage.digest;
          ContentDigest ua = new ContentDigest(hc, digest);
          DownloadLocation uaf =
              new DownloadLocation(resolvedPackage.downloadLocation);
          Long compressedByteSize = resolvedPackage.compressedByteSize;
          CompressionType md =
              EmsEnumMapper.toCompression(resolvedPackage.compression);

          int encryption = resolvedPackage.encryption;
          // Linear search over every known policy; the first one whose code equals the core's
          // value wins. If none match, the build throws with the code in the message.
          Iterator it = EncryptionPolicy.ALL.iterator();
          EncryptionPolicy policy = null;
          while (it.hasNext()) {
            EncryptionPolicy p = (EncryptionPolicy) it.next();
            if (p.code == encryption) { policy = p; break; }
          }
          if (policy == null) {
            throw AtomicFactory.newIllegalStateWithIndex("unknown canonical EncryptionPolicy ", encryption);
          }

          Long availableUntilMs = resolvedPackage.availableUntilMs;
          ResolvedPackage ta =
              new ResolvedPackage(
                  md, ua, sz, policy, uaf, compressedByteSize, availableUntilMs);
          ResolvedPackageWrapper yce = new ResolvedPackageWrapper();
          yce.value = ta;
          packageResult = yce;
        } else {
          // With no resolved package, the package failure code is mapped to an element part and
          // wrapped as a failure result.
          ElementPart pe = EmsEnumMapper.toElementPart(packageFailure);
          FailureWrapper ycd = new FailureWrapper();
          ycd.failure = pe;
          packageResult = ycd;
        }
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        Boolean assetsComplete = coreElement.assetsComplete;
        // Both the completeness flag and the field-present flag are copied as the core reports
        // them, without being checked against the asset list.
        boolean assetsFieldPresent = coreElement.assetsFieldPresent;
        List coreAssets = coreElement.assets;
        ArrayList assetsCopy = ListFactory2.copyToArrayList(coreAssets);

        // Each resolved asset dereferences its file without a null check, so the core must supply
        // a file for every asset it returns.
        Iterator at = coreAssets.iterator();
        while (at.hasNext()) {
          EmsCoreResolvedAssetReference a = (EmsCoreResolvedAssetReference) at.next();
          String name = a.name;
          String hubAssetId = a.hubAssetId;
          DownloadLocation uaf =
              new DownloadLocation(a.file.url);
          HashAlgorithm hc = EmsEnumMapper.toHashAlgorithm(a.file.hashAlgorithm);
          String digest2 = a.file.digest;
          ContentDigest ua = new ContentDigest(hc, digest2);
          Long sizeBytes = a.file.sizeBytes;
          CompressionType md =
              EmsEnumMapper.toCompression(a.file.compression);

          ResolvedFile sii = new ResolvedFile();
          sii.downloadLocation = uaf;
          sii.digest = ua;
          sii.byteSize = sizeBytes;
          sii.compression = md;
          $StoreFenceHelper.DUMMY_VOLATILE = 0;

          ResolvedEmsAssetReference shk = new ResolvedEmsAssetReference();
          shk.name = name;
          shk.hubAssetId = hubAssetId;
          shk.file = sii;
          $StoreFenceHelper.DUMMY_VOLATILE = 0;
          assetsCopy.add(shk);
        }

        // The asset failure code is copied as it is, alongside the assets list, without any
        // mapping.
        Integer assetFailure = coreElement.assetFailure;
        Object manifestResult;
        if (manifest != null) {
          DownloadLocation uaf =
              new DownloadLocation(manifest.url);
          HashAlgorithm hc = EmsEnumMapper.toHashAlgorithm(manifest.hashAlgorithm);
          String digest3 = manifest.digest;
          ContentDigest ua = new ContentDigest(hc, digest3);
          Long sizeBytes = manifest.sizeBytes;
          Number compression = manifest.compression;
          // Manifest compression is optional: a null code gives a null compression, while the
          // package's compression is always mapped.
          CompressionType md =
              compression != null
                  ? EmsEnumMapper.toCompression(compression.intValue())
                  : null;

          ResolvedFile sii = new ResolvedFile();
          sii.downloadLocation = uaf;
          sii.digest = ua;
          sii.byteSize = sizeBytes;
          sii.compression = md;
          $StoreFenceHelper.DUMMY_VOLATILE = 0;
          // A present manifest goes into the same wrapper type that the package uses for its
          // resolved value.
          ResolvedPackageWrapper yce = new ResolvedPackageWrapper();
          yce.value = sii;
          manifestResult = yce;
          $StoreFenceHelper.DUMMY_VOLATILE = 0;
        } else if (manifestFailure != null) {
          ElementPart pe = EmsEnumMapper.toElementPart(manifestFailure);
          FailureWrapper ycd = new FailureWrapper();
          ycd.failure = pe;
          manifestResult = ycd;
          $StoreFenceHelper.DUMMY_VOLATILE = 0;
        } else {
          // When the core reports neither a manifest nor its failure, the element carries no
          // manifest result.
          manifestResult = null;
        }

        EmsElement sjm = new EmsElement();
        sjm.id = sja;
        sjm.displayName = displayName2;
        sjm.previews = previewsCopy;
        sjm.categories = categories;
        // Both results are cast to PartResult; the wrapper types must therefore be PartResult
        // subtypes, and a null manifest result passes the cast unchanged.
        sjm.packageResult = (PartResult) packageResult;
        sjm.manifestResult = (PartResult) manifestResult;
        sjm.assetsComplete = assetsComplete;
        sjm.assets = assetsCopy;
        sjm.assetFailure = assetFailure;
        sjm.assetsFieldPresent = assetsFieldPresent;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        elemCopy.add(sjm);
      }

      String nextCursor = group.nextCursor;
      // Elements keep the order the core returned them in, and the group keeps its original
      // fields.
      EmsGroup vvx = new EmsGroup();
      vvx.category = category;
      vvx.displayName = displayName;
      vvx.position = position;
      vvx.elementCount = elementCount;
      vvx.elements = elemCopy;
      vvx.nextCursor = nextCursor;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      groupsCopy.add(vvx);
    }

    // The dropped-element count is the core's own figure and is copied without being recomputed
    // from the groups.
    int dropped = coreCatalog.droppedElements;
    EmsCatalog sgo = new EmsCatalog();
    sgo.groups = groupsCopy;
    sgo.droppedElements = dropped;
    $StoreFenceHelper.DUMMY_VOLATILE = 0;
    return sgo;
  }

}
