/*
 * An edit text whose constructor turns the typeface it got from theme or layout bold.
 */
package com.callavan.partner.utils.customviews

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * An edit text in the app's bold font.
 */
open class FontBoldEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatEditText(context, attrs) {

    init {
        // Passing the current typeface keeps its family; only the style changes.
        setTypeface(typeface, Typeface.BOLD)
    }
}
