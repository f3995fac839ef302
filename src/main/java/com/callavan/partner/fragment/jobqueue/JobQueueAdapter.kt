/*
 * Shows a list of job requests in a RecyclerView and reports button and card taps to the listener
 * along with the row position. jobqueueitems is the single source of truth: bind reads items from
 * it, the start/finish methods flip an item's isaccepting or isrejecting flag and rebind that row,
 * and updateList replaces its contents after diffing. While either flag is set, the row shows a
 * progress area instead of the accept and reject buttons. A caller should clear each flag it set,
 * or the row keeps showing progress.
 */
package com.callavan.partner.fragment.jobqueue

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.callavan.partner.R
import com.callavan.partner.adapter.AdapterClickListenerWithPos
import com.callavan.partner.model.jobqueue.JobQueueItem
import com.callavan.partner.utils.DateUtils
import kotlinx.android.synthetic.main.item_jobquue_new.view.*

class JobQueueAdapter(
    private val jobqueueitems: ArrayList<JobQueueItem>,
    private val adapterClickListener: AdapterClickListenerWithPos<JobQueueItem>
) : RecyclerView.Adapter<JobQueueAdapter.JobQueueViewHolder>() {

    // The holder keeps no item of its own; bind looks the item up in jobqueueitems by position
    // each time.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): JobQueueViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_jobquue_new, null, false)
        return JobQueueViewHolder(view)
    }

    override fun onBindViewHolder(holder: JobQueueViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun getItemCount(): Int {
        return jobqueueitems.size
    }

    // pos must be a valid index into jobqueueitems, or the lookup throws. notifyItemChanged makes
    // bind run again, which swaps in the progress row.
    fun startedAcceptingJob(pos:Int){
        jobqueueitems[pos].isaccepting = true
        notifyItemChanged(pos)
    }

    fun startedRejectingJob(pos:Int){
        jobqueueitems[pos].isrejecting = true
        notifyItemChanged(pos)
    }

    // Success and failure both only clear the flag, so the buttons come back. None of these
    // methods removes the item from the list.
    fun acceptedJob(pos:Int){
        jobqueueitems[pos].isaccepting = false
        notifyItemChanged(pos)
    }

    fun rejectedJob(pos:Int){
        jobqueueitems[pos].isrejecting = false
        notifyItemChanged(pos)
    }

    fun acceptJobFailed(pos:Int){
        jobqueueitems[pos].isaccepting = false
        notifyItemChanged(pos)
    }

    fun rejectJobFailed(pos:Int){
        jobqueueitems[pos].isrejecting = false
        notifyItemChanged(pos)
    }

    inner class JobQueueViewHolder(itemview: View) : RecyclerView.ViewHolder(itemview) {

        /**
         * Both visibility branches set every view, because a recycled row keeps whatever state the
         * previous item left behind.
         */
        fun bind(position: Int) {
            jobqueueitems[position].let { item ->
                itemView.txt_job.text = item.serviceNameLang1

                // Mobility jobs show separate pickup and drop rows instead of the single address
                // row.
                if(item.isUseMobility()){
                    itemView.llyt_location.visibility = View.GONE
                    itemView.llyt_from_location.visibility = View.VISIBLE
                    itemView.llyt_drop_location.visibility = View.VISIBLE
                } else{
                    itemView.llyt_location.visibility = View.VISIBLE
                    itemView.llyt_from_location.visibility = View.GONE
                    itemView.llyt_drop_location.visibility = View.GONE
                }

                // dropWhile strips only leading commas, so ",,12 Main St" becomes "12 Main St".
                // Commas later in the text stay.
                itemView.txt_location.text = item.address.dropWhile {
                    it == ','
                }.toString()
                itemView.txt_pickup_location.text =
                    item.pickupaddress?.dropWhile {
                        it == ','
                    }?.toString() ?: ""
                itemView.txt_drop_location.text =
                    item.dropaddress?.dropWhile {
                        it == ','
                    }?.toString() ?: ""
                // a rescheduled date/time takes precedence over the originally requested one
                val dateReschedule = if(item.lastRescheduleDate.isBlank()) item.orderRequestedDate else item.lastRescheduleDate
                // Date and time fall back separately. A reschedule date with a blank reschedule
                // time is therefore paired with the originally requested time.
                val timeReschedule = if(item.lastRescheduleTime.isBlank()) item.orderRequestedTime else item.lastRescheduleTime
                itemView.txt_service_date.text = DateUtils.showDateTime(dateReschedule,timeReschedule)

                // INVISIBLE rather than GONE keeps the button area's space, so the row height does
                // not jump. Accepting and rejecting look the same here.
                if(item.isaccepting){
                    itemView.llyt_accept_reject.visibility = View.INVISIBLE
                    itemView.llyt_accept_reject_progress.visibility = View.VISIBLE
                } else if(item.isrejecting){
                    itemView.llyt_accept_reject.visibility = View.INVISIBLE
                    itemView.llyt_accept_reject_progress.visibility = View.VISIBLE
                } else{
                    itemView.llyt_accept_reject.visibility = View.VISIBLE
                    itemView.llyt_accept_reject_progress.visibility = View.INVISIBLE
                }
            }

            // The listener reads adapterPosition at click time rather than the bound position, and
            // it skips NO_POSITION, which occurs after removal before layout runs. The action
            // codes are 1 for accept, 2 for reject and 3 for a tap on the card.
            itemView.btn_accept.setOnClickListener {
                val pos = adapterPosition
                if(pos != RecyclerView.NO_POSITION){
                    adapterClickListener.clickedOnItem(1,pos,jobqueueitems[pos])
                }
            }

            itemView.btn_reject.setOnClickListener {
                val pos = adapterPosition
                if(pos != RecyclerView.NO_POSITION){
                    adapterClickListener.clickedOnItem(2,pos,jobqueueitems[pos])
                }
            }

            itemView.cv_item.setOnClickListener {
                val pos = adapterPosition
                if(pos != RecyclerView.NO_POSITION){
                    adapterClickListener.clickedOnItem(3,pos,jobqueueitems[pos])
                }
            }
        }

    }

    class DataDiffCallback(val oldList: List<JobQueueItem>, val newList: List<JobQueueItem>) : DiffUtil.Callback() {
        override fun getOldListSize(): Int {
            return oldList.size
        }

        override fun getNewListSize(): Int {
            return newList.size
        }

        /**
         * Rows are matched by orderReqId, so a refreshed or moved item keeps its identity instead
         * of being removed and inserted again.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val old = oldList[oldItemPosition]
            val new = newList[newItemPosition]
            return old.orderReqId == new.orderReqId
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val old = oldList[oldItemPosition]
            return newList[newItemPosition].contentsSame(old)
        }

    }

    fun updateList(newlist:List<JobQueueItem>){
        // The diff must be computed before clear(). The callback holds jobqueueitems itself as its
        // old list, so clearing first would make every row look newly inserted.
        val diffResult = DiffUtil.calculateDiff(DataDiffCallback(jobqueueitems,newlist))
        jobqueueitems.clear()
        jobqueueitems.addAll(newlist)
        diffResult.dispatchUpdatesTo(this@JobQueueAdapter)
    }

}
