/*
 * Reads the labels from the starting intent in onCreate and shows their names as a multiple-choice
 * list. Once the view exists, it ticks each row from its label's selected flag. On back it turns
 * the ticks into an OK result. The labels field is shared by all these steps, and its order
 * matches the rows, so row i is always labels.get(i).
 */
package com.ixvario.wearexample.ui.labels;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ListFragment;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.ixvario.wearexample.model.Label;

import java.util.ArrayList;

/**
 * Lists the labels its screen was started with, under the intent extra "labels", each ticked as
 * its selected flag says, and lets the user tick and untick them.
 */
public class LabelsFragment extends ListFragment {
    private ArrayList<Label> labels;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        labels = requireActivity().getIntent().getParcelableArrayListExtra("labels");
        ArrayList<String> names = new ArrayList<>();
        for (Label label : labels) {
            names.add(label.getLabelsName());
        }
        setListAdapter(new ArrayAdapter<>(requireContext(),
                android.R.layout.simple_list_item_multiple_choice, names));
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The choice mode has to be set before setItemChecked, because a list without a choice
        // mode keeps no checked state.
        getListView().setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        for (int i = 0; i < labels.size(); i++) {
            getListView().setItemChecked(i, labels.get(i).isSelected());
        }
    }

    /**
     * The labels ticked now, each with its selected flag set. Throws while the list is not shown.
     */
    public ArrayList<Label> getSelectedLabels() {
        ArrayList<Label> selectedLabels = new ArrayList<>();
        for (int i = 0; i < labels.size(); i++) {
            if (getListView().isItemChecked(i)) {
                // Only ticked rows are touched, so a label that started selected and was unticked
                // keeps its true flag but is left out of the returned list.
                labels.get(i).setSelected(true);
                selectedLabels.add(labels.get(i));
            }
        }
        return selectedLabels;
    }

    /**
     * Hands the ticked labels back to whoever started the screen, under "selectedLabels".
     */
    public void handleBackPressed() {
        Intent returnIntent = new Intent();
        returnIntent.putParcelableArrayListExtra("selectedLabels", getSelectedLabels());
        // Only the result is set here; finishing the activity is left to the caller of
        // handleBackPressed.
        requireActivity().setResult(Activity.RESULT_OK, returnIntent);
    }
}
