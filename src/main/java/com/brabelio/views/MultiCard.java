/*
 * Card that holds other cards: it reads layout_type, builds one child card per child item of its
 * data item through createCards, and adds them to a container inflated from homepage_card_multi.
 * Rows stack children vertically, while columns place them side by side with equal weights. A
 * non-empty title is shown above the children.
 */
package com.brabelio.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brabelio.R;
import com.google.inject.Inject;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiClient;
import unnamed.StringUtils;
import unnamed.ColumnLayoutListener;
import unnamed.LayoutType;

public class MultiCard extends HomepageCard
{
    private static final String LAYOUT_TYPE_KEY = "layout_type";

    private boolean             loaded          = false;

    private LinearLayout        container;
    /**
     * Row is used when layout_type is absent.
     */
    private LayoutType           layoutType      = LayoutType.row;
    private List<HomepageCard>  cards           = new ArrayList<HomepageCard>();

    public MultiCard(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    /**
     * Public override of the base setter, so Guice and the factory both set the client that child
     * cards are created with.
     */
    @Override
    @Inject
    public void setFRDIOperations(ApiClient frdiOperations)
    {
        this.frdiOperations = frdiOperations;
    }

    @Override
    protected void loadFromDataItem()
    {
        super.loadFromDataItem();

        if (cardDataItem.getString(LAYOUT_TYPE_KEY) != null)
        {
            // Only a value equal to LayoutType.column's string, ignoring case, selects columns;
            // any other present value selects rows.
            if (cardDataItem.getString(LAYOUT_TYPE_KEY).equalsIgnoreCase(LayoutType.column.toString()))
            {
                layoutType = LayoutType.column;
            }
            else
            {
                layoutType = LayoutType.row;
            }
        }

        // Children get this card's collaborators and index but no cellDimensions, so fixed card
        // types among them receive null.
        cards = createCards(context, activity, attributeSet, cardDataItem, navigationController, frdiOperations, storageManager, customerManager, locationManager,
                cacheManager, null, affiliateId, analyticsManager, cardIndex);

        buildLayout();
    }

    private void buildLayout()
    {
        inflate(context, R.layout.homepage_card_multi, this);

        container = (LinearLayout) findViewById(R.id.linearLayoutMultiCardContainer);
        if (container != null)
        {
            if (!StringUtils.isEmpty(title))
            {
                TextView title = (TextView) findViewById(R.id.txtHomepageTitle);
                title.setVisibility(View.VISIBLE);
                title.setText(this.title);
            }

            int N = cards.size();
            // Equal share per child: four children get 0.25 each, and no children gives 0,
            // avoiding a division by zero.
            float weightPerCell = N > 0 ? 1.0f / N : 0;

            boolean isRow = layoutType == LayoutType.row ? true : false;

            // Rows stack vertically; columns sit side by side.
            container.setOrientation(isRow ? VERTICAL : HORIZONTAL);

            if (layoutType == LayoutType.column)
            {
                // A weight sum of 1.0 matches the 1/N shares, so N children fill the width
                // exactly.
                container.setWeightSum(1.0f);
                container.getViewTreeObserver().addOnGlobalLayoutListener(new ColumnLayoutListener(this));
            }

            for (HomepageCard card : cards)
            {
                if (layoutType == LayoutType.column)
                {
                    // A zero width with a weight lets the container size each column from its
                    // share.
                    card.setLayoutParams(new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, weightPerCell));
                    card.requestLayout();
                    card.refreshDrawableState();
                }

                container.addView(card);
                container.requestLayout();
            }

        }
    }
}
