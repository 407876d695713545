/*
 * Maps layout resource ids and root-view tags to generated binding classes for androidx data
 * binding. layoutIds first turns an R.layout id into a dense index from 1 to 24. getDataBinder
 * then checks that the root view's tag is the expected "layout/<name>_0" and builds the matching
 * binding. A wrong tag throws, while an id outside the table returns null. The View[] overload
 * handles only the two layouts whose bindings take an array of roots. getLayoutId turns a tag back
 * into a layout id, and convertBrIdToString turns a binding variable id into its name.
 */
package com.lanlenex.note;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {
  /**
   * An id that is not in the table reads back as 0 from SparseIntArray.get. Every method here
   * treats 0 as "not one of ours".
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(24);

  static {
    // The indices matter only as switch labels. A new layout needs a put here, a case in
    // getDataBinder, and also a case in the View[] overload if its binding takes several roots.
    layoutIds.put(R.layout.activity_about, 1);
    layoutIds.put(R.layout.activity_add_record, 2);
    layoutIds.put(R.layout.activity_add_type, 3);
    layoutIds.put(R.layout.activity_home, 4);
    layoutIds.put(R.layout.activity_setting, 5);
    layoutIds.put(R.layout.activity_statistics, 6);
    layoutIds.put(R.layout.activity_type_manage, 7);
    layoutIds.put(R.layout.activity_type_sort, 8);
    layoutIds.put(R.layout.fragment_bill, 9);
    layoutIds.put(R.layout.fragment_reports, 10);
    layoutIds.put(R.layout.fragment_type_records, 11);
    layoutIds.put(R.layout.item_backup_files, 12);
    layoutIds.put(R.layout.item_home, 13);
    layoutIds.put(R.layout.item_open_source, 14);
    layoutIds.put(R.layout.item_record_sort_money, 15);
    layoutIds.put(R.layout.item_report, 16);
    layoutIds.put(R.layout.item_type, 17);
    layoutIds.put(R.layout.item_type_img, 18);
    layoutIds.put(R.layout.item_type_manage, 19);
    layoutIds.put(R.layout.item_type_sort, 20);
    layoutIds.put(R.layout.layout_keyboard, 21);
    layoutIds.put(R.layout.layout_title_bar, 22);
    layoutIds.put(R.layout.layout_type_choice, 23);
    layoutIds.put(R.layout.layout_type_page, 24);
  }

  @Override
  public List<androidx.databinding.DataBinderMapper> collectDependencies() {
    // Returned as a dependency so the data binding runtime also consults the base adapters mapper
    // for ids this one does not know.
    ArrayList<androidx.databinding.DataBinderMapper> result = new ArrayList<androidx.databinding.DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.item_home gives 13 and reaches the item_home case. An unrelated id
    // gives 0, skips the switch and returns null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Data binding writes "layout/<name>_0" on the root of each layout it processes. Comparing
      // the tag guards against a view from a different layout being passed with this layout's id.
      final Object tag = view.getTag();
      // A missing tag throws, whereas an unknown layout id quietly returns null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string and otherwise throws IllegalArgumentException
      // naming the layout it expected.
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/activity_about_0".equals(tag)) {
            return new TitleBarTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_add_record_0".equals(tag)) {
            return new EditPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_record is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/activity_add_type_0".equals(tag)) {
            return new SearchPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_type is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/activity_home_0".equals(tag)) {
            return new CoordinatorRecyclerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new TitleBarRecyclerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/activity_statistics_0".equals(tag)) {
            return new TypeChoicePagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_statistics is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/activity_type_manage_0".equals(tag)) {
            return new ListPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_type_manage is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/activity_type_sort_0".equals(tag)) {
            return new RecyclerTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_type_sort is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/fragment_bill_0".equals(tag)) {
            return new BarChartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bill is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/fragment_reports_0".equals(tag)) {
            return new PieChartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reports is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/fragment_type_records_0".equals(tag)) {
            return new RecyclerContainerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_type_records is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/item_backup_files_0".equals(tag)) {
            return new SettingItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_backup_files is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/item_home_0".equals(tag)) {
            return new RecordBooleanItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/item_open_source_0".equals(tag)) {
            return new SettingItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_open_source is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/item_record_sort_money_0".equals(tag)) {
            return new RecordItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_record_sort_money is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/item_report_0".equals(tag)) {
            return new ReportItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_report is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/item_type_0".equals(tag)) {
            return new TypeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_type is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/item_type_img_0".equals(tag)) {
            return new AddTypeItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_type_img is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/item_type_manage_0".equals(tag)) {
            return new RecordTypeGridBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_type_manage is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/item_type_sort_0".equals(tag)) {
            return new TypeSortItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_type_sort is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/layout_keyboard_0".equals(tag)) {
            // These bindings take an array of roots, so the single view is wrapped. The same
            // happens for layout_type_page in case 24.
            return new NoteEditLayoutBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for layout_keyboard is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/layout_title_bar_0".equals(tag)) {
            return new ToolbarLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_title_bar is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/layout_type_choice_0".equals(tag)) {
            return new LayoutTypeChoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_type_choice is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/layout_type_page_0".equals(tag)) {
            return new PageIndicatorBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for layout_type_page is invalid. Received: " + tag);
        }
      }
    }
    // Returning null lets the runtime try the dependency mappers from collectDependencies.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked; the other views are passed to the binding as they
      // are.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only indices 21 and 24 are handled. Any other known layout falls out of the switch and
      // gets null from this overload, even though the single-view overload builds it.
      switch(localizedLayoutId) {
        case  21: {
          if ("layout/layout_keyboard_0".equals(tag)) {
            return new NoteEditLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_keyboard is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/layout_type_page_0".equals(tag)) {
            return new PageIndicatorBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_type_page is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /** Names of the binding variable ids that the layouts' bindings take in setVariable. */
  private static final String[] variableNames = {"_all", "edit", "setting", "position", "showDate",
      "option", "recordType", "record", "title", "addType", "amountRecord"};

  @Override
  public int getLayoutId(String tag) {
    // A root tag is "layout/<name>_0"; only the 24 layouts of the table answer.
    if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
      return 0;
    }
    // Needs App.getInstance to be set, so this works only after App.onCreate has run.
    App app = App.getInstance();
    // substring(7, length - 2) drops the 7-character "layout/" prefix and the "_0" suffix. For
    // example, "layout/item_home_0" becomes "item_home", which getIdentifier looks up in the app
    // package.
    int id = app.getResources().getIdentifier(tag.substring(7, tag.length() - 2), "layout", app.getPackageName());
    // getIdentifier returns 0 for an unknown name, and layoutIds.get(0) is 0, so both unknown
    // names and known layouts outside the table yield 0.
    return layoutIds.get(id) > 0 ? id : 0;
  }

  @Override
  public String convertBrIdToString(int id) {
    // Example: id 3 gives "position" and id 10 gives "amountRecord". A negative id or 11 and above
    // returns null.
    return id >= 0 && id < variableNames.length ? variableNames[id] : null;
  }
}
