/*
 * Shows the filter screen. The layout's toolbar becomes the action bar with an up arrow, and the
 * status bar is painted white with dark icons. FilterFragment is placed in ll_container at start
 * when the launching intent's "ID" extra is 1, and again whenever the search icon is tapped.
 */
package com.callavan.partner.activity;

import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.callavan.partner.R;
import com.callavan.partner.fragment.FilterFragment;

public class FilterActivity extends AppCompatActivity implements View.OnClickListener {
    // =============================private variables=============================
    private Toolbar toolbar;
    private ImageView ivSearchImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filter);
        toolbar = findViewById(R.id.toolbar);

        //this code is used to change the color of the status bar
        Window window = getWindow();
        View decor = getWindow().getDecorView();
        // The light-status-bar flag gives the status bar icons a dark tint so they stay visible on
        // the white colour set next.
        decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        window.setStatusBarColor(getResources().getColor(R.color.white));


        //build a filter for the broadcast actions
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("BROADCAST_DATA_AVAILABILITY_UPDATED");
        intentFilter.addAction("BROADCAST_PROGRESS_WHEEL");
        // The toolbar is installed as the action bar before the up-arrow flag is set on it.
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // The launcher must pass extras; an absent "ID" reads as 0 from getInt, which places no
        // fragment until the search icon is tapped.
        navigatetoFragment(this.getIntent().getExtras().getInt("ID"));
        initViews();
    }

    private void navigatetoFragment(int id) {
        // Only id 1 is handled; any other value leaves the container empty.
        if (id == 1) {
            navigateToTermsAndConditions();
        }
    }

    /**
     * this function shows the filter screen
     */
    private void navigateToTermsAndConditions() {
        FilterFragment filterFragment = new FilterFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.ll_container, filterFragment).commit();
    }

    private void initViews() {
        ivSearchImage = findViewById(R.id.ivSearchImage);
        ivSearchImage.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivSearchImage:
                // Each tap replaces the current fragment with a fresh FilterFragment, so nothing
                // held by the previous instance carries over.
                FilterFragment filterFragment = new FilterFragment();
                getSupportFragmentManager().beginTransaction().replace(R.id.ll_container, filterFragment).commit();
                break;
        }
    }

}
