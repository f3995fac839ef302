/*
 * Shows the stored provider agreement as HTML in a WebView, wrapped in a justified body. With no
 * stored terms the page is blank.
 */
package com.callavan.partner.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.Fragment
import com.callavan.partner.R
import com.callavan.partner.manager.ObjectFactory

/**
 * The provider agreement (terms and conditions) stored at sign-in, read only (SubActivity id 6).
 */
class TermsAndConditionNewFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_terms_and_condition_new, container, false)
        // Falls back to an empty string when either the terms or the agreement is missing.
        val terms = ObjectFactory.getInstance().getAppPreference(context).terms?.providerAgreement ?: ""
        // The agreement is inserted as raw HTML without escaping, so its markup renders.
        view.findViewById<WebView>(R.id.tv_terms_and_conditions)
            .loadDataWithBaseURL(null, "<html><body style=\"text-align:justify\"> $terms</body></html>", "text/html", "utf-8", null)
        return view
    }
}
