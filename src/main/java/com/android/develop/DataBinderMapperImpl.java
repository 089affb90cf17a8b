/*
 * Builds data binding objects for 90 layouts and converts layout tags and binding ids to the
 * values other code looks up. A caller passes a view and its R.layout id to getDataBinder.
 * INTERNAL_LAYOUT_ID_LOOKUP turns that id into a dense internal id from 1 to 90, and the view's
 * tag is read. The range of the internal id picks one of two helper switches. That helper checks
 * the tag string and builds the matching binding class. getLayoutId does the reverse step, from
 * tag string to R.layout id, through a lazily loaded HashMap. convertBrIdToString reads names from
 * a second small table, and collectDependencies names two more mappers from other packages.
 */
package com.android.develop;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.develop.databinding.ActivityAccountBindBindingImpl;
import com.android.develop.databinding.ActivityAccountSafeBindingImpl;
import com.android.develop.databinding.ActivityAddMemberBindingImpl;
import com.android.develop.databinding.ActivityAddressBindingImpl;
import com.android.develop.databinding.ActivityBatteryBindingImpl;
import com.android.develop.databinding.ActivityBindCarBindingImpl;
import com.android.develop.databinding.ActivityBindCarOcrBindingImpl;
import com.android.develop.databinding.ActivityBindMobieByCardBindingImpl;
import com.android.develop.databinding.ActivityBindMobileBindingImpl;
import com.android.develop.databinding.ActivityBindNewMobileBindingImpl;
import com.android.develop.databinding.ActivityBookingExperienceBindingImpl;
import com.android.develop.databinding.ActivityBookingListBindingImpl;
import com.android.develop.databinding.ActivityBookingServeBindingImpl;
import com.android.develop.databinding.ActivityCarAuthBindingImpl;
import com.android.develop.databinding.ActivityCarCaseBindingImpl;
import com.android.develop.databinding.ActivityCarControlMobileBindingImpl;
import com.android.develop.databinding.ActivityCarDetailBindingImpl;
import com.android.develop.databinding.ActivityCarGrantBindingImpl;
import com.android.develop.databinding.ActivityCarListBindingImpl;
import com.android.develop.databinding.ActivityCarPotionMapBindingImpl;
import com.android.develop.databinding.ActivityChargingBindingImpl;
import com.android.develop.databinding.ActivityCommonWebBindingImpl;
import com.android.develop.databinding.ActivityCreateAddressBindingImpl;
import com.android.develop.databinding.ActivityCropVideoBindingImpl;
import com.android.develop.databinding.ActivityExeperienceModeBindingImpl;
import com.android.develop.databinding.ActivityExperienceCenterBindingImpl;
import com.android.develop.databinding.ActivityFeedbackAddBindingImpl;
import com.android.develop.databinding.ActivityFeedbackBindingImpl;
import com.android.develop.databinding.ActivityGoodsDetailBindingImpl;
import com.android.develop.databinding.ActivityGuideBindingImpl;
import com.android.develop.databinding.ActivityIntegralBindingImpl;
import com.android.develop.databinding.ActivityIntegralTaskBindingImpl;
import com.android.develop.databinding.ActivityInterestBindingImpl;
import com.android.develop.databinding.ActivityInviteBindingImpl;
import com.android.develop.databinding.ActivityInviteListBindingImpl;
import com.android.develop.databinding.ActivityInvitePartnerBindingImpl;
import com.android.develop.databinding.ActivityMainBindingImpl;
import com.android.develop.databinding.ActivityMemberBindingImpl;
import com.android.develop.databinding.ActivityMsgBindingImpl;
import com.android.develop.databinding.ActivityMsgListBindingImpl;
import com.android.develop.databinding.ActivityPersonalBindingImpl;
import com.android.develop.databinding.ActivityPoiSearchBindingImpl;
import com.android.develop.databinding.ActivityPublishBindingImpl;
import com.android.develop.databinding.ActivityRescueBindingImpl;
import com.android.develop.databinding.ActivitySelectDealerBindingImpl;
import com.android.develop.databinding.ActivitySettingBindingImpl;
import com.android.develop.databinding.ActivitySignInBindingImpl;
import com.android.develop.databinding.ActivitySignInByCodeBindingImpl;
import com.android.develop.databinding.ActivitySignInByPwdBindingImpl;
import com.android.develop.databinding.ActivitySignInGetCodeBindingImpl;
import com.android.develop.databinding.ActivitySmallDetailBindingImpl;
import com.android.develop.databinding.ActivitySplashBindingImpl;
import com.android.develop.databinding.ActivityTopicBindingImpl;
import com.android.develop.databinding.ActivityUnregisterBindingImpl;
import com.android.develop.databinding.ActivityUpdatePwdBindingImpl;
import com.android.develop.databinding.ActivityVerifyCodeBindingImpl;
import com.android.develop.databinding.FragActiveBindingImpl;
import com.android.develop.databinding.FragDiscoverBindingImpl;
import com.android.develop.databinding.FragLoveCarBindingImpl;
import com.android.develop.databinding.FragMallBindingImpl;
import com.android.develop.databinding.FragMineBindingImpl;
import com.android.develop.databinding.FragSmallNewBindingImpl;
import com.android.develop.databinding.FragSmallNewBottomBindingImpl;
import com.android.develop.databinding.FragSmallNewTopBindingImpl;
import com.android.develop.databinding.FragmentMemberBindingImpl;
import com.android.develop.databinding.ItemAddressBindingImpl;
import com.android.develop.databinding.ItemBookingProjectBindingImpl;
import com.android.develop.databinding.ItemCarBindingImpl;
import com.android.develop.databinding.ItemCarControlBindingImpl;
import com.android.develop.databinding.ItemCarFuntionBindingImpl;
import com.android.develop.databinding.ItemDealerBindingImpl;
import com.android.develop.databinding.ItemDealerBookingBindingImpl;
import com.android.develop.databinding.ItemDealerCenterBindingImpl;
import com.android.develop.databinding.ItemFeedBackReasonBindingImpl;
import com.android.develop.databinding.ItemFeedBackTypeBindingImpl;
import com.android.develop.databinding.ItemFeedImgBindingImpl;
import com.android.develop.databinding.ItemInteralNoteBindingImpl;
import com.android.develop.databinding.ItemInteralTaskBindingImpl;
import com.android.develop.databinding.ItemInterestBindingImpl;
import com.android.develop.databinding.ItemInterestTypeBindingImpl;
import com.android.develop.databinding.ItemInviteBindingImpl;
import com.android.develop.databinding.ItemMemberBindingImpl;
import com.android.develop.databinding.ItemMineIntegralBindingImpl;
import com.android.develop.databinding.ItemMsgBindingImpl;
import com.android.develop.databinding.ItemMsgTypeBindingImpl;
import com.android.develop.databinding.ItemPoiBindingImpl;
import com.android.develop.databinding.ItemRescueBindingImpl;
import com.android.develop.databinding.ItemSmallDetailBannerBindingImpl;
import com.android.develop.databinding.ItemSmallNewDealerBindingImpl;
import com.android.develop.databinding.ItemTopicBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements the four abstract operations of the androidx DataBinderMapper: build a binding for
 * one view, build a binding for an array of views, turn a tag into a layout id, and turn a numeric
 * binding id into its name. It also lists other mappers. The instance holds no fields. Every table
 * it reads is static and filled in static initializers, so any number of instances give the same
 * answers.
 */
