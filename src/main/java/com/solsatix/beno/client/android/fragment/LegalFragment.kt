/*
 * Shows a back-navigable screen with one expandable row per visible PageInfo entry. Tapping a row
 * shows a loading dialog and requests that entry's document through DocumentOperations, passing
 * the row's title resource along with the request. On success, serviceRequestOnSuccess dismisses
 * the dialog and reads that title back from the first response parameter. It then opens the
 * returned link through LinkHandler, or shows a snackbar when the link is missing.
 */
package com.solsatix.beno.client.android.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.chat.ExpandableInfoView
import com.solsatix.beno.client.android.base.BaseFragment
import com.solsatix.beno.client.android.corbonecrm.R
import com.solsatix.beno.client.android.network.ResponseModel
import com.solsatix.beno.client.android.network.ServiceInfo
import com.solsatix.beno.client.android.network.response.DocumentOperations
import com.solsatix.beno.client.android.network.response.GetDocumentResponse
import com.solsatix.beno.client.android.utils.UIUtils
import com.solsatix.beno.client.android.utils.web.LinkHandler
import ui.binding.LegalBinding

class LegalFragment : BaseFragment() {
    /**
     * Set in onCreateView and cleared in onDestroy; every use goes through a safe call, so it does
     * nothing while null.
     */
    private var _binding: LegalBinding? = null

    companion object {
        @JvmStatic
        fun newInstance(bundle: Bundle): LegalFragment {
            val fragment = LegalFragment()
            // The given bundle becomes the fragment's arguments as is.
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setHasOptionsMenu(true)
        _binding = LegalBinding.inflate(inflater)
        return _binding?.root
    }

    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setToolbarHeader(getString(R.string.X1025))
        setNavigationIcon(BaseFragment.NavigationIcon.BACK)

        // These flags live on the enum constants, so they are shared by every instance and last
        // for the whole process. Every row is made visible here before the loop reads the flags.
        PageInfo.USER_AGREEMENT.visible = true
        PageInfo.TERMS.visible = true
        PageInfo.PRIVACY.visible = true
        PageInfo.PRODUCT_RETURN.visible = true
        PageInfo.UNSALEABLE_GOODS.visible = true
        PageInfo.WITHDRAWAL.visible = true
        PageInfo.COMMUNICATION.visible = true
        PageInfo.LEGAL.visible = true

        // Rows are added in the declaration order of PageInfo.values(); with every flag just set
        // to true, each entry gets a row.
        for (pageInfo in PageInfo.values()) {
            if (pageInfo.visible) {
                _binding?.linearLayout?.addView(
                    ExpandableInfoView(baseActivity.baseContext, titleRes = pageInfo.titleRes) {
                        baseActivity.showLoadingProgressDialog()
                        // The title resource is sent as the trailing argument because the success
                        // handler expects it as responseParameters[0].
                        DocumentOperations.GetDocument(this, ServiceInfo.GET_DOCUMENT, pageInfo.docId, pageInfo.titleRes)
                    }
                )
            }
        }
    }

    override fun serviceRequestOnSuccess(requestCode: Int, serviceInfo: ServiceInfo, responseModel: ResponseModel, vararg responseParameters: Any) {
        super.serviceRequestOnSuccess(requestCode, serviceInfo, responseModel, *responseParameters)
        // The dialog is dismissed before branching, so it closes whether or not a link came back.
        baseActivity.dismissLoadingProgressDialog()
        // Expects every successful response here to be a GetDocumentResponse; inside with,
        // documentLink is read from that response.
        with(responseModel as GetDocumentResponse) {
            val titleResId = responseParameters[0] as Int
            // A null or empty link shows a snackbar instead of opening anything.
            if (documentLink.isNullOrEmpty()) {
                UIUtils.SnackBar(baseActivity, getString(R.string.X1011)).show()
            } else {
                // this@LegalFragment is needed because plain this inside with refers to the
                // response.
                LinkHandler(this@LegalFragment, documentLink, getString(titleResId)).getLinkDetail()
            }
        }
    }
}
