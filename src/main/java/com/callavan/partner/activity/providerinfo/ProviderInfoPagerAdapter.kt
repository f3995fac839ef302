/*
 * Feeds a pager from two parallel lists, one of fragments and one of titles. addFrag appends to
 * both and clearFragments empties both, so index i in each list refers to the same page, and
 * getCount matches both lists.
 */
package com.callavan.partner.activity.providerinfo

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * With this behavior, only the visible page's fragment is moved to the resumed state.
 */
class ProviderInfoPagerAdapter(fragmentmanager: FragmentManager) : FragmentPagerAdapter(fragmentmanager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT){
    private var mFragmentList = ArrayList<Fragment>()
    private var mFragmentTitleList = ArrayList<String>()

    override fun getCount(): Int {
        return mFragmentList.size
    }

    override fun getItem(position: Int): Fragment {
        return mFragmentList[position]
    }

    override fun getPageTitle(position: Int): CharSequence {
        return mFragmentTitleList[position]
    }

    fun addFrag(fragment: Fragment, title:String) {
        mFragmentList.add(fragment)
        mFragmentTitleList.add(title)
    }

    fun clearFragments() {
        mFragmentList.clear()
        mFragmentTitleList.clear()
    }




}
