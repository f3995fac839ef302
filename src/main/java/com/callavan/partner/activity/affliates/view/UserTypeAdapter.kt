/*
 * Feeds a spinner of user types, showing each type's name in one layout for the closed spinner and
 * in another for the dropdown rows.
 */
package com.callavan.partner.activity.affliates.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter

import androidx.appcompat.widget.AppCompatTextView

import com.callavan.partner.R
import com.callavan.partner.model.affliates.UserType

class UserTypeAdapter(context: Context, val usertypes: ArrayList<UserType>) :
    ArrayAdapter<UserType>(context, R.layout.usertype_selected, usertypes) {

    override fun getDropDownView(position: Int, convertView: View?, parent:ViewGroup): View {
        // A given convertView is reused, otherwise item_usertype is inflated. The text is set on
        // either path, so a recycled row shows the current position's name.
        val view = convertView ?: LayoutInflater.from(parent.context)
            .inflate(R.layout.item_usertype,null,false)
        val usertype = usertypes[position]
        view.findViewById<AppCompatTextView>(R.id.txt_value).text = usertype.name
        return view
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = convertView ?: LayoutInflater.from(parent.context)
            .inflate(R.layout.usertype_selected,null,false)
        val usertype = usertypes[position]
        view.findViewById<AppCompatTextView>(R.id.txt_value_selected).text = usertype.name
        return view
    }
}
