/*
 * Binding for the main_content layout, holding its RelativeLayout root and five required child
 * views. Both inflate overloads end in bind. bind looks up each child by id through sfp.a in a
 * fixed order and throws NullPointerException naming the first id that comes back null. The
 * constructor only stores the references.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewpager2.widget.ViewPager2;

import com.brabelio.material.customview.NavigationBar;
import com.google.android.material.tabs.TabLayout;

public final class MainContentBinding implements rfp {
  @NonNull public final RelativeLayout rootView;

  @NonNull public final ComposeView appBarContainer;

  @NonNull public final ComposeView modalContainer;

  @NonNull public final NavigationBar navBar;

  @NonNull public final TabLayout tabs;

  @NonNull public final ViewPager2 viewpager;

  public MainContentBinding(
      @NonNull RelativeLayout rootView,
      @NonNull ComposeView appBarContainer,
      @NonNull ComposeView modalContainer,
      @NonNull NavigationBar navBar,
      @NonNull TabLayout tabs,
      @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.appBarContainer = appBarContainer;
    this.modalContainer = modalContainer;
    this.navBar = navBar;
    this.tabs = tabs;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the layout's root view gets no layout params
    // generated from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and then adds the view by hand, so that root is the
    // layout's own root. Inflating with attach set to true would return parent instead, and bind
    // would then search the wrong view.
    View root = inflater.inflate(R.layout.main_content, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainContentBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out of the labelled block leaves it holding the id
    // of the view that was missing.
    missingId:
    {
      id = R.id.app_bar_container;
      ComposeView appBarContainer = (ComposeView) sfp.a(rootView, R.id.app_bar_container);
      if (appBarContainer == null) {
        break missingId;
      }

      id = R.id.modal_container;
      ComposeView modalContainer = (ComposeView) sfp.a(rootView, R.id.modal_container);
      if (modalContainer == null) {
        break missingId;
      }

      id = R.id.nav_bar;
      NavigationBar navBar = (NavigationBar) sfp.a(rootView, R.id.nav_bar);
      if (navBar == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = (TabLayout) sfp.a(rootView, R.id.tabs);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = (ViewPager2) sfp.a(rootView, R.id.viewpager);
      if (viewpager == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout; otherwise this cast throws ClassCastException even
      // after all five children were found.
      return new MainContentBinding(
          (RelativeLayout) rootView, appBarContainer, modalContainer, navBar, tabs, viewpager);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
