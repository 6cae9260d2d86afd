/*
 * Reads a document's title, link and display flags from the fragment arguments during onCreate so
 * subclasses can use them as plain properties; absent keys become empty strings or false.
 */
package com.solsatix.beno.client.android.fragment.base

import android.os.Bundle
import com.solsatix.beno.client.android.base.BaseFragment

open class DocumentViewFragmentBase : BaseFragment() {
    /**
     * Assigned only in fillArguments, so read it after onCreate; a fragment without arguments
     * leaves it uninitialized.
     */
    protected lateinit var title: String
    protected lateinit var link: String
    protected var isFlipBook = false
    protected var disableShareButtons = false
    protected var needsAcceptance = false

    private fun fillArguments() {
        arguments?.let { args ->
            title = args.getString("title", "")
            link = args.getString("link", "")
            isFlipBook = args.getBoolean("isFlipBook", false)
            disableShareButtons = args.getBoolean("disableShareButtons", false)
            needsAcceptance = args.getBoolean("needsAcceptance", false)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fillArguments()
    }

    fun setSearchHint(hint: String) {
    }

    fun hideSearchView() {
    }
}
