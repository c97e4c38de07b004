/*
 * Hosts a LabelsFragment under a toolbar and, when the user leaves through the toolbar back arrow
 * or the back key, hands the fragment's selected labels back to the caller. The fragment is
 * created in a Handler-posted transaction, so labelFragment is assigned only after onCreate
 * returns. A result is set only if the activity was started for a result.
 */
package com.ixvario.wearexample.ui.labels;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;

import com.google.firebase.crash.FirebaseCrash;
import com.ixvario.wearexample.R;

public class LabelActivity extends AppCompatActivity {
    private static final String logTag = LabelActivity.class.getSimpleName();
    /**
     * Set inside the posted runnable in setupFragment, not in onCreate itself, and
     * returnSelectedLabels dereferences it.
     */
    private LabelsFragment labelFragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_labels);
        Log.i(logTag, "onCreate: created");
        setupToolbar();
        setupFragment();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                Log.i(logTag, "onOptionsItemSelected: ");
                // finish is inside the try, so if returning the labels throws, the exception is
                // reported and the activity stays open.
                try {
                    returnSelectedLabels();
                    finish();
                } catch (Exception e) {
                    FirebaseCrash.report(e);
                }
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        Log.i(logTag, "onBackPressed: ");
        try {
            returnSelectedLabels();
        } catch (Exception e) {
            FirebaseCrash.report(e);
        }
        // super runs after the result is set, so the caller receives it when the activity
        // finishes; if setting the result fails, the error is reported and back still proceeds.
        super.onBackPressed();
    }

    private void setupFragment() {
        Runnable runnable = () -> {
            labelFragment = new LabelsFragment();
            FragmentManager manager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = manager.beginTransaction();
            fragmentTransaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out);
            fragmentTransaction.replace(R.id.frame_lables, labelFragment, null);
            fragmentTransaction.commitAllowingStateLoss();
        };
        Handler handler = new Handler();
        handler.post(runnable);
        invalidateOptionsMenu();
    }

    private void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar_labels);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white);
    }

    private void returnSelectedLabels() {
        // getCallingActivity is non-null only for startActivityForResult launches, so a plain
        // start sets no result.
        if (getCallingActivity() != null) {
            Intent returnIntent = new Intent();
            returnIntent.putParcelableArrayListExtra("selectedLabels", labelFragment.getSelectedLabels());
            setResult(RESULT_OK, returnIntent);
        }
    }
}
