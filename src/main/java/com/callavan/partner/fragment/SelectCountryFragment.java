/*
 * Shows a grid of countries loaded from the server and, when one is tapped, sets up that country's
 * session before opening the login screen. Three network calls run in a chain. The country list
 * loads when the view is created. A tap stores the country's URL as a temporary base URL and
 * requests a temporary session key. A successful key reply starts the country-config request,
 * whose success writes the config and the chosen country to app preferences, makes the temporary
 * key the auth key, and swaps in LoginFragment. Each call shows a loading dialog that its callback
 * dismisses, and a failed step leaves the grid on screen.
 */
package com.callavan.partner.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.callavan.partner.R;
import com.callavan.partner.adapter.CountrySelectionAdapter;
import com.callavan.partner.manager.ObjectFactory;
import com.callavan.partner.model.countryConfig.CountryConfig;
import com.callavan.partner.model.countrySelection.CountryID;
import com.callavan.partner.model.countrySelection.CountrySelection;
import com.callavan.partner.model.countrySelection.Datum;
import com.callavan.partner.model.createKey.CreateKeyRequest;
import com.callavan.partner.repository.UserRepository;
import com.callavan.partner.utils.Utils;
import com.callavan.partner.utils.ViewUtilsKt;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SelectCountryFragment extends Fragment {
    private View rootView;
    private GridView gvSelectCountry;
    /**
     * Starts as an empty object and is replaced only when a list reply reports success.
     */
    private CountrySelection cityListResponse = new CountrySelection();
    /**
     * Written only by the country-config reply; its data is copied into preferences as the terms.
     */
    private CountryConfig countryListResponse = new CountryConfig();


    /**
     * Loads the selectable countries into the grid. A body whose "status" is not "success" shows
     * the same try-later message as a failed call.
     */
    private void fetchCityList() {
        Dialog dialog = Utils.showLoadingDialog(getActivity());
        dialog.show();
        // Sends the stored auth key. The body is read as a raw ResponseBody so its "status" field
        // can be checked with JSONObject before Gson maps the whole reply.
        ObjectFactory.getInstance().getRestClient(getActivity()).getApiService().getCountry("Basic API_AUTH_PLACEHOLDER", ObjectFactory.getInstance().getAppPreference(getContext()).getAuthKey()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                dialog.dismiss();
                if (response.body() != null) {
                    try {
                        String res = new String(response.body().bytes());
                        // An empty body shows nothing: the dialog is already gone and no toast is
                        // raised.
                        if (!TextUtils.isEmpty(res)) {
                            JSONObject jsonObject = new JSONObject(res);
                            // matches() tests the whole string as a regex, so only the exact value
                            // "success" passes; "Success" or "success " takes the toast branch.
                            if (jsonObject.getString("status").matches("success")) {
                                cityListResponse = new Gson().fromJson(res, CountrySelection.class);
                                // Saves the first listed country's code as a default before any
                                // tap, so the data list must hold at least one entry.
                                ObjectFactory.getInstance().getAppPreference(getContext()).setCountryCode(getContext(), cityListResponse.getData().get(0).getCountryCode());
                                setAdapter(cityListResponse);
                            } else {
                                // The reply can arrive after the fragment has been detached, when
                                // getContext() returns null; the toast is skipped then.
                                if (getContext() != null) {
                                    ViewUtilsKt.toastTryAfterSometime(getContext());
                                }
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
                if (getContext() != null) {
                    ViewUtilsKt.toastTryAfterSometime(getContext());
                }
                dialog.dismiss();
            }
        });

    }

    private void setAdapter(CountrySelection countrySelection) {
        // The adapter and the click listener read the same list, so grid position i is the entry
        // at index i.
        CountrySelectionAdapter countrySelectionAdapter = new CountrySelectionAdapter(getActivity(), countrySelection.getData());
        gvSelectCountry.setAdapter(countrySelectionAdapter);
        gvSelectCountry.setOnItemClickListener((adapterView, view, i, l) -> {
            String url = countrySelection.getData().get(i).getUrl();
            UserRepository userRepository = new UserRepository();
            // The tapped country's URL is stored as the temporary base URL before the key request.
            // It is saved as the country base URL only after the config call succeeds.
            userRepository.setTempBaseUrl(getContext(), url);
            createTempSessionKey(countrySelection.getData().get(i));
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_select_country, container, false);
        // The grid must be looked up before the fetch, because setAdapter writes to
        // gvSelectCountry when the reply arrives.
        initViews();
        fetchCityList();
        return rootView;
    }

    private void initViews() {
        gvSelectCountry = rootView.findViewById(R.id.gvSelectCountry);
    }


    private void createTempSessionKey(Datum datum) {
        Dialog dialog = Utils.showLoadingDialog(getActivity());
        dialog.show();
        String token = ObjectFactory.getInstance().getAppPreference(getContext()).getFirebaseToken();
        // The request carries the device's Firebase token, a fixed version "1.0.0" and the
        // platform "ANDROID".
        CreateKeyRequest createKeyRequest = new CreateKeyRequest("", "", token, "1.0.0", "ANDROID");
        Settings.Secure.getString(getContext().getContentResolver(),
                Settings.Secure.ANDROID_ID);
        ObjectFactory.getInstance().getRestClient(getContext()).getApiservicetemp().createApiKey("Basic KEY_AUTH_PLACEHOLDER", "", "application/json", createKeyRequest).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                dialog.dismiss();
                if (response.body() != null) {
                    try {
                        String res = new String(response.body().bytes());
                        JSONObject jsonObject = new JSONObject(res);
                        // Here "status" is read as a boolean, unlike the "success" string that the
                        // other two calls check. A false value closes the dialog with no message
                        // and leaves the grid shown.
                        if (jsonObject.getBoolean("status")) {
                            if (getContext() != null) {
                                UserRepository userRepository = new UserRepository();
                                userRepository.setTempSessionKey(getContext(), jsonObject.getString("key"));
                                // The config call reads the key back from UserRepository, so the
                                // key must be stored before this call.
                                apiCallCountryConfig(datum);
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
                if (getContext() != null) {
                    // A failed key call shows the no-internet toast, while the other two calls
                    // show the try-later toast.
                    ViewUtilsKt.toastNoInternetConnection(getContext());
                }
            }
        });
    }

    private void apiCallCountryConfig(Datum datum) {
        try {
            if (getContext() != null) {
                CountryID countryID = new CountryID(datum.getCountryId());
                Dialog dialog = Utils.showLoadingDialog(getActivity());
                dialog.show();
                // Authenticates with the temporary session key from createTempSessionKey, not the
                // stored auth key.
                ObjectFactory.getInstance().getRestClient(getActivity()).getApiservicetemp().countryConfig("Basic API_AUTH_PLACEHOLDER", new UserRepository().getTempSessionKey(getContext()), "application/json", countryID).enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        dialog.dismiss();
                        if (response.body() != null) {
                            try {
                                String res = new String(response.body().bytes());
                                if (!TextUtils.isEmpty(res)) {
                                    JSONObject jsonObject = new JSONObject(res);
                                    if (jsonObject.getString("status").matches("success")) {
                                        countryListResponse = new Gson().fromJson(res, CountryConfig.class);
                                        // Every preference is written before navigation, so
                                        // LoginFragment starts with the country's code, id, alpha
                                        // code, base URL and terms already saved.
                                        ObjectFactory.getInstance().getAppPreference(getContext()).setTerms(countryListResponse.getData());
                                        ObjectFactory.getInstance().getAppPreference(getContext()).setCountryID(getContext(), datum.getCountryId());
                                        ObjectFactory.getInstance().getAppPreference(getContext()).setCountryCode(getContext(), datum.getCountryCode());
                                        ObjectFactory.getInstance().getAppPreference(getContext()).setCountryAlphaCode(datum.getCountryAlpha2Code());
                                        ObjectFactory.getInstance().getAppPreference(getActivity()).setCountryBaseUrl(datum.getUrl());
                                        ObjectFactory.getInstance().getAppPreference(getContext()).setUserCountry(datum);
                                        UserRepository userRepository = new UserRepository();
                                        String key = userRepository.getTempSessionKey(getContext());
                                        // Promotes the temporary key to the auth key, which later
                                        // calls such as fetchCityList send.
                                        ObjectFactory.getInstance().getAppPreference(getContext()).setAuthKey(key);
                                        // The whole Datum is also kept as JSON, alongside the
                                        // separate fields saved above.
                                        String countryDetailsJson = new Gson().toJson(datum);
                                        ObjectFactory.getInstance().getAppPreference(getActivity()).setSelectedCountryDetails(countryDetailsJson);
                                        // Runs only on a success reply. A non-success status
                                        // closes the dialog and shows no message.
                                        navigateToLoginPage();
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        try {
                            if (getContext() != null) {
                                ViewUtilsKt.toastTryAfterSometime(getContext());
                            }
                            dialog.dismiss();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        } catch (Exception e) {
        }
    }

    private void navigateToLoginPage() {
        try {
            Fragment fragment = new LoginFragment();
            // Replaces whatever is in ll_container. An exception, such as one raised when the
            // fragment is no longer attached, is swallowed and the grid stays shown.
            getFragmentManager().beginTransaction().replace(R.id.ll_container, fragment).commit();
        } catch (Exception e) {
        }
    }
}
