/*
 * Shows subscription transactions in a RecyclerView, one row per entry in the list the adapter was
 * given. That list decides both the item count and what each row shows. The inner holder fills
 * four text fields from an item and tints the amount with the item's own colour. Row taps go to
 * the caller through AdapterClickListener, with the row's current adapter position and the item at
 * that position.
 */
package com.callavan.partner.activity.transactionlist.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.callavan.partner.R
import com.callavan.partner.adapter.AdapterClickListener
import com.callavan.partner.model.transactionlist.SubscriptionTransactionItem
import com.callavan.partner.utils.DateUtils
import com.callavan.partner.utils.customviews.FontTextView

class SubscriptionTransactionHistoryAdapter(
    val subscriptionTransactionItems: ArrayList<SubscriptionTransactionItem>,
    val adapterclicklistener: AdapterClickListener<SubscriptionTransactionItem>,
): RecyclerView.Adapter<SubscriptionTransactionHistoryAdapter.SubscriptionTransactionHistoryViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SubscriptionTransactionHistoryViewHolder {

        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_subscription_transaction, null, false)

        return SubscriptionTransactionHistoryViewHolder(view)
    }

    override fun onBindViewHolder(holder: SubscriptionTransactionHistoryViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun getItemCount(): Int {
        return subscriptionTransactionItems.size
    }

    inner class SubscriptionTransactionHistoryViewHolder(itemview: View):
        RecyclerView.ViewHolder(itemview) {

        fun bind(position: Int) {
            // The text is filled from the position passed in at bind time, while the click handler
            // below looks up its item again when the row is tapped.
            val subscriptionTransactionItem = subscriptionTransactionItems[position]
            itemView.findViewById<FontTextView>(R.id.txt_details).text = subscriptionTransactionItem.getJobIdOrTransactionId()
            itemView.findViewById<FontTextView>(R.id.txt_service).text = subscriptionTransactionItem.getServiceNameOrDescription()
            itemView.findViewById<FontTextView>(R.id.txt_amount).text = subscriptionTransactionItem.getAmountString()
            itemView.findViewById<FontTextView>(R.id.txt_date).text =
                DateUtils.showDateToShow(subscriptionTransactionItem.createdOn)

            itemView.findViewById<FontTextView>(R.id.txt_amount)
                .setTextColor(subscriptionTransactionItem.getTextColor(itemView.context))

            // A new listener is set on every bind, which replaces the one from the row's earlier
            // use when the holder is recycled.
            itemView.findViewById<LinearLayout>(R.id.llyt_item).setOnClickListener {
                // adapterPosition is read at tap time instead of reusing the bound position, so
                // the item matches the list as it stands when clicked. NO_POSITION means the
                // holder is no longer tied to an item, and the tap is dropped.
                val itemPosition = adapterPosition
                if(itemPosition != RecyclerView.NO_POSITION) {
                    adapterclicklistener.clickedOnItem(itemPosition, subscriptionTransactionItems[itemPosition])
                }
            }
        }

    }

}
