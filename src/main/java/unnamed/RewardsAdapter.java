/*
 * Draws the older rewards page's list, one row per Reward, and tracks by type code which program's
 * row is being added, edited or marked invalid. The page sets these type codes, and each setter
 * redraws. getView then swaps the number text for an EditText on matching rows and keeps that
 * field, so getRewardNumber can read what was typed. Clicks, editor actions and focus changes all
 * go to the RewardsListActivity, which finds the card from the view's tag.
 */
package unnamed;

import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.TextView;

import com.brabelio.R;
import com.brabelio.activities.RewardsListActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The rewards page's cards, one row each: the program's name and the card's number, or a number
 * field while that card is being added or edited (the page reads what was typed when the keyboard
 * closes), marked when the number was refused. A row's body and menu tell the page of a tap.
 */
public class RewardsAdapter extends BaseAdapter {
    private final RewardsListActivity activity;
    private final List<Reward> rewards = new ArrayList<>();
    /**
     * These hold the type codes of the rows in each mode, matched without case; null matches no
     * row.
     */
    private String addingRewardType;
    private String editingRewardType;
    private String invalidRewardType;
    /**
     * This flag is only stored and returned; drawing doesn't use it.
     */
    private boolean validating;
    /**
     * These are the fields last bound for adding or editing; getView sets them, and only the
     * page's setters clear them.
     */
    private EditText addCardEditText;
    private EditText editCardEditText;

    public RewardsAdapter(RewardsListActivity activity) {
        this.activity = activity;
    }

    public void clear() {
        rewards.clear();
        notifyDataSetChanged();
    }

    /**
     * The cards are copied into the adapter's own list; null empties it, as clear does.
     */
    public void setRewards(List<Reward> rewards) {
        this.rewards.clear();
        if (rewards != null) {
            this.rewards.addAll(rewards);
        }
        notifyDataSetChanged();
    }

    public boolean isValidating() {
        return validating;
    }

    public void setValidating(boolean validating) {
        this.validating = validating;
    }

    /** The number typed in the field of the card being added or edited ("" when none). */
    public String getRewardNumber() {
        // The add field wins when both are set; with neither, the result is "".
        EditText field = addCardEditText != null ? addCardEditText : editCardEditText;
        return field == null ? "" : field.getText().toString();
    }

    public EditText getAddCardEditText() {
        return addCardEditText;
    }

    public void setAddCardEditText(EditText addCardEditText) {
        this.addCardEditText = addCardEditText;
    }

    public EditText getEditCardEditText() {
        return editCardEditText;
    }

    public void setEditCardEditText(EditText editCardEditText) {
        this.editCardEditText = editCardEditText;
    }

    public void setAddingRewardType(String type) {
        addingRewardType = type;
        notifyDataSetChanged();
    }

    public void setEditingRewardType(String type) {
        editingRewardType = type;
        notifyDataSetChanged();
    }

    public void setInvalidRewardType(String type) {
        invalidRewardType = type;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return rewards.size();
    }

    @Override
    public Reward getItem(int position) {
        return rewards.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they shift when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call and convertView isn't reused, so nothing from
        // another card's row carries over.
        View row = LayoutInflater.from(activity).inflate(R.layout.rewards_list_item, parent, false);
        Reward reward = getItem(position);
        View content = row.findViewById(R.id.fragment_rewards_content_layout_rewards_item_content_layout);
        View menu = row.findViewById(R.id.fragment_rewards_content_layout_rewards_item_menu);
        TextView name = row.findViewById(R.id.rewards_item_name);
        TextView number = row.findViewById(R.id.rewards_item_number);
        EditText field = row.findViewById(R.id.rewards_item_number_field);
        name.setText(reward.getName());
        // The tag lets the page's click handler tell which card the content or menu belongs to.
        content.setTag(reward);
        menu.setTag(reward);
        content.setOnClickListener(activity);
        menu.setOnClickListener(activity);

        String type = reward.getTypeCode();
        boolean adding = type != null && type.equalsIgnoreCase(addingRewardType);
        boolean editing = type != null && type.equalsIgnoreCase(editingRewardType);
        if (adding || editing) {
            number.setVisibility(View.GONE);
            field.setVisibility(View.VISIBLE);
            // A number keyboard is used, and the field starts with the card's current number.
            field.setInputType(InputType.TYPE_CLASS_NUMBER);
            field.setText(reward.getNumber());
            field.setOnEditorActionListener(activity);
            field.setOnFocusChangeListener(activity);
            if (adding) {
                addCardEditText = field;
            } else {
                // If two cards share a type code, both rows enter the mode, and the field bound
                // last is the one kept.
                editCardEditText = field;
            }
        } else {
            field.setVisibility(View.GONE);
            number.setVisibility(View.VISIBLE);
            number.setText(reward.getNumber());
        }
        row.findViewById(R.id.rewards_item_invalid)
                .setVisibility(type != null && type.equalsIgnoreCase(invalidRewardType) ? View.VISIBLE : View.GONE);
        return row;
    }
}
