/*
 * Screen that shows the point list and its load state. onCreate sets up the toolbar and status
 * bar, gets the view model through its factory and observes getPointList, sending each status to
 * one of the four PointListView methods. Each of those methods sets the visibility of the same
 * four views, so the latest status decides what is shown. The retry button and a successful result
 * for RC_ADD_PACKAGE both call loadPoints, and its statuses come back through the same observer.
 */
package com.callavan.partner.activity.points.view

import android.content.Context
import android.content.Intent
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.callavan.partner.R
import com.callavan.partner.activity.points.viewmodel.PointListViewModel
import com.callavan.partner.activity.points.viewmodel.PointListViewModelFactory
import com.callavan.partner.adapter.AdapterClickListener
import com.callavan.partner.model.pointlist.PointListItem
import com.callavan.partner.network.dataloadstatus.DataLoadError
import com.callavan.partner.network.dataloadstatus.DataLoadStatusEnum
import com.callavan.partner.utils.toast

class PointListViewActivity : AppCompatActivity(), PointListView {
    /**
     * Assigned in onCreate; onStart and onActivityResult use it and so rely on onCreate having run
     * first.
     */
    lateinit var pointlistviewmodel: PointListViewModel
    lateinit var toolbar: Toolbar
    companion object {
        fun newIntent(context: Context) = Intent(context, PointListViewActivity::class.java)

        /**
         * Request code checked in onActivityResult; a RESULT_OK result carrying it triggers a
         * reload.
         */
        const val RC_ADD_PACKAGE = 5363
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_point_list)
        toolbar = findViewById<View>(R.id.toolbar) as Toolbar
        setSupportActionBar(toolbar)
        val window: Window = window
        // Light-status-bar mode draws the status bar icons dark over the colour set next.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        window.statusBarColor = ContextCompat.getColor(
            this,
            R.color.colorPrimary
        )
        // The up button gives the toolbar its navigation icon, so this comes before the tinting
        // below; the null checks there cover the case where no icon exists.
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }

        /* Get Color For Toolbar Icon */
        val colorwhite = ContextCompat.getColor(
            this,
            R.color.white
        )
        // BlendModeColorFilter needs API 29; older versions use the PorterDuff form. Both tint the
        // icon white with SRC_ATOP.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (toolbar.navigationIcon != null) toolbar.navigationIcon!!
                .colorFilter = BlendModeColorFilter(colorwhite, BlendMode.SRC_ATOP)
        } else {
            if (toolbar.navigationIcon != null) toolbar.navigationIcon!!
                .setColorFilter(colorwhite, PorterDuff.Mode.SRC_ATOP)
        }


        val pointListViewModelFactory = PointListViewModelFactory(application)
        pointlistviewmodel =
            ViewModelProvider(this, pointListViewModelFactory).get(PointListViewModel::class.java)
        // With the activity as owner, statuses are delivered only while it is started, and
        // observation ends when it is destroyed.
        pointlistviewmodel.getPointList().observe(this, Observer { status ->
            when (status.dataLoadStatusEnum) {
                DataLoadStatusEnum.STARTED -> pageLoading()
                // A null payload reaches pageLoadSuccess as null.
                DataLoadStatusEnum.SUCCESS -> pageLoadSuccess(status.data)
                DataLoadStatusEnum.FAILED -> pageLoadFailed(status.error)
                DataLoadStatusEnum.IDLE -> pageIdle()
            }
        })
    }

    override fun onStart() {
        super.onStart()
        // Set in onStart, so the listener is set again each time the screen restarts.
        findViewById<Button>(R.id.btn_retry).setOnClickListener {
            pointlistviewmodel.loadPoints()
        }
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // Up in the toolbar acts the same as the back button.
                onBackPressedDispatcher.onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Other request codes and cancelled results only reach super.
        if (requestCode == RC_ADD_PACKAGE && resultCode == RESULT_OK) {
            pointlistviewmodel.loadPoints()
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Hides all four views; pageLoadSuccess ends in the same state when data is null.
     */
    override fun pageIdle() {
        findViewById<LinearLayout>(R.id.llyt_point_list).visibility = View.GONE
        findViewById<ProgressBar>(R.id.pb_main).visibility = View.GONE
        findViewById<Button>(R.id.btn_retry).visibility = View.GONE
        findViewById<TextView>(R.id.txt_no_data).visibility = View.GONE
    }

    override fun pageLoading() {
        findViewById<LinearLayout>(R.id.llyt_point_list).visibility = View.GONE
        findViewById<ProgressBar>(R.id.pb_main).visibility = View.VISIBLE
        findViewById<Button>(R.id.btn_retry).visibility = View.GONE
        findViewById<TextView>(R.id.txt_no_data).visibility = View.GONE
    }

    /**
     * Shows the list container and then adjusts it. Non-empty data gets a new adapter built on
     * that list, an empty list hides the RecyclerView and shows txt_no_data, and null data hides
     * the container again. For example, 3 items give 3 rows, and 0 items show only the no-data
     * text.
     */
    override fun pageLoadSuccess(data: ArrayList<PointListItem>?) {
        findViewById<LinearLayout>(R.id.llyt_point_list).visibility = View.VISIBLE
        findViewById<ProgressBar>(R.id.pb_main).visibility = View.GONE
        findViewById<Button>(R.id.btn_retry).visibility = View.GONE
        findViewById<TextView>(R.id.txt_no_data).visibility = View.GONE
        if (data != null) {
            if (data.isEmpty()) {
                // INVISIBLE keeps the RecyclerView's space in the layout, unlike GONE.
                findViewById<RecyclerView>(R.id.rcv_credit_transaction_list).visibility = View.INVISIBLE
                findViewById<TextView>(R.id.txt_no_data).visibility = View.VISIBLE
            } else {
                findViewById<RecyclerView>(R.id.rcv_credit_transaction_list).visibility = View.VISIBLE

                // Each success sets a new adapter, so the rows match the latest data.
                findViewById<RecyclerView>(R.id.rcv_credit_transaction_list).adapter =
                    PointListAdapter(
                        data,
                        object : AdapterClickListener<PointListItem> {
                            override fun clickedOnItem(pos: Int, data: PointListItem) {}
                        })

            }
        } else {
            findViewById<LinearLayout>(R.id.llyt_point_list).visibility = View.GONE
        }
    }

    /**
     * Shows only the retry button and passes the error, which may be null, to toast.
     */
    override fun pageLoadFailed(error: DataLoadError?) {
        findViewById<LinearLayout>(R.id.llyt_point_list).visibility = View.GONE
        findViewById<ProgressBar>(R.id.pb_main).visibility = View.GONE
        findViewById<Button>(R.id.btn_retry).visibility = View.VISIBLE
        findViewById<TextView>(R.id.txt_no_data).visibility = View.GONE
        toast(error)
    }
}
