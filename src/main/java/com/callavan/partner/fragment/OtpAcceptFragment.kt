/*
 * Shows a full-screen dialog where the user types a one-time code and compares it with the
 * expected code passed in through newInstance. onCreate reads the expected code and the start/stop
 * flag. onViewCreated wires the verify button and opens the keyboard after a short pause. onStart
 * sizes the window and attaches a text watcher that verifies automatically once the entry reaches
 * Constants.MOBILITY_OTP_LENGTH. On a match, verify calls back into the parent fragment when it is
 * an UpcomingOrderDetails, choosing start or stop work by the flag, and then dismisses.
 */
package com.callavan.partner.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.cardview.widget.CardView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.chaos.view.PinView
import com.callavan.partner.R
import com.callavan.partner.utils.Constants
import com.callavan.partner.utils.Utils
import com.callavan.partner.utils.customviews.MyTextWatcher
import com.callavan.partner.utils.isValidString
import com.callavan.partner.utils.showKeyboard
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Public class OtpAcceptFragment : dialog for entering the otp to start or stop work
 * of an upcoming order
 *
 */
class OtpAcceptFragment : DialogFragment(R.layout.fragment_otp_accept) {

    companion object {
        const val OTP_CORRECT = "otp correct"
        const val IS_START = "is at start"

        /**
         * Values travel in the arguments Bundle so they survive the system recreating the dialog;
         * onCreate reads them back under these same keys.
         */
        fun newInstance(otpcorrect :String, isatstart: Boolean) : OtpAcceptFragment {
            val bundle = Bundle()
            bundle.putString(OTP_CORRECT, otpcorrect)
            bundle.putBoolean(IS_START, isatstart)

            val otpAcceptFragment = OtpAcceptFragment()
            otpAcceptFragment.arguments = bundle
            return otpAcceptFragment
        }
    }

    var myTextWatcher : MyTextWatcher? = null
    var correctotp = ""
    var isatstart = true
    var enteredotp = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.apply {
            // A missing key keeps the field default: an empty expected code, which verify rejects,
            // and start mode.
            if (containsKey(OTP_CORRECT)) correctotp = getString(OTP_CORRECT, "")
            if (containsKey(IS_START)) isatstart = getBoolean(IS_START, true)
        }
        setStyle(STYLE_NO_TITLE, R.style.DialogTheme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isCancelable = true

        requireView().findViewById<Button>(R.id.btn_verify_otp)!!.setOnClickListener {
            Utils.hideSoftKeyboard(requireView().findViewById<RelativeLayout>(R.id.rlyt_content), context)
            verify()
        }

        // The keyboard is requested after a 750 ms pause on the fragment's lifecycle scope, so the
        // request is cancelled if the fragment is destroyed first.
        lifecycleScope.launch {
            delay(750)
            val pinView = requireView().findViewById<PinView>(R.id.pv_otp)!!
            pinView.showKeyboard()
        }
    }

    override fun onStart() {
        super.onStart()

        setViewConstraints()

        requireView().findViewById<RelativeLayout>(R.id.rlyt_content)!!.setOnClickListener {
            Utils.hideSoftKeyboard(it, context)
        }

        requireView().findViewById<CardView>(R.id.cv_close)!!.setOnClickListener {
            dismiss()
        }

        requireView().findViewById<ImageView>(R.id.img_close)!!.setOnClickListener {
            dismiss()
        }

        // remove previous watcher from otp field
        if (myTextWatcher != null) requireView().findViewById<PinView>(R.id.pv_otp)!!.removeTextChangedListener(myTextWatcher)
        // set on otp text change watcher
        myTextWatcher = object : MyTextWatcher() {
            // Runs on every text change, but verifies only when the trimmed text is exactly
            // MOBILITY_OTP_LENGTH characters; other lengths wait for the verify button.
            override fun textChanged(data: String) {
                if (isOtpCorrectFormat(data)) {
                    Utils.hideSoftKeyboard(requireView().findViewById<RelativeLayout>(R.id.rlyt_content), context)
                    verify()
                }
            }
        }

        // onStart can run again after onStop, so the old watcher is removed before this one is
        // added; otherwise each change would trigger verify once per stacked watcher.
        requireView().findViewById<PinView>(R.id.pv_otp)!!.addTextChangedListener(myTextWatcher)
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    private fun isOtpCorrectFormat(data : String) : Boolean {
        // Stores the trimmed text as a side effect; verify falls back to this value if reading the
        // PinView throws.
        enteredotp = data.trim()
        return enteredotp.isValidString() && enteredotp.length == Constants.MOBILITY_OTP_LENGTH
    }

    private fun verify() {
        // Reads the current PinView text rather than the cached value, so a button press uses
        // exactly what is on screen.
        val otpstring = try {
            val eotp = requireView().findViewById<PinView>(R.id.pv_otp)!!.text
            eotp?.toString()?.trim() ?: ""
        } catch (e: Exception) {
            enteredotp
        }

        // If either code fails isValidString, the invalid-code toast is shown and no comparison is
        // made.
        if (!otpstring.isValidString() || !correctotp.isValidString()) {
            Toast.makeText(context, getString(R.string.otp_invalid), Toast.LENGTH_SHORT).show()
            return
        }

        // Plain string equality on trimmed text, so every character must match, including leading
        // zeros.
        if (otpstring == correctotp) {
            parentFragment?.apply {
                // If the parent is not an UpcomingOrderDetails, a correct code triggers nothing
                // and the dialog stays open.
                if (this is UpcomingOrderDetails) {
                    if (isatstart) {
                        otpverifiedToStartWork()
                    } else {
                        otpVerifiedToStopWork()
                    }
                    dismiss()
                }
            }
        } else {
            Toast.makeText(context, getString(R.string.otp_invalid), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Function to custom size window
     */
    private fun setViewConstraints() {
        // Runs from onStart, after the dialog window exists; it is stretched to full size with a
        // transparent background, so only the layout's own views show.
        dialog?.apply {
            val window = this.window
            if (window != null) {
                val params = window.attributes

                params.height = ViewGroup.LayoutParams.MATCH_PARENT
                params.width = ViewGroup.LayoutParams.MATCH_PARENT

                window.attributes = params as WindowManager.LayoutParams
                window.setBackgroundDrawableResource(android.R.color.transparent)
            }
        }
    }
}
