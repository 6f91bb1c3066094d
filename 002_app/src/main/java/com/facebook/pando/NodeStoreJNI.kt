/*
 * Exposes a native node store to Kotlin: native factories and apply calls return a NodeWithStore,
 * and typed field reads for a node key go to native functions through a per-node read cache. Field
 * reads first record the field's hash into the active thread-local dependency set when
 * sharesNodeReads is on, then consult the NodeReads returned by the NodeRef's reads(). A fresh
 * native result is stored only when that NodeReads' generation does not exceed readsGeneration.
 * NodeRef instances are interned per key in a concurrent map, and node-valued results pass through
 * resolveNode, which subclasses may override. Null reads are cached as sentinel objects and turned
 * back into null on the way out.
 */
package com.facebook.pando

import X.CacheSentinel
import X.DefaultAssetReaderProvider
import X.DependencyTracker
import X.FieldType
import X.MissingValue
import X.NativeLibLoader
import X.NodeReads
import X.NodeRef
import X.NullMarker
import X.NullResult
import X.PresenceState
import X.ReadEntry
import X.RecordedInput
import X.UnsetMarker
import X.ValueAccessKind

import com.facebook.jni.HybridClassBase
import com.google.common.collect.ImmutableList

import java.util.concurrent.ConcurrentHashMap

/**
 * Each instance owns its own NodeRef map. sharesNodeReads switches on dependency tracking and the
 * key-based edge path, and readsGeneration caps which NodeReads generations may be written; the
 * default of Long.MAX_VALUE lets every generation write.
 */
open class NodeStoreJNI
/**
 * Generates JVM constructor overloads so Java callers can omit the trailing defaulted parameters.
 */
