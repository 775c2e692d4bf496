/*
 * Holds a paper record id and a list of questions, and each question holds its own list of
 * options. Only the two nested types can be written to an Android Parcel. Each one writes its
 * fields in one fixed order and rebuilds itself by reading them back in that same order. A
 * question hands its option list to the option type's own parcel code. An option also carries a
 * selection flag, which travels through the Parcel with its other fields.
 */
package com.mirito.learning.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class Question {

    public int paperRecordId;

    public List<QuestionsBean> questions;

    public static class QuestionsBean implements Parcelable{

        public String typeName;
        public int id;
        public String title;
        public String score;
        public int type;
        public String bankId;
        public List<Option> options;

        /**
         * Reads the fields in exactly the order writeToParcel writes them. A field added on one
         * side must be added at the same position on the other, or every later value is read from
         * the wrong place.
         */
        protected QuestionsBean(Parcel in) {
            typeName = in.readString();
            id = in.readInt();
            title = in.readString();
            score = in.readString();
            type = in.readInt();
            bankId = in.readString();
            // Rebuilds each option through Option.CREATOR, matching the writeTypedList call in
            // writeToParcel.
            options = in.createTypedArrayList(Option.CREATOR);
        }

        /**
         * Leaves every field at its default, null or 0, for code that fills the fields directly.
         */
        public QuestionsBean() {

        }

        /**
         * Android looks up this static CREATOR field to rebuild single QuestionsBean objects and
         * arrays of them from a Parcel.
         */
        public static final Creator<QuestionsBean> CREATOR = new Creator<QuestionsBean>() {
            @Override
            public QuestionsBean createFromParcel(Parcel in) {
                return new QuestionsBean(in);
            }

            @Override
            public QuestionsBean[] newArray(int size) {
                return new QuestionsBean[size];
            }
        };

        @Override
        public int describeContents() {
            // Zero means the parcel holds no special objects such as file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(typeName);
            dest.writeInt(id);
            dest.writeString(title);
            dest.writeString(score);
            dest.writeInt(type);
            dest.writeString(bankId);
            dest.writeTypedList(options);
        }

        public static class Option implements Parcelable{

            public int id;
            public String title;
            public int questionId;
            public int answerMark;
            public int creatorId;
            public long dateCreated;
            public int lastUpdaterId;
            public long lastUpdated;
            public int deleted;
            public int status;
            public String label;
            public String indexKey;

            /**
             * Written to and read from the Parcel like the other fields, so a rebuilt option keeps
             * its selection state.
             */
            public boolean isSelected;

            /**
             * The same ordering rule applies as for QuestionsBean: these reads must match
             * writeToParcel step for step, with both long fields read as longs.
             */
            protected Option(Parcel in) {
                id = in.readInt();
                title = in.readString();
                questionId = in.readInt();
                answerMark = in.readInt();
                creatorId = in.readInt();
                dateCreated = in.readLong();
                lastUpdaterId = in.readInt();
                lastUpdated = in.readLong();
                deleted = in.readInt();
                status = in.readInt();
                label = in.readString();
                indexKey = in.readString();
                // Any nonzero byte counts as selected, and writeToParcel only ever writes 1 or 0.
                isSelected = in.readByte() != 0;
            }

            public Option() {

            }

            public static final Creator<Option> CREATOR = new Creator<Option>() {
                @Override
                public Option createFromParcel(Parcel in) {
                    return new Option(in);
                }

                @Override
                public Option[] newArray(int size) {
                    return new Option[size];
                }
            };

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(id);
                dest.writeString(title);
                dest.writeInt(questionId);
                dest.writeInt(answerMark);
                dest.writeInt(creatorId);
                dest.writeLong(dateCreated);
                dest.writeInt(lastUpdaterId);
                dest.writeLong(lastUpdated);
                dest.writeInt(deleted);
                dest.writeInt(status);
                dest.writeString(label);
                dest.writeString(indexKey);
                // The flag goes out as a single byte, 1 for selected and 0 otherwise.
                dest.writeByte((byte) (isSelected ? 1 : 0));
            }
        }
    }
}
