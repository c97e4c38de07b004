/*
 * Drives the help screens under Robolectric: the menu activity's list, the intent a tap starts,
 * closing on the home button, and the text shown for a topic. Each setup idles the main looper so
 * that pending fragment work has run before views are looked up.
 */
package com.ixvario.wearexample.ui.help;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.ixvario.wearexample.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HelpTest {
    @Test
    public void menuOpensTheChosenTopicAndHomeClosesTheScreen() {
        HelpActivity activity = Robolectric.setupActivity(HelpActivity.class);
        shadowOf(Looper.getMainLooper()).idle();

        FrameLayout frame = activity.findViewById(R.id.frame_help);
        ListView menu = frame.findViewById(android.R.id.list);
        assertEquals(4, menu.getCount());
        assertEquals("Synchronization", menu.getItemAtPosition(1));
        // Position 3 is the fourth row, which HelpFragment maps to help_menu 5, as the next
        // asserts check.
        menu.performItemClick(null, 3, 3);

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(HelpTextActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(5, started.getIntExtra("help_menu", 0));

        // android.R.id.home stands for the action bar's up button, and the activity must finish in
        // response.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }

    private static TextView helpText(Intent intent) {
        HelpTextActivity activity = Robolectric.buildActivity(HelpTextActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity.findViewById(R.id.text_view_help_info);
    }

    @Test
    public void textActivityShowsTheTextOfItsTopic() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HelpTextActivity.class);
        TextView text = helpText(intent.putExtra("help_menu", 2));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.synchronization), text.getText().toString());
        assertEquals(View.VISIBLE, text.getVisibility());

        // An intent with no "help_menu" extra gives an empty text rather than a failure.
        assertEquals("", helpText(new Intent()).getText().toString());
    }
}
