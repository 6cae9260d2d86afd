package converter;

import com.solsatix.beno.client.android.adapter.ItemListBuilder;
import com.solsatix.beno.client.android.adapter.ListItemEntity;

import java.util.List;

/**
 * Turns plain models into list rows of one type, sorted by label, with a header row each time the
 * label's first letter changes.
 */
public class ListItemConverter {

    public static <T> List<ListItemEntity> convert(List<T> models, ListItemEntity.ItemType type, ItemListBuilder.LabelProvider<T> labelProvider) {
        ItemListBuilder builder = new ItemListBuilder(null);
        builder.addSorted(type, models, labelProvider);
        return builder.getItems();
    }
}
