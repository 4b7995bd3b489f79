/*
 * Resolves Android layout resource ids and layout tag strings to the binding classes for 41
 * layouts, and answers the reverse and bookkeeping lookups that a data binding mapper must
 * provide. Each R.layout id is first translated through a static SparseIntArray to a dense
 * internal number from 1 to 41. getDataBinder switches on that number, checks the root view's tag
 * against the one string expected for that layout, and constructs the matching binding.
 * getLayoutId runs the other way, from a tag string back to the R.layout id, through a HashMap
 * held in a nested class. All tables are static, filled once in static initializers and only read
 * afterwards, so no call order is needed beyond class loading.
 */
package com.lp.cy;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.lp.cy.databinding.ActivityAccountSafeBindingImpl;
import com.lp.cy.databinding.ActivityAlbumDetailBindingImpl;
import com.lp.cy.databinding.ActivityAlbumSendBindingImpl;
import com.lp.cy.databinding.ActivityCompDemandBindingImpl;
import com.lp.cy.databinding.ActivityCompInfoBindingImpl;
import com.lp.cy.databinding.ActivityDemandWatchBindingImpl;
import com.lp.cy.databinding.ActivityFansBindingImpl;
import com.lp.cy.databinding.ActivityForgetPwdBindingImpl;
import com.lp.cy.databinding.ActivityGcBindingImpl;
import com.lp.cy.databinding.ActivityHearCollectBindingImpl;
import com.lp.cy.databinding.ActivityLoginBindingImpl;
import com.lp.cy.databinding.ActivityMainBindingImpl;
import com.lp.cy.databinding.ActivityMainDemandDetailBindingImpl;
import com.lp.cy.databinding.ActivityMineMusicPersonInfoBindingImpl;
import com.lp.cy.databinding.ActivityMoneyAccountBindingImpl;
import com.lp.cy.databinding.ActivityMusicDetailBindingImpl;
import com.lp.cy.databinding.ActivityMusicMoreBindingImpl;
import com.lp.cy.databinding.ActivityMusicRankBindingImpl;
import com.lp.cy.databinding.ActivityMusicianRankBindingImpl;
import com.lp.cy.databinding.ActivityMyAlbumBindingImpl;
import com.lp.cy.databinding.ActivityMyApplyBindingImpl;
import com.lp.cy.databinding.ActivityMyDemandBindingImpl;
import com.lp.cy.databinding.ActivityMyWorksBindingImpl;
import com.lp.cy.databinding.ActivityOrderBindingImpl;
import com.lp.cy.databinding.ActivityPayBindingImpl;
import com.lp.cy.databinding.ActivityPersonalinfoBindingImpl;
import com.lp.cy.databinding.ActivityPlaymusicBindingImpl;
import com.lp.cy.databinding.ActivityRechargeBindingImpl;
import com.lp.cy.databinding.ActivityRegisterBindingImpl;
import com.lp.cy.databinding.ActivitySearchBindingImpl;
import com.lp.cy.databinding.ActivitySendDemandBindingImpl;
import com.lp.cy.databinding.ActivityStartBindingImpl;
import com.lp.cy.databinding.ActivityStyleBindingImpl;
import com.lp.cy.databinding.ActivityTxBindingImpl;
import com.lp.cy.databinding.ActivityWorkSendBindingImpl;
import com.lp.cy.databinding.FragmentAlbumBindingImpl;
import com.lp.cy.databinding.FragmentCompMineBindingImpl;
import com.lp.cy.databinding.FragmentMainBindingImpl;
import com.lp.cy.databinding.FragmentMineBindingImpl;
import com.lp.cy.databinding.FragmentMusicBindingImpl;
import com.lp.cy.databinding.GlobalActivityWebBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Answers four lookups: layout id plus a view to a binding, layout id plus a view array to a
 * binding, tag to layout id, and binding-variable id to name. collectDependencies also supplies
 * the list of further mappers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal layout numbers run from 1 upward with no gaps, and none may be 0. SparseIntArray.get
   * returns 0 for a key it lacks, and getDataBinder treats any value not above 0 as an unknown
   * layout. Adding a layout needs four things: a new number here, a put in the static block below,
   * a case in the switch, and an entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTSAFE = 1;

  private static final int LAYOUT_ACTIVITYALBUMDETAIL = 2;

  private static final int LAYOUT_ACTIVITYALBUMSEND = 3;

  private static final int LAYOUT_ACTIVITYCOMPDEMAND = 4;

  private static final int LAYOUT_ACTIVITYCOMPINFO = 5;

  private static final int LAYOUT_ACTIVITYDEMANDWATCH = 6;

  private static final int LAYOUT_ACTIVITYFANS = 7;

  private static final int LAYOUT_ACTIVITYFORGETPWD = 8;

  private static final int LAYOUT_ACTIVITYGC = 9;

  private static final int LAYOUT_ACTIVITYHEARCOLLECT = 10;

  private static final int LAYOUT_ACTIVITYLOGIN = 11;

  private static final int LAYOUT_ACTIVITYMAIN = 12;

  private static final int LAYOUT_ACTIVITYMAINDEMANDDETAIL = 13;

  private static final int LAYOUT_ACTIVITYMINEMUSICPERSONINFO = 14;

  private static final int LAYOUT_ACTIVITYMONEYACCOUNT = 15;

  private static final int LAYOUT_ACTIVITYMUSICDETAIL = 16;

  private static final int LAYOUT_ACTIVITYMUSICMORE = 17;

  private static final int LAYOUT_ACTIVITYMUSICRANK = 18;

  private static final int LAYOUT_ACTIVITYMUSICIANRANK = 19;

  private static final int LAYOUT_ACTIVITYMYALBUM = 20;

  private static final int LAYOUT_ACTIVITYMYAPPLY = 21;

  private static final int LAYOUT_ACTIVITYMYDEMAND = 22;

  private static final int LAYOUT_ACTIVITYMYWORKS = 23;

  private static final int LAYOUT_ACTIVITYORDER = 24;

  private static final int LAYOUT_ACTIVITYPAY = 25;

  private static final int LAYOUT_ACTIVITYPERSONALINFO = 26;

  private static final int LAYOUT_ACTIVITYPLAYMUSIC = 27;

  private static final int LAYOUT_ACTIVITYRECHARGE = 28;

  private static final int LAYOUT_ACTIVITYREGISTER = 29;

  private static final int LAYOUT_ACTIVITYSEARCH = 30;

  private static final int LAYOUT_ACTIVITYSENDDEMAND = 31;

  private static final int LAYOUT_ACTIVITYSTART = 32;

  private static final int LAYOUT_ACTIVITYSTYLE = 33;

  private static final int LAYOUT_ACTIVITYTX = 34;

  private static final int LAYOUT_ACTIVITYWORKSEND = 35;

  private static final int LAYOUT_FRAGMENTALBUM = 36;

  private static final int LAYOUT_FRAGMENTCOMPMINE = 37;

  private static final int LAYOUT_FRAGMENTMAIN = 38;

  private static final int LAYOUT_FRAGMENTMINE = 39;

  private static final int LAYOUT_FRAGMENTMUSIC = 40;

  /**
   * Last of the 41 numbers. The count matches the initial capacities of both lookup tables, so
   * neither has to grow while it is being filled.
   */
  private static final int LAYOUT_GLOBALACTIVITYWEB = 41;

  /**
   * Maps large R.layout resource ids to the small 1..41 numbers used as case labels in
   * getDataBinder. A layout missing from this table reads back as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(41);

  static {
    // Filled once when the class is initialized, before any method here can run, so a lookup never
    // sees a partial table. Each R.layout id must appear only once, because a second put with the
    // same key would keep only the later number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_safe, LAYOUT_ACTIVITYACCOUNTSAFE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_album_detail, LAYOUT_ACTIVITYALBUMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_album_send, LAYOUT_ACTIVITYALBUMSEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comp_demand, LAYOUT_ACTIVITYCOMPDEMAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comp_info, LAYOUT_ACTIVITYCOMPINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_demand_watch, LAYOUT_ACTIVITYDEMANDWATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fans, LAYOUT_ACTIVITYFANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget_pwd, LAYOUT_ACTIVITYFORGETPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gc, LAYOUT_ACTIVITYGC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hear_collect, LAYOUT_ACTIVITYHEARCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_demand_detail, LAYOUT_ACTIVITYMAINDEMANDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_music_person_info, LAYOUT_ACTIVITYMINEMUSICPERSONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_money_account, LAYOUT_ACTIVITYMONEYACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_music_detail, LAYOUT_ACTIVITYMUSICDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_music_more, LAYOUT_ACTIVITYMUSICMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_music_rank, LAYOUT_ACTIVITYMUSICRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_musician_rank, LAYOUT_ACTIVITYMUSICIANRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_album, LAYOUT_ACTIVITYMYALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_apply, LAYOUT_ACTIVITYMYAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_demand, LAYOUT_ACTIVITYMYDEMAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_works, LAYOUT_ACTIVITYMYWORKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order, LAYOUT_ACTIVITYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay, LAYOUT_ACTIVITYPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personalinfo, LAYOUT_ACTIVITYPERSONALINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_playmusic, LAYOUT_ACTIVITYPLAYMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recharge, LAYOUT_ACTIVITYRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_send_demand, LAYOUT_ACTIVITYSENDDEMAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_start, LAYOUT_ACTIVITYSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_style, LAYOUT_ACTIVITYSTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tx, LAYOUT_ACTIVITYTX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_work_send, LAYOUT_ACTIVITYWORKSEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_album, LAYOUT_FRAGMENTALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_comp_mine, LAYOUT_FRAGMENTCOMPMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_music, LAYOUT_FRAGMENTMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.global_activity_web, LAYOUT_GLOBALACTIVITYWEB);
  }

  /**
   * Builds the binding for a single root view. The layout id picks a case, and the view's tag must
   * equal that case's expected string; on a match the binding is constructed from the given
   * component and view. A wrong or missing tag throws, while a layout not in the table gives null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.activity_login reads back as 11 (LAYOUT_ACTIVITYLOGIN), while a layout
    // id not put in the table reads back as 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Unknown layouts skip straight to the final return null without reading the view's tag at
    // all.
    if(localizedLayoutId > 0) {
      // The root view's tag must be the string written for this layout; every case below compares
      // it with one fixed string.
      final Object tag = view.getTag();
      // A missing tag fails here with a plain RuntimeException, before the switch and whatever
      // layout was asked for.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its own tag and otherwise throws, so no case falls through. For the
      // numbers 1..41 the switch never runs off its end, and control reaches the return null below
      // only for an unmapped layout.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYACCOUNTSAFE: {
          // equals is called on the literal, so a tag that is not a String simply compares false
          // and goes to the exception rather than failing on a cast.
          if ("layout/activity_account_safe_0".equals(tag)) {
            // A new binding is constructed on every call; nothing here caches or reuses a binding
            // for the same view.
            return new ActivityAccountSafeBindingImpl(component, view);
          }
          // A tag for a different layout ends here, with the received tag in the message. For
          // example, "layout/activity_main_0" on a view passed with R.layout.activity_account_safe
          // is rejected.
          throw new IllegalArgumentException("The tag for activity_account_safe is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYALBUMDETAIL: {
          if ("layout/activity_album_detail_0".equals(tag)) {
            return new ActivityAlbumDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_album_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYALBUMSEND: {
          if ("layout/activity_album_send_0".equals(tag)) {
            return new ActivityAlbumSendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_album_send is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPDEMAND: {
          if ("layout/activity_comp_demand_0".equals(tag)) {
            return new ActivityCompDemandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_comp_demand is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPINFO: {
          if ("layout/activity_comp_info_0".equals(tag)) {
            return new ActivityCompInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_comp_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEMANDWATCH: {
          if ("layout/activity_demand_watch_0".equals(tag)) {
            return new ActivityDemandWatchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_demand_watch is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFANS: {
          if ("layout/activity_fans_0".equals(tag)) {
            return new ActivityFansBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fans is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGETPWD: {
          if ("layout/activity_forget_pwd_0".equals(tag)) {
            return new ActivityForgetPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forget_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGC: {
          if ("layout/activity_gc_0".equals(tag)) {
            return new ActivityGcBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gc is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHEARCOLLECT: {
          if ("layout/activity_hear_collect_0".equals(tag)) {
            return new ActivityHearCollectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hear_collect is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        // Worked case: R.layout.activity_main maps to 12, and a tag of "layout/activity_main_0"
        // yields an ActivityMainBindingImpl. "layout/activity_main_demand_detail_0" begins the
        // same way but is a different string, so it is rejected here.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAINDEMANDDETAIL: {
          if ("layout/activity_main_demand_detail_0".equals(tag)) {
            return new ActivityMainDemandDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_demand_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMINEMUSICPERSONINFO: {
          if ("layout/activity_mine_music_person_info_0".equals(tag)) {
            return new ActivityMineMusicPersonInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mine_music_person_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMONEYACCOUNT: {
          if ("layout/activity_money_account_0".equals(tag)) {
            return new ActivityMoneyAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_money_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMUSICDETAIL: {
          if ("layout/activity_music_detail_0".equals(tag)) {
            return new ActivityMusicDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_music_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMUSICMORE: {
          if ("layout/activity_music_more_0".equals(tag)) {
            return new ActivityMusicMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_music_more is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMUSICRANK: {
          if ("layout/activity_music_rank_0".equals(tag)) {
            return new ActivityMusicRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_music_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMUSICIANRANK: {
          if ("layout/activity_musician_rank_0".equals(tag)) {
            return new ActivityMusicianRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_musician_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYALBUM: {
          if ("layout/activity_my_album_0".equals(tag)) {
            return new ActivityMyAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_album is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYAPPLY: {
          if ("layout/activity_my_apply_0".equals(tag)) {
            return new ActivityMyApplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_apply is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYDEMAND: {
          if ("layout/activity_my_demand_0".equals(tag)) {
            return new ActivityMyDemandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_demand is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYWORKS: {
          if ("layout/activity_my_works_0".equals(tag)) {
            return new ActivityMyWorksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_works is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDER: {
          if ("layout/activity_order_0".equals(tag)) {
            return new ActivityOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAY: {
          if ("layout/activity_pay_0".equals(tag)) {
            return new ActivityPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONALINFO: {
          if ("layout/activity_personalinfo_0".equals(tag)) {
            return new ActivityPersonalinfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_personalinfo is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLAYMUSIC: {
          if ("layout/activity_playmusic_0".equals(tag)) {
            return new ActivityPlaymusicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_playmusic is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECHARGE: {
          if ("layout/activity_recharge_0".equals(tag)) {
            return new ActivityRechargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recharge is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSENDDEMAND: {
          if ("layout/activity_send_demand_0".equals(tag)) {
            return new ActivitySendDemandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_send_demand is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTART: {
          if ("layout/activity_start_0".equals(tag)) {
            return new ActivityStartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_start is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTYLE: {
          if ("layout/activity_style_0".equals(tag)) {
            return new ActivityStyleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_style is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTX: {
          if ("layout/activity_tx_0".equals(tag)) {
            return new ActivityTxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tx is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWORKSEND: {
          if ("layout/activity_work_send_0".equals(tag)) {
            return new ActivityWorkSendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_work_send is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALBUM: {
          if ("layout/fragment_album_0".equals(tag)) {
            return new FragmentAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_album is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMPMINE: {
          if ("layout/fragment_comp_mine_0".equals(tag)) {
            return new FragmentCompMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_comp_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAIN: {
          if ("layout/fragment_main_0".equals(tag)) {
            return new FragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMUSIC: {
          if ("layout/fragment_music_0".equals(tag)) {
            return new FragmentMusicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_music is invalid. Received: " + tag);
        }
        // Number 41, the highest internal number. The whole string is compared, so
        // "layout/global_activity_web_0" is the only value accepted.
        case  LAYOUT_GLOBALACTIVITYWEB: {
          if ("layout/global_activity_web_0".equals(tag)) {
            return new GlobalActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for global_activity_web is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP. A null here means this
    // mapper holds no binding for that layout, not that the view was wrong.
    return null;
  }

  /**
   * Variant for a layout given as several root views. It reads the tag from the first view only
   * and, for a known layout, throws if that tag is missing. Every other path returns null, since
   * this method constructs no binding for any of the 41 layouts.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which also keeps the read of views[0]
    // below from going out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view method; 0 means the layout is not one of the 41.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; the later views in the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned both for unknown layouts and for known ones whose first view does have a tag.
    return null;
  }

  /**
   * Reverse of the tag strings checked in getDataBinder. A string such as "layout/activity_tx_0"
   * yields R.layout.activity_tx, and anything else yields 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap.get(null) would also find nothing in this map, so answering null up front gives the
    // same 0 as any unknown tag.
    if (tag == null) {
      return 0;
    }
    // The first use loads InnerLayoutIdLookup and runs its static block, so the map is not built
    // until a tag is first looked up.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only when an entry exists, so a missing tag returns 0 instead of throwing a
    // NullPointerException from unboxing null.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric binding-variable id back into its name. Only id 0, named "_all", is mapped, so
   * every other id returns null, as SparseArray.get does for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The result is passed through unchecked, so a null for an unmapped id reaches the caller as
    // is.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a fresh one-element list on each call, holding a new instance of the base-adapters
   * mapper from the data binding library. Nothing is cached, so every call yields a separate list
   * and a separate instance.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 fits the single entry added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The name is fully qualified because its simple name is the same as this class's own.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the id-to-name table used by convertBrIdToString. As a nested class, it is
   * initialized only when that method first reads sKeys.
   */
  private static class InnerBrLookup {
    /**
     * Sized for two entries, of which the static block fills one.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 named "_all" is the sole mapping; any id without an entry yields null.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder for the tag-to-layout table used by getLayoutId, initialized on its first read. Its
   * keys must match the literals compared in getDataBinder character for character, or the two
   * methods would disagree about a layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds an initial capacity of 41 up to a 64-slot table. At the default 0.75 load
     * factor its resize threshold is 48, so the 41 puts never trigger a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(41);

    static {
      // Each key is "layout/" plus the layout name plus "_0", and maps to that same layout's
      // R.layout id. For example, "layout/activity_login_0" maps to R.layout.activity_login.
      sKeys.put("layout/activity_account_safe_0", R.layout.activity_account_safe);
      sKeys.put("layout/activity_album_detail_0", R.layout.activity_album_detail);
      sKeys.put("layout/activity_album_send_0", R.layout.activity_album_send);
      sKeys.put("layout/activity_comp_demand_0", R.layout.activity_comp_demand);
      sKeys.put("layout/activity_comp_info_0", R.layout.activity_comp_info);
      sKeys.put("layout/activity_demand_watch_0", R.layout.activity_demand_watch);
      sKeys.put("layout/activity_fans_0", R.layout.activity_fans);
      sKeys.put("layout/activity_forget_pwd_0", R.layout.activity_forget_pwd);
      sKeys.put("layout/activity_gc_0", R.layout.activity_gc);
      sKeys.put("layout/activity_hear_collect_0", R.layout.activity_hear_collect);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_main_demand_detail_0", R.layout.activity_main_demand_detail);
      sKeys.put("layout/activity_mine_music_person_info_0", R.layout.activity_mine_music_person_info);
      sKeys.put("layout/activity_money_account_0", R.layout.activity_money_account);
      sKeys.put("layout/activity_music_detail_0", R.layout.activity_music_detail);
      sKeys.put("layout/activity_music_more_0", R.layout.activity_music_more);
      sKeys.put("layout/activity_music_rank_0", R.layout.activity_music_rank);
      sKeys.put("layout/activity_musician_rank_0", R.layout.activity_musician_rank);
      sKeys.put("layout/activity_my_album_0", R.layout.activity_my_album);
      sKeys.put("layout/activity_my_apply_0", R.layout.activity_my_apply);
      sKeys.put("layout/activity_my_demand_0", R.layout.activity_my_demand);
      sKeys.put("layout/activity_my_works_0", R.layout.activity_my_works);
      sKeys.put("layout/activity_order_0", R.layout.activity_order);
      sKeys.put("layout/activity_pay_0", R.layout.activity_pay);
      sKeys.put("layout/activity_personalinfo_0", R.layout.activity_personalinfo);
      sKeys.put("layout/activity_playmusic_0", R.layout.activity_playmusic);
      sKeys.put("layout/activity_recharge_0", R.layout.activity_recharge);
      sKeys.put("layout/activity_register_0", R.layout.activity_register);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_send_demand_0", R.layout.activity_send_demand);
      sKeys.put("layout/activity_start_0", R.layout.activity_start);
      sKeys.put("layout/activity_style_0", R.layout.activity_style);
      sKeys.put("layout/activity_tx_0", R.layout.activity_tx);
      sKeys.put("layout/activity_work_send_0", R.layout.activity_work_send);
      sKeys.put("layout/fragment_album_0", R.layout.fragment_album);
      sKeys.put("layout/fragment_comp_mine_0", R.layout.fragment_comp_mine);
      sKeys.put("layout/fragment_main_0", R.layout.fragment_main);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_music_0", R.layout.fragment_music);
      // Last of the 41 entries. A duplicate key would replace the earlier value without any error,
      // leaving one mapping fewer.
      sKeys.put("layout/global_activity_web_0", R.layout.global_activity_web);
    }
  }
}
