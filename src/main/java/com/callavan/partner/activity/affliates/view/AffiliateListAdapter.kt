/*
 * Lists affiliates with name, email and phone. When isforassigningjob is set, each row shows a
 * radio button, a tap on a card makes that row the single selection, and getSelectedAffiliate
 * returns it.
 */
package com.callavan.partner.activity.affliates.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.callavan.partner.R
import com.callavan.partner.model.affliates.Affiliate

class AffiliateListAdapter(val affiliates:ArrayList<Affiliate>, val isforassigningjob:Boolean):RecyclerView.Adapter<AffiliateListAdapter.AffiliateListViewHolder>() {
    /**
     * Index of the chosen row, -1 while none is chosen; only card taps in assigning mode change
     * it.
     */
    var selectedpos=-1
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AffiliateListViewHolder {
        return AffiliateListViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_affiliate,null,false))
    }

    override fun onBindViewHolder(holder: AffiliateListViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun getItemCount(): Int {
        return affiliates.size
    }


    inner class AffiliateListViewHolder(val itemview:View):RecyclerView.ViewHolder(itemview){
        fun bind(position: Int) {
            val affiliate=affiliates.get(position)
            itemview.findViewById<TextView>(R.id.txt_name).text= affiliate.contactName
            itemview.findViewById<TextView>(R.id.txt_email).text= affiliate.email
            itemview.findViewById<TextView>(R.id.txt_phone).text= affiliate.mobile
            if(isforassigningjob){
                itemview.findViewById<RadioButton>(R.id.rb_select).visibility=View.VISIBLE
                // The checked state is recomputed on every bind, because recycled holders would
                // otherwise keep the previous row's state.
                itemview.findViewById<RadioButton>(R.id.rb_select).isChecked=selectedpos==position
                itemview.findViewById<CardView>(R.id.cv_item).setOnClickListener {
                    // adapterPosition is -1 when the holder no longer maps to an item, and taps
                    // are ignored then.
                    if(adapterPosition!=-1){
                        val prevpos=selectedpos
                        selectedpos=adapterPosition
                        // Rebinding the old and new rows moves the check; a change from 2 to 5
                        // refreshes rows 2 and 5.
                        notifyItemChanged(prevpos)
                        notifyItemChanged(selectedpos)
                    }
                }
            }else{
                itemview.findViewById<RadioButton>(R.id.rb_select).visibility=View.GONE
            }

        }

    }
    fun getSelectedAffiliate():Affiliate?{
        try {
            // An index outside the list, including -1 when nothing is selected, makes get throw,
            // and the catch turns that into null.
            return affiliates.get(selectedpos)
        }catch (e:Exception){
            return null
        }
    }
}
