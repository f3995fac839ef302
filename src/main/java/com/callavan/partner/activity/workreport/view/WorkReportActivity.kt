/*
 * Shows a form for adding, editing or viewing the work report of one order, taking the order id
 * from the "bundle" extra of the launching intent. onCreate builds the view model for that id and
 * observes two of its status holders. existingWorkReport switches the page between loading,
 * content and retry, and fills the form when it succeeds. addWorkReportStatus swaps the submit
 * button with a progress row, and it ends the screen with RESULT_OK on success. Products and
 * spares live in two in-memory lists. The add dialogs append to these lists, remove links delete
 * by position, and every change rebuilds the matching list view. On submit, the form fields and
 * the lists, flattened into one list per field, are passed to addWorkReport.
 */
package com.callavan.partner.activity.workreport.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.Spinner
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.callavan.partner.R
import com.callavan.partner.activity.workreport.viewmodel.WorkReportViewModel
import com.callavan.partner.activity.workreport.viewmodel.WorkReportViewModelFactory
import com.callavan.partner.model.workreport.WorkReportData
import com.callavan.partner.model.workreport.WorkReportProduct
import com.callavan.partner.model.workreport.WorkReportSpare
import com.callavan.partner.network.dataloadstatus.DataLoadError
import com.callavan.partner.network.dataloadstatus.DataLoadStatusEnum
import com.callavan.partner.utils.Constants
import com.callavan.partner.utils.customviews.FontBoldButton
import com.callavan.partner.utils.customviews.FontBoldEditText
import com.callavan.partner.utils.customviews.FontBoldTextView
import com.callavan.partner.utils.customviews.FontEditText
import com.callavan.partner.utils.customviews.FontTextView
import com.callavan.partner.utils.hideKeyBoard
import com.callavan.partner.utils.isValidString
import com.callavan.partner.utils.toIntOrZero
import com.callavan.partner.utils.toast

/**
 * activity to add the work report
 */

class WorkReportActivity : AppCompatActivity() {

    /**
     * Stays empty when the extra or its ORDER_ID key is absent. The same value feeds the view
     * model factory, the retry button and the submit call.
     */
    var orderid = ""

    /**
     * Set once in onCreate; every later use goes through ?. so nothing runs if it is still null.
     */
    var workreportviewmodel: WorkReportViewModel? = null

    /**
     * List position is the index that the remove links carry in their tags, and the displayed row
     * number is that index plus one. Ids are numbered separately, starting at 1.
     */
    val productlist = arrayListOf<WorkReportProduct>()
    val sparelist = arrayListOf<WorkReportSpare>()

