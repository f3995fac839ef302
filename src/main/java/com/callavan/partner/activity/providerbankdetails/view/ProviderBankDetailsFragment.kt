/*
 * Shows the provider's stored bank details in editable fields, validates them when the user saves,
 * and passes them to ProviderBankDetailsViewModel. It then reacts to the view model's update
 * status. onViewCreated fills the fields from the saved provider profile and starts observing.
 * onStart wires the save button, which checks every field before calling addBankDetails. The
 * status observer swaps the save button with the progress row and shows a toast. After success or
 * failure it asks the view model to move back to idle. Success also asks a hosting
 * ProviderInfoActivity to reload the profile.
 */
package com.callavan.partner.activity.providerbankdetails.view

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.callavan.partner.R
import com.callavan.partner.activity.providerbankdetails.viewmodel.ProviderBankDetailsViewModel
import com.callavan.partner.activity.providerbankdetails.viewmodel.ProviderBankDetailsViewModelFactory
import com.callavan.partner.activity.providerinfo.ProviderInfoActivity
import com.callavan.partner.manager.ObjectFactory
import com.callavan.partner.network.dataloadstatus.DataLoadError
import com.callavan.partner.network.dataloadstatus.DataLoadStatusEnum
import com.callavan.partner.repository.UserRepository
import com.callavan.partner.utils.customviews.FontBoldButton
import com.callavan.partner.utils.customviews.FontEditText
import com.callavan.partner.utils.customviews.FontTextView
import com.callavan.partner.utils.hideKeyBoard
import com.callavan.partner.utils.isValidString
import com.callavan.partner.utils.toast

class ProviderBankDetailsFragment : Fragment(R.layout.fragment_provider_bank_details) {

    /**
     * Assigned in onViewCreated only when the fragment is attached to an activity. The save
     * listener and the status handlers all use it, so they depend on that assignment having run
     * first.
     */
    lateinit var providerBankDetailsViewModel: ProviderBankDetailsViewModel

