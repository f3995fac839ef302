/*
 * Shows the services a provider has picked as a RecyclerView list and lets the user remove them.
 * The adapter changes the ArrayList it was given in place, so the caller's list sees every
 * addition and removal. addService skips a service whose trimmed job service id is already
 * present. removeService drops every entry with a matching trimmed id. After each change the whole
 * list is redrawn with notifyDataSetChanged.
 */
package com.callavan.partner.activity.providerbasedetails.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.callavan.partner.R
import com.callavan.partner.model.serviceList.Datum
import com.callavan.partner.utils.customviews.FontBoldTextView

class SelectedServicesAdapter(val selectedservices:ArrayList<Datum>) :
    RecyclerView.Adapter<SelectedServicesAdapter.SelectedServiceViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectedServiceViewHolder {
        return SelectedServiceViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_selected_services,null,false))
    }

    override fun onBindViewHolder(holder: SelectedServiceViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun getItemCount(): Int {
        return selectedservices.size
    }

    inner class SelectedServiceViewHolder(itemview:View) : RecyclerView.ViewHolder(itemview)
    {
        fun bind(position: Int)
        {
            val servicename = selectedservices[position]
            itemView.findViewById<FontBoldTextView>(R.id.txt_service_name).setText(servicename.getServiceName())
            // The tag holds the position from the last bind. Every change calls
            // notifyDataSetChanged, which rebinds the rows and keeps the tag in step with the
            // list.
            itemView.findViewById<ImageView>(R.id.img_remove).setTag(position)
            itemView.findViewById<ImageView>(R.id.img_remove).setOnClickListener {
                (it.getTag() as Int?)?.let { position ->
                    val service = selectedservices[position]
                    // Removal matches by id, not by index, so every entry sharing the tapped row's
                    // trimmed id is removed.
                    removeService(service)
                }
            }
        }
    }

    fun addService(newservice: Datum)
    {
        // Ids are compared after trimming, so " 12" and "12 " count as the same service.
        val matchingservice = selectedservices.filter {
            it.getJobServiceId().trim().toString() == newservice.getJobServiceId().trim().toString()

        }
        if(matchingservice.isEmpty())
        {
            selectedservices.add(newservice)
            notifyDataSetChanged()
        }
    }

    fun removeService(removingservice: Datum)
    {
        val matchingservices=selectedservices.filter {
            it.getJobServiceId().trim().toString() ==
                    removingservice.getJobServiceId().trim().toString()
        }
        for(service in matchingservices)
        {
            selectedservices.remove(service)
        }
        notifyDataSetChanged()
    }

    /**
     * Returns the same list the adapter edits, not a copy.
     */
    fun getSelectedServices()=selectedservices
}
