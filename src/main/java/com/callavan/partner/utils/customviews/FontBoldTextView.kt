/*
 * A text view whose constructor turns the typeface it got from theme or layout bold.
 */
package com.callavan.partner.utils.customviews

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A text view in the app's bold font.
 */
open class FontBoldTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    init {
        // Passing the current typeface keeps its family; only the style changes.
        setTypeface(typeface, Typeface.BOLD)
    }
}
