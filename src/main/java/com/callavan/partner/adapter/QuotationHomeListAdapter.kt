/*
 * Lists quotations as RecyclerView rows with the same date split and text fields as the job report
 * rows, and passes a tapped quotation to the listener. All binding runs inside one try block, so a
 * date that fails to parse stops that row's binding.
 */
package com.callavan.partner.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.callavan.partner.R
import com.callavan.partner.model.upcomingOrders.QuotationHome

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList

class QuotationHomeListAdapter(val quotationlist: ArrayList<QuotationHome>, val adapterClickListener: AdapterClickListener<QuotationHome>) :
    RecyclerView.Adapter<QuotationHomeListAdapter.QuotationViewHolder>(){

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuotationViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_quotation, null, false)
        return QuotationViewHolder(view)
    }

    override fun onBindViewHolder(holder: QuotationViewHolder, position: Int){
        holder.bind(position)
    }

    override fun getItemCount(): Int {
        return quotationlist.size
    }

    inner class QuotationViewHolder(itemview: View) : RecyclerView.ViewHolder(itemview){
        fun bind(position: Int) {
            try {
                // These formats are created on each bind with no locale, so month names follow the
                // device's default language.
                val inputFormat = SimpleDateFormat("yyyy-MM-dd")
                val outputFormat = SimpleDateFormat("dd")
                val outputFormat2 = SimpleDateFormat("MMMM yyyy")

                val item = quotationlist[position]
                // A text that does not begin with a yyyy-MM-dd date throws ParseException. The
                // texts and click listener below are then never set for this row.
                val date_time = inputFormat.parse(item.orderRequestedDate)
                val newDate = outputFormat.format(date_time)
                val newDate2 = outputFormat2.format(date_time)

                itemView.findViewById<TextView>(R.id.tv_Date).text = newDate
                itemView.findViewById<TextView>(R.id.tvMonth).text = newDate2
                // A null service name is shown as an empty string.
                itemView.findViewById<AppCompatTextView>(R.id.tvServiceName).text = item.serviceName?:""
                itemView.findViewById<TextView>(R.id.tvOrderID).text = item.orderRegNo
                itemView.findViewById<TextView>(R.id.tvSchduleTime).text = item.orderRequestedTime

                itemView.findViewById<CardView>(R.id.cv_item).setOnClickListener {
                    // The tap-time position is checked against NO_POSITION so that a row being
                    // removed does not index the list.
                    if (adapterPosition != RecyclerView.NO_POSITION){
                        adapterClickListener.clickedOnItem(adapterPosition, quotationlist[adapterPosition])
                    }
                }

            } catch (e: ParseException) {
                e.printStackTrace()
            }
        }
    }
}
