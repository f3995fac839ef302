/*
 * Loads user guides through a view model, lets the user pick one from a language spinner, shows
 * its HTML in a WebView, and submits acceptance of the instructions. Two LiveData streams from the
 * view model, userGuides and termsAccepted, each map their load status onto visibility changes of
 * the progress, retry, content and submit views. After a 350 ms delay, guides load only when the
 * stored provider profile says the agreement was shown, and onResume reloads them when the
 * repository asks for a refresh. Submitting needs both agreementsigned, taken from the last
 * successful guide load, and a ticked checkbox.
 */
package com.callavan.partner.activity.howtouseapp.view

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.AdapterView
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Spinner
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.callavan.partner.R
import com.callavan.partner.activity.howtouseapp.viewmodel.HowToUseAppViewModel
import com.callavan.partner.activity.howtouseapp.viewmodel.HowToUseAppViewModelFactory
import com.callavan.partner.activity.providerinfo.ProviderInfoActivity
import com.callavan.partner.manager.ObjectFactory
import com.callavan.partner.model.userguide.UserGuide
import com.callavan.partner.network.dataloadstatus.DataLoadError
import com.callavan.partner.network.dataloadstatus.DataLoadStatusEnum
import com.callavan.partner.repository.UserRepository
import com.callavan.partner.utils.toast
import com.callavan.partner.utils.wrapWithHtml
import com.callavan.partner.utils.customviews.FontBoldButton
import com.callavan.partner.utils.customviews.FontButton
import com.callavan.partner.utils.customviews.FontTextView
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class HowToUseAppFragment : Fragment(R.layout.fragment_how_to_use_app) {

    /**
     * Holds the guides from the last successful load in the same order as the spinner adapter's
     * list, so spinner positions index straight into it; cleared on failure.
     */
    val userguides = arrayListOf<UserGuide>()
    /**
     * Assigned only inside the activity?.let in onViewCreated; the delayed load, onStart listeners
     * and onResume all rely on it being set by then.
     */
    lateinit var howToUseAppViewModel: HowToUseAppViewModel

    companion object {
        /**
         * Creates the fragment with an empty arguments bundle.
         */
        fun newInstance(): HowToUseAppFragment {
            val args = Bundle()
            val fragment = HowToUseAppFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activity?.let {
            // Scoped to this fragment, so the same view model instance, and the load state it
            // holds, is returned across view recreation.
            howToUseAppViewModel = ViewModelProvider(
                this,
                HowToUseAppViewModelFactory(it.application)
            ).get(HowToUseAppViewModel::class.java)

            // Observed with viewLifecycleOwner, so updates stop once the view is destroyed and the
            // requireView calls in the handlers run only while a view exists.
            howToUseAppViewModel.userGuides.observe(
                viewLifecycleOwner,
                Observer { dataLoadStatus ->

                    when (dataLoadStatus.dataLoadStatusEnum) {

                        DataLoadStatusEnum.STARTED -> {
                            userGuideLoadStarted()
                        }
                        DataLoadStatusEnum.SUCCESS -> {
                            // SUCCESS carries the agreement-signed flag and the guide list.
                            userGuideLoadSuccess(dataLoadStatus.data)
                        }
                        DataLoadStatusEnum.FAILED -> {
                            userGuideLoadFailed(dataLoadStatus.error)
                        }
                        DataLoadStatusEnum.IDLE -> {
                            userGuideLoadIdle()
                        }
                        else -> {
                        }
                    }
                }
            )

            // Drives the submit button and its progress row while the acceptance request runs.
            howToUseAppViewModel.termsAccepted.observe(
                viewLifecycleOwner,
                { dataLoadStatus ->

                    when (dataLoadStatus.dataLoadStatusEnum) {

                        DataLoadStatusEnum.STARTED -> {
                            acceptTermsStarted()
                        }
                        DataLoadStatusEnum.SUCCESS -> {
                            acceptTermsSuccess(dataLoadStatus.data)
                        }
                        DataLoadStatusEnum.FAILED -> {
                            acceptTermsFailed(dataLoadStatus.error)
                        }
                        DataLoadStatusEnum.IDLE -> {
                            acceptTermsIdle()
                        }
                        else -> {
                        }
                    }
                }
            )
        }

        // Short delay before reading the stored provider profile
        viewLifecycleOwner.lifecycleScope.launch {
            // Runs in the view's lifecycle scope, so the wait is cancelled if the view goes away
            // before the 350 ms pass.
            delay(350)

            // When the agreement has not been shown, no guides are requested at all and only the
            // no-instructions text appears.
            if (ObjectFactory.getInstance().getAppPreference(context).providerProfile.isAgreementShown)
                howToUseAppViewModel.loadUserGuides()
            else {
                requireView().findViewById<FontTextView>(R.id.txt_no_instructions).visibility =
                    View.VISIBLE
            }
        }
    }

    /**
     * Idle state: the submit button is visible and its progress row hidden.
     */
    private fun acceptTermsIdle() {
        requireView().findViewById<FontBoldButton>(R.id.btn_submit).visibility = View.VISIBLE
        requireView().findViewById<LinearLayout>(R.id.llyt_submit_progress).visibility =
            View.INVISIBLE
    }

    /**
     * While the request runs, the button is hidden so it cannot be pressed again, and progress
     * shows in its place.
     */
    private fun acceptTermsStarted() {
        requireView().findViewById<FontBoldButton>(R.id.btn_submit).visibility = View.INVISIBLE
        requireView().findViewById<LinearLayout>(R.id.llyt_submit_progress).visibility =
            View.VISIBLE
    }

    /**
     * The acceptance row is hidden only when the result is exactly true; false or null leave it as
     * it was.
     */
    private fun acceptTermsSuccess(result: Boolean?) {
        requireView().findViewById<FontBoldButton>(R.id.btn_submit).visibility = View.VISIBLE
        requireView().findViewById<LinearLayout>(R.id.llyt_submit_progress).visibility =
            View.INVISIBLE

        if (result == true)
            requireView().findViewById<LinearLayout>(R.id.llyt_instructions_accepted).visibility =
                View.GONE

        updateProfile()
        // Returns the terms request state to idle through the view model once the result has been
        // handled here.
        howToUseAppViewModel.acceptTermsMoveToIdle()
    }

    /**
     * Only a ProviderInfoActivity host is asked to reload; any other host gets no refresh.
     */
    private fun updateProfile() {
        activity?.let {
            if (it is ProviderInfoActivity)
                it.reloadProfile()
        }
    }

    /**
     * Restores the submit button, shows the error as a toast and resets the terms state to idle,
     * as on success.
     */
    private fun acceptTermsFailed(error: DataLoadError?) {
        requireView().findViewById<FontBoldButton>(R.id.btn_submit).visibility = View.VISIBLE
        requireView().findViewById<LinearLayout>(R.id.llyt_submit_progress).visibility =
            View.INVISIBLE

        activity?.let {
            toast(it, error)
        }

        howToUseAppViewModel.acceptTermsMoveToIdle()
    }

    /**
     * Listeners are set on every start; each call replaces the previous listener on the same view.
     */
    override fun onStart() {
        super.onStart()

        requireView().findViewById<FontButton>(R.id.btn_retry).setOnClickListener {
            howToUseAppViewModel.loadUserGuides()
        }

        requireView().findViewById<FontBoldButton>(R.id.btn_submit).setOnClickListener {
            // agreementsigned is false until a guide load succeeds and keeps its last value after
            // a failed load. Unsigned users get a toast and, in ProviderInfoActivity, are sent to
            // the agreement page.
            if (agreementsigned) {
                if (requireView().findViewById<CheckBox>(R.id.chbx_instructions).isChecked)
                    howToUseAppViewModel.acceptTerms()
                else
                    activity?.let {
                        toast(it, getString(R.string.accept_terms_msg))
                    }
            } else {
                activity?.let {
                    toast(it, getString(R.string.please_sign_agreement))
                }

                activity?.let {
                    if (it is ProviderInfoActivity)
                        it.showAgreementPage()
                }

            }
        }
    }

    /**
     * Idle state hides all four status views.
     */
    private fun userGuideLoadIdle() {
        requireView().findViewById<NestedScrollView>(R.id.nsv_main).visibility = View.GONE
        requireView().findViewById<FontButton>(R.id.btn_retry).visibility = View.GONE
        requireView().findViewById<ProgressBar>(R.id.pb_main).visibility = View.GONE
        requireView().findViewById<FontTextView>(R.id.txt_no_instructions).visibility = View.GONE
    }

    /**
     * Loading state shows only the progress bar.
     */
    private fun userGuideLoadStarted() {
        requireView().findViewById<NestedScrollView>(R.id.nsv_main).visibility = View.GONE
        requireView().findViewById<FontButton>(R.id.btn_retry).visibility = View.GONE
        requireView().findViewById<ProgressBar>(R.id.pb_main).visibility = View.VISIBLE
        requireView().findViewById<FontTextView>(R.id.txt_no_instructions).visibility = View.GONE
    }

    /**
     * Set from the first element of a successful load result; a null result gives false.
     */
    var agreementsigned = false;

    /**
     * Example: a result of (true, [A, B]) sets agreementsigned to true, fills userguides with A
     * and B, shows the scroll view and gives the spinner two rows; picking row 1 then loads B's
     * content. A null result or an empty list shows only the no-instructions text.
     */
    private fun userGuideLoadSuccess(result: Pair<Boolean, ArrayList<UserGuide>>?) {
        requireView().findViewById<NestedScrollView>(R.id.nsv_main).visibility = View.GONE
        requireView().findViewById<FontButton>(R.id.btn_retry).visibility = View.GONE
        requireView().findViewById<ProgressBar>(R.id.pb_main).visibility = View.GONE
        requireView().findViewById<FontTextView>(R.id.txt_no_instructions).visibility = View.GONE

        agreementsigned = result?.first ?: false

        // Cleared before adding, so a reload replaces the old guides rather than appending to
        // them.
        userguides.clear()
        result?.second?.let { userguides.addAll(it) }

        if (result?.second.isNullOrEmpty()) {
            requireView().findViewById<FontTextView>(R.id.txt_no_instructions).visibility =
                View.VISIBLE
        } else {
            requireView().findViewById<NestedScrollView>(R.id.nsv_main).visibility = View.VISIBLE

            context?.let {
                // The else branch means isNullOrEmpty was false, so result and its list are
                // non-null at this point.
                requireView().findViewById<Spinner>(R.id.spnr_languages).adapter =
                    LanguageAdapter(it, result!!.second)

                // Android spinners also report their initial selection after layout, so the first
                // guide is shown without any user action.
                requireView().findViewById<Spinner>(R.id.spnr_languages).onItemSelectedListener =
                    object : AdapterView.OnItemSelectedListener {
                        override fun onItemSelected(
                            parent: AdapterView<*>?,
                            view: View?,
                            position: Int,
                            id: Long
                        ) {
                            // Works because userguides holds the same items, in the same order, as
                            // the list given to the adapter.
                            val userGuide = userguides[position]

                            // The WebView settings are applied again on every selection before the
                            // content is loaded.
                            requireView().findViewById<WebView>(R.id.wb_details).webViewClient =
                                WebViewClient()
                            requireView().findViewById<WebView>(R.id.wb_details).settings.javaScriptEnabled =
                                true
                            requireView().findViewById<WebView>(R.id.wb_details).settings.setSupportZoom(
                                false
                            )
                            // The guide content is wrapped into an HTML page and loaded under a
                            // fixed base URL, with no history URL.
                            requireView().findViewById<WebView>(R.id.wb_details).loadDataWithBaseURL(
                                "x-data://base",
                                userGuide.content.wrapWithHtml(),
                                "text/html; charset=utf-8",
                                "UTF-8",
                                null
                            )

                            // The stored profile, not the last acceptance result, decides whether
                            // the acceptance row shows. When it shows, the checkbox is unticked on
                            // every language change, so it must be ticked again for the guide now
                            // shown.
                            if (ObjectFactory.getInstance().getAppPreference(context).providerProfile.isTermsAccepted) {
                                requireView().findViewById<LinearLayout>(R.id.llyt_instructions_accepted).visibility =
                                    View.GONE
                            } else {
                                requireView().findViewById<LinearLayout>(R.id.llyt_instructions_accepted).visibility =
                                    View.VISIBLE
                                requireView().findViewById<CheckBox>(R.id.chbx_instructions).isChecked =
                                    false
                            }
                        }

                        override fun onNothingSelected(parent: AdapterView<*>?) {
                        }
                    }
            }
        }
    }

    /**
     * Failure shows only the retry button and empties the guide list; agreementsigned is left
     * unchanged.
     */
    private fun userGuideLoadFailed(error: DataLoadError?) {
        requireView().findViewById<NestedScrollView>(R.id.nsv_main).visibility = View.GONE
        requireView().findViewById<FontButton>(R.id.btn_retry).visibility = View.VISIBLE
        requireView().findViewById<ProgressBar>(R.id.pb_main).visibility = View.GONE
        requireView().findViewById<FontTextView>(R.id.txt_no_instructions).visibility = View.GONE

        userguides.clear()

        activity?.let {
            toast(it, error)
        }
    }

    override fun onResume() {
        super.onResume()

        // Checked on every resume, so returning to this screen reloads the guides whenever the
        // repository reports that the instructions need refreshing.
        context?.let {
            val isRefreshUG =
                UserRepository().isRefreshInstruction(it)
            if (isRefreshUG) {
                howToUseAppViewModel.loadUserGuides()
            }
        }
    }
}
