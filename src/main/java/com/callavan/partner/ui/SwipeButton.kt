/*
 * onTouchEvent does all the work: a press stores the start x, moves shift the thumb by the
 * distance from it, and release or cancel springs it back before onSwiped may fire.
 */
package com.callavan.partner.ui

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.RelativeLayout
import com.callavan.partner.databinding.ViewProswipebtnBinding

/**
 * A swipe-to-confirm button (view_proswipebtn): the thumb is dragged across the bar; released
 * past 85 % of the width it calls onSwiped, otherwise it goes back. The word is android:text.
 */
class SwipeButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RelativeLayout(context, attrs) {

    private val binding = ViewProswipebtnBinding.inflate(LayoutInflater.from(context), this, true)
    private var downX = 0f
    var onSwiped: (() -> Unit)? = null

    init {
        val a = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.text))
        a.getText(0)?.let { binding.tvBtnText.text = it }
        a.recycle()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val thumb = binding.linearLayoutSwipeBtnHintContainer
        // The thumb's travel range, clamped at 0 before layout, since coerceIn throws when its
        // upper bound is below its lower.
        val max = (width - thumb.width).toFloat().coerceAtLeast(0f)
        when (event.action) {
            MotionEvent.ACTION_DOWN -> downX = event.x
            MotionEvent.ACTION_MOVE -> thumb.translationX = (event.x - downX).coerceIn(0f, max)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // For example, with width 400 and thumb 80, max is 320, so a release at 272 or
                // beyond fires; a cancel never does.
                val done = event.action == MotionEvent.ACTION_UP && max > 0 && thumb.translationX >= max * 0.85f
                thumb.animate().translationX(0f).setDuration(150).start()
                if (done) onSwiped?.invoke()
            }
        }
        // Returning true for the down event is what keeps the later move and up events coming
        // here.
        return true
    }
}
