/*
 * Adapts a tree model (BaseTreeModel) to the GraphQLData and PandoClientNode accessor interfaces,
 * answering each field read by alias hash. Lists, strings, trees and enums go through a
 * per-instance memo. getCachedValue and setCachedValue map a hash to a slot of the values array
 * through indexOf. A null slot means the field has not been read yet, and ABSENT means it was read
 * as null, so each such field is fetched from the superclass once. Nullable getters ask
 * hasFieldValue first, enum getters convert cached strings lazily, and the self and fragment
 * methods return either this or a memoised reinterpreted tree. A separate per-class object cache,
 * guarded by the instance lock and a feature flag, stores one object per class and alias hash.
 */
package com.facebook.graphservice.modelutil

import X.BaseTreeModel
import X.ClassValueNode
import X.EnumConversions
import X.EnumMerger
import X.ErrorFactory
import X.ExceptionBuilder
import X.FlagChecker
import X.GraphQLNode
import X.GraphServiceFlags
import X.NullSentinel
import X.PaginableTreeList
import X.PandoClientNode
import X.SparseArrayLookup
import X.SparseObjectArray
import X.StringTable
import X.TreeCursor
import X.TreeIterable
import X.TreeIterator

import com.facebook.graphql.enums.EnumHelper
import com.facebook.graphql.modelutil.GraphQLData
import com.facebook.graphservice.interfaces.PaginableList
import com.facebook.graphservice.interfaces.PaginationMetadata
import com.facebook.graphservice.tree.TreeJNI
import com.google.common.collect.ImmutableList

class GraphServicesData(typeName: Int, persistedFieldIds: IntArray?) : BaseTreeModel(typeName, persistedFieldIds), GraphQLData, PandoClientNode {
    /**
     * Built lazily by getAliasHashes from aliases, keyed by each alias string's hashCode. When two
     * aliases share a hash, the later one in aliases wins, since associateBy keeps the last.
     */
    @JvmField
    var aliasMap: Map<Int, String>? = null
    /**
     * Per-alias-hash chains of ClassValueNode, one node per Class, used by getTreeByClass and
     * setTreeByClass. The cache is created on the first store and is only read or written under
     * synchronized(this).
     */
    @JvmField
    var objectCache: SparseObjectArray<ClassValueNode>? = null

    /**
     * When mSetFields is null, values stays null. getCachedValue then always returns null and
     * setCachedValue does nothing, so every memoised getter goes to the superclass on each call.
     */
    init {
        val setFields = mSetFields
        // two extra slots beyond the set fields
        values = if (setFields != null) arrayOfNulls<Any>(setFields.size + 2) else null
    }

    /**
     * Resolves the alias hash to its alias string and builds a PaginableList from the tree list
     * under that alias plus the pagination metadata. The result is cached in the alias's slot, so
     * the list and its flags are built once per instance. A hash with no alias throws.
     */
    override fun getPaginableList(alias: Int): PaginableTreeList {
        val actualAlias = getAliasHashes()[alias] ?: throw ExceptionBuilder.build("No alias on this tree hashes to ", alias)
        // Because the map is keyed by hashCode, hash equals alias whenever aliasMap was built by
        // getAliasHashes.
        val hash = actualAlias.hashCode()

        var metadataField = getCachedValue(hash)

        if (metadataField == null) {
            val paginationMetadata: PaginationMetadata = pandoConnectionPaginationMetadata

            val list = getTreeList(actualAlias, GraphServicesData::class.java, 0)
            // An empty pagination key is passed on as null.
            val paginationKey = paginationMetadata.paginationKey
            metadataField = PaginableList(
                if (paginationKey.isEmpty()) null else paginationKey,
                list,
                paginationMetadata.hasPreviousPage,
                paginationMetadata.hasNextPage,
                paginationMetadata.isLoadingPrevious,
                paginationMetadata.isLoadingNext,
                paginationMetadata.failedLastLoadPrevious,
                paginationMetadata.failedLastLoadNext,
                paginationMetadata.nextPageUUID,
                paginationMetadata.previousPageUUID,
                paginationMetadata.endCursor
            )
            // isPandoBacked is not a constructor argument, so it is set on the built object before
            // the object is cached.
            metadataField.isPandoBacked = paginationMetadata.isPandoBacked
            setCachedValue(hash, metadataField)
        }
        return metadataField as PaginableTreeList
    }

