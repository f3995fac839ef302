/*
 * Collects a new affiliate's name, email, phone, user type and city/service picks, and submits
 * them through AddAffliateViewModel. Two LiveData streams drive the screen. citiesAndServices
 * switches between the progress bar, the retry button and the form, and on success fills the
 * user-type spinner and the city/service list. addAffliateStatus swaps the add button for an
 * in-progress row and closes the screen with RESULT_OK once the affiliate is added. A tap on add
 * runs datavalid, which reads the widgets and the list adapter's picks, and only a fully valid
 * form reaches addAffliateUser.
 */
package com.callavan.partner.activity.affliates.view

import android.content.Context
import android.content.Intent
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Spinner
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.callavan.partner.R
import com.callavan.partner.activity.affliates.viewmodel.AddAffliateViewModel
import com.callavan.partner.manager.ObjectFactory
import com.callavan.partner.model.affliates.ServicesAndCities.City
import com.callavan.partner.model.affliates.UserType
import com.callavan.partner.network.dataloadstatus.DataLoadError
import com.callavan.partner.network.dataloadstatus.DataLoadStatusEnum
import com.callavan.partner.utils.Utils
import com.callavan.partner.utils.hideKeyBoard
import com.callavan.partner.utils.isValidEmail
import com.callavan.partner.utils.toIntOrZero
import com.callavan.partner.utils.toast

class AddAffliateActivity : AppCompatActivity(),AddAffliateView {
    /**
     * Set once in onCreate; it is nullable, so every use goes through a safe call.
     */
    private var addAffliateViewModel: AddAffliateViewModel?=null
    /**
     * Replaced by the list that each successful city load delivers.
     */
    private var availablecities:ArrayList<City> = arrayListOf()
    companion object {
        // Opens this screen; the screen reports RESULT_OK to a caller that waits for a result when
        // an affiliate is added.
        fun newIntent(context: Context): Intent {
            return Intent(context, AddAffliateActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_affliate)
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title=""
        findViewById<Toolbar>(R.id.toolbar).findViewById<AppCompatTextView>(R.id.txt_title).text=getString(R.string.add_affiliate_firstcaps)
        val color=ContextCompat.getColor(this,R.color.white)
        // BlendModeColorFilter needs API 29, so older devices get the PorterDuff form; both tint
        // the back arrow white.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            findViewById<Toolbar>(R.id.toolbar).navigationIcon?.colorFilter = BlendModeColorFilter(color, BlendMode.SRC_ATOP)
        } else {
            findViewById<Toolbar>(R.id.toolbar).navigationIcon?.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
        }

        // ViewModelProvider ties the view model to this activity, so it outlives rotation and the
        // observers below re-attach to its current LiveData values.
        addAffliateViewModel = ViewModelProvider(this).get(AddAffliateViewModel::class.java)
        // Each status from the city/service load goes to the matching AddAffliateView callback;
        // with this activity as lifecycle owner, delivery stops once it is destroyed.
        addAffliateViewModel?.citiesAndServices?.observe(this, Observer {
            when (it.dataLoadStatusEnum) {
                DataLoadStatusEnum.IDLE -> {
                    dataLoadIdle()
                }
                DataLoadStatusEnum.STARTED -> {
                    dataLoadStarted()
                }
                DataLoadStatusEnum.SUCCESS -> {
                    dataLoadSuccess(it.data)
                }
                DataLoadStatusEnum.FAILED -> {
                    dataLoadFailed(it.error)
                }
                else -> {

                }
            }
        })

        // Submission statuses are routed the same way, to the addAffiliate callbacks.
        addAffliateViewModel?.addAffliateStatus?.observe(this, Observer {
            when (it.dataLoadStatusEnum) {
                DataLoadStatusEnum.IDLE -> {
                    addAffiliateIdle()
                }
                DataLoadStatusEnum.STARTED -> {
                    addAffiliateStarted()
                }
                DataLoadStatusEnum.SUCCESS -> {
                    addAffiliateSuccess(it.data)
                }
                DataLoadStatusEnum.FAILED -> {
                    addAffiliateFailed(it.error)
                }
                else -> {
                }
            }
        })
    }


