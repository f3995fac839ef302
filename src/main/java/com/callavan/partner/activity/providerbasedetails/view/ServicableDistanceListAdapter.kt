/*
 * Supplies serviceable distance options to an ArrayAdapter-based picker, showing each option's
 * name both in the closed view and in the drop-down list. getCount and getItem read the
 * constructor list directly. Each view method reuses the row the framework passes back, or
 * inflates its own layout when none is given.
 */
package com.callavan.partner.activity.providerbasedetails.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter

import com.callavan.partner.R
import com.callavan.partner.model.servicabledistance.ServicableDistance
import com.callavan.partner.utils.customviews.FontBoldTextView

class ServicableDistanceListAdapter(context:Context,val servicabledistances:ArrayList<ServicableDistance>)
    :ArrayAdapter<ServicableDistance>(context, R.layout.item_servicable_distance,
    servicabledistances
) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled view already holds the txt_service_distance text view, so only its text is
        // reset here.
        val convertview:View =convertView?: LayoutInflater.from(parent.context).inflate(R.layout.item_servicable_distance,null,false)


        val servicabledistance:ServicableDistance = getItem(position)!!
        convertview.findViewById<FontBoldTextView>(R.id.txt_service_distance).setText(servicabledistance.name)

        return convertview
    }

    /**
     * Drop-down rows use their own layout, with a separate text id, txt_service_distance_ddwn.
     */
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val convertview:View =convertView?: LayoutInflater.from(parent.context)
            .inflate(R.layout.item_servicable_distance_drop_down,null,false)

        val servicabledistance:ServicableDistance = getItem(position)!!
        convertview.findViewById<FontBoldTextView>(R.id.txt_service_distance_ddwn)
            .setText(servicabledistance.name)

        return convertview
    }

    override fun getCount() = servicabledistances.size

    /**
     * Indexes the list directly, so a position out of range throws IndexOutOfBoundsException
     * rather than returning null to the !! callers.
     */
    override fun getItem(position: Int)= servicabledistances[position]
}