    private fun getAliasHashes(): Map<Int, String> = aliasMap ?: aliases.associateBy { it.hashCode() }.also {
        aliasMap = it
    }

    /**
     * Lookup and store run under the instance lock, but reinterpret runs outside it, so two
     * threads that miss at once may both reinterpret, and the later put is kept. reinterpret takes
     * no hash, so hashCode only selects the cache entry. A null result is stored as ABSENT and
     * returned as null, so it is not reinterpreted again. Without a values array nothing is
     * stored, and each call reinterprets.
     */
    @Suppress("UNCHECKED_CAST")
    fun getCachedTree(hashCode: Int): TreeJNI? {
        // reinterpreted trees are cached per field under the key 2924562
        var tree: Any? = synchronized(this) {
            if (values != null) {
                (getCachedValue(2924562) as SparseObjectArray<Any>?)?.let { SparseArrayLookup.get(it, hashCode) }
            } else {
                null
            }
        }
        if (tree == null) {
            tree = reinterpret(GraphServicesData::class.java, 0)
            synchronized(this) {
                if (values != null) {
                    val sparseArray = getCachedValue(2924562) as SparseObjectArray<Any>?
                            ?: SparseObjectArray<Any>(1).also {
                                setCachedValue(2924562, it)
                            }
                    sparseArray.put(hashCode, tree ?: ABSENT)
                }
            }
        }
        if (tree === ABSENT) {
            return null
        }
        return tree as TreeJNI?
    }

    /**
     * Unset fields give null without touching the cache. Set fields go through the memoised
     * getTreeList2.
     */
    override fun getNullableTreeList(hashCode: Int): ImmutableList<*>? {
        return if (hasFieldValue(hashCode)) {
            getTreeList2(hashCode)
        } else {
            null
        }
    }

    /**
     * The first call fetches with getDoubleList and stores the list in the field's slot. While a
     * slot exists for the hash, later calls return that same list object.
     */
    override fun getCachedDoubleList(hashCode: Int): ImmutableList<Double> {
        var list = getCachedValue(hashCode)

        if (list == null) {
            list = getDoubleList(hashCode)

            setCachedValue(hashCode, list)
        }
        @Suppress("UNCHECKED_CAST")
        return list as ImmutableList<Double>
    }

    /**
     * Same fetch-once pattern as getCachedDoubleList, for int lists.
     */
    override fun getCachedIntList(hashCode: Int): ImmutableList<Int> {
        var list = getCachedValue(hashCode)

        if (list == null) {
            list = getIntList(hashCode)

            setCachedValue(hashCode, list)
        }

        @Suppress("UNCHECKED_CAST")
        return list as ImmutableList<Int>
    }

    override fun getNullableStringList(hashCode: Int): ImmutableList<String>? {
        return if (hasFieldValue(hashCode)) {
            getStringList2(hashCode)
        } else {
            null
        }
    }

    /**
     * Unlike getNullableEnumList, this is not gated on hasFieldValue, so an unset field still goes
     * through getCachedEnumList.
     */
    override fun getEnumList(
        t: Enum<*>,
        hashCode: Int
    ): ImmutableList<*>? {
        return getCachedEnumList(t, hashCode)
    }

    override fun getNullableEnumList(
        t: Enum<*>,
        hashCode: Int
    ): ImmutableList<*>? {
        return if (hasFieldValue(hashCode)) {
            getCachedEnumList(t, hashCode)
        } else {
            null
        }
    }

    /**
     * Shares the slot with getNullableString. A field read as null is cached as ABSENT, and both
     * ABSENT and a null string come back as the empty string.
     */
    override fun getStringOrEmpty(hashCode: Int): String {
        var value = getCachedValue(hashCode)
        if (value == null) {
            value = getString(hashCode)
            setCachedValue(hashCode, value)
        }
        if (value !== ABSENT) {
            val string = value as String?
            if (string != null) {
                return string
            }
        }
        return ""
    }

    override fun getNullableString(hashCode: Int): String? {
        var value = getCachedValue(hashCode)
        if (value == null) {
            value = getString(hashCode)
            setCachedValue(hashCode, value)
        }
        // ABSENT marks a field already read as null, so it maps back to null without calling
        // getString again.
        if (value === ABSENT) {
            return null
        }
        return value as String?
    }

