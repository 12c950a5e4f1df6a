/*
 * Tab strip built from radio buttons in a RadioGroup, one per label, with dividers between them.
 * setItems stores the labels, the starting tab and a SwitchCallback, and building waits until the
 * view has a width, through runnables posted from setItems or onSizeChanged. A click or setTab
 * reports a tab to the callback only when it differs, ignoring case, from the current one, and
 * then records it.
 */
package com.brabelio.views;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.brabelio.R;

import java.util.List;

import unnamed.StringUtils;
import unnamed.SizeChangedLayoutRunnable;
import unnamed.ItemsLayoutRunnable;
import unnamed.SwitchCallback;

public class MovieListSwitch extends LinearLayout implements View.OnClickListener
{
    private final static String TAG   = "MovieListSwitch";
    /**
     * Pixels reserved for each divider when the width is split among the buttons.
     */
    private final static int    DIVIDER_WIDTH = 2;

    private final RadioGroup    radioGroup;
    private final LayoutInflater inflater;
    private final AssetManager  assets;
    /**
     * Becomes true in setItems; rebuildTabs does nothing before that because items would still be
     * unset.
     */
    private boolean             initialized;
    private String              selectedTab;
    private List<String>        items;
    private SwitchCallback      listener;

    public MovieListSwitch(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.movie_list_switch_layout, this);
        radioGroup = (RadioGroup) findViewById(R.id.radioGroupTabs);
        assets = context.getAssets();
    }

    public MovieListSwitch(Context context)
    {
        super(context);
        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.movie_list_switch_layout, this);
        radioGroup = (RadioGroup) findViewById(R.id.radioGroupTabs);
        assets = context.getAssets();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldW, int oldH)
    {
        // A zero width, as before the first layout, posts nothing.
        if (w > 0)
        {
            // this will layout after a time, when the width is non-zero
            // to avoid the pitfalls of determining the width of the views
            // before layout has happened.
            post(new SizeChangedLayoutRunnable(this));
        }
    }

    public void setItems(Context context, List<String> items, String defaultTab, SwitchCallback callback)
    {
        initialized = true;
        this.items = items;
        this.selectedTab = defaultTab;
        this.listener = callback;

        // When the group has no width yet nothing is posted here, and the post from onSizeChanged
        // covers it once a width arrives.
        if (!StringUtils.isEmptyCollection(this.items) && radioGroup.getWidth() > 0)
        {
            // this will layout after a time, when the width is non-zero
            // to avoid the pitfalls of determining the width of the views
            // before layout has happened.
            post(new ItemsLayoutRunnable(this));
        }
    }

    @Override
    public void onClick(View view)
    {
        // Each button's tag is its label, set in rebuildTabs.
        String newTab = (String) view.getTag();
        if (!newTab.equalsIgnoreCase(selectedTab))
        {
            listener.onTabSelected(newTab);
        }
        // Recorded even when equal, so the stored value takes the clicked label's case.
        selectedTab = newTab;
    }

    public void setTab(String tabName)
    {
        // A null name is ignored; otherwise the buttons are rebuilt so the checked one follows the
        // new tab.
        if (tabName != null)
        {
            if (!tabName.equalsIgnoreCase(selectedTab))
            {
                listener.onTabSelected(tabName);
            }
            selectedTab = tabName;
            rebuildTabs();
        }
    }

    public String getTab()
    {
        return selectedTab;
    }

    private void rebuildTabs()
    {
        if (initialized)
        {
            int numPages = items.size();
            // The width left after the dividers is split evenly: 1000 px and 3 tabs give (1000 - 2
            // * 2) / 3 = 332 px per button.
            int buttonWidth = (int) ((getWidth() - ((numPages - 1) * DIVIDER_WIDTH)) / (float) numPages);
            LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            radioGroup.setLayoutParams(params);
            radioGroup.removeAllViews();
            int tabIndex = 0;
            for (String label : items)
            {
                // insert the button
                RadioButton button = (RadioButton) inflater.inflate(R.layout.movie_list_tab_layout, null);
                RadioGroup.LayoutParams buttonParams = new RadioGroup.LayoutParams(buttonWidth, LayoutParams.MATCH_PARENT);
                button.setLayoutParams(buttonParams);
                // Ids run 0, 1, 2 in label order, and tabIndex is one ahead after this line.
                button.setId(tabIndex++);
                button.setText(label.toUpperCase());
                button.setTypeface(Typeface.createFromAsset(assets, "RobotoCondensed-Regular.ttf"));

                // The selected tab is matched ignoring case.
                if (label.equalsIgnoreCase(selectedTab))
                {
                    button.setChecked(true);
                    radioGroup.check(tabIndex);
                }

                button.setTag(label);
                button.setOnClickListener(this);

                // add the divider
                if (tabIndex > 1 && tabIndex <= numPages)
                {
                    // Since tabIndex is already incremented, the first button (tabIndex 1) gets no
                    // divider and each later button gets one added just before it, so three tabs
                    // get two dividers.
                    View divider = inflater.inflate(R.layout.movie_list_tab_divider, null);
                    RadioGroup.LayoutParams dividerParams = new RadioGroup.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
                    divider.setLayoutParams(dividerParams);
                    radioGroup.addView(divider);
                }
                radioGroup.addView(button);
            }
        }
    }
}
