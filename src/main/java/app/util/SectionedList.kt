package app.util

import com.solsatix.beno.client.android.adapter.ListItemEntity

/**
 * Turns [list] into list rows of [type]: a header row with the key before each run of
 * consecutive elements that share the same key, then the elements of the run.
 */
fun <T> groupByBlock(
    list: List<T>,
    type: ListItemEntity.ItemType,
    keySelector: (T) -> String
): List<ListItemEntity> {
    val items = ArrayList<ListItemEntity>()
    var lastKey: String? = null
    for (element in list) {
        val key = keySelector(element)
        if (lastKey == null || key != lastKey) {
            items.add(ListItemEntity(true, key))
            lastKey = key
        }
        items.add(ListItemEntity(type, element))
    }
    return items
}

/** [groupByBlock] on this list. */
fun <T> List<T>.toSectionedList(type: ListItemEntity.ItemType, keySelector: (T) -> String): List<ListItemEntity> =
    groupByBlock(this, type, keySelector)