    /**
     * The cursor gets the first iterator plus the factory that made it, so it can get further
     * iterators from createTreeIterator. The factory result must be a TreeIterator or the cast
     * throws.
     */
    override fun getFlatIterable(): TreeIterable {
        val factory = { createTreeIterator() }
        val iterator = factory() as TreeIterator
        val cursor = TreeCursor()
        cursor.iterator = iterator
        cursor.owner = this
        cursor.factory = factory
        return cursor
    }

    /**
     * Returns null both when there is no values array and when indexOf gives a negative index.
     * Callers therefore treat null as not cached yet and fetch.
     */
    fun getCachedValue(hashCode: Int): Any? {
        val values = values ?: return null
        val index = indexOf(hashCode)
        return if (index >= 0) values[index] else null
    }

    /**
     * Writes only when a values array exists and indexOf finds a slot. Otherwise the value is
     * dropped, and the next read fetches again.
     */
    fun setCachedValue(
        hashCode: Int,
        value: Any?
    ) {
        val values = values
        if (values != null) {
            val index = indexOf(hashCode)
            // Storing ABSENT rather than null keeps a read-as-null slot distinct from an unread
            // one, so getters skip the fetch next time.
            if (index >= 0) {
                // a cached null is stored as ABSENT
                values[index] = value ?: ABSENT
            }
        }
    }

    /**
     * Fetches the tree list with GraphServicesData as the element class and caches it, so later
     * calls return the same list object.
     */
    override fun getTreeList2(hashCode: Int): ImmutableList<*> {
        var list = getCachedValue(hashCode)

        if (list == null) {
            list = getTreeList(hashCode, GraphServicesData::class.java, 0)

            setCachedValue(hashCode, list)
        }

        return list as ImmutableList<*>
    }

    override fun getDoubleList2(hashCode: Int): ImmutableList<Double> {
        var list = getCachedValue(hashCode)

        if (list == null) {
            list = getDoubleList(hashCode)

            setCachedValue(hashCode, list)
        }

        @Suppress("UNCHECKED_CAST")
        return list as ImmutableList<Double>
    }

    override fun getIntList2(hashCode: Int): ImmutableList<Int> {
        var list = getCachedValue(hashCode)

        if (list == null) {
            list = getIntList(hashCode)

            setCachedValue(hashCode, list)
        }

        @Suppress("UNCHECKED_CAST")
        return list as ImmutableList<Int>
    }

    /**
     * The list getters with the 2 suffix share one slot per hash with the other getters for that
     * hash. Whatever reaches the slot first is what they find.
     */
    override fun getStringList2(hashCode: Int): ImmutableList<String> {
        var list = getCachedValue(hashCode)

        if (list == null) {
            list = getStringList(hashCode)

            setCachedValue(hashCode, list)
        }

        @Suppress("UNCHECKED_CAST")
        return list as ImmutableList<String>
    }

    override fun getEnum(t: Enum<*>, hashCode: Int): Enum<*> {
        return getCachedEnum(t, hashCode)
    }

    /**
     * With NULLABLE_ENUM_CHECK on, an unread unset field is recorded as ABSENT and returns null,
     * and later calls stop at the ABSENT check without asking hasFieldValue again. With the flag
     * off, or for a set field, getCachedEnum decides, and it returns t rather than null for
     * ABSENT.
     */
    override fun getNullableEnum(t: Enum<*>, hashCode: Int): Enum<*>? {
        return if (FlagChecker.isEnabled(GraphServiceFlags.NULLABLE_ENUM_CHECK)) {
            val value = getCachedValue(hashCode)
            when {
                value === ABSENT -> {
                    null
                }
                value == null && !hasFieldValue(hashCode) -> {
                    setCachedValue(hashCode, null)
                    null
                }
                else -> {
                    getCachedEnum(t, hashCode)
                }
            }
        } else {
            getCachedEnum(t, hashCode)
        }
    }

    /**
     * The scalar getters read straight from the superclass with no memo.
     */
    override fun getDouble(fieldAlias: Int): Double {
        return getDoubleValue(fieldAlias)
    }

