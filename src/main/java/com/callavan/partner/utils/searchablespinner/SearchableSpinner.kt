package com.callavan.partner.utils.searchablespinner

import android.app.AlertDialog
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ListView
import androidx.appcompat.widget.AppCompatSpinner
import com.callavan.partner.R

/**
 * A spinner whose choices open in a dialog with a search box that filters them as the user types.
 */
class SearchableSpinner @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatSpinner(context, attrs) {

    private var title: String? = null
    private var positiveButton: String? = null

    fun setTitle(title: String) {
        this.title = title
    }

    fun setPositiveButton(text: String) {
        positiveButton = text
    }

    override fun performClick(): Boolean {
        val items = (0 until (adapter?.count ?: 0)).map { adapter.getItem(it).toString() }
        val shown = ArrayAdapter(context, android.R.layout.simple_list_item_1, ArrayList(items))
        val search = EditText(context).apply { hint = context.getString(R.string.search) }
        val list = ListView(context).apply { adapter = shown }
        val layout = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(search)
            addView(list)
        }
        val dialog = AlertDialog.Builder(context).setTitle(title).setView(layout)
            .setPositiveButton(positiveButton) { d, _ -> d.dismiss() }.show()
        search.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) = shown.filter.filter(s)
        })
        list.setOnItemClickListener { _, _, position, _ ->
            setSelection(items.indexOf(shown.getItem(position)))
            dialog.dismiss()
        }
        return true
    }
}
