/*
 * Shows the help screen. onCreate sets the layout, installs the toolbar as the action bar with a
 * back arrow, and then posts a fragment transaction that places a HelpFragment in the help frame.
 * Failures during setup are reported to Firebase crash reporting instead of crashing the activity.
 * The toolbar's home button finishes the activity, and the lifecycle overrides only log.
 */
package com.ixvario.wearexample.ui.help;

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

public class HelpActivity extends AppCompatActivity {
    private static final String logTag = HelpActivity.class.getSimpleName();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);
        // setupToolbar runs first so the action bar exists before setupFragment invalidates the
        // options menu.
        try {
            setupToolbar();
            setupFragment();
        } catch (Exception e) {
            FirebaseCrash.report(e);
        }
    }

    private void setupFragment() {
        // The transaction is posted to this thread's Handler, so it runs after onCreate returns.
        // commitAllowingStateLoss avoids the exception a plain commit throws if state has already
        // been saved by then.
        Runnable runnable = () -> {
            HelpFragment helpFragment = new HelpFragment();
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out);
            fragmentTransaction.replace(R.id.frame_help, helpFragment, null);
            fragmentTransaction.commitAllowingStateLoss();
        };
        Handler handler = new Handler();
        handler.post(runnable);
        invalidateOptionsMenu();
    }

    private void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar_help);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white);
    }

    @Override
    protected void onStart() {
        super.onStart();
        Log.i(logTag, "onStart: ");
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.i(logTag, "onPause: ");
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.i(logTag, "onResume: ");
    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.i(logTag, "onStop: ");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.i(logTag, "onDestroy: ");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                Log.i(logTag, "onOptionsItemSelected: click back button in action bar");
                // After finish the call still falls through to super, which returns the default
                // result for the item.
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
