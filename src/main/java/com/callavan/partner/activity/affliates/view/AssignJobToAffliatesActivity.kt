/*
 * Screen for assigning an order's job to affiliates, opened with an order id: newIntent stores the
 * id under ORDER_ID, and onCreate inflates the layout and reads the id back into orderid, keeping
 * an empty string if the extra is missing. The key string matches AffliateListActivity.ORDER_ID.
 */
package com.callavan.partner.activity.affliates.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.callavan.partner.R
import com.callavan.partner.activity.affliates.viewmodel.AssignJobToAffliatesViewModel

class AssignJobToAffliatesActivity : AppCompatActivity() {

    private var assignJobToAffliatesViewModel : AssignJobToAffliatesViewModel?=null
    private var orderid = ""

    companion object{
        val ORDER_ID = "order id"
        fun newIntent(context: Context,orderid:String):Intent{
            val intent = Intent(context,AssignJobToAffliatesActivity::class.java)
            intent.putExtra(ORDER_ID,orderid)
            return intent

        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_assign_job_to_affliates)

        orderid = intent.getStringExtra(ORDER_ID)?:""

        assignJobToAffliatesViewModel?.assignJobStatus?.observe(this){

        }
    }
}
