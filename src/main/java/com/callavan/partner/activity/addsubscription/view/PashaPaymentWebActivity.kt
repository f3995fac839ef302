/*
 * Shows a payment page in a WebView from a URL passed through the intent that newInstance builds.
 * The activity finishes with RESULT_OK once a navigation starts with the success callback URL from
 * Utils. MyWebClient catches every navigation: the success URL closes the screen, and any other
 * URL is loaded into the same WebView. A progress bar shows from page start to page finish. The
 * retry button reloads the starting URL, and the toolbar up arrow steps back through the WebView
 * history before leaving the screen.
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

class PashaPaymentWebActivity : AppCompatActivity() {

    // Starting URL read in onCreate; the retry button reloads it, and it stays empty when the
    // extra is missing.
    var url = ""

    companion object {
        val PASHA_URL = "pasha url"
        /**
         * RESULT_OK set later reaches only a caller that started the returned intent for a result.
         */
        fun newInstance(context: Context,urlstring:String) : Intent {
            val intent = Intent(context,PashaPaymentWebActivity::class.java)
            intent.putExtra(PASHA_URL,urlstring)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pashabank_payment)
        setSupportActionBar(toolbar)
        // A missing extra becomes an empty string, so the isValidString checks skip loading
        // instead of handling null.
        url = intent.getStringExtra(PASHA_URL) ?: ""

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
        // While the WebView has history, up goes back one page and consumes the event. Otherwise
        // the back dispatcher handles it, and the call still falls through to super.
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
        // The retry listener is attached on every onStart; setOnClickListener replaces the earlier
        // one, so repeated starts never stack handlers.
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
         * The older overload, which older API levels call, uses the same logic as the
         * request-based one. Returning true stops the WebView loading on its own, so the else
         * branch must call loadUrl itself to keep links inside this WebView.
         */
        @Deprecated("Deprecated in Java")
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            url?.let {
                // This is a prefix match, so the success URL with extra path or query text after
                // it still counts as success.
                if (it.startsWith(Utils.getPaymentCallbackSuccessUrl(this@PashaPaymentWebActivity))) {
                    setResult(RESULT_OK, null)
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
                if (it.url.toString().startsWith(Utils.getPaymentCallbackSuccessUrl(this@PashaPaymentWebActivity))) {
                    setResult(RESULT_OK, null)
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

            url?.let {
                // Checked here as well because a URL handed straight to loadUrl starts loading
                // without passing through shouldOverrideUrlLoading.
                if (it.startsWith(Utils.getPaymentCallbackSuccessUrl(this@PashaPaymentWebActivity))) {
                    setResult(RESULT_OK, null)
                    finish()
                }
            }

            // Set after the check, so the bar is made visible even on the page that triggers
            // finish.
            pb_main.visibility = View.VISIBLE
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)

            pb_main.visibility = View.GONE
        }
    }
}
