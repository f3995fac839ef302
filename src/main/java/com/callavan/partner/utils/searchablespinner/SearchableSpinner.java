/*
 * Replaces the spinner's own popup with a dialog. performClick copies each adapter item's string
 * form and shows a copy of that list under a SearchView that filters it. A tapped row is mapped
 * back to its index among the copied items, and that index is selected. The title and button text
 * are read at each tap, so the setters take effect on the next one.
 */
package com.callavan.partner.utils.searchablespinner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ArrayAdapter;
import android.widget.SpinnerAdapter;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.SearchView;

import com.callavan.partner.databinding.SearchableListDialogBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * A spinner whose tap opens a dialog (searchable_list_dialog) listing its items under a search box;
 * the text typed filters the list, and tapping an item selects it in the spinner.
 */
public class SearchableSpinner extends AppCompatSpinner {
    private String title;
    private String positiveButton;

    public SearchableSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setPositiveButton(String positiveButton) {
        this.positiveButton = positiveButton;
    }

    @Override
    public boolean performClick() {
        SpinnerAdapter adapter = getAdapter();
        List<String> items = new ArrayList<>();
        // A null adapter gives an empty list.
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) items.add(String.valueOf(adapter.getItem(i)));
        SearchableListDialogBinding binding = SearchableListDialogBinding.inflate(LayoutInflater.from(getContext()));
        // Filtering changes which rows this adapter holds, so its positions stop matching the
        // spinner's.
        ArrayAdapter<String> shown = new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, new ArrayList<>(items));
        binding.listItems.setAdapter(shown);
        // With a null listener the positive button only closes the dialog.
        AlertDialog dialog = new AlertDialog.Builder(getContext()).setTitle(title).setView(binding.getRoot())
                .setPositiveButton(positiveButton, null).show();
        binding.search.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String text) {
                shown.getFilter().filter(text);
                return true;
            }
        });
        binding.listItems.setOnItemClickListener((parent, view, position, id) -> {
            // indexOf finds the first equal string, so of two items with the same text the first
            // is selected.
            setSelection(items.indexOf(shown.getItem(position)));
            dialog.dismiss();
        });
        // Not calling super keeps the spinner's own dropdown from opening.
        return true;
    }
}
