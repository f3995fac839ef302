/*
 * Spinner adapter that shows each string of types in a bold text view. It uses one layout for the
 * closed spinner and another for the drop-down rows.
 */
package com.callavan.partner.activity.workreport.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import com.callavan.partner.R
import com.callavan.partner.utils.customviews.FontBoldTextView

/**
 * Spinner adapter for the work report's service and warranty types (Constants.servicetypes /
 * warrantytypes); the position is what the report stores.
 */
class ServiceTypeAdapter(context: Context, val types: ArrayList<String>) :
    ArrayAdapter<String>(context, R.layout.item_service_type, types) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Reuses convertView when one is given. That view is expected to come from
        // item_service_type, since its text view is found by that layout's id.
        val view = convertView ?: LayoutInflater.from(parent.context).inflate(R.layout.item_service_type, parent, false)
        view.findViewById<FontBoldTextView>(R.id.txt_service_type).text = types[position]
        return view
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        // The drop-down rows follow the same reuse rule with their own layout and text id.
        val view = convertView ?: LayoutInflater.from(parent.context).inflate(R.layout.item_service_type_dropdown, parent, false)
        view.findViewById<FontBoldTextView>(R.id.txt_service_type_option).text = types[position]
        return view
    }
}
