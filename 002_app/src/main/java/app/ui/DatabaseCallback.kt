/*
 * Acts as a single-argument function whose behavior $classId selects. Some ids return constants or
 * read a field, and others restore saved selection state, run SQL deletes, convert field values or
 * trigger side effects on the argument. Ids without a branch, such as 0, 1, 3, 4, 9, 10 and 18,
 * return Unit.
 */
package app.ui

import com.facebook.graphql.modelutil.GraphQLData
import java.util.Arrays

class DatabaseCallback(val `$classId`: Int) : BinaryInvoker, Function1<Any?, Any?> {
    override fun invoke(obj: Any?): Any? {
        return when (`$classId`) {
            // These ids ignore the argument and always return true.
            2, 5, 6, 7 -> true
            8 -> {
                val scope = obj as CoroutineScopeType
                val value = Renderer4.DEFAULT
                scope.set(PropertyKeys.MODE, value)
                Unit
            }
            // Returns true only for a null argument.
            11 -> obj == null
            12 -> (obj as ObjectHolder6).payload
            13 -> ((obj as Selectable) as SelectableItem).id
            14 -> {
                val longValue = (obj as Number).toLong()
                LongWrapper(longValue)
            }
            15 -> {
                // Expects a saved list in a fixed layout. Index 0 holds entries and index 1 the
                // start offset. Indices 2 to 7 hold start id, start direction, end offset, end id,
                // end direction and the handles-crossed flag, in that order.
                val list = obj as List<*>
                val state = ContactSyncState()
                val entries = list[0] as List<*>
                val saver = Contact.Saver
                val collection = ArrayList<Any>(entries.size)
                for (i in 0 until entries.size) {
                    val restored = saver.restore(entries[i])
                    // Entries the saver cannot restore are dropped, so the restored list can be
                    // shorter than the saved one.
                    if (restored != null) {
                        collection.add(restored)
                    }
                }
                state.items.value = collection
                val startOffset = list[1]
                // If index 1 is not an Int, the selection is left unset and indices 2 to 7 are
                // never read.
                if (startOffset is Int) {
                    val startId = (list[2] as Number).toLong()
                    val startDirection = list[3] as String
                    val endOffset = (list[4] as Number).toInt()
                    val endId = (list[5] as Number).toLong()
                    val endDirection = list[6] as String
                    val handlesCrossed = list[7] as Boolean
                    // Direction strings map Ltr to FIRST and Rtl to SECOND. Any other value,
                    // including a different case such as ltr, throws IllegalArgumentException
                    // carrying that string.
                    val start = if (startDirection == "Ltr") {
                        Constants2.FIRST
                    } else {
                        if (startDirection != "Rtl") {
                            throw IllegalArgumentException(startDirection)
                        }
                        Constants2.SECOND
                    }
                    val end = if (endDirection == "Ltr") {
                        Constants2.FIRST
                    } else {
                        if (endDirection != "Rtl") {
                            throw IllegalArgumentException(endDirection)
                        }
                        Constants2.SECOND
                    }
                    val startEntry = ContactEntry(start, startOffset, startId)
                    val endEntry = ContactEntry(end, endOffset, endId)
                    state.selection.value = ContactEdge(startEntry, endEntry, handlesCrossed)
                }
                state
            }
            16 -> {
                (obj as FlushableHolder).flush()
                Unit
            }
            17 -> {
                val intValue = obj as Int
                val holder = MutableIntHolder()
                holder.value = intValue
                holder
            }
            19 -> {
                val chatFlagHolder = obj as ChatFlagHolder
                chatFlagHolder.handled = true
                Unit
            }
            20 -> {
                val reader = obj as FieldReader2
                TimestampFormatter2.convert(DateParser.fromValue(reader.readField(-1406044603)))
            }
            21 -> {
                val reader = obj as FieldReader2
                FlagHolder3.convert(ThreadFlagReader.fromValue(reader.readField(2002134993)))
            }
            // Formats the argument as lowercase hex padded to at least two digits, so 10 gives 0a
            // and 255 gives ff.
            22 -> String.format("%02x", *Arrays.copyOf(arrayOf(obj), 1))
            23 -> {
                val data = obj as GraphQLData
                ModelConverter.convert(TypeModel.fromValue(data.readField(-1232816047)))
            }
            24 -> {
                val scope = obj as CoroutineScopeType
                Coroutines.configure(scope)
                Unit
            }
            25 -> {
                val stmt = (obj as Database2).prepare("DELETE FROM contacts")
                try {
                    stmt.execute()
                } finally {
                    // Closing in finally releases the statement even when execute throws.
                    stmt.close()
                }
                Unit
            }
            26 -> {
                val stmt = (obj as Database2).prepare("DELETE FROM dmm_mutations")
                try {
                    stmt.execute()
                } finally {
                    stmt.close()
                }
                // Unlike the contacts delete above, this branch returns null rather than Unit.
                null
            }
            27 -> {
                val reader = obj as FieldReader2
                MediaTypeChecker.convert(MediaTypeMapper3.fromValue(reader.readField(241043400)))
            }
            28 -> (obj as NodeFlow).iterator()
            else -> Unit
        }
    }
}
