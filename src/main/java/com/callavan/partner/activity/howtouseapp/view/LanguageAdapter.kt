/*
 * Spinner adapter that shows each user guide's name, using one layout for the closed spinner and
 * another for dropdown rows. Rows are read directly from the userguides list passed in, not from
 * ArrayAdapter's own item storage, which is left empty. Both view methods reuse a recycled view
 * when the spinner supplies one.
 */
package com.callavan.partner.activity.howtouseapp.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import com.callavan.partner.R
import com.callavan.partner.model.userguide.UserGuide
import com.callavan.partner.utils.customviews.FontTextView

class LanguageAdapter(
    context: Context,
    val userguides: ArrayList<UserGuide>
) : ArrayAdapter<UserGuide>(context, R.layout.item_language) {

    /**
     * The count comes from the constructor list, so the spinner shows exactly one row per guide.
     */
    override fun getCount(): Int {
        return userguides.size
    }

    /**
     * Inflates item_language only when no recycled view is given, then sets the guide's name on
     * it.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var inflatedView = convertView
        if (inflatedView == null)
            inflatedView =
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_language, null, false)

        val userGuide = userguides[position]
        inflatedView!!.findViewById<FontTextView>(R.id.txt_language_name).text = userGuide.name

        return inflatedView
    }

    /**
     * Same as getView, but uses item_language_dropdown and its own text view for the open list.
     */
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        var inflatedView = convertView
        if (inflatedView == null)
            inflatedView =
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_language_dropdown, null, false)

        val userGuide = userguides[position]
        inflatedView!!.findViewById<FontTextView>(R.id.txt_language_name_ddwn).text = userGuide.name

        return inflatedView
    }
}