@SuppressWarnings("unchecked")
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Internal ids run from 1 to 90 without gaps, one per layout, in sorted order of the layout
     * file names. Zero is left unused because SparseIntArray.get returns 0 for a missing key, and
     * getDataBinder reads 0 as "layout not handled here". The number also picks the helper method:
     * ids 1 to 50 go to internalGetViewDataBinding0 and ids 51 to 90 go to
     * internalGetViewDataBinding1.
     */
    private static final int LAYOUT_ACTIVITYACCOUNTBIND = 1;

    private static final int LAYOUT_ACTIVITYACCOUNTSAFE = 2;

    private static final int LAYOUT_ACTIVITYADDMEMBER = 3;

    private static final int LAYOUT_ACTIVITYADDRESS = 4;

    private static final int LAYOUT_ACTIVITYBATTERY = 5;

    private static final int LAYOUT_ACTIVITYBINDCAR = 6;

    private static final int LAYOUT_ACTIVITYBINDCAROCR = 7;

    private static final int LAYOUT_ACTIVITYBINDMOBIEBYCARD = 8;

    private static final int LAYOUT_ACTIVITYBINDMOBILE = 9;

    private static final int LAYOUT_ACTIVITYBINDNEWMOBILE = 10;

    private static final int LAYOUT_ACTIVITYBOOKINGEXPERIENCE = 11;

    private static final int LAYOUT_ACTIVITYBOOKINGLIST = 12;

    private static final int LAYOUT_ACTIVITYBOOKINGSERVE = 13;

    private static final int LAYOUT_ACTIVITYCARAUTH = 14;

    private static final int LAYOUT_ACTIVITYCARCASE = 15;

    private static final int LAYOUT_ACTIVITYCARCONTROLMOBILE = 16;

    private static final int LAYOUT_ACTIVITYCARDETAIL = 17;

    private static final int LAYOUT_ACTIVITYCARGRANT = 18;

    private static final int LAYOUT_ACTIVITYCARLIST = 19;

    private static final int LAYOUT_ACTIVITYCARPOTIONMAP = 20;

    private static final int LAYOUT_ACTIVITYCHARGING = 21;

    private static final int LAYOUT_ACTIVITYCOMMONWEB = 22;

    private static final int LAYOUT_ACTIVITYCREATEADDRESS = 23;

    private static final int LAYOUT_ACTIVITYCROPVIDEO = 24;

    private static final int LAYOUT_ACTIVITYEXEPERIENCEMODE = 25;

    private static final int LAYOUT_ACTIVITYEXPERIENCECENTER = 26;

    /**
     * activity_feedback sorts before activity_feedback_add, so it gets 27 and the add layout gets
     * 28, even though the imports list the two classes in the other order. The numbers follow
     * layout names, not class names.
     */
    private static final int LAYOUT_ACTIVITYFEEDBACK = 27;

    private static final int LAYOUT_ACTIVITYFEEDBACKADD = 28;

    private static final int LAYOUT_ACTIVITYGOODSDETAIL = 29;

    private static final int LAYOUT_ACTIVITYGUIDE = 30;

    private static final int LAYOUT_ACTIVITYINTEGRAL = 31;

    private static final int LAYOUT_ACTIVITYINTEGRALTASK = 32;

    private static final int LAYOUT_ACTIVITYINTEREST = 33;

    private static final int LAYOUT_ACTIVITYINVITE = 34;

    private static final int LAYOUT_ACTIVITYINVITELIST = 35;

    private static final int LAYOUT_ACTIVITYINVITEPARTNER = 36;

    private static final int LAYOUT_ACTIVITYMAIN = 37;

    private static final int LAYOUT_ACTIVITYMEMBER = 38;

    private static final int LAYOUT_ACTIVITYMSG = 39;

    private static final int LAYOUT_ACTIVITYMSGLIST = 40;

    private static final int LAYOUT_ACTIVITYPERSONAL = 41;

    private static final int LAYOUT_ACTIVITYPOISEARCH = 42;

    private static final int LAYOUT_ACTIVITYPUBLISH = 43;

    private static final int LAYOUT_ACTIVITYRESCUE = 44;

    private static final int LAYOUT_ACTIVITYSELECTDEALER = 45;

    private static final int LAYOUT_ACTIVITYSETTING = 46;

    private static final int LAYOUT_ACTIVITYSIGNIN = 47;

    private static final int LAYOUT_ACTIVITYSIGNINBYCODE = 48;

    private static final int LAYOUT_ACTIVITYSIGNINBYPWD = 49;

    /**
     * 50 is the last id served by the first helper, since (50 - 1) / 50 = 0 in integer division.
     * Renumbering across this value means moving the case block to the other helper as well.
     */
    private static final int LAYOUT_ACTIVITYSIGNINGETCODE = 50;

    /**
     * 51 is the first id served by the second helper: (51 - 1) / 50 = 1. The split falls inside
     * the activity layouts, so the last six activity layouts, 51 to 56, are handled together with
     * the fragment and item layouts.
     */
    private static final int LAYOUT_ACTIVITYSMALLDETAIL = 51;

    private static final int LAYOUT_ACTIVITYSPLASH = 52;

    private static final int LAYOUT_ACTIVITYTOPIC = 53;

    private static final int LAYOUT_ACTIVITYUNREGISTER = 54;

    private static final int LAYOUT_ACTIVITYUPDATEPWD = 55;

    private static final int LAYOUT_ACTIVITYVERIFYCODE = 56;

    /**
     * The frag_ layouts take ids 57 to 64. fragment_member comes after them at 65 because '_'
     * sorts before 'm', so "frag_small_new_top" precedes "fragment_member".
     */
    private static final int LAYOUT_FRAGACTIVE = 57;

    private static final int LAYOUT_FRAGDISCOVER = 58;

    private static final int LAYOUT_FRAGLOVECAR = 59;

    private static final int LAYOUT_FRAGMALL = 60;

    private static final int LAYOUT_FRAGMINE = 61;

    private static final int LAYOUT_FRAGSMALLNEW = 62;

    private static final int LAYOUT_FRAGSMALLNEWBOTTOM = 63;

    private static final int LAYOUT_FRAGSMALLNEWTOP = 64;

    private static final int LAYOUT_FRAGMENTMEMBER = 65;

    /**
     * The item_ layouts fill the rest of the range, 66 to 90, all in the second helper.
     */
    private static final int LAYOUT_ITEMADDRESS = 66;

    private static final int LAYOUT_ITEMBOOKINGPROJECT = 67;

    private static final int LAYOUT_ITEMCAR = 68;

    private static final int LAYOUT_ITEMCARCONTROL = 69;

    private static final int LAYOUT_ITEMCARFUNTION = 70;

    private static final int LAYOUT_ITEMDEALER = 71;

    private static final int LAYOUT_ITEMDEALERBOOKING = 72;

    private static final int LAYOUT_ITEMDEALERCENTER = 73;

    private static final int LAYOUT_ITEMFEEDBACKREASON = 74;

    private static final int LAYOUT_ITEMFEEDBACKTYPE = 75;

    private static final int LAYOUT_ITEMFEEDIMG = 76;

    private static final int LAYOUT_ITEMINTERALNOTE = 77;

    private static final int LAYOUT_ITEMINTERALTASK = 78;

    private static final int LAYOUT_ITEMINTEREST = 79;

    private static final int LAYOUT_ITEMINTERESTTYPE = 80;

    private static final int LAYOUT_ITEMINVITE = 81;

    private static final int LAYOUT_ITEMMEMBER = 82;

    private static final int LAYOUT_ITEMMINEINTEGRAL = 83;

    private static final int LAYOUT_ITEMMSG = 84;

    private static final int LAYOUT_ITEMMSGTYPE = 85;

    private static final int LAYOUT_ITEMPOI = 86;

    private static final int LAYOUT_ITEMRESCUE = 87;

    private static final int LAYOUT_ITEMSMALLDETAILBANNER = 88;

    private static final int LAYOUT_ITEMSMALLNEWDEALER = 89;

    /**
     * 90 is the highest internal id and equals the capacity given to INTERNAL_LAYOUT_ID_LOOKUP and
     * to InnerLayoutIdLookup.sKeys. A new layout with id 91 would still route to the second
     * helper, since (91 - 1) / 50 = 1. Id 101 would give 2, which no case in getDataBinder
     * handles, so that call would return null.
     */
    private static final int LAYOUT_ITEMTOPIC = 90;

    /**
     * Maps each R.layout resource id to its dense internal id. SparseIntArray stores int keys in
     * sorted arrays and finds them by binary search, with no boxing. A capacity of 90 holds every
     * entry put below without the arrays having to grow.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(90);

    static {
        // Each put pairs a layout resource with the constant of the same name, and each of the 90
        // constants appears once. If a layout's put is removed, getDataBinder returns null for
        // that layout even though its case block still exists, because the lookup then yields 0.
        // Putting the same key twice would keep only the later value.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_bind, LAYOUT_ACTIVITYACCOUNTBIND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_safe, LAYOUT_ACTIVITYACCOUNTSAFE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_member, LAYOUT_ACTIVITYADDMEMBER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address, LAYOUT_ACTIVITYADDRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_battery, LAYOUT_ACTIVITYBATTERY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_car, LAYOUT_ACTIVITYBINDCAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_car_ocr, LAYOUT_ACTIVITYBINDCAROCR);
        // activity_bind_mobie_by_card is spelled this way in the resource name, the constant, the
        // tag string and the class name alike. Renaming it in one place without the others would
        // break the match between them.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_mobie_by_card, LAYOUT_ACTIVITYBINDMOBIEBYCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_mobile, LAYOUT_ACTIVITYBINDMOBILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_new_mobile, LAYOUT_ACTIVITYBINDNEWMOBILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_booking_experience, LAYOUT_ACTIVITYBOOKINGEXPERIENCE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_booking_list, LAYOUT_ACTIVITYBOOKINGLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_booking_serve, LAYOUT_ACTIVITYBOOKINGSERVE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_car_auth, LAYOUT_ACTIVITYCARAUTH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_car_case, LAYOUT_ACTIVITYCARCASE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_car_control_mobile, LAYOUT_ACTIVITYCARCONTROLMOBILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_car_detail, LAYOUT_ACTIVITYCARDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_car_grant, LAYOUT_ACTIVITYCARGRANT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_car_list, LAYOUT_ACTIVITYCARLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_car_potion_map, LAYOUT_ACTIVITYCARPOTIONMAP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_charging, LAYOUT_ACTIVITYCHARGING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_web, LAYOUT_ACTIVITYCOMMONWEB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_address, LAYOUT_ACTIVITYCREATEADDRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_crop_video, LAYOUT_ACTIVITYCROPVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exeperience_mode, LAYOUT_ACTIVITYEXEPERIENCEMODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_experience_center, LAYOUT_ACTIVITYEXPERIENCECENTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback_add, LAYOUT_ACTIVITYFEEDBACKADD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_goods_detail, LAYOUT_ACTIVITYGOODSDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide, LAYOUT_ACTIVITYGUIDE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_integral, LAYOUT_ACTIVITYINTEGRAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_integral_task, LAYOUT_ACTIVITYINTEGRALTASK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_interest, LAYOUT_ACTIVITYINTEREST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invite, LAYOUT_ACTIVITYINVITE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invite_list, LAYOUT_ACTIVITYINVITELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invite_partner, LAYOUT_ACTIVITYINVITEPARTNER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_member, LAYOUT_ACTIVITYMEMBER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_msg, LAYOUT_ACTIVITYMSG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_msg_list, LAYOUT_ACTIVITYMSGLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal, LAYOUT_ACTIVITYPERSONAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_poi_search, LAYOUT_ACTIVITYPOISEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_publish, LAYOUT_ACTIVITYPUBLISH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rescue, LAYOUT_ACTIVITYRESCUE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_dealer, LAYOUT_ACTIVITYSELECTDEALER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_in, LAYOUT_ACTIVITYSIGNIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_in_by_code, LAYOUT_ACTIVITYSIGNINBYCODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_in_by_pwd, LAYOUT_ACTIVITYSIGNINBYPWD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_in_get_code, LAYOUT_ACTIVITYSIGNINGETCODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_small_detail, LAYOUT_ACTIVITYSMALLDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_topic, LAYOUT_ACTIVITYTOPIC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_unregister, LAYOUT_ACTIVITYUNREGISTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_pwd, LAYOUT_ACTIVITYUPDATEPWD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verify_code, LAYOUT_ACTIVITYVERIFYCODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_active, LAYOUT_FRAGACTIVE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_discover, LAYOUT_FRAGDISCOVER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_love_car, LAYOUT_FRAGLOVECAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_mall, LAYOUT_FRAGMALL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_mine, LAYOUT_FRAGMINE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_small_new, LAYOUT_FRAGSMALLNEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_small_new_bottom, LAYOUT_FRAGSMALLNEWBOTTOM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_small_new_top, LAYOUT_FRAGSMALLNEWTOP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_member, LAYOUT_FRAGMENTMEMBER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_address, LAYOUT_ITEMADDRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_booking_project, LAYOUT_ITEMBOOKINGPROJECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_car, LAYOUT_ITEMCAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_car_control, LAYOUT_ITEMCARCONTROL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_car_funtion, LAYOUT_ITEMCARFUNTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dealer, LAYOUT_ITEMDEALER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dealer_booking, LAYOUT_ITEMDEALERBOOKING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dealer_center, LAYOUT_ITEMDEALERCENTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feed_back_reason, LAYOUT_ITEMFEEDBACKREASON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feed_back_type, LAYOUT_ITEMFEEDBACKTYPE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feed_img, LAYOUT_ITEMFEEDIMG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_interal_note, LAYOUT_ITEMINTERALNOTE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_interal_task, LAYOUT_ITEMINTERALTASK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_interest, LAYOUT_ITEMINTEREST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_interest_type, LAYOUT_ITEMINTERESTTYPE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_invite, LAYOUT_ITEMINVITE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_member, LAYOUT_ITEMMEMBER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine_integral, LAYOUT_ITEMMINEINTEGRAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_msg, LAYOUT_ITEMMSG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_msg_type, LAYOUT_ITEMMSGTYPE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_poi, LAYOUT_ITEMPOI);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rescue, LAYOUT_ITEMRESCUE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_small_detail_banner, LAYOUT_ITEMSMALLDETAILBANNER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_small_new_dealer, LAYOUT_ITEMSMALLNEWDEALER);
        // The last put maps item_topic to 90. The table is complete at this point because the
        // static block runs once, when the class is first initialized and before any method can
        // read it.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_topic, LAYOUT_ITEMTOPIC);
    }

    /**
     * Builds the binding for internal ids 1 to 50. It receives a tag that getDataBinder has
     * already checked for null, so each case only has to compare it to the one string that
     * layout's root view must carry. On a match it constructs a new binding object from the
     * component and the view. On a mismatch it throws. Each call creates a new instance, and
     * nothing is cached here.
     */
    private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
            int internalId, Object tag) {
        // Switches on the internal id, not on the R.layout id. The case labels are the private
        // static final constants above, which Java accepts as compile-time case values.
        switch (internalId) {
        // Each case has the same three steps: compare the tag, construct the binding, or else
        // throw. For example, a view whose tag is "layout/activity_account_bind_0" gets an
        // ActivityAccountBindBindingImpl. The same layout id with a view tagged
        // "layout/activity_address_0" ends in the IllegalArgumentException below.
        case  LAYOUT_ACTIVITYACCOUNTBIND: {
            // Calling equals on the literal, with the tag as the argument, gives false for any tag
            // that is not a String, such as an Integer. Such a view therefore reaches the
            // descriptive exception and not a ClassCastException.
            if ("layout/activity_account_bind_0".equals(tag)) {
                return new ActivityAccountBindBindingImpl(component, view);
            }
            // The message names the expected layout and adds the received tag by string
            // concatenation. A wrong tag can then be traced to the layout the view actually came
            // from.
            throw new IllegalArgumentException("The tag for activity_account_bind is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACCOUNTSAFE: {
            if ("layout/activity_account_safe_0".equals(tag)) {
                return new ActivityAccountSafeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_account_safe is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDMEMBER: {
            if ("layout/activity_add_member_0".equals(tag)) {
                return new ActivityAddMemberBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_add_member is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDRESS: {
            if ("layout/activity_address_0".equals(tag)) {
                return new ActivityAddressBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBATTERY: {
            if ("layout/activity_battery_0".equals(tag)) {
                return new ActivityBatteryBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_battery is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBINDCAR: {
            if ("layout/activity_bind_car_0".equals(tag)) {
                return new ActivityBindCarBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_bind_car is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBINDCAROCR: {
            if ("layout/activity_bind_car_ocr_0".equals(tag)) {
                return new ActivityBindCarOcrBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_bind_car_ocr is invalid. Received: " + tag);
        }
        // Follows the same pattern as every other case. The tag string here must keep the "mobie"
        // spelling used in InnerLayoutIdLookup, or getLayoutId and this check would disagree.
        case  LAYOUT_ACTIVITYBINDMOBIEBYCARD: {
            if ("layout/activity_bind_mobie_by_card_0".equals(tag)) {
                return new ActivityBindMobieByCardBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_bind_mobie_by_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBINDMOBILE: {
            if ("layout/activity_bind_mobile_0".equals(tag)) {
                return new ActivityBindMobileBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_bind_mobile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBINDNEWMOBILE: {
            if ("layout/activity_bind_new_mobile_0".equals(tag)) {
                return new ActivityBindNewMobileBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_bind_new_mobile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBOOKINGEXPERIENCE: {
            if ("layout/activity_booking_experience_0".equals(tag)) {
                return new ActivityBookingExperienceBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_booking_experience is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBOOKINGLIST: {
            if ("layout/activity_booking_list_0".equals(tag)) {
                return new ActivityBookingListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_booking_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBOOKINGSERVE: {
            if ("layout/activity_booking_serve_0".equals(tag)) {
                return new ActivityBookingServeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_booking_serve is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCARAUTH: {
            if ("layout/activity_car_auth_0".equals(tag)) {
                return new ActivityCarAuthBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_car_auth is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCARCASE: {
            if ("layout/activity_car_case_0".equals(tag)) {
                return new ActivityCarCaseBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_car_case is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCARCONTROLMOBILE: {
            if ("layout/activity_car_control_mobile_0".equals(tag)) {
                return new ActivityCarControlMobileBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_car_control_mobile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCARDETAIL: {
            if ("layout/activity_car_detail_0".equals(tag)) {
                return new ActivityCarDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_car_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCARGRANT: {
            if ("layout/activity_car_grant_0".equals(tag)) {
                return new ActivityCarGrantBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_car_grant is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCARLIST: {
            if ("layout/activity_car_list_0".equals(tag)) {
                return new ActivityCarListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_car_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCARPOTIONMAP: {
            if ("layout/activity_car_potion_map_0".equals(tag)) {
                return new ActivityCarPotionMapBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_car_potion_map is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHARGING: {
            if ("layout/activity_charging_0".equals(tag)) {
                return new ActivityChargingBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_charging is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMONWEB: {
            if ("layout/activity_common_web_0".equals(tag)) {
                return new ActivityCommonWebBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_common_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATEADDRESS: {
            if ("layout/activity_create_address_0".equals(tag)) {
                return new ActivityCreateAddressBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_create_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCROPVIDEO: {
            if ("layout/activity_crop_video_0".equals(tag)) {
                return new ActivityCropVideoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_crop_video is invalid. Received: " + tag);
        }
        // activity_exeperience_mode gets 25 and activity_experience_center gets 26 because "exe"
        // sorts before "exp". The tag checked here must match the key at the same spelling in
        // InnerLayoutIdLookup.
        case  LAYOUT_ACTIVITYEXEPERIENCEMODE: {
            if ("layout/activity_exeperience_mode_0".equals(tag)) {
                return new ActivityExeperienceModeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_exeperience_mode is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXPERIENCECENTER: {
            if ("layout/activity_experience_center_0".equals(tag)) {
                return new ActivityExperienceCenterBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_experience_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
            if ("layout/activity_feedback_0".equals(tag)) {
                return new ActivityFeedbackBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACKADD: {
            if ("layout/activity_feedback_add_0".equals(tag)) {
                return new ActivityFeedbackAddBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_feedback_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGOODSDETAIL: {
            if ("layout/activity_goods_detail_0".equals(tag)) {
                return new ActivityGoodsDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_goods_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGUIDE: {
            if ("layout/activity_guide_0".equals(tag)) {
                return new ActivityGuideBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINTEGRAL: {
            if ("layout/activity_integral_0".equals(tag)) {
                return new ActivityIntegralBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_integral is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINTEGRALTASK: {
            if ("layout/activity_integral_task_0".equals(tag)) {
                return new ActivityIntegralTaskBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_integral_task is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINTEREST: {
            if ("layout/activity_interest_0".equals(tag)) {
                return new ActivityInterestBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_interest is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVITE: {
            if ("layout/activity_invite_0".equals(tag)) {
                return new ActivityInviteBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_invite is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVITELIST: {
            if ("layout/activity_invite_list_0".equals(tag)) {
                return new ActivityInviteListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_invite_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVITEPARTNER: {
            if ("layout/activity_invite_partner_0".equals(tag)) {
                return new ActivityInvitePartnerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_invite_partner is invalid. Received: " + tag);
        }
        // A view from activity_main is handled like any other layout in this range. No layout gets
        // special treatment in this switch.
        case  LAYOUT_ACTIVITYMAIN: {
            if ("layout/activity_main_0".equals(tag)) {
                return new ActivityMainBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEMBER: {
            if ("layout/activity_member_0".equals(tag)) {
                return new ActivityMemberBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_member is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMSG: {
            if ("layout/activity_msg_0".equals(tag)) {
                return new ActivityMsgBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_msg is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMSGLIST: {
            if ("layout/activity_msg_list_0".equals(tag)) {
                return new ActivityMsgListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_msg_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONAL: {
            if ("layout/activity_personal_0".equals(tag)) {
                return new ActivityPersonalBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_personal is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOISEARCH: {
            if ("layout/activity_poi_search_0".equals(tag)) {
                return new ActivityPoiSearchBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_poi_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPUBLISH: {
            if ("layout/activity_publish_0".equals(tag)) {
                return new ActivityPublishBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_publish is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESCUE: {
            if ("layout/activity_rescue_0".equals(tag)) {
                return new ActivityRescueBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_rescue is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTDEALER: {
            if ("layout/activity_select_dealer_0".equals(tag)) {
                return new ActivitySelectDealerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_select_dealer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
            if ("layout/activity_setting_0".equals(tag)) {
                return new ActivitySettingBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNIN: {
            if ("layout/activity_sign_in_0".equals(tag)) {
                return new ActivitySignInBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_sign_in is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNINBYCODE: {
            if ("layout/activity_sign_in_by_code_0".equals(tag)) {
                return new ActivitySignInByCodeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_sign_in_by_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNINBYPWD: {
            if ("layout/activity_sign_in_by_pwd_0".equals(tag)) {
                return new ActivitySignInByPwdBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_sign_in_by_pwd is invalid. Received: " + tag);
        }
        // The last case of this helper, internal id 50. Any id above it reaches the switch end and
        // the null return.
        case  LAYOUT_ACTIVITYSIGNINGETCODE: {
            if ("layout/activity_sign_in_get_code_0".equals(tag)) {
                return new ActivitySignInGetCodeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_sign_in_get_code is invalid. Received: " + tag);
        }
        }
        // Reached only when internalId has no case here. getDataBinder passes only ids with (id -
        // 1) / 50 equal to 0, which are ids 1 to 50, and every one of them has a case above, so
        // that caller never gets null from this line.
        return null;
    }

    /**
     * Builds the binding for internal ids 51 to 90: the last six activity layouts, all fragment
     * layouts and all item layouts. It follows the same rules as the first helper: the tag is
     * non-null, it must equal one exact string, a match builds a new binding, and a mismatch
     * throws IllegalArgumentException.
     */
    private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
            int internalId, Object tag) {
        // Uses the same switch on the dense internal id. Ids 1 to 50 have no case here and would
        // fall through to the null return.
        switch (internalId) {
        // The first case of this helper, internal id 51, since (51 - 1) / 50 = 1 sends it here.
        case  LAYOUT_ACTIVITYSMALLDETAIL: {
            if ("layout/activity_small_detail_0".equals(tag)) {
                return new ActivitySmallDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_small_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
            if ("layout/activity_splash_0".equals(tag)) {
                return new ActivitySplashBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTOPIC: {
            if ("layout/activity_topic_0".equals(tag)) {
                return new ActivityTopicBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_topic is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUNREGISTER: {
            if ("layout/activity_unregister_0".equals(tag)) {
                return new ActivityUnregisterBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_unregister is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPDATEPWD: {
            if ("layout/activity_update_pwd_0".equals(tag)) {
                return new ActivityUpdatePwdBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_update_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVERIFYCODE: {
            if ("layout/activity_verify_code_0".equals(tag)) {
                return new ActivityVerifyCodeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_verify_code is invalid. Received: " + tag);
        }
        // Fragment layouts use the same "layout/<name>_0" tag form as activity layouts and are
        // checked the same way. The switch does not tell an activity layout from a fragment
        // layout.
        case  LAYOUT_FRAGACTIVE: {
            if ("layout/frag_active_0".equals(tag)) {
                return new FragActiveBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for frag_active is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGDISCOVER: {
            if ("layout/frag_discover_0".equals(tag)) {
                return new FragDiscoverBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for frag_discover is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGLOVECAR: {
            if ("layout/frag_love_car_0".equals(tag)) {
                return new FragLoveCarBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for frag_love_car is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMALL: {
            if ("layout/frag_mall_0".equals(tag)) {
                return new FragMallBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for frag_mall is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMINE: {
            if ("layout/frag_mine_0".equals(tag)) {
                return new FragMineBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for frag_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGSMALLNEW: {
            if ("layout/frag_small_new_0".equals(tag)) {
                return new FragSmallNewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for frag_small_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGSMALLNEWBOTTOM: {
            if ("layout/frag_small_new_bottom_0".equals(tag)) {
                return new FragSmallNewBottomBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for frag_small_new_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGSMALLNEWTOP: {
            if ("layout/frag_small_new_top_0".equals(tag)) {
                return new FragSmallNewTopBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for frag_small_new_top is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEMBER: {
            if ("layout/fragment_member_0".equals(tag)) {
                return new FragmentMemberBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_member is invalid. Received: " + tag);
        }
        // Item layouts start here, at 66. Every call builds a fresh ItemAddressBindingImpl, so
        // binding several views inflated from item_address gives separate, independent binding
        // objects.
        case  LAYOUT_ITEMADDRESS: {
            if ("layout/item_address_0".equals(tag)) {
                return new ItemAddressBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOOKINGPROJECT: {
            if ("layout/item_booking_project_0".equals(tag)) {
                return new ItemBookingProjectBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_booking_project is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCAR: {
            if ("layout/item_car_0".equals(tag)) {
                return new ItemCarBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_car is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCARCONTROL: {
            if ("layout/item_car_control_0".equals(tag)) {
                return new ItemCarControlBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_car_control is invalid. Received: " + tag);
        }
        // item_car_funtion keeps this spelling across the tag, the constant, the class and the
        // resource name, like the other oddly spelled layouts.
        case  LAYOUT_ITEMCARFUNTION: {
            if ("layout/item_car_funtion_0".equals(tag)) {
                return new ItemCarFuntionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_car_funtion is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEALER: {
            if ("layout/item_dealer_0".equals(tag)) {
                return new ItemDealerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_dealer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEALERBOOKING: {
            if ("layout/item_dealer_booking_0".equals(tag)) {
                return new ItemDealerBookingBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_dealer_booking is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEALERCENTER: {
            if ("layout/item_dealer_center_0".equals(tag)) {
                return new ItemDealerCenterBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_dealer_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEEDBACKREASON: {
            if ("layout/item_feed_back_reason_0".equals(tag)) {
                return new ItemFeedBackReasonBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_feed_back_reason is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEEDBACKTYPE: {
            if ("layout/item_feed_back_type_0".equals(tag)) {
                return new ItemFeedBackTypeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_feed_back_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEEDIMG: {
            if ("layout/item_feed_img_0".equals(tag)) {
                return new ItemFeedImgBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_feed_img is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINTERALNOTE: {
            if ("layout/item_interal_note_0".equals(tag)) {
                return new ItemInteralNoteBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_interal_note is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINTERALTASK: {
            if ("layout/item_interal_task_0".equals(tag)) {
                return new ItemInteralTaskBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_interal_task is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINTEREST: {
            if ("layout/item_interest_0".equals(tag)) {
                return new ItemInterestBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_interest is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINTERESTTYPE: {
            if ("layout/item_interest_type_0".equals(tag)) {
                return new ItemInterestTypeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_interest_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINVITE: {
            if ("layout/item_invite_0".equals(tag)) {
                return new ItemInviteBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_invite is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEMBER: {
            if ("layout/item_member_0".equals(tag)) {
                return new ItemMemberBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_member is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMINEINTEGRAL: {
            if ("layout/item_mine_integral_0".equals(tag)) {
                return new ItemMineIntegralBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_mine_integral is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMSG: {
            if ("layout/item_msg_0".equals(tag)) {
                return new ItemMsgBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_msg is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMSGTYPE: {
            if ("layout/item_msg_type_0".equals(tag)) {
                return new ItemMsgTypeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_msg_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOI: {
            if ("layout/item_poi_0".equals(tag)) {
                return new ItemPoiBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_poi is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRESCUE: {
            if ("layout/item_rescue_0".equals(tag)) {
                return new ItemRescueBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_rescue is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSMALLDETAILBANNER: {
            if ("layout/item_small_detail_banner_0".equals(tag)) {
                return new ItemSmallDetailBannerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_small_detail_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSMALLNEWDEALER: {
            if ("layout/item_small_new_dealer_0".equals(tag)) {
                return new ItemSmallNewDealerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_small_new_dealer is invalid. Received: " + tag);
        }
        // The last case overall, internal id 90, matching the highest constant.
        case  LAYOUT_ITEMTOPIC: {
            if ("layout/item_topic_0".equals(tag)) {
                return new ItemTopicBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_topic is invalid. Received: " + tag);
        }
        }
        // Reached only for an internalId with no case here. getDataBinder sends only ids 51 to 100
        // to this helper, and the tables fill only 51 to 90, so a call for 91 to 100 could land
        // here only if such ids were added to the lookup without case blocks.
        return null;
    }

    /**
     * Returns the binding for a single root view. The steps are: translate the layout id, require
     * a tag, pick a helper by range, then let the helper check the tag and construct the binding.
     * It returns null when the layout is not in INTERNAL_LAYOUT_ID_LOOKUP. It throws
     * RuntimeException for a missing tag and IllegalArgumentException for a wrong tag.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // The lookup gives 0 for any layout id not put in the static block, for example a layout
        // from another library module. That value makes the check below skip straight to the null
        // return.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // All internal ids are positive, so a value of 0 or below means the layout id is unknown.
        // The tag is not read in that case, so an unknown layout with an untagged view returns
        // null and does not throw.
        if (localizedLayoutId > 0) {
            // Reads the root view's tag. For a view inflated from one of these layouts, this must
            // be the String that the matching case compares against.
            final Object tag = view.getTag();
            // Rejecting null here means the helpers never see a null tag. A view from one of these
            // layouts with no tag stops at this point, before any layout-specific check.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Integer division splits the 1-to-90 range into buckets of 50. Internal id 37 gives
            // (37 - 1) / 50 = 0, so the first helper handles it. Internal id 66 gives 65 / 50 = 1,
            // so the second helper handles it. The - 1 is needed: without it, id 50 would give 1
            // and go to the helper that has no case for it.
            switch ((localizedLayoutId - 1) / 50) {
                // Bucket 0 covers internal ids 1 to 50, which are exactly the cases in
                // internalGetViewDataBinding0.
                case 0: {
                    return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
                }
                // Bucket 1 covers internal ids 51 to 100. Of these, 51 to 90 have cases in
                // internalGetViewDataBinding1.
                case 1: {
                    return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
                }
            }
        }
        // Returns null in two situations: the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, or
        // its internal id falls in a bucket with no case. A call for a layout this mapper does not
        // hold therefore gets null, not an exception.
        return null;
    }

    /**
     * The array form, for a layout whose root is given as several views. It returns null on every
     * path. Its only other result is a RuntimeException when the layout is one of the 90 and the
     * first view has no tag. No binding object is ever constructed here.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before views[0] is read. Without this check an empty
        // array would throw ArrayIndexOutOfBoundsException.
        if(views == null || views.length == 0) {
            return null;
        }
        // Uses the same translation as the single-view overload, where 0 means the layout is not
        // one of the 90.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only the first view's tag is examined. Tags on later elements of the array are not
            // read.
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Also reached after a successful tag check, so a known layout with a tagged first view
        // still gets null here.
        return null;
    }

    /**
     * Reverses the tag scheme: it turns a tag string such as "layout/item_topic_0" into
     * R.layout.item_topic. Any string that is not one of the 90 keys, for example
     * "layout/item_topic_1", gives 0.
     */
    @Override
    public int getLayoutId(String tag) {
        // HashMap allows a null key and would return null for it, which would also end as 0. This
        // check gives that answer without touching the map, which also means InnerLayoutIdLookup
        // is not loaded for a null tag.
        if (tag == null) {
            return 0;
        }
        // The first call to this line initializes InnerLayoutIdLookup, and that runs its static
        // block. The 90-entry map is therefore built only when a tag lookup first happens, not
        // when DataBinderMapperImpl itself loads.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // The map holds boxed Integer values. Returning tmpVal directly when it is null would
        // throw NullPointerException during unboxing, so the missing case is turned into 0 first.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Turns a numeric binding id from InnerBrLookup into its name: 5 gives "viewModel" and 0 gives
     * "_all". An id outside 0 to 5 returns null, because SparseArray.get returns null for a
     * missing key. Callers must handle that null result.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // Reading sKeys here initializes InnerBrLookup the first time, with the same lazy loading
        // as the layout lookup.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Returns the other mappers to be asked about layouts and ids that this one does not hold. The
     * list is built fresh on each call, so a caller that changes it does not affect later calls.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 2 matches the two entries added below, so the list never grows while it
        // is being filled.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        // The mapper for the androidx.databinding base adapters library, whose layouts and ids are
        // not in the tables here.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        // The mapper of a library module under a separate common package. Its layouts are resolved
        // there and not in INTERNAL_LAYOUT_ID_LOOKUP.
        result.add(new com.solbetro.develop.library.common.DataBinderMapperImpl());
        return result;
    }

    /**
     * Holds the names for numeric binding ids 0 to 5. The names stay in a nested class so that the
     * table is filled only when convertBrIdToString first reads it.
     */
    private static class InnerBrLookup {
        /**
         * SparseArray maps int keys to objects without boxing the keys. A capacity of 6 holds the
         * six names below exactly.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(6);

        static {
            // Id 0 is "_all", the first entry of the table. The other names follow in sorted order
            // at 1 to 5.
            sKeys.put(0, "_all");
            sKeys.put(1, "data");
            sKeys.put(2, "isLoading");
            sKeys.put(3, "item");
            sKeys.put(4, "message");
            // Id 5 is the highest key. convertBrIdToString returns null for 6 and above, and for
            // any negative id.
            sKeys.put(5, "viewModel");
        }
    }

    /**
     * Holds the tag-to-layout map used only by getLayoutId. Like InnerBrLookup, it is loaded on
     * first use rather than together with the outer class.
     */
    private static class InnerLayoutIdLookup {
        /**
         * A HashMap created with capacity 90 rounds its table up to 128 slots, and with the
         * default 0.75 load factor it resizes only past 96 entries. The 90 puts below therefore
         * fill it without a rehash.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(90);

        static {
            // Each key must be character for character the same as the string that layout's case
            // compares against. Then getLayoutId and getDataBinder agree: a tag that maps to a
            // layout id here passes that layout's tag check in the helper.
            sKeys.put("layout/activity_account_bind_0", R.layout.activity_account_bind);
            sKeys.put("layout/activity_account_safe_0", R.layout.activity_account_safe);
            sKeys.put("layout/activity_add_member_0", R.layout.activity_add_member);
            sKeys.put("layout/activity_address_0", R.layout.activity_address);
            sKeys.put("layout/activity_battery_0", R.layout.activity_battery);
            sKeys.put("layout/activity_bind_car_0", R.layout.activity_bind_car);
            sKeys.put("layout/activity_bind_car_ocr_0", R.layout.activity_bind_car_ocr);
            sKeys.put("layout/activity_bind_mobie_by_card_0", R.layout.activity_bind_mobie_by_card);
            sKeys.put("layout/activity_bind_mobile_0", R.layout.activity_bind_mobile);
            sKeys.put("layout/activity_bind_new_mobile_0", R.layout.activity_bind_new_mobile);
            sKeys.put("layout/activity_booking_experience_0", R.layout.activity_booking_experience);
            sKeys.put("layout/activity_booking_list_0", R.layout.activity_booking_list);
            sKeys.put("layout/activity_booking_serve_0", R.layout.activity_booking_serve);
            sKeys.put("layout/activity_car_auth_0", R.layout.activity_car_auth);
            sKeys.put("layout/activity_car_case_0", R.layout.activity_car_case);
            sKeys.put("layout/activity_car_control_mobile_0", R.layout.activity_car_control_mobile);
            sKeys.put("layout/activity_car_detail_0", R.layout.activity_car_detail);
            sKeys.put("layout/activity_car_grant_0", R.layout.activity_car_grant);
            sKeys.put("layout/activity_car_list_0", R.layout.activity_car_list);
            sKeys.put("layout/activity_car_potion_map_0", R.layout.activity_car_potion_map);
            sKeys.put("layout/activity_charging_0", R.layout.activity_charging);
            sKeys.put("layout/activity_common_web_0", R.layout.activity_common_web);
            sKeys.put("layout/activity_create_address_0", R.layout.activity_create_address);
            sKeys.put("layout/activity_crop_video_0", R.layout.activity_crop_video);
            sKeys.put("layout/activity_exeperience_mode_0", R.layout.activity_exeperience_mode);
            sKeys.put("layout/activity_experience_center_0", R.layout.activity_experience_center);
            sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
            sKeys.put("layout/activity_feedback_add_0", R.layout.activity_feedback_add);
            sKeys.put("layout/activity_goods_detail_0", R.layout.activity_goods_detail);
            sKeys.put("layout/activity_guide_0", R.layout.activity_guide);
            sKeys.put("layout/activity_integral_0", R.layout.activity_integral);
            sKeys.put("layout/activity_integral_task_0", R.layout.activity_integral_task);
            sKeys.put("layout/activity_interest_0", R.layout.activity_interest);
            sKeys.put("layout/activity_invite_0", R.layout.activity_invite);
            sKeys.put("layout/activity_invite_list_0", R.layout.activity_invite_list);
            sKeys.put("layout/activity_invite_partner_0", R.layout.activity_invite_partner);
            sKeys.put("layout/activity_main_0", R.layout.activity_main);
            sKeys.put("layout/activity_member_0", R.layout.activity_member);
            sKeys.put("layout/activity_msg_0", R.layout.activity_msg);
            sKeys.put("layout/activity_msg_list_0", R.layout.activity_msg_list);
            sKeys.put("layout/activity_personal_0", R.layout.activity_personal);
            sKeys.put("layout/activity_poi_search_0", R.layout.activity_poi_search);
            sKeys.put("layout/activity_publish_0", R.layout.activity_publish);
            sKeys.put("layout/activity_rescue_0", R.layout.activity_rescue);
            sKeys.put("layout/activity_select_dealer_0", R.layout.activity_select_dealer);
            sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
            sKeys.put("layout/activity_sign_in_0", R.layout.activity_sign_in);
            sKeys.put("layout/activity_sign_in_by_code_0", R.layout.activity_sign_in_by_code);
            sKeys.put("layout/activity_sign_in_by_pwd_0", R.layout.activity_sign_in_by_pwd);
            // "layout/activity_sign_in_get_code_0" is the last key for the first helper's range.
            // The next key starts the layouts whose internal ids are 51 and above.
            sKeys.put("layout/activity_sign_in_get_code_0", R.layout.activity_sign_in_get_code);
            sKeys.put("layout/activity_small_detail_0", R.layout.activity_small_detail);
            sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
            sKeys.put("layout/activity_topic_0", R.layout.activity_topic);
            sKeys.put("layout/activity_unregister_0", R.layout.activity_unregister);
            sKeys.put("layout/activity_update_pwd_0", R.layout.activity_update_pwd);
            sKeys.put("layout/activity_verify_code_0", R.layout.activity_verify_code);
            sKeys.put("layout/frag_active_0", R.layout.frag_active);
            sKeys.put("layout/frag_discover_0", R.layout.frag_discover);
            sKeys.put("layout/frag_love_car_0", R.layout.frag_love_car);
            sKeys.put("layout/frag_mall_0", R.layout.frag_mall);
            sKeys.put("layout/frag_mine_0", R.layout.frag_mine);
            sKeys.put("layout/frag_small_new_0", R.layout.frag_small_new);
            sKeys.put("layout/frag_small_new_bottom_0", R.layout.frag_small_new_bottom);
            sKeys.put("layout/frag_small_new_top_0", R.layout.frag_small_new_top);
            sKeys.put("layout/fragment_member_0", R.layout.fragment_member);
            sKeys.put("layout/item_address_0", R.layout.item_address);
            sKeys.put("layout/item_booking_project_0", R.layout.item_booking_project);
            sKeys.put("layout/item_car_0", R.layout.item_car);
            sKeys.put("layout/item_car_control_0", R.layout.item_car_control);
            sKeys.put("layout/item_car_funtion_0", R.layout.item_car_funtion);
            sKeys.put("layout/item_dealer_0", R.layout.item_dealer);
            sKeys.put("layout/item_dealer_booking_0", R.layout.item_dealer_booking);
            sKeys.put("layout/item_dealer_center_0", R.layout.item_dealer_center);
            sKeys.put("layout/item_feed_back_reason_0", R.layout.item_feed_back_reason);
            sKeys.put("layout/item_feed_back_type_0", R.layout.item_feed_back_type);
            sKeys.put("layout/item_feed_img_0", R.layout.item_feed_img);
            sKeys.put("layout/item_interal_note_0", R.layout.item_interal_note);
            sKeys.put("layout/item_interal_task_0", R.layout.item_interal_task);
            sKeys.put("layout/item_interest_0", R.layout.item_interest);
            sKeys.put("layout/item_interest_type_0", R.layout.item_interest_type);
            sKeys.put("layout/item_invite_0", R.layout.item_invite);
            sKeys.put("layout/item_member_0", R.layout.item_member);
            sKeys.put("layout/item_mine_integral_0", R.layout.item_mine_integral);
            sKeys.put("layout/item_msg_0", R.layout.item_msg);
            sKeys.put("layout/item_msg_type_0", R.layout.item_msg_type);
            sKeys.put("layout/item_poi_0", R.layout.item_poi);
            sKeys.put("layout/item_rescue_0", R.layout.item_rescue);
            sKeys.put("layout/item_small_detail_banner_0", R.layout.item_small_detail_banner);
            sKeys.put("layout/item_small_new_dealer_0", R.layout.item_small_new_dealer);
            // The last of the 90 keys, matching internal id 90 and the last case of the second
            // helper.
            sKeys.put("layout/item_topic_0", R.layout.item_topic);
        }
    }
}
