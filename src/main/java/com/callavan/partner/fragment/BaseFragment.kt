package com.callavan.partner.fragment

import androidx.fragment.app.Fragment

/**
 * Public class BaseFragment -- base fragment
 * Contains abstract method loadPageData() which should be mandatorily implemented by every subclass
 *
 * @param layoutid - layout id of the fragment to be loaded
 */
abstract class BaseFragment(val layoutid : Int) : Fragment(layoutid) {

    /**
     * Abstract method for loading fragment data
     */
    abstract fun loadPageData()

}