    override fun dataLoadIdle() {
        findViewById<NestedScrollView>(R.id.sv_main).visibility= View.GONE
        findViewById<ProgressBar>(R.id.pb_main).visibility= View.GONE
        findViewById<Button>(R.id.btn_retry).visibility= View.GONE
    }

    override fun dataLoadStarted() {
        findViewById<NestedScrollView>(R.id.sv_main).visibility= View.GONE
        findViewById<ProgressBar>(R.id.pb_main).visibility= View.VISIBLE
        findViewById<Button>(R.id.btn_retry).visibility= View.GONE
    }

    /**
     * All three parts are hidden here. The form becomes visible only through setCitiesAndServices,
     * which runs only when the list is non-null.
     */
    override fun dataLoadSuccess(data: ArrayList<City>?) {
        findViewById<NestedScrollView>(R.id.sv_main).visibility= View.GONE
        findViewById<ProgressBar>(R.id.pb_main).visibility= View.GONE
        findViewById<Button>(R.id.btn_retry).visibility= View.GONE
        data?.let {
            setCitiesAndServices(it)
        }

    }

    private fun setCitiesAndServices(cities: ArrayList<City>) {
        availablecities=cities
        findViewById<NestedScrollView>(R.id.sv_main).visibility= View.VISIBLE
        // The spinner shows the user types from Utils; datavalid later rejects a selected type
        // whose id is -1.
        val usertypes=Utils.getAffiliateAddingUserTypes()

        findViewById<Spinner>(R.id.spnr_user_type).adapter= UserTypeAdapter(this,usertypes)
        // CityServiceAdapter keeps the user's chosen cities and services in addedCityAndServices,
        // which datavalid reads back at submit time.
        findViewById<RecyclerView>(R.id.rcv_cities_and_services).adapter= CityServiceAdapter(cities)
    }

    override fun dataLoadFailed(error: DataLoadError?) {
        findViewById<NestedScrollView>(R.id.sv_main).visibility= View.GONE
        findViewById<ProgressBar>(R.id.pb_main).visibility= View.GONE
        // The retry button re-runs loadCitiesAndServices through the listener set in onStart.
        findViewById<Button>(R.id.btn_retry).visibility= View.VISIBLE
        toast(error)
    }


    override fun addAffiliateIdle() {
    }

    /**
     * The add button becomes INVISIBLE rather than GONE, so the layout keeps its space while
     * llyt_adding shows that the submit is running.
     */
    override fun addAffiliateStarted() {
        findViewById<NestedScrollView>(R.id.sv_main).visibility= View.VISIBLE
        findViewById<AppCompatButton>(R.id.btn_add).visibility= View.INVISIBLE
        findViewById<LinearLayout>(R.id.llyt_adding).visibility= View.VISIBLE
    }

    override fun addAffiliateSuccess(data: Boolean?) {
        findViewById<NestedScrollView>(R.id.sv_main).visibility= View.VISIBLE
        findViewById<AppCompatButton>(R.id.btn_add).visibility= View.VISIBLE
        findViewById<LinearLayout>(R.id.llyt_adding).visibility= View.INVISIBLE
        // setResult has to come before finish so the caller receives RESULT_OK.
        setResult(RESULT_OK)
        finish()
    }

    override fun addAffiliateFailed(error: DataLoadError?) {
        // The add button comes back so the user can correct the input and submit again.
        findViewById<NestedScrollView>(R.id.sv_main).visibility= View.VISIBLE
        findViewById<AppCompatButton>(R.id.btn_add).visibility= View.VISIBLE
        findViewById<LinearLayout>(R.id.llyt_adding).visibility= View.INVISIBLE
        toast(error)
    }

