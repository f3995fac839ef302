/*
 * Shows subscription packages in a RecyclerView, one row each, with the package's name, HTML
 * description, the user's country currency, amount, credits and a pay button. Pressing pay passes
 * the row's index and package to adapterClickListener. The caller then calls startedCreation and
 * endedCreation, which flip the package's iscreating flag and rebind that row, so the pay button
 * gives way to an in-progress layout. Both methods change the list passed in, in place.
 */
package com.callavan.partner.activity.addsubscription.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.callavan.partner.R
import com.callavan.partner.adapter.AdapterClickListener
import com.callavan.partner.model.subscription.SubscriptionPackage
import com.callavan.partner.repository.UserRepository
import com.callavan.partner.utils.customviews.FontBoldButton
import com.callavan.partner.utils.customviews.FontBoldTextView
import com.callavan.partner.utils.customviews.FontTextView
import com.callavan.partner.utils.showAsHtmlWithWrapping

class PackageListAdapter(val subscriptionpackages:ArrayList<SubscriptionPackage>,val adapterClickListener: AdapterClickListener<SubscriptionPackage>) : RecyclerView.Adapter<PackageListAdapter.PackageViewHolder>() {

    /**
     * Keeps only the row's root view; onBindViewHolder looks up every child with findViewById each
     * time the row binds.
     */
    inner class PackageViewHolder(val itemview:View) : RecyclerView.ViewHolder(itemview)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PackageViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_subscription_package,null,false)
        return PackageViewHolder(view)
    }

    override fun onBindViewHolder(holder: PackageViewHolder, position: Int) {
        val sp = subscriptionpackages[position]
        holder.itemview.findViewById<FontBoldTextView>(R.id.txt_package_name).text = sp.packageName
        holder.itemview.findViewById<FontTextView>(R.id.txt_package_description).text = showAsHtmlWithWrapping(sp.description)
        // A new UserRepository is made on each bind; if getUserCountry returns null, the safe call
        // sets null text and the currency shows empty.
        holder.itemview.findViewById<FontTextView>(R.id.txt_amount_currency).text = UserRepository().getUserCountry(holder.itemview.context)?.currency
        holder.itemview.findViewById<FontTextView>(R.id.txt_amount).text = sp.amount
        holder.itemview.findViewById<FontBoldTextView>(R.id.txt_credits).text = sp.credits

        // Both views are set in both branches because holders are reused, so a row would otherwise
        // keep the previous package's state; INVISIBLE keeps the space, so the row height stays
        // the same.
        if(sp.iscreating) {
            holder.itemview.findViewById<FontBoldButton>(R.id.btn_pay).visibility = View.INVISIBLE
            holder.itemview.findViewById<LinearLayout>(R.id.llyt_started_payment).visibility = View.VISIBLE
        }else {
            holder.itemview.findViewById<FontBoldButton>(R.id.btn_pay).visibility = View.VISIBLE
            holder.itemview.findViewById<LinearLayout>(R.id.llyt_started_payment).visibility = View.INVISIBLE
        }

        // The click handler reads the index back from the tag, e.g. the third row carries 2 and
        // reports clickedOnItem(2, subscriptionpackages[2]); a button without a tag is ignored.
        holder.itemview.findViewById<FontBoldButton>(R.id.btn_pay).tag = position
        holder.itemview.findViewById<FontBoldButton>(R.id.btn_pay).setOnClickListener {
            val pos = it.tag as Int?
            if(pos!=null) {
                adapterClickListener.clickedOnItem(pos,subscriptionpackages[pos])
            }
        }
    }

    override fun getItemCount() = subscriptionpackages.size

    /**
     * pos must lie in 0 until itemCount or the list access throws; notifyItemChanged rebinds only
     * that row, which applies the iscreating branch above.
     */
    fun startedCreation(pos:Int) {
        subscriptionpackages[pos].iscreating = true
        notifyItemChanged(pos)
    }

    fun endedCreation(pos:Int) {
        subscriptionpackages[pos].iscreating = false
        notifyItemChanged(pos)
    }
}
