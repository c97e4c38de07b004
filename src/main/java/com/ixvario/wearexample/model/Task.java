/*
 * Models a to-do item with an id, title, note, creation text, reminder time and label list, and
 * moves it across two transports. Parcel serialization carries every field, including labels
 * through Label.CREATOR. The DataMap constructor and putToDataMap carry only the five scalar
 * fields under fixed string keys, so a task rebuilt from a DataMap has a null label list.
 * Constructors without an id leave it at 0, and remindTime stays 0 unless one is passed.
 */
package com.ixvario.wearexample.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import java.util.ArrayList;

import com.google.android.gms.wearable.DataMap;

public class Task implements Parcelable {
    /**
     * Both framework callbacks delegate to createTask and createTaskArray, so unparcelling always
     * goes through the protected Parcel constructor.
     */
    public static final Parcelable.Creator<Task> CREATOR = new Parcelable.Creator<Task>() {
        public Task createTask(Parcel source) {
            return new Task(source);
        }

        public Task[] createTaskArray(int size) {
            return new Task[size];
        }

        @Override
        public Task createFromParcel(Parcel source) {
            return createTask(source);
        }

        @Override
        public Task[] newArray(int size) {
            return createTaskArray(size);
        }
    };
    private long id;
    private String title;
    private String note;
    private String createdAt;
    /**
     * 0 is the default when no reminder time is supplied, and it is also what DataMap.getLong
     * returns for a missing key.
     */
    private long remindTime = 0;
    private ArrayList<Label> listLabels;

    /**
     * Reads fields in the same order writeToParcel writes them; changing one side without the
     * other shifts every later value.
     */
    protected Task(Parcel in) {
        id = in.readLong();
        title = in.readString();
        note = in.readString();
        createdAt = in.readString();
        remindTime = in.readLong();
        // createTypedArrayList pairs with writeTypedList and uses Label.CREATOR for each element;
        // a null list written there comes back as null.
        listLabels = in.createTypedArrayList(Label.CREATOR);
    }

    public Task(long id, @Nullable String title, @Nullable String note) {
        this.id = id;
        this.title = title;
        this.note = note;
    }

    public Task(long id, @Nullable String title, @Nullable String note, long remindTime) {
        this.id = id;
        this.title = title;
        this.note = note;
        this.remindTime = remindTime;
    }

    public Task(long id, @Nullable String title, @Nullable String note, String createdAt) {
        this.id = id;
        this.title = title;
        this.note = note;
        this.createdAt = createdAt;
    }

    public Task(long id, @Nullable String title, @Nullable String note, String createdAt, long remindTime) {
        this.id = id;
        this.title = title;
        this.note = note;
        this.createdAt = createdAt;
        this.remindTime = remindTime;
    }

    public Task(long id, @Nullable String title, @Nullable String note, ArrayList<Label> listLabels) {
        this.id = id;
        this.title = title;
        this.note = note;
        this.listLabels = listLabels;
    }

    public Task(@Nullable String title, @Nullable String note) {
        this.title = title;
        this.note = note;
    }

    public Task(@Nullable String title, @Nullable String note, long remindTime) {
        this.title = title;
        this.note = note;
        this.remindTime = remindTime;
    }

    public Task(@Nullable String title, @Nullable String note, String createdAt) {
        this.title = title;
        this.note = note;
        this.createdAt = createdAt;
    }

    public Task(@Nullable String title, @Nullable String note, String createdAt, long remindTime) {
        this.title = title;
        this.note = note;
        this.createdAt = createdAt;
        this.remindTime = remindTime;
    }

    public Task(@Nullable String title, @Nullable String note, ArrayList<Label> listLabels) {
        this.title = title;
        this.note = note;
        this.listLabels = listLabels;
    }

    /**
     * Reads the same five keys that putToDataMap writes and chains to the five-argument
     * constructor, leaving listLabels null. Example: a DataMap with id 7 and no remindTime key
     * yields a task with id 7 and remindTime 0.
     */
    public Task(DataMap dataMap) {
        this(dataMap.getLong("id"),
                dataMap.getString("title"),
                dataMap.getString("note"),
                dataMap.getString("createdAt"),
                dataMap.getLong("remindTime"));
    }

    /**
     * Writes exactly the fields the DataMap constructor reads back, and leaves listLabels out.
     * Returns the same dataMap it was given, so calls can be chained.
     */
    public DataMap putToDataMap(DataMap dataMap) {
        dataMap.putLong("id", id);
        dataMap.putString("title", title);
        dataMap.putString("note", note);
        dataMap.putString("createdAt", createdAt);
        dataMap.putLong("remindTime", remindTime);
        return dataMap;
    }

    public Task() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeString(this.title);
        dest.writeString(this.note);
        dest.writeString(this.createdAt);
        dest.writeLong(this.remindTime);
        // Writes a length followed by each Label through its own writeToParcel;
        // createTypedArrayList in the constructor must stay last to match.
        dest.writeTypedList(this.listLabels);
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setRemindTime(long remindTime) {
        this.remindTime = remindTime;
    }

    public void setListLabels(ArrayList<Label> listLabels) {
        this.listLabels = listLabels;
    }

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getNote() {
        return note;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public long getRemindTime() {
        return remindTime;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it affect this task.
     */
    public ArrayList<Label> getListLabels() {
        return listLabels;
    }
}
