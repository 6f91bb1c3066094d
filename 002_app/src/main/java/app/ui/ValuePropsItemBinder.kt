/*
 * Turns value-props list items into RecyclerView rows. createViewHolder inflates the layout that
 * matches the binder's concrete subclass and looks up its child views. bindViewHolder then fills
 * those views from the item at a given position. The two methods must agree, because
 * bindViewHolder casts the holder to the type that createViewHolder built for the same subclass.
 * Most branches wrap the raw item in a typed model over a tree and read strings and subtrees by
 * numeric field id; several also memoize derived child models in that tree's field cache, and
 * nested sections hand their child lists to newly built inner adapters.
 */
package app.ui

import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.common.collect.ImmutableList
import com.dalnera.barcelona.R
import com.dalnera.common.session.UserSession
import java.util.AbstractCollection

/**
 * The concrete subclass picks the branch in both methods, so one binder instance always produces
 * and binds one row type. Any subclass not listed falls through to the error row.
 */
abstract class ValuePropsItemBinder {

  /**
   * Inflates with attachToRoot false, since RecyclerView attaches the row itself. Each holder's
   * view fields are assigned right after construction, so a holder is complete only once this
   * returns.
   */
  fun createViewHolder(parent: ViewGroup): ViewHolderBase =
    when (this) {
      is PageHeaderBinder ->
        LayoutInflater.from(parent.context)
          .inflate(R.layout.value_props_page_header, parent, false)
          .let { itemView ->
            PageHeaderViewHolder(itemView).apply {
              coverImage = itemView.findViewById(R.id.cover_image)
              coverDescription = itemView.findViewById(R.id.cover_description)
            }
          }
      is VerticalListItemBinder ->
        LayoutInflater.from(parent.context)
          .inflate(R.layout.value_props_list_item, parent, false)
          .let { itemView ->
            VerticalListViewHolder(itemView).apply {
              icon = itemView.findViewById(R.id.bullet_cell_icon)
              title = itemView.findViewById(R.id.bullet_cell_title)
              body = itemView.findViewById(R.id.bullet_cell_body)
            }
          }
      is InspirationSectionBinder ->
        LayoutInflater.from(parent.context)
          .inflate(R.layout.value_props_inspiration_section, parent, false)
          .let { itemView ->
            InspirationViewHolder(itemView).apply {
              titleView = itemView.findViewById(R.id.inspiration_section_title)
              descriptionView = itemView.findViewById(R.id.inspiration_section_description)
              imagesGrid = itemView.findViewById(R.id.images_grid)
            }
          }
      is HScrollSectionBinder ->
        LayoutInflater.from(parent.context)
          .inflate(R.layout.value_props_hscroll_row, parent, false)
          .let { itemView ->
            HScrollViewHolder(itemView).apply {
              titleView = itemView.findViewById(R.id.h_scroll_section_title)
              descriptionView = itemView.findViewById(R.id.h_scroll_section_description)
              recyclerView = itemView.findViewById(R.id.h_scroll_recycle_view)
            }
          }
      is EligibilityCriteriaBinder ->
        LayoutInflater.from(parent.context)
          .inflate(R.layout.value_props_eligibility_criteria_section, parent, false)
          .let { itemView ->
            EligibilityViewHolder(itemView).apply {
              titleView = itemView.findViewById(R.id.section_title)
              recyclerView = itemView.findViewById(R.id.value_props_list_recycle_view)
            }
          }
      is ProductSectionBinder ->
        LayoutInflater.from(parent.context)
          .inflate(R.layout.value_props_product_specific_section, parent, false)
          .let { itemView ->
            ProductSectionViewHolder(itemView).apply {
              sectionTitle = itemView.findViewById(R.id.section_title)
              sectionDescription = itemView.findViewById(R.id.section_description)
              image = itemView.findViewById(R.id.image)
              recyclerView = itemView.findViewById(R.id.value_props_list_recycle_view)
            }
          }
      is CriteriaListItemBinder ->
        LayoutInflater.from(parent.context)
          .inflate(R.layout.value_props_criteria_list_item, parent, false)
          .let { itemView ->
            CriteriaListItemViewHolder(itemView).apply {
              icon = itemView.findViewById(R.id.bullet_cell_icon)
              title = itemView.findViewById(R.id.bullet_cell_title)
            }
          }
      else ->
        LayoutInflater.from(parent.context)
          .inflate(R.layout.value_props_error_row, parent, false)
          .let { itemView ->
            ErrorRowViewHolder(itemView).apply {
              // Fallback for any binder type not matched above; bindViewHolder's else branch
              // expects this ErrorRowViewHolder and an ErrorRowComponent item.
              messageView = itemView.findViewById(R.id.error_message)
            }
          }
    }

