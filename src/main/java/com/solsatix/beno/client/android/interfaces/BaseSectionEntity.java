package com.solsatix.beno.client.android.interfaces;

import com.chad.library.adapter.base.entity.SectionEntity;

/**
 * A sectioned list row: either a header with its text or a row wrapping one data object.
 */
public class BaseSectionEntity extends SectionEntity<Object> {

    public BaseSectionEntity(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public BaseSectionEntity(Object t) {
        super(t);
    }
}