    override fun onStart() {
        super.onStart()
        // setOnClickListener replaces any earlier listener, so running onStart again does not
        // stack duplicate handlers.
        findViewById<AppCompatButton>(R.id.btn_add).setOnClickListener {
            hideKeyBoard()
            val valid=datavalid()
            // A true flag also means a user type was selected, so its id below is never taken from
            // a null type.
            if(valid.first.first){
                addAffliateViewModel?.addAffliateUser(valid.second.first,
                        valid.second.second,
                        valid.second.third,
                        valid.first.second?.id.toString(),
                        valid.third.first,
                        valid.third.second
                )
            }
        }

        findViewById<Button>(R.id.btn_retry).setOnClickListener {
            // The reload reports its progress back through the citiesAndServices observer set up
            // in onCreate.
            addAffliateViewModel?.loadCitiesAndServices()
        }
    }

    // Returns (isValid, selected user type), (name, email, phone), (comma separated city ids, service ids)
    private fun datavalid(): Triple<Pair<Boolean, UserType?>, Triple<String, String, String>, Pair<String, String>> {
        val name=findViewById<EditText>(R.id.edt_name).text.toString().trim()
        val email=findViewById<EditText>(R.id.edt_email).text.toString().trim()
        val phone=findViewById<EditText>(R.id.edt_phone).text.toString().trim()
        // The fields are trimmed first, so a field holding only spaces counts as empty.
        val validinput=name.isNotBlank() && email.isNotBlank() && phone.isNotBlank()
        val validemail= email.isValidEmail()
        val selectedusertype=findViewById<Spinner>(R.id.spnr_user_type).selectedItem as UserType?
        val validusertype=selectedusertype!=null && selectedusertype.id!=-1
        // Both flags start false, so an empty or missing city list fails validation.
        var isCityAdded=false
        var iscitywithserviceadded=false

        var cityids=""
        var serviceids=""
        (findViewById<RecyclerView>(R.id.rcv_cities_and_services).adapter as CityServiceAdapter?)?.let {
            // Builds comma-separated id lists. For example, city 3 with services 5 and 7, then
            // city 4 with service 9, gives cityids "3,4" and serviceids "5,7,9".
            for (cityserv in it.addedCityAndServices){
                cityids = if(cityids.isBlank()) "${cityids}${cityserv.cityId}" else "${cityids},${cityserv.cityId}"
                isCityAdded=true
                if(cityserv.services.isNotEmpty()){
                    iscitywithserviceadded=true
                    for (serv in cityserv.services) {
                        serviceids =
                                if (serviceids.isBlank()) "${serviceids}${serv.serviceId}" else "${serviceids},${serv.serviceId}"
                    }
                }else{
                    // Every added city needs at least one service; the first city without one
                    // clears the flag and ends the loop, so later cities are not read.
                    iscitywithserviceadded=false
                    break
                }
            }
            Log.d("Returing","Here")
        }
        // The phone must have exactly the country's mobileLength in characters; for example, "10"
        // accepts only a 10-character number.
        val validPhoneLength= ObjectFactory.getInstance().getAppPreference(this).userCountry.mobileLength.toIntOrZero()==phone.length
        // Only the first failing check shows a toast, in this order, so a wrong phone length is
        // reported only after all other checks pass.
        if(!validinput){
            toast(getString(R.string.input_invalid))
        }else if(!validemail){
            toast(getString(R.string.email_validation_error_msg))
        }else if(!validusertype){
            toast(getString(R.string.user_type_invalid_msg))
        }else if(!isCityAdded){
            toast(getString(R.string.add_city_and_services))
        }else if(!iscitywithserviceadded){
            toast(getString(R.string.city_without_service_msg))
        }else if(!validPhoneLength){
            toast(getString(R.string.phone_no_invalid))
        }
        // The overall flag ANDs all six checks; the strings are returned even when invalid, but
        // the caller uses them only when the flag is true.
        return Triple(Pair((validinput && validemail && validusertype && validPhoneLength && isCityAdded && iscitywithserviceadded),selectedusertype), Triple(name,email,phone),Pair(cityids.trim(),serviceids.trim()))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if(item.itemId==android.R.id.home){
            // The toolbar's home arrow is sent through the back dispatcher, so it behaves like the
            // system back action.
            onBackPressedDispatcher.onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }
}
