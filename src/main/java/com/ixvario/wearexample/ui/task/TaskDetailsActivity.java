/*
 * Shows a toolbar with a back arrow and no title, then fills the frame_lables container with a
 * LabelsFragment. onCreate sets up the toolbar and calls initFragment, which posts the fragment
 * transaction to run after onCreate returns, so labelsFragment is only assigned once that posted
 * task runs. On back press the fragment is notified first, and then the default back handling
 * runs.
 */
package com.ixvario.wearexample.ui.task;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;

import com.google.firebase.crash.FirebaseCrash;
import com.ixvario.wearexample.R;
import com.ixvario.wearexample.ui.labels.LabelsFragment;

public class TaskDetailsActivity extends AppCompatActivity {

    private static final String TAG = TaskDetailsActivity.class.getSimpleName();

    private LabelsFragment labelsFragment;

    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_task_details);
        Log.i(TAG, "onCreate: ");
        final Toolbar toolbar = findViewById(R.id.toolbar_main);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        initFragment();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        Log.i(TAG, "onActivityResult: ");
        super.onActivityResult(requestCode, resultCode, intent);
    }

    private void initFragment() {
        // The fragment is created and attached inside this runnable, so labelsFragment is still
        // null until the handler runs it.
        final Runnable runnable = () -> {
            labelsFragment = new LabelsFragment();
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out);
            fragmentTransaction.replace(R.id.frame_lables, labelsFragment, null);
            // commitAllowingStateLoss commits even if the activity state was already saved, and
            // the change is then lost on restore.
            fragmentTransaction.commitAllowingStateLoss();
        };
        // A Handler made in onCreate uses the main thread's looper, so the transaction runs on the
        // main thread after the current message finishes.
        new Handler().post(runnable);
        invalidateOptionsMenu();
    }

    @Override
    public void onBackPressed() {
        Log.i(TAG, "onBackPressed: ");
        try {
            // Any exception from the fragment is sent to Firebase crash reporting instead of being
            // thrown, so super.onBackPressed still runs.
            labelsFragment.handleBackPressed();
        } catch (Exception e) {
            FirebaseCrash.report(e);
        }
        super.onBackPressed();
    }
}