    companion object {
        /**
         * Builds the fragment with an empty arguments bundle; nothing is passed in.
         */
        fun newInstance(): ProviderBankDetailsFragment {
            val args = Bundle()
            val fragment = ProviderBankDetailsFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before the observer is registered, so the fields already hold the saved profile
        // values when the first status arrives.
        setBankHintDetails()
        activity?.let {
            providerBankDetailsViewModel = ViewModelProvider(
                this,
                ProviderBankDetailsViewModelFactory(it.application)
            ).get(ProviderBankDetailsViewModel::class.java)

            // Observing with viewLifecycleOwner ties the subscription to the view, so handlers
            // that call requireView run only while the view exists.
            providerBankDetailsViewModel.providerBankUpdateStatus.observe(
                viewLifecycleOwner,
                { status ->
                    when (status.dataLoadStatusEnum) {
                        DataLoadStatusEnum.IDLE -> {
                            bankDetailsUpdateIdle()
                        }
                        DataLoadStatusEnum.STARTED -> {
                            bankDetailsUpdateStarted()
                        }
                        DataLoadStatusEnum.SUCCESS -> {
                            bankDetailsUpdateSuccess()
                        }
                        DataLoadStatusEnum.FAILED -> {
                            bankDetailsUpdateFailed(status.error)
                        }
                    }
                }
            )

        }
    }

    private fun setBankHintDetails() {
        // The IFSC field doubles as a bank code field. When an African country is selected, its
        // title and hint use bank code wording; otherwise they use IFSC wording. If an exception
        // is thrown, the layout's own labels stay in place.
        context?.let { context ->
            try {
                if (UserRepository().isSelectedCountryAfrica(context)) {
                    requireView().findViewById<FontTextView>(R.id.txt_ifsc_title).text =
                        getString(R.string.bank_code)
                    requireView().findViewById<FontEditText>(R.id.edt_ifsc_code).hint =
                        getString(R.string.enter_bank_code)
                } else {
                    requireView().findViewById<FontTextView>(R.id.txt_ifsc_title).text =
                        getString(R.string.ifsc_code)
                    requireView().findViewById<FontEditText>(R.id.edt_ifsc_code).hint =
                        getString(R.string.enter_ifsc_code)
                }
            } catch (e: Exception) {
            }
        }
        // Every field is prefilled from the provider profile stored in app preferences, read again
        // each time the view is created.
        val providerProfile =
            ObjectFactory.getInstance().getAppPreference(activity).providerProfile
        requireView().findViewById<FontEditText>(R.id.edt_bank_name).setText(providerProfile.bankname)
        requireView().findViewById<FontEditText>(R.id.edt_branch_name)
            .setText(providerProfile.branchname)
        requireView().findViewById<FontEditText>(R.id.edt_account_number)
            .setText(providerProfile.accountno)
        requireView().findViewById<FontEditText>(R.id.edt_ifsc_code).setText(providerProfile.ifsccode)
    }

    private fun bankDetailsUpdateIdle() {
        requireView().findViewById<FontBoldButton>(R.id.btn_save).visibility = View.VISIBLE
        requireView().findViewById<LinearLayout>(R.id.llyt_save_progress).visibility =
            View.INVISIBLE
    }

    private fun bankDetailsUpdateStarted() {
        requireView().findViewById<FontBoldButton>(R.id.btn_save).visibility = View.INVISIBLE
        requireView().findViewById<LinearLayout>(R.id.llyt_save_progress).visibility = View.VISIBLE
    }

    /**
     * Restores the save button, hides the progress row and confirms with a toast before refreshing
     * the profile.
     */
    private fun bankDetailsUpdateSuccess() {
        requireView().findViewById<FontBoldButton>(R.id.btn_save).visibility = View.VISIBLE
        requireView().findViewById<LinearLayout>(R.id.llyt_save_progress).visibility =
            View.INVISIBLE
        activity?.let {
            toast(it, getString(R.string.updated_msg))
        }
        // The profile reload only happens when the host is a ProviderInfoActivity. Calling
        // moveToIdle afterwards means the handled success is not the latest status value, which
        // LiveData would hand again to a newly attached observer.
        updateProfile()
        providerBankDetailsViewModel.moveToIdle()
    }


    /**
     * Mirrors the success path for the button and progress row. It shows the DataLoadError as a
     * toast and moves to idle without reloading the profile.
     */
    private fun bankDetailsUpdateFailed(error: DataLoadError) {
        requireView().findViewById<FontBoldButton>(R.id.btn_save).visibility = View.VISIBLE
        requireView().findViewById<LinearLayout>(R.id.llyt_save_progress).visibility =
            View.INVISIBLE
        activity?.let {
            toast(it, error)
        }
        providerBankDetailsViewModel.moveToIdle()
    }

    private fun updateProfile() {
        activity?.let {
            if (it is ProviderInfoActivity) {
                it.reloadProfile()
            }
        }
    }

    /**
     * Setting the listener in onStart reassigns it each time the fragment starts; each call
     * replaces the previous listener rather than adding another.
     */
    override fun onStart() {
        super.onStart()
        requireView().findViewById<FontBoldButton>(R.id.btn_save).setOnClickListener {
            // The keyboard is hidden on every tap, whether or not the fields then pass validation.
            activity?.let { activity -> hideKeyBoard(activity) }

            if (dataIsValid()) {
                // Each value is trimmed exactly as dataIsValid trimmed it, so the text that was
                // checked is the text sent to addBankDetails.
                val bankName =
                    requireView().findViewById<FontEditText>(R.id.edt_bank_name).text.toString()
                        .trim()
                val branchName =
                    requireView().findViewById<FontEditText>(R.id.edt_branch_name).text.toString()
                        .trim()
                val accountNumber =
                    requireView().findViewById<FontEditText>(R.id.edt_account_number).text.toString()
                        .trim()
                val ifscCode =
                    requireView().findViewById<FontEditText>(R.id.edt_ifsc_code).text.toString()
                        .trim()

                providerBankDetailsViewModel.addBankDetails(
                    bankName,
                    branchName,
                    accountNumber,
                    ifscCode
                )
            }
        }
    }

    /**
     * Checks the four fields in screen order and shows a toast only for the first one that fails
     * isValidString, returning false. It returns true only when all four pass. Example: with an
     * empty bank name and an empty account number, only the bank name message appears.
     */
    private fun dataIsValid(): Boolean {
        var dataValid = false
        val bankName =
            requireView().findViewById<FontEditText>(R.id.edt_bank_name).text.toString().trim()
        val isBankNamePresent = isValidString(bankName)

        val branchName =
            requireView().findViewById<FontEditText>(R.id.edt_branch_name).text.toString().trim()
        val isBranchNamePresent = isValidString(branchName)

        val accountNumber =
            requireView().findViewById<FontEditText>(R.id.edt_account_number).text.toString().trim()
        val isAccountNumberPresent = isValidString(accountNumber)

        val ifscCode =
            requireView().findViewById<FontEditText>(R.id.edt_ifsc_code).text.toString().trim()
        val isIFSCCodePresent = isValidString(ifscCode)

        if (!isBankNamePresent) {
            activity?.let {
                toast(it, getString(R.string.enter_bank_name))
            }
        } else if (!isBranchNamePresent) {
            activity?.let {
                toast(it, getString(R.string.enter_branch_name))
            }
        } else if (!isAccountNumberPresent) {
            activity?.let {
                toast(it, getString(R.string.enter_account_number))
            }
        } else if (!isIFSCCodePresent) {
            activity?.let {
                toast(it, getString(R.string.enter_ifsc_code))
            }
        } else {
            dataValid = true
        }
        return dataValid
    }
}
