package expandable;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.solsatix.beno.client.android.adapter.ListItemEntity;

import java.util.Arrays;
import java.util.List;

/**
 * One row of an expandable list: its view type, the object it shows, its depth in the tree and
 * optional extras (the preferences list gives level-2 rows the section identity number and the
 * part form id).
 */
public class ExpandableItem extends AbstractExpandableItem<ExpandableItem> implements MultiItemEntity {

    private final ListItemEntity.ItemType type;
    private final Object data;
    private final int level;
    private final List<Object> extras;

    public ExpandableItem(ListItemEntity.ItemType type, Object data, int level, Object... extras) {
        this.type = type;
        this.data = data;
        this.level = level;
        // Without extras getExtras() is null.
        this.extras = extras.length == 0 ? null : Arrays.asList(extras);
    }

    @Override
    public int getItemType() {
        return type.id;
    }

    @Override
    public int getLevel() {
        return level;
    }

    public Object getData() {
        return data;
    }

    public List<Object> getExtras() {
        return extras;
    }
}
