/*
 * Shows a list screen whose rows come from a PreTqpAdapter, topped by a non-selectable header view
 * holding an ImageView. onCreate builds the list, then initializes the injected controller and
 * lets it set up the header image. If that setup fails, the screen closes. The PreTqpView
 * callbacks for the title, sign-in prompt, message and footer wrap their work in task objects run
 * through runOnUiThread, while setItems updates the adapter directly. Item taps are passed to the
 * controller along with the tapped view.
 */
package com.brabelio.activities;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import com.brabelio.R;
import com.brabelio.activities.base.BaseBrabelioActivity;
import com.google.inject.Inject;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApplicationSettings;
import unnamed.ShowTitleTask;
import unnamed.ShowSubtitleTask;
import unnamed.ShowMessageTask;
import unnamed.ShowFooterTask;
import unnamed.PreTqpController;
import unnamed.PreTqpView;
import unnamed.PreTqpAdapter;
import unnamed.PreTqpItem;

public class PreTQPActivity extends BaseBrabelioActivity implements AdapterView.OnItemClickListener, PreTqpView
{
    protected ArrayList<ArrayList<String>> entries;
    
    @Inject
    private PreTqpController controller;
    
    private View headerView;
    private ListView listView;
    private PreTqpAdapter adapter;

    public static View getHeaderView(PreTQPActivity activity)
    {
        return activity.headerView;
    }

    @Override
	public void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pre_tqp);
        
        // Inflate the header view shown above the list.
        LayoutInflater inflater = (LayoutInflater)getSystemService( Context.LAYOUT_INFLATER_SERVICE );
        // Inflated with no parent; it becomes the list's header below.
        headerView = inflater.inflate(R.layout.pre_tqp_header, null);
        
        // Create the adapter and bind it to the list view to fill out the data.
        listView = (ListView) this.findViewById(R.id.pre_tqp_listview);
        // Setting the divider to null removes the lines between rows.
        listView.setDivider(null);
        // The header is added before setAdapter, which ListView requires on older platform
        // versions, and marked non-selectable so taps on it reach no listener.
        listView.addHeaderView(headerView, null, false);
        adapter = new PreTqpAdapter(this, getDataStore());
        listView.setAdapter(adapter);
        
        // Hook up the item click listener to navigate the user to the other screen.
        listView.setOnItemClickListener(this);
        
        // The controller is initialized after the adapter is bound, so items it pushes through
        // setItems find the adapter in place.
        controller.initialize(this, ApplicationSettings.getSettings(), this);
        
        // Close the screen if the controller can't set up the header image.
        boolean initialized = controller.setupAd(this, (ImageView) headerView.findViewById(R.id.adLayout));
        // finish() does not stop onCreate; the method simply returns afterward.
        if (!initialized) 
        {
        	finish();
        }
    }
    
    // ------------------------------------------------------------------------
    // PreTQPView interface method implementations
    // ------------------------------------------------------------------------
    
    @Override
    public void showTitle(String labelText) 
    {
    	// Posting through runOnUiThread lets the controller call this from any thread.
    	this.runOnUiThread(new ShowTitleTask(this, labelText));
    }

	@Override
	public void setItems(List<PreTqpItem> entries) 
    {
		// Unlike the other callbacks, this one is not wrapped in runOnUiThread, so it runs on
		// whichever thread calls it.
		this.adapter.setEntries(entries);
	}

	@Override
	public void showSignInPrompt(String text) 
	{
		this.runOnUiThread(new ShowSubtitleTask(this, text));
	}
	
	@Override
	public void showMessage(String message) 
	{
		this.runOnUiThread(new ShowMessageTask(this, message));
	}
	
	@Override
	public void showFooter(String footer) 
	{
		this.runOnUiThread(new ShowFooterTask(this, footer));
	}

	@Override
    public String getLayoutName() 
	{
        return "PreTQPActivity";
    }
	
	public PreTqpController getController() 
	{
		return controller;
	}
    
    // ------------------------------------------------------------------------
    // ListView OnItemClickListener overrides 
    // ------------------------------------------------------------------------
    
    /**
     * Passes the tapped list item to the controller.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) 
    {
    	// The controller is an injected field, and clicks are ignored while it is null.
    	if (controller != null) 
    	{	    
        	controller.handleItemClick(this, view);
    	}
    }
}
