/*
 * Feeds service names to an ArrayAdapter-based picker, using the same row layout for the closed
 * view and the drop-down. Both view methods read items straight from the constructor list and
 * inflate a fresh row on every call.
 */
package com.callavan.partner.activity.providerbasedetails.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter

import com.callavan.partner.R
import com.callavan.partner.model.serviceList.Datum
import com.callavan.partner.utils.customviews.FontTextView

class ServiceListSpinnerAdapter(context:Context,val availableservices:ArrayList<Datum>) : ArrayAdapter<Datum>(context, R.layout.item_service_popup,
    availableservices
) {
    /**
     * The count comes from the same list that supplies each row, so the number of rows and the
     * items shown stay in step.
     */
    override fun getCount(): Int = availableservices.size

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // convertView is ignored, so a new row is inflated for every position each time it is
        // drawn.
        val itemview=LayoutInflater.from(parent.context).inflate(R.layout.item_service_popup,null,false)
        val item = availableservices[position]
        itemview.findViewById<FontTextView>(R.id.txt_service_name).setText(item.getServiceName())
        return itemview
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Same as getView: it builds a fresh row from item_service_popup instead of using a
        // separate drop-down layout.
        val itemview=LayoutInflater.from(parent.context).inflate(R.layout.item_service_popup,null,false)
        val item = availableservices[position]
        itemview.findViewById<FontTextView>(R.id.txt_service_name).setText(item.getServiceName())
        return itemview
    }
}
