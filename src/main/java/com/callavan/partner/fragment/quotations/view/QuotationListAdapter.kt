/*
 * Shows quotations as cards with the day, the month and year, the category, the order number and
 * the requested time, and forwards card clicks to the AdapterClickListener with position and item.
 * The adapter keeps quotationlist as its own backing list. updateList diffs that list against a
 * new one with DataDiffCallback, replaces its contents in place, then dispatches the change set so
 * only affected rows rebind.
 */
package com.callavan.partner.fragment.quotations.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.callavan.partner.R
import com.callavan.partner.adapter.AdapterClickListener
import com.callavan.partner.model.quotation.Quotation

import java.text.ParseException
import java.text.SimpleDateFormat

class QuotationListAdapter(
    val quotationlist: ArrayList<Quotation>,
    val adapterClickListener: AdapterClickListener<Quotation>
) : androidx.recyclerview.widget.RecyclerView.Adapter<QuotationListAdapter.QuotationViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuotationViewHolder {
        // With a null root, the layout_ attributes on the item's root view are not applied against
        // the RecyclerView.
        val v =LayoutInflater.from(parent.context).inflate(R.layout.item_quotation,null,false)
        return QuotationViewHolder(v)
    }

    override fun onBindViewHolder(holder: QuotationViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun getItemCount() =  quotationlist.size


    /**
     * Declared inner so bind and the click handler read the adapter's current list and listener.
     */
    inner class QuotationViewHolder(itemview : View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(itemview){

        fun bind(position: Int){

            try {
              // A stored value in year-month-day form yields a two-digit day and a full month name
              // with year, in the default locale.
              val  inputFormat = SimpleDateFormat("yyyy-MM-dd")
              val  outputFormateSlash = SimpleDateFormat("dd")
                val outputFormatSmallDate = SimpleDateFormat("MMMM yyyy")

                val item = quotationlist[position]

                // A parse failure jumps to the catch before any view is set, so a recycled holder
                // keeps the text and click listener of its previous item.
                val date = inputFormat.parse(item.orderRequestedDate)

                val dateOnSlash = outputFormateSlash.format(date)

                val dateOnSmall = outputFormatSmallDate.format(date)

                itemView.findViewById<TextView>(R.id.tv_Date).text = dateOnSlash

                itemView.findViewById<TextView>(R.id.tvMonth).text = dateOnSmall

                itemView.findViewById<AppCompatTextView>(R.id.tvServiceName).text =item.categoryName ?: ""

                itemView.findViewById<TextView>(R.id.tvOrderID).text = item.orderRegNo

                itemView.findViewById<TextView>(R.id.tvSchduleTime).text = item.orderRequestedTime

                itemView.findViewById<CardView>(R.id.cv_item).apply {
                    setOnClickListener {
                        // Reads the position at click time rather than the bound one, because rows
                        // can shift after binding; NO_POSITION means the row is being removed.
                        val clickPosition = this@QuotationViewHolder.adapterPosition
                        if (clickPosition != RecyclerView.NO_POSITION){
                            val dataitem = quotationlist[clickPosition]
                            adapterClickListener.clickedOnItem(clickPosition,dataitem)
                        }
                    }
                }

            }catch (e : ParseException){
                e.printStackTrace()

            }

        }
    }

    fun updateList(newlist: List<Quotation>) {
        // The diff is computed before clearing because the callback's old list is the same object
        // as quotationlist; clearing first would compare against an empty list.
        val diffCallback = DataDiffCallback(quotationlist, newlist)
        val diffResult = DiffUtil.calculateDiff(diffCallback)
        quotationlist.apply {
            clear()
            addAll(newlist)
        }
        diffResult.dispatchUpdatesTo(this)
    }

    class DataDiffCallback(
        val oldList: List<Quotation>,
        val newList: List<Quotation>) : DiffUtil.Callback() {
        /**
         * Rows count as the same quotation when orderReqId matches, so a reordered quotation is
         * moved rather than removed and reinserted.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
            oldList[oldItemPosition].orderReqId == newList[newItemPosition].orderReqId

        override fun getOldListSize() = oldList.size
        override fun getNewListSize() = newList.size
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val old = oldList[oldItemPosition]
            val new = newList[newItemPosition]
            // When ids match but contentsSame is false, the row is rebound in place.
            return new.contentsSame(old)
        }
    }

}
