/*
 * Hosts six order-list tabs in a ViewPager under a scrollable TabLayout and sets the action bar
 * title to "History". The tab fragments are created once in initViews and added to the adapter in
 * tab order. Selecting a page calls loadPageData on its fragment when that fragment extends
 * BaseFragment. refreshOpenFragment lets the host reload the open-orders tab, and isCurrentPage
 * maps the pager's current position to a HistoryPageType.
 */
package com.callavan.partner.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.callavan.partner.R;
import com.callavan.partner.adapter.ViewPagerHistoryAdapter;
import com.callavan.partner.fragment.completed.CompletedFragment;
import com.callavan.partner.fragment.inprogress.InProgressFragment;
import com.callavan.partner.fragment.jobqueue.JobQueueOrderFragment;
import com.callavan.partner.fragment.openorders.view.OpenOrderFragment;
import com.callavan.partner.fragment.pending.PendingFragment;
import com.callavan.partner.fragment.quotations.view.QuotationListFragment;
import com.callavan.partner.model.HistoryPageType;

import java.util.ArrayList;
import java.util.List;

public class HistoryPageFragment extends Fragment {
    private ViewPager viewPager;
    private TabLayout tabLayout;
    private View rootView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_history_page, container, false);
        // The cast expects the host to be an AppCompatActivity; the title is set only when that
        // activity has a support action bar.
        if (((AppCompatActivity) getActivity()).getSupportActionBar() != null) {
            ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle("History");
        }
        initViews();
        return rootView;
    }

    private void initViews() {
        viewPager = (ViewPager) rootView.findViewById(R.id.vpHistory);
        tabLayout = (TabLayout) rootView.findViewById(R.id.tlHistory);
        // The child fragment manager makes the tab fragments belong to this fragment, which is
        // also where refreshOpenFragment looks for them.
        ViewPagerHistoryAdapter adapter = new ViewPagerHistoryAdapter(getChildFragmentManager());
        // The order of these addFrag calls fixes tab positions 0 to 5, and isCurrentPage turns
        // those positions into page types through getEnumFromValue.
        adapter.addFrag(new JobQueueOrderFragment(), "Job Queue");
        adapter.addFrag(new OpenOrderFragment(), "Open");
        adapter.addFrag(new InProgressFragment(), "In Progress");
        adapter.addFrag(new PendingFragment(), "Pending");
        adapter.addFrag(new CompletedFragment(), "Closed");
        adapter.addFrag(QuotationListFragment.Companion.newInstance(), "Quotations");
        viewPager.setOffscreenPageLimit(0);
        viewPager.setAdapter(adapter);
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.colorPrimary));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // getItem returns the fragment instance the adapter holds at that position.
                Fragment fragment = adapter.getItem(position);
                // Only BaseFragment subclasses get loadPageData here, and this listener fires on
                // selection changes, not for the page shown when the pager is first set up.
                if (fragment instanceof BaseFragment) {
                    ((BaseFragment) fragment).loadPageData();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Iterates a copy of the child manager's fragment list and calls apiCall(true) on each
     * attached OpenOrderFragment; any exception, such as calling before this fragment is attached,
     * is caught and ignored.
     */
    public void refreshOpenFragment() {
        try {
            FragmentManager manager = getChildFragmentManager();
            List<Fragment> fragments = new ArrayList<Fragment>(manager.getFragments());
            for (int i = 0; i < fragments.size(); i++) {
                if (fragments.get(i) instanceof OpenOrderFragment) {
                    ((OpenOrderFragment) fragments.get(i)).apiCall(true);
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Requires onCreateView to have run so viewPager is set; returns true only when the current
     * position maps to the given type, and false when it maps to none.
     */
    public boolean isCurrentPage(@NonNull HistoryPageType page) {
        // check current page
        int position = viewPager.getCurrentItem();
        HistoryPageType pageType = HistoryPageType.Companion.getEnumFromValue(position);
        if (pageType == null) {
            return false;
        } else {
            return pageType == page ? true : false;
        }
    }
}
