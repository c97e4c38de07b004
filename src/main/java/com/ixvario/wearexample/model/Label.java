/*
 * Holds a label's id, name and selected flag, and implements Parcelable so labels can travel in
 * Intents or Bundles. The creator rebuilds each label through the protected Parcel constructor,
 * which reads fields in the same order writeToParcel writes them.
 */
package com.ixvario.wearexample.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Label implements Parcelable {

    /**
     * Both framework methods delegate to the helper methods, so createFromParcel always yields new
     * Label(source).
     */
    public static final Parcelable.Creator<Label> CREATOR = new Parcelable.Creator<Label>() {
        public Label createLabel(Parcel source) {
            return new Label(source);
        }

        public Label[] createLabelArray(int size) {
            return new Label[size];
        }

        @Override
        public Label createFromParcel(Parcel source) {
            return createLabel(source);
        }

        @Override
        public Label[] newArray(int size) {
            return createLabelArray(size);
        }
    };
    private long id;
    private String tagName;
    private boolean isSelected = false;

    /**
     * Reads id, tagName, then one byte, in exactly writeToParcel's order; any nonzero byte means
     * selected.
     */
    protected Label(Parcel in) {
        id = in.readLong();
        tagName = in.readString();
        isSelected = in.readByte() != 0;
    }

    public Label(long id, String tagName) {
        this.id = id;
        this.tagName = tagName;
    }

    public Label(long id, String tagName, boolean isSelected) {
        this.id = id;
        this.tagName = tagName;
        this.isSelected = isSelected;
    }

    /**
     * Constructors without an id leave it at 0, and isSelected stays false unless it is passed.
     */
    public Label(String tagName) {
        this.tagName = tagName;
    }

    public Label(String tagName, boolean isSelected) {
        this.tagName = tagName;
        this.isSelected = isSelected;
    }

    public Label() {

    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLabelName(String tagName) {
        this.tagName = tagName;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public long getId() {
        return id;
    }

    public String getLabelsName() {
        return tagName;
    }

    public boolean isSelected() {
        return isSelected;
    }


    /**
     * Selection is written as a single byte, 1 or 0, because it is read back by comparing with 0.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeString(this.tagName);
        dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
