/*
 * Shows the point entries in a RecyclerView, one row per item in the list passed in, and sends
 * taps on a row to the given listener. onCreateViewHolder inflates each row, and the holder's bind
 * fills it from the shared pointListItems at the position given, so row count and row content
 * always come from that same list.
 */
package com.callavan.partner.activity.points.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.callavan.partner.R
import com.callavan.partner.adapter.AdapterClickListener
import com.callavan.partner.model.pointlist.PointListItem
import com.callavan.partner.utils.DateUtils
import com.callavan.partner.utils.customviews.FontTextView

class PointListAdapter(
    val pointListItems: ArrayList<PointListItem>,
    val adapterclicklistener: AdapterClickListener<PointListItem>
) : RecyclerView.Adapter<PointListAdapter.PointListItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PointListItemViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_point_item, null, false)
        return PointListItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: PointListItemViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun getItemCount(): Int {
        return pointListItems.size
    }

    inner class PointListItemViewHolder(itemview: View) : RecyclerView.ViewHolder(itemview) {

        /**
         * Every bind sets the caption, point text, formatted createdOn date and point colour, so a
         * recycled row keeps no values from the item it showed before.
         */
        fun bind(position: Int) {
            val pointListItem = pointListItems[position]
            itemView.findViewById<FontTextView>(R.id.txt_details).text = pointListItem.caption
            itemView.findViewById<FontTextView>(R.id.txt_point).text = pointListItem.point
            itemView.findViewById<FontTextView>(R.id.txt_date).text =
                DateUtils.showDateTimeToShow(pointListItem.createdOn)
            itemView.findViewById<FontTextView>(R.id.txt_point).setTextColor(pointListItem.getTextColor(itemView.context))

            // Each bind replaces the previous listener. The listener reads adapterPosition when
            // the tap happens, not the position that was bound, so the item passed is the one at
            // the holder's current place.
            itemView.findViewById<LinearLayout>(R.id.llyt_item).setOnClickListener {
                val position = adapterPosition
                // NO_POSITION means the holder is no longer tied to an item, so the tap is
                // dropped.
                if (position != RecyclerView.NO_POSITION) {
                    adapterclicklistener.clickedOnItem(
                        position,
                        pointListItems[position]
                    )
                }
            }
        }
    }
}
