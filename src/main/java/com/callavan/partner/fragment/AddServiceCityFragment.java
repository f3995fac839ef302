/*
 * Lets a partner choose one city from a searchable spinner and up to three services from a
 * checkbox dialog, then posts them as an add-service request. onCreateView queues the city request
 * for the stored country and wires the views. The city reply fills the spinner, and picking a city
 * stores its id in app preferences and fetches the category list into categoryList. Tapping
 * tvServices builds the dialog from categoryList, and its OK button writes comma-joined service
 * ids into categoryId and their names into tvServices. btnSignup checks both choices, then sends
 * the stored city id, the split ids and the stored user id.
 */
package com.callavan.partner.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.callavan.partner.R;
import com.callavan.partner.activity.SplashActivity;
import com.callavan.partner.manager.ObjectFactory;
import com.callavan.partner.model.addService.AddServiceDetails;
import com.callavan.partner.model.addService.CoveredCity;
import com.callavan.partner.model.addService.Service;
import com.callavan.partner.model.cityID.CityID;
import com.callavan.partner.model.citySelection.CitySelection;
import com.callavan.partner.model.countrySelection.CountryID;
import com.callavan.partner.model.serviceList.Datum;
import com.callavan.partner.model.serviceList.ServiceList;
import com.callavan.partner.utils.Utils;
import com.callavan.partner.utils.searchablespinner.SearchableSpinner;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddServiceCityFragment extends Fragment implements View.OnClickListener {
    private View rootView;
    /**
     * Searchable city picker; after the city reply its entries are the placeholder followed by the
     * names from city.getData(), in that order.
     */
    private SearchableSpinner SelectCity;
    /**
     * Services from the latest category reply; both the dialog rows and the OK button's name
     * lookup read this list.
     */
    private List<Datum> categoryList;
    /**
     * Filled only while sending, by splitting categoryId on commas.
     */
    private String[] serviceId;

    private String cityId = "";
    /**
     * Comma-separated job service ids chosen in the dialog, for example "5,9"; cleared whenever
     * the dialog is opened.
     */
    private String categoryId = "";
    private ArrayAdapter<String> cityAdapter;
    /**
     * Starts empty and is replaced by each successful city reply; spinner position p maps to
     * city.getData().get(p - 1).
     */
    private CitySelection city = new CitySelection();
    private List<com.callavan.partner.model.citySelection.Datum> cityList;
    private AppCompatButton btnSignup;
    private ServiceList categoryResponse = new ServiceList();
    private AppCompatTextView tvCityCovered, tvServices;
    /**
     * Job service ids checked in the open dialog, in the order they were checked; never more than
     * three.
     */
    List<String> checkedItems = new ArrayList<>();
    /**
     * Names of the checked services joined with " ," for display in tvServices.
     */
    String selectCategory = "";
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_add_service_city, container, false);
        if (((AppCompatActivity) getActivity()).getSupportActionBar() != null)
            ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle("Add Service");
        // The city request is queued before initViews runs. Retrofit delivers the reply on the
        // main thread only after onCreateView returns, so SelectCity is already set when
        // setCityAdapter uses it.
        apiCallCity();
        initViews();
        return rootView;
    }

    private void initViews() {
        btnSignup = (AppCompatButton) rootView.findViewById(R.id.btnSignup);
        SelectCity = (SearchableSpinner) rootView.findViewById(R.id.SelectCity);
        tvServices = (AppCompatTextView) rootView.findViewById(R.id.tvServices);
        tvServices.setOnClickListener(this);
        btnSignup.setOnClickListener(this);
        SelectCity.setTitle("Select your City");
        SelectCity.setPositiveButton("Close");
        List<String> list = new ArrayList<String>();
        // The spinner starts with an empty list until the city response replaces the adapter in
        // setCityAdapter.
        cityAdapter = new ArrayAdapter<String>(getActivity(), R.layout.spinner_country, list);
        SelectCity.setAdapter(cityAdapter);
        SelectCity.setSelection(0);
        SelectCity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // position 0 is the "Select City" placeholder
                if (position != 0 && getContext() != null) {
                    // The spinner index is shifted by one to skip the placeholder: position 3
                    // reads city.getData().get(2), the third city. The stored id then drives both
                    // apiCallCategoryList and apiCallAddService.
                    ObjectFactory.getInstance().getAppPreference(getContext()).setCityId(getContext(), city.getData().get(position - 1).getCityId());
                    apiCallCategoryList();
                }
            }

            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    private void apiCallCategoryList() {
        // The city id is read back from preferences, so it matches the one the spinner listener
        // just stored.
        CityID cityID = new CityID(ObjectFactory.getInstance().getAppPreference(getContext()).getCityId(getContext()));
        Dialog dialog = Utils.showLoadingDialog(getContext());
        dialog.show();
        ObjectFactory.getInstance().getRestClient(getActivity()).getApiService().getCategory("Basic BASIC_AUTH_PLACEHOLDER",
                ObjectFactory.getInstance().getAppPreference(getContext()).getAuthKey(), "application/json", cityID).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                dialog.dismiss();
                if (response.body() != null) {
                    try {
                        String stringResponse = new String(response.body().bytes());
                        if (!TextUtils.isEmpty(stringResponse)) {
                            // Only a body whose "status" is "success" replaces categoryResponse;
                            // any other reply keeps the services from the previous city.
                            if (new JSONObject(stringResponse).getString("status").matches("success")) {
                                categoryResponse = new Gson().fromJson(stringResponse, ServiceList.class);
                                setCategoryAdapter();
                            }
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                dialog.dismiss();
            }
        });
    }

    private void setCategoryAdapter() {
        // Copies the reply's data into categoryList, which the services dialog reads the next time
        // it opens.
        categoryList = categoryResponse.getData();
        List<String> list = new ArrayList<String>();
        for (int i = 0; i < categoryList.size(); i++) {
            list.add(categoryList.get(i).getServiceName());
        }

    }

    private void apiCallCity() {
        // The country id comes from app preferences, and the reply lists that country's cities.
        CountryID countryID = new CountryID(ObjectFactory.getInstance().getAppPreference(getContext()).getCountryID(getContext()));
        ObjectFactory.getInstance().getRestClient(getContext()).getApiService().cityList("Basic BASIC_AUTH_PLACEHOLDER",
                ObjectFactory.getInstance().getAppPreference(getContext()).getAuthKey(), "application/json", countryID).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // The activity check drops a reply that arrives after the fragment has detached,
                // since setCityAdapter needs an activity for its adapter.
                if (response.body() != null && getActivity() != null) {
                    try {
                        String stringResponse = new String(response.body().bytes());
                        if (!TextUtils.isEmpty(stringResponse)) {
                            if (new JSONObject(stringResponse).getString("status").matches("success")) {
                                city = new Gson().fromJson(stringResponse, CitySelection.class);
                                setCityAdapter();
                            }
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // A 403 reply clears the stored auth key and restarts at SplashActivity, ending
                // this activity; a reply that comes after the user has left this screen is dropped.
                if (response.code() == 403 && getActivity() != null) {
                    ObjectFactory.getInstance().getAppPreference(getActivity()).setAuthKey("");
                    Intent i = new Intent(getActivity(), SplashActivity.class);
                    startActivity(i);
                    getActivity().finish();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }
    private void setCityAdapter() {
        cityList = city.getData();
        List<String> list = new ArrayList<String>();
        // The placeholder sits at index 0 so that no real city is selected at first. validFields
        // and the position - 1 lookup in the listener both rely on this.
        list.add("Select City");
        for (int i = 0; i < cityList.size(); i++) {
            list.add(cityList.get(i).getCityName());
        }
        if (list.size() > 0) {
            cityAdapter = new ArrayAdapter<String>(getActivity(), R.layout.spinner_country, list);
            cityAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            SelectCity.setAdapter(cityAdapter);
            cityAdapter.notifyDataSetChanged();
        }
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tvServices:
                // The stored city id, not the spinner, decides whether a city was chosen; an empty
                // id shows a prompt instead of the dialog.
                if (ObjectFactory.getInstance().getAppPreference(getContext()).getCityId(getContext()).matches("")) {
                    Toast.makeText(getContext(), "Please Select city", Toast.LENGTH_SHORT).show();
                } else {
                    // Reopening the dialog discards the previous choice, so the label goes back to
                    // the text that validFields treats as nothing selected.
                    categoryId = "";
                    tvServices.setText("Select services");
                    if (getActivity() != null) {
                        createDialogCategory();
                    }
                }
                break;
            case R.id.btnSignup:
                // Sends only when the spinner shows a real city and the label shows chosen
                // services.
                if(validFields()) {
                    apiCallAddService();
                }
                break;
        }
    }

    private boolean validFields() {
        boolean check = false;
        // Index 0 of the spinner list is the "Select City" entry, so this text means no real city
        // was chosen; before the city list has arrived nothing is selected at all.
        if (SelectCity.getSelectedItem() == null || SelectCity.getSelectedItem().toString().trim().equals("Select City")) {
            Toast.makeText(getContext(), "Please Select City", Toast.LENGTH_SHORT).show();
        } else if (tvServices.getText().toString().equalsIgnoreCase("Select Services")) {
            Toast.makeText(getContext(), "Please Select Services", Toast.LENGTH_SHORT).show();
        } else {
            check = true;
        }
        return check;
    }

    private void apiCallAddService() {
        List<CoveredCity> cityList = new ArrayList<>();
        CoveredCity coveredCity = new CoveredCity();
        // The covered-city list holds exactly one entry, the city stored in preferences.
        coveredCity.setCityId(ObjectFactory.getInstance().getAppPreference(getContext()).getCityId(getContext()));
        cityList.add(coveredCity);
        List<Service> serviceList = new ArrayList<>();
        // Each comma-separated id becomes one Service: "5,9" gives two entries, "5" and "9". An
        // empty categoryId splits into a single empty string.
        serviceId = categoryId.split(",");

        for (int i=0;i<serviceId.length;i++){
            Service service=new Service();
            service.setJobServiceId(serviceId[i]);
            serviceList.add(service);
        }

        // The request carries the stored user's id, the single covered city and the chosen
        // services.
        AddServiceDetails details=new AddServiceDetails(ObjectFactory.getInstance().getAppPreference(getContext()).getUserData().getData().getId()
        ,cityList,serviceList);
        Dialog dialog = Utils.showLoadingDialog(getContext());
        dialog.show();
        ObjectFactory.getInstance().getRestClient(getActivity()).getApiService().addService("Basic BASIC_AUTH_PLACEHOLDER",
                ObjectFactory.getInstance().getAppPreference(getContext()).getAuthKey(), "application/json", details).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                dialog.dismiss();
                if (response.body() != null) {
                    try {
                        String stringResponse = new String(response.body().bytes());
                        // Any status other than "success" shows the failure message; an unreadable
                        // body only prints the stack trace.
                        if (new JSONObject(stringResponse).getString("status").matches("success")){
                            Toast.makeText(getContext(),"Service added succesfully",Toast.LENGTH_SHORT).show();
                        }
                        else {
                            Toast.makeText(getContext(),"Signup failed. Please try later",Toast.LENGTH_SHORT).show();
                        }
                    } catch (IOException | JSONException e) {
                        e.printStackTrace();
                    }
                }

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                dialog.dismiss();

            }
        });
    }
    private void createDialogCategory() {
        // Each dialog starts with no checked services, and its checkboxes are created fresh, so
        // none appear checked.
        categoryId = "";
        checkedItems = new ArrayList<>();
        Dialog dialog = new Dialog(getActivity());
        dialog.setContentView(R.layout.dialog_select_category);
        dialog.setTitle("Select Service");
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        LinearLayout llCate = dialog.findViewById(R.id.ll_dialog_cate);
        try {
        // Any exception while building rows is swallowed and the dialog still opens with the rows
        // added so far.
        for (int i = 0; i < categoryList.size(); i++) {
            AppCompatCheckBox checkBox;
            View view = dialog.getLayoutInflater().inflate(R.layout.layout_checkbox, null);
            checkBox = (AppCompatCheckBox) view.findViewById(R.id.cb_category);
            checkBox.setText(categoryList.get(i).getServiceName());
            // The tag carries the job service id, which the listener stores in checkedItems and
            // the OK button matches back to categoryList.
            checkBox.setTag(categoryList.get(i).getJobServiceId());
            llCate.addView(view);
                checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            // at most three services can be checked at once
                            if (checkedItems.size() == 0) {
                                checkedItems.add(String.valueOf(checkBox.getTag()));

                            } else if (checkedItems.size() < 3) {
                                checkedItems.add(String.valueOf(checkBox.getTag()));

                            } else {
                                Toast.makeText(getActivity(), "Please select services", Toast.LENGTH_SHORT).show();
                                // Unchecking here fires the listener again with isChecked false.
                                // That id was never added, so the removal loop finds nothing.
                                // Example: with ids 1, 2 and 3 checked, checking 4 shows the toast
                                // and leaves checkedItems as [1, 2, 3].
                                checkBox.setChecked(false);
                            }
                        } else {
                            if (checkedItems.size() == 0) {

                            } else {
                                // Removes the entry whose text equals this box's tag. The box is
                                // already unchecked, so setChecked(false) changes nothing and
                                // fires no listener.
                                for (int i = 0; i < checkedItems.size(); i++) {
                                    if (checkedItems.get(i).matches(String.valueOf(checkBox.getTag()))) {
                                        checkBox.setChecked(false);
                                        checkedItems.remove(i);
                                    }
                                }

                            }

                        }
                    }
                });
        }
        }
        catch (Exception e){

        }

            Button btn_ok = dialog.findViewById(R.id.btn_ok);
            btn_ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    selectCategory = "";
                    categoryId = "";
                    // Joins the ids in checked order with a bare comma: checking "5" then "9"
                    // gives categoryId "5,9".
                    for (int i = 0; i < checkedItems.size(); i++) {
                        if (i == 0) {
                            categoryId = checkedItems.get(i);
                        } else {
                            categoryId = categoryId + "," + checkedItems.get(i);
                        }
                    }

                    // For each checked id, the name of the matching category is appended with " ",
                    // so the names "Moving" and "Storage" read "Moving ,Storage".
                    for (int i = 0; i < checkedItems.size(); i++) {
                        for (int j = 0; j < categoryList.size(); j++) {

                            if (checkedItems.get(i).matches(categoryList.get(j).getJobServiceId())) {
                                if (i==0){
                                    selectCategory = categoryList.get(j).getServiceName();
                                }
                                else {
                                    selectCategory = selectCategory + " ," + categoryList.get(j).getServiceName();

                                }
                            }

                        }
                    }
                    // With nothing checked the label returns to the placeholder, which validFields
                    // rejects.
                    if (checkedItems.size() == 0) {
                        tvServices.setText("Select services");
                    } else {
                        tvServices.setText(selectCategory.toString());
                    }

                    dialog.dismiss();
                }
            });

            dialog.show();



    }
}
