package com.callavan.partner.utils.customviews

import android.text.Editable
import android.text.TextWatcher

/**
 * A TextWatcher whose callbacks are all optional; textChanged gets the text after each change.
 */
open class MyTextWatcher : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // A null Editable comes through as an empty string, so textChanged never gets null.
        textChanged(s?.toString() ?: "")
    }

    open fun textChanged(data: String) {}
}
