/*
 * Holds one day's statistics response: a result code and message plus a DataBean with an overall
 * num and five groups (miner, work, refe, vaca, rest), each pairing its own num with a list of
 * staff entries. Every group declares its own nested StaffBean with the same seven fields. Each of
 * those implements Parcelable, so a single staff entry can pass through an Android Parcel: it
 * writes six fields in a fixed order, and its Parcel constructor reads them back in that order.
 * Apart from those constructors, values arrive only through setters, and no method here computes,
 * checks or cross-links them.
 */
package com.mirito.xbtrain.entity.attendance_entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Top-level wrapper. getData() returns whatever was last set, possibly null, and nothing here
 * relates resultCode to whether data is present, so callers decide for themselves when data can be
 * read.
 */
public class DayStatisticsBean {

    private DataBean data;
    /**
     * Kept as a String, not a number, so callers must compare it with equals rather than ==, and a
     * missing code is null rather than 0.
     */
    private String resultCode;
    private String resultMsg;

    public DataBean getData() {
        return data;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }

    /**
     * Each of the five group fields starts as null and stays null until its setter is called, so
     * code walking, say, getWork().getStaff() must allow for a null at either step.
     */
    public static class DataBean {

        private MinerBean miner;
        /**
         * A plain int that defaults to 0. It is stored as given and never summed from, or checked
         * against, the num values of the five groups.
         */
        private int num;
        private WorkBean work;
        private RefeBean refe;
        private VacaBean vaca;
        private RestBean rest;

        public MinerBean getMiner() {
            return miner;
        }

        public int getNum() {
            return num;
        }

        public WorkBean getWork() {
            return work;
        }

        public RefeBean getRefe() {
            return refe;
        }

        public VacaBean getVaca() {
            return vaca;
        }

        public RestBean getRest() {
            return rest;
        }

