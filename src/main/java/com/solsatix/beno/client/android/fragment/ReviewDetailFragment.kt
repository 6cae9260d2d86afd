/*
 * Shows one review and lets the user either submit a new one or remove the existing one, with a
 * ReviewPresenter doing the work and calling back through the ReviewView methods. onCreate copies
 * the arguments into fields, and onViewCreated hands them to a new ReviewPresenterImpl before
 * asking it to show the review. Whether a Review arrived in the arguments decides what the single
 * button does.
 */
package com.solsatix.beno.client.android.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.review2.ReviewInteractorImpl
import app.review2.ReviewPresenter
import app.review2.ReviewPresenterImpl
import app.review2.ReviewView
import com.solsatix.beno.client.android.base.BaseFragment
import com.solsatix.beno.client.android.corbonecrm.R
import com.solsatix.beno.client.android.utils.ColorUtils
import com.solsatix.beno.client.android.utils.UIUtils
import com.solsatix.beno.client.android.utils.extensions.getString
import com.solsatix.beno.client.android.utils.extensions.setBackgroundTint
import com.solsatix.beno.model.Review
import android.text.TextUtils
import ui.binding.FragmentReviewDetailBinding

class ReviewDetailFragment : BaseFragment(), ReviewView {
    /**
     * These lateinit fields are filled by fillArguments; with no arguments they stay unset, and
     * reading them in onViewCreated throws UninitializedPropertyAccessException.
     */
    lateinit var identityNo: String
    lateinit var campaignId: String
    lateinit var productId: String
    /**
     * Null unless the arguments hold a Serializable Review under "review"; the click handler
     * checks it on every tap to choose between submit and remove.
     */
    var review: Review? = null
    private lateinit var presenter: ReviewPresenter

    companion object {
        @JvmStatic
        fun newInstance(parameter: Bundle): ReviewDetailFragment {
            val fragment = ReviewDetailFragment()
            fragment.arguments = parameter
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fillArguments()
    }

    private fun fillArguments() {
        arguments?.run {
            // A missing key yields "" rather than null, so all three fields are assigned whenever
            // arguments exist.
            identityNo = getString("identityNo", "")
            campaignId = getString("campaignId", "")
            productId = getString("productId", "")

            (getSerializable("review") as? Review)?.also { r ->
                review = r
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setHasOptionsMenu(false)
        _binding = FragmentReviewDetailBinding.inflate(inflater, container, false)
        return _binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        gatherViews()

        // The click listener registered in gatherViews reads presenter only when tapped, after
        // this assignment has run; setReviewData must come before showReview so the presenter has
        // the identifiers and review.
        presenter = ReviewPresenterImpl(this, ReviewInteractorImpl()).also { presenter ->
            presenter.setReviewData(identityNo, campaignId, productId, review)
            presenter.showReview()
        }
    }

    private fun gatherViews() {
        getBinding().reviewDetailButton.setOnClickListener {
            if (review == null)
                // With no review, the subject, message and rating are read at tap time and
                // submitted; otherwise the lambda given to UIUtils.ShowAreYouSureDialog calls
                // removeReview.
                presenter.submitReview(
                    getBinding().reviewDetailSubject.getString(),
                    getBinding().reviewDetailMessage.getString(),
                    getBinding().reviewDetailRating.rating
                )
            else
                UIUtils.ShowAreYouSureDialog(baseActivity, getString(R.string.X1134)) { _, _ ->
                    presenter.removeReview()
                }
        }

    }

    override fun showData(subject: String, message: String, rating: Float) {
        getBinding().reviewDetailRating.apply { this.rating = rating }

        getBinding().reviewDetailSubject.apply {
            setTextColor(ColorUtils.resolveColor(com.mikepenz.materialdrawer.R.color.md_grey_600))
            // An empty subject hides the field instead of showing blank text; the message below
            // follows the same rule.
            if (TextUtils.isEmpty(subject)) visibility = View.GONE else setText(subject)
        }

        getBinding().reviewDetailMessage.apply {
            setTextColor(ColorUtils.resolveColor(com.mikepenz.materialdrawer.R.color.md_grey_600))
            if (TextUtils.isEmpty(message)) visibility = View.GONE else setText(message)
        }
    }

    override fun showError(view: String, message: String) {
        // "subject" and "review" set the error on the subject and message fields, "rating" hides
        // the keyboard and shows a snackbar, and any other key is ignored; the null-safe binding
        // makes this do nothing once the view is gone.
        when (view) {
            "subject" -> _binding?.reviewDetailSubject?.error = message
            "review" -> _binding?.reviewDetailMessage?.error = message
            "rating" -> {
                UIUtils.setKeyboardVisibility(baseActivity, _binding?.reviewDetailMessage, false)
                UIUtils.SnackBar(baseActivity, message).show()
            }
        }
    }

    override fun hideSearchView() {
        // Nothing
    }

    override fun setSearchHint(hint: String) {
        // Nothing
    }

    override fun showButton(submit: Boolean, remove: Boolean) {
        // Submit wins when both flags are true; remove mode also tints the button red; with both
        // false the button is left untouched.
        if (submit) {
            getBinding().reviewDetailButton.apply {
                visibility = View.VISIBLE
                setText(R.string.X1557)
            }
            return
        }
        if (remove) {
            getBinding().reviewDetailButton.apply {
                visibility = View.VISIBLE
                setBackgroundTint(com.mikepenz.materialdrawer.R.color.md_red_800)
                setText(R.string.X1020)
            }
            return
        }
    }

    override fun setNotEditable() {
        _binding?.apply {
            reviewDetailMessage.isEnabled = false
            reviewDetailRating.isEnabled = false
            reviewDetailSubject.isEnabled = false
        }
    }

    private var _binding: FragmentReviewDetailBinding? = null
    /**
     * Throws a NullPointerException if called before onCreateView or after onDestroyView.
     */
    private fun getBinding(): FragmentReviewDetailBinding = _binding!!

}
