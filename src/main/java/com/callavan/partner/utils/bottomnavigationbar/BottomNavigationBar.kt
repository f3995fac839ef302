package com.callavan.partner.utils.bottomnavigationbar

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * The main screen's bottom bar: a row of tabs that share its width.
 */
class BottomNavigationBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    init {
        orientation = HORIZONTAL
    }
}
