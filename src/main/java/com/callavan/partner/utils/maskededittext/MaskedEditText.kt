/*
 * A text watcher reduces the text to its typed characters with rawOf and lays them out in the mask
 * again with format. setMask and getRawText use the same two steps. With no mask the watcher does
 * nothing.
 */
package com.callavan.partner.utils.maskededittext

import android.content.Context
import android.text.Editable
import android.util.AttributeSet
import com.callavan.partner.utils.customviews.MyTextWatcher
import com.callavan.partner.utils.customviews.FontEditText

/**
 * An edit text that lays what is typed out in a mask such as "___-___-____": each '_' takes one typed
 * character and every other character of the mask is shown as it is. getRawText gives the typed
 * characters alone.
 */
class MaskedEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FontEditText(context, attrs) {

    private var mask: String? = null
    /**
     * Set during the watcher's own replace call, which fires the watcher again; the flag stops
     * that nested run.
     */
    private var formatting = false

    init {
        addTextChangedListener(object : MyTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                val m = mask ?: return
                if (formatting || s == null) return
                // Typing "1234" under "___-___-____" gives "123-4"; text already in that shape is
                // left alone.
                val formatted = format(m, rawOf(m, s.toString()))
                if (formatted != s.toString()) {
                    formatting = true
                    s.replace(0, s.length, formatted)
                    formatting = false
                }
            }
        })
    }

    fun setMask(mask: String?) {
        // Read under the old mask, before it is swapped.
        val raw = getRawText()
        this.mask = mask
        setText(if (mask == null) raw else format(mask, raw))
    }

    fun getRawText(): String {
        val text = text?.toString() ?: ""
        return mask?.let { rawOf(it, text) } ?: text
    }

    private fun rawOf(mask: String, text: String): String {
        val raw = StringBuilder()
        // A character is dropped if it equals the mask literal at its place, or if it is not a
        // letter or digit and occurs in the mask, so "123-456" gives "123456"; the rest is cut to
        // the number of '_' slots.
        text.forEachIndexed { i, c ->
            if ((i >= mask.length || mask[i] == '_' || c != mask[i]) && (c.isLetterOrDigit() || c !in mask)) raw.append(c)
        }
        return raw.take(mask.count { it == '_' }).toString()
    }

    private fun format(mask: String, raw: String): String {
        if (raw.isEmpty()) return ""
        val out = StringBuilder()
        var next = 0
        for (m in mask) {
            if (m == '_') {
                out.append(raw[next++])
                // Stopping here leaves no trailing literal: raw "123" gives "123", not "123-".
                if (next == raw.length) break
            } else {
                out.append(m)
            }
        }
        return out.toString()
    }
}
