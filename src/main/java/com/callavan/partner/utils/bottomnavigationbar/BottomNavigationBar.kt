package com.callavan.partner.utils.bottomnavigationbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.callavan.partner.databinding.BottomBarItemBinding

/**
 * The main screen's bottom bar: a row of tabs (bottom_bar_item) that share its width; a tap on a
 * tab selects it and runs its action.
 */
class BottomNavigationBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    /**
     * A tab's place in actions matches its child index as long as only addTab adds children.
     */
    private val actions = ArrayList<() -> Unit>()

    /**
     * -1 until a tab is selected; addTab selects none.
     */
    var selectedTab = -1
        private set

    init {
        orientation = HORIZONTAL
    }

    fun addTab(icon: Int, title: String, onSelected: () -> Unit) {
        val item = BottomBarItemBinding.inflate(LayoutInflater.from(context), this, false)
        item.tabIcon.setImageResource(icon)
        item.tabTitle.text = title
        // Taken before the add, so the first tab gets 0.
        val index = actions.size
        item.root.setOnClickListener { selectTab(index) }
        actions.add(onSelected)
        addView(item.root)
    }

    fun selectTab(index: Int) {
        selectedTab = index
        for (i in 0 until childCount) getChildAt(i).isSelected = i == index
        // The action runs on every selectTab, even for the tab already selected; an index past the
        // added tabs throws.
        actions[index]()
    }
}