    var workReportData: WorkReportData? = null
    /**
     * Stays false until pageLoadSuccess sets it. While false, the submit button only closes the
     * screen and the remove links are hidden.
     */
    var workReportEditable = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_work_report)

        //title
        setSupportActionBar(findViewById(R.id.toolbar))
        // The up arrow this enables is handled in onOptionsItemSelected, which finishes the
        // activity.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle(getString(R.string.add_work_report))

        val colorpurewhite = ContextCompat.getColor(this, R.color.white)
        // BlendModeColorFilter only exists from API 29 (Q), so older devices use the PorterDuff
        // setColorFilter overload. Both tint the navigation icon white.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            findViewById<Toolbar>(R.id.toolbar)?.navigationIcon?.colorFilter = BlendModeColorFilter(colorpurewhite, BlendMode.SRC_ATOP)
        } else {
            findViewById<Toolbar>(R.id.toolbar)?.navigationIcon?.setColorFilter(colorpurewhite, PorterDuff.Mode.SRC_ATOP)
        }


        //bundle
        intent.getBundleExtra("bundle")?.apply {

            // Bundle.getString with a default returns "" when the mapping is missing or null, so
            // orderid is never null.
            if (this.containsKey(ORDER_ID)) orderid = this.getString(ORDER_ID, "")
        }

        //viewmodel
        val viewmodelfactory = WorkReportViewModelFactory(application, orderid)
        // ViewModelProvider hands back the instance already kept for this activity after a
        // configuration change. In that case the factory, and the orderid given to it, are not
        // used again.
        workreportviewmodel = ViewModelProvider(this, viewmodelfactory).get(WorkReportViewModel::class.java)

        //existingworkreport
        workreportviewmodel?.existingWorkReport?.observe(this, { it ->

            when (it.dataLoadStatusEnum) {
                // Each load state maps to one page method that sets sv_main, pb_main and
                // btn_retry. At most one of the three is visible: none for IDLE, the progress bar
                // for STARTED, the content for SUCCESS and the retry button for FAILED.
                DataLoadStatusEnum.IDLE -> pageIdle()
                DataLoadStatusEnum.STARTED -> pageStartedLoading()
                // The SUCCESS payload is a WorkReportData or null.
                DataLoadStatusEnum.SUCCESS -> pageLoadSuccess(it.data)
                DataLoadStatusEnum.FAILED -> pageLoadFailed(it.error)
            }
        })

        //addworkreport
        workreportviewmodel?.addWorkReportStatus?.observe(this, { it ->
            when (it.dataLoadStatusEnum) {
                // Submit states only toggle btn_submit against llyt_submit_progress. INVISIBLE
                // rather than GONE keeps the space of the hidden view, so the layout does not
                // jump.
                DataLoadStatusEnum.IDLE -> addWorkReportIdle()
                DataLoadStatusEnum.STARTED -> addWorkReportStarted()
                // The SUCCESS payload for a submit is a Boolean or null. Its value is not
                // checked, and any success closes the screen.
                DataLoadStatusEnum.SUCCESS -> addWorkReportSuccess(it.data)
                DataLoadStatusEnum.FAILED -> addWorkReportFailed(it.error)
            }
        })

    }

    /**
     * exisiting work report page
     */

    //idle
    private fun pageIdle() {

        findViewById<ScrollView>(R.id.sv_main).visibility = View.GONE
        findViewById<ProgressBar>(R.id.pb_main).visibility = View.GONE
        findViewById<Button>(R.id.btn_retry).visibility = View.GONE

    }

    //started loading
    private fun pageStartedLoading() {

        findViewById<ScrollView>(R.id.sv_main).visibility = View.GONE
        findViewById<ProgressBar>(R.id.pb_main).visibility = View.VISIBLE
        findViewById<Button>(R.id.btn_retry).visibility = View.GONE

    }

    //load successful
    private fun pageLoadSuccess(workreportdata: WorkReportData?) {

        //common
        findViewById<ScrollView>(R.id.sv_main).visibility = View.VISIBLE
        findViewById<ProgressBar>(R.id.pb_main).visibility = View.GONE
        findViewById<Button>(R.id.btn_retry).visibility = View.GONE

        // Adapters must be attached before setWorkReportDataInForm calls setSelection, which needs
        // an adapter to select from. Because they are set again on every success, a reload starts
        // from fresh adapters.
        setAdapters()

        this.workReportData = workreportdata
        // A null report means nothing exists yet for this order, so the form is editable.
        // Otherwise the report itself decides through isWorkReportEditable.
        this.workReportEditable = workreportdata?.isWorkReportEditable() ?: true

        if (workreportdata != null) {
            //dataset
            supportActionBar?.setTitle(getString(R.string.edit_work_report))
            // The title is first set to "edit" and is then overwritten just below with the plain
            // work report title when the report cannot be edited.
            setWorkReportDataInForm(workreportdata)

            // Read-only mode disables every input, hides both add buttons and relabels submit as
            // go back. The submit listener then checks workReportEditable and simply finishes.
            if (!workReportEditable) {

                supportActionBar?.setTitle(getString(R.string.work_report))
                findViewById<Spinner>(R.id.spnr_service_type).isEnabled = false
                findViewById<FontBoldEditText>(R.id.edt_complaint_details).isEnabled = false
                findViewById<Spinner>(R.id.spnr_warranty_type).isEnabled = false
                findViewById<FontBoldEditText>(R.id.edt_action_taken).isEnabled = false
                findViewById<FontBoldButton>(R.id.btn_add_product).visibility = View.GONE
                findViewById<FontBoldButton>(R.id.btn_add_spare).visibility = View.GONE
                findViewById<FontBoldEditText>(R.id.edt_technician_name).isEnabled = false
                findViewById<FontBoldButton>(R.id.btn_submit).text = getString(R.string.go_back_caps)

            }
        } else  //no dataset
        {
            supportActionBar?.setTitle(getString(R.string.add_work_report))
        }
    }

    private fun setAdapters() {
        // A spinner's selected position is the stored code itself: the load path selects
        // toIntOrZero(code), and submit sends the position as a string. For example, service_type
        // "2" selects item 2 of Constants.servicetypes and is sent back as "2", so the order of
        // the Constants lists must not change.
        findViewById<Spinner>(R.id.spnr_service_type).adapter = ServiceTypeAdapter(this, Constants.servicetypes)
        findViewById<Spinner>(R.id.spnr_warranty_type).adapter = ServiceTypeAdapter(this, Constants.warrantytypes)
    }

    private fun setWorkReportDataInForm(workReportData: WorkReportData) {

        // The converted values are used directly as spinner positions in the two setSelection
        // calls below.
        val servicetype = workReportData.service_type.toIntOrZero()
        val warrantytype = workReportData.warranty_type.toIntOrZero()

        findViewById<Spinner>(R.id.spnr_service_type).setSelection(servicetype)
        findViewById<Spinner>(R.id.spnr_warranty_type).setSelection(warrantytype)
        findViewById<FontBoldEditText>(R.id.edt_complaint_details).setText(workReportData.complaint_details)
        findViewById<FontBoldEditText>(R.id.edt_action_taken).setText(workReportData.action_taken)
        findViewById<FontBoldEditText>(R.id.edt_technician_name).setText(workReportData.technician_name)

        //list
        //product
        productlist.clear()

        // Loaded products are copied into new objects whose ids are renumbered from their
        // position. Three products get ids 1, 2 and 3, so later additions continue at 4.
        for ((i, value) in workReportData.products.withIndex()) {
            productlist.add(WorkReportProduct(i + 1, value.make, value.serialnumber, value.model, value.capacity, value.barcode, value.location))
        }

        //spare
        sparelist.clear()

        // Spares get the same renumbering by position as products, starting at 1.
        for ((i, value) in workReportData.spares.withIndex()) {
            sparelist.add(WorkReportSpare(i + 1, value.name, value.quantity))
        }

        // Both lists were replaced, so their views are rebuilt to match.
        setProductList()
        setSpareList()

    }

    //load failed
    private fun pageLoadFailed(error: DataLoadError?) {

        findViewById<ScrollView>(R.id.sv_main).visibility = View.GONE
        findViewById<ProgressBar>(R.id.pb_main).visibility = View.GONE
        findViewById<Button>(R.id.btn_retry).visibility = View.VISIBLE
        // The error comes from the FAILED state and is passed to the project's toast helper while
        // the retry button is shown.
        toast(this, error)
    }

    /**
     * add work report
     */

    //idle
    private fun addWorkReportIdle() {

        findViewById<FontBoldButton>(R.id.btn_submit).visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.llyt_submit_progress).visibility = View.INVISIBLE

    }

    //started loading
    private fun addWorkReportStarted() {

        findViewById<FontBoldButton>(R.id.btn_submit).visibility = View.INVISIBLE
        findViewById<LinearLayout>(R.id.llyt_submit_progress).visibility = View.VISIBLE
    }

    //load successfull
    private fun addWorkReportSuccess(b: Boolean?) {

        findViewById<FontBoldButton>(R.id.btn_submit).visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.llyt_submit_progress).visibility = View.INVISIBLE

        // The launching screen receives RESULT_OK only on this path. The other finish calls leave
        // the default RESULT_CANCELED.
        setResult(Activity.RESULT_OK)
        finish()

    }

    //load failed
    private fun addWorkReportFailed(error: DataLoadError?) {

        findViewById<FontBoldButton>(R.id.btn_submit).visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.llyt_submit_progress).visibility = View.INVISIBLE

        toast(this, error)
    }

    /**
     * options
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        // Handle item selection
        if (item.itemId == android.R.id.home) {
            // Finishing does not consume the event: the item is still passed to super and its
            // result returned.
            finish()
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * listeners
     */

    override fun onStart() {
        super.onStart()

        // onStart runs again every time the activity comes back to the foreground.
        // setOnClickListener replaces the previous listener, so handlers do not pile up.
        listeners()
    }

    private fun listeners() {

        findViewById<LinearLayout>(R.id.llyt_content).setOnClickListener {
            hideKeyBoard(this)
        }

        findViewById<Button>(R.id.btn_retry).setOnClickListener {
            // Retry reloads the report for the same orderid; the page observer then shows progress
            // and the outcome.
            workreportviewmodel?.loadWorkReport(orderid)
        }

        findViewById<FontBoldButton>(R.id.btn_add_product).setOnClickListener {
            showAddProductDialog()
        }

        findViewById<FontBoldButton>(R.id.btn_add_spare).setOnClickListener {
            showAddSparePage()
        }

        findViewById<FontBoldButton>(R.id.btn_submit).setOnClickListener {

            if (workReportEditable) {

                // Both spinners are sent as their selected position turned into a string. For
                // example, the first entry is sent as "0".
                val servicetype = findViewById<Spinner>(R.id.spnr_service_type).selectedItemPosition.toString()
                val complaintdetails = findViewById<FontBoldEditText>(R.id.edt_complaint_details).text.toString().trim()
                val warrantytype = findViewById<Spinner>(R.id.spnr_warranty_type).getSelectedItemPosition().toString()
                val actiontaken = findViewById<FontBoldEditText>(R.id.edt_action_taken).text.toString().trim()
                val technicianname = findViewById<FontBoldEditText>(R.id.edt_technician_name).text.toString().trim()

                //product
                val productmake = productlist.map { it -> it.productmake }
                // The six product lists are parallel: index i in each one describes product i, so
                // two products give six lists of size 2. Product ids are not sent.
                val productserialno = productlist.map { it -> it.productserialno }
                val productmodel = productlist.map { it -> it.productmodel }
                val productcapacity = productlist.map { it -> it.productcapacity }
                val productbarcode = productlist.map { it -> it.productbarcode }
                val productlocation = productlist.map { it -> it.productlocation }

                //spare
                val sparename = sparelist.map { it -> it.sparename }
                // Spare names and quantities are parallel in the same way, matched by index.
                val spareqty = sparelist.map { it -> it.qty }

                // submit when anything was filled in, otherwise just close
                val validate = servicetype.isValidString() || complaintdetails.isValidString() || warrantytype.isValidString() || actiontaken.isValidString() || technicianname.isValidString() || productmake.isNotEmpty()
                        || productserialno.isNotEmpty() || productmodel.isNotEmpty() || productcapacity.isNotEmpty() || productbarcode.isNotEmpty()
                        || productlocation.isNotEmpty() || sparename.isNotEmpty() || spareqty.isNotEmpty()

                if (validate)
                    // Arguments are positional. The two spinner codes come before the three text
                    // fields, and the spare lists come before the product lists, so any change to
                    // addWorkReport's parameters must be mirrored here.
                    workreportviewmodel?.addWorkReport(orderid, servicetype, warrantytype, complaintdetails, actiontaken, technicianname, sparename, spareqty, productmake, productserialno, productmodel, productcapacity, productbarcode, productlocation)
                else
                    finish()

            } else  //read only
            {
                // Read-only reports are never resubmitted; the button only closes the screen, with
                // no result set.
                finish()
            }

        }
    }

    /**
     * add product dialog
     */

    private fun showAddProductDialog() {

        val alertdialog = AlertDialog.Builder(this)
        val view = LayoutInflater.from(this).inflate(R.layout.dialog_add_product, null, false)

        alertdialog.setView(view)
        // The dialog is created before the listeners are attached, so the button lambdas can
        // capture it in order to dismiss it.
        val dialog = alertdialog.create()

        view.findViewById<FontBoldButton>(R.id.btn_add_product_cancel).setOnClickListener {
            dialog.dismiss()
        }

        view.findViewById<LinearLayout>(R.id.llyt_add_product_content).setOnClickListener {
            hideKeyBoard(this)
        }

        view.findViewById<FontBoldButton>(R.id.btn_add_product_submit).setOnClickListener {

            val productmake = view.findViewById<FontEditText>(R.id.edt_product_make).text.toString().trim()
            val productserialno = view.findViewById<FontEditText>(R.id.edt_product_serial_no).text.toString().trim()
            val productmodel = view.findViewById<FontEditText>(R.id.edt_product_model).text.toString().trim()
            val productcapacity = view.findViewById<FontEditText>(R.id.edt_product_capacity).text.toString().trim()
            val productbarcode = view.findViewById<FontEditText>(R.id.edt_product_barcode_no).text.toString().trim()
            val productlocation = view.findViewById<FontEditText>(R.id.edt_product_location).text.toString().trim()


            // An entry is kept when at least one of the six fields passes isValidString. The
            // dialog is dismissed either way, so an empty entry is dropped without a message.
            val validate = productmake.isValidString() || productserialno.isValidString() || productmodel.isValidString() || productcapacity.isValidString() || productbarcode.isValidString() || productlocation.isValidString()

            if (validate)
                // addProductToList overwrites the id given here before the product is stored.
                addProductToList(WorkReportProduct(id = 0, productmake = productmake, productserialno = productserialno, productmodel = productmodel, productcapacity = productcapacity, productbarcode = productbarcode, productlocation = productlocation))

            dialog.dismiss()

        }

        dialog.show()
    }

    private fun addProductToList(workReportProduct: WorkReportProduct) {

        // The new id is the last entry's id plus one, or 1 when the list is empty. After removals
        // the ids can skip: with ids 1 and 3 left, the next id is 4. The row numbers use the
        // position, not the id.
        productlist.lastOrNull()?.let { it ->
            workReportProduct.id = it.id + 1
        } ?: kotlin.run {
            workReportProduct.id = 1
        }

        productlist.add(workReportProduct)
        setProductList()
    }

    private fun removeProductFromList(index: Int) {

        // The index comes from the row's tag. Rebuilding right after the removal gives every
        // remaining row a tag that matches its new position.
        productlist.removeAt(index)
        setProductList()

    }

    fun setProductList() {

        // Every call clears the container and inflates one row for each product, so the rows
        // always match productlist exactly.
        findViewById<LinearLayout>(R.id.llyt_product_list).removeAllViews()

        val inflater = LayoutInflater.from(this)

        for ((index, value) in productlist.withIndex()) {

            val view = inflater.inflate(R.layout.item_work_report_product, null, false)

            val productmake = value.productmake.toString().trim()
            val productserialno = value.productserialno.toString().trim()
            val productmodel = value.productmodel.toString().trim()
            val productcapacity = value.productcapacity.toString().trim()
            val productbarcode = value.productbarcode.toString().trim()
            val productlocation = value.productlocation.toString().trim()


            // The row number shows position plus one, independent of the product id.
            view.findViewById<FontBoldTextView>(R.id.txt_product_no).text = (index + 1).toString()

            //make
            view.findViewById<LinearLayout>(R.id.llyt_product_make_added).visibility = if (productmake.isValidString()) View.VISIBLE else View.GONE
            // Each field's sub-row is visible only when its value passes isValidString, but its
            // text is set in every case.
            view.findViewById<FontBoldTextView>(R.id.txt_product_make).text = productmake

            //serialno
            view.findViewById<LinearLayout>(R.id.llyt_product_serial_no_added).visibility = if (productserialno.isValidString()) View.VISIBLE else View.GONE
            view.findViewById<FontBoldTextView>(R.id.txt_product_serial_no).text = productserialno

            //model
            view.findViewById<LinearLayout>(R.id.llyt_product_model_added).visibility = if (productmodel.isValidString()) View.VISIBLE else View.GONE
            view.findViewById<FontBoldTextView>(R.id.txt_product_model).text = productmodel

            //capacity
            view.findViewById<LinearLayout>(R.id.llyt_product_capacity_added).visibility = if (productcapacity.isValidString()) View.VISIBLE else View.GONE
            view.findViewById<FontBoldTextView>(R.id.txt_product_capacity).text = productcapacity

            //barcode
            view.findViewById<LinearLayout>(R.id.llyt_product_barcode_no_added).visibility = if (productbarcode.isValidString()) View.VISIBLE else View.GONE
            view.findViewById<FontBoldTextView>(R.id.txt_product_barcode_no).text = productbarcode

            //location
            view.findViewById<LinearLayout>(R.id.llyt_product_location_added).visibility = if (productlocation.isValidString()) View.VISIBLE else View.GONE
            view.findViewById<FontBoldTextView>(R.id.txt_product_location).text = productlocation

            view.findViewById<FontTextView>(R.id.txt_product_remove).apply {

                // Remove links show only when the report is editable, which matches the hidden add
                // buttons in read-only mode.
                visibility = if (workReportEditable) View.VISIBLE else View.GONE
                // The tag stores the position at build time. It stays correct because every add
                // and remove rebuilds all rows.
                tag = index
                setOnClickListener {

                    (it.tag as? Int)?.let {
                        removeProductFromList(it)
                    }
                }
            }

            findViewById<LinearLayout>(R.id.llyt_product_list).addView(view)
        }
    }

    /**
     * add spare dialog
     */

    private fun showAddSparePage() {

        val alertdialog = AlertDialog.Builder(this)
        val view = LayoutInflater.from(this).inflate(R.layout.dialog_add_spare, null, false)

        alertdialog.setView(view)
        val dialog = alertdialog.create()

        view.findViewById<LinearLayout>(R.id.llyt_add_spare_content).setOnClickListener {
            hideKeyBoard(this)
        }

        view.findViewById<FontBoldButton>(R.id.btn_add_spare_cancel).setOnClickListener {
            dialog.dismiss()
        }

        view.findViewById<FontBoldButton>(R.id.btn_add_spare_submit).setOnClickListener {

            val sparename = view.findViewById<FontEditText>(R.id.edt_spare_name).text.toString().trim()
            val sparequantity = view.findViewById<FontEditText>(R.id.edt_spare_quantity).text.toString().trim()

            // A spare is kept when either the name or the quantity passes isValidString. Otherwise
            // the dialog simply closes.
            val validate = sparename.isValidString() || sparequantity.isValidString()

            if (validate)
                addSpareToList(WorkReportSpare(id = 0, sparename = sparename, qty = sparequantity))

            dialog.dismiss()
        }

        dialog.show()
    }

    private fun addSpareToList(spare: WorkReportSpare) {

        // Same id rule as for products: last id plus one, or 1 for the first spare.
        sparelist.lastOrNull()?.let { it ->
            spare.id = it.id + 1
        } ?: kotlin.run {
            spare.id = 1
        }

        sparelist.add(spare)
        setSpareList()
    }

    private fun removeSpareAtList(index: Int) {

        // The index comes from the row tag, and the rebuild below re-tags all remaining rows.
        sparelist.removeAt(index)
        setSpareList()

    }

    /**
     * Mirrors setProductList for spares: it clears the container and inflates one tagged row for
     * each entry, with removal links shown only when editable.
     */
    private fun setSpareList() {

        findViewById<LinearLayout>(R.id.llyt_spare_list).removeAllViews()

        val inflater = LayoutInflater.from(this)

        for ((index, value) in sparelist.withIndex()) {

            val view = inflater.inflate(R.layout.item_work_report_spare, null, false)

            val sparename = value.sparename.toString().trim()
            val sparequantity = value.qty.toString().trim()

            // Displays position plus one, like the product rows.
            view.findViewById<FontBoldTextView>(R.id.txt_spare_no).text = (index + 1).toString()

            //sparename
            view.findViewById<LinearLayout>(R.id.llyt_spare_name_added).visibility = if (sparename.isValidString()) View.VISIBLE else View.GONE
            view.findViewById<FontBoldTextView>(R.id.txt_spare_name).text = sparename

            //sparequantity
            view.findViewById<LinearLayout>(R.id.llyt_spare_qty_added).visibility = if (sparequantity.isValidString()) View.VISIBLE else View.GONE
            view.findViewById<FontBoldTextView>(R.id.txt_spare_qty).text = sparequantity

            view.findViewById<FontTextView>(R.id.txt_spare_remove).apply {

                visibility = if (workReportEditable) View.VISIBLE else View.GONE
                tag = index
                setOnClickListener {

                    (it.tag as? Int)?.let {
                        removeSpareAtList(it)
                    }
                }
            }

            findViewById<LinearLayout>(R.id.llyt_spare_list).addView(view)
        }
    }


    companion object {

        /**
         * This key lives inside the nested "bundle" extra, not at the top level of the intent.
         */
        const val ORDER_ID = "ORDER_ID"

        @JvmStatic
        fun newIntent(context: Context, orderid: String): Intent {

            val intent = Intent(context, WorkReportActivity::class.java)
            val bundle = Bundle()
            bundle.putString(ORDER_ID, orderid)
            // The outer key "bundle" must match the getBundleExtra call in onCreate, or the order
            // id is lost and stays empty.
            intent.putExtra("bundle", bundle)
            return intent
        }
    }


}
