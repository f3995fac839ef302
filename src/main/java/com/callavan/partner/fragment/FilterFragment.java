/*
 * Lets the user pick a from date, a to date and a paid or not-paid status, then posts them as a
 * filter request and lists the matching orders. Each date picker writes into its own Calendar
 * field, and its listener calls updateDate or updateDateTo, which store a yyyy-MM-dd string for
 * the request and show a "dd MMM,yyyy" label. The spinner keeps its selected index in pos. The
 * filter button sends the user id, both date strings and pos. A success response with at least one
 * item fills the list and hides the input controls, and any other status shows a no-data message
 * instead.
 */
package com.callavan.partner.fragment;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.callavan.partner.R;
import com.callavan.partner.activity.SubActivity;
import com.callavan.partner.adapter.FilterListAdapter;
import com.callavan.partner.manager.ObjectFactory;
import com.callavan.partner.model.filterInputData.FilterInput;
import com.callavan.partner.model.filterList.Datum;
import com.callavan.partner.model.filterList.FilterList;
import com.callavan.partner.utils.Utils;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FilterFragment extends Fragment implements View.OnClickListener {
    /**
     * Backs the from-date picker and starts at the current time, so the first dialog opens on
     * today and later dialogs reopen on the last picked date.
     */
    Calendar myCalender = Calendar.getInstance();
    Calendar myCalendarDate = Calendar.getInstance();
    /**
     * Only year, month and day are replaced, so the time of day left from creation stays in the
     * Calendar but is dropped by the date-only formats in updateDate.
     */
    DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year,
                              int monthOfYear, int dayOfMonth) {
            myCalender.set(Calendar.YEAR, year);
            myCalender.set(Calendar.MONTH, monthOfYear);
            myCalender.set(Calendar.DAY_OF_MONTH, dayOfMonth);

            updateDate();
        }
    };
    /**
     * Kept apart from myCalender so the from and to dates are picked and stored independently.
     */
    Calendar myCalenderTo = Calendar.getInstance();
    Calendar myCalendarDate1 = Calendar.getInstance();
    DatePickerDialog.OnDateSetListener dateTo = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year,
                              int monthOfYear, int dayOfMonth) {
            myCalenderTo.set(Calendar.YEAR, year);
            myCalenderTo.set(Calendar.MONTH, monthOfYear);
            myCalenderTo.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            updateDateTo();
        }
    };
    private View rootView;
    private LinearLayout llBottom;
    private LinearLayout llData;
    private TextView tvNoData;
    private Spinner FilterListSpinner;
    private TextView tvFromDate;
    private TextView tvToDate;
    private TextView tvSelectStatus;
    private Button btnFilter;
    private RecyclerView rvFilter;
    /**
     * Replaced by each success response parsed with Gson.
     */
    private FilterList brandSearch = new FilterList();
    /**
     * Spinner index sent to the server as a string: 0 for "Not Paid", 1 for "Paid", following the
     * order the options are added in initViews.
     */
    private int pos;
    /**
     * Stays empty until a from date is picked, and is sent as is, so filtering without opening the
     * picker sends an empty from date.
     */
    private String mSelectedDate = "";
    /**
     * Same rule as mSelectedDate: an empty string is sent if the to-date picker was never used.
     */
    private String mSelectedDateTo = "";
    private ImageView ivStatus;
    private ArrayAdapter<String> adp;

    /**
     * Formats myCalender twice: first into the request string, then parses that string back and
     * reformats it for display, so a day 5 shows as "05" in both the stored string and the label.
     */
    private void updateDate() {
        String myformat = "yyy-MM-dd";
        // Locale.US keeps the digits ASCII so the yyyy-MM-dd parser below can read the string; the
        // display formatter uses the default locale, so the month abbreviation follows the device
        // language.
        SimpleDateFormat sdf = new SimpleDateFormat(myformat, Locale.US);

        mSelectedDate = sdf.format(myCalender.getTime());

        try {
            SimpleDateFormat in = new SimpleDateFormat("yyyy-MM-dd");
            SimpleDateFormat out = new SimpleDateFormat("dd MMM,yyyy");

            final Date parceDate = in.parse(mSelectedDate);

            String mDate = out.format(parceDate);

            tvFromDate.setText(mDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Works like updateDate, but reads myCalenderTo and writes mSelectedDateTo and the to-date
     * label.
     */
    private void updateDateTo() {
        String myformat = "yyy-MM-dd";
        SimpleDateFormat sdf = new SimpleDateFormat(myformat, Locale.US);

        mSelectedDateTo = sdf.format(myCalenderTo.getTime());

        try {
            SimpleDateFormat in = new SimpleDateFormat("yyyy-MM-dd");
            SimpleDateFormat out = new SimpleDateFormat("dd MMM,yyyy");

            final Date parceDate = in.parse(mSelectedDateTo);

            String mDate = out.format(parceDate);

            tvToDate.setText(mDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        rootView = inflater.inflate(R.layout.filter_fragment, container, false);
        initViews();
        return rootView;
    }

    /**
     * Looks up every view once, routes clicks on both date labels and the filter button to this
     * fragment's onClick, and fills the spinner with two fixed options.
     */
    private void initViews() {
        tvSelectStatus = (TextView) rootView.findViewById(R.id.tvSelectStatus);
        ivStatus = rootView.findViewById(R.id.ivStatus);
        llBottom = (LinearLayout) rootView.findViewById(R.id.llBottom);
        llData = (LinearLayout) rootView.findViewById(R.id.llData);
        tvNoData = (TextView) rootView.findViewById(R.id.tvNoData);

        tvFromDate = (TextView) rootView.findViewById(R.id.tvFromDate);
        tvToDate = (TextView) rootView.findViewById(R.id.tvToDate);
        btnFilter = (Button) rootView.findViewById(R.id.btnFilter);
        rvFilter = (RecyclerView) rootView.findViewById(R.id.rvFilter);
        tvFromDate.setOnClickListener(this);
        tvToDate.setOnClickListener(this);
        btnFilter.setOnClickListener(this);

        FilterListSpinner = (Spinner) rootView.findViewById(R.id.FilterListSpinner);
        List<String> categories = new ArrayList<String>();
        categories.add("Not Paid");
        categories.add("Paid");

        adp = new ArrayAdapter<String>(getActivity(),
                R.layout.spinner_filter_item, categories);
        FilterListSpinner.setAdapter(adp);
        // Selecting index 0 matches the default value 0 of pos, so a filter sent before any
        // spinner change asks for "Not Paid".
        FilterListSpinner.setSelection(0);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(),
                LinearLayoutManager.VERTICAL, false);
        rvFilter.setLayoutManager(layoutManager);

        FilterListSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int currentPosition, long id) {
                // Reads the position from the spinner, which gives the same value as
                // currentPosition.
                pos = FilterListSpinner.getSelectedItemPosition();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvFromDate:
                // The dialog opens on the date held in myCalender, and picking a date calls the
                // date listener, which updates the stored string and label.
                new DatePickerDialog(getActivity(), date, myCalender
                        .get(Calendar.YEAR), myCalender.get(Calendar.MONTH),
                        myCalender.get(Calendar.DAY_OF_MONTH)).show();
                break;
            case R.id.tvToDate:
                new DatePickerDialog(getActivity(), dateTo, myCalenderTo
                        .get(Calendar.YEAR), myCalenderTo.get(Calendar.MONTH),
                        myCalenderTo.get(Calendar.DAY_OF_MONTH)).show();
                break;
            case R.id.btnFilter:
                apiCallFilter();


                break;

        }
    }

    /**
     * Shows a loading dialog, builds a FilterInput from the stored user id, both date strings and
     * pos, and enqueues the call asynchronously; both callbacks dismiss the dialog first.
     */
    private void apiCallFilter() {
        Dialog progressDialog = Utils.showLoadingDialog(getActivity());
        progressDialog.show();
        // Needs user data already saved in app preferences, since the id is read through a chain
        // of getters on it.
        FilterInput object = new FilterInput(ObjectFactory.getInstance().getAppPreference(getContext()).getUserData().getData().getId(), mSelectedDate, mSelectedDateTo, String.valueOf(pos));
        ObjectFactory.getInstance().getRestClient(getContext()).getApiService().filter("Basic BASIC_AUTH_PLACEHOLDER",
                ObjectFactory.getInstance().getAppPreference(getActivity()).getAuthKey(), "application/json", object).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                progressDialog.dismiss();
                try {
                    // An empty body returns without any message, leaving the screen as it was
                    // apart from the dismissed dialog.
                    if (response.body() == null) return;
                    // The body can be read only once, so its text is kept in apiResponse and
                    // parsed twice: with JSONObject for the status and with Gson for the list.
                    String apiResponse = new String(response.body().bytes());
                    JSONObject object = new JSONObject(apiResponse);
                    // The pattern has no regex metacharacters, so matches acts as an exact
                    // comparison with "success".
                    if (object.getString("status").matches("success")) {
                        brandSearch = (new Gson()).fromJson(apiResponse, com.callavan.partner.model.filterList.FilterList.class);
                        // A success with null or empty data changes nothing on screen and shows no
                        // message.
                        if (brandSearch.getData() != null) {
                            if (brandSearch.getData().size() > 0) {
                                setBrand(brandSearch.getData());
                                // The filter controls are hidden once the list is set, and nothing
                                // in this class makes them visible again.
                                llBottom.setVisibility(View.GONE);
                                llData.setVisibility(View.GONE);
                                FilterListSpinner.setVisibility(View.GONE);
                                ivStatus.setVisibility(View.GONE);
                                tvSelectStatus.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        // Any status other than "success" leads here, replacing the controls with
                        // the no-data text.
                        Toast.makeText(getContext(), "No Data", Toast.LENGTH_SHORT).show();
                        tvNoData.setVisibility(View.VISIBLE);
                        llData.setVisibility(View.GONE);
                        llBottom.setVisibility(View.GONE);
                        FilterListSpinner.setVisibility(View.GONE);
                        ivStatus.setVisibility(View.GONE);
                        tvSelectStatus.setVisibility(View.GONE);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A network failure only dismisses the dialog, with no message to the user.
                progressDialog.dismiss();
            }
        });
    }

    /**
     * A row click saves that item's order request id in preferences before starting SubActivity
     * with 7, so the id is stored by the time that activity starts.
     */
    private void setBrand(List<Datum> loatBrandData) {
        FilterListAdapter loadingVehicleAdapter = new FilterListAdapter(getContext(), getActivity(), loatBrandData, (position, item, view) -> {
            ObjectFactory.getInstance().getAppPreference(getContext()).setOrderId(getContext(), item.getOrderReqId());
            Intent intent = SubActivity.newIntent(getActivity(), 7);
            startActivity(intent);
        });


        rvFilter.setAdapter(loadingVehicleAdapter);
    }
}
