// placeholder: replaced by the order-detail screen at merge
package com.callavan.partner.fragment

import androidx.fragment.app.Fragment

class UpcomingOrderDetails : Fragment() {
    fun otpverifiedToStartWork() {}
    fun otpVerifiedToStopWork() {}
}
