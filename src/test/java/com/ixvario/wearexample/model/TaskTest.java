/*
 * Sends Task through a Parcel and through a wearable DataMap, then checks which fields survive.
 * The parcel keeps the labels with their ids and selected flags, while the DataMap copy drops
 * them. throughParcel writes, rewinds and reads with a single Parcel.
 */
package com.ixvario.wearexample.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import com.google.android.gms.wearable.DataMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class TaskTest {
    private static Task throughParcel(Task task) {
        Parcel parcel = Parcel.obtain();
        task.writeToParcel(parcel, 0);
        // Writing leaves the position at the end of the data, so without rewinding to 0
        // createFromParcel would read past what was written.
        parcel.setDataPosition(0);
        return Task.CREATOR.createFromParcel(parcel);
    }

    @Test
    public void parcelKeepsEveryFieldAndTheLabels() {
        Task task = new Task(7, "Buy milk", "two litres", new ArrayList<>(Arrays.asList(
                new Label(1, "home", true), new Label(2, "shop"))));
        task.setCreatedAt("2026-12-16");
        task.setRemindTime(1234L);

        Task copy = throughParcel(task);

        assertEquals(7, copy.getId());
        assertEquals("Buy milk", copy.getTitle());
        assertEquals("two litres", copy.getNote());
        assertEquals("2026-12-16", copy.getCreatedAt());
        assertEquals(1234L, copy.getRemindTime());
        assertEquals(2, copy.getListLabels().size());
        Label home = copy.getListLabels().get(0);
        Label shop = copy.getListLabels().get(1);
        assertEquals(1, home.getId());
        assertEquals("home", home.getLabelsName());
        assertTrue(home.isSelected());
        assertEquals("shop", shop.getLabelsName());
        assertEquals(false, shop.isSelected());

        // A task built without labels comes back with null, not an empty list, so the parcel keeps
        // the absent case distinct.
        assertNull(throughParcel(new Task("no labels", null)).getListLabels());
    }

    @Test
    public void dataMapKeepsEverythingButTheLabels() {
        Task task = new Task(9, "Call Ann", "after lunch", "2026-12-15", 5678L);
        task.setListLabels(new ArrayList<>(Arrays.asList(new Label("work"))));

        Task copy = new Task(task.putToDataMap(new DataMap()));

        assertEquals(9, copy.getId());
        assertEquals("Call Ann", copy.getTitle());
        assertEquals("after lunch", copy.getNote());
        assertEquals("2026-12-15", copy.getCreatedAt());
        assertEquals(5678L, copy.getRemindTime());
        // Labels set before putToDataMap are not restored by the DataMap constructor.
        assertNull(copy.getListLabels());
    }
}