  /**
   * Binds items[position] into holder. The holder must come from createViewHolder on this same
   * binder, or the cast in the matching branch throws ClassCastException, and position must be a
   * valid index of items. The impression manager and session are passed on to image loads, inner
   * adapters and link spans, not stored here.
   */
  fun bindViewHolder(
    holder: ViewHolderBase,
    localizedImpressionManager: AnalyticsModule,
    userSession: UserSession,
    items: List<Any>,
    position: Int
  ) {
    when (this) {
      is PageHeaderBinder -> {
        val viewHolder = holder as PageHeaderViewHolder
        // The generic item is reinterpreted under the cover id before being wrapped in CoverItem;
        // the same id and the reinterpreted data also feed the metadata.
        val data = (items[position] as BaseTreeModel).reinterpret(923702469, "itas-android")
        val coverItem: TreeBackedModel =
          CoverItem(MetadataUtils.metadataFor(data, "itas-android", 0, 923702469), data)
        val darkMode = DarkModeCheck.isDarkMode(viewHolder.itemView.context)

        val tree = coverItem.tree
        val modelClass = coverItem.javaClass
        // Memoized lookup: on a miss, the required cover subtree is wrapped once and stored under
        // the same field id and model class, so later binds of this item reuse it. The required
        // lookup is used here, with no null handling.
        val cachedImage = tree.getCachedField(115378439, modelClass)
        val coverImage: Any?
        if (cachedImage != null) {
          coverImage = CastUtils.unwrapCached(cachedImage)
        } else {
          coverImage = CoverImage(null, tree.getRequiredTree(115378439))
          tree.putCachedField(modelClass, coverImage, 115378439)
        }
        // The image URL is read from one of two required string fields, chosen by the dark-mode
        // state of the row's context.
        val imageUrl =
          (coverImage as TreeBackedModel).tree.getRequiredString(
            if (darkMode) -347476880 else -1017402864
          )

        ImageViewUtils.setImageUrl(
          localizedImpressionManager,
          ImageUrlFactory.createImageUrl(imageUrl),
          viewHolder.coverImage,
          1
        )

        // Null and empty descriptions both hide the view. Otherwise the optional field is read a
        // second time and shown.
        when (tree.getOptionalString(-1724546052)) {
          null, "" -> ViewVisibility.hide(viewHolder.coverDescription, 1455018510)
          else -> viewHolder.coverDescription.text = tree.getOptionalString(-1724546052)
        }
      }
      is VerticalListItemBinder -> {
        val viewHolder = holder as VerticalListViewHolder
        // Expects the item to already be a TreeBackedModel; it is read directly, with no
        // reinterpretation.
        val tree = (items[position] as TreeBackedModel).tree
        // The icon resource comes from the optional icon-type string. The body is set even when
        // its field is absent, which gives null text.
        val iconRes = BadgeIconResolver.iconResFor(tree.getOptionalString(2129567354))
        viewHolder.icon.setImageResource(iconRes)
        viewHolder.title.text = TitleUtils.title(tree)
        viewHolder.body.text = tree.getOptionalString(-1724546052)
      }
      is InspirationSectionBinder -> {
        val viewHolder = holder as InspirationViewHolder
        val data = (items[position] as BaseTreeModel).reinterpret(663163120, "itas-android")
        val inspirationSectionItem =
          InspirationSectionItem(MetadataUtils.metadataFor(data, "itas-android", 0, 663163120), data)
        val inspirationSectionTree = inspirationSectionItem.tree

        viewHolder.titleView.text = TitleUtils.title(inspirationSectionTree)
        // The description uses the required lookup here, while the header branch uses the optional
        // one for the same field id.
        viewHolder.descriptionView.text = inspirationSectionTree.getRequiredString(-1724546052)
        val darkMode = DarkModeCheck.isDarkMode(viewHolder.itemView.context)

        when {
          // Only the first image of the list is loaded, into the grid view; an empty list hides
          // the grid instead.
          inspirationSectionItem.images.isEmpty() ->
            ViewVisibility.hide(viewHolder.imagesGrid, 1616465550)
          else -> {
            val collageItem = inspirationSectionItem.images[0] as TreeBackedModel
            val imageUrl =
              collageItem.tree.getRequiredString(if (darkMode) -347476880 else -1017402864)
            ImageViewUtils.setImageUrl(
              localizedImpressionManager,
              ImageUrlFactory.createImageUrl(imageUrl),
              viewHolder.imagesGrid,
              1
            )
          }
        }
      }
      is HScrollSectionBinder -> {
        val viewHolder = holder as HScrollViewHolder
        val item = items[position]
        // sectionType decides both the layout direction below and which of the two parsing
        // branches runs.
        val sectionType = this.sectionType
        // orientation is 1 when the item matches the section type and 0 otherwise. As a
        // LinearLayoutManager orientation, 1 is VERTICAL and 0 is HORIZONTAL, and the layout
        // reverses only in the vertical case. The same value is passed to IteratorUtils.nextTree
        // and TreeUtils.treeFromItem.
        val orientation = if (ParamChecks.matches(item, sectionType)) 1 else 0
        val emptyItems = emptyList<Any>()

        // This stays empty when sectionType matches neither key. That hides the inner list and
        // leaves the title and description untouched.
        var adapterItems: List<*> = emptyItems

        when (sectionType) {
          SectionKeys.keyFor(KeyIds.HSCROLL_SECTION) -> {
            // The item is reinterpreted under the horizontal-section id; unlike the header branch,
            // the metadata here is built from the empty list, not the item.
            val data = (item as BaseTreeModel).reinterpret(-1249412076, "itas-android")
            val horizontalScrollSectionItem: TreeBackedModel =
              HScrollSectionItem(TreeUtils.metadata("itas-android", emptyItems, -1249412076), data)
            val sectionTree = horizontalScrollSectionItem.tree
            viewHolder.titleView.text = TitleUtils.title(sectionTree)
            viewHolder.descriptionView.text = sectionTree.getRequiredString(-1724546052)

            val modelClass = horizontalScrollSectionItem.javaClass
            // Element models are memoized per section tree. On a miss, each subtree of the
            // required list is wrapped in HScrollElement and the list is cached, and the value
            // returned by cacheTreeList becomes elements.
            val cachedElements = sectionTree.getCachedField(115378439, modelClass)
            val elements =
              if (cachedElements != null) {
                CastUtils.unwrapCached(cachedElements)
              } else {
                val elementTrees = sectionTree.getRequiredTreeList(115378439)
                val wrapped = CollectionUtils.newSizedList(elementTrees)
                val iterator = elementTrees.iterator()
                while (iterator.hasNext()) {
                  wrapped.add(HScrollElement(null, IteratorUtils.nextTree(iterator, orientation)))
                }
                GraphTree.cacheTreeList(sectionTree, modelClass, wrapped, 115378439)
              }

            val elementList = CollectionCasts.asCollection(elements)
            // cards is assigned to adapterItems before it is filled. Because both names point to
            // the same list object, the adds below are what the adapter receives.
            val cards = CollectionUtils.newSizedList(elementList)
            adapterItems = cards
            val iterator = elementList.iterator()
            while (iterator.hasNext()) {
              // Each element's subtree at this field id becomes one HScrollCard, so the card count
              // equals the element count; for example, three elements give three cards.
              val cardTree = ItemUtils.treeOf(iterator.next(), 1488840642)
              cards.add(
                HScrollCard(TreeUtils.metadata("itas-android", emptyItems, -1469433210), cardTree)
              )
            }
          }
          SectionKeys.keyFor(KeyIds.GRID_SECTION) -> {
            val data = (item as BaseTreeModel).reinterpret(-1871123710, "itas-android")
            val gridSectionItem: TreeBackedModel =
              GridSectionItem(TreeUtils.metadata("itas-android", emptyItems, -1871123710), data)
            val sectionTree = gridSectionItem.tree
            viewHolder.titleView.text = TitleUtils.title(sectionTree)
            viewHolder.descriptionView.text = sectionTree.getRequiredString(-1724546052)

            val modelClass = gridSectionItem.javaClass
            // Same memoize-then-wrap pattern as the horizontal branch, but under a different field
            // id and with GridElement wrappers.
            val cachedElements = sectionTree.getCachedField(-1443097326, modelClass)
            val elements =
              if (cachedElements != null) {
                CastUtils.unwrapCached(cachedElements)
              } else {
                val elementTrees = sectionTree.getRequiredTreeList(-1443097326)
                val wrapped = CollectionUtils.newSizedList(elementTrees)
                val iterator = elementTrees.iterator()
                while (iterator.hasNext()) {
                  wrapped.add(GridElement(null, IteratorUtils.nextTree(iterator, orientation)))
                }
                GraphTree.cacheTreeList(sectionTree, modelClass, wrapped, -1443097326)
              }

            val elementList = CollectionCasts.asCollection(elements)
            val cards = CollectionUtils.newSizedList(elementList)
            adapterItems = cards
            val iterator = elementList.iterator()
            while (iterator.hasNext()) {
              // Each grid element goes through two levels. It becomes a GridCard, the card's
              // required image subtree is memoized on the card's tree, and a subtree of that image
              // becomes the HScrollCard. As a result, both section types feed the adapter the same
              // card type.
              val gridCardTree = TreeUtils.treeFromItem(iterator.next(), -1952339866, orientation)
              val gridCard: TreeBackedModel =
                GridCard(TreeUtils.metadata("itas-android", emptyItems, 811089681), gridCardTree)
              val cardTree = gridCard.tree
              val cardClass = gridCard.javaClass
              val cachedImage = cardTree.getCachedField(115378439, cardClass)
              val cardImage: Any?
              if (cachedImage != null) {
                cardImage = CastUtils.unwrapCached(cachedImage)
              } else {
                cardImage = GridCardImage(null, cardTree.getRequiredTree(115378439))
                cardTree.putCachedField(cardClass, cardImage, 115378439)
              }
              val imageTree = ItemUtils.treeOf((cardImage as TreeBackedModel).tree, 1488840642)
              cards.add(
                HScrollCard(TreeUtils.metadata("itas-android", emptyItems, -1469433210), imageTree)
              )
            }
          }
        }

        when {
          // An empty card list hides the inner list, and no adapter is created in that case.
          adapterItems.isEmpty() -> ViewVisibility.hide(viewHolder.recyclerView, -221346520)
          else -> {
            // A new adapter is built on every bind and seeded with the empty list before the real
            // items are compared against it.
            val adapter =
              HScrollAdapter()
                .also { adapter ->
                  adapter.unitType = sectionType
                  adapter.impressionManager = localizedImpressionManager
                  adapter.items = emptyItems
                }

            viewHolder.recyclerView.apply {
              this.adapter = adapter
              layoutManager =
                LinearLayoutManager(this.context, orientation, orientation != 0)
              // adapterItems is non-empty in this branch and the fresh adapter holds the empty
              // list, so this comparison holds each time; the items are then set and a full
              // refresh is requested.
              if (adapterItems != adapter.items) {
                adapter.items = adapterItems
                adapter.notifyDataSetChanged()
              }
            }
          }
        }
      }
      is EligibilityCriteriaBinder -> {
        // This branch casts the item to the component type directly and passes its criteria list
        // to the inner adapter as is, without wrapping each entry.
        val eligibilityCriteriaSectionsItem =
          items[position] as ProductEligibilityCriteriaComponent
        val viewHolder = holder as EligibilityViewHolder
        val sectionTree = eligibilityCriteriaSectionsItem.reinterpret(1753449375, "itas-android")
        val emptyItems = emptyList<Any>()
        val criteria = eligibilityCriteriaSectionsItem.criteria

        // The title comes from an optional string, so an absent field yields null text.
        viewHolder.titleView.text = sectionTree.getOptionalString(110371416)

        // Unlike the horizontal adapter, this inner adapter also receives the session, and it uses
        // a vertical, non-reversed layout.
        val linkAdapter =
          ValuePropsAdapter()
            .also { adapter ->
              adapter.userSession = userSession
              adapter.impressionManager = localizedImpressionManager
              adapter.items = emptyItems
            }

        viewHolder.recyclerView.apply {
          adapter = linkAdapter
          layoutManager =
            LinearLayoutManager(this.context, RecyclerView.VERTICAL, false)
          // The seed is the empty list, so an empty criteria list compares equal and skips the
          // refresh; any other list is set and refreshed.
          if (criteria != linkAdapter.items) {
            linkAdapter.items = criteria
            linkAdapter.notifyDataSetChanged()
          }
        }
      }
      is ProductSectionBinder -> {
        val viewHolder = holder as ProductSectionViewHolder
        // The item is reinterpreted under the product-section id; the metadata is built from the
        // empty list.
        val data = (items[position] as BaseTreeModel).reinterpret(730915125, "itas-android")
        val emptyItems = emptyList<Any>()

        val productSectionItem =
          ProductSectionItem(TreeUtils.metadata("itas-android", emptyItems, 730915125), data)

        // translatedStrings may be null, in which case both the title and the description are set
        // to null.
        viewHolder.sectionTitle.text =
          productSectionItem.translatedStrings?.let { TitleUtils.title(it.tree) }
        viewHolder.sectionDescription.text =
          productSectionItem.translatedStrings?.tree?.getOptionalString(-1724546052)

        val darkMode = DarkModeCheck.isDarkMode(viewHolder.itemView.context)
        val tree = productSectionItem.tree
        val modelClass = productSectionItem.javaClass

        // Cached field lookup; a sentinel marks a field that was read as null.
        var cachedImage = tree.getCachedField(115378439, modelClass)
        if (cachedImage != null) {
          if (cachedImage === CacheSentinel.NULL) {
            cachedImage = null
          }
        } else {
          // On a miss, the optional image subtree is wrapped if present; null is stored as well
          // when the subtree is absent.
          val imageTree = tree.getOptionalTree(115378439)
          cachedImage = if (imageTree != null) ProductSectionImage(null, imageTree) else null
          tree.putCachedField(modelClass, cachedImage, 115378439)
        }
        val sectionImage = cachedImage as TreeBackedModel?

        viewHolder.image.setUrl(
          ImageUrlRequest(
            null,
            null,
            localizedImpressionManager,
            null,
            when (darkMode) {
              // Without a section image, the null-safe chain yields a null string, which is still
              // passed to createImageUrl and into the load request.
              true -> sectionImage?.tree?.getRequiredString(-347476880)
              else -> sectionImage?.tree?.getRequiredString(-1017402864)
            }.let(ImageUrlFactory::createImageUrl),
            ImageLoadSource.UNIDENTIFIED,
            null,
            1,
            false,
            false,
            false
          )
        )

        // The entry list is memoized the same way: a present list becomes an ImmutableList of
        // ProductSectionEntry wrappers, and an absent one is stored as null.
        var cachedEntries = tree.getCachedField(-1084742366, modelClass)
        if (cachedEntries != null) {
          if (cachedEntries === CacheSentinel.NULL) {
            cachedEntries = null
          }
        } else {
          val entryTrees = tree.getOptionalTreeList(-1084742366)
          cachedEntries =
            if (entryTrees != null) {
              val entries = CollectionUtils.newSizedList(entryTrees)
              val iterator = entryTrees.iterator()
              while (iterator.hasNext()) {
                entries.add(ProductSectionEntry(null, IteratorUtils.nextTree(iterator, 0)))
              }
              ImmutableList.copyOf(entries)
            } else {
              null
            }
          tree.putCachedField(modelClass, cachedEntries, -1084742366)
        }

        // An absent entry list is read as an empty list, which leaves the product list empty.
        val entries = cachedEntries as AbstractCollection<*>? ?: ImmutableList.of<Any>()
        val productItems = CollectionUtils.newSizedList(entries)
        val entryIterator = entries.iterator()
        while (entryIterator.hasNext()) {
          // Each entry becomes one ProductValuePropItem, in the order of the cached entries.
          val itemTree = TreeUtils.treeFromItem(entryIterator.next(), 263979953, 0)
          productItems.add(
            ProductValuePropItem(TreeUtils.metadata("itas-android", emptyItems, -352906844), itemTree)
          )
        }

        val linkAdapter =
          ValuePropsAdapter().also { adapter ->
            adapter.userSession = userSession
            adapter.impressionManager = localizedImpressionManager
            adapter.items = emptyItems
          }

        viewHolder.recyclerView.apply {
          adapter = linkAdapter
          layoutManager =
            LinearLayoutManager(this.context, RecyclerView.VERTICAL, false)
          // This holds whenever productItems is non-empty, because the adapter was just seeded
          // with the empty list; an empty product list leaves the adapter empty with no refresh.
          if (productItems != linkAdapter.items) {
            linkAdapter.items = productItems
            linkAdapter.notifyDataSetChanged()
          }
        }
      }
      is CriteriaListItemBinder -> {
        val binderHolder = holder as CriteriaListItemViewHolder
        // The item is reinterpreted under the criteria-row id before being wrapped in
        // CriteriaItem.
        val data = (items[position] as BaseTreeModel).reinterpret(1989067675, "itas-android")
        val emptyItems = emptyList<Any>()

        val criterionRowItem: TreeBackedModel =
          CriteriaItem(TreeUtils.metadata("itas-android", emptyItems, 1989067675), data)

        val iconView = binderHolder.icon
        val context = iconView.context
        val tree = criterionRowItem.tree
        // The icon type is a required string that selects both the drawable and whether it is
        // tinted.
        val iconType = tree.getRequiredString(2129567354)

        val icon: Drawable? =
          when (iconType) {
            // Two icon types get a tint taken from a theme attribute, either the secondary text
            // color or the success color; any other type is shown untinted. If getDrawable returns
            // null, tinting is skipped and the image is cleared.
            IconKeys.keyFor(KeyIds.SECONDARY_TINT_ICON) ->
              context.getDrawable(BadgeIconResolver.iconResFor(iconType))?.also { drawable ->
                DrawableTint.tint(
                  context,
                  drawable,
                  ThemeColors.colorFromAttr(context, R.attr.igds_color_text_and_icon_secondary)
                )
              }
            IconKeys.keyFor(KeyIds.SUCCESS_TINT_ICON) ->
              context.getDrawable(BadgeIconResolver.iconResFor(iconType))?.also { drawable ->
                DrawableTint.tint(
                  context,
                  drawable,
                  ThemeColors.colorFromAttr(context, R.attr.igds_color_success)
                )
              }
            else -> context.getDrawable(BadgeIconResolver.iconResFor(iconType))
          }
        iconView.setImageDrawable(icon)

        val titleView = binderHolder.title
        val titleContext = titleView.context
        // Raw title text; link spans are layered onto it below.
        val rawText = tree.getRequiredString(1615269514)

        val modelClass = criterionRowItem.javaClass
        // Entries are memoized as an ImmutableList of CriteriaEntryNode wrappers, or as null when
        // the optional list is absent.
        var cachedEntries = tree.getCachedField(-1624294830, modelClass)
        if (cachedEntries != null) {
          if (cachedEntries === CacheSentinel.NULL) {
            cachedEntries = null
          }
        } else {
          val entryTrees = tree.getOptionalTreeList(-1624294830)
          cachedEntries =
            if (entryTrees != null) {
              val entries = CollectionUtils.newSizedList(entryTrees)
              val iterator = entryTrees.iterator()
              while (iterator.hasNext()) {
                entries.add(CriteriaEntryNode(null, CastUtils.nextEntryTree(iterator)))
              }
              ImmutableList.copyOf(entries)
            } else {
              null
            }
          tree.putCachedField(modelClass, cachedEntries, -1624294830)
        }

        // A null cached value gives null criteriaEntries, which the span step below treats the
        // same as an empty list.
        val entryCollection = cachedEntries as AbstractCollection<*>?
        val criteriaEntries =
          if (entryCollection != null) {
            val entries = CollectionUtils.newSizedList(entryCollection)
            val iterator = entryCollection.iterator()
            while (iterator.hasNext()) {
              val entryTree = ItemUtils.treeOf(iterator.next(), -612403911)
              entries.add(
                CriteriaEntry(TreeUtils.metadata("itas-android", emptyItems, 844405216), entryTree)
              )
            }
            entries
          } else {
            null
          }

        val builder = SpannableStringBuilder(rawText)
        // For each entry, applySpan receives the builder, a CriteriaLinkSpan carrying the session,
        // the entry and the theme link color, and the entry's title as the text to mark. For
        // example, two entries lead to two applySpan calls on the same builder.
        if (criteriaEntries != null && !criteriaEntries.isEmpty()) {
          for (entry in criteriaEntries) {
            val criteriaEntry = entry as CriteriaEntry
            val linkText = TitleUtils.title(criteriaEntry.tree)
            val color = titleContext.getColor(ThemeColors.linkColorRes(titleContext))
            SpanUtils.applySpan(
              builder,
              CriteriaLinkSpan(titleContext, userSession, criteriaEntry, color),
              linkText
            )
          }
        }

        titleView.apply {
          this.text = builder
          // Links are configured after the spanned text has been set on the view.
          ItemUtils.configureLinks(this)
        }
      }
      else -> {
        val binderHolder = holder as ErrorRowViewHolder
        // Fallback rows show the component's error text; the item at position must be an
        // ErrorRowComponent, or the cast fails.
        binderHolder.messageView.text = (items[position] as ErrorRowComponent).error
      }
    }
  }
}
