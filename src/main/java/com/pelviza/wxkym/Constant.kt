/*
 * Holds a flat set of compile-time string constants in a companion object, so each can be read as
 * Constant.NAME without creating an instance. Names are grouped by shared prefixes such as LAST_,
 * SEND_, ADD_ and CHECK_. Most values are the lowercase snake-case form of their names, with the
 * exceptions noted below.
 */
package com.pelviza.wxkym

class Constant {
    /**
     * Each const val is inlined at every use site, so a changed string takes effect wherever the
     * name is used only after that code is recompiled.
     */
    companion object {
        const val IS_FINISH = "is_finish";

        const val TAGLIST = "tag_list";
        const val GROUPLIST = "group_list";

        const val TAG_CHANGE = "tag_change";
        /**
         * The name mixes case, but the value is all lowercase, as is All_CONTACTS_LIST's value
         * further down.
         */
        const val Group_CHANGE = "group_change";

        const val CHECK_BLACKFANS = "check_blackfans";

        const val CHECK_BLACKFANS_1 = "check_blackfans_1";

        const val CHECK_TAG = "check_tag";

        const val CHECK_GROUP = "check_group";

        const val BLACK_FANS_LIST = "black_fans_list"

        const val BLACK_FANS_LIST_DELETE = "black_fans_list_delete"

        const val DELETE_BLACKFANS ="delete_blackfans"//删除僵尸粉

        const val INVATE_PERSON = "invate_person";
        const val INVATE_PERSON_NUM = "invate_person_num";

        const val IS_ADD_CONTACTS = "is_add_contacts";
        const val ADD_CONTACTS_MSG = "add_contacts_msg";
        const val ADD_CONTACTS_TIME = "add_contacts_time";
        const val ADD_CONTACTS_SEX = "add_contacts_sex";
        const val ADD_CONTACTS = "add_contacts";

        const val ADD_NEARBY_SEX = "add_nearby_sex";
        const val ADD_NEARBY_MSG = "add_nearby_msg";
        const val ADD_NEARBY = "add_nearby";

        const val LAST_DO_TYPE = "last_do_type";

        const val LAST_NAME = "last_name";
        const val LAST_TAG = "last_tag";
        const val LAST_GROUP_NAME = "last_group_name";
        const val LAST_MESSAGE = "last_message";

        const val LAST_POSITION = "last_position";

        const val LAST_GROUP_POSITION = "last_group_position";

        const val DO_TYPE = "do_type";

        const val SELECT_TAG = "select_tag";
        const val SELECT_GROUP = "select_group";

        /**
         * SEND_MESSAGE and SEND_MESSAGE_1 to _3 are four distinct strings, because the digit is
         * part of each value. SEND_ALL_FRIEND and SEND_TO_GROUP follow the same pattern.
         */
        const val SEND_MESSAGE = "send_message";
        const val SEND_MESSAGE_1 = "send_message_1";
        const val SEND_MESSAGE_2 = "send_message_2";
        const val SEND_MESSAGE_3 = "send_message_3";

        const val SEND_ALL_FRIEND_1 = "send_all_friend_1";
        const val SEND_ALL_FRIEND_2 = "send_all_friend_2";
        const val SEND_ALL_FRIEND_3 = "send_all_friend_3";
        const val SEND_ALL_FRIEND = "send_all_friend";

        const val SEND_TO_GROUP = "send_to_group";
        const val SEND_TO_GROUP_1 = "send_to_group_1";
        const val SEND_TO_GROUP_2 = "send_to_group_2";
        const val SEND_TO_GROUP_3 = "send_to_group_3";

        const val LAST_ITEM_NAME = "last_item_name";
        const val LAST_ITEM_POSITION = "last_item_position";

        const val CREATE_GROUP_NAME = "create_group_name";
        const val SEL_CONTACTS_LIST = "sel_contacts_list";//已经选择的联系人列表

        const val All_CONTACTS_LIST = "all_contacts_list";

        const val LAST_ALL_MESSAGE = "last_all_message";
        const val LAST_ALL_DOTYPE = "last_all_do_type";
        const val LAST_ALL_POSITION = "last_all_position";

        const val LAST_GROUP_MESSAGE = "last_group_message";
        const val LAST_GROUP_DOTYPE = "last_group_do_type";

        /**
         * The value of LAST_CHECK_BLACK_NAME ends in a semicolon, and LAST_CHECK_BLACK_DOTYPE's
         * value mixes case ("dotyPE"). Any text compared with them must match these exact
         * characters.
         */
        const val LAST_CHECK_BLACK_NAME = "last_check_black_name;";
        const val LAST_CHECK_BLACK_DOTYPE = "last_check_black_dotyPE";
        const val LAST_CHECK_BLACK_POSITION = "last_check_black_position";

        /**
         * These three hold exactly the same strings as the three names above. So each _1 name and
         * its unnumbered partner give the same value wherever either is used. This differs from
         * the CHECK_BLACKFANS pair, whose two values are different.
         */
        const val LAST_CHECK_BLACK_NAME_1 = "last_check_black_name;";
        const val LAST_CHECK_BLACK_DOTYPE_1 = "last_check_black_dotyPE";
        const val LAST_CHECK_BLACK_POSITION_1 = "last_check_black_position";

        const val MESSAGE = "message";

        const val FREE_COUNT = "free_count";

        const val CLOSE_TRANS = "close_trans";
        const val CLOSE_TRANS_MSG = "close_trans_msg";
        const val CLOSE_TRANS_PICNUM = "close_trans_picnum";

        const val PICK_COMMENT = "pick_comment";

        const val PICK_COMMENT_NUM = "pick_comment_num";
        const val PICK_COMMENT_CONTENT = "pick_comment_content";
        const val PICK_TYPE = "pick_type";

        const val KELONE_START = "kelone_start";
        const val KELONE_END = "kelone_end";
        const val KELONE_CIRCLE = "kelone_circle";
        const val KELONE_TYPE = "kelone_type";

        /**
         * Like ADD_CONTACTS_TIME and PICK_COMMENT_NUM, these add a suffix to a base value, so each
         * suffix yields a separate string rather than sharing the base key.
         */
        const val ADD_GROUP = "add_group";
        const val ADD_GROUP_NUM = "add_group_num";
        const val ADD_GROUP_TIME = "add_group_time";

        const val PIC_WORD_TRANS_TAG = "pic_word_trans_tag";
        const val PIC_WORD_TRANS_ALL = "pic_word_trans_all";
        const val PIC_WORD_TRANS_GROUP = "pic_word_trans_group";

        const val TRANS_CIRCLE = "trans_circle"
    }
}
