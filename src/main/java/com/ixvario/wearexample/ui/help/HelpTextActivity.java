/*
 * Displays one block of help text chosen by the integer extra "help_menu". The number is turned
 * into a string, matched to a string resource, and handed to an AsyncTask whose onPostExecute sets
 * the text and makes the view visible.
 */
package com.ixvario.wearexample.ui.help;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.google.firebase.crash.FirebaseCrash;
import com.ixvario.wearexample.R;

public class HelpTextActivity extends AppCompatActivity {
    private static final String logTag = HelpTextActivity.class.getSimpleName();
    private TextView helpTextView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_text);
        helpTextView = findViewById(R.id.text_view_help_info);
        String helpMenuId = "";
        String result = "";

        try {
            // With no extras or no help_menu key, helpMenuId stays empty, no case matches, and
            // result stays the empty string.
            if (getIntent().getExtras() != null) {
                if (getIntent().getExtras().get("help_menu") != null) {
                    helpMenuId = String.valueOf(getIntent().getIntExtra("help_menu", 0));
                }
            }
        } catch (Exception e) {
            FirebaseCrash.report(e);
        }
        // Matching is on the decimal text: for example, extra 3 becomes "3" and selects
        // create_edit_delete, while other values such as 4 leave result empty.
        switch (helpMenuId) {
            case "1":
                result = getResources().getString(R.string.how_to_use_app);
                break;
            case "2":
                result = getResources().getString(R.string.synchronization);
                break;
            case "3":
                result = getResources().getString(R.string.create_edit_delete);
                break;
            case "5":
                result = getResources().getString(R.string.privacy_large_text);
                break;
        }

        try {
            LoadTextTask backgroundTask = new LoadTextTask();
            backgroundTask.execute(result);
        } catch (Exception e) {
            FirebaseCrash.report(e);
        }
    }

    @SuppressLint("StaticFieldLeak")
    class LoadTextTask extends AsyncTask<String, String, String> {
        @Override
        protected String doInBackground(String... result) {
            return extractText(result);
        }

        @Override
        protected void onPostExecute(String s) {
            showText(s);
        }

        protected String extractText(String... result) {
            return result[0];
        }

        protected void showText(String s) {
            helpTextView.setText(s);
            helpTextView.setVisibility(View.VISIBLE);
        }
    }
}
