/*
 * Saves and restores a BannerStateHolder as a plain nested list. Encoding writes the text, the
 * range start and end, and a pair list with the entry part and the draft part. Decoding reads the
 * same positions back, so the two must keep the same order.
 */
package app.ui

object EntryCodec : LazyListStateKey {
    @JvmStatic
    fun encodeEntry(entry: BannerStateHolder, scope: SpanScope): List<Any?> {
        val text = entry.text().toString()
        // The start comes from the high 32 bits of the packed range.
        val rangeStart = (entry.range() shr 32).toInt()
        val rangeEnd = NoTimeout.of(entry.range())
        val pair: DraftPartPair = entry.pair
        val value = pair.first.value
        return listOf<Any?>(
            text,
            rangeStart,
            rangeEnd,
            listOf<Any?>(
                if (value != null) EntryPart.SAVER.encode(scope, value) else null,
                DraftPartCodec.encode(scope, pair.second),
            ),
        )
    }

    @JvmStatic
    fun decodeEntry(saved: Any?): BannerStateHolder {
        val list = saved as List<*>
        val textValue = list[0]
        val startValue = list[1]
        val endValue = list[2]
        val partsValue = list[3]
        val text = textValue as String
        // Numbers are read through Number, so a saved Long or Int both restore.
        val rangeStart = (startValue as Number).toInt()
        val rangeEnd = (endValue as Number).toInt()
        val range = TextRangeFactory.of(rangeStart, rangeEnd)
        val parts = partsValue!! as List<*>
        val entryValue = parts[0]
        val draftValue = parts[1]
        val entryPart = if (entryValue != null) EntryPart.SAVER.decode(entryValue) as EntryPart? else null
        // The draft part is required, and a null saved or decoded value throws.
        val draftPart = (DraftPartCodec.decode(draftValue!!) as DraftPart?)!!

        return BannerStateHolder(DraftPartPair(entryPart, draftPart), text, range)
    }

    override fun decode(value: Any): Any? = decodeEntry(value)

    override fun encode(scope: SpanScope, value: Any): Any? = encodeEntry(value as BannerStateHolder, scope)
}
