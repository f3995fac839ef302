/*
 * Shows a card payment page in a WebView from a URL passed through the intent that newInstance
 * builds. It ends in one of two ways, both matched by URL prefix against Utils. The success
 * callback URL finishes with RESULT_OK, while the fail callback URL finishes without setting a
 * result, so the caller gets the default RESULT_CANCELED. Every other navigation is loaded back
 * into the same WebView. A progress bar spans each page load, a retry button reloads the starting
 * URL, and the up arrow walks back through the WebView history first.
 */
package com.callavan.partner.activity.addsubscription.view

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.app.AppCompatActivity

import com.callavan.partner.R
import com.callavan.partner.utils.Utils
import com.callavan.partner.utils.isValidString
import kotlinx.android.synthetic.main.activity_pashabank_payment.*

class StripePaymentWebActivity : AppCompatActivity() {

    // Starting URL, kept for the retry button; it stays empty when the intent has no extra.
    var url = ""

    companion object {
        val STRIPE_URL = "stripe url"
        fun newInstance(context: Context,urlstring:String) : Intent {
            val intent = Intent(context,StripePaymentWebActivity::class.java)
            intent.putExtra(STRIPE_URL,urlstring)
            return intent
        }
    }

    // The layout is shared with the Pasha payment screen, so wv_payment, pb_main, btn_retry and
    // toolbar all come from activity_pashabank_payment.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pashabank_payment)
        setSupportActionBar(toolbar)
        // A null extra becomes an empty string, so the isValidString checks skip loading.
        url = intent.getStringExtra(STRIPE_URL) ?: ""

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = getString(R.string.payment)

        wv_payment.webViewClient = MyWebClient()
        wv_payment.settings.javaScriptEnabled = true
        wv_payment.settings.cacheMode = WebSettings.LOAD_DEFAULT
        wv_payment.isVerticalScrollBarEnabled = false
        if (url.isValidString()) {
            wv_payment.loadUrl(url)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Up goes back one WebView page while history exists and returns true. Otherwise the back
        // dispatcher runs, and super still receives the item.
        if (item.itemId == android.R.id.home) {
            if (wv_payment.canGoBack()) {
                wv_payment.goBack()
                return true
            }
            onBackPressedDispatcher.onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onStart() {
        super.onStart()
        // The retry handler is set again on each start; it replaces the previous listener and does
        // not add another.
        listeners()
    }

    private fun listeners() {
        btn_retry.setOnClickListener {
            if(url.isValidString())
                wv_payment.loadUrl(url)
        }
    }

    inner class MyWebClient : WebViewClient() {

        /**
         * Kept for older API levels and mirrors the request-based overload. Returning true means
         * the WebView never loads by itself, so non-callback URLs are passed to loadUrl
         * explicitly.
         */
        @Deprecated("Deprecated in Java")
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            url?.let {
                // Success is checked before failure, so a URL that starts with both prefixes
                // counts as success.
                if (it.startsWith(Utils.getPaymentCallbackSuccessUrl(this@StripePaymentWebActivity))) {
                    setResult(RESULT_OK, null)
                    finish()
                }
                else if (it.startsWith(Utils.getPaymentCallbackFailUrl(this@StripePaymentWebActivity))) {
                    // The result is not set here, so the caller sees RESULT_CANCELED, just as it
                    // would after a back press.
                    finish()
                }
                else {
                    wv_payment.loadUrl(it)
                }
            }
            return true
        }

        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            request?.let {
                if (it.url.toString().startsWith(Utils.getPaymentCallbackSuccessUrl(this@StripePaymentWebActivity))) {
                    setResult(RESULT_OK, null)
                    finish()
                }
                else if (it.url.toString().startsWith(Utils.getPaymentCallbackFailUrl(this@StripePaymentWebActivity))) {
                    finish()
                }
                else {
                    wv_payment.loadUrl(it.url.toString())
                }
            }
            return true
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)

            // Repeats the callback checks for loads that skip shouldOverrideUrlLoading, such as
            // the URL given directly to loadUrl in onCreate or on retry.
            url?.let {
                if (it.startsWith(Utils.getPaymentCallbackSuccessUrl(this@StripePaymentWebActivity))) {
                    setResult(RESULT_OK, null)
                    finish()
                }
                else if (it.startsWith(Utils.getPaymentCallbackFailUrl(this@StripePaymentWebActivity))) {
                    finish()
                }
            }

            // Reached even when finish was just called, so the bar may be shown on a screen that
            // is closing.
            pb_main.visibility = View.VISIBLE
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)

            // Hidden on every finished page, including a page that failed to load, so a stalled
            // page does not leave the spinner running.
            pb_main.visibility = View.GONE
        }
    }
}
