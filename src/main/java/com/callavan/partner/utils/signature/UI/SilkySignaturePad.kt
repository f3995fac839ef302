/*
 * Every stroke goes into one Path: touch-down starts a new sub-path, and moves and the lift extend
 * it, with a redraw after each event. clear empties the path. getFixedSizeSignatureBitmap draws
 * the path on white at the view's size and then scales it.
 */
package com.callavan.partner.utils.signature.UI

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * A pad the user signs on with a finger; the strokes are given back as a bitmap.
 */
class SilkySignaturePad @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    private val path = Path()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.BLACK
        style = Paint.Style.STROKE
        strokeWidth = 6f
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.ROUND
    }

    /**
     * Turns false on the first move or lift, so even a lone tap counts as drawn.
     */
    var isEmpty = true
        private set

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> path.moveTo(event.x, event.y)
            MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP -> {
                path.lineTo(event.x, event.y)
                isEmpty = false
            }
        }
        invalidate()
        // Consuming ACTION_DOWN is what makes the view receive the moves that follow.
        return true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawPath(path, paint)
    }

    fun clear() {
        path.reset()
        isEmpty = true
        invalidate()
    }

    /** The signature on white, scaled to width x height. */
    fun getFixedSizeSignatureBitmap(width: Int, height: Int): Bitmap {
        // Kept at least 1x1: a view not yet laid out has size 0, and createBitmap rejects that.
        val full = Bitmap.createBitmap(getWidth().coerceAtLeast(1), getHeight().coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(full)
        canvas.drawColor(Color.WHITE)
        canvas.drawPath(path, paint)
        // Line widths scale too: a 1080x400 pad scaled to 540x200 draws the 6-pixel stroke about 3
        // pixels wide.
        return Bitmap.createScaledBitmap(full, width, height, true)
    }
}