@JvmOverloads
constructor(
    val scope: NodeViewScope,
    private val sharesNodeReads: Boolean = false,
    private val readsGeneration: Long = Long.MAX_VALUE,
) : HybridClassBase() {
  // Interns one NodeRef per key. getOrPut on a concurrent map inserts only when the key is absent,
  // so callers asking for the same key get the instance held in the map.
  private val nodes: ConcurrentHashMap<Long, NodeRef> = ConcurrentHashMap()

  // The base store returns a new NodeReads on every call; subclasses may override it.
  internal open fun readsFor(key: Long): NodeReads = NodeReads()

  // A generation of 5 with readsGeneration 5 accepts writes; with readsGeneration 4 the read is
  // still returned but not cached.
  private fun acceptsWrites(h: NodeReads): Boolean = h.generation <= readsGeneration

  // Open so subclasses can change how keys become NodeRefs; nodeForCachedKey does not go through
  // this method.
  internal open fun node(key: Long): NodeRef {
    return nodes.getOrPut(key) { NodeRef(this, key) }
  }

  // In the base store a root node is an ordinary interned node.
  internal open fun rootNode(key: Long): NodeRef = node(key)

  // The base store hands nodes back as they are; subclasses may map them to other instances.
  open fun resolveNode(node: NodeRef): NodeRef = node

  /** Result of NodeStore creation containing the store and root node key. */
  data class NodeWithStore(val store: NodeStoreJNI, val rootNodeKey: Long) {
    /**
     * Computed once when the NodeWithStore is built, so the root NodeRef is interned in the store
     * right away.
     */
    val rootNode: NodeRef = store.rootNode(rootNodeKey)
  }

  companion object {
    /**
     * Runs when the class is initialized, so the native library is loaded before any external
     * function here can be reached.
     */
    init {
      NativeLibLoader.loadLibrary("pando-graphql-jni")
    }

    // ValueAccessKind ordinals of node and node-list reads.
    val NODE_ACCESS = 6
    val NODE_LIST_ACCESS = 12

    /**
     * A JvmStatic wrapper so Java sees a static method; the store and the root key both come from
     * the native call.
     */
    @JvmStatic
    fun fromUpdater(updater: TreeUpdaterJNI, scope: NodeViewScope): NodeWithStore =
        fromUpdaterNative(updater, scope)

    @JvmStatic
    fun fromTree(tree: TreeJNI, scope: NodeViewScope): NodeWithStore =
        fromTreeNative(tree, scope)

    @JvmStatic
    private external fun fromUpdaterNative(updater: TreeUpdaterJNI, scope: NodeViewScope): NodeWithStore

    @JvmStatic
    private external fun fromTreeNative(tree: TreeJNI, scope: NodeViewScope): NodeWithStore
  }

  // With encodeVariables false the native tree is built with null variables; otherwise the scope's
  // current variables, if any, are passed.
  fun treeForNode(rootKey: Long, clazz: Class<*>, encodeVariables: Boolean): TreeJNI {
    return treeForNodeNative(rootKey, clazz, treeVariables(encodeVariables))
  }

  // Uses the scope's asset reader, or the default provider when the scope has none, for the
  // scope's build config. The cast throws ClassCastException if the flatbuffer reader is of
  // another type. Unlike treeForNode, variables are always passed and encodeVariables reaches
  // native as an Int.
  fun treeForNodeWithReader(rootKey: Long, clazz: Class<*>, encodeVariables: Int): TreeJNI {
    val reader =
        (scope.assetReader ?: DefaultAssetReaderProvider.get())
            .reader(scope.buildConfigName)
            .flatbufferReader
            .value as PandoBuildConfigFlatbufferAssetReaderJNI
    return treeForNodeWithReaderNative(
        rootKey,
        clazz,
        scope.variables.holder.getOrNull(),
        reader,
        encodeVariables,
    )
  }

  private fun treeVariables(encodeVariables: Boolean): QueryVariablesJNI? =
      if (encodeVariables) {
        scope.variables.holder.getOrNull()
      } else {
        null
      }

  fun apply(updater: TreeUpdaterJNI): NodeWithStore = applyNative(updater, scope)

  fun applyToRoot(parent: Long, updater: TreeUpdaterJNI): NodeWithStore =
      applyToRootNative(parent, updater, scope)

  internal fun addSnapshotTo(updater: TreeUpdaterJNI) = addSnapshotToNative(updater)

  private external fun addSnapshotToNative(updater: TreeUpdaterJNI)

  private external fun applyNative(updater: TreeUpdaterJNI, scope: NodeViewScope): NodeWithStore

  private external fun applyToRootNative(
      parent: Long,
      updater: TreeUpdaterJNI,
      scope: NodeViewScope,
  ): NodeWithStore

  private external fun treeForNodeNative(
      rootKey: Long,
      clazz: Class<*>,
      variables: QueryVariablesJNI?,
  ): TreeJNI

  private external fun treeForNodeWithReaderNative(
      rootKey: Long,
      clazz: Class<*>,
      variables: QueryVariablesJNI?,
      reader: PandoBuildConfigFlatbufferAssetReaderJNI,
      encodeVariables: Int,
  ): TreeJNI

  private external fun fieldIsSetNative(rootKey: Long, fieldId: String): Boolean

  // Resolves the state of a field on rootKey: 'u' unset, 'v' value, anything else null.
  external fun fieldStateNative(rootKey: Long, fieldId: String, jvmRole: Char): Char

  private external fun stringFieldNative(rootKey: Long, fieldId: String): String?

  private external fun booleanFieldNative(rootKey: Long, fieldId: String): Char

  private external fun intFieldNative(rootKey: Long, fieldId: String): Long

  private external fun longFieldNative(rootKey: Long, fieldId: String): Long

  private external fun doubleFieldNative(rootKey: Long, fieldId: String): Double

  private external fun nodeFieldNative(rootKey: Long, fieldId: String): Long

  private external fun nodeListFieldNative(rootKey: Long, fieldId: String): ImmutableList<Number>?

  private external fun stringListFieldNative(rootKey: Long, fieldId: String): ImmutableList<String>?

  private external fun intListFieldNative(rootKey: Long, fieldId: String): ImmutableList<Int>?

  private external fun longListFieldNative(rootKey: Long, fieldId: String): ImmutableList<Long>?

  private external fun booleanListFieldNative(
      rootKey: Long,
      fieldId: String,
  ): ImmutableList<Boolean>?

  private external fun doubleListFieldNative(rootKey: Long, fieldId: String): ImmutableList<Double>?

  private fun recordDependency(fieldId: String) {
    // Only field hashes are recorded, not ids. The activeCount check skips the thread-local lookup
    // when no tracker is active, and a thread without its own set records nothing.
    if (sharesNodeReads) {
      if (DependencyTracker.activeCount.get() != 0) {
        DependencyTracker.threadLocal.get()?.add(fieldId.hashCode())
      }
    }
  }

  // NullResult and any CacheSentinel read as null; every other value passes through unchanged.
  private fun unwrapCached(value: Any?): Any? =
      if (value === NullResult || value is CacheSentinel) null else value

  // Reads a field through the node's read cache, storing a fresh read when writes are accepted.
  private inline fun cachedField(
      b: NodeRef,
      fieldId: String,
      access: ValueAccessKind,
      read: (String) -> Any?,
  ): Any? {
    recordDependency(fieldId)
    val h = b.reads()
    val kind = access.ordinal
    // The access-kind ordinal is part of the key, so one field can hold separate entries for
    // different access kinds, such as String and StringList.
    val cached = h.get(fieldId, kind)
    // A non-null entry is a hit even when it is a sentinel, so a cached miss does not call native
    // again.
    if (cached != null) {
      return unwrapCached(cached)
    }
    // A null read is stored as MissingValue, keeping the entry non-null so the next get finds it.
    val value = read(fieldId) ?: MissingValue
    // When the reads object is too new for this store, the value is returned without caching;
    // otherwise the value returned by put is what the caller gets.
    return unwrapCached(if (acceptsWrites(h)) h.put(value, fieldId, kind) else value)
  }

  private inline fun cachedResolverField(b: NodeRef, fieldId: String, resolve: () -> Any?): Any? {
    recordDependency(fieldId)
    val h = b.reads()
    // Resolver results live in a separate resolverReads map keyed only by field id, not by access
    // kind.
    var value = (h.resolverReads?.get(fieldId) as ReadEntry?)?.value
    if (value != null) {
      // On a hit the resolver does not run. The dependencies recorded when it first ran are
      // therefore copied into the enclosing tracker, so that tracker still sees them.
      if (sharesNodeReads) {
        val parent = DependencyTracker.current()
        if (parent != null) {
          h.dependencies(fieldId)?.let { parent.addAll(it) }
        }
      }
    } else {
      if (sharesNodeReads) {
        // Track the resolver's reads in a fresh set seeded with the field itself, then merge
        // them into the enclosing tracker.
        val parent = DependencyTracker.current()
        val local = mutableSetOf(fieldId.hashCode())
        val prev = DependencyTracker.threadLocal.get()
        // Swapping in the local set and bumping activeCount sends every recordDependency inside
        // resolve to local. Restoring in finally reinstates prev even if resolve throws.
        DependencyTracker.threadLocal.set(local)
        DependencyTracker.activeCount.incrementAndGet()
        try {
          value = resolve()
        } finally {
          DependencyTracker.restore(prev)
        }
        // Merged after the restore, so the outer set gets the resolver's reads plus fieldId's own
        // hash.
        parent?.addAll(local)
        if (acceptsWrites(h)) h.recordDependencies(fieldId, local)
      } else {
        value = resolve()
      }
      // A null result becomes NullResult so the cache entry is non-null; unwrapCached turns it
      // back into null.
      if (value == null) value = NullResult
      if (acceptsWrites(h)) value = h.resolverPut(fieldId, value)
    }
    return unwrapCached(value)
  }

  // With a tracker active, a RecordedInput is passed on as a new instance built from the same
  // source, value and tracked fields. Other inputs, and calls with no tracker, pass through as
  // they are.
  private fun recordedInput(input: Any?): Any? {
    if (input is RecordedInput && DependencyTracker.current() != null) {
      return RecordedInput(input.source, input.value, input.tracked)
    }
    return input
  }

  // Presence is cached per field; a native answer is stored only when writes are accepted.
  internal fun fieldIsSetForNodeKey(b: NodeRef, fieldId: String): Boolean {
    recordDependency(fieldId)
    val h = b.reads()
    h.presence(fieldId)?.let { return it }
    return fieldIsSetNative(b.key, fieldId).also { result ->
      if (acceptsWrites(h)) h.setPresence(fieldId, result)
    }
  }

  // A field that is set but has no value reports Null; a field that is not set reports Unset.
  private fun presenceState(b: NodeRef, fieldId: String): PresenceState {
    return if (fieldIsSetForNodeKey(b, fieldId)) PresenceState.Null else PresenceState.Unset
  }

  private fun retireRawStringIfNowCompacted(b: NodeRef, fieldId: String) {}

  // Lowercase codes ask about a single value and uppercase codes about a list. LONG and DATE share
  // a code, so a DATE list is 'L'.
  private fun fieldStateCode(kind: FieldType, isList: Boolean): Char =
      if (isList) {
        when (kind) {
          FieldType.BOOLEAN -> 'B'
          FieldType.INT -> 'I'
          FieldType.DOUBLE -> 'D'
          FieldType.STRING -> 'S'
          FieldType.LONG,
          FieldType.DATE -> 'L'
          FieldType.NODE -> 'O'
          FieldType.OBJECT -> 'X'
        }
      } else {
        when (kind) {
          FieldType.BOOLEAN -> 'b'
          FieldType.INT -> 'i'
          FieldType.DOUBLE -> 'd'
          FieldType.STRING -> 's'
          FieldType.LONG,
          FieldType.DATE -> 'l'
          FieldType.NODE -> 'o'
          FieldType.OBJECT -> 'x'
        }
      }

  // OBJECT has no access kind and maps to null in both shapes; LONG and DATE again share one.
  private fun valueAccess(kind: FieldType, isList: Boolean): ValueAccessKind? =
      if (isList) {
        when (kind) {
          FieldType.BOOLEAN -> ValueAccessKind.BooleanList
          FieldType.INT -> ValueAccessKind.IntList
          FieldType.DOUBLE -> ValueAccessKind.DoubleList
          FieldType.STRING -> ValueAccessKind.StringList
          FieldType.LONG,
          FieldType.DATE -> ValueAccessKind.LongList
          FieldType.NODE -> ValueAccessKind.NodeList
          FieldType.OBJECT -> null
        }
      } else {
        when (kind) {
          FieldType.BOOLEAN -> ValueAccessKind.Boolean
          FieldType.INT -> ValueAccessKind.Int
          FieldType.DOUBLE -> ValueAccessKind.Double
          FieldType.STRING -> ValueAccessKind.String
          FieldType.LONG,
          FieldType.DATE -> ValueAccessKind.Long
          FieldType.NODE -> ValueAccessKind.Node
          FieldType.OBJECT -> null
        }
      }

  // Returns the field's presence state, memoized per field type.
  internal fun fieldStateForNodeKey(
      b: NodeRef,
      fieldId: String,
      kind: FieldType,
      isList: Boolean,
  ): PresenceState {
    recordDependency(fieldId)
    val jvmRole = fieldStateCode(kind, isList)
    // Char codes fit in 0..0xFFFF, so every state key is at least 0x10000; for example, 'i' (105)
    // gives 65641.
    val stateKey = jvmRole.code + 0x10000
    val h = b.reads()
    val access = valueAccess(kind, isList)
    // The access ordinal is null for OBJECT fields; the lookup is still made with the state key.
    h.getState(access?.ordinal, fieldId, stateKey)?.let {
      return it
    }
    // Any code other than 'u' or 'v' is treated as Null. The state is cached only when writes are
    // accepted, and the value returned by put is used.
    return when (fieldStateNative(b.key, fieldId, jvmRole)) {
      'u' -> PresenceState.Unset
      'v' -> PresenceState.Value
      else -> PresenceState.Null
    }.let { state ->
      if (acceptsWrites(h)) h.put(state, fieldId, stateKey) as PresenceState else state
    }
  }

  internal fun listFieldHasNullItemsForNodeKey(b: NodeRef, fieldId: String): Boolean = false

  internal fun stringFieldForNodeKey(b: NodeRef, fieldId: String): String? {
    recordDependency(fieldId)
    // An entry under kind 5 is checked before the String access entry and wins over it.
    val memoized = b.reads().get(fieldId, 5)
    if (memoized != null) {
      return unwrapCached(memoized) as String?
    }
    return cachedField(b, fieldId, ValueAccessKind.String) { stringFieldNative(b.key, it) }
        as String?
  }

  private fun retireMemoizedString(b: NodeRef, fieldId: String): Any? {
    val h = b.reads()
    if (!acceptsWrites(h)) return h.get(fieldId, 5)
    val reads = h.reads ?: return null
    retry@ while (true) {
      val entry = reads.get(fieldId) as ReadEntry? ?: return null
      var cur: ReadEntry? = entry
      while (cur != null) {
        if (cur.kind == 5) {
          if (reads.replace(entry, entry.withoutKind(5), fieldId)) {
            return cur.value
          }
          continue@retry
        }
        cur = cur.next()
      }
      return null
    }
  }

  private fun isCompactStringField(fieldId: String): Boolean = false

  // Long.MIN_VALUE and Long.MAX_VALUE mark a missing value; the field state tells a real one apart.
  private fun decodeBooleanField(value: Char): Boolean? =
      when (value) {
        'f' -> false
        't' -> true
        else -> null
      }

  // NaN marks a missing double, and the state lambda runs only for NaN. So 1.5 returns without a
  // second native call, while NaN with state 'v' is kept as a real NaN.
  private fun decodeDoubleField(value: Double, state: () -> Char): Double? =
      if (value.isNaN() && state() != 'v') null else value

  private fun decodeIntField(value: Long): Int? =
      if (value != Long.MIN_VALUE && value != Long.MAX_VALUE) value.toInt() else null

  // The state lambda runs only for the two extremes. So 42 returns at once, and Long.MAX_VALUE is
  // kept with state 'v' but becomes null with any other state.
  private fun decodeLongField(value: Long, state: () -> Char): Long? =
      if (value != Long.MIN_VALUE && value != Long.MAX_VALUE || state() == 'v') value else null

  private fun decodeNodeKey(value: Long, state: () -> Char): Long? =
      if (value != Long.MIN_VALUE && value != Long.MAX_VALUE || state() == 'v') value else null

  internal fun longFieldForNodeKey(b: NodeRef, fieldId: String): Long? =
      cachedField(b, fieldId, ValueAccessKind.Long) {
        decodeLongField(longFieldNative(b.key, it)) { fieldStateNative(b.key, fieldId, 'l') }
      } as Long?

  internal fun doubleFieldForNodeKey(b: NodeRef, fieldId: String): Double? =
      cachedField(b, fieldId, ValueAccessKind.Double) {
        decodeDoubleField(doubleFieldNative(b.key, it)) { fieldStateNative(b.key, fieldId, 'd') }
      } as Double?

  internal fun booleanFieldForNodeKey(b: NodeRef, fieldId: String): Boolean? =
      cachedField(b, fieldId, ValueAccessKind.Boolean) {
        // Boolean reads come back as a char: 'f' and 't' decode to false and true, and anything
        // else decodes to null.
        decodeBooleanField(booleanFieldNative(b.key, it))
      } as Boolean?

  internal fun nodeFieldForNodeKey(b: NodeRef, fieldId: String): NodeRef? =
      (if (sharesNodeReads) sharedNodeField(b, fieldId)
      else {
        // Without shared reads the cache holds the NodeRef itself; on both paths the result then
        // goes through resolveNode.
        cachedField(b, fieldId, ValueAccessKind.Node) {
          nodeKeyFieldNative(b, it)?.let { key -> node(key) }
        } as NodeRef?
      })?.let(::resolveNode)

  // The state query with role 'o' runs only when the native key is one of the two extreme values.
  private fun nodeKeyFieldNative(b: NodeRef, fieldId: String): Long? =
      decodeNodeKey(nodeFieldNative(b.key, fieldId)) { fieldStateNative(b.key, fieldId, 'o') }

  internal fun nodeListFieldForNodeKey(b: NodeRef, fieldId: String): ImmutableList<NodeRef>? =
      (if (sharesNodeReads) sharedNodeListField(b, fieldId)
      else {
        // The cache here holds the mapped NodeRef list; mapToResolvedNodes then swaps in resolved
        // nodes.
        cachedField(b, fieldId, ValueAccessKind.NodeList) {
          nodeListFieldNative(b.key, it)?.let { keys -> mapToNodes(keys) }
        } as ImmutableList<NodeRef>?
      })?.let(::mapToResolvedNodes)

  internal fun intListFieldForNodeKey(b: NodeRef, fieldId: String): ImmutableList<Int>? =
      cachedField(b, fieldId, ValueAccessKind.IntList) { intListFieldNative(b.key, it) }
          as ImmutableList<Int>?

  internal fun longListFieldForNodeKey(b: NodeRef, fieldId: String): ImmutableList<Long>? =
      cachedField(b, fieldId, ValueAccessKind.LongList) { longListFieldNative(b.key, it) }
          as ImmutableList<Long>?

  internal fun booleanListFieldForNodeKey(b: NodeRef, fieldId: String): ImmutableList<Boolean>? =
      cachedField(b, fieldId, ValueAccessKind.BooleanList) { booleanListFieldNative(b.key, it) }
          as ImmutableList<Boolean>?

  internal fun doubleListFieldForNodeKey(b: NodeRef, fieldId: String): ImmutableList<Double>? =
      cachedField(b, fieldId, ValueAccessKind.DoubleList) { doubleListFieldNative(b.key, it) }
          as ImmutableList<Double>?

  internal fun stringListFieldForNodeKey(b: NodeRef, fieldId: String): ImmutableList<String>? =
      cachedField(b, fieldId, ValueAccessKind.StringList) { stringListFieldNative(b.key, it) }
          as ImmutableList<String>?

  internal fun intFieldForNodeKey(b: NodeRef, fieldId: String): Int? =
      cachedField(b, fieldId, ValueAccessKind.Int) { decodeIntField(intFieldNative(b.key, it)) }
          as Int?

  private fun mapToNodes(jniList: ImmutableList<Number>): ImmutableList<NodeRef> =
      ImmutableList.builderWithExpectedSize<NodeRef>(jniList.size)
          .apply { jniList.forEach { add(node(it.toLong())) } }
          .build()

  // In shared mode the reads cache holds the raw Long key, not a NodeRef. This store's node for
  // that key is kept in the NodeRef's resolvedEdges map.
  private fun sharedNodeField(b: NodeRef, fieldId: String): NodeRef? {
    recordDependency(fieldId)
    var edge = b.resolvedEdges?.get(fieldId)
    // On a miss a missing key is stored as MissingValue, so the next edge lookup hits.
    if (edge == null) {
      val key = cachedField(b, fieldId, ValueAccessKind.Node) { nodeKeyFieldNative(b, it) } as Long?
      edge = b.putResolvedEdge(fieldId, nodeForCachedKey(key) ?: MissingValue)
    }
    // MissingValue fails the as? check and yields null.
    return edge as? NodeRef
  }

  // Uses the same two-level caching for lists: raw keys go in the reads cache and mapped NodeRefs
  // go in resolvedEdges.
  private fun sharedNodeListField(b: NodeRef, fieldId: String): ImmutableList<NodeRef>? {
    recordDependency(fieldId)
    var edge = b.resolvedEdges?.get(fieldId)
    if (edge == null) {
      val keys =
          cachedField(b, fieldId, ValueAccessKind.NodeList) { nodeListFieldNative(b.key, it) }
              as ImmutableList<*>?
      edge =
          b.putResolvedEdge(
              fieldId,
              keys?.let { mapCachedKeysToNodes(it) } ?: MissingValue,
          )
    }
    // MissingValue fails the as? check and yields null.
    return edge as? ImmutableList<NodeRef>
  }

  // Null keys are dropped, so the result may be shorter than keys.
  private fun mapCachedKeysToNodes(keys: ImmutableList<*>): ImmutableList<NodeRef> =
      ImmutableList.builderWithExpectedSize<NodeRef>(keys.size)
          .apply { keys.forEach { key -> nodeForCachedKey(key as Long?)?.let { add(it) } } }
          .build()

  // Copies lazily: a new list is built only once some element resolves to a different instance,
  // and the earlier elements are then copied over. For [a, b, c] with b resolving to b2 the result
  // is [a, b2, c]; if nothing changes, the input list itself is returned.
  private fun mapToResolvedNodes(nodes: ImmutableList<NodeRef>): ImmutableList<NodeRef> {
    var builder: ImmutableList.Builder<NodeRef>? = null
    for (index in 0 until nodes.size) {
      val node = nodes[index]
      val resolved = resolveNode(node)
      if (builder == null) {
        // Identity, not equality, decides whether the original list can still be reused.
        if (resolved === node) continue
        builder = ImmutableList.builderWithExpectedSize(nodes.size)
        for (i in 0 until index) builder.add(nodes[i])
      }
      builder.add(resolved)
    }
    return builder?.build() ?: nodes
  }

  // Interns through the map directly, so an override of node() is not applied to keys coming from
  // the shared cache.
  private fun nodeForCachedKey(key: Long?): NodeRef? = key?.let { nodes.getOrPut(it) { NodeRef(this, it) } }

  // The input goes through recordedInput first, so a call made while a tracker is active gets a
  // fresh RecordedInput.
  fun resolverFieldForNodeKey(
      b: NodeRef,
      fieldId: String,
      input: Any?,
      resolver: (Any?) -> Any?,
  ): Any? = cachedResolverField(b, fieldId) { resolver(recordedInput(input)) }

  fun resolverFieldForNodeKey(b: NodeRef, fieldId: String, getter: () -> Any?): Any? =
      cachedResolverField(b, fieldId, getter)

  // Reads a scalar or scalar-list field by its type; null for node and object fields.
  private fun typedScalarRead(
      b: NodeRef,
      fieldId: String,
      kind: FieldType,
      isList: Boolean,
  ): Any? =
      when (kind) {
        // NODE and OBJECT fall to the else branch and give null.
        FieldType.STRING ->
            if (isList) stringListFieldForNodeKey(b, fieldId) else stringFieldForNodeKey(b, fieldId)
        FieldType.LONG,
        FieldType.DATE ->
            if (isList) longListFieldForNodeKey(b, fieldId) else longFieldForNodeKey(b, fieldId)
        FieldType.INT ->
            if (isList) intListFieldForNodeKey(b, fieldId) else intFieldForNodeKey(b, fieldId)
        FieldType.DOUBLE ->
            if (isList) doubleListFieldForNodeKey(b, fieldId) else doubleFieldForNodeKey(b, fieldId)
        FieldType.BOOLEAN ->
            if (isList) booleanListFieldForNodeKey(b, fieldId)
            else booleanFieldForNodeKey(b, fieldId)
        else -> null
      }

  // Returns the field's value, or its presence state when it has none; null for node fields.
  internal fun scalarFieldOrStateForNodeKey(
      b: NodeRef,
      fieldId: String,
      kind: FieldType,
      isList: Boolean,
  ): Any? {
    // OBJECT fields have no access kind and return null before any dependency is recorded; node
    // and node-list kinds also return null.
    val accessKind = valueAccess(kind, isList) ?: return null
    if (accessKind == ValueAccessKind.Node || accessKind == ValueAccessKind.NodeList) return null
    recordDependency(fieldId)
    // The cached entry is read directly by access ordinal so that sentinels can be mapped to
    // presence states instead of to null.
    b.reads().get(fieldId, accessKind.ordinal)?.let { cached ->
      return when (cached) {
        NullMarker -> PresenceState.Null
        UnsetMarker -> PresenceState.Unset
        // A cached miss or a null resolver result falls back to the presence check; for example, a
        // cached MissingValue on a set field returns Null.
        MissingValue,
        NullResult -> presenceState(b, fieldId)
        else -> cached
      }
    }
    // On a cache miss the typed read fills the cache. A null result then goes through
    // presenceState, which may make one more native call for presence.
    val scalar = typedScalarRead(b, fieldId, kind, isList)
    if (scalar != null) return scalar
    return presenceState(b, fieldId)
  }
}
