/*
 * Groups named int identifier constants that other code reads statically; the class holds no state
 * of its own.
 */
package com.solsatix.beno.model;

public final class R$id {
    public static final int CONTROL_ITEM_TYPE_TAG = 2131361799;
    public static final int DATA_MESSAGEBOX = 2131361801;
    public static final int EXTRA_ACTION_PARAM = 2131361802;
    public static final int HOLDER_TAG = 2131361804;
    public static final int HTML_DATA = 2131361805;
    public static final int KNOAD_TAG = 2131361806;
    public static final int ONLY_PARENT_ROW_TAG = 2131361809;
    public static final int PARENT_ROW_TAG = 2131361810;
    public static final int PRODUCT_TAG = 2131361811;
    public static final int ROW_TAG = 2131361812;
    public static final int SERVICE_TAG = 2131361813;
    
    /**
     * The private constructor keeps the class from being instantiated, so its constants are
     * reached only through the class name.
     */
    private R$id() {}
}