        public void setMiner(MinerBean miner) {
            this.miner = miner;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public void setWork(WorkBean work) {
            this.work = work;
        }

        public void setRefe(RefeBean refe) {
            this.refe = refe;
        }

        public void setVaca(VacaBean vaca) {
            this.vaca = vaca;
        }

        public void setRest(RestBean rest) {
            this.rest = rest;
        }

        /**
         * Pairs a count with a staff list. num is set independently, so nothing here keeps it
         * equal to staff.size(); for example, num can read 3 while the list holds 2 entries or is
         * null.
         */
        public static class MinerBean {

            private int num;
            /**
             * The setter stores the caller's list reference, not a copy, so later additions to
             * that list show up through getStaff(), and the reverse.
             */
            private List<StaffBean> staff;

            public int getNum() {
                return num;
            }

            public List<StaffBean> getStaff() {
                return staff;
            }

            public void setNum(int num) {
                this.num = num;
            }

            public void setStaff(List<StaffBean> staff) {
                this.staff = staff;
            }

            /**
             * Nested inside MinerBean, so it is a different type from the StaffBean classes in the
             * other four groups, even though the fields and methods match. Lists of one group
             * cannot take entries of another without converting them field by field.
             */
            public static class StaffBean implements Parcelable {

                private double time;
                private int staffId;
                private String postion;
                private String name;
                /**
                 * Typed as Object and left out of writeToParcel, so an entry that goes through a
                 * Parcel and back comes out with null here, whatever value it held before.
                 */
                private Object empId;
                private String pay;
                private String empCode;

                /**
                 * Declaring the Parcel constructor removes Java's implicit no-arg constructor, so
                 * this explicit one is what keeps new StaffBean() compiling.
                 */
                public StaffBean() {
                }

                public double getTime() {
                    return time;
                }

                public int getStaffId() {
                    return staffId;
                }

                public String getPostion() {
                    return postion;
                }

                public String getName() {
                    return name;
                }

                public Object getEmpId() {
                    return empId;
                }

                public String getPay() {
                    return pay;
                }

                public String getEmpCode() {
                    return empCode;
                }

                public void setTime(double time) {
                    this.time = time;
                }

                public void setStaffId(int staffId) {
                    this.staffId = staffId;
                }

                public void setPostion(String postion) {
                    this.postion = postion;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setEmpId(Object empId) {
                    this.empId = empId;
                }

                public void setPay(String pay) {
                    this.pay = pay;
                }

                public void setEmpCode(String empCode) {
                    this.empCode = empCode;
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                // empId is not parcelled
                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    // Writes time, staffId, postion, name, pay, empCode in that order. For time
                    // 7.5 and staffId 12, the parcel gets the 8-byte double first, then the int,
                    // then the four strings, each of which may be null.
                    dest.writeDouble(this.time);
                    dest.writeInt(this.staffId);
                    dest.writeString(this.postion);
                    dest.writeString(this.name);
                    dest.writeString(this.pay);
                    dest.writeString(this.empCode);
                }

                /**
                 * Reads the values back positionally in the order writeToParcel used; the Parcel
                 * carries no field names. If the writer swapped name and pay, this constructor
                 * would silently load the pay string into name and the name string into pay.
                 */
                protected StaffBean(Parcel in) {
                    this.time = in.readDouble();
                    this.staffId = in.readInt();
                    this.postion = in.readString();
                    this.name = in.readString();
                    this.pay = in.readString();
                    this.empCode = in.readString();
                }

                /**
                 * Android finds this field by reflection when unparcelling MinerBean.StaffBean; it
                 * serves only this nested class, not the look-alikes in the other groups.
                 */
                public static final Parcelable.Creator<StaffBean> CREATOR = new Parcelable.Creator<StaffBean>() {
                    @Override
                    public StaffBean createFromParcel(Parcel source) {
                        return new StaffBean(source);
                    }

                    @Override
                    public StaffBean[] newArray(int size) {
                        // Returns an array of the requested length whose slots are all null;
                        // Android fills them when it reads a typed array from a Parcel.
                        return new StaffBean[size];
                    }
                };
            }
        }

        /**
         * Same shape as MinerBean: an independent num and a staff list held by reference. Its
         * staff entries are WorkBean's own nested StaffBean.
         */
        public static class WorkBean {

            private int num;
            /**
             * Inside WorkBean, the name StaffBean resolves to WorkBean.StaffBean, so this list
             * cannot hold MinerBean or other group entries.
             */
            private List<StaffBean> staff;

            public int getNum() {
                return num;
            }

            public List<StaffBean> getStaff() {
                return staff;
            }

            public void setNum(int num) {
                this.num = num;
            }

            public void setStaff(List<StaffBean> staff) {
                this.staff = staff;
            }

            /**
             * Parcelable twin of the other groups' staff entries. Its writeToParcel and Parcel
             * constructor share the six-field order, and its CREATOR rebuilds only this class.
             */
            public static class StaffBean  implements Parcelable {

                private double time;
                private int staffId;
                private String postion;
                private String name;
                /**
                 * Not parcelled. A StaffBean rebuilt from a Parcel always has null here.
                 */
                private Object empId;
                private String pay;
                private String empCode;

                /**
                 * Kept explicitly because the Parcel constructor below would otherwise remove the
                 * default no-arg constructor.
                 */
                public StaffBean() {
                }

                public double getTime() {
                    return time;
                }

                public int getStaffId() {
                    return staffId;
                }

                public String getPostion() {
                    return postion;
                }

                public String getName() {
                    return name;
                }

                public Object getEmpId() {
                    return empId;
                }

                public String getPay() {
                    return pay;
                }

                public String getEmpCode() {
                    return empCode;
                }

                /**
                 * time is a double, and writeDouble stores it at full precision, so a value like
                 * 7.5 set here reads back as exactly 7.5 after a Parcel round trip.
                 */
                public void setTime(double time) {
                    this.time = time;
                }

                public void setStaffId(int staffId) {
                    this.staffId = staffId;
                }

                public void setPostion(String postion) {
                    this.postion = postion;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setEmpId(Object empId) {
                    this.empId = empId;
                }

                public void setPay(String pay) {
                    this.pay = pay;
                }

                public void setEmpCode(String empCode) {
                    this.empCode = empCode;
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                // empId is not parcelled
                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    // Must mirror the read order in StaffBean(Parcel): double, int, postion,
                    // name, pay, empCode.
                    dest.writeDouble(this.time);
                    dest.writeInt(this.staffId);
                    dest.writeString(this.postion);
                    dest.writeString(this.name);
                    dest.writeString(this.pay);
                    dest.writeString(this.empCode);
                }

                /**
                 * Mirror of writeToParcel: the double, then the int, then postion, name, pay,
                 * empCode. A null string written for any of the four comes back as null from
                 * readString.
                 */
                protected StaffBean(Parcel in) {
                    this.time = in.readDouble();
                    this.staffId = in.readInt();
                    this.postion = in.readString();
                    this.name = in.readString();
                    this.pay = in.readString();
                    this.empCode = in.readString();
                }

                /**
                 * Must stay public static and be named CREATOR for Android to rebuild StaffBean.
                 */
                public static final Parcelable.Creator<StaffBean> CREATOR = new Parcelable.Creator<StaffBean>() {
                    @Override
                    public StaffBean createFromParcel(Parcel source) {
                        // Delegates to the protected Parcel constructor, which is the only path
                        // here that fills fields from a Parcel.
                        return new StaffBean(source);
                    }

                    @Override
                    public StaffBean[] newArray(int size) {
                        return new StaffBean[size];
                    }
                };

            }
        }

        /**
         * Same shape as the other groups. num and the staff list are set separately and never
         * reconciled, and the list element type is RefeBean's own StaffBean.
         */
        public static class RefeBean {

            private int num;
            /**
             * Resolves to RefeBean.StaffBean, a type distinct from the StaffBean classes of the
             * other four groups.
             */
            private List<StaffBean> staff;

            public int getNum() {
                return num;
            }

            public List<StaffBean> getStaff() {
                return staff;
            }

            public void setNum(int num) {
                this.num = num;
            }

            public void setStaff(List<StaffBean> staff) {
                this.staff = staff;
            }

            /**
             * Entry type for RefeBean's list. It carries the same seven fields as the other
             * groups' entries, but only six of them survive parcelling.
             */
            public static class StaffBean  implements Parcelable {

                private double time;
                private int staffId;
                private String postion;
                private String name;
                /**
                 * Not written to the Parcel, so after unparcelling this reads null even if
                 * setEmpId stored a value before.
                 */
                private Object empId;
                private String pay;
                private String empCode;

                /**
                 * Needed alongside the protected Parcel constructor so that plain new
                 * RefeBean.StaffBean() still compiles.
                 */
                public StaffBean() {
                }

                public double getTime() {
                    return time;
                }

                public int getStaffId() {
                    return staffId;
                }

                public String getPostion() {
                    return postion;
                }

                public String getName() {
                    return name;
                }

                public Object getEmpId() {
                    return empId;
                }

                public String getPay() {
                    return pay;
                }

                public String getEmpCode() {
                    return empCode;
                }

                public void setTime(double time) {
                    this.time = time;
                }

                public void setStaffId(int staffId) {
                    this.staffId = staffId;
                }

                public void setPostion(String postion) {
                    this.postion = postion;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setEmpId(Object empId) {
                    this.empId = empId;
                }

                public void setPay(String pay) {
                    this.pay = pay;
                }

                public void setEmpCode(String empCode) {
                    this.empCode = empCode;
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                // empId is not parcelled
                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    // Must mirror the read order in StaffBean(Parcel): double, int, then the
                    // four strings in this order.
                    dest.writeDouble(this.time);
                    dest.writeInt(this.staffId);
                    dest.writeString(this.postion);
                    dest.writeString(this.name);
                    dest.writeString(this.pay);
                    dest.writeString(this.empCode);
                }

                /**
                 * Reads the same six values, in the same order, that writeToParcel wrote; adding a
                 * field means adding a write and a read at matching positions in both methods.
                 */
                protected StaffBean(Parcel in) {
                    this.time = in.readDouble();
                    this.staffId = in.readInt();
                    this.postion = in.readString();
                    this.name = in.readString();
                    this.pay = in.readString();
                    this.empCode = in.readString();
                }

                /**
                 * Must stay public static and be named CREATOR for Android to rebuild StaffBean.
                 */
                public static final Parcelable.Creator<StaffBean> CREATOR = new Parcelable.Creator<StaffBean>() {
                    @Override
                    public StaffBean createFromParcel(Parcel source) {
                        // Each call reads six values from the Parcel's current position, so calls
                        // must run in the same order the entries were written.
                        return new StaffBean(source);
                    }

                    @Override
                    public StaffBean[] newArray(int size) {
                        return new StaffBean[size];
                    }
                };
            }
        }

        /**
         * Same shape as the other groups: a count and a staff list that nothing here keeps in
         * step, typed to VacaBean's own StaffBean.
         */
        public static class VacaBean {

            private int num;
            /**
             * Holds VacaBean.StaffBean entries only. The setter keeps the given list reference, so
             * the caller and this bean share one list.
             */
            private List<StaffBean> staff;

            public int getNum() {
                return num;
            }

            public List<StaffBean> getStaff() {
                return staff;
            }

            public void setNum(int num) {
                this.num = num;
            }

            public void setStaff(List<StaffBean> staff) {
                this.staff = staff;
            }

            /**
             * Entry type for VacaBean's list, with the same fields and the same six-value parcel
             * layout as the other groups' entries.
             */
            public static class StaffBean  implements Parcelable {

                private double time;
                private int staffId;
                private String postion;
                private String name;
                /**
                 * Dropped when parcelling; rebuilt entries have null here.
                 */
                private Object empId;
                private String pay;
                private String empCode;

                public StaffBean() {
                }

                public double getTime() {
                    return time;
                }

                public int getStaffId() {
                    return staffId;
                }

                public String getPostion() {
                    return postion;
                }

                public String getName() {
                    return name;
                }

                public Object getEmpId() {
                    return empId;
                }

                public String getPay() {
                    return pay;
                }

                public String getEmpCode() {
                    return empCode;
                }

                public void setTime(double time) {
                    this.time = time;
                }

                public void setStaffId(int staffId) {
                    this.staffId = staffId;
                }

                public void setPostion(String postion) {
                    this.postion = postion;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setEmpId(Object empId) {
                    this.empId = empId;
                }

                public void setPay(String pay) {
                    this.pay = pay;
                }

                public void setEmpCode(String empCode) {
                    this.empCode = empCode;
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                // empId is not parcelled
                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    // Must mirror the read order in StaffBean(Parcel): double, int, postion,
                    // name, pay, empCode.
                    dest.writeDouble(this.time);
                    dest.writeInt(this.staffId);
                    dest.writeString(this.postion);
                    dest.writeString(this.name);
                    dest.writeString(this.pay);
                    dest.writeString(this.empCode);
                }

                /**
                 * Positional read matching writeToParcel: the double, then the int, then the four
                 * strings. A reorder on either side shifts every later value into the wrong field.
                 */
                protected StaffBean(Parcel in) {
                    this.time = in.readDouble();
                    this.staffId = in.readInt();
                    this.postion = in.readString();
                    this.name = in.readString();
                    this.pay = in.readString();
                    this.empCode = in.readString();
                }

                /**
                 * Must stay public static and be named CREATOR for Android to rebuild
                 * StaffBean.
                 */
                public static final Parcelable.Creator<StaffBean> CREATOR = new Parcelable.Creator<StaffBean>() {
                    @Override
                    public StaffBean createFromParcel(Parcel source) {
                        return new StaffBean(source);
                    }

                    @Override
                    public StaffBean[] newArray(int size) {
                        // Returns an array of nulls of the given size, for Android to fill with
                        // entries rebuilt by createFromParcel.
                        return new StaffBean[size];
                    }
                };
            }
        }

        /**
         * Last of the five groups, with the same count-plus-list shape. num is not derived from
         * staff, and the list holds RestBean's own StaffBean.
         */
        public static class RestBean {

            private int num;
            /**
             * Resolves to RestBean.StaffBean, so entries from other groups' lists cannot be added
             * here directly.
             */
            private List<StaffBean> staff;

            public int getNum() {
                return num;
            }

            public List<StaffBean> getStaff() {
                return staff;
            }

            public void setNum(int num) {
                this.num = num;
            }

            public void setStaff(List<StaffBean> staff) {
                this.staff = staff;
            }

            /**
             * Entry type for RestBean's list. Like its four look-alikes, it parcels time, staffId,
             * postion, name, pay and empCode, and leaves empId out.
             */
            public static class StaffBean  implements Parcelable {

                private double time;
                private int staffId;
                private String postion;
                private String name;
                /**
                 * Typed as Object and never parcelled, so it reads null on any entry rebuilt
                 * through CREATOR.
                 */
                private Object empId;
                private String pay;
                private String empCode;

                /**
                 * Required explicitly because the protected Parcel constructor suppresses the
                 * implicit no-arg constructor.
                 */
                public StaffBean() {
                }

                public double getTime() {
                    return time;
                }

                public int getStaffId() {
                    return staffId;
                }

                public String getPostion() {
                    return postion;
                }

                public String getName() {
                    return name;
                }

                public Object getEmpId() {
                    return empId;
                }

                public String getPay() {
                    return pay;
                }

                public String getEmpCode() {
                    return empCode;
                }

                public void setTime(double time) {
                    this.time = time;
                }

                public void setStaffId(int staffId) {
                    this.staffId = staffId;
                }

                public void setPostion(String postion) {
                    this.postion = postion;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setEmpId(Object empId) {
                    this.empId = empId;
                }

                public void setPay(String pay) {
                    this.pay = pay;
                }

                public void setEmpCode(String empCode) {
                    this.empCode = empCode;
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                // empId is not parcelled
                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    // Must mirror the read order in StaffBean(Parcel): double, int, postion,
                    // name, pay, empCode.
                    dest.writeDouble(this.time);
                    dest.writeInt(this.staffId);
                    dest.writeString(this.postion);
                    dest.writeString(this.name);
                    dest.writeString(this.pay);
                    dest.writeString(this.empCode);
                }

                /**
                 * Reads back time, staffId, postion, name, pay and empCode in write order. empId
                 * is not read, so it keeps its default of null.
                 */
                protected StaffBean(Parcel in) {
                    this.time = in.readDouble();
                    this.staffId = in.readInt();
                    this.postion = in.readString();
                    this.name = in.readString();
                    this.pay = in.readString();
                    this.empCode = in.readString();
                }

                /**
                 * Must stay public static and be named CREATOR for Android to rebuild
                 * StaffBean.
                 */
                public static final Parcelable.Creator<StaffBean> CREATOR = new Parcelable.Creator<StaffBean>() {
                    @Override
                    public StaffBean createFromParcel(Parcel source) {
                        // Builds a new entry from the Parcel's current position through the
                        // protected constructor, consuming six values.
                        return new StaffBean(source);
                    }

                    @Override
                    public StaffBean[] newArray(int size) {
                        // Returns an array of the requested length with every slot null; Android
                        // fills the slots itself.
                        return new StaffBean[size];
                    }
                };
            }
        }
    }
}
