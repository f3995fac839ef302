/*
 * Shows an agreement fetched through a view model, renders it in a WebView and lets the user sign
 * it on a signature pad. onViewCreated builds the view model and observes two status streams, one
 * for loading the agreement and one for submitting a signature, and each status is routed to a
 * method that switches which views are shown. onStart wires the retry, clear and confirm buttons.
 * Confirm turns the drawing into a fixed-size bitmap, encodes it as Base64 and hands it to the
 * view model. The button listeners use the view model assigned in onViewCreated, so they depend on
 * that assignment having happened first.
 */
package com.callavan.partner.activity.agreement.view

import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import android.widget.ProgressBar

import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.callavan.partner.R
import com.callavan.partner.activity.agreement.viewmodel.AgreementDetailsViewModel
import com.callavan.partner.activity.agreement.viewmodel.AgreementDetailsViewModelFactory
import com.callavan.partner.activity.providerinfo.ProviderInfoActivity
import com.callavan.partner.model.agreement.AgreementData
import com.callavan.partner.network.dataloadstatus.DataLoadError
import com.callavan.partner.network.dataloadstatus.DataLoadStatusEnum
import com.callavan.partner.repository.UserRepository
import com.callavan.partner.utils.convertToBase64
import com.callavan.partner.utils.toIntOrZero
import com.callavan.partner.utils.toast
import com.callavan.partner.utils.wrapWithHtml
import com.callavan.partner.utils.customviews.FontButton
import com.callavan.partner.utils.customviews.FontTextView
import com.callavan.partner.utils.signature.UI.SilkySignaturePad

class AgreementDetailsFragment : Fragment(R.layout.fragment_agreement_details) {

