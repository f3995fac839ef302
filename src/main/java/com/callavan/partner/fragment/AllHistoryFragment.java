/*
 * Inflates the fragment_all_history layout into the container without attaching it and keeps the
 * result in rootView. It holds no other state and makes no network call.
 */
package com.callavan.partner.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.callavan.partner.R;

public class AllHistoryFragment extends Fragment {

    private View rootView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_all_history, container, false);

        return rootView;
    }
}
