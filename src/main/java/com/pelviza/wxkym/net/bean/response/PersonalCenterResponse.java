/*
 * Holds one page of personal cards under data. Each DataBean is filled from the reply and can also
 * be written to, and rebuilt from, an Android Parcel, with its UserBean nested the same way.
 * writeToParcel and the Parcel constructors must handle the same fields in the same order, because
 * a Parcel is read back strictly in sequence.
 */
package com.pelviza.wxkym.net.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.pelviza.wxkym.net.bean.BaseBean;

import java.util.List;

/**
 * One page of personal cards.
 */
public class PersonalCenterResponse extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * A card. Parcelable so it can be passed whole in an Intent. isTop is 1 while the card is
     * pinned, and topTime is then the seconds left.
     */
    public static class DataBean implements Parcelable {

        private int cardId;
        private UserBean user;
        private String wechatNo;
        private String qrcode;
        private String region;
        private String createTime;
        private int hot;
        /**
         * Defaults to 0 when absent, which is not the pinned value 1.
         */
        private int isTop;
        /**
         * A String, not a number, so a countdown must parse it first.
         */
        private String topTime;

        /**
         * Declaring the Parcel constructor removes Java's implicit default constructor. This
         * explicit no-argument constructor is what keeps plain instantiation possible.
         */
        public DataBean() {
        }

        /**
         * Reads the fields in exactly the order writeToParcel writes them: an int, the user, four
         * Strings, two ints, then a String. Reordering either side shifts every later read onto
         * the wrong value.
         */
        protected DataBean(Parcel in) {
            cardId = in.readInt();
            // Passes UserBean's class loader so the nested parcelable's class can be resolved. A
            // null user that was written comes back as null.
            user = in.readParcelable(UserBean.class.getClassLoader());
            wechatNo = in.readString();
            qrcode = in.readString();
            region = in.readString();
            createTime = in.readString();
            hot = in.readInt();
            isTop = in.readInt();
            topTime = in.readString();
        }

        public int getCardId() {
            return cardId;
        }

        public UserBean getUser() {
            return user;
        }

        public String getWechatNo() {
            return wechatNo;
        }

        public String getQrcode() {
            return qrcode;
        }

        public String getRegion() {
            return region;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getHot() {
            return hot;
        }

        public int getIsTop() {
            return isTop;
        }

        public String getTopTime() {
            return topTime;
        }

        @Override
        public int describeContents() {
            // Returns 0 because no file descriptors are among the written values.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(cardId);
            // Writes the UserBean together with its class name, which readParcelable uses to find
            // UserBean.CREATOR.
            dest.writeParcelable(user, flags);
            dest.writeString(wechatNo);
            dest.writeString(qrcode);
            dest.writeString(region);
            dest.writeString(createTime);
            dest.writeInt(hot);
            dest.writeInt(isTop);
            dest.writeString(topTime);
        }

        /**
         * Android looks this field up by the exact name CREATOR to rebuild a DataBean from a
         * Parcel, so renaming it breaks unparcelling.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel in) {
                return new DataBean(in);
            }

            @Override
            public DataBean[] newArray(int size) {
                // Only allocates the array; its entries stay null until they are filled.
                return new DataBean[size];
            }
        };

        public static class UserBean implements Parcelable {

            private String headimgurl;
            private String nickname;
            private String signature;

            /**
             * Needed for the same reason as in DataBean: the Parcel constructor removes the
             * implicit default constructor.
             */
            public UserBean() {
            }

            /**
             * Reads the three Strings in the same order that writeToParcel writes them.
             */
            protected UserBean(Parcel in) {
                headimgurl = in.readString();
                nickname = in.readString();
                signature = in.readString();
            }

            public String getHeadimgurl() {
                return headimgurl;
            }

            public String getNickname() {
                return nickname;
            }

            public String getSignature() {
                return signature;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(headimgurl);
                dest.writeString(nickname);
                dest.writeString(signature);
            }

            /**
             * Used by readParcelable in DataBean's Parcel constructor to rebuild the nested user.
             */
            public static final Creator<UserBean> CREATOR = new Creator<UserBean>() {
                @Override
                public UserBean createFromParcel(Parcel in) {
                    return new UserBean(in);
                }

                @Override
                public UserBean[] newArray(int size) {
                    return new UserBean[size];
                }
            };
        }
    }
}
