/*
 * Lists the services on offer in a RecyclerView with a text search and reports row taps to a
 * listener. It keeps two lists. avaiableservices is the full list from the caller.
 * filteredservices is what is actually shown, and it starts as a copy of every item. filterData
 * rebuilds filteredservices from the full list on each call. Positions handed to the listener are
 * indexes into the filtered list.
 */
package com.callavan.partner.activity.providerbasedetails.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.recyclerview.widget.RecyclerView

import com.callavan.partner.R
import com.callavan.partner.adapter.AdapterClickListener
import com.callavan.partner.model.serviceList.Datum
import com.callavan.partner.utils.isValidString
import com.callavan.partner.utils.customviews.FontTextView

class ServiceListAdapter(val avaiableservices:ArrayList<Datum>,val adapterClickListener: AdapterClickListener<Datum>) :
    RecyclerView.Adapter<ServiceListAdapter.ServiceViewHolder>() {

    /**
     * Declared above the init block; Kotlin runs initializers in textual order, so this list
     * exists when init fills it.
     */
    val filteredservices = ArrayList<Datum>()

    inner class ServiceViewHolder(itemview: View) : RecyclerView.ViewHolder(itemview)
    {
        fun bind(position: Int)
        {
            val service = filteredservices[position]
            itemView.findViewById<FontTextView>(R.id.txt_service_name).setText(service.getServiceName())
            itemView.findViewById<RelativeLayout>(R.id.llyt_service_add).setTag(position)
            // The position and item come from the filtered list, so the position can differ from
            // the item's index in avaiableservices.
            itemView.findViewById<RelativeLayout>(R.id.llyt_service_add).setOnClickListener {
                (it.getTag() as Int?)?.let { pos ->
                    adapterClickListener.clickedOnItem(pos,filteredservices[pos])
                }
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServiceViewHolder {
        return ServiceViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_service_popup,
            null,false))
    }

    override fun onBindViewHolder(holder: ServiceViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun getItemCount(): Int = filteredservices.size

    init {
        filteredservices.addAll(avaiableservices)
    }

    fun filterData(data:String)
    {
        // When isValidString rejects the query, the full list is shown again.
        if(data.isValidString())
        {
            // This is a case-insensitive substring match, so "van" matches both "Van Hire" and
            // "Caravan".
            val dataFilter =  avaiableservices.filter { it.getServiceName().contains(data, ignoreCase = true) }
            filteredservices.clear()
            filteredservices.addAll(dataFilter)
            notifyDataSetChanged()
        }
        else
        {
            filteredservices.clear()
            filteredservices.addAll(avaiableservices)
            notifyDataSetChanged()
        }
    }
}