    override fun getDouble2(hashCode: Int): Double {
        return getDoubleValue(hashCode)
    }

    override fun getBooleanValueOrDefault(hashCode: Int): Boolean {
        return getBooleanValue(hashCode)
    }

    override fun getBoolean(hashCode: Int): Boolean {
        return getBooleanValue(hashCode)
    }

    /**
     * The hasFieldValue check makes an unset field give null rather than whatever getBooleanValue
     * returns for it.
     */
    override fun getNullableBoolean(fieldAlias: Int): Boolean? {
        return if (hasFieldValue(fieldAlias)) {
            getBooleanValue(fieldAlias)
        } else {
            null
        }
    }

    override fun getNullableDouble(fieldAlias: Int): Double? {
        return if (hasFieldValue(fieldAlias)) {
            getDoubleValue(fieldAlias)
        } else {
            null
        }
    }

    override fun getNullableDoubleList(fieldAlias: Int): ImmutableList<Double>? {
        return if (hasFieldValue(fieldAlias)) {
            getDoubleList2(fieldAlias)
        } else {
            null
        }
    }

    override fun getNullableInt(fieldAlias: Int): Int? {
        return if (hasFieldValue(fieldAlias)) {
            getIntValue(fieldAlias)
        } else {
            null
        }
    }

    override fun getNullableIntList(fieldAlias: Int): ImmutableList<Int>? {
        return if (hasFieldValue(fieldAlias)) {
            getIntList2(fieldAlias)
        } else {
            null
        }
    }

    override fun getNullableTime(fieldAlias: Int): kotlin.Long? {
        return if (hasFieldValue(fieldAlias)) {
            getTimeValue(fieldAlias)
        } else {
            null
        }
    }

    /**
     * Time lists have no separate memoised getter, so the fetch-once pattern is written inline
     * here.
     */
    override fun getNullableTimeList(fieldAlias: Int): ImmutableList<kotlin.Long>? {
        return if (hasFieldValue(fieldAlias)) {
            var list = getCachedValue(fieldAlias)

            if (list == null) {
                list = getTimeList(fieldAlias)

                setCachedValue(fieldAlias, list)
            }

            @Suppress("UNCHECKED_CAST")
            list as ImmutableList<kotlin.Long>
        } else {
            null
        }
    }

    override fun getInt2(hashCode: Int): Int {
        return getIntValue(hashCode)
    }

    override fun getTime2(hashCode: Int): kotlin.Long {
        return getTimeValue(hashCode)
    }

    /**
     * Same steps as getNullableTree: fetch with GraphServicesData as the class, cache the result,
     * and turn ABSENT back into null.
     */
    override fun getTree2(hashCode: Int): GraphQLData? {
        var tree = getCachedValue(hashCode)
        if (tree == null) {
            tree = getTree(hashCode, GraphServicesData::class.java, 0)
            setCachedValue(hashCode, tree)
        }
        return (if (tree === ABSENT) null else tree as TreeJNI?) as GraphQLData?
    }

    override fun getFragmentByType(hashCode: Int, type: String): GraphQLData? {
        return getTypedTree(hashCode, type)
    }

    override fun getNullableTree(hashCode: Int): GraphQLData? {
        var tree = getCachedValue(hashCode)
        if (tree == null) {
            tree = getTree(hashCode, GraphServicesData::class.java, 0)
            setCachedValue(hashCode, tree)
        }
        return (if (tree === ABSENT) null else tree as TreeJNI?) as GraphQLData?
    }

    /**
     * ABSENT returns the fallback t. An empty slot is filled from getString through
     * EnumConversions.toEnum. The string getters use the same slot for the same hash, so a String
     * may already be there. It is converted with EnumHelper.fromString and written back, so later
     * calls find the enum directly.
     */
    fun getCachedEnum(t: Enum<*>, hashCode: Int): Enum<*> {
        var value = getCachedValue(hashCode)

        if (value === ABSENT) {
            return t
        }
        if (value == null) {
            value = EnumConversions.toEnum(getString(hashCode), t)

            setCachedValue(hashCode, value)
        }
        if (value is String) {
            value = EnumHelper.fromString(value, t)

            setCachedValue(hashCode, value)
        }

        return value as Enum<*>
    }

