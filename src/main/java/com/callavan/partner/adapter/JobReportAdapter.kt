/*
 * Shows job reports as RecyclerView rows and hands a tapped report to the listener given at
 * construction. For each row, the report's requested date is parsed once and rendered as a day
 * number and a month-year heading next to the service, order number and time. The row's border
 * stroke is repainted in the report's own colour string. The three date formats are fields of the
 * adapter, so every row uses the same instances.
 */
package com.callavan.partner.adapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.callavan.partner.R
import com.callavan.partner.model.jobreport.JobReport

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale

class JobReportAdapter(val jobreports: ArrayList<JobReport>, val adapterClickListener: AdapterClickListener<JobReport>) :
    RecyclerView.Adapter<JobReportAdapter.JobReportItemViewHolder>() {
    /**
     * Locale.ENGLISH on all three formats keeps month names in English whatever the device
     * language is set to.
     */
    val inputFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
    val outputFormat: DateFormat = SimpleDateFormat("dd", Locale.ENGLISH)
    /**
     * Together with outputFormat this splits one date in two: a date on the 7th gives "07" from
     * outputFormat, and this format gives the month spelled out followed by the four-digit year.
     */
    val outputFormat2: DateFormat = SimpleDateFormat("MMMM yyyy", Locale.ENGLISH)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): JobReportItemViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_job_report, null, false)
        return JobReportItemViewHolder(view)
    }
    override fun onBindViewHolder(holder: JobReportItemViewHolder, position: Int) {
        holder.bind(position)
    }
    override fun getItemCount(): Int {
        return jobreports.size
    }
    inner class JobReportItemViewHolder(itemview: View) : RecyclerView.ViewHolder(itemview) {

        fun bind(position: Int) {

            val item = jobreports[position]
            // The text must start with a yyyy-MM-dd date. parse(String) reads from the start and
            // may leave trailing text, such as a time, unused.
            val date_time = inputFormat.parse(item.orderRequestedDate)
            val newDate = outputFormat.format(date_time)
            val newDate2 = outputFormat2.format(date_time)

            itemView.findViewById<TextView>(R.id.tv_Date).text = newDate
            itemView.findViewById<TextView>(R.id.tvMonth).text = newDate2
            itemView.findViewById<AppCompatTextView>(R.id.tvServiceName).text = item.serviceName
            itemView.findViewById<TextView>(R.id.tvOrderID).text = item.orderRegNo
            itemView.findViewById<TextView>(R.id.tvSchduleTime).text = item.orderRequestedTime

            // The background must be a LayerDrawable whose first layer is a GradientDrawable.
            // mutate() gives that layer its own state, so restroking this row does not recolour
            // other rows inflated from the same drawable resource.
            val bgShape = itemView.findViewById<LinearLayout>(R.id.llyt_item).background
            val strokeWidth = itemView.context.resources.getDimensionPixelSize(R.dimen.card_stroke_width)

            // Colour the item border with the report's colour
            try {
                ((bgShape as LayerDrawable).getDrawable(0) as GradientDrawable).mutate()
                ((bgShape as LayerDrawable).getDrawable(0) as GradientDrawable).
                setStroke(strokeWidth, Color.parseColor(item.color))
            }catch (e:Exception){
                // A failed cast, or a colour string that Color.parseColor rejects, ends up here.
                // The stroke is then left as it was.
                Log.d("Exception","here")
            }

            val card_item = itemView.findViewById<CardView>(R.id.cv_item)
            card_item.setOnClickListener {
                // The position is read at tap time rather than taken from bind's argument, so it
                // follows moves made since binding. NO_POSITION means the item was removed or is
                // not laid out yet.
                if (adapterPosition != RecyclerView.NO_POSITION){
                    adapterClickListener.clickedOnItem(adapterPosition, jobreports[adapterPosition])
                }
            }
        }
    }
}
