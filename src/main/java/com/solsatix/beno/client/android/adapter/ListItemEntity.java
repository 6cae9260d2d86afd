/*
 * Wraps any data object as a list item whose int type id tells multi-type adapters which layout to
 * use, or else as a section header that holds a title string.
 */
package com.solsatix.beno.client.android.adapter;

import com.chad.library.adapter.base.entity.SectionMultiEntity;

public class ListItemEntity extends SectionMultiEntity<Object> {

    private ItemType type;
    public Object data;

    public Object getData() {
        return data;
    }
    public ItemType getType() {
        return type;
    }

    public void setData(Object data) {
        this.data = data;
    }
    /**
     * Returns the enum's id, the value that adapters register layouts against, such as
     * EXPANDABLE_SELECTABLE's 1 in PreferencesExpandableAdapter.
     */
    @Override
    public int getItemType() {
        return type.id;
    }

    /**
     * The data goes both to the superclass and to the public data field that getData returns.
     */
    public ListItemEntity(ItemType type, Object data) {
        super(data);
        this.data = data;
        this.type = type;
    }

    /**
     * A header item gets no type and no data here; only the header text is passed to the
     * superclass.
     */
    public ListItemEntity(boolean isHeader, String header) {
        super(isHeader,header);
    }

    /**
     * Each constant carries its own distinct int id, so the ids can serve as view types; no two
     * constants share a value.
     */
    public enum ItemType {

        PERSON(100),
        ORGANIZATION_INFO_BASIC(101),
        ORGANIZATION_INFO(201),
        GROUP(102),
        CAMPAIGN(103),
        PRODUCT_LIST(104),
        PRODUCT_INFO(105),
        PRODUCT_FEATURE(106),
        RATING(107),
        PRODUCT_LINK(108),
        PRODUCT_DEFINITION(109),
        RELATED_PRODUCT(110),
        PRODUCT_GROUP(111),
        ORGANIZATION_SERVICE(112),
        ORGANIZATION_SERVICE_GRID(212),
        PARAMETER(113),
        FEED(114),
        COMMENT(115),
        INSTALMENT_VALUE(116),
        NOTE(117),
        ADDITIONAL_INFO(118),
        COMMUNICATION_INFO(119),
        PROFILE_VIEW(120),
        CATEGORY(121),
        CATEGORY_LIST(122),
        MESSAGEBOX(123),
        MESSAGEBOX_SELECTION(223),
        ORDER_PRODUCT(124),
        DOCUMENT(125),
        ROW(126),
        MAIN_SERVICE(127),
        SUMMARY_ITEM(128),
        KNOAD(129),

        NONE(1000),
        ALL(1001),
        BADGE(1002),
        FILTER(1003),
        GENERIC_TYPE(1004),
        BADGE_LIST(1005),
        REVIEW(1006),
        ORDER_DETAIL_PRODUCT(1007),
        ORDER_DETAIL_CAMPAIGN(1008),

        EXPANDABLE_TITLE(0),
        EXPANDABLE_SELECTABLE(1),
        EXPANDABLE(4);


        public final int id;

        ItemType(int id) {
            this.id = id;
        }
    }

}