    /**
     * Builds the enum list from getStringList on the first read. A list cached earlier by
     * getStringList2 for the same hash holds strings. Only the first element is checked, so a
     * non-empty list whose first item is a String is converted whole and written back. For
     * example, a slot holding two strings becomes a list of their two converted enums. An empty
     * list is returned unchanged.
     */
    fun getCachedEnumList(t: Enum<*>, hashCode: Int): ImmutableList<*>? {
        var value = getCachedValue(hashCode)
        if (value == null) {
            val builder = ImmutableList.Builder<Any>()
            for (item in getStringList(hashCode)) {
                builder.add(EnumConversions.toEnum(item as String, t))
            }
            value = builder.build()

            setCachedValue(hashCode, value)
        }
        // lists cached as strings are converted to enums once
        if (value is ImmutableList<*> && !value.isEmpty() && value[0] is String) {
            val builder = ImmutableList.Builder<Any>()
            for (item in value) {
                builder.add(EnumConversions.toEnum(item as String, t))
            }
            value = builder.build()

            setCachedValue(hashCode, value)
        }
        return value as ImmutableList<*>?
    }

    /**
     * Both ignore hashCode and return reinterpret of this tree with no caching, unlike
     * getCachedTree.
     */
    override fun getReinterpreted(hashCode: Int): GraphQLData? {
        return reinterpret(GraphServicesData::class.java, 0)
    }

    override fun reinterpretTree(hashCode: Int): GraphQLData? {
        return reinterpret(GraphServicesData::class.java, 0)
    }

    override fun reinterpretTreeView(hashCode: Int): GraphQLNode? {
        return reinterpretTree(hashCode)
    }

    /**
     * With SELF_REINTERPRET on, the node is its own self view. Otherwise the tree memoised by
     * getCachedTree is used, which may be null.
     */
    override fun getSelf(hashCode: Int): GraphQLData? {
        return (if (FlagChecker.isEnabled(GraphServiceFlags.SELF_REINTERPRET)) {
            this
        } else {
            getCachedTree(hashCode)
        }) as GraphQLData?
    }

    /**
     * Same choice as getSelf, but a missing reinterpreted tree throws the error from
     * ErrorFactory.create instead of returning null.
     */
    override fun getRequiredSelf(hashCode: Int): GraphQLData {
        val tree: TreeJNI = if (FlagChecker.isEnabled(GraphServiceFlags.SELF_REINTERPRET)) {
            this
        } else {
            getCachedTree(hashCode) ?: throw ErrorFactory.create()
        }
        return tree as GraphQLData
    }

    override fun getRequiredSelfView(hashCode: Int): GraphQLNode {
        return getRequiredSelf(hashCode)
    }

    /**
     * The result comes only from EnumMerger.orDefault on the two arguments, not from this tree's
     * fields.
     */
    override fun getEnumOrDefault(t: Enum<*>, defaultValue: Enum<*>): Enum<*> {
        return EnumMerger.orDefault(t, defaultValue)
    }

    override fun getInt(fieldAlias: Int): Int {
        return getIntValue(fieldAlias)
    }

    override fun getReinterpretedView(hashCode: kotlin.Int): GraphQLNode? {
        return getReinterpreted(hashCode)
    }

    /**
     * Any node that is not a TreeJNI is never equal; TreeJNI nodes are compared with isDeepEqual.
     */
    override fun isDeepEqualTo(other: GraphQLNode): Boolean {
        return other is TreeJNI && isDeepEqual(other)
    }

    /**
     * Returns null when any selection key rules the fragment out: the override variable is true,
     * the else-override variable is false, or the boolean field named from the backing key reads
     * false. A null key skips its check. Otherwise a given type goes through getTypedTree, and no
     * type gives getSelf. For example, an override key whose variable is true gives null even when
     * type would match.
     */
    override fun resolveFragment(
        type: String?,
        fragmentOverrideSelectionKey: String?,
        fragmentElseOverrideSelectionKey: String?,
        fragmentBackingSelectionKey: String?,
        fragmentField: Int
    ): GraphQLData? {
        return if (fragmentOverrideSelectionKey?.let { getBooleanVariable(it) == true } == true ||
            fragmentElseOverrideSelectionKey?.let { getBooleanVariable(it) == false } == true ||
            fragmentBackingSelectionKey?.let { key -> !getBooleanValue((StringTable.get(1653) + key + "_is_fulfilled").hashCode()) } == true
        ) {
            null
        } else if (type != null) {
            getTypedTree(fragmentField, type)
        } else {
            getSelf(fragmentField)
        }
    }

