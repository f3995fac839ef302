/*
 * Backs a service spinner whose first row is a placeholder. Position 0 maps to no service and
 * shows the select_service text. Every later position maps to the service one index earlier in
 * services. The closed spinner and the open dropdown use separate layouts, and the dropdown hides
 * the option icon.
 */
package com.callavan.partner.activity.affliates.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatTextView

import com.callavan.partner.R
import com.callavan.partner.model.affliates.ServicesAndCities

class ServiceAdapter(context: Context, val services: ArrayList<ServicesAndCities.Service>) :
    ArrayAdapter<ServicesAndCities.Service>(context, R.layout.item_service) {

    // One extra row at position 0 for the "select service" placeholder
    override fun getCount(): Int {
        return services.size + 1
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_service, null, false)
        view.findViewById<ImageView>(R.id.img_option_service).visibility = View.GONE
        view.findViewById<AppCompatTextView>(R.id.txt_service).text =
            getItem(position)?.serviceName ?: parent.context.getString(R.string.select_service)
        return view
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_service_selected, null, false)
        view.findViewById<AppCompatTextView>(R.id.txt_service_selected).text =
            getItem(position)?.serviceName ?: parent.context.getString(R.string.select_service)
        return view
    }

    /**
     * Shifts positions by one for the placeholder. With three services, getCount gives 4 and
     * position 2 returns services[1]. Position 0 returns null, so both views fall back to the
     * select_service string.
     */
    override fun getItem(position: Int): ServicesAndCities.Service? {
        if (position == 0)
            return null
        return services[position - 1]
    }
}
