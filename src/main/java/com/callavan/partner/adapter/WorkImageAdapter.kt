/*
 * Shows work images in a RecyclerView and passes the tapped image entry to the listener. Each row
 * loads its picture from the entry's URL through Glide, and a tap on the image reports the row's
 * current position.
 */
package com.callavan.partner.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.callavan.partner.R
import com.callavan.partner.model.orderDetails.WorkImage

import java.util.ArrayList

class WorkImageAdapter(val workimages: ArrayList<WorkImage>, val adapterClickListener: AdapterClickListener<WorkImage>) :
    RecyclerView.Adapter<WorkImageAdapter.WorkImageViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WorkImageViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_work_image, null, false)
        return WorkImageViewHolder(view)
    }

    override fun onBindViewHolder(holder: WorkImageViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun getItemCount(): Int {
        return workimages.size
    }

    inner class WorkImageViewHolder(itemview: View) : RecyclerView.ViewHolder(itemview) {

        fun bind(position: Int) {

            val item = workimages[position]

            // Glide fetches and decodes the image off the main thread and sets it into the
            // ImageView later. Its load is tied to the view's context lifecycle.
            Glide.with(itemView.context).load(item.imgurl).into(itemView.findViewById<ImageView>(R.id.img_work)!!)

            // The position is looked up again when tapped, and taps are ignored while it is
            // NO_POSITION.
            itemView.findViewById<ImageView>(R.id.img_work)!!.setOnClickListener {
                if (adapterPosition != RecyclerView.NO_POSITION){ adapterClickListener.clickedOnItem(adapterPosition, workimages[adapterPosition]) } } } }
}
