/*
 * Checks that LabelActivity and TaskDetailsActivity return the ticked labels as an OK result and
 * finish, whether the user leaves by back or by the home button. launch builds each screen with a
 * calling activity set. tick taps a row as a user would. selectedNames checks the result code,
 * every flag and finishing before it returns the names in list order.
 */
package com.ixvario.wearexample.ui.labels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import com.ixvario.wearexample.R;
import com.ixvario.wearexample.model.Label;
import com.ixvario.wearexample.ui.task.TaskDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LabelsTest {
    /** The screen, started for a result with these labels, not yet created. */
    private static <T extends Activity> ActivityController<T> launch(Class<T> screen, Label... labels) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen)
                .putParcelableArrayListExtra("labels", new ArrayList<>(Arrays.asList(labels)));
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent);
        // Gives the screen a caller, as if it were started with startActivityForResult.
        shadowOf(controller.get()).setCallingActivity(new ComponentName("caller", "caller.Main"));
        return controller;
    }

    /** Ticks the row at position in the shown list, as a tap does. */
    private static void tick(Activity activity, int position) {
        // Idling first lets the fragment attach its list before the list is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = activity.findViewById(R.id.frame_lables).findViewById(android.R.id.list);
        // On a multiple-choice list a click toggles the row, so tapping a ticked row unticks it.
        list.performItemClick(list.getChildAt(position), position, position);
    }

    private static List<String> selectedNames(Activity activity) {
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        List<String> names = new ArrayList<>();
        for (Label label : shadowOf(activity).getResultIntent().<Label>getParcelableArrayListExtra("selectedLabels")) {
            assertTrue(label.isSelected());
            names.add(label.getLabelsName());
        }
        assertTrue(activity.isFinishing());
        return names;
    }

    @Test
    public void labelScreenReturnsTheTickedLabelsOnBackAndHome() {
        LabelActivity activity = launch(LabelActivity.class,
                new Label(1, "home"), new Label(2, "work", true), new Label(3, "shop")).setup().get();
        // work starts ticked and shop is ticked here, so both come back in list order, while home
        // stays out.
        tick(activity, 2);
        activity.onBackPressed();
        assertEquals(Arrays.asList("work", "shop"), selectedNames(activity));

        activity = launch(LabelActivity.class, new Label(1, "home"), new Label(2, "work", true)).setup().get();
        // The first tap unticks work, which started selected, and the second ticks home, so only
        // home is returned.
        tick(activity, 1);
        tick(activity, 0);
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertEquals(Arrays.asList("home"), selectedNames(activity));
    }

    @Test
    public void backBeforeTheLabelsAreShownIsReportedAndStillCloses() {
        // Only create() runs and the looper is never idled, so the labels fragment has no list
        // view when back is pressed.
        LabelActivity activity = launch(LabelActivity.class, new Label("home")).create().get();
        activity.onBackPressed();

        // The NullPointerException from reading the missing list reaches the log under
        // FirebaseCrash's tag, and the screen still finishes.
        assertEquals(NullPointerException.class, ShadowLog.getLogsForTag("FirebaseCrash").get(0).throwable.getClass());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void taskDetailsHandBackTheTickedLabelsOnBack() {
        TaskDetailsActivity activity = launch(TaskDetailsActivity.class, new Label(1, "home"), new Label(2, "work"))
                .setup().get();
        tick(activity, 1);
        activity.onBackPressed();
        assertEquals(Arrays.asList("work"), selectedNames(activity));
    }
}
