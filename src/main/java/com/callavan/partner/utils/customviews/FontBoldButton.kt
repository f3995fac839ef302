/*
 * A button whose constructor turns the typeface it got from theme or layout bold.
 */
package com.callavan.partner.utils.customviews

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

/**
 * A button in the app's bold font.
 */
open class FontBoldButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatButton(context, attrs) {

    init {
        // Passing the current typeface keeps its family; only the style changes.
        setTypeface(typeface, Typeface.BOLD)
    }
}
