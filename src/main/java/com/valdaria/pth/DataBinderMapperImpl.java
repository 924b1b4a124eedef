/*
 * Maps this app's Android layout resource ids and root-view tags to their binding classes, so the
 * data binding library can build the binding object for an inflated layout. getDataBinder turns a
 * resource id into a dense internal id through INTERNAL_LAYOUT_ID_LOOKUP and checks the root
 * view's tag. It then sends the id, by range, to one of two switch methods that construct the
 * matching binding implementation. getLayoutId goes the other way, from a tag string back to a
 * resource id, and convertBrIdToString names the three bindable property ids. Every table is
 * static and filled once in a static initializer, so adding a layout needs a constant, an entry in
 * each table and a case in the right switch method.
 */
package com.valdaria.pth;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valdaria.pth.databinding.ActivityAboutUsSettingBindingImpl;
import com.valdaria.pth.databinding.ActivityAdmireSettingBindingImpl;
import com.valdaria.pth.databinding.ActivityAutoCiBindingImpl;
import com.valdaria.pth.databinding.ActivityAutoShi7BindingImpl;
import com.valdaria.pth.databinding.ActivityCollectionBindingImpl;
import com.valdaria.pth.databinding.ActivityCommentSettingBindingImpl;
import com.valdaria.pth.databinding.ActivityFeedBackSettingBindingImpl;
import com.valdaria.pth.databinding.ActivityFriendsBindingImpl;
import com.valdaria.pth.databinding.ActivityFriendsWorksBindingImpl;
import com.valdaria.pth.databinding.ActivityGelvDetailBindingImpl;
import com.valdaria.pth.databinding.ActivityGuideBindingImpl;
import com.valdaria.pth.databinding.ActivityHeadImgSettingBindingImpl;
import com.valdaria.pth.databinding.ActivityIbmBindingImpl;
import com.valdaria.pth.databinding.ActivityIntroductionBindingImpl;
import com.valdaria.pth.databinding.ActivityKindsListBindingImpl;
import com.valdaria.pth.databinding.ActivityMainBindingImpl;
import com.valdaria.pth.databinding.ActivityMessageSettingBindingImpl;
import com.valdaria.pth.databinding.ActivityMyAttentionBindingImpl;
import com.valdaria.pth.databinding.ActivityMyDraftSettingBindingImpl;
import com.valdaria.pth.databinding.ActivityNameSettingBindingImpl;
import com.valdaria.pth.databinding.ActivityOtherPeopleDetailBindingImpl;
import com.valdaria.pth.databinding.ActivityOtherWorksDetailBindingImpl;
import com.valdaria.pth.databinding.ActivityPasswordSettingBindingImpl;
import com.valdaria.pth.databinding.ActivityPersonalAdmireBindingImpl;
import com.valdaria.pth.databinding.ActivityPersonalCommentBindingImpl;
import com.valdaria.pth.databinding.ActivityPersonalLikeBindingImpl;
import com.valdaria.pth.databinding.ActivityPersonalMessageSettingBindingImpl;
import com.valdaria.pth.databinding.ActivitySearchGelvBindingImpl;
import com.valdaria.pth.databinding.ActivitySearchOriginalBindingImpl;
import com.valdaria.pth.databinding.ActivitySettingBindingImpl;
import com.valdaria.pth.databinding.ActivitySettingPersonalBindingImpl;
import com.valdaria.pth.databinding.ActivitySexSettingBindingImpl;
import com.valdaria.pth.databinding.ActivityShareModelSelectBindingImpl;
import com.valdaria.pth.databinding.ActivityShareSettingBindingImpl;
import com.valdaria.pth.databinding.ActivityUserProtocolBindingImpl;
import com.valdaria.pth.databinding.ActivityWifiSettingBindingImpl;
import com.valdaria.pth.databinding.CollectionItemBindingImpl;
import com.valdaria.pth.databinding.FragmentCiDisplayBindingImpl;
import com.valdaria.pth.databinding.FragmentDetailAnnotationBindingImpl;
import com.valdaria.pth.databinding.FragmentDetailAppreciateBindingImpl;
import com.valdaria.pth.databinding.FragmentDetailContentBindingImpl;
import com.valdaria.pth.databinding.FragmentDetailTranslateBindingImpl;
import com.valdaria.pth.databinding.FragmentFansBindingImpl;
import com.valdaria.pth.databinding.FragmentFriendsBindingImpl;
import com.valdaria.pth.databinding.FragmentGuidefirstBindingImpl;
import com.valdaria.pth.databinding.FragmentGuidefourthBindingImpl;
import com.valdaria.pth.databinding.FragmentGuidesecondBindingImpl;
import com.valdaria.pth.databinding.FragmentGuidethirdBindingImpl;
import com.valdaria.pth.databinding.FragmentHomeBindingImpl;
import com.valdaria.pth.databinding.FragmentModelFiveBindingImpl;
import com.valdaria.pth.databinding.FragmentModelFourBindingImpl;
import com.valdaria.pth.databinding.FragmentModelOneBindingImpl;
import com.valdaria.pth.databinding.FragmentModelThirdBindingImpl;
import com.valdaria.pth.databinding.FragmentModelTwoBindingImpl;
import com.valdaria.pth.databinding.FragmentPersonBindingImpl;
import com.valdaria.pth.databinding.FragmentPersonMessageBindingImpl;
import com.valdaria.pth.databinding.FragmentPersonWorksBindingImpl;
import com.valdaria.pth.databinding.FragmentPersonalWorksAudioBindingImpl;
import com.valdaria.pth.databinding.FragmentPinjianBindingImpl;
import com.valdaria.pth.databinding.FragmentPinjianfenleiBindingImpl;
import com.valdaria.pth.databinding.FragmentPoemAppreciationBindingImpl;
import com.valdaria.pth.databinding.FragmentPoemCreateBindingImpl;
import com.valdaria.pth.databinding.FragmentYuanchuangAndMatchBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields; every instance reads the same static tables, which are written only
 * during class initialization.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run densely from 1 to 63, one per layout. 0 is never assigned because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder treats any value not above 0
   * as a layout it does not know.
   */
  private static final int LAYOUT_ACTIVITYABOUTUSSETTING = 1;

  private static final int LAYOUT_ACTIVITYADMIRESETTING = 2;

  private static final int LAYOUT_ACTIVITYAUTOCI = 3;

  private static final int LAYOUT_ACTIVITYAUTOSHI7 = 4;

  private static final int LAYOUT_ACTIVITYCOLLECTION = 5;

  private static final int LAYOUT_ACTIVITYCOMMENTSETTING = 6;

  private static final int LAYOUT_ACTIVITYFEEDBACKSETTING = 7;

  private static final int LAYOUT_ACTIVITYFRIENDS = 8;

  private static final int LAYOUT_ACTIVITYFRIENDSWORKS = 9;

  private static final int LAYOUT_ACTIVITYGELVDETAIL = 10;

  private static final int LAYOUT_ACTIVITYGUIDE = 11;

  private static final int LAYOUT_ACTIVITYHEADIMGSETTING = 12;

  private static final int LAYOUT_ACTIVITYIBM = 13;

  private static final int LAYOUT_ACTIVITYINTRODUCTION = 14;

  private static final int LAYOUT_ACTIVITYKINDSLIST = 15;

  private static final int LAYOUT_ACTIVITYMAIN = 16;

  private static final int LAYOUT_ACTIVITYMESSAGESETTING = 17;

  private static final int LAYOUT_ACTIVITYMYATTENTION = 18;

  private static final int LAYOUT_ACTIVITYMYDRAFTSETTING = 19;

  private static final int LAYOUT_ACTIVITYNAMESETTING = 20;

  private static final int LAYOUT_ACTIVITYOTHERPEOPLEDETAIL = 21;

  private static final int LAYOUT_ACTIVITYOTHERWORKSDETAIL = 22;

  private static final int LAYOUT_ACTIVITYPASSWORDSETTING = 23;

  private static final int LAYOUT_ACTIVITYPERSONALADMIRE = 24;

  private static final int LAYOUT_ACTIVITYPERSONALCOMMENT = 25;

  private static final int LAYOUT_ACTIVITYPERSONALLIKE = 26;

  private static final int LAYOUT_ACTIVITYPERSONALMESSAGESETTING = 27;

  private static final int LAYOUT_ACTIVITYSEARCHGELV = 28;

  private static final int LAYOUT_ACTIVITYSEARCHORIGINAL = 29;

  private static final int LAYOUT_ACTIVITYSETTING = 30;

  private static final int LAYOUT_ACTIVITYSETTINGPERSONAL = 31;

  private static final int LAYOUT_ACTIVITYSEXSETTING = 32;

  private static final int LAYOUT_ACTIVITYSHAREMODELSELECT = 33;

  private static final int LAYOUT_ACTIVITYSHARESETTING = 34;

  private static final int LAYOUT_ACTIVITYUSERPROTOCOL = 35;

  private static final int LAYOUT_ACTIVITYWIFISETTING = 36;

  private static final int LAYOUT_COLLECTIONITEM = 37;

  private static final int LAYOUT_FRAGMENTCIDISPLAY = 38;

  private static final int LAYOUT_FRAGMENTDETAILANNOTATION = 39;

  private static final int LAYOUT_FRAGMENTDETAILAPPRECIATE = 40;

  private static final int LAYOUT_FRAGMENTDETAILCONTENT = 41;

  private static final int LAYOUT_FRAGMENTDETAILTRANSLATE = 42;

  private static final int LAYOUT_FRAGMENTFANS = 43;

  private static final int LAYOUT_FRAGMENTFRIENDS = 44;

  private static final int LAYOUT_FRAGMENTGUIDEFIRST = 45;

  private static final int LAYOUT_FRAGMENTGUIDEFOURTH = 46;

  private static final int LAYOUT_FRAGMENTGUIDESECOND = 47;

  private static final int LAYOUT_FRAGMENTGUIDETHIRD = 48;

  private static final int LAYOUT_FRAGMENTHOME = 49;

  /**
   * 50 is the last id of the first group: (50 - 1) / 50 = 0, so this layout is built by
   * internalGetViewDataBinding0, while 51 and above go to internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTMODELFIVE = 50;

  /**
   * (51 - 1) / 50 = 1, so this is the first id handled by the second switch method.
   */
  private static final int LAYOUT_FRAGMENTMODELFOUR = 51;

  private static final int LAYOUT_FRAGMENTMODELONE = 52;

  private static final int LAYOUT_FRAGMENTMODELTHIRD = 53;

  private static final int LAYOUT_FRAGMENTMODELTWO = 54;

  private static final int LAYOUT_FRAGMENTPERSON = 55;

  /**
   * Numbered 58 although it is declared before 56 and 57. Only the value matters: (58 - 1) / 50 =
   * 1 routes it to internalGetViewDataBinding1, where its case sits, and the value must stay
   * unique among these constants.
   */
  private static final int LAYOUT_FRAGMENTPERSONALWORKSAUDIO = 58;

  private static final int LAYOUT_FRAGMENTPERSONMESSAGE = 56;

  private static final int LAYOUT_FRAGMENTPERSONWORKS = 57;

  private static final int LAYOUT_FRAGMENTPINJIAN = 59;

  private static final int LAYOUT_FRAGMENTPINJIANFENLEI = 60;

  private static final int LAYOUT_FRAGMENTPOEMAPPRECIATION = 61;

  private static final int LAYOUT_FRAGMENTPOEMCREATE = 62;

  /**
   * 63 is the highest id, and the capacity hints of 63 on both tables match this count. An id
   * above 100 would give group 2, which getDataBinder has no case for, so it would fall through to
   * null.
   */
  private static final int LAYOUT_FRAGMENTYUANCHUANGANDMATCH = 63;

  /**
   * Keys are R.layout resource ids and values are the internal ids above. SparseIntArray keeps its
   * keys sorted, looks them up by binary search and stores ints without Integer boxing; 63 is only
   * an initial capacity.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(63);

  static {
    // Filled once when the class is initialized. Each resource id must appear once; a second put
    // for the same key would replace the earlier internal id and make one layout unreachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valdaria.pth.R.layout.activity_about_us_setting, LAYOUT_ACTIVITYABOUTUSSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valdaria.pth.R.layout.activity_admire_setting, LAYOUT_ACTIVITYADMIRESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valdaria.pth.R.layout.activity_auto_ci, LAYOUT_ACTIVITYAUTOCI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valdaria.pth.R.layout.activity_auto_shi_7, LAYOUT_ACTIVITYAUTOSHI7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valdaria.pth.R.layout.activity_collection, LAYOUT_ACTIVITYCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valdaria.pth.R.layout.activity_comment_setting, LAYOUT_ACTIVITYCOMMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valdaria.pth.R.layout.activity_feed_back_setting, LAYOUT_ACTIVITYFEEDBACKSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valdaria.pth.R.layout.activity_friends, LAYOUT_ACTIVITYFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valdaria.pth.R.layout.activity_friends_works, LAYOUT_ACTIVITYFRIENDSWORKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valdaria.pth.R.layout.activity_gelv_detail, LAYOUT_ACTIVITYGELVDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valdaria.pth.R.layout.activity_guide, LAYOUT_ACTIVITYGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valdaria.pth.R.layout.activity_head_img_setting, LAYOUT_ACTIVITYHEADIMGSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valdaria.pth.R.layout.activity_ibm, LAYOUT_ACTIVITYIBM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valdaria.pth.R.layout.activity_introduction, LAYOUT_ACTIVITYINTRODUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valdaria.pth.R.layout.activity_kinds_list, LAYOUT_ACTIVITYKINDSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valdaria.pth.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valdaria.pth.R.layout.activity_message_setting, LAYOUT_ACTIVITYMESSAGESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valdaria.pth.R.layout.activity_my_attention, LAYOUT_ACTIVITYMYATTENTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valdaria.pth.R.layout.activity_my_draft_setting, LAYOUT_ACTIVITYMYDRAFTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valdaria.pth.R.layout.activity_name_setting, LAYOUT_ACTIVITYNAMESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valdaria.pth.R.layout.activity_other_people_detail, LAYOUT_ACTIVITYOTHERPEOPLEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valdaria.pth.R.layout.activity_other_works_detail, LAYOUT_ACTIVITYOTHERWORKSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valdaria.pth.R.layout.activity_password_setting, LAYOUT_ACTIVITYPASSWORDSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valdaria.pth.R.layout.activity_personal_admire, LAYOUT_ACTIVITYPERSONALADMIRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valdaria.pth.R.layout.activity_personal_comment, LAYOUT_ACTIVITYPERSONALCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valdaria.pth.R.layout.activity_personal_like, LAYOUT_ACTIVITYPERSONALLIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valdaria.pth.R.layout.activity_personal_message_setting, LAYOUT_ACTIVITYPERSONALMESSAGESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valdaria.pth.R.layout.activity_search_gelv, LAYOUT_ACTIVITYSEARCHGELV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valdaria.pth.R.layout.activity_search_original, LAYOUT_ACTIVITYSEARCHORIGINAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valdaria.pth.R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valdaria.pth.R.layout.activity_setting_personal, LAYOUT_ACTIVITYSETTINGPERSONAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valdaria.pth.R.layout.activity_sex_setting, LAYOUT_ACTIVITYSEXSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valdaria.pth.R.layout.activity_share_model_select, LAYOUT_ACTIVITYSHAREMODELSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valdaria.pth.R.layout.activity_share_setting, LAYOUT_ACTIVITYSHARESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valdaria.pth.R.layout.activity_user_protocol, LAYOUT_ACTIVITYUSERPROTOCOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valdaria.pth.R.layout.activity_wifi_setting, LAYOUT_ACTIVITYWIFISETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valdaria.pth.R.layout.collection_item, LAYOUT_COLLECTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valdaria.pth.R.layout.fragment_ci_display, LAYOUT_FRAGMENTCIDISPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valdaria.pth.R.layout.fragment_detail_annotation, LAYOUT_FRAGMENTDETAILANNOTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valdaria.pth.R.layout.fragment_detail_appreciate, LAYOUT_FRAGMENTDETAILAPPRECIATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valdaria.pth.R.layout.fragment_detail_content, LAYOUT_FRAGMENTDETAILCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valdaria.pth.R.layout.fragment_detail_translate, LAYOUT_FRAGMENTDETAILTRANSLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valdaria.pth.R.layout.fragment_fans, LAYOUT_FRAGMENTFANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valdaria.pth.R.layout.fragment_friends, LAYOUT_FRAGMENTFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valdaria.pth.R.layout.fragment_guidefirst, LAYOUT_FRAGMENTGUIDEFIRST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valdaria.pth.R.layout.fragment_guidefourth, LAYOUT_FRAGMENTGUIDEFOURTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valdaria.pth.R.layout.fragment_guidesecond, LAYOUT_FRAGMENTGUIDESECOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valdaria.pth.R.layout.fragment_guidethird, LAYOUT_FRAGMENTGUIDETHIRD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valdaria.pth.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valdaria.pth.R.layout.fragment_model_five, LAYOUT_FRAGMENTMODELFIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valdaria.pth.R.layout.fragment_model_four, LAYOUT_FRAGMENTMODELFOUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valdaria.pth.R.layout.fragment_model_one, LAYOUT_FRAGMENTMODELONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valdaria.pth.R.layout.fragment_model_third, LAYOUT_FRAGMENTMODELTHIRD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valdaria.pth.R.layout.fragment_model_two, LAYOUT_FRAGMENTMODELTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valdaria.pth.R.layout.fragment_person, LAYOUT_FRAGMENTPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valdaria.pth.R.layout.fragment_person_message, LAYOUT_FRAGMENTPERSONMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valdaria.pth.R.layout.fragment_person_works, LAYOUT_FRAGMENTPERSONWORKS);
    // Put order has no effect on lookups, so this entry may follow person_works even though its
    // internal id is 58.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valdaria.pth.R.layout.fragment_personal_works_audio, LAYOUT_FRAGMENTPERSONALWORKSAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valdaria.pth.R.layout.fragment_pinjian, LAYOUT_FRAGMENTPINJIAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valdaria.pth.R.layout.fragment_pinjianfenlei, LAYOUT_FRAGMENTPINJIANFENLEI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valdaria.pth.R.layout.fragment_poem_appreciation, LAYOUT_FRAGMENTPOEMAPPRECIATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valdaria.pth.R.layout.fragment_poem_create, LAYOUT_FRAGMENTPOEMCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valdaria.pth.R.layout.fragment_yuanchuang_and_match, LAYOUT_FRAGMENTYUANCHUANGANDMATCH);
  }

  /**
   * Builds the binding for internal ids 1 to 50. Each case accepts the view only when its tag
   * equals that layout's tag string, the same strings InnerLayoutIdLookup uses as keys. Any other
   * tag, including one that is not a String, throws IllegalArgumentException, and an id with no
   * case returns null.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_ACTIVITYABOUTUSSETTING: {
        // The literal is the receiver of equals, so a tag of any other type simply compares false
        // and reaches the throw below instead of failing a cast.
        if ("layout/activity_about_us_setting_0".equals(tag)) {
          return new ActivityAboutUsSettingBindingImpl(component, view);
        }
        // The message names the layout and appends the received tag through string concatenation,
        // so a tag of any type appears in the text.
        throw new IllegalArgumentException("The tag for activity_about_us_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADMIRESETTING: {
        if ("layout/activity_admire_setting_0".equals(tag)) {
          return new ActivityAdmireSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_admire_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAUTOCI: {
        if ("layout/activity_auto_ci_0".equals(tag)) {
          return new ActivityAutoCiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_auto_ci is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAUTOSHI7: {
        // The layout name already ends in _7, so the full tag reads activity_auto_shi_7 followed
        // by _0; the binding class name drops the underscore before the 7.
        if ("layout/activity_auto_shi_7_0".equals(tag)) {
          return new ActivityAutoShi7BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_auto_shi_7 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOLLECTION: {
        if ("layout/activity_collection_0".equals(tag)) {
          return new ActivityCollectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_collection is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMENTSETTING: {
        if ("layout/activity_comment_setting_0".equals(tag)) {
          return new ActivityCommentSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_comment_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEEDBACKSETTING: {
        if ("layout/activity_feed_back_setting_0".equals(tag)) {
          return new ActivityFeedBackSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feed_back_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFRIENDS: {
        if ("layout/activity_friends_0".equals(tag)) {
          return new ActivityFriendsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_friends is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFRIENDSWORKS: {
        if ("layout/activity_friends_works_0".equals(tag)) {
          return new ActivityFriendsWorksBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_friends_works is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGELVDETAIL: {
        if ("layout/activity_gelv_detail_0".equals(tag)) {
          return new ActivityGelvDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gelv_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGUIDE: {
        if ("layout/activity_guide_0".equals(tag)) {
          return new ActivityGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHEADIMGSETTING: {
        if ("layout/activity_head_img_setting_0".equals(tag)) {
          return new ActivityHeadImgSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_head_img_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIBM: {
        if ("layout/activity_ibm_0".equals(tag)) {
          return new ActivityIbmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ibm is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINTRODUCTION: {
        if ("layout/activity_introduction_0".equals(tag)) {
          return new ActivityIntroductionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_introduction is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYKINDSLIST: {
        if ("layout/activity_kinds_list_0".equals(tag)) {
          return new ActivityKindsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_kinds_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMESSAGESETTING: {
        if ("layout/activity_message_setting_0".equals(tag)) {
          return new ActivityMessageSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYATTENTION: {
        if ("layout/activity_my_attention_0".equals(tag)) {
          return new ActivityMyAttentionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_attention is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYDRAFTSETTING: {
        if ("layout/activity_my_draft_setting_0".equals(tag)) {
          return new ActivityMyDraftSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_draft_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNAMESETTING: {
        if ("layout/activity_name_setting_0".equals(tag)) {
          return new ActivityNameSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_name_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOTHERPEOPLEDETAIL: {
        if ("layout/activity_other_people_detail_0".equals(tag)) {
          return new ActivityOtherPeopleDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_other_people_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOTHERWORKSDETAIL: {
        if ("layout/activity_other_works_detail_0".equals(tag)) {
          return new ActivityOtherWorksDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_other_works_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPASSWORDSETTING: {
        if ("layout/activity_password_setting_0".equals(tag)) {
          return new ActivityPasswordSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_password_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPERSONALADMIRE: {
        if ("layout/activity_personal_admire_0".equals(tag)) {
          return new ActivityPersonalAdmireBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_personal_admire is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPERSONALCOMMENT: {
        if ("layout/activity_personal_comment_0".equals(tag)) {
          return new ActivityPersonalCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_personal_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPERSONALLIKE: {
        if ("layout/activity_personal_like_0".equals(tag)) {
          return new ActivityPersonalLikeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_personal_like is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPERSONALMESSAGESETTING: {
        if ("layout/activity_personal_message_setting_0".equals(tag)) {
          return new ActivityPersonalMessageSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_personal_message_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHGELV: {
        if ("layout/activity_search_gelv_0".equals(tag)) {
          return new ActivitySearchGelvBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_gelv is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHORIGINAL: {
        if ("layout/activity_search_original_0".equals(tag)) {
          return new ActivitySearchOriginalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_original is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTING: {
        // Exact equality keeps layout/activity_setting_0 distinct from the longer
        // layout/activity_setting_personal_0, which only the next case accepts.
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGPERSONAL: {
        if ("layout/activity_setting_personal_0".equals(tag)) {
          return new ActivitySettingPersonalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting_personal is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEXSETTING: {
        if ("layout/activity_sex_setting_0".equals(tag)) {
          return new ActivitySexSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sex_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHAREMODELSELECT: {
        if ("layout/activity_share_model_select_0".equals(tag)) {
          return new ActivityShareModelSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_share_model_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHARESETTING: {
        if ("layout/activity_share_setting_0".equals(tag)) {
          return new ActivityShareSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_share_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERPROTOCOL: {
        if ("layout/activity_user_protocol_0".equals(tag)) {
          return new ActivityUserProtocolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_protocol is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWIFISETTING: {
        if ("layout/activity_wifi_setting_0".equals(tag)) {
          return new ActivityWifiSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wifi_setting is invalid. Received: " + tag);
      }
      // collection_item is the only layout here whose name starts with neither activity_ nor
      // fragment_; it is matched the same way as the others.
      case  LAYOUT_COLLECTIONITEM: {
        if ("layout/collection_item_0".equals(tag)) {
          return new CollectionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for collection_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCIDISPLAY: {
        if ("layout/fragment_ci_display_0".equals(tag)) {
          return new FragmentCiDisplayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ci_display is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDETAILANNOTATION: {
        if ("layout/fragment_detail_annotation_0".equals(tag)) {
          return new FragmentDetailAnnotationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_detail_annotation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDETAILAPPRECIATE: {
        if ("layout/fragment_detail_appreciate_0".equals(tag)) {
          return new FragmentDetailAppreciateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_detail_appreciate is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDETAILCONTENT: {
        if ("layout/fragment_detail_content_0".equals(tag)) {
          return new FragmentDetailContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_detail_content is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDETAILTRANSLATE: {
        if ("layout/fragment_detail_translate_0".equals(tag)) {
          return new FragmentDetailTranslateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_detail_translate is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFANS: {
        if ("layout/fragment_fans_0".equals(tag)) {
          return new FragmentFansBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fans is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFRIENDS: {
        if ("layout/fragment_friends_0".equals(tag)) {
          return new FragmentFriendsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_friends is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGUIDEFIRST: {
        if ("layout/fragment_guidefirst_0".equals(tag)) {
          return new FragmentGuidefirstBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_guidefirst is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGUIDEFOURTH: {
        if ("layout/fragment_guidefourth_0".equals(tag)) {
          return new FragmentGuidefourthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_guidefourth is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGUIDESECOND: {
        if ("layout/fragment_guidesecond_0".equals(tag)) {
          return new FragmentGuidesecondBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_guidesecond is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGUIDETHIRD: {
        if ("layout/fragment_guidethird_0".equals(tag)) {
          return new FragmentGuidethirdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_guidethird is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      // Last case of this method, internal id 50.
      case  LAYOUT_FRAGMENTMODELFIVE: {
        if ("layout/fragment_model_five_0".equals(tag)) {
          return new FragmentModelFiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_model_five is invalid. Received: " + tag);
      }
    }
    // Reached only for an id with no case here; getDataBinder sends only ids 1 to 50 to this
    // method, and each of those has a case.
    return null;
  }

  /**
   * Same tag check and construction as internalGetViewDataBinding0, for internal ids 51 to 63; a
   * wrong tag throws IllegalArgumentException and an id without a case returns null.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // First case here: (51 - 1) / 50 = 1.
      case  LAYOUT_FRAGMENTMODELFOUR: {
        if ("layout/fragment_model_four_0".equals(tag)) {
          return new FragmentModelFourBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_model_four is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMODELONE: {
        if ("layout/fragment_model_one_0".equals(tag)) {
          return new FragmentModelOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_model_one is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMODELTHIRD: {
        if ("layout/fragment_model_third_0".equals(tag)) {
          return new FragmentModelThirdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_model_third is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMODELTWO: {
        if ("layout/fragment_model_two_0".equals(tag)) {
          return new FragmentModelTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_model_two is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPERSON: {
        if ("layout/fragment_person_0".equals(tag)) {
          return new FragmentPersonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_person is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPERSONMESSAGE: {
        if ("layout/fragment_person_message_0".equals(tag)) {
          return new FragmentPersonMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_person_message is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPERSONWORKS: {
        if ("layout/fragment_person_works_0".equals(tag)) {
          return new FragmentPersonWorksBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_person_works is invalid. Received: " + tag);
      }
      // Case order inside a switch does not affect matching, so id 58 following id 57 here is
      // independent of where its constant is declared.
      case  LAYOUT_FRAGMENTPERSONALWORKSAUDIO: {
        if ("layout/fragment_personal_works_audio_0".equals(tag)) {
          return new FragmentPersonalWorksAudioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_personal_works_audio is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPINJIAN: {
        if ("layout/fragment_pinjian_0".equals(tag)) {
          return new FragmentPinjianBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pinjian is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPINJIANFENLEI: {
        if ("layout/fragment_pinjianfenlei_0".equals(tag)) {
          return new FragmentPinjianfenleiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pinjianfenlei is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPOEMAPPRECIATION: {
        if ("layout/fragment_poem_appreciation_0".equals(tag)) {
          return new FragmentPoemAppreciationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_poem_appreciation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPOEMCREATE: {
        if ("layout/fragment_poem_create_0".equals(tag)) {
          return new FragmentPoemCreateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_poem_create is invalid. Received: " + tag);
      }
      // Id 63, the highest. A new layout given id 64 would still belong in this method, because
      // ids up to 100 divide into group 1.
      case  LAYOUT_FRAGMENTYUANCHUANGANDMATCH: {
        if ("layout/fragment_yuanchuang_and_match_0".equals(tag)) {
          return new FragmentYuanchuangAndMatchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_yuanchuang_and_match is invalid. Received: " + tag);
      }
    }
    // Reached only for an id in the second group that has no case above.
    return null;
  }

  /**
   * Entry point for a layout with one root view. Example: if layoutId is R.layout.fragment_home,
   * the lookup gives 49, (49 - 1) / 50 = 0, and internalGetViewDataBinding0 builds
   * FragmentHomeBindingImpl, provided the view's tag is layout/fragment_home_0. A layoutId not in
   * the table returns null without the tag being read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get gives 0 for an absent key, and the next check treats 0 as not one of this
    // mapper's layouts.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag is what each case compares against its expected string; a view without
      // one cannot be matched to a layout.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag raises this unchecked exception before any switch, which is a different
        // exception from the IllegalArgumentException the cases throw for a wrong tag.
        throw new RuntimeException("view must have a tag");
      }
      // Integer division splits internal ids into groups of 50: 1 to 50 give 0 and 51 to 100 give
      // 1. Subtracting 1 first keeps 50 in group 0; without it, 50 / 50 = 1 would send id 50 to
      // the second method, which has no case for it and returns null.
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    return null;
  }

  /**
   * Variant for a binding that spans several root views. It returns null for a null or empty
   * array, reads the tag only from the first view and requires it to be non-null. The switch that
   * follows has no cases, so for every layout id this method either throws on a missing tag or
   * returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that views[0] is never read from an empty array, which would throw
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the rest of the array is not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // With no cases this switch never returns, so control always reaches the final return null.
      switch((localizedLayoutId - 1) / 50) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup: given a root tag such as layout/activity_main_0, it returns
   * R.layout.activity_main. A null tag and an unknown tag both give 0, so callers must read 0 as
   * absent and not as a resource id.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Matching is by exact string, so a tag that differs in case or suffix is not found. Reading
    // InnerLayoutIdLookup.sKeys here is what first initializes that holder class and fills its
    // map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, hence the explicit check before
    // returning the int.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a bindable property id to its name through InnerBrLookup: 0, 1 and 2 give _all, data and
   * presenter, and any other id gives null from SparseArray.get.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call here initializes InnerBrLookup and runs its static block.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists further mappers for the data binding library to consult alongside this one: here a
   * single mapper from the library's base adapters package, created anew on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: its table is built only when convertBrIdToString first touches it, not when
   * DataBinderMapperImpl itself loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Ids must stay unique, because a repeated put on the same id replaces the earlier name.
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
      sKeys.put(2, "presenter");
    }
  }

  /**
   * Holder for the tag-to-resource map that getLayoutId reads. Its 63 entries mirror
   * INTERNAL_LAYOUT_ID_LOOKUP, so a layout added to one table and not the other can be looked up
   * in one direction only.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 63 is an initial capacity hint for the HashMap, not a limit on the number of entries.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(63);

    static {
      // Each key is layout/, then the layout name, then _0. Keys must equal the literals in the
      // switch cases exactly, or getLayoutId and getDataBinder will disagree about which tags are
      // valid.
      sKeys.put("layout/activity_about_us_setting_0", com.valdaria.pth.R.layout.activity_about_us_setting);
      sKeys.put("layout/activity_admire_setting_0", com.valdaria.pth.R.layout.activity_admire_setting);
      sKeys.put("layout/activity_auto_ci_0", com.valdaria.pth.R.layout.activity_auto_ci);
      sKeys.put("layout/activity_auto_shi_7_0", com.valdaria.pth.R.layout.activity_auto_shi_7);
      sKeys.put("layout/activity_collection_0", com.valdaria.pth.R.layout.activity_collection);
      sKeys.put("layout/activity_comment_setting_0", com.valdaria.pth.R.layout.activity_comment_setting);
      sKeys.put("layout/activity_feed_back_setting_0", com.valdaria.pth.R.layout.activity_feed_back_setting);
      sKeys.put("layout/activity_friends_0", com.valdaria.pth.R.layout.activity_friends);
      sKeys.put("layout/activity_friends_works_0", com.valdaria.pth.R.layout.activity_friends_works);
      sKeys.put("layout/activity_gelv_detail_0", com.valdaria.pth.R.layout.activity_gelv_detail);
      sKeys.put("layout/activity_guide_0", com.valdaria.pth.R.layout.activity_guide);
      sKeys.put("layout/activity_head_img_setting_0", com.valdaria.pth.R.layout.activity_head_img_setting);
      sKeys.put("layout/activity_ibm_0", com.valdaria.pth.R.layout.activity_ibm);
      sKeys.put("layout/activity_introduction_0", com.valdaria.pth.R.layout.activity_introduction);
      sKeys.put("layout/activity_kinds_list_0", com.valdaria.pth.R.layout.activity_kinds_list);
      sKeys.put("layout/activity_main_0", com.valdaria.pth.R.layout.activity_main);
      sKeys.put("layout/activity_message_setting_0", com.valdaria.pth.R.layout.activity_message_setting);
      sKeys.put("layout/activity_my_attention_0", com.valdaria.pth.R.layout.activity_my_attention);
      sKeys.put("layout/activity_my_draft_setting_0", com.valdaria.pth.R.layout.activity_my_draft_setting);
      sKeys.put("layout/activity_name_setting_0", com.valdaria.pth.R.layout.activity_name_setting);
      sKeys.put("layout/activity_other_people_detail_0", com.valdaria.pth.R.layout.activity_other_people_detail);
      sKeys.put("layout/activity_other_works_detail_0", com.valdaria.pth.R.layout.activity_other_works_detail);
      sKeys.put("layout/activity_password_setting_0", com.valdaria.pth.R.layout.activity_password_setting);
      sKeys.put("layout/activity_personal_admire_0", com.valdaria.pth.R.layout.activity_personal_admire);
      sKeys.put("layout/activity_personal_comment_0", com.valdaria.pth.R.layout.activity_personal_comment);
      sKeys.put("layout/activity_personal_like_0", com.valdaria.pth.R.layout.activity_personal_like);
      sKeys.put("layout/activity_personal_message_setting_0", com.valdaria.pth.R.layout.activity_personal_message_setting);
      sKeys.put("layout/activity_search_gelv_0", com.valdaria.pth.R.layout.activity_search_gelv);
      sKeys.put("layout/activity_search_original_0", com.valdaria.pth.R.layout.activity_search_original);
      sKeys.put("layout/activity_setting_0", com.valdaria.pth.R.layout.activity_setting);
      sKeys.put("layout/activity_setting_personal_0", com.valdaria.pth.R.layout.activity_setting_personal);
      sKeys.put("layout/activity_sex_setting_0", com.valdaria.pth.R.layout.activity_sex_setting);
      sKeys.put("layout/activity_share_model_select_0", com.valdaria.pth.R.layout.activity_share_model_select);
      sKeys.put("layout/activity_share_setting_0", com.valdaria.pth.R.layout.activity_share_setting);
      sKeys.put("layout/activity_user_protocol_0", com.valdaria.pth.R.layout.activity_user_protocol);
      sKeys.put("layout/activity_wifi_setting_0", com.valdaria.pth.R.layout.activity_wifi_setting);
      sKeys.put("layout/collection_item_0", com.valdaria.pth.R.layout.collection_item);
      sKeys.put("layout/fragment_ci_display_0", com.valdaria.pth.R.layout.fragment_ci_display);
      sKeys.put("layout/fragment_detail_annotation_0", com.valdaria.pth.R.layout.fragment_detail_annotation);
      sKeys.put("layout/fragment_detail_appreciate_0", com.valdaria.pth.R.layout.fragment_detail_appreciate);
      sKeys.put("layout/fragment_detail_content_0", com.valdaria.pth.R.layout.fragment_detail_content);
      sKeys.put("layout/fragment_detail_translate_0", com.valdaria.pth.R.layout.fragment_detail_translate);
      sKeys.put("layout/fragment_fans_0", com.valdaria.pth.R.layout.fragment_fans);
      sKeys.put("layout/fragment_friends_0", com.valdaria.pth.R.layout.fragment_friends);
      sKeys.put("layout/fragment_guidefirst_0", com.valdaria.pth.R.layout.fragment_guidefirst);
      sKeys.put("layout/fragment_guidefourth_0", com.valdaria.pth.R.layout.fragment_guidefourth);
      sKeys.put("layout/fragment_guidesecond_0", com.valdaria.pth.R.layout.fragment_guidesecond);
      sKeys.put("layout/fragment_guidethird_0", com.valdaria.pth.R.layout.fragment_guidethird);
      sKeys.put("layout/fragment_home_0", com.valdaria.pth.R.layout.fragment_home);
      sKeys.put("layout/fragment_model_five_0", com.valdaria.pth.R.layout.fragment_model_five);
      sKeys.put("layout/fragment_model_four_0", com.valdaria.pth.R.layout.fragment_model_four);
      sKeys.put("layout/fragment_model_one_0", com.valdaria.pth.R.layout.fragment_model_one);
      sKeys.put("layout/fragment_model_third_0", com.valdaria.pth.R.layout.fragment_model_third);
      sKeys.put("layout/fragment_model_two_0", com.valdaria.pth.R.layout.fragment_model_two);
      sKeys.put("layout/fragment_person_0", com.valdaria.pth.R.layout.fragment_person);
      sKeys.put("layout/fragment_person_message_0", com.valdaria.pth.R.layout.fragment_person_message);
      sKeys.put("layout/fragment_person_works_0", com.valdaria.pth.R.layout.fragment_person_works);
      sKeys.put("layout/fragment_personal_works_audio_0", com.valdaria.pth.R.layout.fragment_personal_works_audio);
      sKeys.put("layout/fragment_pinjian_0", com.valdaria.pth.R.layout.fragment_pinjian);
      sKeys.put("layout/fragment_pinjianfenlei_0", com.valdaria.pth.R.layout.fragment_pinjianfenlei);
      sKeys.put("layout/fragment_poem_appreciation_0", com.valdaria.pth.R.layout.fragment_poem_appreciation);
      sKeys.put("layout/fragment_poem_create_0", com.valdaria.pth.R.layout.fragment_poem_create);
      sKeys.put("layout/fragment_yuanchuang_and_match_0", com.valdaria.pth.R.layout.fragment_yuanchuang_and_match);
    }
  }
}
