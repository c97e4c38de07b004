/*
 * Shows the help topics from R.array.help_topics as a one-line list. A tap starts HelpTextActivity
 * with that row's "help_menu" number, taken from a parallel array, so the array and the resource
 * must keep the same length and order.
 */
package com.ixvario.wearexample.ui.help;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ListFragment;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.ixvario.wearexample.R;

/**
 * The help menu: one row for each topic that HelpTextActivity has a text for.
 */
public class HelpFragment extends ListFragment {
    /**
     * The "help_menu" number of each row of R.array.help_topics, in the same order.
     */
    private static final int[] helpMenuIds = {1, 2, 3, 5};

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setListAdapter(ArrayAdapter.createFromResource(requireContext(), R.array.help_topics,
                android.R.layout.simple_list_item_1));
    }

    @Override
    public void onListItemClick(ListView listView, View view, int position, long id) {
        Intent intent = new Intent(getActivity(), HelpTextActivity.class);
        // helpMenuIds is indexed by list position, so row 3 sends 5, and a fifth resource row
        // would throw ArrayIndexOutOfBoundsException here.
        intent.putExtra("help_menu", helpMenuIds[position]);
        startActivity(intent);
    }
}
