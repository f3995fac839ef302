/*
 * All state is held in addedCityAndServices: each entry is an added city row, and the position
 * after the last one is the add row. Each bind recomputes what the spinners offer from cities
 * minus what was added. A city or service is added through onSelect, which appends it and asks for
 * a redraw. Removal works through the icon click handlers, which also ask for a redraw. Service
 * chips are rebuilt from the city's list on every bind.
 */
package com.callavan.partner.activity.affliates.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.Spinner
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.callavan.partner.R
import com.callavan.partner.model.affliates.ServicesAndCities

/**
 * The cities and services of a new affiliate: one row per added city (item_city_service: the city
 * with a remove icon, its added services with remove icons, and a spinner of its other services),
 * then a last row with a spinner of the cities not yet added. What was added is read back from
 * addedCityAndServices.
 */
class CityServiceAdapter(val cities: ArrayList<ServicesAndCities.City>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The cities added at 497 are new objects with their own empty service lists, so adding or
     * removing services never changes the lists in cities.
     */
    val addedCityAndServices = arrayListOf<ServicesAndCities.City>()

    /**
     * The extra row is the add row; with nothing added there is just that one row.
     */
    override fun getItemCount(): Int = addedCityAndServices.size + 1

    /**
     * Type 0 is an added city; type 1, the add row, is only the last position.
     */
    override fun getItemViewType(position: Int): Int = if (position < addedCityAndServices.size) 0 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layout = if (viewType == 0) R.layout.item_city_service else R.layout.item_city_add
        // The holder keeps no view references, so each bind looks its views up again.
        return object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(layout, parent, false)) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val view = holder.itemView
        if (position == addedCityAndServices.size) {
            // Cities already added are left out by cityId. Example: with cities A, B and C, and B
            // added, the spinner offers the prompt, A and C.
            val remaining = cities.filter { city -> addedCityAndServices.none { it.cityId == city.cityId } }
            onSelect(view.findViewById(R.id.spnr_city_add), CityAdapter(view.context, remaining)) { city ->
                if (addedCityAndServices.any { it.cityId == city.cityId }) return@onSelect
                addedCityAndServices.add(ServicesAndCities.City(city.cityId, city.cityName, arrayListOf()))
                // The whole list is redrawn, so the new city row appears and the add row's spinner
                // no longer offers that city.
                notifyDataSetChanged()
            }
            return
        }
        val added = addedCityAndServices[position]
        view.findViewById<AppCompatTextView>(R.id.txt_city).text = added.cityName
        view.findViewById<ImageView>(R.id.img_option_city).setOnClickListener {
            // The city goes with all the services chosen for it, and the redraw returns it to the
            // add row's spinner.
            addedCityAndServices.remove(added)
            notifyDataSetChanged()
        }
        val chips = view.findViewById<ViewGroup>(R.id.flwlyt_services)
        // Chips are cleared first because a holder's views may still show another city's services.
        chips.removeAllViews()
        for (service in added.services) {
            val chip = LayoutInflater.from(view.context).inflate(R.layout.item_service, chips, false)
            chip.findViewById<AppCompatTextView>(R.id.txt_service).text = service.serviceName
            chip.findViewById<ImageView>(R.id.img_option_service).setOnClickListener {
                added.services.remove(service)
                // adapterPosition is read when the icon is tapped, so it is the row's current
                // position even after rows above it were removed.
                notifyItemChanged(holder.adapterPosition)
            }
            chips.addView(chip)
        }
        // The services offered come from the same city in cities. A city not found there offers no
        // services.
        val offered = cities.find { it.cityId == added.cityId }?.services ?: arrayListOf()
        // Services already chosen are left out by serviceId, so each can be added only once.
        val others = ArrayList(offered.filter { service -> added.services.none { it.serviceId == service.serviceId } })
        onSelect(view.findViewById(R.id.spnr_service_add), ServiceAdapter(view.context, others)) { service ->
            if (added.services.any { it.serviceId == service.serviceId }) return@onSelect
            added.services.add(service)
            notifyItemChanged(holder.adapterPosition)
        }
    }

    /**
     * Position 0 is the prompt; choosing any other item hands it to add. A row being replaced can
     * report its last choice again, so add skips what is already there.
     */
    private fun <T> onSelect(spinner: Spinner, adapter: ArrayAdapter<T>, add: (T) -> Unit) {
        // The old listener is removed before the adapter is swapped, so the previous row's add
        // callback cannot receive items from the new list.
        spinner.onItemSelectedListener = null
        spinner.adapter = adapter
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, v: View?, position: Int, id: Long) {
                // Position 0 is the prompt, whose getItem is null anyway; only real entries reach
                // add.
                if (position > 0) adapter.getItem(position)?.let(add)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    /** The cities not yet added, after a "select city" prompt at position 0 (as ServiceAdapter does for services). */
    class CityAdapter(context: Context, val remaining: List<ServicesAndCities.City>) :
        ArrayAdapter<ServicesAndCities.City>(context, R.layout.item_city_selected) {

        /**
         * One more than the remaining cities, for the prompt.
         */
        override fun getCount(): Int = remaining.size + 1

        /**
         * Shifted by one for the prompt: position 1 is remaining[0]. Position 0 gives null, which
         * the views show as the "select city" text.
         */
        override fun getItem(position: Int): ServicesAndCities.City? = if (position == 0) null else remaining[position - 1]

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_city_selected, parent, false)
            // The closed spinner shows the item_city_selected row with its option icon hidden.
            view.findViewById<ImageView>(R.id.img_option_selected).visibility = View.GONE
            view.findViewById<AppCompatTextView>(R.id.txt_city_selected).text =
                getItem(position)?.cityName ?: parent.context.getString(R.string.select_city)
            return view
        }

        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_city, parent, false)
            // The drop-down reuses the item_city row with its remove icon hidden, since these
            // cities are not added yet.
            view.findViewById<ImageView>(R.id.img_option_city).visibility = View.GONE
            view.findViewById<AppCompatTextView>(R.id.txt_city).text =
                getItem(position)?.cityName ?: parent.context.getString(R.string.select_city)
            return view
        }
    }
}