    override fun resolveFragmentView(
        type: String?,
        fragmentOverrideSelectionKey: String?,
        fragmentElseOverrideSelectionKey: String?,
        fragmentBackingSelectionKey: String?,
        fragmentField: Int
    ): GraphQLNode? {
        return resolveFragment(
            type,
            fragmentOverrideSelectionKey,
            fragmentElseOverrideSelectionKey,
            fragmentBackingSelectionKey,
            fragmentField
        )
    }

    /**
     * The self view is returned only when fulfillsType accepts type; other types give null.
     */
    override fun getTypedTree(hashCode: Int, type: String): GraphQLData? {
        return if (fulfillsType(type)) {
            getSelf(hashCode)
        } else {
            null
        }
    }

    override fun getTime(fieldAlias: Int): kotlin.Long {
        return getTimeValue(fieldAlias)
    }

    /**
     * fieldAlias is unused, and the function is applied to value directly.
     */
    override fun <T, R> applyFunction(value: T, function: (T) -> R, fieldAlias: Int): R {
        return function(value)
    }

    /**
     * When LAZY_FIELDS is off, every field counts as available. When it is on, only fields with a
     * value count.
     */
    override fun isFieldAvailable(hashCode: kotlin.Int): kotlin.Boolean {
        return !FlagChecker.isEnabled(GraphServiceFlags.LAZY_FIELDS) || hasFieldValue(hashCode)
    }

    /**
     * Walks the chain for aliasHash, comparing classes by identity. A stored null comes back as
     * NullSentinel.VALUE, so a null return means there is no entry or the TREE_CACHE flag is off.
     */
    override fun getTreeByClass(aliasHash: Int, clz: Class<*>): Any? {
        return if (FlagChecker.isEnabled(GraphServiceFlags.TREE_CACHE)) {
            synchronized(this) {
                var node = objectCache?.let { SparseArrayLookup.get(it, aliasHash) as ClassValueNode? }
                while (node != null && node.clazz !== clz) {
                    node = node.next
                }
                node?.value
            }
        } else {
            null
        }
    }

    /**
     * The first value stored for a class and alias hash is kept, and a later call for the same
     * pair returns without replacing it. The new node points at the old head and is put as the new
     * head, so the earlier nodes stay reachable through next.
     */
    override fun setTreeByClass(clazz: Class<*>, item: Any?, aliasHash: Int) {
        if (FlagChecker.isEnabled(GraphServiceFlags.TREE_CACHE)) {
            synchronized(this) {
                val c = objectCache ?: SparseObjectArray<ClassValueNode>(4).also {
                    objectCache = it
                }

                val objectNode = SparseArrayLookup.get(c, aliasHash) as ClassValueNode?
                var node = objectNode
                while (node != null) {
                    if (node.clazz === clazz) {
                        return
                    }
                    node = node.next
                }
                // prepend a node for this class
                val newNode = ClassValueNode()
                newNode.clazz = clazz
                newNode.value = item ?: NullSentinel.VALUE
                newNode.next = objectNode
                c.put(aliasHash, newNode)
            }
        }
    }

    /**
     * Returns this for any type and fragment name.
     */
    override fun asFragment(
        type: String,
        fragmentName: Int
    ) = this

    /**
     * Maps the hash back to its alias string. A hash with no alias gives false rather than
     * throwing, unlike getPaginableList.
     */
    override fun isFieldSet2(hashCode: Int): Boolean {
        return getAliasHashes()[hashCode]?.let { isFieldSet(it) } ?: false
    }

    /**
     * Same cursor setup as getFlatIterable, but the iterators come from getTreeCursor.
     */
    override fun createTreeCursor(): TreeIterable {
        val factory = { getTreeCursor() }
        val iterator = factory() as TreeIterator
        val cursor = TreeCursor()
        cursor.iterator = iterator
        cursor.owner = this
        cursor.factory = factory
        return cursor
    }
}
