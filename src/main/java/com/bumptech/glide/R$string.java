/*
 * Holds int constants that identify string resources, so code can refer to a field such as
 * abc_search_hint instead of a literal number. The class has no state and no behaviour; each field
 * is a compile-time constant, so Java copies its value into any class that reads it.
 */
package com.bumptech.glide;

public final class R$string {
  /**
   * The private constructor keeps the class from being instantiated; callers only read its static
   * fields.
   */
  private R$string() {}

  /**
   * The abc_ fields take consecutive values from here through abc_toolbar_collapse_description,
   * one per string, so no two share an identifier.
   */
  public static final int abc_action_bar_home_description = 2131887393;

  public static final int abc_action_bar_up_description = 2131887394;

  public static final int abc_action_menu_overflow_description = 2131887395;

  public static final int abc_action_mode_done = 2131887396;

  public static final int abc_activity_chooser_view_see_all = 2131887397;

  public static final int abc_activitychooserview_choose_application = 2131887398;

  public static final int abc_capital_off = 2131887399;

  public static final int abc_capital_on = 2131887400;

  public static final int abc_menu_alt_shortcut_label = 2131887401;

  public static final int abc_menu_ctrl_shortcut_label = 2131887402;

  public static final int abc_menu_delete_shortcut_label = 2131887403;

  public static final int abc_menu_enter_shortcut_label = 2131887404;

  public static final int abc_menu_function_shortcut_label = 2131887405;

  public static final int abc_menu_meta_shortcut_label = 2131887406;

  public static final int abc_menu_shift_shortcut_label = 2131887407;

  public static final int abc_menu_space_shortcut_label = 2131887408;

  public static final int abc_menu_sym_shortcut_label = 2131887409;

  public static final int abc_prepend_shortcut_label = 2131887410;

  public static final int abc_search_hint = 2131887411;

  public static final int abc_searchview_description_clear = 2131887412;

  public static final int abc_searchview_description_query = 2131887413;

  public static final int abc_searchview_description_search = 2131887414;

  public static final int abc_searchview_description_submit = 2131887415;

  public static final int abc_searchview_description_voice = 2131887416;

  public static final int abc_shareactionprovider_share_with = 2131887417;

  public static final int abc_shareactionprovider_share_with_application = 2131887418;

  public static final int abc_toolbar_collapse_description = 2131887419;

  /**
   * These two values fall outside the consecutive run above and are not adjacent to each other.
   */
  public static final int search_menu_title = 2131887860;

  public static final int status_bar_notification_info_overflow = 2131887875;
}
