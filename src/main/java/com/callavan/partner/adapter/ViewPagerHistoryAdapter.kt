/*
 * Pager adapter over two parallel lists. Each page's fragment and title share an index, so getItem
 * and getPageTitle stay aligned.
 */
package com.callavan.partner.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * The order-history tabs of HistoryPageFragment: one page per order state, titled.
 */
class ViewPagerHistoryAdapter(fragmentmanager: FragmentManager) : FragmentPagerAdapter(fragmentmanager) {
    private val mFragmentList = ArrayList<Fragment>()
    private val mFragmentTitleList = ArrayList<String>()

    override fun getCount(): Int = mFragmentList.size

    override fun getItem(position: Int): Fragment = mFragmentList[position]

    override fun getPageTitle(position: Int): CharSequence = mFragmentTitleList[position]

    /**
     * Appends to both lists together, so page i always has title i.
     */
    fun addFrag(fragment: Fragment, title: String) {
        mFragmentList.add(fragment)
        mFragmentTitleList.add(title)
    }
}
