package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * View binding for the onboarding layout. Once bind returns, every field is non-null.
 */
public final class OnBoardingLayoutBinding
        implements ViewBinding
{
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final MaterialButton button;
    @NonNull
    public final AppCompatImageView image;
    @NonNull
    public final MaterialTextView message;
    @NonNull
    public final MaterialButton skipButton;
    @NonNull
    public final MaterialTextView title;

    public OnBoardingLayoutBinding(@NonNull ConstraintLayout paramConstraintLayout, @NonNull MaterialButton paramMaterialButton1, @NonNull AppCompatImageView paramAppCompatImageView, @NonNull MaterialTextView paramMaterialTextView1, @NonNull MaterialButton paramMaterialButton2, @NonNull MaterialTextView paramMaterialTextView2)
    {
        this.rootView = paramConstraintLayout;
        this.button = paramMaterialButton1;
        this.image = paramAppCompatImageView;
        this.message = paramMaterialTextView1;
        this.skipButton = paramMaterialButton2;
        this.title = paramMaterialTextView2;
    }

    @NonNull
    public static OnBoardingLayoutBinding bind(@NonNull View paramView)
    {
        // i is set before each lookup so the error names the first view that is missing. The
        // checks run in a fixed order: button, image, message, skip button, title.
        int i = 2131362928;
        MaterialButton localMaterialButton1 = (MaterialButton) ViewBindings.findChildViewById(paramView, 2131362928);
        if (localMaterialButton1 != null)
        {
            i = 2131362929;
            AppCompatImageView localAppCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(paramView, 2131362929);
            if (localAppCompatImageView != null)
            {
                i = 2131362930;
                MaterialTextView localMaterialTextView1 = (MaterialTextView) ViewBindings.findChildViewById(paramView, 2131362930);
                if (localMaterialTextView1 != null)
                {
                    i = 2131362931;
                    MaterialButton localMaterialButton2 = (MaterialButton) ViewBindings.findChildViewById(paramView, 2131362931);
                    if (localMaterialButton2 != null)
                    {
                        i = 2131362932;
                        MaterialTextView localMaterialTextView2 = (MaterialTextView) ViewBindings.findChildViewById(paramView, 2131362932);
                        if (localMaterialTextView2 != null) {
                            // The root view is cast to ConstraintLayout, so a different root type
                            // fails here with ClassCastException.
                            return new OnBoardingLayoutBinding((ConstraintLayout)paramView, localMaterialButton1, localAppCompatImageView, localMaterialTextView1, localMaterialButton2, localMaterialTextView2);
                        }
                    }
                }
            }
        }
        // The message adds the resource name of the missing ID to "Missing required view with ID:
        // ".
        String str = paramView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }

    @NonNull
    public static OnBoardingLayoutBinding inflate(@NonNull LayoutInflater paramLayoutInflater)
    {
        // With no parent, layout params from the root element in XML are not applied.
        return inflateAttach(paramLayoutInflater, null, false);
    }

    @NonNull
    public static OnBoardingLayoutBinding inflateAttach(@NonNull LayoutInflater paramLayoutInflater, @Nullable ViewGroup paramViewGroup, boolean paramBoolean)
    {
        // The view is inflated unattached so that bind sees it before it is added. It is attached
        // afterwards only when asked.
        View localView = paramLayoutInflater.inflate(2131558547, paramViewGroup, false);
        // Attaching needs a non-null parent. With a null parent and true, this throws.
        if (paramBoolean) {
            paramViewGroup.addView(localView);
        }
        return bind(localView);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot()
    {
        return rootView;
    }
}
