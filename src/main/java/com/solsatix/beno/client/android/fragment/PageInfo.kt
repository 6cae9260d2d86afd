/*
 * Lists the legal and information pages, each pairing a title string resource with the document id
 * used to fetch that page.
 */
package com.solsatix.beno.client.android.fragment

import androidx.annotation.StringRes
import com.solsatix.beno.client.android.corbonecrm.R

enum class PageInfo (@StringRes val titleRes : Int , val docId : String){

    USER_AGREEMENT(R.string.X2226, "UserAggrement"),
    TERMS(R.string.X1051, "Terms"),
    PRIVACY(R.string.X2232, "Kvkk"),
    PRODUCT_RETURN(R.string.X2056,"Product_Return"),
    UNSALEABLE_GOODS(R.string.X2057,"Unsaleable_Goods"),
    WITHDRAWAL(R.string.X2058,"Withdrawal"),
    COMMUNICATION(R.string.X1591,"Communication"),
    LEGAL(R.string.X1053,"Legal");


    /**
     * Mutable and starts false; since each constant is a single shared instance, setting it
     * affects every user of that constant.
     */
    var visible = false
}