    /**
     * Set only inside onViewCreated's activity block, so reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var agreementDetailsViewModel: AgreementDetailsViewModel

    companion object {
        /**
         * Attaches an empty argument bundle; nothing in this fragment reads arguments.
         */
        fun newInstance(): AgreementDetailsFragment {
            val args = Bundle()
            val fragment = AgreementDetailsFragment()
            fragment.arguments = args
            return fragment
        }
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Inside apply, application is the host activity's, but the provider owner is the fragment
        // itself, so the view model is scoped to this fragment and not shared with the activity.
        activity?.apply {
            val agreementDetailsViewModelFactory = AgreementDetailsViewModelFactory(application)
            agreementDetailsViewModel = ViewModelProvider(
                this@AgreementDetailsFragment,
                agreementDetailsViewModelFactory
            )[AgreementDetailsViewModel::class.java]
            // Observing with viewLifecycleOwner stops updates once the view is destroyed, so the
            // requireView calls in the handlers run only while a view exists; statuses outside the
            // four listed are ignored.
            agreementDetailsViewModel.agreementData.observe(viewLifecycleOwner) {
                when (it.dataLoadStatusEnum) {
                    DataLoadStatusEnum.IDLE -> agreementDataLoadIdle()
                    DataLoadStatusEnum.STARTED -> agreementDataLoadStarted()
                    DataLoadStatusEnum.SUCCESS -> agreementDataLoadSuccess(it.data)
                    DataLoadStatusEnum.FAILED -> agreementDataLoadFailed(it.error)
                    else -> {
                    }
                }
            }
            agreementDetailsViewModel.addSignatureToAgreement.observe(viewLifecycleOwner) {
                when (it.dataLoadStatusEnum) {
                    DataLoadStatusEnum.IDLE -> addSignatureToAgreementIdle()
                    DataLoadStatusEnum.STARTED -> addSignatureToAgreementStarted()
                    DataLoadStatusEnum.SUCCESS -> addSignatureToAgreementSuccess()
                    DataLoadStatusEnum.FAILED -> addSignatureToAgreementFail(it.error)
                    else -> {
                    }
                }
            }
        }
    }

    /**
     * Idle, success and failure all restore this same state; isInvisible keeps the progress row's
     * space, so the layout does not shift between the two rows.
     */
    private fun addSignatureToAgreementIdle() {
        requireView().findViewById<LinearLayout>(R.id.llyt_submit_clear).isVisible = true
        requireView().findViewById<LinearLayout>(R.id.llyt_submit_progress).isInvisible = true
    }

    private fun addSignatureToAgreementStarted() {
        requireView().findViewById<LinearLayout>(R.id.llyt_submit_clear).isInvisible = true
        requireView().findViewById<LinearLayout>(R.id.llyt_submit_progress).isVisible = true
    }

    /**
     * Runs the reload, the refresh instruction and the profile update in that order after the
     * signature is accepted.
     */
    private fun addSignatureToAgreementSuccess() {
        requireView().findViewById<LinearLayout>(R.id.llyt_submit_clear).isVisible = true
        requireView().findViewById<LinearLayout>(R.id.llyt_submit_progress).isInvisible = true
        activity?.toast(getString(R.string.signature_added))

        // The reload passes through the loading states again, so agreementDataLoadSuccess re-reads
        // status and signed and decides again whether the pad is shown.
        agreementDetailsViewModel.loadAgreementData() // Reload after signature is added
        // Skipped when the fragment has no context.
        context?.let {
            UserRepository().setRefreshInstruction(it)
        }
        updateProfile()
    }

    /**
     * Does nothing when the fragment is detached or hosted by any activity other than
     * ProviderInfoActivity.
     */
    private fun updateProfile() {
        activity?.let {
            (it as? ProviderInfoActivity)?.reloadProfile()
        }
    }

    private fun addSignatureToAgreementFail(error: DataLoadError) {
        requireView().findViewById<LinearLayout>(R.id.llyt_submit_clear).isVisible = true
        requireView().findViewById<LinearLayout>(R.id.llyt_submit_progress).isInvisible = true
        activity?.toast(error)
    }

    /**
     * Hides all four main views, leaving the screen blank until a load starts.
     */
    private fun agreementDataLoadIdle() {
        requireView().findViewById<NestedScrollView>(R.id.nsv_main).isGone = true
        requireView().findViewById<ProgressBar>(R.id.pb_main).isGone = true
        requireView().findViewById<FontButton>(R.id.btn_retry).isGone = true
        requireView().findViewById<FontTextView>(R.id.txt_no_agreement).isGone = true
    }

    private fun agreementDataLoadStarted() {
        requireView().findViewById<NestedScrollView>(R.id.nsv_main).isGone = true
        requireView().findViewById<ProgressBar>(R.id.pb_main).isVisible = true
        requireView().findViewById<FontButton>(R.id.btn_retry).isGone = true
        requireView().findViewById<FontTextView>(R.id.txt_no_agreement).isGone = true
    }

    /**
     * Everything is hidden first and then at most one of the content or no-agreement views is
     * revealed, so a null agreementData leaves the screen empty.
     */
    private fun agreementDataLoadSuccess(agreementData: AgreementData?) {
        requireView().findViewById<NestedScrollView>(R.id.nsv_main).isGone = true
        requireView().findViewById<ProgressBar>(R.id.pb_main).isGone = true
        requireView().findViewById<FontButton>(R.id.btn_retry).isGone = true
        requireView().findViewById<FontTextView>(R.id.txt_no_agreement).isGone = true

        agreementData?.let {
            // Only a status above 2 has an agreement to show
            val status = it.agreementStatus.toIntOrZero()
            val signed = it.agreementSigned.toIntOrZero()
            if (status > 2) {
                requireView().findViewById<NestedScrollView>(R.id.nsv_main).isVisible = true

                // Every successful load looks the WebView up again and reapplies the same settings
                // before loading new content.
                requireView().findViewById<WebView>(R.id.wb_details).webViewClient = WebViewClient()
                requireView().findViewById<WebView>(R.id.wb_details).settings.javaScriptEnabled =
                    true
                requireView().findViewById<WebView>(R.id.wb_details).settings.setSupportZoom(true)
                requireView().findViewById<WebView>(R.id.wb_details).settings.displayZoomControls =
                    true
                requireView().findViewById<WebView>(R.id.wb_details).settings.builtInZoomControls =
                    true
                requireView().findViewById<WebView>(R.id.wb_details).settings.cacheMode =
                    WebSettings.LOAD_NO_CACHE
                // Starts the page at 110 percent scale; the zoom controls set above let the user
                // change it.
                requireView().findViewById<WebView>(R.id.wb_details).setInitialScale(110)
                // The content and schedule strings are joined and then wrapped. The base URL is
                // what relative references in that HTML resolve against, and the null history URL
                // leaves no history entry.
                requireView().findViewById<WebView>(R.id.wb_details).loadDataWithBaseURL(
                    "x-data://base",
                    (it.content + it.addSchedule)
                        .wrapWithHtml(),
                    "text/html; charset=utf-8",
                    "UTF-8",
                    null
                )

                // Shows the pad only for status 3 when not yet signed. For example, status "3"
                // with signed "0" shows it, status "3" with signed "1" hides it, and status "4"
                // with signed "0" also hides it.
                requireView().findViewById<LinearLayout>(R.id.llyt_signature_pad).isVisible =
                    if (status == 3 && signed == 0) {
                        true
                    } else {
                        false
                    }
            } else {
                // Reached for a status of 2 or lower, such as "2".
                requireView().findViewById<FontTextView>(R.id.txt_no_agreement).isVisible = true
            }
        }
    }

    /**
     * A failed load leaves only the retry button visible and reports the error in a toast.
     */
    private fun agreementDataLoadFailed(error: DataLoadError) {
        requireView().findViewById<NestedScrollView>(R.id.nsv_main).isGone = true
        requireView().findViewById<ProgressBar>(R.id.pb_main).isGone = true
        requireView().findViewById<FontButton>(R.id.btn_retry).isVisible = true
        requireView().findViewById<FontTextView>(R.id.txt_no_agreement).isGone = true

        activity?.toast(error)
    }

    /**
     * Listeners are set each time the fragment starts, and each call replaces the previous
     * listener on the same button.
     */
    override fun onStart() {
        super.onStart()
        requireView().findViewById<FontButton>(R.id.btn_retry).setOnClickListener {
            agreementDetailsViewModel.loadAgreementData()
        }
        requireView().findViewById<FontButton>(R.id.btn_clear).setOnClickListener {
            requireView().findViewById<SilkySignaturePad>(R.id.signature_pad).clear()
        }
        requireView().findViewById<FontButton>(R.id.btn_confirm).setOnClickListener {
            // An empty pad only prompts the user; no request is sent.
            if (requireView().findViewById<SilkySignaturePad>(R.id.signature_pad).isEmpty)
                activity?.toast(getString(R.string.please_add_signature))
            else {
                // The bitmap is always 320 by 180 whatever the pad's on-screen size, and the
                // resulting Base64 string is what the view model receives.
                requireView().findViewById<SilkySignaturePad>(R.id.signature_pad)
                    .getFixedSizeSignatureBitmap(320, 180)
                    .convertToBase64().apply {
                        agreementDetailsViewModel.addSignatureToAgreement(this)
                    }
            }
        }
    }
}
